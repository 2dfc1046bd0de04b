/*
 * Builds architecture dependency graphs for a set of entities from the per-entry-point behavior
 * graphs held by ArchitectureModelRepository, then fills them with measured metrics. getArchModel
 * maps the entities to entry points. plot and traverse then walk each entry-point graph depth
 * first, keeping the paths that reach target vertices and everything below a target. addVertex
 * collapses each raw vertex into a coarser entity type picked from the requested local or external
 * types. Client-type calls found in addEdge are expanded by a nested getArchModel call and grafted
 * onto the calling vertex. The metric-free result is cached under a key built from the parameters
 * and entities, and a clone of it receives EventInfo from one metric query over the time window.
 */
package com.renvolin.model.arch;

import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.EventInfo;
import com.renvolin.model.J2EEDependencyEdge;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.J2EEDependencyVertex;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.Codes;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.Query;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.AbstractLog;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.IntSet;
import com.renvolin.util.Log;
import com.renvolin.util.MRUCacheMap;
import com.renvolin.util.MapList;
import com.renvolin.util.MapSet;
import com.renvolin.util.OrMapPredicate;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.RotatingFile;
import com.renvolin.util.RotatingFileImpl;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.io.File;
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
import java.util.TreeSet;

public class ArchitectureModelGrapher {

	private static final String LOG_TAG = "ArchitectureModelGrapher";
	/**
	 * Dump the resulting graphs to the archive directory. This is useful for debugging
	 */ 
	private static final boolean DUMPGRAPH = PropertyFile.getBoolean("ArchitectureModelGrapher.DumpGraph", true); 
	
	/**
	 * Supplies the entity type paths, identity keys and topology keys that addVertex uses to
	 * decide how far a vertex is collapsed.
	 */
	private Repository _repo = Repository.getInstance();

	/**
	 * Supplies the entry-point mapping, the behavior graph of each entry point and the XML dump of
	 * finished graphs.
	 */
	private ArchitectureModelRepository _modelRepo;
	
	/**
	 * Resolves the numeric meId of each metric row back to the entity map that edges and vertices
	 * carry as metrics.
	 */
	private ManagedEntityTable _entityTable;
	
	/**
	 * Maps an entity type to a type it may stand for: addVertex accepts the key type when only the
	 * value type is requested, and relabels the vertex with the value.
	 */
	private static Map NORMALIZED_TYPES = new HashMap();
	
	/**
	 * Maps each entry-point map to the CacheObjects of every intermediate graph that was built
	 * from it, so removeCachedGraphForEntryPoint can evict them.
	 */
	private MapSet _entryToCachedGraphs = new MapSet();
	
	/**
	 * Holds the intermediate, metric-free graphs keyed by the map built in getArchModel; metrics
	 * are only ever added to clones of these.
	 */
	private MRUCacheMap _graphCache = new MRUCacheMap(20);
	
	/**
	 * Stays null if the file cannot be opened, in which case log writes nothing.
	 */
	private RotatingFile _recorder;
	
	/**
	 * Advances on every getArchModel call, nested external calls included, and tags their log
	 * lines as "[id] " so interleaved requests can be told apart.
	 */
	private long _requestID;
	
	boolean trace = PropertyFile.getBoolean("ArchitectureModelGrapher.Trace", false);
	
	/**
	 * Query run once per metric pass, restricted by an OR of every metric entity found on the
	 * graph.
	 */
	private static String QUERY_NAME = "Query.Instrumentation.IndirectCalls.WithWebApp.E2E";
	
	static {
		NORMALIZED_TYPES.put("J2EE.DeploymentDescription", "J2EE.Application");
	}

	ArchitectureModelGrapher(ArchitectureModelRepository repo) {
		_modelRepo = repo;
		_entityTable = ManagedEntityTableFactory.getInstance();
        try {
        	// records the architecture queries and their results
			_recorder = new RotatingFileImpl("", ArchiveDir.getArchiveDir(), "arch-query.csv", 
					10, 32 * 1024 * 1024, new AbstractLog.DefaultHeaderGenerator());
		} catch (IOException e) {
			// Construction still succeeds; only query recording is lost.
			Log.err.recordException(e, LOG_TAG);
		}
	}
	
	/**
	 * Renders each entity map and collects the texts in a TreeSet, so the result ignores
	 * collection order and lists duplicates once; entities [B, A] and [A, B] give the same text
	 * and therefore the same cache key.
	 */
	private String toContainingEntitiesStr(Collection maps) {
		TreeSet ts = new TreeSet();
		Iterator it = maps.iterator();
		while(it.hasNext()) {
			Map m = (Map)it.next();
			ts.add(Util.mapToString(m));
		}
		return ts.toString();
	}
	
	public J2EEDependencyGraph getArchModel(Collection entities, Map params) {
		return getArchModel(entities, params, true);
	}
	
	/**
	 * When getExternal is false, the method neither expands external calls nor adds metrics, and
	 * returns the cached intermediate graph itself; only the nested call below uses that mode.
	 */
	public J2EEDependencyGraph getArchModel(Collection entities, Map params, boolean getExternal) {
		long id = _requestID++;
		String prefix = "[" + id +"] ";
		log(false, prefix + "Querying for " + entities + " params " + params + " getExternal " + getExternal );

		// Cache key for the intermediate graph (without metrics)
		Map intermediateCacheKey = new HashMap(params);
		String containingEntityStr = toContainingEntitiesStr(entities);

		// The key is the request parameters plus the sorted entity text, so time window and metric
		// settings are part of it as well.
		intermediateCacheKey.put("containingEntity", containingEntityStr);
		
		intermediateCacheKey.put("queryName", params.get(Codes.ARCHITECTURE_QUERYNAME));
		
		// A hit skips the whole build, including external expansion.
		J2EEDependencyGraph intermediateGraph = (J2EEDependencyGraph)_graphCache.get(intermediateCacheKey);
		if(intermediateGraph == null) {
			log(false, prefix + "Intermediate graph not found in cache, building");

			intermediateGraph = new J2EEDependencyGraph(intermediateCacheKey.toString(), J2EEDependencyGraph.J2EE_METHOD, 0L);

			Set localTypes = new HashSet(Util.stringToList((String)params.get(Codes.ARCHITECTURE_LOCAL_TYPES), ","));
			Set externalTypes = new HashSet(Util.stringToList((String)params.get(Codes.ARCHITECTURE_EXTERNAL_TYPES), ","));
			Set edgeTypes = new HashSet(Util.stringToList((String)params.get(Codes.ARCHITECTURE_EDGE_TYPES), ","));
			String queryMetricForDynamicEdgeString = (String)params.get(Codes.ARCHITECTURE_QUERY_METRIC_FOR_DYNAMIC_EDGE);
			
			// Each entry point maps to the set of target entity maps that the walk of its graph
			// must reach.
			MapSet entryPoints = _modelRepo.getEntryPointForEntities(entities);
			// plot the behavior graph of each entry point, keeping the paths that reach its targets

			Map externalVertices = new HashMap();
			Iterator it = entryPoints.iterator();
			while(it.hasNext()) {
				Map.Entry entry = (Map.Entry)it.next();
				Map entryPoint = (Map)entry.getKey();
				Set targets = (Set)entry.getValue();
				log(false, prefix + "Plot from subgraph " + entryPoint + " targets = " + targets);
				CacheObject cache = new CacheObject();
				cache._cacheKey = intermediateCacheKey;
				cache._graph = intermediateGraph;
				// Registered before plotting, so every entry point that contributed to this key
				// can later evict it.
				_entryToCachedGraphs.addToSet(entryPoint, cache);
				plot(intermediateGraph, _modelRepo.getGraphByEntryPoint(entryPoint), targets, localTypes, externalTypes, externalVertices);
			}
			
			// normalizing external vertices and merge with graph
			if(getExternal && externalVertices.size() > 0) {
				Iterator it2 = externalVertices.entrySet().iterator();
				while(it2.hasNext()) {
					Map.Entry entry = (Map.Entry)it2.next();
					Map entity = new HashMap((Map)entry.getKey());
					String entityType = (String)entity.get("entityTypeID");
					// EJB
					if("J2EE.Component.EJB.Instrumentable.Method".equals(entityType)) {
						// Copying classID into entryPointID turns the method entity into an
						// entry-point entity; only EJB and WebService methods are expanded this
						// way, other client targets stay leaves.
						entity.put("entryPointID", entity.get("classID"));
						entity.put("entryPointTypeID", "EJB");
					} 
					// WebService
					else if("WebService.PortComponent.Method".equals(entityType)) {
						entity.put("entryPointID", entity.get("classID"));
						entity.put("entryPointTypeID", "WebService");
					}
					else {
						log(false, prefix + "Skip external graph for " + entity);
						continue;
					}
					
					log(false, prefix + "Getting external graph for " + entity);
										
					// Passing false stops expansion after one level and returns that callee's
					// cached graph without metrics; the call also takes its own request ID and may
					// dump its own file.
					J2EEDependencyGraph externalGraph = getArchModel(Collections.singleton(entity), params, false);
					Set externalEntries = externalGraph.getEntryPoints();
					
					J2EEDependencyVertex vertex = (J2EEDependencyVertex)entry.getValue();
					Iterator it3 = externalGraph.edgeSet().iterator();
					while(it3.hasNext()) {
						J2EEDependencyEdge edge = (J2EEDependencyEdge)it3.next();
						// Edges leaving the callee graph's entry points are re-rooted at the local
						// calling vertex, so the callee continues the caller's path; deeper edges
						// are added unchanged with their event info.
						if(externalEntries.contains(edge.getSource())) {
							J2EEDependencyEdge newEdge = new J2EEDependencyEdge(vertex, edge.getTarget(), edge.getJ2EEEdgeType());
							newEdge.addMetrics(edge.getMetrics());
							intermediateGraph.addEdge(newEdge, null);
							if(trace) {
								log(false, prefix + "added normalized external edge " + newEdge + " from " + edge + " metrics = " + edge.getMetrics());
							}
						}
						else {
							if(trace) {
								log(false, "added external edge " + edge + " metrics = " + edge.getMetrics());
							}
							intermediateGraph.addEdge(edge, externalGraph.getEventInfo(edge));
						}
					}
				}
			}
			
			// Stored only after external expansion, so a later hit returns the expanded graph.
			_graphCache.put(intermediateCacheKey, intermediateGraph);
			
		} // end of building new intermediate graph
		else {
			log(false, "Found cached intermediate graph");
		}
		
		long startTime = Long.valueOf((String)params.get(Codes.ARCHITECTURE_STARTTIME));
		long endTime = Long.valueOf((String)params.get(Codes.ARCHITECTURE_ENDTIME));
		boolean fullMetric = Boolean.valueOf((String)params.get(Codes.ARCHITECTURE_METRICDETAIL));
		
		// By default one slot spans the whole window: start 0 and end 3600000 give granularity
		// 3600000 and one time slot, while full detail with granularity 60000 gives 60 slots.
		int granularity = (int)(endTime - startTime);
		if(fullMetric) {
			String granularityStr = (String)params.get(Codes.ARCHITECTURE_METRICDETAIL_GRANULARITY);
			if(granularityStr != null) {
				granularity = Integer.parseInt(granularityStr);
			}
			else {
				log(false, prefix + "Warning: Granularity for full metric not specified");
			}
		}
		
		J2EEDependencyGraph finalGraph = intermediateGraph;
		if(getExternal) {
			// The metrics go into a copy, so the cached graph stays without them.
			try {
				// The metric pass writes EventInfo into the graph it is given, so it works on a
				// clone and the cached graph stays free of metrics for the next request.
				finalGraph = getGraphWithMetrics((J2EEDependencyGraph)intermediateGraph.clone(), startTime, endTime, fullMetric, granularity);
			} catch(CloneNotSupportedException e) {
				throw new RuntimeException(e);
			}
		}
		
		log(false, prefix + "Returning final graph #nodes: " + finalGraph.vertexSet().size() + " #edges: " + finalGraph.edgeSet().size());
		
		if(DUMPGRAPH) {
			// Named by the MD5 of the entities text, so repeating a request with the same text
			// overwrites the same file.
			String filename = ArchiveDir.getArchiveDir() + File.separator + "archmodel" + File.separator + Util.getMD5Hash(entities.toString()) + ".xml";
			log(false, prefix + "Dump graph to " + filename);
			_modelRepo.dumpGraph(finalGraph, filename);
		}
		
		return finalGraph;
	}
	
	/**
	 * Builds an uncached graph for one entry point, with its own entry vertices as targets and no
	 * external expansion.
	 */
	public J2EEDependencyGraph getArchModelForEntryPoint(Map entryPoint, Map params) {
		J2EEDependencyGraph graph = new J2EEDependencyGraph(entryPoint.toString(), J2EEDependencyGraph.J2EE_METHOD, 0L);
				
		Set localTypes = new HashSet(Util.stringToList((String)params.get(Codes.ARCHITECTURE_LOCAL_TYPES), ","));
		Set externalTypes = new HashSet(Util.stringToList((String)params.get(Codes.ARCHITECTURE_EXTERNAL_TYPES), ","));
		Set edgeTypes = new HashSet(Util.stringToList((String)params.get(Codes.ARCHITECTURE_EDGE_TYPES), ","));
		String queryMetricForDynamicEdgeString = (String)params.get(Codes.ARCHITECTURE_QUERY_METRIC_FOR_DYNAMIC_EDGE);

		J2EEDependencyGraph entryPointGraph = _modelRepo.getGraphByEntryPoint(entryPoint);
		Set entryPoints = entryPointGraph.getEntryPoints();
		
		Set entities = new HashSet();
		Iterator it = entryPoints.iterator();
		while(it.hasNext()) {
			J2EEDependencyVertex v = (J2EEDependencyVertex)it.next();
			Map m = v.getIDMap();
			String entityType = (String)m.get("entityTypeID");
			// A non-instrumentable entry point has no vertex of its own in the result (addVertex
			// returns null for it), so the vertices it calls become the targets instead.
			if(entityType.equals("NON_INSTRUMENTABLE")) {
				// for a non-instrumentable entry point, target the vertices it calls
				List edges = entryPointGraph.outgoingEdgesOf(v);
				Iterator it2 = edges.iterator();
				while(it2.hasNext()) {
					J2EEDependencyEdge edge = (J2EEDependencyEdge)it2.next();
					J2EEDependencyVertex v2 = (J2EEDependencyVertex)edge.getTarget();
					entities.add(v2.getIDMap());
				}
			}
			else {
				entities.add(m);
			}
		}
		
		// A throwaway map receives any external vertices, since this path does not expand them.
		plot(graph, entryPointGraph, entities, localTypes, externalTypes, new HashMap());
		long startTime = Long.valueOf((String)params.get(Codes.ARCHITECTURE_STARTTIME));
		long endTime = Long.valueOf((String)params.get(Codes.ARCHITECTURE_ENDTIME));
		boolean metricDetail = Boolean.valueOf((String)params.get(Codes.ARCHITECTURE_METRICDETAIL));
		int granularity = (int)(endTime - startTime);
		if(metricDetail) {
			String granularityStr = (String)params.get(Codes.ARCHITECTURE_METRICDETAIL_GRANULARITY);
			if(granularityStr != null) {
				granularity = Integer.parseInt(granularityStr);
			}
			else {
				log(false, "Warning: Granularity for full metric not specified");
			}
		}
		
		// The metric pass fills the graph in place and returns the same object, so the graph
		// returned below is the filled one.
		J2EEDependencyGraph finalGraph = getGraphWithMetrics(graph, startTime, endTime, metricDetail, granularity);
		
		pruneGraph(finalGraph);
		
		if(DUMPGRAPH) {
			String filename = ArchiveDir.getArchiveDir() + File.separator + "archmodel" + File.separator + Util.getMD5Hash(entryPoint.toString()) + ".xml";
			log(false, "Dump graph to " + filename);
			_modelRepo.dumpGraph(finalGraph, filename);
		}
		
		log(false, "Returning final graph #nodes: " + finalGraph.vertexSet().size() + " #edges: " + finalGraph.edgeSet().size());
				
		return graph;
	}
	
	private void pruneGraph(J2EEDependencyGraph graph) {
		Set vertices = new HashSet(graph.vertexSet());
		Iterator it = vertices.iterator();
		while(it.hasNext()) {
			J2EEDependencyVertex v = (J2EEDependencyVertex)it.next();
			EventInfo info = graph.getEventInfo(v);
			if(info.getEventCount() == 0 && info.getArrivals() == 0) {
				// vertices without events are currently kept
			}
		}
	}
	
	/**
	 * Writes the message to the query recorder, if it is available.
	 * @param synchronization unused
	 * @param message
	 */
	public void log(boolean synchronization, String message) {
		// The synchronization flag is ignored; each message is one record in the rotating query
		// file.
		if(_recorder != null) {
			_recorder.put(new StringBuffer(message));
		}
	}
	
    /**
     * Collects the metric entities of every root vertex and every edge, runs one metric query
     * restricted to them, and adds each result row as EventInfo to the matching edges, or to the
     * matching roots when no edge carries that metric.
     */
    private J2EEDependencyGraph getGraphWithMetrics(J2EEDependencyGraph graph, long startTime, long endTime, boolean metricDetail, int metricDetailGranularity) {
        // fill in the metrics, loop through metrics once
    	 // metric map => edge
    	OrMapPredicate orPred = new OrMapPredicate();
		MapList metricPerVertex = new MapList();
		MapList metricPerEdge = new MapList();

    	Iterator it = graph.vertexSet().iterator();
		while(it.hasNext()) {
			J2EEDependencyVertex vertex = (J2EEDependencyVertex)it.next();
			// Only vertices without incoming edges take part in vertex metrics; other vertices
			// receive time through the edges that end at them.
			if(graph.incomingEdgesOf(vertex).size() != 0) continue; 
			Iterator iterMetrics = graph.getMetrics(vertex).iterator();
			while(iterMetrics.hasNext()) {
				Map entity = (Map)iterMetrics.next();
				// The same entity can be listed under several vertices or edges, and each of them
				// receives every row for it.
				metricPerVertex.addToList(entity, vertex);
				orPred.addPredicate(new SimpleMapPredicate(entity));
			}
		}

		it = graph.edgeSet().iterator();
		while (it.hasNext()) {
			J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
			Iterator it2 = edge.getMetrics().iterator();
			while(it2.hasNext()) {
				Map entity = (Map)it2.next();
				metricPerEdge.addToList(entity, edge);
				orPred.addPredicate(new SimpleMapPredicate(entity));
			}
		}

		Map metricCache = new HashMap();
		
		UIProviderManager uiMan = UIProviderManager.getInstance();
        TimeContext timeContext = new TimeContext(startTime, endTime);
        
        Map contextMap = new HashMap();
        contextMap.put(ViewContext.QUERY_CONTEXT_PREDICATE, orPred);
        

        Query query = uiMan.createQueryInstance(QUERY_NAME, timeContext, contextMap);
        List keys = new ArrayList(Arrays.asList(new String[] {"meId"} ));
		
        // Number of buckets the query splits the window into, for example a 3600000 window with
        // granularity 60000 gives 60; granularity must be nonzero.
        int timeSlots = (int)(endTime-startTime) / metricDetailGranularity; 
        
        ResultData rst = ((GenericQuery)query).executeMetricQuery(keys, "classID", timeSlots, false);
        IntSet meIds = new IntSet();
        if (rst != null){
            String[] keyNames = rst.getKeyColumnNames();
            for (int i = 0; i < rst.rowCount(); i++){
            	String[] keyValues = rst.getRowKeys(i);
            	// Key column 0 is the bucket timestamp and column 1 is the meId, matching the keys
            	// passed to the query.
            	String meId = keyValues[1];

            	int meid = Integer.parseInt(meId);
            	Map metric = _entityTable.getMap(meid);
            	meIds.add(meid);
            	
            	Cell[] data = rst.getRowData(i);
            	long timestamp = Long.parseLong(keyValues[0]);
            	// Data columns are, in order, total duration, sum of squared durations, visit
            	// count, arrivals, minimum and maximum response time.
            	long duration = data[0].longValue();
            	long durationSSQ = data[1].longValue();
            	int visitCount = data[2].intValue();
            	int arrivals = data[3].intValue();

            	long responseTimeMin = (long)data[4].intValue();
            	long responseTimeMax = (long)data[5].intValue();
            	
                EventInfo info = new EventInfo();
                info.setStartTime(timestamp);
                // Each row covers one bucket from its timestamp to timestamp plus granularity.
                info.setEndTime(timestamp + metricDetailGranularity);
                info.setDuration(duration);
                info.setResponseTimeSSQ(durationSSQ);
                info.setEventCount(visitCount);
                info.setArrivals(arrivals);
                info.setResponseTimeMin(responseTimeMin);
                info.setResponseTimeMax(responseTimeMax);

        		List list = metricPerEdge.getList(metric);
        		// Edge matches take precedence: a metric found on any edge is never added to a
        		// root vertex.
        		if(list.size() > 0) {
        			Iterator it2 = list.iterator();
        			while(it2.hasNext()) {
        				J2EEDependencyEdge edge = (J2EEDependencyEdge)it2.next();

        				// mark the edge as metric based
        				edge.setFromMetric(true);
        				
        				// mark the edge to contain the matched metric
        				edge.addMetric(metric);
        			
        				// if a metric is found, store it in graph
    					graph.getEventInfo(edge).add(info);
    					// add response time to target vertex;
        				graph.getEventInfo((J2EEDependencyVertex)edge.getTarget()).add(info);
        				if(metricDetail) {
        					graph.getEventInfo(edge).addDetail(info);
        				}
        			} 
        		}
        		else {
        			list = metricPerVertex.getList(metric);
        			Iterator it2 = list.iterator();
        			while(it2.hasNext()) {
        				J2EEDependencyVertex vertex = (J2EEDependencyVertex)it2.next();
        				if(graph.incomingEdgesOf(vertex).size() == 0) {
        					graph.getEventInfo(vertex).add(info);
        					if(metricDetail) {
        						graph.getEventInfo(vertex).addDetail(info);
        					}
        				}
        			}
        		}
        	}
            log(false, "me with metrics " + meIds.toIntString());
        }
        return graph;
    }
    
	/**
	 * Walks the behavior graph from each of its entry vertices and copies into graph only the
	 * paths that reach a target, plus all edges below a target.
	 */
	private void plot(J2EEDependencyGraph graph, J2EEDependencyGraph subGraph, Collection targets, Set localTypes, Set externalTypes, Map externalVertices) {
		Set entryPointVertices = subGraph.getEntryPoints();

		if(entryPointVertices.size() == 0) {
			log(false, "No entry point vertex found for " + subGraph);
		}
		
		Iterator it = entryPointVertices.iterator(); 

		while(it.hasNext()) {
			int level = 0;
			J2EEDependencyVertex vertex = (J2EEDependencyVertex)it.next();
			// An entry vertex is added as a local source only when it is itself a target;
			// otherwise it appears only if a kept edge leaves it.
			if(targets.contains(vertex.getIDMap())) {
				addVertex(graph, "SOURCE", vertex, localTypes, externalTypes, true, level);
			}
			// Each entry vertex starts with an empty visited map and in unmodeled mode at level 1.
			traverse(graph, subGraph, vertex, targets, localTypes, externalTypes, false, level + 1, new HashMap(), externalVertices);
		}
	}
	
	/**
	 * Returns the collapsed vertex that represents the raw vertex in graph, or null for a
	 * non-instrumentable one; vertices named by equal collapsed maps get the same name.
	 */
	private J2EEDependencyVertex addVertex(J2EEDependencyGraph graph, String sourceOrDest, J2EEDependencyVertex vertex, Set localTypes, Set externalTypes, boolean isLocal, int nodeLevel) {
		Map idMap = new HashMap(vertex.getIDMap());
		
		// Entry point keys are dropped so that the same entity reached from different entry points
		// produces the same map.
		Util.removeEntries(idMap, Util.asSet(ArchitectureModelRepository.ENTRY_POINT_KEYS));
 		
		String entityType = (String)idMap.get("entityTypeID");

		if(entityType.equals("NON_INSTRUMENTABLE")) {
			return null;
		}
		
		// Without statement, method and class IDs, all calls through one connection pool or JMS
		// client collapse into one vertex.
		if(entityType.equals("J2EE.JDBC.ConnectionPool") || entityType.equals("J2EE.JMSClient")) {
			idMap.remove("sqlStatementID");
			idMap.remove("methodID");
			idMap.remove("classID");
		}
	
		// The chosen type path reflects the requested granularity: database server for pools, then
		// cluster when a real cluster ID exists, then server (also requested through Machine),
		// else the entity's own type.
		Set qualifyTypes = isLocal ? localTypes : externalTypes;
		List path = null;

		String clusterID = (String)idMap.get("clusterID");
		if(entityType.equals("J2EE.JDBC.ConnectionPool") && qualifyTypes.contains("J2EE.DBServer")) {
       path = _repo.getEntityPathAsList("J2EE.DBServer");
		}
		else if(qualifyTypes.contains("J2EE.Cluster") && clusterID != null && !clusterID.equals("n/a")) {
			path = _repo.getEntityPathAsList("J2EE.Cluster");
		}
		else if(qualifyTypes.contains("J2EE.Server") || qualifyTypes.contains("J2EE.Machine")) {
			path = _repo.getEntityPathAsList("J2EE.Server");
		}
		else {
			path = _repo.getEntityPathAsList(entityType);
		}
		
		J2EEDependencyVertex result = null;
		if(path != null) {
			// The path is checked from its last element back, so the qualifying type nearest the
			// end wins.
			for(int i=path.size()-1; i>=0; i--) {
				String type = (String)path.get(i);
				String normalizedType = (String)NORMALIZED_TYPES.get(type);
				if(qualifyTypes.contains(type) || qualifyTypes.contains(normalizedType)) {
					// The collapsed identity keeps that type's identity keys, the topology keys
					// and two extra keys, and drops every other property of the raw vertex.
					Set idKeys = new HashSet(_repo.getEntityIdentityKeys(type));
					idKeys.addAll(Repository.getInstance().getTopologyKeys2());
					idKeys.add("jdbcConnectStringID");
					idKeys.add("HttpServletRequestParam");
					
					Map newIDMap = Util.getSelectedProperties(idMap, idKeys, Collections.EMPTY_SET);

					if(qualifyTypes.contains(type)) {
						newIDMap.put("entityTypeID", type);
					}
					else {
						newIDMap.put("entityTypeID", normalizedType);
					}
					result = new J2EEDependencyVertex(Util.mapToString(newIDMap), newIDMap, "");
					break;
				}
			}
		}
										
		// if not found in qualify types, just put the original vertex
		if(result == null) {
			result = new J2EEDependencyVertex(Util.mapToString(idMap), idMap, "");
			if(trace) {
				log(false, "Added " + sourceOrDest + " " + vertex.getIDMap() + "(ID: " + vertex.getName() + ")");
			}
		}
		else {
			if(trace) {
				log(false, "Added " + sourceOrDest + " " + result.getIDMap() + " for " + vertex.getIDMap() + "(ID: " + vertex.getName() + ")");
			}
		}
		
		// Local vertices are added as start vertices.
		if(isLocal) {
			graph.addStartVertex(result);
		}
		else {
			graph.addVertex(result);
		}
		
		// keep the lowest level seen for the vertex
		long currentLevel = graph.getNodeLevels().getCount(result);
		// A vertex reached at several depths keeps the smallest level it was added at.
		if(currentLevel > nodeLevel) {
			graph.getNodeLevels().setCount(result, nodeLevel);
		}
		
		return result;
	}
	
	/**
	 * Returns true when some edge was added at or below vertex. In unmodeled mode edges are kept
	 * only on paths that lead to a target. Once a target is reached (modeled), every edge below it
	 * is kept.
	 */
	private boolean traverse(J2EEDependencyGraph graph, J2EEDependencyGraph subGraph, J2EEDependencyVertex vertex, Collection targets, Set localTypes, Set externalTypes, boolean modeled, int nodeLevel, Map visited, Map externalVertices) {
		boolean b;
		if(trace) {
			log(false, "Traverse level " + nodeLevel + " " + Util.getChecksum(vertex.getIDMap()));
		}
		
		// Only vertices on the current path are in visited, so this hit means a cycle; it is cut
		// here.
		if(visited.containsKey(vertex.getIDMap())) {
			Boolean result = (Boolean)visited.get(vertex.getIDMap());
			if(trace) {
				log(false, "Stop at visited " + vertex.getIDMap());
			}
															
			// a vertex already on the current path adds an edge only when modeled
			return modeled; 
		}
		// Only the key matters; the stored value is null.
		visited.put(vertex.getIDMap(), null);
		
		boolean edgeAdded = false;
		
		// Depth is capped at 100 levels; deeper edges are skipped and logged.
		if(nodeLevel < 100) {
			//recursively traverses to dest vertex
			Iterator it = subGraph.outgoingEdgesOf(vertex).iterator();
			while(it.hasNext()) {
				J2EEDependencyEdge edge = (J2EEDependencyEdge)it.next();
				J2EEDependencyVertex dest = (J2EEDependencyVertex)edge.getTarget();
				
				if(modeled) {
					addEdge(graph, edge, localTypes, externalTypes, targets.contains(vertex.getIDMap()), targets.contains(dest.getIDMap()), nodeLevel, externalVertices);
					edgeAdded = true;
					traverse(graph, subGraph, dest, targets, localTypes, externalTypes, true, nodeLevel + 1, visited, externalVertices);
				} 
				else {
					// Reaching a target adds the edge with the destination marked local and
					// switches to modeled mode for everything below it.
					if(targets.contains(dest.getIDMap())) {
						addEdge(graph, edge, localTypes, externalTypes, false, true, nodeLevel, externalVertices);
						edgeAdded = true;
						traverse(graph, subGraph, dest, targets, localTypes, externalTypes, true, nodeLevel + 1, visited, externalVertices);
					} else {
						// The edge is added after its subtree, and only if the subtree added
						// something, so dead-end branches leave nothing behind.
						b = traverse(graph, subGraph, dest, targets, localTypes, externalTypes, false, nodeLevel + 1, visited, externalVertices);
						if(b) {
							addEdge(graph, edge, localTypes, externalTypes, false, false, nodeLevel, externalVertices);
							edgeAdded = true;
						}
					}
				}
			}
		}
		else {
			log(false, "Stop traversal at level 100");
		}
		// Removing the vertex on the way out lets another path walk it again; only the current
		// path blocks revisits.
		visited.remove(vertex.getIDMap());
		return edgeAdded;
	}
	
	/**
	 * Both endpoints are collapsed through addVertex at the same level before the edge is copied
	 * with its metric entities.
	 */
	private void addEdge(J2EEDependencyGraph graph, J2EEDependencyEdge edge, Set localTypes, Set externalTypes, boolean sourceIsLocal, boolean destIsLocal, int nodeLevel, Map externalVertices) {
		J2EEDependencyVertex source = addVertex(graph, "SOURCE", (J2EEDependencyVertex)edge.getSource(), localTypes, externalTypes, sourceIsLocal, nodeLevel);
		J2EEDependencyVertex dest = addVertex(graph, "DEST", (J2EEDependencyVertex)edge.getTarget(), localTypes, externalTypes, destIsLocal, nodeLevel);
		// When the source is non-instrumentable there is no source vertex, so the edge's metrics
		// are attached to the destination vertex instead.
		if(source == null) {
			graph.addMetrics(dest, edge.getMetrics());
		} 
		else if(!source.equals(dest)) { // don't add self-edge
			J2EEDependencyEdge newEdge = new J2EEDependencyEdge(source, dest, edge.getJ2EEEdgeType());
            newEdge.addMetrics(edge.getMetrics());
            graph.addEdge(newEdge);
            Set metrics = edge.getMetrics();

    		if(trace) {
    			log(false, "Created edge " + newEdge + " from " + edge + " metrics = " + metrics);
    		}
    		
    		// for client-type metrics, register the target as an external vertex
    		Iterator it = metrics.iterator();
    		while(it.hasNext()) {
    			Map metric = (Map)it.next();
    			// A client-type metric marks the call's raw target as external; it is stored
    			// without entry point keys, mapped to its collapsed vertex, so getArchModel can
    			// expand it.
    			if(ArchitectureModeler.CLIENT_TYPES.contains(metric.get("entityTypeID"))) {
    				J2EEDependencyVertex external = (J2EEDependencyVertex)edge.getTarget();
    				Map entity = new HashMap(external.getIDMap());
    				log(false, "Detected external vertex " + entity);
    				Util.removeEntries(entity, new HashSet(Arrays.asList(ArchitectureModelRepository.ENTRY_POINT_KEYS)));
    				externalVertices.put(entity, dest);
    			}
    		}
		}
	}
	
	/**
	 * Evicts every intermediate graph built from the entry point, so the next request for those
	 * entities rebuilds it; the entry-point mapping itself stays.
	 */
	public void removeCachedGraphForEntryPoint(Map entryPoint) {
		Set graphs = _entryToCachedGraphs.getSet(entryPoint);
		Iterator it = graphs.iterator();
		while(it.hasNext()) {
			CacheObject cache = (CacheObject)it.next();
			_graphCache.remove(cache._cacheKey);
		}
	}
	
	/**
	 * Pairs a cache key with the graph stored under it; eviction reads only the key.
	 */
	public class CacheObject {
		Map _cacheKey;
		J2EEDependencyGraph _graph;
	}
}
