package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathException;

/**
 * Handles one form control for a plugin. BaseFormPlugin makes a new handler for each step and
 * calls initPlugin, then one of init, setup (form root -> control), validate or store
 * (control -> form root). By default setup and store move the value through the XPath of the
 * control's definition, relative to the plugin's form root, else to the plugin itself (its bean
 * properties); controls without an XPath are left alone.
 */
public abstract class BaseControlHandler {

  private Attribute _control;
  private BaseFormPlugin _plugin;

  public void initPlugin(Attribute control, BaseFormPlugin plugin) {
    _control = control;
    _plugin = plugin;
  }

  public Attribute getControl() {
    return _control;
  }

  public BaseFormPlugin getPlugin() {
    return _plugin;
  }

  public ContentView getContentView() {
    return _plugin.getContentView();
  }

  /**
   * The definition of this control in the plugin's view, or null when the view has none.
   */
  public ControlDef getControlDef() {
    return getControlDef(_control.getDefName());
  }

  /**
   * The label the user sees for this control.
   */
  public String getLabel() {
    return getContentView().getControlLabel(_control.getName());
  }

  public void init() {
  }

  /**
   * A value the form root lacks leaves the control's default value (the definition's) in place.
   */
  public void setup() {
    if (getControlDef() != null && getControlDef().getXPath() != null) {
      Object value = getSourceValue(getControlDef().getXPath());
      if (value != null || getControlDef().getDefaultValue() == null) {
        _control.setValueObject(value);
      }
    }
  }

  public void validate() {
  }

  /**
   * A checkbox's value is stored as "true" or "false", as the configuration files hold it.
   */
  public void store() {
    Object value = _control.getValueObject();
    storeValue(_control.getDefName(), value instanceof Boolean ? value.toString() : value);
  }

  /**
   * Reads the value at the XPath from the form root, else from the plugin itself (its bean
   * properties); null when the XPath or the path is missing.
   */
  protected Object getSourceValue(String xpath) {
    if (xpath == null) {
      return null;
    }
    Object formRoot = _plugin.getFormRoot();
    JXPathContext context = JXPathContext.newContext(formRoot == null ? _plugin : formRoot);
    context.setLenient(true);
    try {
      return context.getValue(xpath);
    } catch (JXPathException e) {
      return null;
    }
  }

  /**
   * Writes the value at the XPath of the named control definition into the form root, creating
   * missing path steps. Nothing is written without a definition or XPath.
   */
  protected void storeValue(String controlDefName, Object value) {
    JXPathContext context = getFormRootContext(controlDefName);
    if (context != null) {
      context.createPathAndSetValue(getControlDef(controlDefName).getXPath(), value);
    }
  }

  private JXPathContext getFormRootContext(String controlDefName) {
    ControlDef def = getControlDef(controlDefName);
    if (def == null || def.getXPath() == null) {
      return null;
    }
    Object formRoot = _plugin.getFormRoot();
    JXPathContext context = JXPathContext.newContext(formRoot == null ? _plugin : formRoot);
    context.setLenient(true);
    return context;
  }

  private ControlDef getControlDef(String controlDefName) {
    ContentViewDef viewDef = _plugin.getContentViewDef();
    if (viewDef == null || !viewDef.hasControlDef(controlDefName)) {
      return null;
    }
    return viewDef.getControlDef(controlDefName);
  }
}
