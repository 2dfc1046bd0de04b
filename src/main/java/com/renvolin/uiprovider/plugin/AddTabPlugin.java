/*
 * Adds a tab to the tabbed view being edited. The view tree comes from AbstractViewEditorPlugin
 * and is parsed here as TabbedViewType by the overriding parseViewXml. createTabAction reads the
 * chosen view and the tab label from the form, appends a tab, puts the serialized tree into a
 * copied view context and opens the tabbed view editor with it. ViewListHandler fills the view
 * choice list with the sorted names of the user's own views and the shared views.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.ui.v1.TabbedContentViewType;
import com.renvolin.ui.v1.TabbedViewType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class AddTabPlugin extends AbstractViewEditorPlugin
{
	private static final String LOG_TAG = "AddTabPlugin";	

	/**
	 * Not read by createTabAction, which takes the label straight from the "tabName" control.
	 */
	private String _tabName; 

	public String getTabName()
	{
		return _tabName;
	}

	public void setTabName(String tabName)
	{
		_tabName = tabName;
	}

	public ContentView createTabAction()
	{
		Attribute control = getContentView().getControl("viewList");
		String value = (String)control.getValueObject();
		control = getContentView().getControl("tabName");
		// Leading and trailing blanks are dropped before the text is used as the tab label.
		String tabName = ((String)control.getValueObject()).trim();
		
		// With no view selected, no tab is added and the current form is returned unchanged.
		if(value != null)
		{
			// The cast relies on the tree being a TabbedViewType, which is the type the
			// parseViewXml override below produces.
			TabbedViewType tabViewType = (TabbedViewType)getViewXml();
			TabbedContentViewType tcv = tabViewType.addNewTab();
			tcv.setLabel(tabName);
			tcv.setView(value);
			
			// The serialized tree goes under the xmlObject key of a copied context's parameters,
			// the key initXmlObject checks first, and the tabbed view editor is opened with that
			// context.
			ViewContext viewContext = new ViewContext(getViewContext());
		    String s = toXmlString(tabViewType);
			viewContext.getParameters().put(XML_OBJECT,s);	
			String viewName = "Configuration.Dashboard.EditTabbedView";
			return createContentView(viewName, viewContext);
		}	
		else
		{
			return getContentView();
		}
	}
	 /**
	  * Works like the base version but parses the root as TabbedViewType and logs validation
	  * problems at error level instead of warning level.
	  */
	 protected XmlObject parseViewXml(String xmlString){
			XmlObject xml = null;
			try {
				
	            xml = TabbedViewType.Factory.parse(xmlString);
				XmlOptions validateOptions = new XmlOptions();
				ArrayList errorList = new ArrayList();
				validateOptions.setErrorListener(errorList); 
				if(!xml.validate(validateOptions)){				
					Log.err.msg(LOG_TAG, "xml error");
					for(int i = 0; i < errorList.size(); i++){
						XmlError error = (XmlError)errorList.get(i);
						Log.err.msg(LOG_TAG, "Line: " + error.getLine()
								+ ", Column: " + error.getColumn());
						Log.err.msg(LOG_TAG, "Message: " + error.getMessage());
					}
				}				
				
			} catch (XmlException e) {
				Log.err.recordException(e, LOG_TAG);
			}
			return xml;
			
		}

	/**
	 * Builds the options of the view list control that createTabAction reads as "viewList".
	 */
	public class ViewListHandler
			extends BaseControlHandler
	{


		public void setup()
		{			
			 ListAttribute viewListControl = (ListAttribute)getControl();
			 List viewNames = new ArrayList();
			 String userID = AddTabPlugin.this.getUserID();   
	         UIMetaDataManager mgr = UIMetaDataManager.getInstance();	         
	         XmlObject[] viewXml = mgr.getViewXml(userID);
	         if (viewXml != null)
	         {
	             for (int i = 0; i < viewXml.length; i++)
	             {
	            	 String name = XmlBeansUtil.getAttributeValue(viewXml[i], "name");
	            	 viewNames.add(name);
	             }
	         }
	         
	         // Shared views are requested here with "read" access, while loading a view for
	         // editing asks for "write".
	         viewXml = mgr.getSharedViewXml(userID, 
	                                          "read");
	         if (viewXml != null)
             {
                 for (int i = 0; i < viewXml.length; i++)
                 {
                	 String name = XmlBeansUtil.getAttributeValue(viewXml[i], "name");
                	 viewNames.add(name);
                 }
             }
 
	         // The two name lists are merged before sorting, so a name found in both appears
	         // twice.
	         Collections.sort(viewNames);
	         viewListControl.setOptions(AddTabPlugin.this.stringToOptionItem(viewNames));
		}
		
	}

}
