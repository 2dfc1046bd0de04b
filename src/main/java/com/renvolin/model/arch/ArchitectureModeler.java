/*
 * Turns metric maps into call edges between managed entities in the architecture model. Each map
 * added to the managed entity table arrives through mapAdded, is wrapped in an EdgeInfo and queued
 * on the DispatchQueue base. dispatch hands it to resolveEdge, which finds the callee, then the
 * caller, and asks the ArchitectureModelRepository to create a "Metric.Edge" under the metric's
 * entry point. Edges that cannot be modeled yet are parked in _unresolvedByEntryPoint, and the
 * DelayedModeling thread puts them back on the queue every RETRY_DELAY_MILLI until RETRY_LIMIT is
 * reached. resolveEdge and that retry sweep both lock the modeler instance, and log lines go to a
 * rotating CSV file or to Debug.info.
 */
package com.renvolin.model.arch;

import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.datamanager.MapAdditionListener;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.AbstractLog;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.Debug;
import com.renvolin.util.DispatchQueue;
import com.renvolin.util.MapSet;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.RotatingFileImpl;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArchitectureModeler extends DispatchQueue
    implements MapAdditionListener
{
    private static final String LOG_TAG = "ArchitectureModeler";

    /**
     * One metric on its way to becoming an edge, with the caller and callee found so far and the
     * number of times it has been parked. The same object is re-queued on each retry, so the
     * cached _caller and _callee carry over between attempts.
     */
    private class EdgeInfo
    {
        Object _edgeSource;
        Map _edgeData;
        Map _caller;
        Map _callee;
        /**
         * Raised only when the edge is parked; once it equals RETRY_LIMIT a failed attempt drops
         * the edge instead of parking it again.
         */
        int _retryCount = 0;

        EdgeInfo(Object es, Map ed)
        {
            _edgeSource = es;
            _edgeData = ed;
        }

        public Map getEdgeData()
        {
            return _edgeData;
        }
    }

    private static final HashSet INSTRUMENTATION_TYPES = new HashSet();

    /**
     * Metrics of these types describe outgoing calls, so their callee is found from targetURLID
     * instead of from the metric's own identity keys.
     */
    public static Set CLIENT_TYPES = Util.asSet(new String[] { "J2EE.HTTPClient", "J2EE.JAXRPC", "J2EE.EJBClient" });
    /**
     * Callees of these types are not looked up in the model; resolveCalleeEntity builds them from
     * the metric itself with a widened key set.
     */
    private static Set UNMODELED_TYPES = Util.asSet(new String[] { "J2EE.JDBC.ConnectionPool", "J2EE.JMSClient", "J2EE.HttpClient", "J2EE.JAXRPC" });
    /**
     * A client-typed metric whose classID is listed here is still treated as a non-client metric.
     */
    private static Set NONCLIENT_CALLERS = Util.asSet(new String[] { "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnection" });
    /**
     * The three keys that identify an entry point; getEntryPoints gives every entry-point map all
     * three, using "n/a" for absent ones.
     */
    private static final Collection ENTRYPOINT_KEYS = Arrays.asList(new String[] { "entryPointID", "entryPointTypeID", "HttpServletRequestParam" });

    private Repository REPO;

    /**
     * Gates logDebug and the extra-context logging in resolveCallerEntity.
     */
    private boolean DEBUG = true;

    private ArchitectureModelRepository _repo;
    private InfrastructureModel _model;
    /**
     * Parked edges grouped by entry-point map; written by resolveEdge and drained by
     * DelayedModeling, both while holding this modeler's monitor.
     */
    private MapSet _unresolvedByEntryPoint = new MapSet();
    /**
     * With the defaults, sweeps run every 120000 ms (two minutes) and an edge can be parked 20
     * times, so one that never resolves is attempted 21 times over roughly forty minutes before it
     * is dropped.
     */
    private static final int RETRY_DELAY_MILLI = PropertyFile.getInt("ArchitectureModeler.RetryDelayMillis", 120000);
    private static final int RETRY_LIMIT = PropertyFile.getInt("ArchitectureModeler.RetryLimit", 20);
    private RotatingFileImpl _logRecorder;
    /**
     * Counts edges created by the main path of resolveEdge; it is only used in log lines.
     */
    private int _modeledEdges;
    private Thread _delayedModelingThread;

    ArchitectureModeler(ArchitectureModelRepository repo, InfrastructureModel model)
    {
        super("ArchitectureModeler", 100, Integer.MAX_VALUE);

        this.REPO = Repository.getInstance();

        this._repo = repo;
        this._model = model;
        // From here on, each map added to the managed entity table reaches mapAdded and is queued
        // for modeling.
        ManagedEntityTableFactory.getInstance().addMapAdditionListener(this);

        try {
            // Keeps up to 10 files of 33554432 bytes (32 MB) named arch-analysis.csv in the
            // archive directory. If creation throws, _logRecorder stays null and every log method
            // falls back to Debug.info.
            this._logRecorder = new RotatingFileImpl("", ArchiveDir.getArchiveDir(), "arch-analysis.csv", 10, 33554432L, new AbstractLog.DefaultHeaderGenerator());
        } catch (IOException e) {
        }
        // The retry thread runs for the modeler's whole life and ends only when shutdown
        // interrupts it.
        this._delayedModelingThread = new Thread(new DelayedModeling());
        this._delayedModelingThread.start();
    }

    /**
     * Every item reaching here is an EdgeInfo, because both enqueue paths, mapAdded and
     * DelayedModeling, queue only EdgeInfo objects.
     */
    protected void dispatch(Object item)
    {
        EdgeInfo edgeInfo = (EdgeInfo)item;
        resolveEdge(edgeInfo, false);
    }

    /**
     * Returns true only when this call created the main caller-to-callee edge; a retry that finds
     * both ends already cached returns false even though it counts as modeled. A metric without
     * callerClassID is ignored completely: it is neither modeled nor parked.
     */
    private synchronized boolean resolveEdge(EdgeInfo edgeInfo, boolean attemptMultilevelResolution) {
        boolean result = false;
        boolean modeled = false;

        Map metric = edgeInfo.getEdgeData();
        // Always has all three entry-point keys, so it can serve as the grouping key for parking
        // and as the scope for repository lookups.
        Map entryPoint = getEntryPoints(metric);

        String entityTypeID = (String)metric.get("entityTypeID");
        String callerClassID = (String)metric.get("callerClassID");
        String classID = (String)metric.get("classID");

        boolean validMetric = callerClassID != null;
        if (validMetric)
        {
            // For example, entityTypeID "J2EE.JAXRPC" with classID
            // "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnection" gives false, so that call is
            // resolved like an ordinary instrumented method.
            boolean isClientMetric = (CLIENT_TYPES.contains(entityTypeID)) && (!NONCLIENT_CALLERS.contains(classID));
            logInfo(false, "Modeling metric " + metric + " isClientMetric = " + isClientMetric + " entryPoint = " + entryPoint + " retry = " + edgeInfo._retryCount);

            // Both ends are set only when an earlier attempt created the main edge but the jaxws
            // step below failed and parked it. Skipping the lookups here keeps the edge from being
            // created twice while the jaxws step is retried.
            if ((edgeInfo._caller != null) && (edgeInfo._callee != null)) {
                modeled = true;
            } else {
                Map calleeEntity = resolveCalleeEntity(entityTypeID, metric, entryPoint, isClientMetric);
                // Stored even when null. The caller is looked up again on each attempt where the
                // callee resolves.
                edgeInfo._callee = calleeEntity;

                if (calleeEntity != null) {
                    Map topoKeys = Util.getSelectedProperties(calleeEntity, Repository.getInstance().getTopologyKeys(), Collections.EMPTY_SET);

                    Map callerEntity = resolveCallerEntity(entityTypeID, metric, entryPoint, topoKeys, isClientMetric, calleeEntity);

                    edgeInfo._caller = callerEntity;
                    if (callerEntity != null) {
                        // The metric itself is attached as the edge data, under the metric's entry
                        // point.
                        this._repo.createEdge(entryPoint, "Metric.Edge", callerEntity, calleeEntity, metric);
                        modeled = true;
                        this._modeledEdges += 1;
                        logInfo(false, "Resolve " + callerEntity + "->" + calleeEntity + " entryPoint = " + entryPoint + " after " + edgeInfo._retryCount + " attempts, clientmetric=" + isClientMetric + ", modeled edge=" + this._modeledEdges);
                        result = true;
                    }
                    else {
                        logInfo(false, "Caller not resolved");
                    } } else {
                    logInfo(false, "Callee not resolved");
                }
            }

            // For a port-component method reached through an annotated servlet, the edge to the
            // port is not enough. modeled turns false again until at least one further edge is
            // created, from the resolved port method to the callee of a matching sibling metric.
            // If none resolves, the EdgeInfo is parked with its ends cached.
            if ((modeled) && (entityTypeID.equals("WebService.PortComponent.Method")))
            {
                String referenceTypeID = (String)metric.get("referenceTypeID");

                if ("WebService.PortComponent.ANNOTATED_SERVLET".equals(referenceTypeID))
                {
                    modeled = false;
                    logInfo(false, "Extra modeling on jaxws");
                    String[] keys = { "resourceID", "webServicePortTypeID", "methodID" };

                    // Siblings must share resourceID, webServicePortTypeID and methodID with this
                    // metric and have callerClassID "n/a".
                    Map predMap = Util.getSelectedProperties(metric, Arrays.asList(keys), Collections.EMPTY_LIST);
                    predMap.put("callerClassID", "n/a");
                    // Unlike entryPoint, this map is built with "n/a" as the third argument to
                    // getSelectedProperties, so the lookup is scoped by the entry-point values the
                    // metric actually carries.
                    Map entryNoNA = Util.getSelectedProperties(entryPoint, ENTRYPOINT_KEYS, Collections.singleton("n/a"));

                    Collection metrics = this._repo.resolveAttribute(entryNoNA, predMap);

                    if (metrics.size() > 0) {
                        Iterator it = metrics.iterator();
                        while (it.hasNext()) {
                            Map wsmetric = (Map)it.next();

                            // Only siblings without a referenceTypeID are used, so other
                            // ANNOTATED_SERVLET records do not feed back into this step.
                            if (!wsmetric.containsKey("referenceTypeID")) {
                                String typeID = (String)wsmetric.get("entityTypeID");

                                Map calleeEntity = resolveCalleeEntity(typeID, wsmetric, entryPoint, false);
                                if (calleeEntity != null) {
                                    modeled = true;

                                    // The port method resolved earlier becomes the caller here,
                                    // and the original metric, not the sibling, is attached as
                                    // edge data.
                                    this._repo.createEdge(entryPoint, "Metric.Edge", edgeInfo._callee, calleeEntity, metric);
                                    logInfo(false, "Resolve jaxws call to " + calleeEntity);
                                }
                                else {
                                    logInfo(false, "Cannot resolve ws callee from " + wsmetric + " entrypoint = " + entryPoint);
                                }
                            }
                        }
                    }
                    else {
                        logInfo(false, "No metric with ws context " + predMap + " entrypoint = " + entryNoNA);
                    }
                }
            }

            // Parks the same EdgeInfo after raising its count. At the limit nothing more happens,
            // and the earlier log lines are the only trace of the dropped edge.
            if ((!modeled) && (edgeInfo._retryCount < RETRY_LIMIT)) {
                edgeInfo._retryCount += 1;

                logInfo(false, "Delay resolving the edge");

                this._unresolvedByEntryPoint.addToSet(entryPoint, edgeInfo);
                logInfo(false, "Unresolved count: " + this._unresolvedByEntryPoint.getItemCount() + ", modeled edges: " + this._modeledEdges);
            }
        }

        return result;
    }

    /**
     * For example, {entryPointID: "E1", HttpServletRequestParam: "p"} becomes {entryPointID: "E1",
     * entryPointTypeID: "n/a", HttpServletRequestParam: "p"}.
     */
    private Map getEntryPoints(Map metric) {
        Map entryPoint = Util.getSelectedProperties(metric, ENTRYPOINT_KEYS, Collections.EMPTY_SET);
        Iterator it = ENTRYPOINT_KEYS.iterator();
        while (it.hasNext()) {
            String key = (String)it.next();
            if (!entryPoint.containsKey(key)) {
                entryPoint.put(key, "n/a");
            }
        }
        return entryPoint;
    }

    /**
     * The "D," prefix puts the level in the first CSV column, matching the "I," and "E," prefixes
     * of logInfo and logError. Nothing is written when DEBUG is false.
     */
    private void logDebug(boolean preempt, String message) {
        if (DEBUG)
            if (this._logRecorder != null)
                this._logRecorder.put(new StringBuffer("D," + message));
            else
                Debug.info.msg("ArchitectureModeler", message);
    }

    /**
     * Same as logError except for the "I," prefix; without a recorder, both fall back to the
     * Debug.info channel.
     */
    private void logInfo(boolean preempt, String message)
    {
        if (this._logRecorder != null)
            this._logRecorder.put(new StringBuffer("I," + message));
        else
            Debug.info.msg("ArchitectureModeler", message);
    }

    private void logError(boolean preempt, String message)
    {
        if (this._logRecorder != null)
            this._logRecorder.put(new StringBuffer("E," + message));
        else
            Debug.info.msg("ArchitectureModeler", message);
    }

    /**
     * Builds a caller context from infrastructureID and resourceID plus classID and methodID taken
     * from the caller fields. callerInstanceClassID is tried first, then callerClassID. One match
     * is returned as a copy, several are narrowed to the best match against the metric, and none
     * gives null.
     */
    private Map resolveCallerEntity(String entityTypeID, Map metric, Map entryPoint, Map topoKeys, boolean isClientMetric, Map resolvedCalleeEntity)
    {
        String callerInstanceClassID = (String)metric.get("callerInstanceClassID");
        String callerClassID = (String)metric.get("callerClassID");
        String callerMethodID = (String)metric.get("callerMethodID");

        String[] resourceKeys = { "infrastructureID", "resourceID" };
        Set allKeys = Util.asSet(resourceKeys);
        Map callerContext = Util.getSelectedProperties(metric, allKeys, Collections.EMPTY_LIST);
        boolean hasEnoughAppKeys = callerContext.size() > 2;

        callerContext.put("classID", callerInstanceClassID);
        callerContext.put("methodID", callerMethodID);

        // Logs the metric entries not already present in the callee's keys, to show what context
        // the caller lookup has beyond the callee.
        if ((this.DEBUG) && (resolvedCalleeEntity != null)) {
            Map metricCopy = new HashMap(metric);
            Util.removeEntries(metricCopy, resolvedCalleeEntity.keySet());
            logDebug(false, "Extra context " + metricCopy);
        }

        // callerClassID is non-null here because resolveEdge skips metrics without it. An "n/a"
        // caller comes back as the context itself, typed NON_INSTRUMENTABLE, so an edge is still
        // created with a synthetic caller node.
        if (callerClassID.equals("n/a"))
        {
            callerContext.put("entityTypeID", "NON_INSTRUMENTABLE");
            return callerContext;
        }
        Collection entities;
        // In the else branch, putAll overwrites the metric's infrastructureID and resourceID with
        // the callee's, so the caller is searched for in the callee's resource.
        if ((hasEnoughAppKeys) || (isClientMetric) || (resolvedCalleeEntity == null))
        {
            entities = this._repo.resolveNode(entryPoint, callerContext);

            // Falls back to the declared caller class when the instance class matches nothing.
            if (entities.size() == 0) {
                callerContext.put("classID", callerClassID);
                entities = this._repo.resolveNode(entryPoint, callerContext);
            }

        }
        else
        {
            callerContext.putAll(Util.getSelectedProperties(resolvedCalleeEntity, Util.asSet(resourceKeys), Collections.EMPTY_SET));

            entities = this._repo.resolveNode(entryPoint, callerContext);

            if (entities.size() == 0) {
                callerContext.put("classID", callerClassID);
                entities = this._repo.resolveNode(entryPoint, callerContext);
            }

        }

        if (entities.size() == 1) {
            // Copied so the edge receives its own map rather than the element the repository
            // returned.
            Map result = new HashMap((Map)entities.iterator().next());

            return result;
        }if (entities.size() > 1) {
            logInfo(false, "Ambiguous caller context " + callerContext + ": Resolved = " + entities);

            // Starting at -1 makes the first entity the initial choice, and the strict > keeps the
            // earliest among ties. For example, match counts 3, 5, 5 select the second entity.
            int maxCount = -1;
            Map bestMatch = null;
            SimpleMapPredicate pred = new SimpleMapPredicate(metric);

            Iterator it = entities.iterator();
            while (it.hasNext()) {
                Map entity = (Map)it.next();
                int matchCount = pred.getMatchCount(entity, false);

                if ((maxCount == -1) || (matchCount > maxCount))
                {
                    bestMatch = entity;
                    maxCount = matchCount;
                }
            }
            logInfo(false, "Select best match entity " + bestMatch);

            return bestMatch;
        }
        // Null makes resolveEdge log "Caller not resolved" and park the edge for retry.
        logError(false, "Unable to resolve caller from " + callerContext + " entryPoint = " + entryPoint);

        return null;
    }

    private Map resolveCallerEntityByModel(String entityTypeID, Map metric, Map entryPoint, Map topoKeys, boolean isClientMetric, Map resolvedCalleeEntity)
    {
        String callerInstanceClassID = (String)metric.get("callerInstanceClassID");
        String callerClassID = (String)metric.get("callerClassID");
        String callerMethodID = (String)metric.get("callerMethodID");

        String[] APPKEYS = { "infrastructureID", "resourceID", "applicationID" };

        Set allKeys = Util.asSet(APPKEYS);
        Map callerContext = Util.getSelectedProperties(metric, allKeys, Collections.EMPTY_LIST);
        boolean hasEnoughAppKeys = callerContext.size() > 2;

        callerContext.put("classID", callerInstanceClassID);
        callerContext.put("methodID", callerMethodID);

        if ((this.DEBUG) && (resolvedCalleeEntity != null)) {
            Map metricCopy = new HashMap(metric);
            Util.removeEntries(metricCopy, resolvedCalleeEntity.keySet());
            logDebug(false, "Extra context " + metricCopy);
        }

        if (callerClassID.equals("n/a"))
        {
            callerContext.put("entityTypeID", "NON_INSTRUMENTABLE");
            return callerContext;
        }
        List entities;
        if ((hasEnoughAppKeys) || (isClientMetric) || (resolvedCalleeEntity == null))
        {
            entities = this._model.searchManagedEntityByIDMap(callerContext);

            if (entities.size() == 0) {
                callerContext.put("classID", callerClassID);
                entities = this._model.searchManagedEntityByIDMap(callerContext);
            }

        }
        else
        {
            callerContext.putAll(Util.getSelectedProperties(resolvedCalleeEntity, Util.asSet(APPKEYS), Collections.EMPTY_SET));

            entities = this._model.searchManagedEntityByIDMap(callerContext);

            if (entities.size() == 0) {
                callerContext.put("classID", callerClassID);
                entities = this._model.searchManagedEntityByIDMap(callerContext);
            }

        }

        if (entities.size() == 1) {
            ManagedEntity entity = (ManagedEntity)entities.iterator().next();
            Map result = new HashMap(entity.getPropertyMap());
            result.putAll(topoKeys);

            return result;
        }if (entities.size() > 1) {
            logError(false, "Ambiguous caller context " + callerContext + ": Resolved = " + entities);

            Iterator it = entities.iterator();
            int matchCount = 0;

            String heuristics = "by contextRootID";
            List matches = new ArrayList();

            if (resolvedCalleeEntity.containsKey("contextRootID")) {
                String contextRootID = (String)resolvedCalleeEntity.get("contextRootID");

                while (it.hasNext()) {
                    ManagedEntity me = (ManagedEntity)it.next();
                    Map meMap = me.getPropertyMap();
                    if (contextRootID.equals(meMap.get("contextRootID")))
                    {
                        matches.add(me);
                    }
                    else if (callerInstanceClassID.equals(meMap.get("instanceClassID")))
                    {
                        matches.add(me);
                    }
                }

            }

            if (matches.size() == 0) {
                return null;
            }
            if (matches.size() == 1) {
                ManagedEntity me = (ManagedEntity)matches.get(0);
                logDebug(false, "Resolved to " + me + " by " + heuristics);
                Map result = new HashMap(me.getPropertyMap());
                result.putAll(topoKeys);
                return result;
            }
            logError(false, "Unresolvable ambiguity ");
            return null;
        }
        logError(false, "Unable to resolve caller from " + callerContext);

        return null;
    }

    /**
     * Client metrics take their callee from the target URL. All others build a context from the
     * type's identity keys in the metric, drop topology keys holding "n/a" and set entityTypeID.
     * Unmodeled types return that context normalized, with no lookup. Modeled types need exactly
     * one managed entity, and any other count gives null.
     */
    private Map resolveCalleeEntity(String entityTypeID, Map metric, Map entryPoint, boolean isClientMetric)
    {
        if (isClientMetric)
        {
            String targetURLID = (String)metric.get("targetURLID");
            Map entity = resolveURLTarget(targetURLID, metric, entryPoint);

            if (entity == null) {
                return null;
            }

            Set identityKeys = this.REPO.getEntityIdentityKeys(entityTypeID);

            boolean isNonModelType = UNMODELED_TYPES.contains(entityTypeID);

            if (isNonModelType) {
                identityKeys.addAll(Arrays.asList(new String[] { "entityTypeID", "infrastructureID", "resourceID", "applicationID", "moduleID", "componentID", "classID", "methodID", "jndiNameID", "jdbcConnectStringID" }));

                identityKeys.addAll(Repository.getInstance().getTopologyKeys2());
            }

            return entity;
        }

        Set identityKeys = this.REPO.getEntityIdentityKeys(entityTypeID);

        boolean isNonModelType = UNMODELED_TYPES.contains(entityTypeID);

        // Widens the key set so a callee that is not in the model still carries its full
        // application and topology coordinates.
        if (isNonModelType) {
            identityKeys.addAll(Arrays.asList(new String[] { "entityTypeID", "infrastructureID", "resourceID", "applicationID", "moduleID", "componentID", "classID", "methodID", "jndiNameID", "jdbcConnectStringID" }));

            identityKeys.addAll(Repository.getInstance().getTopologyKeys2());
        }

        Map calleeContext = Util.getSelectedProperties(metric, identityKeys, Collections.EMPTY_SET);
        // Stops "n/a" placeholders from being matched as literal values in the model lookup.
        removeNATopoKeys(calleeContext);
        calleeContext.put("entityTypeID", entityTypeID);

        if (entityTypeID.equals("J2EE.Component.EJB.Instrumentable.Method")) {
            // For EJB methods, instanceSuperClassID is left out of the lookup.
            calleeContext.remove("instanceSuperClassID");
        }
        if (isNonModelType) {
            // normalize puts back "n/a" for each absent topology key, so every unmodeled callee
            // carries the full topology key set.
            return normalize(calleeContext);
        }
        logDebug(false, "Callee context = " + calleeContext);

        Map m = this._model.getManagedEntityByIDMap(entityTypeID, calleeContext, null, true);

        // Port methods get a second try without their ESB, BPEL, deployment and servlet keys.
        // context is the same object as calleeContext, so the logs below show the reduced map.
        if ((m.size() == 0) && (entityTypeID.equals("WebService.PortComponent.Method"))) {
            Map context = calleeContext;
            context.remove("esbSystemID");
            context.remove("esbServiceID");
            context.remove("bpelDomainID");
            context.remove("bpelProcessID");
            context.remove("deploymentID");
            context.remove("servletID");

            logInfo(false, "Second try with " + context);
            m = this._model.getManagedEntityByIDMap(entityTypeID, context, null, true);
        }

        if (m.size() == 1) {
            ManagedEntity entity = (ManagedEntity)m.values().iterator().next();

            return normalize(entity.getPropertyMap());
        }if (m.size() > 1) {
            // Unlike the caller side, no tie-break is attempted; an ambiguous callee is parked for
            // retry.
            logError(false, "Ambiguous callee context = " + calleeContext + ". Resolved to multiple MEs " + m.values());

            return null;
        }
        logError(false, "Unable to resolve callee context = " + calleeContext);

        return null;
    }

    /**
     * Maps a client call's target URL to the callee. A URL naming a port component, ESB business
     * service or EJB session bean resolves to one child method or operation through the
     * repository, a BPEL process is returned as is, and anything else gives null.
     */
    private Map resolveURLTarget(String targetURLID, Map metric, Map entryPoint) {
        if (targetURLID.indexOf("localhost") != -1) {
            String nodeID = (String)metric.get("nodeID");
            if (nodeID != null) {
                targetURLID = targetURLID.replaceAll("localhost", nodeID);
            }
        }
        String clientCallType = (String)metric.get("entityTypeID");

        ManagedEntity entity = this._model.getEntityForURL(targetURLID);
        if (entity != null) {
            String entityType = (String)entity.getPropertyMap().get("entityTypeID");

            // Maps each URL entity type to the child type that stands for one callable method or
            // operation on it.
            Map wsTypes = new HashMap();
            wsTypes.put("WebService.PortComponent", "WebService.PortComponent.Method");
            wsTypes.put("ESB.BusinessService", "ESB.BusinessService.Operation");
            wsTypes.put("J2EE.Component.EJB.Session.Instrumentable", "J2EE.Component.EJB.Instrumentable.Method");

            if (wsTypes.containsKey(entityType)) {
                String childType = (String)wsTypes.get(entityType);

                // The child type's context key mask decides which of the URL entity's properties
                // are copied, and meta keys are then removed from that selection.
                Set keys = new HashSet(this.REPO.getContextKeyMaskByEntityType(childType).keySet());

                Map predMap = Util.getSelectedProperties(entity.getPropertyMap(), keys, Collections.EMPTY_SET);

                Util.removeEntries(predMap, this.REPO.getMetaKeys());

                if (clientCallType.equals("J2EE.EJBClient")) {
                    predMap.put("methodID", metric.get("methodID"));
                    String methodID = (String)metric.get("methodID");

                    // A create call drops classID, instrumentableID and superClassID, so the match
                    // relies on the remaining keys and methodID.
                    if (methodID.equals("create")) {
                        predMap.remove("classID");
                        predMap.remove("instrumentableID");
                        predMap.remove("superClassID");
                    }
                } else if (clientCallType.equals("J2EE.JAXRPC")) {
                    predMap.put("methodID", metric.get("methodID"));
                }

                predMap.put("entityTypeID", childType);
                // Searched with an empty entry-point map instead of the metric's entry point.
                Collection entities = this._repo.resolveNode(new HashMap(), predMap);

                if (entities.size() == 0) {
                    logInfo(false, "Cannot resolve url target with " + predMap + " from " + entity.getPropertyMap());

                    return null;
                }if (entities.size() == 1) {
                    return (Map)entities.iterator().next();
                }
                logInfo(false, "Ambiguous context " + predMap);
                logInfo(false, "Found " + entities);

                // On ambiguity, an EJB method target takes the first entity whose entryPointID
                // ends in "EJB" and every other type takes the first that does not, in the
                // collection's iteration order.
                Iterator it = entities.iterator();
                while (it.hasNext()) {
                    Map m = (Map)it.next();
                    String entryPointID = (String)m.get("entryPointID");

                    if (childType.equals("J2EE.Component.EJB.Instrumentable.Method"))
                    {
                        if (entryPointID.endsWith("EJB")) {
                            logInfo(false, "Returning " + m);
                            return m;
                        }
                    }
                    else if (!entryPointID.endsWith("EJB")) {
                        logInfo(false, "Returning " + m);
                        return m;
                    }

                }

                logInfo(false, "Disambiguiting keys " + Util.diff(entities));

                return null;
            }
            // A BPEL process is returned as its own property map, with no child lookup.
            if (entityType.equals("BPEL.Process")) {
                return entity.getPropertyMap();
            }
            logError(false, "Unknown target type " + entityType + " " + entity.getPropertyMap());

            return null;
        }

        logError(false, "Unable to resolve url target " + targetURLID);

        return null;
    }

    /**
     * Returns a copy, leaving the input unchanged. For example, if getTopologyKeys2 yields k1 and
     * k2 and context holds only k1, the result also has k2 = "n/a".
     */
    private Map normalize(Map context) {
        Map m = new HashMap(context);
        Iterator keyIt = Repository.getInstance().getTopologyKeys2().iterator();

        while (keyIt.hasNext()) {
            String key = (String)keyIt.next();
            String value = (String)m.get(key);
            if (value == null) {
                m.put(key, "n/a");
            }
        }
        return m;
    }

    /**
     * Works in place and undoes normalize for values equal to "n/a". Keys that are absent stay
     * absent. The loop walks the topology key list, not the map, so entries can be removed inside
     * it.
     */
    private void removeNATopoKeys(Map context) {
        Iterator keyIt = Repository.getInstance().getTopologyKeys2().iterator();

        while (keyIt.hasNext()) {
            String key = (String)keyIt.next();
            String value = (String)context.get(key);
            if ((value != null) && (value.equals("n/a")))
                context.remove(key);
        }
    }

    /**
     * Runs on the caller's thread and only queues the map; resolution happens later through
     * dispatch. The edge source is always null.
     */
    public void mapAdded(Map map)
    {
        enqueue(new EdgeInfo(null, map));
    }

    /**
     * Closes the log recorder and stops the retry thread.
     */
    public void shutdown() {
        // Edges still parked in _unresolvedByEntryPoint are not queued again after this.
        this._delayedModelingThread.interrupt();
        if (this._logRecorder != null)
            this._logRecorder.shutdown();
    }

    static
    {
        INSTRUMENTATION_TYPES.add("BEA.Control.DataTransformer.Method");
        INSTRUMENTATION_TYPES.add("Java.Instrumentable.Method");
        INSTRUMENTATION_TYPES.add("WSIF.Adapter.Method");
        INSTRUMENTATION_TYPES.add("J2EE.Component.WebApp.Instrumentable.Method");
        INSTRUMENTATION_TYPES.add("J2EE.Component.WebApp.Portlet.Instrumentable.Method");
        INSTRUMENTATION_TYPES.add("J2EE.Component.WebApp.Filter.Instrumentable.Method");
        INSTRUMENTATION_TYPES.add("BEA.Portal.Instrumentable.Method");
        INSTRUMENTATION_TYPES.add("J2EE.Component.Connector.Instrumentable.Method");
        INSTRUMENTATION_TYPES.add("J2EE.Component.EJB.Instrumentable.Method");
        INSTRUMENTATION_TYPES.add("Apache.Struts.Action.Instrumentable.Method");
        INSTRUMENTATION_TYPES.add("WebService.PortComponent.Method");
        INSTRUMENTATION_TYPES.add("BEA.ProcessNode.Method");
        INSTRUMENTATION_TYPES.add("J2EE.CustomEntity.Instrumentable.Method");
        INSTRUMENTATION_TYPES.add("IBM.PortalPortlet.Method");
        INSTRUMENTATION_TYPES.add("BPEL.ProcessNode");
        INSTRUMENTATION_TYPES.add("ESB.BusinessService.Operation");
        INSTRUMENTATION_TYPES.add("OSB.BusinessService");
        INSTRUMENTATION_TYPES.add("OSB.ProxyService");
    }

    // Periodically moves unresolved edges back onto the dispatch queue for another attempt.
    public class DelayedModeling
        implements Runnable
    {
        public DelayedModeling()
        {
        }

        /**
         * Sleeps before each sweep, so the first sweep comes one RETRY_DELAY_MILLI after
         * construction. Holding the modeler's monitor keeps resolveEdge from parking edges while
         * the map is drained, and a dispatch waiting on that monitor blocks until the sweep ends.
         */
        public void run()
        {
            while (true)
                try {
                    Thread.sleep(ArchitectureModeler.RETRY_DELAY_MILLI);

                    synchronized (ArchitectureModeler.this)
                    {
                        int count = 0;
                        // The keys and each set are copied before iterating because removeFromSet
                        // changes the MapSet during the loop.
                        Iterator it = new HashSet(ArchitectureModeler.this._unresolvedByEntryPoint.getKeys()).iterator();
                        while (it.hasNext()) {
                            Map entryPoint = (Map)it.next();
                            Set edgeInfos = ArchitectureModeler.this._unresolvedByEntryPoint.getSet(entryPoint);
                            Iterator edgeIt = new HashSet(edgeInfos).iterator();
                            while (edgeIt.hasNext()) {
                                ArchitectureModeler.EdgeInfo info = (ArchitectureModeler.EdgeInfo)edgeIt.next();
                                count++;
                                // The re-queued EdgeInfo keeps its retry count and any cached
                                // caller and callee.
                                ArchitectureModeler.this.enqueue(info);
                                ArchitectureModeler.this._unresolvedByEntryPoint.removeFromSet(entryPoint, info);
                            }
                        }
                        if (count > 0)
                            ArchitectureModeler.this.logDebug(false, "Re-enqueue " + count + " edges for modeling");
                    }
                }
                catch (InterruptedException e)
                {
                    // An interrupt, as sent by shutdown, ends this thread.
                    return;
                }
        }
    }
}
