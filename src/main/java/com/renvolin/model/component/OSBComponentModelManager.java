/*
 * Builds one OSB component model for each representative J2EE container of this manager's
 * resource, driven by availability events. An Up event for an OSB proxy or business service MBean
 * queries the infrastructure model for that service's J2EE.Container and for every OSB service
 * MBean in the same container, and adds both to shared maps. Once both maps are non-empty,
 * tryToCreateESBModel asks createOSBComponentModel to model each known container whose
 * J2EEContainer object already exists. A model is built only for the representative state's own
 * container ID, and only once per representative ID. Discovery runs inside an AC transaction that
 * is committed on success and aborted otherwise. A Down event for a J2EE.Container removes it from
 * its representative state, and once that state reports no container ID, the model is shut down
 * and Down events are posted for its entities.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.j2ee.OSBDescription;
import com.renvolin.j2ee.OSBDescriptionFactory;
import com.renvolin.model.AC;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.service.TaskStatus;
import com.renvolin.service.TaskStatusManager;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The OSBComponentModelManager discovers and creates OSB Component Models
 */
public class OSBComponentModelManager extends ComponentModelManager {

    // Private Constants
    private static final String LOG_TAG = "OSBComponentModelManager";

    // Property Constants
    private static final String PROPERTY_TRACE = "OSBComponentModelManager.Trace";
    /**
     * Read into the inherited _autoRefresh field at construction; auto refresh is on unless the
     * property says otherwise.
     */
    private static final String PROPERTY_AUTO_REFRESH = "OSBComponentModelManager.AutoRefresh";
    /**
     * Refresh interval in minutes, stored in the inherited _autoRefreshFreq; it defaults to 60
     * when the property is absent.
     */
    private static final String PROPERTY_AUTO_REFRESH_FREQUENCY = "OSBComponentModelManager.AutoRefresh.FrequencyInMinutes";

    // Private Data Members
    private boolean _trace;
    /**
     * Stays true until the first discovery that commits, and picks which setupAnalysisContext call
     * performOSBDiscovery makes; after that, every discovery is labelled "Rediscovery".
     */
    private boolean firstTimeDiscovery = true;
    /**
     * Keyed by the representative container ID, which is the container entity's resourceID; the
     * value maps the model name to its OSBComponentModel. An entry is stored only after a
     * successful discovery, and its presence makes createOSBComponentModel skip that ID.
     */
    private Map _componentModelsByContainer = new HashMap();
    /**
     * Keyed by the name RepresentativeContainerState.createRepresentativeContainerName derives
     * from a container's property map; getRepresentativeContainerState fills it, and the Down path
     * looks states up in it.
     */
    private Map _containerByIDMap = new HashMap();
    /**
     * Grows with every Up event through putAll; tryToCreateESBModel walks its values, so
     * containers found by earlier events are considered again on each later attempt.
     */
    private Map _osbContainersMap = new HashMap(); 						// value=ManagedEntityWrapper of a J2EE.Container
    /**
     * Each Up event replaces the whole service list for its container ID, so the list always
     * reflects the latest query rather than adding to the old one.
     */
    private Map _osbServicesByContainerID = new HashMap(); 	// key=ContainerID;  value=java.util.List<OSB.Service>

    /*******************************************************************************
     * Public Methods
     *******************************************************************************/
    public OSBComponentModelManager(String name, String type, Resource resource,
                                    ComponentModelManagerType componentModelManagerMetadata,
                                    InfrastructureModel containingModel) {
        // The superclass is set up first so that getResource, getManagedEntity and
        // getContainingModel work for the later event handling.
        super(name, type, resource, componentModelManagerMetadata, containingModel);

        // Trace only controls the log line written for Refresh events.
        _trace = PropertyFile.getBoolean(PROPERTY_TRACE, false);
        _autoRefresh = PropertyFile.getBoolean(PROPERTY_AUTO_REFRESH, true);
        _autoRefreshFreq = PropertyFile.getInt(PROPERTY_AUTO_REFRESH_FREQUENCY, DEFAULT_AUTO_REFRESH_FREQ);

    }


    /**
     * processEntityEvent - look for OSB services and J2EE containers to add/remove from model
     */
    public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {

        // The event name is read before the null check because Refresh handling at the end runs
        // even when no subject entity is given.
        String entityEventName = event.getEventName();

        if (subjectEntityWrapper != null) {
            ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();

            String resourceID = subjectEntity.getIDProperty("resourceID");
            // Events for other resources return here; a missing resourceID property also fails the
            // equals test and returns.
            if (!getResource().getName().equals(resourceID))
                return; // not for this resource, skip it

            // May be null, in which case the Up path below does nothing but update the task
            // status.
            String containerID = subjectEntity.getIDProperty("containerID");
            String subjectType = subjectEntity.getType().getName();


            // ===========================   Deleting OSB Service Model Entry 	===================================
            // The Service Model is deleted when its container goes away
            if ( (entityEventName.equals("Event.Availability.Down")) && (subjectType.equals("J2EE.Container") ) ) {

                // The container's resourceID serves as the representative key, the same key
                // createOSBComponentModel uses for _componentModelsByContainer and as the model
                // name.
                String representativeContainerID = resourceID;

                RepresentativeContainerState containerState =
                        (RepresentativeContainerState) _containerByIDMap.get(representativeContainerID);
                // A Down event for a container that never got a representative state is logged and
                // ignored.
                if (containerState == null) {
                    Log.err.msg(LOG_TAG, "No entry for representativeContainerID: " + representativeContainerID);
                    return;
                }
                // The container is removed first so that the check below shows whether any member
                // container is still left.
                containerState.removeContainer(subjectEntityWrapper);

                // A non-null container ID means the representative state still holds a container,
                // so the model is kept for the remaining servers.
                if (containerState.getContainerID() != null) {

                    Log.info.msg(LOG_TAG, "DOWN event: skipping removal for representativeContainerID: " +
                            representativeContainerID);
                    return; // not ready to remove entries now
                }

                // Remove the proxy and business services ...
                Map byServerMap = (Map) _componentModelsByContainer.get(representativeContainerID);

                // No map means the container was never modeled successfully, so there is nothing
                // to tear down.
                if (byServerMap != null) {

                    // The model name equals the representative ID, so this finds the model stored
                    // under that ID in createOSBComponentModel.
                    String componentModelName = createComponentModelName(representativeContainerID);
                    OSBComponentModel componentModel = (OSBComponentModel) byServerMap.get(componentModelName);
                    if (componentModel != null) {

                        // The model is removed from the per-server map before it is unregistered
                        // and shut down. Its contained entities are still read afterwards to post
                        // the Down events.
                        byServerMap.remove(componentModelName);
                        _componentModelsByContainer.remove(representativeContainerID);

                        // remove model from model manager
                        removeComponentModel(componentModel.getName());

                        // shutdown and remove references held by model
                        componentModel.shutdown();

                        // post DOWN messages for all children
                        int eventCnt = postManagedEntityEvent("Event.Availability.Down",
                                componentModel.getContainedManagedEntities());
                        // eventCnt is the value postManagedEntityEvent returns for the model's
                        // contained entities.
                        Log.info.msg(LOG_TAG, "Posted DOWN entity count: " + eventCnt);
                    }
                }

            } // DOWN/Delete Service Model ...


            // ===========================   Adding/Creating OSB Service Model Entry ===================================
            if (entityEventName.equals("Event.Availability.Up")) {

                // ---- Progress Bar Status ----
                TaskStatus taskStatus = null;
                // The task status is added inside the try so the finally always removes it, even
                // if modeling throws.
                try {
                    taskStatus = TaskStatusManager.getInstance().addTaskStatus(
                            BaseFormPlugin.getString("CODE.TaskStatus.CreateOSBComponentModel") );
                    taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Processing"));
                    taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.BeginModeling"));

                    // Only proxy and business service MBeans that carry a containerID start
                    // modeling; any other Up event just finishes the task status.
                    if ((subjectType.equals("OSB.ProxyService.MBean")
                            || subjectType.equals("OSB.BusinessService.MBean"))
                            && (containerID != null)) {
                        String serviceID = subjectEntity.getIDProperty("serviceID");
                        Log.info.msg(LOG_TAG, "Found OSB Service: " + serviceID);

                        // lookup the J2EE.Container for the discovered OSB entity
                        Map esbDTContainersMap = getContainerForService(containerID);

                        // Every J2EE.Container that matches the resource and container ID is
                        // merged in, keyed as the infrastructure model returns them.
                        if (esbDTContainersMap != null)
                            _osbContainersMap.putAll(esbDTContainersMap);

                        // Modeling goes on only when exactly one J2EE.Container matches; otherwise
                        // the service's container list is still updated above, but no model
                        // attempt is made.
                        ManagedEntityWrapper containerWrapper = getContainer(containerID);
                        if (containerWrapper != null) {

                            taskStatus.setStep(BaseFormPlugin.
                                    getMessageFormat("CODE.TaskStatus.ProcessingApplication").
                                    format(new Object[]{ serviceID }));

                            // populate Map of ContainerID to List of ESB* ManageEntityWrappers
                            _osbServicesByContainerID.putAll(getServicesForContainer(containerID));

                            // check if we have all the necessary OSB Containers and OSB Services to create Model
                            tryToCreateESBModel();
                        }
                    }
                    // These steps run for every Up event on this resource, whether or not a model
                    // was attempted.
                    taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishModeling"));
                    taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed"));


                } finally {
                    // Always runs, so a failed modeling attempt never leaves a task status behind.
                    TaskStatusManager.getInstance().removeTaskStatus();
                }
            }

        }

        // Checked outside the subject block, so a Refresh event with a null subject still reaches
        // this point.
        if (entityEventName.equals("Event.Availability.Refresh")) {
            if (_trace)
                Log.info.msg(LOG_TAG, "Event.Availability.Refresh - Received Event");
            if (_autoRefresh) {
                tryToCreateESBModel();
                refreshOSBComponentModels();
            }
        }
    }

    /**
     * Describes the services of each modelled representative container again, with the services
     * the infrastructure model now holds for it, once its model's next update time has come.
     */
    private void refreshOSBComponentModels() {
        for (Iterator byServer = _componentModelsByContainer.values().iterator(); byServer.hasNext();) {
            for (Iterator models = ((Map) byServer.next()).values().iterator(); models.hasNext();) {
                OSBComponentModel componentModel = (OSBComponentModel) models.next();
                if (!isTimeToUpdate(componentModel, LOG_TAG, "OSB"))
                    continue;
                RepresentativeContainerState containerState = componentModel.getRepresentativeContainerState();
                _osbServicesByContainerID.putAll(getServicesForContainer(containerState.getContainerID()));
                performOSBDiscovery(_osbServicesByContainerID, componentModel, containerState);
            }
        }
    }


    /** checks to see if ready for model creation.
     *  If so, create the model!
     */
    private void tryToCreateESBModel() {

        // Services and containers can arrive in either order across events, so creation waits
        // until both are known.
        if (_osbServicesByContainerID.size() == 0 || _osbContainersMap.size() == 0) {
            return;  // we must have both before we create the model ...
        }

        // create the ESB Model for each known container
        for (Iterator dtIter = _osbContainersMap.values().iterator(); dtIter.hasNext(); ) {

            // Containers seen earlier are visited again on every call; createOSBComponentModel
            // skips the ones already modeled.
            ManagedEntityWrapper containerWrapper = (ManagedEntityWrapper) dtIter.next();

            // determine if an instance of the j2ee container has been created
            J2EEContainer j2eeContainer = (J2EEContainer) getContainingModel().getModelManager().getProperty(
                    containerWrapper.getManagedEntity(), "J2EE.Container.Container");
            // A container whose J2EEContainer object is not yet in the model is skipped for now,
            // and the next qualifying Up event tries it again.
            if (j2eeContainer != null) {

                Log.info.msg(LOG_TAG, "Using container: " + j2eeContainer.getName());

                // create a OSB Component Model for each J2EE.Container found
                createOSBComponentModel(containerWrapper, _osbServicesByContainerID);
            }
        }
    }



    private static final String[] _keysToCopy =
        {"infrastructureID",
         "resourceID",
         "serviceID" };

    /**
     * Creates, initializes and discovers the model for one container, but only when that container
     * is its representative's chosen container ID and no model is yet stored for the
     * representative ID.
     */
    private void createOSBComponentModel(ManagedEntityWrapper containerWrapper, Map wrappers) {

        String containerID = containerWrapper.getManagedEntity().getIDProperty("containerID");

        OSBComponentModel componentModel = null;

        // Besides fetching the state, this adds the wrapper to an existing representative state on
        // every call, so it runs before the representative checks below.
        RepresentativeContainerState representativeContainerState = getRepresentativeContainerState(containerWrapper);
        J2EEContainer representativeContainer = representativeContainerState.getContainer();
        // The representative ID comes from resourceID, so several containers that share a
        // resourceID share one model.
        String representativeContainerID = containerWrapper.getManagedEntity().getIDProperty("resourceID");

        // determine if we are processing the representative container ...
        if (!representativeContainerState.getContainerID().equals(containerID)) {

            // Containers that only belong to a representative group add themselves to its state
            // above, but they never build a model of their own.
            Log.info.msg(LOG_TAG, "Skipping containerID " + containerID + " for representativeContainerID " +
                    representativeContainerID + " with name: " + representativeContainer.getName());
            return;  // skip re non-representative containers ...
        }

        Map byServerMap = (Map) _componentModelsByContainer.get(representativeContainerID);

        // A stored map means an earlier discovery succeeded for this representative ID, so no
        // second model is built.
        if (byServerMap != null) {
            Log.info.msg(LOG_TAG, "Already modeled containerID " + containerID + " for representativeContainerID " +
                    representativeContainerID + " with name: " + representativeContainer.getName());
            return;
        }

        // The map is new, so the lookup below always returns null and a model is always created on
        // this path.
        byServerMap = new HashMap();

        String componentModelName = createComponentModelName(representativeContainerID);
        componentModel = (OSBComponentModel) byServerMap.get(componentModelName);
        if (componentModel == null) {

            // create model and perform initialization that must occur before discovery
            componentModel = new OSBComponentModel(componentModelName, getComponentModelName(),
                    getContainingModel(), this,	containerWrapper);
            // The model is registered and init is called before discovery, because discovery works
            // against this model instance.
            addComponentModel(componentModel);
            byServerMap.put(componentModelName, componentModel);
            componentModel.init();

            // actually perform the discovery and process events that were enqueued at the managed
            // entity level only during the discovery process
            boolean modeled = performOSBDiscovery(wrappers, componentModel, representativeContainerState);

            // Only a successful discovery stores byServerMap, so after a failure no map exists for
            // this ID and a later event can try again.
            if (modeled) {

                componentModel.setRepresentativeContainerState(representativeContainerState);
                componentModel.setBaseIDMap(containerWrapper.getManagedEntity().getPropertyMap());
                componentModel.setInstanceName(representativeContainerID);

                // Stored last, which marks this representative ID as modeled for the skip check
                // above.
                _componentModelsByContainer.put(representativeContainerID, byServerMap);
            } else {
                removeComponentModel(componentModel.getName());
                componentModel.shutdown();
            }
        }

    } // createOSBComponentModel

    /**
     * Identity mapping: the model name is the representative ID itself, which is what the Down
     * path relies on when it looks the model up.
     */
    private String createComponentModelName(String containerID) {
        // model name used to represent the name of the server
        return containerID;
    }

    /*
     * Returns the representative container state for the given container, creating it on first use;
     * otherwise the container is added to the existing representative container state.
     */
    private RepresentativeContainerState getRepresentativeContainerState(ManagedEntityWrapper subjectEntityWrapper) {

        RepresentativeContainerState containerState = null;
        J2EEContainer representativeContainer = null;

        String containerID = subjectEntityWrapper.getManagedEntity().getIDProperty("containerID");

        // The key is derived from the whole property map, not from containerID alone, so
        // containers with different IDs can share one state.
        String representativeContainerID = RepresentativeContainerState.createRepresentativeContainerName(
                subjectEntityWrapper.getManagedEntity().getPropertyMap() );
        if ((containerState = (RepresentativeContainerState) _containerByIDMap.get(representativeContainerID)) == null) {

            Log.info.msg(LOG_TAG, "Creating new representative container for containerID: " + containerID );

            // determine if an instance of the j2ee container has been created
            representativeContainer = (J2EEContainer) getContainingModel().getModelManager().getProperty(
                    subjectEntityWrapper.getManagedEntity(), "J2EE.Container.Container");
            // Without a J2EEContainer no state is created or cached, and null is returned to the
            // caller.
            if (representativeContainer == null) {

                Log.err.msg(LOG_TAG, "Unable to retrieve Container from J2EE.Container. This should never happen!");

                return (null);
            } 	// verification for valid container

            containerState = new RepresentativeContainerState(
                    containerID,
                    representativeContainerID,
                    representativeContainer,
                    subjectEntityWrapper,
                    getContainingModel() );

            // Cached so that later containers with the same derived name join this state instead
            // of making a new one.
            _containerByIDMap.put(representativeContainerID, containerState);
        } else {

            Log.info.msg(LOG_TAG, "Adding containerID " + containerID
                    + " to representativeContainerID: " + containerState.getRepresentativeContainerID() );

            // The wrapper is added on every call for an existing state, so each later create
            // attempt for the same container adds it again.
            containerState.addContainerEntity(subjectEntityWrapper);
        }

        return(containerState);
    }


    /**
     * Returns true only when every step, including entity processing, finished without an
     * exception. The AC work is then committed; any failure aborts it.
     */
    private boolean performOSBDiscovery(Map wrappers, OSBComponentModel componentModel,
                                         RepresentativeContainerState representativeContainerState) {

        boolean result = false;
        boolean acCommit = false;

        // For example, with a server archive of "/arch" and representative ID "r1" on a "/"
        // separator system, the analysis context path below becomes "/arch/container/r1/osbmodel".
        String baseDir = ArchiveDir.getServerArchive() + File.separator + "container";
        String loggingDir = baseDir;

        // The first run uses the plain analysis context; every run after a successful commit
        // passes "Rediscovery".
        if (firstTimeDiscovery) {
            J2EEComponentProviderHelper.setupAnalysisContext(getContainingModel(), loggingDir + File.separator +
                                                             representativeContainerState.getRepresentativeContainerID() + File.separator + "osbmodel");
        } else {
            J2EEComponentProviderHelper.setupAnalysisContext(getContainingModel(), loggingDir + File.separator +
                                                             representativeContainerState.getRepresentativeContainerID() + File.separator + "osbmodel",
                                                             "Rediscovery");
        }
        try {

            AC.recorder();
            Recorder.info.msg(LOG_TAG, "Performing OSB Discovery for representative container: " +
                              representativeContainerState.getRepresentativeContainerID());



                try {
                    // The list is looked up by the representative state's container ID. If no list
                    // exists under that ID, the null list throws here, the catch below records it,
                    // and false is returned.
                    List wrappersList = (List) wrappers.get(representativeContainerState.getContainerID());
                    for (Iterator rtIter = wrappersList.iterator(); rtIter.hasNext();) {
                        ManagedEntityWrapper subjectEntityWrapper = (ManagedEntityWrapper) rtIter.next();
                        // A service for which the factory returns null is skipped without being
                        // recorded.
                        OSBDescription osbDesc = OSBDescriptionFactory.create(subjectEntityWrapper, componentModel);
                        if (osbDesc != null) {

                            AC.recorder();
                            Recorder.info.msg(LOG_TAG, "Completed OSB Discovery for Service: " + osbDesc.getName());
                        }
                    }

                    AC.recorder();
                    Recorder.info.msg(LOG_TAG, "Completed OSB Discovery for representative container: " +
                                      representativeContainerState.getRepresentativeContainerID() );
                } catch (Exception ex) {
                    AC.recorder();
                    Recorder.err.recordException(ex, LOG_TAG);
                    // Returning here still runs the outer finally, and because acCommit is false
                    // the AC work is aborted.
                    return(result);
                }



            // process the discovered model
            String representativeContainerID = representativeContainerState.getRepresentativeContainerID();
            // Status changes are worked out before the discovered entities are processed, both
            // under the same description string.
            componentModel.determineEntityStatusChanges(LOG_TAG, "OSB representative container: " + representativeContainerID);
            processDiscoveredEntities(componentModel, LOG_TAG, "OSB representative container: " + representativeContainerID);

            // Set only after processing finishes, so an exception in either step above leads to an
            // abort.
            acCommit = true;
            result = true;

        } catch (Exception ex) {
            // The exception is logged and result stays false, so the caller does not store the
            // model map.
            Log.recordException(ex, LOG_TAG);
        } finally {
            if (acCommit) {
                // Only a committed discovery clears firstTimeDiscovery, so failed runs keep using
                // the first-time context.
                AC.commit(true);
                firstTimeDiscovery = false;
            } else {
                AC.abort();
            }
        }

        return(result);
    }

    /**
     * Returns the single J2EE.Container on this manager's resource with the given container ID, or
     * null when there are none or more than one.
     */
    private ManagedEntityWrapper getContainer(String targetContainerID) {

        InfrastructureModel infrastructureModel = getContainingModel();

        // The resourceID comes from the manager's own entity, not from the event subject;
        // processEntityEvent has already checked that the two match.
        String resourceID = getManagedEntity().getIDProperty("resourceID");

        Map queryContext = new HashMap();
        queryContext.put("resourceID", resourceID);
        queryContext.put("containerID", targetContainerID);

        Map containers = infrastructureModel.getManagedEntityWrapperByIDMap(
                "J2EE.Container", queryContext, null );

        if ((containers != null) && (containers.size() == 1)) {
            ManagedEntityWrapper containerEntityWrapper = (ManagedEntityWrapper) containers.values().iterator().next();
            return(containerEntityWrapper);
        } else {

            return(null);
        }
    }

    /**
     * Unlike getContainer, this returns every match, possibly several, or whatever null the query
     * gives, and the caller merges it into _osbContainersMap.
     */
    private Map getContainerForService(String containerID) {
        InfrastructureModel infrastructureModel = getContainingModel();

        String resourceID = getManagedEntity().getIDProperty("resourceID");

        Map queryContext = new HashMap();
        queryContext.put("resourceID", resourceID);
        queryContext.put("containerID", containerID);

        return infrastructureModel.getManagedEntityWrapperByIDMap(
                "J2EE.Container", queryContext, null );
    }

    /**
     * Returns a one-entry map from containerID to a list of business service wrappers followed by
     * proxy service wrappers, ready to be put into _osbServicesByContainerID.
     */
    private Map getServicesForContainer(String containerID) {
        Map services = new HashMap();

        InfrastructureModel infrastructureModel = getContainingModel();

        String resourceID = getManagedEntity().getIDProperty("resourceID");

        Map queryContext = new HashMap();
        queryContext.put("resourceID", resourceID);
        queryContext.put("containerID", containerID);

        // service entities related to the handled containerID
        Map bizEntities = infrastructureModel.getManagedEntityWrapperByIDMap(
                "OSB.BusinessService.MBean", queryContext, null );
        Map proxyEntities = infrastructureModel.getManagedEntityWrapperByIDMap(
                "OSB.ProxyService.MBean", queryContext, null );

        List entities = new ArrayList();
        // Both queries are used without a null check, so each must return a map, even an empty
        // one.
        entities.addAll(bizEntities.values());
        entities.addAll(proxyEntities.values());
        // the services whose MBeans went down are no longer on the bus
        for (Iterator it = entities.iterator(); it.hasNext();) {
            if (((ManagedEntityWrapper) it.next()).getManagedEntity().getAvailable() == 2)
                it.remove();
        }
        services.put(containerID, entities);

        return services;
    }
    
    /**
     * Only the component name property is answered, with this manager's name; every other name
     * gives null.
     */
    public Object getProperty(String propertyName) {
        if(propertyName.equals("Model.Manager.J2EE.Component.Name")) {
            return getName();
        } 
        return null;
    }

}
