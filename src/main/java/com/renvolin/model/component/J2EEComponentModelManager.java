/*
 * Turns container, library and application availability events for one resource into component
 * models, and re-posts the entities inside those models as up or down events. processEntityEvent
 * unpacks a batched event and sends each event through processSingleEvent. That method drops
 * events whose resourceID differs from this manager's resource, then routes container, down and up
 * events to their handlers. Representative container states in _containerByIDMap tie applications
 * to the container they run in. Models are kept per container under "containerID:applicationID",
 * so a later down event can find, shut down and retract the same model.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.model.ArchitectureModelManager;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.J2EEApplicationDescriptor;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEContainerDescriptionIF;
import com.renvolin.model.J2EEDependencyRepository;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class J2EEComponentModelManager extends ComponentModelManager
{
  private static final String LOG_TAG = "J2EEComponentModelManager";

  /**
   * Static, so every manager instance shares it: once set, the EAR-file models are built at most
   * once per class load, and every later application up event returns early.
   */
  static private boolean _builtComponentsFromEar = false;
  /**
   * A non-empty value makes processUpEvent build models from the files in _configEarFiles instead
   * of building one model per application.
   */
  static private String _configEarFileDirectory = 
    PropertyFile.getString("Model.ConfigEarFileDirectory", "");
  /**
   * The model name is taken as the text before the first dot, or the whole entry if it has none.
   */
  static private String[] _configEarFiles =
    PropertyFile.getStrings("Model.ConfigEarFilenames");
  /**
   * Gates all up-event work: when false, processUpEvent does nothing, so no models are built and
   * no UP events are posted.
   */
  static private boolean _performStaticAnalysis =
    PropertyFile.getBoolean("Model.StaticAnalysis", false);
  /**
   * containerID to a map of component model name to J2EEComponentModel; filled by
   * createComponentModel and trimmed by processDownEvent.
   */
  private Map _componentModelsByContainer = new HashMap();
  /**
   * representativeContainerID to RepresentativeContainerState, shared by container events and
   * application up events; this class never removes entries, and a container down only calls
   * removeContainer on the state.
   */
  private Map _containerByIDMap = new HashMap();
  private static boolean _instrumentApplication =
    PropertyFile.getBoolean("Model.OfflineInstrument.Application", false);
  private static boolean _instrumentContainer =
    PropertyFile.getBoolean("Model.OfflineInstrument.Container", false);
  private static boolean _instrumentRepackEar =
    PropertyFile.getBoolean("Model.OfflineInstrument.RepackEar", false);
  private static boolean _architectureAnalysis =
    PropertyFile.getBoolean("Model.ArchitectureAnalysis", false);
  /**
   * When true, the UP events for all models built during one processEntityEvent call are posted
   * together at its end instead of once per application.
   */
  private static boolean _batchAllAppEvents =
    PropertyFile.getBoolean("Model.BatchProcessAppEvents", false);
  /**
   * Applications whose ID fails this include/exclude filter get neither static analysis nor a
   * component model.
   */
  private static PropertyListFilter _analysisApplicationFilter = 
    new PropertyListFilter(PropertyFile.getString("ComponentProvider.Application.Include",""),
                           PropertyFile.getString("ComponentProvider.Application.Exclude",""));
  /**
   * Matched against the deployment description name before dependency analysis runs.
   */
  private static PropertyListFilter _archAnalysisApplicationFilter = 
    new PropertyListFilter(PropertyFile.getString("Model.ArchitectureAnalysis.Application.Include",""),
                           PropertyFile.getString("Model.ArchitectureAnalysis.Application.Exclude",""));

  InfrastructureModel _containingModel;
  /**
   * resourceID to a map of applicationID to library ManagedEntity; library up events fill it,
   * library down events trim it, and each new component model receives the map for its resource.
   */
  private Map _librariesByResourceMap = new HashMap();


  public J2EEComponentModelManager(String name,
                                   String type,
                                   Resource resource,
                                   ComponentModelManagerType componentModelManagerMetadata,
                                   InfrastructureModel containingModel)
  {
    super(name, type, resource, componentModelManagerMetadata, containingModel);
    _containingModel = containingModel;
  }

  /**
   * For "Event.Container", the subject wrapper is ignored and each listed event is processed with
   * its own wrapper; a null list does nothing. componentModelList collects every model built by up
   * events, so the batch step can reach them.
   */
  public void processEntityEvent(ModelManagedEntityEvent event,
      ManagedEntityWrapper subjectEntityWrapper)
  {
    String entityEventName = event.getEventName();

    List containedManagedEntities = new ArrayList();
    List componentModelList = new ArrayList();

    if (entityEventName.equals("Event.Container"))
    {
      List eventList = event.getEventList();
      if (eventList != null)
      {
        Iterator iterI = eventList.iterator();
        while (iterI.hasNext())
        {
          ModelManagedEntityEvent tmpEvent = (ModelManagedEntityEvent) iterI.next();
          processSingleEvent(tmpEvent.getEventName(),
              tmpEvent.getManagedEntityWrapper(), componentModelList);
        }
      }
    }
    else
    {
      processSingleEvent(entityEventName, subjectEntityWrapper,
          componentModelList);
    }

    //
    // If _batchAllAppEvents feature is set, then post a Event.Availability.Up
    // with all the entities from the componentModels associated with the
    // current event.
    //
    if (_batchAllAppEvents)
    {
      // Gathers the contained entities of every model built in this call into one list, so a batch
      // of three applications yields one UP event rather than three; nothing is posted if the list
      // is empty.
      Iterator iterI = componentModelList.iterator();
      while (iterI.hasNext())
      {
        J2EEComponentModel componentModel = (J2EEComponentModel) iterI.next();
        containedManagedEntities.addAll(componentModel
            .getContainedManagedEntities());
      }

      if (containedManagedEntities.size() > 0)
      {
        int eventCnt = postManagedEntityEvent(
            "Event.Availability.Up",
            containedManagedEntities);
        Log.info.msg(LOG_TAG, "Batched apps: "+componentModelList.size()+
            " Posted UP entity count: "+eventCnt);
      }
    }
  }

  private void processSingleEvent(String entityEventName,
      ManagedEntityWrapper subjectEntityWrapper, List componentModelList)
  {
    // A null resourceID also fails the equals check, so such an event is dropped.
    ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
    String resourceID = subjectEntity.getIDProperty("resourceID");
    if (!getResource().getName().equals(resourceID))
    {
      return;
    }
    String subjectType = subjectEntity.getType().getName();

    // Container entities are routed before the containerID and applicationID lookups, which only
    // application and library entities need.
    if (subjectType.equals("J2EE.Container"))
    {
      processContainerEvent(entityEventName, subjectEntityWrapper);
      return;
    }

    String containerID = subjectEntity.getIDProperty("containerID");
    String applicationID = subjectEntity.getIDProperty("applicationID");

    // Both Down and Activated events take this branch; any other event name except Up is ignored.
    if ((entityEventName.equals("Event.Availability.Down")) ||
       (entityEventName.equals("Event.Availability.Activated")))
    {
      processDownEvent(entityEventName, subjectEntityWrapper, applicationID, containerID, resourceID);
    }
    else if ((entityEventName.equals("Event.Availability.Up")) ||
            (entityEventName.equals("Event.Availability.Activated")))
    {
      processUpEvent(entityEventName, subjectEntityWrapper, applicationID, containerID, resourceID, componentModelList);
    }
  }

  /**
   * Library entities are removed from the per-resource library map. Application entities have
   * their model unregistered, shut down and retracted with a DOWN event for its contained
   * entities.
   */
  private void processDownEvent(String entityEventName,                                        
                                ManagedEntityWrapper subjectEntityWrapper,
                                String applicationID,
                                String containerID,
                                String resourceID)
  {
    ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
    String subjectType = subjectEntity.getType().getName();

    if (subjectType.equals("J2EE.LibraryConfig"))
    {
      // A warning is logged when the resource has no library map or the application had no entry,
      // for example a down event with no earlier up event.
      Map librariesMap = (Map) _librariesByResourceMap.get(resourceID);
      if (librariesMap == null || librariesMap.remove(applicationID) == null)
      {
        Log.warn.msg(LOG_TAG, "Failed to remove managedEntity: "+subjectEntity.getPropertyMap());
      }
    }
    else if (subjectType.equals("J2EE.ApplicationConfig") ||
             subjectType.equals("IBM.J2EE.Application")) 
    {
      // Only models built through createComponentModel are registered in this map, so models built
      // from EAR files are never found here.
      Map byServerMap = (Map) _componentModelsByContainer.get(containerID);
      if (byServerMap != null)
      {
        String componentModelName = createComponentModelName(containerID, applicationID);
        J2EEComponentModel componentModel = (J2EEComponentModel) byServerMap
            .get(componentModelName);
        if (componentModel != null)
        {
          // The model is removed from the per-container map and from the parent registry before
          // shutdown, so no later lookup can return a model that has been shut down.
          byServerMap.remove(componentModelName);
          removeComponentModel(componentModel.getName());
          componentModel.shutdown();
          int eventCnt =
              postManagedEntityEvent(
                  "Event.Availability.Down",
                  componentModel.getContainedManagedEntities());
          Log.info.msg(LOG_TAG, "Posted DOWN entity count: " + eventCnt);
        }
      }
    }
  }

  /**
   * All work happens only when static analysis is enabled. Progress is reported through a
   * TaskStatus, which the finally block removes on every exit, including the early returns.
   */
  private void processUpEvent(String entityEventName,
                              ManagedEntityWrapper subjectEntityWrapper,
                              String applicationID,
                              String containerID,
                              String resourceID,
                              List componentModelList)
  {
    ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
    String subjectType = subjectEntity.getType().getName();
    if (_performStaticAnalysis)
    {
      try
      {
        //
        // create a TaskStatus for static analysis
        //
        TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(
            BaseFormPlugin.getString("CODE.TaskStatus.StaticAnalysis"));
        taskStatus.setStatus(BaseFormPlugin
            .getString("CODE.TaskStatus.Processing"));
        taskStatus.setStep(BaseFormPlugin.getMessageFormat(
            "CODE.TaskStatus.StaticAnalysisForApplication").format(
            new Object[] { applicationID }));
        // A library up event only records the entity for models built later; name, path and
        // version are read just for the log line.
        if (subjectType
            .equals("J2EE.LibraryConfig"))
        {
          String name = (String) getContainingModel().getModelManager()
              .getProperty(subjectEntity,
                  "J2EE.LibraryConfig.Name");
          String path = (String) getContainingModel().getModelManager()
              .getProperty(subjectEntity,
                  "J2EE.LibraryConfig.Path");
          String versionIdentifier = (String) getContainingModel()
              .getModelManager().getProperty(subjectEntity,
                  "J2EE.LibraryConfig.VersionIdentifier");
          Map librariesMap = (Map) _librariesByResourceMap.get(resourceID);
          if (librariesMap == null)
          {
            librariesMap = new HashMap();
            _librariesByResourceMap.put(resourceID, librariesMap);
          }
          librariesMap.put(applicationID, subjectEntity);
          Log.info.msg(LOG_TAG, "Library Name: " + name + " Version: "
              + versionIdentifier + " Path: " + path);
        }
        else if (subjectType
            .equals("J2EE.ApplicationConfig")
            || subjectType.equals("IBM.J2EE.Application"))
         {
          if (!_analysisApplicationFilter.match(applicationID))
          {
            Log.info.msg(LOG_TAG,
                "Skipping static analysis for application: " + applicationID);
            return;
          }
          // processContainerEvent derives the key from the property map in the same way, so
          // application and container events meet on the same state.
          String representativeContainerID = RepresentativeContainerState
              .createRepresentativeContainerName(subjectEntity
                  .getPropertyMap());
          RepresentativeContainerState containerState = (RepresentativeContainerState) _containerByIDMap
              .get(representativeContainerID);
          // No state yet means the application arrived before its container: a state is made from
          // the application wrapper, the application is parked as pending, and no model is built
          // now.
          if (containerState == null)
          {
            Log.info
                .msg(LOG_TAG,
                    "Creating new container state for representativeContainerID: "
                        + representativeContainerID);
            containerState = new RepresentativeContainerState(
                representativeContainerID, subjectEntityWrapper);
            _containerByIDMap.put(representativeContainerID, containerState);
            containerState.addPendingAppEntity(subjectEntityWrapper);
            return;
          }

          // Nothing is built until the state holds a container.
          J2EEContainer container = containerState.getContainer();
          if (container == null)
          {
            return;
          }

          // For IBM applications, the application's own containerID must equal the representative
          // one; with representative "n1" and application containerID "n2", the application is
          // skipped.
          if (subjectType.equals("IBM.J2EE.Application"))
          {
            String applicationContainerID = subjectEntity
                .getIDProperty("containerID");
            String representContainerID = containerState.getContainerID();
            if (!representContainerID.equals(applicationContainerID))
            {
              Log
                  .info
                  .msg(
                      LOG_TAG,
                      "Skipping application: "
                          + applicationID
                          + " because its containerID does not match the representativeC containers"
                          + " representative containerID: "
                          + representContainerID
                          + " application containerID: "
                          + applicationContainerID);
              return;
            }
          }

          J2EEComponentModel componentModel = null;
          Map librariesMap = (Map) _librariesByResourceMap.get(resourceID);
          // The first qualifying application event builds one model per listed file, for example
          // "orders.ear" gives model "orders", marks each model to load from its file and
          // initialises it. The variable is then left holding the last file's model.
          if (!_configEarFileDirectory.equals(""))
          {
            if (_builtComponentsFromEar)
            {
              return;
            }
            _builtComponentsFromEar = true;

            for (int i = 0; i < _configEarFiles.length; i++)
            {
              String componentModelFile = _configEarFiles[i];
              String componentModelName = componentModelFile.indexOf(".") < 0 ? componentModelFile
                  : componentModelFile.substring(0, componentModelFile.indexOf("."));
              componentModel = new J2EEComponentModel(componentModelName,
                  getComponentModelName(), getContainingModel(), this,
                  subjectEntityWrapper, containerState, librariesMap);
              addComponentModel(componentModel);
              Log.info.msg(LOG_TAG, "Creating component from file: "
                  + componentModelFile);

              componentModel.setLoadFromFile();
              componentModel.setComponentModelFile(componentModelFile);
              componentModel.init();
            }
          }
          else
          {
            // Reuses or creates the single model for this container and application pair.
            componentModel = createComponentModel(containerID, applicationID,
                subjectEntityWrapper, containerState, librariesMap);
          }

          // Instrumentation and architecture analysis apply only to statically built descriptions,
          // and only when either flag is set.
          J2EEDeploymentDescriptionIF desc = componentModel
              .getAndReleaseDeploymentDescription();
          if ((desc != null) && (desc.isStaticBuild()) &&
             (_instrumentApplication || _architectureAnalysis))
          {
            Log.info.msg(LOG_TAG, "Instrumenting application: "
                + applicationID);

            if (containerState.getContainer() == null)
            {
              Log
                  .info
                  .msg(LOG_TAG,
                      "Adding application to representativeContainerID: "
                          + representativeContainerID);
              containerState.addPendingAppEntity(subjectEntityWrapper);
            }
            else
            {
              J2EEContainerDescriptionIF containerDesc = container
                  .getContainerDescription(representativeContainerID);

              // The application base directory is derived from the container's domain directory
              // and the application ID, then made unique before analysis writes into it.
              String deploymentArchivePath = J2EEComponentProviderHelper
                  .getDomainDirectory(container.getIDMap(), 0);
              String appBaseDir = J2EEComponentProviderHelper
                  .computeApplicationBaseDir(deploymentArchivePath,
                      applicationID);
              J2EEComponentProviderHelper.generateUniqueBaseDir(appBaseDir);

              // Stores the application descriptor, computes a dependency repository from it, and
              // writes the dependency graph to the model metadata directory. Any exception is
              // logged, and the UP posting below still runs.
              if (_architectureAnalysis)
              {
                if (!_archAnalysisApplicationFilter.match(desc.getName()))
                {
                  Log.info.msg(LOG_TAG, "Skipping static architecture analysis for application: " + applicationID);
                  // Returning here skips both adding the model to componentModelList and posting
                  // UP for this application.
                  return;
                }

                // load, unpack and store the application descriptor
                J2EEComponentProviderHelper.getMetadataDirectory(
                    subjectEntity.getPropertyMap(), 0);
                try
                {
                  J2EEApplicationDescriptor descriptor = J2EEApplicationDescriptor
                      .storeApplicationDescriptor(containerDesc, desc);
                  J2EEDependencyRepository rep = ArchitectureModelManager
                      .analyzeDependency(_containingModel, descriptor,
                          containerDesc, desc);
                  rep.storeDependencyGraph(desc.getModelMetaDir());
                }
                catch (Exception e)
                {
                  Log.err.msg(LOG_TAG,
                      "Problem in architecture analysis of ", desc.getName());
                  Log.err.recordException(e, LOG_TAG);
                }
              }
            }
          }

          componentModelList.add(componentModel);
          if (!_batchAllAppEvents)
          {
            // Without batching, each application's entities are posted UP as soon as its model is
            // ready.
            int eventCnt = postManagedEntityEvent(
                "Event.Availability.Up",
                componentModel.getContainedManagedEntities());
            Log.info.msg(LOG_TAG, "Application: " + applicationID +
                " Posted UP entity count: " + eventCnt);
          }
        }
        // Reached only when no early return was taken; the task status is removed in finally
        // either way.
        taskStatus.setStep(BaseFormPlugin
            .getString("CODE.TaskStatus.FinishStaticAnalysis"));
        taskStatus.setStatus(BaseFormPlugin
            .getString("CODE.TaskStatus.Completed"));
      }
      finally
      {
        //
        // after the static analysis is done, remove the TaskStatus
        //
        TaskStatusManager.getInstance().removeTaskStatus();
      }
    }
  }

  /**
   * Reuses the model already registered for this container and application, or registers a new one
   * in both the parent and the per-container map. init always runs, so a repeated up event
   * reinitialises the existing model. The time around init is passed to postModelingEvent.
   */
  private J2EEComponentModel createComponentModel(String containerID,
                                                  String applicationID,
                                                  ManagedEntityWrapper subjectEntityWrapper,
                                                  RepresentativeContainerState containerState,
                                                  Map librariesMap)
  {
    Map byServerMap = (Map) _componentModelsByContainer.get(containerID);
    if (byServerMap == null)
    {
      byServerMap = new HashMap();
      _componentModelsByContainer.put(containerID, byServerMap);
    }

    String componentModelName = createComponentModelName(containerID,
        applicationID);
    J2EEComponentModel componentModel = (J2EEComponentModel) byServerMap
        .get(componentModelName);
    if (componentModel == null)
    {
      componentModel = new J2EEComponentModel(componentModelName,
          getComponentModelName(), getContainingModel(), this,
          subjectEntityWrapper, containerState, librariesMap);
      addComponentModel(componentModel);
      byServerMap.put(componentModelName, componentModel);
    }
    Log.info.msg(LOG_TAG, "Creating component model for application: ", applicationID);
    long startTime = System.currentTimeMillis();
    componentModel.init();
    postModelingEvent(componentModel, startTime, System.currentTimeMillis());
    return componentModel;
  }

  /**
   * Nothing is posted when the model has no deployment description. A static build gives
   * "Event.Modeling.Analyzed" and anything else "Event.Modeling.Refer". The event carries the init
   * start and end times plus the local copy and both metadata directories.
   */
  private void postModelingEvent(J2EEComponentModel componentModel, long startTime, long endTime)
  {
    J2EEDeploymentDescriptionIF desc = componentModel.getDeploymentDescription();
    if (desc != null)
    {
      String eventType = null;
      if (desc.isStaticBuild())
      {
        eventType = "Event.Modeling.Analyzed";
      }
      else
      {
        eventType = "Event.Modeling.Refer";
      }
      Map eventAttrs = new HashMap();
      eventAttrs.put("localCopy", desc.getLocalCopy());
      eventAttrs.put("modelMetadataDir", desc.getModelMetaDir());
      eventAttrs.put("metadataDir", desc.getMetadataDir());
      ModelManagedEntityEvent entityEvent = new ModelManagedEntityEvent(
        eventType, componentModel.getContextEntityWrapper(), startTime, endTime);
      entityEvent.setEventProperties(eventAttrs);
      getContainingModel().postManagedEntityEvent(entityEvent);
    }
  }

  /**
   * For example "srv1" and "shop" give "srv1:shop"; storing and lookup both use this method, so
   * the key always matches.
   */
  private String createComponentModelName(String containerID,
      String applicationID)
  {
    return (new StringBuffer()).append(containerID).append(":").append(applicationID)
        .toString();
  }

  /**
   * On Up with no state, the J2EEContainer is read from the entity. If it is absent, an error is
   * logged and nothing is stored; otherwise a new state is stored. On Up with an existing state,
   * the container entity is added to it. On Down, removeContainer is called on any existing state.
   */
  private void processContainerEvent(String entityEventName,
      ManagedEntityWrapper subjectEntityWrapper)
  {
    ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
    String containerID = subjectEntity
        .getIDProperty("containerID");
    String representativeContainerID = RepresentativeContainerState
        .createRepresentativeContainerName(subjectEntity.getPropertyMap());
    if (entityEventName.equals("Event.Availability.Up"))
    {
      RepresentativeContainerState containerState = (RepresentativeContainerState) _containerByIDMap
          .get(representativeContainerID);
      if (containerState == null)
      {
        Log.info.msg(LOG_TAG,
            "Creating new representative container for containerID: "
                + containerID);
        // create new container state
        J2EEContainer representativeContainer = (J2EEContainer) getContainingModel()
            .getModelManager().getProperty(subjectEntity,
                "J2EE.Container.Container");
        if (representativeContainer == null)
        {
          Log.err.msg(LOG_TAG, "Unable to retrieve Container from J2EE.Container.");
          return;
        }
        containerState = new RepresentativeContainerState(containerID,
            representativeContainerID, representativeContainer,
            subjectEntityWrapper, getContainingModel());
        representativeContainer
            .getContainerDescription(representativeContainerID);
        _containerByIDMap.put(representativeContainerID, containerState);
      }
      else
      {
        Log.info.msg(LOG_TAG, "Adding containerID " + containerID +
              " to representativeContainerID: " + containerState.getRepresentativeContainerID());
        containerState.addContainerEntity(subjectEntityWrapper);
      }
    }
    else
    {
      if (entityEventName
          .equals("Event.Availability.Down"))
      {
        RepresentativeContainerState containerState = (RepresentativeContainerState) _containerByIDMap
            .get(representativeContainerID);
        if (containerState != null)
        {
          containerState.removeContainer(subjectEntityWrapper);
        }
      }
    }
  }

  /**
   * Answers only the component manager name property; every other name returns null.
   */
  public Object getProperty(String propertyName)
  {
    if (propertyName.equals("Model.Manager.J2EE.Component.Name"))
    {
      return getName();
    }
    return null;
  }

}
