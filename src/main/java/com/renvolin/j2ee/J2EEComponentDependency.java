/*
 * Forms the abstract base for a component's dependency on another component or resource.
 * Subclasses override resolve to find a target among the deployment's modules, and the owning
 * component then records the target and its JNDI name. createThisManagedEntity derives this
 * dependency's entity from its component's entity, so the component's entity must exist first.
 * Entities are always created under one shared abstract type, whichever subclass is used.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEComponentDependencyIF;
import com.renvolin.model.J2EEComponentIF;
import com.renvolin.model.J2EEJarIF;
import com.renvolin.model.J2EEResourceReferenceIF;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public abstract class J2EEComponentDependency implements J2EEComponentDependencyIF {
	private static final String LOG_TAG = "J2EEComponentDependency";

	private static final String ABSTRACT_TYPE = "J2EE.Component.Dependency";

	private J2EEComponent _component;
	private J2EEComponent _resolvingComponent;
	private J2EEResourceReference _resolvingReference;

	private String _description;
	private String _name;
	private String _refName;
	private String _refType;
	private String _referenceJNDIName;
	private ManagedEntity _managedEntity;
	private ModelManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	/**
	 * By default this returns null, so a subclass that does not override it is always treated as
	 * unresolved.
	 */
	public J2EEComponent resolve(Map modules) {
	    return null;	// subclass responsibility
	}

	/**
	 * Leaves the component null, so getJar and createThisManagedEntity throw until a component is
	 * present.
	 */
	public J2EEComponentDependency(String name) {
	    _name = name;
	}

	public J2EEComponentDependency(String name, J2EEComponent component) {
	    _name = name;
	    _component = component;
	}

	public void setDescription(String description) {
	    _description = description;
	}

	public String getDescription() {
	    return _description;
	}

	public J2EEComponentIF getComponent() {
	    return _component;
	}

	public void setResolvingComponent(J2EEComponent component) {
	    _resolvingComponent = component;
	}

	public J2EEComponentIF getResolvingComponent() {
	    return _resolvingComponent;
	}

	public void setResolvingReference(J2EEResourceReference reference) {
	    _resolvingReference = reference;
	}

	public J2EEResourceReferenceIF getResolvingReference() {
	    return _resolvingReference;
	}

	/**
	 * True when a resolving reference or a resolving component has been set. Setting
	 * just the resolving component, as J2EEComponent does, makes this true.
	 */
	public boolean isResolved() {
	    return _resolvingReference != null || _resolvingComponent != null; 
	}

	public J2EEJarIF getJar() {
	    return _component.getJar();
	}

	public final void setRefName(String refName) {
	    _refName = refName;
	}

	public final String getRefName() {
	    return _refName;
	}

	public void setRefType(String refType) {
	    _refType = refType;
	}

	public String getRefType() {
	    return _refType;
	}

	public void setReferenceJNDIName(String jndiName) {
	    _referenceJNDIName = jndiName;
	}

	/**
	 * Never returns null: an unset name reads as "n/a", so the JNDI name property and key are
	 * always written.
	 */
	public String getReferenceJNDIName() {
	    if (_referenceJNDIName != null) {
		return _referenceJNDIName;
	    } else {
		return "n/a";
	    }
	}

	public void dump() {
	    AC.recorder().msg(LOG_TAG, "ComponentDependency begin::");

	    AC.recorder().msg(LOG_TAG,
		new StringBuffer().append("Name: ").append(_name).toString());
	    AC.recorder().msg(LOG_TAG,
		new StringBuffer().append("Description: ").append(_description).toString());
	    if (_component != null) {
		AC.recorder().msg(LOG_TAG,
		    new StringBuffer().append("Component: ").append(_component.getName()).toString());
	    }
	    if (_resolvingComponent != null) {
		AC.recorder().msg(LOG_TAG,
		    new StringBuffer().append("ResolvingComponent: ").append(_resolvingComponent.getName()).toString());
	    }

	    AC.recorder().msg(LOG_TAG, "ComponentDependency end::");
	}

	public ManagedEntity getManagedEntity() {
	    return _managedEntity;
	}

	public ModelManagedEntityWrapper getManagedEntityWrapper() {
	    return _managedEntityWrapper;
	}

	/**
	 * The description falls back to the name when unset. RefName and RefType are stored as they
	 * are, even if null.
	 */
	public void setManagedEntity(ManagedEntity managedEntity) {
	    String abstractType = managedEntity.getType().getName();
	    _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
	    _valueObjectPropertyHelper.addProperty("Name", _name);
	    if (_description != null) {
		_valueObjectPropertyHelper.addProperty("Description", _description);
	    } else {
		_valueObjectPropertyHelper.addProperty("Description", _name);
	    }
	    _valueObjectPropertyHelper.addProperty("RefName", _refName);
	    _valueObjectPropertyHelper.addProperty("RefType", _refType);
	    _valueObjectPropertyHelper.addProperty("JNDIName", getReferenceJNDIName());

	    _managedEntity = managedEntity;

	    _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,
		_valueObjectPropertyHelper);
	}

	/**
	 * Example: a component map with {moduleID:m, jndiNameID:j} and _refName "ejb/Foo" gives
	 * displayNameID and elementID "ejb/Foo". The map also gets referenceJNDINameID set to the
	 * resolved JNDI name or "n/a", while jndiNameID is removed.
	 */
	void createThisManagedEntity(Map specialIdMap) {
	    Map idMap = new HashMap(getComponent().getManagedEntity().getPropertyMap());
	    // Remove the JNDI name from the component (that is a duplicate for the dependency)
	    idMap.remove("jndiNameID");

	    // add-ins
	    if (specialIdMap != null) {
	        idMap.putAll(specialIdMap);
	    }

	    // The ref keys are written after the add-ins, so they override any value from
	    // specialIdMap.
	    String displayName = _refName;
	    idMap.put("displayNameID", displayName);
	    idMap.put("elementID", displayName);

	    idMap.put("referenceID", _refName);
	    idMap.put("referenceTypeID", _refType);

	    String jndiName = getReferenceJNDIName();
	    if (jndiName != null) {
		idMap.put("referenceJNDINameID", jndiName);
	    }

	    // Uses the shared abstract type, and the meta source of the component's entity type,
	    // rather than a source of its own.
	    setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE,
		getComponent().getManagedEntity().getType().getSource()));

	    // debug
	    J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
	    ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());
	}
}
