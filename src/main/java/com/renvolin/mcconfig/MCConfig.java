/*
 * Built once from an XMLBeans MCConfigType: the constructor copies the name, description and
 * enabled flag, turns each entity selection and each entity query into an EntitySelection carrying
 * a key-to-value-set filter map, wraps every instrument of the optional action in an
 * InstrumentAction, and records the optional metric bindings. The static toFilterMap helpers are
 * also used by TraceStartDef and TracesDef. The getters hand out the internal mutable lists and
 * map themselves.
 */
package com.renvolin.mcconfig;

import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.common.v1.ManagedEntityPredicateType;
import com.renvolin.common.v1.PredicateType;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.mcconfig.v1.InstrumentType;
import com.renvolin.mcconfig.v1.MCConfigType;
import com.renvolin.mcconfig.v1.MetricBindingType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One monitoring configuration: the entities it selects, the related entities it queries, the
 * instrument actions to apply to them and the metric prefixes per entity type.
 */
public class MCConfig {
    private final String _displayName;
    private final String _description;
    private final boolean _enabled;
    private final List _entitySelectionList = new ArrayList();
    private final List _entityQueryList = new ArrayList();
    private final List _actionList = new ArrayList();
    /**
     * Keeps bindings in document order; a repeated entity type replaces the earlier prefix but
     * keeps its first position.
     */
    private final Map _metricPrefixByEntityTypeMap = new LinkedHashMap();

    public MCConfig(MCConfigType config) {
        _displayName = config.getDisplayName();
        _description = config.getDescription();
        _enabled = config.getEnabled();
        EntitySelectionType[] selections = config.getEntitySelectionArray();
        for (int i = 0; i < selections.length; i++) {
            _entitySelectionList.add(toEntitySelection(selections[i]));
        }
        EntitySelectionType[] queries = config.getEntityQueryArray();
        for (int i = 0; i < queries.length; i++) {
            _entityQueryList.add(toEntitySelection(queries[i]));
        }
        // When the action or metric bindings element is absent, the matching list or map simply
        // stays empty.
        if (config.getAction() != null) {
            InstrumentType[] instruments = config.getAction().getInstrumentArray();
            for (int i = 0; i < instruments.length; i++) {
                _actionList.add(new InstrumentAction(instruments[i]));
            }
        }
        if (config.getMetricBindings() != null) {
            MetricBindingType[] bindings = config.getMetricBindings().getMetricBindingArray();
            for (int i = 0; i < bindings.length; i++) {
                _metricPrefixByEntityTypeMap.put(bindings[i].getEntityType(), bindings[i].getMetricPrefix());
            }
        }
    }

    public String getDisplayName() { return _displayName; }
    public String getDescription() { return _description; }
    public boolean isEnabled() { return _enabled; }

    /** EntitySelection entries the configuration applies to. */
    public List getEntitySelectionList() { return _entitySelectionList; }

    /** EntitySelection entries of related entities to look up. */
    public List getEntityQueryList() { return _entityQueryList; }

    /** InstrumentAction entries. */
    public List getActionList() { return _actionList; }

    /** Entity type to metric prefix. */
    public Map getMetricPrefixByEntityTypeMap() { return _metricPrefixByEntityTypeMap; }

    /**
     * The filter map is never null here, because toFilterMap builds an empty map for a null array.
     */
    private static EntitySelection toEntitySelection(EntitySelectionType type) {
        return new EntitySelection(type.getEntityType(), toFilterMap(type.getFilterArray()),
            type.getTargetChildren());
    }

    /**
     * Key to set of values; empty for no predicate.
     */
    static Map toFilterMap(ManagedEntityPredicateType predicate) {
        // A missing predicate gives a fresh empty map rather than null, so TraceStartDef and
        // TracesDef always hold a usable map.
        return predicate == null ? new HashMap() : toFilterMap(predicate.getPredicateArray());
    }

    private static Map toFilterMap(PredicateType[] predicates) {
        Map filterMap = new HashMap();
        // The null check in the loop condition makes a null array behave like an empty one.
        for (int i = 0; predicates != null && i < predicates.length; i++) {
            // Repeated values of one predicate collapse in the set: values "a", "b", "a" give {a,
            // b}.
            Set values = new HashSet();
            String[] valueArray = predicates[i].getValueArray();
            for (int j = 0; j < valueArray.length; j++) {
                values.add(valueArray[j]);
            }
            // A repeated key replaces the earlier values instead of merging them: key x with {1}
            // and then key x with {2} leaves x mapped to {2}.
            filterMap.put(predicates[i].getKey(), values);
        }
        return filterMap;
    }
}
