/*
 * Holds one ESB business-service operation: its identity, the request or reply message details,
 * and the rules that belong to it, keyed by rule ID. setServiceContainer must link it to its
 * OracleESBServiceDescription before any repository work, because entity creation, model
 * registration and rule resolution all go through that container. createThisManagedEntity builds a
 * repository entity from the service's properties and registers its wrapper in the component
 * model, then asks each rule to do the same. resolveDependencies later passes each rule back up
 * through resolveRule to the service container.
 */
package com.renvolin.j2ee;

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

public class OracleESBServiceOperationDescription {
    
    private static final String LOG_TAG = "OracleESBServiceOperationDescription";

    private static final String ABSTRACT_TYPE = "ESB.BusinessService.Operation";
    
    private static final String OPERATION_REQUEST = "Request";
    private static final String OPERATION_REPLY = "Reply";

    private String _name;
    private String _guid;
    private String _qname;
    
    // Operation details - begin
    private String _element;
    private String _schemaLocation;
    private boolean _validate;
    private String _type; // one of OPERATION_REQUEST & OPERATION_REPLY
    // Operation details - end

    // Operation rules
    private Map _operationRules = new HashMap();
    
    private OracleESBServiceDescription _serviceContainer;

    // Repository
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;
    
    /**
     * Constructor
     */
    OracleESBServiceOperationDescription(String name, String guid, String qname) {
        super();
        
        _name = name;
        _guid = guid;
        
        // qname: if not set use name
        if (qname != null) {
            _qname = qname;
        } else {
            // Falls back to the name. For example, name "getQuote" with a null qname gives _qname
            // "getQuote", so getQName returns null only when both are null.
            _qname = name;
        }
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
    
    /**
     * Returns "n/a" instead of null when no request or reply was recorded, so the repository
     * property always gets a string.
     */
    public String getElement() {
        if (_element != null) {
            return _element;
        } else {
            return "n/a";
        }
    }
    
    /**
     * Same "n/a" fallback as getElement.
     */
    public String getSchemaLocation() {
        if (_schemaLocation != null) {
            return _schemaLocation;
        } else {
            return "n/a";
        }
    }
    
    /**
     * False until setRequest or setReply passes true.
     */
    public boolean getValidate() {
        return _validate;
    }
    
    /**
     * Null until setRequest or setReply has been called.
     */
    public String getType() {
        return _type;
    }
    
    /*
     * 1:1 relationshipt to OracleESBServiceDescription
     */
    public void setServiceContainer(OracleESBServiceDescription serviceContainer) {
        _serviceContainer = serviceContainer;
    }
    
    public OracleESBServiceDescription getServiceContainer() {
        return _serviceContainer;
    }
    
    /*
     * Setters
     */
    
    public void addOperationRule(OracleESBServiceOperationRule operationRule) {
        // Keyed by the rule's ID, so a second rule with the same ID replaces the first. HashMap
        // gives no fixed order to the loops that walk these rules.
        _operationRules.put(operationRule.getID(), operationRule);
    }
    
    /**
     * setRequest and setReply write the same fields, so an operation holds only one message
     * description and the later call wins. _type records which of the two it was.
     */
    public void setRequest(String element, String schemaLocation, boolean validate) { 
        _element = element;
        _schemaLocation = schemaLocation;
        _validate = validate;
        _type = OPERATION_REQUEST;
    }

    public void setReply(String element, String schemaLocation, boolean validate) { 
        _element = element;
        _schemaLocation = schemaLocation;
        _validate = validate;
        _type = OPERATION_REPLY;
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
        // The helper is built from the entity's entityTypeID and takes the getter values as they
        // are right now. The request or reply must therefore be set before this runs: a missing
        // element or schema location appears as "n/a", and an unset type as null.
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getName());
        _valueObjectPropertyHelper.addProperty("GUID", getGUID());
        _valueObjectPropertyHelper.addProperty("QName", getQName());
        
        _valueObjectPropertyHelper.addProperty("Element", getElement());
        _valueObjectPropertyHelper.addProperty("SchemaLocation", getSchemaLocation());
        
        _valueObjectPropertyHelper.addProperty("Type", getType());
        
        this._managedEntity = managedEntity;
        // The wrapper pairs the entity with the helper. The statement after it registers the
        // wrapper by reaching the component model through the service and that service's
        // container, so both links must already be set or it throws NullPointerException.
        this._managedEntityWrapper = new ModelManagedEntityWrapper(this._managedEntity, this._valueObjectPropertyHelper);

        // Add the wrapper model container so that it can be persisted and the membership
        // is implicitly tracked.
        this._serviceContainer.getServiceContainer().getComponentModel().addContainedManagedEntity(this._managedEntityWrapper);
    }
    
    /*
     * Repository Helper for creating wrapper hierarchy
     */
    
    /*package for a container */
    void createThisManagedEntity() {
        // Starts from a copy of the service's property map, so the operation inherits its parent's
        // IDs and the parent's map stays unchanged. The copy then overrides the keys that identify
        // the operation. For example, an operation named "getQuote" gets displayNameID,
        // esbOperationID, webServiceOperationID and methodID all set to "getQuote", and elementID
        // set to its GUID.
        Map idMap = new HashMap(this._serviceContainer.getManagedEntity().getPropertyMap());
        idMap.put("elementID", getGUID());
        idMap.put("displayNameID", this.getName());
        idMap.put("esbOperationID", this.getName());
        idMap.put("webServiceOperationID", this.getName());
        idMap.put("methodID", this.getName());
        
        // The entity is created in the model that contains the component model, the same one the
        // wrapper is registered in.
        ManagedEntity managedEntity = Repository.getInstance().createManagedEntity(idMap, 
                ABSTRACT_TYPE, 
                this._serviceContainer.getServiceContainer().getComponentModel().getComponentModelManager().getContainingModel());
        setManagedEntity(managedEntity);
        
        // Dump the idMap backing the ManagedEntity
        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
    
        // PropertyChange records
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), getManagedEntity().getSignature());
        
        // helper objects - begin
        
        Iterator operationRuleIterator = _operationRules.values().iterator();
        // Rules are created only after this operation's entity exists, because each rule copies
        // its operation's property map.
        while (operationRuleIterator.hasNext()) {
            OracleESBServiceOperationRule operationRule = (OracleESBServiceOperationRule) operationRuleIterator.next();
            operationRule.createThisManagedEntity();
        }
        
        // helper objects - end
    }
    
    /**
     * package for a root
     */
    void resolveDependencies() {
        // Only hands each rule back through resolveRule below; no matching happens at this level.
        Iterator operationRuleIterator = _operationRules.values().iterator();
        while (operationRuleIterator.hasNext()) {
            OracleESBServiceOperationRule operationRule = (OracleESBServiceOperationRule) operationRuleIterator.next();
            operationRule.resolveDependencies();
        }
    }

    /*
     * Resolving support
     */
    void resolveRule(OracleESBServiceOperationRule rule) {
        // Forwards to the service description, which passes the rule further up.
        _serviceContainer.resolveRule(rule);
    }
}
