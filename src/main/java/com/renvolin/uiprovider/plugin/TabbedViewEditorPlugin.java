/*
 * Edits a tabbed view definition held as XML: the direct tabs (content-view tabs and nested tabbed
 * views) are gathered into one list ordered by their index, and each is shown as a row of controls
 * built from template control definitions. Every action first calls loadFormRoot and syncToSource,
 * so the form's view name and typed tab labels are written back into the XML objects before
 * anything changes. The add, delete and move actions serialize the whole XML into the "xmlObject"
 * parameter and open another content view with a copy of the view context. Saving validates the
 * form, then adds or updates the view through UIMetaDataManager in the shared or per-user store.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.acl.RenvolinSessionManager;
import com.renvolin.admin.Attribute;
import com.renvolin.admin.ButtonActionAttribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.ui.v1.TabbedContentViewType;
import com.renvolin.ui.v1.TabbedViewType;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ButtonActionDef;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.LabelFieldControlDef;
import com.renvolin.uiprovider.TextFieldControlDef;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class TabbedViewEditorPlugin extends AbstractViewEditorPlugin 
{
	private static final String LOG_TAG = "TabbedViewEditorPlugin";
	/**
	 * Name as edited in the form; init reads it from the XML, and syncToSource and saveViewAction
	 * copy it back.
	 */
	private String						_viewName;
	/**
	 * Mixes TabbedContentViewType and TabbedViewType entries from the view XML; list position i
	 * matches the suffix of the row controls (tabName0, up0, delete0, ...) that the actions parse.
	 */
	private List								_tabs;

	/**
	 * Content tabs are added before nested tabbed views, and because Collections.sort is stable,
	 * entries with equal indexes keep that order after sorting.
	 */
	public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams)
	{
		super.init(contentView, contentViewDef,userID, pluginParams);
		_viewName = getTabbedViewType().getName();
		
    _tabs = new ArrayList();
    TabbedViewType tabViewType = (TabbedViewType)getViewXml();
    TabbedContentViewType tcv[] = tabViewType.getTabArray();
    
    // Either array may be empty, and then that kind of tab simply adds nothing to the list.
    if (tcv != null)
    {
      for (int i = 0; i < tcv.length; i++)
      {
        _tabs.add(tcv[i]);
      }
    }
    
    TabbedViewType tv[] = tabViewType.getTabbedViewArray();
    if (tv != null)
    {
      for (int i = 0; i < tv.length; i++)
      {
        _tabs.add(tv[i]);
      }    
    }
    
    sortTabs();		
	}
	
	/**
	 * Orders tabs by ascending index attribute, treating a missing index as 0; for example indexes
	 * 2, none, 1 sort to none(0), 1, 2.
	 */
	private void sortTabs()
	{
    Comparator comparator = new Comparator() 
    {
      public int compare(Object o1, Object o2) 
      {
        int v1 = 0;
        int v2 = 0;
        
        BigInteger v = null;
        if (o1 instanceof TabbedContentViewType) 
        {
          v = ((TabbedContentViewType)o1).getIndex();
          v1 = (v != null) ? v.intValue(): 0;
        } else
        if (o1 instanceof TabbedViewType) 
        {
          v = ((TabbedViewType)o1).getIndex();
          v1 = (v != null) ? v.intValue(): 0;
        }
        
        if (o2 instanceof TabbedContentViewType) 
        {
          v = ((TabbedContentViewType)o2).getIndex();
          v2 = (v != null) ? v.intValue(): 0;
        } else
        if (o2 instanceof TabbedViewType) 
        {
          v = ((TabbedViewType)o2).getIndex();
          v2 = (v != null) ? v.intValue(): 0;
        }
        
        return (v1 - v2);
      }
    };
      
    Collections.sort(_tabs, comparator);    
	}
	
  /**
   * Renumbers each tab's index attribute to its list position, so the order a move creates is what
   * sortTabs rebuilds on the next init; after tab 2 moves up it gets index 1 and the displaced tab
   * gets 2.
   */
  private void setTabIndexes()
  {
    for (int i = 0; i < _tabs.size(); i++) 
    {
      Object o = _tabs.get(i);
        
      if (o instanceof TabbedContentViewType)
      {
        ((TabbedContentViewType)o).setIndex(BigInteger.valueOf(i));        
      } else
      if (o instanceof TabbedViewType)
      {
        ((TabbedViewType)o).setIndex(BigInteger.valueOf(i));        
      }
    }
  }
  
	public TabbedViewType getTabbedViewType()
	{
		return (TabbedViewType)getViewXml();		
	}

	public String getViewName() 
	{
		return _viewName;
	}
	public void setViewName(String viewName) 
	{
		_viewName = viewName;
	}


  public List getTabs()
  {
    return _tabs;
  }
  
  /**
   * A missing or blank viewName parameter means a new view, so it is added; otherwise it is
   * updated under the old name, which lets a rename replace the stored entry. On validation
   * failure the current view is returned with the error already set by validate.
   */
  public ContentView saveViewAction()
  {
    loadFormRoot();
    syncToSource();
    TabbedViewType tvType = getTabbedViewType();
    
		String oldName = (String)getParameters().get("viewName");
		if (validate())
		{
      tvType.setName(getViewName());
      
      try
      {
      	String viewSource = (String)getParameters().get("viewSource");
  			if (oldName == null || oldName.trim().length() <= 0)
  			{
      		// A viewSource of "1" selects the shared store; any other value, null included, uses
      		// the user's own views.
      		if ("1".equals(viewSource))
      		{
          	UIMetaDataManager.getInstance().addSharedTabbedView(getUserID(), tvType);
      		} else
      		{
      	    UIMetaDataManager.getInstance().addTabbedView(getUserID(), tvType);
      		}
  			} else
  			{
  	    	if ("1".equals(viewSource))
  	    	{
            UIMetaDataManager.getInstance().updateSharedTabbedView(getUserID(), oldName, tvType);
  	    	} else
  	    	{
            UIMetaDataManager.getInstance().updateTabbedView(getUserID(), oldName, tvType);
  	    	}
  			}
        // Refreshes the session UI once the stored definition has changed.
        RenvolinSessionManager.getInstance().updateSessionUI();
      }
	    catch(IOException e)
	    {
	      // Storage IOExceptions are rethrown unchecked, so the caller never sees the list view on
	      // a failed save.
	      throw new RuntimeException(e);
	    }
		
			String viewName = "Configuration.Dashboard.ListViews";
	    return createPreviousContentView(viewName);
		}
		
		return getContentView();
  }  
  
  /**
   * The serialized XML carries unsaved edits, such as renamed tabs, over to the add-tab view.
   */
  public ContentView addTabAction()
  {
		loadFormRoot();
		syncToSource();
    String viewName = "Configuration.Dashboard.AddTab";
		String s = toXmlString(getViewXml());
		getParameters().put("xmlObject", s);    
    ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView(viewName, viewContext);				
  }  

  public ContentView deleteTabAction()
  {
		loadFormRoot();
		syncToSource();     
		
		// The clicked button is named "delete" plus its row, e.g. "delete3", so the remaining text
		// "3" is the position in _tabs.
		String controlName =  getContentView().getActionControl();
		String idx = controlName.substring("delete".length());
		int i = Integer.parseInt(idx);
		
		// Removing through a cursor deletes the element from the view XML too, so the list and the
		// document stay in step.
		XmlObject obj = (XmlObject)_tabs.remove(i);
		XmlCursor cursor = obj.newCursor();
	  cursor.removeXml();
	  cursor.dispose();		  

		String s = toXmlString(getViewXml());
		getParameters().put("xmlObject", s);    
    ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView("Configuration.Dashboard.EditTabbedView", viewContext);				
  }  

  /**
   * For "up2" the tab moves from position 2 to 1, and setTabIndexes then records the new order in
   * the index attributes.
   */
  public ContentView upTabAction()
  {
		loadFormRoot();
		syncToSource();
		
		String controlName =  getContentView().getActionControl();
		String idx = controlName.substring("up".length());
		int i = Integer.parseInt(idx);
		
		XmlObject obj = (XmlObject)_tabs.remove(i);
		// The up button of row 0 is disabled in createTabControls, so from the form i is at least
		// 1 here.
		_tabs.add(i - 1, obj);
		setTabIndexes();
		
		String s = toXmlString(getViewXml());
		getParameters().put("xmlObject", s);    
    ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView("Configuration.Dashboard.EditTabbedView", viewContext);				
  }  

  /**
   * For "down2" the tab moves from position 2 to 3; the last row's down button is disabled, so i +
   * 1 stays within the list.
   */
  public ContentView downTabAction()
  {
		loadFormRoot();
		syncToSource();
		
		String controlName =  getContentView().getActionControl();
		String idx = controlName.substring("down".length());
		int i = Integer.parseInt(idx);
		
		XmlObject obj = (XmlObject)_tabs.remove(i);
		_tabs.add(i + 1, obj);
		setTabIndexes();

		String s = toXmlString(getViewXml());
		getParameters().put("xmlObject", s);    
    ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView("Configuration.Dashboard.EditTabbedView", viewContext);				
  }  

	public ContentView previousAction()
	{
		return createPreviousContentView("Configuration.Dashboard.ListViews");
	}		
	
	/**
	 * Validation problems are logged with line and column, but the parsed object is still
	 * returned; only a parse failure returns null.
	 */
	protected XmlObject parseViewXml(String xmlString)
	{
		XmlObject xml = null;
    try
    {
	 		xml = TabbedViewType.Factory.parse(xmlString);
	 		XmlOptions validateOptions = new XmlOptions();
	 		ArrayList errorList = new ArrayList();
	 		validateOptions.setErrorListener(errorList);
	 		
	 		if (xml.validate(validateOptions) == false)
	 		{
	 			Log.err.msg(LOG_TAG, "xml error");
	 			
	 		  for(int i=0; i < errorList.size(); i++)
	 		  {
	 		    XmlError error = (XmlError)errorList.get(i);
	 		    Log.err.msg(LOG_TAG, "Line: " + error.getLine() + ", Column: " + error.getColumn());
	 		    Log.err.msg(LOG_TAG, "Message: " + error.getMessage());	
	 		  }
	 		}
    }
    catch(XmlException e)
    {
    	Log.err.recordException(e, LOG_TAG);
    }
		return xml;
	}
	
	/**
	 * Each tabN text field is copied into the label of the tab at position N, so a tabName control
	 * must exist for every entry in _tabs, as createTabControls provides.
	 */
	protected void syncToSource()
	{
		super.syncToSource();	
		
		TabbedViewType tvType = getTabbedViewType();
    tvType.setName(getViewName());
		    
		for (int i = 0; i < _tabs.size(); i++) 
		{
			Attribute control = getContentView().getControl("tabName" + i);
	    String tabName = (String)control.getValueObject();
	        
	    Object obj = _tabs.get(i);       
	    if (obj instanceof TabbedViewType)
	    {        
	    	((TabbedViewType)obj).setLabel(tabName);
	    } else
	    if (obj instanceof TabbedContentViewType)
	    {
	    	((TabbedContentViewType)obj).setLabel(tabName);	    	
	    }
	  }
	}
	
  // Template controls are not created directly; the order template triggers one row per tab
  protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd)
  {
		String name = cd.getName();
  	if (name.equals("controlTemplateOrder"))
  	{
  		// The order template stands for the whole tab table; the other templates return null here
  		// and are used only as prototypes inside createTabControls.
  		createTabControls(containerAttribute, cd);
  		return null;
  	} else
  	if (name.startsWith("controlTemplate"))
  	{
  		return null;
  	}
  	return super.createControl(containerAttribute, cd);
  }
	
	
  /**
   * For each tab i it creates six controls on row rowIndex + i: an order label showing i + 1, an
   * editable tab name, a view-name label that stays empty for nested tabbed views, and up, down
   * and delete buttons whose names end in i. The container's row count grows by one per tab.
   */
  protected void createTabControls(ContainerAttribute containerAttribute, ControlDef cd)
  {
  	int rowIndex = cd.getRowIndex();
  	for (int i = 0; i < _tabs.size(); i++) 
  	{
      Object obj = _tabs.get(i); 
      
      String tabName = null;
      String viewName = null;
      if (obj instanceof TabbedContentViewType)
      {
        tabName =   ((TabbedContentViewType)obj).getLabel();
        viewName = ((TabbedContentViewType)obj).getView();
      } else
      if (obj instanceof TabbedViewType)
      {
        tabName = ((TabbedViewType)obj).getLabel();
        viewName = "";
      }
      
    	LabelFieldControlDef orderDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateOrder");
    	LabelFieldControlDef viewNameDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateTabViewName");
    	TextFieldControlDef  tabNameDef = (TextFieldControlDef)getContentViewDef().getControlDef("controlTemplateTabName");

    	ButtonActionDef upDef = (ButtonActionDef)getContentViewDef().getControlDef("controlTemplateUp");
    	ButtonActionDef downDef = (ButtonActionDef)getContentViewDef().getControlDef("controlTemplateDown");
    	ButtonActionDef deleteDef = (ButtonActionDef)getContentViewDef().getControlDef("controlTemplateDelete");
      
      LabelAttribute label;
      TextFieldAttribute textField;
      ButtonActionAttribute button;
      
      label = (LabelAttribute)orderDef.newControl();
      label.setName("order" + i);
      label.setLabel(String.valueOf(i + 1));
      label.setRowIndex(rowIndex + i);
      containerAttribute.addControl(label);
      
      textField = (TextFieldAttribute)tabNameDef.newControl();
      textField.setName("tabName" + i);
      textField.setValue(tabName);
      textField.setRowIndex(rowIndex + i);
      containerAttribute.addControl(textField);

      label = (LabelAttribute)viewNameDef.newControl();
      label.setName("tabViewName" + i);
      label.setLabel(viewName);
      label.setRowIndex(rowIndex + i);
      containerAttribute.addControl(label);
                 
      button = (ButtonActionAttribute)upDef.newControl();
      button.setName("up" + i);
      button.setActionCmd("upTab");
      button.setRowIndex(rowIndex + i);
      containerAttribute.addControl(button);
      // Row 0 cannot move up.
      if (i == 0)
      {
      	button.setNotEnabled(true);
      }
      
      button = (ButtonActionAttribute)downDef.newControl();
      button.setName("down" + i);
      button.setActionCmd("downTab");
      button.setRowIndex(rowIndex + i);
      containerAttribute.addControl(button);
      // The last row cannot move down; with a single tab both of its move buttons are disabled.
      if (i == _tabs.size() - 1)
      {
      	button.setNotEnabled(true);
      }
      
      button = (ButtonActionAttribute)deleteDef.newControl();
      button.setName("delete" + i);
      button.setActionCmd("deleteTab");
      button.setRowIndex(rowIndex + i);
      containerAttribute.addControl(button);
      
      containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);  		
  	}
  }
  
	/**
	 * Checks run in order and the first failure puts its message on errorMsgLabel: a non-blank
	 * name, a name not taken unless it equals the old one, at least one tab, then a non-empty
	 * label on each tab.
	 */
	private boolean validate()
	{
		Attribute errorMsgControl = getContentView().getControl("errorMsgLabel");
		
		String oldName = (String)getParameters().get("viewName");
		String viewSource = (String)getParameters().get("viewSource");
		
		String viewName = getViewName();
		if (viewName != null)
		{
			// Trimming affects only these checks; saveViewAction stores getViewName() as it was
			// entered.
			viewName = viewName.trim();
		}
		
		if (viewName == null || viewName.length() == 0)
		{
			errorMsgControl.setErrorMessage(BaseFormPlugin.getString("CODE.TabbedViewEditorPlugin.ViewNameIsRequired"));
			return false;
		} else
		{
	    boolean b = true;
	    // Resaving under the unchanged name skips the lookup, so a view does not clash with its
	    // own stored entry.
	    if (!viewName.equals(oldName))
	    {
	    	if ("1".equals(viewSource))
	    	{
	    		b = UIMetaDataManager.getInstance().checkSharedViewName(viewName);
	    	} else
	    	{
	    		b = UIMetaDataManager.getInstance().checkViewName(getUserID(), viewName);
	    	}
	    }
	    
	    if (!b)
	    {
	      errorMsgControl.setErrorMessage(BaseFormPlugin.getString("CODE.TabbedViewEditorPlugin.ViewNameIsTaken"));
	      return false;   	
	    }
		}
    
    if (_tabs.size() == 0)
    {
      errorMsgControl.setErrorMessage(BaseFormPlugin.getString("CODE.TabbedViewEditorPlugin.NoTab"));
      return false;     
    }
    
    for (int i = 0; i < _tabs.size(); i++) 
    {
    	Object obj = _tabs.get(i);
    	String tabLabel = null;
    	if (obj instanceof TabbedContentViewType)
    	{
    		tabLabel = ((TabbedContentViewType)obj).getLabel();
    	} else
    	if (obj instanceof TabbedViewType)
    	{
    		tabLabel = ((TabbedViewType)obj).getLabel();
    	}
    	// Labels come from syncToSource, so an empty tab name field in the form fails here.
    	if (Util.isEmpty(tabLabel))
    	{
	      errorMsgControl.setErrorMessage(BaseFormPlugin.getString("CODE.TabbedViewEditorPlugin.TabLabelEmpty"));
	      return false;    		
    	}
    }

		return true;
	}  
}
