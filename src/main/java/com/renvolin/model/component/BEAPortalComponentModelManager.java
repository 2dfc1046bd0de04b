/*
 * Keeps one BEA portal component model per J2EE container of its resource and drives each model
 * from container availability events. processEntityEvent drops entities whose resourceID differs
 * from the resource name and then acts only on subjects of type "J2EE.Container". On Down it
 * removes and shuts down the container's model and posts Down for its entities. On Up it creates
 * or reuses the model, runs init then updateEntities, and posts Up. On Refresh it runs
 * updateEntities, after init for a model it creates, and posts both Up and Down; the infrastructure model's periodic Refresh, which
 * has no subject, is a Refresh of every modelled container. Models are tracked in a two-level map keyed by
 * container ID and model name, and are also registered with the base manager.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.service.TaskStatus;
import com.renvolin.service.TaskStatusManager;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BEAPortalComponentModelManager extends ComponentModelManager {

    private static final String LOG_TAG = "BEAPortalComponentModelManager";

    public BEAPortalComponentModelManager(String name, String type, Resource resource,
            ComponentModelManagerType componentModelManagerMetadata, InfrastructureModel containingModel

            ) {
        super(name, type, resource, componentModelManagerMetadata, containingModel);
        // Maps a container ID to an inner map of model name to model. The model name is the
        // container ID itself, so each inner map holds at most one model.
        _componentModelsByContainer = new HashMap();
    }

    public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
        // The infrastructure model's periodic refresh comes without a subject: each server's model is
        // refreshed as a Refresh of its container refreshes it.
        if (subjectEntityWrapper == null) {
            if (event.getEventName().equals("Event.Availability.Refresh")) {
                for (Iterator it = new ArrayList(getComponentModels().values()).iterator(); it.hasNext();)
                    processEntityEvent(event, ((BEAPortalComponentModel) it.next()).getContextEntityWrapper());
            }
            return;
        }
        String entityEventName = event.getEventName();
        ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
        String resourceID = subjectEntity.getIDProperty("resourceID");
        // The event's resourceID must equal this manager's resource name. Entities of other
        // resources, and entities with a null resourceID, stop here.
        if (!getResource().getName().equals(resourceID))
            return;
        String containerID = subjectEntity.getIDProperty("containerID");
        String subjectType = subjectEntity.getType().getName();
        // The three event checks are separate ifs, but an event has a single name, so at most one
        // branch runs.
        if (entityEventName.equals("Event.Availability.Down") && subjectType.equals("J2EE.Container")) {
            Map byServerMap = (Map) _componentModelsByContainer.get(containerID);
            if (byServerMap != null) {
                String componentModelName = createComponentModelName(containerID);
                BEAPortalComponentModel componentModel = (BEAPortalComponentModel) byServerMap.get(componentModelName);
                if (componentModel != null) {
                    // The model leaves both the local map and the base manager's registry before
                    // its entities are posted Down. A later Up for the same container therefore
                    // finds no entry and builds a new model.
                    byServerMap.remove(componentModelName);
                    removeComponentModel(componentModel.getName());
                    componentModel.shutdown();
                    int eventCnt = postManagedEntityEvent("Event.Availability.Down", componentModel.getContainedManagedEntities());
                    Log.info.msg("BEAPortalComponentModelManager", (new StringBuffer("Posted DOWN entity count: ")).append(eventCnt).toString());
                }
            }
        }
        if (entityEventName.equals("Event.Availability.Up") && subjectType.equals("J2EE.Container")) {
            try {
            // The finally block calls removeTaskStatus even when modeling or posting throws
            // partway.
            TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(BaseFormPlugin.getString("CODE.TaskStatus.CreateBEAPortalModel"));
            taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Processing"));
            taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.BeginModeling"));
            BEAPortalComponentModel componentModel = null;
            Map byServerMap = (Map) _componentModelsByContainer.get(containerID);
            if (byServerMap == null) {
                byServerMap = new HashMap();
                _componentModelsByContainer.put(containerID, byServerMap);
            }
            String componentModelName = createComponentModelName(containerID);
            componentModel = (BEAPortalComponentModel) byServerMap.get(componentModelName);
            // An existing model for the container is reused. A repeated Up therefore re-runs init
            // on the same instance, which uses the "Rediscovery" analysis context after its first
            // completed init.
            if (componentModel == null) {
                componentModel = new BEAPortalComponentModel(componentModelName, getComponentModelName(), getContainingModel(), this, subjectEntityWrapper);
                addComponentModel(componentModel);
                byServerMap.put(componentModelName, componentModel);
            }
            Log.info.msg("BEAPortalComponentModelManager", "Creating BEAPortal component model for server: ", containerID);
            componentModel.init();
            componentModel.updateEntities();
            // Posts Up for the entities the model reports as contained; the returned count is only
            // logged.
            int eventCnt = postManagedEntityEvent("Event.Availability.Up", componentModel.getContainedManagedEntities());
            Log.info.msg("BEAPortalComponentModelManager", (new StringBuffer("Posted UP entity count: ")).append(eventCnt).toString());
            taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishModeling"));
            taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed"));
            } finally {
                TaskStatusManager.getInstance().removeTaskStatus();
            }
        }
        // Refresh calls init only on a model it first creates here; an existing model keeps the
        // IDs and directories from its last init.
        if (entityEventName.equals("Event.Availability.Refresh") && subjectType.equals("J2EE.Container")) {
            BEAPortalComponentModel componentModel = null;
            Map byServerMap = (Map) _componentModelsByContainer.get(containerID);
            if (byServerMap == null) {
                byServerMap = new HashMap();
                _componentModelsByContainer.put(containerID, byServerMap);
            }
            String componentModelName = createComponentModelName(containerID);
            componentModel = (BEAPortalComponentModel) byServerMap.get(componentModelName);
            if (componentModel == null) {
                componentModel = new BEAPortalComponentModel(componentModelName, getComponentModelName(), getContainingModel(), this, subjectEntityWrapper);
                addComponentModel(componentModel);
                byServerMap.put(componentModelName, componentModel);
                componentModel.init();
            }
            componentModel.updateEntities();
            int eventCnt = postManagedEntityEvent("Event.Availability.Up", componentModel.getContainedManagedEntities());
            Log.info.msg("BEAPortalComponentModelManager", (new StringBuffer("Posted UP entity count: ")).append(eventCnt).toString());
            // The model's down entities are copied into a new list, and that copy is what gets
            // posted.
            List downEntities = new ArrayList();
            downEntities.addAll(componentModel.getContainedDownManagedEntities());
            eventCnt = postManagedEntityEvent("Event.Availability.Down", downEntities);
            Log.info.msg("BEAPortalComponentModelManager", (new StringBuffer("Posted DOWN entity count: ")).append(eventCnt).toString());
        }
    }

    /**
     * Uses the container ID unchanged as both the model name and the inner-map key.
     */
    private String createComponentModelName(String containerID) {
        return containerID;
    }

    /**
     * Answers only "Model.Manager.J2EE.Component.Name", returning the manager's name. Any other
     * property name yields null.
     */
    public Object getProperty(String propertyName) {
        if (propertyName.equals("Model.Manager.J2EE.Component.Name"))
            return getName();
        else
            return null;
    }

    private Map _componentModelsByContainer;
}
