package com.renvolin.model;

import com.renvolin.model.graph.DirectedMultiGraph;
import com.renvolin.model.graph.Edge;
import com.renvolin.util.Counter;
import com.renvolin.util.Log;
import com.renvolin.util.MapSet;
import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A representation of the dependencies in a J2EE infrastructure, logical, or
 * physical layer for a specific J2EE resource.
 */
public class J2EEDependencyGraph extends DirectedMultiGraph
  implements Cloneable
{
  /**
   * Tag under which this class writes its log warnings.
   */
  private static final String LOG_TAG = "J2EEDependencyGraph";
  
  /**
   * The type value to be used for J2EE Method Dependency Graphs
   */
  public static final int J2EE_METHOD = 0;

  /**
   * The type value to be used for J2EE Class Dependency Graphs
   */
  public static final int J2EE_CLASS = 1;

  /**
   * The type value to be used for J2EE Component Dependency Graphs
   */
  public static final int J2EE_COMPONENT = 2;

  /**
   * The type value to be used for J2EE Module Dependency Graphs
   */
  public static final int J2EE_MODULE = 3;

  private final String _name;
  private final int _type;
  private final long _id;
  private MapSet _childSet = new MapSet();
  private Map _param = new HashMap();
  private List _containingEntities = new ArrayList();
  private Map _attachmentData;
  private Counter _nodeLevels = new Counter(Integer.MAX_VALUE);
  private Counter _visibility = new Counter();
  private Map _containingToStartingMap = new HashMap();
  private Map _eventInfos = new HashMap();
  private MapSet _vertexMetrics = new MapSet();
  private MapSet _edgeMetricSource = new MapSet();
  
  /**
   * Constructor J2EEDependencyGraph
   * 
   * @param name
   * @param type
   * @param id
   */
  public J2EEDependencyGraph(String name, int type, long id)
  {
    super(name, new DirectedGraphEdgeFactory());
    _name =name;
    _type = type;
    _id = id;
  }

  /**
   * Returns the id.
   * 
   * @return long
   */
  public long getId()
  {
    return _id;
  }

  /**
   * Returns the _type value.
   * 
   * @return Returns an int.
   */
  public int getType()
  {
    return _type;
  }

  /**
   * Vertices are matched by name only. A new vertex is indexed under its parent name when that
   * name is non-null. A second vertex with a known name is not stored and not indexed, and the
   * call returns false.
   */
  public boolean addVertex(Object v)
  {
    if (!containsVertex(v))
    {
      boolean added = super.addVertex(v);
      if (added)
      {
        J2EEDependencyVertex vertex = (J2EEDependencyVertex) v;
        if (vertex.getParentName() != null)
        {
          _childSet.addToSet(vertex.getParentName(), v);
        }
      }

      return added;
    }
    else
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) v;

      J2EEDependencyVertex theOther =
        (J2EEDependencyVertex) getVertexByName(vertex.getName());

      if (!theOther.getJ2EEType().equals(((J2EEDependencyVertex) v).getJ2EEType()))
      {
      }
      return false;
    }
  }

  /**
   * Method getVerticesWithParent
   * 
   * @param parentId
   * @return
   */
  public List getVerticesWithParent(String parentId)
  {
    // The list is a fresh copy, so callers may change it without touching the parent index.
    List l = new ArrayList(_childSet.getSet(parentId));
    if (l == null)
    {
      return Collections.EMPTY_LIST;
    }
    else
    {
      return l;
    }
  }

  /**
   * Method getEdge
   * 
   * @param src
   * @param dest
   * @param edgeType
   * @return J2EEDependencyEdge
   */
  public J2EEDependencyEdge getEdge(J2EEDependencyVertex src,
    J2EEDependencyVertex dest,
    String edgeType)
  {
    // Scans the outgoing edges of src and returns the first whose target equals dest by name and
    // whose type matches. Returns null when src is not in the graph or nothing matches.
    if (containsVertex(src))
    {
      Iterator it = outgoingEdgesOf(src).iterator();
      while (it.hasNext())
      {
        J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
        if (edge.getTarget().equals(dest) && edge.getJ2EEEdgeType().equals(edgeType))
        {
          return edge;
        }
      }
    }
    return null;
  }

  /**
   * Returns the connectivity of the named vertex in this J2EEDependencyGraph.
   * 
   * @param vertexName
   * @return The connectivity of the named vertex.
   */
  public J2EEVertexConnectivity getConnectivity(String vertexName)
  {
    // The edge lists are copied, so the result does not change when the graph changes later. An
    // unknown name throws IllegalArgumentException.
    J2EEDependencyVertex vertex =
      (J2EEDependencyVertex) getVertexByName(vertexName);

    if (vertex != null)
    {
      List inboundEdges = new ArrayList(incomingEdgesOf(vertex));

      List outboundEdges = new ArrayList(outgoingEdgesOf(vertex));

      return new J2EEVertexConnectivity(vertex,
        inboundEdges,
        outboundEdges,
        getMetrics(vertex),
        getOutgoingMetrics(vertex));
    }
    else
    {
      throw new IllegalArgumentException("Vertex " + vertexName + " not found in graph " );
    }
  }

  /**
   * Method getOutgoingMetrics
   * 
   * @param vertex
   * @return Set
   */
  private Set getOutgoingMetrics(J2EEDependencyVertex vertex)
  {
    // Union of the metrics on every outgoing edge. Entries that are equal across edges appear
    // once.
    Set metrics = new HashSet();

    Iterator it = outgoingEdgesOf(vertex).iterator();

    while (it.hasNext())
    {
      J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();

      metrics.addAll(edge.getMetrics());
    }

    return metrics;
  }

  /**
   * This method examines the provided vertex invertigating each vertex
   * connecting to the provided vertex and accurately replicating the
   * connectivity from the old vertex to the new.
   * 
   * In the case where the vertex is the origin of the edge, the edge is target
   * will be replaced with the new edge, preserving the source.
   * 
   * 
   * @param oldV
   * @param newV
   * @param allowSelfEdge
   *            boolean if true, we will allow edges to wrap around to be
   *            oldV.equals(newV)
   */
  public void copyAllEdges(J2EEDependencyVertex oldV,
    J2EEDependencyVertex newV,
    boolean allowSelfEdge)
  {
    copyEdges(oldV, newV, edgesOf(oldV), allowSelfEdge);
  }

  /**
   *  
   * @param oldV 
   * @param newV 
   * @param edges 
   * @param allowSelfEdge 
   */
  public void copyEdges(J2EEDependencyVertex oldV,
    J2EEDependencyVertex newV,
    List edges,
    boolean allowSelfEdge)
  {
    // Iterate over a snapshot, because addEdge below changes the graph the given edges came from.
    Iterator it = new ArrayList(edges).iterator();
    while (it.hasNext())
    {
      J2EEDependencyEdge oldEdge = (J2EEDependencyEdge) it.next();
      // An incoming edge keeps its source and is retargeted to newV.
      if (oldEdge.isIncomingEdgeOf(oldV))
      {
        // This copy would run from newV to newV. Even when allowSelfEdge is true, addEdge refuses
        // edges whose source equals their target.
        if (!allowSelfEdge && oldEdge.isOutgoingEdgeOf(newV))
        {
          continue;
        }

        J2EEDependencyEdge newEdge =
          new J2EEDependencyEdge(oldEdge.getSource(),
            newV,
            oldEdge.getJ2EEEdgeType());
        // Only the endpoints, the type and the fromMetric flag are carried over to the new edge.
        newEdge.setFromMetric(oldEdge.isFromMetric());
        addEdge(newEdge);
      }
      else if (oldEdge.isOutgoingEdgeOf(oldV))
      {
        if (!allowSelfEdge && oldEdge.isIncomingEdgeOf(newV))
        {
          continue;
        }

        J2EEDependencyEdge newEdge =
          new J2EEDependencyEdge(newV,
            oldEdge.getTarget(),
            oldEdge.getJ2EEEdgeType());
        newEdge.setFromMetric(oldEdge.isFromMetric());
        addEdge(newEdge);
      }
      else
      {        
        // The edge touches neither end of oldV, so it is skipped rather than copied.
        Log.warn.msg(LOG_TAG,"Cannot copy edge " + oldEdge 
        		+ " that is not incoming or outgoing edge of " + oldV );
      }
    }
  }

  /**
   * Method addEdge
   * 
   * @param edge
   * @return boolean
   */
  public boolean addEdge(Edge edge)
  {
    return addEdge(edge, null);
  }

  /**
   * Method addEdge
   * 
   * @param edge
   * @param info
   * @return boolean
   */
  public boolean addEdge(Edge edge, EventInfo info)
  {
    // Self-edges are rejected before anything else, so their endpoints are not added either.
    if (edge.getSource().equals(edge.getTarget()))
    {
      return false;
    }

    // Missing endpoints are added automatically, which also files them under their parent names.
    if (!containsVertex(edge.getSource()))
    {
      addVertex(edge.getSource());
    }
    if (!containsVertex(edge.getTarget()))
    {
      addVertex(edge.getTarget());
    }

    boolean added = super.addEdge(edge);

    // An equal edge is already stored. Merge into it: fromMetric takes the newest value, and
    // metrics and represented edges are added to its sets. The lookup finds it by source, target
    // and edge type.
    if (!added && containsEdge(edge))
    {
      J2EEDependencyEdge thisEdge = (J2EEDependencyEdge) edge;
      J2EEDependencyEdge existing =
        getEdge((J2EEDependencyVertex) thisEdge.getSource(),
          (J2EEDependencyVertex) thisEdge.getTarget(),
          thisEdge.getJ2EEEdgeType());

      existing.setFromMetric(thisEdge.isFromMetric());
      existing.addMetrics(thisEdge.getMetrics());
      existing.getRepresentedEdges().addAll(thisEdge.getRepresentedEdges());

    }

    // its possible this same edge was already exercised, hence may get lost in set
    // but the data is also possible relevant so we make note
    addMetrics((J2EEDependencyVertex) edge.getTarget(),
      ((J2EEDependencyEdge) edge).getMetrics());
    // The info is appended even when the edge was a duplicate and false is returned.
    if (info != null)
    {
      getEventInfo(edge).add(info);
    }
    return added;
  }

  /**
   * @return Returns the param.
   */
  public final Map getParam()
  {
    return _param;
  }

  /**
   * @param query
   *            The param to set.
   */
  public final void setParam(Map query)
  {
    _param = query;
  }

  /**
   * Returns the _containingEntities for this J2EEDependencyGraph.
   * 
   * @return The _containingEntities for this J2EEDependencyGraph.
   */
  public final List getContainingEntities()
  {
    return _containingEntities;
  }

  /**
   * Sets the _containingEntities for this J2EEDependencyGraph.
   * 
   * @param containingEntities
   *            The _containingEntities to set.
   */
  public final void setContainingEntities(List containingEntities)
  {
    _containingEntities = containingEntities;
  }

  /**
   * Method setNodeLevels
   * 
   * @param levels
   */
  public void setNodeLevels(Counter levels)
  {
    _nodeLevels = levels;
  }

  /**
   * Method getNodeLevels
   * 
   * @return Counter
   */
  public Counter getNodeLevels()
  {
    return _nodeLevels;
  }

  /**
   * Returns the _visibility for this J2EEDependencyGraph.
   * 
   * @return The _visibility for this J2EEDependencyGraph.
   */
  public final Counter getVisibility()
  {
    return _visibility;
  }

  /**
   * Sets the _visibility for this J2EEDependencyGraph.
   * 
   * @param visibility
   *            The _visibility to set.
   */
  public final void setVisibility(Counter visibility)
  {
    _visibility = visibility;
  }

  /**
   * Returns the attachmentData.
   * 
   * @return Map
   */
  public final Map getAttachmentData()
  {
    return _attachmentData;
  }

  /**
   * Sets the attachmentData.
   * 
   * @param attachmentData
   *            The attachmentData to set
   */
  public final void setAttachmentData(Map attachmentData)
  {
    _attachmentData = attachmentData;
  }

  /**
   * Returns the _containingToStartingMap.
   * 
   * @return Map
   */
  public Map getContainingToStartingMap()
  {
    return _containingToStartingMap;
  }

  /**
   * Sets the _containingToStartingMap.
   * 
   * @param containingToStartingMap
   *            The _containingToStartingMap to set
   */
  public final void setContainingToStartingMap(Map containingToStartingMap)
  {
    _containingToStartingMap = containingToStartingMap;
  }

  /**
   * Returns the eventDelay for this J2EEDependencyGraph.
   * 
   * @param vertexName
   * @return The eventDelay for this J2EEDependencyGraph.
   */
  public double getEventDelay(String vertexName)
  {
    // Own time of a vertex: its total event duration minus the durations on its outgoing edges.
    // Example: 100 at the vertex with outgoing 30 and 20 gives 50.
    J2EEDependencyVertex vertex =
      (J2EEDependencyVertex) getVertexByName(vertexName);

    long durationSum = getEventInfo(vertex).getDuration();

    long outerDuration = getOutboundEventDuration(vertex);

    return durationSum - outerDuration;
  }

  /**
   * Method getOutboundEventDuration
   * 
   * @param vertex
   * @return long
   */
  private long getOutboundEventDuration(J2EEDependencyVertex vertex)
  {
    long duration = 0;
    new ArrayList();
    List edges = outgoingEdgesOf(vertex);
    Iterator it = edges.iterator();
    while (it.hasNext())
    {
      J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
      duration += getEventInfo(edge).getDuration();
    }
    return duration;
  }

  /**
   * Throws when the vertex is not in the graph. Otherwise returns its event info, creating an
   * empty one on first use.
   */
  public EventInfo getEventInfo(J2EEDependencyVertex vertex)
  {
    if (!containsVertex(vertex))
    {
      throw new IllegalArgumentException("Vertex " + vertex + " not in this graph");
    }

    return getEventInfo((Object) vertex);
  }

  public EventInfo getEventInfo(J2EEDependencyEdge edge)
  {
    // Self-edges are let through even though addEdge never stores them.
    if (!containsEdge(edge) && !edge.getSource().equals(edge.getTarget()))
    {
      throw new IllegalArgumentException("Edge " + edge + " not in this graph");
    }

    return getEventInfo((Object) edge);
  }

  /**
   * Replaces any existing entry, with no check that obj belongs to the graph.
   */
  public void setEventInfo(Object obj, EventInfo info)
  {
    _eventInfos.put(obj, info);
  }

  /**
   * A lookup that finds nothing stores a new empty EventInfo, so plain reads also grow the map.
   */
  private EventInfo getEventInfo(Object obj)
  {

    EventInfo info = (EventInfo) _eventInfos.get(obj);

    if (info == null)
    {
      info = new EventInfo();
      _eventInfos.put(obj, info);
    }

    return info;
  }

  /**
   * Printing the graph creates an empty event info for every vertex and edge that lacks one.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    Iterator it = vertexSet().iterator();
    while (it.hasNext())
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
      sb.append(vertex.getName()
        + "("
        + getEventInfo(vertex).getEventCount()
        + ") ");
    }

    sb.append("\n");

    it = edgeSet().iterator();
    while (it.hasNext())
    {
      J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
      sb.append(edge.toString()
        + "("
        + getEventInfo(edge).getEventCount()
        + ") ");

    }

    return sb.toString();
  }

  /**
   * adds a metric characterization for this target vertex
   * 
   * @param target
   * @param m
   */
  public void addMetric(J2EEDependencyVertex target, Map m)
  {
    _vertexMetrics.addToSet(target, m);
  }

  /**
   * gets the metrics associated with this target
   * 
   * @param target
   * @return
   */
  public Set getMetrics(J2EEDependencyVertex target)
  {
    return _vertexMetrics.getSet(target);
  }

  /**
   * Method addMetrics
   * 
   * @param vertex
   * @param metrics
   */
  public void addMetrics(J2EEDependencyVertex vertex, Set metrics)
  {
    _vertexMetrics.addToSet(vertex, metrics);
  }

  /**
   * Returns the vertexMetrics.
   * 
   * @return MapSet
   */
  public MapSet getVertexMetrics()
  {
    return _vertexMetrics;
  }

  /**
   * Returns the edgeMetricSource.
   * 
   * @return MapSet
   */
  public MapSet getEdgeMetricSource()
  {
    return _edgeMetricSource;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#clone()
   */
  public Object clone() throws CloneNotSupportedException
  {
    J2EEDependencyGraph graph =
      new J2EEDependencyGraph(getName(), _type, _id);
    Iterator it = vertexSet().iterator();
    while (it.hasNext())
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
      graph.addVertex(vertex);
    }
    it = edgeSet().iterator();
    while (it.hasNext())
    {
      J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
      graph.addEdge(edge);
    }
    it = getStartVertices().iterator();
    while (it.hasNext())
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
      graph.addStartVertex(vertex);
    }
    graph._containingEntities = new ArrayList(_containingEntities);
    graph._containingToStartingMap = new HashMap(_containingToStartingMap);
    graph._param = new HashMap(_param);
    graph._edgeMetricSource = new MapSet(_edgeMetricSource);
    // Each info is copied, so filling the clone's infos leaves this graph's unchanged.
    it = _eventInfos.entrySet().iterator();
    while (it.hasNext())
    {
      Map.Entry entry = (Map.Entry) it.next();
      graph.getEventInfo(entry.getKey()).add((EventInfo) entry.getValue());
    }
    graph._vertexMetrics = new MapSet(_vertexMetrics);
    graph._nodeLevels = _nodeLevels;
    graph._visibility = _visibility;
    graph._attachmentData = _attachmentData == null ? null : new HashMap(_attachmentData);
    return graph;
  }

  /**
   * Returns the vertices without incoming edges.
   * 
   * @return Set
   */
  public Set getEntryPoints()
  {
    // Includes isolated vertices. An empty graph gives an empty set, and so does a graph where
    // every vertex lies on a cycle.
    Set entryPoints = new HashSet();

    Iterator it = vertexSet().iterator();
    while (it.hasNext())
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();

      if (incomingEdgesOf(vertex).size() == 0)
      {
        entryPoints.add(vertex);
      }
    }

    return entryPoints;
  }

  public static void main(String[] args)
  {
    try
    {
      // A failure here is only printed, and the demo goes on.
      PropertyFile.init();
    }
    catch (IOException e)
    {
     e.printStackTrace();
    }
    
    J2EEDependencyGraph g =
      new J2EEDependencyGraph("test", J2EE_METHOD, 0);

    Map m = new HashMap();
    m.put("id","a");
    m.put("entityTypeID","type1");
    // All three demo vertices share the parent name "" and the same id values. They are still
    // distinct because equality uses the name alone.
    J2EEDependencyVertex v1 = new J2EEDependencyVertex("a",m,"");
    g.addVertex(v1);
    
    m = new HashMap();
    m.put("id", "a");
    m.put("entityTypeID","type1");
    J2EEDependencyVertex v2 = new J2EEDependencyVertex("b",m,"");
    g.addVertex(v2);
    
    m = new HashMap();
    m.put("id", "a");
    m.put("entityTypeID","type1");
    J2EEDependencyVertex v3 = new J2EEDependencyVertex("c",m,"");
    g.addVertex(v3);
    
    System.out.println(g);
    
    
    g.addEdge(new J2EEDependencyEdge(v1,v2,"test"));
    g.addEdge(new J2EEDependencyEdge(v2,v1,"test"));
    g.addEdge(new J2EEDependencyEdge(v3,v1,"test"));

    System.out.println(g);
    
    
  }
}
