/*
 * Backs the page that lists configuration resources and leads to the create, edit and delete
 * resource views. The list, and whether the edit and delete buttons are visible, come from the
 * resources of the first infrastructure in the configuration. The plugin parameter Resource_Type
 * decides whether the list shows system resources or normal ones. Each navigation action copies
 * the view context, marshals the whole configuration into it as configData and, where needed, adds
 * the selected resource name, so the next view works on the same unsaved data.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.xmlbinding.xsd.Configuration;
import com.renvolin.xmlbinding.xsd.InfrastructureType;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  This class provides the plugin implementation for data driven list
 *  resources page.
 */
public class ListResourcePlugin extends AbstractConfigPlugin
{
	private static final String EDIT_RESOURCE_BUTTON = "editResource";
	private static final String DELETE_RESOURCE_BUTTON = "deleteResource";

	/**
	 * This method should be executed when the user selects
	 * a resource in the list.
	 */
	public ContentView resourceListAction() {
		// Opening a resource from the list takes its name from whichever control fired the action,
		// and does not check it for null as the button actions below do.
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		// marshal configuration data to the current view context
		viewContext.getParameters().put("configData", marshal(getConfiguration()));
		Attribute control = getContentView().getControl(getContentView().getActionControl());
		String resourceName = (String)control.getValueObject();
		viewContext.getParameters().put("resourceName", resourceName);
		String viewName = "Configuration.EditResource";
		return createContentView(viewName, viewContext);
	}

	/**
	 * This method should be executed when the user asks
	 * to create a resource.
	 */
	public ContentView createResourceAction() {
		// resource limit check
		Configuration configuration = getConfiguration();
		// Only the first infrastructure is counted, and it holds system and normal resources
		// alike; an empty infrastructure list makes get(0) throw.
		List resources = ((InfrastructureType)configuration.getInfrastructures().getInfrastructure().get(0)).getResource();
		// a limit of 0 or less means no limit
		int resourceLimit = ConfigurationManager.getInstance().getResourceLimit();
		// With a limit of 5, a new resource is refused once 5 exist, since 5 >= 5 shows the error
		// and stays on the page.
		if (resourceLimit > 0 && resources.size() >= resourceLimit) {
			Attribute errorMsgControl = getContentView().getControl("errorMessage");
			MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.ListResourcePlugin.CantCreateResource");
			Object[] args = {new Integer(resourceLimit)};
			errorMsgControl.setErrorMessage(mf.format(args));
			return getContentView();
		}
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		// marshal configuration data to the current view context
		viewContext.getParameters().put("configData", marshal(getConfiguration()));
		String viewName = "Configuration.CreateResource";
		return createContentView(viewName, viewContext);
	}

	/**
	 * This method should be executed when the user presses 
	 * the edit resource button.
	 */
	public ContentView editResourceAction() {
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		// marshal configuration data to the current view context
		viewContext.getParameters().put("configData", marshal(getConfiguration()));
		// The button actions read the selection from the resourceList control rather than the
		// control that fired the action.
		Attribute control = getContentView().getControl("resourceList");
		String resourceName = (String)control.getValueObject();
		// With nothing selected, the page comes back unchanged with an error message instead of
		// moving on.
		if (resourceName != null) {
			viewContext.getParameters().put("resourceName", resourceName);
			String viewName = "Configuration.EditResource";
			return createContentView(viewName, viewContext);
		} else {
			Attribute errorMsgControl = getContentView().getControl("errorMessage");
			errorMsgControl.setErrorMessage(getString("CODE.ListResourcePlugin.NeedToSelectResource"));
			return getContentView();
		}
	}
	
	/**
	 * This method should be executed when the user presses 
	 * the delete resource button.
	 */
	public ContentView deleteResourceAction() {
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		// marshal configuration data to the current view context
		viewContext.getParameters().put("configData", marshal(getConfiguration()));
		Attribute control = getContentView().getControl("resourceList");
		String resourceName = (String)control.getValueObject();
		if (resourceName != null) {
			viewContext.getParameters().put("resourceName", resourceName);
			// The delete view receives the name and configData; nothing is removed here.
			String viewName = "Configuration.DeleteResource";
			return createContentView(viewName, viewContext);
		} else {
			Attribute errorMsgControl = getContentView().getControl("errorMessage");
			errorMsgControl.setErrorMessage(getString("CODE.ListResourcePlugin.NeedToSelectResource"));
			return getContentView();
		}
	}

	protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
		// create standard data driven attribute
		String name = cd.getName();
		Attribute attr = super.createControl(containerAttribute, cd);
		// The edit and delete buttons are hidden when the first infrastructure has no resources at
		// all, counting both system and normal ones.
		if (EDIT_RESOURCE_BUTTON.equals(name) || DELETE_RESOURCE_BUTTON.equals(name)) {
			Configuration configuration = getConfiguration();
			List resources = ((InfrastructureType)configuration.getInfrastructures().getInfrastructure().get(0)).getResource();
			if (resources.size() == 0) {
				attr.setNotVisible(true);
			}
		}

		return attr;
	}

	public class ResourceListHandler extends BaseControlHandler
	{
		public void setup() {
			ListAttribute resourceListControl = (ListAttribute)getControl();
			Configuration configuration = ListResourcePlugin.this.getConfiguration();
			// Builds the options from the first infrastructure. It keeps only system resources
			// when the plugin is in system mode and only normal ones otherwise, and each option's
			// value is the resource name.
			List resources = ((InfrastructureType)configuration.getInfrastructures().getInfrastructure().get(0)).getResource();
			List resourceNames = new ArrayList();
			for (Iterator it = resources.iterator(); it.hasNext(); ) {
				ResourceType resource = (ResourceType)it.next();
				boolean enabled = resource.isEnabled();
				if (ListResourcePlugin.this.isSystemResource()) {
					// system resource view
					if (resource.isSystemResource()) {
						String resourceName = resource.getName();
						String label = resourceName;
						// An enabled resource gets the localized enabled text appended in
						// parentheses, so db1 is shown as db1 followed by that text while its
						// value stays db1.
						if (enabled) {
							label += " (" + BaseFormPlugin.getString("UI.View.Config.DB.Enabled") + ")";
						}
						resourceNames.add(new OptionItem(label, resourceName));
					}
				} else {
					// normal resource view
					if (!resource.isSystemResource()) {
						String resourceName = resource.getName();
						String label = resourceName;
						if (enabled) {
							label += " (" + BaseFormPlugin.getString("UI.View.Config.DB.Enabled") + ")";
						}
						resourceNames.add(new OptionItem(label, resourceName));
					}
				}
			}
			resourceListControl.setOptions(resourceNames);
		}
	}

	protected boolean isSystemResource() {
		// True only when plugin parameters exist and Resource_Type equals SystemResource; null
		// parameters or any other value select the normal view.
		if (getPluginParameters() != null && "SystemResource".equals(getPluginParameters().get("Resource_Type"))) {
			return true;
		}
		return false;
	}
}
