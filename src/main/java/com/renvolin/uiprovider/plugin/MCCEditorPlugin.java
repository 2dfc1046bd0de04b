/*
 * Drives the editor form for one MC config: init copies its display name, enabled flag and which
 * of the entry point and callee rules exist into fields, and derives a rule scope and the rule
 * treated as the edited one. The scope is also kept in the "Rule_Scope" parameter so it survives
 * trips to the sub-views. Most actions sync the form into the config, serialize it into the
 * "xmlObject" parameter and open another view, which picks up the edited XML from there.
 * saveAction validates the name, reshapes the two rules to fit the chosen scope and writes the
 * config through MCCManager. createControl expands template control definitions into one label row
 * per entity selection, metric error, event error or trace error.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.common.v1.PredicateType;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.mcc.MCCManager;
import com.renvolin.mcc.v1.ErrorType;
import com.renvolin.mcc.v1.MCCRuleType;
import com.renvolin.mcc.v1.MCConfigType;
import com.renvolin.mcc.v1.MetricType;
import com.renvolin.mcc.v1.MetricsType;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.LabelFieldControlDef;
import com.renvolin.uiprovider.MEUtil;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;

public class MCCEditorPlugin extends AbstractMCCPlugin
{
    private static final String LOG_TAG = "MCCEditorPlugin";
    
    /**
     * Parameter key that tells the next view which rule, entry point or callee, it is editing.
     */
    public static final String RULE_TYPE = "ruleType";
    
    public static final String TYPE_ENTRYPOINT = "entryPoint";
    
    public static final String TYPE_CALLEE = "callee";
    
    /**
     * Names of control definitions that createControl replaces with generated label rows instead
     * of building a single control.
     */
    private static final String ENTITY_SELECTION_TEMPLATE = "entitySelectionTemplate";

    private static final String METRIC_CONFIG_TEMPLATE = "metricConfigTemplate";

    private static final String EVENT_CONFIG_TEMPLATE = "eventConfigTemplate";

    private static final String TRACE_CONFIG_TEMPLATE = "traceConfigTemplate";

    private String _displayName;
    
    private boolean _enabled;
    
    /**
     * Holds one of "Both", "Entry Point" or "Non Entry Point"; saveAction compares against these
     * exact strings, so they must stay in step.
     */
    private String _ruleScope;

    /**
     * Which rule is treated as the edited one: when both rules exist it is the entry point, and
     * saveAction copies it over the other rule.
     */
    private String _ruleType;

    /**
     * Runs on every view load, so the fields are rebuilt from the current config each time, and a
     * scope chosen earlier is then restored from the parameters.
     */
    public void init(ContentView contentView, ContentViewDef contentViewDef, 
            String userID, Map pluginParams)
    {
        super.init(contentView, contentViewDef, userID, pluginParams);
        
        _displayName = getMCConfigType().getDisplayName();
        
        _enabled = getMCConfigType().getEnabled();
        
        MCCRuleType entryPointRule = getMCConfigType().getEntryPoint();
        
        MCCRuleType calleeRule = getMCConfigType().getCallee();
        
        if (entryPointRule != null && calleeRule != null)
        {
            // Both rules exist, so the entry point is taken as the master copy.
            _ruleScope = "Both";
            
            _ruleType = TYPE_ENTRYPOINT;
        }
        else
        if (calleeRule != null)
        {
            // Only a callee rule exists.
            _ruleScope = "Non Entry Point";
            
            _ruleType = TYPE_CALLEE;
        }
        else
        {
            // Covers both "only an entry point rule" and "no rule at all"; a new config therefore
            // starts with entry point scope.
            _ruleScope = "Entry Point";
            
            _ruleType = TYPE_ENTRYPOINT;
        }
        
        // Preserve parameter for the rule scope
        
        if (getParameters().get("Rule_Scope") != null)
        {
            // A scope the user picked before leaving for a sub-view wins over the one derived from
            // the config, since the config still holds the old rule layout until saveAction
            // reshapes it.
            _ruleScope = (String) getParameters().get("Rule_Scope");
        }
    }
    
    public String getDisplayName()
    {
        return _displayName;
    }
    
    public void setDisplayName(String val)
    {
        _displayName = val;
    }
    
    public String getRuleScope()
    {
        return _ruleScope;
    }
    
    /**
     * Also stored in the parameters so that the next init restores the user's choice; saveAction
     * removes it after a successful save.
     */
    public void setRuleScope(String val)
    {
        _ruleScope = val;
        
        getParameters().put("Rule_Scope", val);
    }
    
    public boolean isEnabled()
    {
        return _enabled;
    }
        
    public void setEnabled(boolean val)
    {
        _enabled = val;
    }

    /**
     * Form values are first pushed into the config; on success the config is reshaped, written and
     * the list view opened, and on a failed validation the same view is returned with the config
     * serialized so edits are not lost.
     */
    public ContentView saveAction()
    {
        loadFormRoot();
               
        syncToSource();
                
        MCConfigType configType = getMCConfigType();
        
        // Read before saving: a null guid marks a config that has not been stored yet.
        String guid = configType.getGuid();
        
        String fileName = getEMCFileName();
        
        // Only the display name is checked; validate also sets the error label when it fails.
        if (validate())
        {
            configType.setDisplayName(getDisplayName());
            
            configType.setEnabled(isEnabled());
            
            MCCRuleType entryPointRule = configType.getEntryPoint();
            
            MCCRuleType calleeRule = configType.getCallee();
            
            // Determine if entry point, callee, or both has been selected
            // as the validity of the rules is based upon the selection

            if ("Both".equals(getRuleScope()))
            {
                // Both scope with the entry point as master: the callee is made an exact copy of
                // it, created if missing, e.g. a config that had only an entry point and is
                // switched to Both gains a matching callee.
                if (TYPE_ENTRYPOINT.equals(_ruleType))
                {
                    if (calleeRule == null)
                    {
                        calleeRule = configType.addNewCallee();
                    }
                    
                    // If the entry point rule has been editted, update
                    // the callee rule to reflect the changes
                    
                    calleeRule.set(entryPointRule);
                }
                else
                {
                    // Callee is the master here, so the entry point is created if needed and
                    // overwritten with the callee's content.
                    if (entryPointRule == null)
                    {
                        entryPointRule = configType.addNewEntryPoint();
                    }
                    
                    // If the callee rule has been editted, update
                    // the entry point rule to reflect the changes
                    
                    entryPointRule.set(calleeRule);
                }
            }
            else
            if ("Entry Point".equals(getRuleScope()))
            {
                // The config had only a callee and the user switched to entry point scope, so the
                // callee content moves to the entry point before the callee is dropped.
                if (!TYPE_ENTRYPOINT.equals(_ruleType))
                {
                    if (entryPointRule == null)
                    {
                        entryPointRule = configType.addNewEntryPoint();
                    }
                    
                    // If the callee rule is the edited rule and the
                    // selected scope is entry point, copy the callee to
                    // entry point
                    
                    entryPointRule.set(calleeRule);
                }
                
                // Entry point only: remove the callee rule
                
                if (calleeRule != null)
                {
                    // The cursor removes the callee element from the XML document; it is disposed
                    // afterwards, and the local is nulled so the default-trace call below gets
                    // null for the removed rule.
                    XmlCursor cursor = calleeRule.newCursor();
                    cursor.removeXml();
                    cursor.dispose();
                    calleeRule = null;
                }
            }
            else
            if ("Non Entry Point".equals(getRuleScope()))
            {
                // The entry point was the edited rule but the scope is now callee only, so its
                // content is copied into the callee first.
                if (TYPE_ENTRYPOINT.equals(_ruleType))
                {
                    if (calleeRule == null)
                    {
                        calleeRule = configType.addNewCallee();
                    }
                    
                    // If the entry point rule is the edited rule and the
                    // selected scope is callee, copy the entry point rule
                    // to callee
                    
                    calleeRule.set(entryPointRule);
                }
                
                // Callee only: remove the entry point rule
                
                if (entryPointRule != null)
                {
                    // Same removal as above for the entry point element.
                    XmlCursor cursor = entryPointRule.newCursor();
                    cursor.removeXml();
                    cursor.dispose();
                    entryPointRule = null;
                }
            }
            
            // Apply the default trace values to the remaining rules
            
            MCCManager.getInstance().setDefaultEntryPointTraceValues(entryPointRule);
            
            // Either rule may be null here when the scope removed it.
            MCCManager.getInstance().setDefaultCalleeTraceValues(calleeRule);

            try
            {
                // A stored config is replaced in its file; a new one gets a fresh guid before it
                // is added, so later saves of it take the update path.
                if (guid != null)
                {
                    MCCManager.getInstance().updateMCC(fileName, configType);
                }
                else
                {
                    guid = ConfigurationManager.getInstance().getGUID();
                    
                    configType.setGuid(guid);
                    
                    MCCManager.getInstance().addMCC(fileName, configType);
                }
                
                // reset the state
                
                getParameters().remove("Rule_Scope");
                
                // After a successful save the editor returns to the list of configs.
                String viewName = "View.MCC.MCCList";
                
                return createPreviousContentView(viewName);
            }
            catch (Exception e)
            {
                // Checked exceptions from the manager are rethrown unchecked, so a failed write
                // ends the action instead of returning a view.
                throw new RuntimeException(e);
            }
        }
        
        // Validation failed: the config, with the form's values, is kept in "xmlObject" so the
        // reloaded view shows the user's edits with the error.
        String s = toXmlString(configType);
        
        getParameters().put("xmlObject", s);
        
        return getContentView();
    }

    /**
     * Rejects a null, empty or whitespace-only name, e.g. "  " trims to "" and fails; the error
     * text comes from the resource key "CODE.Plugin.NameIsRequired".
     */
    private boolean validate()
    {
        Attribute errorMsgControl = getContentView().getControl("errorMsgLabel");
        
        String name = getDisplayName();
        
        if (name != null)
        {
            name = name.trim();
        }
        
        if (name != null && name.length() != 0)
        {
            return true;
        }
        
        errorMsgControl.setErrorMessage(
                BaseFormPlugin.getString("CODE.Plugin.NameIsRequired"));
        
        return false;
    }

    /**
     * Same steps as the other navigation actions: sync the form, copy name and enabled onto the
     * config, serialize it, then open the entity selection view with a copy of the view context.
     */
    public ContentView entitySelectionAction()
    {   
        loadFormRoot();
               
        syncToSource();
        
        MCConfigType configType = getMCConfigType();
        
        configType.setDisplayName(getDisplayName());
        
        configType.setEnabled(isEnabled());
        
        String s = toXmlString(configType);
        
        getParameters().put("xmlObject", s);
        
        ViewContext viewContext = new ViewContext(getViewContext());
            
        return createContentView("View.MCC.EntitySelection", viewContext);
    }

    /**
     * Unlike the metric, event and trace actions, the rule type goes into the plugin parameters,
     * fixed to entry point.
     */
    public ContentView entryPointConfigAction()
    {       
        loadFormRoot();
               
        syncToSource();
        
        MCConfigType configType = getMCConfigType();
        
        configType.setDisplayName(getDisplayName());
        
        configType.setEnabled(isEnabled());
        
        String s = toXmlString(configType);
        
        getParameters().put("xmlObject", s);
        
        getParameters().put(RULE_TYPE, TYPE_ENTRYPOINT);
        
        ViewContext viewContext = new ViewContext(getViewContext());
        
        return createContentView("View.MCC.EntryPointRule", viewContext);
    }
    
    /**
     * Also marks the entry point as the rule being edited, whatever _ruleType holds.
     */
    public ContentView ruleConfigAction()
    {       
        loadFormRoot();
 
        syncToSource();
        
        MCConfigType configType = getMCConfigType();
        
        configType.setDisplayName(getDisplayName());
        
        configType.setEnabled(isEnabled());
        
        String s = toXmlString(configType);
        
        getParameters().put("xmlObject", s);
        
        getParameters().put(RULE_TYPE, TYPE_ENTRYPOINT);
        
        ViewContext viewContext = new ViewContext(getViewContext());
        
        return createContentView("View.MCC.ConfigRule", viewContext);
    }

    /**
     * Marks the callee as the rule being edited.
     */
    public ContentView calleeConfigAction()
    {       
        loadFormRoot();
 
        syncToSource();
        
        MCConfigType configType = getMCConfigType();
        
        configType.setDisplayName(getDisplayName());
        
        configType.setEnabled(isEnabled());
        
        String s = toXmlString(configType);
        
        getParameters().put("xmlObject", s);
        
        getParameters().put(RULE_TYPE, TYPE_CALLEE);
        
        ViewContext viewContext = new ViewContext(getViewContext());
        
        return createContentView("View.MCC.CalleeRule", viewContext);
    }
    
    /**
     * The rule type passed on is the one derived in init, placed in the new view context's
     * parameters rather than in this plugin's.
     */
    public ContentView metricConfigAction()
    {		
		loadFormRoot();
 
		syncToSource();
		
	    MCConfigType configType = getMCConfigType();
	    
	    configType.setDisplayName(getDisplayName());
	    
		configType.setEnabled(isEnabled());
		
		String s = toXmlString(configType);
		
		getParameters().put("xmlObject", s);
		
		ViewContext viewContext = new ViewContext(getViewContext());
		
		// With scope Both this passes the entry point, since init prefers it when both rules
		// exist.
		viewContext.getParameters().put(RULE_TYPE, _ruleType);
        
    	return createContentView("View.MCC.MetricConfig", viewContext);
    }
    
    /**
     * Same pattern as metricConfigAction, opening the event configuration view.
     */
    public ContentView eventConfigAction()
    {		
		loadFormRoot();
 
		syncToSource();
		
        MCConfigType configType = getMCConfigType();
        
        configType.setDisplayName(getDisplayName());
        
        configType.setEnabled(isEnabled());
		
		String s = toXmlString(configType);
		
		getParameters().put("xmlObject", s);
		
		ViewContext viewContext = new ViewContext(getViewContext());
		
        viewContext.getParameters().put(RULE_TYPE, _ruleType);
        
		return createContentView("View.MCC.EventConfig", viewContext);
    }
    
    /**
     * Same pattern as metricConfigAction, opening the trace configuration view.
     */
    public ContentView traceConfigAction()
    {		
		loadFormRoot();
 
		syncToSource();
		
        MCConfigType configType = getMCConfigType();
        
        configType.setDisplayName(getDisplayName());
        
        configType.setEnabled(isEnabled());
		
		String s = toXmlString(configType);
		
		getParameters().put("xmlObject", s);
		
		ViewContext viewContext = new ViewContext(getViewContext());
		
		viewContext.getParameters().put(RULE_TYPE, _ruleType);
		
		return createContentView("View.MCC.TraceConfig", viewContext);
    }
    
    /**
     * Only a stored config (non-null guid) can be deleted; for a new one the current view is
     * returned unchanged.
     */
    public ContentView deleteAction() throws IOException
    {
        String guid = getMCConfigType().getGuid();
        
        String fileName = getEMCFileName();
        
        if (guid != null)
        {
            MCCManager.getInstance().deleteMCC(fileName, guid);
            
            // Clearing all parameters drops the serialized config and the saved scope, so no stale
            // edit state follows into the list view.
            getParameters().clear();
            
            return createPreviousContentView("View.MCC.MCCList");
        }
        
        return getContentView();
    }
    
    /**
     * Returns from a rule sub-view to the definition view; unlike the other actions it does not
     * copy name and enabled, as those fields belong to the definition form.
     */
    public ContentView commitRuleAction()
    {
		loadFormRoot();
 
		syncToSource();
		
		MCConfigType configType = getMCConfigType();

		String s = toXmlString(configType);
		
		getParameters().put("xmlObject", s);
		
		String viewName = "View.MCC.Definition";
		
		ViewContext viewContext = new ViewContext(getViewContext());
		
		return createContentView(viewName, viewContext);
    }
    
    public ContentView previousAction()
    {
		return createPreviousContentView("View.MCC.MCCList");
    }
    
    /**
     * Goes back to the definition view without syncing the form, so edits on the rule form are
     * dropped.
     */
    public ContentView cancelRuleAction()
    {
		String viewName = "View.MCC.Definition";
		
		return createPreviousContentView(viewName);
    }

    /**
     * Template definitions are expanded into several labels added straight to the container, and
     * null is returned for them since no single control stands for the definition.
     */
    protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd)
    {
        String name = cd.getName();
        
        if (name.equals(ENTITY_SELECTION_TEMPLATE))
        {
            createFilterControls(containerAttribute, cd);
            
            return null;
        }
        
        if (name.equals(METRIC_CONFIG_TEMPLATE))
        {
            createMetricConfigControls(containerAttribute, cd);
            
            return null;
        }
        
        if (name.equals(EVENT_CONFIG_TEMPLATE))
        {
            createEventConfigControls(containerAttribute, cd);
            
            return null;
        }

        if (name.equals(TRACE_CONFIG_TEMPLATE))
        {
            createTraceConfigControls(containerAttribute, cd);
            
            return null;
        }
        
        // These definitions are used only as factories inside the metric and trace expanders, so
        // no control is built for them here.
        if (name.equals("metricConfigType") || name.equals("traceThreshold"))
        {
            return null;
        }
        
        // Reads element 0 of the entity selections, so the config must hold at least one; label
        // and value both show its entity type.
        if (name.equals("firstEntityType"))
        {
            MCConfigType configType = getMCConfigType();
            
            EntitySelectionType esType = configType.getEntitySelectionArray()[0];
            
            LabelAttribute label = (LabelAttribute) super.createControl(containerAttribute, cd);
            
            label.setLabel(esType.getEntityType());
            
            label.setValue(esType.getEntityType());
            
            return label;
        }
        
        if (name.equals("save") || name.equals("delete"))
        {
            Attribute attribute = super.createControl(containerAttribute, cd);
            
            String fileName = getEMCFileName();

            // Configs in the default MCC file get their save and delete buttons disabled.
            if (MCCManager.getDefaultMCCFile().equals(fileName))
            {
                attribute.setNotEnabled(true);
            }
            
            return attribute;
        }
        
        return super.createControl(containerAttribute, cd);
    }
    
    /**
     * Adds one label per entity selection, starting at the template's row and moving down one row
     * for each label added.
     */
    private void createFilterControls(ContainerAttribute containerAttribute, ControlDef cd)
    {
        LabelFieldControlDef labelDef = (LabelFieldControlDef) getContentViewDef()
                .getControlDef(ENTITY_SELECTION_TEMPLATE);
        
        int rowIndex = cd.getRowIndex();
        
        MCConfigType mcConfigType = getMCConfigType();

        // An empty array adds no rows and leaves the row count unchanged.
        EntitySelectionType[] esTypes = mcConfigType.getEntitySelectionArray();

        for (int i = 0; i < esTypes.length; i++)
        {
            String filterString = toString(esTypes[i]);
                        
            String tooltip = format(esTypes[i]);
            
            // The label text is the one-line summary and the tooltip the HTML table built by
            // format.
            if (createFilterControl(rowIndex, 
                    containerAttribute, cd, labelDef, filterString, tooltip))
            {
                containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
                
                rowIndex++;
            } 
        }
    }

    /**
     * Shows the metric type as a header label, then one row per configured metric error.
     */
    private void createMetricConfigControls(ContainerAttribute containerAttribute, ControlDef cd)
    {
        LabelFieldControlDef labelDef = (LabelFieldControlDef) getContentViewDef()
                .getControlDef(METRIC_CONFIG_TEMPLATE);
        
        int rowIndex = cd.getRowIndex();
        
        MCCRuleType entryPointRule = getMCConfigType().getEntryPoint();
        
        MCCRuleType calleeRule = getMCConfigType().getCallee();
        
        // The entry point rule is shown when present, else the callee; with neither nothing is
        // added.
        MCCRuleType rule = entryPointRule != null ? entryPointRule : calleeRule;
        
        if (rule == null)
        {
            return;
        }
        
        MetricsType metrics = rule.getMetrics();
        
        MetricType.Enum mtype = metrics.getMetricType();
        
        // Text is the localized "Metric" string, ": " and the type name; without a metric type the
        // header label is empty.
        String typeDisplay = mtype != null ?
                getString("CODE.MCCEditorPlugin.Metric") + ": " + mtype.toString() : "";
        
        LabelFieldControlDef labelDef2 = (LabelFieldControlDef) getContentViewDef()
                .getControlDef("metricConfigType");

        // The header label is built from its own definition and added without a row index or name
        // set here.
        LabelAttribute label = (LabelAttribute) labelDef2.newControl();
        
        label.setLabel(typeDisplay);
        
        containerAttribute.addControl(label);
        
        ErrorType[] errors = metrics.getErrorArray();
        
        for (int i = 0; i < errors.length; i++)
        {
            String className = errors[i].getClassName();

            String type = errors[i].getType().toString();
   
            // Each row reads as the localized error word, ": ", the class name and the error type
            // in brackets.
            String display = getString("CODE.MCCEditorPlugin.Error") + 
                ": " + className + " (" +type+ ")";

            String tooltip = null;
            
            if (createFilterControl(rowIndex, 
                    containerAttribute, cd, labelDef, display, tooltip))
            {
                containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
                
                rowIndex++;
            }
        }
    }
    
    /**
     * Same rule choice as the metric rows; the events element is optional, so a rule without it
     * adds no rows.
     */
    private void createEventConfigControls(ContainerAttribute containerAttribute, ControlDef cd)
    {
        LabelFieldControlDef labelDef = (LabelFieldControlDef) getContentViewDef()
                .getControlDef(EVENT_CONFIG_TEMPLATE);
        
        int rowIndex = cd.getRowIndex();
        
        MCCRuleType entryPointRule = getMCConfigType().getEntryPoint();
        
        MCCRuleType calleeRule = getMCConfigType().getCallee();
        
        MCCRuleType rule = entryPointRule != null ? entryPointRule : calleeRule;
        
        // Both a missing rule and a missing events element leave the container as it was.
        if (rule == null || rule.getEvents() == null) return;
        
        ErrorType[] errors = rule.getEvents().getErrorArray();
        
        for (int i = 0; i < errors.length; i++)
        {
            String className = errors[i].getClassName();

            String type = errors[i].getType().toString();
   
            String display = getString("CODE.MCCEditorPlugin.Error") + 
                ": " + className + " (" +type+ ")";

            String tooltip = null;
            
            if (createFilterControl(rowIndex, 
                    containerAttribute, cd, labelDef, display, tooltip))
            {
                containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
                
                rowIndex++;
            } 
        }
    }

    /**
     * Shows the response time threshold as a header label, then one row per trace error; the trace
     * element is optional.
     */
    private void createTraceConfigControls(ContainerAttribute containerAttribute, ControlDef cd)
    {
        LabelFieldControlDef labelDef = (LabelFieldControlDef) getContentViewDef()
                .getControlDef(TRACE_CONFIG_TEMPLATE);
        
        int rowIndex = cd.getRowIndex();
        
        MCCRuleType entryPointRule = getMCConfigType().getEntryPoint();
        
        MCCRuleType calleeRule = getMCConfigType().getCallee();
        
        MCCRuleType rule = entryPointRule != null ? entryPointRule : calleeRule;
        
        if (rule == null || rule.getTrace() == null) return;
        
        BigInteger threshold = rule.getTrace().getThreshold();
        
        // Without a threshold the header label is still added, but with empty text.
        String thresholdValue = threshold != null ?
                getString("CODE.MCCEditorPlugin.ResponseTimeThreshold") + 
                	": " + threshold.toString() : "";
        
        LabelFieldControlDef labelDef2 = (LabelFieldControlDef) getContentViewDef()
                .getControlDef("traceThreshold");

        LabelAttribute label = (LabelAttribute) labelDef2.newControl();
        
        label.setLabel(thresholdValue);
        
        containerAttribute.addControl(label);
        
        ErrorType[] errors = rule.getTrace().getErrorArray();
        
        for (int i = 0; i < errors.length; i++)
        {
            String className = errors[i].getClassName();

            String type = errors[i].getType().toString();
   
            String display = getString("CODE.MCCEditorPlugin.Error") + 
                ": " + className + " (" +type+ ")";

            String tooltip = null;
            
            if (createFilterControl(rowIndex, 
                    containerAttribute, cd, labelDef, display, tooltip))
            {
                containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
                
                rowIndex++;
            } 
        }
    }
        
    /**
     * Builds the one-line label, e.g. a type with one predicate whose two values resolve to labels
     * a and b gives "<EntityType text>: <type>;<key display name>:a,b".
     */
    private String toString(EntitySelectionType es)
    {
        StringBuffer buf = new StringBuffer();
        
        buf.append(getString("CODE.MCCEditorPlugin.EntityType"));

        buf.append(": ");
        
        buf.append(es.getEntityType());
            
        PredicateType[] predicates = es.getFilterArray();
        
        for (int i = 0; i < predicates.length; i++)
        {
            String entityType = predicates[i].getKey();

            String[] displayNames = predicates[i].getValueArray();
            
            // Predicates with no values add nothing.
            if (displayNames.length == 0)
            {
                continue;
            }

            StringBuffer buf2 = new StringBuffer();

            for (int j = 0; j < displayNames.length; j++)
            {
                if (buf2.length() > 0)
                {
                    buf2.append(",");
                }
               
                // Each value is a composite key; only its "label" part is shown.
                String displayName = MEUtil.getValueFromCompositeKey(displayNames[j], "label");
                if (displayName != null)
                {
                    buf2.append(displayName);
                }

            }
            
            // A predicate adds a segment only when at least one label was appended.
            if (buf2.length() > 0)
            {
                buf.append(";");
                String label = Repository.getInstance().getEntityTypeDisplayName(entityType);
                buf.append(label);
                buf.append(":");
                buf.append(buf2.toString());
            }
        }
              
        return buf.toString();
    }
    
    /**
     * Builds the HTML tooltip: one table row per predicate with the key's display name in bold and
     * its value labels separated by ", ".
     */
    private String format(EntitySelectionType es)
    {
        StringBuffer buf = new StringBuffer("<html><table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">");
            
        PredicateType[] predicates = es.getFilterArray();
        
        for (int i = 0; i < predicates.length; i++)
        {
            String key = predicates[i].getKey();

            String[] values = predicates[i].getValueArray();
            
            // Predicates without a key or values get no row.
            if (key == null || values == null)
            {
                continue;
            }
            
            buf.append("<tr><td><b>");
            buf.append(Repository.getInstance().getEntityTypeDisplayName(key));
            buf.append(": </b></td><td>");
            
            for (int j = 0; j < values.length; j++)
            {
                if (j > 0)
                {
                    buf.append(", ");
                }
               
                String displayName = MEUtil.getValueFromCompositeKey(values[j], "label");
                // Values without a label part still take a place in the list, shown as "*".
                if (displayName == null) displayName = "*";
                buf.append(displayName);

            }

            buf.append("</td></tr>");
        }

        // With no predicates there is no tooltip at all; the table text built so far is discarded.
        if (predicates.length == 0)
        {
            return null;
        }
        
        buf.append("</table></html>");
        
        return buf.toString();
    }
    
    /**
     * Adds one label from labelDef at the given row, named after the definition plus the row index
     * so each row gets its own name, e.g. name + "3" for row 3.
     */
    protected boolean createFilterControl(int rowIndex, 
        ContainerAttribute containerAttribute, ControlDef cd, ControlDef labelDef, 
        String filterString, String tooltip)
    {
        LabelAttribute label = (LabelAttribute) labelDef.newControl();

        label.setName(labelDef.getName() + rowIndex);
                
        label.setRowIndex(rowIndex);
        
        label.setLabel(filterString);
        
        label.setTooltip(tooltip);
        
        containerAttribute.addControl(label);
        
        // The container row count is incremented by the caller
        
        return true;
    }
}
