/*
 * Describes one content view: its ordered cells, its uniquely named controls, its size and refresh
 * settings, and an optional form plugin class. addCell gives each cell its position as its index.
 * addControlDef links each control back to this view. checkCells rejects cells whose forms share a
 * name. executeAction builds a new plugin through createPlugin each time it is called. It returns
 * the plugin's animation view when there is one; otherwise it runs the named control's action.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.ContentAnimationView;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContentViewDef {
  
  //logger
  private static final String LOG_TAG = ContentViewDef.class.getName();
  
  private String columnSpan; //to indicate whether view needs to span more than one column in viewport
  private String _name;
  private boolean timeSensitive = false;
  private boolean _autoRefreshDisabled = false;
  /**
   * Each cell's index equals its position here, because addCell sets the index to the size before
   * appending.
   */
  private List    _cells = new ArrayList();
  /**
   * Maps control name to ControlDef; hasControlDef treats a name mapped to null the same as a
   * missing name.
   */
  private Map     _controls = new HashMap ();
  //XPath expression, stored trimmed.
  private String _xpath;

  private String _pluginName;
  private String _targetViewPaneName;
  private String _windowTitle;

  private int    _width;
  private int    _height;
  private int    _refreshSeconds;

  private Map _pluginParams;

  private ContextProcessor _contextProcessor;

  /**
   * Defaults to true, but the constructor always overwrites it with its argument.
   */
  protected boolean createComparisonView = true;



  public ContentViewDef(String name, boolean isTimeSensitive,
                        String targetViewPaneName,
                        String windowTitle, int width, int height,
                        int refreshSeconds, boolean autoRefreshDisabled,
                        boolean createComparisonView ) {
    _name = name;
    timeSensitive = isTimeSensitive;
    _targetViewPaneName = targetViewPaneName;
    _windowTitle = windowTitle;
    _width = width;
    _height = height;
    _refreshSeconds = refreshSeconds;
    _autoRefreshDisabled = autoRefreshDisabled;
    this.createComparisonView = createComparisonView;
  }

  /**
   * checkCells
   *
   * Checks the consistency of cell data and throws an exception if data is not consistent.
   * For example, two cells should not contain forms with the same form names.
   */
  public void checkCells() {
    List cells = _cells;
    // Holds the form names seen so far; cells without a form are skipped. For forms named "a",
    // "b", "a", the third cell throws.
    List formList = new ArrayList();
    if (cells != null) {
      for (Iterator it = cells.iterator(); it.hasNext();) {
        ContentCellDef cell = (ContentCellDef) it.next();
        if (cell.getForm() != null) {
          if (formList.contains(cell.getForm().getFormName())) {
            throw new IllegalStateException("Duplicate form name "+
                                            cell.getForm().getFormName() +
                                            " found in view "+_name);
          }
          formList.add(cell.getForm().getFormName());
        }
      }
    }
  }

  public boolean isCreateComparisonView() {
    return createComparisonView;
  }

  public void setCreateComparisonView(boolean createComparisonView) {
    this.createComparisonView = createComparisonView;
  }


  public String getColumnSpan(){
      return columnSpan;
  } 

  public void setColumnSpan(String columSpan) {
      this.columnSpan = columSpan;
  }

  public String getName() {
    return _name;
  }

  public void addCell(ContentCellDef cell) {
    cell.setIndex(_cells.size());
    _cells.add(cell);
  }

  public int getWidth() {
    return _width;
  }

  public int getHeight() {
    return _height;
  }

  public List getCells() {
    return _cells;
  }


  public ContentCellDef getCellByIndex(int index) {
    if (index >= _cells.size()) {
      return null;
    } else {
      return (ContentCellDef) _cells.get(index);
    }
  }


  public boolean isTimeSensitive() {
    return timeSensitive;
  }

  public void setTimeSensitive(boolean timeSensitive) {
    this.timeSensitive = timeSensitive;
  }
  
  public boolean isAutoRefreshDisabled() {
    return _autoRefreshDisabled;
  }
  
  public void setAutoRefreshDisabled(boolean autoRefreshDisabled) {
    _autoRefreshDisabled = autoRefreshDisabled;
  }

  public void addControlDef (ControlDef controlDef) {
    String name = controlDef.getName();
    // The duplicate check runs before the back link is set, so a rejected control is never
    // attached to this view.
    if (hasControlDef (name)) {
      throw new IllegalStateException ("Duplicate control name: " + name);
    }
    else {
      controlDef.setContentViewDef(this);
      _controls.put (name, controlDef);
    }
  }


  public boolean hasControlDef (String name) {
    return _controls.get (name) != null;
  }


  public ControlDef getControlDef(String name) {
    // A missing name throws IllegalStateException rather than returning null, unlike
    // getCellByIndex.
    if (!hasControlDef (name)) {
      Iterator controlIter = _controls.keySet().iterator();
      int i = 1;
      while (controlIter!=null && controlIter.hasNext()) {
        Object key = controlIter.next();
        ControlDef cd = (ControlDef) _controls.get(key);
      }
      throw new IllegalStateException("ControlDef \"" + name + "\" could not be found in view def \"" + getName() + "\"");
    }
    return (ControlDef) _controls.get (name);
  }

  public ControlDef removeControlDef(String name) {
    // Returns null when no control has this name.
    return (ControlDef) _controls.remove(name);
  }

  public List getControls () {
    // Returns a new list, so changing it does not affect the view; the order follows the HashMap,
    // not the order in which controls were added.
    return new ArrayList (_controls.values());
  }

  public String getXPath () {
    return _xpath;
  }

  public void setXPath (String xpath) {
    // Trimming makes a null xpath throw, so callers must pass a non-null string.
    _xpath = xpath.trim ();
  }

  public String getPluginName () {
    return _pluginName;
  }

  public void setPluginName (String pluginName) {
    _pluginName = pluginName;
  }

  public Map getPluginParameters () {
    return _pluginParams;
  }

  public void setPluginParameters (Map pluginParams) {
    _pluginParams = pluginParams;
  }

  public ContextProcessor getContextProcessor () {
    return _contextProcessor;
  }

  public void setContextProcessor (ContextProcessor contextProcessor) {
    _contextProcessor = contextProcessor;
  }

  public Object executeAction (WebDataRequest clientData, ContentView contentView, String controlName, String userID) {
    // A new plugin is created and initialised on each call, so no plugin state carries over from
    // one action to the next.
    BaseFormPlugin plugin = createPlugin (contentView, userID);
    ContentAnimationView animationView = plugin.getAnimationView (clientData, controlName);
    // A null animation view means the control's action is run and its result is returned instead.
    if (animationView == null) {
      return plugin.executeActionCall (controlName);
    } else {
      return animationView;
    }
  }

  public BaseFormPlugin createPlugin (ContentView contentView, String userID) {
    // The flag lets the finally block log any failure, including exceptions from init or a failed
    // cast, while the exception still propagates.
    boolean success = false;
    try {
      BaseFormPlugin plugin;
      if (getPluginName () != null) {
        // The plugin name must be a fully qualified class name with an accessible no-argument
        // constructor, and the class must extend BaseFormPlugin or the cast throws
        // ClassCastException.
        Class pluginClass = Class.forName (getPluginName ());
        plugin = (BaseFormPlugin) pluginClass.newInstance ();
      }
      else {
        plugin = new DefaultFormPlugin ();
      }
      plugin.init (contentView, this, userID, getPluginParameters ());
      success = true;
      return plugin;
    }
    catch (ClassNotFoundException e) {
      throw new RuntimeException (e);
    }
    catch (InstantiationException e) {
      throw new RuntimeException (e);
    }
    catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
    finally {
      if (!success) {
        Log.err.msg (LOG_TAG, "Failed to create form plugin \"" + getPluginName () + "\"");
      }
    }
  }

  public String getTargetViewPaneName() {
    return _targetViewPaneName;
  }

  public String getWindowTitle() {
    return _windowTitle;
  }


  public int getRefreshSeconds() {
    return _refreshSeconds;
  }
}



/*end class ContentViewDef */
