/*
 * Shows the result of a connection test for a configured resource. initConfigData finds the
 * resource named by the "resourceName" parameter, along with its definition. When the message
 * label is set up, MessageLabelHandler asks the resource-operations factory for an operations
 * object and reports success, failure or lack of support. previousAction returns to the resource
 * editor.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.mip.ResourceOperationsFactory;
import com.renvolin.mip.ResourceOperationsIF;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;

public class TestDBConfigPlugin extends AbstractConfigPlugin {
	private static final String LOG_TAG = "TestResourcePlugin";
	public static final String MESSAGE_LABEL = "messageLabel";

	private ResourceType _resource;
	private ResourceDefinitionType _resourceDef;

	public TestDBConfigPlugin() {
	}

	protected void initConfigData() {
		super.initConfigData();
		String resourceName = (String)getParameters().get("resourceName");
		// The resource must be found, because its definition name is read on the next line.
		_resource = findResource(resourceName);
		_resourceDef = findResourceDefinition(_resource.getResourceDefinition());
	}
	
	public ResourceType getResource() {
		return _resource;
	}

	public void setResource(ResourceType resource) {
		this._resource = resource;
	}

	public ResourceDefinitionType getResourceDefinition() {
		return _resourceDef;
	}

	public void setResourceDefinition(ResourceDefinitionType resourceDefinition) {
		this._resourceDef = resourceDefinition;
	}

	//---------------------------------------------------------------------
	// Buttons
	//---------------------------------------------------------------------
	public ContentView previousAction() {
		// "configData" is removed from the parameters so that it is not carried back to the
		// EditResource page.
		getParameters().remove("configData");
		String viewName = "Configuration.EditResource";
		return createPreviousContentView(viewName);
	}

	//---------------------------------------------------------------------
	// Handlers
	//---------------------------------------------------------------------
	public class MessageLabelHandler extends BaseControlHandler {
		public void setup() {
			LabelAttribute messageControl = (LabelAttribute)getControl();
			try {
				ResourceOperationsIF roIF = ResourceOperationsFactory.getInstance().getResourceOperations(getResource());
				// A null operations object means the resource cannot be tested, and the label says
				// so.
				if (roIF != null) {
					if (roIF.testConnection()) {
						messageControl.setLabel(BaseFormPlugin.getString("CODE.TestResourcePlugin.ConnectSuccessfully"));
					} else {
						messageControl.setLabel(BaseFormPlugin.getString("CODE.TestResourcePlugin.FailToConnect"));
					}
				} else {
					messageControl.setLabel(BaseFormPlugin.getString("CODE.TestResourcePlugin.NotSupported"));
				}
			} catch (Exception ex) {
				Log.err.recordException(ex, LOG_TAG);
				messageControl.setLabel(BaseFormPlugin.getString("CODE.TestResourcePlugin.FailToConnect"));
			}
		}
	}

}
