/*
 * Builds a J2EEDependencyGraph from traced call events. getEventTracing queries the events of one
 * root transaction, arranges the node events into an event tree and walks it depth first, turning
 * each event into a vertex and each parent-child call into a TRACED_CALL edge. It then fetches
 * architecture graphs for the parent event and for sub-transaction events through the
 * infrastructure model and splices them in with SUB_TRACED_CALL edges, giving each a distance
 * budget reduced by one. getEventTracingByTime picks one event per root transaction in a time
 * window and merges each traced graph into a graph the caller supplies. Vertex lookups and
 * event-to-vertex links are kept in instance maps that persist across calls.
 */
package com.renvolin.model;

import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.EventTree;
import com.renvolin.util.EventTreeBuilder;
import com.renvolin.util.EventTreeNode;
import com.renvolin.util.OrMapPredicate;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventTracingModelCreator {
	private static final String LOG_TAG = "EventTracingModelCreator";	

	private ManagedEntityTable _keySchemaTable;
	private J2EEDependencyRepository _repo;
	private Set _types;
	private InfrastructureModel _model;
	private Map _params;
    /**
     * Cache from an "instanceClass#method" key to a vertex found by the EJB base-class fallback or
     * created as an external vertex in findOrCreateVertex; it is never cleared, so entries carry
     * over across calls on this instance.
     */
    private Map _unknownVertices = new HashMap();
    /**
     * Maps an event ID to the graph vertex built for it in buildGraphUsingTree; getEventTracing
     * looks up a sub-transaction's parentNodeEventID here to find where to attach its child graph,
     * and entries from earlier calls remain when getEventTracingByTime calls getEventTracing
     * repeatedly.
     */
    private Map _eventToNodeMap = new HashMap();
    
	
	public EventTracingModelCreator(J2EEDependencyRepository repo, Map initParams, Set types, InfrastructureModel model) throws SQLException {
		_keySchemaTable =  ManagedEntityTableFactory.getInstance();
		_repo = repo;
		_types = types;
		_model = model;
		_params = initParams;
	}
    
	/**
	 * Fills graph with the trace around eventId and returns the same graph object. The event query
	 * is closed before the parent and child graphs are fetched. When a parent event is found,
	 * thisEvent must also be among the results, since its attributes are read for the parent
	 * merge.
	 */
	public J2EEDependencyGraph getEventTracing(J2EEDependencyGraph graph, String eventId, String eventParentId, String eventRootTransId, int maxIncomingDistance, int maxOutgoingDistance) throws SQLException {
		// Uses the widest possible time window, so the ID predicate below decides which events
		// come back.
		EventQueryAdaptor adaptor = DataAdaptorFactory.getInstance().getEventQueryAdaptor(0L, Long.MAX_VALUE);
		List subTrans = new ArrayList();
		RenvolinEvent thisEvent = null;
		RenvolinEvent parentEvent = null;
            
		try {

			String uid = eventId;
			OrMapPredicate predicate = new OrMapPredicate();
			SimpleMapPredicate idPredicate = new SimpleMapPredicate();

			// event_parent = eventId OR event_id = eventId, both within the root transaction
			idPredicate.setPredicate("event_parent", uid);
			idPredicate.setPredicate("event_root_transaction", eventRootTransId);
			predicate.addPredicate(idPredicate);

			idPredicate = new SimpleMapPredicate();
			idPredicate.setPredicate("event_id", uid);
			idPredicate.setPredicate("event_root_transaction", eventRootTransId);
			predicate.addPredicate(idPredicate);

			// The parent ID joins the query only when isTransId accepts it: for example "abc" is
			// added, but "42" or "1.2" is not. When it is not added, parentEvent stays null and
			// the parent merge below is skipped.
			boolean hasParent = false;
			if (eventParentId != null) {
				hasParent = isTransId(eventParentId);
				if (hasParent) {
					// OR event_id = eventParentId
					idPredicate = new SimpleMapPredicate();
					idPredicate.setPredicate("event_id", eventParentId);
					// This third alternative carries no root-transaction condition, unlike the two
					// above.
					predicate.addPredicate(idPredicate);
				}
			}
			adaptor.setEventPredicate(predicate);
			adaptor.setOrdering(1);
			adaptor.setOrdering(8);
			adaptor.setOrdering(4);
			adaptor.setOrdering(11);
			adaptor.setOrdering(12);
			adaptor.setOrdering(2);
			adaptor.setOrdering(10);
			adaptor.setOrdering(5);
                
			List events = new ArrayList();
			ResultData result = adaptor.query("EventArch");
                
			// Each row becomes a RenvolinEvent and lands in exactly one bucket, checked in this
			// order: the requested event, the parent (only when hasParent), a sub-transaction (any
			// type other than Event.Execution.Node), or a node event for the call tree. The
			// requested event is therefore kept out of the tree.
			for (int i = 0; i < result.rowCount(); i++) {
				String[] keys = result.getRowKeys(i);
				result.getRowData(i);
					
				long startTs = Long.parseLong(keys[0]);
				String eId = keys[1];
				String eType = keys[2];
				String eParentId = keys[3];
				String eParentTypeId = keys[4];
					
				long endTs = Long.parseLong(keys[5]);
				String eInstance = keys[6];
				String meId = keys[7];

				Cell[] rowData = result.getRowData(i);
				Map eventAttrs = (Map) rowData[0].getObject();
				// Copied into a new HashMap so the event holds its own property map rather than
				// the cell's object.
				Map meProperties = new HashMap((Map) rowData[1].getObject());

				// any event type other than Event.Execution.Node is a subtransaction
				boolean isSubTrans = !eType.equals("Event.Execution.Node");
				RenvolinEvent event = new RenvolinEvent(eId, eId, eType, eInstance, eParentId, eParentTypeId, eventAttrs, meProperties, startTs, endTs);
				event.setEventMEId(meId);
				
				if (eId.equals(eventId)) {
					// this event
					thisEvent = event;
				} else if (hasParent && eId.equals(eventParentId)) {
					// event parent
					parentEvent = event;
				} else if (isSubTrans) {
					// subtransaction
					subTrans.add(event);
				} else {
					events.add(new EventTreeNode(eId, event));
				}
			}

			// buildGraphUsingTree starts from the first-level events with a null caller, which
			// makes them start vertices and fills _eventToNodeMap for the sub-transaction step
			// below.
			EventTreeBuilder builder = new EventTreeBuilder(events);
			EventTree tree = builder.getTree();

			buildGraphUsingTree(graph, tree, null, tree.getFirstLevelEvents());
		} finally {
			// Closing in finally releases the adaptor even if the query or tree building throws.
			adaptor.close();
		}

		// merge parent graph
		if ((maxIncomingDistance > 0) && (parentEvent != null)) {
			String parentEventNodeId = (String)thisEvent.getEventAttributes().get("parentNodeEventID");
                
			if (parentEventNodeId != null) {
				// get hierachical components of parent entity
				Map newParams = new HashMap(_params);

				newParams.put("EventID", parentEvent.getEventID());
				newParams.put("EventParentID", parentEvent.getParentEventId());
				newParams.put("EventMeID", parentEvent.getEventMEId());
					
				newParams.put("MaxIncomingDistance", String.valueOf(maxIncomingDistance - 1));
				newParams.put("MaxOutgoingDistance", "0"); // disable, parent shouldn't have more incoming paths!
                                
				List entities = _model.searchManagedEntityByIDMap(parentEvent.getManagedEntityPropertyMap());
				if (entities.size() > 0) {
					J2EEDependencyGraph parentGraph = _model.getArchitectureModel(entities, newParams, -1L);
                        
					// now we do the linking
					J2EEDependencyVertex vertex = searchConnectingNodeInGraph(parentGraph, parentEventNodeId);
					if (vertex != null) {
						mergeParentGraph(graph, parentGraph, vertex, thisEvent);
					} else {
						_repo.logError(false, new StringBuffer().append("Cannot resolve connecting node ").append(parentEventNodeId).append(" in parent graph ").append(parentEvent.getEventID()).append(", parent event graph not added").toString());
					}
				} else {
					_repo.logError(false, new StringBuffer().append("Cannot resolve entity of event ").append(parentEvent.getEventID()).append(", parent event graph not added").toString());
				}
			} else {
				_repo.logError(false, new StringBuffer().append("Cannot resolve parentEventNodeId of ").append(thisEvent.getEventID()).append(", parent event graph not added").toString());
			}
		}

		// merge sub graphs
		if ((maxOutgoingDistance > 0) && (subTrans.size() > 0)) {
			Iterator it = subTrans.iterator();
			while (it.hasNext()) {
				RenvolinEvent event = (RenvolinEvent)it.next();
                        
				String parentEventNodeId = (String)event.getEventAttributes().get("parentNodeEventID");
				if (parentEventNodeId != null) {
					if (_eventToNodeMap.containsKey(parentEventNodeId)) {
							// get hierachical components of sub entity
						Map newParams = new HashMap(_params);
							
						newParams.put("EventID", event.getEventID());
						newParams.put("EventParentID", event.getParentEventId());
						newParams.put("EventMeID", event.getEventMEId());
						newParams.put("MaxIncomingDistance", "0"); // disable, child shouldn't have more incoming paths!
						newParams.put("MaxOutgoingDistance", String.valueOf(maxOutgoingDistance - 1));
							
						List entities = _model.searchManagedEntityByIDMap(event.getManagedEntityPropertyMap());
						if (entities.size() > 0) {
							J2EEDependencyGraph childGraph = _model.getArchitectureModel(entities, newParams, -1L);
								
							// now we do the linking
							mergeChildGraph(graph, childGraph, (J2EEDependencyVertex)_eventToNodeMap.get(parentEventNodeId), event);
						} else {
							_repo.logError(false, new StringBuffer().append("Cannot resolve entity of event ").append(event.getEventID()).append(", child event graph not added").toString());
						}
					}
				} else {
					_repo.logError(false, new StringBuffer().append("Cannot resolve parentEventNodeId of ").append(event.getEventID()).append(", child event graph not added").toString());
				}
			}
		}
        
		return graph;
	}

	/**
	 * Scans every vertex and returns the first whose event info lists eventId, or null if none
	 * does. With several matches, the one returned depends on the vertex set's iteration order.
	 */
	private J2EEDependencyVertex searchConnectingNodeInGraph(J2EEDependencyGraph parentGraph, String eventId) {
		Iterator it = parentGraph.vertexSet().iterator();
		while (it.hasNext()) {
			J2EEDependencyVertex vertex = (J2EEDependencyVertex)it.next();
			if (parentGraph.getEventInfo(vertex).getEventIds().contains(eventId)) {
				// got it
				return vertex;
			}
		}

		// not found
		return null;
	}

	/**
	 * Returns true only when the ID has no dot and Integer.parseInt rejects it. "abc" gives true,
	 * while "42" and "1.2" give false. A digit string too large for an int, such as "9999999999",
	 * also gives true. A null ID throws at indexOf, so callers check for null first.
	 */
	private boolean isTransId(String eId) {
		if (eId.indexOf(".") == -1) {
			try {
				Integer.parseInt(eId);
			} catch (Exception e) {
				// if we cannot parse that into an int it must be a trans id!
				return true;
			}
		}
		return false;
	}

	/**
	 * Merges parentGraph into graph, then links parentConnectingVertex to every start vertex of
	 * graph with a SUB_TRACED_CALL edge, reusing an existing edge of that type, and records the
	 * event on each edge. The start vertices are those already in graph, since mergeGraph adds
	 * none.
	 */
	private void mergeParentGraph(J2EEDependencyGraph graph, J2EEDependencyGraph parentGraph, J2EEDependencyVertex parentConnectingVertex, RenvolinEvent event) {
		Map vertexMaps = new HashMap();

		mergeGraph(graph, parentGraph, vertexMaps);

		// loop over start vertices of graph and create an edge type SUB_TRACED_CALL from parentConnectingVertex to each
		Iterator it = graph.getStartVertices().iterator();
		while (it.hasNext()) {
			J2EEDependencyVertex start = (J2EEDependencyVertex)it.next();

			J2EEDependencyEdge edge = graph.getEdge(parentConnectingVertex, start, "SUB_TRACED_CALL");
			if (edge == null) {
				edge = new J2EEDependencyEdge(parentConnectingVertex, start, "SUB_TRACED_CALL");
                    	
				graph.addEdge(edge);
			}

			// add event!
			graph.getEventInfo(edge).addEvent(event);
		}
	}


	/**
	 * Links the other way round from mergeParentGraph: connectingVertex in graph points to each
	 * start vertex of childGraph. The start vertices are translated through vertexMaps, which
	 * mergeGraph fills, so the merge must run first or the lookups give null endpoints.
	 */
	private void mergeChildGraph(J2EEDependencyGraph graph, J2EEDependencyGraph childGraph, J2EEDependencyVertex connectingVertex, RenvolinEvent event) {
		Map vertexMaps = new HashMap();

		mergeGraph(graph, childGraph, vertexMaps);

		// loop over start vertices of childGraph and create an edge type SUB_TRACED_CALL from connectingVertex to each
		Iterator it = childGraph.getStartVertices().iterator();
		while (it.hasNext()) {
			J2EEDependencyVertex start = (J2EEDependencyVertex)it.next();
			J2EEDependencyVertex normalizedStart = (J2EEDependencyVertex)vertexMaps.get(start);

			J2EEDependencyEdge edge = graph.getEdge(connectingVertex, normalizedStart, "SUB_TRACED_CALL");
			if (edge == null) {
				edge = new J2EEDependencyEdge(connectingVertex, normalizedStart, "SUB_TRACED_CALL");
                    	
				graph.addEdge(edge);
			}
            
			// add event!
			graph.getEventInfo(edge).addEvent(event);
		}
	}

	/**
	 * Copies childGraph into graph, matching vertices by name. When a vertex's name already exists
	 * in graph, its event info is added to the existing vertex; otherwise the child's vertex
	 * object itself is added to graph. vertexMaps records child vertex to graph vertex, and the
	 * edge pass depends on it, so vertices must be processed first. Edges are matched by mapped
	 * endpoints and edge type, and their event info is merged into an existing edge or a new one.
	 * Start vertices are not copied.
	 */
	private void mergeGraph(J2EEDependencyGraph graph, J2EEDependencyGraph childGraph, Map vertexMaps) {
		Iterator it = childGraph.vertexSet().iterator();
		while (it.hasNext()) {
			J2EEDependencyVertex current = (J2EEDependencyVertex)it.next();

			// check if we find a vertex with that name first
			J2EEDependencyVertex existing = (J2EEDependencyVertex)graph.getVertexByName(current.getName());
			if (existing != null) {
				// merge attributes
				graph.getEventInfo(existing).add(childGraph.getEventInfo(current));
			} else {
				existing = current;

				graph.addVertex(current);
				graph.getEventInfo(current).add(childGraph.getEventInfo(current));
			}
			
			vertexMaps.put(current, existing);
		}

		it = childGraph.edgeSet().iterator();
		while (it.hasNext()) {
			J2EEDependencyEdge edge = (J2EEDependencyEdge)it.next();

			J2EEDependencyVertex source = (J2EEDependencyVertex)vertexMaps.get(edge.getSource());
			J2EEDependencyVertex dest = (J2EEDependencyVertex)vertexMaps.get(edge.getTarget());

			J2EEDependencyEdge existing = graph.getEdge(source, dest, edge.getJ2EEEdgeType());
			if (existing != null) {
				// merge edge
				graph.getEventInfo(existing).add(childGraph.getEventInfo(edge));
			} else {
				J2EEDependencyEdge newEdge = new J2EEDependencyEdge(source, dest, edge.getJ2EEEdgeType());
				graph.addEdge(newEdge);
      
				graph.getEventInfo(newEdge).add(childGraph.getEventInfo(edge));
			}
		}
	}
    
	/**
	 * Depth-first walk over the event tree: each event's managed-entity properties give the callee
	 * vertex, then the event's children are walked with that callee as their caller. Top-level
	 * events (null caller) become start vertices. A nested event gets a TRACED_CALL edge from its
	 * caller, reusing an existing one. When caller and callee are the same vertex, no edge, event
	 * or map entry is added, but the children are still walked with that vertex as caller, so
	 * recursive calls fold into one vertex. Recursion depth equals tree depth.
	 */
	private void buildGraphUsingTree(J2EEDependencyGraph graph, EventTree tree, J2EEDependencyVertex caller, List events) {
		for (int i = 0; i < events.size(); i++) {
			EventTreeNode node = (EventTreeNode)events.get(i);
			RenvolinEvent event = (RenvolinEvent)node.getObj();

			Map me = event.getManagedEntityPropertyMap();
			String callerClass = (String)me.get("callerInstanceClassID");
			String callerMethodId = (String)me.get("callerMethodID");

			String className = (String)me.get("classID");
			String calleeClass = (String)me.get("instanceClassID");
			String calleeMethodId = (String)me.get("methodID");

			J2EEDependencyVertex callee = findOrCreateVertex(event, graph, className, calleeClass, calleeMethodId, me);

			_repo.log(false, new StringBuffer().append("Processing event ").append(event.getEventID()).append(" (").append(event.getParentEventId()).append(") with ").append(me).toString());

			if (caller == null) {
				// add to start vertices
				graph.addStartVertex(callee);
				graph.getEventInfo(callee).addEvent(event);
				_eventToNodeMap.put(event.getEventID(), callee);
			} else {
				J2EEDependencyVertex thisCaller = caller;

				if ((caller != null) && (caller != thisCaller)) {
					// use last successful lookup
					thisCaller = caller;
				}

				if ((thisCaller != null) && (thisCaller != callee)) {
					// valid caller&callee
					// add to edges
					J2EEDependencyEdge edge = graph.getEdge(thisCaller, callee, "TRACED_CALL");
					if (edge == null) {
						edge = new J2EEDependencyEdge(thisCaller, callee, "TRACED_CALL");
					}
					// Only events that produced an edge, or a start vertex, are entered here;
					// these are the IDs that sub-transactions can attach to.
					_eventToNodeMap.put(event.getEventID(), callee);
					graph.addEdge(edge);
					// The event is recorded only if the graph holds the edge after addEdge.
					if (graph.containsEdge(edge)) {
						 graph.getEventInfo(edge).addEvent(event);
						 graph.getEventInfo(callee).addEvent(event);
					}
				}
			}

			buildGraphUsingTree(graph, tree, callee, tree.getChildEvents(node));
		}
	}

	/**
	 * Resolves an event's managed-entity properties to a vertex. It first asks the repository for
	 * classID equal to the instance class plus methodID. If that finds nothing, it tries
	 * _unknownVertices and then branches on entityTypeID: a JDBC connection pool gets a
	 * non-instrumentable "JDBC" method vertex, and a type containing "EJB" is retried with the
	 * base className, with the hit cached. A found vertex is qualified, then normalized to graph's
	 * vertex of the same name. Otherwise it falls back to the entity hierarchy, then to an
	 * external vertex. It returns null when nothing is found and context is null.
	 */
	public J2EEDependencyVertex findOrCreateVertex(RenvolinEvent event, J2EEDependencyGraph graph, String className, String instanceClassName, String methodName, Map context) {
		Map m = new HashMap();

		// look up incoming instance!
		m.put("classID", instanceClassName);
		m.put("methodID", methodName);

		List vertices = Collections.EMPTY_LIST;

		if (instanceClassName != null) {
			vertices = _repo.findVerticesByPredicate(new SimpleMapPredicate(m));
		}

		if ((vertices.size() == 0)) {
			// With a null instance class the key reads "null#method", because StringBuffer.append
			// of a null String appends the text "null".
			String key = new StringBuffer().append(instanceClassName).append("#").append(methodName).toString();

			// The cache is consulted only for a non-null instance class.
			if ((instanceClassName != null) && _unknownVertices.containsKey(key)) {
				vertices = Collections.singletonList(_unknownVertices.get(key));
			} else if (context != null) {
				String entityType = (String)context.get("entityTypeID");
				if (entityType.equals("J2EE.JDBC.ConnectionPool")) {
					// create external vertex
					// FIXME: this is a bit messy
					vertices = _repo.createNonInstrumentableMethod("n/a", instanceClassName, methodName, "JDBC");
				} else if (entityType.indexOf("EJB") != -1) {
					// look up by basic class!
					m.put("classID", className);

					vertices = _repo.findVerticesByPredicate(new SimpleMapPredicate(m));

					if (vertices.size() > 0) {
						_unknownVertices.put(key, vertices.get(0));
					}
				}
			}
		}
      
		// INSTANCE key in unknown map
		String key = new StringBuffer().append(instanceClassName).append("#").append(methodName).toString();

		J2EEDependencyVertex result = null;

		if (vertices.size() > 0) {
			// Only the first vertex in the list's iteration order is used.
			J2EEDependencyVertex vertex = (J2EEDependencyVertex)vertices.iterator().next();

			// create qualified vertex
				 J2EEDependencyVertex qualifiedVertex = _repo.getQualifiedVertex(graph, vertex, _types, new HashMap()); 
				 if (qualifiedVertex == null) { 
					 _repo.logError(false, new StringBuffer().append("Cannot get qualified vertex for ").append(vertex).append(". Return origial vertex").toString()); 
				 } else { 
					 vertex = qualifiedVertex; 
				 }

			// now create it and normalize
			result = (J2EEDependencyVertex)graph.getVertexByName(vertex.getName());

			if (result == null) {
				result = new J2EEDependencyVertex(vertex.getName(), vertex.getIDMap(), vertex.getParentName());
			}


			graph.addVertex(result);
		} else if (context != null) {
			// search topmost class (managedentity call)
			Map results = _model.searchManagedEntityHierarchy(context, _types, (String)context.get("entityTypeID"));
			if (results.size() > 0) {
				ManagedEntity entity = (ManagedEntity)results.values().iterator().next();
              				
				String name = _repo.getHierarchicalName(entity.getPropertyMap());		
              				
				// does a vertex exist?
				result = (J2EEDependencyVertex)graph.getVertexByName(name);
				if (result == null) {
					result = new J2EEDependencyVertex(name, entity.getPropertyMap(), "n/a");
				}
			} else {
				// FIXME: create external vertex
				J2EEDependencyVertex vertex = _repo.createExternalVertex(context, "n/a");
				result = new J2EEDependencyVertex(vertex.getName(), vertex.getIDMap(), vertex.getParentName());
				_unknownVertices.put(key, vertex);
			}
		}
                                                
		_repo.log(false, new StringBuffer().append("Find qualified for ").append(instanceClassName).append(".").append(methodName).append("or ").append(className).append(".").append(methodName).append(" found ").append(result).toString());

		return result;
	}
    
    /**
     * Traces every root transaction with node events in the time window that match the first
     * entity map, and merges each trace into graph. maps must hold at least one map, and only
     * maps.get(0) is read. Each event ID is traced with a null parent ID, so getEventTracing never
     * merges a parent graph on this path.
     */
    public void getEventTracingByTime(J2EEDependencyGraph graph, List maps, long startTime, long endTime, int maxIncomingDistance, int maxOutgoingDistance) throws SQLException {
		EventQueryAdaptor adaptor = DataAdaptorFactory.getInstance().getEventQueryAdaptor(startTime, endTime);
        HashMap eventIds = new HashMap();

        try {
            adaptor.setOrdering(1);
            adaptor.setOrdering(8);
            adaptor.setOrdering(4);
            adaptor.setOrdering(11);
            // Row keys are read by position. This sequence differs from getEventTracing's only by
            // the 9 in fifth place, and key index 4 is read as the root transaction here but as
            // the parent type ID there.
            adaptor.setOrdering(9);
            adaptor.setOrdering(12);
            adaptor.setOrdering(2);
            adaptor.setOrdering(10);
            adaptor.setOrdering(5);
        
            Map entityMap = (Map)maps.get(0);
            Map selectedProperties = null;
            if (entityMap.containsKey("moduleID")) {
	            selectedProperties = Util.getSelectedProperties(entityMap, Arrays.asList(new String[]{"moduleID", "componentID", "classID", "methodID"}), Collections.EMPTY_LIST);
            } else {
	            selectedProperties = Util.getSelectedProperties(entityMap, Arrays.asList(new String[]{"moduleID", "componentID", "classID", "methodID"}), Collections.EMPTY_LIST);
            }
			adaptor.setManagedEntityPredicate(new SimpleMapPredicate(selectedProperties));
			adaptor.setEventTypes(new String[]{"Event.Execution.Node"});
			
			
			ResultData result = adaptor.query("EventArch");
			for (int i = 0; i < result.rowCount(); i++) {
				String[] keys = result.getRowKeys(i);

				String eId = keys[1];
				String eType = keys[2];
				String eParentId = keys[3];
				String rootTransId = keys[4];
					
				boolean isSubTrans = !eType.equals("Event.Execution.Node");
				
				if (!isSubTrans) {
					// node event, use eventParentId
					eventIds.put(rootTransId, eParentId);
				} else {
					eventIds.put(rootTransId, eId);
				}
			}
        } finally {
        	adaptor.close();	
        }
        
		if (eventIds.size() > 0) {
			Iterator it = eventIds.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry)it.next();
				String rootTransId = (String)entry.getKey();
				String eventId = (String)entry.getValue();

				// A fresh subgraph per root transaction keeps each trace's start vertices apart,
				// so they can be registered on graph below.
				J2EEDependencyGraph subGraph = new J2EEDependencyGraph("event graph",J2EEDependencyGraph.J2EE_METHOD, 0L);
				getEventTracing(subGraph, eventId, null, rootTransId, maxIncomingDistance, maxOutgoingDistance);

				_repo.log(false, new StringBuffer().append("Subgraph = ").append(subGraph.toString()).toString());
                
				// merge graphs
				mergeGraph(graph, subGraph, new HashMap());

				// add start vertices as start vertices!
				Iterator vertexIt = subGraph.getStartVertices().iterator();
				while (vertexIt.hasNext()) {
					J2EEDependencyVertex vertex = (J2EEDependencyVertex)vertexIt.next();

					J2EEDependencyVertex existing = (J2EEDependencyVertex)graph.getVertexByName(vertex.getName());
					if (existing != null) {
						graph.addStartVertex(existing);
					} else {
						graph.addStartVertex(vertex);
					}
				}

				_repo.log(false, new StringBuffer().append("Graph = ").append(graph).toString());
			}
		}
    }
}
