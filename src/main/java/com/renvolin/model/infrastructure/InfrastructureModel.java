/*
 * Keeps an in-memory model of the monitored infrastructure: a graph of managed entities plus the
 * set currently available, fed by a queue of Up, Down, container and version events. Producers
 * append to _entityEventQueue: startup code, the MIP through postMIPEvent, the loaded component,
 * flow and service model managers, and composite aggregation. processManagedEntityQueue drains the
 * queue on the service thread, updating availability, the graph, composites, entity actions, UI
 * trees, topology selection, and published timeline and SLO events. startService builds the graph,
 * loads the managers, drains the initial events and starts the thread, so it must run before any
 * query. stopService and shutdown end that thread. Queries read the graph under its monitor, and
 * executeClientService dispatches named commands that call back into them, including architecture
 * and topology graphs built from recorded component model versions.
 */
package com.renvolin.model.infrastructure;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.configuration.EntitySelectionManager;
import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.ModelConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventCacheAccess;
import com.renvolin.event.EventManager;
import com.renvolin.mip.OperationSpec;
import com.renvolin.model.AnalysisContext;
import com.renvolin.model.ArchitectureModelManager;
import com.renvolin.model.ComponentModelHistory;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ComponentModelManagerFactory;
import com.renvolin.model.CustomClassArchModel;
import com.renvolin.model.FlowModelManager;
import com.renvolin.model.FlowModelManagerFactory;
import com.renvolin.model.J2EEApplicationDescriptor;
import com.renvolin.model.J2EEDependencyEdge;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.J2EEDependencyRepository;
import com.renvolin.model.J2EEDependencyVertex;
import com.renvolin.model.MIPManagedEntityWrapper;
import com.renvolin.model.MMEvent;
import com.renvolin.model.MMModelIF;
import com.renvolin.model.ManagedEntityGraph;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.Model;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ModelValueObjectAggregator;
import com.renvolin.model.Relation;
import com.renvolin.model.RestoredDynamicSource;
import com.renvolin.model.RestoredSyntheticSource;
import com.renvolin.model.SimpleModelValueObject;
import com.renvolin.model.TransientDynamicSource;
import com.renvolin.model.TransientSyntheticSource;
import com.renvolin.model.arch.ArchitectureModelRepository;
import com.renvolin.model.graph.GraphEdge;
import com.renvolin.model.graph.MarshalGraph;
import com.renvolin.model.graph.UnmarshalGraph;
import com.renvolin.model.infrastructure.service.AllParentEntitiesCommand;
import com.renvolin.model.infrastructure.service.BpelProcessIncompleteInstancesCommand;
import com.renvolin.model.infrastructure.service.BpelProcessInstanceQueryCommand;
import com.renvolin.model.infrastructure.service.BpelProcessInstanceTreeQueryCommand;
import com.renvolin.model.infrastructure.service.CheckArchitectureModelCachedCommand;
import com.renvolin.model.infrastructure.service.CurrentManagedEntitiesCommand;
import com.renvolin.model.infrastructure.service.CurrentManagedEntitiesPropertiesCommand;
import com.renvolin.model.infrastructure.service.CurrentPropertiesCommand;
import com.renvolin.model.infrastructure.service.DirectChildEntitiesCommand;
import com.renvolin.model.infrastructure.service.EntityMetricsAndEventsCommand;
import com.renvolin.model.infrastructure.service.EventQueryCommand;
import com.renvolin.model.infrastructure.service.GetArchitectureModelCommand;
import com.renvolin.model.infrastructure.service.GetE2ETopologyModelCommand;
import com.renvolin.model.infrastructure.service.GetVertexConnectivityCommand;
import com.renvolin.model.infrastructure.service.GetVertexContextCommand;
import com.renvolin.model.infrastructure.service.GraphQueryCommand;
import com.renvolin.model.infrastructure.service.ManagedEntitiesByDisplayNameCommand;
import com.renvolin.model.infrastructure.service.MetaQueryCommand;
import com.renvolin.model.infrastructure.service.MetricQueryCommand;
import com.renvolin.model.infrastructure.service.ModelEntitiesByCompositeKeyCommand;
import com.renvolin.model.infrastructure.service.PropertyQueryCommand;
import com.renvolin.model.infrastructure.service.ResourceClassLoaderCommand;
import com.renvolin.model.infrastructure.service.ServiceCommand;
import com.renvolin.model.infrastructure.service.SetRequestsCommand;
import com.renvolin.model.infrastructure.service.StartTransactionCommand;
import com.renvolin.model.infrastructure.service.StopTransactionCommand;
import com.renvolin.model.infrastructure.service.URLQueryCommand;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaComposite;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.model.service.ServiceModelManager;
import com.renvolin.model.service.ServiceModelManagerFactory;
import com.renvolin.model.service.ServiceProviderModelManager;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.slo.EventSLOContainer;
import com.renvolin.slo.SLOUtil;
import com.renvolin.uiprovider.MEUtil;
import com.renvolin.uiprovider.PropertyFilter;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.Counter;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;
import com.renvolin.xmlbinding.xsd.FlowModelManagerType;
import com.renvolin.xmlbinding.xsd.ServiceModelManagerType;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class InfrastructureModel extends Model implements Runnable {
    private static final String LOG_TAG = "InfrastructureModel";
    public static final String SPEC_CONFIGURED = "InfrastructureModel.configured";
    /**
     * Prefix of getProperty names that ask for the count of one entity type; the type name follows
     * after one separator character.
     */
    private static final String ENTITY_TYPE_PREFIX = "Renvolin.Model.Infrastructure.EntityType";
    /**
     * When true, per-event and per-query debug messages are written; read once when the class
     * loads.
     */
    private static final boolean trace = PropertyFile.getBoolean("InfrastructureModel.Trace", false);
    public static final boolean TEST_TOPOLOGY = PropertyFile.getBoolean("InfrastructureModel.TestTopology", false);
    private static final boolean RESTORE_AVAILABLE_ENTITIES =
            PropertyFile.getBoolean("InfrastructureModel.RestoreAvailableEntities", false);
    /**
     * Event attribute holding the entity type name. The constructor creates the availability event
     * cache keyed on it and updateEventTimeLine fills it, so both must use the same string.
     */
    private static final String ENTITY_ATTR_TYPE = "AbstractType";
    /**
     * Event attribute holding the source ID of the entity's type, set by updateEventTimeLine.
     */
    private static final String ENTITY_ATTR_SOURCEID = "Source";
    private static boolean TRACE_TIMELINE_ENTITIES =
            PropertyFile.getBoolean("InfrastructureModel.TraceTimelineEntities", false);
    private static boolean TRACE_MIPMODEL_ENTITIES =
            PropertyFile.getBoolean("InfrastructureModel.TraceMIPModelEntities", false);
    private static boolean TRACE_INFRASTRUCTURE_ENTITIES =
            PropertyFile.getBoolean("InfrastructureModel.TraceInfrastructureEntities", false);
    /**
     * _cacheEvent and _storeEvent become the cache and store flags of availability timeline
     * events; caching also needs the per-type check in updateEventTimeLine.
     */
    private static boolean _cacheEvent = PropertyFile.getBoolean("InfrastructureModel.CacheAvailabilityEvent", true);
    private static boolean _storeEvent = PropertyFile.getBoolean("InfrastructureModel.StoreAvailabilityEvent", false);
    /**
     * Selects the graph lookup every query method uses: getManagedEntitiesWithVirtualKeys when
     * true, getManagedEntitiesForContainer otherwise.
     */
    private static boolean _useVirtualKeys = PropertyFile.getBoolean("InfrastructureModel.UseEntityVirtualKeys", false);
    /**
     * Gates the relation handling in processManagedEntityEvent, both on Up and on Down events.
     */
    private static boolean _enableRelations = PropertyFile.getBoolean("InfrastructureModel.EnableExplicitRelations",
            false);
    /**
     * When set, architecture and topology graph requests go to _archModelRepo instead of the
     * dependency repository, and isArchitectureModelCached answers true at once.
     */
    public final static boolean _newArchModeling =
            PropertyFile.getBoolean("InfrastructureModel.NewArchModeling", false);
    /**
     * The two availability event names held by the event cache created in the constructor.
     */
    public static final String[] INFRASTRUCTURE_EVENT_TYPES = {"Event.Availability.Up", "Event.Availability.Down"};
    /**
     * Maps a resource entity type to the property that holds its resource key;
     * getArchitectureModel takes its resource branch for types in this map. The map is static,
     * shared by all instances, and getArchitectureModel adds to it on each call.
     */
    private static final HashMap RESOURCE_TYPES = new HashMap();

    /**
     * Both intervals hold milliseconds, because the constructor multiplies the configured seconds
     * by 1000; 60 seconds gives 60000. They are static, so the last constructed instance sets them
     * for all.
     */
    private static int _inactivityIntervalMsecs;
    private static int _availabilityRefreshIntervalSecs;

    /**
     * Load balancer mappings from UrlMap.properties: each key is an internal text and its value
     * the external text. Filled once by the static initializer and read by createManagedEntities
     * and both getEntityForURL methods.
     */
    private final static Map urlMappings = new HashMap();

    /**
     * run loops while _serviceRunning is true, waking every _serviceThreadSleepInterval seconds or
     * sooner when notified.
     */
    private Thread _serviceThread;
    private boolean _serviceRunning;
    private int _serviceThreadSleepInterval = 15;
    /**
     * Set for each event taken from the queue; run persists entities once events have been
     * processed and none arrived for the inactivity interval.
     */
    private boolean _eventProcessed = false;
    private long _lastEventTime;
    /**
     * Long.MIN_VALUE marks that no refresh time has been recorded yet; the first pass of run only
     * records the current time.
     */
    private long _lastAvailabilityRefreshTime = Long.MIN_VALUE;

    /**
     * Loaded managers: component managers and flow models keyed by ID, service managers by name; a
     * later manager with an equal key replaces the earlier one.
     */
    private Map _componentModelManagers = new HashMap();
    private Map _serviceModelManagers = new HashMap();
    private Map _flowModels = new HashMap();
    private InstrumentationManager _instrumentationManager;

    /**
     * One wildcard entity per entity-usage metadata class, registered with the model manager as
     * this model's interest in startService.
     */
    private Set _managedEntitiesInterest = new HashSet();
    /**
     * Entities currently considered available, keyed by the ManagedEntity object and mapped to its
     * wrapper. Access synchronizes on _managedEntityGraph. An entry makes a later Up redundant
     * unless its type source is restored or null; a missing entry makes a Down redundant.
     */
    private Map _availableManagedEntitiesByID = new HashMap();
    /**
     * Filled by createManagedEntities: resource ID to Resource config, and one Resource per
     * distinct resource key.
     */
    private Map _resourceConfigMap = new HashMap();
    private List _uniqueResourceTypesList = new ArrayList();
    /**
     * Dispatches events to the entity actions registered by event name and entity type; filled
     * while loading managers, the instrumentation manager and the MIP actions in startService.
     */
    private EntityEventProcessorRepository _processorRepository =
            new EntityEventProcessorRepository(InfrastructureModel.class.getSimpleName());

    /**
     * FIFO queue of pending entity events. Producers append under its monitor and
     * processManagedEntityQueue removes from the head under the same monitor.
     */
    private List _entityEventQueue = new ArrayList();
    /**
     * Specs that stopService deactivates; the map is cleared afterwards.
     */
    private Map _operationSpecs = new HashMap();
    /**
     * Reverse index built by compositeEntitySetup: component type name to a map of composite name
     * to MetaComposite.
     */
    private Map _compositeTypesByReferencedTypesMap = new HashMap();
    /**
     * Composite name to a map of query context to its ModelValueObjectAggregator, complete or
     * still pending.
     */
    private Map _compositeManagedEntitiesByType = new HashMap();
    /**
     * Set on each Up handled by compositeEntityUpdate; the next Down there purges incomplete
     * aggregators and clears it, so the purge runs at most once between Ups.
     */
    private boolean _checkForIncompleteComposites = true;

    /**
     * Diagnostic counters logged by run. Contained events of a container event add to posted and
     * processed when the container is taken from the queue.
     */
    private int _modelEntityEvents;
    private int _mipEntityEvents;
    private int _entityEventsProcessed;
    private int _entityEventsPosted; // events posted to the queue
    private int _entityEventsSkipped; // duplicate UP or DOWN events
    private int _entityEventsProcessFailures;
    /**
     * _processingManagedEntityEvents is true while the queue is being drained.
     * _enableProcessingManagedEntityEvents gates both the drain loop and the service loop:
     * startService sets it and stopService clears it.
     */
    private boolean _processingManagedEntityEvents = false;
    private boolean _enableProcessingManagedEntityEvents = false;
    List _eventsBeingProcessedList = new ArrayList();
    /**
     * Created by createManagedEntities. Its monitor also guards _availableManagedEntitiesByID, so
     * it must exist before any entity is added.
     */
    private ManagedEntityGraph _managedEntityGraph;
    private boolean _managedEntityGraphWithPredicates = false;

    /**
     * Read from PersistModel properties: restore archived entities at startup, and archive them
     * after a quiet period.
     */
    private boolean _restoreEntities = false;
    private boolean _persistEntities = false;

    private AnalysisContext _analysisContext;
    private EventManager _eventManager;
    /**
     * Cache over the availability event types, keyed by the entity type attribute.
     */
    private EventCacheAccess.EventCache _eventCache;
    /**
     * Stays null if construction fails; every sample call checks for null first.
     */
    private EventSLOContainer _sloContainer;

    /**
     * _cacheAvailabilityEventForSpecificEntities limits timeline caching to types with entity
     * usage semantic and availability value semantic.
     */
    private boolean _useClassLoader;
    private boolean _cacheAvailabilityEventForSpecificEntities;

    /**
     * Last loaded ServiceProviderModelManager; both getEntityForURL methods return null while it
     * is null.
     */
    private ServiceProviderModelManager _serviceProviderModelManager;

    private Repository _repository = Repository.getInstance();

    /**
     * Component model versions recorded by postModelingEvent; getComponentVersion and
     * getJ2EEDependencyRepository read them to find an application's model metadata directory.
     */
    private ComponentModelHistory _history = new ComponentModelHistory();

    /**
     * Entity wrapper to a map whose values are Relation objects; a Down of that wrapper's entity
     * marks each related entity down and removes it from the available set.
     */
    private Map _availableRelationEntities = new HashMap(); // map of maps

    /**
     * Command name to ServiceCommand, filled in the constructor and read by executeClientService.
     */
    private Map _serviceCommands = new HashMap();

    private ArchitectureModelRepository _archModelRepo;

    static {
        // Entries present from class load; getArchitectureModel later adds more and replaces the
        // key property of J2EE.JMS.Destination.
        RESOURCE_TYPES.put("J2EE.JDBC.DataSource", "dataSourceID");
        RESOURCE_TYPES.put("J2EE.JMS.Destination", "J2EE.JMS.Destination");

        // load url mapping
        File f = new File(PropertyFile.getHome() + File.separator + "config" + File.separator + "UrlMap.properties");
        // The file is optional: if it is missing, an info message is logged and urlMappings stays
        // empty. If loading fails, the exception is logged, putAll is never reached, the map stays
        // empty, and the finally block still closes the stream.
        if (f.exists()) {
            FileInputStream in = null;
            try {
                Properties props = new Properties();
                in = new FileInputStream(f);
                props.load(in);
                urlMappings.putAll(props);
            } catch (Exception e) {
                Log.err.recordException(e, LOG_TAG);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        Log.err.recordException(e, LOG_TAG);
                    }
                }
            }
        } else {
            Log.info.msg(LOG_TAG, "Url mapping file " + f + " not found");
        }
    }

    // counters used for diagnose of too many containers
    private static int _event_container_count = 0;
    private static int _non_event_container_count = 0;

    /**
     * Reads configuration flags, creates the availability event cache and SLO container, and
     * registers every command executeClientService can dispatch. The entity graph does not exist
     * yet; startService creates it.
     */
    public InfrastructureModel(String instanceName, ModelConfig modelConfig, MMModelIF mmModelIF) {
        super(instanceName, modelConfig, mmModelIF);
        _managedEntityGraphWithPredicates = PropertyFile.getBoolean("Model.ManagedEntityGraphWithPredicates", false);
        _restoreEntities = PropertyFile.getBoolean("PersistModel.RestoreEntityModel", false);
        _persistEntities = PropertyFile.getBoolean("PersistModel.PersistEntityModel", false);
        // The product is computed as a long and then cast, so 60 seconds becomes 60000.
        _inactivityIntervalMsecs =
                (int) (PropertyFile.getInt("ModelPersist.InactivityIntervalSeconds", 60) * 1000L);
        // Also held in milliseconds; run compares it with a difference of currentTimeMillis
        // values.
        _availabilityRefreshIntervalSecs =
                (int) (PropertyFile.getInt("Model.InactivityIntervalSeconds", 60) * 1000L);

        _eventManager = EventManager.getInstance();
        // The cache covers only INFRASTRUCTURE_EVENT_TYPES and keys on the AbstractType attribute
        // that updateEventTimeLine sets.
        _eventCache = _eventManager.getCacheAccess().createCache(INFRASTRUCTURE_EVENT_TYPES, ENTITY_ATTR_TYPE);

        // If this fails, the error is logged, _sloContainer stays null, and startup continues
        // without SLO samples.
        try {
            _sloContainer =
                    new EventSLOContainer(InfrastructureModel.class.getSimpleName() + "_SLO",
                            DataAdaptorFactory.getInstance().getMetricInsertAdaptor("InfrastructureSLO", 0));
        } catch (Exception e) {
            Log.err.msg(LOG_TAG, "Cannot instantiate SLO container for slo event generation");
            Log.err.recordException(e, LOG_TAG);
        }

        _useClassLoader = PropertyFile.getBoolean("MIP.ClassLoader", false);
        _cacheAvailabilityEventForSpecificEntities =
                PropertyFile.getBoolean("InfrastructureModel.CacheAvailabilityEventForSpecificEntities", true);

        // Each command is stored under its own command name; two commands with the same name leave
        // only the later one.
        addServiceCommand(AllParentEntitiesCommand.COMMAND);
        addServiceCommand(BpelProcessInstanceQueryCommand.COMMAND);
        addServiceCommand(BpelProcessInstanceTreeQueryCommand.COMMAND);
        addServiceCommand(BpelProcessIncompleteInstancesCommand.COMMAND);
        addServiceCommand(CheckArchitectureModelCachedCommand.COMMAND);
        addServiceCommand(CurrentManagedEntitiesCommand.COMMAND);
        addServiceCommand(CurrentManagedEntitiesPropertiesCommand.COMMAND);
        addServiceCommand(CurrentPropertiesCommand.COMMAND);
        addServiceCommand(DirectChildEntitiesCommand.COMMAND);
        addServiceCommand(GetArchitectureModelCommand.COMMAND);
        addServiceCommand(GetE2ETopologyModelCommand.COMMAND);
        addServiceCommand(GetVertexConnectivityCommand.COMMAND);
        addServiceCommand(GetVertexContextCommand.COMMAND);
        addServiceCommand(GraphQueryCommand.COMMAND);
        addServiceCommand(ManagedEntitiesByDisplayNameCommand.COMMAND);
        addServiceCommand(MetaQueryCommand.COMMAND);
        addServiceCommand(ModelEntitiesByCompositeKeyCommand.COMMAND);
        addServiceCommand(ResourceClassLoaderCommand.COMMAND);
        addServiceCommand(URLQueryCommand.COMMAND);

        addServiceCommand(EntityMetricsAndEventsCommand.COMMAND);
        addServiceCommand(MetricQueryCommand.COMMAND);
        addServiceCommand(SetRequestsCommand.COMMAND);
        addServiceCommand(StartTransactionCommand.COMMAND);
        addServiceCommand(StopTransactionCommand.COMMAND);
        addServiceCommand(EventQueryCommand.COMMAND);
        addServiceCommand(PropertyQueryCommand.COMMAND);

        // Receives this model; its getArchModel serves graph requests when _newArchModeling is
        // set.
        _archModelRepo = new ArchitectureModelRepository(this);
    }

    private void addServiceCommand(ServiceCommand command) {
        _serviceCommands.put(command.getCommandName(), command);
    }

    public void setAnalysisContext(AnalysisContext analysisContext) {
        Log.info.msg(LOG_TAG, "Setting AnalysisContext: " + analysisContext);
        _analysisContext = analysisContext;
    }

    /**
     * Deactivates each spec with the model manager, then empties the map, so a second call does
     * nothing.
     */
    private void deactivateAllOperationSpecs() {
        Iterator iter = _operationSpecs.values().iterator();
        while (iter.hasNext()) {
            OperationSpec os = (OperationSpec) iter.next();
            getModelManager().deactivateOperationSpec(os);
        }
        _operationSpecs.clear();
    }

    /**
     * Returns the live map, so callers see managers loaded later.
     */
    public Map getComponentModelMangers() {
        return _componentModelManagers;
    }

    public Map getServiceModelManagers() {
        return _serviceModelManagers;
    }

    /**
     * Get service models from all ServiceModelManagers.
     * 
     * @return Map models
     */
    public Map getServiceModels() {
        // Merges each manager's models into a fresh map. A key present in two managers keeps the
        // value of whichever manager HashMap iteration visits last.
        Map allServiceModels = new HashMap();
        Iterator iterI = _serviceModelManagers.values().iterator();
        while (iterI.hasNext()) {
            ServiceModelManager serviceModelManager = (ServiceModelManager) iterI.next();
            allServiceModels.putAll(serviceModelManager.getServiceModels());
        }
        return allServiceModels;
    }

    public ManagedEntityGraph getManagedEntityGraph() {
        return _managedEntityGraph;
    }

    /**
     * Holds this model's monitor while passing the spec to the model manager; shutdown notifies on
     * the same monitor.
     */
    public synchronized void sendOperationSpec(OperationSpec os) {
        getModelManager().activateOperationSpec(os);
    }

    /**
     * Add managed entity to model as having Event.Availability.Up status.
     * 
     * @param managedEntityWrapper the managed entity wrapper to add
     */
    private void addAvailableManagedEntity(ManagedEntityWrapper managedEntityWrapper) {
        ManagedEntity managedEntity = managedEntityWrapper.getManagedEntity();
        // Entities whose type comes from a transient source are never recorded as available and
        // never added to the graph.
        if (managedEntity.getType().getSource() instanceof TransientDynamicSource
                || managedEntity.getType().getSource() instanceof TransientSyntheticSource) {
            return;
        }
        // The graph monitor guards both the available map and the graph, so readers holding it see
        // both updated together; an entity already present gets its map entry replaced by the new
        // wrapper.
        synchronized (_managedEntityGraph) {
            _availableManagedEntitiesByID.put(managedEntity, managedEntityWrapper);
            _managedEntityGraph.addVertex(managedEntityWrapper);
        }
    }

    /**
     * Remove managed entity from model as having Event.Availability.Down status.
     * The graph vertex is kept.
     * 
     * @param managedEntity the managed entity to remove
     */
    private void removeAvailableManagedEntity(ManagedEntity managedEntity) {
        String managedEntityName = managedEntity.getType().getName();
        // Only the availability entry goes; the vertex and its edges stay in the graph.
        synchronized (_managedEntityGraph) {
            _availableManagedEntitiesByID.remove(managedEntity);
        }
    }

    public void postModelManagedEntityEvents(String eventName, Map managedEntityWrappers) {
        // Posts one event per map value, in HashMap order; each one also counts as a model event.
        Iterator iterI = managedEntityWrappers.values().iterator();
        while (iterI.hasNext()) {
            ManagedEntityWrapper managedEntityWrapper = (ManagedEntityWrapper) iterI.next();
            if (trace) {
                Debug.info.msg(LOG_TAG, "Posting event: ", eventName, " entity type: ",
                        (managedEntityWrapper.getManagedEntity().getType().getName()));
            }
            postModelManagedEntityEvent(eventName, managedEntityWrapper);
        }
    }

    public void postModelManagedEntityEvent(String eventName, ManagedEntityWrapper managedEntityWrapper) {
        postManagedEntityEvent(eventName, managedEntityWrapper);
        _modelEntityEvents++;
    }

    private void postManagedEntityEvent(String eventName, ManagedEntityWrapper managedEntityWrapper) {
        ModelManagedEntityEvent managedEntityEvent = new ModelManagedEntityEvent(eventName, managedEntityWrapper);
        postManagedEntityEvent(managedEntityEvent);
    }

    public void postManagedEntityEvent(ModelManagedEntityEvent managedEntityEvent) {
        // Appends under the queue's monitor, the same lock the drain takes to remove. The event is
        // handled later, when the queue is drained, not during this call.
        synchronized (_entityEventQueue) {
            _entityEventQueue.add(managedEntityEvent);
            _entityEventsPosted++;
        }
    }

    /**
     * Find ManagedEntity list by Id list.
     * 
     * @param ids managed entity table ids
     * @return matching managed entities, or an empty list on failure
     */
    public List getManagedEntityByIds(Collection ids) {
        try {
            ManagedEntityTable table = ManagedEntityTableFactory.getInstance();
            List result = new ArrayList();
            for (Iterator it = ids.iterator(); it.hasNext();) {
                // Each ID must parse as an int; a non-numeric ID throws, and the catch below
                // returns an empty list, discarding matches already found for earlier IDs.
                String id = (String) it.next();
                Map m = table.getMap(Integer.parseInt(id));
                String entityType = (String) m.get("entityTypeID");
                // Table rows without an entity type are skipped.
                if (entityType == null) continue;
                // The search uses the type's required context keys: its context key mask minus
                // optional, topology and meta keys, plus entityTypeID. Example: mask {resourceID,
                // applicationID, nodeID} with nodeID a topology key searches on resourceID,
                // applicationID and entityTypeID.
                Set keys = new HashSet(_repository.getContextKeyMaskByEntityType(entityType).keySet());
                keys.removeAll(_repository.getOptionalContextKeyMaskByEntityType(entityType).keySet());
                keys.removeAll(_repository.getTopologyKeys());
                keys.removeAll(_repository.getMetaKeys());
                keys.add("entityTypeID");
                Map entityMap = Util.getSelectedProperties(m, keys, Collections.EMPTY_SET);
                // One table row can match several modeled entities; all of them are added.
                result.addAll(searchManagedEntityByIDMap(entityMap));
            }
            return result;
        } catch (Exception e) {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Post ModelManagedEntityEvents and process EntityActions.
     */
    private void processManagedEntityQueue() {
        // If any step throws, the exception leaves this method with the flag still true. run
        // catches it, counts a failure, and calls this method again on a later pass, which sets
        // the flag again. The failing event has already been removed from the queue.
        _processingManagedEntityEvents = true;
        ModelManagedEntityEvent event = null;
        // The size check runs outside the lock. The loop ends when the queue is empty or when
        // stopService disables processing; in the second case the remaining events stay queued.
        while (_entityEventQueue.size() > 0 && _enableProcessingManagedEntityEvents) {
            synchronized (_entityEventQueue) {
                event = (ModelManagedEntityEvent) _entityEventQueue.remove(0);
            }
            _entityEventsProcessed++;
            // These feed the inactivity check in run that triggers persistEntities.
            _lastEventTime = System.currentTimeMillis();
            _eventProcessed = true;

            if (event.getEventName().equals("Event.Container")) {
                List eventList = event.getEventList();
                if (eventList != null) {
                    // Contained events entered the queue inside their container, so they are
                    // counted as posted only now.
                    _entityEventsPosted += eventList.size();
                    for (Iterator iterator = eventList.iterator(); iterator.hasNext();) {
                        ModelManagedEntityEvent tmpEvent = (ModelManagedEntityEvent) iterator.next();
                        // Every contained event updates availability and the graph first, so the
                        // layout and the edge rules below see every entity of the batch.
                        processManagedEntityEvent(tmpEvent);
                        _entityEventsProcessed++;
                    }
                    _managedEntityGraph.placeVertices();
                    // Container edge rules look up the batch's entities in the graph and may post
                    // copies as new container events at the tail of the queue.
                    applyContainerEdgeRules(event);

                    // process entity actions for the container event
                    _processorRepository.processEvent(event, event.getManagedEntityWrapper());

                    List meList = new ArrayList();
                    String eventName = null;
                    // After the container's own actions, each contained event gets its entity
                    // actions, edge rules and UI tree update, in list order.
                    for (Iterator iterator = eventList.iterator(); iterator.hasNext();) {
                        ModelManagedEntityEvent tmpEvent = (ModelManagedEntityEvent) iterator.next();
                        // process entity actions for the contained events
                        _processorRepository.processEvent(tmpEvent, tmpEvent.getManagedEntityWrapper());

                        applyEdgeRules(tmpEvent);

                        // to maintain ui trees
                        UIProviderManager.getInstance().postTreeUpdateEvent(tmpEvent);

                        meList.add(tmpEvent.getManagedEntityWrapper().getManagedEntity());
                        // The first contained event's name decides whether the batch is selected
                        // as Up; later names in the same batch do not change it.
                        if (eventName == null) eventName = tmpEvent.getEventName();
                    }

                    // to select entities in topology
                    if ("Event.Availability.Up".equals(eventName)) {
                        //EventContainer
                        Log.info.msg(LOG_TAG, "EVENT_CONTAINER_COUNT: " + (++_event_container_count));
                        // All entities of the batch are selected with one call.
                        EntitySelectionManager.getInstance().addManagedEntity(meList);
                    }
                }
            } else {
                // Single events: availability first, then entity actions and UI trees, then edge
                // rules, then topology selection for Up events.
                processManagedEntityEvent(event);

                // process entity actions
                _processorRepository.processEvent(event, event.getManagedEntityWrapper());

                // to maintain ui trees
                UIProviderManager.getInstance().postTreeUpdateEvent(event);

                applyEdgeRules(event);

                // to select entities in topology
                if ("Event.Availability.Up".equals(event.getEventName())) {
                    //Non-Event-Container
                    Log.info.msg(LOG_TAG, "NON_EVENT_CONTAINER_COUNT: " + (++_non_event_container_count));
                    EntitySelectionManager.getInstance().addManagedEntity(event.getManagedEntityWrapper().getManagedEntity());
                }
            }

            // recalculate graph location
            _managedEntityGraph.placeVertices();
        }
        _processingManagedEntityEvents = false;
    }

    private void processManagedEntityEvent(ModelManagedEntityEvent event) {
        ManagedEntityWrapper subjectEntityWrapper = event.getManagedEntityWrapper();
        ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
        String abstractType = subjectEntity.getType().getName();
        if (TRACE_INFRASTRUCTURE_ENTITIES) {
            Log.info.msg(LOG_TAG, "InfrastructureEntities: ", abstractType, " ", subjectEntity.getEntityID().toString());
        }

        // Names other than Up, Down and Activated are treated as version events and published by
        // postModelingEvent. Skipped duplicates return before compositeEntityUpdate is reached.
        String entityEventName = event.getEventName();

        // checking for duplicated event immediately before processing the event
        // to avoid duplicated events appearing at different location in the queue
        synchronized (_managedEntityGraph) {
            // Rule applied here: an Up for an entity already available is skipped unless the
            // stored wrapper's type source is a restored source or null, in which case the new
            // wrapper replaces it. A Down for an entity not available is skipped. Other event
            // names always pass.
            ManagedEntityWrapper oldEntityWrapper =
                    (ManagedEntityWrapper) _availableManagedEntitiesByID.get(subjectEntity);
            if (entityEventName.equals("Event.Availability.Up")) {
                if (oldEntityWrapper != null) {
                    ManagedEntity oldEntity = oldEntityWrapper.getManagedEntity();
                    if (!(oldEntity.getType().getSource() instanceof RestoredDynamicSource)
                            && !(oldEntity.getType().getSource() instanceof RestoredSyntheticSource)
                            && oldEntity.getType().getSource() != null) {
                        // duplicate up event, ignore it
                        Log.warn.msg(LOG_TAG, "Redundant UP event for: " + subjectEntity);
                        _entityEventsSkipped++;
                        return;
                    } else {
                        if (trace) Debug.info.msg(LOG_TAG, "Replacing UP event for: " + subjectEntity);
                    }
                }
            } else if (entityEventName.equals("Event.Availability.Down") && oldEntityWrapper == null) {
                // redundant down event, ignore
                Log.warn.msg(LOG_TAG, "Redundant DOWN event for: " + subjectEntity);
                _entityEventsSkipped++;
                return;
            }
        }

        if (entityEventName.equals("Event.Availability.Up")) {
            // This class marks availability as 1 for Up and 2 for Down; SLO samples use +1 for Up,
            // -1 for Down and 0 for Activated.
            subjectEntity.setAvailable(1);

            addAvailableManagedEntity(subjectEntityWrapper);

            updateEventTimeLine(entityEventName, subjectEntity);

            if (_sloContainer != null)
                _sloContainer.addSample(subjectEntity.getPropertyMap(), entityEventName, System.currentTimeMillis(), 1);

            if (_enableRelations && subjectEntityWrapper instanceof ModelManagedEntityWrapper)
                processRelations((ModelManagedEntityWrapper) subjectEntityWrapper);
        } else if (entityEventName.equals("Event.Availability.Down")) {
            // For a J2EE.Server Down, each child reached by an edge of kind 8 loses that edge. A
            // copy of the server, keyed by that child's cluster, node, container and container
            // type IDs, then gets its own Down event. These events go to the tail of the queue and
            // are processed after everything already queued.
            if (subjectEntity.getType().getName().equals("J2EE.Server")) {
                // idMap is reused across children; each iteration overwrites the four container
                // IDs before the copy is made.
                List containers = _managedEntityGraph.getDirectChildren(subjectEntity, GraphEdge.CONTAINER_EDGE);
                Map idMap = new HashMap();
                for (int i = 0; i < containers.size(); i++) {
                    ManagedEntity container = (ManagedEntity) containers.get(i);
                    _managedEntityGraph.removeEdge(subjectEntity, container, GraphEdge.CONTAINER_EDGE);

                    idMap.put("clusterID", container.getIDProperty("clusterID"));
                    idMap.put("nodeID", container.getIDProperty("nodeID"));
                    idMap.put("containerID", container.getIDProperty("containerID"));
                    idMap.put("containerTypeID", container.getIDProperty("containerTypeID"));

                    ManagedEntityWrapper copy =
                            _managedEntityGraph.copyManagedEntityWrapper(subjectEntityWrapper, idMap, null);
                    postManagedEntityEvent(entityEventName, copy);
                }
            } else if (subjectEntity.getType().getName().equals("J2EE.Cluster")) {
                // A cluster Down only removes the cluster's container edges to its servers; it
                // posts no Down events for them.
                List servers = _managedEntityGraph.getDirectChildren(subjectEntity, GraphEdge.CONTAINER_EDGE);
                for (int i = 0; i < servers.size(); i++) {
                    ManagedEntity server = (ManagedEntity) servers.get(i);
                    _managedEntityGraph.removeEdge(subjectEntity, server, GraphEdge.CONTAINER_EDGE);
                }
            }

            // With relations enabled, each related entity is marked down and leaves the available
            // set before the subject itself does.
            if (_enableRelations && _availableRelationEntities.containsKey(subjectEntityWrapper)) {
                Map relations = (Map) _availableRelationEntities.get(subjectEntityWrapper);
                for (Iterator iter = relations.values().iterator(); iter.hasNext();) {
                    Relation jr = (Relation) iter.next();
                    ManagedEntity jre = jr.getManagedEntity();
                    jre.setAvailable(2);
                    removeAvailableManagedEntity(jre);
                }
            }

            subjectEntity.setAvailable(2);

            // The entity leaves the available set but stays in the graph.
            removeAvailableManagedEntity(subjectEntity);

            updateEventTimeLine(entityEventName, subjectEntity);

            if (_sloContainer != null)
                _sloContainer.addSample(subjectEntity.getPropertyMap(), entityEventName, System.currentTimeMillis(), -1);

            // to deselect entity in selection manager
            EntitySelectionManager.getInstance().removeManagedEntity(subjectEntity);
        } else if (entityEventName.equals("Event.Availability.Activated")) {
            // version based event, record in the _sloContainer as 0

            if (_sloContainer != null)
                _sloContainer.addSample(subjectEntity.getPropertyMap(), entityEventName, System.currentTimeMillis(), 0);
            // no need to add to history
        } else {
            // version based event
            postModelingEvent(event);
        }

        // composite update runs for every event, including Down events of component entities
        compositeEntityUpdate(event);
        if (trace) Debug.info.msg(LOG_TAG, "Procesed type: ", abstractType);
    }

    /**
     * Create a modeling event, record it in the component history and publish it.
     * 
     * @param entityEvent
     */
    private void postModelingEvent(ModelManagedEntityEvent entityEvent) {
        ManagedEntity entity = entityEvent.getManagedEntity();
        Map eventAttrs = entityEvent.getEventProperties();
        if (eventAttrs == null) eventAttrs = new HashMap();
        long now = System.currentTimeMillis();
        // Uses the entity event's own start and end times, and its properties become the event
        // attributes; getJ2EEDependencyRepository later reads modelMetadataDir from these
        // attributes.
        RenvolinEvent event =
                new RenvolinEvent("-", entityEvent.getEventName(), eventAttrs, entity.getPropertyMap(),
                        entityEvent.getStartTime(), entityEvent.getEndTime());
        // Version events are stored but not cached, the reverse of availability events under the
        // default settings.
        event.setActionMap(Collections.EMPTY_MAP);
        event.setCache(false);
        event.setStore(true);
        // The version is added to the history before publishing, so it is recorded even if
        // publishEvent throws.
        _history.addComponentVersion(new ComponentModelHistory.ModelVersion(entityEvent.getManagedEntity()
                .getPropertyMap(), event));
        _eventManager.publishEvent(event);
    }

    /**
     * Return the model versions recorded in the history for the managed entity.
     * 
     * @param managedEntity
     * @return List of ModelVersion
     */
    private List getModelVersions(Map managedEntity) {
        return _history.getComponentModelVersions(managedEntity);
    }

    /**
     * Publish an availability event for the managed entity to the EventManager.
     * 
     * @param eventName
     * @param managedEntity
     */
    private void updateEventTimeLine(String eventName, ManagedEntity managedEntity) {
        Map eventAttrs = new HashMap();
        String abstractType = managedEntity.getType().getName();
        MetaSourceIF source = managedEntity.getType().getSource();
        // Entities whose type has no source publish no timeline event.
        if (source == null) return;
        String sourceID = source.getSourceID();
        if (trace) Debug.info.msg(LOG_TAG, "updateEventTimeLine: abstractType ", abstractType, " sourceID ", sourceID);
        eventAttrs.put(ENTITY_ATTR_TYPE, abstractType);
        eventAttrs.put(ENTITY_ATTR_SOURCEID, sourceID);
        eventAttrs.put("EventSemantic", "availability");

        long now = System.currentTimeMillis();
        RenvolinEvent event =
                new RenvolinEvent("-", eventName, eventAttrs, managedEntity.getPropertyMap(), now, now);
        event.setActionMap(Collections.EMPTY_MAP);

        MetaClass mc = managedEntity.getType();
        // With the default setting, only types whose usage semantic is entity and value semantic
        // is availability may be cached; with the setting off, any type may. The cache flag also
        // needs _cacheEvent.
        boolean isAllowed = _cacheAvailabilityEventForSpecificEntities ?
                "entity".equals(mc.getUsageSemantic()) && "availability".equals(mc.getValueSemantic()) :
                true;

        event.setCache(_cacheEvent && isAllowed);
        // Stored only when InfrastructureModel.StoreAvailabilityEvent is set.
        event.setStore(_storeEvent);
        _eventManager.publishEvent(event);
    }

    private boolean restoreEntities() {
        boolean postedEntities = false;
        List entityList = null;
        List eventList = new ArrayList();

        // restore dynamic instances
        if (_restoreEntities) {
            // Reads from the directory persistEntities writes: the archive directory, then the
            // infrastructure name, then a separator.
            Log.info.msg(LOG_TAG, "Restore dynamic entities.");
            String ps = File.separator;
            String metadataDir =
                    ArchiveDir.getArchiveDir() + ps + getInfrastructure().getName() + ps;

            // look up resource
            Map resources = getInfrastructure().getResources();
            // Gives wrappers of restored entities. If it returns null or an empty list, nothing is
            // posted and the method returns false.
            entityList = new UnmarshalGraph().dynamicUnmarshal(metadataDir, getName(), getModelManager(), resources);
            if (entityList != null && entityList.size() > 0) {
                ModelManagedEntityEvent containerEvent =
                        new ModelManagedEntityEvent("Event.Container", getManagedEntity());
                for (int i = 0; i < entityList.size(); i++) {
                    ManagedEntityWrapper mew = (ManagedEntityWrapper) entityList.get(i);
                    // Each restored entity is made available before its Up event is queued.
                    // processManagedEntityEvent lets that Up through only when the stored
                    // wrapper's type source is a restored source or null.
                    addAvailableManagedEntity(mew);
                    eventList.add(new ModelManagedEntityEvent("Event.Availability.Up", mew));
                }

                // All restored entities travel in one container event whose subject is the model's
                // own entity, so they are processed as one batch.
                containerEvent.setEventList(eventList);
                postManagedEntityEvent(containerEvent);
                postedEntities = true;
                Log.info.msg(LOG_TAG, "Restored " + entityList.size() + " dynamic entities.");
            }
        }
        return postedEntities;
    }

    private void loadProperties() {
    }

    private void loadComponentModelManagers(Resource resource, ClassLoader classLoader) {
        Iterator iterator =
                getModelConfig().getModelDescriptor().getComponentModelManagers().getComponentModelManager()
                        .iterator();
        while (iterator.hasNext()) {
            ComponentModelManagerType componentModelManagerType =
                    (ComponentModelManagerType) iterator.next();

            // Operator precedence makes this three tests joined by OR: a manager is skipped when
            // its configured type, vendor or version differs from the resource's, and a null
            // attribute matches any resource. Example: a manager with type X, no vendor and
            // version 2 is loaded for a resource X, V, 2 but skipped for X, V, 3.
            if (componentModelManagerType.getType() != null
                    && !resource.getType().equals(componentModelManagerType.getType())
                    || (componentModelManagerType.getVendor() != null && !resource.getVendor().equals(
                    componentModelManagerType.getVendor()))
                    || (componentModelManagerType.getVersion() != null && !resource.getVersion().equals(
                    componentModelManagerType.getVersion()))) {
                continue;
            }

            String componentModelManagerName = componentModelManagerType.getName();
            String componentModelManagerFactoryClass = componentModelManagerType.getFactory();

            try {
                ComponentModelManagerFactory factory = null;
                // The factory class is loaded and initialized through the resource's class loader.
                factory =
                        (ComponentModelManagerFactory) (Class.forName(componentModelManagerFactoryClass,
                                true, classLoader)).newInstance();
                Log.info.msg(LOG_TAG, "Loaded ComponentModelManagerFactory: " + factory + " loader: "
                        + factory.getClass().getClassLoader());

                ComponentModelManager componentModelManager =
                        factory.create(componentModelManagerName, componentModelManagerName, resource,
                                componentModelManagerType, this);
                // Managers are keyed by ID, so equal IDs from different resources replace earlier
                // entries.
                _componentModelManagers.put(componentModelManager.getID(), componentModelManager);
                _processorRepository.loadEntityActions(componentModelManagerType.getEntityActions()
                        .getEntityAction(), componentModelManager);
                // The manager's own entity becomes available at once, without an Up event; this
                // needs the graph that createManagedEntities creates.
                addAvailableManagedEntity(componentModelManager.getManagedEntityWrapper());
            } catch (Exception ex) {
                String errMsg =
                        "Unable to load ComponentModelManagerFactory: " + componentModelManagerFactoryClass;
                Util.recordException(ex, errMsg);
                // Any failure ends the loop and propagates out of startService as
                // IllegalArgumentException, after the cause is recorded.
                throw new IllegalArgumentException(errMsg);
            }
        }
    }

    private void loadServiceModelManagers() {
        Iterator iterator =
                getModelConfig().getModelDescriptor().getServiceModelManagers().getServiceModelManager()
                        .iterator();
        while (iterator.hasNext()) {
            ServiceModelManagerType serviceModelManagerType = (ServiceModelManagerType) iterator.next();

            String serviceModelManagerName = serviceModelManagerType.getName();
            String serviceModelManagerFactoryClass = serviceModelManagerType.getFactory();

            try {
                // Unlike component and flow managers, these are not filtered by resource and are
                // loaded with the default class loader of Class.forName.
                ServiceModelManagerFactory factory =
                        (ServiceModelManagerFactory) (Class.forName(serviceModelManagerFactoryClass)).newInstance();
                ServiceModelManager serviceModelManager =
                        factory.create(serviceModelManagerName, serviceModelManagerName, this);

                // If several service managers are provider managers, URL lookups use the last one
                // loaded.
                if (serviceModelManager instanceof ServiceProviderModelManager) {
                    _serviceProviderModelManager = (ServiceProviderModelManager) serviceModelManager;
                }

                _serviceModelManagers.put(serviceModelManager.getName(), serviceModelManager);
                _processorRepository.loadEntityActions(serviceModelManagerType.getEntityActions().getEntityAction(),
                        serviceModelManager);
                addAvailableManagedEntity(serviceModelManager.getManagedEntityWrapper());
            } catch (Exception ex) {
                String errMsg =
                        "Unable to load ServiceModelFactory: " + serviceModelManagerFactoryClass;
                Util.recordException(ex, errMsg);
                throw new IllegalArgumentException(errMsg);
            }
        }
    }

    private void loadFlowModels(Resource resource, ClassLoader classLoader) {
        // The flow model section is optional; without it no flow models are loaded.
        if (getModelConfig().getModelDescriptor().getFlowModelManagers() == null) return;
        Iterator iterator =
                getModelConfig().getModelDescriptor().getFlowModelManagers().getFlowModelManager().iterator();
        while (iterator.hasNext()) {
            FlowModelManagerType flowModelManagerType = (FlowModelManagerType) iterator.next();

            if (flowModelManagerType.getType() != null
                    && !resource.getType().equals(flowModelManagerType.getType())
                    || (flowModelManagerType.getVendor() != null && !resource.getVendor().equals(
                    flowModelManagerType.getVendor()))
                    || (flowModelManagerType.getVersion() != null && !resource.getVersion().equals(
                    flowModelManagerType.getVersion()))) {
                continue;
            }

            String flowModelManagerName = flowModelManagerType.getName();
            String flowModelManagerFactoryClass = flowModelManagerType.getFactory();
            String flowModelSchemaName = flowModelManagerType.getSchema();
            FlowModelSchema flowModelSchema =
                    Repository.getInstance().getFlowModelSchema(flowModelSchemaName);
            // A missing schema skips only this manager, while a factory failure below aborts
            // startup.
            if (flowModelSchema == null) {
                Log.err.msg(LOG_TAG, "Could not load schema: " + flowModelSchemaName
                        + " for flow model: " + flowModelManagerName);
                continue;
            }

            try {
                FlowModelManagerFactory factory = null;
                factory =
                        (FlowModelManagerFactory) (Class.forName(flowModelManagerFactoryClass, true,
                                classLoader)).newInstance();
                Log.info.msg(LOG_TAG, "Loaded FlowModelManagerFactory: " + factory + " loader: "
                        + factory.getClass().getClassLoader());

                FlowModelManager flowModelManager =
                        factory.create(flowModelManagerName, flowModelManagerName, resource,
                                flowModelManagerType, this, flowModelSchema);
                _flowModels.put(flowModelManager.getID(), flowModelManager);
                _processorRepository.loadEntityActions(flowModelManagerType.getEntityActions()
                        .getEntityAction(), flowModelManager);
                addAvailableManagedEntity(flowModelManager.getManagedEntityWrapper());
            } catch (Exception ex) {
                String errMsg =
                        "Unable to load FlowModelFactory: " + flowModelManagerFactoryClass;
                Util.recordException(ex, errMsg);
                throw new IllegalArgumentException(errMsg);
            }
        }
    }

    private void loadInstrumentationManager() {
        // Built with the property map of this model's own entity.
        _instrumentationManager = new InstrumentationManager(this, getManagedEntity().getPropertyMap());

        // load entity actions
        // instrumentable managed entities
        _processorRepository.registerEntityAction("Event.Availability.Up",
                "J2EE.DeploymentDescription", _instrumentationManager);
        _processorRepository.registerEntityAction("Event.Availability.Up", "J2EE.Machine",
                _instrumentationManager);
        _processorRepository.registerEntityAction("Event.Availability.Up", "J2EE.Container",
                _instrumentationManager);
        _processorRepository.registerEntityAction("Event.Availability.Up",
                "J2EE.CustomEntity.Instrumentable", _instrumentationManager);
        _processorRepository.registerEntityAction("Event.Availability.Up", "IBM.Portal",
                _instrumentationManager);

        _processorRepository.registerEntityAction("Event.Availability.Up",
                "WebService.Reference", _instrumentationManager);
        // Besides Up events of the instrumentable types above, the manager also receives container
        // events whose subject has the type registered here.
        _processorRepository.registerEntityAction("Event.Container", "Renvolin.Model.Infrastructure",
                _instrumentationManager);

        addAvailableManagedEntity(_instrumentationManager.getManagedEntityWrapper());
    }

    private void compositeEntitySetup() {
        // Builds the reverse index compositeEntityUpdate reads. Example: composite C referencing
        // abstract types A and B maps A's class name to {C} and B's class name to {C}.
        Iterator iterator = Repository.getInstance().getCompositeTypes().values().iterator();
        while (iterator.hasNext()) {
            MetaComposite metaComposite = (MetaComposite) iterator.next();
            if (metaComposite.getMetaClassRefs() != null) {
                Iterator innerIterator = metaComposite.getMetaClassRefs().values().iterator();
                while (innerIterator.hasNext()) {
                    String abstractType = (String) innerIterator.next();
                    MetaClass metaClass =
                            Repository.getInstance().getMetaClassForAbstractType(abstractType);

                    // Keys are metaclass names resolved from the abstract types, matching the type
                    // names compositeEntityUpdate looks up.
                    Map typeMap = (Map) _compositeTypesByReferencedTypesMap.get(metaClass.getName());
                    if (typeMap == null) {
                        typeMap = new HashMap();
                        _compositeTypesByReferencedTypesMap.put(metaClass.getName(), typeMap);
                    }

                    typeMap.put(metaComposite.getName(), metaComposite);
                }
            }
        }
    }

    /**
     * Update composite entities on Up and Down events of their component entities.
     * 
     * @param event
     */
    private void compositeEntityUpdate(ModelManagedEntityEvent event) {
        String eventName = event.getEventName();
        ManagedEntityWrapper subjectWrapper = event.getManagedEntityWrapper();
        ManagedEntity subjectEntity = subjectWrapper.getManagedEntity();
        String targetType = subjectEntity.getType().getName();

        // Entities of types that no composite references return at once.
        Map compositeTypeMap = (Map) _compositeTypesByReferencedTypesMap.get(targetType);
        if (compositeTypeMap == null) return;
        Iterator metaIterator = compositeTypeMap.values().iterator();
        while (metaIterator.hasNext()) {
            // select composite types that contain the target type
            MetaComposite metaComposite = (MetaComposite) metaIterator.next();

            // create composite context
            Map queryContext = metaComposite.createQueryContext(subjectEntity);
            // A composite whose query context cannot be built from this entity is skipped.
            if (queryContext == null) continue;

            // find aggregation entity if it exists
            ModelValueObjectAggregator aggregator = null;
            Map pendingAggregatorEntities =
                    (Map) _compositeManagedEntitiesByType.get(metaComposite.getName());
            if (pendingAggregatorEntities != null) {
                // Picks the first pending aggregator of this composite that matches the entity;
                // aggregator stays null when none matches.
                Iterator aggregatorIterator = pendingAggregatorEntities.values().iterator();
                while (aggregatorIterator.hasNext()) {
                    aggregator = (ModelValueObjectAggregator) aggregatorIterator.next();
                    if (aggregator.match(subjectEntity)) break;
                    aggregator = null;
                }
            }

            // addition of component entities can result in completion of the composite.
            if (eventName.equals("Event.Availability.Up")) {
                // subject composite state update
                _checkForIncompleteComposites = true;

                // A new aggregator is stored under its query context, so later entities with the
                // same context join it.
                if (aggregator == null) {
                    aggregator = new ModelValueObjectAggregator(metaComposite, queryContext, this);
                    Map typeMap = (Map) _compositeManagedEntitiesByType.get(metaComposite.getName());
                    if (typeMap == null) {
                        typeMap = new HashMap();
                        _compositeManagedEntitiesByType.put(metaComposite.getName(), typeMap);
                    }
                    typeMap.put(queryContext, aggregator);
                }

                aggregator.addManagedEntity(subjectWrapper);
                // Once complete, Up events for the contained entities go to the tail of the queue
                // and the composite is added to the graph; this repeats for each later Up added
                // while it stays complete.
                if (aggregator.isComplete()) {
                    // add to graph and post event if complete
                    postModelManagedEntityEvents(eventName, aggregator.getContainedManagedEntities());
                    _managedEntityGraph.addComposite(aggregator);
                }
            } else if (eventName.equals("Event.Availability.Down")) {
                // drop all pending composites that are still incomplete
                if (_checkForIncompleteComposites) {
                    // Two passes per composite type: first drop complete aggregators from a copy
                    // of the keys, then remove the remaining incomplete contexts, so the map is
                    // never changed while its key set is being read. Example: k1 complete, k2 and
                    // k3 incomplete leave only k1.
                    Iterator citer = _compositeManagedEntitiesByType.values().iterator();
                    while (citer.hasNext()) {
                        Map compmap = (Map) citer.next();
                        List clist = new ArrayList(compmap.keySet());
                        for (int i = clist.size() - 1; i >= 0; i--) {
                            Map ccontext = (Map) clist.get(i);
                            ModelValueObjectAggregator aggie =
                                    (ModelValueObjectAggregator) compmap.get(ccontext);
                            if (aggie.isComplete()) {
                                clist.remove(i);
                            }
                        }
                        for (int i = clist.size() - 1; i >= 0; i--) {
                            Map ccontext = (Map) clist.get(i);
                            compmap.remove(ccontext);
                        }
                    }
                    _checkForIncompleteComposites = false;
                }
                // removal of a component entity removes the composite
                if (aggregator != null) {
                    // The aggregator found above may already have been purged; then composite is
                    // null and nothing more is removed.
                    pendingAggregatorEntities =
                            (Map) _compositeManagedEntitiesByType.get(metaComposite.getName());
                    ModelValueObjectAggregator composite =
                            (ModelValueObjectAggregator) pendingAggregatorEntities.get(queryContext);
                    if (composite != null) {
                        pendingAggregatorEntities.remove(queryContext);

                        // Only a composite that has built its own entity has that entity removed
                        // from the available set and the graph.
                        if (composite.getManagedEntity() != null) {
                            removeAvailableManagedEntity(composite.getManagedEntity());
                            _managedEntityGraph.removeComposite(composite);
                        }
                    }
                    // The first composite with a matching aggregator ends the update; the
                    // remaining composite types are not visited for this Down.
                    return;
                }
            }
        }
    }

    /**
     * Get Resource by resourceID.
     * 
     * @param resourceID
     * @return the Resource if found
     */
    public Resource getResourceByID(String resourceID) {
        return (Resource) _resourceConfigMap.get(resourceID);
    }

    /**
     * Get List of unique Resource types.
     * 
     * @return List of unique Resource types
     */
    public List getResourceTypes() {
        // Returns the live list filled by createManagedEntities.
        return _uniqueResourceTypesList;
    }

    /**
     * Create instances of hierarchical managed entity wrappers and post Up events to model.
     */
    private void createManagedEntities() {
        String infrastructureID = getInfrastructure().getName();

        // idMap is reused for every entity below. Each SimpleModelValueObject receives a copy of
        // it, so clearing idMap later leaves the entities already built unchanged.
        Map idMap = new HashMap();
        idMap.put("infrastructureID", infrastructureID);
        idMap.put("displayNameID", infrastructureID);
        idMap.put("elementID", infrastructureID); // for graph id and dependency visualization
        SimpleModelValueObject svmo =
                new SimpleModelValueObject("Renvolin.Infrastructure", new HashMap(idMap), this);
        svmo.addProperty("Enabled", Boolean.toString(getInfrastructure().isEnabled()));
        ModelManagedEntityWrapper infrastructureManagedEntityWrapper =
                new ModelManagedEntityWrapper(svmo.getManagedEntity(), svmo.getValueObjectPropertyHelper());
        // These types, plus every sub-type of Relation, are the root types the graph is created
        // with.
        List rootNodes = new ArrayList();
        rootNodes.add("Renvolin.MIP");
        rootNodes.add("Renvolin.JavaAgent");
        rootNodes.add("Renvolin.Model.Infrastructure");
        rootNodes.add("J2EE.InstrumentationManager");
        rootNodes.add("Model.Manager.J2EE.FlowModel.BEA.Process");
        rootNodes.add("Model.J2EE.FlowModel.BEA.Process");
        rootNodes.add("Model.Manager.J2EE.ServiceModel.JDBC");
        rootNodes.add("Model.Manager.J2EE.ServiceModel.ServiceProvider");
        rootNodes.add("Model.Manager.J2EE.ServiceModel.RDBMSService");
        rootNodes.add("Model.Manager.J2EE.FlowModel.BEA.Pageflow");
        rootNodes.add("Model.Manager.J2EE.ComponentModel");
        rootNodes.add("Model.Manager.IBMPortal.ComponentModel");
        rootNodes.add("Model.Manager.OracleBPEL.ComponentModel");
        rootNodes.add("Model.Manager.OracleESB.ComponentModel");
        rootNodes.add("Model.Manager.OracleSCA.ComponentModel");

        rootNodes.add("Model.J2EE.ComponentModel");
        rootNodes.add("Model.IBMPortal.ComponentModel");
        rootNodes.add("Model.OracleBPEL.ComponentModel");
        rootNodes.add("Model.OracleESB.ComponentModel");
        rootNodes.add("Model.OracleSCA.ComponentModel");

        rootNodes.addAll(Repository.getInstance().getSubEntityTypes("Relation"));
        _managedEntityGraph = new ManagedEntityGraph(infrastructureManagedEntityWrapper, rootNodes);
        // The infrastructure Up is queued ahead of the mapping, resource and model entities; the
        // first drain in startService processes them all.
        postManagedEntityEvent("Event.Availability.Up", infrastructureManagedEntityWrapper);

        // create Load balancer url mappings
        for (Iterator iterator = urlMappings.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String internal = (String) entry.getKey();
            String external = (String) entry.getValue();

            // Mapping entities are keyed by infrastructure and both texts; elementID joins them
            // with an arrow, so internal a and external b give b->a.
            idMap.clear();
            idMap.put("infrastructureID", infrastructureID);
            idMap.put("displayNameID", external);
            idMap.put("elementID", external + "->" + internal); // for graph id and dependency visualization
            idMap.put("lbInternalID", internal);
            idMap.put("lbExternalID", external);

            svmo = new SimpleModelValueObject("LoadBalancer.Mapping", new HashMap(idMap), this);
            svmo.addProperty("Internal", internal);
            svmo.addProperty("External", external);
            ModelManagedEntityWrapper wrapper =
                    new ModelManagedEntityWrapper(svmo.getManagedEntity(), svmo.getValueObjectPropertyHelper());
            postManagedEntityEvent("Event.Availability.Up", wrapper);
        }

        // Create Resource instances
        Map uniqueResourceTypeMap = new HashMap();
        // Only resources listed in the model config get entities, and each one must exist in the
        // infrastructure's resources.
        for (Iterator iterator = getModelConfig().getResourceList().iterator(); iterator.hasNext();) {
            String resourceID = (String) iterator.next();

            idMap.clear();
            idMap.put("infrastructureID", infrastructureID);
            idMap.put("resourceID", resourceID);
            idMap.put("displayNameID", resourceID);
            idMap.put("elementID", resourceID); // for graph id and dependency visualization

            Resource resource =
                    (Resource) getInfrastructure().getResources().get(resourceID);
            _resourceConfigMap.put(resourceID, resource);
            String resourceKey = resource.getResourceKey();
            // Resources sharing a resource key collapse to the last one seen, leaving one entry
            // per distinct key.
            uniqueResourceTypeMap.put(resourceKey, resource);

            idMap.put("resourceVendorID", resource.getVendor());
            String abstractType = resource.getAbstractType();
            svmo = new SimpleModelValueObject(abstractType, new HashMap(idMap), this);
            svmo.addProperty("Type", resource.getType());
            svmo.addProperty("Vendor", resource.getVendor());
            svmo.addProperty("Version", resource.getVersion());
            svmo.addProperty("Icon", resource.getIcon());
            ModelManagedEntityWrapper resourceManagedEntityWrapper =
                    new ModelManagedEntityWrapper(svmo.getManagedEntity(), svmo
                            .getValueObjectPropertyHelper());

            postManagedEntityEvent("Event.Availability.Up", resourceManagedEntityWrapper);
        }

        for (Iterator iterator = uniqueResourceTypeMap.values().iterator(); iterator.hasNext();) {
            Resource resource = (Resource) iterator.next();
            _uniqueResourceTypesList.add(resource);
        }

        // The model's own entity is posted last, with no property helper.
        postManagedEntityEvent("Event.Availability.Up", new ModelManagedEntityWrapper(getManagedEntity(),
                null));
    }

    public void init() {
    }

    public void shutdown() {
        Log.info.msg(LOG_TAG, "Stopping InfrastructureModel service thread");
        // Clearing the flag makes run leave its loop after waking; notify wakes it early instead
        // of after the full sleep interval.
        _serviceRunning = false;

        boolean joined = false;

        synchronized (this) {
            notify();
        }

        // Interrupts are swallowed and the join retried, so this returns only after the service
        // thread has ended.
        while (!joined) {
            try {
                _serviceThread.join();
                joined = true;
            } catch (InterruptedException ex) {
            }
        }

        Log.info.msg(LOG_TAG, "InfrastructureModel stopped");
    }

    public void startService() {
        // Must come first: it creates _managedEntityGraph, whose monitor addAvailableManagedEntity
        // and the manager loaders need.
        createManagedEntities();
        loadProperties();

        // Component managers and flow models are loaded per resource with that resource's class
        // loader; service managers are loaded once afterwards.
        for (Iterator iterator = getInfrastructure().getResources().values().iterator(); iterator
                .hasNext();) {
            Resource resource = (Resource) iterator.next();
            ClassLoader classLoader = resource.getClassLoader();
            loadComponentModelManagers(resource, classLoader);
            loadFlowModels(resource, classLoader);
        }

        loadServiceModelManagers();

        loadInstrumentationManager();

        // The composite index must exist before the first drain below, since compositeEntityUpdate
        // reads it.
        compositeEntitySetup();

        // Register MIP EntityActions
        _processorRepository.loadEntityActions(getModelManager().getMIPEntityActionList(),
                getModelManager().getMIPEntityEventProcessor());

        Metadata mipMetadata = getModelManager().getMetadata();
        Metadata managedEntityMetadata = mipMetadata.extractByUsageSemantic("entity");
        Map metaClasses = managedEntityMetadata.getMetaClasses();
        // A wildcard entity per entity-usage metaclass expresses interest in all instances of that
        // type.
        for (Iterator iter = metaClasses.values().iterator(); iter.hasNext();) {
            MetaClass mc = (MetaClass) iter.next();
            ManagedEntity me =
                    Repository.getInstance().createManagedEntity("*", mc.getName(), this);
            _managedEntitiesInterest.add(me);
        }

        // Processing is enabled before the drain, whose loop requires the flag. Events are enabled
        // before the active entities are posted, since postMIPEvent drops events while they are
        // disabled.
        _enableProcessingManagedEntityEvents = true;
        enableEvents();
        getModelManager().registerManagedEntityInterest(_managedEntitiesInterest);
        List eventList = getModelManager().getActiveManagedEntities(managedEntityMetadata);
        postMIPEventList(eventList);

        // The initial events are drained synchronously on the calling thread, before the service
        // thread exists.
        processManagedEntityQueue();

        // Restored entities are queued after that drain, so the service thread processes them.
        restoreEntities();

        _serviceThread = new Thread(this);
        _serviceThread.setName("InfrastructureModel service thread");
        _serviceThread.setPriority(Thread.MIN_PRIORITY);
        _serviceRunning = true;
        _serviceThread.start();
        Log.info.msg(LOG_TAG, "Infrastructure service thread started");
    }

    public void stopService() {
        Log.info.msg(LOG_TAG, "InfrastructureModel.stopService()");
        // Stops the drain after the current event and makes run break its loop, ending the service
        // thread even without shutdown.
        _enableProcessingManagedEntityEvents = false;
        AnalysisContext tmpAnalysisContext = _analysisContext;
        if (tmpAnalysisContext != null) {
            Log.info.msg(LOG_TAG, "Setting AnalysisContext abort.");
            tmpAnalysisContext.setAbort(true);
        }
        deactivateAllOperationSpecs();
    }

    private void postMIPEventList(List eventList) {
        for (Iterator iterator = eventList.iterator(); iterator.hasNext();) {
            ModelManagedEntityEvent event = (ModelManagedEntityEvent) iterator.next();
            postMIPEvent(event);
        }
    }

    public void postMIPEvent(ModelManagedEntityEvent event) {
        // Events that arrive while events are disabled are dropped, not queued.
        if (!isEventsEnabled()) return;
        ManagedEntity subjectManagedEntity = event.getManagedEntity();
        // The subject and every contained event get a MIPManagedEntityWrapper bound to the model
        // manager, replacing any wrapper they carried.
        ManagedEntityWrapper managedEntityWrapper =
                new MIPManagedEntityWrapper(subjectManagedEntity, getModelManager());
        event.setManagedEntityWrapper(managedEntityWrapper);

        if (event.getEventName().equals("Event.Container")) {
            List eventList = event.getEventList();
            if (eventList != null) {
                for (Iterator iterator = eventList.iterator(); iterator.hasNext();) {
                    ModelManagedEntityEvent tmpEvent = (ModelManagedEntityEvent) iterator.next();

                    ManagedEntity tmpManagedEntity = tmpEvent.getManagedEntity();
                    ManagedEntityWrapper tmpManagedEntityWrapper =
                            new MIPManagedEntityWrapper(tmpManagedEntity, getModelManager());
                    tmpEvent.setManagedEntityWrapper(tmpManagedEntityWrapper);
                }
            }
        }
        postManagedEntityEvent(event);

        _mipEntityEvents++;
    }

    public void postMMEvent(MMEvent event) {
    }

    public Map getManagedEntityByIDMap(String abstractType, Map queryContext, String contextKey) {
        // The shorter overloads end in the seven-argument version, returning entities rather than
        // wrappers and applying no property filters.
        return getManagedEntityByIDMap(abstractType, queryContext, contextKey, false);
    }

    public Map getManagedEntityByIDMap(String abstractType, Map queryContext, String contextKey,
                                       boolean copyAllTopoKeys) {
        return getManagedEntityByIDMap(abstractType, queryContext, contextKey, false, null, null,
                copyAllTopoKeys);
    }

    public Map getManagedEntityByIDMap(String abstractType, Map queryContext, String contextKey,
                                       boolean returnWrapper, List propertyFilters, List resultEntities) {
        return getManagedEntityByIDMap(abstractType, queryContext, contextKey, returnWrapper, propertyFilters,
                resultEntities, false);
    }

    // abstract type is provided by the caller
    public Map getManagedEntityByIDMap(String abstractType, Map queryContext, String contextKey,
                                       boolean returnWrapper, List propertyFilters, List resultEntities, boolean copyAllTopoKeys) {
        Map availableMap = new HashMap();
        long before = System.currentTimeMillis();
        synchronized (_managedEntityGraph) {
            ManagedEntityPredicate predicate = null;
            predicate = new ManagedEntityPredicate();
            predicate.setPredicates(queryContext);
            // The type argument replaces any entityTypeID already in the query context.
            predicate.setPredicate("entityTypeID", abstractType);

            List wrappers =
                    _useVirtualKeys ?
                            _managedEntityGraph.getManagedEntitiesWithVirtualKeys(predicate) :
                            _managedEntityGraph.getManagedEntitiesForContainer(predicate, copyAllTopoKeys);
            for (Iterator iterator = wrappers.iterator(); iterator.hasNext();) {
                ManagedEntityWrapper wrapper = (ManagedEntityWrapper) iterator.next();

                // check property filters
                if (!checkProperties(wrapper, propertyFilters)) continue;

                ManagedEntity me = wrapper.getManagedEntity();

                // Key: the contextKey ID property when contextKey is given and the entity has that
                // property, otherwise the display name. Entities sharing a key overwrite each
                // other in the map, while resultEntities receives every match. Example: two
                // entities with clusterID c1 and contextKey clusterID leave one map entry but two
                // list items.
                String key = null;
                if (contextKey != null) {
                    key = me.getIDProperty(contextKey);
                    if (key == null) {
                        key = me.getDisplayName();
                    }
                } else {
                    key = me.getDisplayName();
                }

                if (returnWrapper) {
                    availableMap.put(key, wrapper);
                    if (resultEntities != null) resultEntities.add(wrapper);
                } else {
                    availableMap.put(key, me);
                    if (resultEntities != null) resultEntities.add(me);
                }
            }
            long after = System.currentTimeMillis();
            if (trace)
                Debug.info.msg(LOG_TAG, "getManagedEntityByIDMap:  elapsed: ", (int)
                        (after - before), " ms abstractType: " + abstractType);
        }
        return availableMap;
    }

    public Map getManagedEntityWrapperByIDMap(String abstractType, Map queryContext, String contextKey) {
        // Same lookup and keying as getManagedEntityByIDMap, but it always returns wrappers and
        // applies no property filters.
        Map availableMap = new HashMap();
        long before = System.currentTimeMillis();
        synchronized (_managedEntityGraph) {
            ManagedEntityPredicate predicate = null;
            predicate = new ManagedEntityPredicate();
            predicate.setPredicates(queryContext);
            predicate.setPredicate("entityTypeID", abstractType);

            List wrappers =
                    _useVirtualKeys ?
                            _managedEntityGraph.getManagedEntitiesWithVirtualKeys(predicate) :
                            _managedEntityGraph.getManagedEntitiesForContainer(predicate);
            for (Iterator iterator = wrappers.iterator(); iterator.hasNext();) {
                ManagedEntityWrapper wrapper = (ManagedEntityWrapper) iterator.next();

                ManagedEntity me = wrapper.getManagedEntity();

                String key = null;
                if (contextKey != null) {
                    key = me.getIDProperty(contextKey);
                    if (key == null) {
                        key = me.getDisplayName();
                    }
                } else {
                    key = me.getDisplayName();
                }

                availableMap.put(key, wrapper);
            }
            long after = System.currentTimeMillis();
            if (trace)
                Debug.info.msg(LOG_TAG, "getManagedEntityByIDMap:  elapsed: ", (int)
                        (after - before), " ms abstractType: " + abstractType);
        }
        return availableMap;
    }

    public List searchManagedEntityByIDMap(Map queryContext) {
        long before = System.currentTimeMillis();
        List results = new ArrayList();

        // A collection of several types is logged as wrong use, but the search still runs with it.
        Object typeValue = queryContext.get("entityTypeID");
        if (typeValue instanceof Collection) {
            Collection values = (Collection) typeValue;
            if (values.size() > 1) {
                // wrong use
                Log.err.msg(LOG_TAG, "Wrong use of InfrastructureModel.searchManagedEntityByIDMap");
            }
        }

        synchronized (_managedEntityGraph) {
            ManagedEntityPredicate predicate = null;

            predicate = new ManagedEntityPredicate();
            predicate.setPredicates(queryContext);
            // The entity type, if any, comes only from the query context.
            List wrappers =
                    _useVirtualKeys ?
                            _managedEntityGraph.getManagedEntitiesWithVirtualKeys(predicate) :
                            _managedEntityGraph.getManagedEntitiesForContainer(predicate);
            for (Iterator iterator = wrappers.iterator(); iterator.hasNext();) {
                ManagedEntityWrapper wrapper = (ManagedEntityWrapper) iterator.next();
                ManagedEntity me = wrapper.getManagedEntity();
                results.add(me);
            }
        }
        if (trace) {
            long after = System.currentTimeMillis();
            Debug.info.msg(LOG_TAG, "searchManagedEntityByIDMap:  elapsed: ", (int)
                    (after - before), " ms");
        }
        return results;
    }
	
	/**
	 * Return matching managed entities for contained types based on the greedy provided context. 
	 * Attempt to get ME by queryContext without actual type. Gather MEs by leveraging their keys.
	 * 
	 * @param queryContext
	 * @return Map <String containedtype, ManagedEntity>
	 */
    public Map searchManagedEntityHierarchy(Map queryContext, Set types, String currentType) {
        long before = System.currentTimeMillis();
        Map results = new HashMap();
        synchronized (_managedEntityGraph) {
            // Only requested types that lie on currentType's entity path are searched.
            Set entityTypes = _repository.getEntityTypesInPath(currentType);

            List finalTypes = new ArrayList(types);
            finalTypes.retainAll(entityTypes);

            for (Iterator it = finalTypes.iterator(); it.hasNext();) {
                String type = (String) it.next();

                Map keyMask = _repository.getContextKeyMaskByEntityType(type);
                if (keyMask == null) continue;

                // Each type is searched with the query values of its own context keys, meta keys
                // excluded. Example: a context with resourceID r1 and containerID s1 searches a
                // type keyed by both on both values.
                Set keys = new HashSet(keyMask.keySet());
                keys.removeAll(_repository.getMetaKeys());
                Map context = Util.getSelectedProperties(queryContext, keys, Collections.EMPTY_LIST);
                context.put("entityTypeID", type);

                ManagedEntityPredicate predicate = new ManagedEntityPredicate(context);

                List wrappers =
                        _useVirtualKeys ?
                                _managedEntityGraph.getManagedEntitiesWithVirtualKeys(predicate) :
                                _managedEntityGraph.getManagedEntitiesForContainer(predicate);

                for (Iterator iterator = wrappers.iterator(); iterator.hasNext();) {
                    ManagedEntityWrapper wrapper = (ManagedEntityWrapper) iterator.next();
                    ManagedEntity me = wrapper.getManagedEntity();
                    // One entity is kept per type; with several matches the last one returned
                    // wins.
                    results.put(type, me);
                }
            }
        }
        if (trace) {
            long after = System.currentTimeMillis();
            Debug.info.msg(LOG_TAG, "searchManagedEntityHierarchy:  elapsed: ", (int)
                    (after - before), " ms");
        }
        return results;
    }

    public Object getManagedEntityProperty(ManagedEntity subjectEntity, String propertyName) {
        ManagedEntityPredicate predicate = new ManagedEntityPredicate();
        predicate.setPredicates(subjectEntity.getPropertyMap());

        List wrappers =
                _useVirtualKeys ?
                        _managedEntityGraph.getManagedEntitiesWithVirtualKeys(predicate) :
                        _managedEntityGraph.getManagedEntitiesForContainer(predicate);

        // A value is returned only when the entity's property map matches exactly one modeled
        // entity; zero or several matches give null.
        if (wrappers.size() == 1) {
            ManagedEntityWrapper wrapper = (ManagedEntityWrapper) wrappers.get(0);
            return wrapper.getProperty(wrapper.getManagedEntity(), propertyName);
        } else return null;
    }

    private boolean checkProperties(ManagedEntityWrapper wrapper, List propertyFilters) {
        // With no filters every entity passes.
        if (propertyFilters == null) return true;

        ManagedEntity me = wrapper.getManagedEntity();
        for (Iterator iter = propertyFilters.iterator(); iter.hasNext();) {
            PropertyFilter filter = (PropertyFilter) iter.next();
            String operator = filter.getOperator();
            List values = filter.getValues();

            // Filters are checked in order and the first failing one rejects the entity; an
            // operator not listed below lets the entity pass.
            Object result = wrapper.getProperty(me, filter.getPropertyName());

            // isnull decides the result by itself: the method returns at once, so filters after it
            // are never checked.
            if ("isnull".equals(operator)) {
                return (result == null);
            } else if (result == null) {
                // null values cannot be compared
                return false;
            } else if ("eq".equals(operator)) {
                // eq passes when any value is * or equals the property's string form; values [a,
                // b] accept b.
                if (!values.contains("*") && !values.contains(result.toString())) return false;
            } else if ("ne".equals(operator)) {
                // ne, lt, le, gt and ge use only the first value and compare the raw property
                // object; the ordering operators cast it to Comparable.
                if (result.equals(values.get(0))) return false;
            } else if ("lt".equals(operator)) {
                if (((Comparable) result).compareTo(values.get(0)) >= 0) return false;
            } else if ("le".equals(operator)) {
                if (((Comparable) result).compareTo(values.get(0)) > 0) return false;
            } else if ("gt".equals(operator)) {
                if (((Comparable) result).compareTo(values.get(0)) <= 0) return false;
            } else if ("ge".equals(operator)) {
                if (((Comparable) result).compareTo(values.get(0)) < 0) return false;
            } else if ("isempty".equals(operator)) {
                // isempty needs an empty collection, so a non-collection fails; notempty fails
                // only for an empty collection, so a non-collection passes.
                if (!(result instanceof Collection && ((Collection) result).isEmpty())) return false;
            } else if ("notempty".equals(operator)) {
                if (result instanceof Collection && ((Collection) result).isEmpty()) return false;
            } else if ("contains".equals(operator)) {
                // contains needs the property to be a collection holding every listed value.
                for (Iterator valueIterator = values.iterator(); valueIterator.hasNext();) {
                    Object value = valueIterator.next();
                    if (!((Collection) result).contains(value)) return false;
                }
            }
        }
        return true;
    }

    public Map getManagedEntityAndPropertyByIDMap(String abstractType, Map queryContext, List propertyTypes,
                                                  List propertyFilters) {
        Map availableMap = new HashMap();
        long before = System.currentTimeMillis();
        synchronized (_managedEntityGraph) {
            Map typeMap = null;

            ManagedEntityPredicate predicate = null;
            Collection idMaps = null;

            predicate = new ManagedEntityPredicate();
            predicate.setPredicates(queryContext);
            predicate.setPredicate("entityTypeID", abstractType);

            List wrappers =
                    _useVirtualKeys ?
                            _managedEntityGraph.getManagedEntitiesWithVirtualKeys(predicate) :
                            _managedEntityGraph.getManagedEntitiesForContainer(predicate);
            for (Iterator iterator = wrappers.iterator(); iterator.hasNext();) {
                ManagedEntityWrapper wrapper = (ManagedEntityWrapper) iterator.next();

                // check property filters
                if (!checkProperties(wrapper, propertyFilters)) continue;

                ManagedEntity me = wrapper.getManagedEntity();
                // Each matching entity maps to a map of its requested property values.
                Map propMap = new HashMap();
                if (propertyTypes != null) {
                    for (Iterator iter = propertyTypes.iterator(); iter.hasNext();) {
                        MetaClass mc = (MetaClass) iter.next();
                        // Property names are the names of the MetaClasses passed in.
                        Object result = wrapper.getProperty(me, mc.getName());
                        if (result != null) propMap.put(mc.getName(), result);
                        else {
                            // see if the entity has propertyType value in its ancestors
                            ManagedEntityWrapper parentWrapper = _managedEntityGraph.getParent(wrapper);
                            for (; parentWrapper != null; parentWrapper = _managedEntityGraph
                                    .getParent(parentWrapper)) {
                                result =
                                        parentWrapper.getProperty(parentWrapper.getManagedEntity(), mc
                                                .getName());
                                if (result != null) {
                                    propMap.put(mc.getName(), result);
                                    break;
                                }
                            }
                        }
                    }

                }
                // With propertyTypes null each entity maps to an empty map, so the key set is just
                // the matching entities.
                availableMap.put(me, propMap);
            }
            long after = System.currentTimeMillis();
            if (trace)
                Debug.info.msg(LOG_TAG, "getManagedEntityByIDMap:  elapsed: ", (int)
                        (after - before), " ms abstractType: " + abstractType);
        }
        return availableMap;
    }

    public Map getManagedEntityByDisplayNameIDMap(String abstractType, Map filterContext) {
        Map queryContext = new HashMap();
        // The path is reversed and flattened, expanding its Set elements, and types are visited in
        // that order up to abstractType.
        List entityPath = Repository.getInstance().getEntityPath(abstractType);
        Collections.reverse(entityPath);
        List entityTypes = new ArrayList();
        for (Iterator iter = entityPath.iterator(); iter.hasNext();) {
            Object obj = iter.next();
            if (obj instanceof Set) {
                entityTypes.addAll((Set) obj);
            } else entityTypes.add(obj);
        }

        // To support 'AND' logic, loop through the entire path to find entity instance matches
        for (Iterator typeIterator = entityTypes.iterator(); typeIterator.hasNext();) {
            String entityType = (String) typeIterator.next();
            // Types after abstractType in that order are ignored.
            if (entityType.equals(abstractType)) break;

            // Filter value
            Object filterValue = filterContext.get(entityType);
            // A type is filtered when its value is a collection without * or a non-null value
            // other than *; an absent value or * leaves the context unchanged.
            if (filterValue instanceof Collection ?
                    !((Collection) filterValue).contains("*") :
                    (filterValue != null && !filterValue.equals("*"))) {
                Map context = new HashMap();
                context.putAll(queryContext);
                // Each filtered type is searched with the context gathered so far, which gives AND
                // semantics across types.
                context.put("displayNameID", filterContext.get(entityType));

                Map result = getManagedEntityAndPropertyByIDMap(entityType, context, null, null);
                // If any filtered type has no match, the result is an empty map.
                if (result == null || result.isEmpty()) return Collections.EMPTY_MAP;
                for (Iterator resultIterator = result.keySet().iterator(); resultIterator.hasNext();) {
                    ManagedEntity me = (ManagedEntity) resultIterator.next();
                    // The contribution contexts of the matches are merged into queryContext for
                    // the types that follow.
                    SLOUtil.mergeMaps(queryContext, SLOUtil.getContributionContext(me));
                }
            }
        }

        if (filterContext.containsKey(abstractType)) {
            queryContext.put("displayNameID", filterContext.get(abstractType));
        }
        return getManagedEntityAndPropertyByIDMap(abstractType, queryContext, null, null);
    }

    public Map getManagedEntityByCompositeKeyMap(String abstractType, Map filterContext) {
        Map queryContext = new HashMap();
        List entityPath = Repository.getInstance().getEntityPath(abstractType);

        // To support 'AND' logic, merge the contexts of all filtered entity types
        for (Iterator iter = filterContext.keySet().iterator(); iter.hasNext();) {
            String entityType = (String) iter.next();
            // Each filter entry is decoded into a key context from its composite keys.
            Map keyMap = getCompositeKeyContext(entityType, filterContext);
            // A type with no decoded keys, other than the target, that sits inside a Set element
            // of the target's path contributes the merged contexts of all its entities instead.
            if (keyMap.isEmpty() && !entityType.equals(abstractType) && isInSetInPath(entityPath, entityType)) {
                Map resultMap = getManagedEntityAndPropertyByIDMap(entityType, new HashMap(), null, null);
                for (Iterator meIter = resultMap.keySet().iterator(); meIter.hasNext();) {
                    ManagedEntity me = (ManagedEntity) meIter.next();
                    Map meContext = SLOUtil.getContributionContext(me);
                    SLOUtil.mergeMaps(keyMap, meContext);
                }
            }
            // All key contexts are merged into one query context, so every filtered type
            // constrains the result.
            SLOUtil.mergeMaps(queryContext, keyMap);
        }
        return getManagedEntityAndPropertyByIDMap(abstractType, queryContext, null, null);
    }

    private boolean isInSetInPath(List entityPath, String entityType) {
        // Only Set elements of the path are checked; a type that appears as a plain element gives
        // false.
        for (Iterator iter = entityPath.iterator(); iter.hasNext();) {
            Object obj = iter.next();
            if (obj instanceof Set && ((Set) obj).contains(entityType)) return true;
        }
        return false;
    }

    private Map getCompositeKeyContext(String entityType, Map filterContext) {
        // A collection of composite keys is merged into the first key's context map; a single
        // value is decoded from its string form.
        Object obj = filterContext.get(entityType);
        if (obj instanceof Collection) {
            Map contextMap = null;
            for (Iterator iter = ((Collection) obj).iterator(); iter.hasNext();) {
                String compositeKey = (String) iter.next();
                Map map = MEUtil.getCompositeKeyContext(compositeKey);
                if (contextMap == null) {
                    contextMap = map;
                } else {
                    SLOUtil.mergeMaps(contextMap, map);
                }
            }
            return contextMap;
        } else return MEUtil.getCompositeKeyContext(obj.toString());
    }

    /**
     * Service API for clients of the InfrastructureModel. Dispatches the "Command" argument to the
     * registered service command.
     * 
     * @param serviceData The argument list and data should be examined for the requirements of the
     *        called command
     * @throws ServiceExecutionException if the command is not supported or the command decides that
     *         the arguments are missing or malformed
     */
    public void executeClientService(ServiceData serviceData) throws ServiceExecutionException {
        ValueObject argList = serviceData.getArgumentList();
        String command = argList.getProperty("Command");

        // Input 0 must be a QueryRequestResponse; the commands write their results into it.
        QueryRequestResponse queryReqResp = (QueryRequestResponse) serviceData.getInputData(0);
        Map queryContext = queryReqResp.getQueryContext();

        // These two names are answered here: commit does nothing and get returns an empty map.
        if (command.equals("commitMetricCollectionConfig")) {
            // nothing to commit
        } else if (command.equals("getMetricCollectionConfig")) {
            // empty collection configuration map
            Map availableMap = new HashMap();
            queryReqResp.setResultMap(availableMap);
        } else {
            // Every other name goes to the command registered under it in the constructor.
            ServiceCommand serviceCmd = (ServiceCommand) _serviceCommands.get(command);
            if (serviceCmd == null)
                throw new ServiceExecutionException("Unsupported command " + command);

            serviceCmd.executeCommand(this, argList, queryReqResp);
        }
    }

    public ManagedEntity getContainerEntity(String resourceID, String containerID) {
        Map queryContext = new HashMap();
        queryContext.put("entityTypeID", "J2EE.Container");
        queryContext.put("resourceID", resourceID);
        queryContext.put("containerID", containerID);

        List meList = searchManagedEntityByIDMap(queryContext);
        // The first match is returned; with several, which one comes first depends on the graph
        // query.
        if (meList.size() > 0) return (ManagedEntity) meList.get(0);
        else return null;
    }

    public Properties getOracleBPELProperties(Resource resource) {
        String username = null;
        String password = null;
        String jndiURL = null;
        String jndiFactory = null;
        // The loop stops once all four values are found. For each value, the first non-null one
        // wins.
        for (Iterator iter = resource.getMIPConfig().values().iterator(); iter.hasNext()
                && (username == null || password == null || jndiURL == null || jndiFactory == null);) {
            MIPConfig mipConfig = (MIPConfig) iter.next();
            if (username == null) username = (String) mipConfig.getConfigParams().get("bpelusername");
            if (password == null) password = (String) mipConfig.getConfigParams().get("bpelpassword");
            if (jndiURL == null) jndiURL = (String) mipConfig.getConfigParams().get("bpelJNDIURL");
            if (jndiFactory == null)
                jndiFactory = (String) mipConfig.getConfigParams().get("bpelJNDIFactory");

        }

        // Each of the four values must be found in some config: Properties, being a Hashtable,
        // throws NullPointerException on a null value.
        Properties props = new Properties();
        props.put("orabpel.platform", "ias_10g");
        props.put("java.naming.factory.initial", jndiFactory);
        props.put("java.naming.provider.url", jndiURL);
        props.put("java.naming.security.principal", username);
        props.put("java.naming.security.credentials", password);

        return props;
    }

    /**
     * Get List of ancestor entities, following the first direct parent at each level.
     * 
     * @param me
     * @return List of ancestors, nearest first
     */
    public List getAllParentEntities(ManagedEntity me) {
        List parents = new ArrayList();

        List directParents = _managedEntityGraph.getDirectParents(me);
        while (directParents != null && !directParents.isEmpty()) {
            // Only the first direct parent is followed at each level. Example: A with parents [B,
            // C], B with parent D, and D with none gives [B, D].
            me = (ManagedEntity) directParents.get(0);
            parents.add(me);
            directParents = _managedEntityGraph.getDirectParents(me);
        }

        return parents;
    }

    /**
     * Return true if every query value matches (case sensitive) the entity's ID property of the same
     * key. "*" matches anything, keys the entity does not have are ignored and null values never match.
     * 
     * @param keyValues
     * @return true if match
     */
    public boolean matchQuery(ManagedEntity me, Map keyValues) {
        for (Iterator iter = keyValues.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object value = entry.getValue();
            if (value == null) return false; // always false

            // known property keys
            String key = (String) entry.getKey();
            String localValue = me.getIDProperty(key);
            if (localValue == null) continue;
            // Example: {resourceID: r1, nodeID: *} matches an entity with resourceID r1 and any
            // nodeID; a collection [r1, r2] also accepts r1.
            if (value instanceof Collection) {
                Collection c = (Collection) value;
                if (!c.contains("*") && !c.contains(localValue)) return false;
            } else {
                if (!value.equals("*") && !value.equals(localValue)) return false;
            }
        }

        return true;
    }

    public J2EEDependencyGraph processArchQuery(ValueObject argList, List mes) throws ServiceExecutionException {
        // get parameters
        Map params = getParameterMap(argList);

        J2EEDependencyGraph model = null;
        // Topology is true only for the string true, ignoring case; an absent value gives false.
        boolean topology = Boolean.valueOf((String) params.get("Topology"));

        // from event recording
        boolean recording = params.containsKey("EventMeID");
        String eventMeId = (String) params.get("EventMeID");
        // An EventMeID replaces the given entities with the ones found for that table ID.
        if (eventMeId != null) {
            mes = getManagedEntityByIds(Collections.singletonList(eventMeId));
        }

        if (mes == null || mes.isEmpty()) {
            Log.err.msg(LOG_TAG, "Unable to retrieve J2EEDependencyGraph: No containing entities");
            return null;
        } else {
            // Get the dependency repository for resourceID and applicationID stored in the containing
            // entity
            if (topology) {
                model = getTopologyModel(mes, params);
            } else {
                long graphId = -1;
                // A GraphID must parse as a long, otherwise NumberFormatException is thrown; -1 is
                // used when it is absent.
                if (argList.getProperty("GraphID") != null)
                    graphId = Long.valueOf(argList.getProperty("GraphID"));
                Log.info.msg(LOG_TAG, "Querying arch model for " + mes);
                model = getArchitectureModel(mes, params, graphId);
            }
            return model;
        }
    }

    private boolean isModelCached(ValueObject argList, List mes) throws ServiceExecutionException {
        // get parameters
        Map params = getParameterMap(argList);

        J2EEDependencyGraph model = null;
        boolean topology = Boolean.valueOf((String) params.get("Topology"));

        // from event recording
        String eventMeId = (String) params.get("EventMeID");
        // Event recordings, topology requests and empty entity lists all count as cached;
        // otherwise the repository check decides.
        if (eventMeId != null) return true;

        if (mes == null || mes.isEmpty()) {
            Log.err.msg(LOG_TAG, "Unable to retrieve J2EEDependencyGraph: No containing entities");
            return true;
        } else {

            if (topology) {
                return true;
            } else {
                long graphId = -1;
                if (argList.getProperty("GraphID") != null)
                    graphId = Long.valueOf(argList.getProperty("GraphID"));
                return isArchitectureModelCached(mes);
            }
        }
    }

    public ManagedEntity getEntityForURL(String urlString) {
        if (_serviceProviderModelManager != null) {
            String url = urlString;

            // apply the url mapping
            List urls = new ArrayList();
            // Each mapping whose external text occurs in the URL yields a candidate with every
            // occurrence replaced by the internal text. Example: external shop and internal store
            // turn /shop/cart into /store/cart.
            for (Iterator it = urlMappings.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                String keyword = (String) entry.getValue(); // external
                String replacement = (String) entry.getKey(); // internal
                if (url.indexOf(keyword) != -1) {
                    // Both indexOf and replace treat the external and internal text literally.
                    urls.add(url.replace(keyword, replacement));
                }
            }

            // Without any matching mapping, the URL itself is the only candidate.
            if (urls.size() == 0) {
                urls.add(url);
            }

            // Candidates are tried in mapping iteration order and the first entity found wins;
            // null when none resolves.
            for (Iterator it = urls.iterator(); it.hasNext();) {
                url = (String) it.next();
                ManagedEntity entity = _serviceProviderModelManager.getEntityForURL(url);
                if (entity != null) return entity;
            }
            return null;
        } else return null;
    }

    /**
     * Return the managed entity for the URL and context, after applying the url mappings.
     * 
     * @param urlString
     * @param context
     * @return ManagedEntity for URL or null
     */
    public ManagedEntity getEntityForURL(String urlString, Map context) {
        // Same mapping and candidate order as the one-argument version, but each candidate is
        // resolved with findEntityForURL and the context.
        if (_serviceProviderModelManager != null) {
            String url = urlString;

            // apply the url mapping
            List urls = new ArrayList();
            for (Iterator it = urlMappings.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                String keyword = (String) entry.getValue(); // external
                String replacement = (String) entry.getKey(); // internal
                if (url.indexOf(keyword) != -1) {
                    urls.add(url.replace(keyword, replacement));
                }
            }

            if (urls.size() == 0) {
                urls.add(url);
            }

            for (Iterator it = urls.iterator(); it.hasNext();) {
                url = (String) it.next();
                ManagedEntity entity = _serviceProviderModelManager.findEntityForURL(url, context);
                if (entity != null) return entity;
            }
            return null;
        } else return null;
    }

    private Map getParameterMap(ValueObject argList) throws ServiceExecutionException {

        // Only these names are copied; other arguments are dropped, and absent ones leave no key,
        // so callers test for null or use containsKey.
        final String[] argNames =
                {"ArchitectureConnectivity", "ArchitectureLayout", "QueryName", "NodeLimit", "LocalTypes",
                        "ExternalTypes", "EdgeTypes", "MaxOutgoingDistance", "MaxIncomingDistance", "ShowInboundEdge",
                        "ShowLocalEdgeOnly", "StartTime", "EndTime", "QueryMetricForDynamicEdge",
                        "Topology", "DestVertex", "EventID", "EventParentID", "EventMeID", "EventRootTransID"};

        Map params = new HashMap();
        for (int i = 0; i < argNames.length; i++) {
            String argValue = argList.getProperty(argNames[i]);
            if (argValue != null) params.put(argNames[i], argList.getProperty(argNames[i]));
        }
        return params;
    }

    public J2EEDependencyGraph getTopologyModel(List containingEntities, Map params) {
        if (containingEntities == null || containingEntities.isEmpty()) {
            Log.err.msg(LOG_TAG,
                    "Unable to retrieve J2EEDependencyRepository: No containing entities");
            return null;
        }

        Object obj = containingEntities.get(0);
        // The first element decides the type; every element is then cast to ManagedEntity, so a
        // list mixing in other objects throws ClassCastException.
        if (obj instanceof ManagedEntity) {
            ManagedEntity containingEntity = (ManagedEntity) containingEntities.get(0);

            J2EEDependencyRepository rep = getTopologyModel(containingEntity);
            if (rep != null) {
                J2EEDependencyGraph graph = null;
                List entityMaps = new ArrayList();
                for (Iterator it = containingEntities.iterator(); it.hasNext();) {
                    ManagedEntity me = (ManagedEntity) it.next();
                    // Copies of the property maps are passed, so graph building works on its own
                    // maps, not the entities'.
                    entityMaps.add(new HashMap(me.getPropertyMap()));
                }

                if (_newArchModeling) {
                    graph = _archModelRepo.getArchModel(entityMaps, params);
                } else {
                    // -1 is passed as graph ID here.
                    graph = rep.getDependencyGraph(this, entityMaps, params, -1);
                }
                return graph;
            } else {
                String resourceID = containingEntity.getIDProperty("resourceID");
                String applicationID = containingEntity.getIDProperty("applicationID");
                Log.err.msg(LOG_TAG, "Unable to retrieve J2EEDependencyRepository for application: "
                        + applicationID + " in resource: " + resourceID);
                return null;
            }
        } else {
            Log.err.msg(LOG_TAG, "Unreconized argument type " + obj.getClass().getName() + ": " + obj);
            return null;
        }
    }

    public boolean isArchitectureModelCached(List containingEntities) {
        if (_newArchModeling) return true;
        // The list must not be empty. getJ2EEDependencyRepository throws RuntimeException when no
        // model version is recorded for the application, and that exception leaves this method.
        Object o = containingEntities.get(0);
        Map entityProps;
        if (o instanceof ManagedEntity) {
            entityProps = ((ManagedEntity) o).getPropertyMap();
        } else {
            entityProps = (Map) o;
        }
        J2EEDependencyRepository rep = getJ2EEDependencyRepository(entityProps, false);
        return (rep != null);
    }

    /**
     * Dispatches the params to the correct arch repository to extract a graph.
     * 
     * @return graph of J2EEDependencyRepository merge
     */
    public J2EEDependencyGraph getArchitectureModel(List containingEntities, Map params,
                                                    long graphId) {
        // containingEntities may hold ManagedEntity or Map elements
        Object o = containingEntities.get(0);
        Map entityProps;
        if (o instanceof ManagedEntity) {
            entityProps = ((ManagedEntity) o).getPropertyMap();
        } else {
            entityProps = (Map) o;
        }
        // These puts run on every call and change the shared static map; from the first call on,
        // J2EE.JMS.Destination resolves to elementID.
        RESOURCE_TYPES.put("IBM.J2EE.JDBC.DataSource", "dataSourceID");
        RESOURCE_TYPES.put("J2EE.JDBC.TxDataSource", "dataSourceID");
        RESOURCE_TYPES.put("J2EE.JMS.Destination", "elementID");
        RESOURCE_TYPES.put("J2EE.JMS.Topic", "elementID");
        String entityType = (String) entityProps.get("entityTypeID");
        // Resource entities such as data sources and JMS destinations are expanded into the
        // applications that reference them.
        if (RESOURCE_TYPES.containsKey(entityType)) {
            Map idMap = new HashMap();
            String propKey = (String) RESOURCE_TYPES.get(entityType);
            idMap.put("resourceID", entityProps.get("resourceID"));
            String resourceId = (String) entityProps.get(propKey);
            Map references = new HashMap();
            // Dependencies are found twice, by referenceJNDINameID and then by referenceID, both
            // equal to the resource's key property, and merged under applicationID, so each
            // application contributes one entry. Example: dataSourceID jdbc/x matches dependencies
            // that name jdbc/x either way.
            idMap.put("referenceJNDINameID", resourceId);
            references.putAll(getManagedEntityByIDMap("J2EE.Component.Dependency", idMap,
                    "applicationID"));

            idMap.remove("referenceJNDINameID");
            idMap.put("referenceID", entityProps.get(propKey));
            references.putAll(getManagedEntityByIDMap("J2EE.Component.Dependency", idMap,
                    "applicationID"));

            Iterator it = references.values().iterator();
            J2EEDependencyGraph mergeGraph = new J2EEDependencyGraph("", J2EEDependencyGraph.J2EE_METHOD, 0);
            Counter nodeLevels = new Counter(50L);
            mergeGraph.setNodeLevels(nodeLevels);
            HashSet seenApp = new HashSet();
            while (it.hasNext()) {
                ManagedEntity me = (ManagedEntity) it.next();
                String appId = (String) me.getPropertyMap().get("applicationID");
                // Applications already merged are skipped.
                if (seenApp.contains(appId)) continue;
                seenApp.add(appId);
                // Each application's repository builds a graph from the resource entity's
                // properties; its start vertices, its vertices with their levels, and its edges
                // are copied into mergeGraph.
                J2EEDependencyRepository rep =
                        getJ2EEDependencyRepository(me.getPropertyMap(), true);
                if (rep != null) {
                    J2EEDependencyGraph graph = null;

                    // Get a graph for start-vertex, vertex connected by edges and edges
                    graph = rep.getDependencyGraph(this, entityProps, params, -1);
                    // resulting graph may have several start vertices
                    Iterator vertexIt = graph.getStartVertices().iterator();
                    while (vertexIt.hasNext()) {
                        J2EEDependencyVertex vertex = (J2EEDependencyVertex) vertexIt.next();
                        mergeGraph.addStartVertex(vertex);
                    }

                    Counter subLevels = graph.getNodeLevels();

                    vertexIt = graph.vertexSet().iterator();
                    while (vertexIt.hasNext()) {
                        J2EEDependencyVertex vertex = (J2EEDependencyVertex) vertexIt.next();
                        mergeGraph.addVertex(vertex);
                        nodeLevels.setCount(vertex, subLevels.getCount(vertex));
                    }

                    Iterator edgeIt = graph.edgeSet().iterator();
                    while (edgeIt.hasNext()) {
                        J2EEDependencyEdge edge = (J2EEDependencyEdge) edgeIt.next();
                        mergeGraph.addEdge(edge);
                    }
                } else {
                    // A missing repository is logged with the resource entity's IDs and that
                    // application is left out.
                    String resourceID = (String) entityProps.get("resourceID");
                    String applicationID = (String) entityProps.get("applicationID");
                    Log.err.msg(LOG_TAG,
                            "Unable to retrieve J2EEDependencyRepository for application: "
                                    + applicationID + " in resource: " + resourceID);
                }
            }
            // Returned even when no application contributed, as an empty graph.
            return mergeGraph;
        } else {
            // Otherwise the first entity's repository serves all entities, which are passed as
            // property maps whether they arrived as ManagedEntity or Map.
            J2EEDependencyRepository rep = getJ2EEDependencyRepository(entityProps, true);
            if (rep != null) {
                List maps = new ArrayList();
                // need to send a list of Map
                for (Iterator it = containingEntities.iterator(); it.hasNext();) {
                    Object obj = it.next(); // ME or Map
                    if (obj instanceof ManagedEntity) {
                        ManagedEntity e = (ManagedEntity) obj;
                        maps.add(e.getPropertyMap());
                    } else {
                        maps.add(obj);
                    }
                }
                // Get a graph for start-vertex, vertex connected by edges and edges
                J2EEDependencyGraph graph = null;
                if (_newArchModeling) {
                    graph = _archModelRepo.getArchModel(maps, params);
                } else {
                    // Only this path passes the caller's graphId.
                    graph = rep.getDependencyGraph(this, maps, params, graphId);
                }
                return graph;
            } else {
                String resourceID = (String) entityProps.get("resourceID");
                String applicationID = (String) entityProps.get("applicationID");
                Log.err.msg(LOG_TAG,
                        "Unable to retrieve J2EEDependencyRepository for application: "
                                + applicationID + " in resource: " + resourceID);
                return null;
            }
        }
    }

    /**
     * Retrieve topology J2EEDependencyRepository
     */
    private J2EEDependencyRepository getTopologyModel(ManagedEntity containingEntity) {
        return ArchitectureModelManager.getTopologyModel(this);
    }

    public J2EEDependencyRepository getJ2EEDependencyRepository(Map entityMap, boolean load) {
        String resourceID = (String) entityMap.get("resourceID");
        String applicationID = (String) entityMap.get("applicationID");
        String entityTypeID = (String) entityMap.get("entityTypeID");
        // Any type ID containing CustomEntity gets a new CustomClassArchModel without a history
        // lookup.
        if (entityTypeID != null && entityTypeID.indexOf("CustomEntity") != -1) {
            return new CustomClassArchModel(this, null, "CustomClassArchModel");
        } else {
            // get metadata from model manager
            Map predicate =
                    Util.getSelectedProperties(entityMap, new HashSet(Arrays
                            .asList("resourceID", "applicationID")), Collections.EMPTY_SET);
            // The latest recorded version of the first modeled application matching resourceID and
            // applicationID supplies the model metadata directory.
            ComponentModelHistory.ModelVersion componentVersion =
                    getComponentVersion(new SimpleMapPredicate(predicate));
            J2EEApplicationDescriptor desc = null;
            if (componentVersion != null) {
                try {
                    String dir =
                            (String) componentVersion.getEvent().getEventAttributes().get(
                                    "modelMetadataDir");
                    Log.info.msg(LOG_TAG, "Model dir of " + applicationID + " in " + dir);
                    desc =
                            J2EEApplicationDescriptor.loadApplicationDescriptor(dir, entityMap, entityMap,
                                    applicationID);
                } catch (Exception ioe) {
                    Log.info.recordException(ioe, "InfrastructureModel");
                    // Both a load failure and a missing version throw RuntimeException naming the
                    // application and resource.
                    throw new RuntimeException(
                            "Unable to load application descriptor for application: " + applicationID +
                                    " in resource: " + resourceID, ioe);
                }

                return ArchitectureModelManager.getRepository(this, desc, entityMap, load);
            } else {
                throw new RuntimeException("Unable to load application descriptor for application: " + applicationID +
                        " in resource: " + resourceID + " - Model version not found");
            }
        }
    }

    public ComponentModelHistory.ModelVersion getComponentVersion(PropertyMapPredicate predicate) {
        // Returns the latest version of the first modeled application that matches, in the
        // history's order, or null when none matches.
        for (Iterator meIt = _history.getModeledApps().iterator(); meIt.hasNext();) {
            Map entity = (Map) meIt.next();
            if (predicate.matches(entity)) return _history.getLatestComponentModelVersion(entity);
        }
        return null;
    }

    private int getInt(Map m, String key, int defValue) {
        // Null gives defValue and a string is parsed; anything else throws
        // IllegalArgumentException. Example: "42" gives 42, "x" throws must be integer, and an
        // Integer 5 throws must be string type.
        Object value = m.get(key);
        if (value == null) return defValue;
        if (value instanceof String) {
            try {
                return Integer.valueOf((String) m.get(key)).intValue();
            } catch (Exception e) {
                // reported below
            }
            throw new IllegalArgumentException("Query value " + key + " must be integer");
        } else throw new IllegalArgumentException("Query value " + key + " must be string type");
    }

    public void dumpQueryContext(Map context) {
        Debug.info.msg(LOG_TAG, "Dumping queryContext: ");

        for (Iterator iter = context.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            Debug.info.msg(LOG_TAG, "key: " + entry.getKey() + " value: " + entry.getValue());
        }
    }

    public void run() {
        while (_serviceRunning) {
            // Wakes every interval seconds, 15 by default, or sooner when shutdown notifies; the
            // flag is checked again right after.
            Util.protectedWait(this, 1000L * _serviceThreadSleepInterval);
            if (!_serviceRunning) break;
            String entityCountString =
                    (_managedEntityGraph != null) ? Integer.toString(_managedEntityGraph
                            .getManagedEntityCount()) : "n/a";
            Debug.info.msg(LOG_TAG, "EntityEventQueue: " + _entityEventQueue.size()
                    + " modeled entities: " + entityCountString + " posted: " + _entityEventsPosted + " processed: "
                    + _entityEventsProcessed + " skipped: " + _entityEventsSkipped + " failures: "
                    + _entityEventsProcessFailures + " processing: " + _processingManagedEntityEvents);
            Debug.info.msg(LOG_TAG, "EntityEventQueue: mipEvents ", _mipEntityEvents, " modelEvents ", _modelEntityEvents);

            try {
                long currentTime = System.currentTimeMillis();
                // Persistence runs once per quiet period: after events were processed and none
                // arrived for the inactivity interval. Clearing _eventProcessed prevents repeats
                // until new events arrive.
                if (currentTime - _lastEventTime > _inactivityIntervalMsecs && _eventProcessed) {
                    _eventProcessed = false;
                    persistEntities();
                }

                if (_enableProcessingManagedEntityEvents) {
                    processManagedEntityQueue();

                    // post Event.Availability.Refresh to EntityActions
                    currentTime = System.currentTimeMillis();
                    // The first pass only records the time. Later passes send
                    // Event.Availability.Refresh straight to the entity actions, not through the
                    // queue, once more than the refresh interval has passed; with 60000 ms, a pass
                    // 61 s after the last refresh sends one.
                    if (_lastAvailabilityRefreshTime == Long.MIN_VALUE) {
                        _lastAvailabilityRefreshTime = currentTime;
                    }
                    // post refresh event to renvolin.Model.Infrastructure
                    else if (currentTime - _lastAvailabilityRefreshTime > _availabilityRefreshIntervalSecs) {
                        _lastAvailabilityRefreshTime = currentTime;
                        ModelManagedEntityEvent refreshEvent =
                                new ModelManagedEntityEvent("Event.Availability.Refresh",
                                        getManagedEntityWrapper());
                        _processorRepository.processEvent(refreshEvent);
                    }

                    // Stays in the loop while processing is enabled; once stopService disables it,
                    // control reaches the break and the thread ends.
                    if (_enableProcessingManagedEntityEvents) continue;
                }
            } catch (Throwable th) {
                // Any throwable from a pass is counted and logged and the loop continues; the
                // event that failed has already left the queue.
                _entityEventsProcessFailures++;
                Log.warn.msg(LOG_TAG, "Failed to process event");
                Log.recordException(th, LOG_TAG);
                continue;
            }
            // event processing disabled: stop the service thread
            break;
        }
        Log.info.msg(LOG_TAG, "InfrastructureModel service thread stopped");
    }

    private void persistEntities() {
        // store dynamic instances
        if (_persistEntities) {
            Log.info.msg(LOG_TAG, "Persisting dynamic entities.");
            String ps = File.separator;
            // Each resource's MIP entities, chosen by the source type of this model's entity, are
            // archived to the directory restoreEntities reads.
            Iterator iter = getInfrastructure().getResources().keySet().iterator();
            while (iter.hasNext()) {
                String resource = (String) iter.next();
                // the resource may have not applied. In this case resource = "null".
                if (resource == null || resource.equals("null")) continue;

                List entities =
                        getManagedEntityGraph().getManagedEntitiesForMip(resource,
                                getManagedEntity().getType().getSource().getSourceType());
                // Resources without such entities write nothing.
                if (entities.size() > 0) {
                    String metadataDir =
                            ArchiveDir.getArchiveDir() + ps + getInfrastructure().getName() + ps;
                    new MarshalGraph().dynamicMarshal(metadataDir, entities, this, resource);
                    Log.info.msg(LOG_TAG, "Persisted " + entities.size() + " dynamic entities.");
                }
            }
        }
    }

    public Object getProperty(String propertyName) {
        synchronized (_managedEntityGraph) {
            String str = "";
            if (propertyName.equals("Renvolin.Model.Infrastructure.Name")) {
                return getName();
            }
            if (propertyName.equals("Renvolin.Model.Infrastructure.EntityCounts")) {
                return _managedEntityGraph.getEntityCounts();
            }
            if (propertyName.startsWith(ENTITY_TYPE_PREFIX)) {
                // The +1 skips the separator after the prefix, so the prefix followed by
                // .J2EE.Server asks for J2EE.Server.
                String targetType = propertyName.substring(ENTITY_TYPE_PREFIX.length() + 1);
                // Counts come back as strings, while EntityCounts is returned as the graph gives
                // it.
                str = String.valueOf(_managedEntityGraph.getManagedEntityCount(targetType));
                return str;
            }
            if (propertyName.equals("Renvolin.Model.Infrastructure.TotalEntities")) {
                str = String.valueOf(_managedEntityGraph.getManagedEntityCount());
                return str;
            }
            // Unknown names give null.
            return null;
        }
    }

    /**
     * Apply container edge rules for a static container event. Use the J2EE.Application tag to
     * automatically add container level entities, and link control containers to instrumentables.
     * 
     * @param event
     */
    private void applyContainerEdgeRules(ModelManagedEntityEvent event) {
        // Only static container events get these rules.
        if (!event.isStaticEvent()) return;

        List eventList = event.getEventList();
        if (eventList.size() == 0) {
            Log.warn.msg(LOG_TAG,
                    "applyContainerEdgeRules expecting eventList to be non-empty");
            return;
        }

        // apply edge rules for managed entity being added.
        ModelManagedEntityEvent tmpEvent = null;
        // The first contained event supplies the event name, application and resource for the
        // whole batch.
        tmpEvent = (ModelManagedEntityEvent) eventList.get(0);
        String eventName = tmpEvent.getEventName();
        ManagedEntityWrapper subjectEntityWrapper = tmpEvent.getManagedEntityWrapper();
        ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
        String entityTypeIDProperty = subjectEntity.getIDProperty("entityTypeID");

        String applicationID = subjectEntity.getIDProperty("applicationID");
        // Batches whose first entity has no applicationID get no rules.
        if (applicationID == null) return;

        String resourceID = subjectEntity.getIDProperty("resourceID");

        if (eventList != null && eventList.iterator().hasNext()) {
            // For Up batches, every instance of either application type with the same application
            // and resource names a container to replicate the batch into.
            if (eventName.equals("Event.Availability.Up")) {
                Map idMap = new HashMap();
                Map newContainerMap = new HashMap();

                idMap.put("applicationID", applicationID);
                idMap.put("resourceID", resourceID);

                // Add the entities to every container having the same applicationID
                List matchedEntities =
                        _managedEntityGraph.getManagedEntitiesByType("J2EE.Application", idMap);
                List tmpMatchedEntities =
                        _managedEntityGraph.getManagedEntitiesByType("IBM.J2EE.Application", idMap);
                matchedEntities.addAll(tmpMatchedEntities);
                for (int i = 0; i < matchedEntities.size(); i++) {
                    ManagedEntityWrapper application =
                            (ManagedEntityWrapper) matchedEntities.get(i);

                    String containerID =
                            application.getManagedEntity().getIDProperty("containerID");
                    String nodeID =
                            application.getManagedEntity().getIDProperty("nodeID");
                    String clusterID =
                            application.getManagedEntity().getIDProperty("clusterID");
                    String containerTypeID =
                            application.getManagedEntity().getIDProperty("containerTypeID");
                    // newContainerMap is reused per application and holds that application's four
                    // container IDs.
                    newContainerMap.clear();
                    newContainerMap.put("containerID", containerID);
                    newContainerMap.put("nodeID", nodeID);
                    newContainerMap.put("clusterID", clusterID);
                    newContainerMap.put("containerTypeID", containerTypeID);

                    // only for containers with a server logical entity
                    idMap.clear();
                    idMap.put("containerID", containerID);
                    idMap.put("resourceID", resourceID);
                    idMap.put("containerTypeID", containerTypeID);
                    List matchedServers =
                            _managedEntityGraph.getManagedEntitiesByType("J2EE.Server", idMap);
                    // and only for the members of a cluster: any other container is its own
                    // representative container, whose models already posted these entities
                    if (matchedServers.size() > 0 && "clustered".equals(containerTypeID)) {
                        List tmpEventList = new LinkedList();
                        // Every contained entity is copied with the container IDs replaced, and
                        // the copies go out as one new container event at the tail of the queue,
                        // handled by a later iteration of the drain loop.
                        for (Iterator iter = eventList.iterator(); iter.hasNext();) {
                            tmpEvent = (ModelManagedEntityEvent) iter.next();
                            subjectEntityWrapper = tmpEvent.getManagedEntityWrapper();

                            ManagedEntityWrapper copy =
                                    _managedEntityGraph.copyManagedEntityWrapper(subjectEntityWrapper,
                                            newContainerMap, null);
                            tmpEventList.add(new ModelManagedEntityEvent(tmpEvent.getEventName(), copy));
                        }
                        ModelManagedEntityEvent containerEvent =
                                new ModelManagedEntityEvent("Event.Container", getManagedEntityWrapper());
                        containerEvent.setEventList(tmpEventList);
                        postManagedEntityEvent(containerEvent);
                    }
                }
            }

            // Runs for Up and Down batches alike: control references of the application are linked
            // to their instrumentables by an edge of kind 2.
            Map idMap = new HashMap();
            idMap.put("applicationID", applicationID);

            List entities =
                    _managedEntityGraph.getManagedEntitiesByType("BEA.Control.Container.ControlReference",
                            idMap);

            for (int i = 0; i < entities.size(); i++) {
                ModelManagedEntityWrapper reference =
                        (ModelManagedEntityWrapper) entities.get(i);
                String instrumentableID =
                        (String) (reference.getValueObjectPropertyHelper()
                                .getProperty("BEA.Control.Container.ControlReference.InstrumentableName"));
                String instrumentableClass =
                        (String) (reference.getValueObjectPropertyHelper()
                                .getProperty("BEA.Control.Container.ControlReference.InstrumentableClass"));

                // instrumentable unique id property is elementID
                idMap.put("elementID", instrumentableID);
                // elementID is overwritten for each reference, and an edge is added only when
                // exactly one instrumentable matches.
                List matchedEntities =
                        _managedEntityGraph.getManagedEntitiesByType(instrumentableClass, idMap);
                if (matchedEntities.size() == 1) {
                    ManagedEntityWrapper matchedEntity =
                            (ManagedEntityWrapper) matchedEntities.get(0);
                    _managedEntityGraph.addEdge(reference.getManagedEntity(),
                            matchedEntity.getManagedEntity(), 2);
                    Log.info.msg(LOG_TAG, "Added edge from " + reference.getManagedEntity()
                            .getIDProperty("elementID") + " to " + matchedEntity
                            .getManagedEntity().getIDProperty("elementID"));
                }
            }

            // Create pageflow container links
            idMap.clear();
            // Clearing idMap keeps the last reference's elementID out of the container search.
            idMap.put("applicationID", subjectEntity.getIDProperty("applicationID"));

            List entityTypes = new ArrayList();
            entityTypes.add("BEA.Control.Container.JPD");
            entityTypes.add("BEA.Control.Container.JWS");
            entityTypes.add("BEA.Control.Container.JPF");
            entityTypes.add("BEA.Control.Container.JCS");
            entities = _managedEntityGraph.getManagedEntitiesByType(entityTypes, idMap);
            for (int i = 0; i < entities.size(); i++) {
                ModelManagedEntityWrapper container =
                        (ModelManagedEntityWrapper) entities.get(i);
                String entityTypeID = container.getManagedEntity().getType().getName();
                // Each container names its instrumentable under the property
                // <type>.InstrumentableName; the target type is fixed below.
                String instrumentableID =
                        (String) (container.getValueObjectPropertyHelper()
                                .getProperty(entityTypeID + ".InstrumentableName"));
                String instrumentableClass = "J2EE.Component.EJB.Entity.Instrumentable";
                // instrumentable unique id property is elementID
                idMap.put("elementID", instrumentableID);
                List matchedEntities =
                        _managedEntityGraph.getManagedEntitiesByType(instrumentableClass, idMap);
                if (matchedEntities.size() == 1) {
                    ManagedEntityWrapper matchedEntity =
                            (ManagedEntityWrapper) matchedEntities.get(0);
                    _managedEntityGraph.addEdge(container.getManagedEntity(),
                            matchedEntity.getManagedEntity(), 2);
                    Log.info.msg(LOG_TAG, "Added edge from " + container.getManagedEntity()
                            .getIDProperty("elementID") + " to " + matchedEntity
                            .getManagedEntity().getIDProperty("elementID"));
                }
            }

        }
    }

    private void applyEdgeRules(ModelManagedEntityEvent event) {
        ManagedEntityWrapper subjectEntityWrapper = event.getManagedEntityWrapper();
        ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
        String abstractType = subjectEntity.getType().getName();

        // Create pageflow container links
        if (abstractType.equals("BEA.PortalPortlet")) {
            String portalPortletContentID =
                    subjectEntity.getIDProperty("portalPortletContentID");
            // Only portlets whose content ends in .jpf get a link.
            if (portalPortletContentID != null && portalPortletContentID.endsWith(".jpf")) {
                Map idMap = new HashMap();
                Map subjectMap = subjectEntity.getPropertyMap();
                Map mask =
                        Repository.getInstance().getContextKeyMaskByEntityType(
                                "BEA.Control.Container.JPF");
                Set metaKeys = Repository.getInstance().getMetaKeys();
                // The search context keeps the portlet's values for the JPF type's context keys,
                // meta keys excluded.
                for (Iterator iterator = mask.keySet().iterator(); iterator.hasNext();) {
                    String key = (String) iterator.next();
                    if (metaKeys.contains(key)) continue;
                    if (subjectMap.containsKey(key)) idMap.put(key, subjectMap.get(key));
                }
                String webApplicationID = (String) subjectMap.get("webApplicationID");
                // Example: webApplicationID portal and content /flows/a.jpf give serviceID
                // /portal/flows/a.jpf.
                String serviceID = ("/" + webApplicationID + portalPortletContentID);
                idMap.put("serviceID", serviceID);
                List matchedEntities =
                        _managedEntityGraph
                                .getManagedEntitiesByType("BEA.Control.Container.JPF", idMap);
                // An edge of kind 2 from portlet to page flow is added only when exactly one page
                // flow matches.
                if (matchedEntities.size() == 1) {
                    ManagedEntityWrapper pageflowEntityWrapper =
                            (ManagedEntityWrapper) matchedEntities.get(0);
                    _managedEntityGraph.addEdge(subjectEntity, pageflowEntityWrapper
                            .getManagedEntity(), 2);
                }
            }
        }
    }

    /**
     * Get list of mangedEntities that have me as parent
     */
    List getDirectChildren(ManagedEntity me) {
        return _managedEntityGraph.getDirectChildren(me);
    }

    /**
     * Get MEs of the given type whose context keys match the properties of the entity.
     * 
     * @param entity the entity providing the context
     * @param type the entity type to search for
     * @return List of matching managed entities
     */
    public List searchChildManagedEntityByIDMap(ManagedEntity entity, String type) {
        long before = System.currentTimeMillis();
        List results = new ArrayList();
        synchronized (_managedEntityGraph) {
            // A type with no context key mask gives an empty list.
            Map keyMask = _repository.getContextKeyMaskByEntityType(type);
            if (keyMask != null) {
                Set keys = new HashSet(keyMask.keySet());
                keys.removeAll(_repository.getMetaKeys());
                // Values come from the given entity's properties for the type's context keys, meta
                // keys excluded.
                Map context =
                        Util.getSelectedProperties(entity.getPropertyMap(), keys, Collections.EMPTY_LIST);
                context.put("entityTypeID", type);

                ManagedEntityPredicate predicate = new ManagedEntityPredicate(context);

                List wrappers =
                        _useVirtualKeys ?
                                _managedEntityGraph.getManagedEntitiesWithVirtualKeys(predicate) :
                                _managedEntityGraph.getManagedEntitiesForContainer(predicate);

                for (Iterator iterator = wrappers.iterator(); iterator.hasNext();) {
                    ManagedEntityWrapper wrapper = (ManagedEntityWrapper) iterator.next();
                    ManagedEntity me = wrapper.getManagedEntity();
                    results.add(me);
                }
            }
        }
        if (trace) {
            long after = System.currentTimeMillis();
            Debug.info.msg(LOG_TAG, "searchManagedEntityHierarchy:  elapsed: ", (int)
                    (after - before), " ms");
        }
        return results;
    }

    /**
     * Explicit relations are not supported.
     * 
     * @param managedEntityWrapper
     */
    public void processRelations(ModelManagedEntityWrapper managedEntityWrapper) {
        ManagedEntity subjectEntity = managedEntityWrapper.getManagedEntity();
        String abstractType = subjectEntity.getIDProperty("entityTypeID");

        throw new UnsupportedOperationException();
    }

    public ArchitectureModelRepository getArchitectureModelRepository() {
        return _archModelRepo;
    }

    public Collection searchManagedEntityByIDMap(Map sourcePredicate, Set applicableTypes) {
        Set results = new HashSet();
        // Runs one search per type on a copy of the predicate with entityTypeID replaced, so the
        // caller's map is unchanged; the set drops entities found for more than one type.
        for (Iterator it = applicableTypes.iterator(); it.hasNext();) {
            String type = (String) it.next();
            Map pred = new HashMap(sourcePredicate);
            pred.put("entityTypeID", type);
            results.addAll(searchManagedEntityByIDMap(pred));
        }
        return results;
    }

}
