/*
 * Drives the admin form that creates or edits one SLO. Its working values (guid, name, metric
 * type, severity, entity predicate and filter selection map) live in the view state. initViewState
 * fills them from the stored SLO when a guid parameter is present, and otherwise from the request
 * parameters; the lazy getters re-run it when a key is missing. The inner handlers fill controls
 * from that state, loadFormRoot builds the SLOMetaData being edited, and commitAction loads,
 * syncs, stores and re-syncs in that order. metricTypeAction routes to an availability,
 * performance or error page, and processChart aims a custom chart at the SLO's metric and
 * entities.
 */
package com.renvolin.uiprovider;

import com.renvolin.action.Action;
import com.renvolin.action.ActionManager;
import com.renvolin.admin.Attribute;
import com.renvolin.admin.CheckboxAttribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.MetricUnit;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.SLOConfigManager;
import com.renvolin.slo.SLOMetaData;
import com.renvolin.xpath.DataRoot;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Edit page for an individual SLO. This page allows setting the name, action, length of window, and metric threshold testing the SLO.
 */
public class SLODefinitionPlugin extends BaseFormPlugin {
	/**
	 * Key used both in incoming parameters and in the view state; initViewState reads it from the
	 * parameters only when no guid is given.
	 */
	public static final String MANAGED_ENTITY_PREDICATE = "managedEntityPredicate";

	/**
	 * Key shared by the parameters, the view state, the metric drop-down control and the
	 * SLOMetaData config data map.
	 */
	public static final String METRIC_TYPE = "metricType";

	/**
	 * Key shared by the parameters, the view state and the SLOMetaData config data map.
	 */
	public static final String SEVERITY = "severity";

	/**
	 * Key shared by the parameters, the view state and the name text field; metricTypeAction uses
	 * it to carry the typed name to the next page.
	 */
	public static final String NAME = "name";

	/**
	 * NameHandler compares this limit with the trimmed name, so 200 characters pass and 201 are
	 * rejected.
	 */
	public static final int MAX_SLO_NAME_LENGTH = 200;

	/**
	 * Whether this key is present in the parameters decides between editing a stored SLO and
	 * creating a new one in several methods.
	 */
	public static final String GUID = "guid";

	private static final String LOG_TAG = SLODefinitionPlugin.class.getName();

	/**
	 * Appended to an entity type id whose dots become underscores, so an id of "a.b" names its
	 * filter list "a_bFilter".
	 */
	private static final String FILTER_POSTFIX = "Filter";

	/**
	 * Appended after FILTER_POSTFIX for the matching label, giving "a_bFilterLabel" for an id of
	 * "a.b".
	 */
	private static final String LABEL_POSTFIX = "Label";

	/**
	 * Control def that supplies the template for each filter label; createControl produces nothing
	 * for it directly.
	 */
	private static final String FILTER_LABEL = "contextKeyTemplateLabel";

	/**
	 * Control def that triggers createFilterControls and serves as the template for each filter
	 * list.
	 */
	private static final String FILTER = "contextKeyTemplate";

	/**
	 * Shows the SLO's entity type as a read-only label.
	 */
	public class EntityTypeIDHandler extends BaseControlHandler {
		public void setup() {
			String entityID = SLODefinitionPlugin.this.getEntityType();
			if (entityID != null) {
				LabelAttribute control = (LabelAttribute) getControl();
				// We get an ID here, but we want to display the type.
				String displayName = Repository.getInstance().getEntityTypeDisplayName(entityID);
				// Falls back to the raw type id when the repository has no display name for it.
				control.setLabel(displayName != null ? displayName : entityID);
			} else {
				super.setup();
			}
		}

		public void store() {
			// Read-only value; nothing to store.
		}
	}

	/**
	 * Handler to setup the metricType drop down
	 */
	public class MetricTypeHandler extends BaseControlHandler {
		public void init() {
			// Get all possible options, and setup the control
			DropDownAttribute control = (DropDownAttribute) getControl();
			// Get the options displayed by the SLOElementSearchSelection plugin
			List<String> optionList = SLODefinitionPlugin.this.getMetricOptions();
			// Add the additional availability setting
			optionList.add(0, "Metric.Event.SLO.Availability");
			// The availability pseudo-metric sits at index 0, ahead of the metrics of the entity
			// type.
			control.setOptions(SLODefinitionPlugin.this.stringToOptionItem(optionList));
		}

		public void setup() {
			// getMetricType re-runs initViewState when the key is missing, so null here means
			// neither the stored SLO nor the parameters supplied a metric type.
			String metricType = SLODefinitionPlugin.this.getMetricType();
			if (metricType != null) {
				DropDownAttribute control = (DropDownAttribute) getControl();
				control.setValueObject(metricType);
			} else {
				super.setup();
			}
		}
	}

	/**
	 * ActionsHandler
	 */
	public class ActionsHandler extends BaseControlHandler {
		/**
		 * Lists every known action with the label "sourceID, name" and the action ID as value; for
		 * example, source "S" and name "Mail" give "S, Mail".
		 */
		public void init() {
			ListAttribute actionsControl = (ListAttribute) getControl();
			List<Action> actionList = ActionManager.getInstance().getAllActions();
			List<OptionItem> options = new ArrayList<OptionItem>();

			for (Iterator<Action> iter = actionList.iterator(); iter.hasNext();) {
				Action action = iter.next();
				String name = new StringBuffer().append(action.getSourceID()).append(
						", ").append(action.getName()).toString();
				String id = action.getID();
				OptionItem item = new OptionItem(name, id);
				options.add(item);
			}

			// Ordering follows OptionItem's own Comparable implementation.
			Collections.sort(options);

			actionsControl.setOptions(options);
		}
	}

	/**
	 * Shows the unit of the SLO's metric beside the low threshold, or an empty label when the unit
	 * cannot be resolved.
	 */
	public class ThresholdLowUnitLabelHandler extends BaseControlHandler {

		public void setup() {
			// Relies on the form root already being an SLOMetaData built by loadFormRoot.
			SLOMetaData sloMetaData = (SLOMetaData) SLODefinitionPlugin.this.getFormRoot();

			String label = SLODefinitionPlugin.this.getUnitLabel(sloMetaData);

			LabelAttribute control = (LabelAttribute) getControl();
			control.setLabel(label != null ? label : "");
		}
	}

	/**
	 * Resolves the same unit label as the low-threshold handler, so both threshold fields show one
	 * unit.
	 */
	public class ThresholdHighUnitLabelHandler extends BaseControlHandler {

		public void setup() {
			SLOMetaData sloMetaData = (SLOMetaData) SLODefinitionPlugin.this.getFormRoot();

			String label = SLODefinitionPlugin.this.getUnitLabel(sloMetaData);

			LabelAttribute control = (LabelAttribute) getControl();
			control.setLabel(label != null ? label : "");
		}
	}

	public class NameHandler extends BaseControlHandler {
		public void setup() {
			// The view-state name is seeded by initView from the "name" parameter, which is how a
			// name typed before a metric-type switch reappears.
			String name = SLODefinitionPlugin.this.getName();
			if (name != null) {
				TextFieldAttribute control = (TextFieldAttribute) getControl();
				control.setValueObject(name);
			} else {
				super.setup();
			}
		}

		public void validate() {
			// Skips the checks when the user is going back or switching metric type, so those
			// moves work even with an empty or duplicate name.
			if ("previous".equals(getContentView().getActionControl())
					|| "metricType".equals(getContentView().getActionControl())) {
				return;
			}

			TextFieldAttribute control = (TextFieldAttribute) getControl();
			String name = control.getValue();
			// Checks run in the order empty, too long, then taken, so at most one message is set
			// and only names passing the first two reach the config manager.
			if (name == null || name.trim().length() == 0) {
				String message = BaseFormPlugin.getString("CODE.SLODefinitionPlugin.NameIsRequired");
				control.setErrorMessage(message);
			} else if (name.trim().length() > MAX_SLO_NAME_LENGTH) {
				MessageFormat format = BaseFormPlugin.getMessageFormat("CODE.SLODefinitionPlugin.NameSizeMessage");
				String message = format.format(new Object[] { new Integer(
						MAX_SLO_NAME_LENGTH) });
				control.setErrorMessage(message);
			} else {
				SLOConfigManager configManager = SLOConfigManager
						.getInstance();
				// Passes the view-state guid (null when creating), the "SLOFile" parameter and the
				// untrimmed name, although the length checks above used the trimmed form.
				boolean valid = configManager.checkSLOName(SLODefinitionPlugin.this.getID(),
						(String) SLODefinitionPlugin.this.getParameters().get("SLOFile"), name);
				if (!valid) {
					String message = BaseFormPlugin.getString("CODE.SLODefinitionPlugin.NameIsTaken");
					control.setErrorMessage(message);
				}
			}
		}
	}

	public class SeverityHandler extends BaseControlHandler {
		public void setup() {
			// Falls back to the first severity option when neither the view state nor a reload
			// supplies a severity.
			String severity = SLODefinitionPlugin.this.getSeverity();
			DropDownAttribute severityControl = (DropDownAttribute) getControl();
			if (severity != null) {
				severityControl.setValueObject(severity);
			} else {
				severityControl.setSelectionIndex(0);
			}
		}

	}

	/**
	 * Reads the window size from the form root through the XPath of this control's definition; an
	 * invalid XPath leaves the control untouched, and a null value selects the first option.
	 */
	public class WindowSizeHandler extends BaseControlHandler {
		public void setup() {
			DropDownAttribute control = (DropDownAttribute) getControl();
			ControlDef cd = getPlugin().getContentViewDef().getControlDef(
					control.getDefName());
			String xpath = cd.getXPath();

			if (DataRoot.isValidXPath(xpath)) {
				Object value = getSourceValue(xpath);
				if (value != null) {
					control.setValueObject(value);
				} else {
					control.setSelectionIndex(0);
				}
			}
		}
	}

	public ContentView initView() {
		String guid = (String) getParameters().get(GUID);
		if (guid != null) {
			setGUID(guid);
		}

		// initViewState reads the guid from the parameters, not from the view state, so storing it
		// first only serves later getID calls.
		initViewState();

		String name = (String) getParameters().get(NAME);
		String metricType = (String) getParameters().get(METRIC_TYPE);
		String severity = (String) getParameters().get(SEVERITY);

		// Values from the parameters override what initViewState just loaded, so a metric type
		// picked via metricTypeAction wins over the stored one.
		if (name != null) {
			setName(name);
		}
		if (metricType != null) {
			setMetricType(metricType);
		}
		if (severity != null) {
			setSeverity(severity);
		}

		// The base view is built last, once the view state holds every value the handlers read.
		return super.initView();
	}

	public void setGUID(String guid) {
		getViewState().put(GUID, guid);
	}

	/**
	 * Returns null for a new SLO, which makes loadFormRoot create a fresh SLOMetaData.
	 */
	public String getID() {
		return (String) getViewState().get(GUID);
	}

	public void setName(String name) {
		getViewState().put(NAME, name);
	}

	public String getName() {
		return (String) getViewState().get(NAME);
	}

	/**
	 * MetricTypeHandler inserts the availability entry into the list returned here.
	 */
	public List getMetricOptions() {
		String entityID = getEntityType();
		return SLOElementSearchSelectionPlugin.getMetricOptions(entityID);
	}

	/**
	 * Get the entity type for the SLO
	 * 
	 * @return the entity type
	 */
	protected String getEntityType() {
		// Throws rather than returns null, and getManagedEntityPredicate may first re-run
		// initViewState to find a predicate.
		String entityTypeID = getManagedEntityPredicate().getEntityType();
		if (entityTypeID == null) {
			throw new IllegalArgumentException("Null entityTypeID");
		}
		return entityTypeID;
	}

	/**
	 * Init state of plugin. Entity type, filter selections and metric type need to be initialized so they
	 * exist across control actions. When this method if finished, those elements will exist.
	 */
	protected void initViewState() {
		// Every call rewrites all four view-state keys, including any a caller set afterwards from
		// the parameters.
		String guid = (String) getParameters().get(GUID);
		ManagedEntityPredicate managedEntityPredicate;
		Map entityFilterMap;
		String metricType;
		String severity;
		if (guid != null) {
			SLOConfigManager configManager = SLOConfigManager.getInstance();
			SLOMetaData sloMetaData = configManager.loadSLOMetaDataByID(guid);

			// Create the predicate from the values in the entityselection
			EntitySelection es = (EntitySelection) sloMetaData
					.getEntitySelections().get(0);

			// Only the first entity selection of a stored SLO is read; its composite key context
			// plus an "entityTypeID" entry builds the predicate.
			Map map = MEUtil.getCompositeKeyContext(es);
			map.put("entityTypeID", es.getEntityType());
			managedEntityPredicate = new ManagedEntityPredicate(map);
			entityFilterMap = es.getFilterMap();
			metricType = sloMetaData.getMetricType();
			severity = sloMetaData.getSeverity();
		} else {
			managedEntityPredicate = (ManagedEntityPredicate) getParameters()
					.get(MANAGED_ENTITY_PREDICATE);
			entityFilterMap = (Map) getParameters().get(
					"filterSelectionMap");
			metricType = (String) getParameters().get(METRIC_TYPE);
			severity = (String) getParameters().get(SEVERITY);
		}

		// Only the predicate is required; a null filter map, severity or metric type is stored as
		// null, so each later lazy getter for that key repeats this load.
		if (managedEntityPredicate == null) {
			throw new IllegalStateException("Null managedEntityPredicate");
		}
		setManagedEntityPredicate(managedEntityPredicate);
		setEntityFilterMap(entityFilterMap);
		setSeverity(severity);
		setMetricType(metricType);
	}

	protected void setEntityFilterMap(Map entityFilterMap) {
		getViewState().put(
				"filterSelectionMap",
				entityFilterMap);
	}

	protected void setManagedEntityPredicate(
			ManagedEntityPredicate managedEntityPredicate) {
		getViewState().put(MANAGED_ENTITY_PREDICATE, managedEntityPredicate);
	}

	protected ManagedEntityPredicate getManagedEntityPredicate() {
		ManagedEntityPredicate managedEntityPredicate;
		managedEntityPredicate = (ManagedEntityPredicate) getViewState().get(
				MANAGED_ENTITY_PREDICATE);
		// A missing predicate triggers a reload of the whole view state before the second read.
		if (managedEntityPredicate == null) {
			initViewState();
			managedEntityPredicate = (ManagedEntityPredicate) getViewState()
					.get(MANAGED_ENTITY_PREDICATE);
		}
		return managedEntityPredicate;
	}

	protected Map getEntityFilterMap() {
		Map filterMap = (Map) getViewState().get(
				"filterSelectionMap");
		// Same lazy reload as the predicate getter; the result may still be null when the
		// parameters carried no "filterSelectionMap".
		if (filterMap == null) {
			initViewState();
			filterMap = (Map) getViewState().get(
					"filterSelectionMap");
		}
		return filterMap;
	}

	protected void setMetricType(String metricType) {
		getViewState().put(METRIC_TYPE, metricType);
	}

	protected String getMetricType() {
		String metricType = (String) getViewState().get(METRIC_TYPE);
		if (metricType == null) {
			initViewState();
			metricType = (String) getViewState().get(METRIC_TYPE);
		}
		return metricType;
	}

	protected void setSeverity(String severity) {
		getViewState().put(SEVERITY, severity);
	}

	protected String getSeverity() {
		String severity = (String) getViewState().get(SEVERITY);
		if (severity == null) {
			initViewState();
			severity = (String) getViewState().get(SEVERITY);
		}
		return severity;
	}

	/**
	 * If we already have an ID, the form info is loaded from the ID. Otherwise a new SLOMetaData
	 * is created from the entity type, filter selections, severity and metric type.
	 */
	protected void loadFormRoot() {
		SLOConfigManager configManager = SLOConfigManager.getInstance();
		SLOMetaData sloMetaData;
		// A stored SLO is loaded by guid; otherwise a new one gets one entity selection built from
		// the view state, plus severity, metric type and the "SLOFile" source.
		if (getID() != null) {
			sloMetaData = configManager.loadSLOMetaDataByID(getID());
		} else {
			// Create a new object. Add entity selections and set metric type
			sloMetaData = configManager.createSLOMetaData();
			EntitySelection es = new EntitySelection(getEntityType(),
					getEntityFilterMap(), false);
			List<EntitySelection> esList = new ArrayList<EntitySelection>();
			esList.add(es);
			sloMetaData.setEntitySelections(esList);

			sloMetaData.getConfigDataMap().put(SEVERITY, getSeverity());
			sloMetaData.getConfigDataMap().put(METRIC_TYPE, getMetricType());
			sloMetaData.setSourceID((String) getParameters().get("SLOFile"));
		}

		// Check the event semantic, and set specific parameter attributes for
		// SLO with "error" semantic
		String eventSemantic = Repository.getInstance().getEventSemantic(getMetricType());
		// These overrides are applied to stored and new SLOs alike on each load, before the form
		// root is set, so stored values for these three keys are replaced.
		if ("error".equals(eventSemantic)) {
			sloMetaData.getConfigDataMap().put("thresholdLow", "0");
			sloMetaData.getConfigDataMap().put("risingEdgeTrigger", "true");
			sloMetaData.getConfigDataMap().put("fallingEdgeTrigger", "true");
		}
				
		setFormRoot(sloMetaData);
	}

	protected void syncToSource() {
		// Control values reach the form root only when the view is valid; otherwise the
		// FormValidationException named after the view def stops commitAction before anything is
		// stored.
		if (getContentView().isValid()) {
			super.syncToSource();
		} else {
			throw new FormValidationException(getContentViewDef().getName());
		}
	}

	protected void storeFormRoot() {
		try {
			SLOMetaData sloMetaData = (SLOMetaData) getFormRoot();
			// Validity is checked again before storing; an IOException from the config manager is
			// rethrown unchecked.
			if (!getContentView().isValid()) {
				throw new FormValidationException(getContentViewDef().getName());
			}
			SLOConfigManager configManager = SLOConfigManager.getInstance();
			configManager.storeSLOMetaData(sloMetaData);

		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	protected Attribute createControl(ContainerAttribute containerAttribute,
			ControlDef cd) {
		String name = cd.getName();

		if (name.equals(FILTER)) {
			createFilterControls(containerAttribute, cd);
			// Returns no control for the template itself, because createFilterControls has already
			// added the per-entity rows.
			return null;
		} else if (name.equals(FILTER_LABEL)) {
			// Do nothing since its handeled in createFilterControls.
			return null;
		} else if (name.equals("useRecommend")) {
			// The "THRESHOLD" parameter is cast to Long, so another type there throws
			// ClassCastException; a missing or non-positive value such as 0 disables the button.
			Long recommendedTreshold = (Long)getParameters().get("THRESHOLD");
			Attribute control = super.createControl(containerAttribute, cd);
			if (recommendedTreshold == null || recommendedTreshold <= 0) {
				control.setNotEnabled(true);
			}
			return control;
		} else if (name.equals("commit") || name.equals("delete")) {
			Attribute control = super.createControl(containerAttribute, cd);
			// For an existing SLO whose source is the default SLO file, commit and delete are
			// disabled; a new SLO (no guid) keeps both enabled.
			String guid = (String) getParameters().get(GUID);
			if(guid != null) {
				SLOConfigManager configManager = SLOConfigManager.getInstance();
				SLOMetaData metadata = configManager.loadSLOMetaDataByID(guid);
				String defaultSLO = SLOConfigManager.getDefaultSLOFile();
				if (defaultSLO.equals(metadata.getSourceID())) {
					control.setNotEnabled(true);
				}
			}
			return control;
		} else
			return super.createControl(containerAttribute, cd);
	}

	/**
	 * Build the controls for the filter.
	 * 
	 * @param containerAttribute
	 * @param cd
	 */
	private void createFilterControls(ContainerAttribute containerAttribute,
			ControlDef cd) {
		// Get the label def
		LabelFieldControlDef labelDef = (LabelFieldControlDef) getContentViewDef()
				.getControlDef(FILTER_LABEL);
		// Rows start at the template's row; each added filter takes the next row index and grows
		// the container's row count by one.
		int rowIndex = cd.getRowIndex();
		int filterControlNum = 0;
		// Create a filter for each of the filterable entities.
		Map filterMap = getEntityFilterMap();
		Iterator iter = filterMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String entityID = (String) entry.getKey();
			Object value = entry.getValue();
			List filterValues = new ArrayList();
			// A filter value is either a collection or a single object; both are normalized to a
			// list.
			if (value instanceof Collection) {
				filterValues.addAll((Collection) value);
			} else {
				filterValues.add(value);
			}
			// Empty entries and those containing "*" get no row, so {A:[k1], B:[*]} yields a row
			// for A only.
			if (!(filterValues.size() == 0 || filterValues.contains("*"))) {
				if (createFilterControl(entityID, rowIndex, containerAttribute,
						cd, labelDef, filterValues)) {
					containerAttribute
							.setRowCount(containerAttribute.getRowCount() + 1);
					rowIndex++;
					filterControlNum++;
				}
			}
		}
		// Entity type filter
		if (filterControlNum == 0) {
			List filterValues = new ArrayList();
			filterValues.add("*");
			if (createFilterControl(getEntityType(), rowIndex,
					containerAttribute, cd, labelDef, filterValues)) {
				containerAttribute
						.setRowCount(containerAttribute.getRowCount() + 1);
				rowIndex++;
				filterControlNum++;
			}
		}
	}

	/**
	 * Returns true when each key in keySet maps to null or to a collection holding
	 * entityLabelCompositeKey; an empty keySet also gives true.
	 */
	private boolean contains(Map map, Set keySet, String entityLabelCompositeKey) {
		boolean hasKey = true;
		for (Iterator iter = keySet.iterator(); iter.hasNext();) {
			Object value = map.get(iter.next());
			// Only missing values and collections holding the key pass
			if (value == null
					|| value instanceof Collection
					&& ((Collection) value).contains(entityLabelCompositeKey)) {
				continue;
			}
			return false;
		}
		return hasKey;
	}

	/**
	 * Adds a label and a disabled, read-only list for one entity type on the given row; it returns
	 * true on every path, so callers count each row.
	 */
	protected boolean createFilterControl(String entityID, int rowIndex,
			ContainerAttribute containerAttribute, ControlDef cd,
			ControlDef labelDef, List meList) {
		List options = new ArrayList();
		if (meList.size() == 0) {
			// An empty list gets one placeholder option; createFilterControls skips empty entries
			// before calling this.
			options.add(new OptionItem("******", "******"));
		} else {
			for (Iterator iter = meList.iterator(); iter.hasNext();) {
				String compositeKey = (String) iter.next();
				// Each option shows the "label" part of the composite key and keeps the full key
				// as its value.
				String label = MEUtil.getValueFromCompositeKey(compositeKey,
						"label");
				options.add(new OptionItem(label, compositeKey));
			}
		}

		String displayName = Repository.getInstance().getEntityTypeDisplayName(
				entityID);
		String entityTypeString = entityID.replace('.', '_');
		LabelAttribute labelControl;
		labelControl = (LabelAttribute) labelDef.newControl();
		labelControl.setName(new StringBuffer(entityTypeString).append(
				FILTER_POSTFIX).append(LABEL_POSTFIX).toString());
		labelControl.setLabel(displayName);
		labelControl.setRowIndex(rowIndex);
		containerAttribute.addControl(labelControl);

		ListAttribute listControl;
		listControl = (ListAttribute) cd.newControl();
		listControl.setName(new StringBuffer(entityTypeString).append(
				FILTER_POSTFIX).toString());
		listControl.setLabel(displayName);
		listControl.setRowIndex(rowIndex);
		listControl.setServerAction(false);
		listControl.setOptions(options);
		// No option is selected; the list only displays the filter.
		listControl.setValue(null);
		// Shrinks the visible rows to the option count, for example 5 down to 2 for two options;
		// it never grows them.
		if (listControl.getVisibleRowCount() > listControl.getOptions().size()) {
			listControl.setVisibleRowCount(listControl.getOptions().size());
		}
		listControl.setNotEditable(true);
		listControl.setNotEnabled(true);

		containerAttribute.addControl(listControl);
		return true;

	}

	/**
	 * Removes the SLO named by the view-state guid and clears the parameters so the search page
	 * starts without this SLO's context.
	 */
	public ContentView deleteAction() throws IOException {
		String guid = getID();
		SLOConfigManager configManager = SLOConfigManager.getInstance();
		configManager.removeSLOMetaData(guid);
		getParameters().clear();
		return createPreviousContentView("Configuration.SLO.ElementSearchSelection");
	}

	public ContentView useRecommendAction() {
		// Rebuilds the form root, then writes the recommended value as text into both its config
		// data and the thresholdHigh control; validateControls skips the threshold checks for this
		// action.
		Long recommendedTreshold = (Long)getParameters().get("THRESHOLD");
		if (recommendedTreshold != null) {
			loadFormRoot();
			SLOMetaData sloMetaData = (SLOMetaData) getFormRoot();
			sloMetaData.getConfigDataMap().put("thresholdHigh", recommendedTreshold.toString());
			TextFieldAttribute control = (TextFieldAttribute) getContentView()
					.getControl("thresholdHigh");
			control.setValue(recommendedTreshold.toString());
		}
		return getContentView();
	}
	
	public ContentView previousAction() {
		// A new SLO returns to metric selection with its parameters kept, while an existing one
		// clears them and returns to the search page.
		String guid = (String) getParameters().get(GUID);
		if (guid == null) {
			return createPreviousContentView("Configuration.SLO.SelectSLOMetrics");
		} else {
			getParameters().clear();
			return createPreviousContentView("Configuration.SLO.ElementSearchSelection");
		}
	}

	public ContentView commitAction() {
		// Load, sync, store and re-sync must run in this order, since syncToSource needs a fresh
		// form root and throws on invalid input before storeFormRoot runs.
		loadFormRoot();
		syncToSource();
		storeFormRoot();
		syncFromSource();
		getParameters().clear();
		return createPreviousContentView("Configuration.SLO.ElementSearchSelection");

	}

	public ContentView metricTypeAction() {
		// Get the metric type control
		DropDownAttribute control = (DropDownAttribute) getContentView()
				.getControl(METRIC_TYPE);
		// Assumes the drop-down has a selection; a null metric type would throw on the equals call
		// below.
		String metricType = (String) control.getValueObject();
		TextFieldAttribute nameControl = (TextFieldAttribute) getContentView()
				.getControl(NAME);
		String name = (String) nameControl.getValueObject();

		// Performance is the default page; availability and error-semantic metrics each pick their
		// own page.
		String nextPageName = "Configuration.SLO.Definition.Performance";
		
		// Determine next page
		if (metricType.equals("Metric.Event.SLO.Availability")) {
			nextPageName = "Configuration.SLO.Definition.Availability";
		}
		else {
			String eventSemantic = Repository.getInstance().getEventSemantic(metricType);
			if ("error".equals(eventSemantic)) {
				nextPageName = "Configuration.SLO.Definition.Error";
			}
		}
		
		// Copies the view context and adds the name and metric type to it, so initView on the next
		// page restores both.
		ViewContext context = new ViewContext(getContentView().getViewContext());
		Map parameters = context.getParameters();
		parameters.put(NAME, name);
		parameters.put(METRIC_TYPE, metricType);
		return createContentView(nextPageName, context);
	}

	/**
	 * Validate the control
	 */
	protected void validateControls() {
		// Base validation runs first, then the threshold rules chosen by the metric's event
		// semantic.
		super.validateControls();
		String metricType = getMetricType();
		if (metricType == null
				|| metricType.equals("Metric.Event.SLO.Availability")) {
			// Assume that the user chose availability and no metric type was
			// ever set.
			return;
		}
		String eventSemantic = Repository.getInstance().getEventSemantic(metricType);
		if ("performance".equals(eventSemantic) || "load".equals(eventSemantic)) {
			// Skip validation in case if "useRecommend" button pressed
		    if ("useRecommend".equals(getContentView().getActionControl())) {
				return;
	    	}
			TextFieldAttribute controlHigh = (TextFieldAttribute) getContentView().getControl("thresholdHigh");
			TextFieldAttribute controlLow = (TextFieldAttribute) getContentView().getControl("thresholdLow");
			CheckboxAttribute risingEdgeTriggerControl = (CheckboxAttribute)getContentView().getControl("risingEdgeTrigger");
			
			// A parse failure leaves 0 in place, so later checks may set a further message on the
			// same control.
			int threshLow = 0;
			int threshHigh = 0;
			boolean risingEdgeTrigger = risingEdgeTriggerControl.getValue();

			try {
				threshLow = Integer.parseInt(controlLow.getValue());
			} catch (NumberFormatException ex) {
				String message = getString("CODE.SLODefinitionPlugin.MustBeNumber");
				controlLow.setErrorMessage(message);
			}

			try {
				threshHigh = Integer.parseInt(controlHigh.getValue());
			} catch (NumberFormatException ex) {
				String message = getString("CODE.SLODefinitionPlugin.MustBeNumber");
				controlHigh.setErrorMessage(message);
			}
			// Zero is allowed for the low threshold; only negative values are rejected.
			if (threshLow < 0) {
				String message = getString("CODE.SLODefinitionPlugin.CantBeNegative");
				controlLow.setErrorMessage(message);
			}
			
			// High must exceed low only when the rising-edge trigger is checked: low 10 and high
			// 10 fail with it checked but pass without it.
			if ((threshHigh <= threshLow) && risingEdgeTrigger) {
				String message = getString("CODE.SLODefinitionPlugin.HighLowRequirement");
				controlHigh.setErrorMessage(message);
			}
		}
		else if ("error".equals(eventSemantic)) {
                        // For the error semantic only the high threshold is checked, and it must
                        // be a positive integer; "x" leaves 0, so both the number message and the
                        // positive message are set.
                        TextFieldAttribute controlHigh = (TextFieldAttribute) getContentView().getControl("thresholdHigh");
                	int threshHigh = 0;
                	try {
                        	threshHigh = Integer.parseInt(controlHigh.getValue());
                	} catch (NumberFormatException ex) {
                        	String message = getString("CODE.SLODefinitionPlugin.MustBeNumber");
                        	controlHigh.setErrorMessage(message);
                	}
                	if (threshHigh <= 0) {
                        	String message = getString("CODE.SLODefinitionPlugin.MustBePositive");
                                controlHigh.setErrorMessage(message);
                	}	
		}
	}

	/**
	 * Resolves the unit type and unit by name through UnitManager and localizes the unit's label;
	 * the result is null if either name or either lookup is missing.
	 */
	private String getUnitLabel(SLOMetaData sloMetaData) {
		String unitTypeName = sloMetaData.getUnitType();
		String unitName = sloMetaData.getUnit();
		String unitLabel = null;
		if (unitTypeName != null && unitName != null) {
			UnitManager unitManager = UnitManager.getInstance();
			MetricUnitType mut = unitManager.getUnitType(unitTypeName);
			if (mut != null) {
				MetricUnit mu = mut.getUnit(unitName);
				if (mu != null) {
					unitLabel = UIMetadata.getString(mu.getLabel());
				}
			}
		}
		return unitLabel;
	}

	public ContentChartDef processChart(ContentCellDef cellDef, ContentChartDef contentChartDef) {
		// Charts other than CustomChartDef are returned unchanged.
		if (!(contentChartDef instanceof CustomChartDef )) {
			return contentChartDef;
		}

		CustomChartDef customChartDef = (CustomChartDef)contentChartDef;
		
		String metricType = (String)getParameters().get(METRIC_TYPE);
		
		// The metric type comes from the parameters, else from the stored SLO; with neither, the
		// metric list holds a single null.
		if (metricType == null) {
			// Fall back to the metric type of the SLO given by its GUID
			String guid = (String)getParameters().get(GUID);
			
			if (guid != null) {
				SLOMetaData sloMetaData = SLOConfigManager.getInstance().loadSLOMetaDataByID(guid);
				metricType = sloMetaData.getMetricType();
			}
		}
		
		List metricTypeList = new ArrayList();
		metricTypeList.add(metricType);
		customChartDef.setMetricList(metricTypeList);

		// The cell label uses the repository display name for the metric type, or the raw metric
		// type when there is none.
		String label = Repository.getInstance().getEntityTypeDisplayName(metricType);
		if (label == null) {
			label = metricType;
		}
		cellDef.setLabel(label);
		// The chart uses the same single entity selection that loadFormRoot builds for a new SLO.
		EntitySelection es = new EntitySelection(getEntityType(), getEntityFilterMap(), false);
		List entitySelectionList = new ArrayList();
		entitySelectionList.add(es);		
		customChartDef.setEntitySelectionList(entitySelectionList);
		
		return customChartDef;
	}
}
