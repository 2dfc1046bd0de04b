/*
 * Holds the settings of one OSB proxy service, as read by the description factory, and turns them
 * into a repository managed entity. createThisManagedEntity copies the shared base ID map and adds
 * the service's name, display name, version, transport URL and service type. It then creates the
 * entity under the proxy service abstract type and passes it to setManagedEntity, which wraps it
 * with Name and Description properties.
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

public class OSBProxyService {

    private static final String LOG_TAG = "OSBProxyService";
    private static final String ABSTRACT_TYPE = "OSB.ProxyService";
    private String _name; // name contains the entity name, so the path can be used.
    /**
     * Short name from the factory; getDisplayName falls back to _name when this is null.
     */
    private String _displayName;
    private String _serviceType;
    private String _transportType;
    private String _description;
    private String _version;
    private String[] _dependencies;
    private String[] _dependents;

    private String _transportURL;
    private Map _baseIDMap;
    private MetaSourceIF _metaSourceIF;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;
    private String defaultValue ="n/a";

    /**
     * The factory passes the path/name service ID as name. The description is set equal to that
     * name, so the Name and Description properties carry the same value.
     */
    public OSBProxyService(String displayName, String name, String tranportURL, String[] dependencies, String[] dependents,
                           String serviceType, String transportType,
                           String version, Map baseIDMap, MetaSourceIF metaSourceIF) {
        super();
        _displayName = displayName;
        _name = name;
        _transportURL = tranportURL;
        _serviceType = serviceType;
        _dependencies = dependencies;
        _dependents = dependents;
        _transportType = transportType;
        _version = version;
        _baseIDMap = baseIDMap;
        _metaSourceIF = metaSourceIF;
        _description =  _name;
    }

    public String getName() {
        return _name;
    }

    public String getDisplayName(){
        if (_displayName == null) return _name;
        return _displayName;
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

    public String[] getDependents(){ return _dependents; }

    public void setDependents(String[] dependents){ _dependents = dependents; }

    public String getTransportURL() {
        return _transportURL;
    }

    public void setTransportURL(String transportURL) {
        _transportURL = transportURL;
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
     * The property helper is typed by the entity's own entityTypeID rather than ABSTRACT_TYPE, and
     * Name and Description are captured at call time.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {
        String abstractType =
            managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper =
                new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name",
                                               getName());
        _valueObjectPropertyHelper.addProperty("Description",
                                                getDescription());
        _managedEntity = managedEntity;
        _managedEntityWrapper =
                new ModelManagedEntityWrapper(_managedEntity,
                                              _valueObjectPropertyHelper);
    }

    public void createThisManagedEntity() {
        // The copy keeps the service's IDs out of the base map shared with its transport URLs,
        // dependencies and pipeline nodes.
        Map idMap = new HashMap(_baseIDMap);
        idMap.put("elementID",getName());
        idMap.put("displayNameID", getDisplayName());
        // classID reuses the path/name service ID, and the version is stored as deploymentID.
        idMap.put("classID",getName());
        idMap.put("deploymentID",getVersion());
        idMap.put("transportURLID",getTransportURL());
        idMap.put("osbServiceTypeID",getServiceType());
        // methodID is the fixed string ProxyService for every proxy entity.
        idMap.put("methodID","ProxyService");

        setManagedEntity(Repository.getInstance().createManagedEntity(idMap,
                                                                      ABSTRACT_TYPE,
                                                                     _metaSourceIF));
        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());
    }

}
