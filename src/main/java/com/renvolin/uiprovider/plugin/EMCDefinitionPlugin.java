/*
 * Edits or creates an EMC definition whose GUID, name and entity selection list live in the view
 * state. With a GUID the definition is loaded from DashboardConfigManager; without one a new
 * definition is created that holds the selections passed as parameters. createControl replaces the
 * context-key template list with one read-only list per entity type in the first selection's
 * filter map, and drops that list's label. commitAction loads, syncs, stores and reloads the form
 * root, and both syncing and storing throw FormValidationException when the view is invalid.
 * NameHandler requires a non-blank name of at most 200 characters that no other definition uses.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.configuration.DashboardConfigManager;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.FormValidationException;
import com.renvolin.uiprovider.LabelFieldControlDef;
import com.renvolin.uiprovider.MEUtil;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMCDefinitionPlugin extends BaseFormPlugin {

	public final static String NAME = "name";

	public final static String GUID = "guid";

	private final static String LOG_TAG = EMCDefinitionPlugin.class.getName();

	// Suffix of filter control. The full control name is "<entity type with '.' replaced by '_'>Filter".
	private final static String FILTER_POSTFIX = "Filter";

	// Suffix of filter label control. The full control name is "<entity type with '.' replaced by '_'>FilterLabel".
	private final static String LABEL_POSTFIX = "Label";

	private final static String CONTEXT_KEY_TEMPLATE = "contextKeyTemplate";

	private final static String CONTEXT_KEY_TEMPLATE_LABEL = "contextKeyTemplateLabel";

	// entity selection list incoming
	public final static String ENTITY_SELECTION_LIST = "entitySelectionList";

	public final static int MAX_SLO_NAME_LENGTH = 200;

	/**
	 * The GUID is stored before initViewState, which reads the parameters itself; super.initView
	 * runs last so the handlers see the prepared state.
	 */
	public ContentView initView() {

		String guid = (String) getParameters().get(EMCDefinitionPlugin.GUID);
		if (guid != null) {
			setGUID(guid);
		}
		initViewState();

		String name = (String) getParameters().get(EMCDefinitionPlugin.NAME);
		if (name != null) {
			setName(name);
		}

		return super.initView();
	}

	public void setGUID(String guid) {
		getViewState().put(EMCDefinitionPlugin.GUID, guid);
	}

	public String getGUID() {
		return (String) getViewState().get(EMCDefinitionPlugin.GUID);
	}

	public void setName(String name) {
		getViewState().put(EMCDefinitionPlugin.NAME, name);
	}

	public String getName() {
		return (String) getViewState().get(EMCDefinitionPlugin.NAME);
	}

	protected void setEntitySelectionList(List entitySelectionList) {
		getViewState().put(EMCDefinitionPlugin.ENTITY_SELECTION_LIST, entitySelectionList);
	}

	/**
	 * If the view state lost the list, it is rebuilt from the parameters.
	 */
	protected List getEntitySelectionList() {
		List selectionList = (List) getViewState().get(EMCDefinitionPlugin.ENTITY_SELECTION_LIST);
		if (selectionList == null) {
			initViewState();
			selectionList = (List) getViewState().get(EMCDefinitionPlugin.ENTITY_SELECTION_LIST);
		}

		return selectionList;
	}

	/**
	 * Get EMC entity type ID.
	 * 
	 * Returns the entity type ID of the first object in the entity selection list.
	 * 
	 * @return Entity type ID.
	 */
	protected String getEntityType() {
		// The selection list must be non-empty, because List.get(0) throws on an empty list.
		EntitySelection es = (EntitySelection) getEntitySelectionList().get(0);
		return es.getEntityType();
	}

	protected void initViewState() {

		// Initialize the entity selection list for the view state.

		String guid = (String) getParameters().get(EMCDefinitionPlugin.GUID);
		List selectionList;
		// An existing definition supplies its stored selections; otherwise they come from the
		// ENTITY_SELECTION_LIST parameter, which may be absent.
		if (guid != null) {
			EMCMetaData emcMetaData = DashboardConfigManager.getInstance().getEMCMetaData(guid);
			selectionList = emcMetaData.getEntitySelections();
		}
		else {
			selectionList = (List) getParameters().get(EMCDefinitionPlugin.ENTITY_SELECTION_LIST);
		}

		setEntitySelectionList(selectionList);
	}

	protected void loadFormRoot() {

		EMCMetaData emcMetaData;
		// Without a GUID, each call creates a fresh definition carrying the current selections.
		if (getGUID() != null) {
			emcMetaData = DashboardConfigManager.getInstance().getEMCMetaData(getGUID());
		}
		else {
			emcMetaData = DashboardConfigManager.getInstance().createEMCMetaData();
			emcMetaData.setEntitySelections(getEntitySelectionList());
		}
		setFormRoot(emcMetaData);
	}

	protected void syncToSource() {
		// An invalid view throws, named after the view definition, before anything is synced.
		if (getContentView().isValid()) {
			super.syncToSource();
		} else {
			throw new FormValidationException(getContentViewDef().getName());
		}
	}

	protected void storeFormRoot() {

		try {

			EMCMetaData emcMetaData = (EMCMetaData) getFormRoot();

			if (getContentView().isValid()) {
				// store EMC definition in persistence

				DashboardConfigManager.getInstance().storeEMCMetaData(emcMetaData);
			} else {
				throw new FormValidationException(getContentViewDef().getName());
			}
		} catch (IOException e) {
			// IOException is rethrown unchecked so it propagates through commitAction.
			throw new RuntimeException(e);
		}
	}

	protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
		String name = cd.getName();
		// Returning null creates no control; the filter lists built here take the template's
		// place.
		if (name.equals(EMCDefinitionPlugin.CONTEXT_KEY_TEMPLATE)) {
			// Skip multi-selection list, and use filter list to choose entity.
			createFilterControls(containerAttribute, cd);
			return null;
		}
		else if (name.equals(EMCDefinitionPlugin.CONTEXT_KEY_TEMPLATE_LABEL)) {
			return null;
		}

		return super.createControl(containerAttribute, cd);
	}

	/**
	 * Create filters for entity types
	 * 
	 * Format of filter control name: entity type ID with '.' replaced by '_', followed by "Filter".
	 * 
	 * @param containerAttribute
	 *            Parent UI control.
	 * @param cd
	 *            Control definition.
	 */
	private void createFilterControls(ContainerAttribute containerAttribute, ControlDef cd) {

		// The label definition serves as the template for each filter row's label.
		ControlDef labelDef = (ControlDef) ((LabelFieldControlDef) getContentViewDef().getControlDef(
				EMCDefinitionPlugin.CONTEXT_KEY_TEMPLATE_LABEL));

		int rowIndex = cd.getRowIndex();
		int n = 0; // number of controls in filter

		// Only the first selection's filter map drives the rows.
		EntitySelection es = (EntitySelection) getEntitySelectionList().get(0);
		Map filterMap = es.getFilterMap();

		Iterator iter = filterMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String entityType = (String) entry.getKey();
			Object value = entry.getValue();
			List displayNames = new ArrayList();
			// A filter value can be one key or a collection of keys, and both become a list.
			if (value instanceof Collection) {
				displayNames.addAll((Collection) value);
			} else {
				displayNames.add(value);
			}

			// Wildcard or empty filters are skipped except for the main entity type; for example,
			// with {A:["*"], B:[k1]} and main type B, only B gets a row. Each created row adds one
			// to the container's row count and to rowIndex.
			if ((((displayNames.size() == 0) || displayNames.contains("*")) && !entityType
					.equals(getEntityType())) ||
					!createFilterControl(entityType, rowIndex, containerAttribute, cd, labelDef, displayNames)) {
				continue;
			}

			containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
			rowIndex++;
			n++;
		}

		// Guarantees a row for the main entity type when no row was made or the map lacks that
		// type, using a single "*" key.
		if ((n == 0) || !filterMap.containsKey(getEntityType())) {
			List displayNames = new ArrayList();
			displayNames.add("*");

			if (createFilterControl(getEntityType(), rowIndex, containerAttribute, cd, labelDef, displayNames)) {
				containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
				rowIndex++;
				n++;
			}
		}
	}

	/**
	 * True only when every key maps to null or to a collection containing pattern; an empty key
	 * set gives true.
	 */
	private boolean contains(Map map, Set keySet, String pattern) {

		Iterator iter = keySet.iterator();
		while (iter.hasNext()) {
			Object value = map.get(iter.next());

			if (value == null) {
				continue;
			} else if (value instanceof Collection) {
				if (((Collection) value).contains(pattern)) {
					continue;
				}
			}

			return false;
		}

		return true;
	}

	/**
	 * Create filter control for specified entity type.
	 * 
	 * @param entityType
	 *            entity type ID
	 * @param rowIndex
	 *            Row index of the control in the UI
	 * @param containerAttribute
	 *            Parent UI control.
	 * @param cd
	 *            Control definition.
	 * @param labelDef
	 *            Label control definition.
	 * @param meList
	 *            List of composite keys of managed elements in the filter. The options show the labels taken
	 *            from the keys.
	 * 
	 * @return Whether successfully created filter control.
	 */
	protected boolean createFilterControl(String entityType, int rowIndex,
			ContainerAttribute containerAttribute, ControlDef cd, ControlDef labelDef, List meList) {

		List options = new ArrayList();

		// With no keys, the list shows a single "******" placeholder option.
		if (meList.size() == 0) {
			options.add(new OptionItem("******", "******"));
		} else {
			// Iterate through every keys.

			Iterator iter = meList.iterator();
			while (iter.hasNext()) {
				String compositeKey = (String) iter.next();
				String displayName = MEUtil.getValueFromCompositeKey(compositeKey, "label");
				options.add(new OptionItem(displayName, compositeKey));
			}
		}

		String displayName = Repository.getInstance().getEntityTypeDisplayName(entityType);

		LabelAttribute label = (LabelAttribute) labelDef.newControl();
		// For example, type "a.b" yields controls "a_bFilter" and "a_bFilterLabel".
		String entityTypeString = entityType.replace('.', '_');
		label.setName(entityTypeString + EMCDefinitionPlugin.FILTER_POSTFIX +
				EMCDefinitionPlugin.LABEL_POSTFIX);
		label.setLabel(displayName);
		label.setRowIndex(rowIndex);
		containerAttribute.addControl(label);

		ListAttribute control = (ListAttribute) cd.newControl();
		control.setName(entityTypeString + EMCDefinitionPlugin.FILTER_POSTFIX);
		control.setLabel(displayName);
		control.setRowIndex(rowIndex);
		control.setServerAction(false);
		control.setOptions(options);
		control.setValue(null);
		// Shrinks the visible rows to the option count, for example from 5 to 2 when there are 2
		// options.
		if (control.getVisibleRowCount() > control.getOptions().size()) {
			control.setVisibleRowCount(control.getOptions().size());
		}
		// The list is display-only, with no selected value and no server action.
		control.setNotEditable(true);
		control.setNotEnabled(true);
		containerAttribute.addControl(control);

		// createFilterControls skips the row when this returns false; this implementation always
		// returns true.
		return true;
	}

	public ContentView deleteAction() throws IOException {
		String guid = getGUID();
		DashboardConfigManager.getInstance().removeEMCMetaData(guid);

		// All parameters are cleared before returning to the EMC list.
		getParameters().clear();

		return createPreviousContentView("Configuration.EMC.EMCList");
	}

	public ContentView previousAction() {

		getParameters().clear();

		return createPreviousContentView("Configuration.EMC.EMCList");
	}

	public ContentView commitAction() {

		// The same load, sync, store and reload order as the form lifecycle; a validation failure
		// throws before storing.
		loadFormRoot();
		syncToSource();
		storeFormRoot();
		syncFromSource();

		getParameters().clear();

		return createPreviousContentView("Configuration.EMC.EMCList");
	}

	//
	// inner classes
	//
	public class NameHandler extends BaseControlHandler {
		public void setup() {
			// A name from the view state prefills the field; otherwise default setup applies.
			String name = EMCDefinitionPlugin.this.getName();
			if (name != null) {
				TextFieldAttribute nameControl = (TextFieldAttribute) getControl();
				nameControl.setValueObject(name);
			} else {
				super.setup();
			}
		}

		public void validate() {
			// Navigation via "previous" or "metricType" skips name checks.
			if (!"previous".equals(getContentView().getActionControl()) &&
					!"metricType".equals(getContentView().getActionControl())) {
				TextFieldAttribute nameControl = (TextFieldAttribute) getControl();
				String name = nameControl.getValue();
				// A whitespace-only name counts as missing, and length is measured after trimming,
				// so 201 trimmed characters gives the size message with 200.
				if (name == null || name.trim().length() == 0) {
					nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameIsRequired"));
				} else if (name.trim().length() > EMCDefinitionPlugin.MAX_SLO_NAME_LENGTH) {
					MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.Plugin.NameSizeMessage");
					Object[] args = { new Integer(EMCDefinitionPlugin.MAX_SLO_NAME_LENGTH) };
					nameControl.setErrorMessage(mf.format(args));
				} else {
					// check to make sure that there isn't another EMC definition with this name
					String guid = DashboardConfigManager.getInstance().getGUIDForDisplayName(name);
					// A name is taken only if it belongs to another GUID; a new definition has a
					// null GUID, so any existing match is an error.
					if (guid != null) {
						if (!guid.equals(EMCDefinitionPlugin.this.getGUID())) {
							// EMC definition name is taken
							nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameTaken"));
						}
					}
				}
			}
		}
	}
}
