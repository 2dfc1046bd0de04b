package com.renvolin.model;

import com.renvolin.admin.TimeContext;
import com.renvolin.codeanalysis.MethodEdge;
import com.renvolin.datamanager.KeySchemaTable;
import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.model.arch.ArchitectureModelSerializer;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.MapSet;
import com.renvolin.util.Recorder;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.xmlbinding.xsd.DependencyGraph;
import com.renvolin.xmlbinding.xsd.Edge;
import com.renvolin.xmlbinding.xsd.EdgeAttribute;
import com.renvolin.xmlbinding.xsd.Vertex;
import com.renvolin.xmlbinding.xsd.VertexAttr;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * The architecture model of one application (or, in subclasses, of the topology): a dependency
 * graph whose vertices are the application's deployment, modules, components, classes and methods
 * and the resources and APIs they use, each named by its hierarchical name and hung under its
 * parent, and whose edges are static calls, implementations, deployments and the dynamic calls
 * seen at run time. It is built by ArchitectureModelBuilder, stored under the application's model
 * directory, and queried for the graph around a set of entities.
 */
public class J2EEDependencyRepository extends ArchitectureModelSerializer
{
  public static final String CALL_EDGE = "CALL";
  public static final String JAVA_IMPL_EDGE = MethodEdge.IMPLEMENTS;
  public static final String DYNAMIC_CALL_EDGE = "DYNAMIC_CALL";
  public static final String ACTIVE_DYNAMIC_CALL_EDGE = "ACTIVE_DYNAMIC_CALL";

  private static final String LOG_TAG = "J2EEDependencyRepository";
  private static final String FILE_SUFFIX = "-arch.xml";

  /** The ID keys that make up a hierarchical name, outermost first. */
  private static final List HIERARCHY_KEYS = Arrays.asList(new String[] {
    "applicationID", "moduleID", "componentID", "referenceID", "classID", "methodID" });

  /** Vertex type of a made-up parent, by the innermost key it has. */
  private static final Map PARENT_TYPES = new HashMap();
  static
  {
    PARENT_TYPES.put("applicationID", "J2EE.DeploymentDescription");
    PARENT_TYPES.put("moduleID", "J2EE.ModuleDescription");
    PARENT_TYPES.put("componentID", "NON_INSTRUMENTABLE_COMPONENT");
    PARENT_TYPES.put("referenceID", "J2EE.Component.Dependency");
    PARENT_TYPES.put("classID", "NON_INSTRUMENTABLE");
  }

  private final InfrastructureModel _containingModel;
  private final J2EEApplicationDescriptor _desc;
  private final String _name;
  private J2EEDependencyGraph _graph;
  private Recorder _recorder;
  private boolean _ownRecorder;

  /** "class.method" of a caller -> its vertex, while an execution graph is built */
  protected Map _executionVertexCache = new HashMap();
  /** "source->dest" -> dynamic edges built for it */
  protected MapSet _executionEdgeCache = new MapSet();
  /** JMS client vertex -> message-driven bean vertex it sends to */
  protected Map _mdbMapping = new HashMap();
  /** key -> values seen while a query runs */
  protected MapSet _allValues = new MapSet();

  public J2EEDependencyRepository(InfrastructureModel containingModel, J2EEApplicationDescriptor desc,
                                  String name)
  {
    _containingModel = containingModel;
    _desc = desc;
    _name = name;
    _graph = new J2EEDependencyGraph(name, J2EEDependencyGraph.J2EE_METHOD, 0L);
  }

  public String getName()
  {
    return _name;
  }

  public J2EEDependencyGraph getGraph()
  {
    return _graph;
  }

  public Set getVertexSet()
  {
    return _graph.vertexSet();
  }

  /*========================================================
   * names
   *========================================================*/

  /**
   * The values of the hierarchy keys the map has, outermost first, joined with "/". An event is
   * named by its ID ("Event:" + EventID).
   */
  public String getHierarchicalName(Map idMap)
  {
    if (idMap.containsKey("EventID"))
    {
      return "Event:" + idMap.get("EventID");
    }
    StringBuffer sb = new StringBuffer();
    for (Iterator it = HIERARCHY_KEYS.iterator(); it.hasNext();)
    {
      Object value = idMap.get(it.next());
      if (value != null)
      {
        if (sb.length() > 0)
        {
          sb.append('/');
        }
        sb.append(value);
      }
    }
    if (sb.length() == 0)
    {
      sb.append(idMap.get("entityTypeID")).append(':').append(idMap.get("displayNameID"));
    }
    return sb.toString();
  }

  /**
   * The name of the vertex one level up (the map without its innermost hierarchy key); null at
   * the top. With create, a missing parent (and its own parents) is added to the graph.
   */
  public String getParentVertexName(Map idMap, boolean create)
  {
    Map parent = parentMap(idMap);
    if (parent == null)
    {
      return null;
    }
    String parentName = getHierarchicalName(parent);
    if (create && _graph.getVertexByName(parentName) == null)
    {
      createVertex(parent, getParentVertexName(parent, true));
    }
    return parentName;
  }

  private static Map parentMap(Map idMap)
  {
    String innermost = null;
    for (Iterator it = HIERARCHY_KEYS.iterator(); it.hasNext();)
    {
      String key = (String) it.next();
      if (idMap.get(key) != null)
      {
        innermost = key;
      }
    }
    if (innermost == null)
    {
      return null;
    }
    Map parent = new HashMap();
    String parentKey = null;
    for (Iterator it = HIERARCHY_KEYS.iterator(); it.hasNext();)
    {
      String key = (String) it.next();
      if (key.equals(innermost))
      {
        break;
      }
      if (idMap.get(key) != null)
      {
        parent.put(key, idMap.get(key));
        parentKey = key;
      }
    }
    if (parentKey == null)
    {
      return null;
    }
    parent.put("entityTypeID", PARENT_TYPES.get(parentKey));
    parent.put("displayNameID", idMap.get(parentKey));
    return parent;
  }

  /**
   * An ID map of a vertex of this application; null arguments are left out.
   */
  public Map createIDMap(String type, String moduleId, String componentId, String classId,
                         String methodId, String displayName)
  {
    Map idMap = new HashMap();
    if (_desc != null)
    {
      idMap.put("applicationID", _desc.getName());
    }
    putIfSet(idMap, "entityTypeID", type);
    putIfSet(idMap, "moduleID", moduleId);
    putIfSet(idMap, "componentID", componentId);
    putIfSet(idMap, "classID", classId);
    putIfSet(idMap, "methodID", methodId);
    putIfSet(idMap, "displayNameID", displayName);
    return idMap;
  }

  private static void putIfSet(Map map, String key, Object value)
  {
    if (value != null)
    {
      map.put(key, value);
    }
  }

  /**
   * The application-level part of an entity map: its infrastructure, resource, container,
   * cluster and application keys.
   */
  public Map getAppMap(Map idMap)
  {
    Set keys = new HashSet(Repository.getInstance().getEntityKeys("J2EE.Application"));
    keys.addAll(Repository.getInstance().getTopologyKeys());
    keys.add("infrastructureID");
    keys.add("resourceID");
    keys.add("applicationID");
    Map appMap = new HashMap();
    for (Iterator it = keys.iterator(); it.hasNext();)
    {
      Object key = it.next();
      if (idMap.get(key) != null)
      {
        appMap.put(key, idMap.get(key));
      }
    }
    return appMap;
  }

  /**
   * True for an entity of a cluster (it has a clusterID other than "n/a").
   */
  public boolean isClustered(Map idMap)
  {
    Object clusterID = idMap.get("clusterID");
    return clusterID != null && !"n/a".equals(clusterID) && !"".equals(clusterID);
  }

  /*========================================================
   * vertices and edges
   *========================================================*/

  /**
   * A new vertex for the map, added to the graph (a vertex of that name already there stays).
   */
  public J2EEDependencyVertex createVertex(Map idMap, String parentName)
  {
    return createVertex(_graph, idMap, parentName);
  }

  private J2EEDependencyVertex createVertex(J2EEDependencyGraph graph, Map idMap, String parentName)
  {
    J2EEDependencyVertex vertex =
      new J2EEDependencyVertex(getHierarchicalName(idMap), new HashMap(idMap), parentName);
    graph.addVertex(vertex);
    return vertex;
  }

  /**
   * The vertex of the map's name, created under its parent when missing. A type given overrides
   * the map's entity type.
   */
  public J2EEDependencyVertex checkAndCreateVertex(Map idMap, String type)
  {
    if (type != null)
    {
      idMap = new HashMap(idMap);
      idMap.put("entityTypeID", type);
    }
    return checkAndCreateVertex(_graph, idMap, type, getParentVertexName(idMap, true));
  }

  public J2EEDependencyVertex checkAndCreateVertex(J2EEDependencyGraph graph, Map idMap, String type,
                                                   String parentName)
  {
    J2EEDependencyVertex existing = (J2EEDependencyVertex) graph.getVertexByName(getHierarchicalName(idMap));
    if (existing != null)
    {
      return existing;
    }
    if (type != null)
    {
      idMap = new HashMap(idMap);
      idMap.put("entityTypeID", type);
    }
    return createVertex(graph, idMap, parentName);
  }

  /**
   * A vertex outside this application (a callee found at run time), marked external.
   */
  public J2EEDependencyVertex createExternalVertex(Map idMap, String parentName)
  {
    J2EEDependencyVertex existing = (J2EEDependencyVertex) _graph.getVertexByName(getHierarchicalName(idMap));
    if (existing != null)
    {
      return existing;
    }
    J2EEDependencyVertex vertex = createVertex(idMap, parentName);
    vertex.setExternal(true);
    return vertex;
  }

  public boolean addEdge(J2EEDependencyEdge edge)
  {
    return _graph.addEdge(edge);
  }

  /**
   * The vertices whose ID maps the predicate accepts.
   */
  public List findVerticesByPredicate(SimpleMapPredicate predicate)
  {
    List result = new ArrayList();
    for (Iterator it = _graph.vertexSet().iterator(); it.hasNext();)
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
      if (predicate.matches(vertex.getIDMap()))
      {
        result.add(vertex);
      }
    }
    return result;
  }

  public List getBestMatchVerticesForClassMethod(String moduleId, String componentId, String className,
                                                 String methodName, boolean create)
  {
    return getBestMatchVerticesForClassMethod(moduleId, componentId, className, methodName, null, false, create);
  }

  /**
   * The method vertices of the class and method, best match first narrowed to the component,
   * then to the module (strict: only those). With none and create, a non-instrumentable method
   * (of the API, when one is named) is created.
   */
  public List getBestMatchVerticesForClassMethod(String moduleId, String componentId, String className,
                                                 String methodName, String api, boolean strict,
                                                 boolean create)
  {
    Map pred = new HashMap();
    pred.put("classID", className);
    pred.put("methodID", methodName);
    List all = findVerticesByPredicate(new SimpleMapPredicate(pred));
    List inModule = narrow(all, "moduleID", moduleId);
    List inComponent = narrow(inModule, "componentID", componentId);
    List result;
    if (!inComponent.isEmpty() && componentId != null)
    {
      result = inComponent;
    }
    else if (!inModule.isEmpty() && moduleId != null)
    {
      result = inModule;
    }
    else
    {
      result = strict ? new ArrayList() : all;
    }
    if (result.isEmpty() && create)
    {
      String appName = _desc != null ? _desc.getName() : _name;
      result = createNonInstrumentableMethod(appName, className, methodName, api);
    }
    return result;
  }

  private static List narrow(List vertices, String key, String value)
  {
    if (value == null)
    {
      return vertices;
    }
    List result = new ArrayList();
    for (Iterator it = vertices.iterator(); it.hasNext();)
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
      if (value.equals(vertex.getIDMap().get(key)))
      {
        result.add(vertex);
      }
    }
    return result;
  }

  /**
   * A method outside the instrumented code, under its class, under the API vertex when an API is
   * named (else under the application).
   */
  public List createNonInstrumentableMethod(String appName, String className, String methodName, String api)
  {
    String parentName = null;
    if (api != null)
    {
      Map apiMap = new HashMap();
      apiMap.put("entityTypeID", api);
      apiMap.put("displayNameID", api);
      J2EEDependencyVertex apiVertex = checkAndCreateVertex(_graph, apiMap, null, null);
      parentName = apiVertex.getName();
    }
    else if (appName != null)
    {
      Map appMap = new HashMap();
      appMap.put("applicationID", appName);
      appMap.put("entityTypeID", PARENT_TYPES.get("applicationID"));
      appMap.put("displayNameID", appName);
      parentName = checkAndCreateVertex(_graph, appMap, null, null).getName();
    }
    Map classMap = new HashMap();
    classMap.put("entityTypeID", "NON_INSTRUMENTABLE");
    classMap.put("classID", className);
    classMap.put("displayNameID", className);
    if (api == null && appName != null)
    {
      classMap.put("applicationID", appName);
    }
    J2EEDependencyVertex classVertex = checkAndCreateVertex(_graph, classMap, null, parentName);
    Map methodMap = new HashMap(classMap);
    methodMap.put("entityTypeID", "NON_INSTRUMENTABLE_METHOD");
    methodMap.put("methodID", methodName);
    methodMap.put("displayNameID", className + "." + methodName);
    List result = new ArrayList();
    result.add(checkAndCreateVertex(_graph, methodMap, null, classVertex.getName()));
    return result;
  }

  /**
   * The stand-in for a caller that is not known ("n/a").
   */
  public J2EEDependencyVertex createNAMethod()
  {
    return (J2EEDependencyVertex) createNonInstrumentableMethod(null, "n/a", "n/a", null).get(0);
  }

  /**
   * The nearest vertex at or above the given one (following parent names) whose type is one of
   * the local types, added to the graph; null when there is none. Results are remembered by
   * vertex name in qualifiedTypes.
   */
  public J2EEDependencyVertex getQualifiedVertex(J2EEDependencyGraph graph, J2EEDependencyVertex vertex,
                                                 Set localTypes, HashMap qualifiedTypes)
  {
    if (qualifiedTypes.containsKey(vertex.getName()))
    {
      return (J2EEDependencyVertex) qualifiedTypes.get(vertex.getName());
    }
    J2EEDependencyVertex current = vertex;
    while (current != null && !localTypes.contains(current.getJ2EEType()))
    {
      current = current.getParentName() == null
        ? null : (J2EEDependencyVertex) _graph.getVertexByName(current.getParentName());
    }
    if (current != null && !graph.containsVertex(current))
    {
      graph.addVertex(current);
    }
    qualifiedTypes.put(vertex.getName(), current);
    return current;
  }

  /*========================================================
   * run-time (execution) data
   *========================================================*/

  protected ManagedEntityTable getManagedEntityTable()
  {
    return ManagedEntityTableFactory.getInstance();
  }

  /**
   * The context every execution record of this application has.
   */
  protected Map getDefaultContext()
  {
    Map context = new HashMap();
    if (_desc != null)
    {
      context.put("applicationID", _desc.getName());
    }
    return context;
  }

  public boolean isFromThisAppContext(Map m)
  {
    return _desc == null || _desc.getName().equals(m.get("applicationID"));
  }

  /**
   * The recorded entities of this application (from the managed entity table).
   */
  protected Set getExecutionMaps(KeySchemaTable meTable)
  {
    Set result = new HashSet();
    for (Iterator it = meTable.getMaps(new SimpleMapPredicate(getDefaultContext())).iterator(); it.hasNext();)
    {
      Map m = (Map) it.next();
      if (isFromThisAppContext(m))
      {
        result.add(m);
      }
    }
    return result;
  }

  /**
   * A graph of the calls recorded at run time: each record naming its caller
   * (callerInstanceClassID, callerMethodID) gives a dynamic call edge from the caller to the
   * recorded entity, with the record as its metric.
   */
  protected J2EEDependencyGraph buildExecutionGraph()
  {
    J2EEDependencyGraph graph = new J2EEDependencyGraph(_name + "-execution", J2EEDependencyGraph.J2EE_METHOD, 0L);
    ManagedEntityTable table = getManagedEntityTable();
    if (!(table instanceof KeySchemaTable))
    {
      return graph;
    }
    for (Iterator it = getExecutionMaps((KeySchemaTable) table).iterator(); it.hasNext();)
    {
      Map m = (Map) it.next();
      String callerClass = (String) m.get("callerInstanceClassID");
      String callerMethod = (String) m.get("callerMethodID");
      if (callerClass == null || callerMethod == null)
      {
        continue;
      }
      String sourceId = callerClass + "." + callerMethod;
      J2EEDependencyVertex source = (J2EEDependencyVertex) _executionVertexCache.get(sourceId);
      if (source == null)
      {
        List known = getBestMatchVerticesForClassMethod(null, null, callerClass, callerMethod, false);
        source = known.isEmpty()
          ? (J2EEDependencyVertex) createNonInstrumentableMethod(null, callerClass, callerMethod, null).get(0)
          : (J2EEDependencyVertex) known.get(0);
        _executionVertexCache.put(sourceId, source);
      }
      J2EEDependencyVertex dest = checkAndCreateVertex(m, (String) m.get("entityTypeID"));
      J2EEDependencyEdge edge = new J2EEDependencyEdge(source, dest, DYNAMIC_CALL_EDGE);
      edge.addMetric(m);
      graph.addEdge(edge);
      graph.addMetric(dest, m);
      _executionEdgeCache.addToSet(sourceId + "->" + dest.getName(), edge);
    }
    return graph;
  }

  /**
   * The recorded entities the predicate accepts, each mapped to itself.
   */
  protected Map getMetricMaps(TimeContext timeContext, SimpleMapPredicate predicate, String queryName)
  {
    Map result = new LinkedHashMap();
    for (Iterator it = getManagedEntityTable().getMaps(predicate).iterator(); it.hasNext();)
    {
      Map m = (Map) it.next();
      result.put(m, m);
    }
    return result;
  }

  /**
   * The recorded custom entities of the class.
   */
  protected Collection getCustomEntityMetricMaps(String classId)
  {
    SimpleMapPredicate predicate = new SimpleMapPredicate();
    predicate.setPredicate("entityTypeID", "J2EE.CustomEntity.Instrumentable");
    predicate.setPredicate("classID", classId);
    return getManagedEntityTable().getMaps(predicate);
  }

  /**
   * Dynamic call edges of the graph that carry recorded metrics become active ones.
   */
  protected void markDynamicEdges(J2EEDependencyGraph graph, long startTime, long endTime, boolean custom)
  {
    for (Iterator it = new ArrayList(graph.edgeSet()).iterator(); it.hasNext();)
    {
      J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
      if (DYNAMIC_CALL_EDGE.equals(edge.getJ2EEEdgeType()) && !edge.getMetrics().isEmpty())
      {
        edge.setFromMetric(true);
      }
    }
    log(false, "Marked dynamic edges between " + startTime + " and " + endTime);
  }

  /*========================================================
   * queries
   *========================================================*/

  public J2EEDependencyGraph getDependencyGraph(InfrastructureModel model, Map containingEntity, Map params,
                                                int graphId)
  {
    List entities = new ArrayList();
    entities.add(containingEntity);
    return getDependencyGraph(model, entities, params, (long) graphId);
  }

  public J2EEDependencyGraph getDependencyGraph(InfrastructureModel model, List containingEntities, Map params,
                                                int graphId)
  {
    return getDependencyGraph(model, containingEntities, params, (long) graphId);
  }

  /**
   * The part of the model around the containing entities: their vertices (matched on the ID keys
   * they share with the model) and everything reachable from them within MaxOutgoingDistance
   * hops forward and MaxIncomingDistance hops backward (1 when not given) over edges of the
   * EdgeTypes listed (any when not given).
   */
  public J2EEDependencyGraph getDependencyGraph(InfrastructureModel model, List containingEntities, Map params,
                                                long graphId)
  {
    J2EEDependencyGraph graph = new J2EEDependencyGraph(_name, J2EEDependencyGraph.J2EE_METHOD, graphId);
    graph.setContainingEntities(containingEntities);
    graph.setParam(params);
    int maxOut = intParam(params, "MaxOutgoingDistance", 1);
    int maxIn = intParam(params, "MaxIncomingDistance", 1);
    Set edgeTypes = null;
    if (params.get("EdgeTypes") instanceof String && ((String) params.get("EdgeTypes")).length() > 0)
    {
      edgeTypes = new HashSet(Arrays.asList(((String) params.get("EdgeTypes")).split(",")));
    }
    for (Iterator it = containingEntities.iterator(); it.hasNext();)
    {
      Map entity = new HashMap((Map) it.next());
      entity.keySet().retainAll(HIERARCHY_KEYS);
      List starts = entity.isEmpty() ? new ArrayList() : findVerticesByPredicate(new SimpleMapPredicate(entity));
      for (Iterator sIt = starts.iterator(); sIt.hasNext();)
      {
        J2EEDependencyVertex start = (J2EEDependencyVertex) sIt.next();
        graph.addVertex(start);
        graph.addStartVertex(start);
        walk(graph, start, maxOut, true, edgeTypes);
        walk(graph, start, maxIn, false, edgeTypes);
      }
    }
    finalizeGraph(model, graph, params, maxIn, maxOut);
    return graph;
  }

  private void walk(J2EEDependencyGraph graph, J2EEDependencyVertex from, int depth, boolean outgoing,
                    Set edgeTypes)
  {
    Map reached = new HashMap();
    reached.put(from, new Integer(depth));
    walk(graph, from, depth, outgoing, edgeTypes, reached);
  }

  private void walk(J2EEDependencyGraph graph, J2EEDependencyVertex from, int depth, boolean outgoing,
                    Set edgeTypes, Map reached)
  {
    if (depth <= 0)
    {
      return;
    }
    List edges = outgoing ? _graph.outgoingEdgesOf(from) : _graph.incomingEdgesOf(from);
    for (Iterator it = new ArrayList(edges).iterator(); it.hasNext();)
    {
      J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
      if (edgeTypes != null && !edgeTypes.contains(edge.getJ2EEEdgeType()))
      {
        continue;
      }
      J2EEDependencyVertex next = (J2EEDependencyVertex) (outgoing ? edge.getTarget() : edge.getSource());
      Integer best = (Integer) reached.get(next);
      graph.addVertex(next);
      graph.addEdge(edge);
      if (best == null || best.intValue() < depth - 1)
      {
        reached.put(next, new Integer(depth - 1));
        walk(graph, next, depth - 1, outgoing, edgeTypes, reached);
      }
    }
  }

  private static int intParam(Map params, String key, int defaultValue)
  {
    Object value = params.get(key);
    if (value instanceof Number)
    {
      return ((Number) value).intValue();
    }
    if (value instanceof String && ((String) value).length() > 0)
    {
      return Integer.parseInt((String) value);
    }
    return defaultValue;
  }

  /**
   * Last step of a query: vertices left without any edge, other than the starting points, are
   * dropped.
   */
  protected void finalizeGraph(InfrastructureModel model, J2EEDependencyGraph graph, Map params,
                               int maxIncomingDistance, int maxOutgoingDistance)
  {
    Set starts = graph.getStartVertices();
    for (Iterator it = new ArrayList(graph.vertexSet()).iterator(); it.hasNext();)
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
      if (!starts.contains(vertex) && graph.edgesOf(vertex).isEmpty())
      {
        graph.removeVertex(vertex);
      }
    }
    log(false, "Query graph " + graph.getName() + ": " + graph.vertexSet().size() + " vertices, "
      + graph.edgeSet().size() + " edges");
  }

  /**
   * Restricts the predicate to the application context (see getAppMap) of a starting vertex.
   */
  protected void addStartingPointContext(J2EEDependencyVertex startingPoint, SimpleMapPredicate predicate)
  {
    for (Iterator it = getAppMap(startingPoint.getIDMap()).entrySet().iterator(); it.hasNext();)
    {
      Map.Entry entry = (Map.Entry) it.next();
      predicate.setPredicate((String) entry.getKey(), String.valueOf(entry.getValue()));
    }
  }

  protected void _findIncomingAndOutgoingEdges(J2EEDependencyGraph graph, Object viaEdge,
      J2EEDependencyVertex vertex, int direction, int maxDistance, int distance, SimpleMapPredicate filter,
      Set localTypes, Set externalTypes, Set edgeTypes, Set searched, boolean includeDynamicEdge,
      boolean traverseSubNode, Object unused, List path, Object startingPoint, Object previous,
      Map qualifiedTypes, Set localVertices, MapSet vertexMetrics)
  {
    _findIncomingAndOutgoingEdges(graph, viaEdge, vertex, direction, maxDistance, distance, filter, localTypes,
      externalTypes, edgeTypes, searched, includeDynamicEdge, traverseSubNode, unused, path, startingPoint,
      previous, qualifiedTypes, localVertices, null, vertexMetrics);
  }

  /**
   * Adds to the query graph the edges of the model that leave (direction 1) or enter (direction 0)
   * the vertex, and with traverseSubNode those of the vertices below it, following them up to
   * maxDistance hops. Only edges of the given types count (any when none are given); dynamic call
   * edges only with includeDynamicEdge. Vertices the filter rejects are not entered; vertices of
   * a local type are recorded as local. Each vertex is searched once per searched set. The path
   * holds the vertices walked to get here.
   */
  protected void _findIncomingAndOutgoingEdges(J2EEDependencyGraph graph, Object viaEdge,
      J2EEDependencyVertex vertex, int direction, int maxDistance, int distance, SimpleMapPredicate filter,
      Set localTypes, Set externalTypes, Set edgeTypes, Set searched, boolean includeDynamicEdge,
      boolean traverseSubNode, Object unused, List path, Object startingPoint, Object previous,
      Map qualifiedTypes, Set localVertices, SimpleMapPredicate contextPredicate, MapSet vertexMetrics)
  {
    if (distance >= maxDistance || !searched.add(vertex))
    {
      return;
    }
    List sources = new ArrayList();
    sources.add(vertex);
    if (traverseSubNode)
    {
      for (int i = 0; i < sources.size(); i++)
      {
        sources.addAll(_graph.getVerticesWithParent(((J2EEDependencyVertex) sources.get(i)).getName()));
      }
    }
    boolean filtering = filter != null && !filter.getPredicateMap().isEmpty();
    for (Iterator sIt = sources.iterator(); sIt.hasNext();)
    {
      J2EEDependencyVertex source = (J2EEDependencyVertex) sIt.next();
      List edges = direction == 1 ? _graph.outgoingEdgesOf(source) : _graph.incomingEdgesOf(source);
      for (Iterator it = new ArrayList(edges).iterator(); it.hasNext();)
      {
        J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
        String type = edge.getJ2EEEdgeType();
        boolean dynamic = DYNAMIC_CALL_EDGE.equals(type) || ACTIVE_DYNAMIC_CALL_EDGE.equals(type);
        if (dynamic ? !includeDynamicEdge
                    : (edgeTypes != null && !edgeTypes.isEmpty() && !edgeTypes.contains(type)))
        {
          continue;
        }
        J2EEDependencyVertex other = (J2EEDependencyVertex) (direction == 1 ? edge.getTarget() : edge.getSource());
        if (filtering && !filter.matches(other.getIDMap()))
        {
          continue;
        }
        graph.addVertex(source);
        graph.addVertex(other);
        graph.addEdge(edge);
        if (localTypes != null && localTypes.contains(other.getJ2EEType()))
        {
          localVertices.add(other);
        }
        List nextPath = new ArrayList(path);
        nextPath.add(vertex);
        _findIncomingAndOutgoingEdges(graph, edge, other, direction, maxDistance, distance + 1, filter,
          localTypes, externalTypes, edgeTypes, searched, includeDynamicEdge, false, unused, nextPath,
          startingPoint, vertex, qualifiedTypes, localVertices, contextPredicate, vertexMetrics);
      }
    }
  }

  /*========================================================
   * persistence
   *========================================================*/

  /**
   * Stores the model as &lt;dir&gt;/&lt;name&gt;-arch.xml.
   */
  public void storeDependencyGraph(String dir) throws JAXBException, IOException
  {
    _storeDependencyGraph(_graph, dir + File.separator + _name + FILE_SUFFIX);
  }

  protected void _storeDependencyGraph(J2EEDependencyGraph graph, String file) throws JAXBException, IOException
  {
    storeDependencyGraph(graph, file);
  }

  /**
   * Loads the stored model of the application from its model directory. Vertex attributes that
   * were stored as inherited take the containing entity's values.
   */
  public void loadDependency(Map containingEntity) throws JAXBException, IOException
  {
    File file = new File(_desc.getMetaDir(), _name.substring(_name.indexOf('.') + 1) + FILE_SUFFIX);
    if (!file.exists())
    {
      file = new File(_desc.getMetaDir(), _desc.getName() + FILE_SUFFIX);
    }
    Unmarshaller unmarshaller = JAXBContext.newInstance("com.renvolin.xmlbinding.xsd").createUnmarshaller();
    DependencyGraph stored = (DependencyGraph) unmarshaller.unmarshal(file);
    J2EEDependencyGraph graph = new J2EEDependencyGraph(_name, J2EEDependencyGraph.J2EE_METHOD, 0L);
    for (Iterator it = stored.getVertex().iterator(); it.hasNext();)
    {
      Vertex v = (Vertex) it.next();
      Map idMap = new HashMap();
      for (Iterator aIt = v.getAttribute().iterator(); aIt.hasNext();)
      {
        VertexAttr attr = (VertexAttr) aIt.next();
        Object value = attr.getValue();
        if (value != null && value.toString().startsWith("#Inherit#") && containingEntity.containsKey(attr.getKey()))
        {
          value = containingEntity.get(attr.getKey());
        }
        idMap.put(attr.getKey(), value);
      }
      J2EEDependencyVertex vertex = new J2EEDependencyVertex(v.getName(), idMap, v.getParentVertex());
      graph.addVertex(vertex);
      if (v.isStartingPoint())
      {
        graph.addStartVertex(vertex);
      }
    }
    for (Iterator it = stored.getEdge().iterator(); it.hasNext();)
    {
      Edge e = (Edge) it.next();
      Object source = graph.getVertexByName(e.getSource());
      Object dest = graph.getVertexByName(e.getDest());
      if (source == null || dest == null)
      {
        Log.warn.msg(LOG_TAG, "Skipping edge " + e.getSource() + " -> " + e.getDest() + " of " + file);
        continue;
      }
      J2EEDependencyEdge edge = new J2EEDependencyEdge(source, dest, e.getEdgeSource());
      for (Iterator mIt = e.getAttribute().iterator(); mIt.hasNext();)
      {
        EdgeAttribute attrs = (EdgeAttribute) mIt.next();
        Map metric = new HashMap();
        for (Iterator aIt = attrs.getAttribute().iterator(); aIt.hasNext();)
        {
          VertexAttr attr = (VertexAttr) aIt.next();
          metric.put(attr.getKey(), attr.getValue());
        }
        edge.addMetric(metric);
      }
      graph.addEdge(edge);
    }
    _graph = graph;
    Log.info.msg(LOG_TAG, "Loaded " + file + ": " + graph.vertexSet().size() + " vertices");
  }

  /*========================================================
   * logging
   *========================================================*/

  public void setRecorder(Recorder recorder)
  {
    _recorder = recorder;
    _ownRecorder = false;
  }

  /**
   * A recorder of this repository's own, writing fileName under dir.
   */
  protected void startRecorder(String dir, String fileName, int maxFiles, boolean copyOut)
  {
    try
    {
      Recorder recorder = new Recorder();
      recorder.start(dir, "arch", fileName, maxFiles, copyOut);
      _recorder = recorder;
      _ownRecorder = true;
    }
    catch (IOException e)
    {
      Log.err.msg(LOG_TAG, "Cannot start recorder " + fileName + " in " + dir);
      Log.recordException(e, LOG_TAG);
    }
  }

  protected void stopRecorder()
  {
    if (_recorder != null && _ownRecorder)
    {
      _recorder.stop();
    }
    _recorder = null;
    _ownRecorder = false;
  }

  public void log(boolean toManagerLog, String message)
  {
    if (_recorder != null)
    {
      _recorder.msg(LOG_TAG, message);
    }
    if (toManagerLog)
    {
      Log.info.msg(LOG_TAG, message);
    }
  }

  public void logError(boolean toManagerLog, String message)
  {
    if (_recorder != null)
    {
      _recorder.msg(LOG_TAG, "ERROR " + message);
    }
    if (toManagerLog)
    {
      Log.err.msg(LOG_TAG, message);
    }
  }

  public void logException(boolean toManagerLog, Exception e)
  {
    if (_recorder != null)
    {
      _recorder.recordException(e, LOG_TAG);
    }
    if (toManagerLog)
    {
      Log.recordException(e, LOG_TAG);
    }
  }

  public InfrastructureModel getContainingModel()
  {
    return _containingModel;
  }
}
