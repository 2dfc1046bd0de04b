/*
 * Models an SCA reference as a flow node and creates its repository managed entity of type
 * Oracle.SCA.Reference, keyed by the reference name and the enclosing composite. Creating the
 * entity also wraps it with a Name property and registers the wrapper with the manager's component
 * model, so each created reference appears once in that model.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class SCABindingReference extends SCAFlowNode{
    private static final String LOG_TAG = "SCABindingReference";
    private static final String ABSTRACT_TYPE = "Oracle.SCA.Reference";
    private String _name;
    private String _bindingType;
    private SCAManager _manager;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    public SCABindingReference(String name, String bindingType, SCAManager manager) {
        super( name, SCAComposite.TYPE_REFERENCE);
        _bindingType = bindingType;
        _manager = manager;
    }
    public ComponentModel getComponentModel() {
        return _manager.getComponentModel();
    }
    public SCAManager getManager() {
        return _manager;
    }
    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }
    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }    
    public void setManagedEntity(ManagedEntity managedEntity) {
        // The value helper's type comes from the entity's entityTypeID, not from ABSTRACT_TYPE.
        final String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType); 
        _valueObjectPropertyHelper.addProperty("Name",getName());
        _managedEntity = managedEntity;
        _managedEntityWrapper=new ModelManagedEntityWrapper(_managedEntity,_valueObjectPropertyHelper);
        _manager.getComponentModel().addContainedManagedEntity(_managedEntityWrapper);
    }
    void createThisManagedEntity(Map customMap) {
        // Copy of the caller's map; entries added below replace any same-named keys it held.
        final Map idMap = new HashMap(customMap);
        idMap.put("elementID", getName());        
        idMap.put("displayNameID",getName());
        idMap.put("scaReferenceID",getName());
        // For composite "Orders" and reference "Pay" this gives "Orders.Pay"; if scaCompositeID is
        // absent, string concatenation yields "null.Pay".
        idMap.put("classID",customMap.get("scaCompositeID")+"."+getName());
        idMap.put("methodID",getName());
        // The entity is created in the component model manager's containing model and then
        // registered through setManagedEntity.
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap,ABSTRACT_TYPE,_manager.getComponentModel().getComponentModelManager().getContainingModel()));
        J2EEUtil.dumpIDMap("SCABindingReference",this.getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance().recordClass(this.getClass().getName(),this.getManagedEntity().getSignature());
    }
}
