/*
 * Represents one group node in a tree of ESB services and subgroups: it holds identity, version
 * and parent data, and keeps child services and subgroups keyed by GUID. Operation registration,
 * rule resolution, the component model and container state are all passed to the enclosing
 * container, so setServiceContainer must be called before those methods or before
 * createThisManagedEntity. createThisManagedEntity derives this group's managed entity from the
 * container's entity, then recurses into services and then subgroups. preResolveDependencies and
 * resolveDependencies walk the children in the same order.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.component.OracleESBComponentModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class OracleESBServiceGroupDescription implements OracleESBServiceContainer {
	private static final String LOG_TAG = "OracleESBServiceGroupDescription";
	/**
	 * Abstract entity type handed to the repository when this group's managed entity is created.
	 */
	private static final String ABSTRACT_TYPE = "Oracle.ESB.Group";
	private String _name;
	private String _guid;
	private String _qname;
	private String _description;
	private String _parentGUID;
	private String _parentQName;
	private String _parentType;
	private String _versionID;
	private String _lastModifiedTime;
	private String _lastModifiedUser;
	private OracleESBServiceContainer _serviceContainer;
	/**
	 * Insertion-ordered, so children are visited in the order they were added; adding a second
	 * child with the same GUID replaces the first but keeps its original position.
	 */
	private Map _serviceByID = new LinkedHashMap();
	private Map _serviceGroupByID = new LinkedHashMap();
	private ManagedEntity _managedEntity;

	private ManagedEntityWrapper _managedEntityWrapper;
	
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	/**
	 * When qname is null the GUID is used as the qualified name, so getQName is non-null whenever
	 * a GUID is given.
	 */
	OracleESBServiceGroupDescription(String name, String guid, String qname, String description) {
		_name = name;
		_guid = guid;
		if (qname != null) {
			_qname = qname;
		} else {
			_qname = guid;
		}
		_description = description;
	}
	public String getID() {
		return _guid;
	}

	public String getName() {
		return _name;
	}

	public String getGUID() {
		return _guid;
	}

	public String getQName() {
		return _qname;
	}

	public String getDescription() {
		return _description;
	}
	
	void setVersionInfo(String versionID, String lastModifiedTime, String lastModifiedUser) {
		_versionID = versionID;
		_lastModifiedTime = lastModifiedTime;
		_lastModifiedUser = lastModifiedUser;
	}
	public String getVersionID() {
		return _versionID;
	}
	public String getLastModifiedTime() {
		return _lastModifiedTime;
	}
	public String getLastModifiedUser() {
		return _lastModifiedUser;
	}
	
	public void setServiceContainer(OracleESBServiceContainer serviceContainer) {
		_serviceContainer = serviceContainer;
	}

	public void setParent(String parentGUID, String parentQName, String parentType) {
		_parentGUID = parentGUID;
		_parentQName = parentQName;
		_parentType = parentType;
	}

	public String getParentGUID() {
		return _parentGUID;
	}

	public String getParentQName() {
		return _parentQName;
	}

	public String getParentType() {
		return _parentType;
	}

	public void addServiceDescription(OracleESBServiceDescription service) {
		_serviceByID.put(service.getID(),service);
	}

	public void addServiceGroupDescription(OracleESBServiceGroupDescription serviceGroup) {
		_serviceGroupByID.put(serviceGroup.getID(),serviceGroup);
	}

	/**
	 * A group keeps no operations or rules itself; these calls pass up the container chain to
	 * whichever container handles them.
	 */
	public void addOperation(OracleESBServiceOperationDescription operation) {
		_serviceContainer.addOperation(operation);
	}

	public void resolveRule(OracleESBServiceOperationRule rule) {
		_serviceContainer.resolveRule(rule);
	}

	public OracleESBComponentModel getComponentModel() {
		return _serviceContainer.getComponentModel();
	}

	public RepresentativeContainerState getRepresentativeContainerState() {
		return _serviceContainer.getRepresentativeContainerState();
	}
	
	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}

	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}

	/**
	 * The helper takes its type from the entity's "entityTypeID" property and snapshots the name
	 * and version values, so setVersionInfo must be called before this. DeploymentID is filled
	 * from the version ID. The wrapper is then registered with the container's component model.
	 */
	public void setManagedEntity(ManagedEntity managedEntity) {
		String abstractType = managedEntity.getIDProperty("entityTypeID");
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name",getName());
		_valueObjectPropertyHelper.addProperty("DeploymentID",getVersionID());
		_valueObjectPropertyHelper.addProperty("LastModifiedTime",getLastModifiedTime());
		_valueObjectPropertyHelper.addProperty("LastModifiedUser",getLastModifiedUser());
		_managedEntity = managedEntity;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
		_serviceContainer.getComponentModel().addContainedManagedEntity(_managedEntityWrapper);
	}

	void createThisManagedEntity() {
		// Starts from a copy of the container entity's ID properties, so inherited keys carry down
		// without altering the container's own map; the puts below then override this group's
		// keys.
		Map idMap = new HashMap(_serviceContainer.getManagedEntity().getPropertyMap());

		// set own id values
		idMap.put("elementID",getGUID());
		idMap.put("displayNameID",getName());
		idMap.put("esbGroupID",getName());
		idMap.put("deploymentID",getVersionID());

		ManagedEntity parentMe = _serviceContainer.getManagedEntity();
		String parentElementID = parentMe.getIDProperty("treeElementID");
		idMap.put("parentElementID", parentElementID);

		// Tree element ID is the parent's tree element ID, '#', then this GUID; for example parent
		// "r#g1" and GUID "g2" give "r#g1#g2". A missing parent value is appended by StringBuffer
		// as the text "null".
		StringBuffer treeElementID = new StringBuffer().append(parentElementID).append('#').append(getGUID());

		idMap.put("treeElementID", treeElementID.toString());

		// This entity must be set before recursing, because each subgroup builds its own ID map
		// from its container's managed entity.
		setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _serviceContainer.getComponentModel().getComponentModelManager().getContainingModel()));
		J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
		ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());
		
		Iterator serviceIterator = _serviceByID.values().iterator();
		while (serviceIterator.hasNext()) {
			OracleESBServiceDescription service = (OracleESBServiceDescription)serviceIterator.next();
			service.createThisManagedEntity();
		}
		
		Iterator serviceGroupIterator = _serviceGroupByID.values().iterator();
		while (serviceGroupIterator.hasNext()) {
			OracleESBServiceGroupDescription serviceGroup = (OracleESBServiceGroupDescription)serviceGroupIterator.next();
			serviceGroup.createThisManagedEntity();
		}
	}

	/**
	 * Walks the whole subtree, all services first and then all subgroups, each of which recurses
	 * in turn.
	 */
	void preResolveDependencies() {
		Iterator serviceIterator = _serviceByID.values().iterator();
		while (serviceIterator.hasNext()) {
			OracleESBServiceDescription service = (OracleESBServiceDescription)serviceIterator.next();
			service.preResolveDependencies();
		}
		
		Iterator serviceGroupIterator = _serviceGroupByID.values().iterator();
		while (serviceGroupIterator.hasNext()) {
			OracleESBServiceGroupDescription serviceGroup = (OracleESBServiceGroupDescription)serviceGroupIterator.next();
			serviceGroup.preResolveDependencies();
		}
	}
	
	/**
	 * Same traversal order as preResolveDependencies: services before subgroups, depth first.
	 */
	void resolveDependencies() {
		Iterator serviceIterator = _serviceByID.values().iterator();
		while (serviceIterator.hasNext()) {
			OracleESBServiceDescription service = (OracleESBServiceDescription)serviceIterator.next();
			service.resolveDependencies();
		}
		
		Iterator serviceGroupIterator = _serviceGroupByID.values().iterator();
		while (serviceGroupIterator.hasNext()) {
			OracleESBServiceGroupDescription serviceGroup = (OracleESBServiceGroupDescription)serviceGroupIterator.next();
			serviceGroup.resolveDependencies();
		}
	}
}
