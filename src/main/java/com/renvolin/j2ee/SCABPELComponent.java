/*
 * Models a BPEL component of an SCA composite as a flow node and creates its repository managed
 * entity, then the entity of the OracleBPELProcess it wraps. setProcess must be called before
 * createThisManagedEntity, because that method reads the process. setManagedEntity wraps the
 * entity and registers the wrapper with the manager's component model.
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

public class SCABPELComponent extends SCAFlowNode{
    private static final String LOG_TAG = "SCABPELComponent";
    private static final String ABSTRACT_TYPE = "Oracle.SCA.Component.BPEL";
    private static final String REFERENCE_TYPE = "BPEL";
    private String _name;
    private OracleBPELProcess _bpelProcess;
    private SCAManager _manager;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    public SCABPELComponent( String name, SCAManager manager) {
        super( name, SCAComposite.TYPE_BPEL);
        _name = name;
        _manager = manager;
    }
    public void setProcess(OracleBPELProcess bpelProcess) {
        _bpelProcess = bpelProcess;
    }
    public  OracleBPELProcess getProcess() {
        return _bpelProcess;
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
        // The property helper is keyed by the entity's own entityTypeID, and each call adds
        // another wrapper to the component model.
        final String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType); 
        _valueObjectPropertyHelper.addProperty("Name",getName());
        _managedEntity = managedEntity;
        _managedEntityWrapper=new ModelManagedEntityWrapper(_managedEntity,_valueObjectPropertyHelper);
        _manager.getComponentModel().addContainedManagedEntity(_managedEntityWrapper);
    }    
    void createThisManagedEntity(Map customMap) {
        // Copied so the IDs added here never change the caller's map; these keys override any
        // matching keys from customMap.
        final Map idMap = new HashMap(customMap);
        idMap.put("elementID", getName());
        idMap.put("displayNameID",getName());
        idMap.put("scaComponentID",getName());
        idMap.put("referenceTypeID",REFERENCE_TYPE);
        // Creates the entity under the containing model of the manager's component model manager,
        // then wraps and registers it through setManagedEntity.
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap,ABSTRACT_TYPE,_manager.getComponentModel().getComponentModelManager().getContainingModel()));
        J2EEUtil.dumpIDMap("SCABPELComponent",this.getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance().recordClass(this.getClass().getName(),this.getManagedEntity().getSignature());
        // Added only after this component's entity exists, so only the process entity receives the
        // BPEL domain ID, together with this component's IDs.
        idMap.put("bpelDomainID",_bpelProcess.getDomain().getID());
        _bpelProcess.createThisManagedEntity(idMap);
        // Runs last, so dependencies are resolved only once the process entity has been created.
        _bpelProcess.getBPELDescription().resolveDependencies();
    }
}
