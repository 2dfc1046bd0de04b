/*
 * Manages BEA process flow models for one resource. On an availability-up event for a process
 * engine on that resource, processEntityEvent finds the admin server container, then restores a
 * saved flow model from disk or builds a new BEAProcessFlowModel. It registers the model locally
 * and in the Repository, sends an operation spec for the process-node metrics through RDBMS.Poller
 * meta objects, posts availability-up events for the model's nodes and edges, and can write a
 * newly built model to disk. _flowModels remembers each model by process type, service URI and
 * deployment ID, so repeated events are ignored.
 */
package com.renvolin.model.flow;

import com.renvolin.configuration.Resource;
import com.renvolin.mip.InstrumentationSpec;
import com.renvolin.mip.OperationSpec;
import com.renvolin.model.FlowModelManager;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.FlowModelManagerType;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BEAProcessFlowModelManager extends FlowModelManager {
    private static final String LOG_TAG = "BEAProcessFlowModelManager";
    private static final String CONTAINED_FLOWMODEL_TYPE = "Model.J2EE.FlowModel.BEA.Process";
    /**
     * createProcessInfrastructureMetaObjects creates one meta object for each entry here.
     */
    private static final String[] TARGET_ABSTRACT_TYPES = new String[]{
            "Metric.J2EE.ProcessNode.Arrivals",
            "Metric.J2EE.ProcessNode.Completions",
            "Metric.J2EE.ProcessNode.Aborts",
            "Metric.J2EE.ProcessNode.Exceptions",
            "Metric.J2EE.ProcessNode.Active",
            "Metric.J2EE.ProcessNode.ResponseTime",
            "Metric.J2EE.ProcessNode.VisitCount",
            "Metric.J2EE.ProcessNode.ElapsedTime",
    };

    /**
     * Keyed "processType:serviceURI:deploymentID"; entries are added and never removed.
     */
    private Map _flowModels = new HashMap();
    /**
     * Keyed by domain ID plus the flow model key; a later spec with the same key replaces the
     * earlier one.
     */
    private Map _operationSpecs = new HashMap();
    private int _globalSamplingRateSeconds;
    
    // Process Flow persistence configuration
    private boolean _persistFlowModel;
    private boolean _restoreFlowModel;
    
    public BEAProcessFlowModelManager(String name,
                                      String type,
                                      Resource resource,
                                      FlowModelManagerType flowModelManagerMetadata,
                                      InfrastructureModel containingModel,
                                      FlowModelSchema flowModelSchema) {
        super (name, type, resource, flowModelManagerMetadata, containingModel, flowModelSchema);
        // Read once at construction: the sampling period in seconds for every operation spec
        // (default 15), and whether to restore and persist flow models (both off by default).
        _globalSamplingRateSeconds= PropertyFile.getInt("Model.GlobalSamplingRateSeconds", 15);
        _persistFlowModel = PropertyFile.getBoolean("PersistModel.PersistFlowModel", false);
        _restoreFlowModel = PropertyFile.getBoolean("PersistModel.RestoreFlowModel", false);
    }

    public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
        String entityEventName = event.getEventName();

        // Only handle events for Resources this ModelManager is managing
        String resourceID = subjectEntityWrapper.getManagedEntity().getIDProperty("resourceID");
        // Events whose subject has a different or null resourceID are ignored.
        if (!getResource().getName().equals(resourceID)) {
            return;
        }
        
        // Create Flow Model for each running BEA Process Engine
        if (entityEventName.equals("Event.Availability.Up")) {
            ManagedEntity contextManagedEntity = subjectEntityWrapper.getManagedEntity();
            String serviceURI = (String) getContainingModel().getModelManager().getProperty(
                    contextManagedEntity, "BEA.ProcessType.ServiceURI");
            String deploymentID = (String) getContainingModel().getModelManager().getProperty(
                    contextManagedEntity, "BEA.ProcessType.DeploymentID");
            String processType = (String) getContainingModel().getModelManager().getProperty(
                    contextManagedEntity, "BEA.ProcessType.Name");
            
            // Go find the AdminServer Container to get Infrastructure metaObject
            // properties we need
            Map queryContext = new HashMap();
            queryContext.put("infrastructureID", contextManagedEntity.getIDProperty("infrastructureID"));
            queryContext.put("resourceID", contextManagedEntity.getIDProperty("resourceID"));
            queryContext.put("containerTypeID", "administration");
            // Finds administration-type containers in the same infrastructure and resource; the
            // admin server's protocol, host and port later go into every meta object.
            Map resultMap = getContainingModel().getManagedEntityByIDMap("J2EE.Container", queryContext, null);
            
            J2EEContainer j2eeContainer = null;
            boolean found = false;
            for (Iterator iterI = resultMap.values().iterator(); iterI.hasNext();) {
                ManagedEntity j2eeContainerEntity = (ManagedEntity) iterI.next();
            
                // Get the J2EEContainer object for the AdminServer container running on the same
                // resource.
                j2eeContainer = (J2EEContainer)
                        getContainingModel().getModelManager().getProperty(j2eeContainerEntity, "J2EE.Container.Container");
                // A container entity without a J2EEContainer object abandons the whole event, even
                // if a later entry would have been the admin server.
                if (j2eeContainer == null) {
                    Log.err.msg(LOG_TAG, "Container not availble");
                    return;
                }
                if (j2eeContainer.isAdminServer()) {
                    found = true;
                    break;
                }
            }
            // An empty result, or no entry with isAdminServer true, means no flow model is
            // created.
            if (!found) {
                Log.err.msg(LOG_TAG, "Could not find AdminServer container, resultMap.size(): " + resultMap.size());
                return;
            }

            // Check for existence of corresponding FlowModel object for reentrancy
            StringBuffer flowModelKeyBuf = new StringBuffer();
            // Example: process type "Order", service URI "/app/Order.jpd" and deployment ID "7"
            // give the key "Order:/app/Order.jpd:7".
            flowModelKeyBuf.append(processType).append(':').append(serviceURI).
                append(':').append(deploymentID);
            String flowModelKey = flowModelKeyBuf.toString();
            BEAProcessFlowModel flowModel = (BEAProcessFlowModel) _flowModels.get(flowModelKey);

            // A repeated up event is logged and dropped instead of building a second model.
            if (flowModel != null) {
                Log.err.msg(LOG_TAG, "Duplicate availability status up event for : "
                        + flowModelKey);
                return;
            }

            // Entities contained by the FlowModel (FlowNodes and FlowEdges)
            Map entities = new HashMap();
            boolean isStaticBuild = true;

            // Looks for a saved model in the domain directory under the applicationID folder; a
            // non-null result clears isStaticBuild, so the restored model is not written back.
            if (flowModel == null && _restoreFlowModel) {
                Log.info.msg(LOG_TAG, "Attempt to load FlowModel " + processType);
                String flowDirectory = J2EEComponentProviderHelper.getDomainDirectory(
                        subjectEntityWrapper.getManagedEntity().getPropertyMap(), 0) +
                        File.separator +
                        subjectEntityWrapper.getManagedEntity().getIDProperty("applicationID") +
                        File.separator;
                flowModel = (BEAProcessFlowModel)new UnmarshalFlow().doUnmarshal(
                        flowDirectory, processType, deploymentID, getContainingModel() );
                if (flowModel != null) {
                    isStaticBuild = false;
                }
            }
            
            // Built from scratch when restore is off or found nothing; the service URI becomes the
            // model name, and init reads everything else from the subject entity wrapper.
            if (flowModel == null) {

                // Call upon a class loader for actual model construction here
                Runtime.getRuntime().freeMemory();
                flowModel = new BEAProcessFlowModel(serviceURI,
                        CONTAINED_FLOWMODEL_TYPE, getContainingModel(),
                        getFlowModelSchema(), subjectEntityWrapper);
                if (flowModel != null) {
                    flowModel.init();
                }
                isStaticBuild = true;
            }
            
            if (flowModel != null) {
                _flowModels.put(flowModelKey, flowModel);
                
                // Add the FlowModel to the local repository of flow model objects
                String key = getFlowModelKey(resourceID, flowModel.getDeploymentID(), flowModel.getName());
                // The Repository key joins resourceID, deploymentID and model name with '#', e.g.
                // "res1#7#/app/Order.jpd", which differs from the key used in _flowModels.
                Repository.getInstance().addFlowModelInstance(key, flowModel);
                
                Set metaObjects = createProcessInfrastructureMetaObjects(contextManagedEntity, j2eeContainer);
                String domainID = contextManagedEntity.getIDProperty("domainID");
                // Prefixes the domain ID, e.g. "dom1#Order:/app/Order.jpd:7".
                String operationSpecKey = domainID + "#" + flowModelKey;
                sendOperationSpec(operationSpecKey, metaObjects);

                // Set context for entityEvent
                entities = flowModel.getContainedManagedEntities();
            }

            if (entities != null) {
                // Runs after the model is registered and its operation spec is sent; entities
                // holds the model's contained nodes and edges.
                getContainingModel().postModelManagedEntityEvents("Event.Availability.Up", entities);
                
                // Write FlowModel and its children to disk
                if (_persistFlowModel && isStaticBuild) {
                    String flowDirectory = J2EEComponentProviderHelper.getDomainDirectory(
                            subjectEntityWrapper.getManagedEntity().getPropertyMap(), 0) +
                            File.separator +
                            flowModel.getManagedEntity().getIDProperty("applicationID") +
                            File.separator;
                    if (new MarshalFlow().doMarshal(
                            flowDirectory, processType, flowModel, deploymentID, getContainingModel()) ) {
                        Log.info.msg(LOG_TAG, "Wrote process flow model for " + flowModelKey);
                    }
                    
                    return;
                }
            }
            
        }
        
    }
    
    /**
     * Example: key "dom1#Order:/app/Order.jpd:7" gives spec key
     * "InfrastructureModel.configured#BEAProcessFlowModelManager#dom1#Order:/app/Order.jpd:7". The
     * spec is built with _globalSamplingRateSeconds, holds one InstrumentationSpec over the given
     * meta objects, and is stored before it is sent to the containing model.
     */
    private void sendOperationSpec(String key, Set concreteMetrics) {

        // One OperationSpec per key and one InstrumentationSpec
        // per operation spec.

        // Create the operation spec
        String specKey = "InfrastructureModel.configured" + "#" +
                "BEAProcessFlowModelManager" + "#" + key;
        OperationSpec os = new OperationSpec(specKey, _globalSamplingRateSeconds, null, null, getContainingModel());
        _operationSpecs.put(key, os);
        
        // Create instrumentation spec
        InstrumentationSpec is = new InstrumentationSpec("InfrastructureModel.configured",
                concreteMetrics, os);
        
        // ToDo:  Add filter
        os.addInstrumentationSpec(is);
        getContainingModel().sendOperationSpec(os);
    }
    
    /**
     * Creates one meta object per TARGET_ABSTRACT_TYPES entry. Each has concrete type and ID
     * RDBMS.Poller and the admin server's connection type, port and host, so j2eeContainer must be
     * non-null.
     */
    private Set createProcessInfrastructureMetaObjects(ManagedEntity contextManagedEntity, J2EEContainer j2eeContainer) {
        String domainID = contextManagedEntity.getIDProperty("domainID");
        Set metaObjects = new HashSet();
        Debug.info.msg(LOG_TAG, "Creating metaObjects for BEA process infrastructure for domain: " + domainID);
        String concreteType = "RDBMS.Poller";
        String concreteID = "RDBMS.Poller";
        String abstractType;
        for (int i = 0; i < TARGET_ABSTRACT_TYPES.length; i++) {
            abstractType= TARGET_ABSTRACT_TYPES[i];
            MetaObject metaObject = Repository.getInstance().createMetaObject(concreteID, concreteType, abstractType,
                    getContainingModel());
            metaObject.addProperty("connectionType", j2eeContainer.getAdminProtocol());
            metaObject.addProperty("port", Integer.toString(j2eeContainer.getAdminPort()));
            metaObject.addProperty("host", j2eeContainer.getAdminHost());

            // Snarf the IDProperties from the process engine ManagedEntity object
            Map idMap = new HashMap(contextManagedEntity.getPropertyMap());

            // Each meta object gets its own copy of the process engine entity's property map, so
            // changes to one do not reach the others or the entity.
            metaObject.setManagedEntityProperties(idMap);
            ManagedEntity.dumpIDMap(LOG_TAG, metaObject.getManagedEntityProperties());
            metaObjects.add(metaObject);
        }

        return metaObjects;
    }

    /**
     * Answers only its exact manager-name key; anything else returns null.
     */
    public Object getProperty(String propertyName) {
        // Property name is of the form:
        // Model.<modelType>.<modelName>.Property
        // e.g. Model.Manager.J2EE.Flow.BEA.Process.Name

        if (propertyName.equals("Model.Manager.J2EE.Flow.BEA.Process.Name")) {
            return getName();
        }
       return null;
    }
    
    /**
     * Static, so the Repository key can be rebuilt without a manager instance; the parts are
     * joined in the order resourceID, deploymentID, then the third argument, which this class
     * passes as the model name.
     */
    public static String getFlowModelKey(String resourceID, String deploymentID, String processType) {
        return resourceID + "#" + deploymentID + "#" + processType;
    }


}
