/*
 * Builds instrumentation requests for monitored applications. Model events, rule-manager events
 * and on-demand requests about managed entities become concrete metric meta objects, mostly pairs
 * of response-time and visit-count probe points on a callee, each carrying metric controls that
 * say when and what to report. These are bundled into an OperationSpec and handed to the
 * containing InfrastructureModel. processEntityEvent dispatches on entity type to adapter-coded
 * builders or to XML-rule matching, while processEntityEMCEvents and processRequests keep
 * per-application metric sets and resend their union. The constructor reads property switches that
 * choose among these paths, indexes the rule configuration and replays buffered rule-manager
 * events, and static tables map entity types to metric prefixes, internal class names and
 * method-name templates.
 */
package com.renvolin.model.infrastructure;

import com.renvolin.common.MetricControl;
import com.renvolin.mcc.MCCManager;
import com.renvolin.mcc.MCCMetaData;
import com.renvolin.mip.InstrumentationSpec;
import com.renvolin.mip.OperationSpec;
import com.renvolin.model.ManagedEntityGraph;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.TransientSyntheticSource;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.graph.GraphEdge;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.Metadata;
import com.renvolin.xmlbinding.xsd.MeasurementType;
import com.renvolin.mcconfig.MCConfig;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.mcconfig.ErrorDef;
import com.renvolin.mcconfig.EventsDef;
import com.renvolin.mcconfig.InstrumentAction;
import com.renvolin.mcconfig.MCManager;
import com.renvolin.mcconfig.MetricsDef;
import com.renvolin.mcconfig.TraceStartDef;
import com.renvolin.mcconfig.TracesDef;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.PatternMatchPredicate;
import com.renvolin.util.SimpleMapPredicate;
import java.io.Serializable;
import java.util.Collections;
import com.renvolin.configuration.EMCEvent;
import com.renvolin.mcc.MCCRuleDef;
import com.renvolin.mcc.TraceDef;

/**
 * Serves both as the processor that receives entity events from the model and as a value object
 * backed by its own managed entity, which the constructor creates before it reads any other
 * setting.
 */
public class InstrumentationManager implements EntityEventProcessor, ModelValueObject {

  private static final String LOG_TAG = "InstrumentationManager";
  private static final String CONCRETE_TYPE_CALLEE_RESPONSE_TIME = "Metric.Code.Java.Callee.ResponseTime";
  private static final String CONCRETE_TYPE_CALLEE_VISIT_COUNT = "Metric.Code.Java.Callee.VisitCount";
  
  
  /**
   * Read once when the class loads, with a default of true; being static, its value is shared by
   * all instances.
   */
  private static boolean _enableServletHook = PropertyFile.getBoolean("InstrumentationManager.EnableServletHook", true);
    
  /**
   * CONCRETE_TYPES and METRIC_SUFFIXES are parallel arrays. Index 0 pairs the response-time
   * concrete type with ".ResponseTime" and index 1 pairs the visit-count type with ".VisitCount",
   * and the builders walk both with one index. Their order and length must stay matched, or a
   * concrete type gets paired with the wrong abstract suffix.
   */
  private static final String[] CONCRETE_TYPES = {
    CONCRETE_TYPE_CALLEE_RESPONSE_TIME,
    CONCRETE_TYPE_CALLEE_VISIT_COUNT,
  };

  private static final String[] METRIC_SUFFIXES = {
    ".ResponseTime",
    ".VisitCount",
  };

  /**
   * creatOSMetricMetaObjects builds one metric per entry for a machine that comes up, so each
   * entry added here adds one OS metric per node.
   */
  private static final String[] _osMetricAbstractTypes = {
    "Metric.OS.CPU.Usage",
    "Metric.OS.Disk.Usage",
    "Metric.OS.Memory.Usage" };
    
    
  /**
   * Maps an entity type name to the metric prefix that the builders extend with ".ResponseTime" or
   * ".VisitCount". The static initializer replaces this initial map. A type with no entry makes
   * the callee builders log an error and skip the entity.
   */
  private static Map _j2eeMetricsByEntityNameMap = new HashMap();
  
  /**
   * Maps an entity type to either one class name String or a List of class names. Readers test for
   * List and otherwise cast to String, so values must be one of those two types. A type with no
   * entry falls back to the entity's own classID.
   */
  private static Map _internalClassesByEntityTypeMap;

  /**
   * Maps an entity type to a method-name template. A value starting with '@' lists ID property
   * keys, separated by '%', whose values are joined with '.' to form the method part of the callee
   * spec.
   */
  private static Map _internalMethodsByEntityTypeMap;

  private InfrastructureModel _containingModel;
  /**
   * A private copy of the caller's base IDs, used as the identity of this manager's own managed
   * entity.
   */
  private Map _baseIDMap;
  private ManagedEntity _managedEntity;
  private ManagedEntityWrapper _managedEntityWrapper;
  /**
   * Created by createThisManagedEntity with the same type name as this manager's entity, and
   * wrapped together with that entity.
   */
  protected ValueObjectPropertyHelper _valueObjectPropertyHelper;
  /**
   * Holds the most recent OperationSpec built for each key. A new spec under an existing key
   * replaces the stored one. sendOperationSpec stores under the short key, while the JMX and
   * unmodeled paths store under their full spec ID.
   */
  private Map _operationSpecs = new HashMap();
  private boolean _trace;
  private boolean _enableJ2eeMetrics;
  private boolean _trackWLIUserMethods;
  private boolean _requestApplicationSpecificMetrics;
  private boolean _allowNoContext;
  /**
   * Sampling period handed to each OperationSpec this class constructs; it defaults to 15.
   */
  private int _globalSamplingRateSeconds;

  /**
   * Numbering for the POJO hook-rule log lines. It is incremented once per new POJO class, so the
   * first rule is logged as 1000, the next as 1001, and so on.
   */
  private int _pojoRuleIndex = 1000;
  /**
   * Class IDs that already received a POJO hook rule. Checking this set keeps each class to a
   * single rule no matter how many of its methods arrive.
   */
  private Set _pojoUniqueClassSet = new HashSet();

  /**
   * When true, container events are forwarded to the custom metric manager, and POJO classes get a
   * hook created through that manager.
   */
  private boolean _customMetricConfiguration;
  private boolean _createMetricControl;
  /**
   * Chooses whether monitoring-configuration rules, rather than the adapter-coded builders, create
   * J2EE metrics. It also widens getJ2eeInstrumentatibles to the control-container and portal
   * types.
   */
  private boolean _useXMLRules;
  /**
   * Starts true, so processEntityEvent calls processPortalEntities only when this is set to false.
   */
  private boolean _useXMLRulesForPortalEntities = true;
  /**
   * When true, deployment-description and custom-entity events stop building metrics, which are
   * then expected from processEntityEMCEvents.
   */
  private boolean _useMCCManagerEvents = false;
  private boolean _metricCollectionConfiguration;
  private boolean _allowCustomMetric;
  /**
   * Assigned only when Model.CustomMetrics is true, and every use of it in this class sits under
   * that same flag.
   */
  private CustomMetricManager _customMetricManager;
  /**
   * Assigned as the last step of the constructor, so getInstance throws until one construction has
   * finished, including while the constructor replays buffered events. A later construction
   * replaces it.
   */
  private static InstrumentationManager _instance;
  
  /**
   * Metric type names that collectApplicationSpecificJMXMetrics keeps. Converted metrics whose
   * type is not in this set are dropped before the spec is sent.
   */
  public static Set _applicationMetrics;
  
  //--------------------------------------------------------------------------------
  public static synchronized InstrumentationManager getInstance() {
    // Instances come only from the constructor, which publishes itself here at its end. Asking
    // earlier throws IllegalStateException instead of returning null.
    if (_instance == null) {
      throw new IllegalStateException("InstrumentationManager must be created by InfrastructureModel");
    }
    return _instance;
  }
  
  //--------------------------------------------------------------------------------
  public InstrumentationManager(InfrastructureModel containingModel, Map baseIDMap) {
    // Must be set first: createThisManagedEntity, the rule replay and the custom metric manager
    // all use the containing model.
    _containingModel = containingModel;
    // Copied so later changes to the caller's map do not change this manager's identity.
    _baseIDMap = new HashMap(baseIDMap);
    // Runs before the flags are read; it depends only on _containingModel and the base IDs.
    createThisManagedEntity(_baseIDMap);

    // Flags are read once per construction. They default to off except
    // CustomMetrics.AllowNoContext, MetricCollectionConfiguration and AllowNoContext, which
    // default to true; the sampling rate defaults to 15.
    _trace = PropertyFile.getBoolean("InstrumentationManager.Trace", false);
    _enableJ2eeMetrics = PropertyFile.getBoolean("InstrumentationManager.J2EEMetrics", false);
    _trackWLIUserMethods = PropertyFile.getBoolean("InstrumentationManager.TrackWLIUserMethods", false);
    _requestApplicationSpecificMetrics = PropertyFile.getBoolean("InstrumentationManager.RequestApplicationSpecificMetrics", false);
    _globalSamplingRateSeconds = PropertyFile.getInt("Model.GlobalSamplingRateSeconds", 15);
    _customMetricConfiguration = PropertyFile.getBoolean("Model.CustomMetrics", false);
    // _allowCustomMetric makes createClassCalleeMetaObjects turn on reportIfAnyContext on each
    // control it attaches.
    _allowCustomMetric = PropertyFile.getBoolean("InstrumentationManager.CustomMetrics.AllowNoContext", true);
    _metricCollectionConfiguration = PropertyFile.getBoolean("Model.MetricCollectionConfiguration", true);
    _createMetricControl = PropertyFile.getBoolean("InstrumentationManager.CreateMetricControl", false);
    _useXMLRules = PropertyFile.getBoolean("InstrumentationManager.UseXMLRules", false);
    // Only consulted when XML rules are on here, but read unconditionally and also tested in
    // processEntityEvent and processCustomEntity.
    _useMCCManagerEvents = PropertyFile.getBoolean("InstrumentationManager.UseMCCManagerEvents", false);
    // _allowNoContext makes createMCCMetricControls turn on reportIfAnyContext for each control it
    // builds, whatever the rule's own flags.
    _allowNoContext = PropertyFile.getBoolean("InstrumentationManager.AllowNoContext", true);
    // Replay events buffered by the MCC Manager before this instance existed
    if (_useXMLRules) {
      // Both branches index the configuration rules through loadMetadata. Only this branch then
      // takes the rule manager's buffered events and replays them through processEntityEMCEvents.
      if (_useMCCManagerEvents) {
        loadMetadata();
        // The buffered list is taken first and buffering is switched off right after, so the
        // replay below works on the list fetched here.
        List bufferedEvents = MCCManager.getInstance().getBufferedEvents();
        MCCManager.getInstance().setBufferEvents(false);
        Debug.info.msg(LOG_TAG, "MCCManager buffered events: " + bufferedEvents.size());
        // An empty buffer skips the replay, so no OperationSpec is sent at construction.
        if (bufferedEvents.size() > 0) {
          processEntityEMCEvents(bufferedEvents);
        }
      } else
        loadMetadata();
    }
    // The custom metric manager is a shared instance. It receives this model and processes its
    // configuration here, before _instance is assigned.
    if (_customMetricConfiguration) {
      _customMetricManager = CustomMetricManager.getInstance();
      _customMetricManager.setContainingModel(containingModel);
      _customMetricManager.processCustomMetricConfiguration();
    }
    // Publishing last means getInstance never hands out a manager whose flags and rule index are
    // still unset.
    _instance = this;
  }

  //--------------------------------------------------------------------------------
  public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
    // Dispatches on the subject entity's type name. Each branch fills concreteMetrics and sends it
    // as one OperationSpec keyed from the entity's IDs, or sends nothing when the set stays empty.
    // Event and entity types not handled below return without effect.
    String entityEventName = event.getEventName();

    // A fresh set per event, so the spec sent carries only the metrics this event built, not those
    // of earlier events.
    Set concreteMetrics = new HashSet();
    ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
    String type = subjectEntity.getType().getName();
    // containerID appears only in log messages below.
    String containerID = subjectEntity.getIDProperty("containerID");
    String resourceID = subjectEntity.getIDProperty("resourceID");

    // A container event on the infrastructure model entity carries a batch of child events. Only
    // the custom-instrumentable entities in the batch are processed, and all their metrics go out
    // in a single spec.
    if ((entityEventName.equals("Event.Container"))
      && (type.equals("Renvolin.Model.Infrastructure"))) {
      List eventList = event.getEventList();
      if (eventList != null) {
        Iterator iterI = eventList.iterator();
        while (iterI.hasNext()) {
          ModelManagedEntityEvent tmpEvent = (ModelManagedEntityEvent) iterI.next();
          ManagedEntityWrapper tmpWrapper = tmpEvent.getManagedEntityWrapper();
          String tmpType = tmpWrapper.getManagedEntity().getType().getName();
          // Other child event types in the batch are ignored here.
          if (tmpType.equals("J2EE.CustomEntity.Instrumentable")) {
            processCustomEntity(tmpWrapper, concreteMetrics);
          }
        }

        if (concreteMetrics.size() > 0) {
          // Key example: entityTypeID "T" and resourceID "R1" give
          // "T:R1:J2EE.CustomEntity.Instrumentable". Every custom-entity batch for the same
          // resource therefore reuses one spec key.
          String key = subjectEntity.getIDProperty("entityTypeID") + ":" + subjectEntity.getIDProperty("resourceID") + ":" + "J2EE.CustomEntity.Instrumentable";
          Log.info.msg(LOG_TAG, "Sending " + concreteMetrics.size() + " operationSpecs tr: " + key);
          sendOperationSpec(key, concreteMetrics);
        }
      }

    } else if (type.equals("J2EE.Container")) {
      // capture all Container and Instrumentable Containers
      // for custom metric configuration.
      if (_customMetricConfiguration) {
        // Container events are only forwarded to the custom metric manager; this manager builds no
        // metrics for them.
        _customMetricManager.processContainerEvent(entityEventName, subjectEntityWrapper);
      }

    } else if (type.equals("J2EE.Machine")) {
      // Only the up event builds metrics. The machine's whole property map becomes the identity of
      // its OS metrics.
      if (entityEventName.equals("Event.Availability.Up")) {
        String nodeID = subjectEntity.getIDProperty("nodeID");
        Map idMap = new HashMap(subjectEntity.getPropertyMap());
        // creatOSMetricMetaObjects hands this single idMap to each OS metric it creates.
        creatOSMetricMetaObjects(nodeID, idMap, concreteMetrics);

        // The key is the bare nodeID, so a later up event for the same node builds a spec under
        // the same key.
        String key = nodeID;
        sendOperationSpec(key, concreteMetrics);
      }

    } else if (type.equals("J2EE.DeploymentDescription")) {
      if (subjectEntity.getType().getSource() instanceof TransientSyntheticSource){
        // skip Transient synthetic DeploymentDescription entities.
         return;
      }
      
      // Only the up event builds instrumentation; the down event below is logged and withdraws
      // nothing.
      if (entityEventName.equals("Event.Availability.Up")) {
        String applicationID = subjectEntity.getIDProperty("applicationID");
        Log.info.msg(LOG_TAG, "StatusUpEvent for type: " + type + " applicationID: " + applicationID);

        // Application JMX metrics go out as their own specs, independent of the callee metrics
        // built below, and before the rule-manager test.
        if (_requestApplicationSpecificMetrics)
          collectApplicationSpecificJMXMetrics(applicationID, resourceID);

        if (_useMCCManagerEvents) {
          // skip creating instrumentation specs here.. expect events
          // from MCC Manager for each entity.
          return;
        }
        
        // Without a graph no instrumentables can be looked up, so the event is dropped after the
        // JMX step.
        ManagedEntityGraph graph = _containingModel.getManagedEntityGraph();
        if (graph == null)
          return;

        // Passed as the filter to the graph lookups below, limiting them to this application,
        // infrastructure and resource IDs.
        Map idMap = new HashMap();
        idMap.put("applicationID", applicationID);
        idMap.put("infrastructureID", subjectEntity.getIDProperty("infrastructureID"));
        idMap.put("resourceID", subjectEntity.getIDProperty("resourceID"));

        // Creating instrumentation specs from either XML rules or from adapters..
        if (_useXMLRules && _enableJ2eeMetrics) {
          matchAndCreateMetaObjects(concreteMetrics, idMap);
        } else if (_enableJ2eeMetrics) {
          Log.info.msg(LOG_TAG, "J2EE Metrics Enabled =" + _enableJ2eeMetrics);
          // Reached only when XML rules are off and J2EE metrics are on; with J2EE metrics off
          // neither path runs.
          processJ2eeMetricsList(graph, concreteMetrics, idMap);
        }

        //if using XML rules, then all adapters should use XML rules.. no broken adaptors.
        if (!_useXMLRules)
          processBEAControlContainers(subjectEntity, graph, concreteMetrics, idMap);

          // Not governed by the _useXMLRules test above, which covers only the preceding call.
          // Portal processing here depends only on _useXMLRulesForPortalEntities.
          if ( ! _useXMLRulesForPortalEntities )
            processPortalEntities(subjectEntity, graph, concreteMetrics, idMap);
          
        if (concreteMetrics.size() > 0) {
          // Key example: "T:R1:app1" for entity type ID "T", resource "R1" and application "app1",
          // so each application on a resource gets its own spec key.
          String key = subjectEntity.getIDProperty("entityTypeID") + ":" + subjectEntity.getIDProperty("resourceID") + ":"
              + subjectEntity.getIDProperty("applicationID");
          Log.info.msg(LOG_TAG, "Sending " + concreteMetrics.size() + " operationSpecs to agent for container: " + containerID);
          sendOperationSpec(key, concreteMetrics);
        }
      } else if (entityEventName.equals("Event.Availability.Down")) {
        // Nothing built for the application is withdrawn here.
        Log.info.msg(LOG_TAG, "StatusDownEvent for type: " + type);
      }

    } else if (type.equals("J2EE.CustomEntity.Instrumentable")) {
      // A standalone custom entity is handled the same way as one inside a container batch, but
      // its key ends with the classID.
      processCustomEntity(subjectEntityWrapper, concreteMetrics);

      if (concreteMetrics.size() > 0) {
        // Key example: "T:R1:com.x.Worker", one spec key per class on a resource.
        String key = subjectEntity.getIDProperty("entityTypeID") + ":" + subjectEntity.getIDProperty("resourceID") + ":"
          + subjectEntity.getIDProperty("classID");
        Log.info.msg(LOG_TAG, "Sending " + concreteMetrics.size() + " operationSpecs tr: " + key);
        sendOperationSpec(key, concreteMetrics);
      }

    } else if (type.equals("IBM.Portal")) {
      // Only model wrappers are processed; other wrapper kinds are logged as errors.
      if (subjectEntityWrapper instanceof ModelManagedEntityWrapper) {
        ManagedEntityGraph graph = _containingModel.getManagedEntityGraph();
        Map idMap = new HashMap();
        idMap.put("clusterID", subjectEntity.getIDProperty("clusterID"));
        idMap.put("infrastructureID", subjectEntity.getIDProperty("infrastructureID"));
        idMap.put("resourceID", subjectEntity.getIDProperty("resourceID"));

        // The graph test comes after idMap is built, but nothing has been sent yet when it
        // returns.
        if (graph == null)
          return;
          
        // With rule-manager events on, no metrics are built here, so the size test below fails and
        // nothing is sent.
        if ( ! _useMCCManagerEvents ) {
          if (_useXMLRules && _enableJ2eeMetrics) {
            matchAndCreateMetaObjects(concreteMetrics, idMap);
          }
          
          if (!_useXMLRulesForPortalEntities){
            processPortalEntities(subjectEntity, graph, concreteMetrics, idMap);
          }
        }
        if (concreteMetrics.size() > 0) {
          // Key example: "T:R1:c1", ending with the clusterID rather than an application ID.
          String key = subjectEntity.getIDProperty("entityTypeID") + ":" + subjectEntity.getIDProperty("resourceID") + ":" + subjectEntity.getIDProperty("clusterID");
          Log.info.msg(LOG_TAG, "Sending " + concreteMetrics.size() + " operationSpecs to agent for container: " + containerID);
          sendOperationSpec(key, concreteMetrics);
        }

      } else {
        Log.err.msg(LOG_TAG, "subjectEntityWrapper was not an instance of ModelManagedEntityWrapper");
      }

    }
  }

  /**
   * Adds class-level metrics only for model wrappers, and only when rule-manager events are off;
   * otherwise concreteMetrics is left unchanged.
   */
  private void processCustomEntity(ManagedEntityWrapper subjectEntityWrapper, Set concreteMetrics) {
    ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
    if (subjectEntityWrapper instanceof ModelManagedEntityWrapper) {
      if (!_useMCCManagerEvents)
      createClassCalleeMetaObjects(subjectEntity, concreteMetrics, null);
    } else {
      Log.err.msg(LOG_TAG, "subjectEntityWrapper was not an instance of ModelManagedEntityWrapper");
    }
  }

  /**
   * Spec ID example: key "n1" becomes "InfrastructureModel.configured#InstrumentationManager#n1".
   * A new OperationSpec is built on every call, and the whole set becomes its one
   * InstrumentationSpec.
   */
  private void sendOperationSpec(String key, Set concreteMetrics) {
    String specKey = "InfrastructureModel.configured" + "#" + "InstrumentationManager" + "#" + key;

    // create or update OperationSpec
    OperationSpec os = new OperationSpec(specKey, _globalSamplingRateSeconds, null, null, _containingModel);
    // Stored under the short key, so a later send with the same key replaces this entry.
    _operationSpecs.put(key, os);

    // Array of concreteMetrics forms the MetricObservationMap
    InstrumentationSpec is = new InstrumentationSpec(specKey, concreteMetrics, os);

    // Add to OperationSpec:
    os.addInstrumentationSpec(is);

    // Sent last, once the instrumentation spec is attached, so the model receives a complete spec.
    _containingModel.sendOperationSpec(os);

  }

  //--------------------------------------------------------------------------------
  // Creates the class level callee metrics for a custom entity; metric controls come
  // from the MCC metadata when given, otherwise a default control is used.
  private void createClassCalleeMetaObjects(ManagedEntity me, Set concreteMetrics, MCCMetaData mccMetaData) {
    String type = me.getType().getName();
    // A type with no prefix logs an error and returns without adding any metric.
    String metricPrefix = (String) _j2eeMetricsByEntityNameMap.get(type);
    if (metricPrefix == null) {
      Log.err.msg(LOG_TAG, "ccreateClassCalleeMetaObjects metricPrefix not available for: " + type);
      return;
    }

    // The callee spec is the bare classID, with no '#' method part, unlike the method-level
    // builders.
    String className = (String) me.getPropertyMap().get("classID");
    String calleeSpec = className;
    if (_trace)
      Log.info.msg(LOG_TAG, "calleeSpec: " + calleeSpec);

    // Transfer entity IDs to MetaObject
    Map idMap = new HashMap(me.getPropertyMap());
    // The metric keeps the entity's identity minus its element, container, node, cluster and
    // container-type IDs.
    idMap.remove("elementID");
    idMap.remove("containerID");
    idMap.remove("nodeID");
    idMap.remove("clusterID");
    idMap.remove("containerTypeID");

    List metricControls = new ArrayList();
    // With metadata, controls come from its rules and carry its ID as mccSource. Otherwise a
    // single default control reports in any context and at any point, records response time with
    // min and max plus visit count, treats any Throwable as a derived error, and sends trace
    // events everywhere.
    if (mccMetaData != null) {
      Map mccSourceInfo = new HashMap();
      mccSourceInfo.put("mccSource", mccMetaData.getID());
      metricControls = createMCCMetricControls(mccMetaData, mccSourceInfo);
    } else // default
    {
      MetricControl mc = new MetricControl();
      mc.reportIfAnyContext(true);
      mc.reportIfAnyPoint(true);
      mc.metricResponseTime(true);
      mc.metricResponseTimeMin(true);
      mc.metricResponseTimeMax(true);
      mc.metricVisitCount(true);
      mc.addDerivedError("java.lang.Throwable");
      mc.traceEventIfAnyContext(true);
      mc.traceEventIfAnyPoint(true);
      metricControls.add(mc);
    }

    // Two metrics per call. For example, prefix "Metric.J2EE.CustomEntity.Instrumentable.Method"
    // gives abstract types ending in ".ResponseTime" and ".VisitCount".
    for (int i = 0; i < CONCRETE_TYPES.length; i++) {
      String concreteType = CONCRETE_TYPES[i];
      String abstractType = metricPrefix + METRIC_SUFFIXES[i];

      MetaObject concreteMetric = Repository.getInstance().createMetaObject("", concreteType, abstractType, _containingModel);
      concreteMetric.addProperty("callee", calleeSpec);
      concreteMetric.addProperty("type", "probepoint");
      concreteMetric.setManagedEntityProperties(idMap);

      // The same control objects are attached to both metrics of the pair, so a change made to a
      // control here shows on both.
      Iterator mcIter = metricControls.iterator();
      while (mcIter.hasNext()) {
        MetricControl mc = (MetricControl) mcIter.next();
        if (_allowCustomMetric)
          mc.reportIfAnyContext(true);
        concreteMetric.addMetricControl(mc);
        if (_trace)
          Log.info.msg(LOG_TAG, "MetricControl: " + mc.toString());
      }

      if (_trace)
        ManagedEntity.dumpIDMap(LOG_TAG, concreteMetric.getManagedEntityProperties());
      // A set, so adding an equal meta object again has no effect.
      concreteMetrics.add(concreteMetric);
    }
  }

  //--------------------------------------------------------------------------------
  // Creates a callee metric for each method entity in the list, using the given
  // metric control or a default one when metric controls are enabled.
  private void createCalleeMetaObjects(List methodList, Set concreteMetrics, String concreteType, String abstractType, MetricControl mx) {
    // One metric per wrapper. The list must hold ModelManagedEntityWrapper instances, or the cast
    // fails.
    for (int i = 0; i < methodList.size(); i++) {
      ModelManagedEntityWrapper wrapper = (ModelManagedEntityWrapper) methodList.get(i);

      // Extract key properties from wrapper
      String type = wrapper.getManagedEntity().getType().getName();
      if (_trace)
        Log.info.msg(LOG_TAG, "MethodName: " + wrapper.getProperty(type + ".MethodName") + " type: " + type);
      // Property names carry the wrapper's own type as prefix; type "T" is read as "T.ClassName",
      // "T.MethodName" and "T.AppName".
      String className = (String) wrapper.getProperty(type + ".ClassName");
      String methodName = (String) wrapper.getProperty(type + ".MethodName");

      // Callee example: class "com.x.A" and method "run" give "com.x.A#run". A missing property
      // shows up as the text "null" in the spec.
      String calleeSpec = new StringBuffer().append(className).append('#').append(methodName).toString();
      if (_trace)
        Log.info.msg(LOG_TAG, "calleeSpec: " + calleeSpec);

      // Use repository to create a true new MetaObject
      MetaObject concreteMetric = Repository.getInstance().createMetaObject("", concreteType, abstractType, _containingModel);

      // The application name is read from the method entity's own AppName property.
      concreteMetric.addProperty("application", (String) wrapper.getProperty(type + ".AppName"));
      concreteMetric.addProperty("callee", calleeSpec);
      concreteMetric.addProperty("type", "probepoint");

      // Transfer entity IDs from event/svc wrapper to MetaObject
      Map idMap = new HashMap(wrapper.getManagedEntity().getPropertyMap());
      // Only element, container and node IDs are removed here; cluster and container-type IDs
      // stay, unlike the class-level builder.
      idMap.remove("elementID");
      idMap.remove("containerID");
      idMap.remove("nodeID");
      concreteMetric.setManagedEntityProperties(idMap);
      // Without _createMetricControl no control is attached at all, even when mx is given.
      if (_createMetricControl) {
        // The caller's mx object is attached unchanged, so every metric given the same mx shares
        // one control.
        if (mx != null) // Use the MetricControl associated with the set of MetricControls
        {
          concreteMetric.addMetricControl(mx);
          if (_trace)
            Log.info.msg(LOG_TAG, "Adding Metric Control:" + mx.toString() + " For Entity:" + calleeSpec);
        } else // default
        {
          // The default here has no trace settings, unlike the class-level default.
          MetricControl mc = new MetricControl();
          mc.reportIfAnyContext(true);
          mc.reportIfAnyPoint(true);
          mc.metricResponseTime(true);
          mc.metricResponseTimeMin(true);
          mc.metricResponseTimeMax(true);
          mc.metricVisitCount(true);
          mc.addDerivedError("java.lang.Throwable");
          concreteMetric.addMetricControl(mc);
          if (_trace)
            Log.info.msg(LOG_TAG, "Adding Metric Control:" + mc.toString() + " For Entity:" + calleeSpec);
        }
      }

      if (_trace)
        ManagedEntity.dumpIDMap(LOG_TAG, concreteMetric.getManagedEntityProperties());
      concreteMetrics.add(concreteMetric);
    }
  }

    // Among other things, builds the concrete instrumentation meta objects for indexed callers,
    // matching callees, persistent instrumentable methods, OS metrics and application-specific
    // JMX metrics.


    private void  createIndexedCallerMetaObjects(
        List methodList,
        Set concreteMetricsMap,
        String concreteType,
        String abstractType)  {

        // One metric per indexed-call child of each method. A method with no such child adds
        // nothing.
        for (int i=0; i<methodList.size(); i++) {

            // The cast requires model wrappers in the list.
            ModelManagedEntityWrapper methodWrapper =
                        (ModelManagedEntityWrapper) methodList.get(i);

            String methodType = methodWrapper.getManagedEntity().getType().getName();
            if (_trace) {
                Log.info.msg("InstrumentationManager", "MethodName: " +
                             methodWrapper.getProperty(methodType+".MethodName"));

            }

            /*
            There can be multiple MetaObject instances associated with a given Method, one per
            IndexedCall child, each having its own field reference type, index and called method name.
             */
            String packageName =
                (String) methodWrapper.getProperty(methodType+".PackageName");
            // Package prefix example: "com.x" becomes "com.x." and an empty or null package
            // becomes "", so the caller spec reads "com.x.A#run" or "A#run".
            if (packageName == null || packageName.length()==0) {
                packageName = "";
            } else {
                packageName+=".";
            }

            String className =
                (String) methodWrapper.getProperty(methodType+".ClassName");

            String methodName =
                (String) methodWrapper.getProperty(methodType+".MethodName");

            String callerSpec =
                packageName + className + '#' + methodName;

            // Only children of the indexed-call type are examined.
            List indexedCalls =
                 _containingModel.getManagedEntityGraph().getDirectChildren(methodWrapper,
                     "BEA.Control.Container.IndexedCall");
            if (_trace) {
                Log.info.msg("InstrumentationManager", "IndexedCalls: " + indexedCalls.size());
            }


            for (int j=0; j<indexedCalls.size(); j++)  {

                ModelManagedEntityWrapper indexedMethodWrapper =
                              (ModelManagedEntityWrapper) indexedCalls.get(j);

                String type = indexedMethodWrapper.getManagedEntity().getType().getName();
                if (_trace) {
                    Log.info.msg(
                            "InstrumentationManager",
                            "IndexedMethodName: " +
                            indexedMethodWrapper.getProperty(type+".FullyQualifiedIndexName") + " type: " + type);
                }

                // Each indexed call must carry its Index property as an Integer.
                Integer index =
                    (Integer) indexedMethodWrapper.getProperty(type+".Index");
                String indexString = index.toString();
                // Callee example: index 2, field type "com.x.Svc" and called method "find" give
                // "2/com.x.Svc#find".
                String calleeSpec = indexString+'/'+
                         indexedMethodWrapper.getProperty(type+".FieldReferenceType") + '#'+
                         indexedMethodWrapper.getProperty(type+ ".CalledMethodName");

                MetaObject concreteMetric = Repository.getInstance().createMetaObject(
                        "",
                        concreteType,
                        abstractType,
                        _containingModel);

                // Application comes from the calling method, while the entity properties below
                // come from the indexed call.
                concreteMetric.addProperty(
                    "application",
                    (String)methodWrapper.getProperty(methodType+".AppName"));

                concreteMetric.addProperty(
                    "callee",
                    calleeSpec);

                // Unlike the plain callee builders, this metric also records the caller spec,
                // tying the probe to the calling method.
                concreteMetric.addProperty(
                    "caller",
                    callerSpec);

                concreteMetric.addProperty(
                    "type",
                     "probepoint");

                if (_trace) {
                    Log.info.msg("InstrumentationManager", "calleeSpec: " + calleeSpec);
                    Log.info.msg("InstrumentationManager", "callerSpec: " + callerSpec);
                }
                //copy method's idMap
                Map idMap = new HashMap( indexedMethodWrapper.getManagedEntity().getPropertyMap());
                // Element, container and node IDs are dropped from the indexed call's properties.
                idMap.remove("elementID");
                idMap.remove("containerID");
                idMap.remove("nodeID");

                //create idMap. Add entity props
                concreteMetric.setManagedEntityProperties(idMap);
                if (_trace) {
                    ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
                }

                concreteMetricsMap.add(concreteMetric);
            }

        }

    }

    /*
    For each method, look up the methods of the entity instrumentables incident to its containers
    and create a concrete metric for every instrumentable method with the same name.
     */
    private void  createMatchingCalleeMetaObject(
        List methodList,
        Set concreteMetricsMap,
        String concreteType,
        String abstractType)  {

        // For each method, walks parent containers, then incident entity instrumentables, then
        // their methods, and adds a metric for each instrumentable method with the same method
        // name.
        for (int i=0; i<methodList.size(); i++) {
            ModelManagedEntityWrapper method =
                (ModelManagedEntityWrapper) methodList.get(i);
            String methodType = method.getManagedEntity().getType().getName();
            if (_trace) {
                Log.info.msg("InstrumentationManager", "MethodName: " +
                             method.getProperty(methodType+".MethodName"));

            }

             //Get Containers of this method
            List containers = _containingModel.getManagedEntityGraph()
                              .getDirectParents(method.getManagedEntity());
            // Parents come from the method's entity; each parent is then asked for incident
            // entities of the entity-instrumentable type only.
            for (int j=0; j<containers.size(); j++) {
                ManagedEntity container = (ManagedEntity) containers.get(j);
                //Get Instrumentables
                List ejbs = _containingModel.getManagedEntityGraph().
                            getIncidentEntities(container, "J2EE.Component.EJB.Entity.Instrumentable");

                for (int k=0; k<ejbs.size(); k++) {
                    ModelManagedEntityWrapper inst =
                        (ModelManagedEntityWrapper) ejbs.get(k);

                    String instType = inst.getManagedEntity().getType().getName();

                    if (_trace) {
                        Log.info.msg("InstrumentationManager", "Instrumentable name: " +
                                     inst.getProperty(instType+".FullyQualifiedClassName"));
                    }
                    //Get Methods of this instrumentable
                    List ejbMethods = _containingModel.getManagedEntityGraph().
                             getAllChildren(inst.getManagedEntity());
                    // All children of the instrumentable are compared, at any depth returned by
                    // getAllChildren.
                    for (int l=0; l<ejbMethods.size(); l++) {
                        ModelManagedEntityWrapper instMethod =
                            (ModelManagedEntityWrapper) ejbMethods.get(l);

                        String instMethodType = instMethod.getManagedEntity().getType().getName();

                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "Method fullyQualifiedMethodName: " +
                                         instMethod.getProperty(instMethodType+".FullyQualifiedMethodName"));
                        }

                        //compare method names
                        String methodName =
                            (String) method.getProperty(methodType+".MethodName");
                        String instMethodName =
                            (String) instMethod.getProperty(instMethodType+".MethodName");
                        // The outer method must carry a MethodName property, since equals is
                        // called on it.
                        if (methodName.equals(instMethodName)) {
                            //handle only ResponseTime and VisitCount
                            if ((   abstractType.equals("Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime") ||
                                    abstractType.equals("Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount"))) {
                                // The abstract-type test above limits output to the two EJB method
                                // metrics, and this test limits it to session or entity
                                // instrumentables.
                                if( (instType.equals("J2EE.Component.EJB.Session.Instrumentable") ||
                                     instType.equals("J2EE.Component.EJB.Entity.Instrumentable"))) {
                                    // Callee example: class "OrderBean" and method "place" give
                                    // "OrderBean#place"; no caller is recorded.
                                    String calleeSpec = ((String)instMethod.getProperty(instMethodType+".ClassName")) + '#'+
                                                        ((String)instMethod.getProperty(instMethodType+".MethodName"));
                                    MetaObject concreteMetric = Repository.getInstance().createMetaObject(
                                        "",
                                        concreteType,
                                        abstractType,
                                        _containingModel);

                                    concreteMetric.addProperty(
                                        "application",
                                        (String)instMethod.getProperty(instMethodType+".AppName"));

                                    concreteMetric.addProperty(
                                        "callee",
                                        calleeSpec);


                                    concreteMetric.addProperty(
                                        "type",
                                         "probepoint");

                                    if (_trace) {
                                        Log.info.msg("InstrumentationManager", "calleeSpec: " + calleeSpec);
                                    }
                                    //copy method's idMap
                                    Map idMap = new HashMap( instMethod.getManagedEntity().getPropertyMap());
                                    // The instrumentable method's properties, minus location IDs,
                                    // identify the metric.
                                    idMap.remove("elementID");
                                    idMap.remove("containerID");
                                    idMap.remove("nodeID");
                                    //create idMap. Add entity props
                                    concreteMetric.setManagedEntityProperties(idMap);
                                    if (_trace) {
                                        ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
                                    }
                                    concreteMetricsMap.add(concreteMetric);
                            }
                        }
                    }
                }
            }
        }
    }
}

    /**
     * For a control container, finds entity instrumentables linked by related edges and builds a
     * response-time and a visit-count metric for each child method named ejbLoad or ejbStore,
     * identified through the container.
     */
    private void processPersistentInstrumentable(ManagedEntityWrapper parentWrapper,
                                                 Set concreteMetricsMap) {
        // The lookup is restricted to GraphEdge.RELATED_EDGE edges of the entity-instrumentable
        // type.
        List vertices = _containingModel.getManagedEntityGraph()
                        .getDirectChildren(parentWrapper, "J2EE.Component.EJB.Entity.Instrumentable", GraphEdge.RELATED_EDGE);
        for (int j=0; j<vertices.size(); j++) {
            //Get Instrumentables
                    ManagedEntityWrapper instWrapper =
                        (ManagedEntityWrapper) vertices.get(j);
        // Each direct child of the instrumentable is checked.
        List methodWrappers = _containingModel.getManagedEntityGraph()
                        .getDirectChildren(instWrapper);
        for (int i=0; i<methodWrappers.size(); i++) {
            ManagedEntityWrapper instMethod = (ManagedEntityWrapper) methodWrappers.get(i);
                    String instMethodType = instMethod.getManagedEntity().getType().getName();

                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "Method fullyQualifiedMethodName: " +
                                         instMethod.getProperty(instMethod.getManagedEntity(), instMethodType+".FullyQualifiedMethodName"));
                        }

                        //compare method names
                        String methodName =
                            (String) instMethod.getProperty(instMethod.getManagedEntity(), instMethodType+".MethodName");
                        // Only these two method names are instrumented; all other methods are
                        // skipped.
                        if (methodName.equals("ejbLoad") || methodName.equals("ejbStore")) {
                            createPersistentInstrumentableMetaObject(instMethod, concreteMetricsMap,
                                         "Metric.Code.Java.Callee.ResponseTime",
                                         "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime",
                                         parentWrapper);
                            createPersistentInstrumentableMetaObject(instMethod, concreteMetricsMap,
                                         "Metric.Code.Java.Callee.VisitCount",
                                         "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount",
                                         parentWrapper);
                        }
                    }
        }
    }


        /**
         * Builds one persistence metric for ejbLoad or ejbStore. Its identity merges the
         * container's and the method's properties and is relabelled as a J2EE.EJB.Entity.
         */
        private void createPersistentInstrumentableMetaObject(
        ManagedEntityWrapper instMethod,
        Set concreteMetricsMap,
        String concreteType,
        String abstractType,
        ManagedEntityWrapper container)  {
            String instMethodType = instMethod.getManagedEntity().getType().getName();
            if (_trace) {
                Log.info.msg("InstrumentationManager", "createPersistentInstrumentableMetaObject: Method fullyQualifiedMethodName: " +
                             instMethod.getProperty(instMethod.getManagedEntity(), instMethodType+".FullyQualifiedMethodName"));
            }

            String className =
                (String) instMethod.getProperty(instMethod.getManagedEntity(),instMethodType+".ClassName");
            String methodName =
                (String) instMethod.getProperty(instMethod.getManagedEntity(),instMethodType+".MethodName");
            // Callee example: class "OrderBean" and ejbStore give "OrderBean#ejbStore".
            String calleeSpec = className + '#'+ methodName;

                                    MetaObject concreteMetric = Repository.getInstance().createMetaObject(
                                        "",
                                        concreteType,
                                        abstractType,
                                        _containingModel);

                                    concreteMetric.addProperty(
                                        "application",
                                        (String)instMethod.getProperty(instMethod.getManagedEntity(),instMethodType+".AppName"));

                                    concreteMetric.addProperty(
                                        "callee",
                                        calleeSpec);


                                    concreteMetric.addProperty(
                                        "type",
                                         "probepoint");

                                    if (_trace) {
                                        Log.info.msg("InstrumentationManager", "calleeSpec: " + calleeSpec);
                                    }

            //create idMap. Add entity props of container
            Map idMap = new HashMap( container.getManagedEntity().getPropertyMap());
            //add method props
            idMap.putAll(instMethod.getManagedEntity().getPropertyMap());
            //add entity identification

            String operation = null;
            // Any name other than ejbLoad maps to "store"; processPersistentInstrumentable passes
            // only ejbLoad or ejbStore.
            if (methodName.equals("ejbLoad")) {
                    operation = "load";
            } else {
                    operation = "store";
            }
            // Display name example: container "OrderCtl" with ejbLoad gives "OrderCtl#load".
            String displayNameID =
                    container.getManagedEntity().getDisplayName() + '#' + operation;

            // The map holds the container's properties overlaid by the method's, so the method
            // wins on shared keys. displayNameID and entityTypeID are set here and override both.
            idMap.put("displayNameID", displayNameID);
            idMap.put("entityTypeID", "J2EE.EJB.Entity");
            //take out elementID, containerID and nodeID
            idMap.remove("elementID");
                                    // Location IDs are removed after the merge, so neither the
                                    // container's nor the method's remain.
                                    idMap.remove("containerID");
                                    idMap.remove("nodeID");
            concreteMetric.setManagedEntityProperties(idMap);
            if (_trace) {
                ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
            }
            concreteMetricsMap.add(concreteMetric);
    }

    /**
     * One metric per OS metric type. Its ID and concrete type are both "abstractType:nodeID", for
     * example "Metric.OS.CPU.Usage:n1".
     */
    private void creatOSMetricMetaObjects(String nodeID, Map idMap, Set concreteMetricsSet) {

      if (_trace) {
          Log.info.msg("InstrumentationManager", "creatOSMetricMetaObjects: nodeID: " + nodeID);
      }
      for (int i=0; i<_osMetricAbstractTypes.length; i++) {
              String abstractType = _osMetricAbstractTypes[i];
              // With nodeID null the ID ends in ":null".
              String concreteID = abstractType+":"+nodeID;
                  MetaObject concreteMetric = Repository.getInstance().createMetaObject(
                      concreteID,
                      concreteID,
                      abstractType,
                      _containingModel);

              // The same idMap object is passed to each OS metric of the node.
              concreteMetric.setManagedEntityProperties(idMap);
              if (_trace) {
                  ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
              }
              concreteMetricsSet.add(concreteMetric);
      }


  }


    /**
     * For each configured measurement operation, creates the application metrics configured for
     * the given resource and sends an operation spec for them.
     * @param applicationID
     * @param resourceID
     */
    private void collectApplicationSpecificJMXMetrics(
        String applicationID,
        String resourceID) {
        // This one map is updated and passed to each metric across all measurement operations; its
        // entityTypeID is overwritten per metric.
        Map idMap = new HashMap();
        idMap.put("applicationID", applicationID);
        idMap.put("resourceID", resourceID);
        Metadata mipMetadata = _containingModel.getModelManager().getMetadata();
        Metadata requiredMetadata = Repository.getInstance().getRequiredMetadata();
        // Only metadata present both in the model manager's set and in the repository's required
        // set is used, narrowed to the "metric" usage semantic.
        Metadata intersection = mipMetadata.intersection(requiredMetadata);
        Metadata metricMetadata = intersection.extractByUsageSemantic("metric");
        // A null result means no configured measurement, and nothing is sent.
        Set measurementOperations = _containingModel.getModelManager().
                                                     getConfiguredOperations("OperationType.Measurement");

        // Created once outside the loop, so each measurement's spec also holds the metrics
        // gathered for earlier measurements.
        Set targetConcreteMetrics = new HashSet();
        if (measurementOperations != null) {
            Iterator iterI = measurementOperations.iterator();
            while (iterI.hasNext()) {
                MeasurementType measurement = (MeasurementType)iterI.next();
                // A measurement is skipped when no metric metaclasses exist for this resourceID.
                Map metaClassesByResourceIDMap = metricMetadata.getMetaClassesByResourceID();
                if (metaClassesByResourceIDMap == null) {
                    continue;
                }
                Map metaClasses = (Map)metaClassesByResourceIDMap.get(resourceID);
                if (metaClasses == null) {
                    continue;
                }
                Metadata metadata = new Metadata();
                metadata.addMetaClasses(metaClasses);
                // The repository turns the measurement's metric list into meta objects, using only
                // this resource's metaclasses.
                Set concreteMetrics = Repository.getInstance().
                    createMetaObjectsFromMetricType(measurement.getMetrics(),
                                                    metadata,
                                                    _containingModel);
                Iterator iterK = concreteMetrics.iterator();
                while (iterK.hasNext()) {
                    MetaObject metaObject =
                        (MetaObject)iterK.next();
                    String targetType = metaObject.getMetaType().getName();
                    // Metrics whose type is not in _applicationMetrics are left out of the spec.
                    if (!_applicationMetrics.contains(targetType)) {
                        continue;
                    }
                    // find out entity meta type
                  MetaClass entityMC =
                      Repository.getInstance().getEntityMetaClassForPropertyType(targetType);
                    // When no entity metaclass is found, only an error is logged and the shared
                    // map keeps its earlier entries.
                    if (entityMC == null) {
                        Log.err.msg("InstrumentationManager",
                             "ModelSchema does not have entity for metric: " + targetType);
                    } else {
                        String entityTypeID = entityMC.getName();
                        idMap.put("entityTypeID", entityTypeID);
                        idMap.put("resourceID", resourceID);

                    }
                    metaObject.setManagedEntityProperties(idMap);
                    targetConcreteMetrics.add(metaObject);
                } // end iteration over concrete metrics
                // create operation request specific to this application and resource
                String specKey =
                    "InfrastructureModel.configured#InstrumentationManager#ApplicationSpecificJMXMetrics#" +
                    applicationID + '#' + resourceID;
                // Spec ID example: application "app1" and resource "R1" end in
                // "ApplicationSpecificJMXMetrics#app1#R1". Every measurement sends a spec under
                // that same ID, so the stored entry keeps the last one.
                OperationSpec os = new OperationSpec(specKey, _globalSamplingRateSeconds, null, null, _containingModel);
                _operationSpecs.put(specKey, os);
                InstrumentationSpec is = new InstrumentationSpec(specKey, targetConcreteMetrics, os);
                os.addInstrumentationSpec(is);
                _containingModel.sendOperationSpec(os);
            } // end iteration over measurement operations
        } // end if configured measurements exist
    }



    public ManagedEntity getManagedEntity() {return _managedEntity;}

    public ManagedEntityWrapper getManagedEntityWrapper() { return _managedEntityWrapper;}
    /**
     * Returns null for every property name.
     */
    public Object getProperty(String propertyName) {
        return null;
    }

    /**
     * Registers this manager as a managed entity of type J2EE.InstrumentationManager, identified
     * by the base IDs plus fixed element and display IDs.
     */
    private void createThisManagedEntity(Map baseIDMap) {
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper("J2EE.InstrumentationManager");
        // A further copy keeps the added element and display IDs out of _baseIDMap.
        Map idMap = new HashMap(baseIDMap);
        idMap.put("elementID", "InstrumentationManager");
        idMap.put("displayNameID", "InstrumentationManager");
        ManagedEntity newMe =
                Repository.getInstance().createManagedEntity(idMap,
                                                             "J2EE.InstrumentationManager",
                                                             _containingModel);
        _managedEntity = newMe;
        // The wrapper pairs the entity with the helper made above, so the helper must exist first.
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,
                                                              _valueObjectPropertyHelper);
    }


    /**
     * For each control container of the four listed kinds that matches idMap, adds persistence
     * metrics, then callee, indexed-call and, when enabled, matching-callee metrics for its
     * children. The kind decides which child type and which abstract names apply.
     */
    private void processBEAControlContainers(ManagedEntity subjectEntity, ManagedEntityGraph graph,
            Set concreteMetrics, Map idMap) {
        List controlContainerList = new ArrayList();

        // Containers are processed in this order: process, page-flow, web-service, then control
        // containers.
        controlContainerList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JPD", idMap));
        controlContainerList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JPF", idMap));
        controlContainerList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JWS", idMap));
        controlContainerList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JCS", idMap));

        if (controlContainerList.size() > 0) {
            for (int i = 0; i < controlContainerList.size(); i++) {
                // The graph must return model wrappers, or the cast fails.
                ModelManagedEntityWrapper managedEntityWrapper = (ModelManagedEntityWrapper) controlContainerList
                        .get(i);

                String entityType = managedEntityWrapper.getManagedEntity().getType().getName();
                String className = (String) managedEntityWrapper.getProperty(
                        entityType + ".ClassName");

                Log.info.msg("InstrumentationManager", "Instrumenting abstractType: " + entityType + " className: " + className);

                // Persistence metrics are added for every container, before its kind is examined.
                processPersistentInstrumentable(managedEntityWrapper, concreteMetrics);

                List methodList = null;
                // Web-service containers get four metric families on their public operations:
                // callee and indexed-call, each as response time and visit count.
                if (entityType.equals("BEA.Control.Container.JWS")) {
                    methodList = graph.getDirectChildren(managedEntityWrapper,
                            "BEA.Control.Container.PublicOperation");
                    if (methodList != null) {
                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "BEA.Control.Container.JWS methods: " + methodList.size());
                        }

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.BEA.Control.Container.PublicOperation.ResponseTime",
                                null);

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.BEA.Control.Container.PublicOperation.VisitCount",
                                null);

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.ResponseTime");

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.VisitCount");

                        // Matching-callee metrics are added only when _trackWLIUserMethods is set.
                        if (_trackWLIUserMethods) {
                            // The public method of the generated control
                            // calls a
                            // J2EE Instrumentable component
                            createMatchingCalleeMetaObject(
                                    methodList, 
                                    concreteMetrics, 
                                    "Metric.Code.Java.Callee.ResponseTime",
                                    "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime");

                            createMatchingCalleeMetaObject(
                                    methodList, 
                                    concreteMetrics, 
                                    "Metric.Code.Java.Callee.VisitCount",
                                    "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount");
                            
                        }
                    }
                } else if (entityType.equals("BEA.Control.Container.JPD")) {
                    // Process containers get only callee metrics, on their process nodes; no
                    // indexed-call metrics are made.
                    methodList = graph.getDirectChildren(managedEntityWrapper,
                            "BEA.ProcessNode");
                    if (methodList != null) {
                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "BEA.Control.Container.JPD methods: " + methodList.size());
                        }

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.J2EE.ProcessNode.ResponseTime", 
                                null);

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.J2EE.ProcessNode.VisitCount", 
                                null);
                    }
                } else if (entityType.equals("BEA.Control.Container.JPF")) {
                    // Page-flow actions get callee metrics under action names plus the shared
                    // indexed-call names.
                    methodList = graph.getDirectChildren(managedEntityWrapper,
                            "BEA.Control.Container.JPF.Action");
                    if (methodList != null) {
                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "BEA.Control.Container.JPF actions: " + methodList.size());
                        }

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.J2EE.BEA.PageFlowController.Action.ResponseTime", 
                                null);

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.J2EE.BEA.PageFlowController.Action.VisitCount", 
                                null);

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.ResponseTime");

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.VisitCount");
                    }

                    // methodList is reused for the exception children. Exceptions get their own
                    // callee names but the same indexed-call names as actions.
                    methodList = graph.getDirectChildren(managedEntityWrapper,
                            "BEA.Control.Container.JPF.Exception");

                    if (methodList != null) {
                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "BEA.Control.Container.JPF exceptions: " + methodList.size());
                        }

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.J2EE.BEA.PageFlowController.Exception.ResponseTime", 
                                null);

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.J2EE.BEA.PageFlowController.Exception.VisitCount", 
                                null);

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.ResponseTime");

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.VisitCount");
                    }
                } else if (entityType.equals("BEA.Control.Container.JCS")) {
                    // Control containers use public operations like web-service containers, but
                    // with control metric names and no matching-callee step.
                    methodList = graph.getDirectChildren(managedEntityWrapper,
                            "BEA.Control.Container.PublicOperation");
                    if (methodList != null) {
                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "BEA.Control.Container.JCS methods: " + methodList.size());
                        }
                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.J2EE.BEA.Control.ResponseTime", 
                                null);

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.J2EE.BEA.Control.VisitCount", 
                                null);

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.ResponseTime");

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.VisitCount");
                    }
                }
            }
        }
    }

    /**
     * Collects the instrumentable entity types this class handles, filtered by idMap, in a fixed
     * order that also fixes processing order. The control-container and portal types are added
     * only when XML rules are on.
     */
    private List getJ2eeInstrumentatibles(ManagedEntityGraph graph,
            Map idMap) {
        List j2eeInstrumentableList = new ArrayList();

        // ****************** EJBs ******************
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Session.Instrumentable", idMap));
        // Types are looked up one at a time; an entity whose type is not listed here is never
        // instrumented by the callers of this method.
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Entity.Instrumentable", idMap));

        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Session.Home.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Entity.Home.Instrumentable", idMap));

        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Session.LocalHome.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Entity.LocalHome.Instrumentable", idMap));

        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Home.Stub.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.LocalHome.Stub.Instrumentable", idMap));

        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Session.Instrumentable.Super", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Entity.Instrumentable.Super", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.MessageDriven.Instrumentable", idMap));

        // ****************** Servlets ******************
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.WebApp.Servlet.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.WebApp.Servlet.Instrumentable.Super", idMap));        
        // ****************** Portlets ******************
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.WebApp.Portlet.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.WebApp.Portlet.Instrumentable.Super", idMap));

        // ****************** Filters ******************
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.WebApp.Filter.Instrumentable", idMap));

        // ****************** Struts ******************
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("Apache.Struts.Action.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("Apache.Struts.Action.Instrumentable.Super", idMap));


        // ****************** Web Services End Points ******************
        
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("WebService.PortComponent", idMap));

        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("Beehive.Control.Container.JPF", idMap));

        // Only the XML-rule path resolves these extra types, through the internal-class and method
        // tables.
        if (_useXMLRules) {
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JPF", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JPD", idMap));

            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JPF.Exception", idMap));

            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.Portal", idMap));

            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalDesktop", idMap));

            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalBook", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalPage", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalPortlet", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalHeader", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalFooter", idMap));

            // Websphere
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.Portal", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.VirtualPortal", idMap));

            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.PortalLabel", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.PortalPage", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.PortalPortlet", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.PortalHeader", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.PortalFooter", idMap));

        }
        return j2eeInstrumentableList;
    }

    private void processJ2eeMetricsList(ManagedEntityGraph graph, Set concreteMetrics, Map idMap) {
        // The adapter path: collect instrumentables, then build metrics by type.
        List j2eeInstrumentableList = getJ2eeInstrumentatibles(graph, idMap);
        processJ2eeInstrumentables(j2eeInstrumentableList, concreteMetrics);
    }

    // Creates callee meta objects for the methods of each J2EE instrumentable,
    // choosing the metric names by the instrumentable's entity type.
    private void processJ2eeInstrumentables(List j2eeInstrumentableList, Set concreteMetrics)
    {
        // metric settings passed to every callee meta object created below
        MetricControl  mx = new MetricControl();
        // One shared control for all metrics built in this call: report in any context and at any
        // point, response time with min and max, visit count, and Throwable as a derived error. It
        // takes effect only when _createMetricControl is set.
        mx.reportIfAnyContext(true);
        mx.reportIfAnyPoint(true);
        mx.metricResponseTime(true);
        mx.metricResponseTimeMin(true);
        mx.metricResponseTimeMax(true);
        mx.metricVisitCount(true);
        mx.addDerivedError("java.lang.Throwable");

        Iterator iterI = j2eeInstrumentableList.iterator();

        while(iterI.hasNext()) {
            // The list must hold model wrappers, or the cast fails.
            ModelManagedEntityWrapper instWrapper =
                    (ModelManagedEntityWrapper) iterI.next();

            List methodWrappers =
                    _containingModel.getManagedEntityGraph().getDirectChildren(instWrapper);
            // An instrumentable with no child list is skipped.
            if (methodWrappers == null) continue;

            // skip instrumentables whose class is on this fixed list
            String className = instWrapper.getManagedEntity().getIDProperty("classID");
            // classID must be present. These three class names are the ones the portal path and
            // the internal-class table use for portal probes, so they are excluded here.
            if (className.equals("com.bea.netuix.servlets.manager.UIServlet") ||
                    className.equals("com.ibm.wps.engine.Servlet") ||
                    className.equals("org.apache.jsp._Default")) {
                continue;
            }

            String entityType = instWrapper.getManagedEntity().getType().getName();
            // Each EJB kind uses the same EJB method abstract names; the branches differ only by
            // the type names they accept.
            if (entityType.equals("J2EE.Component.EJB.Session.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Session.LocalHome.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Session.Home.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Session.Instrumentable.Super")) {

                //create response time and visit count metrics on each of the methods
                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.ResponseTime",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount",mx);
            } else if
                (entityType.equals("J2EE.Component.EJB.Entity.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Entity.LocalHome.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Entity.Home.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Entity.Instrumentable.Super")) {

                //create response time and visit count metrics on each of the methods
                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.ResponseTime",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount",mx);

            } else if (
                entityType.equals("J2EE.Component.EJB.LocalHome.Stub.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Home.Stub.Instrumentable")) {

            //create response time and visit count metrics on each of the stub methods
              createCalleeMetaObjects(methodWrappers, concreteMetrics,
                      "Metric.Code.Java.Callee.ResponseTime",
                      "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime",mx);

              createCalleeMetaObjects(methodWrappers, concreteMetrics,
                      "Metric.Code.Java.Callee.VisitCount",
                      "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount",mx);

            } else if (entityType.equals("J2EE.Component.EJB.MessageDriven.Instrumentable")) {

                //create response time and visit count metrics on each of the methods
                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.ResponseTime",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("J2EE.Component.WebApp.Servlet.Instrumentable")){

                Iterator iter = methodWrappers.iterator();
                List servletMethodWrappers = new ArrayList();
                //only the servlet entry methods are measured
                while (iter.hasNext()){
                  ManagedEntityWrapper myWrapper = (ManagedEntityWrapper) iter.next();
                  String displayName = myWrapper.getManagedEntity().getDisplayName();
                  // Only methods whose display name is doGet, doPost, _jspService or service
                  // become servlet metrics; the other methods are skipped.
                  if (displayName.equals("doGet") || displayName.equals("doPost") ||
                      displayName.equals("_jspService") || displayName.equals("service")) {
                      servletMethodWrappers.add(myWrapper);
                  }
                }
                createCalleeMetaObjects(servletMethodWrappers, concreteMetrics,
                    "Metric.Code.Java.Callee.ResponseTime",
                    "Metric.J2EE.Component.WebApp.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(servletMethodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.WebApp.Instrumentable.Method.VisitCount",mx);
            } else if(entityType.equals("J2EE.Component.WebApp.Servlet.Instrumentable.Super")) {

              Iterator iter = methodWrappers.iterator();
              List servletMethodWrappers = new ArrayList();
              //only the servlet entry methods are measured
              while (iter.hasNext()){
                ManagedEntityWrapper myWrapper = (ManagedEntityWrapper) iter.next();
                String displayName = myWrapper.getManagedEntity().getDisplayName();
                if (displayName.equals("doGet") || displayName.equals("doPost") ||
                    displayName.equals("_jspService") || displayName.equals("service")) {
                    servletMethodWrappers.add(myWrapper);
                }
              }
              createCalleeMetaObjects(servletMethodWrappers, concreteMetrics,
                  "Metric.Code.Java.Callee.ResponseTime",
                  "Metric.J2EE.Component.WebApp.Instrumentable.Method.ResponseTime",mx);

              createCalleeMetaObjects(servletMethodWrappers, concreteMetrics,
                      "Metric.Code.Java.Callee.VisitCount",
                      "Metric.J2EE.Component.WebApp.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("Apache.Struts.Action.Instrumentable")){

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                    "Metric.Code.Java.Callee.ResponseTime",
                    "Metric.Apache.Struts.Action.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.Apache.Struts.Action.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("Apache.Struts.Action.Instrumentable.Super")){

              createCalleeMetaObjects(methodWrappers, concreteMetrics,
                  "Metric.Code.Java.Callee.ResponseTime",
                  "Metric.Apache.Struts.Action.Instrumentable.Method.ResponseTime",mx);

              createCalleeMetaObjects(methodWrappers, concreteMetrics,
                      "Metric.Code.Java.Callee.VisitCount",
                      "Metric.Apache.Struts.Action.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("J2EE.Component.WebApp.Filter.Instrumentable")){

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                    "Metric.Code.Java.Callee.ResponseTime",
                    "Metric.J2EE.Component.WebApp.Filter.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.WebApp.Filter.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("J2EE.Component.WebApp.Portlet.Instrumentable")){

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                    "Metric.Code.Java.Callee.ResponseTime",
                    "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("J2EE.Component.WebApp.Portlet.Instrumentable.Super")){

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                    "Metric.Code.Java.Callee.ResponseTime",
                    "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("Beehive.Control.Container.JPF")){

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.ResponseTime",
                        "Metric.J2EE.Beehive.PageFlowController.Action.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Beehive.PageFlowController.Action.VisitCount",mx);

            } else if (entityType.equals("WebService.PortComponent")) {

                //find the port type of the web service
                Map idMap = instWrapper.getManagedEntity().getPropertyMap();
                // The referenceTypeID property must be present. Port components of the two
                // excluded reference types get no metrics here.
                String refType = (String) idMap.get("referenceTypeID");

                //ignore if the refertype is BEA_JPD or BEA_JWS
                if (!(refType.equals("WebService.PortComponent.BEA_JPD") ||
                    refType.equals("WebService.PortComponent.BEA_JWS"))) {
                    createCalleeMetaObjects(methodWrappers, concreteMetrics,
                            "Metric.Code.Java.Callee.ResponseTime",
                            "Metric.J2EE.WebService.PortComponent.Method.ResponseTime",mx);

                    createCalleeMetaObjects(methodWrappers, concreteMetrics,
                            "Metric.Code.Java.Callee.VisitCount",
                            "Metric.J2EE.WebService.PortComponent.Method.VisitCount",mx);
                }

            } else {
                // Types without a branch log a warning and add nothing.
                Log.warn.msg("InstrumentationManager",
                        "No metaObjects created for type: " +
                        instWrapper.getManagedEntity().getType().getName());
            }
        }
     }

  
  
  
  /**
   * For each portal entity of the listed types, builds paired callee metrics whose callee is a
   * fixed internal class and whose method part is the entity's tree element ID. The processed
   * argument is the filter map passed to the graph.
   */
  private void processPortalEntities(ManagedEntity containerEntity, ManagedEntityGraph meg, Set concreteMetaObjects, Map processed) {
		  List instrumentablePortalEntities = new ArrayList();
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.Portal", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalDesktop", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalBook", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalPage", processed));
	     instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalPortlet", processed));
		  
	     instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalHeader", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalFooter", processed));
		 
		  // Support for WAS Portal
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.Portal", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.VirtualPortal", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.PortalLabel", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.PortalPage", processed));
	      instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.PortalPortlet", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.PortalHeader", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.PortalFooter", processed));
		  
		  // Entities are handled in the order of the lookups above.
		  Iterator it = instrumentablePortalEntities.iterator();
		  while (it.hasNext()) {
		    // The cast requires model wrappers.
		    ModelManagedEntityWrapper instWrapper = (ModelManagedEntityWrapper) it.next();
		    String entityType = instWrapper.getManagedEntity().getType().getName();
		    
		    // Get the current treeElementID.  We use "*" if none is present.
		    String treeElementID = "*";
		    Map propertyMap = instWrapper.getManagedEntity().getPropertyMap();
		    // Example: treeElementID "a#b#c" becomes "a.b.c". A missing value gives "*", so the
		    // callee reads "Class#*".
		    String t = (String) propertyMap.get("treeElementID");
		    if (t != null) {
		      // Make sure the separator is dots, not hashes.
		      treeElementID = t.replace('#', '.');
		    }
		    
		    // The top-level portal type probes its front servlet class; the nested portal types
		    // probe the shared renderer class whose name starts with '+', kept as is in the
		    // callee.
		    if (entityType.equals("BEA.Portal")) {
		      
			createPortalCalleeMetaObjects(
			instWrapper,
			concreteMetaObjects,
			"Metric.Code.Java.Callee.ResponseTime",
			"Metric.BEA.Portal.ResponseTime",
			"com.bea.netuix.servlets.manager.UIServlet", 
			treeElementID);
			createPortalCalleeMetaObjects(
			instWrapper,
			concreteMetaObjects,
			"Metric.Code.Java.Callee.VisitCount",
			"Metric.BEA.Portal.VisitCount",
			"com.bea.netuix.servlets.manager.UIServlet", 
			treeElementID);
			
			
		    } else if (entityType.equals("BEA.PortalDesktop")) {
			  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects, 
			"Metric.Code.Java.Callee.ResponseTime", 
			"Metric.BEA.PortalDesktop.ResponseTime",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);
			  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects, 
			"Metric.Code.Java.Callee.VisitCount", 
			"Metric.BEA.PortalDesktop.VisitCount",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);  
			
		      
		      
		    } else if (entityType.equals("BEA.PortalBook")) {
		      
		    	createPortalCalleeMetaObjects(instWrapper,
		    	concreteMetaObjects, 
		    	"Metric.Code.Java.Callee.ResponseTime", 
		    	"Metric.BEA.PortalBook.ResponseTime",
		    	"+com.bea.netuix.nf.Renderer",
		    	treeElementID);
		    	  
		    	createPortalCalleeMetaObjects(instWrapper,
		    	concreteMetaObjects, 
		    	"Metric.Code.Java.Callee.VisitCount", 
		    	"Metric.BEA.PortalBook.VisitCount",
		    	"+com.bea.netuix.nf.Renderer",
				treeElementID); 
		    	
		    } else if (entityType.equals("BEA.PortalPage")) {
		      
		    	createPortalCalleeMetaObjects(instWrapper,
		    	concreteMetaObjects, 
		    	"Metric.Code.Java.Callee.ResponseTime", 
		    	"Metric.BEA.PortalPage.ResponseTime",
		    	"+com.bea.netuix.nf.Renderer",
		    	treeElementID);
		    	  
		    	createPortalCalleeMetaObjects(instWrapper,
		    	concreteMetaObjects, 
		    	"Metric.Code.Java.Callee.VisitCount", 
		    	"Metric.BEA.PortalPage.VisitCount",
		    	"+com.bea.netuix.nf.Renderer",
				treeElementID); 
           } else if (entityType.equals("BEA.PortalPortlet")) {
			  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects, 
			"Metric.Code.Java.Callee.ResponseTime", 
			"Metric.BEA.PortalPortlet.ResponseTime",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);
			  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects, 
			"Metric.Code.Java.Callee.VisitCount", 
			"Metric.BEA.PortalPortlet.VisitCount",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);  
           
           } else if (entityType.equals("BEA.PortalHeader")) {
				  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects,
			"Metric.Code.Java.Callee.ResponseTime",
			"Metric.BEA.PortalHeader.ResponseTime",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);
		    	  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects,
			"Metric.Code.Java.Callee.VisitCount",
			"Metric.BEA.PortalHeader.VisitCount",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);

		    } else if (entityType.equals("BEA.PortalFooter")) {
		      
		    	createPortalCalleeMetaObjects(instWrapper,
		    	concreteMetaObjects, 
		    	"Metric.Code.Java.Callee.ResponseTime", 
		    	"Metric.BEA.PortalFooter.ResponseTime",
		    	"+com.bea.netuix.nf.Renderer",
		    	treeElementID);
		    	  
		        createPortalCalleeMetaObjects(instWrapper,
				concreteMetaObjects, 
				"Metric.Code.Java.Callee.VisitCount", 
				"Metric.BEA.PortalFooter.VisitCount",
				"+com.bea.netuix.nf.Renderer",
			    treeElementID); 
				
		    
		    } else if (entityType.equals("IBM.Portal")) {
			      
			      // Each portal type of the second family maps to one or more internal classes.
			      // Types with several classes get one response-time and visit-count pair per
			      // class.
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.ResponseTime",
			          "Metric.IBM.Portal.ResponseTime",
			          "com.ibm.wps.engine.Servlet",
			          treeElementID);
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.VisitCount",
			          "Metric.IBM.Portal.VisitCount",
			          "com.ibm.wps.engine.Servlet",
			          treeElementID);
			      
			    } else if (entityType.equals("IBM.VirtualPortal")) {
			      
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.ResponseTime",
			          "Metric.IBM.VirtualPortal.ResponseTime",
			          "+org.apache.jsp._Default",
			          treeElementID);
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.VisitCount",
			          "Metric.IBM.VirtualPortal.VisitCount",
			          "+org.apache.jsp._Default",
			          treeElementID);
			      
			      // The virtual portal type is probed on two page classes, giving four metrics per
			      // entity.
			      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.ResponseTime",
				          "Metric.IBM.VirtualPortal.ResponseTime",
				          "+com.ibm._jsp._Default",
				          treeElementID);
				      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.VisitCount",
				          "Metric.IBM.VirtualPortal.VisitCount",
				          "+com.ibm._jsp._Default",
				          treeElementID);
			      
			    } else if (entityType.equals("IBM.PortalLabel")) {
				      
				      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.ResponseTime",
				          "Metric.IBM.PortalLabel.ResponseTime",
				          "com.ibm._jsp._Default",
				          treeElementID);
				      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.VisitCount",
				          "Metric.IBM.PortalLabel.VisitCount",
				          "com.ibm._jsp._Default",
				          treeElementID);
				      
				      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.ResponseTime",
					          "Metric.IBM.PortalLabel.ResponseTime",
					          "org.apache.jsp._Default",
					          treeElementID);
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.VisitCount",
					          "Metric.IBM.PortalLabel.VisitCount",
					          "org.apache.jsp._Default",
					          treeElementID);
				      
				    } else if (entityType.equals("IBM.PortalPage")) {
				      
				      // Pages are probed on three classes, giving six metrics per entity.
				      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.ResponseTime",
				          "Metric.IBM.PortalPage.ResponseTime",
				          "+com.ibm.wps.composition.elements.Component",
				          treeElementID);
				      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.VisitCount",
				          "Metric.IBM.PortalPage.VisitCount",
				          "+com.ibm.wps.composition.elements.Component",
				          treeElementID);
				      
				      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.ResponseTime",
					          "Metric.IBM.PortalPage.ResponseTime",
					          "org.apache.jsp._Default",
					          treeElementID);
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.VisitCount",
					          "Metric.IBM.PortalPage.VisitCount",
					          "org.apache.jsp._Default",
					          treeElementID);
					      
					      createPortalCalleeMetaObjects(instWrapper,
						          concreteMetaObjects,
						          "Metric.Code.Java.Callee.ResponseTime",
						          "Metric.IBM.PortalPage.ResponseTime",
						          "com.ibm._jsp._Default",
						          treeElementID);
						      createPortalCalleeMetaObjects(instWrapper,
						          concreteMetaObjects,
						          "Metric.Code.Java.Callee.VisitCount",
						          "Metric.IBM.PortalPage.VisitCount",
						          "com.ibm._jsp._Default",
						          treeElementID);
				      
				    } else if (entityType.equals("IBM.PortalHeader")) {
				        
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.ResponseTime",
					          "Metric.IBM.PortalHeader.ResponseTime",
					          "org.apache.jsp._Default",
					          treeElementID);
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.VisitCount",
					          "Metric.IBM.PortalHeader.VisitCount",
					          "org.apache.jsp._Default",
					          treeElementID);	      
					      
					      createPortalCalleeMetaObjects(instWrapper,
						          concreteMetaObjects,
						          "Metric.Code.Java.Callee.ResponseTime",
						          "Metric.IBM.PortalHeader.ResponseTime",
						          "com.ibm._jsp._Default",
						          treeElementID);
						      createPortalCalleeMetaObjects(instWrapper,
						          concreteMetaObjects,
						          "Metric.Code.Java.Callee.VisitCount",
						          "Metric.IBM.PortalHeader.VisitCount",
						          "com.ibm._jsp._Default",
						          treeElementID);	
				      
				      
				    } else if (entityType.equals("IBM.PortalFooter")) {
					      
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.ResponseTime",
					          "Metric.IBM.PortalFooter.ResponseTime",
					          "+com.ibm.wps.composition.elements.Component",
					          treeElementID);
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.VisitCount",
					          "Metric.IBM.PortalFooter.VisitCount",
					          "+com.ibm.wps.composition.elements.Component",
					          treeElementID);	      	      
				      
			    } else if (entityType.equals("IBM.PortalPortlet")) {
			      
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.ResponseTime",
			          "Metric.IBM.PortalPortlet.ResponseTime",
			          "+com.ibm.wps.composition.elements.Component",
			          treeElementID);
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.VisitCount",
			          "Metric.IBM.PortalPortlet.VisitCount",
			          "+com.ibm.wps.composition.elements.Component",
			          treeElementID);
			      
			      
			    }
		      
		    }
		  
	  }
  
  
  /**
   * Builds one metric whose callee is className#methodName, where processPortalEntities passes the
   * tree element ID as methodName.
   */
  private void createPortalCalleeMetaObjects(ModelManagedEntityWrapper instWrapper,
                                             Set concreteMetaObjects,
                                             String concreteType,
                                             String abstractType,
                                             String className,
                                             String methodName) {
    String entityType = instWrapper.getManagedEntity().getType().getName();
    String calleeSpec = className + '#' + methodName;
    if (_trace) {
      Log.info.msg("InstrumentationManager", "calleeSpec: " + calleeSpec);
    }
    
    // An empty ID is passed, as in the other callee builders.
    MetaObject metaObject = Repository.getInstance().createMetaObject("", concreteType, abstractType, _containingModel);
    metaObject.addProperty("callee", calleeSpec);
    metaObject.addProperty("type", "probepoint"); 
    
    
    // Certain entity properties must be removed (elementID, containerID, nodeID) before they are set on the metaobject.
    Map processed = new HashMap(instWrapper.getManagedEntity().getPropertyMap());
    processed.remove("elementID");
    processed.remove("containerID");
    processed.remove("nodeID");
    // Location IDs were removed from the copy just above, so the entity's own map is untouched.
    metaObject.setManagedEntityProperties(processed);
    if (_trace) {
      ManagedEntity.dumpIDMap("InstrumentationManager", metaObject.getManagedEntityProperties());
    }
    
    // Support adding XML MetricControls here.
    if ((_createMetricControl) ||  (_useXMLRules)) {
        // A control is attached when either flag is set. Unlike the J2EE default it also records
        // arrivals and adds no derived error.
        MetricControl mc = new MetricControl();
        mc.reportIfAnyContext(true);
        mc.reportIfAnyPoint(true);
        mc.metricResponseTime(true);
        mc.metricResponseTimeMin(true);
        mc.metricResponseTimeMax(true);
        mc.metricVisitCount(true);
        mc.metricArrivals(true);
        metaObject.addMetricControl(mc);
        if (_trace) Log.info.msg("InstrumentationManager", "Adding Metric Control:" + mc.toString() + " For Entity:" + calleeSpec);
    }
    
    concreteMetaObjects.add(metaObject);
  }
  
  
  /**
   * Maps an entity type name to the rule matches that select that type, each list kept sorted by
   * selection rank. loadMetadata fills it and matchAndCreateMetaObjects reads it.
   */
  private Map _mcConfigByEntitySelectionMap = new HashMap();

  
  /**
   * Create the unmodeled measurements:
   * 1.  Create a set of Metaobjects for each resource ID.
   * 2.  Look up any user defined Prefixes that should be associated with each of these.
   * 3.  Create MetaObjects for each prefix with the ResponseTime and VisitCount suffixes.
   */
  private void createUnmodeledMetaObjects(MCConfig mcc) {
    
	  	// Get the Unmodeled Control Info from the MCConfig
	  	List mcs = createMetricControls(mcc);
	    
	    // Get Metadata for Metric category.
	    Metadata mipMetadata = _containingModel.getModelManager().getMetadata();
	    Metadata requiredMetadata = Repository.getInstance().getRequiredMetadata();
	    // Only metadata present in both sets is used.
	    Metadata metaData = mipMetadata.intersection(
				requiredMetadata);
	    // Extract the metric metaclasses.
	    Metadata metricmeta = metaData.extractByUsageSemantic("metric");
	    // The map is keyed by resource ID; the loop below names that key entityTypeID but stores
	    // it as "resourceID".
	    Map unmodeledMetricObjects = metricmeta.getMetaClassesByResourceID();
	    // With no metric metaclasses nothing is created or sent.
	    if (unmodeledMetricObjects == null) return;
	    
	    
	    // For each measurement and each resource one spec is sent.
	    Set configuredOperations = _containingModel.getModelManager().getConfiguredOperations("OperationType.Measurement");
	    if (configuredOperations != null) {
	      for (Iterator operationItr = configuredOperations.iterator(); operationItr.hasNext();) {
	    	MeasurementType op = (MeasurementType) operationItr.next();
	    	      
	    	for (Iterator i = unmodeledMetricObjects.entrySet().iterator(); i.hasNext();) {
	    	        // Get the metaclasses of each resource ID.
	    	        Map.Entry entry = (Map.Entry) i.next();
	    	        String entityTypeID = (String) entry.getKey();
	    	        Map classes = (Map) entry.getValue();
	    	        
	    	        // Metadata limited to this resource's metaclasses.
	    	        Metadata newM = new Metadata();
	    	        newM.addMetaClasses(classes);
	    	        
	    	        // "metrics" are simply templates here; new metaobjects are created from their IDs below.
	    	        Set metrics = Repository.getInstance().createMetaObjectsFromMetricType(op.getMetrics(), newM, _containingModel);
	    	        // Groups the template meta objects by metric type name, so each prefix can
	    	        // look up its templates.
	    	        Map methodPLs = new HashMap();
	    	        for (Iterator mItr = metrics.iterator(); mItr.hasNext();) {
	    	          MetaObject mta = (MetaObject) mItr.next();
	    	          String tname = mta.getMetaType().getName();
	    	          List methodPL = (List) methodPLs.get(tname);
	    	          if (methodPL == null) {
	    	            methodPL = new ArrayList();
	    	            methodPLs.put(tname, methodPL);
	    	          }
	    	          methodPL.add(mta);
	    	        }
	    	 
	    	        // Look up any user defined Prefixes that should be associated with each of these.
	    	        Map prefixMap = mcc.getMetricPrefixByEntityTypeMap();
	    	        Set metaObjects = new HashSet();
	    	        
	    	        // For each configured prefix, for example "P", templates of type
	    	        // "P.ResponseTime" and "P.VisitCount" are sought.
	    	        for (Iterator pItr = prefixMap.entrySet().iterator(); pItr.hasNext();) {
	    	          Map.Entry pEntry = (Map.Entry) pItr.next();
	    	          String managedEntityTypeID = (String) pEntry.getKey();
	    	          String mPrefix = (String) pEntry.getValue();
	    	          
	    	          Map mpr = new HashMap();
	    	          // The configured entity type and the resource become the identity of each
	    	          // new metric.
	    	          mpr.put("entityTypeID", managedEntityTypeID);
	    	          mpr.put("resourceID", entityTypeID);
	    	          
	    	          for (int x = 0; x < CONCRETE_TYPES.length; x ++) {
	    	            String metaType = CONCRETE_TYPES[x];
	    	            String baseType = mPrefix + METRIC_SUFFIXES[x];
	    	            // A prefix with no templates of that type adds nothing.
	    	            List tr = (List) methodPLs.get(baseType);
	    	            if (tr != null) {
	    	              for (Iterator rt = tr.iterator(); rt.hasNext();) {
	    	                MetaObject r = (MetaObject) rt.next();
	    	                String metaObjectID = r.getID();
	    	                // The new meta object reuses the template's ID, with the concrete
	    	                // response-time or visit-count type.
	    	                MetaObject mo = Repository.getInstance().createMetaObject(metaObjectID, metaType, baseType, _containingModel);
	    	                // The same mpr map is passed to every metric of this prefix.
	    	                mo.setManagedEntityProperties(mpr);
	    	                // Attach the metric controls.
	    	                for (Iterator mcItr = mcs.iterator(); mcItr.hasNext();) {
	    	                  // The same control objects from createMetricControls are attached to
	    	                  // every metric built for this config.
	    	                  MetricControl mCont = (MetricControl) mcItr.next();
	    	                  mo.addMetricControl(mCont);
	    	                  if (_trace) Log.info.msg("InstrumentationManager", "MetricControl: " + mCont.toString());
	    	                }
	    	                if (_trace) ManagedEntity.dumpIDMap("InstrumentationManager", mo.getManagedEntityProperties());
	    	                metaObjects.add(mo);
	    	              }
	    	            }
	    	          }
	    	          
	    	        }
	    	        
	    	        
	    	        
	    	        // Send this metaobject set as a new operation.
	    	        String opID = "InfrastructureModel.configured#InstrumentationManager#Unmodeled Metric#" + entityTypeID + '#' + mcc.getDisplayName();
	    	        // Spec ID example: resource "R1" and config display name "cfg" end in
	    	        // "Unmodeled Metric#R1#cfg". A spec is sent even when no prefix matched,
	    	        // carrying an empty set.
	    	        OperationSpec operationSpec = new OperationSpec(opID, _globalSamplingRateSeconds, null, null, _containingModel);
	    	        _operationSpecs.put(opID, operationSpec);
	    	        InstrumentationSpec instrumentationSpec = new InstrumentationSpec(opID, metaObjects, operationSpec);
	    	        operationSpec.addInstrumentationSpec(instrumentationSpec);
	    	        _containingModel.sendOperationSpec(operationSpec);
	    	        
	    	        
	    	      }
	    	    
	    } 
	      
    }

  }

    /**
     * Pairs a query's child entity type and filter predicate with the rule match that declared it;
     * matchAndCreateMetaObjects uses it to choose children of a selected entity.
     */
    private static class MCQuerySelection {

        private MCConfigMatch _mcConfigMatch;
        private String _entityType;
        private PatternMatchPredicate _predicate;

        MCQuerySelection(MCConfigMatch mcConfigMatch, String entityType, PatternMatchPredicate predicate) {
            _mcConfigMatch = mcConfigMatch;
            _entityType = entityType;
            _predicate = predicate;
        }

        /**
         * @return Returns the mcConficMatch.
         */
        MCConfigMatch getMCConficMatch() {
            return _mcConfigMatch;
        }

        /**
         * @return Returns the entityType.
         */
        String getEntityType() {
            return _entityType;
        }

        /**
         * @return Returns the querySelectionPredicate.
         */
        ManagedEntityPredicate getQuerySelectionPredicate() {
            return _predicate;
        }
    }

    /*
     * looks at monitoring configurations and looks for certain rules
     * also creates queries from those rules
     * sets up supporting data structures for instance creation
     */
    private void loadMetadata() {

        // All monitoring configurations are scanned in the order the config manager returns them.
        List mcConfigs = MCManager.getInstance().getAllMCConfigs();
        Iterator iterI = mcConfigs.iterator();
        while (iterI.hasNext()) {
            MCConfig mcConfig = (MCConfig) iterI.next();

            String displayName = mcConfig.getDisplayName();

            // We will only listen to configs that are enabled
            if (!mcConfig.isEnabled()) {
                continue;
            }

            Log.info.msg("InstrumentationManager", "Indexing: " + displayName);
            // Set when a config is handled as unmodeled, so its entity selections are not indexed.
            boolean skipRule = false;

            Iterator actionIter = mcConfig.getActionList().iterator();
            while (actionIter.hasNext()) {
                InstrumentAction action = (InstrumentAction) actionIter.next();

                // Each action must carry a non-null agent rule.
                String agentRule = action.getAgentRule();

                // An "unmodeled" action sends unmodeled specs at once; the remaining actions of
                // that config are not checked.
                if (agentRule.equals("unmodeled")) {
                    createUnmodeledMetaObjects(mcConfig);
                    skipRule = true; // no need to look at other actions
                    break;
                }
            }
            if (skipRule == true) {
                continue;
            }

            // if agent rule is not unmodeled then create a query
            List selectionList = mcConfig.getEntitySelectionList();
            Iterator selectionIter = selectionList.iterator();
            while (selectionIter.hasNext()) {
                EntitySelection entitySelection = (EntitySelection) selectionIter.next();
                // A config with several selections is indexed under each selection's entity type.
                String entityType = entitySelection.getEntityType();

                Map filterMap = entitySelection.getFilterMap();
                // The predicate is built from the selection's filter map and is later merged with
                // the caller's IDs.
                PatternMatchPredicate predicate = new PatternMatchPredicate(filterMap);

                MCConfigMatch configMatch = new MCConfigMatch(mcConfig, entitySelection);
                configMatch.setEntitySelectionPredicate(predicate);

                List processorList = (List) _mcConfigByEntitySelectionMap.get(entityType);
                if (processorList == null) {
                    processorList = new ArrayList();
                    _mcConfigByEntitySelectionMap.put(entityType, processorList);
                }
                // Sorting uses MCConfigMatch.compareTo, which orders by ascending selection rank.
                processorList.add(configMatch);

                // sort the list whenever we add something
                Collections.sort(processorList);

                // store the queries for later checking
                List queryList = mcConfig.getEntityQueryList();
                // Every query of the config is attached to each selection's match, so each
                // selection runs the full query list.
                Iterator querIter = queryList.iterator();
                while (querIter.hasNext()) {
                    EntitySelection entityQuery = (EntitySelection) querIter.next();
                    String queryEntityType = entityQuery.getEntityType();
                    Map queryFilterMap = entityQuery.getFilterMap();
                    PatternMatchPredicate queryPredicate = new PatternMatchPredicate(queryFilterMap);
                    MCQuerySelection mcQuerySelection = new MCQuerySelection(configMatch, queryEntityType, queryPredicate);
                    configMatch.addQuerySelection(mcQuerySelection);
                }
            }
        }
    }

    /**
     * Builds one MetricControl per instrument action of the config, translating its metrics,
     * events and traces sections, and returns them in action order.
     */
    private List createMetricControls(MCConfig mcConfig) {

        List metricControlList = new ArrayList();

        String displayName = mcConfig.getDisplayName();

        Iterator actionIter = mcConfig.getActionList().iterator();
        while (actionIter.hasNext()) {
            InstrumentAction action = (InstrumentAction) actionIter.next();

            MetricControl mc = new MetricControl();

            String agentRule = action.getAgentRule();
            Log.info.msg("InstrumentationManager", displayName + " agent rule is: " + agentRule);

            // These flags drive the report settings for both metrics and events below.
            boolean isContext = action.isContext();

            boolean isNotContext = action.isNoContext();

            boolean isEntryPoint = action.isEntryPoint();
            boolean isNotEntryPoint = action.isNotEntryPoint();

            boolean isContextual = action.isContextual();

            Map configurationAttributes = action.getConfigurationAttributes();
            if (configurationAttributes != null) {
                // The attributes are stored as the "propagation" opaque value; the cast requires a
                // Serializable map.
                mc.setOpaque("propagation", (Serializable) configurationAttributes);
            }

            List metrics = action.getMetrics();
            boolean hasMetrics = false;
            Iterator metricIter = metrics.iterator();
            while (metricIter.hasNext()) {
                MetricsDef metricDef = (MetricsDef) metricIter.next();

                String[] metricTypes = metricDef.getMetric();
                for (int i = 0; i < metricTypes.length; i++) {
                    String metricType = metricTypes[i];

                    // Metric names map one-to-one to switches on the control; Min, Max and SSQ
                    // refer to response time.
                    if (metricType.equals("ResponseTime")) {
                        mc.metricResponseTime(true);
                    } else if (metricType.equals("VisitCount")) {
                        mc.metricVisitCount(true);
                    } else if (metricType.equals("Arrivals")) {
                        mc.metricArrivals(true);
                    } else if (metricType.equals("Min")) {
                        mc.metricResponseTimeMin(true);
                    } else if (metricType.equals("Max")) {
                        mc.metricResponseTimeMax(true);
                    } else if (metricType.equals("SSQ")) {
                        mc.metricResponseTimeSSQ(true);
                    } else {
                        // An unknown name is logged but still counts toward hasMetrics.
                        Log.err.msg("InstrumentationManager", "Unknown metric type: " + metricType);
                    }
                    hasMetrics = true;
                }

                ErrorDef[] errorDefs = metricDef.getError();
                for (int i = 0; i < errorDefs.length; i++) {
                    ErrorDef errorDef = errorDefs[i];
                    String className = errorDef.getClassName();

                    String errorType = errorDef.getType();
                    // An error definition sets hasMetrics even when its type is unknown.
                    if (errorType.equals("derived")) {
                        mc.addDerivedError(className);
                    } else if (errorType.equals("explicit")) {
                        mc.addExplicitError(className);
                    } else {
                        Log.err.msg("InstrumentationManager", "Unknown error type: " + errorType);
                    }

                    hasMetrics = true;
                }

                // Currently only handling a single threshold

                int threshold = metricDef.getThreshold();

                // Threshold example: 500 becomes the one-element array {500}. Negative values are
                // skipped.
                if (threshold >= 0) {
                    int[] thresholds = new int[1];
                    thresholds[0] = threshold;
                    mc.metricResponseTimeThresholds(thresholds);
                    hasMetrics = true;
                }

            }

            // Now we have to decide how to report and what to report on transactions where
            // these metrics are detected.
            // If nothing was in the metrics section we tell MC to always report
            if (hasMetrics == true) {
                // With metrics configured, reporting follows the action's own context and
                // entry-point flags; unset flags leave that case off.
                if (isContext == true) {
                    mc.reportIfContext(true);
                }
                if (isNotContext == true) {
                    mc.reportIfNoContext(true);
                }
                if (isEntryPoint == true) {
                    mc.reportIfEntryPoint(true);
                }
                if (isNotEntryPoint == true) {
                    mc.reportIfNotEntryPoint(true);
                }

                // With context attached only when the action is contextual.
                if (isContextual == true) {
                    mc.reportWithContext(true);
                } else {
                    mc.reportWithContext(false);
                }
            } else {
                mc.reportIfAnyContext(true);
                mc.reportIfAnyPoint(true);
            }

            // Now set up events
            List events = action.getEvents();
            boolean hasEvents = false;
            Iterator eventsIter = events.iterator();
            while (eventsIter.hasNext()) {
                EventsDef eventsDef = (EventsDef) eventsIter.next();

                ErrorDef[] errors = eventsDef.getError();
                for (int i = 0; i < errors.length; i++) {
                    ErrorDef error = errors[i];
                    String errorType = error.getType();
                    String className = error.getClassName();

                    // Event errors of any other type are ignored but still set hasEvents.
                    if (errorType.equals("derived")) {
                        mc.eventAddDerivedError(className);
                    } else if (errorType.equals("explicit")) {
                        mc.eventAddExplicitError(className);
                    }
                    hasEvents = true;
                }

                // Currently only handling a single event threshold

                int threshold = eventsDef.getThreshold();

                // Same single-threshold handling as the metrics section.
                if (threshold >= 0) {
                    int[] thresholds = new int[1];
                    thresholds[0] = threshold;
                    mc.eventResponseTimeThresholds(thresholds);
                    hasEvents = true;
                }
            }

            // Event reporting mirrors the metric report flags. With no events, no event report
            // flag is set.
            if (hasEvents == true) {
                if (isContext == true) {
                    mc.eventReportIfContext(true);
                }
                if (isNotContext == true) {
                    mc.eventReportIfNoContext(true);
                }
                if (isEntryPoint == true) {
                    mc.eventReportIfEntryPoint(true);
                }
                if (isNotEntryPoint == true) {
                    mc.eventReportIfNotEntryPoint(true);
                }

                if (isContextual == true) {
                    mc.eventReportWithContext(true);
                } else {
                    mc.eventReportWithContext(false);
                }
            }

            List traces = action.getTraces();
            boolean hasTraces = false;
            Iterator tracesIter = traces.iterator();
            while (tracesIter.hasNext()) {
                TracesDef tracesDef = (TracesDef) tracesIter.next();

                hasTraces = true; // any "traces" in the config means traces are on around this instrumentation point

                TraceStartDef traceStartDef = tracesDef.getTraceStartDef();
                // Each start flag that is true also turns trace events on for that case; a false
                // flag turns them off explicitly.
                if (traceStartDef != null) {
                    // see if we need to set start marker
                    // Trace start has optional predicate
                    if (traceStartDef.isContext()) {
                        mc.traceStartIfContext(true);
                        mc.traceEventIfContext(true);
                    } else {
                        mc.traceEventIfContext(false);
                    }

                    if (traceStartDef.isNoContext()) {
                        mc.traceStartIfNoContext(true);
                        mc.traceEventIfNoContext(true);
                    } else {
                        mc.traceEventIfNoContext(false);
                    }

                    if (traceStartDef.isEntryPoint()) {
                        mc.traceStartIfEntryPoint(true);
                        mc.traceEventIfEntryPoint(true);
                    } else {
                        mc.traceEventIfEntryPoint(false);
                    }
                    if (traceStartDef.isNotEntryPoint()) {
                        mc.traceStartIfNotEntryPoint(true);
                        mc.traceEventIfNotEntryPoint(true);
                    } else {
                        mc.traceEventIfNotEntryPoint(false);
                    }

                    // The context filter becomes the trace-start predicate, while the attribute
                    // filter becomes a trace-event predicate.
                    if ((traceStartDef.getContextFilterMap() != null) && traceStartDef.getContextFilterMap().size() > 0) {
                        mc.traceStartIfContextMatch(new SimpleMapPredicate(traceStartDef.getContextFilterMap()));
                    }

                    if ((traceStartDef.getAttributeFilterMap() != null) && traceStartDef.getAttributeFilterMap().size() > 0) {
                        mc.traceEventIfContextMatch(new SimpleMapPredicate(traceStartDef.getAttributeFilterMap()));
                    }
                } else { // there was no start marker predicate defined
                    // Leave default behavior to send anytime
                    mc.traceEventIfAnyContext(true);
                    mc.traceEventIfAnyPoint(true);
                }

                // Trace errors of other types are ignored.
                ErrorDef[] errors = tracesDef.getError();
                for (int i = 0; i < errors.length; i++) {
                    ErrorDef error = errors[i];
                    String errorType = error.getType();
                    String className = error.getClassName();

                    if (errorType.equals("derived")) {
                        mc.traceReportAddDerivedError(className);
                    } else if (errorType.equals("explicit")) {
                        mc.traceReportAddExplicitError(className);
                    }
                }

                // Currently only handling a single threshold
                int threshold = tracesDef.getThreshold();
                // Each limit below is applied only when it is zero or more.
                if (threshold >= 0) {
                    mc.traceReportResponseTimeThreshold(threshold);
                }

                int stallThreshold = tracesDef.getStallThreshold();
                if (stallThreshold >= 0) {
                    mc.traceSetStallThresholdSeconds(stallThreshold);
                }

                int stallReportingLimit = tracesDef.getStallReportingLimit();
                if (stallReportingLimit >= 0) {
                    mc.traceSetStallReportingLimit(stallReportingLimit);
                }

                int threadCallDepthLimit = tracesDef.getThreadCallDepthLimit();
                if (threadCallDepthLimit >= 0) {
                    mc.traceSetDepth(threadCallDepthLimit);
                }

                int transactionDepthLimit = tracesDef.getTransactionDepthLimit();
                if (transactionDepthLimit >= 0) {
                    mc.traceSetTransactionDepthLimit(transactionDepthLimit);
                }
                int transactionBreadthLimit = tracesDef.getTransactionBreadthLimit();
                if (transactionBreadthLimit >= 0) {
                    mc.traceSetTransactionBreadthLimit(transactionBreadthLimit);
                }

                // trace forwarding
                String childProp = tracesDef.getChildPropagation();
                // Child propagation constants map to forwarding codes 0 to 4 in this order. A null
                // or unrecognized value leaves forwarding unset.
                if (TracesDef.CHILD_PROPAGATION_NONE.equals(childProp)) {
                    mc.traceSetForwarding(0);
                } else if (TracesDef.CHILD_PROPAGATION_FORCE.equals(childProp)) {
                    mc.traceSetForwarding(1);
                } else if (TracesDef.CHILD_PROPAGATION_NO_CONTEXT.equals(childProp)) {
                    mc.traceSetForwarding(2);
                } else if (TracesDef.CHILD_PROPAGATION_SUPPRESS.equals(childProp)) {
                    mc.traceSetForwarding(3);
                } else if (TracesDef.CHILD_PROPAGATION_RESET.equals(childProp)) {
                    mc.traceSetForwarding(4);
                }

                // configuration attributes
                Set httpRequestContext = tracesDef.getHTTPRequestContext();
                // Each HTTP context set is applied only when present.
                if (httpRequestContext != null) {
                    mc.setAttributeConfiguration(MetricControl.AC_HTTP_REQUEST, httpRequestContext);
                }
                Set httpRequestAttributesContext = tracesDef.getHTTPRequestAttributesContext();
                if (httpRequestAttributesContext != null) {
                    mc.setAttributeConfiguration(MetricControl.AC_HTTP_REQUEST_ATTRIBUTES, httpRequestAttributesContext);
                }
                Set httpSessionAttributesContext = tracesDef.getHTTPSessionAttributesContext();
                if (httpSessionAttributesContext != null) {
                    mc.setAttributeConfiguration(MetricControl.AC_HTTP_SESSION_ATTRIBUTES, httpSessionAttributesContext);
                }

                if ((tracesDef.getFilterMap() != null) && tracesDef.getFilterMap().size() > 0) {
                    mc.traceEventIfMatch(new SimpleMapPredicate(tracesDef.getFilterMap()));
                }
            }

            // Without any trace definition, the control sends trace events in any context and at
            // any point.
            if (hasTraces == false) {
                mc.traceEventIfAnyContext(true);
                mc.traceEventIfAnyPoint(true);
            }

            // add the constructed object to the list
            metricControlList.add(mc);
        }
        return metricControlList;
    }

    /*
     * matches entities against rules then, does some more
     * extra construction as required to prepare for creation
     * of metamodel instances
     */
    private void matchAndCreateMetaObjects(Set concreteMetrics, Map idMap) {

        // The XML-rule path: selects instrumentables, matches each against the indexed rules, and
        // creates metrics from the entity itself or from its matching children.
        ManagedEntityGraph graph = _containingModel.getManagedEntityGraph();

        // The same list as the adapter path, widened by the extra types because XML rules are on.
        List instrumentables = getJ2eeInstrumentatibles(graph, idMap);

        Iterator instIter = instrumentables.iterator();
        while (instIter.hasNext()) {
            ManagedEntityWrapper subjectEntityWrapper = (ManagedEntityWrapper) instIter.next();

            String entityType = subjectEntityWrapper.getManagedEntity().getType().getName();

            // A type with no indexed rule logs an error and is skipped.
            List processorList = (List) _mcConfigByEntitySelectionMap.get(entityType);
            if (processorList == null) {
                Log.err.msg("InstrumentationManager", "No processor for entityType: " + entityType);
                continue;
            }

            // Rules are tried in rank order, and every matching rule adds its own metrics, so one
            // entity can get metrics from several rules.
            Iterator processorIter = processorList.iterator();
            while (processorIter.hasNext()) {
                MCConfigMatch mcConfigMatch = (MCConfigMatch) processorIter.next();

                // The caller's IDs are overlaid by the rule's filter, so the rule's entries win on
                // shared keys.
                Map targetMap = new HashMap(idMap);
                targetMap.putAll(mcConfigMatch.getEntitySelectionPredicate().getPredicateMap());
                PatternMatchPredicate targetPredicate = new PatternMatchPredicate(targetMap);

                if (targetPredicate.matches(subjectEntityWrapper.getManagedEntity()) == false) {
                    // the selection does not apply to this entity
                    continue;
                }

                // Without queries, metrics are made for the selected entity itself, named after
                // its own type's prefix.
                if (mcConfigMatch.getQuerySelections().size() == 0) {
                    // we have no queries and just generate the metrics from the managed entity

                    String targetType = subjectEntityWrapper.getManagedEntity().getType().getName();
                    String metricPrefix = (String) _j2eeMetricsByEntityNameMap.get(targetType);
                    if (metricPrefix == null) {
                        Log.err.msg("InstrumentationManager", "Could not find metric prefix for: " + targetType);
                        continue;
                    }

                    // The cast requires a model wrapper.
                    ModelManagedEntityWrapper targetWrapper = (ModelManagedEntityWrapper) subjectEntityWrapper;
                    createGeneralMCCConfigCalleeMetaObject(
                            targetWrapper.getManagedEntity(),
                            metricPrefix,
                            mcConfigMatch,
                            concreteMetrics);
                } else {
                    // queries run relative to the selected entity and pick out the direct children
                    // of the configured types to associate with its instrumentation points

                    Iterator mcConfigMatchIter = mcConfigMatch.getQuerySelections().iterator();
                    while (mcConfigMatchIter.hasNext()) {
                        MCQuerySelection querySelection = (MCQuerySelection) mcConfigMatchIter.next();

                        String childType = querySelection.getEntityType();
                        // Children are fetched by the query's entity type.
                        List children = graph.getDirectChildren(subjectEntityWrapper, childType);
                        if (children != null) {
                            // the metric prefix comes from the parent's type

                            String parentType = subjectEntityWrapper.getManagedEntity().getType().getName();
                            // The prefix comes from the parent's type, so children get the
                            // parent's metric names.
                            String metricPrefix = (String) _j2eeMetricsByEntityNameMap.get(parentType);
                            if (metricPrefix == null) {
                                Log.err.msg("InstrumentationManager", "Could not find metric prefix for: " + parentType);
                                // This continue skips only the current query, not the rule.
                                continue;
                            }

                            Iterator childIter = children.iterator();
                            while (childIter.hasNext()) {
                                ManagedEntityWrapper childEntity = (ManagedEntityWrapper) childIter.next();

                                // Layering: caller IDs, then rule filter, then query filter, with
                                // later layers winning on shared keys.
                                Map queryTargetMap = new HashMap(targetMap);
                                queryTargetMap.putAll(querySelection.getQuerySelectionPredicate().getPredicateMap());
                                PatternMatchPredicate queryTargetPredicate = new PatternMatchPredicate(queryTargetMap);

                                if (queryTargetPredicate.matches(childEntity.getManagedEntity())) {
                                    createGeneralMCCConfigCalleeMetaObject(
                                            childEntity.getManagedEntity(),
                                            metricPrefix,
                                            querySelection.getMCConficMatch(),
                                            concreteMetrics);

                                } else {
                                    // A child that fails the query filter is logged and skipped.
                                    Log.err.msg("InstrumentationManager", "No rule match for: " + childEntity.getManagedEntity().getPropertyMap());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    
    /**
     * Builds a response-time and visit-count pair for one matched entity for each internal class
     * name, with controls rebuilt from the matched config.
     */
    private void createGeneralMCCConfigCalleeMetaObject(ManagedEntity managedEntity,
						     String     metricPrefix,
						     MCConfigMatch mcConfigMatch,
						     Set        concreteMetrics) {

	String type          = managedEntity.getType().getName();
	
	String methodID      = managedEntity.getIDProperty("methodID");
	String classID       = managedEntity.getIDProperty("classID");
	String applicationID = managedEntity.getIDProperty("applicationID");

	if (_trace) {
	    Log.info.msg("InstrumentationManager", "MethodName: " + methodID + " type: " + type);
	}
	// A List gives several callee classes; otherwise one class name is used, falling back to the
	// entity's classID.
	Object result = _internalClassesByEntityTypeMap.get(type);
	List implementatList = null;
	if (result instanceof List) {
	    implementatList = (List)result;
	} else {
	    String className = (String) _internalClassesByEntityTypeMap.get(type);
	    if (className == null) {
		className = classID;
	    }
	    implementatList = new ArrayList();
	    implementatList.add(className);
	    
	}
	// lookup method name
	String methodName =  (String)_internalMethodsByEntityTypeMap.get(type);
	// With no template, the method part is the entity's methodID.
	if (methodName != null) {
	    // "@key1%key2..." names ID properties whose values are joined with '.'
	    if (methodName.startsWith("@")) {
		String methodValue  = null;
		String keyName = methodName.substring(1, methodName.length());

		// Example: "@portalID%treeElementID" with portalID "p1" and treeElementID "a#b" gives
		// "p1.a#b", and the '#' replacement below gives "p1.a.b". When the first key is absent the
		// next key's value starts the name; a later absent key adds the text "null".
		if (keyName.indexOf("%") != -1) {
		    String[] allKeys = keyName.split("%");
		    for (int i = 0; i < allKeys.length; i++) {
			if (methodValue == null) {
			    methodValue = managedEntity.getIDProperty(allKeys[i]);
			} else  {
			    methodValue = methodValue + "." + managedEntity.getIDProperty(allKeys[i]);
			}
		    }
		} else {
		    methodValue = managedEntity.getIDProperty(keyName);
		}
		// The entity is skipped only when no key yielded a value.
		if (methodValue == null) {
		    Log.err.msg("InstrumentationManager", "Key: " + keyName + " not contained in ManagedEntity: " + managedEntity.getPropertyMap());
		    return;
		}
		methodName = methodValue.replace('#', '.');

	    }
	} else {
	    methodName = methodID;
	}
	Iterator classIter = implementatList.iterator();
	while (classIter.hasNext()) {
	    String className = (String) classIter.next();
	    // Callee example: class "C" and method "p1.a.b" give "C#p1.a.b".
	    String calleeSpec = className + '#' + methodName;
	    if (_trace) {
		Log.info.msg("InstrumentationManager", "calleeSpec: " + calleeSpec);
	    }
	    
	    for (int i = 0; i < CONCRETE_TYPES.length; i++) {
		String concreteType = CONCRETE_TYPES[i];
		String abstractType = metricPrefix + METRIC_SUFFIXES[i];
		MetaObject concreteMetric = Repository.getInstance().createMetaObject("", concreteType, abstractType, _containingModel);
		
		concreteMetric.addProperty("application", applicationID);
		concreteMetric.addProperty("callee",      calleeSpec);
		concreteMetric.addProperty("type",        "probepoint");
		// copy the entity's properties without the location IDs
		Map idMap = new HashMap(managedEntity.getPropertyMap());
		// Element, container, node, cluster and container-type IDs are dropped from the metric's
		// identity.
		idMap.remove("elementID");
		idMap.remove("containerID");
		idMap.remove("nodeID");
		idMap.remove("clusterID");
		idMap.remove("containerTypeID");
		concreteMetric.setManagedEntityProperties(idMap);

		// Controls are rebuilt for each metric, so the two metrics of a pair get separate control
		// objects.
		List metricControls = createMetricControls(mcConfigMatch.getMCCOnfig());
		
		Iterator mcIter = metricControls.iterator();
		while (mcIter.hasNext()) {
		    MetricControl mc = (MetricControl)mcIter.next();
		    concreteMetric.addMetricControl(mc);
		    if (_trace) {
			Log.info.msg("InstrumentationManager", "MetricControl: " + mc.toString());
		    }
		}
		if (_trace) {
		    ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
		}
		concreteMetrics.add(concreteMetric);
	    }
	}

    }

    /**
     * Pairs a monitoring config with one of its entity selections, that selection's predicate and
     * its attached queries. Ordering is by selection rank.
     */
    private static class MCConfigMatch implements Comparable {
	private MCConfig _mcConfig;
	private EntitySelection _entitySelection;
	private PatternMatchPredicate _entitySelectionPredicate;
	private List _querySelectionList = new ArrayList();

	MCConfigMatch(MCConfig mcConfig, EntitySelection entitySelection) {
	    _mcConfig = mcConfig;
	    _entitySelection = entitySelection;
	}

	MCConfig getMCCOnfig() {
	    return _mcConfig;
	}

	void setEntitySelectionPredicate(PatternMatchPredicate predicate) {
	    _entitySelectionPredicate = predicate;
	}

	PatternMatchPredicate getEntitySelectionPredicate() {
	    return _entitySelectionPredicate;
	}

	void addQuerySelection(MCQuerySelection querySelection) {
	    _querySelectionList.add(querySelection);
	}

	List getQuerySelections() {
	    return _querySelectionList;
	}


	public EntitySelection getEntitySelection() {
	    return _entitySelection;
	}

	public int compareTo(Object o) {
	   MCConfigMatch otherMCConfigMatch = (MCConfigMatch) o;
	   EntitySelection otherEntitySelection = otherMCConfigMatch.getEntitySelection();
	    // Ascending rank: ranks 2 and 5 give 2 - 5 = -3, so rank 2 sorts first. The difference is
	    // cast to int before it is returned.
	    return (int) (_entitySelection.getRank() - otherEntitySelection.getRank());
	}

    }

    /**
     * Maps an application key from computeOpSpecAppSpecificKey to a map from each entity's
     * property map to that entity's metric set. A resend unions the sets under a key, so each spec
     * carries every entity stored for that application.
     */
    private Map _metricsMapByApplicationMap = new HashMap();
	
    private static final String[] entryPointBasiclineMetrics = {"ResponseTime", "VisitCount"};
    private static final String[] entryPointBasicMetrics = {"ResponseTime", "VisitCount", "Arrivals"};
    private static final String[] entryPointRangeMetrics = {"ResponseTime", "VisitCount", "Arrivals", "Min", "Max"};
    private static final String[] allRangeMetrics = {"ResponseTime", "VisitCount", "Arrivals", "Min", "Max", "SSQ"};
    private static final String[] calleePointRangeMetrics = {"ResponseTime", "VisitCount", "Min", "Max"};
    
	/**
	 * Rows follow the order of metricsSetStrings: "basic" selects ResponseTime and VisitCount,
	 * while "range" selects ResponseTime, VisitCount, Min and Max. The entry and callee tables are
	 * identical.
	 */
	private static final String[][] entryPointMetrics = {entryPointBasiclineMetrics, entryPointBasicMetrics, calleePointRangeMetrics, entryPointRangeMetrics, allRangeMetrics};
	private static final String[][] calleePointMetrics = {entryPointBasiclineMetrics, entryPointBasicMetrics, calleePointRangeMetrics, entryPointRangeMetrics, allRangeMetrics};
	/**
	 * Indexed first by rule position in createMCCMetricControls, 0 for the entry table and 1 for
	 * the callee table, then by set-name index.
	 */
	private static final String[][][] metricSets = { entryPointMetrics, calleePointMetrics };

	/**
	 * The names accepted as a rule's metricType; a name's index selects the row in metricSets.
	 */
	private static final String[] metricsSetStrings = {"basic", "basic with arrivals", "range", "range with arrivals", "all"};

    // Static lookup tables that map entity type names to metric names, internal class and method
    // names, application metric sets, and the metric name arrays used for entry and callee points.
	
	static {
		//j2ee
		_j2eeMetricsByEntityNameMap = new HashMap();
		// An instrumentable type and its method type map to the same prefix, so class-level and
		// method-level entities share abstract metric names.
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Session.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Instrumentable.Method", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("Spring.Bean.Instrumentable.Method", "Metric.Spring.Bean.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Entity.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Session.Home.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Entity.Home.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Session.LocalHome.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Entity.LocalHome.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Home.Stub.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.LocalHome.Stub.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.MessageDriven.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Session.Instrumentable.Super", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Entity.Instrumentable.Super", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Servlet.Instrumentable", "Metric.J2EE.Component.WebApp.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Instrumentable.Method", "Metric.J2EE.Component.WebApp.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Servlet.Instrumentable.Super", "Metric.J2EE.Component.WebApp.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Portlet.Instrumentable", "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Portlet.Instrumentable.Method", "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Portlet.Instrumentable.Super", "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Filter.Instrumentable", "Metric.J2EE.Component.WebApp.Filter.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Filter.Instrumentable.Method", "Metric.J2EE.Component.WebApp.Filter.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("Apache.Struts.Action.Instrumentable", "Metric.Apache.Struts.Action.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("Apache.Struts.Action.Instrumentable.Method", "Metric.Apache.Struts.Action.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("Apache.Struts.Action.Instrumentable.Super", "Metric.Apache.Struts.Action.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("WebService.PortComponent", "Metric.J2EE.WebService.PortComponent.Method");
		_j2eeMetricsByEntityNameMap.put("WebService.PortComponent.Method", "Metric.J2EE.WebService.PortComponent.Method");
		_j2eeMetricsByEntityNameMap.put("WebService.Reference", "Metric.J2EE.WebService.PortComponent.Method");
		_j2eeMetricsByEntityNameMap.put("Beehive.Control.Container.JPF", "Metric.J2EE.Beehive.PageFlowController.Action");
		_j2eeMetricsByEntityNameMap.put("Beehive.Control.Container.JPF.Action", "Metric.J2EE.Beehive.PageFlowController.Action");
		_j2eeMetricsByEntityNameMap.put("BEA.Control.Container.JPD", "Metric.J2EE.ProcessNode");
		_j2eeMetricsByEntityNameMap.put("BEA.ProcessNode", "Metric.J2EE.ProcessNode");
		_j2eeMetricsByEntityNameMap.put("BEA.Control.Container.JWS", "Metric.BEA.Control.Container.PublicOperation");
		_j2eeMetricsByEntityNameMap.put("BEA.Control.Container.JPF", "Metric.J2EE.BEA.PageFlowController.Action");
		_j2eeMetricsByEntityNameMap.put("BEA.Control.Container.JPF.Action", "Metric.J2EE.BEA.PageFlowController.Action");
		_j2eeMetricsByEntityNameMap.put("BEA.Control.Container.JPF.Exception", "Metric.J2EE.BEA.PageFlowController.Exception");
		_j2eeMetricsByEntityNameMap.put("BEA.Portal", "Metric.BEA.Portal");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalDesktop", "Metric.BEA.PortalDesktop");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalBook", "Metric.BEA.PortalBook");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalPage", "Metric.BEA.PortalPage");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalPortlet", "Metric.BEA.PortalPortlet");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalHeader", "Metric.BEA.PortalHeader");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalFooter", "Metric.BEA.PortalFooter");
		_j2eeMetricsByEntityNameMap.put("IBM.Portal", "Metric.IBM.Portal");
		_j2eeMetricsByEntityNameMap.put("IBM.VirtualPortal", "Metric.IBM.VirtualPortal");
		_j2eeMetricsByEntityNameMap.put("IBM.PortalLabel", "Metric.IBM.PortalLabel");
		_j2eeMetricsByEntityNameMap.put("IBM.PortalPage", "Metric.IBM.PortalPage");
		_j2eeMetricsByEntityNameMap.put("IBM.PortalHeader", "Metric.IBM.PortalHeader");
		_j2eeMetricsByEntityNameMap.put("IBM.PortalFooter", "Metric.IBM.PortalFooter");
		_j2eeMetricsByEntityNameMap.put("IBM.PortalPortlet", "Metric.IBM.PortalPortlet");
		_j2eeMetricsByEntityNameMap.put("J2EE.CustomEntity.Instrumentable", "Metric.J2EE.CustomEntity.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.CustomEntity.Instrumentable.Method", "Metric.J2EE.CustomEntity.Instrumentable.Method");
		
		//bpel
		_j2eeMetricsByEntityNameMap.put("BPEL.ProcessNode", "Metric.BPEL");
		
		//java instrumentable 	
		_j2eeMetricsByEntityNameMap.put("Java.Instrumentable", "Metric.Java.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("Java.Instrumentable.Method", "Metric.Java.Instrumentable.Method");

		//wsif adapters 	
		_j2eeMetricsByEntityNameMap.put("WSIF.JCA.Adapter", "Metric.WSIF.Adapter.Method");
		_j2eeMetricsByEntityNameMap.put("WSIF.JAVA.Adapter", "Metric.WSIF.Adapter.Method");
		_j2eeMetricsByEntityNameMap.put("WSIF.EJB.Adapter", "Metric.WSIF.Adapter.Method");
		_j2eeMetricsByEntityNameMap.put("WSIF.Adapter.Method", "Metric.WSIF.Adapter.Method");
		
		//esb service operations
		_j2eeMetricsByEntityNameMap.put("ESB.BusinessService", "Metric.ESB.Service.Operation");
		_j2eeMetricsByEntityNameMap.put("ESB.BusinessService.Operation", "Metric.ESB.Service.Operation");
	
		_j2eeMetricsByEntityNameMap.put("J2EE.JSF.ManagedBean.Instrumentable", "Metric.J2EE.JSF.ManagedBean.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.JSF.ManagedBean.Instrumentable.Method", "Metric.J2EE.JSF.ManagedBean.Instrumentable.Method");
		
		_j2eeMetricsByEntityNameMap.put("OSB.BusinessService", "Metric.OSB.BusinessService");
		_j2eeMetricsByEntityNameMap.put("OSB.ProxyService", "Metric.OSB.ProxyService");
		_j2eeMetricsByEntityNameMap.put("OSB.ProxyService.Node", "Metric.OSB.ProxyService.Node");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.MethodCall", "Metric.ADF.Taskflow.MethodCall");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.Router", "Metric.ADF.Taskflow.Router");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.TaskFlowCall", "Metric.ADF.Taskflow.TaskFlowCall");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.UrlView", "Metric.ADF.Taskflow.UrlView");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.Call", "Metric.ADF.Taskflow.Call");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.View", "Metric.ADF.Taskflow.View");
		_j2eeMetricsByEntityNameMap.put("ADF.Page.Portlet", "Metric.ADF.Page.Portlet");
		
		//OracleAppServer
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Component.Mediator", "Metric.Oracle.SCA.Component.Mediator.Operation");
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Component.Mediator.Operation", "Metric.Oracle.SCA.Component.Mediator.Operation");
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Component.Decision", "Metric.Oracle.SCA.Component.Decision");
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Component.Workflow", "Metric.Oracle.SCA.Component.Workflow");
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Service", "Metric.Oracle.SCA.Service");
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Reference", "Metric.Oracle.SCA.Reference");
		
		
		//application classes and methods
		_internalClassesByEntityTypeMap = new HashMap();
		// A leading '+' is kept in the string and so begins the callee spec.
		_internalClassesByEntityTypeMap.put("BEA.Portal", "+com.bea.netuix.servlets.manager.UIServlet");
		
		// One list object is shared by six portal types, so changing it changes all of them.
		List beaDesktops = new ArrayList();
		beaDesktops.add("com.bea.wsrp.consumer.controls.ProxyPortlet");
		beaDesktops.add("+com.bea.netuix.nf.Renderer");
		_internalClassesByEntityTypeMap.put("BEA.PortalDesktop", beaDesktops);
		_internalClassesByEntityTypeMap.put("BEA.PortalBook", beaDesktops);
		_internalClassesByEntityTypeMap.put("BEA.PortalPage", beaDesktops);
		_internalClassesByEntityTypeMap.put("BEA.PortalPortlet", beaDesktops);
		_internalClassesByEntityTypeMap.put("BEA.PortalHeader", beaDesktops);
		_internalClassesByEntityTypeMap.put("BEA.PortalFooter", beaDesktops);

		// Types with a single string get one callee class; types with a list get one per entry.
		_internalClassesByEntityTypeMap.put("IBM.Portal", "com.ibm.wps.engine.Servlet");
		List ibmPortalDesktops = new ArrayList();
		ibmPortalDesktops.add("+com.ibm._jsp._Default");
		ibmPortalDesktops.add("+org.apache.jsp._Default");
		_internalClassesByEntityTypeMap.put("IBM.VirtualPortal", ibmPortalDesktops);
		
		List ibmPortalLablels = new ArrayList();
		ibmPortalLablels.add("com.ibm._jsp._Default");
		ibmPortalLablels.add("org.apache.jsp._Default");
		_internalClassesByEntityTypeMap.put("IBM.PortalLabel", ibmPortalLablels);
		
		List ibmPortalPages = new ArrayList();
		ibmPortalPages.add("+com.ibm.wps.composition.elements.Component");
		ibmPortalPages.add("org.apache.jsp._Default");
		ibmPortalPages.add("com.ibm._jsp._Default");
		_internalClassesByEntityTypeMap.put("IBM.PortalPage", ibmPortalPages);
		
		List ibmPortalHeaders = new ArrayList();
		ibmPortalHeaders.add("com.ibm._jsp._Default");
		ibmPortalHeaders.add("org.apache.jsp._Default");
		_internalClassesByEntityTypeMap.put("IBM.PortalHeader", ibmPortalHeaders);
		
		_internalClassesByEntityTypeMap.put("IBM.PortalFooter", "+com.ibm.wps.composition.elements.Component");
		_internalClassesByEntityTypeMap.put("IBM.PortalPortlet", "+com.ibm.wps.composition.elements.Component");
		
		// '@' values name ID property keys, with '%' separating several keys to be joined with
		// '.'.
		_internalMethodsByEntityTypeMap = new HashMap();
		_internalMethodsByEntityTypeMap.put("BEA.Portal", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalDesktop", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalBook", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalPage", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalPortlet", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalHeader", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalFooter", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.Portal", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.VirtualPortal", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.PortalLabel", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.PortalPage", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.PortalHeader", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.PortalFooter", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.PortalPortlet", "@treeElementID");
		
		
		//Application Metrics
		_applicationMetrics = new HashSet();
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsCurrentCount");
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsTotalCount");
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsHighCount");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeAverage");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeTotal");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeHigh");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeLow");
		_applicationMetrics.add("Metric.J2EE.Servlet.InvocationTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.ActivationCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.AccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.BeansCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.HitCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.PassivationCount");	
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.EntriesCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.LockManagerAccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.TimedOutTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.ActivationCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.AccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.BeansCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.HitCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.PassivationCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.EntriesCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.LockManagerAccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.WaiterTotalCount");	
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.WaiterTotalCount");		
		
		
		//Application Metrics
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsCurrentCount");
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsTotalCount");
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsHighCount");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeAverage");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeTotal");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeHigh");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeLow");
		_applicationMetrics.add("Metric.J2EE.Servlet.InvocationTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.ActivationCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.AccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.BeansCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.HitCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.PassivationCount");	
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.EntriesCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.LockManagerAccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.TimedOutTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.ActivationCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.AccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.BeansCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.HitCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.PassivationCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.EntriesCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.LockManagerAccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.WaiterTotalCount");	
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.WaiterTotalCount");		
		
	}


    /**
     * Add Event results in creating the metaobjects.
     * Remove Event results in removal of the metaobjects.
     * Other events are ignored.
     */
    private void processEMCEvent(EMCEvent event, Set opSpecKeySet) {
        // Get the MCCMetaData that created the ManagedEntity
        MCCMetaData mccMetadata = (MCCMetaData) event.getEMCMetaData();

        // Code 0 takes the add branch and 1 the delete branch, per their debug messages; other
        // codes change nothing.
        int eventType = event.getEvent();
        ManagedEntity subjectEntity = event.getManagedEntity();
        // The entity's property map doubles as the lookup key in the per-application map.
        Map targetIDMap = subjectEntity.getPropertyMap();
        String type = subjectEntity.getType().getName(); // Entity type

        // Groups the entity with others of the same resource and portal or application.
        String key = computeOpSpecAppSpecificKey(targetIDMap);

        // The per-key map is created for any event type, so the key gets a resend even when
        // nothing was stored.
        Map metricsMap = (Map) _metricsMapByApplicationMap.get(key);
        if (metricsMap == null) {
            metricsMap = new HashMap();
            _metricsMapByApplicationMap.put(key, metricsMap);
        }
 
        switch (eventType) {
            case 0 : {
                                      if (_trace)
                                          Debug.info.msg("InstrumentationManager", "processEMCEvent Add event for entityType: "+type);
                                      // An add first removes any set stored for an equal property
                                      // map, so a repeated add rebuilds that entity's metrics
                                      // instead of keeping two sets.
                                      Set concreteMetrics = (Set) metricsMap.remove(targetIDMap);
                                      if (concreteMetrics != null) 
                                          if (_trace)
                                              Log.err.msg("InstrumentationManager", "processEMCEvent metaobject already present for entity: "+targetIDMap);
                                      concreteMetrics = new HashSet();
                                      // The new set is filled from the rule metadata that created
                                      // the entity.
                                      createGeneralMCCCalleeMetaObject(subjectEntity, mccMetadata, concreteMetrics);
                                      metricsMap.put(targetIDMap, concreteMetrics);
                                      break;
                                  }
            case 1 : {
                                         if (_trace)
                                              Debug.info.msg("InstrumentationManager", "processEMCEvent Delete event for entityType: "+type);
                                         // A delete drops the entity's set and builds nothing, so
                                         // the later resend for this key carries only the
                                         // remaining entities.
                                         Set concreteMetrics = (Set) metricsMap.remove(targetIDMap);
                                         if (concreteMetrics == null) 
                                             if (_trace)
                                                 Log.err.msg("InstrumentationManager", "processEMCEvent metaobject already present for entity: "+targetIDMap);
                                         break;
                                     }
            default                : break;
        }
        // The key is recorded for every event, so the caller resends that application's current
        // metrics, including after a removal.
        opSpecKeySet.add(key);
    }

    /**
     * Builds the key from the resourceID and the portalID, or the applicationID when no portalID is set,
     * so that entities of applications in different portals are kept apart.
     */
    private String computeOpSpecAppSpecificKey(Map targetIDMap) {
        String resourceID = (String) targetIDMap.get("resourceID");
        String portalID = (String) targetIDMap.get("portalID");
        String applicationID = (String) targetIDMap.get("applicationID");
        
        String primaryQualifier = null;
        if (portalID != null) {
            primaryQualifier = new StringBuffer().append("Portal:").append(portalID).toString();
        } else {
            primaryQualifier = new StringBuffer().append("App:").append(applicationID).toString();
        }
        
        // Examples: resource "R1" with portal "p1" gives "R1:Portal:p1"; no portal and application
        // "app1" gives "R1:App:app1".
        String key = new StringBuffer().append(resourceID).append(":").append(primaryQualifier).toString();
        return key;
    }

    /**
     * Processes only entities with containerID==null.
     */
    public void processEntityEMCEvents(List events) {
        Debug.info.msg("InstrumentationManager", "processEntityEMCEvents events: "+events.size());
        // Collects keys touched by this batch so that each is sent once, after all events are
        // applied.
        Set opSpecKeySet = new HashSet();
        int skipped = 0;
        for (Iterator iterI = events.iterator(); iterI.hasNext(); ) {
            EMCEvent event = (EMCEvent)iterI.next();
            String containerID = event.getManagedEntity().getIDProperty("containerID");
            event.getManagedEntity().getType().getName();
            // Entities that have a containerID are counted and skipped without touching the stored
            // metrics.
            if (containerID != null) {
                skipped++;
                continue;
            }
            processEMCEvent(event, opSpecKeySet);
        }
        if (skipped > 0)
            Log.info.msg("InstrumentationManager", "Skipping entities with containerID != null: "+skipped);
        
        String key = null;
        // Each touched key is resent once with the union of every entity's metric set stored under
        // it, not only the entities changed in this batch.
        for (Iterator keyIter=opSpecKeySet.iterator(); keyIter.hasNext(); ) {
            key = (String) keyIter.next();
            Map metricsMap = (Map) _metricsMapByApplicationMap.get(key);
            HashSet concreteMetrics = new HashSet();
            for (Iterator metricIter=metricsMap.values().iterator(); metricIter.hasNext(); ) {
                Set tmpConcreteMetrics = (Set) metricIter.next();
                concreteMetrics.addAll(tmpConcreteMetrics);
            }
            Log.info.msg("InstrumentationManager", "processEntityEMCEvents sending OperationSpec for key: "+key+" metrics: "+concreteMetrics.size());
            // The spec ID then ends in the application key, for example "...#R1:App:app1".
            sendOperationSpec(key, concreteMetrics);
        }
        Log.info.msg("InstrumentationManager", "Completed processing entity EMC events: ");
    }

    /**
     * True when springBeanID is non-empty or ejbVersionID equals "Ejb.Version.30". The literal is
     * compared first, so a null version gives false.
     */
    private boolean isPojo(ManagedEntity mangedEntity) {
        String springBeanId = mangedEntity.getIDProperty ("springBeanID");
        if ( null != springBeanId && 0 != springBeanId.length()) {
            return true;
        }
        String ejbVersionID = mangedEntity.getIDProperty("ejbVersionID");
        if ("Ejb.Version.30".equals(ejbVersionID)) {
            return true;
        }
        return false;
    }
    /**
     * Create <Instrumentable>.ResponseTime and <instrumentable>.VisitCount metaobjects
     * for the given managed entity.
     */
    private void createGeneralMCCCalleeMetaObject(ManagedEntity managedEntity, MCCMetaData mccMetaData, Set concreteMetrics) {
        String type = managedEntity.getType().getName();

        // Custom entities go to the class-level builder with this metadata and get no method-level
        // metrics.
        if (type.equals("J2EE.CustomEntity.Instrumentable")) {
            createClassCalleeMetaObjects(managedEntity, concreteMetrics, mccMetaData);
            return;
        }
        
        String methodID = managedEntity.getIDProperty("methodID");
        String classID = managedEntity.getIDProperty("classID");
        String applicationID = managedEntity.getIDProperty("applicationID");
        
        // Runs once per class: the first method seen of a POJO class logs a hook rule numbered
        // from _pojoRuleIndex and, with custom metrics on, asks for a hook covering all methods
        // ("*") of that class.
        if ((methodID!=null) && isPojo(managedEntity) && !_pojoUniqueClassSet.contains(classID)){
            // One hook rule per POJO class
            Log.info.msg("InstrumentationManager","EJB 3 POJO: JavaInstrumenter.hook.include."+
                     + (_pojoRuleIndex++) +
                    "=" + classID);
             if(_customMetricConfiguration){
                 Map configData = new HashMap();
                 configData.put("resourceID", managedEntity.getPropertyMap().get("resourceID"));
                 configData.put("classID", managedEntity.getPropertyMap().get("classID"));
                 configData.put("methodID", "*");
                 configData.put("configType", "PojoMetric");
                _customMetricManager.createPojoHook(mccMetaData, configData);
             }
            _pojoUniqueClassSet.add(classID);
        }
        
        if (_trace) {
            Log.info.msg("InstrumentationManager", "MethodName: "+methodID+ " type: "+type);
        }
        
        // Multiple classNames possible, get the entityType->className mapping (could be a List, or not)
        Object result = _internalClassesByEntityTypeMap.get(type);
        // A List gives several callee classes; otherwise one class name, falling back to the
        // entity's classID.
        List classNameList = null;
        if (result instanceof List)
            classNameList = (List) result;
        else {
            String className = (String) _internalClassesByEntityTypeMap.get(type);
            if (className == null)
                className = classID;
            
            classNameList = new ArrayList();
            classNameList.add(className);
        }

        // Get the entityType->method mapping; "@" names the ID properties, joined by "%", holding the method
        String methodName = (String) _internalMethodsByEntityTypeMap.get(type);
        if (methodName != null) {
            if (methodName.startsWith("@")) {
                String methodValue = null;
                // Example: "@treeElementID" reads just that key; with value "a#b" the method part
                // becomes "a.b".
                String keyName = methodName.substring(1,methodName.length());
                if (keyName.indexOf("%") !=-1) {
                    String [] allKeys = keyName.split("%");
                    for (int i=0; i < allKeys.length; i++ ){
                        if ( methodValue == null ) {
                            methodValue = managedEntity.getIDProperty(allKeys[i]);    
                        } else {
                            methodValue += "." + managedEntity.getIDProperty(allKeys[i]);
                        }
                    }
                } else {
                    methodValue = managedEntity.getIDProperty(keyName);
                }
                // The entity is skipped only when no key yielded a value.
                if (methodValue == null){
                    Log.err.msg("InstrumentationManager", "Key: "+keyName + " not contained in ManagedEntity: " +
                            managedEntity.getPropertyMap());
                    return;
                }
                methodName = methodValue.replace('#', '.');
            }
        } else {
            methodName = methodID;
        }

        // With no method name or class list, nothing is created for the entity.
        if ( (methodName == null) || classNameList == null || classNameList.isEmpty() ) {
            Log.err.msg("InstrumentationManager", "MethodID and ClassID should not be null, "+
                    "probably wrong entity type: "+type);
            return;
        }
        
        // Checked last, after name resolution; a type without a prefix adds nothing.
        String metricPrefix = (String) _j2eeMetricsByEntityNameMap.get(type);
        if (metricPrefix == null) {
            Log.err.msg("InstrumentationManager", "createGeneralMCCCalleeMetaObject metricPrefix not available for: "+type);
            return;
        }

        // Multiple callee classNames possible
        for (Iterator classIter=classNameList.iterator(); classIter.hasNext(); ) {
            String className = (String) classIter.next();

            // Create calleeSpec
            String calleeSpec = new StringBuffer().append( className ).append('#').append(methodName).toString();
            
            if (_trace) {
                Log.info.msg("InstrumentationManager", "calleeSpec: "+ calleeSpec);
            }

            // Source info names the rule metadata, so the controls can be traced back to it.
            Map mccSourceInfo = new HashMap();
            mccSourceInfo.put("mccSource", mccMetaData.getID());

            // Now we can create our concrete metrics
            for (int i=0; i<CONCRETE_TYPES.length; i++) {
                String concreteType = CONCRETE_TYPES[i];

                // Determine our abstract type
                String abstractType = new StringBuffer().append( metricPrefix ).append( METRIC_SUFFIXES[i] ).toString();

                MetaObject concreteMetric = Repository.getInstance().createMetaObject("", concreteType, abstractType, _containingModel);
                concreteMetric.addProperty("application", applicationID);
                concreteMetric.addProperty("callee", calleeSpec);
                concreteMetric.addProperty("type", "probepoint");

                // Copy of the entity's properties without element, container, node and cluster IDs
                Map idMap = new HashMap(managedEntity.getPropertyMap());
                idMap.remove("elementID");
                idMap.remove("containerID");
                idMap.remove("nodeID");
                idMap.remove("clusterID");
                idMap.remove("containerTypeID");
                concreteMetric.setManagedEntityProperties(idMap);

                // Controls are rebuilt for each metric, so the two metrics of a pair get separate
                // objects.
                List metricControls = createMCCMetricControls(mccMetaData,
                                                              mccSourceInfo);
                for (Iterator mcIter=metricControls.iterator(); mcIter.hasNext(); ) {
                    MetricControl mc = (MetricControl) mcIter.next();
                    concreteMetric.addMetricControl(mc);
                    if (_trace) {
                        Log.info.msg("InstrumentationManager", "Callee:"+calleeSpec+" MetricControl: "+mc.toString());
                    }
                }
                if (_trace) {
                    ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
                }
                concreteMetrics.add(concreteMetric);
            }
        }
    }


   /**
    * Builds one control per rule in the metadata. Rule position decides both the default report
    * flags and which row of metricSets is used.
    */
   private List createMCCMetricControls(MCCMetaData mccMetaData,
      Map mccSourceInfo)
   {
      List metricControlList = new ArrayList();

      mccMetaData.getDisplayName();
      // Reset for each rule, so a rule is treated as having metrics only when its own definition
      // has some.
      MCCRuleDef mccRuleDefs[] = mccMetaData.getRules();

      for (int ruleIter = 0; ruleIter < mccRuleDefs.length; ruleIter++)
      {
         MCCRuleDef mccRuleDef = mccRuleDefs[ruleIter];
         // Reset for each rule.
         boolean hasMetrics = false;
         com.renvolin.mcc.MetricsDef metricDef = mccRuleDef.getMetrics();
         boolean reportIfContext = true,
            reportIfNoContext, reportIfEntryPoint, reportIfNotEntryPoint;
         // isContextual is set true and never changed below, so the report flags always apply and
         // the with-context report is always chosen.
         boolean isContextual = true;

         // First rule: report with context, without context and at entry points, but not at other
         // points. Later rules: report with context and at non-entry points only.
         if (ruleIter == 0)
         {
            reportIfContext = reportIfNoContext = reportIfEntryPoint = true;
            reportIfNotEntryPoint = false;
         }
         else
         {
            reportIfContext = true;
            reportIfNoContext = false;
            reportIfEntryPoint = false;
            reportIfNotEntryPoint = true;
         }

         MetricControl mc = new MetricControl();

         if (metricDef != null)
         {
            // An unknown set name logs an error and returns only the controls built for earlier
            // rules; this rule and any later ones get none.
            String metricType = metricDef.getMetricType();
            int typeIndex = -1;
            for (int i = 0; i < metricsSetStrings.length; i++)
            {
               if (metricType.equals(metricsSetStrings[i]))
               {
                  typeIndex = i;
                  break;
               }
            }
            if (typeIndex == -1)
            {
               Log.err.msg("InstrumentationManager", "Unknown metricType: "+metricType);
               return metricControlList;
            }

            // Example: the second rule with "range" reads metricSets[1][2], giving ResponseTime,
            // VisitCount, Min and Max.
            String[] metricTypes = metricSets[ruleIter][typeIndex];

            for (int i = 0; i < metricTypes.length; i++)
            {
               metricType = metricTypes[i];

               if (metricType.equals("ResponseTime"))
               {
                  mc.metricResponseTime(true);
               }
               else if (metricType.equals("VisitCount"))
               {
                  mc.metricVisitCount(true);
               }
               else if (metricType.equals("Arrivals"))
               {
                  mc.metricArrivals(true);
               }
               else if (metricType.equals("Min"))
               {
                  mc.metricResponseTimeMin(true);
               }
               else if (metricType.equals("Max"))
               {
                  mc.metricResponseTimeMax(true);
               }
               else if (metricType.equals("SSQ"))
               {
                  mc.metricResponseTimeSSQ(true);
               }
               else
               {
                  Log.err.msg("InstrumentationManager",
                     "Unknown metric type: "+metricType);
               }
               hasMetrics = true;
            }

	         com.renvolin.mcc.ErrorDef errorDefs[] = metricDef.getError();
	         for (int i = 0; i < errorDefs.length; i++)
	         {
	            com.renvolin.mcc.ErrorDef errorDef = errorDefs[i];
	            String className = errorDef.getClassName();
	            String errorType = errorDef.getType();
	            if (errorType.equals("derived"))
	            {
	               // Metric errors carry the source info but no action map.
	               mc.addDerivedError(MetricControl.MC_METRICS,
	                  className, mccSourceInfo);
	            }
	            else if (errorType.equals("explicit"))
	            {
	               mc.addExplicitError(MetricControl.MC_METRICS,
	                  className, mccSourceInfo);
	            }
	            else
	            {
	               Log.err.msg("InstrumentationManager",
	                  "Unknown error type: "+errorType);
	            }
	            hasMetrics = true;
	         }

	         int threshold = metricDef.getThreshold();
	         if (threshold >= 0)
	         {
	            // The threshold is tagged with the source info so it can be traced to this rule.
	            mc.setResponseTimeThreshold(MetricControl.MC_METRICS,
	               threshold, mccSourceInfo);
	            hasMetrics = true;
	         }
	         
	         Map httpReqParams = metricDef.getHttpRequestParameters();
	         if(httpReqParams != null) {	        	 
	        	 // The request parameter filter is applied without affecting hasMetrics.
	        	 mc.setAttributeConfiguration(MetricControl.AC_HTTP_REQUEST_PARAMETERS, httpReqParams);
	         }
         }

         if (hasMetrics == true)
         {
            if (isContextual)
            {
               if (reportIfContext)
               {
                  mc.reportIfContext(true);
               }
               if (reportIfNoContext)
               {
                  mc.reportIfNoContext(true);
               }
               if (reportIfEntryPoint)
               {
                  mc.reportIfEntryPoint(true);
               }
               if (reportIfNotEntryPoint)
               {
                  mc.reportIfNotEntryPoint(true);
               }
            }
            if (isContextual)
            {
               mc.reportWithContext(true);
            }
            else
            {
               mc.reportWithContext(false);
            }
         }
         else
         {
            // With nothing configured, the control reports in any context and at any point.
            mc.reportIfAnyContext(true);
            mc.reportIfAnyPoint(true);
         }
         // Applied after the rule's own flags, so it widens reporting to any context regardless of
         // them.
         if (_allowNoContext)
         {
            mc.reportIfAnyContext(true);
         }

         //events
         boolean hasEvents = false;
         com.renvolin.mcc.EventsDef eventsDef = mccRuleDef.getEvents();

         if (eventsDef != null)
         {
         	com.renvolin.mcc.ErrorDef errors[] = eventsDef.getError();
            for (int i = 0; i < errors.length; i++)
            {
               com.renvolin.mcc.ErrorDef error = errors[i];
               String errorType = error.getType();
               String className = error.getClassName();

               if (errorType.equals("derived"))
               {
                  // Event errors carry the rule's actions joined into the action map, or null when
                  // there are none.
                  mc.addDerivedError(MetricControl.MC_EVENTS, className,
                     createActionMap(mccSourceInfo, error.getActions()));
               }
               else if (errorType.equals("explicit"))
               {
                  mc.addExplicitError(MetricControl.MC_EVENTS, className,
                     createActionMap(mccSourceInfo, error.getActions()));
               }
               hasEvents = true;
            }
            int threshold = eventsDef.getThreshold();
            if (threshold >= 0)
            {
               mc.setResponseTimeThreshold(MetricControl.MC_EVENTS,
                  threshold, createActionMap(mccSourceInfo, eventsDef.getActions()));
               hasEvents = true;
            }
         	// An event type alone is enough to turn event reporting on.
         	String eventType = eventsDef.getEventType();
         	if(eventType != null) {
         		mc.eventReportEventType(eventType);
         		hasEvents = true;
         	}
         }

         if (hasEvents)
         {
            if (isContextual)
            {
               if (reportIfContext)
               {
                  mc.eventReportIfContext(true);
               }
               if (reportIfNoContext)
               {
                  mc.eventReportIfNoContext(true);
               }
               if (reportIfEntryPoint)
               {
                  mc.eventReportIfEntryPoint(true);
               }
               if (reportIfNotEntryPoint)
               {
                  mc.eventReportIfNotEntryPoint(true);
               }
            }
            if (isContextual)
            {
               mc.eventReportWithContext(true);
            }
            else
            {
               mc.eventReportWithContext(false);
            }
         }
         //traces
         boolean hasTraces = false;
         TraceDef tracesDef = mccRuleDef.getTrace();

         // Traces count only when defined and not empty. A non-empty trace definition is expected
         // to carry a start definition.
         if (tracesDef != null && !tracesDef.isEmpty())
         {
            hasTraces = true;
            com.renvolin.mcc.TraceStartDef traceStartDef =
               tracesDef.getTraceStartDef();

            if (traceStartDef.isContext())
            {
               mc.traceStartIfContext(true);
               mc.traceEventIfContext(true);
            }
            else
            {
               mc.traceEventIfContext(false);
            }
            if (traceStartDef.isNoContext())
            {
               mc.traceStartIfNoContext(true);
               mc.traceEventIfNoContext(true);
            }
            else
            {
               mc.traceEventIfNoContext(false);
            }
            if (traceStartDef.isEntryPoint())
            {
               mc.traceStartIfEntryPoint(true);
               mc.traceEventIfEntryPoint(true);
            }
            else
            {
               mc.traceEventIfEntryPoint(false);
            }
            if (traceStartDef.isNotEntryPoint())
            {
               mc.traceStartIfNotEntryPoint(true);
               mc.traceEventIfNotEntryPoint(true);
            }
            else
            {
               mc.traceEventIfNotEntryPoint(false);
            }

            // A non-empty start filter becomes the trace-start predicate.
            if (traceStartDef.getFilterMap() != null &&
               traceStartDef.getFilterMap().size() > 0)
            {
               mc.traceStartIfMatch(new SimpleMapPredicate(
                  traceStartDef.getFilterMap()));
            }

            com.renvolin.mcc.ErrorDef errors[] = tracesDef.getError();
            for (int i = 0; i < errors.length; i++)
            {
               com.renvolin.mcc.ErrorDef error = errors[i];
               String errorType = error.getType();
               String className = error.getClassName();

               if (errorType.equals("derived"))
               {
                  // Trace errors carry their own action map, like event errors.
                  mc.addDerivedError(MetricControl.MC_TRACE_REPORT, className,
                     createActionMap(mccSourceInfo, error.getActions()));
               }
               else if (errorType.equals("explicit"))
               {
                  mc.addExplicitError(MetricControl.MC_TRACE_REPORT, className,
                     createActionMap(mccSourceInfo, error.getActions()));
               }
            }
            int threshold = tracesDef.getThreshold();
            if (threshold >= 0)
            {
               mc.setResponseTimeThreshold(MetricControl.MC_TRACE_REPORT,
                  threshold, createActionMap(mccSourceInfo, tracesDef.getActions()));
            }
            // Both the depth and the thread call depth limit set the trace depth; when both are
            // given, the thread call depth limit is applied last.
            int depth = tracesDef.getDepth();
            if (depth >= 0)
            {
               mc.traceSetDepth(depth);
            }
            int stallThreshold = tracesDef.getStallThreshold();
            if (stallThreshold >= 0)
            {
               mc.traceSetStallThresholdSeconds(stallThreshold);
            }
            int stallReportingLimit = tracesDef.getStallReportingLimit();
            if (stallReportingLimit >= 0)
            {
               mc.traceSetStallReportingLimit(stallReportingLimit);
            }
            int threadCallDepthLimit = tracesDef.getThreadCallDepthLimit();
            if (threadCallDepthLimit >= 0)
            {
               mc.traceSetDepth(threadCallDepthLimit);
            }
            int transactionDepthLimit = tracesDef.getTransactionDepthLimit();
            if (transactionDepthLimit >= 0)
            {
               mc.traceSetTransactionDepthLimit(transactionDepthLimit);
            }
            int transactionBreadthLimit = tracesDef.getTransactionBreadthLimit();
            if (transactionBreadthLimit >= 0)
            {
               mc.traceSetTransactionBreadthLimit(transactionBreadthLimit);
            }

            Set httpRequestContext = tracesDef.getHttpRequestContext();
            if (httpRequestContext != null)
            {
               mc.setAttributeConfiguration(MetricControl.AC_HTTP_REQUEST, httpRequestContext);
            }
            Set httpRequestAttributesContext =
               tracesDef.getHttpRequestAttributesContext();
            if (httpRequestAttributesContext != null)
            {
               mc.setAttributeConfiguration(MetricControl.AC_HTTP_REQUEST_ATTRIBUTES,
                  httpRequestAttributesContext);
            }
            Set httpSessionAttributesContext =
               tracesDef.getHttpSessionAttributesContext();
            if (httpSessionAttributesContext != null)
            {
               mc.setAttributeConfiguration(MetricControl.AC_HTTP_SESSION_ATTRIBUTES,
                  httpSessionAttributesContext);
            }

            // A non-empty filter map becomes a trace-event predicate.
            if (tracesDef.getFilterMap() != null &&
               tracesDef.getFilterMap().size() > 0)
            {
               mc.traceEventIfMatch(new SimpleMapPredicate(
                  tracesDef.getFilterMap()));
            }
            // Uses the same codes that createMetricControls assigns to the FORCE and NONE child
            // propagation constants.
            if (tracesDef.isTraceChildren())
            {
               mc.traceSetForwarding(1);
            }
            else
            {
               mc.traceSetForwarding(0);
            }
         }
         else
         {
            // Without traces, trace events are sent in any context and at any point.
            mc.traceEventIfAnyContext(true);
            mc.traceEventIfAnyPoint(true);
         }

         metricControlList.add(mc);
      }
      return metricControlList;
   }

   /**
    * Returns null when there are no actions. Otherwise it copies the source info and adds "action"
    * as a comma-separated list, for example actions "a" and "b" give "a,b".
    */
   private Map createActionMap(Map mccSourceInfo, List actions)
   {
      if (actions == null || actions.isEmpty())
      {
         return null;
      }
      // A copy, so each call's action entry stays out of the shared source info map.
      Map actionMap = new HashMap(mccSourceInfo);
      StringBuffer buf = new StringBuffer();
      Iterator iter = actions.iterator();
      while (iter.hasNext())
      {
         if (buf.length() > 0)
         {
            buf.append(",");
         }
         buf.append((String) iter.next());
      }
      actionMap.put("action", buf.toString());
      return actionMap;
   }
   
   /**
    * Builds a response-time and visit-count pair per callee class for one requested entity, using
    * the trace or plain default template's rules as controls. It then applies request parameters,
    * the threshold and the trace setting to each control and returns the set without sending it.
    */
   public Set createMetaObjectForRequest(ManagedEntity  managedEntity, Map params, String thresholdStr, boolean traceOn) {
	   
	   Map targetIDMap = managedEntity.getPropertyMap();
	   String type = managedEntity.getType().getName();
	   computeOpSpecAppSpecificKey(targetIDMap);
	   Set concreteMetrics = new HashSet();
	   int threshold = -1;
	   
	   // Integer.parseInt throws NumberFormatException for non-numeric text. A null string leaves
	   // the threshold at -1, meaning none.
	   if(thresholdStr != null) {
		   threshold = Integer.parseInt(thresholdStr);
	   }
	   
	    String methodID =  managedEntity.getIDProperty("methodID");
		String classID = managedEntity.getIDProperty("classID");
		String applicationID = managedEntity.getIDProperty("applicationID");
	
		
		// Both IDs are required; otherwise an empty set is returned.
		if(methodID == null || classID == null) {
		   Log.err.msg(				   
					"InstrumentationManager", "createMetaObjectForRequest: MethodID and ClassID should not be null, probably wrong entity type: "+type);
			return concreteMetrics;
		}
		
		Object result =  _internalClassesByEntityTypeMap.get(type);
		
		List classNameList = null;
		
		if (result instanceof List) {
			classNameList = (List) result;
		}
		else {
			String className = (String) _internalClassesByEntityTypeMap.get(type);
			if (className == null) {
				className = classID;
			}
			classNameList = new ArrayList();
			classNameList.add(className);
		}
		
		   // Method-name resolution follows the same '@' and '%' template rules as the
		   // rule-manager path.
		   String methodName =  (String)_internalMethodsByEntityTypeMap.get(type);
		   
		   if(methodName != null) {

			   if (methodName.startsWith("@")) {
			   	String methodValue = null;
			   	String keyName = methodName.substring(1, methodName.length());
			   	if(keyName.indexOf("%") != -1) {
			   		String[] allKeys = keyName.split("%");
			   		for(int i=0;i<allKeys.length;i++) {
				   		if(methodValue == null) {
				   			methodValue = managedEntity.getIDProperty(allKeys[i]);
				   		}
				   		else {
				   			methodValue = methodValue+"."+managedEntity.getIDProperty(allKeys[i]);
				   		}
			   		}
			   		
			   	}
			   	else {
				   	methodValue = managedEntity.getIDProperty(keyName);
			   	}
			   	
			      if (methodValue == null) {
			      	  Log.err.msg(				   
							"InstrumentationManager", "createMetaObjectForRequests: Key: "+keyName+" not contained in ManagedEntity: "+managedEntity.getPropertyMap());
			         return concreteMetrics;
				   }
			      methodName = methodValue.replace('#', '.');
			   }
		   }
		   else {
			   methodName = methodID;
		   }			 
		   
		   // A type without a prefix returns an empty set.
		   String metricPrefix = (String)_j2eeMetricsByEntityNameMap.get(type);
		   if(metricPrefix == null) {
			   Log.err.msg(				   
						"InstrumentationManager", "createMetaObjectForRequest metricPrefix not available for: "+type);
			   return concreteMetrics;
		   }
		   
			Iterator classIter = classNameList.iterator();
			while (classIter.hasNext()) {
				String className = (String) classIter.next();
				String calleeSpec = className+'#'+methodName;
				
				if (_trace) {
					Log.info.msg(				   
							"InstrumentationManager", "createMetaObjectForRequest: calleeSpec: "+calleeSpec);
				}
				for (int i=0; i<CONCRETE_TYPES.length; i++) {
					String concreteType = CONCRETE_TYPES[i];
					String abstractType = metricPrefix+METRIC_SUFFIXES[i];
					MetaObject concreteMetric = Repository.getInstance().createMetaObject(
							"", 
							concreteType, 
							abstractType, 
							_containingModel);
					
					concreteMetric.addProperty("application", applicationID);
					concreteMetric.addProperty("callee", calleeSpec);
					concreteMetric.addProperty("type", "probepoint");
					// Location IDs are dropped from the copy.
					Map idMap = new HashMap(managedEntity.getPropertyMap());
					idMap.remove("elementID");
					idMap.remove("containerID");
					idMap.remove("nodeID");
					idMap.remove("clusterID");
					idMap.remove("containerTypeID");
					concreteMetric.setManagedEntityProperties(idMap);
					// The trace template is used when traceOn is set, the plain one otherwise; the
					// template is fetched again for each metric.
					MCCMetaData mccMetaData = null;
					if(traceOn)  {
						mccMetaData = MCCManager.getInstance().getMCCFromTemplate("default-e2e-trace");
					}
					else {					   
						mccMetaData = MCCManager.getInstance().getMCCFromTemplate("default-e2e");
					}
					Map mccSourceInfo = new HashMap();
					// Source ID example: template ID "T" and callee "C#m" give "T-C#m", so each
					// callee's controls carry their own source.
					mccSourceInfo.put("mccSource", mccMetaData.getID()+"-"+calleeSpec);
					List metricControls = createMCCMetricControls(mccMetaData, mccSourceInfo);
					for (Iterator mcIter = metricControls.iterator();
						mcIter.hasNext();)
					{
						MetricControl mc = (MetricControl) mcIter.next();
						// Parameters are reparsed for each control and set as the
						// request-parameter filter.
						if (params != null && !params.isEmpty())
						{
 
							Map httpRequestMap  = processURLParams(params);
							mc.setAttributeConfiguration(MetricControl.AC_HTTP_REQUEST_PARAMETERS, httpRequestMap);
						}
						// The threshold overrides both metric and event thresholds, without an
						// action map.
						if(threshold >= 0) {
							mc.setResponseTimeThreshold(MetricControl.MC_METRICS, threshold, null);
							mc.setResponseTimeThreshold(MetricControl.MC_EVENTS,
							        threshold, null);
						}
						
						/*
						 * Unless a trace or a threshold was requested,
						 * keep traces off
						 */
						if((traceOn == false) && (thresholdStr == null)) {
							mc.traceEventIfAnyContext(false);
							mc.traceEventIfAnyPoint(false);
							// Code 4 is the one createMetricControls assigns to
							// CHILD_PROPAGATION_RESET.
							mc.traceSetForwarding(4);
						}
						concreteMetric.addMetricControl(mc);
						if (_trace) {
							Log.info.msg(				   
									"InstrumentationManager", "createMetaObjectForRequest: Callee:"+calleeSpec+" MetricControl: "+mc.toString());
						}
					}
					
					if (_trace) {
						   ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
					}						
					// Added per concrete type, so each callee class contributes two metrics.
					concreteMetrics.add(concreteMetric);
				}
			}
			
	   return concreteMetrics;
   }
   
   /**
    * Splits each value on commas into a set; for example "a,b,a" gives {"a","b"}. A null value
    * maps its key to an empty set.
    */
   private Map processURLParams(Map params) {
	   
	   Map httpRequestMap  = new HashMap();
	   
		Iterator iterator = params.keySet().iterator();
	
		while(iterator.hasNext()) {
			Object o = iterator.next();
			Set valueSet = new HashSet();
			String paramValue =  (String) params.get(o);
			if(paramValue != null) {
				String[] sb = paramValue.split(",");
				
				for(int j=0;j<sb.length;j++) {
					String s = sb[j];
					valueSet.add(s);
				}
			}
			// Keys are kept as given.
			httpRequestMap.put(o, valueSet);
		}
		
		return httpRequestMap;
   }
   
/**
 * Same bookkeeping as the add branch of processEMCEvent, but builds metrics through
 * createMetaObjectForRequest.
 */
private void processRequestEvent(ManagedEntity subjectEntity, Set opSpecKeySet, Map params, String thresholdStr, boolean traceOn) {
	   
	   Map targetIDMap = subjectEntity.getPropertyMap();
	   subjectEntity.getType().getName();
	   // Entities are grouped by the resource plus portal or application key.
	   String key = computeOpSpecAppSpecificKey(targetIDMap);
	   
	   Map metricsMap = (Map) _metricsMapByApplicationMap.get(key);
	   if(metricsMap == null) {
		 metricsMap = new HashMap();
		 _metricsMapByApplicationMap.put(key, metricsMap);
	   }
	   
	  // An earlier set for an equal property map is replaced, not merged.
	  Set concreteMetrics = (Set) metricsMap.remove(targetIDMap);
	  
	  if(concreteMetrics != null) {
		  if(_trace) {
			  Log.err.msg(
		     	         "InstrumentationManager",
		     	         "createMetaObjectForRequests: metaobject already present for entity: "+targetIDMap);
		  }
	  }
	  
	   concreteMetrics =   createMetaObjectForRequest(subjectEntity, params,
    	         thresholdStr, traceOn);
	   
	   metricsMap.put(targetIDMap, concreteMetrics);
	   // The key is recorded so that processRequests resends it once.
	   opSpecKeySet.add(key);		
   }

/**
 * Builds request metrics for each entity, then resends every touched application key with the
 * union of all metric sets stored under it.
 */
public void  processRequests(List meList, Map params, String thresholdStr, boolean traceOn) {

	Set opSpecKeySet = new HashSet();
	Iterator iterI =  meList.iterator();

	while(iterI.hasNext()) {
        ManagedEntity meObj =  (ManagedEntity) iterI.next();
        processRequestEvent(meObj, opSpecKeySet, params, thresholdStr, traceOn);
	}
	
	String key = null;
    Iterator keyIter = opSpecKeySet.iterator();

    while(keyIter.hasNext()) {
       key = (String) keyIter.next();

       // The union includes entities stored by earlier requests and by rule-manager events under
       // the same key.
       Map metricsMap = (Map) _metricsMapByApplicationMap.get(key);
       Set concreteMetrics = new HashSet();
       Iterator metricIter = metricsMap.values().iterator();

       while (metricIter.hasNext()) {
          Set tmpConcreteMetrics = (Set) metricIter.next();
          concreteMetrics.addAll(tmpConcreteMetrics);
       }

       Log.info.msg(
	         "InstrumentationManager",
	         "createMetaObjectForRequests: sending OperationSpec for key: "+key+" metrics: "
	         +concreteMetrics.size());
       // The spec ID ends in the application key, so the stored spec for that key is replaced.
       sendOperationSpec(key, concreteMetrics);
   }
   Log.info.msg(
       "InstrumentationManager",
       "createMetaObjectForRequests: Completed processing entity  Request events: ");	
}
}
