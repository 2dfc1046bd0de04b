/*
 * Backs a form that edits the metric settings of one MCC rule, either the entry-point rule or the
 * callee rule, as chosen by the "ruleType" plugin parameter. init selects that rule, creating it
 * with BASIC metrics if it is absent, and caches its metric type as a string that the form reads
 * and writes through the getter and setter. createControl expands the error-type template into one
 * row of labels and edit/delete buttons for each error of the rule. Every action except
 * previousAction calls loadFormRoot and then syncToSource before it reads the config, then
 * serializes the config into the "xmlObject" parameter and opens the next view.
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
import com.renvolin.uiprovider.ButtonActionDef;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.LabelFieldControlDef;

import java.util.Map;

public class MCCMetricConfigPlugin extends AbstractMCCPlugin {
	private static final String LOG_TAG = "MCCMetricConfigPlugin";

	private String _metricType;
	private boolean _entryPointRule;

	public void init(ContentView contentView, ContentViewDef contentViewDef,
			String userID, Map pluginParams) {
		super.init(contentView, contentViewDef, userID, pluginParams);

		// Only the exact value "entryPoint" selects the entry-point rule; any other value, or a
		// missing one, selects the callee rule, and calling equals on the literal avoids a
		// NullPointerException when the parameter is absent.
		_entryPointRule = "entryPoint".equals(getParameters().get("ruleType"));
		MCCRuleType ruleType = null;
		if (_entryPointRule) {
			ruleType = this.getMCConfigType().getEntryPoint();
			// A newly created rule gets a metrics element set to BASIC, so the getMetrics call
			// below has a metric type to read.
			if (ruleType == null) {
				ruleType = this.getMCConfigType().addNewEntryPoint();
				MetricsType metricsType = ruleType.addNewMetrics();
				metricsType.setMetricType(MetricType.BASIC);
			}
		} else {
			ruleType = this.getMCConfigType().getCallee();
			if (ruleType == null) {
				ruleType = this.getMCConfigType().addNewCallee();
				MetricsType metricsType = ruleType.addNewMetrics();
				metricsType.setMetricType(MetricType.BASIC);
			}
		}
		// Kept as the enum's string form; syncToSource maps it back to a MetricType constant.
		_metricType = ruleType.getMetrics().getMetricType().toString();
	}

	public String getMetricType() {
		return _metricType;
	}

	public void setMetricType(String metricType) {
		_metricType = metricType;
	}

	private boolean validate() {
		return true;
	}

	// Template controls are not rendered directly; the error-type template triggers one row per error.
	protected Attribute createControl(ContainerAttribute containerAttribute,
			ControlDef cd) {
		String name = cd.getName();
		if (name.equals("controlTemplateErrorType")) {
			createSelectionControls(containerAttribute, cd);
			return null;
		}
		// The class, edit and delete templates return null here because createSelectionControls
		// builds their copies for each error row.
		if (name.startsWith("controlTemplate")) {
			return null;
		}
		return super.createControl(containerAttribute, cd);
	}

	/**
	 * Error i gets four controls named errorType i, errorClass i, edit i and delete i, all on row
	 * rowIndex + i; with a template rowIndex of 3 and two errors, they fill rows 3 and 4. The
	 * numeric suffix is what editErrorAction and deleteErrorAction parse back.
	 */
	protected void createSelectionControls(ContainerAttribute containerAttribute, ControlDef cd) {
		MCConfigType mcConfigType = this.getMCConfigType();

		MCCRuleType ruleType = (_entryPointRule) ? mcConfigType.getEntryPoint() : mcConfigType.getCallee();

		MetricsType metricsType = ruleType.getMetrics();
		ErrorType[] errorType = metricsType.getErrorArray();
		int rowIndex = cd.getRowIndex();

		for (int i=0; i<errorType.length; i++) {

			// newControl is called on each template for every error, so each row gets its own
			// control objects.
			LabelFieldControlDef errorTypeDef = (LabelFieldControlDef) this.getContentViewDef().getControlDef("controlTemplateErrorType");
			LabelFieldControlDef errorClassDef = (LabelFieldControlDef) this.getContentViewDef().getControlDef("controlTemplateErrorClass");

			ButtonActionDef editDef = (ButtonActionDef) this.getContentViewDef().getControlDef("controlTemplateEdit");
			ButtonActionDef deleteDef = (ButtonActionDef) this.getContentViewDef().getControlDef("controlTemplateDelete");

			LabelAttribute label = (LabelAttribute) errorTypeDef.newControl();
			label.setName("errorType" + i);
			label.setLabel(errorType[i].getType().toString());
			label.setRowIndex(rowIndex + i);

			containerAttribute.addControl(label);

			LabelAttribute label2 = (LabelAttribute) errorClassDef.newControl();
			label2.setName("errorClass" + i);
			label2.setLabel(errorType[i].getClassName());
			label2.setRowIndex(rowIndex + i);

			containerAttribute.addControl(label2);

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

			// Each error adds exactly one row to the container.
			containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
		}
	}

	public ContentView deleteErrorAction() {
		loadFormRoot();
		syncToSource();

		String controlName = getContentView().getActionControl();
		// For a control named "delete2" this yields "2", which removes the third error; a suffix
		// that is not a number makes parseInt throw NumberFormatException.
		String idx = controlName.substring("delete".length());

		int i = Integer.parseInt(idx);
		MCConfigType mcConfigType = this.getMCConfigType();
		MCCRuleType ruleType = (_entryPointRule) ? mcConfigType.getEntryPoint() : mcConfigType.getCallee();
		// The view is rebuilt from the updated XML, so the remaining errors are renumbered from
		// zero on the next render.
		ruleType.getMetrics().removeError(i);

		String xmlString = toXmlString(mcConfigType);
		getParameters().put("xmlObject", xmlString);

		ViewContext viewContext = new ViewContext(getViewContext());

		return createContentView("View.MCC.MetricConfig", viewContext);
	}

	public ContentView editErrorAction() {
		loadFormRoot();
		syncToSource();

		String controlName = getContentView().getActionControl();
		String idx = controlName.substring("edit".length());

		MCConfigType mcConfigType = this.getMCConfigType();
		String xmlString = toXmlString(mcConfigType);
		getParameters().put("xmlObject", xmlString);
		// The index is passed as the string suffix, not parsed; addErrorAction passes "-1" in its
		// place.
		getParameters().put("errorIndex", idx);
		getParameters().put("errorSource", "errorSourceMetric");
		ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView("View.MCC.EditError", viewContext);
	}

	public ContentView addErrorAction() {
		loadFormRoot();
		syncToSource();

		MCConfigType mcConfigType = this.getMCConfigType();
		String xmlString = toXmlString(mcConfigType);
		getParameters().put("xmlObject", xmlString);
		// This is the only difference from editErrorAction: "-1" in place of a row suffix.
		getParameters().put("errorIndex", "-1");
		getParameters().put("errorSource", "errorSourceMetric");
		ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView("View.MCC.EditError", viewContext);
	}

	public ContentView previousAction() {
		// Neither loads nor syncs the form, unlike the other actions.
		return createPreviousContentView("View.MCC.Definition");
	}

	public ContentView commitAction() {
		loadFormRoot();
		syncToSource();
		if (validate()) {
			ViewContext viewContext = new ViewContext(getViewContext());
			String xmlString = toXmlString(this.getMCConfigType());
			// Unlike the other actions, which write into getParameters() before copying the
			// context, this writes "xmlObject" into the copied context's parameters.
			viewContext.getParameters().put("xmlObject", xmlString);
			return createContentView("View.MCC.Definition", viewContext);
		}
		return getContentView();
	}

	protected void syncToSource() {
		super.syncToSource();

		MCConfigType mcConfigType = this.getMCConfigType();

		MCCRuleType ruleType = (_entryPointRule) ? mcConfigType.getEntryPoint() : mcConfigType.getCallee();

		// The cached string is matched against six MetricType constants and written into the
		// selected rule's metrics; a string that matches none of them leaves the stored type
		// unchanged.
		MetricsType metricsType = ruleType.getMetrics();
		if (MetricType.BASELINE.toString().equals(_metricType)) {
			metricsType.setMetricType(MetricType.BASELINE);
		}
		else if (MetricType.ALL.toString().equals(_metricType)) {
			metricsType.setMetricType(MetricType.ALL);
		}
		else if (MetricType.BASIC.toString().equals(_metricType)) {
			metricsType.setMetricType(MetricType.BASIC);
		}
		else if (MetricType.BASIC_WITH_ARRIVALS.toString().equals(_metricType)) {
			metricsType.setMetricType(MetricType.BASIC_WITH_ARRIVALS);
		}
		else if (MetricType.RANGE.toString().equals(_metricType)) {
			metricsType.setMetricType(MetricType.RANGE);
		}
		else if (MetricType.RANGE_WITH_ARRIVALS.toString().equals(_metricType)) {
			metricsType.setMetricType(MetricType.RANGE_WITH_ARRIVALS);
		}
	}
}
