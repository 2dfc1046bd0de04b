/*
 * Models one deployed component of a module description and builds its managed entity and those of
 * its dependencies. A component is created with its type, name, archive and module description,
 * and is then given its jar with setJar. Any JNDI or data source name must also be set before
 * determineComponentDependencies runs, or the entity will not carry it. That method creates this
 * component's entity from the module's properties and resolves each dependency of the jar against
 * the deployment's modules. It links each resolved target back to this component and registers
 * every wrapper with the module description. Display name and instrumentable queries delegate to
 * the jar.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEJarIF;
import com.renvolin.model.J2EEModuleDescriptionIF;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class J2EEComponent implements InstrumentableComponent {
	private static final String LOG_TAG = "J2EEComponent";

	private static final String[] MANAGED_ENTITY_IDS_TO_COPY
	    = new String[] { "moduleID", "moduleTypeID" };

	private String _type;
	private String _name;
	private ArchiveFile _archiveFile;
	private J2EEModuleDescription _moduleDescription;
	private Map _baseIDMap;
	private MetaSourceIF _metaSourceIF;
	private J2EEJar _jar;
	/**
	 * Components that depend on this one, keyed by their name; a later component with the same
	 * name replaces the earlier entry.
	 */
	private Map _supportsMap = new HashMap();
	private String _jndiName;
	private String _dataSourceName;

        private ManagedEntity _managedEntity;
	private ModelManagedEntityWrapper _managedEntityWrapper;
        private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	public J2EEComponent(String type, String name, ArchiveFile archiveFile,
	    J2EEModuleDescription moduleDescription, Map baseIDMap, MetaSourceIF metaSourceIF) {
	    _type = type;
	    _name = name;
	    _archiveFile = archiveFile;
	    _moduleDescription = moduleDescription;
	    _baseIDMap = baseIDMap;
	    _metaSourceIF = metaSourceIF;
	}

	public String getType() {
	    return _type;
	}

	public String getDisplayName() {
	    return getJar().getDisplayName();
	}

	public void setName(String name) {
	    _name = name;
	}

	public String getName() {
	    return _name;
	}

	public void setJNDIName(String name) {
	    _jndiName =  name;
	}

	public String getJNDIName() {
	    return _jndiName;
	}

	public void setDataSourceName(String name) {
	    _dataSourceName =  name;
	}

	public String getDataSourceName() {
	    return _dataSourceName;
	}

	public ArchiveFile getArchiveFile() {
	    return _archiveFile;
	}

	public J2EEModuleDescriptionIF getModuleDescription() {
	    return _moduleDescription;
	}

	public Map getBaseIDMap() {
	    return _baseIDMap;
	}

	public MetaSourceIF getMetaSourceIF() {
	    return _metaSourceIF;
	}

	public void setJar(J2EEJar jar) {
	    _jar = jar;
	}

	public J2EEJarIF getJar() {
	    return _jar;
	}

	/**
	 * Called on the target of a resolved dependency, so this map collects the components that
	 * depend on it rather than the ones it depends on.
	 */
	public void setSupports(J2EEComponent component) {
	    _supportsMap.put(component.getName(), component);
	}

	/**
	 * Returns the live field, so changes made by callers show up here.
	 */
	public Map getSupportedComponents() {
	    return _supportsMap;
	}

	public ManagedEntity getManagedEntity() {
	    return _managedEntity;
	}

	public ModelManagedEntityWrapper getManagedEntityWrapper() {
	    return _managedEntityWrapper;
	}

	/**
	 * Precondition: managedEntity is non-null, since its type name is read first. The helper
	 * exposes only the "Name" property, and each call registers the new wrapper with the module
	 * description again.
	 */
	public void setManagedEntity(ManagedEntity managedEntity) {
	    String abstractType = managedEntity.getType().getName();
	    _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
	    _valueObjectPropertyHelper.addProperty("Name", getName());

	    _managedEntity = managedEntity;

	    _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,
		_valueObjectPropertyHelper);

	    addContainedManagedEntity(_managedEntityWrapper);
	}

	public void determineComponentDependencies(Map services, J2EEContainer container) {
	    AC.recorder().msg(LOG_TAG, 
		new StringBuffer().append("determineComponentDependencies for: ")
		.append(getName()).append(" begin.").toString());

	    // This component's entity is created before the loop so that it exists when each
	    // dependency later copies its component's properties into its own entity.
	    createThisManagedEntity(_jar.getSpecialManagedEntityProperties());

	    List dependencies = _jar.getDependencies();
	    Map modules = getModuleDescription().getDeploymentDescription().getModules();

	    Iterator iter = dependencies.iterator();
	    while (iter.hasNext()) {
		J2EEComponentDependency compDep = (J2EEComponentDependency)iter.next();
		AC.recorder().msg(LOG_TAG,
		    new StringBuffer().append("Description: ")
		    .append(compDep.getDescription())
		    .toString());
		// The base resolve always returns null, so only subclasses that override it can find a
		// target.
		J2EEComponent component = compDep.resolve(modules);
		if (component != null) {
		    // Records the link in both directions: the target learns who depends on it, and the
		    // dependency keeps its target.
		    component.setSupports(this);
		    compDep.setResolvingComponent(component);

		    String jndiName = component.getJNDIName();
		    if (jndiName != null) {
			compDep.setReferenceJNDIName(jndiName);
		    }

		    AC.recorder().msg(LOG_TAG,
			new StringBuffer().append("Depends on component: ")
			.append(component.getName()).toString());
		} else {
		    // The "Unable to resolve" message is logged only for dependency kinds other than
		    // resource and resource-env references; every unresolved dependency is dumped either
		    // way.
		    if (!(compDep instanceof J2EEResourceDependency) &&
			!(compDep instanceof J2EEResourceEnvDependency)) {
			AC.recorder().msg(LOG_TAG, "Unable to resolve component dependency for: ");
			compDep.dump();
		    }

		    compDep.dump();
		}

		// An entity is made for every dependency, resolved or not; a resolved one carries the
		// target's JNDI name set above, otherwise "n/a".
		compDep.createThisManagedEntity(null);

		// Add contained managed entity.
		addContainedManagedEntity(compDep.getManagedEntityWrapper());
	    }

	    // Determine the dependencies of the component's jar.
	    try {
	        // Any Throwable from the jar analysis is logged and swallowed, so the entities already
	        // registered above stay in place and the caller carries on.
	        _jar.determineDependencies();
	    } catch (Throwable th) {
	        AC.recorder().recordException(th, LOG_TAG);
	            AC.recorder().msg(LOG_TAG, 
	                new StringBuffer().append("Failed to compute dependencies for jar name: ")
	                .append(_jar.getName()).toString());
	    }

	    AC.recorder().msg(LOG_TAG,
		new StringBuffer().append("determineComponentDependencies: ")
		.append(getName()).append(" end.").toString());
	}

	public void determineDependencies() {
	    _jar.determineDependencies();
	}

	/**
	 * Every entity this component creates is collected on its module description.
	 */
	void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper) {
	    _moduleDescription.addContainedManagedEntity(managedEntityWrapper);
	}

	/**
	 * Builds the property map for this component's entity. It copies the module's map so the
	 * module entity is not changed, then applies the add-ins, then the keys below, which therefore
	 * override both.
	 */
	void createThisManagedEntity(Map specialIDMap) {
	    Map idMap = new HashMap(getModuleDescription().getManagedEntity().getPropertyMap());

	    // add-ins
	    if (specialIDMap != null) {
	        idMap.putAll(specialIDMap);
	    }

	    String ejbModule = (String)idMap.get("moduleID");
	    String ejbName = getName();
	    // Message-driven beans get display, project and semantic IDs; other types get only a
	    // display name.
	    if (getType().equals("J2EE.Component.EJB.MessageDriven")) {
		// Need to insure that the async dispatcher/error handler have a unique endpoint name.
		if ((ejbName.equals("AsyncDispatcher") ||
		    ejbName.equals("AsyncErrorHandler")) &&
		    ejbModule.startsWith(".workshop")) {

		    // Example: moduleID ".workshop/proj/x" gives remainder "proj/x", newModuleName "proj"
		    // and display name "proj#AsyncDispatcher". The remainder must contain a '/', or
		    // substring(0, -1) throws.
		    int index = ejbModule.indexOf('/');
		    String remainder = ejbModule.substring(index + 1, ejbModule.length());
		    index = remainder.indexOf('/');
		    String newModuleName = remainder.substring(0, index);
		    String newDisplayName =
			new StringBuffer().append(newModuleName).append('#').append(ejbName).toString();

		    idMap.put("displayNameID", newDisplayName);
		    idMap.put("projectID", newModuleName);
		    // Both AsyncDispatcher and AsyncErrorHandler get the semantic ID "AsyncDispatcher".
		    idMap.put("semanticID", "AsyncDispatcher");
		} else {
		    idMap.put("displayNameID", getName());
		    idMap.put("projectID", "n/a");
		    idMap.put("semanticID", "n/a");
		}
	    } else {
	        idMap.put("displayNameID", getName());
	    }

	    // Written after the add-ins, so these component keys always win over values from
	    // specialIDMap.
	    idMap.put("elementID", getName());
	    idMap.put("componentID", getName());
	    idMap.put("componentTypeID", getType());

	    // Add in the JNDI name...
	    String jndiName = getJNDIName();
	    if (jndiName != null) {
		idMap.put("jndiNameID", jndiName);
	    }

	    // Add in the Data Source name...
	    String dataSourceName = getDataSourceName();
	    if (dataSourceName != null) {
		idMap.put("dataSourceID", dataSourceName);
	    }

	    // setManagedEntity also builds the wrapper and registers it with the module description.
	    setManagedEntity(Repository.getInstance().createManagedEntity(idMap,
		getType(), getMetaSourceIF()));

	    // debug
	    J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
	    // Records the runtime class name, which may be a subclass, against the new entity's
	    // signature.
	    ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());
	}

	public void dump() {
	    AC.recorder().msg(LOG_TAG, "J2EEComponent begin::");

	    AC.recorder().msg(LOG_TAG, 
		new StringBuffer().append("Name: ").append(_name).toString());

	    AC.recorder().msg(LOG_TAG, 
		new StringBuffer().append("ArchiveFile: ").append(_archiveFile.getName()).toString());
	    AC.recorder().msg(LOG_TAG, 
		new StringBuffer().append("Class-Path:: ").append(_archiveFile.getManifestClassPath()).toString());

	    _jar.dump();
 
	    AC.recorder().msg(LOG_TAG, "J2EEComponent end::");
	}

        /**
         * Valid only after setManagedEntity has run, since the helper is created there; before
         * that this throws NullPointerException.
         */
        public Object getProperty(String propertyName) {
            return _valueObjectPropertyHelper.getProperty(propertyName);
        }

	// InstrumentableComponent implementation...

	// Get instrumentables from JAR.
	public List getInstrumentables() {
	    // Requires setJar to have been called; there is no null check here, unlike
	    // getComponentClasses.
	    return _jar.getInstrumentables();
	}

	public InstrumentableComponent getContainingInstrumentableComponent() {
	    return _jar.getContainingInstrumentableComponent();
	}

	public Map getComponentClasses() {
	    Map map = new HashMap();

	    // With no jar set, this returns the shared immutable empty map, so callers must not try to
	    // add to it.
	    if (_jar != null) {
		return _jar.getComponentClasses();
	    } else {
		return Collections.EMPTY_MAP;
	    }
	}
}
