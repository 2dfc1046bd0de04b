/*
 * Stores an architecture model as maps in a managed-entity table: entry-point records, nodes
 * tagged with metaType "Node", and edges that refer to their endpoint nodes and an optional
 * attribute row by table ID. createEdge writes these rows and drops cached graphs for the entry
 * point. getGraphByEntryPoint reads an entry point's metric edges back into a dependency graph,
 * keeps it in an MRU cache and writes it to the archive directory as XML plus an indented text
 * dump. Entity, node, attribute and entry-point queries are map predicates over the same table,
 * and architecture model graphs are delegated to ArchitectureModelGrapher.
 */
package com.renvolin.model.arch;

import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.model.J2EEDependencyEdge;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.J2EEDependencyRepository;
import com.renvolin.model.J2EEDependencyVertex;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.Log;
import com.renvolin.util.MRUCacheMap;
import com.renvolin.util.MapSet;
import com.renvolin.util.OrMapPredicate;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public
class ArchitectureModelRepository
{
  private static final String TYPE_NODE = "Node";
  
  private static final String META_TYPE = "metaType";
  
  private static final String LOG_TAG = "ArchitectureModelRepository";
  
  /* Entry point identification. */
  public static final String[] ENTRY_POINT_KEYS = { "entryPointID","entryPointTypeID" };

  /* Metric edge attributes */
  private static final String KEY_SOURCEMAP_ID = "sourceMapID";
  
  private static final String KEY_DESTMAP_ID = "destMapID";
  
  public static final String EDGE_METRIC_TYPE = "Metric.Edge";
  
  private static final String KEY_EDGE_ATTRIBUTE_ID = "edgeAttrID";
  
  /**
   * Both cache settings are read from the property file once, when the class loads.
   */
  private static final int CACHE_SIZE = 
    PropertyFile.getInt("ArchitectureModelRepository.CacheSize");
  
  private static final boolean USE_CACHE =
    PropertyFile.getBoolean("ArchitectureModelRepository.UseCache");
  
  private static final String ENTRYPOINT_TYPE = "EntryPoint";
  
  /**
   * The "archmodel" directory under the archive dir, where getGraphByEntryPoint writes its files.
   */
  private String _modelArchive;
  
  private ManagedEntityTable _table;
  
  /**
   * Keys are entry-point maps, so a lookup hits only for a map equal to the one used when the
   * graph was stored.
   */
  private MRUCacheMap _entryPointToGraphCache = new MRUCacheMap(CACHE_SIZE); /* entry point to archmodel graph cache. */
  
  private ArchitectureModeler _modeler;
  
  private ArchitectureModelGrapher _grapher;
  
  private ArchitectureModelSerializer _serializer;
  
  /**
   * Construct the architecture model repository.
   */
  public ArchitectureModelRepository(InfrastructureModel model) {
  
    _table = ManagedEntityTableFactory.getInstance("ArchModel");
    
    _modelArchive = ArchiveDir.getArchiveDir().getPath() +
      File.separator + "archmodel";
    
    if (model != null) {
    
      // Without a model no modeler is created and the field stays null.
      _modeler = new ArchitectureModeler(this,model);
    }
    
    _grapher = new ArchitectureModelGrapher(this);
    
    _serializer = new ArchitectureModelSerializer();
  }
  
  /**
   * Create an edge between two nodes within the given entry point context.
   * Node is created if not already exists.
   */
  public synchronized
  void
  createEdge(
    Map entryPoint, String edgeType
  , Map source, Map dest
  , Map edgeAttribute) 
  {
    // Copied so the caller's map stays unchanged; the original still serves as the cache key in
    // invalidateCacheForEntryPoint.
    Map entryPointMap = new HashMap(entryPoint);
    entryPointMap.put("entityTypeID",ENTRYPOINT_TYPE);
    /* Make sure entry point exist */
    _table.getOrCreateID(entryPointMap); 
    
    // The edge row carries the entry-point keys, which is how getGraphByEntryPoint finds it with a
    // predicate on the entry point alone.
    Map edgeMap = new HashMap(entryPoint);
    
    edgeMap.put("entityTypeID",edgeType);
    
    // Endpoints are created or found first, because the edge row stores their table IDs as
    // strings.
    int sourceID = createNode(entryPoint,source);
    int destID = createNode(entryPoint,dest);
    
    edgeMap.put(KEY_SOURCEMAP_ID,String.valueOf(sourceID));
    
    edgeMap.put(KEY_DESTMAP_ID,String.valueOf(destID));
    
    // Attributes live in their own row, referenced by ID. An empty attribute map adds no
    // edgeAttrID, and getGraphByEntryPoint then builds the edge without a metric.
    if (edgeAttribute.size() > 0) {
    
      int attrID = _table.getOrCreateID(edgeAttribute);
    
      edgeMap.put(KEY_EDGE_ATTRIBUTE_ID,String.valueOf(attrID));
    }
    
    // Only edges whose type is EDGE_METRIC_TYPE become graph edges in getGraphByEntryPoint.
    _table.getOrCreateID(edgeMap);
    
    /* Invalidate caches.*/
    invalidateCacheForEntryPoint(entryPoint);
  }
  
  /**
   *Invalidate caches for this entry point.
   */
  private
  void
  invalidateCacheForEntryPoint(Map entryPoint) 
  {
    _entryPointToGraphCache.remove(entryPoint);
    
    // Both caches are cleared: this repository's entry-point graphs and the grapher's own.
    _grapher.removeCachedGraphForEntryPoint(entryPoint);
  }
  
  /**
   * Get entry points for the given entities.
   * returns a map from each entry point to its related entities.
   */
  public 
  MapSet
  getEntryPointForEntities(Collection entities) 
  {
    OrMapPredicate pred = new OrMapPredicate();
    
    Iterator it = entities.iterator();
    
    while(it.hasNext()) {
    
      Map m = (Map)it.next();
      
      String entityTypeID = (String)m.get("entityTypeID");
      
      // Every entity needs an entityTypeID, because its identity keys are looked up by type.
      if (entityTypeID == null) {
      
        throw new IllegalArgumentException(
        "Missing entityTypeID in entity " +
        m);
      }
      
      Set idKeys = Repository.getInstance().getEntityIdentityKeys(entityTypeID);
      
      // The predicate keeps the entity's identity properties plus any entry-point keys it has. A
      // match is therefore a stored row with the same identity, limited to one entry point when
      // one is given.
      Map predicateMap = Util.getSelectedProperties(
        m
      , idKeys
      , Collections.EMPTY_LIST);
      
      predicateMap.putAll(Util.getSelectedProperties(
        m
      , Util.asSet(ENTRY_POINT_KEYS)
      , Collections.EMPTY_SET));
      
      pred.addPredicate(new SimpleMapPredicate(predicateMap));
    }
    
    MapSet entryPointToEntities = new MapSet();
    
    Collection nodes = _table.getMaps(pred);
    
    it = nodes.iterator();
    
    while(it.hasNext()) {
    
      Map node = (Map)it.next();
      
      // Each match is grouped under a map holding only its entry-point keys.
      Map entryPointMap = Util.getSelectedProperties(
        node
      , Util.asSet(ENTRY_POINT_KEYS)
      , Collections.EMPTY_LIST);
      
      entryPointToEntities.addToSet(entryPointMap,node);
    }
    
    return entryPointToEntities;
  }
  
  /**
   * Get dependency graph for the given entry point.
   */
  public synchronized
  J2EEDependencyGraph
  getGraphByEntryPoint(Map entryPoint)
  {
    // When USE_CACHE is false the cache is not read, though the built graph is still stored in it
    // below.
    if (USE_CACHE) {
    
      J2EEDependencyGraph graph = (J2EEDependencyGraph)_entryPointToGraphCache.get(entryPoint);
      
      if (graph != null) {
      
        _grapher.log(false,"Found cache graph for entry point " + entryPoint);
        
        return graph;
      }
    }
    
    /* build the graph */
    _grapher.log(false,"Build graph for entry point " + entryPoint);
    
    // The graph is named after the entry-point map's string form.
    J2EEDependencyGraph entryPointGraph = 
      new J2EEDependencyGraph(entryPoint.toString(),J2EEDependencyGraph.J2EE_METHOD,0L);
    
    // Returns every row carrying the entry point's keys. Only metric edges are used, and nodes
    // come in through the IDs those edges store.
    Collection nodes = _table.getMaps(new SimpleMapPredicate(entryPoint));
                                        
    Iterator it = nodes.iterator();
    
    while(it.hasNext()) {
    
      Map nodeMap = (Map)it.next();
      
      String entityType = (String)nodeMap.get("entityTypeID");
      
      // A row without entityTypeID stops the build with an IllegalArgumentException.
      if (entityType == null) {
      
        throw new IllegalArgumentException(
        "Entity without type " + nodeMap);
      }
      
      if (entityType.equals(EDGE_METRIC_TYPE)) {
      
        Util.getSelectedProperties(
          nodeMap
        , Util.asSet(ENTRY_POINT_KEYS)
        , Collections.EMPTY_LIST);
        
        String sourceMapID = (String)nodeMap.get(KEY_SOURCEMAP_ID);
        
        String destMapID = (String)nodeMap.get(KEY_DESTMAP_ID);
        
        String metricID = (String)nodeMap.get(KEY_EDGE_ATTRIBUTE_ID);
        
        // The stored IDs are parsed back to ints, so a missing or non-numeric ID throws
        // NumberFormatException.
        Map sourceMap = _table.getMap(Integer.parseInt(sourceMapID));
        Map destMap = _table.getMap(Integer.parseInt(destMapID));
        Map metric = metricID == null ? null : _table.getMap(Integer.parseInt(metricID));
        
        // The table ID string serves as the vertex ID, and the empty container id puts every
        // vertex in the default container.
        J2EEDependencyVertex sourceVertex = new J2EEDependencyVertex(
          sourceMapID
        , sourceMap
        , ""); /* use default container id (i.e. no clustering here). */
        
        J2EEDependencyVertex destVertex = new J2EEDependencyVertex(
          destMapID
        , destMap
        , ""); /* use default container id (i.e. no clustering here). */
        
        // Every metric row becomes an edge of type DYNAMIC_CALL_EDGE.
        J2EEDependencyEdge edge = new J2EEDependencyEdge(
            sourceVertex
          , destVertex
          , J2EEDependencyRepository.DYNAMIC_CALL_EDGE);
        
        if (metric != null) {
        
          edge.addMetric(metric);
        }
        
        entryPointGraph.addEdge(edge);
      }
    }
    
    _entryPointToGraphCache.put(entryPoint, entryPointGraph);
    
    String entryPointID = (String)entryPoint.get("entryPointID");
    
    String entryPointTypeID = (String)entryPoint.get("entryPointTypeID");
    
    if (entryPointID != null) {
    
      // Slashes become underscores so the ID fits in one file name. Example: type "URL" and ID
      // "/shop/cart" give "URL._shop_cart.xml" under the archive directory.
      entryPointID = entryPointID.replaceAll("\\/","_");
    }
    
    String filename = _modelArchive + File.separator +
      entryPointTypeID + "." + entryPointID +
      ".xml";
    
    // The graph is written to disk on each rebuild, but not on a cache hit.
    dumpGraph(entryPointGraph,filename);
    
    return entryPointGraph;
  }
    
  public
  void
  dumpGraph(
    J2EEDependencyGraph graph
  , String filename)
  {
    // Any failure while writing is logged and not rethrown, so callers get no signal of it.
    try {
    
      _serializer.storeDependencyGraph(graph,filename);
      
      // The text dump goes next to the XML file, named with ".dump" appended.
      FileOutputStream fout = new FileOutputStream(filename + ".dump");
      
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fout));
      
      try {
      
        Iterator it = graph.getEntryPoints().iterator();
        
        while(it.hasNext()) {
        
          J2EEDependencyVertex vertex = (J2EEDependencyVertex)it.next();
          
          // Each entry point starts a fresh path set at level 0.
          dumpGraph(writer,graph,vertex,new HashSet(),0);
        }
      }
      finally {
      
        // Closed in finally so the file is released even when a dump step throws.
        writer.close();
      }
      
      _grapher.log(false,"Graph for entry point stored in " + filename);
    } 
    catch(Exception e) {
    
      Log.err.recordException(e,"ArchitectureModelRepository");
    }
  }
  
  private
  void
  dumpGraph(
    BufferedWriter writer
  , J2EEDependencyGraph graph
  , J2EEDependencyVertex vertex
  , Set path
  , int level) throws IOException
  {
    // Each line holds the level, a space, two spaces per level, then the vertex ID map; level 2,
    // for example, yields "2" followed by five spaces.
    StringBuffer sb = new StringBuffer(level + " ");
    
    for(int i=0;i < level;i++) {
    
      sb.append("  ");
    }
    
    sb.append(Util.mapToString(vertex.getIDMap()));
    
    // path holds the vertices on the current recursion chain. A vertex already on it is printed as
    // "repeated" and not expanded, which stops cycles.
    if (!path.contains(vertex)) {
    
      sb.append(" [");
      
      // Metrics are printed by their table IDs, separated by commas inside brackets.
      Set metrics = graph.getMetrics(vertex);
      
      Iterator it = metrics.iterator();
      
      while(it.hasNext()) {
      
        Map metric = (Map)it.next();
        
        sb.append(_table.getID(metric));
        
        if (it.hasNext()) {
        
          sb.append(",");
        }
      }
      
      sb.append("]\n");
      
      writer.write(sb.toString());
      
      path.add(vertex);
      
      Iterator targetIt = graph.outgoingEdgesOf(vertex).iterator();
      
      while(targetIt.hasNext()) {
      
        J2EEDependencyEdge edge = (J2EEDependencyEdge)targetIt.next();
        
        J2EEDependencyVertex target = (J2EEDependencyVertex)edge.getTarget();
        
        dumpGraph(writer,graph,target,path,level+1);
      }
      
      // Removed after its children, so the same vertex reached along another branch is printed
      // again in full.
      path.remove(vertex);
    }
    else {
    
      sb.append(" repeated\n");
      
      writer.write(sb.toString());
    }
  }
  
  public
  Set
  getEntryPoints()
  {
    Map predicateMap = new HashMap();
    
    // Selects entry-point rows by their type together with the entryPointID condition given here.
    predicateMap.put("entityTypeID",ENTRYPOINT_TYPE);
    predicateMap.put("entryPointID","$");
    Collection entryPoints = _table.getMaps(new SimpleMapPredicate(predicateMap));
    
    Set result = new HashSet();
    
    Iterator it = entryPoints.iterator();
    
    while(it.hasNext()) {
    
      Map entryPoint = (Map)it.next();
      
      Map entryPointMap = new HashMap(entryPoint);
      
      // Removing entityTypeID gives the same shape of map that createEdge takes as its entry
      // point, so results can be passed straight back as entry points.
      entryPointMap.remove("entityTypeID");
      
      result.add(entryPointMap);
    }
    
    return result;
  }
  
  /**
   * Get the architecture model graph for the given entities.
   */
  public
  synchronized
  J2EEDependencyGraph
  getArchModel(Collection entities, Map params) 
  {
    // Delegates to the grapher while holding this repository's lock.
    return _grapher.getArchModel(entities,params);
  }
  
  /**
   * Get the architecture model graph for the given entry point.
   */
  public
  synchronized
  J2EEDependencyGraph
  getArchModelForEntryPoint(Map entryPoint, Map params) 
  {
    return _grapher.getArchModelForEntryPoint(entryPoint,params);
  }
  
  /**
   * Return collection of entities for the given
   * entry point.
   */
  public 
  synchronized
  Collection 
  getEntitiesForEntryPoint(Map entryPoint) 
  {
    SimpleMapPredicate pred = new SimpleMapPredicate(entryPoint);
    
    Map excludeTypes = new HashMap();
    
    // Metric edges and entry-point records are excluded, leaving nodes and the other rows that
    // carry the entry-point keys.
    excludeTypes.put("entityTypeID", Util.asSet(new String[]{ EDGE_METRIC_TYPE,ENTRYPOINT_TYPE }));
    
    pred.setExcludedPredicates(excludeTypes);
    
    return _table.getMaps(pred);
  }
  
  /**
   * Returns a collection of possible nodes from the given
   * context.
   */
  public
  Collection
  resolveNode(Map entryPoint, Map context) 
  {
    Map fullContext = new HashMap(context);
    
    // Entry-point values are added after the context, so they override any matching keys in it.
    fullContext.putAll(entryPoint);
    
    fullContext.put(META_TYPE,TYPE_NODE);
    
    return _table.getMaps(new SimpleMapPredicate(fullContext));
  }
  
  /**
   * Returns collecion of possible attribute values
   * from the given context.
   */
  public
  Collection
  resolveAttribute(Map entryPoint, Map context) 
  {
    Map fullContext = new HashMap(context);
    
    fullContext.putAll(entryPoint);
    
    // Unlike resolveNode there is no metaType filter, so any row matching the context is returned.
    return _table.getMaps(new SimpleMapPredicate(fullContext));
  }
  
  /**
   * Create the given node within the context of entry point.
   * Returns the identity of the node.
   */
  public
  int
  createNode(Map entryPoint, Map node) 
  {
    Map nodeMap = new HashMap(node);
    
    nodeMap.putAll(entryPoint);
    
    // This metaType tag is what resolveNode filters on.
    nodeMap.put(META_TYPE,TYPE_NODE);
    
    // Returns the existing ID when an equal map is already stored, otherwise a new one; createEdge
    // relies on this to reuse nodes across edges.
    return _table.getOrCreateID(nodeMap);
  }
}
