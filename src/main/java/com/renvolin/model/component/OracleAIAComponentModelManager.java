/*
 * Builds and maintains one OracleAIAComponentModel per representative container, driven by
 * managed-entity availability events from the resource this manager is bound to. An Up event for
 * the validation-service servlet instrumentable records that servlet against its container. An Up
 * event for the application with ID AIAApplication records the containers hosting it.
 * tryToCreateAIAModel proceeds only once both maps are non-empty, so those two events may arrive
 * in either order. Creation registers a RepresentativeContainerState, runs performAIADiscovery
 * over seed and configuration files copied from the container's aia.home, and stores the model
 * only on success. Refresh events rerun discovery for stored models, and a Down event for the last
 * member container shuts the model down.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.j2ee.OracleAIAConfigurationDescription;
import com.renvolin.j2ee.OracleAIADescriptionFactory;
import com.renvolin.j2ee.OracleAIAInteragrationScenarioDescription;
import com.renvolin.mips.jmx.oracle.OracleJMXContainer;
import com.renvolin.model.AC;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.DeployerNotAvailableException;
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
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OracleAIAComponentModelManager extends ComponentModelManager
{
    private static final String LOG_TAG = "OracleAIAComponentModelManager";

    /**
     * Property key read once in the constructor; when true, the Refresh branch and
     * refreshAIAComponentModel write extra info-level log lines.
     */
    private static final String PROPERTY_TRACE =
    "OracleAIAComponentModelManager.Trace"; //NOT-LOCALIZABLE


    /**
     * Property key, default true; when the value read is false, every Refresh event returns before
     * any task status is created or any discovery runs.
     */
    private static final String PROPERTY_AUTO_REFRESH =
    "OracleAIAComponentModelManager.AutoRefresh"; //NOT-LOCALIZABLE

    /**
     * Property key for the refresh interval in minutes, default 60, stored into the inherited
     * _autoRefreshFreq that isTimeToUpdate presumably consults for each model.
     */
    private static final String PROPERTY_AUTO_REFRESH_FREQUENCY =
    "OracleAIAComponentModelManager.AutoRefresh.FrequencyInMinutes"; //NOT-LOCALIZABLE

    private boolean _trace;

    /**
     * Stays true until a discovery commits, and selects which setupAnalysisContext overload
     * performAIADiscovery calls; a first run that aborts leaves it true, so the next attempt is
     * again treated as a first discovery.
     */
    private boolean firstTimeDiscovery = true;

    /**
     * Maps of com.renvolin.model.component.OracleAIAComponentModel by component model name, mapped by representative container ID.
     */
    private Map _componentModelsByContainer = new HashMap();

    /**
     * Map of com.renvolin.model.component.RepresentativeContainerState mapped by representativeContainerName.
     */
    private Map _containerByIDMap = new HashMap();

    /**
     * Map of containers hosting the AIA application (stored as com.renvolin.model.ManagedEntityWrapper).
     */
    private Map _aiaApplicationContainersMap = new HashMap();

    /**
     * Map of AIA servlet instrumentables mapped by container wrapper.
     */
    private Map _esbRTServletInstrumentablesByContainerID = new HashMap();

    /**
     * Trace and auto-refresh settings are read from PropertyFile only here, so values changed
     * afterwards are not picked up by this instance.
     */
    public OracleAIAComponentModelManager(String name, String type, Resource resource,
                                         ComponentModelManagerType componentModelManagerMetadata,
                                         InfrastructureModel containingModel)
    {
        super(name, type, resource, componentModelManagerMetadata, containingModel);
        _trace = PropertyFile.getBoolean(PROPERTY_TRACE, false);
        _autoRefresh = PropertyFile.getBoolean(PROPERTY_AUTO_REFRESH, true);
        _autoRefreshFreq = PropertyFile.getInt(PROPERTY_AUTO_REFRESH_FREQUENCY, DEFAULT_AUTO_REFRESH_FREQ);
    }

    /**
     * Events whose subject's resourceID differs from this manager's resource name are dropped
     * before any branch runs, including Refresh. The Down and Up branches need a subject wrapper,
     * while the Refresh branch also runs when subjectEntityWrapper is null. A single event can
     * match at most one of the Down, Up and Refresh names, so only one branch does work per call.
     */
    public void processEntityEvent(ModelManagedEntityEvent event,
                                   ManagedEntityWrapper subjectEntityWrapper)
    {
        String entityEventName = event.getEventName();

        if (subjectEntityWrapper != null)
        {
            ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();

            //check if this event is from the resource associated with the manager
            String resourceID = subjectEntity.getIDProperty("resourceID");

            // Returning from the whole method here also skips the Refresh branch below for events
            // that concern other resources.
            if ( !getResource().getName().equals(resourceID) )
                return ;

            String containerID = subjectEntity.getIDProperty("containerID");
            String subjectType = subjectEntity.getType().getName();

            //check down
            if (entityEventName.equals("Event.Availability.Down") &&
                subjectType.equals("J2EE.Container"))
            {
                // The subject's resourceID serves as the key both for the representative container
                // state lookup and for the stored component models below.
                String representativeContainerID = resourceID;

                RepresentativeContainerState containerState = (RepresentativeContainerState)_containerByIDMap.get(representativeContainerID);

                // A Down event for a container that never went through
                // getRepresentativeContainerState finds no state and is only logged.
                if (containerState == null)
                {
                    Log.err.msg(LOG_TAG,
                                "No entry for representativeContainerID: "+representativeContainerID);
                    return ;
                }

                //container has been stopped - remove from list
                containerState.removeContainer(subjectEntityWrapper);

                //if there are remaining entries, then don't process deletion of component model
                if (containerState.getContainerID() != null)
                {
                    Log.info.msg(LOG_TAG,
                                 "DOWN event: skipping removal for representativeContainerID: "+representativeContainerID);
                    return ;
                }

                // Reached only when the state reports no container ID after the removal above,
                // meaning no member container remains for this representative container.
                Map byServerMap = (Map)_componentModelsByContainer.get(representativeContainerID);

                if (byServerMap != null)
                {
                    String componentModelName = createComponentModelName(representativeContainerID);
                    OracleAIAComponentModel componentModel =
                        (OracleAIAComponentModel)byServerMap.get(componentModelName);

                    if (componentModel != null)
                    {
                        // The model is removed from the per-container map and from the inherited
                        // registry before it is shut down; an emptied byServerMap is dropped from
                        // _componentModelsByContainer.
                        byServerMap.remove(componentModelName);

                        if (byServerMap.isEmpty())
                        {
                            _componentModelsByContainer.remove(representativeContainerID);
                        }

                        removeComponentModel(componentModel.getName());

                        // Shutdown comes before the Down events are posted, and the contained
                        // entities are still read from the model afterwards to build those events.
                        componentModel.shutdown();

                        //manually post expire event for all entities associated with the Representative Container!!!
                        int eventCnt = postManagedEntityEvent("Event.Availability.Down",
                                                              componentModel.getContainedManagedEntities());

                        Log.info.msg(LOG_TAG,
                                     "Posted DOWN entity count: "+eventCnt);
                    }
                }
            }

            // Up handling is wrapped in a task status that the finally block always removes,
            // including on the early return for containers; subject types that match no branch
            // still fall through and are marked Completed.
            if (entityEventName.equals("Event.Availability.Up"))
            {
                try
                {
                    TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(BaseFormPlugin.getString("CODE.TaskStatus.CreateAIAComponentModel")); //$NON-NLS-1$
                    taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Processing")); //$NON-NLS-1$
                    taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.BeginModeling")); //$NON-NLS-1$

                    // Only the servlet instrumentable whose classID is the validation-service API
                    // class counts, and only when it carries a containerID that can be resolved
                    // below.
                    if (subjectType.equals("J2EE.Component.WebApp.Servlet.Instrumentable"))
                    {
                        String classID = subjectEntity.getIDProperty("classID");

                        if ("oracle.apps.aia.cavs.api.service.ValidationSystemAPIService".equals(classID) && containerID != null)
                        {
                            String applicationID = subjectEntity.getIDProperty("applicationID");
                            String webApplicationID = subjectEntity.getIDProperty("webApplicationID");
                            String contextRootID = subjectEntity.getIDProperty("contextRootID");

                            Log.info.msg(LOG_TAG,
                                         new StringBuffer().append("Found Oracle AIA Manager application: ").append(applicationID).append(" webApplication: ").append(webApplicationID).append(" contextRoot: ").append(contextRootID).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

                            // Resolves only when exactly one J2EE.Container matches this manager's
                            // resource and the containerID; zero or several matches leave the
                            // event without effect.
                            ManagedEntityWrapper containerWrapper = this.getContainer(containerID);

                            if (containerWrapper != null)
                            {
                                // The servlet wrapper is stored keyed by its container wrapper, so
                                // one servlet entry is kept per container key, and creation is
                                // then attempted immediately.
                                taskStatus.setStep(BaseFormPlugin.getMessageFormat("CODE.TaskStatus.ProcessingApplication").format(new Object[] { applicationID })); //$NON-NLS-1$

                                // add to map for further processing
                                _esbRTServletInstrumentablesByContainerID.put(containerWrapper,
                                                                              subjectEntityWrapper);
                                
                                // try create the AIA model
                                tryToCreateAIAModel();
                            }
                        }
                    }
                    else if (subjectType.equals("J2EE.Application"))
                    {
                        String applicationID = subjectEntity.getIDProperty("applicationID");

                        // Only the application whose ID is AIAApplication is tracked; every
                        // container found hosting it is merged into _aiaApplicationContainersMap.
                        if ("AIAApplication".equals(applicationID))
                        {
                            taskStatus.setStep(BaseFormPlugin.getMessageFormat("CODE.TaskStatus.ProcessingApplication").format(new Object[] { applicationID })); //$NON-NLS-1$
                            
                            // Null when no matching application exists under this resource;
                            // nothing is then added, but tryToCreateAIAModel still runs against
                            // whatever earlier events recorded.
                            Map esbDTContainersMap = getContainerForApplication(applicationID);

                            // get the application's container
                            if (esbDTContainersMap != null)
                            {
                                _aiaApplicationContainersMap.putAll(esbDTContainersMap);
                            }
                            
                            // try to create the AIA model
                            tryToCreateAIAModel();
                            
                        }
                    }
                    else if (subjectType.equals("J2EE.Container"))
                    {
                    	// Container Up events need no modeling work; returning skips the
                    	// FinishModeling step and Completed status, but the finally still removes
                    	// the task status.
                    	return;
                    }

                    taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishModeling")); //$NON-NLS-1$
                    taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed")); //$NON-NLS-1$
                }
                finally
                {
                    TaskStatusManager.getInstance().removeTaskStatus();
                }
            }

        }
        // Checked even without a subject entity, so a Refresh can be posted without any wrapper
        // attached.
        if (entityEventName.equals("Event.Availability.Refresh"))
        {
            if ( _trace )
            {
                Log.info.msg(LOG_TAG,
                             "Event.Availability.Refresh - Received Event");
            }

            if ( !_autoRefresh )
            {
                if ( _trace )
                {
                    Log.info.msg(LOG_TAG,
                                 new StringBuffer().append("Event.Availability.Refresh").append("OracleAIA Discovery Auto Refresh is disabled. Property ").append(PROPERTY_AUTO_REFRESH).append("=").append(_autoRefresh).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                }
                return;
            }

            try
            {
                TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(BaseFormPlugin.getString("CODE.TaskStatus.RefreshAIAComponentModel")); //$NON-NLS-1$
                taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Processing")); //$NON-NLS-1$
                taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.BeginRefreshing")); //$NON-NLS-1$

                Log.info.msg(LOG_TAG,
                             "Event.Availability.Refresh - Event Processing Started");
                // Creation is retried before refreshing, so a pair whose earlier discovery failed,
                // and was therefore never stored, gets another attempt on each Refresh.
                tryToCreateAIAModel();
                // Runs after creation, so a model created by the line above is also visited here,
                // subject to isTimeToUpdate.
                refreshAIAComponentModel();
                Log.info.msg(LOG_TAG,
                             "Event.Availability.Refresh -  Event Processing Finished");

                taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishRefreshing")); //$NON-NLS-1$
                taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed")); //$NON-NLS-1$
            }
            finally
            {
                TaskStatusManager.getInstance().removeTaskStatus();
            }
        }
    }
    
  		
    /**
     * Pairs every recorded AIA application container with every recorded servlet instrumentable,
     * without matching their containers, and attempts creation for each pair whose container
     * resolves to a J2EE container. Example: two application containers and one servlet give two
     * attempts; createAIAComponentModel then skips pairs that are not the representative container
     * or are already modeled.
     */
    private void tryToCreateAIAModel()
    {
    	// Until both kinds of Up event have been seen this is a no-op, which is why both Up
    	// branches and the Refresh branch call it.
    	if (_esbRTServletInstrumentablesByContainerID.size() == 0 ||
                _aiaApplicationContainersMap.size() == 0)
        {
            return ;
        }

        Iterator dtIter = _aiaApplicationContainersMap.values().iterator();

        while (dtIter.hasNext())
        {
        	// take the AIA application container and create the model
            ManagedEntityWrapper containerWrapper = (ManagedEntityWrapper)dtIter.next();

            Iterator rtIter = _esbRTServletInstrumentablesByContainerID.values().iterator();

            while (rtIter.hasNext())
            {
                ManagedEntityWrapper subjectEntityWrapper = (ManagedEntityWrapper)rtIter.next();
                
                // Pairs whose container entity has no J2EE.Container.Container property are
                // skipped without any log entry.
                J2EEContainer j2eeContainer = (J2EEContainer)
                                              getContainingModel().getModelManager().getProperty(containerWrapper.getManagedEntity(), "J2EE.Container.Container");
                if (j2eeContainer != null)
                {
                    AC.recorder();
                    Recorder.info.msg(LOG_TAG,
                                      "Using container: "+j2eeContainer.getName());

                    createAIAComponentModel(containerWrapper, subjectEntityWrapper);
                }
            }
        }
    }

    /**
     * ID property names copied from the servlet instrumentable into the base ID map that seeds
     * every entity discovered for a model; each name is copied with whatever getIDProperty returns
     * for it.
     */
    private static final String[] _keysToCopy =
        {
            "infrastructureID",
            "resourceID",

            "applicationID",
            "webApplicationID",
            "contextRootID",

            "componentID",
            "componentTypeID",

            "moduleID",
            "moduleTypeID"
        };


    /**
     * Create the AIA Component Model for the given container.
     *
     * @param containerWrapper ManagedEntityWrapper of J2EE Container.
     * @param subjectEntityWrapper ManagedEntityWrapper of subject component (i.e. J2EE.Component.WebApp.Servlet.Instrumentable)
     */
    private void createAIAComponentModel(ManagedEntityWrapper containerWrapper,
                                         ManagedEntityWrapper subjectEntityWrapper)
    {
        // The IDs come from the servlet instrumentable, not from the container, so discovered
        // entities inherit its infrastructure, resource, application, web application, context
        // root, component and module IDs.
        Map idMap = new HashMap();

        for (int i = 0; i < _keysToCopy.length; i++)
        {
           idMap.put(_keysToCopy[i], subjectEntityWrapper.getManagedEntity().getIDProperty(_keysToCopy[i]));
        }

        String containerID =
            containerWrapper.getManagedEntity().getIDProperty("containerID");

        OracleAIAComponentModel componentModel = null;

        // Also registers the container with its representative state as a side effect, creating
        // the state on first sight, and this happens before the checks below can return.
        RepresentativeContainerState representativeContainerState = getRepresentativeContainerState(containerWrapper);

        J2EEContainer representativeContainer = representativeContainerState.getContainer();

        String representativeContainerID =
            containerWrapper.getManagedEntity().getIDProperty("resourceID");

        // Only the container whose ID equals the state's container ID builds the model; other
        // members of the same representative container stop here. Example: a state created from
        // container c1 still reporting c1 makes a call for c2 log and return.
        if ( !representativeContainerState.getContainerID().equals(containerID) )
        {
            Log.info.msg(LOG_TAG,
                         new StringBuffer().append("Skipping containerID ").append(containerID).append(" for representativeContainerID ").append(representativeContainerID).append(" with name: ").append(representativeContainer.getName()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            return ;
        }

        // Keyed by the container's resourceID, the same key the Down branch uses when removing the
        // model.
        Map byServerMap = (Map)_componentModelsByContainer.get(representativeContainerID);

        // if present, then component model already exists, don't even reattempt to create new one
        if (byServerMap != null)
        {
            Log.info.msg(LOG_TAG,
                         new StringBuffer().append("Already modeled containerID ").append(containerID).append(" for representativeContainerID ").append(representativeContainerID).append(" with name: ").append(representativeContainer.getName()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            return ;
        }

        byServerMap = new HashMap();

        String componentModelName = createComponentModelName(representativeContainerID);

        componentModel = (OracleAIAComponentModel)byServerMap.get(componentModelName);

        if (componentModel == null)
        {
            // The model is registered with the base manager and initialised before discovery runs;
            // only a successful discovery records it in _componentModelsByContainer, so a failed
            // attempt does not block later attempts.
            componentModel = new OracleAIAComponentModel(componentModelName, getComponentModelName(), getContainingModel(), this,
                                                       subjectEntityWrapper);

            addComponentModel(componentModel);

            byServerMap.put(componentModelName, componentModel);

            componentModel.init();

            //process each component model's procedure
            boolean modeled = performAIADiscovery(componentModel,
                                                representativeContainerState,
                                                idMap,
                                                representativeContainerID);

            if (modeled)
            {
                // These three values are exactly what refreshAIAComponentModel later passes back
                // into performAIADiscovery, so they must be set before the model is stored.
                componentModel.setRepresentativeContainerState(representativeContainerState);

                componentModel.setBaseIDMap(idMap);

                componentModel.setInstanceName(representativeContainerID);

                //store component model according to representative container key
                _componentModelsByContainer.put(representativeContainerID,  byServerMap);
            }
            else
            {
                removeComponentModel(componentModel.getName());

                componentModel.shutdown();
            }
        }
    }

    /**
     * Reruns discovery for every stored model whose update time has arrived per isTimeToUpdate,
     * reusing the state, base ID map and instance name saved at creation. The discovery result is
     * ignored, so a failed refresh leaves the model stored and it is tried again on a later
     * Refresh.
     */
    private void refreshAIAComponentModel()
    {
        OracleAIAComponentModel componentModel = null;

        // nothing is there, no need to do anything
        if (_componentModelsByContainer.isEmpty())
        {
            return;
        }

        Iterator modeledContainersItrs = _componentModelsByContainer.keySet().iterator();

        while (modeledContainersItrs.hasNext())
        {
            String representativeContainerID = (String)modeledContainersItrs.next();

            Map byServerMap = (Map)_componentModelsByContainer.get(representativeContainerID);

            Iterator itr = byServerMap.keySet().iterator();

            if ( _trace )
            {
                Log.info.msg(LOG_TAG,
                             new StringBuffer().append("Component Models for representativeContainerID=").append(representativeContainerID).append(" componentModelCount=").append(byServerMap.keySet().size()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }

            while (itr.hasNext())
            {
                String componentModelName = (String)itr.next();

                componentModel = (OracleAIAComponentModel)byServerMap.get(componentModelName);

                // Models not yet due are skipped individually; other models under the same
                // representative container are still checked.
                if ( !isTimeToUpdate(componentModel, LOG_TAG,
                                    "OracleAIA"))
                {
                    if ( _trace )
                    {
                        Log.info.msg(LOG_TAG,
                                     new StringBuffer().append("Skipping refresh. Not yet time. representativeContainerID=").append(representativeContainerID).append(" componentModelName=").append(componentModelName).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    continue;
                }

                if ( _trace )
                {
                    Log.info.msg(LOG_TAG,
                                new StringBuffer().append("Refreshing representativeContainerID=").append(representativeContainerID).append(" componentModelName=").append(componentModelName).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }

                // try to discover the flows
                performAIADiscovery(componentModel,
                                  componentModel.getRepresentativeContainerState(),
                                  componentModel.getBaseIDMap(),
                                  componentModel.getInstanceName());
            }
        }
    }

    /**
     * Create a unique name for the AIA Component Model.
     *
     * @param containerID ID of the container. This should be server specific.
     *
     * @return unique name
     */
    private String createComponentModelName(String containerID)
    {
        // Identity mapping: the model name equals the representative container ID, so each
        // byServerMap holds at most one model under that same key.
        return containerID;
    }

    /**
     * Get the RepresentativeContainerState that would be associated with the given container.
     * @param subjectEntityWrapper ManagedEntityWrapper of J2EEContainer.
     * @return the container state, or null if the container could not be retrieved
     */
    private RepresentativeContainerState getRepresentativeContainerState(ManagedEntityWrapper subjectEntityWrapper)
    {
        J2EEContainer representativeContainer = null;

        String containerID = subjectEntityWrapper.getManagedEntity().getIDProperty(
            "containerID");

        // The key is derived by RepresentativeContainerState from the entity's whole property map,
        // so distinct containers yielding the same name share one state.
        String representativeContainerID =
            RepresentativeContainerState.createRepresentativeContainerName(subjectEntityWrapper.getManagedEntity().getPropertyMap());

        // get representative container, it it's not there - instantiate a new one
        RepresentativeContainerState containerState = (RepresentativeContainerState)_containerByIDMap.get(
            representativeContainerID);

        if (containerState == null)
        {
            Log.info.msg(LOG_TAG,
                         "Creating new representative container for containerID: "+containerID);

            representativeContainer =
                (J2EEContainer)getContainingModel().getModelManager().getProperty(subjectEntityWrapper.getManagedEntity(), "J2EE.Container.Container");

            if (representativeContainer == null)
            {
                Log.err.msg(LOG_TAG,
                            "Unable to retrieve Container from J2EE.Container. This should never happen!");
                return null;
            }

            // The container that first reaches this point supplies the state's container ID, which
            // createAIAComponentModel compares against to decide which member builds the model.
            containerState = new RepresentativeContainerState(containerID,
                representativeContainerID, representativeContainer, subjectEntityWrapper, getContainingModel());

            _containerByIDMap.put(representativeContainerID, containerState);
        }
        else
        {
            Log.info.msg(LOG_TAG,
                         "Adding containerID "+containerID+ " to representativeContainerID: "+containerState.getRepresentativeContainerID());
            // Runs every time an existing state is found for this name, including repeated
            // creation attempts for the same container.
            containerState.addContainerEntity(subjectEntityWrapper);
        }

        return containerState;
    }

    /**
     * Discover the AIA integration scenarios and configuration and create their managed entities.
     *
     * @param componentModel OracleAIAComponentModel
     * @param representativeContainerState RepresentativeContainerState instance to perform this under.
     * @param baseIDMap Base ID keys preset with container/resource ID info copied from ManagedEntityTypes from which analysis was triggered.
     * @return true if the discovery completed
     */
    private boolean performAIADiscovery(OracleAIAComponentModel componentModel,
                                    RepresentativeContainerState representativeContainerState,
                                    Map baseIDMap,
                                    String instanceName)
    {
        boolean result = false;


        J2EEContainer j2eeContainer = representativeContainerState.getContainer();

        String representativeContainerID = representativeContainerState.getContainerID();

        // Returns false before the try block, so neither commit nor abort runs and no model gets
        // stored by the caller.
        if ( !(j2eeContainer instanceof OracleJMXContainer) )
        {
            Log.err.msg(LOG_TAG,
                        "Non Oracle containers not supported yet");
            return result;
        }

        OracleJMXContainer oracleJMXContainer = (OracleJMXContainer)representativeContainerState.getContainer();
        String aiaHome = j2eeContainer.getSystemProperties().getProperty("aia.home");

        
        // Without aia.home there is no source path for the seed and configuration files; this also
        // returns before any analysis context is set up.
        if(aiaHome == null || aiaHome.length() == 0)
        {
            Log.err.msg(LOG_TAG,
                        "aia.home environment is not defined. Analysis aborted.");
            return false;
        }
        
        // Set true only after every step below completes; the finally uses it to choose between
        // AC.commit and AC.abort.
        boolean acCommit = false;

        try
        {
            String baseDir = oracleJMXContainer.getBaseDir();
            // Local working directory under the container's base directory; seed and config copies
            // are placed in subdirectories of it.
            String loggingDir = baseDir+File.separator+"aiamodel";
            
            // After the first committed discovery, later runs pass the Rediscovery label to
            // setupAnalysisContext.
            if (firstTimeDiscovery ){
    	       J2EEComponentProviderHelper.setupAnalysisContext(getContainingModel(),
                       loggingDir);
            }
            else
            {
	            J2EEComponentProviderHelper.setupAnalysisContext(getContainingModel(),
                       loggingDir,
                       "Rediscovery");
            }
           
          
            // The remote source path is built with the container's own file separator, while local
            // paths use File.separator.
            String seedHome = aiaHome + j2eeContainer.getFileSeparator() + "PIPS/Core/SeedData/IntegrationScenarios";
            String seedLocalHome = (loggingDir + File.separator +  "SeedData");
	              
            //copy Seed files 
            j2eeContainer.updateLocalCopy(seedHome, seedLocalHome);
            // parse the seed files
            File seedLocalDir = new File(seedLocalHome);
            File seedFiles[] = seedLocalDir.listFiles();            
            List integrationScenarios = new ArrayList();
            // Each seed file is parsed on its own; null descriptions are skipped, and any
            // Throwable from creating entities or resolving dependencies is recorded without
            // stopping the loop.
            for(int i = 0; i < seedFiles.length; i++){
            	File seedFile = seedFiles[i];
            	
                OracleAIAInteragrationScenarioDescription desc = OracleAIADescriptionFactory.parseIntegrationScenario(componentModel, baseIDMap,
                        seedFile);  
                
                if(desc!=null){
	                integrationScenarios.add(desc);
	      
	                //create ManagedEntities
	                try
	                {
	                    desc.createThisManagedEntity();
	                    desc.resolveDependencies();
	                }
	                catch (Throwable e)
	                {
	                    // all handled under the hood. Do not abort
	                    AC.recorder().recordException(e, LOG_TAG);
	                }
                }
            }
            

            // now get AIAConfigurationProperties.xml
            String configDir = aiaHome + j2eeContainer.getFileSeparator() + "config";
            String localConfigDir = (loggingDir + File.separator +  "config");
	              
            //copy config files 
            j2eeContainer.updateLocalCopy(configDir, localConfigDir);
            // parse config file
            OracleAIAConfigurationDescription desc = OracleAIADescriptionFactory.parseConfigurationDescription(componentModel, baseIDMap,
                    new File(localConfigDir + File.separator + "AIAConfigurationProperties.xml"));  
	      
            //create ManagedEntities
            try
            {
                // Any Throwable here is recorded and discovery continues, so a configuration that
                // fails to parse or resolve still reaches the status update and commit below.
                desc.createThisManagedEntity();
                desc.resolveDependencies();
            }
            catch (Throwable e)
            {
                // all handled under the hood. Do not abort
                AC.recorder().recordException(e, LOG_TAG);
            }

	                
                // Status changes are determined before the discovered entities are processed; the
                // commit flag and the true result are set only if both calls return normally.
                componentModel.determineEntityStatusChanges(LOG_TAG,
                                                            "BPEL representative container: "+representativeContainerID);

                processDiscoveredEntities(componentModel, LOG_TAG,
                                          "BPEL representative container: "+representativeContainerID);

                acCommit = true;

                result = true;
            
        }
        catch (DeployerNotAvailableException e)
        {
            // DeployerNotAvailableException and IOException are recorded and end in abort with a
            // false result; any other exception aborts in the finally and then propagates to the
            // caller.
            AC.recorder().recordException(e, LOG_TAG);

            acCommit = false;
        }
        catch (IOException e)
        {
            AC.recorder().recordException(e, LOG_TAG);

            acCommit = false;
        }
        finally
        {
            if (acCommit)
            {
                AC.commit(true);
                // Cleared only on commit, so later runs use the Rediscovery context only after a
                // first discovery has been committed.
                firstTimeDiscovery = false;
            }
            else
            {
                AC.abort();
            }
        }

        return result;
    }

    /**
     * Get the wrapper of the J2EE container with the given ID under this manager's resource.
     */
    private ManagedEntityWrapper getContainer(String targetContainerID)
    {
        ManagedEntityWrapper containerEntityWrapper = null;

        InfrastructureModel infrastructureModel = getContainingModel();

        // Uses the resourceID of this manager's own entity; processEntityEvent has already
        // required the event's resourceID to equal the resource name.
        String resourceID = getManagedEntity().getIDProperty("resourceID");

        Map queryContext = new HashMap();

        queryContext.put("resourceID", resourceID);
        queryContext.put("containerID", targetContainerID);

        Map containers = infrastructureModel.getManagedEntityWrapperByIDMap("J2EE.Container",
                                                                            queryContext, null);

        // Zero matches and several matches both leave the result null.
        if ( (containers != null) && (containers.size() == 1) )
        {
            containerEntityWrapper = (ManagedEntityWrapper)containers.values().iterator().next();
        }

        return containerEntityWrapper;
    }

    /**
     * Finds the containers hosting the first application matching the ID under this manager's
     * resource and returns them as a map of container wrappers, or null when no application
     * matches. With several matching applications, the one used follows the map's iteration order.
     */
    private Map getContainerForApplication(String applicationID)
    {
        // find all application that matches given ID
        // use the applications containerID to find the container
        InfrastructureModel infrastructureModel = getContainingModel();

        String resourceID = getManagedEntity().getIDProperty("resourceID");

        Map queryContext = new HashMap();

        queryContext.put("resourceID", resourceID);
        queryContext.put("applicationID", applicationID);

        Map applications = infrastructureModel.getManagedEntityByIDMap("J2EE.Application",
                                                                       queryContext, null);

        if ( applications != null && applications.size() > 0 )
        {
            Iterator iterI = applications.values().iterator();
            
            if ( iterI.hasNext() )
            {
                // found the first application
                ManagedEntity application = (ManagedEntity)iterI.next();

                String containerID = application.getIDProperty("containerID");

                // The query map is reused, so applicationID must be cleared before the container
                // query or it would narrow the J2EE.Container lookup.
                queryContext.clear();

                queryContext.put("resourceID", resourceID);
                queryContext.put("containerID", containerID);
    
                // get the application's containers
                Map containers =
                    infrastructureModel.getManagedEntityWrapperByIDMap("J2EE.Container",
                                                                       queryContext, null);
    
                return containers;
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Answers only the component-name key, returning this manager's name; every other name yields
     * null, and a null propertyName throws from equals.
     */
    public Object getProperty(String propertyName)
    {
        if ( propertyName.equals("Model.Manager.J2EE.Component.Name") )
        {
            return getName();
        }
        else
        {
            return null;
        }
    }
}
