/*
 * Base for the activities of an ADF task flow; it ties each activity to its owning ADFTaskFlow and
 * builds the activity's repository managed entity from it. Subclasses call
 * createThisManagedEntity(Map, String) with their custom ids and entity type. That method merges
 * the task flow's properties, the result of getIDMap and the custom ids, has the Repository create
 * the entity, and installs it through setManagedEntity. The task flow's own managed entity must
 * therefore exist first.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

/**  An ADF TaskFlow entity, such as View, MethodCall, TaskFlowCall, Router, etc
 */
public abstract  class ADFTaskFlowEntity extends ADFObject {


    /**
     * The owning task flow, which also supplies the source definition doc and id passed to the
     * superclass.
     */
    private ADFTaskFlow adfTaskFlow=null;
    private String adfObjectType=null;

    private String logTag;
    /**
     * Leaves adfTaskFlow, adfObjectType and logTag null.
     */
    protected ADFTaskFlowEntity() {

    }

    /**
     * adfTaskFlow must not be null, since its source definition doc and id are read before any
     * field is set.
     */
    protected ADFTaskFlowEntity(String logTag, String webCenterAppType, String adfObjectType, String name, String displayName, String description, ADFTaskFlow adfTaskFlow, J2EEWebAppDescription webAppDescription) {
        super(logTag, webCenterAppType, adfObjectType, name, displayName, description, adfTaskFlow.getTaskFlowSourceDefinitionDoc(), adfTaskFlow.getTaskFlowSourceDefinitionId(), webAppDescription);
        this.adfTaskFlow=adfTaskFlow;
        this.logTag=logTag;
        this.adfObjectType=adfObjectType;
    }

    public void setAdfTaskFlow(ADFTaskFlow adfTaskFlow) {
        this.adfTaskFlow = adfTaskFlow;
    }

    public ADFTaskFlow getAdfTaskFlow() {
        return adfTaskFlow;
    }

    public String getADFObjectType() {
        return adfObjectType;
    }


    /**
     * Builds a property helper named after the entity's type holding Name and DisplayName, stores
     * the entity and a wrapper pairing it with that helper, then registers the wrapper as
     * contained; managedEntity must not be null.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {
        String abstractType=managedEntity.getType().getName();
        this.valueObjectPropertyHelper=new ValueObjectPropertyHelper(abstractType);
        this.valueObjectPropertyHelper.addProperty("Name", this.getName());
        this.valueObjectPropertyHelper.addProperty("DisplayName", this.getDisplayName());
        this.managedEntity=managedEntity;
        this.managedEntityWrapper=new ModelManagedEntityWrapper(managedEntity,this.valueObjectPropertyHelper);
        this.addContainedManagedEntity(this.managedEntityWrapper);
    }



    void createThisManagedEntity(Map customIDMap, String abstractType) {
        ADFTaskFlow adfTaskFlow=this.getAdfTaskFlow();
        // Build the Map for createManagedEntity(...)
        ManagedEntity taskFlowManagedEntity=adfTaskFlow.getManagedEntity();
        // If the task flow has no managed entity yet, this logs an error with both dumps and
        // returns, leaving this activity's entity unchanged.
        if (null == taskFlowManagedEntity) { // -- Abnormal Operation
            AC.recorder().err.msg(logTag, "Failed to create ManagedEntity for ADFEntity - TaskFlow ManagedEntity is null. TaskFlow and ADFEnity dump below");
            adfTaskFlow.dump();
            this.dump();
            return;
        }

         // Collect the TaskFlow ID & Urn definitions:
        Map idMap=new HashMap(taskFlowManagedEntity.getPropertyMap());
        // The task flow's properties were copied into a new map first, so neither getIDMap nor the
        // custom ids alter the task flow's own property map.
        idMap=this.getIDMap(idMap);
        // Custom ids go in last, so on a key clash the subclass value wins.
        idMap.putAll(customIDMap);

        // The entity is created against the web app's meta source and installed before the logging
        // and class recording below read it.
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, abstractType, getWebAppDescription().getMetaSourceIF()));
        J2EEUtil.dumpIDMap(logTag,this.getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), this.getManagedEntity().getSignature());

        J2EEUtil.dumpIDMap(logTag,managedEntity.getPropertyMap());
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), managedEntity.getSignature());

    }

}
