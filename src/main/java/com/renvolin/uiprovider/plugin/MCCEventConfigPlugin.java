/*
 * Edits the events section of either the entry-point rule or the callee rule. It shows each error
 * as a row of type, class, edit and delete, and lets the user pick the section's action IDs. init
 * makes sure the rule and its events section exist, so later lookups find them. Edit and add hand
 * off to the error editor view through the errorIndex and errorSource parameters together with the
 * serialized config. Every action that leaves with changes first runs loadFormRoot and then
 * syncToSource, so the chosen actions are written into the events section before "xmlObject" is
 * rebuilt.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ButtonActionAttribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.mcc.v1.ErrorType;
import com.renvolin.mcc.v1.EventsType;
import com.renvolin.mcc.v1.MCCRuleType;
import com.renvolin.mcc.v1.MCConfigType;
import com.renvolin.mcc.v1.MetricType;
import com.renvolin.mcc.v1.MetricsType;
import com.renvolin.uiprovider.ButtonActionDef;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.LabelFieldControlDef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class MCCEventConfigPlugin extends AbstractMCCActionSelectionPlugin {
    private static final String LOG_TAG = "MCCEventConfigPlugin";

    /**
     * Chooses the entry-point rule over the callee rule in every lookup after init.
     */
    private boolean _entryPointRule;

    public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
        super.init(contentView, contentViewDef, userID, pluginParams);

        // Any other "ruleType" value, including none, selects the callee rule.
        _entryPointRule = "entryPoint".equals(getParameters().get("ruleType"));
        MCCRuleType ruleType = null;
        if (_entryPointRule) {
            ruleType = getMCConfigType().getEntryPoint();
            // A rule created here starts with a metrics section of type BASIC.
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

        EventsType eventsType = ruleType.getEvents();
        // The events section is created if absent, so createSelectionControls, the delete handler
        // and syncToSource can read it without a null check.
        if (eventsType == null) {
            eventsType = ruleType.addNewEvents();
        }

        // Initialize actions array.
        String[] actionArray = eventsType.getActionIDArray();
        if (actionArray == null) {
            _actions = new ArrayList();
        } else {
            _actions = Arrays.asList(actionArray);
        }
    }

    private boolean validate() {
        return true;
    }

    protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
        String name = cd.getName();
        // The "controlTemplateErrorType" definition expands into one row per error. The other
        // "controlTemplate..." definitions are only read as templates inside that expansion.
        if (name.equals("controlTemplateErrorType")) {
            createSelectionControls(containerAttribute, cd);
            return null;
        } else if (name.startsWith("controlTemplate")) {
            return null;
        } else {
            return super.createControl(containerAttribute, cd);
        }
    }

    /**
     * Each error fills one row with four controls starting at the template's row index. For
     * example, template row 5 with two errors uses rows 5 and 6, and the row count rises by 2.
     * With no errors, nothing is added.
     */
    protected void createSelectionControls(ContainerAttribute containerAttribute, ControlDef cd) {
        MCConfigType mcConfigType = getMCConfigType();
        MCCRuleType ruleType = (_entryPointRule) ? mcConfigType.getEntryPoint() : mcConfigType.getCallee();
        EventsType eventsType = ruleType.getEvents();
        ErrorType[] errorType = eventsType.getErrorArray();
        int rowIndex = cd.getRowIndex();

        for (int i = 0; i < errorType.length; i++) {
            LabelFieldControlDef errorTypeDef = (LabelFieldControlDef)
                getContentViewDef().getControlDef("controlTemplateErrorType");
            LabelFieldControlDef errorClassDef = (LabelFieldControlDef)
                getContentViewDef().getControlDef("controlTemplateErrorClass");
            ButtonActionDef editDef = (ButtonActionDef)
                getContentViewDef().getControlDef("controlTemplateEdit");
            ButtonActionDef deleteDef = (ButtonActionDef)
                getContentViewDef().getControlDef("controlTemplateDelete");

            LabelAttribute label = (LabelAttribute) errorTypeDef.newControl();
            label.setName(new StringBuffer().append("errorType").append(i).toString());
            label.setLabel(errorType[i].getType().toString());
            label.setRowIndex(rowIndex + i);
            containerAttribute.addControl(label);

            LabelAttribute label2 = (LabelAttribute) errorClassDef.newControl();
            label2.setName(new StringBuffer().append("errorClass").append(i).toString());
            label2.setLabel(errorType[i].getClassName());
            label2.setRowIndex(rowIndex + i);
            containerAttribute.addControl(label2);

            ButtonActionAttribute button = (ButtonActionAttribute) editDef.newControl();
            // The suffix i is the error's array position, which editErrorAction and
            // deleteErrorAction recover from the control name.
            button.setName(new StringBuffer().append("edit").append(i).toString());
            button.setActionCmd("editError");
            button.setRowIndex(rowIndex + i);
            containerAttribute.addControl(button);

            button = (ButtonActionAttribute) deleteDef.newControl();
            button.setName(new StringBuffer().append("delete").append(i).toString());
            button.setActionCmd("deleteError");
            button.setRowIndex(rowIndex + i);
            containerAttribute.addControl(button);

            containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
        }
    }

    public ContentView deleteErrorAction() {
        loadFormRoot();
        syncToSource();

        String controlName = getContentView().getActionControl();
        // "delete0" loses its 6-character prefix and becomes index 0. A non-numeric suffix throws
        // NumberFormatException.
        String idx = controlName.substring("delete".length());
        int i = Integer.parseInt(idx);

        MCConfigType mcConfigType = getMCConfigType();
        MCCRuleType ruleType = (_entryPointRule) ? mcConfigType.getEntryPoint() : mcConfigType.getCallee();
        // Later errors shift down one place. The rebuilt view renumbers its rows from the new
        // array.
        ruleType.getEvents().removeError(i);

        String s = toXmlString(mcConfigType);
        getParameters().put("xmlObject", s);

        ViewContext viewContext = new ViewContext(getViewContext());
        return createContentView("View.MCC.EventConfig", viewContext);
    }

    public ContentView editErrorAction() {
        loadFormRoot();
        syncToSource();

        String controlName = getContentView().getActionControl();
        String idx = controlName.substring("edit".length());

        MCConfigType mcConfigType = getMCConfigType();

        String s = toXmlString(mcConfigType);
        getParameters().put("xmlObject", s);
        // MCCErrorEditorPlugin parses this index and, because the source is the event one, edits
        // the events section of the same rule.
        getParameters().put(MCCErrorEditorPlugin.ERROR_INDEX, idx);
        getParameters().put(MCCErrorEditorPlugin.ERROR_SOURCE, MCCErrorEditorPlugin.ERROR_SOURCE_EVENT);

        ViewContext viewContext = new ViewContext(getViewContext());
        return createContentView("View.MCC.EditError", viewContext);
    }

    public ContentView addErrorAction() {
        loadFormRoot();
        syncToSource();

        MCConfigType mcConfigType = getMCConfigType();

        String s = toXmlString(mcConfigType);
        getParameters().put("xmlObject", s);
        // "-1" makes the error editor append a new DERIVED error for java.lang.Throwable and
        // switch to its real index.
        getParameters().put(MCCErrorEditorPlugin.ERROR_INDEX, "-1");
        getParameters().put(MCCErrorEditorPlugin.ERROR_SOURCE, MCCErrorEditorPlugin.ERROR_SOURCE_EVENT);

        ViewContext viewContext = new ViewContext(getViewContext());
        return createContentView("View.MCC.EditError", viewContext);
    }

    public ContentView previousAction() {
        // Goes back to the definition view without writing the action selection into the config.
        return createPreviousContentView("View.MCC.Definition");
    }

    public ContentView commitAction() {
        loadFormRoot();
        syncToSource();

        ViewContext viewContext = new ViewContext(getViewContext());
        String s = toXmlString(getMCConfigType());
        viewContext.getParameters().put("xmlObject", s);

        return createContentView("View.MCC.Definition", viewContext);
    }

    /**
     * Replaces the section's action IDs with _actions. Removal runs from last to first so each
     * index stays valid, then the IDs are appended in list order.
     */
    protected void syncToSource() {
        super.syncToSource();

        MCConfigType mcConfigType = getMCConfigType();
        MCCRuleType ruleType = (_entryPointRule) ? mcConfigType.getEntryPoint() : mcConfigType.getCallee();

        EventsType eventsType = ruleType.getEvents();
        String[] actionArray = eventsType.getActionIDArray();
        if (actionArray != null) {
            for (int i = actionArray.length - 1; i >= 0; --i) {
                eventsType.removeActionID(i);
            }
        }
        if (_actions != null) {
            Iterator iter = _actions.iterator();
            while (iter.hasNext()) {
                eventsType.addActionID((String) iter.next());
            }
        }
    }
}
