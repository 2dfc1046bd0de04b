/*
 * Builds one dependency graph per active entry point for an end-to-end topology request and
 * returns them in a map keyed by entry-point vertex. It first walks each graph the architecture
 * repository holds per entry point. From each walk it collects the identity maps of method-level
 * vertices of the supported types, stepping through a NON_INSTRUMENTABLE entry vertex to its
 * direct call targets. toInstrumentType rewrites each collected map into its parent's identity.
 * Equal parent maps fall into one set member. Each parent is then queried for a fresh graph with a
 * fixed parameter set bounded by the request's StartTime and EndTime, and only entry points that
 * show traffic are kept.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.EventInfo;
import com.renvolin.model.J2EEDependencyEdge;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.J2EEDependencyVertex;
import com.renvolin.model.arch.ArchitectureModelRepository;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.Codes;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetE2ETopologyModelCommand extends ServiceCommand {
    /**
     * Maps a method-level entity type to its parent entry-point type. toInstrumentType looks up
     * keys here, while the result loop tests membership among the values.
     */
    private static final Map INSTRUMENTABLE_TYPE = new HashMap();
    private static final String LOG_TAG = "GetE2ETopologyModelCommand";

    static {
        INSTRUMENTABLE_TYPE.put("J2EE.Component.WebApp.Instrumentable.Method", "J2EE.Component.WebApp.Servlet.Instrumentable");
        INSTRUMENTABLE_TYPE.put("WebService.PortComponent.Method", "WebService.PortComponent");
    }

    public static ServiceCommand COMMAND = new GetE2ETopologyModelCommand();

    protected GetE2ETopologyModelCommand() {
        super("E2ETopology");
    }

    /**
     * The result map goes from entry vertex to graph. If an equal vertex turns up in more than one
     * queried graph, the later put replaces the earlier graph.
     */
    public void executeCommand(InfrastructureModel model, ValueObject argList, QueryRequestResponse queryReqResp) throws ServiceExecutionException {
        Log.info.msg(LOG_TAG, "Processing request");

        List mes = (List) queryReqResp.getResult();
        ArchitectureModelRepository repo = model.getArchitectureModelRepository();
        Set entryPoints = repo.getEntryPoints();
        Map resultMap = new HashMap();
        String startTime = argList.getProperty("StartTime");
        String endTime = argList.getProperty("EndTime");
        Map params = new HashMap();
        // These local types are exactly the values of INSTRUMENTABLE_TYPE, the parent types that
        // toInstrumentType produces.
        String entryPointTypeString = "J2EE.Component.WebApp.Servlet.Instrumentable" + "," +
                                      "WebService.PortComponent";
        // These are exactly the keys of INSTRUMENTABLE_TYPE, the method-level types whose maps
        // toInstrumentType rewrites.
        Set supportedTypes = new HashSet(Util.stringToList("J2EE.Component.WebApp.Instrumentable.Method" + "," +
                                                           "WebService.PortComponent.Method",
                                                           ","));
        params.put(Codes.ARCHITECTURE_LOCAL_TYPES, entryPointTypeString);
        params.put(Codes.ARCHITECTURE_EXTERNAL_TYPES, "J2EE.Server" + "," +
                                    "J2EE.Cluster" + "," + "J2EE.DBServer");
        params.put(Codes.ARCHITECTURE_EDGE_TYPES, "ACTIVE_DYNAMIC_METHOD_CALL");
        params.put(Codes.ARCHITECTURE_STARTTIME, startTime);
        params.put(Codes.ARCHITECTURE_ENDTIME, endTime);
        params.put(Codes.ARCHITECTURE_METRICDETAIL_GRANULARITY, String.valueOf(300000));
        params.put(Codes.ARCHITECTURE_METRICDETAIL, "true");
        Set additionalTypes = new HashSet(Arrays.asList(ArchitectureModelRepository.ENTRY_POINT_KEYS));
        Set entryPointVertices = new HashSet();
        Iterator it = entryPoints.iterator();
        while (it.hasNext()) {
            Map entryPoint = (Map) it.next();
            J2EEDependencyGraph graph = repo.getGraphByEntryPoint(entryPoint);
            Iterator vit = graph.getEntryPoints().iterator();
            while (vit.hasNext()) {
                J2EEDependencyVertex v = (J2EEDependencyVertex) vit.next();
                // A NON_INSTRUMENTABLE entry vertex is never collected itself. Instead, each
                // direct call target of a supported type is taken, looking one edge deep only.
                if (v.getJ2EEType().equals("NON_INSTRUMENTABLE")) {
                    Iterator edgeIt = graph.outgoingEdgesOf(v).iterator();
                    while (edgeIt.hasNext()) {
                        J2EEDependencyEdge edge = (J2EEDependencyEdge) edgeIt.next();
                        J2EEDependencyVertex target = (J2EEDependencyVertex) edge.getTarget();
                        if (supportedTypes.contains(target.getJ2EEType())) {
                            entryPointVertices.add(toInstrumentType(target.getIDMap()));
                        }
                    }
                }
                else if (supportedTypes.contains(v.getJ2EEType())) {
                    entryPointVertices.add(toInstrumentType(v.getIDMap()));
                }
            }
        }
        // Because entryPointVertices is a set of maps, each distinct parent identity is queried
        // once, however many method vertices led to it.
        it = entryPointVertices.iterator();
        while (it.hasNext()) {
            Map entity = (Map) it.next();
            Log.info.msg(LOG_TAG, new StringBuffer().append("Getting graph for: ").append(entity).toString());
            // Each entity is queried alone with the shared params, so each one gets a separate
            // graph.
            J2EEDependencyGraph graph = repo.getArchModel(Collections.singleton(entity), params);
            Log.info.msg(LOG_TAG, new StringBuffer().append("Entrypoint: ").append(graph.getEntryPoints()).toString());
            Iterator vit = graph.getEntryPoints().iterator();
            while (vit.hasNext()) {
                J2EEDependencyVertex v = (J2EEDependencyVertex) vit.next();
                EventInfo info = graph.getEventInfo(v);
                // An entry point is dropped only when both arrivals and event count are zero. If
                // either is non-zero, it goes on to the type check.
                if ((info.getArrivals() == 0) && (info.getEventCount() == 0)) {
                    Log.info.msg(LOG_TAG, new StringBuffer().append("Prune graph for ").append(v).toString());
                    continue;
                }
                // Only entry vertices whose type is one of the parent types are returned. Others
                // are logged and skipped.
                if (INSTRUMENTABLE_TYPE.containsValue(v.getJ2EEType())) {
                    Log.info.msg(LOG_TAG, new StringBuffer().append("Add entrypoint ").append(v).toString());
                    resultMap.put(v, graph);
                }
                else {
                    Log.info.msg(LOG_TAG, new StringBuffer().append("Unsupported entrypoint ").append(v.getJ2EEType()).toString());
                }
            }
        }
        queryReqResp.setResultMap(resultMap);
        Log.info.msg(LOG_TAG, "Request complete");
    }

    /**
     * For a type listed in INSTRUMENTABLE_TYPE, the map is rewritten to the parent's identity.
     * Selection keeps the parent type's context keys, less the repository meta keys and the
     * entry-point keys, plus HttpServletRequestParam, and then sets entityTypeID to the parent.
     * Any other type, including a map with no entityTypeID, comes back as the same map object.
     */
    private Map toInstrumentType(Map map) {
        String entityTypeID = (String) map.get("entityTypeID");
        String instrumentableType = (String) INSTRUMENTABLE_TYPE.get(entityTypeID);

        if (instrumentableType != null) {
            // Attention: map is direct reference to graph vertex!
            Set contextKeys = new HashSet(Repository.getInstance().getContextKeyMaskByEntityType(instrumentableType).keySet());
            contextKeys.removeAll(Repository.getInstance().getMetaKeys());
            contextKeys.removeAll(Arrays.asList(ArchitectureModelRepository.ENTRY_POINT_KEYS));
            // This key is added after both removals, so neither removal can drop it.
            contextKeys.add("HttpServletRequestParam");
            Map props = Util.getSelectedProperties(map, contextKeys, Collections.EMPTY_SET);
            // It is set after selection, so the result always names the parent type, whatever
            // selection copied.
            props.put("entityTypeID", instrumentableType);
            return props;
        }
        else {
            return map;
        }
    }
}
