/*
 * Abstract base for one node of a portal tree: it holds the node's name, a type tag and a display
 * name, and it turns the node into a repository managed entity inside the model of its portal
 * description. A subclass's resolveLocalDependencies builds an ID map and calls
 * createThisManagedEntity. That call creates the entity, then setManagedEntity wraps it and
 * registers the wrapper with the portal description. If setGUIModelObject was called earlier, the
 * GUI object is then filled from the flow-graph schema. addProperty and getAbstractType work only
 * after an entity has been set.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.ViewContext;
import com.renvolin.admin.portal.data.PortalBase;
import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.FlowGraphNodeDef;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class IBMPortalObject {
	/**
	 * These type tags are the keys that updateGUIModelObject looks up in the schema's node map, so
	 * each must match a node name in that schema.
	 */
	public final static String PORTAL_TYPE_PORTAL = "Portal";
	public final static String PORTAL_TYPE_DESKTOP = "PortalDesktop";
	public final static String PORTAL_TYPE_HEADER = "PortalHeader";
	public final static String PORTAL_TYPE_FOOTER = "PortalFooter";
	public final static String PORTAL_TYPE_BOOK = "PortalBook";
	public final static String PORTAL_TYPE_PAGE = "PortalPage";
	public final static String PORTAL_TYPE_LABEL = "PortalLabel";
	public final static String PORTAL_TYPE_PORTLET_IBM = "PortalPortlet";

	private static final String FLOWGRAPH_SCHEMA_NAME = "FlowGraphSchema.IBM.Portal";

	private static final String LOG_TAG = "IBMPortalObject";

	private String _name;
	private String _displayName;
	private IBMPortalDescription _portalDescription;
	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	private PortalBase _guiModelObject;
	private String _portalObjectType;

	public IBMPortalObject(String name, String type, String displayName,
			IBMPortalDescription portalDescription) {
		_name = name;
		_portalObjectType = type;
		// The display name is never null: null becomes "NULL" and "" becomes "n/a". That value
		// later becomes the default displayNameID.
		if (displayName == null)
			_displayName = "NULL";
		else if (0 == displayName.length())
			_displayName = "n/a";
		else
			_displayName = displayName;
		_portalDescription = portalDescription;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		// Only this setter trims. A name passed to the constructor keeps its spaces, so " Home "
		// stays " Home ".
		_name = name.trim();
	}

	public String getDisplayName() {
		return _displayName;
	}

	public IBMPortalDescription getIBMPortalDescription() {
		return _portalDescription;
	}

	public void addProperty(String name, Object value) {
		// The helper exists only after setManagedEntity, and each call there replaces it, so
		// properties added earlier are dropped.
		_valueObjectPropertyHelper.addProperty(name, value);
	}

	public void setManagedEntity(ManagedEntity managedEntity) {
		// The helper is keyed by the entity type name and seeded with Name and DisplayName before
		// the wrapper is built around it.
		String abstractType = managedEntity.getType().getName();
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name", getName());
		_valueObjectPropertyHelper.addProperty("DisplayName", getDisplayName());

		_managedEntity = managedEntity;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,
				_valueObjectPropertyHelper);
		addContainedManagedEntity(_managedEntityWrapper);
	}

	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}

	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}

	void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper) {
		_portalDescription.addContainedManagedEntity(managedEntityWrapper);
	}

	public void setGUIModelObject(PortalBase guiModelObject) {
		_guiModelObject = guiModelObject;
	}

	public String getAbstractType() {
		return _managedEntity.getType().getName();
	}

	/**
	 * Either missing lookup, schema or node, is logged and returns early, leaving the GUI object
	 * untouched.
	 */
	private void updateGUIModelObject() {
		Map flowGraphSchemaMap = UIProviderManager.getInstance()
				.getFlowGraphSchemaMap();

		String schemaName = FLOWGRAPH_SCHEMA_NAME;
		Map flowGraphSchemaNodeMap = (Map) flowGraphSchemaMap.get(schemaName);
		if (flowGraphSchemaNodeMap == null) {
			AC.recorder().msg(
					LOG_TAG,
					new StringBuffer().append(
							"No FlowGraphSchema for name: ").append(
							schemaName).toString());
			return;
		}

		// get the FlowGraphNodeDef from the node definitions map for the
		// specified type name
		FlowGraphNodeDef nodeDef = (FlowGraphNodeDef) flowGraphSchemaNodeMap
				.get(_portalObjectType);
		if (nodeDef == null) {
			AC.recorder().msg(
					LOG_TAG,
					new StringBuffer().append(
							"No FlowGraphSchema node for typeName: ").append(
							_portalObjectType).toString());
			return;
		}

		ViewContext viewContext = new ViewContext();
		// A copy is taken so removing keys leaves the entity's own map intact. The query context
		// keeps every ID except elementID and displayNameID.
		Map queryContextMap = new HashMap(_managedEntity.getPropertyMap());
		queryContextMap.remove("displayNameID");
		queryContextMap.remove("elementID");
		viewContext.setQueryContext(queryContextMap);
		_guiModelObject.setViewContext(viewContext);

		List operationList = nodeDef.getOperationList();
		_guiModelObject.setOperationList(operationList);

		String icon = nodeDef.getIcon();
		_guiModelObject.setIcon(icon);

		// A node display name "Page" and a display name "Home" give the tooltip "Page: Home".
		String toolTip = new StringBuffer().append(nodeDef.getDisplayName())
				.append(": ").append(getDisplayName()).toString();
		_guiModelObject.setToolTip(toolTip);
	}

	public abstract void resolveLocalDependencies();

	void createThisManagedEntity(Map customIDMap, String abstractType) {
		// Caller values win: elementID and displayNameID fall back to this object's name and
		// display name only when the caller's map lacks them.
		Map idMap = new HashMap(customIDMap);
		if (!idMap.containsKey("elementID")) {
			idMap.put("elementID", getName());
		}
		if (!idMap.containsKey("displayNameID")) {
			idMap.put("displayNameID", getDisplayName());
		}

		ManagedEntity me = Repository.getInstance().createManagedEntity(idMap,
				abstractType, _portalDescription.getContainingModel());
		setManagedEntity(me);

		ClassRecorder.getInstance().recordClass(this.getClass().getName(),
				_managedEntity.getSignature());

		// The GUI update runs only if setGUIModelObject was called before this method.
		if (_guiModelObject != null)
			updateGUIModelObject();
	}
}
