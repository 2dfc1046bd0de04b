/*
 * Backs a form that edits the trace settings of either the entry-point rule or the callee rule of
 * an MC configuration, picked once in init from the "ruleType" parameter. init finds or creates
 * that rule and its trace element, then copies the start flags, depth, threshold, trace-children
 * flag and action IDs into fields the form reads and writes. Each action first calls loadFormRoot
 * and then syncToSource, which writes those fields back into the trace element. Most actions then
 * serialize the whole configuration into the "xmlObject" parameter for the next view. Error
 * entries appear as rows of controls built from templates, and the edit and delete actions parse
 * the row index back out of the control names.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ButtonActionAttribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.mcc.v1.ErrorType;
import com.renvolin.mcc.v1.MCCRuleType;
import com.renvolin.mcc.v1.MCConfigType;
import com.renvolin.mcc.v1.MetricType;
import com.renvolin.mcc.v1.MetricsType;
import com.renvolin.mcc.v1.TraceType;
import com.renvolin.uiprovider.ButtonActionDef;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.LabelFieldControlDef;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * UI plugin for MCC Trace Configuration.
 */

public class MCCTraceConfigPlugin extends AbstractMCCActionSelectionPlugin {
  private static final String LOG_TAG = "MCCTraceConfigPlugin";
  /**
   * Kept as strings so that an empty value can stand for an absent element; syncToSource turns
   * them back into numbers or removes the element.
   */
  private String _threshold;
  private String _depth;
  private boolean _context;
  private boolean _noContext;
  private boolean _entryPoint;
  private boolean _notEntryPoint;
  private boolean _entryPointRule;
  private boolean _traceChildren;

  public MCCTraceConfigPlugin() {
  }

  public void init(ContentView cv,
                   ContentViewDef vd,
                   String userID,
                   Map props) {
    super.init(cv,vd,userID,props);
    // Any other value, including a missing parameter, selects the callee rule.
    _entryPointRule = "entryPoint".equals(getParameters().get("ruleType"));

    MCCRuleType ruleType = null;
    // A missing rule is created with BASIC metrics; later methods look the rule up again by the
    // same flag and never create it, so they rely on this step having run.
    if (_entryPointRule) {
      ruleType = getMCConfigType().getEntryPoint();
      if (ruleType == null) {
        ruleType = getMCConfigType().addNewEntryPoint();
        MetricsType metrics = ruleType.addNewMetrics();
        metrics.setMetricType(MetricType.BASIC);
      }
    }
    else {
      ruleType = getMCConfigType().getCallee();
      if (ruleType == null) {
        ruleType = getMCConfigType().addNewCallee();
        MetricsType metrics = ruleType.addNewMetrics();
        metrics.setMetricType(MetricType.BASIC);
      }
    }
    TraceType traceType = ruleType.getTrace();
    // A new trace also gets an empty start element, so the reads of the start flags below find
    // one.
    if (traceType == null) {
      traceType = ruleType.addNewTrace();
      traceType.addNewStart();
    }

    _context = traceType.getStart().getContext();
    _noContext = traceType.getStart().getNoContext();
    _entryPoint = traceType.getStart().getEntryPoint();
    _notEntryPoint = traceType.getStart().getNotEntryPoint();
    
    BigInteger depth = traceType.getDepth();
    BigInteger threshold = traceType.getThreshold();
    // An absent value shows as an empty field; for example, a depth of 5 becomes "5".
    _threshold = (threshold==null) ? "" : threshold.toString();
    _depth = (depth==null) ? "" : depth.toString();
     
    _traceChildren = traceType.getTraceChildren();

    String[] actionArray = traceType.getActionIDArray();
    if (actionArray == null) {
      _actions = new ArrayList();
    } else {
      // syncToSource reads this list back to rebuild the trace's action IDs.
      _actions = Arrays.asList(actionArray);
    }
  }
  
  public String getThreshold() {
    return _threshold;
  }
  
  public void setThreshold(String threshold) {
    _threshold = threshold;
  }
  
  public String getDepth() {
    return _depth;
  }
  
  public void setDepth(String depth) {
    _depth = depth;
  }
  
  private boolean validate() {
    return true;
  }

  public boolean isTraceChildren() {
    return _traceChildren;
  }
  
  public void setTraceChildren(boolean on) {
    _traceChildren = on;
  }
  
  public boolean isContext() {
    return _context;
  }
  
  public void setContext(boolean on) {
    _context = on;
  }
  
  public boolean isNoContext() {
    return _noContext;
  }
  
  
  public void setNoContext(boolean on) {
    _noContext = on;
  }
  
  public boolean isEntryPoint() {
    return _entryPoint;
  }
  
  
  public void setEntryPoint(boolean on) {
    _entryPoint = on;
  }

  public boolean isNotEntryPoint() {
    return _notEntryPoint;
  }
  
  public void setNotEntryPoint(boolean on) {
    _notEntryPoint = on;
  }

/**
   * Create control.
   * @param containerAttribute container/parent attribute.
   * @param cd Control Definition.
   */
  protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
    String name = cd.getName();

    // The error-type template triggers generation of all the error rows. Every other template name
    // yields no control of its own, because the templates serve only as prototypes in
    // createSelectionControls.
    if (name.equals("controlTemplateErrorType")) {
      createSelectionControls(containerAttribute,cd);
      return null;      

    }
    if (name.startsWith("controlTemplate")) {
      return null;      
    }

    return super.createControl(containerAttribute, cd);
  }

  protected void createSelectionControls(ContainerAttribute containerAttribute, ControlDef cd) {
    MCConfigType config = getMCConfigType();
    MCCRuleType ruleType = _entryPointRule ? 
        config.getEntryPoint() : config.getCallee();
    TraceType traceType = ruleType.getTrace();
    ErrorType[] errorType = traceType.getErrorArray(); 
    // Rows start at the template's row index, one per error; for example, with a template row of 3
    // and two errors, rows 3 and 4 are filled and the row count grows by 2.
    int rowIndex = cd.getRowIndex();
      
    for (int i=0; i<errorType.length; i++) {
      LabelFieldControlDef errorTypeDef = (LabelFieldControlDef) getContentViewDef().getControlDef("controlTemplateErrorType");
      LabelFieldControlDef errorClassDef = (LabelFieldControlDef) getContentViewDef().getControlDef("controlTemplateErrorClass");
      ButtonActionDef editDef = (ButtonActionDef) getContentViewDef().getControlDef("controlTemplateEdit");
      ButtonActionDef deleteDef = (ButtonActionDef) getContentViewDef().getControlDef("controlTemplateDelete");
      LabelAttribute label = (LabelAttribute) errorTypeDef.newControl();
      // The suffix i is the error's position in the trace, and editErrorAction and
      // deleteErrorAction parse it back from the clicked control's name.
      label.setName("errorType" + i);
      label.setLabel(errorType[i].getType().toString());
      label.setRowIndex(rowIndex + i);
      containerAttribute.addControl(label);
      label = (LabelAttribute) errorClassDef.newControl();
      label.setName("errorClass" + i);
      label.setLabel(errorType[i].getClassName());
      label.setRowIndex(rowIndex + i);
      containerAttribute.addControl(label);
      ButtonActionAttribute button = (ButtonActionAttribute) editDef.newControl();
      button.setName("edit" + i);
      button.setActionCmd("editError");
      button.setRowIndex(rowIndex + i);
      containerAttribute.addControl(button);
      button = (ButtonActionAttribute) deleteDef.newControl();
      button.setName("delete" + i);
      button.setActionCmd("deleteError");
      button.setRowIndex(rowIndex + i);
      containerAttribute.addControl(button);
      containerAttribute.setRowCount(containerAttribute.getRowCount()+1);
    }
  }

  public ContentView deleteErrorAction() {
    // The form is synced first so that pending edits are kept in the configuration that is
    // serialized below.
    loadFormRoot();
    syncToSource();    
    String actionCmd = getContentView().getActionControl();
    // The control name is "delete" plus the index, so "delete1" gives 1; errors after it shift
    // down, and the rebuilt view renumbers its rows from the new array.
    int idx = Integer.parseInt(actionCmd.substring("delete".length()));

    MCConfigType config = getMCConfigType();
    MCCRuleType ruleType = _entryPointRule ? 
        config.getEntryPoint() : config.getCallee();
    ruleType.getTrace().removeError(idx);

    String configXml = toXmlString(config);
    getParameters().put("xmlObject",configXml);  
    ViewContext viewContext = new ViewContext(getViewContext());  
    return createContentView("View.MCC.TraceConfig",viewContext);
  }

  /**
   * Edit current selected error.
   * @return ContentView to display next.
   */
  public ContentView editErrorAction() {
    loadFormRoot();
    syncToSource();    
    String actionCmd = getContentView().getActionControl();
    // The index stays a string here; addErrorAction passes "-1" in the same parameter to mean a
    // new error, and "errorSource" marks the trace as the owner of the error.
    String idx = actionCmd.substring("edit".length());
    MCConfigType config = getMCConfigType();
    String configXml = toXmlString(config);
    getParameters().put("xmlObject",configXml);  
    getParameters().put("errorIndex",idx);
    getParameters().put("errorSource","errorSourceTrace");  
    ViewContext viewContext = new ViewContext(getViewContext());  
    return createContentView("View.MCC.EditError",viewContext);
  }

/**
   * Show add error view.
   * @return ContentView to display next.
   */
  public ContentView addErrorAction() {
    loadFormRoot();
    syncToSource();
    MCConfigType config = getMCConfigType();
    String configXml = toXmlString(config);
    getParameters().put("xmlObject",configXml);  
    getParameters().put("errorIndex","-1");
    getParameters().put("errorSource","errorSourceTrace");  
    ViewContext viewContext = new ViewContext(getViewContext());  
    return createContentView("View.MCC.EditError",viewContext);
  }


  /**
   * Return to selection page.
   * @return ContentView to display next.
   */
  public ContentView previousAction() {
    return createPreviousContentView("View.MCC.Definition");
  }

  /**
   * Update configuration element with selection.
   * Go back to previous selection page.
   * @return ContentView to display next.
   */
  public ContentView commitAction() {
    loadFormRoot();
    syncToSource();    

    // validate always returns true at present, so the configuration is always carried back to the
    // definition view.
    if (validate()) {
      ViewContext viewContext = new ViewContext(getViewContext());  
      String configXml = toXmlString(getMCConfigType());
      viewContext.getParameters().put("xmlObject",configXml);
      return createContentView("View.MCC.Definition",viewContext);
    }
    return getContentView();
  }

  protected void syncToSource() {
    // The base sync runs before the fields below are written into the trace element.
    super.syncToSource();
    
    MCConfigType config = getMCConfigType();
    MCCRuleType ruleType = _entryPointRule ? 
        config.getEntryPoint() : config.getCallee();
    TraceType traceType = ruleType.getTrace();
    
    try {
      // An empty string, a null, non-numeric text or a value outside the int range all throw; the
      // catch then deletes the existing element instead of leaving a stale value. For example, ""
      // removes depth, while "3" sets it to 3.
      int depth = Integer.parseInt(_depth);
      traceType.setDepth(BigInteger.valueOf(depth));
    } catch(Exception e) {
      XmlObject xml = traceType.xgetDepth();
      if (xml != null) {
        XmlCursor cursor = xml.newCursor();
        // The cursor removes the element itself from the XML document and is disposed right after.
        cursor.removeXml();
        cursor.dispose();
      }
    }
    try {
      // This follows the same rule as depth: an unparseable threshold removes the element.
      int threshold = Integer.parseInt(_threshold);
      traceType.setThreshold(BigInteger.valueOf(threshold));
    } catch(Exception e) {
      XmlObject xml = traceType.xgetThreshold();
      if (xml != null) {
        XmlCursor cursor = xml.newCursor();
        cursor.removeXml();
        cursor.dispose();
      }
    }

    traceType.setTraceChildren(_traceChildren);
    traceType.getStart().setEntryPoint(_entryPoint);
    traceType.getStart().setNotEntryPoint(_notEntryPoint);
    traceType.getStart().setContext(_context);
    traceType.getStart().setNoContext(_noContext);
    
    String[] actionArray = traceType.getActionIDArray();
    if (actionArray != null) {
      // IDs are removed from last to first so that each removal leaves the indexes still to be
      // removed unchanged; re-adding from _actions then makes the stored list match it in order.
      for (int i = actionArray.length - 1; i >= 0; i--) {
        traceType.removeActionID(i);
      }
    }
    if (_actions != null) {
      Iterator iter = _actions.iterator();
      while (iter.hasNext()) {
        traceType.addActionID((String) iter.next());
      }
    }
  
  }

}
