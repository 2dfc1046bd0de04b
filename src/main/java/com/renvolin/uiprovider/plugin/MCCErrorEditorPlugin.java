/*
 * Edits one error entry (exception type, class name and action IDs) in the metrics, events or
 * trace section of either the entry-point rule or the callee rule of the MC config. init picks the
 * rule from "ruleType", the section from "errorSource" and the entry from "errorIndex". It creates
 * a missing rule, or a new error when the index is below zero. Later calls find the entry again
 * through getErrorTypeObject, using the stored rule flag, section code and index. The type and
 * class fields are bound to the form and written back, with the action list, only in commitAction.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ViewContext;
import com.renvolin.mcc.v1.ErrorType;
import com.renvolin.mcc.v1.ExceptionType;
import com.renvolin.mcc.v1.MCCRuleType;
import com.renvolin.mcc.v1.MCConfigType;
import com.renvolin.mcc.v1.MetricType;
import com.renvolin.mcc.v1.MetricsType;
import com.renvolin.uiprovider.ContentViewDef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class MCCErrorEditorPlugin extends AbstractMCCActionSelectionPlugin {
    private static final String LOG_TAG = "MCCErrorEditorPlugin";

    /**
     * These keys and source values are also set by the section plugins (for example
     * MCCEventConfigPlugin) before they open this editor.
     */
    public static final String ERROR_INDEX = "errorIndex";
    public static final String ERROR_SOURCE = "errorSource";

    public static final String ERROR_SOURCE_METRIC = "errorSourceMetric";
    public static final String ERROR_SOURCE_EVENT = "errorSourceEvent";
    public static final String ERROR_SOURCE_TRACE = "errorSourceTrace";

    /**
     * This is the section view to go back to on cancel or commit. It is chosen by the error source
     * in init.
     */
    private String _returnView;

    /**
     * Holds the ExceptionType in string form, so the form can edit it as text.
     */
    private String _errorType;
    private String _errorClass;

    private int _errorIndex;
    /**
     * The section code is 0 for metrics, 1 for events and 2 for trace. getErrorTypeObject depends
     * on it.
     */
    private int _sourceType;
    private boolean _entryPointRule;

    public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
        super.init(contentView, contentViewDef, userID, pluginParams);

        getMCConfigType();
        // Any other "ruleType" value, including none, selects the callee rule.
        _entryPointRule = "entryPoint".equals(getParameters().get("ruleType"));
        MCCRuleType ruleType = null;
        if (_entryPointRule) {
            ruleType = getMCConfigType().getEntryPoint();
            // A rule created here gets a metrics section with metric type BASIC.
            if (ruleType == null) {
                ruleType = getMCConfigType().addNewEntryPoint();
                MetricsType metricsType = ruleType.addNewMetrics();
                metricsType.setMetricType(MetricType.BASIC);
            }
        } else {
            ruleType = getMCConfigType().getCallee();
            if (ruleType == null) {
                ruleType = getMCConfigType().addNewCallee();
                MetricsType metricsType = ruleType.addNewMetrics();
                metricsType.setMetricType(MetricType.BASIC);
            }
        }

        String indexStr = (String) getParameters().get(ERROR_INDEX);
        // "errorIndex" must be present and numeric, otherwise parseInt throws.
        _errorIndex = Integer.parseInt(indexStr);

        String errorSource = (String) getParameters().get(ERROR_SOURCE);
        // An unrecognised source leaves _sourceType at its default of 0 (metrics) and _returnView
        // null.
        if (ERROR_SOURCE_METRIC.equals(errorSource)) {
            _sourceType = 0;
            _returnView = "View.MCC.MetricConfig";
            
            // A new error defaults to DERIVED with class java.lang.Throwable and takes the last
            // position. For example, if two errors already exist, it gets index 2. The index and
            // the XML are stored back so later requests address the same entry.
            if (_errorIndex < 0) {
                ErrorType errorType = ruleType.getMetrics().addNewError();
                errorType.setType(ExceptionType.DERIVED);
                errorType.setClassName("java.lang.Throwable");

                _errorIndex = ruleType.getMetrics().getErrorArray().length - 1;
                getParameters().put(ERROR_INDEX, String.valueOf(_errorIndex));
                String s = toXmlString(getMCConfigType());
                getParameters().put("xmlObject", s);
            }
        } else if (ERROR_SOURCE_EVENT.equals(errorSource)) {
            _sourceType = 1;
            _returnView = "View.MCC.EventConfig";
            
            // Same as the metrics branch, but on the events section.
            if (_errorIndex < 0) {
                ErrorType errorType = ruleType.getEvents().addNewError();
                errorType.setType(ExceptionType.DERIVED);
                errorType.setClassName("java.lang.Throwable");

                _errorIndex = ruleType.getEvents().getErrorArray().length - 1;
                getParameters().put(ERROR_INDEX, String.valueOf(_errorIndex));
                String s = toXmlString(getMCConfigType());
                getParameters().put("xmlObject", s);
            }
        } else if (ERROR_SOURCE_TRACE.equals(errorSource)) {
            _sourceType = 2;
            _returnView = "View.MCC.TraceConfig";
            
            // Same as the metrics branch, but on the trace section.
            if (_errorIndex < 0) {
                ErrorType errorType = ruleType.getTrace().addNewError();
                errorType.setType(ExceptionType.DERIVED);
                errorType.setClassName("java.lang.Throwable");

                _errorIndex = ruleType.getTrace().getErrorArray().length - 1;
                getParameters().put(ERROR_INDEX, String.valueOf(_errorIndex));
                String s = toXmlString(getMCConfigType());
                getParameters().put("xmlObject", s);
            }
        }

        // Field copies let the form change type and class without touching the config until
        // commit.
        _errorType = getErrorTypeObject().getType().toString();
        _errorClass = getErrorTypeObject().getClassName();

        // Initialize actions array.
        String[] actionArray = getErrorTypeObject().getActionIDArray();
        if (actionArray == null) {
            _actions = new ArrayList();
        } else {
            _actions = Arrays.asList(actionArray);
        }
    }

    /**
     * Resolves the entry on every call instead of caching it, so it always reads the config
     * getMCConfigType currently returns. An index outside the array throws.
     */
    private ErrorType getErrorTypeObject() {
        MCConfigType mcConfigType = getMCConfigType();

        MCCRuleType ruleType = (_entryPointRule) ? mcConfigType.getEntryPoint() : mcConfigType.getCallee();

        ErrorType[] errorTypes = null;
        if (_sourceType == 0) {
            errorTypes = ruleType.getMetrics().getErrorArray();
        } else if (_sourceType == 1) {
            errorTypes = ruleType.getEvents().getErrorArray();
        } else if (_sourceType == 2) {
            errorTypes = ruleType.getTrace().getErrorArray();
        }
        
        return errorTypes[_errorIndex];
    }

    private boolean validate() {
        return true;
    }

    public ContentView cancelErrorAction() {
        // Returns without syncing, so the type and class edits in the fields are not written.
        return createPreviousContentView(_returnView);
    }

    public ContentView commitAction() {
        loadFormRoot();
        syncToSource();

        ErrorType errorType = getErrorTypeObject();

        // Only DERIVED's exact string keeps DERIVED. Any other value becomes EXPLICIT.
        if (ExceptionType.DERIVED.toString().equals(_errorType)) {
            errorType.setType(ExceptionType.DERIVED);
        } else {
            errorType.setType(ExceptionType.EXPLICIT);
        }
        errorType.setClassName(_errorClass);

        ViewContext viewContext = new ViewContext(getViewContext());

        String s = toXmlString(getMCConfigType());
        // The index and source are removed so the section view and a later add do not reuse them.
        viewContext.getParameters().remove(ERROR_INDEX);
        viewContext.getParameters().remove(ERROR_SOURCE);
        viewContext.getParameters().put("xmlObject", s);

        return createContentView(_returnView, viewContext);
    }

    public String getErrorType() {
        return _errorType;
    }

    public void setErrorType(String errorType) {
        _errorType = errorType;
    }

    public String getErrorClass() {
        return _errorClass;
    }

    public void setErrorClass(String errorClass) {
        _errorClass = errorClass;
    }

    /**
     * Replaces the entry's action IDs with _actions. Removal runs from last to first so each
     * remaining index stays valid, then the IDs are appended in list order.
     */
    protected void syncToSource() {
        super.syncToSource();

        ErrorType errorType = getErrorTypeObject();

        String[] actionArray = errorType.getActionIDArray();
        if (actionArray != null) {
            for (int i = actionArray.length - 1; i >= 0; --i) {
                errorType.removeActionID(i);
            }
        }
        if (_actions != null) {
            Iterator iter = _actions.iterator();
            while (iter.hasNext()) {
                errorType.addActionID((String) iter.next());
            }
        }
    }
}
