/*
 * Loads a view definition as an XMLBeans tree for editor plugins and offers helpers to parse it,
 * serialize it and search it. During init, initXmlObject either parses an XML string passed in the
 * "xmlObject" parameter or looks up a stored view by type, source and name and keeps a copy.
 * Subclasses read and change that tree through getViewXml and turn it back into text with
 * toXmlString so it can be handed on in a parameter.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.ui.v1.ContentViewType;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;
import com.renvolin.util.Log;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class AbstractViewEditorPlugin extends BaseFormPlugin{

	private static final String LOG_TAG = "AbstractViewEditorPlugin";
	
	public static final String XML_OBJECT = "xmlObject";
	public static final String COMPONENT_ID = "componentId";
	
	protected XmlObject _xmlObject;

	public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams)
	{
		super.init(contentView, contentViewDef, userID, pluginParams);
		// Called only after super.init has run, because initXmlObject reads the plugin parameters
		// through getParameters().
		initXmlObject();
	}

	protected void initXmlObject()
	{
		// A serialized tree handed over from an earlier step takes priority over looking up a
		// stored view.
		String data = (String)getParameters().get(XML_OBJECT);
		if(data != null)
		{
			_xmlObject = parseViewXml(data);		
		}
		else
		{			
			// If no view name matches, or viewType is neither "0" nor "1", _xmlObject keeps
			// whatever value it already had.
			String viewSource = (String)getParameters().get("viewSource");			
			String viewType = (String)getParameters().get("viewType");
			String viewName = (String)getParameters().get("viewName");
			// viewType "0" is a plain view, "1" a tabbed view; viewSource "0" selects the user's own views
			if("0".equals(viewType))
			{
				XmlObject[] views = null;
				if ("0".equals(viewSource)){
					views = UIMetaDataManager.getInstance().getViewXml(getUserID());
				}
				else
				{
					// Any viewSource other than "0", including null, reads the shared views that
					// are requested with "write" access.
					views = UIMetaDataManager.getInstance().getSharedViewXml(getUserID(), "write");
				}				
				// Takes the first view whose name attribute equals viewName; copy() gives a
				// detached tree, so edits do not touch the objects the manager returned.
				for(int i = 0; i < views.length; i++)
				{
					String name = XmlBeansUtil.getAttributeValue(views[i], "name");
					if(name.equals(viewName))
					{
						_xmlObject = views[i].copy();		
						return;
					}
				}
			}
			
			else if("1".equals(viewType))
			{
				XmlObject[] views = null;
				if ("0".equals(viewSource)){
					views = UIMetaDataManager.getInstance().getTabbedViewXml(getUserID());
				}
				else{
					views = UIMetaDataManager.getInstance().getSharedTabbedViewXml(getUserID(), "write");
				}
				for(int i = 0; i < views.length; i++)
				{
					String name = XmlBeansUtil.getAttributeValue(views[i], "name");
					if(name.equals(viewName))
					{
						_xmlObject = views[i].copy();		
						return;
					}
				}
			}
		}		
	}

	protected XmlObject getViewXml()
	{		
		return _xmlObject;
	}
	

	/**
	 * Parses the text as ContentViewType and validates it against the schema. Validation errors
	 * are only logged, so a well-formed but invalid document is still returned; a parse failure is
	 * recorded and null is returned.
	 */
	protected XmlObject parseViewXml(String xmlString){
		XmlObject xml = null;
		try {
			xml = ContentViewType.Factory.parse(xmlString);
			XmlOptions validateOptions = new XmlOptions();
			ArrayList errorList = new ArrayList();
			// The error listener collects XmlError objects into errorList instead of throwing, so
			// every problem can be logged with its line and column.
			validateOptions.setErrorListener(errorList); 
			if(!xml.validate(validateOptions)){				
				Log.warn.msg(LOG_TAG, "xml error");
				for(int i = 0; i < errorList.size(); i++){
					XmlError error = (XmlError)errorList.get(i);
					Log.warn.msg(LOG_TAG, "Line: " + error.getLine()
							+ ", Column: " + error.getColumn());
					Log.warn.msg(LOG_TAG, "Message: " + error.getMessage());
				}
			}				
			
		} catch (XmlException e) {
			Log.err.recordException(e, LOG_TAG);
		}
		return xml;
		
	}
	
	
	/**
	 * Writes the text with the default namespace and pretty printing; on an IOException the trace
	 * is printed and whatever was written so far is returned.
	 */
	protected String toXmlString(XmlObject xml){
		StringWriter writer = new StringWriter();
		XmlOptions options = new XmlOptions();
		options.setUseDefaultNamespace();
		options.setSavePrettyPrint();
  		try {
			xml.save(writer, options);
		} catch (IOException e) {			
			e.printStackTrace();
		}
		return writer.getBuffer().toString();
	}
	
	// Finds the element whose "id" attribute matches componentId
	protected XmlObject getSelectedComponent(String componentId)
	{
		// The path selects every id attribute at any depth below the root of the view tree.
		String path = "$this//@id"; 
		XmlObject[] idAttr = getViewXml().selectPath(path);
		if(idAttr == null){
			return null;
		}
		for(int i =0; i < idAttr.length; i++){
			XmlCursor cursor = idAttr[i].newCursor();
			String id = cursor.getTextValue();
			if(id.equals(componentId)){
				// Moves from the matching attribute to the element that owns it, which is the
				// object returned; the cursor is disposed on every path out of the loop.
				if(!cursor.toParent()){
					cursor.dispose();
					return null;
				}			
				XmlObject obj = cursor.getObject();
				cursor.dispose();
				return obj;
			}			
			cursor.dispose();
		}
		return null;
	}	
	
	
}
