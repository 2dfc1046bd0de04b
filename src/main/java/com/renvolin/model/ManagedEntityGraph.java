package com.renvolin.model;

import com.renvolin.model.graph.Edge;
import com.renvolin.model.graph.GraphEdge;
import com.renvolin.model.graph.GraphVertex;
import com.renvolin.model.graph.ManagedEntityDirectedGraph;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The managed entities of an infrastructure as a graph of entity wrappers. Hierarchical edges
 * (GraphEdge.HIERARCHICAL_EDGE) run from each entity to its children: placeVertices hangs every
 * entity under the entity of its parent type (from the model schema path) whose context keys it
 * shares, or under the root when its type is one of the root types. Related (2), composite (4) and
 * container (8) edges are added by the model.
 */
public class ManagedEntityGraph extends ManagedEntityDirectedGraph
{
  private static final String ENTITY_TYPE_KEY = "entityTypeID";

  private final ManagedEntityWrapperGraphVertex _root;
  private final Set _rootTypes;
  private final Set _unplaced = new LinkedHashSet();
  private final Map _compositeVertices = new HashMap();

  public ManagedEntityGraph(ModelManagedEntityWrapper rootWrapper, List rootTypes)
  {
    super("ManagedEntityGraph", new GraphEdgeFactory());
    _rootTypes = new HashSet(rootTypes);
    _root = new ManagedEntityWrapperGraphVertex(rootWrapper);
    super.addVertex(_root);
    addStartVertex(_root);
  }

  /*========================================================
   * building
   *========================================================*/

  /**
   * A wrapper for an entity already in the graph replaces the old wrapper and keeps its edges. New
   * entities are placed by the next placeVertices.
   */
  public synchronized boolean addVertex(ManagedEntityWrapper wrapper)
  {
    ManagedEntityWrapperGraphVertex vertex = new ManagedEntityWrapperGraphVertex(wrapper);
    ManagedEntityWrapperGraphVertex old =
      (ManagedEntityWrapperGraphVertex) getVertexByManagedEntity(wrapper.getManagedEntity());
    if (old == _root)
    {
      return false;
    }
    if (old != null)
    {
      List incoming = new ArrayList(incomingEdgesOf(old));
      List outgoing = new ArrayList(outgoingEdgesOf(old));
      removeVertex(old);
      super.addVertex(vertex);
      for (Iterator it = incoming.iterator(); it.hasNext();)
      {
        GraphEdge e = (GraphEdge) it.next();
        addEdge(new GraphEdge(e.getSource(), vertex, e.getEdgeType()));
      }
      for (Iterator it = outgoing.iterator(); it.hasNext();)
      {
        GraphEdge e = (GraphEdge) it.next();
        addEdge(new GraphEdge(vertex, e.getTarget(), e.getEdgeType()));
      }
      if (_unplaced.remove(old))
      {
        _unplaced.add(vertex);
      }
      return false;
    }
    super.addVertex(vertex);
    _unplaced.add(vertex);
    return true;
  }

  /**
   * Removes the entity and its edges. Its hierarchical children become unplaced.
   */
  public synchronized boolean removeManagedEntity(ManagedEntity me)
  {
    GraphVertex vertex = getVertexByManagedEntity(me);
    if (vertex == null || vertex == _root)
    {
      return false;
    }
    for (Iterator it = new ArrayList(outgoingEdgesOf(vertex)).iterator(); it.hasNext();)
    {
      GraphEdge e = (GraphEdge) it.next();
      if (e.getEdgeType() == GraphEdge.HIERARCHICAL_EDGE)
      {
        _unplaced.add(e.getTarget());
      }
    }
    _unplaced.remove(vertex);
    return removeVertex(vertex);
  }

  /**
   * Hangs every unplaced entity under its parent. Entities whose parent is not in the graph yet
   * stay unplaced until a later call.
   */
  public synchronized void placeVertices()
  {
    for (Iterator it = new ArrayList(_unplaced).iterator(); it.hasNext();)
    {
      ManagedEntityWrapperGraphVertex vertex = (ManagedEntityWrapperGraphVertex) it.next();
      if (!containsVertex(vertex))
      {
        _unplaced.remove(vertex);
        continue;
      }
      GraphVertex parent = findParentVertex(vertex.getManagedEntity());
      if (parent != null)
      {
        addEdge(new GraphEdge(parent, vertex, GraphEdge.HIERARCHICAL_EDGE));
        _unplaced.remove(vertex);
      }
    }
  }

  private GraphVertex findParentVertex(ManagedEntity me)
  {
    String type = me.getType().getName();
    if (_rootTypes.contains(type))
    {
      return _root;
    }
    List path = Repository.getInstance().getEntityPath(type);
    if (path.size() < 2)
    {
      return null;
    }
    Object parentTypes = path.get(1);
    Collection types = (parentTypes instanceof Collection)
      ? (Collection) parentTypes : java.util.Collections.singletonList(parentTypes);
    Map idMap = me.getPropertyMap();
    // a parent agreeing on all its context keys first, else one agreeing on its required keys (an
    // optional key such as concreteNameID may hold the parent's own name, which its children
    // replace with theirs)
    for (int pass = 0; pass < 2; pass++)
    {
      for (Iterator it = types.iterator(); it.hasNext();)
      {
        String parentType = (String) it.next();
        Map optional = pass == 0 ? null : Repository.getInstance().getOptionalContextKeyMaskByEntityType(parentType);
        for (Iterator vIt = getVerticesByType(parentType).iterator(); vIt.hasNext();)
        {
          GraphVertex candidate = (GraphVertex) vIt.next();
          if (candidate.getManagedEntity() != me
              && contextMatches(candidate.getManagedEntity().getPropertyMap(), idMap, optional))
          {
            return candidate;
          }
        }
      }
    }
    return null;
  }

  /**
   * True when every context entry of the first map (meta keys such as the entity type and display
   * name aside, and the keys skipped) that the second map also has, has the same value there. A
   * collection value in the first map allows any of its values.
   */
  private static boolean contextMatches(Map context, Map idMap, Map skipped)
  {
    Set metaKeys = Repository.getInstance().getMetaKeys();
    for (Iterator it = context.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry entry = (Map.Entry) it.next();
      Object key = entry.getKey();
      if (ENTITY_TYPE_KEY.equals(key) || "displayNameID".equals(key)
          || (metaKeys != null && metaKeys.contains(key)) || (skipped != null && skipped.containsKey(key)))
      {
        continue;
      }
      Object value = idMap.get(key);
      if (value == null || entry.getValue() == null)
      {
        continue;
      }
      if (entry.getValue() instanceof Collection)
      {
        if (!((Collection) entry.getValue()).contains(value))
        {
          return false;
        }
      }
      else if (!entry.getValue().equals(value))
      {
        return false;
      }
    }
    return true;
  }

  public synchronized void addEdge(ManagedEntity source, ManagedEntity target, int edgeType)
  {
    GraphVertex s = getVertexByManagedEntity(source);
    GraphVertex t = getVertexByManagedEntity(target);
    if (s != null && t != null)
    {
      addEdge(new GraphEdge(s, t, edgeType));
    }
  }

  public synchronized void removeEdge(ManagedEntity source, ManagedEntity target, int edgeType)
  {
    GraphVertex s = getVertexByManagedEntity(source);
    if (s == null)
    {
      return;
    }
    for (Iterator it = new ArrayList(outgoingEdgesOf(s)).iterator(); it.hasNext();)
    {
      GraphEdge e = (GraphEdge) it.next();
      if (e.getEdgeType() == edgeType && ((GraphVertex) e.getTarget()).getManagedEntity().equals(target))
      {
        removeEdge(e);
      }
    }
  }

  /**
   * A complete composite gets a vertex of its own with composite edges to its parts.
   */
  public synchronized void addComposite(ModelValueObjectAggregator composite)
  {
    ManagedEntity me = composite.getManagedEntity();
    if (me == null || _compositeVertices.containsKey(composite))
    {
      return;
    }
    ManagedEntityWrapperGraphVertex vertex =
      new ManagedEntityWrapperGraphVertex(new ModelManagedEntityWrapper(me, null));
    super.addVertex(vertex);
    _compositeVertices.put(composite, vertex);
    for (Iterator it = composite.getContainedManagedEntities().keySet().iterator(); it.hasNext();)
    {
      GraphVertex part = getVertexByManagedEntity((ManagedEntity) it.next());
      if (part != null)
      {
        addEdge(new GraphEdge(vertex, part, GraphEdge.COMPOSITE_EDGE));
      }
    }
  }

  public synchronized void removeComposite(ModelValueObjectAggregator composite)
  {
    GraphVertex vertex = (GraphVertex) _compositeVertices.remove(composite);
    if (vertex != null)
    {
      removeVertex(vertex);
    }
  }

  /**
   * A wrapper for a copy of the entity whose ID map is overlaid with the given entries, e.g. a
   * clustered entity copied per server of the cluster. Its properties come from the original.
   */
  public ManagedEntityWrapper copyManagedEntityWrapper(final ManagedEntityWrapper original, Map idMap,
                                                       MetaSourceIF source)
  {
    ManagedEntity me = original.getManagedEntity();
    Map newIdMap = new HashMap(me.getPropertyMap());
    newIdMap.putAll(idMap);
    ManagedEntity copy = Repository.getInstance().createManagedEntity(newIdMap,
      me.getType().getName(), source != null ? source : me.getType().getSource());
    return new ManagedEntityWrapper(copy)
    {
      public Object getProperty(ManagedEntity managedEntity, String propertyName)
      {
        return original.getProperty(original.getManagedEntity(), propertyName);
      }
    };
  }

  /*========================================================
   * navigation
   *========================================================*/

  private static ManagedEntityWrapper wrapperOf(Object vertex)
  {
    return ((ManagedEntityWrapperGraphVertex) vertex).getManagedEntityWrapper();
  }

  private List children(GraphVertex vertex, Collection types, int edgeType, boolean wrappers)
  {
    List result = new ArrayList();
    if (vertex == null)
    {
      return result;
    }
    for (Iterator it = outgoingEdgesOf(vertex).iterator(); it.hasNext();)
    {
      GraphEdge e = (GraphEdge) it.next();
      if (edgeType != 0 && (e.getEdgeType() & edgeType) == 0)
      {
        continue;
      }
      GraphVertex child = (GraphVertex) e.getTarget();
      if (types != null && !types.contains(child.getType()))
      {
        continue;
      }
      result.add(wrappers ? (Object) wrapperOf(child) : child.getManagedEntity());
    }
    return result;
  }

  private static Collection typeList(String type)
  {
    return type == null ? null : java.util.Collections.singletonList(type);
  }

  /** Hierarchical children, as managed entities. */
  public synchronized List getDirectChildren(ManagedEntity me)
  {
    return children(getVertexByManagedEntity(me), null, GraphEdge.HIERARCHICAL_EDGE, false);
  }

  /** Children over edges of the given type, as managed entities. */
  public synchronized List getDirectChildren(ManagedEntity me, int edgeType)
  {
    return children(getVertexByManagedEntity(me), null, edgeType, false);
  }

  public synchronized List getDirectChildren(ManagedEntity me, List types)
  {
    return children(getVertexByManagedEntity(me), types, GraphEdge.HIERARCHICAL_EDGE, false);
  }

  public synchronized List getDirectChildren(ManagedEntity me, List types, int edgeType)
  {
    return children(getVertexByManagedEntity(me), types, edgeType, false);
  }

  /** Hierarchical children, as wrappers. */
  public synchronized List getDirectChildren(ManagedEntityWrapper wrapper)
  {
    return children(getVertexByManagedEntity(wrapper.getManagedEntity()), null,
      GraphEdge.HIERARCHICAL_EDGE, true);
  }

  public synchronized List getDirectChildren(ManagedEntityWrapper wrapper, String type)
  {
    return children(getVertexByManagedEntity(wrapper.getManagedEntity()), typeList(type),
      GraphEdge.HIERARCHICAL_EDGE, true);
  }

  public synchronized List getDirectChildren(ManagedEntityWrapper wrapper, String type, int edgeType)
  {
    return children(getVertexByManagedEntity(wrapper.getManagedEntity()), typeList(type), edgeType, true);
  }

  public List getDirectChildren(ModelManagedEntityWrapper wrapper)
  {
    return getDirectChildren((ManagedEntityWrapper) wrapper);
  }

  public List getDirectChildren(ModelManagedEntityWrapper wrapper, String type)
  {
    return getDirectChildren((ManagedEntityWrapper) wrapper, type);
  }

  /** Entities with an edge of any type to this one, as managed entities. */
  public synchronized List getDirectParents(ManagedEntity me)
  {
    List result = new ArrayList();
    GraphVertex vertex = getVertexByManagedEntity(me);
    if (vertex != null)
    {
      for (Iterator it = incomingEdgesOf(vertex).iterator(); it.hasNext();)
      {
        result.add(((GraphVertex) ((Edge) it.next()).getSource()).getManagedEntity());
      }
    }
    return result;
  }

  /** The hierarchical parent, or null for the root and unplaced entities. */
  public synchronized ManagedEntityWrapper getParent(ManagedEntityWrapper wrapper)
  {
    GraphVertex vertex = getVertexByManagedEntity(wrapper.getManagedEntity());
    if (vertex == null)
    {
      return null;
    }
    for (Iterator it = incomingEdgesOf(vertex).iterator(); it.hasNext();)
    {
      GraphEdge e = (GraphEdge) it.next();
      if (e.getEdgeType() == GraphEdge.HIERARCHICAL_EDGE)
      {
        return wrapperOf(e.getSource());
      }
    }
    return null;
  }

  /** Every entity below this one over edges of any type, as wrappers. */
  public synchronized List getAllChildren(ManagedEntity me)
  {
    List result = new ArrayList();
    Set visited = new HashSet();
    GraphVertex start = getVertexByManagedEntity(me);
    List pending = new ArrayList();
    if (start != null)
    {
      pending.add(start);
      visited.add(start);
    }
    while (!pending.isEmpty())
    {
      GraphVertex vertex = (GraphVertex) pending.remove(0);
      for (Iterator it = outgoingEdgesOf(vertex).iterator(); it.hasNext();)
      {
        GraphVertex child = (GraphVertex) ((Edge) it.next()).getTarget();
        if (visited.add(child))
        {
          result.add(wrapperOf(child));
          pending.add(child);
        }
      }
    }
    return result;
  }

  /** Entities of the type joined to this one by an edge in either direction, as wrappers. */
  public synchronized List getIncidentEntities(ManagedEntity me, String type)
  {
    List result = new ArrayList();
    GraphVertex vertex = getVertexByManagedEntity(me);
    if (vertex == null)
    {
      return result;
    }
    for (Iterator it = edgesOf(vertex).iterator(); it.hasNext();)
    {
      GraphVertex other = (GraphVertex) ((Edge) it.next()).oppositeVertex(vertex);
      if (type.equals(other.getType()) && !result.contains(wrapperOf(other)))
      {
        result.add(wrapperOf(other));
      }
    }
    return result;
  }

  /*========================================================
   * queries
   *========================================================*/

  public synchronized List getManagedEntitiesByType(String type)
  {
    List result = new ArrayList();
    for (Iterator it = getVerticesByType(type).iterator(); it.hasNext();)
    {
      result.add(wrapperOf(it.next()));
    }
    return result;
  }

  /**
   * Wrappers of the type whose ID maps agree with the context (see contextMatches).
   */
  public synchronized List getManagedEntitiesByType(String type, Map context)
  {
    List result = new ArrayList();
    for (Iterator it = getVerticesByType(type).iterator(); it.hasNext();)
    {
      GraphVertex vertex = (GraphVertex) it.next();
      if (context == null || contextMatches(context, vertex.getManagedEntity().getPropertyMap(), null))
      {
        result.add(wrapperOf(vertex));
      }
    }
    return result;
  }

  public List getManagedEntitiesByType(List types, Map context)
  {
    List result = new ArrayList();
    for (Iterator it = types.iterator(); it.hasNext();)
    {
      result.addAll(getManagedEntitiesByType((String) it.next(), context));
    }
    return result;
  }

  /** Entity wrappers of the type keyed by their entities. */
  public synchronized Map getManagedEntitiesMapByType(String type)
  {
    Map result = new HashMap();
    for (Iterator it = getVerticesByType(type).iterator(); it.hasNext();)
    {
      GraphVertex vertex = (GraphVertex) it.next();
      result.put(vertex.getManagedEntity(), wrapperOf(vertex));
    }
    return result;
  }

  /**
   * Wrappers of the entity types the predicate names that match it, where topology keys (the
   * container an entity runs in) missing from an entity are taken from its nearest ancestor that
   * has them; with copyAllTopoKeys the ancestor's topology keys are taken even when the entity has
   * its own.
   */
  public List getManagedEntitiesForContainer(ManagedEntityPredicate predicate, boolean copyAllTopoKeys)
  {
    return match(predicate, Repository.getInstance().getTopologyKeys(), copyAllTopoKeys);
  }

  public List getManagedEntitiesForContainer(ManagedEntityPredicate predicate)
  {
    return getManagedEntitiesForContainer(predicate, false);
  }

  /**
   * Like getManagedEntitiesForContainer, but every key missing from an entity (its virtual keys)
   * is taken from its ancestors.
   */
  public List getManagedEntitiesWithVirtualKeys(ManagedEntityPredicate predicate)
  {
    return match(predicate, null, false);
  }

  private synchronized List match(ManagedEntityPredicate predicate, Collection inheritedKeys,
                                  boolean override)
  {
    List result = new ArrayList();
    Object types = predicate.getPredicateMap().get(ENTITY_TYPE_KEY);
    Collection candidates;
    if (types instanceof Collection)
    {
      candidates = new ArrayList();
      for (Iterator it = ((Collection) types).iterator(); it.hasNext();)
      {
        candidates.addAll(getVerticesByType((String) it.next()));
      }
    }
    else if (types instanceof String)
    {
      candidates = getVerticesByType((String) types);
    }
    else
    {
      candidates = new ArrayList(vertexSet());
    }
    for (Iterator it = candidates.iterator(); it.hasNext();)
    {
      GraphVertex vertex = (GraphVertex) it.next();
      if (!(vertex instanceof ManagedEntityWrapperGraphVertex))
      {
        continue;
      }
      Map idMap = new HashMap(vertex.getManagedEntity().getPropertyMap());
      inheritKeys(vertex, idMap, inheritedKeys, override);
      if (predicate.matches(idMap))
      {
        result.add(wrapperOf(vertex));
      }
    }
    return result;
  }

  private void inheritKeys(GraphVertex vertex, Map idMap, Collection keys, boolean override)
  {
    Set taken = new HashSet();
    for (GraphVertex parent = hierarchicalParent(vertex); parent != null; parent = hierarchicalParent(parent))
    {
      for (Iterator it = parent.getManagedEntity().getPropertyMap().entrySet().iterator(); it.hasNext();)
      {
        Map.Entry entry = (Map.Entry) it.next();
        Object key = entry.getKey();
        if (ENTITY_TYPE_KEY.equals(key) || "displayNameID".equals(key) || "elementID".equals(key))
        {
          continue;
        }
        if (keys != null && !keys.contains(key))
        {
          continue;
        }
        if (!idMap.containsKey(key) || (override && !taken.contains(key)))
        {
          idMap.put(key, entry.getValue());
          taken.add(key);
        }
      }
    }
  }

  private GraphVertex hierarchicalParent(GraphVertex vertex)
  {
    for (Iterator it = incomingEdgesOf(vertex).iterator(); it.hasNext();)
    {
      GraphEdge e = (GraphEdge) it.next();
      if (e.getEdgeType() == GraphEdge.HIERARCHICAL_EDGE)
      {
        return (GraphVertex) e.getSource();
      }
    }
    return null;
  }

  /**
   * Wrappers of the entities of one resource that the given meta source type (a MIP or model)
   * reported.
   */
  public synchronized List getManagedEntitiesForMip(String resourceID, String sourceType)
  {
    List result = new ArrayList();
    for (Iterator it = vertexSet().iterator(); it.hasNext();)
    {
      GraphVertex vertex = (GraphVertex) it.next();
      ManagedEntity me = vertex.getManagedEntity();
      MetaSourceIF source = me.getType().getSource();
      if (source != null && sourceType.equals(source.getSourceType())
          && resourceID.equals(me.getIDProperty("resourceID")))
      {
        result.add(wrapperOf(vertex));
      }
    }
    return result;
  }

  public synchronized int getManagedEntityCount()
  {
    return getVertexCount();
  }

  public synchronized int getManagedEntityCount(String type)
  {
    return getVertexCount(type);
  }

  /**
   * Per type of the list, the number of its entities that agree with the query context.
   */
  public synchronized Map getEntityCounts(Map queryContext, List types)
  {
    Map counts = new HashMap();
    for (Iterator it = types.iterator(); it.hasNext();)
    {
      String type = (String) it.next();
      counts.put(type, new Integer(getManagedEntitiesByType(type, queryContext).size()));
    }
    return counts;
  }

  public synchronized int getEntityCount(Map queryContext, List types)
  {
    int count = 0;
    for (Iterator it = types.iterator(); it.hasNext();)
    {
      count += getManagedEntitiesByType((String) it.next(), queryContext).size();
    }
    return count;
  }
}
