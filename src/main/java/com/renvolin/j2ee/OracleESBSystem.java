/*
 * Represents one ESB system under an OracleESBManager and is the root of that system's entity
 * tree. createThisManagedEntity builds the system's repository entity from the manager's
 * properties and registers it in the manager's component model. It then lets the attached
 * OracleESBSystemDescription create its groups and services. The manager's entity must exist
 * before this runs, and setSystemDescription must be called first, or no children are built.
 * preResolveDependencies and resolveDependencies just pass through to the description; with no
 * description attached, each step only logs a warning.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.component.OracleESBComponentModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.Recorder;

import java.util.HashMap;
import java.util.Map;

/**
 * Child of OracleESBManager representing an ESB system.
 */
public class OracleESBSystem {
    private static final String LOG_TAG = "OracleESBSystem";

    private static final String ABSTRACT_TYPE = "Oracle.ESB.System";

    private String _systemID;
    private String _clusterID;

    /**
     * Package-visible back-pointer. The component model, the base property map and the containing
     * model are all reached through it.
     */
    OracleESBManager _manager;
    
    private OracleESBSystemDescription _systemDescription;
    
    // Repository
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    /**
     * Constructor.
     */
    public OracleESBSystem(String systemID, String clusterID, OracleESBManager manager) {
        super();

        _systemID = systemID;
        _clusterID = clusterID;
        _manager = manager;
    }

    public String getID() {
        return _systemID;
    }
    
    public String clusterID() {
        return _clusterID;
    }
    
    
    /*
     * 1:1 relationshipt to OracleESBSystemDescription
     */
    public void setSystemDescription(OracleESBSystemDescription systemDescription) {
        _systemDescription = systemDescription;
    }
    
    /*
     * Component Model
     */
    public OracleESBComponentModel getComponentModel() {
        // Not stored here: the system uses the manager's component model, so descriptions that ask
        // the system get the manager's.
        return _manager.getComponentModel();
    }
    
    /*
     * Back-pointer
     */
    public OracleESBManager getManager() {
        return _manager;
    }
    
    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }
    
    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }
    
    public void setManagedEntity(ManagedEntity managedEntity) {
        // ValueObject helper used to validate values
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        // Name is the only property tracked for the system, and it is set from the system ID.
        _valueObjectPropertyHelper.addProperty("Name", getID());
        
        this._managedEntity = managedEntity;
        this._managedEntityWrapper = new ModelManagedEntityWrapper(this._managedEntity, this._valueObjectPropertyHelper);

        // Add the wrapper model container so that it can be persisted and the membership
        // is implicitly tracked.
        this._manager.getComponentModel().addContainedManagedEntity(this._managedEntityWrapper);
    }
    
    void createThisManagedEntity() {
        // Copies the manager's property map, so the manager's entity must be created first; the
        // keys set below override any inherited values. For example, system "sys1" in cluster "c1"
        // gets elementID, displayNameID, esbSystemID and treeElementID "sys1", and esbClusterID
        // "c1".
        Map idMap = new HashMap(this._manager.getManagedEntity().getPropertyMap());
        idMap.put("elementID", this.getID());
        idMap.put("displayNameID", this.getID());
        idMap.put("esbSystemID", this.getID());
        idMap.put("esbClusterID", this.clusterID());
        
        // the system has no parent element and starts its own tree
        idMap.put("parentElementID", "n/a");
        idMap.put("treeElementID", this.getID());
        
        ManagedEntity managedEntity = Repository.getInstance().createManagedEntity(idMap, 
                ABSTRACT_TYPE, 
                this._manager.getComponentModel().getComponentModelManager().getContainingModel());
        setManagedEntity(managedEntity);
        
        // Dump the idMap backing the ManagedEntity
        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
        
        // PropertyChange records
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), getManagedEntity().getSignature());
     
        // helper objects - begin
        
        if (_systemDescription != null) {
            // Children are created only after this entity is set, because the description's
            // getManagedEntity returns this system's entity.
            _systemDescription.createThisManagedEntity();
        } else {
            AC.recorder();
            // The warning prints the property map of the entity that setManagedEntity just stored.
            Recorder.warn.msg(LOG_TAG, "Null _systemDescription for: " + 
                    this._managedEntity.getPropertyMap());
        }
        
        // helper objects - end
    }
    
    void preResolveDependencies() {
        // Same guard as resolveDependencies: with no description attached, nothing happens apart
        // from the warning.
        if (_systemDescription != null) {
            _systemDescription.preResolveDependencies();
        } else {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG, "Null _systemDescription for: " + 
                    this.getID());
        }
    }
    
    void resolveDependencies() {
        if (_systemDescription != null) {
            _systemDescription.resolveDependencies();
        } else {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG, "Null _systemDescription for: " + 
                    this.getID());
        }
    }
}
