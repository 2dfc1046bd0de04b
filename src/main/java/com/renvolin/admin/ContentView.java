/*
 * Holds one display: its name, titles, size, refresh settings and flags, an ordered list of cells,
 * a map of named controls, the current action object and message, and server-side state. Controls
 * are keyed by name in insertion order; addControl rejects duplicates and links each control back
 * to this view, and the lookup, label, validation and error-clearing methods all work over that
 * map. The data filter is built lazily from the view context on first read, so setViewContext must
 * come before getDataFilter unless setDataFilter was called. State and previous state live inside
 * DelayedDeserializationWrapper fields rather than plain references.
 */
package com.renvolin.admin;

import com.renvolin.util.DelayedDeserializationWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
* "ContentView" is a holder class that contains the title of a 
* viewable display as well as its cells, controls and refresh settings.
*/
public class ContentView implements Serializable
{
    public static final String DISPLAY_STYLE_TABBED="tabbed";
    public static final String DISPLAY_STYLE_SIMPLE="simple";


    /**
     * getControlLabel appends this suffix to find a separate label control; for example, "port"
     * looks up "portLabel".
     */
    public static final String LABEL_POSTFIX = "Label";
    /**
     * Kind codes for the action object; actionObjectType starts at CONTENT_UNKNOWN (15) until
     * setActionObject replaces it.
     */
    public static final int    CONTENT_TABLE  = 1;
    public static final int    CONTENT_CHART  = 2;
    public static final int    CONTENT_FORM  = 3;
    public static final int    CONTENT_TEXT  = 4;
    public static final int    CONTENT_UNKNOWN  = 15;


	/**
	* $ Variant of action metadata.
	**/
    public static final String CONTENT_VIEW_ACTION_CHAR="$";

	/**
	* @ Variant of action metadata.
	**/
    public static final String CONTENT_VIEW_METADATA_CHAR="@";



    /**
	* Action metadata property name under which the name of the ContentView is specified.
	**/
    public static final String CONTENVIEW_METADATA_CONTENTVIEW="@ContentView";
    
    
	private String      _name;
    	
    private String      _title;
    
	private String      _windowTitle;
    
   private boolean     timeSensitive = false;
   
   private boolean     _autoRefreshDisabled = false;
   
   
    /**
     * Cells keep the order of addCell calls; getCells returns this list itself, so changes made to
     * it change the view.
     */
    private List       _cells=new ArrayList();
	/**
	 * A LinkedHashMap keeps controls in insertion order, and getControls, isValid and clearErrors
	 * all follow that order.
	 */
	private Map        _controls = new LinkedHashMap ();
	/**
	 * Null until setDataFilter is called or getDataFilter builds and caches a map.
	 */
	private Map        _dataFilter;
	/**
	 * Both state fields start with a wrapper already in place, so getState and getPreviousState
	 * can call get without first checking the wrapper for null.
	 */
	private DelayedDeserializationWrapper _serverOnlyState = new DelayedDeserializationWrapper();
	private DelayedDeserializationWrapper _serverOnlyPreviousState = new DelayedDeserializationWrapper();	
	private String _targetViewPaneName;
    
    private int _width;
    private int _height;
    private int _refreshSeconds;
    
     /**
      * Defaults to one column; setColumnSpan changes it only when given a parseable number.
      */
     private int columnSpan=1;
	
    private String  message;
    
    private Object actionObject;
    private int actionObjectType = CONTENT_UNKNOWN;
    
    
     /**
	* Organizational ViewContext for this view.
	*/
   	private ViewContext _viewContext;
   
   
   	private boolean _closeWindow=false;

   
   	/**
   	 * Whether a comparison view should be created for this view.
   	 **/
	protected boolean createComparisonView = true;

	protected String userEditWarningMessage;

    /**
     * Creates an instance
     */
    public ContentView()
    {
    }
    
    
    public ContentView(String name,
    					boolean isTimeSensitive,
    					String targetViewPaneName,
    					String title,
    				    String windowTitle, 
                        int width, 
                        int height,
                        int refreshSeconds,
						boolean autoRefreshDisabled,
						boolean createComparisonView)
    {
        // this() runs the empty constructor; field initialisers such as the cell list and control
        // map run either way.
        this();
        _name = name;
        timeSensitive = isTimeSensitive;
        _targetViewPaneName=targetViewPaneName;
        _width=width;
        _height=height;
        _refreshSeconds=refreshSeconds;
        _autoRefreshDisabled=autoRefreshDisabled;
        _windowTitle=windowTitle;
        // A null title falls back to the view name, so getTitle and toString then return the name.
        if(title!=null)
            _title=title;
        else
            _title=_name;
        this.createComparisonView = createComparisonView;
    }
    
	public String getUserEditWarningMessage() {
		return userEditWarningMessage;
	}
	
	public void setUserEditWarningMessage(String userEditWarningMessage) {
		this.userEditWarningMessage = userEditWarningMessage;
	}
	
	public boolean isEditedByUser() {
		// Scans cells in order and returns true at the first cell whose form reports a user edit;
		// cells without a form are skipped, an empty list gives false, and each element must be a
		// ContentCell or the cast fails.
		for (int i = 0; _cells != null && i < _cells.size(); i++) {
			ContentCell cell = (ContentCell) _cells.get(i);
			ContentForm formMetadata = cell.getForm();
			if (formMetadata != null) {
				boolean editedByUser = formMetadata.isEditedByUser();
				if (editedByUser) {
					return true;
				}
			}
		}
		return false;
	}
	
	protected boolean discardUserEdit = true;
	
	public boolean isDiscardUserEdit() {
		return discardUserEdit;
	}
	
	public void setDiscardUserEdit(boolean discardUserEdit) {
		this.discardUserEdit = discardUserEdit;
	}
	
	
	public boolean isCreateComparisonView() {
		return createComparisonView;
	}

	public void setCreateComparisonView(boolean createComparisonView) {
		this.createComparisonView = createComparisonView;
	}


    /** Set message for the view.
     *
     *@param message message for the view.
     */
    public void setMessage(String message)
    {
        this.message = message;
    }

    /** Get message for the view.
     *
     */
    public String getMessage()
    {
        return message;
    }


    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name=name;
    }
    
    /**
     * Returns the title, which is null after the no-argument constructor or after setTitle(null).
     */
    public String toString()
    {
        return(getTitle());
    }

    public int getColumnSpan()
    {
        return columnSpan;
    }

    public void setColumnSpan(String columnSpan)
    {
    	// A null string leaves the span unchanged; "3" sets it to 3.
    	if(columnSpan==null) return;
    	
        try
        {
            this.columnSpan = Integer.parseInt(columnSpan);
        }
        catch (Throwable t)
        {
        	// invalid values keep the current column span
        }
    }
    
    public int getWidth()
    {
        return _width;
    }

    public int getHeight()
    {
        return _height;
    }

    public String getTitle()
    {
        return _title;
    }

    public void setTitle(String title)
    {
        _title=title;
    }
    
    public String getWindowTitle()
    {
        return _windowTitle;
    }

    public void setWindowTitle(String windowTitle)
    {
        _windowTitle = windowTitle;
    }


    public void addCell(ContentCell cell)
    {
        _cells.add(cell);
    }

    public List getCells()
    {
        return _cells;
    }


    public void setTimeSensitive(boolean timeSensitive)
    {
		this.timeSensitive = timeSensitive;
	}

    public boolean isTimeSentive() {
		return this.timeSensitive;
	}
	   
   public boolean isAutoRefreshDisabled() {
		return _autoRefreshDisabled;
	}

	public void setAutoRefreshDisabled(boolean autoRefreshDisabled) {
		_autoRefreshDisabled = autoRefreshDisabled;
	}


	public void setViewContext(ViewContext viewContext)
	{
	 	_viewContext=viewContext;
	}
	
	public void setDataFilter(Map dataFilter)
	{
		_dataFilter = dataFilter;
	 	
	}
	// Returns the data filter Map. If it hasn't been explicitly set, it is built from the
	// view context parameters or, failing those, the query context.
	public Map getDataFilter()
	{
		// Runs only while no filter is cached, and getViewContext must not be null here; the
		// result is a new HashMap copy, so parameters {host=a} yield a separate map {host=a} that
		// later parameter changes do not reach, and an empty map is used when neither source has
		// data.
		if(_dataFilter == null)
		{
			ViewContext viewContext = getViewContext();
			Map parameters = viewContext.getParameters();
			if(parameters.size() > 0)
				_dataFilter = new HashMap(parameters);
			else 
				if(viewContext.getQueryContext()!= null)
					_dataFilter = new HashMap(viewContext.getQueryContext());
				else
					_dataFilter = new HashMap();				
		}
		return _dataFilter;
		
	}
	
	public void setState(Map state)
	{
		_serverOnlyState.set(state);
	}

	public Map getState()
	{
		// When the wrapper holds nothing, an empty HashMap is stored first, so callers get a map
		// they can add to that stays in this view's state.
		if(_serverOnlyState.get()==null)
			_serverOnlyState.set(new HashMap());
		return (Map)_serverOnlyState.get();
	}
	
	
    
	public void setPreviousState(Object previousState)
	{
		_serverOnlyPreviousState.set(previousState);
	}

	public Object getPreviousState()
	{
		return _serverOnlyPreviousState.get();
	
	}
    

    
   public ViewContext getViewContext()
   {
	  return _viewContext;
   }
	
	public void addControl(Attribute control)
	{
		String name=control.getName();
		// The duplicate check comes before setContentView and put, so a rejected control is
		// neither linked to this view nor stored.
		if(hasControl(name))
			throw new IllegalStateException("Duplicate control name: " + name +
									" in contentView " + this.getName());
		
		control.setContentView(this);
		_controls.put(name, control);
	}
	
	public boolean hasControl(String name)
	{
		// A name mapped to a null value counts as absent, so getControl throws for that name as
		// well.
		return (_controls.get(name)!=null);
	}
	/***
     * Returns the label of the control for use in the UI, preferring the control
     * named as the control name plus LABEL_POSTFIX.
     */
	public String getControlLabel(String name)
	{
		// For "port", a control named "portLabel" wins if present; otherwise the label of "port"
		// itself is returned, or null when neither exists.
		String labelControlName=name + LABEL_POSTFIX;
		if(hasControl(labelControlName))
		{
			Attribute labelControl=getControl(labelControlName);
			return labelControl.getLabel();	
		}
		else
		{
			Attribute control=(Attribute)_controls.get(name);
			if(control!=null)
				return control.getLabel();	
			return null;
		}
	}
	

	
    public Attribute getControl(String name)
	{
		// Unlike getControlLabel, a missing name here throws IllegalStateException instead of
		// returning null.
		if(!hasControl(name))
			throw new IllegalStateException("Could not find control:" + name);
			
		return (Attribute)_controls.get(name);
	}
	
	
	public Attribute removeControl(String name)
	{
		// Returns the removed control, or null when the name was absent; this method does not
		// clear the view that addControl set on the control.
		return (Attribute)_controls.remove(name);
	}
	
	public List getControls()
	{
		// Builds a new list on each call, so adding to or removing from it leaves the controls
		// unchanged.
		return new ArrayList(_controls.values());
	}
    
    public void clearErrors()
    {
        Iterator it = _controls.values().iterator();
        while(it.hasNext())
        {
            Attribute control=(Attribute)it.next();
           control.setErrorMessage(null);
        }
    }
    
    
    public boolean isValid()
    {
        // Stops at the first invalid control; with no controls at all, the view counts as valid.
        Iterator it = _controls.values().iterator();
        while(it.hasNext())
        {
            Attribute control=(Attribute)it.next();
            if(control.isValid()==false)
                return false;
        }
        return true;
    }

     
    /**
     * The type code is stored as given and is not checked against the object's actual class.
     */
    public void setActionObject(int actionControlType, Object objOnWhichTheActionPerformed) 
    {
		this.actionObjectType = actionControlType;
		this.actionObject = objOnWhichTheActionPerformed;
	}

	public Object getActionObject() {
		return actionObject;
	}
	
	public int getActionObjectType() {
		return actionObjectType;
	}

	
	public String getActionPerformed(){
		
		Object obj = getActionObject();
		
		// Only a ContentForm action object yields an action name; null or any other object gives
		// null, as in getActionControl.
		if(obj instanceof ContentForm){
			ContentForm f = (ContentForm)obj;
		
			return f.getActionPerformed();
		}
		
		return null;
		
	}
	
	public String getActionControl()
	{
		Object obj = getActionObject();
		
		if(obj instanceof ContentForm)
		{
			ContentForm f = (ContentForm)obj;
		
			return f.getActionControl();
		}
		
		return null;
	}

	public String getTargetViewPaneName() {
		return _targetViewPaneName;
	}

	public void setTargetViewPaneName(String targetViewPaneName) {
		_targetViewPaneName = targetViewPaneName;
	}
	
	public int getRefreshSeconds()
	{
		return _refreshSeconds;
	}
	
	public boolean isCloseWindow()
	{
		return _closeWindow;
	}
	
	public void setCloseWindow(boolean closeWindow)
	{
		_closeWindow=closeWindow;
	}
	

}
