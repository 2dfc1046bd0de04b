/*
 * Builds dependency graphs that start from custom instrumented classes. getDependencyGraph reads
 * its options from params, turns each requested entity of the custom type into a start vertex via
 * its metric map, builds an execution graph, then walks outgoing and incoming edges from every
 * start vertex up to the given distances before marking dynamic edges in the time window and
 * finalizing. getExecutionMaps selects custom class and method maps plus the calls made from their
 * instance classes. _buildExecutionGraph grows call edges round by round from a list of vertices,
 * adding a second edge from JMS client calls to the message-driven bean onMessage method that
 * getMDB finds. The vertex and edge caches and the mdb mapping used here are fields shared by the
 * instance.
 */
package com.renvolin.model;

import com.renvolin.datamanager.KeySchemaTable;
import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.MapList;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.io.File;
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

public class CustomClassArchModel extends J2EEDependencyRepository
{
    private static String LOG_TAG = "CustomClassArchModel";
    /**
     * One table for all instances, taken from the factory when the class loads;
     * _buildExecutionGraph queries it for call maps.
     */
    private static ManagedEntityTable _meTable = ManagedEntityTableFactory.getInstance();

    public CustomClassArchModel(InfrastructureModel model, J2EEApplicationDescriptor desc, String modelName)
    {
        super(model, desc, modelName);
    }
    
    /**
     * Get custom dependency graph. The graph uses custom entity nodes
     * as starting points and retrieves their incoming and outgoing edges.
     * 
     * @param   params - parameters
     * @return  the dependency graph
     */
    public synchronized J2EEDependencyGraph getDependencyGraph(InfrastructureModel model, List maps, Map params, long graphId)
    {
        // Records this query to "custom-query.csv" under the home directory's darchive folder;
        // stopRecorder after the try block ends it.
        startRecorder(PropertyFile.getHome() + File.separator + "darchive",
                "custom-query.csv", 10, false);

        // Created before parsing, so it is returned even when an exception stops the work, holding
        // whatever was added so far.
        J2EEDependencyGraph graph = new J2EEDependencyGraph(LOG_TAG, J2EEDependencyGraph.J2EE_METHOD, 0L);
        log(true, new StringBuffer().append("Querying custom graph containing entity: ").append(maps)
                .append(" params: ").append(params).toString());
        // A missing or non-numeric NodeLimit, MaxOutgoingDistance, MaxIncomingDistance, StartTime
        // or EndTime throws NumberFormatException, which the catch below logs before the partial
        // graph is returned.
        try
        {
            String connectivity = (String) params.get("ArchitectureConnectivity");
            String layout = (String) params.get("ArchitectureLayout");
            String nodeLimitString = (String) params.get("NodeLimit");

            // Each comma-separated type list becomes a set, so repeated names count once.
            Set localTypes = new HashSet(Util.stringToList((String) params.get("LocalTypes"), ","));
            Set externalTypes = new HashSet(Util.stringToList((String) params.get("ExternalTypes"), ","));
            Set edgeTypes = new HashSet(Util.stringToList((String) params.get("EdgeTypes"), ","));

            int nodeLimit = Integer.valueOf(nodeLimitString).intValue();

            String maxOutgoingDistanceString = (String) params.get("MaxOutgoingDistance");
            int maxOutgoingDistance = Integer.valueOf(maxOutgoingDistanceString).intValue();

            String maxIncomingDistanceString = (String) params.get("MaxIncomingDistance");
            int maxIncomingDistance = Integer.valueOf(maxIncomingDistanceString).intValue();

            String showInboundEdgeString = (String) params.get("ShowInboundEdge");
            String showLocalEdgeOnlyString = (String) params.get("ShowLocalEdgeOnly");
            // Boolean.valueOf gives false for a missing key or any text other than "true" in any
            // letter case.
            boolean showInboundEdge = Boolean.valueOf(showInboundEdgeString).booleanValue();
            boolean showLocalEdgeOnly = Boolean.valueOf(showLocalEdgeOnlyString).booleanValue();

            long startTime = Long.valueOf((String) params.get("StartTime"));
            long endTime = Long.valueOf((String) params.get("EndTime"));

            String queryMetricForDynamicEdgeString = (String) params.get("QueryMetricForDynamicEdge");
            // Dynamic-edge metrics are queried when the flag is set or the active dynamic edge
            // type is requested; dynamic edges are included when either dynamic type is requested.
            boolean queryMetricForDynamicEdge = Boolean.valueOf(queryMetricForDynamicEdgeString).booleanValue()
                            || edgeTypes.contains(ACTIVE_DYNAMIC_CALL_EDGE);
            boolean includeDynamicEdge = edgeTypes.contains(DYNAMIC_CALL_EDGE)
                            || edgeTypes.contains(ACTIVE_DYNAMIC_CALL_EDGE);

            // A copy, so adding DYNAMIC_CALL_EDGE below leaves edgeTypes, which already decided
            // includeDynamicEdge, unchanged.
            Set finalEdgeTypes = new HashSet(edgeTypes);
            
            //Global node filter
            SimpleMapPredicate filter = new SimpleMapPredicate(); 
            int hops = 0;
            // Hops must be stored as an Integer, not a string like the other parameters; any other
            // type throws ClassCastException, caught below.
            if (params.containsKey("Hops"))
                hops = ((Integer)params.get("Hops")).intValue();
            
            if (queryMetricForDynamicEdge)
                finalEdgeTypes.add(DYNAMIC_CALL_EDGE);

            // The original entity
            graph.setContainingEntities(maps);
            graph.setParam(params);

            Iterator it = maps.iterator();
            // store all starting vertex
            List vertices = new ArrayList();

            while (it.hasNext())
            {

                Map m = (Map) it.next();

                log(false, new StringBuffer().append("Woring on containing entity ").append(m).toString());

                String entityTypeId = (String) m.get("entityTypeID");
                String classId = (String) m.get("classID");

                // Only entities with no type or the instrumentable custom type become start
                // vertices; any other type is skipped.
                if (entityTypeId == null || entityTypeId.equals("J2EE.CustomEntity.Instrumentable"))
                {
                    Collection metricMaps = getCustomEntityMetricMaps(classId);
                    log(false, new StringBuffer().append("Got custom metric maps ").append(metricMaps).toString());
                    
                    // Only the first metric map is used; an entity with no metric maps adds no
                    // vertex.
                    if (metricMaps.size() > 0)
                    {
                        m = (Map) metricMaps.iterator().next();
                        _allValues.addToSet("classID", m.get("classID"));
                        J2EEDependencyVertex vertex = checkAndCreateVertex(m, (String) m.get("entityTypeID"));
                        J2EEDependencyVertex qualified = getQualifiedVertex(graph, vertex, localTypes,
                                new HashMap());
                        
                        // The raw vertex stands in when no qualified vertex is found; the graph
                        // gets the qualified one while vertices keeps the raw one.
                        if (qualified == null )
                        {
                            qualified = vertex;
                        }
                        
                        graph.addStartVertex(qualified);
                        vertices.add(vertex);
                    }
                }
            }

            // Built once before any walk, and its vertex metrics are passed to every traversal
            // below.
            J2EEDependencyGraph executionGraph = buildExecutionGraph();

            // walk each starting vertex
            it = graph.getStartVertices().iterator();
            
            // Seeded with all start vertices; the two searched sets are kept per direction and
            // shared across every start vertex.
            Set localVertices = new HashSet(graph.getStartVertices());
            HashSet incomingSearched = new HashSet();
            HashSet outgoingSearched = new HashSet();
            boolean traverseSubNode = true;
            Map qualifiedTypes = new HashMap();

            while (it.hasNext())
            {
                J2EEDependencyVertex startingPoint = (J2EEDependencyVertex) it.next();
                
                // create predicate for target or local nodes based on the starting node
                SimpleMapPredicate contextPredicate = new SimpleMapPredicate();
                addStartingPointContext(startingPoint, contextPredicate);

                // now find edges and vertices under original vertex
                _findIncomingAndOutgoingEdges(graph, null, startingPoint, 1, maxOutgoingDistance, 0, filter, localTypes,
                                externalTypes, finalEdgeTypes, outgoingSearched, includeDynamicEdge, traverseSubNode, null,
                                new ArrayList(), startingPoint, null, qualifiedTypes, localVertices, contextPredicate,
                                executionGraph.getVertexMetrics());

                _findIncomingAndOutgoingEdges(graph, null, startingPoint, 0, maxIncomingDistance, 0, filter, localTypes,
                                externalTypes, finalEdgeTypes, incomingSearched, includeDynamicEdge, traverseSubNode, null,
                                new ArrayList(), startingPoint, null, qualifiedTypes, localVertices, contextPredicate,
                                executionGraph.getVertexMetrics());

            }

            // Runs once after every start vertex has been walked, over the whole graph.
            markDynamicEdges(graph, startTime, endTime, true);
            finalizeGraph(model, graph, params, maxIncomingDistance, maxOutgoingDistance);

        }
        catch (Exception e)
        {
            logException(false, e);
        }

        stopRecorder();
        return graph;
    }
    
    /**
     * Two table queries: first all maps of the two custom entity types, then all maps whose
     * callerInstanceClassID matches an instanceClassID found in the first result. Both land in one
     * set, so a map returned by both queries is kept once.
     */
    protected Set getExecutionMaps(KeySchemaTable meTable)
    {
        HashSet result = new HashSet();
        SimpleMapPredicate pred = new SimpleMapPredicate();
        pred.setPredicate("entityTypeID", Arrays.asList(new String[] { "J2EE.CustomEntity.Instrumentable",
                        "J2EE.CustomEntity.Instrumentable.Method" }));
        Collection customClasses = meTable.getMaps(pred);
        result.addAll(customClasses);
        
        Iterator it = customClasses.iterator();
        HashSet instanceClassIDs = new HashSet();
        while (it.hasNext())
        {
            Map m = (Map) it.next();
            String instanceID = (String) m.get("instanceClassID");
            if (instanceID != null)
            {
                instanceClassIDs.add(instanceID);
            }
        }
        pred = new SimpleMapPredicate();
        pred.setPredicate("callerInstanceClassID",instanceClassIDs);
        result.addAll(meTable.getMaps(pred));
        
        return result;
    }
    
    public boolean isFromThisAppContext(Map m)
    {
        // True when the type contains "CustomEntity" anywhere, for example
        // "J2EE.CustomEntity.Instrumentable.Method"; a map without entityTypeID throws
        // NullPointerException.
        String entityType = (String)m.get("entityTypeID");
        if( entityType.indexOf("CustomEntity") != -1 )
        {
            return true;
        }
        return false;
    }
    
    protected Map getDefaultContext()
    {
        // A new empty map on every call.
        return new HashMap();
    }
    
    /**
     * Each round caches the current vertices under "class.method" keys, queries calls whose caller
     * class and method appear in the round's lists, and adds a dynamic call edge from the cached
     * caller vertex to the callee. The loop ends once a round creates no new vertices.
     */
    private J2EEDependencyGraph _buildExecutionGraph(J2EEDependencyGraph graph, List vertices, InfrastructureModel model)
    {
       
        while (vertices.size() != 0)
        {
            Iterator it = vertices.iterator();
            // Reassigned to collect the next round's vertices while the iterator still walks the
            // current list.
            vertices = new ArrayList();
            MapList predicate = new MapList();
            while (it.hasNext())
            {
              
                J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
                predicate.addToList("callerInstanceClassID", vertex.getClassName());
                predicate.addToList("callerMethodID", vertex.getMethod());

                // For example class "a.B" and method "run" give "a.B.run"; an edge key then looks
                // like "a.B.run->c.D.call".
                String cacheId = new StringBuffer().append(vertex.getClassName()).append(".").append(
                                vertex.getMethod()).toString();

                _executionVertexCache.put(cacheId, vertex);

            }
            
            Collection maps = _meTable.getMaps(new SimpleMapPredicate(predicate.getMap()));

            it = maps.iterator();
            while (it.hasNext())
            { 
               
                Map m = (Map) it.next();

                String callerClassId = (String) m.get("callerInstanceClassID");
                String callerMethodId = (String) m.get("callerMethodID");
                String classId = (String) m.get("classID");
                String methodId = (String) m.get("methodID");
                String entityTypeId = (String) m.get("entityTypeID");

                String sourceCacheId = new StringBuffer().append(callerClassId).append(".").append(callerMethodId)
                                .toString();

                String destCacheId = new StringBuffer().append(classId).append(".").append(methodId).toString();

                String edgeCacheId = new StringBuffer().append(sourceCacheId).append("->").append(destCacheId).toString();

                J2EEDependencyVertex sourceV = (J2EEDependencyVertex) _executionVertexCache.get(sourceCacheId);

                // Rows whose caller class and method pair is not cached are skipped.
                if (sourceV != null)
                {
                    J2EEDependencyVertex destV = null;

                    // The callee is reused from the cache, made an external vertex when the row
                    // has a moduleID, or else created and queued so its own calls are followed in
                    // the next round.
                    if (_executionVertexCache.containsKey(destCacheId))
                        destV = (J2EEDependencyVertex) _executionVertexCache.get(destCacheId);
                    else if (m.containsKey("moduleID"))
                        destV = createExternalVertex(m,"n/a");
                    else
                    {
                        destV = checkAndCreateVertex(m, (String) m.get("entityTypeID"));
                        vertices.add(destV);
                    }
                    
                    J2EEDependencyEdge edge = new J2EEDependencyEdge(sourceV, destV, DYNAMIC_CALL_EDGE);
                    log(false, new StringBuffer().append("Creating edge ").append(edge).toString());
                    _executionEdgeCache.addToSet(edgeCacheId, edge);
                    edge.addMetric(m);
                    graph.addEdge(edge);
                
                    // For a JMS client call, the bean's vertex is remembered in _mdbMapping and
                    // linked from the callee, and the extra edge is stored under the same edge
                    // key.
                    if( entityTypeId.equals("J2EE.JMSClient") )
                    {
                        J2EEDependencyVertex mdbVertex = getMDB(model, m);
                        if( mdbVertex != null )
                        {
                            _mdbMapping.put(destV,mdbVertex);
                            edge = new J2EEDependencyEdge(destV,mdbVertex,DYNAMIC_CALL_EDGE);
                            graph.addEdge(edge);
                            _executionEdgeCache.addToSet(edgeCacheId, edge);
                        }
                        else
                        {
                            logError(false, new StringBuffer().append("Unable to resolve mdb ").append(m).toString());
                        }
                    }
                }                
            }
        }
     
        return graph;
    }
    
    public List getBestMatchVerticesForClassMethod(String moduleId, String compId, String className, String methodName, String api, boolean strict, boolean create)
    {
        // Returns the immutable empty list for every argument combination.
        return Collections.EMPTY_LIST;
    }
    
    /**
     * Finds EJB method entities whose referenceJNDINameID equals the map's jndiNameID and whose
     * methodID is "onMessage". The first one the result map yields is copied into an external
     * vertex, and null is returned when none match.
     */
    public J2EEDependencyVertex getMDB(InfrastructureModel model, Map m)
    {
        Map mePredicate = new HashMap();
        mePredicate.put("referenceJNDINameID",m.get("jndiNameID"));
        mePredicate.put("methodID","onMessage");
        
        Map entities = model.getManagedEntityByIDMap("J2EE.Component.EJB.Instrumentable.Method",mePredicate,null);
       
        if( entities.size() > 0 )
        {
            Iterator entityIt  = entities.values().iterator();
            if( entityIt.hasNext() )
            {
                // Copies the property map before building the vertex, so the entity's own map is
                // not the one passed on.
                Map entity = new HashMap(((ManagedEntity)entityIt.next()).getPropertyMap());
                J2EEDependencyVertex vertex = createExternalVertex(entity,"n/a");
                vertex.setExternal(true);
                return vertex;
            }
        }        
        return null;
    }
    
}
