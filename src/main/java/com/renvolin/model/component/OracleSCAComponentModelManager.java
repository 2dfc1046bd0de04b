/*
 * Builds and refreshes one Oracle SCA component model for each representative container of this
 * manager's resource, driven by availability events. Up events for the FabricProviderServlet
 * instrumentable and for the soa-infra application are recorded in two maps, and a model is built
 * only once both maps have entries. Building one means registering the model, discovering its
 * composites over the container's JMX connection, and then storing it by representative container
 * ID. Refresh events re-run that discovery for the stored models, and Down events for the active
 * container shut its model down and post Down events for its entities.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.ejb.common.OracleSCAComposite;
import com.renvolin.j2ee.OracleBPELDomain;
import com.renvolin.j2ee.OracleBPELManager;
import com.renvolin.j2ee.SCAComposite;
import com.renvolin.j2ee.SCAManager;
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
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

import java.io.File;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

/**
 * The OracleSCAComponentModelManager class manages the life cycle of all 
 * Oracle SCA ComponentModels.
 * <p>
 * The purpose of this class is to reconcile the Oracle SCA runtime servlet
 * and the soa-infra application to their container and create a
 * ComponentModel for each representative container.
 */
public class OracleSCAComponentModelManager extends ComponentModelManager {

/*
----------------------------------------------------------------------
                             Constants
----------------------------------------------------------------------
*/

// For logging use this Log Tag:

  private static final String LOG_TAG 
                   = "OracleSCAComponentModelManager";

  /**
   * Property name for the boolean that turns on extra info logging in event handling and refresh;
   * it defaults to false.
   */
  private final static String PROPERTY_TRACE
                    = "OracleSCAComponentModelManager.Trace";

  /**
   * Property name for the boolean that lets Refresh events re-run discovery; it defaults to true,
   * and when false the Refresh branch returns before doing any work.
   */
  private final static String PROPERTY_AUTO_REFRESH
                    = "OracleSCAComponentModelManager.AutoRefresh";

  /**
   * Property name for the refresh interval in minutes; it defaults to 60 and is stored in an
   * inherited field.
   */
  private final static String PROPERTY_AUTO_REFRESH_FREQUENCY
                    = "OracleSCAComponentModelManager.AutoRefresh.FrequencyInMinutes";

  /**
   * Property name for the boolean that decides whether discovery resolves dependencies on each
   * composite after creating entities; it defaults to true.
   */
  private final static String PROPERTY_ENABLE_SCAFLOWMODEL
                    = "OracleSCAComponentModelManager.EnableFlowModel";

/*
----------------------------------------------------------------------
                            Data Members
----------------------------------------------------------------------
*/
  private boolean _trace;

  /**
   * Shared by all discoveries of this manager: it stays true until the first committed discovery.
   * Until then the analysis context is set up without the "Rediscovery" argument.
   */
  private boolean firstTimeDiscovery = true;

  /**
   * Read once in the constructor; when true, performSCADiscovery calls resolveDependencies on
   * every composite after the entities are created.
   */
  private boolean _enableFlowModel;

  /**
   * Maps a representative container ID to a map of component model name to
   * OracleSCAComponentModel. An entry is added only after a discovery succeeds, so a key here
   * means "already modeled", and refresh walks only these entries.
   */
  private Map _componentModelsByContainer = new HashMap();

  /**
   * Maps a representative container ID to its RepresentativeContainerState. Entries are created by
   * getRepresentativeContainerState and never removed; Down events look up and change the existing
   * state.
   */
  private Map _containerByIDMap = new HashMap();

  /**
   * Containers that host the soa-infra application, as returned by getContainerForApplication. It
   * is filled on soa-infra Up events and walked as the outer loop of tryToCreateSCAModel.
   */
  private Map _scaContainersMap = new HashMap();

  /**
   * Despite its name, the key is the container wrapper found by getContainer and the value is the
   * FabricProviderServlet instrumentable wrapper. A second Up for the same container replaces the
   * earlier servlet.
   */
  private Map _scaRTServletInstrumentablesByContainerID = new HashMap();  


/*
----------------------------------------------------------------------
                           Public Behavior
----------------------------------------------------------------------
*/

 public OracleSCAComponentModelManager(final String name,
                                 final String type,
                                 final Resource resource,
                                 final ComponentModelManagerType componentModelManagerMetadata,
                                 final InfrastructureModel containingModel) {
    super(name, type, resource, componentModelManagerMetadata, containingModel);
     
     // The settings are read only here, so changing the properties later has no effect on a
     // manager that already exists.
     _trace = PropertyFile.getBoolean(PROPERTY_TRACE,
                                      false);

     // _autoRefresh and _autoRefreshFreq are not declared in this class, so they are fields of
     // ComponentModelManager.
     _autoRefresh =  PropertyFile.getBoolean(PROPERTY_AUTO_REFRESH,
                                       true);

     _autoRefreshFreq =  PropertyFile.getInt(PROPERTY_AUTO_REFRESH_FREQUENCY,
                                  DEFAULT_AUTO_REFRESH_FREQ);                                 

    _enableFlowModel = PropertyFile.getBoolean(PROPERTY_ENABLE_SCAFLOWMODEL,
                                  true);  
 }

  /**
   * Process subContainer Up and Down events.
   */
  public void processEntityEvent(final ModelManagedEntityEvent event,
                                 final ManagedEntityWrapper subjectEntityWrapper) {

      // The event name selects the branch. Down and Up are handled only when a subject entity is
      // given, while Refresh is checked outside that block, so it runs even with a null wrapper
      // and without the resource filter.
      final String entityEventName = event.getEventName();

      if(subjectEntityWrapper != null) {

        final ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
        // Events from every resource reach this method, and only those whose resourceID equals
        // this manager's resource name go on. Note that this return also skips a Refresh event
        // whose subject belongs to another resource.
        final String resourceID = subjectEntity.getIDProperty("resourceID");
        // filter out events that are not for this resource
        if (!this.getResource().getName().equals(resourceID)) {
          return;
        }

        final String containerID = subjectEntity.getIDProperty("containerID");
        final String subjectType = subjectEntity.getType().getName();

        if(entityEventName.equals("Event.Availability.Down")) {

          if(subjectType.equals("J2EE.Container")) {
            // container DOWN
            // translate current containerID to representative ID
            final String representativeContainerID = resourceID;

            // The lookup key is the event's resourceID. Without a state, nothing was ever modeled
            // under that ID, so the event is logged and dropped.
            final RepresentativeContainerState containerState
                    = (RepresentativeContainerState) _containerByIDMap.get(representativeContainerID);
            if(containerState == null) {
              Log.err.msg(LOG_TAG, "No entry for representativeContainerID: " +
                                   representativeContainerID);
              return;
            }

            // The container is removed from the state before the active check, so a replica going
            // down is recorded even when the model is kept.
            containerState.removeContainer(subjectEntityWrapper); // remove from container list

            // NOTE: this logic assumes the replica and active containers exist
            // within the same resource
            if(containerState.getContainerID() != null) {
              // NOT the active container, skip removal of representative model
              Log.info.msg(LOG_TAG, "DOWN event: skipping removal for representativeContainerID: " +
                                    representativeContainerID);

              return;
            }

            // Only the active container's Down gets this far. The model name is derived from the
            // same ID used as the outer key, so the inner map holds at most one model.
            final Map byServerMap
                   = (Map) _componentModelsByContainer.get(representativeContainerID);
            if(byServerMap != null) {
                final String componentModelName
                          = createComponentModelName(representativeContainerID);
                final OracleSCAComponentModel componentModel
                         = (OracleSCAComponentModel) byServerMap.get(componentModelName);
                if(componentModel != null) {
                  // remove componentModel and its contained entities
                    byServerMap.remove(componentModelName);
                    _componentModelsByContainer.remove(representativeContainerID);
                    // The model is unregistered and shut down before the Down events are posted
                    // for the entities it contained. The returned count is only logged.
                    removeComponentModel(componentModel.getName());
                    componentModel.shutdown();
                    final int eventCnt
                              = postManagedEntityEvent("Event.Availability.Down",
                                                       componentModel.getContainedManagedEntities());

                    Log.info.msg(LOG_TAG, "Posted DOWN entity count: " + eventCnt);
                }
            }
          }
        } // doDown

        // An Up event opens a task status that the finally block always removes, including on the
        // early return taken for J2EE.Container subjects.
        if(entityEventName.equals("Event.Availability.Up")) {

            try {
                TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(
                        BaseFormPlugin.getString("CODE.TaskStatus.CreateSCAComponentModel"));
                taskStatus.setStatus(
                        BaseFormPlugin.getString("CODE.TaskStatus.Processing"));
                taskStatus.setStep(
                        BaseFormPlugin.getString("CODE.TaskStatus.BeginModeling"));

                // Only two kinds of subject lead to modeling: the FabricProviderServlet
                // instrumentable with a containerID, and the J2EE.Application whose applicationID
                // is "soa-infra". Each one records its side of the pairing and then tries to build
                // models.
                if (subjectType.equals("J2EE.Component.WebApp.Servlet.Instrumentable")) {
                  String classID = subjectEntity.getIDProperty("classID");

                  if ("oracle.integration.platform.blocks.soap.FabricProviderServlet".equals(classID) &&
                          containerID != null) {
                    // collect all application entities for later processing
                    String applicationID = subjectEntity.getIDProperty("applicationID");
                    String webApplicationID = subjectEntity.getIDProperty("webApplicationID");
                    String contextRootID = subjectEntity.getIDProperty("contextRootID");

                    Log.info.msg(LOG_TAG, "Found Oracle SCA Manager application: " +
                            applicationID + " webApplication: " + webApplicationID +
                            " contextRoot: " + contextRootID);

                    // A FabricProviderServlet is deployed on each container
                    final ManagedEntityWrapper containerWrapper =
                            getContainer(containerID);

                    // When getContainer does not find exactly one container, the servlet is not
                    // recorded and no modeling is attempted.
                    if (containerWrapper != null) {
                        Object[] appName = {applicationID};
                        taskStatus.setStep(BaseFormPlugin.getMessageFormat(
                                "CODE.TaskStatus.ProcessingApplication").format(appName));
                        // The servlet is stored under its container wrapper, so
                        // tryToCreateSCAModel can later pair it with every soa-infra container.
                        _scaRTServletInstrumentablesByContainerID.put(
                                containerWrapper, subjectEntityWrapper);
                        tryToCreateSCAModel();
                    }
                  }
                }
                else if (subjectType.equals("J2EE.Application")) {
                    String applicationID = subjectEntity.getIDProperty("applicationID");

                    if ("soa-infra".equals(applicationID)) {
                        Object[] appName = {applicationID};
                        taskStatus.setStep(BaseFormPlugin.getMessageFormat(
                                "CODE.TaskStatus.ProcessingApplication").format(appName));
                        // Gives the containers that host the first soa-infra application found. A
                        // null result leaves the map as it was, but modeling is still attempted
                        // with any containers recorded earlier.
                        final Map scaContainersMap =
                                getContainerForApplication(applicationID);
                        if (scaContainersMap != null) {
                            _scaContainersMap.putAll(scaContainersMap);
                        }
                        tryToCreateSCAModel();
                    }
                } else if (subjectType.equals("J2EE.Container")) {
                    // Wait till both container and an adapter application
                    // are present before doing the SCA modeling job
                    return;

                }
                // Reached only on the servlet or application paths, and also when the subject type
                // matched neither branch; the container branch returns before this.
                taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishModeling"));
                taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed"));
            } finally {
                TaskStatusManager.getInstance().removeTaskStatus();
            }
        }  // doUp
      }

          // Refresh first calls tryToCreateSCAModel, so a pairing that could not be modeled
          // earlier gets another chance. After that it re-discovers the models that are due.
          if(entityEventName.equals("Event.Availability.Refresh")) {
            if(_trace) {
              Log.info.msg(LOG_TAG, "Event.Availability.Refresh - Received Event");
            }
            // When auto refresh is disabled, no task status is opened and nothing is discovered.
            if(! _autoRefresh) {
                if(_trace) {
                  Log.info.msg(LOG_TAG, "Event.Availability.Refresh" +
                               "OracleSCA Discovery Auto Refresh is disabled. Property "
                               + PROPERTY_AUTO_REFRESH + "=" + _autoRefresh);
                }
              return;
            }

            try {
                TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(
                        BaseFormPlugin.getString("CODE.TaskStatus.RefreshSCAComponentModel"));
                taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Processing"));
                taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.BeginRefreshing"));
                Log.info.msg(LOG_TAG, "Event.Availability.Refresh - Event Processing Started");

                // Ensure partial modeling is done first
                tryToCreateSCAModel();

                // Walks only the models stored in _componentModelsByContainer; each is refreshed
                // only if isTimeToUpdate allows it.
                refreshSCAComponentModel();

                Log.info.msg(LOG_TAG, "Event.Availability.Refresh -  Event Processing Finished");
                taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishRefreshing"));
                taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed"));
            } finally {
                TaskStatusManager.getInstance().removeTaskStatus();
            }

          } // doRefresh

  }

/*
----------------------------------------------------------------------
                            Private Behavior
----------------------------------------------------------------------
*/  
  
  private void tryToCreateSCAModel () {
      // Both sides must be known first, since the model needs the soa-infra container and the
      // runtime servlet's ID properties. If either map is empty, the call does nothing.
      if (_scaRTServletInstrumentablesByContainerID.size() == 0 ||
              _scaContainersMap.size() == 0) {
          // Have to wait until both the soa-infra application and the
          // runtime servlet are known
          return;
      }

      // Every soa-infra container is paired with every recorded servlet. For example, 2 containers
      // and 3 servlets give 6 calls, and createSCAComponentModel's "already modeled" check keeps
      // it to one stored model per representative ID.
      final Iterator dtIter = _scaContainersMap.values().iterator();
      while (dtIter.hasNext()) {
          final ManagedEntityWrapper containerWrapper =
                  (ManagedEntityWrapper) dtIter.next();

          final Iterator rtIter =
                  _scaRTServletInstrumentablesByContainerID.values().iterator();
          while (rtIter.hasNext()) {

              final ManagedEntityWrapper subjectEntityWrapper =
                      (ManagedEntityWrapper) rtIter.next();

              // A container with no J2EE.Container.Container property is skipped for every
              // servlet.
              final J2EEContainer j2eeContainer = (J2EEContainer)
                      this.getContainingModel().getModelManager().getProperty(
                              containerWrapper.getManagedEntity(), "J2EE.Container.Container");
              if (j2eeContainer != null) {
                  AC.recorder().info.msg(LOG_TAG,
                          "Using container: " + j2eeContainer.getName());

                  createSCAComponentModel(containerWrapper,
                          subjectEntityWrapper);
              }
          }
      }
  }

     /**
      * The ID properties copied from the servlet entity into the base ID map, which is later
      * handed to the SCA and BPEL managers and saved on the model for refreshes.
      */
     private static final String _keysToCopy[]
                   = {"infrastructureID",
                      "resourceID",
                      "applicationID",
                      "webApplicationID",
                      "contextRootID",
                      "componentID",
                      "componentTypeID",
                      "moduleID",
                      "moduleTypeID"};



  /**
   * Create an Oracle SCA component model for the specified container
   * unless it is not the active container or is already modeled.
   */
  private void createSCAComponentModel(final ManagedEntityWrapper containerWrapper,
                                       final ManagedEntityWrapper subjectEntityWrapper) {

      // The base ID map takes its values from the servlet entity. The containerID comes from the
      // container entity, and it is compared against the representative state's active container
      // ID.
      final Map idMap = new HashMap();
      for(int i = 0; i < _keysToCopy.length; i++) {
        idMap.put(_keysToCopy[i],
                  subjectEntityWrapper.getManagedEntity().getIDProperty(_keysToCopy[i]));
      }

      final String containerID = containerWrapper.getManagedEntity().getIDProperty(
          "containerID");

        OracleSCAComponentModel componentModel = null;

          // Calling this also adds the container to an existing state, so the membership is
          // updated even when the call returns early below.
          final RepresentativeContainerState representativeContainerState
                = getRepresentativeContainerState(containerWrapper);

          final J2EEContainer representativeContainer
                = representativeContainerState.getContainer();

          final String representativeContainerID
                    = containerWrapper.getManagedEntity().getIDProperty(
                          "resourceID");



            // Only the container whose containerID equals the state's active container ID is
            // modeled; the replicas of the same representative are logged and skipped.
            if(! representativeContainerState.getContainerID().equals(containerID)) {
              // not the active model, return

              Log.info.msg(LOG_TAG, "Skipping containerID " + containerID +
                           " for representativeContainerID " + representativeContainerID +
                           " with name: " + representativeContainer.getName());

              return;
            }

            // A stored entry means an earlier discovery succeeded for this representative ID, so
            // nothing more is done.
            Map byServerMap
                    = (Map) _componentModelsByContainer.get(representativeContainerID);
            if(byServerMap != null) {
              Log.info.msg(LOG_TAG, "Already modeled containerID " + containerID +
                           " for representativeContainerID " + representativeContainerID +
                           " with name: " + representativeContainer.getName());

              return;
            }

            // Built fresh and stored only when discovery succeeds, so the lookup just below always
            // finds nothing and a new model is constructed.
            byServerMap = new HashMap();

            final String componentModelName = createComponentModelName(representativeContainerID);

            componentModel = (OracleSCAComponentModel) byServerMap.get(componentModelName);

            if(componentModel == null) {
                // first time creation
                componentModel
                      = new OracleSCAComponentModel(componentModelName, // name
                                              getComponentModelName(),  // component model name
                                              getContainingModel(),     // containing model
                                              this,                     // model manager
                                              subjectEntityWrapper);

                // The model is registered and initialized before discovery, because
                // performSCADiscovery fills and processes it.
                addComponentModel(componentModel);
                byServerMap.put(componentModelName, componentModel);
                componentModel.init();

                // If discovery fails, the model is unregistered, shut down and not stored by
                // container, so a later tryToCreateSCAModel call will try this representative ID again.
                boolean modeled = performSCADiscovery(componentModel, representativeContainerState,
                             idMap, representativeContainerID);
                if (modeled) {
                    // The state, base ID map and instance name saved here are exactly what
                    // refreshSCAComponentModel passes back to performSCADiscovery.
                    componentModel.setRepresentativeContainerState(representativeContainerState);
                    componentModel.setBaseIDMap(idMap);
                    componentModel.setInstanceName(representativeContainerID);

                    // now update the container model with
                    // the new model
                    _componentModelsByContainer.put(representativeContainerID, byServerMap);
                } else {
                    removeComponentModel(componentModel.getName());
                    componentModel.shutdown();
                }

            }

  }


  /**
   * Refresh the Oracle SCA component models that are due for an update.
   */
  private void refreshSCAComponentModel() {
      // An empty map means no discovery has succeeded yet, so nothing is due.
      OracleSCAComponentModel componentModel = null;

      // if there are no Oracle SCA Component Models return quickly.
      if (_componentModelsByContainer.isEmpty()){
          return;
      }

      // for every modeled container/representative container
      Iterator modeledContainersItrs = _componentModelsByContainer.keySet().iterator();

      // iterate over each Oracle SCA Component Model and call discovery
      while (modeledContainersItrs.hasNext()){
          // Each outer entry maps a representative container ID to its model map; because the
          // model name equals that ID, each inner map holds one model.
          String representativeContainerID = (String)modeledContainersItrs.next();
          Map byServerMap = (Map) _componentModelsByContainer.get(representativeContainerID);

          Iterator itr = byServerMap.keySet().iterator();
          if (_trace) {
              Log.info.msg(LOG_TAG, "Component Models for representativeContainerID=" +
                           representativeContainerID + " componentModelCount=" +
                           byServerMap.keySet().size() );
          }
          while (itr.hasNext()) {
              String componentModelName = (String)itr.next();
              componentModel = (OracleSCAComponentModel) byServerMap.get(componentModelName);
              // The inherited isTimeToUpdate decides per model; models that are not yet due are
              // skipped, with a log line only when trace is on.
              if(!isTimeToUpdate(componentModel, LOG_TAG, "OracleSCA")) {
                  if (_trace) {
                      Log.info.msg(LOG_TAG, "Skipping refresh. Not yet time. " +
                                   "representativeContainerID=" +
                                   representativeContainerID +
                                   " componentModelName=" + componentModelName);
                  }
                  continue;
              }
              if (_trace) {
                  Log.info.msg(LOG_TAG, "Refreshing representativeContainerID=" +
                               representativeContainerID +
                               " componentModelName=" + componentModelName );
              }
              // call discovery layer

              performSCADiscovery(componentModel,
                                            componentModel.getRepresentativeContainerState(),
                                            componentModel.getBaseIDMap(),
                                            componentModel.getInstanceName());

          }
      }


  }






 /**
   * Create a component model name from a container ID.
   */
  private String createComponentModelName(final String containerID) {
    // The model name is the container ID unchanged. The Down handler relies on this to find the
    // model under its representative ID.
    return containerID;
  }
  

  
 /*
  * Return an existing representative container state, adding the container
  * to it, or create a new representative container state for the container.
  */
  private RepresentativeContainerState getRepresentativeContainerState(
                                             final ManagedEntityWrapper subjectEntityWrapper) {

    J2EEContainer representativeContainer = null;

    // containerID is only used for logging and for a new state's active container; the lookup key
    // comes from createRepresentativeContainerName over the entity's full property map.
    final String containerID = subjectEntityWrapper.getManagedEntity().getIDProperty(
                                                                   "containerID");

    final String representativeContainerID
                 = RepresentativeContainerState.createRepresentativeContainerName(
                                                    subjectEntityWrapper.getManagedEntity().getPropertyMap());



    RepresentativeContainerState containerState
          = (RepresentativeContainerState) _containerByIDMap.get(representativeContainerID);

    // On the first sighting of a representative ID, the container object is read from the entity's
    // J2EE.Container.Container property. If it is missing, null is returned and no state is
    // stored.
    if(containerState == null) {
          Log.info.msg(LOG_TAG, "Creating new representative container for containerID: " +
                                containerID);

        representativeContainer
            = (J2EEContainer) this.getContainingModel().getModelManager().
                getProperty(subjectEntityWrapper.getManagedEntity(),
                            "J2EE.Container.Container");

        if(representativeContainer == null) {
            // the container must be resolvable from the prototypical entity
            Log.err.msg(LOG_TAG, "Unable to retrieve Container from J2EE.Container. This should never happen!");
            return null;
          }

          // The new state records this containerID as its active container, so the first container
          // seen for a representative ID is the one that gets modeled.
          containerState = new RepresentativeContainerState(containerID,
                                                            representativeContainerID,
                                                            representativeContainer,
                                                            subjectEntityWrapper,
                                                            this.getContainingModel());

          _containerByIDMap.put(representativeContainerID, containerState);
        } else {
          Log.info.msg(LOG_TAG, "Adding containerID " + containerID +
                                " to representativeContainerID: " +
                                containerState.getRepresentativeContainerID());

          // For a known representative ID, the container entity is added to the existing state,
          // which keeps its original active container.
          containerState.addContainerEntity(subjectEntityWrapper);
      }

        return containerState;

  }


 /**
  * Perform Oracle SCA Discovery and update ComponentModel.
  */
  private boolean performSCADiscovery(final OracleSCAComponentModel componentModel,
                                      final RepresentativeContainerState representativeContainerState,
                                      final Map baseIDMap,
                                      final String instanceName) {

    boolean result = false;

    // The representative state's container is used as a JMXContainer; it supplies the base
    // directory, the URI, the admin credentials and the MBean server.
    final JMXContainer jmxContainer = (JMXContainer) representativeContainerState.getContainer();
    boolean acCommit = false;
    String baseDir = jmxContainer.getBaseDir();
    
    String loggingDir = baseDir;
    
    // The analysis context directory is the base directory plus "scamodel", for example
    // "/u01/domain" becomes "/u01/domain/scamodel". Rediscovery is flagged only after a first
    // discovery of this manager has committed.
    if (firstTimeDiscovery) {
    	J2EEComponentProviderHelper.setupAnalysisContext(
    	getContainingModel(),loggingDir + File.separator + "scamodel"); 
    } else {
    	J2EEComponentProviderHelper.setupAnalysisContext(
    	getContainingModel(),loggingDir + File.separator + "scamodel","Rediscovery"); 
    	
    }
    try {
      AC.recorder().info.msg(LOG_TAG,
                                "Performing SCA Discovery for representative container: " +
                                representativeContainerState.getRepresentativeContainerID());

        // Composites are read from the container's soa-infra endpoint, found by appending
        // "/soa-infra" to the container URI.
        String url = jmxContainer.getURI() + "/soa-infra";
        try {
            OracleSCAComposite[] scaComposites = jmxContainer.getSCAComposites(
                   url, jmxContainer.getAdminUsername(), jmxContainer.getAdminPassword());

            // A fresh SCAManager and BPEL manager are built on every run and share the instance
            // name, model, state and base ID map. The single "default" BPEL domain receives each
            // composite's BPEL component.
            SCAManager scaMgr = new SCAManager(instanceName,
                                                componentModel,
                                                representativeContainerState,
                                                baseIDMap);

            OracleBPELManager oracleBPELManager = new OracleBPELManager(instanceName,
                                                componentModel,
                                                representativeContainerState,
                                                baseIDMap);

            OracleBPELDomain oracleBPELDomain = new OracleBPELDomain(
                                        "default", 0, oracleBPELManager);

            oracleBPELManager.addDomain(oracleBPELDomain);

            for (int i = 0; i < scaComposites.length; i++) {
               OracleSCAComposite scaComposite = scaComposites[i];

               // The pattern matches the SCAComposite MBean by its quoted composite name; the
               // trailing "*" lets other key properties take any value.
               ObjectName scaObjectName = new ObjectName(
                      "oracle.soa.config:name=\""+scaComposite.getCompositeName()+
                      "\",j2eeType=SCAComposite,*");

               // When no MBean matches, the state stays "on" and no wires are read, so the
               // composite is still modeled, just without wires. When several match, only the
               // first returned is used.
               Set mbeans = jmxContainer.getMBeanServer().queryNames(scaObjectName, null);
               String state = "on";
               CompositeData[] wires = null;
               if (mbeans != null && !mbeans.isEmpty()) {
                   ObjectName o = (ObjectName)mbeans.iterator().next();
                   state = (String) jmxContainer.getMBeanServer().getAttribute(o, "State");
                   wires = (CompositeData[]) jmxContainer.getMBeanServer().getAttribute(o, "Wires");
               }

               // A composite whose MBean State is "off" gets a warning and no SCAComposite, so its
               // components are not modeled in this run.
               if (state.equals("off")) {
                   Log.warn.msg(LOG_TAG, scaComposite.getCompositeName() + " is detected down!.");

               } else {

                   SCAComposite composite =
                           new SCAComposite(scaComposite.getCompositeName(),
                                            scaComposite.getRevision(),
                                            scaMgr);

                   composite.addBPELComponent(
                           scaComposite.getBpelComponent(),oracleBPELDomain);
                   composite.addMediatorComponent(
                           scaComposite.getMediatorComponent());
                   composite.addWorkflowComponent(
                           scaComposite.getWorkflowComponent());
                   composite.addDecisionComponent(
                           scaComposite.getDecisionComponent());
                   composite.addBindingService(
                           scaComposite.getBindingService());
                   composite.addBindingReference(
                           scaComposite.getBindingReference());

                   // Each wire is a CompositeData read by the keys source, sourceReference, target
                   // and targetService, and added to the composite as a wire object.
                   if (wires != null && wires.length > 0) {
                       for (int j = 0; j < wires.length; j++) {
                           CompositeData wire = wires[j];
                           String source = (String)wire.get("source");
                           String sourceReference = (String)wire.get("sourceReference");
                           String target = (String)wire.get("target");
                           String targetService = (String)wire.get("targetService");

                           composite.addWireObject(source, sourceReference,
                                                   target, targetService);
                       }
                   }

                   scaMgr.setSCAComposite(composite);
               }
            }
            // Entities are created once, after every composite has been handed to the SCA manager.
            // Dependency resolution for the flow model follows and needs those entities to exist.
            scaMgr.createManagedEntities();
            if( _enableFlowModel ) {
              // add flowModel for SCA Processes
              List composites = scaMgr.getSCAComposite();
              for (int i=0; i<composites.size(); i++) {
                SCAComposite composite = (SCAComposite)composites.get(i);
                composite.resolveDependencies();
              }
            }
            final String representativeContainerID
                   = representativeContainerState.getRepresentativeContainerID();

            // Status changes are determined before processDiscoveredEntities handles the
            // discovered entities; both act on the same model and use the representative ID in
            // their log text.
            componentModel.determineEntityStatusChanges(LOG_TAG,
                                                        "SCA representative container: " +
                                                        representativeContainerID);

            processDiscoveredEntities(componentModel, LOG_TAG,
                                           "SCA representative container: " +
                                           representativeContainerID);

            // acCommit and result are set only after every step above has finished; any other
            // exception skips these lines and leaves both false.
            acCommit = true;
            result = true;

        } catch (RemoteException ex) {
            Log.recordException(ex, LOG_TAG);
            AC.recorder().err.msg(LOG_TAG, "Unable to retrive BPEL Manager configuration for container: " +
                                    jmxContainer.getName());
            AC.recorder().err.recordException(ex, LOG_TAG);
            return result;
        }
        acCommit = true;
        result = true;
    } catch(final Exception ex) {
      Log.recordException(ex, LOG_TAG);
    } finally {
        // A commit ends the first-time phase for every later discovery of this manager, while an
        // abort leaves firstTimeDiscovery unchanged and the result false.
        if(acCommit) {
          AC.commit(true);
          firstTimeDiscovery = false;
        } else{
          AC.abort(); // roll back
        }
    }
    return result;
  }



  /**
   * The query is scoped to this manager's own resourceID and the given containerID, and it returns
   * the wrapper only when exactly one container matches; zero or several matches give null.
   */
  private ManagedEntityWrapper getContainer(String targetContainerID) {

    final InfrastructureModel infrastructureModel
          = this.getContainingModel();

    // NOTE: this code needs to be modified so that it does not return peer elements
    // in a cluster
    final String resourceID = getManagedEntity().getIDProperty("resourceID");
    final Map queryContext = new HashMap();

    queryContext.put("resourceID", resourceID);
    queryContext.put("containerID", targetContainerID);
    final Map containers =
            infrastructureModel.getManagedEntityWrapperByIDMap
            ("J2EE.Container", queryContext, null);
    if (containers != null && containers.size() == 1 ) {
        // get the container (which in fact exists only one as queried)
        final ManagedEntityWrapper containerEntityWrapper =
                (ManagedEntityWrapper)containers.values().iterator().next();
         return containerEntityWrapper;
    } else {
        // there should be only one container in a Oracle SCA container context
        return null;
    }

  }
 
  /**
   * Returns the container wrappers for the first J2EE.Application entity with this applicationID
   * in this manager's resource, or null when there is no such application.
   */
  private Map getContainerForApplication(String applicationID) {    

    final InfrastructureModel infrastructureModel
          = this.getContainingModel();
 
    // NOTE: this code needs to be modified so that it does not return peer elements
    // in a cluster 
    final String resourceID = getManagedEntity().getIDProperty("resourceID");
    final Map queryContext = new HashMap();

    queryContext.put("resourceID", resourceID);
    queryContext.put("applicationID", applicationID);
    final Map applications =
            infrastructureModel.getManagedEntityByIDMap
            ("J2EE.Application", queryContext, null);
    if (applications != null && applications.size() > 0) {
        Iterator iterI = applications.values().iterator();
        // Only the first application returned is used; its containerID becomes the key for a
        // second query on the same reused query map.
        if (iterI.hasNext()) {
            // just for first entity
            final ManagedEntity application =
                    (ManagedEntity)iterI.next();
            final String containerID = application.getIDProperty(
                                                        "containerID");
            // get container
            queryContext.clear();
            queryContext.put("resourceID", resourceID);
            queryContext.put("containerID", containerID);
            // The second query gives wrappers, whereas the application query gave plain entities,
            // because the callers keep and pass wrappers around.
            Map containers =
                    infrastructureModel.getManagedEntityWrapperByIDMap
                    ("J2EE.Container", queryContext, null);
            return containers;
        }
    }
    return null;
  }
  

  /**
   * Only "Model.Manager.J2EE.Component.Name" is answered, with this manager's name; any other name
   * gives null, and a null argument throws NullPointerException because equals is called on it.
   */
  public Object getProperty(String propertyName) {
    if (propertyName.equals(
        "Model.Manager.J2EE.Component.Name")) {
      return getName();
    } else {
      return null;
    }
  }
}
