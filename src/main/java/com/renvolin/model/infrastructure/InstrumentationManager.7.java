package com.renvolin.model.infrastructure;

import com.renvolin.common.MetricControl;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.mcconfig.MCConfig;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.PatternMatchPredicate;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InstrumentationManager implements EntityEventProcessor, ModelValueObject
{
    private static final String[] CONCRETE_TYPES = { "Metric.Code.Java.Callee.ResponseTime",
                                                     "Metric.Code.Java.Callee.VisitCount"};

    private static final String[] METRIC_SUFFIXES = { ".ResponseTime",
                                                      ".VisitCount"};

    private static Map _internalClassesByEntityTypeMap;
    private static Map _internalMethodsByEntityTypeMap;

    private InfrastructureModel _containingModel;
    private boolean _trace;
    
    
    /**
     * Adds one metric per entry of CONCRETE_TYPES for every implementing class, so two classes
     * give four metrics. Nothing is added if a "@" method key has no value on the entity.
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
	// Values in this map are either a List of implementing class names or one class name String; a
	// missing entry falls back to the entity's classID.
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
	if (methodName != null) {
	    // "@key1%key2..." names ID properties whose values are joined with '.'
	    if (methodName.startsWith("@")) {
		String methodValue  = null;
		String keyName = methodName.substring(1, methodName.length());

		// "@methodID%classID" joins the two property values in key order, such as "run.Foo".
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
		if (methodValue == null) {
		    Log.err.msg("InstrumentationManager", "Key: " + keyName + " not contained in ManagedEntity: " + managedEntity.getPropertyMap());
		    return;
		}
		// '#' separates class from method in the callee spec, so it must not remain inside the
		// method name.
		methodName = methodValue.replace('#', '.');

	    }
	} else {
	    // With no configured mapping, the entity's methodID is used unchanged.
	    methodName = methodID;
	}
	Iterator classIter = implementatList.iterator();
	while (classIter.hasNext()) {
	    String className = (String) classIter.next();
	    // For class "A" and method "run" this gives "A#run".
	    String calleeSpec = className + '#' + methodName;
	    if (_trace) {
		Log.info.msg("InstrumentationManager", "calleeSpec: " + calleeSpec);
	    }
	    
	    // CONCRETE_TYPES and METRIC_SUFFIXES are parallel arrays and must keep the same length and
	    // order. With prefix "X", index 0 pairs the ResponseTime type with abstract type
	    // "X.ResponseTime".
	    for (int i = 0; i < CONCRETE_TYPES.length; i++) {
		String concreteType = CONCRETE_TYPES[i];
		String abstractType = metricPrefix + METRIC_SUFFIXES[i];
		MetaObject concreteMetric = Repository.getInstance().createMetaObject("", concreteType, abstractType, _containingModel);
		
		concreteMetric.addProperty("application", applicationID);
		concreteMetric.addProperty("callee",      calleeSpec);
		concreteMetric.addProperty("type",        "probepoint");
		// copy the entity's properties without the location IDs
		Map idMap = new HashMap(managedEntity.getPropertyMap());
		idMap.remove("elementID");
		idMap.remove("containerID");
		idMap.remove("nodeID");
		idMap.remove("clusterID");
		idMap.remove("containerTypeID");
		concreteMetric.setManagedEntityProperties(idMap);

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
     * Pairs a metric-control configuration with the entity selection that matched it, along with
     * the query selections collected for it.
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

	/**
	 * Orders matches by ascending rank of their entity selection. Comparing against anything other
	 * than an MCConfigMatch throws ClassCastException.
	 */
	public int compareTo(Object o) {
	   MCConfigMatch otherMCConfigMatch = (MCConfigMatch) o;
	   EntitySelection otherEntitySelection = otherMCConfigMatch.getEntitySelection();
	    return (int) (_entitySelection.getRank() - otherEntitySelection.getRank());
	}

    }

    /**
     * Links one entity type and its pattern predicate back to the config match it came from.
     */
    private static class MCQuerySelection {
	private MCConfigMatch _mcConfigMatch;
	private String          _entityType;
	private PatternMatchPredicate _predicate;

	MCQuerySelection(MCConfigMatch mcConfigMatch, String entityType, PatternMatchPredicate predicate) {
	    _mcConfigMatch = mcConfigMatch;
	    _entityType    = entityType;
	    _predicate     = predicate;
	}

	MCConfigMatch getMCConficMatch() {
	    return _mcConfigMatch;
	}

	String getEntityType() {
	    return _entityType;
	}

	ManagedEntityPredicate getQuerySelectionPredicate() {
	    return _predicate;
	}
    }

    private Map _metricsMapByApplicationMap = new HashMap();
    private static final String[] entryPointBasiclineMetrics;
    private static final String[] entryPointBasicMetrics;
    private static final String[] entryPointRangeMetrics;
    private static final String[] allRangeMetrics;
    private static final String[] calleePointRangeMetrics;
    private static final String[][] entryPointMetrics;
    private static final String[][] calleePointMetrics;
    private static final String[][][] metricSets;
    private static final String[] metricsSetStrings;
}
