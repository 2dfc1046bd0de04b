package com.renvolin.model.infrastructure;

import com.renvolin.common.MetricControl;
import com.renvolin.configuration.EMCEvent;
import com.renvolin.mcc.MCCMetaData;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tracks, for each resource and portal-or-application key, the concrete callee metric meta objects
 * created per managed entity, and after each batch of events sends the combined set for every key
 * that batch touched.
 */
public class InstrumentationManager implements EntityEventProcessor, ModelValueObject {

    private static Map _j2eeMetricsByEntityNameMap = new HashMap();
    /**
     * Both maps are read without a null check when a non-custom entity is added, so they must be
     * filled before any such event is processed. Values of the class map are either a List of
     * class names or a single String.
     */
    private static Map _internalClassesByEntityTypeMap;
    private static Map _internalMethodsByEntityTypeMap;
    
    /**
     * Paired by index with METRIC_SUFFIXES: both arrays must keep the same length and order.
     */
    private static final String[] CONCRETE_TYPES = {
        "Metric.Code.Java.Callee.ResponseTime",
        "Metric.Code.Java.Callee.VisitCount"
    };
    
    private static final String[] METRIC_SUFFIXES = {
        ".ResponseTime",
        ".VisitCount"
    };
    
    private InfrastructureModel _containingModel;
    private boolean _trace;

    /**
     * Key from computeOpSpecAppSpecificKey, then the entity's property map, then the Set of that
     * entity's concrete metrics.
     */
    private Map _metricsMapByApplicationMap = new HashMap();

    /**
     * Add Event results in creating the metaobjects.
     * Remove Event results in removal of the metaobjects.
     * Other events are ignored.
     */
    private void processEMCEvent(EMCEvent event, Set opSpecKeySet) {
        // Get the MCCMetaData that created the ManagedEntity
        MCCMetaData mccMetadata = (MCCMetaData) event.getEMCMetaData();

        int eventType = event.getEvent();
        ManagedEntity subjectEntity = event.getManagedEntity();
        Map targetIDMap = subjectEntity.getPropertyMap();
        String type = subjectEntity.getType().getName(); // Entity type

        String key = computeOpSpecAppSpecificKey(targetIDMap);

        // The inner map is created even for event types that are ignored. Every processed event
        // adds its key to opSpecKeySet, so its key is resent in any case.
        Map metricsMap = (Map) _metricsMapByApplicationMap.get(key);
        if (metricsMap == null) {
            metricsMap = new HashMap();
            _metricsMapByApplicationMap.put(key, metricsMap);
        }
 
        switch (eventType) {
            case 0 : {
                                      if (_trace)
                                          Debug.info.msg("InstrumentationManager", "processEMCEvent Add event for entityType: "+type);
                                      // A repeated Add replaces the entity's earlier metrics with
                                      // a fresh set instead of merging into it.
                                      Set concreteMetrics = (Set) metricsMap.remove(targetIDMap);
                                      if (concreteMetrics != null) 
                                          if (_trace)
                                              Log.err.msg("InstrumentationManager", "processEMCEvent metaobject already present for entity: "+targetIDMap);
                                      concreteMetrics = new HashSet();
                                      createGeneralMCCCalleeMetaObject(subjectEntity, mccMetadata, concreteMetrics);
                                      metricsMap.put(targetIDMap, concreteMetrics);
                                      break;
                                  }
            case 1 : {
                                         if (_trace)
                                              Debug.info.msg("InstrumentationManager", "processEMCEvent Delete event for entityType: "+type);
                                         Set concreteMetrics = (Set) metricsMap.remove(targetIDMap);
                                         if (concreteMetrics == null) 
                                             if (_trace)
                                                 Log.err.msg("InstrumentationManager", "processEMCEvent metaobject already present for entity: "+targetIDMap);
                                         break;
                                     }
            default                : break;
        }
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
        
        // Example: resourceID "r1" with portalID "p2" gives "r1:Portal:p2", and with no portalID
        // but applicationID "a3" gives "r1:App:a3". A missing ID is appended as the text "null".
        String key = new StringBuffer().append(resourceID).append(":").append(primaryQualifier).toString();
        return key;
    }

    /**
     * Processes only entities with containerID==null.
     */
    public void processEntityEMCEvents(List events) {
        Debug.info.msg("InstrumentationManager", "processEntityEMCEvents events: "+events.size());
        Set opSpecKeySet = new HashSet();
        int skipped = 0;
        for (Iterator iterI = events.iterator(); iterI.hasNext(); ) {
            EMCEvent event = (EMCEvent)iterI.next();
            String containerID = event.getManagedEntity().getIDProperty("containerID");
            event.getManagedEntity().getType().getName();
            // Entities that carry a containerID never reach processEMCEvent. They are only counted
            // for the log line.
            if (containerID != null) {
                skipped++;
                continue;
            }
            processEMCEvent(event, opSpecKeySet);
        }
        if (skipped > 0)
            Log.info.msg("InstrumentationManager", "Skipping entities with containerID != null: "+skipped);
        
        String key = null;
        for (Iterator keyIter=opSpecKeySet.iterator(); keyIter.hasNext(); ) {
            key = (String) keyIter.next();
            // Never null here, because processEMCEvent creates the inner map before adding the
            // key. Each send carries all metrics under the key, not just those from this batch.
            // After the last entity is deleted, the set sent is empty.
            Map metricsMap = (Map) _metricsMapByApplicationMap.get(key);
            HashSet concreteMetrics = new HashSet();
            for (Iterator metricIter=metricsMap.values().iterator(); metricIter.hasNext(); ) {
                Set tmpConcreteMetrics = (Set) metricIter.next();
                concreteMetrics.addAll(tmpConcreteMetrics);
            }
            Log.info.msg("InstrumentationManager", "processEntityEMCEvents sending OperationSpec for key: "+key+" metrics: "+concreteMetrics.size());
            sendOperationSpec(key, concreteMetrics);
        }
        Log.info.msg("InstrumentationManager", "Completed processing entity EMC events: ");
    }

    private boolean isPojo(ManagedEntity mangedEntity) {
        String springBeanId = mangedEntity.getIDProperty ("springBeanID");
        // An empty springBeanID does not mark the entity as a POJO.
        if ( null != springBeanId && 0 != springBeanId.length()) {
            return true;
        }
        String ejbVersionID = mangedEntity.getIDProperty("ejbVersionID");
        if ("Ejb.Version.30".equals(ejbVersionID)) {
            return true;
        }
        return false;
    }

    private int _pojoRuleIndex = 1000;
    private Set _pojoUniqueClassSet = new HashSet();
    private boolean _customMetricConfiguration;
    private CustomMetricManager _customMetricManager;
    /**
     * Create <Instrumentable>.ResponseTime and <instrumentable>.VisitCount metaobjects
     * for the given managed entity.
     */
    private void createGeneralMCCCalleeMetaObject(ManagedEntity managedEntity, MCCMetaData mccMetaData, Set concreteMetrics) {
        String type = managedEntity.getType().getName();

        // Custom instrumentable entities skip the POJO hook and the class and method mappings
        // entirely.
        if (type.equals("J2EE.CustomEntity.Instrumentable")) {
            createClassCalleeMetaObjects(managedEntity, concreteMetrics, mccMetaData);
            return;
        }
        
        String methodID = managedEntity.getIDProperty("methodID");
        String classID = managedEntity.getIDProperty("classID");
        String applicationID = managedEntity.getIDProperty("applicationID");
        
        // Only one hook is issued per class ID for the lifetime of this instance. The rule index
        // and the class set advance even when custom metric configuration is off.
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
                // Example: "@a%b" with a="X" and b="Y" yields "X.Y". The null check below fires
                // only when every listed key is missing. A missing key after a present one is
                // appended as "null".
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
                if (methodValue == null){
                    Log.err.msg("InstrumentationManager", "Key: "+keyName + " not contained in ManagedEntity: " +
                            managedEntity.getPropertyMap());
                    return;
                }
                // '#' separates class from method in calleeSpec, so it must not stay inside the
                // method part.
                methodName = methodValue.replace('#', '.');
            }
        } else {
            methodName = methodID;
        }

        if ( (methodName == null) || classNameList == null || classNameList.isEmpty() ) {
            Log.err.msg("InstrumentationManager", "MethodID and ClassID should not be null, "+
                    "probably wrong entity type: "+type);
            return;
        }
        
        // This check runs after the POJO hook has already been created, so an unmapped type can
        // still register a hook and yet get no metrics.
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

                // Each concrete metric gets its own list of controls built from the same
                // mccSourceInfo.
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
}
