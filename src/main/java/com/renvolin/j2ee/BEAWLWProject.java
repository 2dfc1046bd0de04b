/*
 * Holds one project read from the manifest: its name, its async request and error queue names, and
 * its top-level components. The components are indexed two ways, by class name and by type then
 * class name, and addTopLevelComponent keeps both indexes updated together.
 * createThisManagedEntity builds a BEA.WLW.Project managed entity from the application's id
 * properties plus ids taken from the web app. setManagedEntity then wraps that entity and
 * registers the wrapper with the owning manifest description.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BEAWLWProject {
	private static final String LOG_TAG =
			BEAWLWProject.class.getSimpleName();

	/**
	 * Attributes
	 */
	private String _name;
	private String _requestQueue;
	private String _errorQueue;
	private BEAWLWManifestDescription _manifestDescription;
	private ManagedEntity _managedEntity;
	private ModelManagedEntityWrapper _managedEntityWrapper;
	/**
	 * Keyed by class name. A second component with the same class name replaces the first in this
	 * map.
	 */
	private Map _topLevelComponentByClassNameMap =
			new HashMap();
	/**
	 * Maps a component type to an inner map from class name to component. Each inner map is
	 * created the first time its type is added.
	 */
	private Map _topLevelComponentByTypeMap =
			new HashMap();

	/**
	 * Constructors
	 */
	public BEAWLWProject(
			String name,
			String requestQueue,
			String errorQueue,
			BEAWLWManifestDescription manifestDescription) {
		_name = name;
		_requestQueue = requestQueue;
		_errorQueue = errorQueue;
		_manifestDescription = manifestDescription;
	}

	/**
	 * Getter methods
	 */
	public String getName() {
		return _name;
	}

	public String getRequestQueue() {
		return _requestQueue;
	}

	public String getErrorQueue() {
		return _errorQueue;
	}

	public BEAWLWManifestDescription getManifestDescription() {
		return _manifestDescription;
	}

	/**
	 * For example, adding a.B of type JWS and then c.D of type JWS puts both in the class-name map
	 * and one inner map {a.B, c.D} under the key JWS.
	 */
	public void addTopLevelComponent(BEAWLWTopLevelComponent topLevelComponent) {
		String className = topLevelComponent.getClassName();
		_topLevelComponentByClassNameMap.put(className, topLevelComponent);

		String type = topLevelComponent.getComponentType();
		Map typeMap = (Map)_topLevelComponentByTypeMap.get(type);
		if (typeMap == null) {
			typeMap = new HashMap();
			_topLevelComponentByTypeMap.put(type, typeMap);
		}
		typeMap.put(className, topLevelComponent);
	}

	/**
	 * Returns null, not an empty map, for a type that has no components.
	 */
	public Map getTopLevelComponentByType(String type) {
		return (Map)_topLevelComponentByTypeMap.get(type);
	}

	public BEAWLWTopLevelComponent getTopLevelComponentByName(String name) {
		return (BEAWLWTopLevelComponent)_topLevelComponentByClassNameMap.get(name);
	}

	/**
	 * Returns the internal map itself, so changes made by callers alter this project's class-name
	 * index.
	 */
	public Map getTopLevelComponents() {
		return _topLevelComponentByClassNameMap;
	}

	/**
	 * Builds a value-object helper from the entity type's name and wraps the entity. The wrapper
	 * is registered with the manifest description only when one was supplied; otherwise a message
	 * is logged and the wrapper is only kept here.
	 */
	public void setManagedEntity(ManagedEntity managedEntity) {
		String abstractType = managedEntity.getType().getName();
		ValueObjectPropertyHelper valueObjectPropertyHelper =
				new ValueObjectPropertyHelper(abstractType);
		_managedEntity = managedEntity;
		_managedEntityWrapper =
				new ModelManagedEntityWrapper(_managedEntity, valueObjectPropertyHelper);
		if (_manifestDescription == null) {
			AC.recorder().msg(LOG_TAG,
					"Cannot call addContainedManagedEntity for " +
					"BEAWLWProject");
		} else {
			_manifestDescription.addContainedManagedEntity(_managedEntityWrapper);
		}
	}

	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}

	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}

	/**
	 * Requires the manifest description, its application description and the web app to already
	 * have managed entities. The id map starts as a copy of the application entity's properties,
	 * so the application ids are inherited without changing its map. The project name then fills
	 * elementID, displayNameID and projectID, and the web app supplies the component and module
	 * ids.
	 */
	void createThisManagedEntity(
			J2EEWebAppDescription webAppDescription) {

		Map idMap =
				new HashMap(_manifestDescription.getApplicationDescription().
						getManagedEntity().getPropertyMap());

		//elementID (per displayNameID):
		idMap.put("elementID", getName());
		//displayNameID:
		idMap.put("displayNameID", getName());
		//projectID
		idMap.put("projectID", getName());
		//componentID
		idMap.put("componentID", webAppDescription.getComponent().getName());
		//componentTypeID
		idMap.put("componentTypeID", "J2EE.Component.WebApp");
		//moduleID
		String moduleID = webAppDescription.getManagedEntity().
				getIDProperty("moduleID");
		idMap.put("moduleID", moduleID);
		//moduleTypeID
		idMap.put("moduleTypeID",
				"J2EE.ModuleDescription.WebApp");
		//webApplicationID
		idMap.put("webApplicationID",
				webAppDescription.getManagedEntity().getIDProperty("webApplicationID"));

		ManagedEntity managedEntity =
				Repository.getInstance().createManagedEntity(
				idMap,
				"BEA.WLW.Project",
				_manifestDescription.getApplicationDescription().getMetaSourceIF());
		// setManagedEntity must run before the dump and recordClass calls below, because both read
		// _managedEntity.
		setManagedEntity(managedEntity);
		J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
		ClassRecorder classRecorder = ClassRecorder.getInstance();
		classRecorder.recordClass(getClass().getName(), _managedEntity.
				getSignature());
	}

	/**
	 * Dump method
	 */
	public void dump() {
		AC.recorder().msg(LOG_TAG, "BEAWLWProject begin::");
		AC.recorder().msg(LOG_TAG, toString());
		// Components are logged in HashMap iteration order, which is unspecified.
		for (Iterator iterI =
				_topLevelComponentByClassNameMap.values().iterator();
				iterI.hasNext();) {
			BEAWLWTopLevelComponent topLevelComponent =
					(BEAWLWTopLevelComponent)iterI.next();
			topLevelComponent.dump();
		}
		AC.recorder().msg(LOG_TAG, "BEAWLWProject end::");
	}

	/**
	 * To string
	 * @return string version of this object
	 */
	public String toString() {
		return "BEAWLWProject: " + _name +
				" requestQueue: " + _requestQueue +
				" errorQueue: " + _errorQueue;
	}

}
