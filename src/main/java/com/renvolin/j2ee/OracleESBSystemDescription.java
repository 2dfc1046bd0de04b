/*
 * Collects the service groups and services of one ESB system and passes every lifecycle step on to
 * them, service groups first, then services, each in the order they were added. It creates no
 * repository entity of its own in createThisManagedEntity, and getManagedEntity returns the owning
 * system's entity, so children derive their properties from the system. It also acts as the
 * OracleESBServiceContainer for its services. It forwards operation registration, rule resolution,
 * the component model and container state to the system or its manager, so setSystem must be
 * called before any of these.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.component.OracleESBComponentModel;
import com.renvolin.model.meta.ManagedEntity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class OracleESBSystemDescription implements OracleESBServiceContainer {
    
    private static final String LOG_TAG = "OracleESBSystemDescription";

    private static final String ABSTRACT_TYPE = "Oracle.ESB.ServiceDescription";

    private String _name;
    private String _guid;
    private String _qname;
    private String _description;

    // VersionInfo
    private String _versionID;
    private String _lastModifiedTime;
    private String _lastModifiedUser;

    private OracleESBSystem _system;
    
    // ServiceGroupDescriptions by ID
    private Map _serviceGroupByID = new LinkedHashMap();

    // ServiceDescriptions by ID
    private Map _serviceByID = new LinkedHashMap();

    // Repository
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;
    
    /**
     * Constructor
     */
    OracleESBSystemDescription(String name, String guid, String qname, String description) {
        super();
        
        _name = name;
        _guid = guid;
        _qname = qname;
        _description = description;
    }

    public String getID() {
        return _guid;
    }
    
    /*
     * Getters
     */
    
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

    /*
     * Setters
     */
    
    void setVersionInfo(String versionID, String lastModifiedTime, String lastModifiedUser) {
        // The version ID becomes the DeploymentID property in setManagedEntity. All three values
        // stay null if this is never called.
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
    
    /*
     * 1:1 relationshipt to OracleESBSystem
     */    
    public void setSystem(OracleESBSystem system) {
        _system = system;
    }
    
    /*
     * Add 
     */
    public void addServiceGroupDescription(OracleESBServiceGroupDescription serviceGroup) {
        // LinkedHashMap keeps insertion order. Adding a second entry with the same ID replaces the
        // value but keeps the first entry's position.
        _serviceGroupByID.put(serviceGroup.getID(), serviceGroup);
    }

    public void addServiceDescription(OracleESBServiceDescription service) {
        // Same ordering and replacement rule as service groups.
        _serviceByID.put(service.getID(), service);
    }
    
    /*
     * Access
     */
    
    /*
     * Give services access to the manager's operations
     */
    public void addOperation(OracleESBServiceOperationDescription operation) {
        // Operations are handed to the manager rather than stored in this description.
        _system.getManager().addOperation(operation);
    }
    
    public void resolveRule(OracleESBServiceOperationRule rule) {
        // Passed straight to the manager, where operations from addOperation were collected.
        _system.getManager().resolveRule(rule);
    }
    
    /*
     * Some interface accessors
     */

    public OracleESBComponentModel getComponentModel() {
        return _system.getComponentModel();
    }
    
    public RepresentativeContainerState getRepresentativeContainerState() {
        return _system.getManager().getRepresentativeContainerState();
    }
    
    public ManagedEntity getManagedEntity() {
        // Returns the system's entity, not _managedEntity. A child copying this container's
        // property map therefore gets the system's IDs.
        return _system.getManagedEntity();
    }
    
    public ManagedEntityWrapper getManagedEntityWrapper() {
        // Unlike getManagedEntity, this returns this object's own wrapper, which is null until
        // setManagedEntity runs.
        return _managedEntityWrapper;
    }
    
    /**
     * @param managedEntity The _managedEntity to set.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {
        // ValueObject helper used to validate values
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getName());
        
        // The version ID is stored under the name DeploymentID.
        _valueObjectPropertyHelper.addProperty("DeploymentID", getVersionID());
        _valueObjectPropertyHelper.addProperty("LastModifiedTime", getLastModifiedTime());
        _valueObjectPropertyHelper.addProperty("LastModifiedUser", getLastModifiedUser());

        this._managedEntity = managedEntity;
        this._managedEntityWrapper = new ModelManagedEntityWrapper(this._managedEntity, this._valueObjectPropertyHelper);

        // Add the wrapper model container so that it can be persisted and the membership
        // is implicitly tracked.
        this._system.getComponentModel().addContainedManagedEntity(this._managedEntityWrapper);
    }
    
    /*
     * Repository Helper for creating wrapper hierarchy
     */
    
    void createThisManagedEntity() {
        // Service groups are created before services. Within each map, the order is that of the
        // add calls.
        Iterator serviceGroupIterator = _serviceGroupByID.values().iterator();
        while (serviceGroupIterator.hasNext()) {
            OracleESBServiceGroupDescription serviceGroup = (OracleESBServiceGroupDescription) serviceGroupIterator.next();
            serviceGroup.createThisManagedEntity();
        }
        
        Iterator serviceIterator = _serviceByID.values().iterator();
        while (serviceIterator.hasNext()) {
            OracleESBServiceDescription service = (OracleESBServiceDescription) serviceIterator.next();
            service.createThisManagedEntity();
        }
    }
    
    void preResolveDependencies() {
        Iterator serviceGroupIterator = _serviceGroupByID.values().iterator();
        while (serviceGroupIterator.hasNext()) {
            OracleESBServiceGroupDescription serviceGroup = (OracleESBServiceGroupDescription) serviceGroupIterator.next();
            serviceGroup.preResolveDependencies();
        }
        
        Iterator serviceIterator = _serviceByID.values().iterator();
        while (serviceIterator.hasNext()) {
            OracleESBServiceDescription service = (OracleESBServiceDescription) serviceIterator.next();
            service.preResolveDependencies();
        }
    }
    
    /**
     * Uses the same order as preResolveDependencies, so every service group finishes resolving
     * before any service starts.
     */
    void resolveDependencies() {
        // Operation Rule resolution
        Iterator serviceGroupIterator = _serviceGroupByID.values().iterator();
        while (serviceGroupIterator.hasNext()) {
            OracleESBServiceGroupDescription serviceGroup = (OracleESBServiceGroupDescription) serviceGroupIterator.next();
            serviceGroup.resolveDependencies();
        }
        
        Iterator serviceIterator = _serviceByID.values().iterator();
        while (serviceIterator.hasNext()) {
            OracleESBServiceDescription service = (OracleESBServiceDescription) serviceIterator.next();
            service.resolveDependencies();
        }
    }
}
