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

public class InstrumentationManager implements EntityEventProcessor, ModelValueObject {

  private static final String LOG_TAG = "InstrumentationManager";
  private static final String CONCRETE_TYPE_CALLEE_RESPONSE_TIME = "Metric.Code.Java.Callee.ResponseTime";
  private static final String CONCRETE_TYPE_CALLEE_VISIT_COUNT = "Metric.Code.Java.Callee.VisitCount";
  
  
  /**
   * Read once when the class loads, so the property file must be set up before first use of the
   * class.
   */
  private static boolean _enableServletHook = PropertyFile.getBoolean("InstrumentationManager.EnableServletHook", true);
    
  private static final String[] CONCRETE_TYPES = {
    CONCRETE_TYPE_CALLEE_RESPONSE_TIME,
    CONCRETE_TYPE_CALLEE_VISIT_COUNT,
  };

  private static final String[] METRIC_SUFFIXES = {
    ".ResponseTime",
    ".VisitCount",
  };

  private static final String[] _osMetricAbstractTypes = {
    "Metric.OS.CPU.Usage",
    "Metric.OS.Disk.Usage",
    "Metric.OS.Memory.Usage" };
    
    
  /**
   * Static, so all instances share it. Lookups in createClassCalleeMetaObjects fail until it holds
   * the entity type name.
   */
  private static Map _j2eeMetricsByEntityNameMap = new HashMap();
  
  private static Map _internalClassesByEntityTypeMap;

  private static Map _internalMethodsByEntityTypeMap;

  private InfrastructureModel _containingModel;
  private Map _baseIDMap;
  private ManagedEntity _managedEntity;
  private ManagedEntityWrapper _managedEntityWrapper;
  protected ValueObjectPropertyHelper _valueObjectPropertyHelper;
  private Map _operationSpecs = new HashMap();
  private boolean _trace;
  private boolean _enableJ2eeMetrics;
  private boolean _trackWLIUserMethods;
  private boolean _requestApplicationSpecificMetrics;
  private boolean _allowNoContext;
  private int _globalSamplingRateSeconds;

  private int _pojoRuleIndex = 1000;
  private Set _pojoUniqueClassSet = new HashSet();

  private boolean _customMetricConfiguration;
  private boolean _createMetricControl;
  private boolean _useXMLRules;
  private boolean _useXMLRulesForPortalEntities = true;
  private boolean _useMCCManagerEvents = false;
  private boolean _metricCollectionConfiguration;
  private boolean _allowCustomMetric;
  private CustomMetricManager _customMetricManager;
  private static InstrumentationManager _instance;
  
  public static Set _applicationMetrics;
  
  //--------------------------------------------------------------------------------
  public static synchronized InstrumentationManager getInstance() {
    if (_instance == null) {
      throw new IllegalStateException("InstrumentationManager must be created by InfrastructureModel");
    }
    return _instance;
  }
  
  //--------------------------------------------------------------------------------
  public InstrumentationManager(InfrastructureModel containingModel, Map baseIDMap) {
    _containingModel = containingModel;
    // Copied, so later changes to the caller's map do not reach this instance.
    _baseIDMap = new HashMap(baseIDMap);
    createThisManagedEntity(_baseIDMap);

    _trace = PropertyFile.getBoolean("InstrumentationManager.Trace", false);
    _enableJ2eeMetrics = PropertyFile.getBoolean("InstrumentationManager.J2EEMetrics", false);
    _trackWLIUserMethods = PropertyFile.getBoolean("InstrumentationManager.TrackWLIUserMethods", false);
    _requestApplicationSpecificMetrics = PropertyFile.getBoolean("InstrumentationManager.RequestApplicationSpecificMetrics", false);
    _globalSamplingRateSeconds = PropertyFile.getInt("Model.GlobalSamplingRateSeconds", 15);
    _customMetricConfiguration = PropertyFile.getBoolean("Model.CustomMetrics", false);
    _allowCustomMetric = PropertyFile.getBoolean("InstrumentationManager.CustomMetrics.AllowNoContext", true);
    _metricCollectionConfiguration = PropertyFile.getBoolean("Model.MetricCollectionConfiguration", true);
    _createMetricControl = PropertyFile.getBoolean("InstrumentationManager.CreateMetricControl", false);
    _useXMLRules = PropertyFile.getBoolean("InstrumentationManager.UseXMLRules", false);
    _useMCCManagerEvents = PropertyFile.getBoolean("InstrumentationManager.UseMCCManagerEvents", false);
    _allowNoContext = PropertyFile.getBoolean("InstrumentationManager.AllowNoContext", true);
    // Replay events buffered by the MCC Manager before this instance existed
    if (_useXMLRules) {
      // Metadata is loaded in both branches. Only with MCC Manager events are the buffered events
      // taken and replayed, and buffering is switched off right after it is drained.
      if (_useMCCManagerEvents) {
        loadMetadata();
        List bufferedEvents = MCCManager.getInstance().getBufferedEvents();
        MCCManager.getInstance().setBufferEvents(false);
        Debug.info.msg(LOG_TAG, "MCCManager buffered events: " + bufferedEvents.size());
        // An empty buffer skips the replay call entirely.
        if (bufferedEvents.size() > 0) {
          processEntityEMCEvents(bufferedEvents);
        }
      } else
        loadMetadata();
    }
    if (_customMetricConfiguration) {
      _customMetricManager = CustomMetricManager.getInstance();
      _customMetricManager.setContainingModel(containingModel);
      _customMetricManager.processCustomMetricConfiguration();
    }
    // Published only after metadata loading, buffered-event replay and custom metric setup have
    // run, so getInstance() throws until the constructor has finished all of them.
    _instance = this;
  }

  //--------------------------------------------------------------------------------
  public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
    String entityEventName = event.getEventName();

    Set concreteMetrics = new HashSet();
    ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
    String type = subjectEntity.getType().getName();
    String containerID = subjectEntity.getIDProperty("containerID");
    String resourceID = subjectEntity.getIDProperty("resourceID");

    if ((entityEventName.equals("Event.Container"))
      && (type.equals("Renvolin.Model.Infrastructure"))) {
      List eventList = event.getEventList();
      if (eventList != null) {
        Iterator iterI = eventList.iterator();
        while (iterI.hasNext()) {
          ModelManagedEntityEvent tmpEvent = (ModelManagedEntityEvent) iterI.next();
          ManagedEntityWrapper tmpWrapper = tmpEvent.getManagedEntityWrapper();
          String tmpType = tmpWrapper.getManagedEntity().getType().getName();
          if (tmpType.equals("J2EE.CustomEntity.Instrumentable")) {
            processCustomEntity(tmpWrapper, concreteMetrics);
          }
        }

        // An empty set sends nothing, and the same holds for the other entity types except
        // J2EE.Machine.
        if (concreteMetrics.size() > 0) {
          // This key ends with the literal custom entity type name rather than an entity ID, so
          // all custom entities in one container event share a single spec key.
          String key = subjectEntity.getIDProperty("entityTypeID") + ":" + subjectEntity.getIDProperty("resourceID") + ":" + "J2EE.CustomEntity.Instrumentable";
          Log.info.msg(LOG_TAG, "Sending " + concreteMetrics.size() + " operationSpecs tr: " + key);
          sendOperationSpec(key, concreteMetrics);
        }
      }

    } else if (type.equals("J2EE.Container")) {
      // capture all Container and Instrumentable Containers
      // for custom metric configuration.
      if (_customMetricConfiguration) {
        _customMetricManager.processContainerEvent(entityEventName, subjectEntityWrapper);
      }

    } else if (type.equals("J2EE.Machine")) {
      if (entityEventName.equals("Event.Availability.Up")) {
        String nodeID = subjectEntity.getIDProperty("nodeID");
        Map idMap = new HashMap(subjectEntity.getPropertyMap());
        creatOSMetricMetaObjects(nodeID, idMap, concreteMetrics);

        String key = nodeID;
        // Unlike the other branches, a machine Up event sends a spec keyed by nodeID even when no
        // OS metrics were added to the set.
        sendOperationSpec(key, concreteMetrics);
      }

    } else if (type.equals("J2EE.DeploymentDescription")) {
      // Returning here skips both the Up and Down handling, so Down events of synthetic entities
      // are not logged either.
      if (subjectEntity.getType().getSource() instanceof TransientSyntheticSource){
        // skip Transient synthetic DeploymentDescription entities.
         return;
      }
      
      if (entityEventName.equals("Event.Availability.Up")) {
        String applicationID = subjectEntity.getIDProperty("applicationID");
        Log.info.msg(LOG_TAG, "StatusUpEvent for type: " + type + " applicationID: " + applicationID);

        if (_requestApplicationSpecificMetrics)
          collectApplicationSpecificJMXMetrics(applicationID, resourceID);

        // The application-specific JMX request above still runs before this return. Only the spec
        // creation is left to the MCC Manager events.
        if (_useMCCManagerEvents) {
          // skip creating instrumentation specs here.. expect events
          // from MCC Manager for each entity.
          return;
        }
        
        ManagedEntityGraph graph = _containingModel.getManagedEntityGraph();
        if (graph == null)
          return;

        Map idMap = new HashMap();
        idMap.put("applicationID", applicationID);
        idMap.put("infrastructureID", subjectEntity.getIDProperty("infrastructureID"));
        idMap.put("resourceID", subjectEntity.getIDProperty("resourceID"));

        // Creating instrumentation specs from either XML rules or from adapters..
        if (_useXMLRules && _enableJ2eeMetrics) {
          matchAndCreateMetaObjects(concreteMetrics, idMap);
        } else if (_enableJ2eeMetrics) {
          Log.info.msg(LOG_TAG, "J2EE Metrics Enabled =" + _enableJ2eeMetrics);
          processJ2eeMetricsList(graph, concreteMetrics, idMap);
        }

        //if using XML rules, then all adapters should use XML rules.. no broken adaptors.
        if (!_useXMLRules)
          processBEAControlContainers(subjectEntity, graph, concreteMetrics, idMap);

          // This check is not governed by the !_useXMLRules test above it, because that test
          // covers only the following statement. Portal entities are processed whenever XML rules
          // are off for portal entities.
          if ( ! _useXMLRulesForPortalEntities )
            processPortalEntities(subjectEntity, graph, concreteMetrics, idMap);
          
        if (concreteMetrics.size() > 0) {
          String key = subjectEntity.getIDProperty("entityTypeID") + ":" + subjectEntity.getIDProperty("resourceID") + ":"
              + subjectEntity.getIDProperty("applicationID");
          Log.info.msg(LOG_TAG, "Sending " + concreteMetrics.size() + " operationSpecs to agent for container: " + containerID);
          sendOperationSpec(key, concreteMetrics);
        }
      } else if (entityEventName.equals("Event.Availability.Down")) {
        Log.info.msg(LOG_TAG, "StatusDownEvent for type: " + type);
      }

    } else if (type.equals("J2EE.CustomEntity.Instrumentable")) {
      processCustomEntity(subjectEntityWrapper, concreteMetrics);

      if (concreteMetrics.size() > 0) {
        String key = subjectEntity.getIDProperty("entityTypeID") + ":" + subjectEntity.getIDProperty("resourceID") + ":"
          + subjectEntity.getIDProperty("classID");
        Log.info.msg(LOG_TAG, "Sending " + concreteMetrics.size() + " operationSpecs tr: " + key);
        sendOperationSpec(key, concreteMetrics);
      }

    } else if (type.equals("IBM.Portal")) {
      // Non-model wrappers are only logged. Their portal metrics are neither built nor sent.
      if (subjectEntityWrapper instanceof ModelManagedEntityWrapper) {
        ManagedEntityGraph graph = _containingModel.getManagedEntityGraph();
        Map idMap = new HashMap();
        idMap.put("clusterID", subjectEntity.getIDProperty("clusterID"));
        idMap.put("infrastructureID", subjectEntity.getIDProperty("infrastructureID"));
        idMap.put("resourceID", subjectEntity.getIDProperty("resourceID"));

        // This check comes after idMap is filled, so a missing graph only costs that map.
        if (graph == null)
          return;
          
        // With MCC Manager events nothing is built here, so the size check below finds an empty
        // set and sends nothing.
        if ( ! _useMCCManagerEvents ) {
          if (_useXMLRules && _enableJ2eeMetrics) {
            matchAndCreateMetaObjects(concreteMetrics, idMap);
          }
          
          if (!_useXMLRulesForPortalEntities){
            processPortalEntities(subjectEntity, graph, concreteMetrics, idMap);
          }
        }
        if (concreteMetrics.size() > 0) {
          String key = subjectEntity.getIDProperty("entityTypeID") + ":" + subjectEntity.getIDProperty("resourceID") + ":" + subjectEntity.getIDProperty("clusterID");
          Log.info.msg(LOG_TAG, "Sending " + concreteMetrics.size() + " operationSpecs to agent for container: " + containerID);
          sendOperationSpec(key, concreteMetrics);
        }

      } else {
        Log.err.msg(LOG_TAG, "subjectEntityWrapper was not an instance of ModelManagedEntityWrapper");
      }

    }
  }

  private void processCustomEntity(ManagedEntityWrapper subjectEntityWrapper, Set concreteMetrics) {
    ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
    if (subjectEntityWrapper instanceof ModelManagedEntityWrapper) {
      // With MCC Manager events, custom entity metrics are expected from those events, so nothing
      // is added here.
      if (!_useMCCManagerEvents)
      createClassCalleeMetaObjects(subjectEntity, concreteMetrics, null);
    } else {
      Log.err.msg(LOG_TAG, "subjectEntityWrapper was not an instance of ModelManagedEntityWrapper");
    }
  }

  /**
   * specKey example: key "T:R:A" gives
   * "InfrastructureModel.configured#InstrumentationManager#T:R:A".
   */
  private void sendOperationSpec(String key, Set concreteMetrics) {
    String specKey = "InfrastructureModel.configured" + "#" + "InstrumentationManager" + "#" + key;

    // create or update OperationSpec
    OperationSpec os = new OperationSpec(specKey, _globalSamplingRateSeconds, null, null, _containingModel);
    // A later spec for the same key replaces the earlier entry in _operationSpecs.
    _operationSpecs.put(key, os);

    // Array of concreteMetrics forms the MetricObservationMap
    InstrumentationSpec is = new InstrumentationSpec(specKey, concreteMetrics, os);

    // Add to OperationSpec:
    os.addInstrumentationSpec(is);

    _containingModel.sendOperationSpec(os);

  }

  //--------------------------------------------------------------------------------
  // Creates the class level callee metrics for a custom entity; metric controls come
  // from the MCC metadata when given, otherwise a default control is used.
  private void createClassCalleeMetaObjects(ManagedEntity me, Set concreteMetrics, MCCMetaData mccMetaData) {
    String type = me.getType().getName();
    // A type with no prefix in the shared static map is logged and adds nothing, so the caller
    // then sends no spec.
    String metricPrefix = (String) _j2eeMetricsByEntityNameMap.get(type);
    if (metricPrefix == null) {
      Log.err.msg(LOG_TAG, "ccreateClassCalleeMetaObjects metricPrefix not available for: " + type);
      return;
    }

    String className = (String) me.getPropertyMap().get("classID");
    // The class level callee is the bare class name, with no "#method" part as in
    // createCalleeMetaObjects.
    String calleeSpec = className;
    if (_trace)
      Log.info.msg(LOG_TAG, "calleeSpec: " + calleeSpec);

    // Transfer entity IDs to MetaObject
    Map idMap = new HashMap(me.getPropertyMap());
    // These container, node and cluster scoped IDs are dropped so the metric carries only the
    // entity's remaining IDs.
    idMap.remove("elementID");
    idMap.remove("containerID");
    idMap.remove("nodeID");
    idMap.remove("clusterID");
    idMap.remove("containerTypeID");

    List metricControls = new ArrayList();
    if (mccMetaData != null) {
      Map mccSourceInfo = new HashMap();
      mccSourceInfo.put("mccSource", mccMetaData.getID());
      metricControls = createMCCMetricControls(mccMetaData, mccSourceInfo);
    } else // default
    {
      // The default control is built once and added to both concrete metrics. Unlike the method
      // level default, it also turns on trace events.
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

    // CONCRETE_TYPES and METRIC_SUFFIXES are parallel arrays and must keep the same length and
    // order. With prefix "P", index 0 pairs Callee.ResponseTime with abstract type
    // "P.ResponseTime".
    for (int i = 0; i < CONCRETE_TYPES.length; i++) {
      String concreteType = CONCRETE_TYPES[i];
      String abstractType = metricPrefix + METRIC_SUFFIXES[i];

      MetaObject concreteMetric = Repository.getInstance().createMetaObject("", concreteType, abstractType, _containingModel);
      concreteMetric.addProperty("callee", calleeSpec);
      concreteMetric.addProperty("type", "probepoint");
      concreteMetric.setManagedEntityProperties(idMap);

      Iterator mcIter = metricControls.iterator();
      while (mcIter.hasNext()) {
        MetricControl mc = (MetricControl) mcIter.next();
        // The same MetricControl objects are added to every concrete metric in the loop. Setting
        // reportIfAnyContext here therefore changes the shared control, including ones built from
        // MCC metadata.
        if (_allowCustomMetric)
          mc.reportIfAnyContext(true);
        concreteMetric.addMetricControl(mc);
        if (_trace)
          Log.info.msg(LOG_TAG, "MetricControl: " + mc.toString());
      }

      if (_trace)
        ManagedEntity.dumpIDMap(LOG_TAG, concreteMetric.getManagedEntityProperties());
      concreteMetrics.add(concreteMetric);
    }
  }

  //--------------------------------------------------------------------------------
  // Creates a callee metric for each method entity in the list, using the given
  // metric control or a default one when metric controls are enabled.
  private void createCalleeMetaObjects(List methodList, Set concreteMetrics, String concreteType, String abstractType, MetricControl mx) {
    for (int i = 0; i < methodList.size(); i++) {
      // Every list element must be a ModelManagedEntityWrapper, otherwise the cast throws
      // ClassCastException.
      ModelManagedEntityWrapper wrapper = (ModelManagedEntityWrapper) methodList.get(i);

      // Extract key properties from wrapper
      String type = wrapper.getManagedEntity().getType().getName();
      if (_trace)
        Log.info.msg(LOG_TAG, "MethodName: " + wrapper.getProperty(type + ".MethodName") + " type: " + type);
      String className = (String) wrapper.getProperty(type + ".ClassName");
      String methodName = (String) wrapper.getProperty(type + ".MethodName");

      // Gives "Class#method", e.g. "Foo#bar". A missing property is appended as the text "null".
      String calleeSpec = new StringBuffer().append(className).append('#').append(methodName).toString();
      if (_trace)
        Log.info.msg(LOG_TAG, "calleeSpec: " + calleeSpec);

      // Use repository to create a true new MetaObject
      MetaObject concreteMetric = Repository.getInstance().createMetaObject("", concreteType, abstractType, _containingModel);

      concreteMetric.addProperty("application", (String) wrapper.getProperty(type + ".AppName"));
      concreteMetric.addProperty("callee", calleeSpec);
      concreteMetric.addProperty("type", "probepoint");

      // Transfer entity IDs from event/svc wrapper to MetaObject
      Map idMap = new HashMap(wrapper.getManagedEntity().getPropertyMap());
      // Only these three IDs are removed here. clusterID and containerTypeID stay on method level
      // metrics.
      idMap.remove("elementID");
      idMap.remove("containerID");
      idMap.remove("nodeID");
      concreteMetric.setManagedEntityProperties(idMap);
      // Without this property, method metrics get no MetricControl at all, and a given mx is then
      // ignored.
      if (_createMetricControl) {
        if (mx != null) // Use the MetricControl associated with the set of MetricControls
        {
          // One mx instance is shared by every method metric created in this call.
          concreteMetric.addMetricControl(mx);
          if (_trace)
            Log.info.msg(LOG_TAG, "Adding Metric Control:" + mx.toString() + " For Entity:" + calleeSpec);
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
}
