/*
 * Holds the descriptive data of one OSB business service and turns it into a repository
 * ManagedEntity. The constructor captures the names, transport URLs, dependency lists, version and
 * a base ID map. createThisManagedEntity copies that map, overlays service-specific IDs and asks
 * the Repository to build the entity. It then wraps the entity with Name and Description
 * properties and records its signature with ClassRecorder. setManagedEntity here can run more than
 * once and does not register the wrapper in any component model.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class OSBBusinessService {
    private static final String LOG_TAG = "OSBBusinessService";
    private static final String ABSTRACT_TYPE = "OSB.BusinessService";
    //~ Instance fields
    private String _name;
    private String _displayName;
    private String _serviceType;
    private String _transportType;
    private String _description;
    private String _version;
    private String[] _dependencies;
    private String[] _dependents;
    private String[] _transportURLs;
    /**
     * Shared IDs from the enclosing description; this class only copies the map and never writes
     * to it.
     */
    private Map _baseIDMap;
    private MetaSourceIF _metaSourceIF;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;
    private String defaultValue = "n/a";

    public OSBBusinessService(String displayName, String name, String[] tranportURLs, String[] dependencies, String[] dependents,
            String serviceType, String transportType, String version, Map baseIDMap, MetaSourceIF metaSourceIF) {
        _displayName = displayName;
        _name = name;
        _transportURLs = tranportURLs;
        _serviceType = serviceType;
        _dependencies = dependencies;
        _dependents = dependents;
        _transportType = transportType;
        _version = version;
        _baseIDMap = baseIDMap;
        _metaSourceIF = metaSourceIF;
        // The description always equals the name given to the constructor, since nothing else
        // assigns it.
        _description = _name;
    }

    //~ Accessor methods
    public String getName() {
        return _name;
    }

    /**
     * Falls back to the internal name when no display name was given, so a null display name with
     * name "BizA" yields "BizA".
     */
    public String getDisplayName() {
        if (_displayName == null) {
            return _name;
        } else {
            return _displayName;
        }
    }

    public String getDescription() {
        return _description;
    }

    public String getServiceType() {
        return _serviceType;
    }

    public void setServiceType(String serviceType) {
        _serviceType = serviceType;
    }

    public String getTransportType() {
        return _transportType;
    }

    public void setTransportType(String transportType) {
        _transportType = transportType;
    }

    public String[] getDependencies() {
        return _dependencies;
    }

    public void setDependencies(String[] dependencies) {
        _dependencies = dependencies;
    }

    public String[] getDependents() {
        return _dependents;
    }

    public void setDependents(String[] dependents) {
        _dependents = dependents;
    }

    public String[] getTransportURLs() {
        return _transportURLs;
    }

    public void setTransportURLs(String[] transportURLs) {
        _transportURLs = transportURLs;
    }

    void setVersion(String versionID) {
        _version = versionID;
    }

    public String getVersion() {
        return _version;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    /**
     * Each call builds a fresh property helper and wrapper and replaces the earlier ones; Name and
     * Description both derive from _name.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {

        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);

        //Add extended properties
        _valueObjectPropertyHelper.addProperty("Name", getName());
        _valueObjectPropertyHelper.addProperty("Description",
                getDescription());

        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
    }

    public void createThisManagedEntity() {
        // Works on a copy, so entities built from the same base map never see this service's IDs;
        // entries put below override same-named base keys.
        Map idMap = new HashMap(_baseIDMap);
        //modify or add IDs for this entity
        idMap.put("elementID", getName());
        idMap.put("displayNameID", getDisplayName());
        idMap.put("classID", getName());
        idMap.put("deploymentID", getVersion());
        idMap.put("osbServiceTypeID", getServiceType());
        // methodID is a fixed constant, so every business service carries the same value.
        idMap.put("methodID", "BusinessService");
        // This must run before the two calls below, because they read the entity that
        // setManagedEntity stores.
        setManagedEntity(Repository.getInstance()
                .createManagedEntity(idMap, ABSTRACT_TYPE, _metaSourceIF));
        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance()
                .recordClass(getClass().getName(), getManagedEntity().getSignature());
    }
}
