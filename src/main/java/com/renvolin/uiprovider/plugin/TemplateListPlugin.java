/*
 * Lets the user pick a view template from a list and start editing a new view based on it.
 * TemplateListHandler fills the "templateList" options with the sorted template names from
 * UIMetaDataManager. selectTemplateAction looks up the chosen template by its name attribute,
 * clears the name on a copy and passes the XML to the EditView page in the "xmlObject" parameter.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.ui.v1.ContentViewType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class TemplateListPlugin extends BaseFormPlugin {

	//-----------------------------------------------------------
	// Buttons
	//-----------------------------------------------------------
	public ContentView templateListAction() {
		return selectTemplateAction();
	}
	
	public ContentView selectTemplateAction() {
		ViewContext nextCtx = new ViewContext(getContentView().getViewContext());
		Attribute templateListControl = getContentView().getControl("templateList");
		String templateName = (String) templateListControl.getValueObject();
		// With no selection, or when no template has the selected name, the current view is shown
		// again.
		if (templateName != null) {
			XmlObject[] templates = UIMetaDataManager.getInstance().getTemplateXml();
			XmlObject found = null;
			for (int i=0; i<templates.length; i++) {
				String name = XmlBeansUtil.getAttributeValue(templates[i], "name");
				if (name.equals(templateName)) {
					found = templates[i];
					break;
				}
			}
			if (found == null) {
				return getContentView();
			}
			// XmlObject.copy makes an independent copy, so clearing the name does not alter the
			// shared template. The empty name and the empty "viewName" parameter hand EditView an
			// unnamed view.
			ContentViewType view = (ContentViewType)found.copy();
			view.setName("");
					
			nextCtx.getParameters().put("viewName", "");
			
			String xmlStr = toXmlString(view);
			nextCtx.getParameters().put("xmlObject", xmlStr);
			
			String viewName = "Configuration.Dashboard.EditView";
			return createContentView(viewName, nextCtx);
		}
		return getContentView();
	}
	
	protected String toXmlString(XmlObject xml) {
		// The XML is saved with the default-namespace option; an IOException is only printed, and
		// whatever was written so far is returned.
		StringWriter out = new StringWriter();
		XmlOptions xmlOpt = new XmlOptions();
		xmlOpt.setUseDefaultNamespace();
		try {
			xml.save(out, xmlOpt);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return out.getBuffer().toString();
	}


	//--------------------------------------------------------------------------------
	// Control Handlers
	//--------------------------------------------------------------------------------
	public class TemplateListHandler extends BaseControlHandler {
		public void setup() {
			ListAttribute viewListControl = (ListAttribute)getControl();
			List<OptionItem> results = new ArrayList<OptionItem>();
			UIMetaDataManager mgr = UIMetaDataManager.getInstance();
			XmlObject[] templates = mgr.getTemplateXml();
			// A null template array yields an empty option list.
			if (templates != null) {
				for (int i=0; i<templates.length; i++) {
					String name = XmlBeansUtil.getAttributeValue(templates[i], "name");
					results.add(new OptionItem(name));
				}
			}
			Collections.sort(results);
			viewListControl.setOptions(results);
		}
	}

}
