package com.renvolin.model.infrastructure;

import com.renvolin.common.MetricControl;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.mcconfig.ErrorDef;
import com.renvolin.mcconfig.EventsDef;
import com.renvolin.mcconfig.InstrumentAction;
import com.renvolin.mcconfig.MCConfig;
import com.renvolin.mcconfig.MCManager;
import com.renvolin.mcconfig.MetricsDef;
import com.renvolin.mcconfig.TraceStartDef;
import com.renvolin.mcconfig.TracesDef;
import com.renvolin.model.ManagedEntityGraph;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.PatternMatchPredicate;
import com.renvolin.util.Log;
import com.renvolin.util.SimpleMapPredicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InstrumentationManager implements EntityEventProcessor, ModelValueObject {

    /**
     * Maps an entity type name to its metric prefix. Being static, it is shared by every
     * InstrumentationManager.
     */
    private static Map _j2eeMetricsByEntityNameMap = new HashMap();

    private InfrastructureModel _containingModel;

    /**
     * Entity type name to a sorted List of MCConfigMatch, one entry per enabled, modeled config
     * selection for that type.
     */
    private Map _mcConfigByEntitySelectionMap = new HashMap();

    /**
     * Pairs a query's child entity type and filter with the MCConfigMatch that owns it, so a
     * matching child can be built with its owner's settings.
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
            boolean skipRule = false;

            Iterator actionIter = mcConfig.getActionList().iterator();
            while (actionIter.hasNext()) {
                InstrumentAction action = (InstrumentAction) actionIter.next();

                String agentRule = action.getAgentRule();

                // An "unmodeled" action makes the whole config unmodeled, and the break ensures
                // createUnmodeledMetaObjects runs at most once per config. Such configs are never
                // indexed by entity selection.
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
                String entityType = entitySelection.getEntityType();

                Map filterMap = entitySelection.getFilterMap();
                PatternMatchPredicate predicate = new PatternMatchPredicate(filterMap);

                MCConfigMatch configMatch = new MCConfigMatch(mcConfig, entitySelection);
                configMatch.setEntitySelectionPredicate(predicate);

                List processorList = (List) _mcConfigByEntitySelectionMap.get(entityType);
                if (processorList == null) {
                    processorList = new ArrayList();
                    _mcConfigByEntitySelectionMap.put(entityType, processorList);
                }
                processorList.add(configMatch);

                // sort the list whenever we add something
                Collections.sort(processorList);

                // store the queries for later checking
                List queryList = mcConfig.getEntityQueryList();
                // The query list belongs to the config, not to the selection, so every selection
                // gets its own copies of all queries. For example, 2 selections and 3 queries give
                // 6 MCQuerySelection objects, 3 on each MCConfigMatch.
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
     * Translates each InstrumentAction of the config into a MetricControl covering metrics,
     * events, traces, forwarding and attribute capture.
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

            boolean isContext = action.isContext();

            boolean isNotContext = action.isNoContext();

            boolean isEntryPoint = action.isEntryPoint();
            boolean isNotEntryPoint = action.isNotEntryPoint();

            boolean isContextual = action.isContextual();

            Map configurationAttributes = action.getConfigurationAttributes();
            if (configurationAttributes != null) {
                // The cast requires the attribute map to be Serializable. Any other map type
                // throws ClassCastException here.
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
                        Log.err.msg("InstrumentationManager", "Unknown metric type: " + metricType);
                    }
                    // Every entry counts, including unknown types that were only logged. A metrics
                    // section with only unknown names still switches on the gated report flags
                    // below.
                    hasMetrics = true;
                }

                ErrorDef[] errorDefs = metricDef.getError();
                for (int i = 0; i < errorDefs.length; i++) {
                    ErrorDef errorDef = errorDefs[i];
                    String className = errorDef.getClassName();

                    String errorType = errorDef.getType();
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

                // A negative threshold means none is configured. Only one value is sent, so 500
                // becomes the one-element array {500}.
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

                // The with-context flag is always written, so a false value is set explicitly
                // rather than left to a default.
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

                    // Unknown event error types are dropped silently, but they still count toward
                    // hasEvents.
                    if (errorType.equals("derived")) {
                        mc.eventAddDerivedError(className);
                    } else if (errorType.equals("explicit")) {
                        mc.eventAddExplicitError(className);
                    }
                    hasEvents = true;
                }

                // Currently only handling a single event threshold

                int threshold = eventsDef.getThreshold();

                if (threshold >= 0) {
                    int[] thresholds = new int[1];
                    thresholds[0] = threshold;
                    mc.eventResponseTimeThresholds(thresholds);
                    hasEvents = true;
                }
            }

            // Unlike metrics, there is no any-context fallback. An action with no event content
            // gets no event report flags at all.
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

                // A traces entry turns tracing on for this point even if it carries no start
                // definition, errors or limits.
                hasTraces = true; // any "traces" in the config means traces are on around this instrumentation point

                TraceStartDef traceStartDef = tracesDef.getTraceStartDef();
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

                    // An empty filter map is treated like null, so no context predicate is
                    // installed rather than one built from an empty map.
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

                ErrorDef[] errors = tracesDef.getError();
                for (int i = 0; i < errors.length; i++) {
                    ErrorDef error = errors[i];
                    String errorType = error.getType();
                    String className = error.getClassName();

                    // Unknown trace error types are dropped without a log entry, unlike the
                    // metrics section.
                    if (errorType.equals("derived")) {
                        mc.traceReportAddDerivedError(className);
                    } else if (errorType.equals("explicit")) {
                        mc.traceReportAddExplicitError(className);
                    }
                }

                // Currently only handling a single threshold
                int threshold = tracesDef.getThreshold();
                // A negative value means "not configured" and leaves the MetricControl default.
                // Zero is passed through as a real limit. The same applies to each limit below.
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
                // Each recognized propagation constant maps to codes 0 to 4. Calling equals on the
                // constant tolerates a null childProp, and null or unrecognized values leave
                // forwarding unset.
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
                if (httpRequestContext != null) {
                    mc.setAttributeConfiguration("httpRequest", httpRequestContext);
                }
                Set httpRequestAttributesContext = tracesDef.getHTTPRequestAttributesContext();
                if (httpRequestAttributesContext != null) {
                    mc.setAttributeConfiguration("httpRequestAttributes", httpRequestAttributesContext);
                }
                Set httpSessionAttributesContext = tracesDef.getHTTPSessionAttributesContext();
                if (httpSessionAttributesContext != null) {
                    mc.setAttributeConfiguration("httpSessionAttributes", httpSessionAttributesContext);
                }

                if ((tracesDef.getFilterMap() != null) && tracesDef.getFilterMap().size() > 0) {
                    mc.traceEventIfMatch(new SimpleMapPredicate(tracesDef.getFilterMap()));
                }
            }

            // Without any traces section, trace events default to any context and any point.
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

        ManagedEntityGraph graph = _containingModel.getManagedEntityGraph();

        List instrumentables = getJ2eeInstrumentatibles(graph, idMap);

        Iterator instIter = instrumentables.iterator();
        while (instIter.hasNext()) {
            ManagedEntityWrapper subjectEntityWrapper = (ManagedEntityWrapper) instIter.next();

            String entityType = subjectEntityWrapper.getManagedEntity().getType().getName();

            List processorList = (List) _mcConfigByEntitySelectionMap.get(entityType);
            if (processorList == null) {
                // An entity whose type no enabled config selects is logged and skipped. This is
                // reported at error level even though it may be routine.
                Log.err.msg("InstrumentationManager", "No processor for entityType: " + entityType);
                continue;
            }

            Iterator processorIter = processorList.iterator();
            while (processorIter.hasNext()) {
                MCConfigMatch mcConfigMatch = (MCConfigMatch) processorIter.next();

                // Selection predicate entries overwrite idMap entries that share a key. For
                // example, idMap {x: "1"} with selection {x: "2"} matches on x = "2". A fresh copy
                // is made per config match, so idMap itself is never changed.
                Map targetMap = new HashMap(idMap);
                targetMap.putAll(mcConfigMatch.getEntitySelectionPredicate().getPredicateMap());
                PatternMatchPredicate targetPredicate = new PatternMatchPredicate(targetMap);

                if (targetPredicate.matches(subjectEntityWrapper.getManagedEntity()) == false) {
                    // the selection does not apply to this entity
                    continue;
                }

                if (mcConfigMatch.getQuerySelections().size() == 0) {
                    // we have no queries and just generate the metrics from the managed entity

                    String targetType = subjectEntityWrapper.getManagedEntity().getType().getName();
                    // The prefix table is static and shared by all instances. A missing prefix
                    // skips only this config match, and later matches for the same entity are
                    // still tried.
                    String metricPrefix = (String) _j2eeMetricsByEntityNameMap.get(targetType);
                    if (metricPrefix == null) {
                        Log.err.msg("InstrumentationManager", "Could not find metric prefix for: " + targetType);
                        continue;
                    }

                    // The cast assumes every instrumentable is a ModelManagedEntityWrapper. Any
                    // other wrapper throws ClassCastException.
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
                        // A null child list skips this query without logging, and an empty list
                        // simply creates nothing.
                        List children = graph.getDirectChildren(subjectEntityWrapper, childType);
                        if (children != null) {
                            // the metric prefix comes from the parent's type

                            String parentType = subjectEntityWrapper.getManagedEntity().getType().getName();
                            String metricPrefix = (String) _j2eeMetricsByEntityNameMap.get(parentType);
                            if (metricPrefix == null) {
                                Log.err.msg("InstrumentationManager", "Could not find metric prefix for: " + parentType);
                                continue;
                            }

                            Iterator childIter = children.iterator();
                            while (childIter.hasNext()) {
                                ModelManagedEntityWrapper childEntity = (ModelManagedEntityWrapper) childIter.next();

                                // A child must satisfy idMap, the parent's selection filter and
                                // the query filter together. Query keys win over both on a shared
                                // key.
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
                                    // A child that fails the combined filters is logged at error
                                    // level and does not stop its siblings.
                                    Log.err.msg("InstrumentationManager", "No rule match for: " + childEntity.getPropertyMap());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
