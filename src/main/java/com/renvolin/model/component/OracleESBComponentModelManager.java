/*
 * Builds and refreshes ESB component models for the J2EE containers on this manager's resource,
 * driven by managed-entity availability events. processEntityEvent drops events whose subject
 * belongs to another resource. It records ESB runtime servlet entities and design-time application
 * containers in two maps, then calls tryToCreateESBModel, which does nothing until both maps hold
 * entries. createESBComponentModel keeps at most one model per representative container in
 * _componentModelsByContainer and fills it through performESBDiscovery, which reads ESB systems
 * and service metadata, builds the system/group/service tree and creates managed entities inside
 * an AC unit that is committed or aborted. Refresh events rediscover existing models, and
 * container Down events shut a model down and post Down events for its entities.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.j2ee.OracleESBManager;
import com.renvolin.j2ee.OracleESBServiceDescription;
import com.renvolin.j2ee.OracleESBServiceDescriptionFactory;
import com.renvolin.j2ee.OracleESBServiceGroupDescription;
import com.renvolin.j2ee.OracleESBSystem;
import com.renvolin.j2ee.OracleESBSystemDescription;
import com.renvolin.j2ee.OracleESBSystemDescriptionFactory;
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
import com.renvolin.util.FileDescIF;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;
import com.oracle.schemas.esb.service.ServiceDocument;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Component model manager whose state lives entirely in the maps below, so every path through
 * processEntityEvent reads or adds to what earlier events stored.
 */
public class OracleESBComponentModelManager extends ComponentModelManager {
  private static final String LOG_TAG = "OracleESBComponentModelManager";
  /**
   * Property keys are read once, in the constructor, so changing them takes effect only for a new
   * manager instance.
   */
  private static final String PROPERTY_TRACE = "OracleESBComponentModelManager.Trace";  
  private static final String PROPERTY_AUTO_REFRESH = "OracleESBComponentModelManager.AutoRefresh"; 
  private static final String PROPERTY_AUTO_REFRESH_FREQUENCY = "OracleESBComponentModelManager.AutoRefresh.FrequencyInMinutes";


  /**
   * Selects which analysis-context setup performESBDiscovery uses; it is cleared only after a
   * discovery commits, so a failed first discovery keeps the first-time setup.
   */
  private boolean firstTimeDiscovery = true;
  /**
   * Maps a representative container ID to an inner map of component model name to
   * OracleESBComponentModel. Because createComponentModelName returns its argument, each inner map
   * holds one entry keyed by that same ID. An entry exists only after discovery succeeded; its
   * presence stops createESBComponentModel from modeling the container again, and the Down handler
   * removes the inner model.
   */
  private Map _componentModelsByContainer = new HashMap();
  /**
   * Maps a representative container name, built by
   * RepresentativeContainerState.createRepresentativeContainerName, to its
   * RepresentativeContainerState. Entries are added by getRepresentativeContainerState and read
   * back by the Down handler.
   */
  private Map _containerByIDMap = new HashMap();
  /**
   * Container wrappers that host the "esb-dt" or "esbservices" application, merged from
   * getContainerForApplication results; entries accumulate across events and nothing in this class
   * removes them.
   */
  private Map _esbDTContainersMap = new HashMap();
  /**
   * Keyed by the container wrapper found through getContainer, with the runtime servlet entity
   * wrapper as the value; a second servlet event for the same container replaces the earlier
   * servlet.
   */
  private Map _esbRTServletInstrumentablesByContainerID = new HashMap();

  private boolean _trace;

  /**
   * Trace defaults to off, auto refresh to on, and the refresh frequency to 60 minutes;
   * _autoRefresh and _autoRefreshFreq are not declared here and come from ComponentModelManager.
   */
  public OracleESBComponentModelManager(String name, String type, Resource resource, ComponentModelManagerType componentModelManagerMetadata, InfrastructureModel containingModel) {
    super(name, type, resource, componentModelManagerMetadata, containingModel);
	    _trace = PropertyFile.getBoolean(PROPERTY_TRACE, false);
	    _autoRefresh = PropertyFile.getBoolean(PROPERTY_AUTO_REFRESH,true);
	    _autoRefreshFreq = PropertyFile.getInt(PROPERTY_AUTO_REFRESH_FREQUENCY, DEFAULT_AUTO_REFRESH_FREQ);
	}

  /**
   * Handles three event names: Down for a J2EE.Container, Up for ESB servlets and applications,
   * and Refresh. A null subject skips the Down and Up handling entirely, so only Refresh can act
   * on it.
   */
  public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
    String entityEventName = event.getEventName();

    //See if subject entity for this event is hosted by our host system.
    if(subjectEntityWrapper != null) {
      ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
      // Events for entities on another resource are ignored completely, including any Refresh that
      // arrives with such a subject.
      String resourceID = subjectEntity.getIDProperty("resourceID");
      if(!getResource().getName().equals(resourceID))
        return;
      
      String containerID = subjectEntity.getIDProperty("containerID");
      String subjectType = subjectEntity.getType().getName();
      if(entityEventName.equals("Event.Availability.Down")
          && subjectType.equals("J2EE.Container")) {

        // The Down lookup uses the resourceID as the key, while getRepresentativeContainerState
        // stores states under createRepresentativeContainerName; the entry is found only when the
        // two produce the same string.
        String representativeContainerID = resourceID;
        RepresentativeContainerState containerState = (RepresentativeContainerState)_containerByIDMap.get(representativeContainerID);
        if(containerState == null) {
          Log.err.msg(LOG_TAG, "No entry for representativeContainerID: " + representativeContainerID);
          return;
        }
        //Always remove this container from this container state
        //since it is being shutdown.
        containerState.removeContainer(subjectEntityWrapper);
        
        //If the container state now has a different container entity representing
        //it, since the current subjectEntityWrapper representing the container
        //being shutdown is not equal to the current container entity representing
        //the container state, we ignore this event and skip removing the component
        //model.
        //The containerID for such a representative container state is non-null.
        if(containerState.getContainerID() != null) {
          Log.info.msg(LOG_TAG, "DOWN event: skipping removal for representativeContainerID: " + representativeContainerID);
          return;
        }
          
        // Removal order matters: the model leaves both maps before shutdown, so a concurrent
        // refresh pass no longer finds it, and the Down events posted afterwards cover every
        // entity the model contained.
        Map byServerMap = (Map)_componentModelsByContainer.get(representativeContainerID);
        if(byServerMap != null) {
          String componentModelName = createComponentModelName(representativeContainerID);
          OracleESBComponentModel componentModel = (OracleESBComponentModel)byServerMap.get(componentModelName);
          if(componentModel != null) {
            byServerMap.remove(componentModelName);                
            _componentModelsByContainer.remove(representativeContainerID);
            removeComponentModel(componentModel.getName());
            componentModel.shutdown();
            
            int eventCnt = postManagedEntityEvent("Event.Availability.Down",
                componentModel.getContainedManagedEntities());
            Log.info.msg(LOG_TAG, "Posted DOWN entity count: " + eventCnt);            
          }
        }
      }
      // The task status pushed here is always popped in the finally block, including the early
      // return for container Up events.
      if(entityEventName.equals("Event.Availability.Up")) {
        
       try {
         TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(
             BaseFormPlugin.getString("CODE.TaskStatus.CreateESBComponentModel"));
         taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Processing"));
         taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.BeginModeling"));
        // Only servlets of the two ESB provider classes that carry a containerID count, and only
        // when getContainer finds exactly one matching container.
        if (subjectType.equals("J2EE.Component.WebApp.Servlet.Instrumentable")) {
          String classID = subjectEntity.getIDProperty("classID");
          if (
              ("oracle.tip.esb.server.service.impl.soap.EventAxisSoapProvider".equals(classID) 
                  || "oracle.j2ee.ws.server.provider.ProviderServlet".equals(classID)) 
                  && containerID != null) {
            String applicationID = subjectEntity.getIDProperty("applicationID");
            String webApplicationID = subjectEntity.getIDProperty("webApplicationID");
            String contextRootID = subjectEntity.getIDProperty("contextRootID");
            Log.info.msg(LOG_TAG, "Found Oracle ESB Manager application: " + applicationID + " webApplication: " + webApplicationID + " contextRoot: " + contextRootID);
            //Found the ESB runtime servlet, now lets see if we find the container
            if (containerID != null) {
              ManagedEntityWrapper containerWrapper = getContainer(containerID);
              if(containerWrapper != null) {     
                taskStatus.setStep(BaseFormPlugin.getMessageFormat("CODE.TaskStatus.ProcessingApplication").
                    format(new Object[] {applicationID}));
                // Recording the servlet first lets tryToCreateESBModel pair it with any
                // design-time container already seen; if none is known yet, modeling waits for a
                // later application event or refresh.
                _esbRTServletInstrumentablesByContainerID.put(containerWrapper, subjectEntityWrapper);
                tryToCreateESBModel();
              }
            }
          }
        }
        else if(subjectType.equals("J2EE.Application")) {
          String applicationID = subjectEntity.getIDProperty("applicationID");
          if ("esb-dt".equals(applicationID) ||
              "esbservices".equals(applicationID)) {
            taskStatus.setStep(BaseFormPlugin.getMessageFormat("CODE.TaskStatus.ProcessingApplication").
                format(new Object[] {applicationID}));
            // Null means no such application was found on this resource, in which case nothing is
            // added but the pairing attempt still runs.
            Map esbDTContainersMap = getContainerForApplication(applicationID);
            if(esbDTContainersMap != null) {
              _esbDTContainersMap.putAll(esbDTContainersMap);
            }
            tryToCreateESBModel();
          }
        }
        else if(subjectType.equals("J2EE.Container")) {
          //Container UP events need no modeling here
          return;
        }
        // Reached for every other subject type too, so the task is marked completed even when
        // nothing was modeled.
        taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishModeling"));
        taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed"));
      } finally {
        TaskStatusManager.getInstance().removeTaskStatus();
      }
      }
    }//END if(subjectEntityWrapper != null) 

    // Refresh runs whenever the subject is null or belongs to this resource; the subject itself is
    // never inspected.
    if (entityEventName.equals("Event.Availability.Refresh")) {
      if (_trace) {
        Log.info.msg(LOG_TAG,
          "Event.Availability.Refresh - Received Event");
      }
      if (!_autoRefresh) {
        if (_trace) {
          Log.info.msg(LOG_TAG,
            "Event.Availability.RefreshOracleESB" + " Discovery Auto Refresh is disabled." +
              " Property " + PROPERTY_AUTO_REFRESH + "=" + _autoRefresh);
        }
       return;
      }

      try {
        TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(
            BaseFormPlugin.getString("CODE.TaskStatus.RefreshESBComponentModel"));
        taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Processing"));
        taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.BeginRefreshing"));
        Log.info.msg(LOG_TAG, "Event.Availability.Refresh - Event Processing Started");

        // Creation is tried first so containers that never reached a successful discovery get
        // another attempt; refreshESBComponentModel then revisits every stored model, including
        // one just created, subject to isTimeToUpdate.
        tryToCreateESBModel();          
        refreshESBComponentModel();          
        Log.info.msg(LOG_TAG,
            "Event.Availability.Refresh -  Event Processing Finished");
        taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishRefreshing"));
        taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed"));
      } finally {
        TaskStatusManager.getInstance().removeTaskStatus();
      }
    }
  }
  
  /**
   * Pairs every design-time container with every recorded runtime servlet; for example 2
   * containers and 1 servlet give 2 calls to createESBComponentModel. Pairs whose container has no
   * J2EE.Container.Container property are skipped, which also guarantees that
   * getRepresentativeContainerState can build a state for that container. Repeated calls are cheap
   * after success because createESBComponentModel returns early for an already modeled
   * representative container.
   */
  private void tryToCreateESBModel() {
    if (_esbRTServletInstrumentablesByContainerID.size() != 0 && _esbDTContainersMap.size() != 0) {
      Iterator dtIter = _esbDTContainersMap.values().iterator();
      while(dtIter.hasNext()) {
        ManagedEntityWrapper containerWrapper = (ManagedEntityWrapper)dtIter.next();
        Iterator rtIter = _esbRTServletInstrumentablesByContainerID.values().iterator();
        while (rtIter.hasNext()) {
          ManagedEntityWrapper subjectEntityWrapper = (ManagedEntityWrapper) rtIter
              .next();
          J2EEContainer j2eeContainer = (J2EEContainer)getContainingModel().getModelManager().
              getProperty(containerWrapper.getManagedEntity(), "J2EE.Container.Container");
          if (j2eeContainer != null) {
            AC.recorder();
            Recorder.info.msg("OracleESBComponentModelManager", "Using container: " + j2eeContainer.getName());
            createESBComponentModel(containerWrapper, subjectEntityWrapper);
          }
        }
      }
    }    
  }
  
  /**
   * ID properties copied from the runtime servlet entity into the base ID map; the map is handed
   * to OracleESBManager and saved on the model so refreshes reuse the same IDs.
   */
  private static final String[] _keysToCopy =  new String[] {
    "infrastructureID", "resourceID", "applicationID", "webApplicationID",
    "contextRootID", "componentID", "componentTypeID", "moduleID", "moduleTypeID"
   };
  /**
   * Creates, registers and discovers the component model for the representative container behind
   * containerWrapper, using subjectEntityWrapper's IDs.
   */
  private void createESBComponentModel(ManagedEntityWrapper containerWrapper, ManagedEntityWrapper subjectEntityWrapper) {
    Map idMap = new HashMap();
    for(int i=0; i<_keysToCopy.length; i++)
      idMap.put(_keysToCopy[i], subjectEntityWrapper.getManagedEntity().getIDProperty(_keysToCopy[i]));

    String containerID = containerWrapper.getManagedEntity().getIDProperty("containerID");
    OracleESBComponentModel componentModel = null;
    // Called on every attempt, so a container that is not yet known either becomes the
    // representative of a new state or is added to the existing one.
    RepresentativeContainerState representativeContainerState = getRepresentativeContainerState(containerWrapper);
    J2EEContainer representativeContainer = representativeContainerState.getContainer();
    
    // This ID is the container's resourceID, the same key the Down handler and
    // _componentModelsByContainer use.
    String representativeContainerID =
      containerWrapper.getManagedEntity().getIDProperty("resourceID");
    //Only create a single component model for a representative container.
    //If a different containerID targets this same representative container ID,
    //job is done. No new OracleESBComponentModel for another container which maps to the same representative container.
    if(!representativeContainerState.getContainerID().equals(containerID)) {
       Log.info.msg(LOG_TAG, "Skipping containerID " + containerID +
        " for representativeContainerID " + representativeContainerID + " with name: " + representativeContainer.getName());
      return;
    }
    // An entry means an earlier discovery for this representative container succeeded, so nothing
    // more is done.
    Map byServerMap = (Map)_componentModelsByContainer.get(representativeContainerID);
    if(byServerMap != null) {
      Log.info.msg(LOG_TAG,
          "Already modeled containerID " + containerID + " for representativeContainerID " +
          representativeContainerID + " with name: " + representativeContainer.getName());
          return;
    }
    byServerMap = new HashMap();
    String componentModelName = createComponentModelName(representativeContainerID);
    componentModel = (OracleESBComponentModel)byServerMap.get(componentModelName);
    if(componentModel == null) {
      componentModel = new OracleESBComponentModel(
          componentModelName,
          getComponentModelName(),
          getContainingModel(), this, subjectEntityWrapper);
      
      // The model is registered and initialized before discovery runs. Only a successful discovery
      // stores the inner map in _componentModelsByContainer, so after a failure a later attempt
      // passes the already-modeled check and builds a new model.
      addComponentModel(componentModel);
      byServerMap.put(componentModelName, componentModel);

      componentModel.init();
      
      boolean modeled = false;
      modeled =
        performESBDiscovery(
          componentModel,
          representativeContainerState,
          idMap,
          representativeContainerID);

      // The saved state, ID map and instance name are exactly the arguments
      // refreshESBComponentModel passes back to performESBDiscovery.
      if(modeled) {
        componentModel.setRepresentativeContainerState(representativeContainerState);
        componentModel.setBaseIDMap(idMap);
        componentModel.setInstanceName(representativeContainerID);
        _componentModelsByContainer.put(representativeContainerID, byServerMap);
      }
      else {
        removeComponentModel(componentModel.getName());
        componentModel.shutdown();
      }
    }
  }
  
  /**
   * Rediscovers every stored model that isTimeToUpdate allows; the discovery result is ignored, so
   * a failed refresh leaves the model and its earlier entities in place.
   */
  private void refreshESBComponentModel() {
    
    OracleESBComponentModel componentModel = null;
    
    
    if (_componentModelsByContainer.isEmpty()) return;
    
    Iterator modeledContainersItrs = _componentModelsByContainer.keySet().iterator();
    iteratingOverContainer: while(modeledContainersItrs.hasNext()) {
      String representativeContainerID = (String) modeledContainersItrs.next();
      Map byServerMap = (Map) _componentModelsByContainer
        .get(representativeContainerID);
      Iterator itr = byServerMap.keySet().iterator();
      if (_trace) {
        Log.info.msg(LOG_TAG, "Component Models for representativeContainerID="
            + representativeContainerID + " componentModelCount="
            + byServerMap.keySet().size());
      }
      iteratingOverComponentModel: while (itr.hasNext()) {
      
        String componentModelName = (String) itr.next();
        componentModel = (OracleESBComponentModel) byServerMap.get(componentModelName);
       
        if(!this.isTimeToUpdate(componentModel, LOG_TAG, "OracleESB")) {
          if(_trace) {
            Log.info.msg(LOG_TAG, "Skipping refresh. Not yet time. representativeContainerID=" +
                representativeContainerID +
                " componentModelName=" +
                componentModelName);
          }
        continue iteratingOverComponentModel;
        }
        if(_trace) {
          Log.info.msg(LOG_TAG, "Refreshing representativeContainerID=" +
              representativeContainerID +
              " componentModelName=" +
              componentModelName);
        }
          
        // Reuses the state, IDs and instance name saved on the model when it was first discovered,
        // so a refresh targets the same representative container.
        performESBDiscovery(
            componentModel,
            componentModel.getRepresentativeContainerState(),
            componentModel.getBaseIDMap(),
            componentModel.getInstanceName());
        
      }//END iteratingOverComponentModel
    }//ENd iteratingOverContainer   
  }
  
  /**
   * The name is the ID itself, for example "res1" gives "res1", which is why the model name, its
   * instance name and the outer map key are all equal.
   */
  private String createComponentModelName(String containerID) {
    return containerID;
  }
  
  /**
   * Finds or creates the RepresentativeContainerState for the given container. The first container
   * seen under a representative name becomes its representative, and its containerID is stored in
   * the state; later containers with the same name are added to that state. Returns null when the
   * entity has no J2EE.Container.Container property and no state exists yet.
   */
  private RepresentativeContainerState getRepresentativeContainerState(ManagedEntityWrapper subjectEntityWrapper) {
    J2EEContainer representativeContainer = null;
    
    String containerID =
      subjectEntityWrapper.getManagedEntity().getIDProperty("containerID");
    String representativeContainerID =
      RepresentativeContainerState.createRepresentativeContainerName(
          subjectEntityWrapper.getManagedEntity().getPropertyMap());
    RepresentativeContainerState containerState =
      (RepresentativeContainerState)_containerByIDMap.get(representativeContainerID);
    if(containerState == null) {
      Log.info.msg(LOG_TAG, "Creating new representative container for containerID: " + containerID);
      //This container is now the representative container.
      representativeContainer = (J2EEContainer)getContainingModel().getModelManager().
          getProperty(subjectEntityWrapper.getManagedEntity(), "J2EE.Container.Container");
      if(representativeContainer == null) {
        Log.err.msg(LOG_TAG,
            "Unable to retrieve Container from " + "J2EE.Container" + ". This should never happen!");
        return null;
      }
      containerState = new RepresentativeContainerState(containerID,
          representativeContainerID, representativeContainer, subjectEntityWrapper,
          getContainingModel());
      _containerByIDMap.put(representativeContainerID, containerState);
    }
    else {
      Log.info.msg(LOG_TAG, "Adding containerID " + containerID + " to representativeContainerID: " +
          containerState.getRepresentativeContainerID());
      containerState.addContainerEntity(subjectEntityWrapper);
    }
    return containerState;
  }
  
  /**
   * Runs one full ESB discovery for a model and returns true only when every step through
   * createManagedEntities and entity reconciliation finished. It commits AC when acCommit is set
   * and otherwise aborts. When no ESB systems are found, entities are reconciled at once and
   * acCommit is set, so the transaction commits in finally even if a later step returns false.
   */
  private boolean performESBDiscovery(OracleESBComponentModel componentModel,
    RepresentativeContainerState representativeContainerState,
    Map baseIDMap, String instanceName) {
    boolean result = false;
    // The representative container must be a JMXContainer; its base directory holds both the
    // analysis log directory and the local copy directory.
    JMXContainer jmxContainer =
      (JMXContainer) representativeContainerState.getContainer();
    boolean acCommit = false;
    String baseDir = jmxContainer.getBaseDir();
    String loggingDir = baseDir;
    
    // Analysis output goes to <baseDir>/esbmodel, for example "/opt/m/esbmodel" for baseDir
    // "/opt/m" on a "/" file system; discoveries after the first commit are tagged "Rediscovery".
    if(firstTimeDiscovery) {
      J2EEComponentProviderHelper.setupAnalysisContext(getContainingModel(), new StringBuffer().append(loggingDir).append(File.separator).append("esbmodel").toString());
    }
    else {
      J2EEComponentProviderHelper.setupAnalysisContext(getContainingModel(), new StringBuffer().append(loggingDir).append(File.separator).append("esbmodel").toString(), "Rediscovery");
    }
    try {

      AC.recorder();
      Recorder.info.msg(LOG_TAG,
        "Performing ESB Discovery for representative container: " +
          representativeContainerState.getRepresentativeContainerID());

      //Get the ESB connection settings from the resource's MIP configs
      
      String username = null;
      String password = null;
      String host = null;
      String port = null;
      String protocol = null;
      Resource resource = this.getResource();
      Iterator iter =
        resource.getMIPConfig().values().iterator();
      // For each setting the first non-null value wins, in the iteration order of the MIP config
      // map. The loop stops as soon as username and password are both set, so host, port and
      // protocol come only from the configs visited by then and may remain null.
      while(iter.hasNext() && (username == null || password == null)) {
        MIPConfig mipConfig = (MIPConfig)iter.next();
        if(username == null) {
          username =
            (String)mipConfig.getConfigParams().get("esbusername");
        }
        if(password == null) {
          password =
            (String)mipConfig.getConfigParams().get("esbpassword");
        }
        if(host == null) {
          host = (String) mipConfig.getConfigParams().get("esbhost");
        }
        if(port == null) {
          port = (String) mipConfig.getConfigParams().get("esbport");
        }
        if(protocol == null) {
          protocol = (String) mipConfig.getConfigParams().get("esbProtocol");
        }
      }
            
      // A new OracleESBManager is built on every discovery, so systems, services and entities are
      // rebuilt from scratch each time instead of being merged into the earlier ones.
      OracleESBManager oracleESBManager = new OracleESBManager(instanceName, componentModel, representativeContainerState, baseIDMap);
      
      OracleESBInfo esbInfo = new OracleESBInfo(jmxContainer, protocol, host, port, username, password);
      List systemEntries = esbInfo.getSystems();
      // An empty system list still continues into the metadata steps below after the entities have
      // been reconciled.
      if(!systemEntries.isEmpty()) {
        Iterator entryIter = systemEntries.iterator();
        while(entryIter.hasNext()) {
          OracleESBInfo.ESBSystemEntry entry = (OracleESBInfo.ESBSystemEntry)entryIter.next();
          OracleESBSystem oracleESBSystem = new OracleESBSystem(entry.getName(), "n/a", oracleESBManager);
          oracleESBManager.addSystem(oracleESBSystem);
        }
      }
      else {
        //Two possible reason
        //1. the subject application is shut down
        //  Entities will be removed at first, then re-create after app get started
        //2. there is really no esb system at all
        //  Entities will be removed
        String representativeContainerID = representativeContainerState.getRepresentativeContainerID();
        componentModel.determineEntityStatusChanges(LOG_TAG,
            "ESB representative container: " + representativeContainerID);
        processDiscoveredEntities(componentModel, LOG_TAG,
          "ESB representative container: " + representativeContainerID);
        acCommit = true;
      }


      String remoteFileSeparator = jmxContainer.getRemoteFileSeparator();

      String esbHome = jmxContainer.getESBManagerHome();

      Map systemsByQName = new LinkedHashMap();
      Map servicesByQName = new LinkedHashMap();      
      Map serviceGroupsByQName = new LinkedHashMap();
      Map systemsByGUID = new LinkedHashMap();      
      Map servicesByGUID = new LinkedHashMap();
      Map serviceGroupsByGUID = new LinkedHashMap();
      
      Map esbAPIServicesByGUID = new LinkedHashMap();

      // The remote path is esbHome, the remote separator, then "/install/config/seed"; for example
      // esbHome "/esb" with separator "/" gives "/esb//install/config/seed".
      String targetDefaultRemoteFile = new StringBuffer().append(esbHome).append(remoteFileSeparator).append("/install/config/seed").toString();
      // Local copies go to <baseDir>/esb_tmp/ with a trailing separator.
      String targetLocalDir = new StringBuffer().append(baseDir).append(File.separator).append("esb_tmp").append(File.separator).toString(); 
      try {
        // Copying is done only when this property is set; discovery itself does not read the
        // copied files here.
        boolean copyRemote = PropertyFile.getBoolean("OracleESBComponentModelManager.CopyRemote");
      
        if (copyRemote)
        {
          boolean defaultExists = jmxContainer.remoteFileExists(targetDefaultRemoteFile);
          if (!defaultExists) {
            AC.recorder();
            Recorder.err.msg(LOG_TAG, "Remote file: " + targetDefaultRemoteFile + " does not exist.");
          }
          else {
            // Failures while copying the seed files are logged and ignored, whereas a failure
            // while copying the deploy directory below reaches the outer catch and ends discovery
            // with false.
            try {
              FileDescIF fileDescIF = jmxContainer.getRemoteFileDesc(targetDefaultRemoteFile);
                 
              List fileDesList = fileDescIF.getFileDescList();
              String targetRemoteFile = null;
                  
              if (null != fileDesList) {
                for (int i=0; i < fileDesList.size(); i++) {
                  FileDescIF descIF = (FileDescIF)fileDesList.get(i);
                  // Zero-size remote files are not copied.
                  if (0 != descIF.getSize()) {
                    targetRemoteFile = descIF.getAbsolutePath();                
                    J2EEComponentProviderHelper.getLocalCopy(targetRemoteFile, descIF.getName(), targetLocalDir, jmxContainer, true, true);
                  }
                  else {
                    AC.recorder();
                    Recorder.err.msg(LOG_TAG, "Not getting remote file: " + targetRemoteFile + descIF.getName() + " File size is 0");
                  }//end if (0 != descIF.getSize()) 
                }// end for for (int i=0; i < fileDesList.size(); i++) 
              }//end if (null != fileDesList) 
            } 
            catch (Exception ex) 
            {
              AC.recorder();
              Recorder.warn.msg(LOG_TAG, "Failed to update remote file: " + targetDefaultRemoteFile + " to: " + targetLocalDir);
              AC.recorder();
              Recorder.warn.recordException(ex, LOG_TAG);
            }//end try
          }//end if(!defaultExists)  
          String targetRemoteFile = new StringBuffer().append(esbHome).append(remoteFileSeparator).append("/oraesb/deploy").toString(); 
          
          boolean deployDirExists = jmxContainer.remoteFileExists(targetRemoteFile);
          FileDescIF fileDescIF= null;
          if (deployDirExists) {
            fileDescIF = jmxContainer.getRemoteFileDesc(targetRemoteFile);            
            List fileDesList = fileDescIF.getFileDescList();
            if (null != fileDesList) {
              for (int i=0; i < fileDesList.size(); i++) {
                FileDescIF descIF = (FileDescIF)fileDesList.get(i);
                if (0 != descIF.getSize()) {
                   targetRemoteFile = descIF.getAbsolutePath();                
                   J2EEComponentProviderHelper.getLocalCopy(targetRemoteFile, descIF.getName(), targetLocalDir, jmxContainer, true, true);
                }
                else {
                    AC.recorder();
                    Recorder.err.msg(LOG_TAG, "Not getting remote file: " + targetRemoteFile + descIF.getName() + " File size is 0");
                  }//end if (0 != descIF.getSize()) 
              }// end for for (int i=0; i < fileDesList.size(); i++) 
            }//end if (null != fileDesList)      
          }//end if (deployDirExists)
        }//end if(copyRemote) 
            
          
        // The services XML is required; without it discovery stops with false before any hierarchy
        // is built.
        String metadataXML = esbInfo.getServicesXML();
        if(metadataXML != null) {
          processMetadataXML(metadataXML, oracleESBManager, esbAPIServicesByGUID, serviceGroupsByQName,
            systemsByQName, serviceGroupsByGUID, systemsByGUID);          
        }
        else {
          AC.recorder();
          Recorder.err.msg(LOG_TAG, "service XML is null");
          return false;
        }
        // Runs after processMetadataXML because it reads the GUID-to-service map that the metadata
        // step filled.
        processServices(esbInfo, oracleESBManager, esbAPIServicesByGUID, servicesByQName, servicesByGUID);
      } 
      catch (Exception ex) 
      {
        AC.recorder();
        Recorder.err.recordException(ex, "OracleESBComponentModelManager");
        return false;
      }
      // Order matters: descriptions are linked into their parents first, then the manager resolves
      // dependencies and creates entities, and only then is the model compared with its earlier
      // entities and the discovered ones processed.
      resolveLocalDependencies(servicesByQName, serviceGroupsByQName, systemsByQName, servicesByGUID, serviceGroupsByGUID, systemsByGUID);
      oracleESBManager.preResolveDependencies();
      oracleESBManager.resolveDependencies();
      oracleESBManager.createManagedEntities();
      
      
      String representativeContainerID =
        representativeContainerState.getRepresentativeContainerID();
      componentModel.determineEntityStatusChanges(LOG_TAG,
          "ESB representative container: " + representativeContainerID);
      
      processDiscoveredEntities(componentModel, LOG_TAG,
        "ESB representative container: " + representativeContainerID);
      acCommit = true;

      result = true;
    }

    catch (Exception ex) {
      // Any exception here leaves result false; whether AC commits depends on whether acCommit was
      // already set.
      Log.recordException(ex, LOG_TAG);
    }
    finally {
      // firstTimeDiscovery is cleared only on commit, so every discovery until the first commit
      // uses first-time analysis setup.
      if (acCommit) {
          AC.commit(true);
          firstTimeDiscovery = false;
      }
      else {
        AC.abort();
      }
    }
    return result;

  }
  
  /**
   * Attaches each service group and service to its parent description. Groups are matched only by
   * parentGUID, first against systems and then against other groups. Services try systems by
   * parentQName, then by parentGUID, then groups in the same order, so a system parent always wins
   * over a group. Anything without a parent is only logged and stays unattached.
   */
  private void resolveLocalDependencies(Map servicesByQName, Map serviceGroupsByQName, Map systemsByQName, 
    Map servicesByGUID, Map serviceGroupsByGUID, Map systemsByGUID) {
    AC.recorder();
    Recorder.info.msg(LOG_TAG, "Begin Computing ESB service hierarchy");
    Iterator serviceGroupIter = serviceGroupsByQName.values().iterator();
    while(serviceGroupIter.hasNext()) {
      OracleESBServiceGroupDescription serviceGroup = (OracleESBServiceGroupDescription)serviceGroupIter.next();
      String parentQName = serviceGroup.getParentQName();
      String parentGUID = serviceGroup.getParentGUID();
      OracleESBSystemDescription system = (OracleESBSystemDescription)systemsByGUID.get(parentGUID);
      if(system != null) {
        AC.recorder();
        Recorder.info.msg(LOG_TAG, "Adding ESB Service Group: " + serviceGroup.getName() +
          " to ESB System: " + system.getName());
        system.addServiceGroupDescription(serviceGroup);
        serviceGroup.setServiceContainer(system);
        continue;
      }
      OracleESBServiceGroupDescription parentServiceGroup = (OracleESBServiceGroupDescription)serviceGroupsByGUID.get(parentGUID);
      if(parentServiceGroup != null) {
        AC.recorder();
        Recorder.info.msg(LOG_TAG, "Adding ESB Service Group: " + serviceGroup.getName() +
          " to ESB Service Group: " + parentServiceGroup.getName());
        parentServiceGroup.addServiceGroupDescription(serviceGroup);
        serviceGroup.setServiceContainer(parentServiceGroup);
        continue;
      }
      AC.recorder();
      Recorder.info.msg(LOG_TAG, "No ESB System for ServiceGroup: " + serviceGroup.getName() +
        " parentQName: " + parentQName + " parentGUID: " + parentGUID);
    }
    Iterator serviceIter = servicesByQName.values().iterator();
    while(serviceIter.hasNext()) {
      OracleESBServiceDescription service = (OracleESBServiceDescription)serviceIter.next();
      String parentQName = service.getParentQName();
      String parentGUID = service.getParentGUID();
      OracleESBSystemDescription system =
        (OracleESBSystemDescription)systemsByQName.get(parentQName);
      if(system == null) {
        system = (OracleESBSystemDescription)
          systemsByGUID.get(parentGUID);
      }
      if(system != null) {
        AC.recorder();
        Recorder.info.msg(LOG_TAG, "Adding ESB Service: " + service.getName() +
          " to ESB System: " + system.getName());
        system.addServiceDescription(service);
        service.setServiceContainer(system);
        continue;
      }

      OracleESBServiceGroupDescription serviceGroup = (OracleESBServiceGroupDescription)serviceGroupsByQName.get(parentQName);
      if(serviceGroup == null) {
        serviceGroup = (OracleESBServiceGroupDescription)
          serviceGroupsByGUID.get(parentGUID);
      }
      if(serviceGroup != null) {
        AC.recorder();
        Recorder.info.msg(LOG_TAG, "Adding ESB Service: " + service.getName() +
          " to ESB Service Group: " + serviceGroup.getName());
        serviceGroup.addServiceDescription(service);
        service.setServiceContainer(serviceGroup);
        continue;
      }
      AC.recorder();
      Recorder.info.msg(LOG_TAG, "No System or ServiceGroup for ESB Service: " + service.getName() +
        " parentQName: " + parentQName + " parentGUID: " + parentGUID);
    }
    AC.recorder();
    Recorder.info.msg(LOG_TAG, "End Computing ESB service hierarchy");
  }

  /**
   * Lets the factory fill the five maps from the metadata XML, then links each system description
   * to the OracleESBSystem whose ID equals the description's name. Descriptions without a matching
   * system are logged as warnings and left unlinked.
   */
  private void processMetadataXML(String metadataXML, OracleESBManager oracleESBManager,
    Map esbAPIServicesByGUID, Map serviceGroupsByQName, Map systemsByQName, Map serviceGroupsByGUID,
    Map systemsByGUID) {
    OracleESBSystemDescriptionFactory.processMetadata(metadataXML, esbAPIServicesByGUID, serviceGroupsByQName,
      systemsByQName, serviceGroupsByGUID, systemsByGUID);
    Iterator iter = systemsByGUID.entrySet().iterator();
    while(iter.hasNext()) {
      Map.Entry entry = (Map.Entry)iter.next();
      OracleESBSystemDescription oracleSystemDescription = (OracleESBSystemDescription)entry.getValue();
      String systemID = oracleSystemDescription.getName();
      OracleESBSystem system = oracleESBManager.getSystemByID(systemID);
      if(system != null) {
        system.setSystemDescription(oracleSystemDescription);
        oracleSystemDescription.setSystem(system);
        continue;
      }
      AC.recorder();
      Recorder.warn.msg(LOG_TAG, "No matching system for parentQName: " + systemID +
        " for ESB system: " + oracleSystemDescription.getID());
    }
  }

  /**
   * Builds a service description for every GUID in esbServicesByGUID and indexes it by QName and
   * by GUID. A later description with the same QName or GUID replaces an earlier one.
   */
  private void processServices(OracleESBInfo esbInfo, OracleESBManager oracleESBManager,
    Map esbServicesByGUID, Map servicesByQName, Map servicesByGUID) {
    String baseURL = new StringBuffer().append("http://").append(esbInfo.getHost()).toString();
    String port = esbInfo.getPort();
    if(port != null && !port.trim().equals("80")) {
      baseURL = new StringBuffer().append(baseURL).append(":").append(port).toString();
    }
    Iterator iter = esbServicesByGUID.entrySet().iterator();
    while(iter.hasNext()) {
      Map.Entry entry = (Map.Entry)iter.next();
      String serviceGUID = (String)entry.getKey();
      // The per-service XML from esbInfo is preferred; the service element from the metadata is
      // used when that XML is missing or cannot be turned into a description.
      String serviceXML = esbInfo.getServiceXML(serviceGUID);
      OracleESBServiceDescription oracleServiceDescription = null;
      if(serviceXML != null) {
        AC.recorder();
        Recorder.info.msg(LOG_TAG, new StringBuffer().append("GetServiceXML, guid=").append(serviceGUID).append(": ").toString(), serviceXML);
        oracleServiceDescription = OracleESBServiceDescriptionFactory.create(serviceXML, baseURL);
        if(oracleServiceDescription != null) {
          oracleServiceDescription.setOracleESBManager(oracleESBManager);
        }
      }
      else {
        AC.recorder();
        Recorder.warn.msg(LOG_TAG, new StringBuffer().append("GetServiceXML returns null. guid=").append(serviceGUID).toString());
      }
      if(oracleServiceDescription == null) {
        ServiceDocument.Service service = (ServiceDocument.Service)entry.getValue();
        oracleServiceDescription = OracleESBServiceDescriptionFactory.create(service, baseURL);
        if(oracleServiceDescription != null) {
          oracleServiceDescription.setOracleESBManager(oracleESBManager);
        }
      }
      if(oracleServiceDescription != null) {
        servicesByQName.put(oracleServiceDescription.getQName(),
          oracleServiceDescription);
        servicesByGUID.put(oracleServiceDescription.getGUID(),
          oracleServiceDescription);
      }
      else {
        AC.recorder();
        Recorder.warn.msg(LOG_TAG, new StringBuffer().append("Failed to create Service Description for: ").append(serviceGUID).toString());
      }
    }
  }

  /**
   * Looks up the J2EE.Container with this manager entity's resourceID and the given containerID;
   * returns null unless exactly one container matches, so both no match and several matches give
   * null.
   */
  private ManagedEntityWrapper getContainer(String targetContainerID) {
    InfrastructureModel infrastructureModel = getContainingModel();
    String resourceID = getManagedEntity().getIDProperty("resourceID");
    Map queryContext = new HashMap();
    queryContext.put("resourceID", resourceID);
    queryContext.put("containerID", targetContainerID);
    Map containers =
      infrastructureModel.getManagedEntityWrapperByIDMap("J2EE.Container", queryContext,
      null);
    if((containers != null) && (containers.size() == 1)) {
      return (ManagedEntityWrapper)containers.values()
        .iterator().next();
    }
    return null;
  }
  
  /**
   * Finds the containers hosting the given application on this resource. Only the first matching
   * application is used, and its containerID drives a second query whose result map, which may be
   * null or empty, is returned as is. Returns null when no application matches.
   */
  private Map getContainerForApplication(String applicationID) {
    InfrastructureModel infrastructureModel = getContainingModel();
    String resourceID = getManagedEntity().getIDProperty("resourceID");
    Map queryContext = new HashMap();
    queryContext.put("resourceID", resourceID);
    queryContext.put("applicationID", applicationID);
    Map applications = infrastructureModel.getManagedEntityByIDMap("J2EE.Application", queryContext,
    null);
    if (applications != null && applications.size() > 0) {
      Iterator iterI = applications.values().iterator();
      if (iterI.hasNext()) {
        ManagedEntity application = (ManagedEntity) iterI.next();
        String containerID = application.getIDProperty("containerID");
        queryContext.clear();
        queryContext.put("resourceID", resourceID);
        queryContext.put("containerID", containerID);
        return infrastructureModel.getManagedEntityWrapperByIDMap("J2EE.Container", queryContext, null);
      }
    }
    return null;
  }
  
  /**
   * Only "Model.Manager.J2EE.Component.Name" is answered, with the manager's name; any other name
   * gives null, and a null propertyName throws NullPointerException from equals.
   */
  public Object getProperty(String propertyName) {
    if(propertyName.equals("Model.Manager.J2EE.Component.Name")) {
      return getName();
    }
    else {
      return null;
    }
  }
}
