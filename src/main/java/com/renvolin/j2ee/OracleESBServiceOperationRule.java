/*
 * Describes one rule attached to an ESB operation. It names a target operation by qname and GUID,
 * along with the target's service qname and GUID. resolveDependencies sends the rule up through
 * its owning OracleESBServiceOperationDescription, and a matching operation can be attached with
 * setResolvingOperation. createThisManagedEntity builds the repository entity from the owning
 * operation's properties. It stores the attached operation's GUID as esbTargetOperationID, or
 * "n/a" with a warning when none was attached. The wrapper is registered two container links above
 * the operation.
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
import com.renvolin.util.Recorder;

import java.util.HashMap;
import java.util.Map;

public class OracleESBServiceOperationRule {
    
    private static final String LOG_TAG = "OracleESBServiceOperationRule";

    private static final String ABSTRACT_TYPE = "ESB.BusinessService.Rule";

    private String _guid;

    private String _targetOperationName;
    private String _targetOperationGUID;
    private String _targetOperationServiceQName;
    private String _targetOperationServiceGUID;
    
    private OracleESBServiceOperationDescription _serviceContainer;
    
    /**
     * Set only through setResolvingOperation. It stays null when no target was attached, which
     * createThisManagedEntity records as "n/a".
     */
    private OracleESBServiceOperationDescription _resolvingOperation;
    /**
     * Filled from _resolvingOperation inside createThisManagedEntity, not when the operation is
     * attached.
     */
    private String _resolvingOperationGUID;

    // Repository
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;
    
    /**
     * Constructor
     */
    OracleESBServiceOperationRule(String guid,
            String targetOperationQName,
            String targetOperationGUID,
            String targetOperationServiceQName,
            String targetOperationServiceGUID) {
        super();

        _guid = guid;
        
        // The target's qname is stored as its name, so getTargetOperationName and the
        // TargetOperationQName property both return it.
        _targetOperationName = targetOperationQName;
        _targetOperationGUID = targetOperationGUID;
        _targetOperationServiceQName = targetOperationServiceQName;
        _targetOperationServiceGUID = targetOperationServiceGUID;
    }
    
    public String getID() {
        return _guid;
    }

    /*
     * Getters
     */

    public String getGUID() {
        return _guid;
    }

    public String getTargetOperationName() {
        return _targetOperationName;
    }
    
    public String getTargetOperationGUID() {
        return _targetOperationGUID;
    }
    
    public String getTargetOperationServiceQName() {
        return _targetOperationServiceQName;
    }
    
    public String getTargetOperationServiceGUID() {
        return _targetOperationServiceGUID;
    }
    
    /*
     * Setters
     */

    /*
     * 1:1 relationshipt to OracleESBServiceOperationDescription
     */
    public void setServiceContainer(OracleESBServiceOperationDescription serviceContainer) {
        _serviceContainer = serviceContainer;
    }

    void setResolvingOperation(OracleESBServiceOperationDescription operation) {
        _resolvingOperation = operation;
    }
    
    /*
     * Repository
     */

    /**
     * @return Returns the _managedEntity.
     */
    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }
    
    /**
     * @param managedEntity The _managedEntity to set.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {
        // ValueObject helper used to validate values
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        // The rule has no separate name, so its ID, which is its GUID, fills Name.
        _valueObjectPropertyHelper.addProperty("Name", getID());

        // All four target values are taken as given to the constructor, nulls included. The
        // attached operation shows up only in the entity's esbTargetOperationID.
        _valueObjectPropertyHelper.addProperty("TargetOperationGUID", getTargetOperationGUID());
        _valueObjectPropertyHelper.addProperty("TargetOperationQName", getTargetOperationName());
        _valueObjectPropertyHelper.addProperty("TargetOperationServiceQName", getTargetOperationServiceQName());
        _valueObjectPropertyHelper.addProperty("TargetOperationServiceGUID", getTargetOperationServiceGUID());

        this._managedEntity = managedEntity;
        // Registration below goes operation, then service, then that service's container. A null
        // link anywhere in that chain throws at that point.
        this._managedEntityWrapper = new ModelManagedEntityWrapper(this._managedEntity, this._valueObjectPropertyHelper);

        // Add the wrapper model container so that it can be persisted and the membership
        // is implicitly tracked.
        
        // Note: Layer addition is different for Rules (as they are not direct containers, but sub-containers
        // attached to respective services) - this is the reason the rules are added into their super-parent component model.
        this._serviceContainer.getServiceContainer().getServiceContainer().getComponentModel().addContainedManagedEntity(this._managedEntityWrapper);
    }
    
    /*
     * Repository Helper for creating wrapper hierarchy
     */
    
    void createThisManagedEntity() {
        // Copies the owning operation's property map, so that operation's entity must already
        // exist. Inherited keys such as methodID keep the operation's values, while elementID,
        // displayNameID and esbRuleID are overwritten with this rule's GUID.
        Map idMap = new HashMap(this._serviceContainer.getManagedEntity().getPropertyMap());

        // The attached operation's GUID is read now, so setResolvingOperation must run before this
        // for the target to be recorded. For example, a rule attached to an operation with GUID g
        // gets esbTargetOperationID g; otherwise it gets "n/a".
        if (_resolvingOperation != null) {
            _resolvingOperationGUID = _resolvingOperation.getGUID();
            
            idMap.put("esbTargetOperationID", this._resolvingOperationGUID);
        } else {
            // guid is a must - but set "n/a" to indicate the fact
            AC.recorder();
            Recorder.warn.msg(LOG_TAG, "No resolving operation available for OperationRule: " + this.getID());
            idMap.put("esbTargetOperationID", "n/a");
        }
        
        idMap.put("elementID", this.getGUID());
        idMap.put("displayNameID", this.getID());
        
        idMap.put("esbRuleID", this.getID());
        
        // Created in the model reached through the same three container links that
        // setManagedEntity uses to register the wrapper.
        ManagedEntity managedEntity = Repository.getInstance().createManagedEntity(idMap, 
                ABSTRACT_TYPE, 
                this._serviceContainer.getServiceContainer().getServiceContainer().getComponentModel().getComponentModelManager().getContainingModel());
        setManagedEntity(managedEntity);
        
        // Dump the idMap backing the ManagedEntity
        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
        
        // PropertyChange records
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), getManagedEntity().getSignature());
    }
    
    /**
     * Hands this rule to the owning operation, which forwards it to its service container;
     * matching is not done in this class.
     */
    void resolveDependencies() {
        // Target resolution
        this._serviceContainer.resolveRule(this);
    }
}
