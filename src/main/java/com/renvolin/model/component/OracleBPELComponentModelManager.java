/*
 * Builds and maintains models of Oracle BPEL processes for the resource this manager is bound to,
 * driven by availability events. An Up event for a BPEL SOAP servlet finds the servlet's J2EE
 * container, adds it to a representative container group, and runs discovery once per group. A
 * Down event for a container removes it from its group and, once the group reports no container,
 * shuts the model down and posts Down events for its entities. A Refresh event replays modeling
 * for remembered servlets and then rediscovers each recorded model whose interval has passed.
 * Three maps hold the shared state: models keyed by representative ID, group states keyed by
 * representative ID, and servlet wrappers keyed by container ID.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.j2ee.OracleBPELDDDescription;
import com.renvolin.j2ee.OracleBPELDDDescriptionFactory;
import com.renvolin.j2ee.OracleBPELDescription;
import com.renvolin.j2ee.OracleBPELDescriptionFactory;
import com.renvolin.j2ee.OracleBPELDomain;
import com.renvolin.j2ee.OracleBPELManager;
import com.renvolin.j2ee.OracleBPELProcess;
import com.renvolin.mips.jmx.JMXContainer;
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
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyListFilter;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

import java.io.File;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OracleBPELComponentModelManager extends ComponentModelManager {

    /**
     * Property keys are built from LOG_TAG, so the refresh frequency key is
     * OracleBPELComponentModelManager.AutoRefresh.FrequencyInMinutes.
     */
    private static final String LOG_TAG = "OracleBPELComponentModelManager";
    private static final String PROPERTY_TRACE = LOG_TAG + ".Trace";
    private static final String PROPERTY_AUTO_REFRESH = LOG_TAG + ".AutoRefresh";
    private static final String PROPERTY_AUTO_REFRESH_FREQUENCY = LOG_TAG + ".AutoRefresh.FrequencyInMinutes";

    /**
     * Gates only the verbose refresh logging; the other info messages in this class are written
     * regardless of it.
     */
    private boolean _trace;
    /**
     * Stays true until a discovery pass commits its AC context, and selects which
     * setupAnalysisContext form is used, so a failed first pass keeps the initial form for the
     * next try.
     */
    private boolean firstTimeDiscovery = true;

    /**
     * Map of representative container IDs to a Map of component models by name
     */
    private Map _componentModelsByContainer = new HashMap();

    /**
     * Map of representative container IDs to representative container states
     */
    private Map _containerByIDMap = new HashMap();

    /**
     * Map of containerIDs that have been modeled with wrapper instances
     */
    private Map _bpelModeledContainers = new HashMap();


    /**
     * Built once, when the class loads, from Oracle.BPEL.Include and Oracle.BPEL.Exclude (both
     * default to empty); it decides by process ID which discovered processes become model
     * entities.
     */
    private static PropertyListFilter _bpelProcessFilter =
        new PropertyListFilter(PropertyFile.getString("Oracle.BPEL.Include", ""),
                               PropertyFile.getString("Oracle.BPEL.Exclude", ""));


    public OracleBPELComponentModelManager(String name, String type, Resource resource,
                                           ComponentModelManagerType componentModelManagerMetadata, InfrastructureModel containingModel) {

        super(name, type, resource, componentModelManagerMetadata, containingModel);

        // Read once at construction; changing these properties later has no effect on an existing
        // manager.
        _trace = PropertyFile.getBoolean(PROPERTY_TRACE, false);
        // _autoRefresh and _autoRefreshFreq are not declared in this class, so they are fields
        // this class inherits; auto refresh defaults to on and the frequency defaults to 60
        // minutes.
        _autoRefresh = PropertyFile.getBoolean(PROPERTY_AUTO_REFRESH, true);
        _autoRefreshFreq = PropertyFile.getInt(PROPERTY_AUTO_REFRESH_FREQUENCY, DEFAULT_AUTO_REFRESH_FREQ);

    }

    /**
     * Dispatches on the event name: Down and Up need a subject entity that belongs to this
     * manager's resource, while Refresh is handled only when no subject is given.
     */
    public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {

        String entityEventName = event.getEventName();

        // A null wrapper means the event names no single entity; only the Refresh branch below
        // handles that case, so Up or Down events without a subject are ignored.
        if (subjectEntityWrapper != null) {
            ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();

            //only process events for the matching resource
            String resourceID = subjectEntity.getIDProperty("resourceID");
            // The resource name is the receiver of equals, so a null resourceID simply fails the
            // match and the event is dropped.
            if (! this.getResource().getName().equals(resourceID)) {
                return;
            }

            // The subject's own container ID; it is the key used for _bpelModeledContainers, both
            // when adding and when removing.
            String containerID = subjectEntity.getIDProperty("containerID");
            String subjectType = subjectEntity.getType().getName();

            if (entityEventName.equals("Event.Availability.Down")) {
                if (subjectType.equals("J2EE.Container")) {

                    // The group is looked up by the resource ID here, while
                    // getRepresentativeContainerState stores groups under the name
                    // createRepresentativeContainerName returns, so this lookup finds an entry
                    // only when the two strings agree.
                    String representativeContainerID = resourceID;

                    RepresentativeContainerState containerState =
                        (RepresentativeContainerState)_containerByIDMap.get(representativeContainerID);
                    if (containerState == null) {
                        Log.err.msg(LOG_TAG, "No entry for representativeContainerID: " + representativeContainerID);
                        return;
                    }
                    // The container leaves its group first; if getContainerID still returns a
                    // value afterwards, the shared model is kept and nothing more is done for this
                    // event.
                    containerState.removeContainer(subjectEntityWrapper);
                    if (containerState.getContainerID() != null) {
                        Log.info.msg(LOG_TAG, "DOWN event: skipping removal for representativeContainerID: " +
                                     representativeContainerID);
                        return;

                    }
                    // The model name is the representative ID unchanged, so the inner map holds at
                    // most that one entry.
                    Map byServerMap = (Map)_componentModelsByContainer.get(representativeContainerID);
                    if (byServerMap != null) {
                        String componentModelName = createComponentModelName(representativeContainerID);
                        OracleBPELComponentModel componentModel =
                            (OracleBPELComponentModel)byServerMap.get(componentModelName);
                        if (componentModel != null) {
                            // The model is dropped from the inner map and from the superclass
                            // registry before it is shut down.
                            byServerMap.remove(componentModelName);
                            _componentModelsByContainer.remove(representativeContainerID);
                            this.removeComponentModel(componentModel.getName());
                                // Dropping this key means later Refresh events no longer replay
                                // modeling from this container's servlet wrapper.
                                _bpelModeledContainers.remove(containerID);
                            componentModel.shutdown();


                            // Down events go out for the entities the model returns after
                            // shutdown; the count is only logged.
                            int eventCnt =
                                postManagedEntityEvent("Event.Availability.Down",
                                                       componentModel.getContainedManagedEntities());

                            Log.info.msg(LOG_TAG, "Posted DOWN entity count: " + eventCnt);
                        }
                    }
                }
            }
            // The task status is pushed before any type check and popped in the finally block, so
            // it is removed even on the early return for container Up events or when an exception
            // escapes.
            if (entityEventName.equals("Event.Availability.Up")) {
                try {
                TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(BaseFormPlugin.getString("CODE.TaskStatus.CreateBPELComponentModel"));
                taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Processing"));
                taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.BeginModeling"));
                // Only the two BPEL SOAP servlet classes start modeling; other servlet types fall
                // through to the finishing steps without doing any work.
                if (subjectType.equals("J2EE.Component.WebApp.Servlet.Instrumentable")) {

                    String classID = subjectEntity.getIDProperty("classID");

                    if ((containerID != null) &&
                        ("com.collaxa.cube.ws.soap.oc4j.BPELOC4JServlet".equals(classID) ||
                         "com.collaxa.cube.ws.soap.axis.BPELAxisServlet".equals(classID))) {

                        String applicationID = subjectEntity.getIDProperty("applicationID");
                        String webApplicationID = subjectEntity.getIDProperty("webApplicationID");
                        String contextRootID = subjectEntity.getIDProperty("contextRootID");

                        Log.info.msg(LOG_TAG, "Found Oracle BPEL Manager application: " + applicationID +
                                     " webApplication: " + webApplicationID + " contextRoot: " + contextRootID);

                        // Null unless exactly one J2EE.Container matches this resource and
                        // container ID, in which case nothing is modeled and the servlet is not
                        // remembered.
                        ManagedEntityWrapper containerWrapper = getContainer(containerID);
                        if (containerWrapper != null) {
                            // The J2EEContainer is read here only to check that it exists and to
                            // log its name; the group state looks it up again when it is created.
                            J2EEContainer j2eeContainer =
                                (J2EEContainer)this.getContainingModel().getModelManager().getProperty(containerWrapper.getManagedEntity(),
                                                                                                       "J2EE.Container.Container");
                            if (j2eeContainer != null) {

                                AC.recorder().info.msg(LOG_TAG, "Using container: " + j2eeContainer.getName());
                                
                                taskStatus.setStep(BaseFormPlugin.getMessageFormat("CODE.TaskStatus.ProcessingApplication").format(new Object[] {applicationID}));

                                // May return without building anything, when this container is not
                                // its group's primary or the group already has a recorded model.
                                createBPELComponentModel(containerWrapper, subjectEntityWrapper);
                                // Only the first servlet wrapper seen for each container is kept;
                                // refreshContainers replays modeling from these wrappers.
                                if (!_bpelModeledContainers.containsKey(containerID)) {
                                  _bpelModeledContainers.put(containerID, subjectEntityWrapper); 
                                }
                            }
                        }
                    }
                } else if (subjectType.equals("J2EE.Container")) {
                 // Container Up events are not modeled directly; modeling waits for the servlet Up
                 // event, and this return skips the finishing steps while the finally still pops
                 // the task status.
                 return;
                }
                taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishModeling"));
                taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed"));
                }
                finally {
                 TaskStatusManager.getInstance().removeTaskStatus();
                }
            } //UP
        } //All
        else if (entityEventName.equals("Event.Availability.Refresh")) {
            if (_trace) {
                Log.info.msg(LOG_TAG, "Event.Availability.Refresh - Received Event");
            }
            // With auto refresh off the event is dropped before any task status is created, so
            // there is nothing to pop.
            if (!_autoRefresh) {
                if (_trace) {
                    Log.info.msg(LOG_TAG, "Event.Availability.RefreshOracleBPEL Discovery Auto Refresh is disabled. Property " +
                                 PROPERTY_AUTO_REFRESH + "=" + _autoRefresh);
                }
                return;

            }
            try {
                Log.info.msg(LOG_TAG, "Event.Availability.Refresh - Event Processing Started");
                TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(BaseFormPlugin.getString("CODE.TaskStatus.RefreshBPELComponentModel"));
                taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Processing"));
                taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.BeginRefreshing"));
                // refreshContainers runs first, so any model it records is already in
                // _componentModelsByContainer when refreshBPELComponentModel walks that map.
                refreshContainers();
                refreshBPELComponentModel();
                Log.info.msg(LOG_TAG, "Event.Availability.Refresh -  Event Processing Finished");
                taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishRefreshing"));
                taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed"));
            }
            finally {
              TaskStatusManager.getInstance().removeTaskStatus();
            }

        }
      }



    /**
     * Replays createBPELComponentModel for every remembered servlet wrapper; for a group already
     * in _componentModelsByContainer that call returns early, so new work happens only for groups
     * with no recorded model, though every call still passes through
     * getRepresentativeContainerState and calls addContainerEntity on an existing group.
     */
    private void refreshContainers() {

        Iterator itr = _bpelModeledContainers.values().iterator();
        while (itr.hasNext()) {
            ManagedEntityWrapper refreshManagedEntityWrapper = (ManagedEntityWrapper)itr.next();
            ManagedEntity subjectEntity = refreshManagedEntityWrapper.getManagedEntity();
            // Read from the servlet wrapper, which is the same key the wrapper was stored under in
            // processEntityEvent.
            String containerID = subjectEntity.getIDProperty("containerID");
            ManagedEntityWrapper containerWrapper = getContainer(containerID);
            // the container may no longer be present in the model
            if (containerWrapper != null) {
                createBPELComponentModel(containerWrapper, refreshManagedEntityWrapper);
            }

        }
    }

    /**
     * ID properties copied from the subject servlet into the base ID map given to
     * OracleBPELManager; each key is stored with whatever getIDProperty returns for it.
     */
    private static final String[] _keysToCopy = new String[] { "infrastructureID", "resourceID", "applicationID",
        "webApplicationID", "contextRootID", "componentID", "componentTypeID", "moduleID", "moduleTypeID" };

    /**
     * Builds and discovers at most one model per representative group: it returns early when this
     * container is not the group's primary or the group is already recorded, and otherwise creates
     * and registers the model, runs discovery, and records the group only when discovery reports
     * success.
     */
    private void createBPELComponentModel(ManagedEntityWrapper containerWrapper,
                                          ManagedEntityWrapper subjectEntityWrapper) {
        Map idMap = new HashMap();

        for (int i = 0; i < _keysToCopy.length; i++) {
            idMap.put(_keysToCopy[i], subjectEntityWrapper.getManagedEntity().getIDProperty(_keysToCopy[i]));
        }

        // Matches the servlet's containerID, since getContainer queried the model by that ID.
        String containerID = containerWrapper.getManagedEntity().getIDProperty("containerID");
        OracleBPELComponentModel componentModel = null;

        // Also registers this container with its group as a side effect; on first sight the group
        // is created with this container's ID as its own, which is what the primary check below
        // compares against.
        RepresentativeContainerState representativeContainerState =
            getRepresentativeContainerState(containerWrapper);
        J2EEContainer representativeContainer = representativeContainerState.getContainer();
        String representativeContainerID =
            containerWrapper.getManagedEntity().getIDProperty("resourceID");

        // This is a bit of a hack. We always want the "primary" or base container 
        // to discover bpel resources.
        if (! representativeContainerState.getContainerID().equals(containerID)) {
            Log.info.msg(LOG_TAG, "Skipping containerID " + containerID +
                         " for representativeContainerID " + representativeContainerID +
                         " with name: " + representativeContainer.getName());
                return;
            }

        // An entry exists only after a successful discovery recorded this group, so after a failed
        // discovery the next Up or Refresh event tries again.
        Map byServerMap = (Map)_componentModelsByContainer.get(representativeContainerID);

        if (byServerMap != null) {
            Log.info.msg(LOG_TAG, "Already modeled containerID " + containerID +
                         " for representativeContainerID " + representativeContainerID +
                         " with name: " + representativeContainer.getName());
            return;
        }

        byServerMap = new HashMap();
        String componentModelName = createComponentModelName(representativeContainerID);
        componentModel = (OracleBPELComponentModel)byServerMap.get(componentModelName);

        if (componentModel == null) {
            // The model is registered with the superclass and initialized before discovery runs
            // against it.
            componentModel = new OracleBPELComponentModel(componentModelName, this.getComponentModelName(),
                                                          this.getContainingModel(), this, subjectEntityWrapper);
            this.addComponentModel(componentModel);

            byServerMap.put(componentModelName, componentModel);
            componentModel.init();

            boolean modeled = performBPELDiscovery(componentModel, representativeContainerState, idMap, representativeContainerID);
            // The state, base ID map and instance name are stored on the model before the group is
            // recorded, because refreshBPELComponentModel reads all three back from the model once
            // the group is visible.
            if (modeled) {
            	  componentModel.setRepresentativeContainerState(representativeContainerState);
                componentModel.setBaseIDMap(idMap);
                componentModel.setInstanceName(representativeContainerID);
                _componentModelsByContainer.put(representativeContainerID, byServerMap);
                } else {
                    this.removeComponentModel(componentModel.getName());
                    componentModel.shutdown();
                }
        }
    }

    /**
     * Rediscovers every recorded model whose refresh interval has passed, reusing the group state,
     * base ID map and instance name saved when the model was created.
     */
    private void refreshBPELComponentModel() {
        OracleBPELComponentModel componentModel = null;

        if (_componentModelsByContainer.isEmpty()) {
            return;
        }

        Iterator modeledContainersItrs = _componentModelsByContainer.keySet().iterator();

        while (modeledContainersItrs.hasNext()) {

            String representativeContainerID = (String)modeledContainersItrs.next();
            Map byServerMap = (Map)_componentModelsByContainer.get(representativeContainerID);

            // Each inner map holds the single model named after its representative ID.
            Iterator itr = byServerMap.keySet().iterator();

            if (_trace) {
                Log.info.msg(LOG_TAG, "Component Models for representativeContainerID=" + representativeContainerID +
                             " componentModelCount=" + byServerMap.keySet().size());
            }
            while (itr.hasNext()) {
                String componentModelName = (String)itr.next();
                componentModel = (OracleBPELComponentModel)byServerMap.get(componentModelName);
                //don't refresh this component model if the auto refresh interval hasn't passed since last update.
                if (!this.isTimeToUpdate(componentModel, LOG_TAG, "OracleBPEL")) {
                    if (_trace) {
                        Log.info.msg(LOG_TAG,
                                     "Skipping refresh. Not yet time. representativeContainerID=" + representativeContainerID +
                                     " componentModelName=" + componentModelName);
                    }
                    continue;
                } else {
                    if (_trace) {
                        Log.info.msg(LOG_TAG,
                                     "Refreshing representativeContainerID=" + representativeContainerID +
                                     " componentModelName=" + componentModelName);
                    }
                }

                // The result is not checked; on failure performBPELDiscovery has already logged
                // the error and aborted its AC context.
                performBPELDiscovery(componentModel, componentModel.getRepresentativeContainerState(),
                                     componentModel.getBaseIDMap(), componentModel.getInstanceName());
            }
        }
    }


    /**
     * The name is the given ID unchanged, so model names, group keys and instance names all equal
     * the representative container ID.
     */
    private String createComponentModelName(String containerID) {
        return containerID;
    }

    /**
     * Finds or creates the group for a container entity, keyed by the name
     * createRepresentativeContainerName derives from the entity's property map; a new group is
     * seeded with this container and its J2EEContainer, and an existing group gets the container
     * added. Returns null only when a new group is needed and the container property cannot be
     * read.
     */
    private RepresentativeContainerState getRepresentativeContainerState(ManagedEntityWrapper subjectEntityWrapper) {
        J2EEContainer representativeContainer = null;
        String containerID = subjectEntityWrapper.getManagedEntity().getIDProperty("containerID");
        String representativeContainerID =
            RepresentativeContainerState.createRepresentativeContainerName(subjectEntityWrapper.getManagedEntity().getPropertyMap());
        RepresentativeContainerState containerState = (RepresentativeContainerState)_containerByIDMap.get(representativeContainerID);
        if (containerState == null) {
            Log.info.msg(LOG_TAG, "Creating new representative container for containerID: " + containerID);
            representativeContainer =
                (J2EEContainer)this.getContainingModel().getModelManager().getProperty(subjectEntityWrapper.getManagedEntity(),
                                                                                       "J2EE.Container.Container");

            if (representativeContainer == null) {
                Log.err.msg(LOG_TAG,
                            "Unable to retrieve Container from J2EE.Container. This should never happen!");
                // Nothing is stored on this path, so the next call for the same container tries to
                // create the group again.
                return null;

            }
            containerState = new RepresentativeContainerState(containerID, representativeContainerID, representativeContainer, subjectEntityWrapper, this.getContainingModel());
            _containerByIDMap.put(representativeContainerID, containerState);
        }
        else {
           Log.info.msg(LOG_TAG, "Adding containerID " + containerID + " to representativeContainerID: " + containerState.getRepresentativeContainerID());
           containerState.addContainerEntity(subjectEntityWrapper);
        }
        return containerState;
    }


    /**
     * Runs one discovery pass inside an AC analysis context: it opens the context, gathers
     * connection settings, lists domains and their processes, builds entities and status changes,
     * then commits on success or aborts otherwise. Returns true when entities were built and also
     * when no domain list could be read; returns false when any other exception escaped.
     */
    private boolean performBPELDiscovery(OracleBPELComponentModel componentModel,
                                         RepresentativeContainerState representativeContainerState, Map baseIDMap, String instanceName) {

        boolean result = false;
        // The group's container must be a JMXContainer; this cast runs before the try block, so a
        // failing cast leaves the method before any analysis context is opened.
        JMXContainer jmxContainer = (JMXContainer)representativeContainerState.getContainer();

        boolean acCommit = false;

        // Analysis output goes under the container's base directory plus bpelmodel; loggingDir
        // holds the same value as baseDir.
        String baseDir = jmxContainer.getBaseDir();
        String loggingDir = baseDir;

        // The two-argument form is used until a pass commits; later passes add the Rediscovery
        // label.
        if (firstTimeDiscovery) {
            J2EEComponentProviderHelper.setupAnalysisContext(this.getContainingModel(),
                                                             loggingDir + File.separator + "bpelmodel");
        } else {
            J2EEComponentProviderHelper.setupAnalysisContext(this.getContainingModel(),
                                                                 loggingDir +
                                                             File.separator + "bpelmodel", "Rediscovery");
        }

        // Every path from here on reaches the finally block, which must end the context opened
        // above with either a commit or an abort.
        try {

            AC.recorder().info.msg(LOG_TAG,
                                   "Performing BPEL Discovery for representative container: " + representativeContainerState.getRepresentativeContainerID());


            String username = null;
            String password = null;
            String jndiURL = null;
            String jndiFactory = null;
            Resource resource = this.getResource();
            Iterator iter = resource.getMIPConfig().values().iterator();

            // Configs are scanned in iteration order and the first non-null value of each key
            // wins; the loop ends once all four values are set.
            while (iter.hasNext() && ((username == null) || (password == null)
                    || (jndiURL == null) || (jndiFactory == null))) {
                MIPConfig mipConfig = (MIPConfig)iter.next();
                if (username == null) {
                    username = (String)mipConfig.getConfigParams().get("bpelusername");
                }
                if (password == null) {
                    password = (String)mipConfig.getConfigParams().get("bpelpassword");
                }
                if (jndiURL == null) {
                    jndiURL = (String)mipConfig.getConfigParams().get("bpelJNDIURL");
                }
                if (jndiFactory == null) {
                    jndiFactory = (String)mipConfig.getConfigParams().get("bpelJNDIFactory");
                }
            }

            // Any of the four settings may still be null here; OracleBPELInfo receives them
            // exactly as found.
            OracleBPELInfo oracleBPELInfo =
                new OracleBPELInfo(jmxContainer, jndiFactory, jndiURL, username, password);

            String[] domainIDs = null;
            
            try {
                // A RemoteException leaves domainIDs null, which takes the else branch below and
                // updates entity status instead of failing the pass.
                domainIDs = oracleBPELInfo.getOracleBPELDomainIDs();
            } 
            catch (RemoteException ex) {
                AC.recorder().warn.msg(LOG_TAG, "Exception when getting bpel domain. Assuming server down. Exception: " + ex.getMessage());
            }

            if (domainIDs != null) {

                try {

                    // A new manager is built on every pass and collects this pass's domains,
                    // processes and entities for the given model and base ID map.
                    OracleBPELManager oracleBPELManager =
                        new OracleBPELManager(instanceName, componentModel, representativeContainerState, baseIDMap);

                    for (int i = 0; i < domainIDs.length; i++) {
                        String domainID = domainIDs[i];
                        // domainRef is always 0 here; it is only passed to each domain and logged.
                        int domainRef = 0;
                        AC.recorder().info.msg(LOG_TAG,
                                               "domainID: " + domainID + " domainRef: " + domainRef);

                        OracleBPELDomain oracleBPELDomain =
                            new OracleBPELDomain(domainID, domainRef, oracleBPELManager);
                        oracleBPELManager.addDomain(oracleBPELDomain);
                    }


                    Iterator domainIter = oracleBPELManager.getDomainsMap().values().iterator();

                    // Processes are fetched one domain at a time; an exception from getProcesses
                    // is not caught per domain, so it ends the whole pass and the context is
                    // aborted.
                    while (domainIter.hasNext()) {
                        OracleBPELDomain oracleBPELDomain = (OracleBPELDomain)domainIter.next();
                        OracleBPELProcessData[] processData =
                            oracleBPELInfo.getProcesses(oracleBPELDomain.getID());

                        for (int i = 0; i < processData.length; i++) {
                            // Each process is handled on its own: any exception is logged and the
                            // loop goes on to the next process.
                            try {
                                String processID = processData[i].getProcessID();
                                String processGUID = processData[i].getProcessGUID();
                                String revisionTag = processData[i].getRevisionTag();
                                String suitcaseID = processData[i].getSuitcaseID();
                                long deployTimeStamp = processData[i].getDeployTime();
                                String descriptor = processData[i].getDescriptor();
                                String soapLocation = processData[i].getSOAPLocation();
                                int domainRef = 0;

                                String processModelXML = null;
                                try {
                                    // If this call fails, processModelXML stays null and the
                                    // process is not modeled, because processProcess is called
                                    // only with non-null XML.
                                    processModelXML =
                                            oracleBPELInfo.getProcessModel(oracleBPELDomain.getID(), processID,
                                                                                              revisionTag);
                                } catch (RemoteException e) {
                                    Log.recordException(e, LOG_TAG);
                                    AC.recorder().err.msg(LOG_TAG, "Unable to retrive BPEL Manager configuration for container: " +
                                                                jmxContainer.getName());
                                    AC.recorder().err.recordException(e, LOG_TAG);
                                }

                                AC.recorder().info.msg(LOG_TAG,
                                                       "processID: " + processID + " domainRef: " + domainRef);
                                                       
                                // The filter runs after the model XML has been fetched, so
                                // excluded processes still cost one remote call each.
                                if (!_bpelProcessFilter.match(processID)) {
                                    Log.info.msg(LOG_TAG, "Skipping modeling of process: " + processID);
                            	} 
                            	else {
                                                                       
                                    if (processModelXML != null) {
                                        processProcess(jmxContainer, oracleBPELDomain, processID, processGUID, revisionTag,
                                                       suitcaseID, deployTimeStamp, domainRef, descriptor, soapLocation,
                                                       processModelXML);
                                     }
                                 }
                            } catch (Exception processEx) {
                                Log.err.recordException(processEx, LOG_TAG);
                            }
                        }
                    }

                    // Entities are created from all processes added above before dependencies are
                    // resolved, and status changes are computed only after both steps have run.
                    oracleBPELManager.createManagedEntities();
                    oracleBPELManager.resolveDependencies();

                    String representativeContainerID = representativeContainerState.getRepresentativeContainerID();
                    /*
                     * Now, go through each of the entities and determine status changes.
                     */
                    componentModel.determineEntityStatusChanges(LOG_TAG,
                                                                "BPEL representative container: " +
                                                                representativeContainerID);

                    processDiscoveredEntities(componentModel, LOG_TAG,
                                              "BPEL representative container: " + representativeContainerID);

                    // Both flags are set only after every step above has returned, so any
                    // exception earlier in the pass leaves the context to be aborted.
                    acCommit = true;
                    result = true;

                } catch (RemoteException ex) {
                    Log.recordException(ex, LOG_TAG);
                    AC.recorder().err.msg(LOG_TAG, "Unable to retrive BPEL Manager configuration for container: " +
                                                jmxContainer.getName());
                    AC.recorder().err.recordException(ex, LOG_TAG);
                }
            } else {
                // This path also counts as success, so the caller records the group and the
                // context is committed.
                String representativeContainerID = representativeContainerState.getRepresentativeContainerID();
                /*
                 * Make sure all the entities are set to down.
                 */
                componentModel.determineEntityStatusChanges(LOG_TAG,
                                                            "BPEL representative container: " +
                                                            representativeContainerID);

                processDiscoveredEntities(componentModel, LOG_TAG,
                                          "BPEL representative container: " + representativeContainerID);
                acCommit = true;
                result = true;
            }
        } catch (Exception ex) {
            // Exceptions not caught above are only logged; result stays false and the finally
            // block aborts the context.
            Log.recordException(ex, LOG_TAG);
        } finally {

            // Exactly one of commit or abort runs per pass, ending the context that
            // setupAnalysisContext opened.
            if (acCommit) {
                AC.commit(true);
                firstTimeDiscovery = false;
            } else {
                AC.abort();
            }

        }

        return result;
    }

    /**
     * Builds one OracleBPELProcess with its parsed description and adds it to the domain. When
     * CopyRemote is set, the suitcase temp file is first checked on the server and copied to the
     * local bpel_tmp directory. Returns false on a missing file, a failed copy, a missing
     * description or any exception, leaving the domain unchanged; the caller does not read the
     * result.
     */
    private boolean processProcess(JMXContainer oracleJMXContainer, OracleBPELDomain oracleBPELDomain,
                                   String processID, String processGUID, String revisionTag, String suitcaseID,
                                   long deployTimeStamp, int domainRef, String descriptor, String soapLocation,
                                   String processModelXML) {

        // The descriptor is parsed outside the try block, so an exception here reaches the
        // caller's per-process catch instead of the one below.
        OracleBPELDDDescription bpelDDDesc = OracleBPELDDDescriptionFactory.create(descriptor);

        String baseDir = oracleJMXContainer.getBaseDir();
        String bpelHome = oracleJMXContainer.getBPELManagerHome();
        String domainID = oracleBPELDomain.getID();

        boolean copyRemote = PropertyFile.getBoolean("OracleBPELComponentModelManager.CopyRemote");

        // For example, suitcase ID 42 gives the name .bpel_42.tmp, which is used for both the
        // remote and the local path.
        String suitcaseFile = ".bpel_" + suitcaseID + ".tmp";
        String remoteFileSeparator = oracleJMXContainer.getRemoteFileSeparator();

        // Built with the server's separator, e.g. BPEL home H, separator / and domain D give
        // H/domains/D/tmp/, while the local path below uses File.separator.
        String targetRemotePath =
            bpelHome + remoteFileSeparator + "domains" + remoteFileSeparator + domainID + remoteFileSeparator +
            "tmp" + remoteFileSeparator;

        String targetRemoteFile = targetRemotePath + suitcaseFile;

        String targetLocalPath = baseDir + File.separator + "bpel_tmp" + File.separator;
        // Despite its name this is the local suitcase path; it is passed to OracleBPELProcess and
        // is the root for the model-file path below.
        String targetLocalDir = targetLocalPath + suitcaseFile;

        try {

            if (copyRemote) {

                // Checked before copying, so a missing suitcase is logged as an error and the
                // process skipped without a copy attempt.
                boolean exists = oracleJMXContainer.remoteFileExists(targetRemoteFile);
                if (!exists) {
                    AC.recorder().err.msg(LOG_TAG, "Remote file: " + targetRemoteFile + " does not exist.");
                    return false;
                }

                try {
                    oracleJMXContainer.updateLocalCopy(targetRemoteFile, targetLocalDir);
                } catch (Exception ex) {
                    AC.recorder().warn.msg(LOG_TAG, "Failed to update remote file: " + targetRemoteFile + " to: " +
                                                  targetLocalDir);
                    AC.recorder().warn.recordException(ex, LOG_TAG);
                    return false;
                }
            }

            OracleBPELProcess oracleBPELProcess =
                new OracleBPELProcess(processID, processGUID, revisionTag, suitcaseID, deployTimeStamp, descriptor,
                                      soapLocation, bpelDDDesc, targetLocalDir, oracleBPELDomain);

            OracleBPELDescription oracleBPELDescription = null;
            // Fetched XML takes priority; the local model file is tried only when CopyRemote is
            // set.
            if (processModelXML != null) {
                oracleBPELDescription =
                        OracleBPELDescriptionFactory.create(processModelXML, oracleBPELProcess);
            } else if (copyRemote) {
                String srcFile = bpelDDDesc.getSrc();

                // Swaps the trailing .bpel for Model.xml, e.g. Order.bpel becomes OrderModel.xml;
                // it drops five characters whatever getSrc ends with, so it relies on the name
                // ending in .bpel.
                String targetFile =
                    srcFile.substring(0, srcFile.length() - ".bpel".length()) + "Model.xml";

                // For example, the local suitcase path followed by BPEL-INF, model and
                // OrderModel.xml, each joined with File.separator.
                String bpelFilePath =
                    targetLocalDir + File.separator + "BPEL-INF" + File.separator + "model" +
                    File.separator + targetFile;
                File bpelFile = new File(bpelFilePath);
                oracleBPELDescription =
                        OracleBPELDescriptionFactory.create(bpelFile, oracleBPELProcess);
            }

            if (oracleBPELDescription == null) {
                AC.recorder().warn.msg(LOG_TAG, "Unable to create BPELDescription for process: " +
                                             processID);
                return false;
            }

            // The description is attached before the process joins the domain, so the domain
            // receives the process only once it has a description.
            oracleBPELProcess.setBPELDescription(oracleBPELDescription);
            oracleBPELDomain.addProcess(oracleBPELProcess);

            AC.recorder().info.msg(LOG_TAG,
                                   "Process: " + processID + " domain: " + domainID +
                                   " discovered sucessfully.");

        } catch (Exception ex) {
            // Any failure while building the process is logged as a warning and reported as false;
            // the domain gets nothing.
            AC.recorder().warn.recordException(ex, LOG_TAG);
            return false;
        }
        return true;
    }


    /**
     * Queries the model for J2EE.Container entities matching this manager's resourceID and the
     * given container ID; returns the wrapper only when exactly one matches, and null when none or
     * several do.
     */
    private ManagedEntityWrapper getContainer(String targetContainerID) {

        InfrastructureModel infrastructureModel = getContainingModel();

        // get the resourceID from the referrer
        String resourceID = getManagedEntity().getIDProperty("resourceID");

        // query for the J2EE.Container with the matching resource and container IDs
        Map queryContext = new HashMap();
        queryContext.put("resourceID", resourceID);
        queryContext.put("containerID", targetContainerID);

        Map containers =
            infrastructureModel.getManagedEntityWrapperByIDMap("J2EE.Container", queryContext, null);

        if (containers != null && containers.size() == 1) {
            return (ManagedEntityWrapper)containers.values().iterator().next();
        }
        return null;
    }

    /**
     * Answers only the component-name property, with this manager's name; every other property
     * name yields null.
     */
    public Object getProperty(String propertyName) {
        if (propertyName.equals("Model.Manager.J2EE.Component.Name")) {
            return getName();
        }
        return null;
    }

}
