/*
 * Builds a manager object for a set of flow models that belongs to an infrastructure model. The
 * constructor stores its inputs and derives an ID from the name, type and resource name. It then
 * indexes the flow model metadata by name and finally registers a managed entity in the Repository
 * singleton. That registration is seeded with the containing model's property map. The order
 * matters: the ID needs the resource, and the entity registration reads the name, type, resource
 * and containing model, so it must run last.
 */
package com.renvolin.model;

import com.renvolin.configuration.Resource;
import com.renvolin.model.infrastructure.EntityEventProcessor;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.xmlbinding.xsd.FlowModelManagerType;
import com.renvolin.xmlbinding.xsd.FlowModelType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class FlowModelManager implements EntityEventProcessor, ModelValueObject {

    private String _name;
    private String _type;
    private String _id;
    private Resource _resource;
    private FlowModelManagerType _flowModelManagerMetadata;
    private InfrastructureModel _containingModel;
    private FlowModelSchema _flowModelSchema;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    /**
     * Flow model name to FlowModelType, filled once in the constructor and read by
     * getFlowModelMetadataByName.
     */
    private Map _flowModelMatadataMap;

    public FlowModelManager(String name
                           ,String type
                           ,Resource resource
                           ,FlowModelManagerType flowModelManagerMetadata
                           ,InfrastructureModel containingModel
                           ,FlowModelSchema flowModelSchema
                           ){

        _flowModelMatadataMap = new HashMap();

        _name = name;
        _type = type;
        _resource = resource;
        // Joins name, type and resource name with colons, e.g. name "m1", type "t" and resource
        // "r" give "m1:t:r"; the resource must be non-null here.
        _id = new StringBuffer()
            .append(_name)
            .append(':')
            .append(_type)
            .append(':')
            .append(_resource.getName())
            .toString()
            ;
        _flowModelManagerMetadata = flowModelManagerMetadata;
        _containingModel = containingModel;
        _flowModelSchema = flowModelSchema;

        // Each entry is keyed by its name, so when two flow models share a name the later one in
        // the list replaces the earlier one.
        List flowModelMetadata = _flowModelManagerMetadata.getFlowModels().getFlowModel();
        Iterator iterator = flowModelMetadata.iterator();
        while (iterator.hasNext()) {
            FlowModelType flowModel = (FlowModelType)iterator.next();
            _flowModelMatadataMap.put(flowModel.getName(), flowModel);
        }

        // Needs _containingModel and every identity field already set, since the entity's ID map
        // and type come from them.
        createThisManagedEntity(_containingModel.getManagedEntity().getPropertyMap());

    }

    public String getID() {
        return _id;
    }

    public String getName() {
        return _name;
    }

    public String getType() {
        return _type;
    }

    public Resource getResource() {
        return _resource;
    }

    public InfrastructureModel getContainingModel() {
        return _containingModel;
    }

    public String getGraphDynamic() {
        return _flowModelSchema.getDynamicGraph();
    }

    public FlowModelSchema getFlowModelSchema() {
        return _flowModelSchema;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    /**
     * Returns null when no flow model with that name was in the metadata.
     */
    public FlowModelType getFlowModelMetadataByName(String name) {
        return (FlowModelType)_flowModelMatadataMap.get(name);
    }

    private void createThisManagedEntity(Map baseIDMap) {
        ManagedEntity newMe;

        // Works on a copy, so the containing model's property map is not changed; the three puts
        // replace any same-named keys from the base map.
        Map idMap = new HashMap(baseIDMap);
        idMap.put("elementID", getName());
        idMap.put("displayNameID", getName());
        idMap.put("resourceID", getResource().getName());

        // The new entity takes this manager's type as its type and is registered under the
        // containing infrastructure model.
        newMe = Repository.getInstance().createManagedEntity(idMap, getType(), _containingModel);
        _managedEntity = newMe;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, null);
    }

}
