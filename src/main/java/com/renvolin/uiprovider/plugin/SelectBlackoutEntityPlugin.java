/*
 * Drives the entity-selection step of a blackout editor. A drop-down picks an entity type, and a
 * template control is expanded into one labelled multi-select list per related entity type; the
 * composite keys picked in those lists become filter predicates. init takes the type from the
 * "entityTypeID" parameter, or else from the blackout's first entity selection, whose predicates
 * seed the filter map in view state. entityTypeAction re-renders the view for a new type,
 * ContextKeyTemplateHandler fills and stores each list, and selectEntityAction rewrites the
 * blackout's entity selections from the filter map. The filter map and user selection map live in
 * view state, and _esModel and _filterContext are rebuilt whenever the entity type changes.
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
import com.renvolin.slobo.v1.BlackoutType;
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

public class SelectBlackoutEntityPlugin extends AbstractBlackoutEditorPlugin {
	public static final String LABEL_POSTFIX = "Label";
	public static final String FILTER_POSTFIX = "Filter";
	public static final String CONTEXT_KEY_TEMPLATE = "contextKeyTemplate";
	public static final String CONTEXT_KEY_TEMPLATE_LABEL = "contextKeyTemplateLabel";
	public static final String USER_SELECTION_MAP = "userSelectionMap";
	public static final String FILTER_SELECTION_MAP = "filterSelectionMap";
	
	/**
	 * Currently chosen entity type; "" means the "*" drop-down option was chosen.
	 */
	private String _entityType;
	/**
	 * Cached model for _entityType; it is compared by type before reuse so a type change forces a
	 * rebuild.
	 */
	private EntitySelectionModel _esModel;
	/**
	 * Predicate map built from the filter selections when _esModel was last rebuilt.
	 */
	private Map _filterContext;
	
	public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
		super.init(contentView, contentViewDef, userID, pluginParams);
		
		// The parameter wins over the stored blackout, so a type chosen through entityTypeAction
		// overrides the saved selection.
		_entityType = (String) getParameters().get("entityTypeID");
		if (_entityType == null) {
			BlackoutType blackoutType = getBlackoutType();
			EntitySelectionType[] esTypes = blackoutType.getEntitySelectionArray();
			if (esTypes != null && esTypes.length > 0) {
				// Only the first entity selection is read; any further ones are ignored here.
				_entityType = esTypes[0].getEntityType();				
				
				// initialize the filterMap
				Map filterSelection = new LinkedHashMap();
				PredicateType[] predicates = esTypes[0].getFilterArray();
				if (predicates != null) {
					for (int i = 0; i < predicates.length; i ++) {
						String key = predicates[i].getKey();
						String[] values = predicates[i].getValueArray();
						List list = new ArrayList();
						for (int j = 0; j < values.length; j ++) {
							list.add(values[j]);
						}
						// Appending the postfix matches list control names, e.g. predicate key
						// "Renvolin_Host" becomes "Renvolin_HostFilter", which selectEntityAction
						// strips again.
						filterSelection.put(key + FILTER_POSTFIX, list);
					}
				}
				// Stored only when the blackout has entity selections; otherwise
				// getFilterSelectionMap creates an empty map lazily.
				getViewState().put(FILTER_SELECTION_MAP, filterSelection);
			}
		}
	}
	
	public String getEntityType() {
		return _entityType;
	}
	
	public void setEntityType(String entityType) {
		_entityType = entityType;
	}
	
	public ContentView previousAction() {
		return createPreviousContentView("Configuration.SLOBlackout.Definition");
	}	
	
	protected void syncToSource() {
		// The map is emptied in place rather than replaced, so only entries written after this
		// point survive the base sync.
		Map filterSelection = (Map) getViewState().get(FILTER_SELECTION_MAP);
		if (filterSelection != null) {
			filterSelection.clear();
		}		
		super.syncToSource();
	}
	
	public ContentView selectEntityAction() {
		// Form values are loaded and synced first so the filter map reflects the lists as the user
		// left them.
		loadFormRoot();
		syncToSource();
		
		Map filterMap = getFilterSelectionMap();
		BlackoutType blackoutType = getBlackoutType();
		EntitySelectionType[] esTypes = blackoutType.getEntitySelectionArray();
		if (esTypes != null) {
			// Removal runs from the last index down so earlier indices stay valid while the array
			// shrinks.
			for (int i = esTypes.length - 1; i >= 0; i--) {
				blackoutType.removeEntitySelection(i);
			}
		}
		
		// The "*" drop-down option carries the value "", so choosing it leaves the blackout with
		// no entity selection.
		if (!"".equals(getEntityType())) {
			EntitySelectionType esType = blackoutType.addNewEntitySelection();
			esType.setEntityType(getEntityType());
			esType.setTargetChildren(false);
			// adding selected filter
			Iterator iter = filterMap.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				String key = (String) entry.getKey();
				// Strips the "Filter" postfix, e.g. "Renvolin_HostFilter" gives "Renvolin_Host";
				// underscores are not turned back into dots here.
				key = key.substring(0, key.length() - FILTER_POSTFIX.length());
				Object value = entry.getValue();
				
				PredicateType predicate = esType.addNewFilter();
				predicate.setKey(key);
				// Multi-select values arrive as a collection and become the value array; a lone
				// string is added as one value.
				if (value instanceof Collection) {
					predicate.setValueArray((String[]) ((Collection)value).toArray(new String[]{}));
				} else {
					predicate.addValue((String)value);
				}
			}
		}

		ViewContext viewContext = new ViewContext(getViewContext());
		String xmlString = toXmlString(getBlackoutXml());
		viewContext.getParameters().put("xmlObject", xmlString);
		// The serialized blackout travels as "xmlObject", and "entityTypeID" is dropped so the
		// definition view does not carry the old type.
		viewContext.getParameters().remove("entityTypeID");
		
		return createContentView("Configuration.SLOBlackout.Definition", viewContext);
	}
	
	public class EntityTypeHandler extends BaseControlHandler {

		/**
		 * Offers the child types of "Renvolin.Resource" sorted by name, with "*" (value "") at
		 * index 0; when no type is set, index 0 selects that "*" option.
		 */
		public void setup() {		
			Set entityTypeSet = Repository.getInstance().getAllChildEntityTypes("Renvolin.Resource");
			
			List options = new ArrayList();
			options.addAll(entityTypeSet);
			Collections.sort(options);
			
			List optionItems = stringToOptionItem(options);
			optionItems.add(0, new OptionItem("*", ""));
			
			DropDownAttribute entityTypeControl = (DropDownAttribute)getControl();
			
			entityTypeControl.setOptions(optionItems);
						
			String entityType = getEntityType();
			
			if (entityType != null) {
				entityTypeControl.setValueObject(entityType);
			} else {				
				// selecting default option
				if (options.size() > 0) {
					entityTypeControl.setSelectionIndex(0);
				}
			}
		}	
	
	}
	
	/**
	 * The template definition expands into a row of controls per entity type, and the label
	 * definition yields nothing on its own because labels are created beside each list.
	 */
	protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
		String name = cd.getName();
		
		if (name.equals(CONTEXT_KEY_TEMPLATE)) {
			createFilterControls(containerAttribute, cd);
			return null;
		} else if (name.equals(CONTEXT_KEY_TEMPLATE_LABEL)) {
			return null;
		} else {
			return super.createControl(containerAttribute, cd);
		}
	}
	
	/**
	 * Rows start at the template's row index and advance only for rows actually created, growing
	 * the container's row count by one each time.
	 */
	protected void createFilterControls(ContainerAttribute containerAttribute, ControlDef cd) {
		
		LabelFieldControlDef labelDef = (LabelFieldControlDef)getContentViewDef().getControlDef(CONTEXT_KEY_TEMPLATE_LABEL);
		
		String entityType = getEntityType();
		
		int rowIndex = cd.getRowIndex();
		
		if (entityType != null && entityType.length() != 0) {
			
			Set metricKeys = Repository.getInstance().getMetricKeys(entityType);
			
			// On a type change the model is rebuilt and the user selection map is reset to the
			// predicates derived from the current filter selections.
			if (_esModel == null || !_esModel.getEntityType().equals(entityType)) {
				_esModel = new EntitySelectionModel(entityType, getQueryContext(), null);
				_filterContext = _esModel.createPredicateMap(getEntityFilterMap());
				getUserSelectionMap().clear();
				getUserSelectionMap().putAll(_filterContext);
			}
			List entityTypeList = _esModel.getEntityTypeList();
			Iterator iter = entityTypeList.iterator();
			
			while (iter.hasNext()) {
				String et = (String)iter.next(); 
				Set keySet = _esModel.getKeys(et);
				
				// only entityType and parent entity type is allowed as target
				boolean showFilter = false;
				// The chosen type always gets a list; any other type only if its keys overlap the
				// type's metric keys, or the query context when the type has no metric keys.
				if (entityType.equals(et)) {
					showFilter = true;
				} else {
					if (metricKeys == null) {
						showFilter = SLOUtil.containsAny(getQueryContext(), keySet);
					} else {
						showFilter = SLOUtil.containsAny(metricKeys, keySet);
					}
				}
			
				if (showFilter && createFilterControl(et, rowIndex, containerAttribute, cd, labelDef))  {
					containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
					rowIndex ++;		
				} 			
			}
		}
	}
	
	/**
	 * Returns false without adding anything when the type has no display name. For "Renvolin.Host"
	 * it adds "Renvolin_HostFilterLabel" and "Renvolin_HostFilter" on the same row.
	 */
	protected boolean createFilterControl(String entityType, int rowIndex, ContainerAttribute containerAttribute, ControlDef cd, ControlDef labelDef) {
		String idDisplayName = Repository.getInstance().getEntityTypeDisplayName(entityType);
		if (idDisplayName != null) {
			LabelAttribute label = (LabelAttribute)labelDef.newControl();
			String entityTypeString = entityType.replace('.', '_');
			label.setName(entityTypeString + FILTER_POSTFIX + LABEL_POSTFIX);
			label.setLabel(idDisplayName);
			label.setRowIndex(rowIndex);
			containerAttribute.addControl(label);		
			
			ListAttribute control = (ListAttribute)cd.newControl();
			control.setName(entityTypeString + FILTER_POSTFIX);
			control.setLabel(idDisplayName);
			control.setRowIndex(rowIndex);
			control.setServerAction(true);
			containerAttribute.addControl(control);
			
			return true;
		}	
		return false;
	}
	
	public ContentView entityTypeAction() {
		loadFormRoot();
		syncToSource();
	
		// The value is read from whichever control fired the action, which is the entity type
		// drop-down.
		Attribute control = getContentView().getControl(getContentView().getActionControl());
		String entityType = (String) control.getValueObject();

		// Stored under the parameter init reads first, so the re-created view starts with this
		// type.
		getParameters().put("entityTypeID", entityType);
		
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		
		return createContentView(getContentViewDef().getName(), viewContext);
	}
	
	public class ContextKeyTemplateHandler extends BaseControlHandler {
		
		private void setupData() {
			ListAttribute control = (ListAttribute)getControl();
			String controlName = control.getName();
			// Reverses the control naming, e.g. "Renvolin_HostFilter" gives "Renvolin.Host".
			String entityType = controlName.substring(0, controlName.length() - FILTER_POSTFIX.length()).replace('_', '.');
			
			List options = new ArrayList();
			
			if (_esModel == null || !_esModel.getEntityType().equals(getEntityType())) {
				_esModel = new EntitySelectionModel(getEntityType(), getQueryContext(), null);	
				_filterContext = _esModel.createPredicateMap(getEntityFilterMap());
				getUserSelectionMap().clear();
				getUserSelectionMap().putAll(_filterContext);
			} 
			
			// remove the entityType key from the hierarchy filter
			Map selectionContext = new HashMap(_filterContext);			
			Set keySet = _esModel.getKeys(entityType);
			Iterator iter = keySet.iterator();
			while (iter.hasNext()) {
				String key = (String)iter.next(); 
				selectionContext.remove(key);
			}
			
			List meList = _esModel.getEntityList(entityType, selectionContext);
			
			List selectedDisplayNameList = (List) getFilterSelectionMap().get(controlName);
			if (selectedDisplayNameList == null) {
				selectedDisplayNameList = new ArrayList();
			}
			
			// fill in the options
			Set keys = new HashSet();
			Iterator meIt = meList.iterator();
			while (meIt.hasNext()) {
				ManagedEntity me = (ManagedEntity) meIt.next();

				String displayName = MEUtil.getDisplayLabel(me);
				String compositeKey = MEUtil.getCompositeKey(me);
				
				// Composite keys are de-duplicated, and the key set later checks whether stored
				// selections are still valid.
				if (!keys.contains(compositeKey)) {
					options.add(new OptionItem(displayName, compositeKey));
					keys.add(compositeKey);
				}	
			}			
			
			// sort the options
			Collections.sort(options);	
			
			// check it is part of query context
			// if yes, no need to have the '*' in the post list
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
				options.add(0,new OptionItem("*","*"));
			}
			
			// set the options (displayName, compositeKey)
			control.setOptions(options);
				
			// check if previously selected choice is out of the new optionList
			for (int i = selectedDisplayNameList.size() - 1; i >= 0; i --) {
				if (!keys.contains(selectedDisplayNameList.get(i))) {
					selectedDisplayNameList.remove(i);
				}
			}
			
			if (selectedDisplayNameList.isEmpty()) {
				selectedDisplayNameList.add("*");
			}
			
			control.setValueObject(selectedDisplayNameList);
			
			// setting number of rows in list form
			ListFieldControlDef listDef = (ListFieldControlDef)getControlDef();			
			
			// Visible rows are capped by the definition, e.g. 12 options with a limit of 8 show 8,
			// and 3 options show 3, "*" included.
			if (control.getOptions().size() > listDef.getVisibleRowCount()) {
				control.setVisibleRowCount(listDef.getVisibleRowCount());
			} else {
				control.setVisibleRowCount(control.getOptions().size());
			}
			
			// Writes the cleaned selection back so selectEntityAction and getEntityFilterMap see
			// the same list the control shows.
			getFilterSelectionMap().put(controlName, selectedDisplayNameList);			
		}
		
		public void setup() {
			setupData();			
		}
		
		public void store() {
			ListAttribute control = (ListAttribute)getControl();
			String controlName = control.getName();
			// if none selected, fall back to the only option or '*'
			List displayNameList = (List) control.getValueObject();
			
			// An empty selection falls back to the sole option's value, which is "*" when no
			// entities were found, or else to "*".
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
	
	protected Map getFilterSelectionMap() {
		// Created lazily as a LinkedHashMap so predicates keep the order in which their lists were
		// stored.
		Map filterSelection = (Map) getViewState().get(FILTER_SELECTION_MAP);
		if (filterSelection == null) {
			filterSelection = new LinkedHashMap();
			getViewState().put(FILTER_SELECTION_MAP, filterSelection);
		}
		return filterSelection;
	}
	
	/**
	 * Re-keys the filter selections by entity type for the model. The value lists are put in
	 * directly, not copied.
	 */
	protected Map getEntityFilterMap() {
		Map filterSelection = getFilterSelectionMap();
		Map filterMap = new LinkedHashMap();
		Iterator iter = filterSelection.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			// Maps each control name back to its entity type, e.g. "Renvolin_HostFilter" becomes
			// "Renvolin.Host".
			String entityType = key.substring(0, key.length() - FILTER_POSTFIX.length()).replace('_', '.');
			filterMap.put(entityType, entry.getValue());
		}		
		return filterMap;
	}	
	
	protected Map getUserSelectionMap() {
		// Created lazily, and the cached model rebuilds clear and refill it on each type change.
		Map userSelection = (Map) getViewState().get(USER_SELECTION_MAP);
		if (userSelection == null) {
			userSelection = new LinkedHashMap();
			getViewState().put(USER_SELECTION_MAP, userSelection);
		}
		return userSelection;
	}		
	
	/**
	 * A list selection round-trips through the source and back, then returns the current view so
	 * the lists are rebuilt.
	 */
	public ContentView contextKeyTemplateAction() {
		loadFormRoot();
		syncToSource();
		syncFromSource();
		return getContentView();
	}
	
	
}
