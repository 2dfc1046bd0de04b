/*
 * Edits the entity selection of one dashboard table or chart, chosen in init by the componentId
 * parameter, and returns to that component's editor view. The form shows an entity-type drop-down,
 * and the template list control expands into one label and one multi-select filter per related
 * entity type; ContextKeyTemplateHandler fills each filter's options from a cached
 * EntitySelectionModel. Filter choices live in view state under filterSelectionMap, keyed by
 * control name ("Renvolin_HostFilter"), and store() and setupData write into that map.
 * selectEntityAction removes the first saved entity selection, appends a new one built from the
 * chosen type and the filter map, and passes the serialized view XML back to the editor.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.common.v1.PredicateType;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.SLOUtil;
import com.renvolin.ui.v1.CustomChartDefType;
import com.renvolin.ui.v1.CustomTableDefType;
import com.renvolin.ui.v1.EntitySelectionListType;
import com.renvolin.ui.v1.SeriesType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.EntitySelectionModel;
import com.renvolin.uiprovider.LabelFieldControlDef;
import com.renvolin.uiprovider.ListFieldControlDef;
import com.renvolin.uiprovider.MEUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

public class SelectEntityPlugin extends AbstractViewEditorPlugin {
	static public final String LABEL_POSTFIX = "Label";
	static public final String FILTER_POSTFIX = "Filter";
	static public final String CONTEXT_KEY_TEMPLATE = "contextKeyTemplate";
	static public final String CONTEXT_KEY_TEMPLATE_LABEL = "contextKeyTemplateLabel";
	static public final String USER_SELECTION_MAP = "userSelectionMap";
	static public final String FILTER_SELECTION_MAP = "filterSelectionMap";
	
	/**
	 * After init exactly one of _table and _chart is set, because init throws for any other
	 * component. Every branch below tests which one is non-null.
	 */
	private CustomTableDefType _table;
	private CustomChartDefType _chart;
	private String _entityType;
	/**
	 * Cached model for the current entity type. createFilterControls and setupData both rebuild
	 * it, together with _filterContext and the user selection map, whenever its type differs from
	 * getEntityType().
	 */
	private EntitySelectionModel _esModel;
	private Map _filterContext;
	/**
	 * Editor view for the component kind, used both to go back and to return after saving.
	 */
	private String _componentEditorView;

	public void init(ContentView contentView, ContentViewDef contentDef,
			String userID, Map pluginParams) {
		super.init(contentView, contentDef, userID, pluginParams);
		
		String componentId = (String) getParameters().get("componentId");
		XmlObject object = getSelectedComponent(componentId);
		if (object instanceof CustomTableDefType) {
			_table = (CustomTableDefType) object;
			_componentEditorView = "Configuration.Dashboard.EditTable";
		} else if (object instanceof CustomChartDefType) {
			_chart = (CustomChartDefType) object;
			_componentEditorView = "Configuration.Dashboard.EditChart";
		} else {
			throw new IllegalStateException("Unsupported Type: "
					+ object.getClass().getName());   
		}
		
		// An explicit entityTypeID parameter wins; otherwise the type of the first saved entity
		// selection is used; with no saved selections the type stays null.
		_entityType = (String) getParameters().get("entityTypeID");
		if (_entityType == null) {
			EntitySelectionType[] esTypes = getEntitySelectionList().getEntitySelectionArray();
			if (esTypes != null && esTypes.length > 0) {
				_entityType = esTypes[0].getEntityType();
			}
		}
	}
	
	private EntitySelectionListType getEntitySelectionList() {
		if (_table != null) {
			return _table.getEntitySelections();
		}
		
		if (_chart != null) {
			return _chart.getEntitySelections();
		}
		
		return null;
	}

	public CustomTableDefType getCustomTable() {
		return _table;
	}

	public CustomChartDefType getCustomChart() {
		return _chart;
	}

	public String getEntityType() {
		return _entityType;
	}

	public void setEntityType(String entityType) {
		this._entityType = entityType;
	}

	public ContentView previousAction() {
		return createPreviousContentView(_componentEditorView);
	}
	
	public ContentView selectEntityAction() {
		loadFormRoot();
		syncToSource();

		Map filterMap = getFilterSelectionMap();

		// The old type is read before the first selection is removed, so the comparison below can
		// tell whether the user changed it.
		int n = getEntitySelectionList().sizeOfEntitySelectionArray();
		String savedEntityType = null;
		if (n > 0) {
			savedEntityType = getEntitySelectionList().getEntitySelectionArray()[0].getEntityType();
			getEntitySelectionList().removeEntitySelection(0);
		}
		
		// The new selection is appended, so it only becomes the first entry when at most one
		// selection existed before.
		EntitySelectionType esType = getEntitySelectionList().addNewEntitySelection();

		String oldEntityType = savedEntityType;

		esType.setEntityType(getEntityType());
		esType.setTargetChildren(false);

		// if entity type has changed, clear out the aggregations keys
		if (getEntityType() == null ? oldEntityType != null : !getEntityType().equals(oldEntityType)) {
			if (_table != null) {
				_table.setAggregationKeys(null);
			} else if (_chart != null) {
				// Tables always drop their aggregation keys on a type change. Charts drop them
				// only when the time-series or pie series is KEYS, and a chart with neither keeps
				// them.
				String series = null;
				if (_chart.getTimeSeries() != null) {
					series = _chart.getTimeSeries().getSeries().toString();
				} else if (_chart.getPie() != null) {
					series = _chart.getPie().getSeries().toString();
				}
				if (SeriesType.KEYS.toString().equals(series)) {
					_chart.setAggregationKeys(null);
				}
			}
		}
		
		Iterator iter = filterMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			// Filter keys carry the "Filter" suffix, which is removed here, e.g.
			// "Renvolin_HostFilter" becomes "Renvolin_Host".
			key = key.substring(0, key.length() - FILTER_POSTFIX.length());
			
			Object value = entry.getValue();
			PredicateType predicate = esType.addNewFilter();
			predicate.setKey(key);
			// Stored selections are lists, so each one becomes a value array; a single String
			// value is added as one value.
			if (value instanceof Collection) {
				predicate.setValueArray((String[])
						((Collection) value).toArray(new String[0]));
			} else {
				predicate.addValue((String) value);
			}
		}
		
		// Works on a copy of the view context. entityTypeID is removed so the editor's context
		// does not carry the type chosen on this page.
		ViewContext viewContext = new ViewContext(getViewContext());
		
		String viewXmlString = toXmlString(getViewXml());
		viewContext.getParameters().put("xmlObject", viewXmlString);
		viewContext.getParameters().remove("entityTypeID");
		return createContentView(_componentEditorView, viewContext);
	}

	/**
	 * Options are every child type of "Renvolin.Resource", sorted, with an empty entry inserted
	 * first. When no type is set, index 0, the empty entry, is selected.
	 */
	public class EntityTypeHandler extends BaseControlHandler {
		public void setup() {
			Set entityTypeSet = Repository.getInstance().getAllChildEntityTypes(
					"Renvolin.Resource");
			List options = new ArrayList();
			options.addAll(entityTypeSet);
			Collections.sort(options);
			options.add(0, "");
			
			DropDownAttribute entityTypeControl = (DropDownAttribute) getControl();
			entityTypeControl.setOptions(stringToOptionItem(options));
			
			String entityType = getEntityType();
			if (entityType != null) {
				entityTypeControl.setValueObject(entityType);
			} else if (options.size() > 0) {
				entityTypeControl.setSelectionIndex(0);
			}
		}
	}

	/**
	 * The template control stands for a whole set of filters, so it is expanded here and returns
	 * null instead of a single control. The label template also returns null, because
	 * createFilterControl creates each label together with its filter.
	 */
	protected Attribute createControl (ContainerAttribute containerAttribute, ControlDef cd) {
		String name = cd.getName();
		if (name.equals(CONTEXT_KEY_TEMPLATE)) {
			createFilterControls(containerAttribute, cd);
			return null;
		}
		
		if (name.equals(CONTEXT_KEY_TEMPLATE_LABEL)) {
			return null;
		}
		
		return super.createControl(containerAttribute, cd);
	}

	/**
	 * Filters start at the template's row index. Each created filter takes the next row and raises
	 * the container's row count by one. With no entity type selected, no filters are created.
	 */
	protected void createFilterControls(ContainerAttribute containerAttribute, ControlDef cd) {
		LabelFieldControlDef labelDef = (LabelFieldControlDef)
			getContentViewDef().getControlDef(CONTEXT_KEY_TEMPLATE_LABEL);
		
		String entityType = getEntityType();

		int rowIndex = cd.getRowIndex();
		
		if (entityType == null || entityType.length() == 0) {
			return;
		}

		Set metricKeys = Repository.getInstance().getMetricKeys(entityType);
		
		if (_esModel == null ||
				!_esModel.getEntityType().equals(entityType)) {
			_esModel = new EntitySelectionModel(entityType,
					getQueryContext(), null);
			_filterContext = _esModel.createPredicateMap(getEntityFilterMap());
		
			// A new model also resets the user selection map to the model's predicate map, built
			// from the current filter selections.
			getUserSelectionMap().clear();
			getUserSelectionMap().putAll(_filterContext);
		}
		
		List entityTypeList = _esModel.getEntityTypeList();
		Iterator iter = entityTypeList.iterator();
		while (iter.hasNext()) {
			String et = (String) iter.next();
			
			// Presenting filter when:
			//   - same entity type
			//   - there are keys where the customer has hard
			//     restricted categories on.  
			//   - there is no hard restricted categories and
			//     "entityType" is in the categories or groups in
			//      the query context.
			Set keySet = _esModel.getKeys(et);
			boolean showFilter = false;
			if (entityType.equals(et)) {
				showFilter = true;
			} else if (metricKeys == null) {
				// When the repository returns no metric keys for the chosen type, the query
				// context is tested for the other type's keys instead.
				showFilter = SLOUtil.containsAny(getQueryContext(), keySet);
			} else {
				showFilter = SLOUtil.containsAny(metricKeys, keySet);
			}
			
			if (showFilter) {
				if (createFilterControl(et, rowIndex, containerAttribute, cd, labelDef)) {
					containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
					rowIndex++;
				}
			}
		}
	}

	/**
	 * Returns false, without adding anything, when the repository has no display name for the
	 * type. The caller then neither grows the row count nor advances the row.
	 */
	protected boolean createFilterControl(String entityType, int rowIndex, ContainerAttribute containerAttribute, ControlDef cd, ControlDef labelDef) {
		// Dots become underscores in control names, e.g. "Renvolin.Host" gives "Renvolin_HostFilter"
		// and "Renvolin_HostFilterLabel". setupData reverses this, so a type already containing '_'
		// does not map back unchanged.
		String entityTypeString = entityType.replace('.', '_');		
		String idDisplayName = Repository.getInstance().getEntityTypeDisplayName(entityType);
				
		// If the idDisplayName is not found, it means the
		// key is invalid.
		if (idDisplayName != null) {
			// Create label.
			LabelAttribute label = (LabelAttribute) labelDef.newControl();
			label.setName(entityTypeString + FILTER_POSTFIX +
					LABEL_POSTFIX);
			label.setLabel(idDisplayName);
			label.setRowIndex(rowIndex);
			containerAttribute.addControl(label);
			
			// Create filter.
			ListAttribute control = (ListAttribute) cd.newControl();
			control.setName(entityTypeString + FILTER_POSTFIX);
			control.setLabel(idDisplayName);
			control.setRowIndex(rowIndex);
			control.setServerAction(true);
			containerAttribute.addControl(control);

			return true;
		}
		
		return false;
	}
	
	/**
	 * The chosen type is written to the entityTypeID parameter, which init reads ahead of the
	 * saved selection, and then this same content view is created again.
	 */
	public ContentView entityTypeAction() {
		loadFormRoot();
		syncToSource();
		
		Attribute control = getContentView().getControl(getContentView().getActionControl());
		String entityType = (String) control.getValueObject();
		getParameters().put("entityTypeID", entityType);
		
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		return createContentView(getContentViewDef().getName(), viewContext);
	}
	
	/**
	 * Fills one filter list. The entity type is recovered from the control's name.
	 */
	public class ContextKeyTemplateHandler extends BaseControlHandler {
		private void setupData() {
			ListAttribute control = (ListAttribute) getControl();
			String controlName = control.getName();
			
			// Reverses the control naming, e.g. "Renvolin_HostFilter" becomes "Renvolin.Host".
			String entityType = controlName.substring(0, controlName.length() -
					FILTER_POSTFIX.length()).replace('_', '.');

			List options = new ArrayList();
			if (_esModel == null ||
					!_esModel.getEntityType().equals(getEntityType())) {
				_esModel = new EntitySelectionModel(getEntityType(), getQueryContext(), null);
				_filterContext = _esModel.createPredicateMap(getEntityFilterMap());

				getUserSelectionMap().clear();
				getUserSelectionMap().putAll(_filterContext);
			}

			// Predicates for this filter's own keys are removed, so its options are narrowed only
			// by the other filters' selections and not by its own.
			Map selectionContext = new HashMap(_filterContext);
			Set keySet = _esModel.getKeys(entityType);
			Iterator iter = keySet.iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				selectionContext.remove(key);
			}

			List meList = _esModel.getEntityList(entityType, selectionContext);
			List selectedDisplayNameList = (List) getFilterSelectionMap().get(controlName);
			if (selectedDisplayNameList == null) {
				selectedDisplayNameList = new ArrayList();
			}
			// Composite keys seen so far. Entities sharing a key produce one option, and that
			// option uses the first display name met.
			Set keys = new HashSet();
			
			Iterator meIt = meList.iterator();
			while (meIt.hasNext()) {
				ManagedEntity me = (ManagedEntity) meIt.next();
				String displayName = MEUtil.getDisplayLabel(me);
				String compositeKey = MEUtil.getCompositeKey(me);
				if (!keys.contains(compositeKey)) {
					options.add(new OptionItem(displayName, compositeKey));
					keys.add(compositeKey);
				}
			}
			Collections.sort(options);
			
			// When the query context already fixes one of this type's keys, the list is locked and
			// every option is selected. Otherwise a "*" option is put first as the wildcard.
			if (SLOUtil.containsAny(getQueryContext(), keySet)) {
				control.setNotEditable(true);
				control.setNotEnabled(true);
				selectedDisplayNameList.clear();
				
				Iterator optionIter = options.iterator();
				while (optionIter.hasNext()) {
					OptionItem item = (OptionItem) optionIter.next();
					selectedDisplayNameList.add(item.getValue());
				}
			} else {
				options.add(0, new OptionItem("*", "*"));
			}
			
			control.setOptions(options);
			
			// Walks backwards so that removing by index does not skip entries. "*" is never in
			// keys, so it is always dropped and only comes back when nothing else remains:
			// ["*","a"] becomes ["a"], and ["*"] becomes [] and then ["*"].
			for (int i = selectedDisplayNameList.size() - 1; i >= 0; i--) {
				if (!keys.contains(selectedDisplayNameList.get(i))) {
					selectedDisplayNameList.remove(i);
				}
			}
			if (selectedDisplayNameList.isEmpty()) {
				selectedDisplayNameList.add("*");
			}
			control.setValueObject(selectedDisplayNameList);
			
			ListFieldControlDef listDef = (ListFieldControlDef)
				this.getControlDef();
			// The number of visible rows is capped by the definition: with a cap of 8, twelve
			// options show 8 rows and three options show 3.
			if (control.getOptions().size() > listDef.getVisibleRowCount()) {
				control.setVisibleRowCount(listDef.getVisibleRowCount());
			} else {
				control.setVisibleRowCount(control.getOptions().size());
			}

			getFilterSelectionMap().put(controlName, selectedDisplayNameList);
		}

		public void setup() {
			setupData();
		}
		
		public void store() {
			ListAttribute control = (ListAttribute) getControl();
			String controlName = control.getName();
			List displayNameList = (List) control.getValueObject();
			
			// An empty selection is stored as the value of the only option when there is exactly
			// one; otherwise it is stored as "*".
			if (displayNameList.isEmpty()) {
				if (control.getOptions().size() == 1) {
					displayNameList = new ArrayList(Collections.singletonList(((OptionItem) control.getOptions().get(0)).getValue()));
				} else {
					displayNameList = new ArrayList(Collections.singletonList("*"));
				}
			}
			
			getFilterSelectionMap().put(controlName, displayNameList);
		}
	}
	
	/**
	 * On first use the map is seeded from the first saved entity selection, adding the suffix back
	 * to each predicate key, so "Renvolin_Host" becomes "Renvolin_HostFilter". Once a model
	 * exists, only entries whose type is in the model's type list are kept. The result is written
	 * back to view state, so stale entries stay gone.
	 */
	protected Map getFilterSelectionMap() {
		Map filterSelection = (Map) getViewState().get(FILTER_SELECTION_MAP);
		if (filterSelection == null) {
			filterSelection = new LinkedHashMap();
		
			EntitySelectionType[] esTypes = getEntitySelectionList().getEntitySelectionArray();
			if (esTypes != null && esTypes.length > 0) {
				PredicateType[] predicates = esTypes[0].getFilterArray();
				
				if (predicates != null) {
					for (int i = 0; i < predicates.length; i++) {
						String key = predicates[i].getKey();
						String[] values = predicates[i].getValueArray();
						List list = new ArrayList();
						for (int j = 0; j < values.length; j++) {
							list.add(values[j]);
						}
						filterSelection.put(key + FILTER_POSTFIX, list);
					}
				}
			}
		}
		
		Map newSelection = null;
		
		if (_esModel != null) {
			List etList = _esModel.getEntityTypeList();
			newSelection = new LinkedHashMap();
			
			Iterator iter = filterSelection.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				String key = (String) entry.getKey();
				key = key.substring(0, key.length() - FILTER_POSTFIX.length());
				
				if (etList.contains(key.replace('_', '.'))) {
					newSelection.put(entry.getKey(), entry.getValue());
				}
			}
		} else {
			newSelection = filterSelection;
		}
		
		getViewState().put(FILTER_SELECTION_MAP, newSelection);
		return newSelection;
	}
	
	/**
	 * Same selections keyed by entity type, in the form passed to createPredicateMap.
	 */
	protected Map getEntityFilterMap() {
		Map filterSelection = getFilterSelectionMap();
		Map filterMap = new LinkedHashMap();
		
		Iterator iter = filterSelection.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			// Turns control keys back into entity types, e.g. "Renvolin_HostFilter" becomes
			// "Renvolin.Host".
			String entityType = key.substring(0, key.length() - FILTER_POSTFIX.length()).replace('_', '.');
			
			filterMap.put(entityType, entry.getValue());
		}
		return filterMap;
	}

	/**
	 * Created on first use and kept in view state, so every call returns the same map instance.
	 */
	protected Map getUserSelectionMap() {
		Map userSelection = (Map) getViewState().get(USER_SELECTION_MAP);
		
		if (userSelection == null) {
			userSelection = new LinkedHashMap();
			getViewState().put(USER_SELECTION_MAP, userSelection);
		}

		return userSelection;
	}

	/**
	 * Server action of the filter lists: form values are synced to the source and read back, and
	 * the same view is returned.
	 */
	public ContentView contextKeyTemplateAction() {
		loadFormRoot();
		syncToSource();
		
		syncFromSource();
		return getContentView();
	}
}
