/*
 * Builds per-query topology graphs from the full dependency graph that the
 * J2EEDependencyRepository superclass returns from getGraph(). getDependencyGraph reads its string
 * parameters and picks start vertices: either repository vertices that match the hierarchy IDs of
 * each containing entity, or, for an event view, transaction vertices made from event rows. It
 * expands edges outward and inward from those vertices, then folds each edge onto the nearest
 * visible ancestors recorded in a visibility Counter. Event queries fill _executionGraph and
 * _hierarchicalTrans, and later steps of the same call read them. HIERARCHY_MAP's insertion order
 * fixes both the ID keys used for matching and the layout of hierarchical vertex names.
 */
package com.renvolin.model;

import com.renvolin.admin.TimeContext;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.Counter;
import com.renvolin.util.DottedNumber;
import com.renvolin.util.MapList;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;

/**
 * Query methods read the repository graph through getGraph() for parent lookups and name
 * resolution, and they build new J2EEDependencyGraph instances for their results.
 */
public class TopologyModel extends J2EEDependencyRepository
{

  /**
   * Maps an entity type to the ID key that identifies it. Iteration order matters because
   * getHierarchicalName joins ID values in this order. Several types share one ID key, so values()
   * repeats keys such as portalID and classID. The key set built in getDependencyGraph collapses
   * those repeats, but the key list in getHierarchicalName keeps them.
   */
  public static final LinkedHashMap HIERARCHY_MAP = new LinkedHashMap ();
  /**
   * Passed as the ignore set to Util.getSelectedProperties when the vertex-search predicate is
   * built from a containing entity.
   */
  public static final Set IGNORE_VALUES = new HashSet (Arrays.asList(new String[]{"n/a", "{system}", ""}));
  private final static String LOG_TAG = "TopologyModel";
  /**
   * Read once at class load from the property TopologyModel.AddType, default false. When true,
   * every query adds the two manager types to both the local and the external type sets.
   */
  private static boolean addType = PropertyFile.getBoolean("TopologyModel.AddType", false);
  /**
   * Resolved once at class load. The query recorder writes Arch-query.csv into this directory.
   */
  private static String metaDir = ArchiveDir.getArchiveDir ().getAbsolutePath ();
  /**
   * Event ID to transaction vertex. Each createTran call that makes a new vertex adds an entry.
   * Only buildEventExecutionGraph clears the map, so without a traced-call query it still holds
   * vertices from an earlier event query.
   */
  private Map _hierarchicalTrans = new HashMap ();
  /**
   * Plain holder for a source map, a destination map and a metric map. The setters store the given
   * maps by reference.
   */
  public static class TopologicalReference
  {
    private Map _sourceMap;
    private Map _destMap;
    private Map _metric;
    public TopologicalReference (Map source, Map dest, Map metric)
    {
      _sourceMap = source;
      _destMap = dest;
      _metric = metric;
    }

    public Map getDestMap ()
    {
      return _destMap;
    }

    public void setDestMap (Map destMap)
    {
      _destMap = destMap;
    }

    public Map getMetric ()
    {
      return _metric;
    }

    public void setMetric (Map metric)
    {
      _metric = metric;
    }

    public Map getSourceMap ()
    {
      return _sourceMap;
    }

    public void setSourceMap (Map sourceMap)
    {
      _sourceMap = sourceMap;
    }
  }

  /**
   * Public and replaceable as a whole through setTopologyReferences. Nothing else in this class
   * reads or adds to it.
   */
  public Set _topologyReferences = new HashSet ();

  public static class CacheKeyGenerator
  {

    /**
     * Builds the string key from a fixed sequence of dimensions.
     * @param m is the dimentions map
     * @return the string key
     */
    public String generateKey (Map m)
    {
      // Separators are written even for absent keys, so each ID keeps a fixed position. Example:
      // {resourceID=R1, instanceClassID=C, methodID=M} gives "R1:::::::C:M", which is R1 followed
      // by seven colons and then C:M.
      StringBuffer sb = new StringBuffer ();
      if (m.containsKey ("resourceID")) sb.append (m.get ("resourceID"));
      sb.append (":");
      if (m.containsKey ("contextRootID")) sb.append (m.get ("contextRootID"));
      sb.append (":");
      if (m.containsKey ("ejbID")) sb.append (m.get ("ejbID"));
      sb.append (":");
      if (m.containsKey ("webServicePortTypeID")) sb.append (m.get ("webServicePortTypeID"));
      sb.append (":");
      if (m.containsKey ("entityTypeID")) sb.append (m.get ("entityTypeID"));
      sb.append (":");
      if (m.containsKey ("callerInstanceClassID")) sb.append (m.get ("callerInstanceClassID"));
      sb.append (":");
      if (m.containsKey ("callerMethodID")) sb.append (m.get ("callerMethodID"));
      sb.append (":");
      // When targetURLID is present it ends the key, and the class and method IDs are left out.
      // Otherwise a missing instanceClassID or methodID is appended as the text "null" by
      // StringBuffer.append(Object).
      if (m.containsKey ("targetURLID")) sb.append (m.get ("targetURLID"));
      else
      {
        sb.append (m.get ("instanceClassID"));
        sb.append (":");
        sb.append (m.get ("methodID"));
      }
      return sb.toString ();
    }
  }

  /**
   * Fills HIERARCHY_MAP in hierarchy order: infrastructure, resource, cluster, server and
   * application first, then the portal, process, service-bus, web-service and SCA entity types.
   */
  static
  {
    HIERARCHY_MAP.put ("Renvolin.Infrastructure", "infrastructureID");
    HIERARCHY_MAP.put ("Renvolin.Resource", "resourceID");
    HIERARCHY_MAP.put ("J2EE.Cluster", "clusterID");
    HIERARCHY_MAP.put ("J2EE.Server", "containerID");
    HIERARCHY_MAP.put ("J2EE.Application", "applicationID");

    HIERARCHY_MAP.put ("BEA.Portal", "portalID");
    HIERARCHY_MAP.put ("OASIS.WSRP.Producer", "wsrpProducerHandleID");
    HIERARCHY_MAP.put ("BEA.Portal", "portalID");
    HIERARCHY_MAP.put ("BEA.PortalDesktop", "portalDesktopID");
    HIERARCHY_MAP.put ("BEA.PortalBook", "portalBookID");
    HIERARCHY_MAP.put ("BEA.PortalPage", "portalPageID");
    HIERARCHY_MAP.put ("BEA.PortalPortlet", "portalPortletID");
    HIERARCHY_MAP.put ("IBM.Portal", "portalID");
    HIERARCHY_MAP.put ("IBM.VirtualPortal", "portalDesktopID");
    HIERARCHY_MAP.put ("IBM.PortalLabel", "portalBookID");
    HIERARCHY_MAP.put ("IBM.PortalPage", "portalPageID");
    HIERARCHY_MAP.put ("IBM.PortalPortlet", "portalPortletID");
    
    HIERARCHY_MAP.put ("Oracle.BPEL.Manager", "bpelManagerID");
    HIERARCHY_MAP.put ("Oracle.BPEL.Domain", "bpelDomainID");
    HIERARCHY_MAP.put ("BPEL.Process", "bpelProcessID");
    HIERARCHY_MAP.put ("BPEL.ProcessNode", "bpelProcessNodeID");
    
    HIERARCHY_MAP.put ("OSB.Description", "osbServiceID");
    HIERARCHY_MAP.put ("OSB.BusinessService", "classID");
    HIERARCHY_MAP.put ("OSB.ProxyService", "classID");
    
    HIERARCHY_MAP.put ("Oracle.ESB.Manager","esbManagerID");
    HIERARCHY_MAP.put ("Oracle.ESB.System","esbSystemID");
    HIERARCHY_MAP.put ("ESB.BusinessService","esbServiceID");
    HIERARCHY_MAP.put ("ESB.BusinessService.Operation","esbOperationID");
    
    
    
    HIERARCHY_MAP.put ("WebService.Service", "webServiceID");
    HIERARCHY_MAP.put ("WebService.PortComponent", "webServicePortTypeID");
    HIERARCHY_MAP.put ("WebService.PortComponent.Method", "webServiceOperationID");
    HIERARCHY_MAP.put ("J2EE.JDBC.ConnectionPool", "sqlStatementID");
    
    HIERARCHY_MAP.put ("Oracle.SCA.Composite","scaCompositeID");
    HIERARCHY_MAP.put ("Oracle.SCA.Component.BPEL","scaComponentID");
    HIERARCHY_MAP.put ("Oracle.SCA.Composite.Mediator","scaMediatorID");
    HIERARCHY_MAP.put ("Oracle.SCA.Composite.Decision","scaDecisionID");
    HIERARCHY_MAP.put ("Oracle.SCA.Composite.Workflow","scaWorkflowID");
    HIERARCHY_MAP.put ("Oracle.SCA.Reference","scaReferenceID");
    HIERARCHY_MAP.put ("Oracle.SCA.Service","scaServiceID");
    HIERARCHY_MAP.put ("Oracle.SCA.Wire","scaWireID");
    
    HIERARCHY_MAP.put ("BPEL.Deployment","deploymentID");    
  }

  /**
   * One shared generator, used by generateMetricId for every metric key.
   */
  public static CacheKeyGenerator KEY_GENERATOR = new CacheKeyGenerator ();
  /**
   * Set by buildExecutionGraph to the repository graph itself, or by buildEventExecutionGraph to a
   * new graph of traced calls. getEventVertex and getIncompleteChildEventVertex add their vertex
   * to whichever graph is current. It is null until one of the two builders runs.
   */
  private J2EEDependencyGraph _executionGraph;

  public TopologyModel ()
  {
    // The current time in millis makes each instance's repository name distinct.
    super (null, null, "Topology" + System.currentTimeMillis ());
  }

  public synchronized J2EEDependencyGraph getDependencyGraph (InfrastructureModel model, List containingEntities, Map params, long graphId)
  {
    return getDependencyGraph (model, containingEntities, params);
  }

  public synchronized J2EEDependencyGraph getDependencyGraph (InfrastructureModel model, Map containingEntity, Map params, long graphId)
  {
    return getDependencyGraph (model, containingEntity, params);
  }

  /**
   * Wraps the single entity in a one-element list and delegates to the list form.
   */
  public synchronized J2EEDependencyGraph getDependencyGraph (InfrastructureModel model, Map containingEntity, Map params)
  {
    return getDependencyGraph (model, Collections.singletonList (containingEntity), params);
  }

  /**
   * NodeLimit, MaxOutgoingDistance, MaxIncomingDistance, StartTime and EndTime must be numeric
   * strings. A missing or non-numeric value throws NumberFormatException from valueOf. A missing
   * boolean parameter reads as false. The result is a new graph whose vertices are repository
   * vertices, together with transaction vertices in an event view.
   */
  public synchronized J2EEDependencyGraph getDependencyGraph (InfrastructureModel model, List containingEntities, Map params)
  {
    startRecorder (metaDir, "Arch-query.csv", 10, false);
    log (false, "Querying topology for " + containingEntities + ", params =" + params);
    String destVertex = (String) params.get ("DestVertex");
    String connectivity = (String) params.get ("ArchitectureConnectivity");
    String layout = (String) params.get ("ArchitectureLayout");
    String nodeLimitString = (String) params.get ("NodeLimit");
    // LocalTypes, ExternalTypes and EdgeTypes are comma-separated lists split by Util.stringToList
    // into sets.
    Set localTypes = new HashSet (Util.stringToList ((String) params.get ("LocalTypes"), ","));
    Set externalTypes = new HashSet (Util.stringToList ((String) params.get ("ExternalTypes"), ","));
    Set edgeTypes = new HashSet (Util.stringToList ((String) params.get ("EdgeTypes"), ","));
    int nodeLimit = Integer.valueOf (nodeLimitString).intValue ();
    String maxOutgoingDistanceString = (String) params.get ("MaxOutgoingDistance");
    int maxOutgoingDistance = Integer.valueOf (maxOutgoingDistanceString);
    String maxIncomingDistanceString = (String) params.get ("MaxIncomingDistance");
    int maxIncomingDistance = Integer.valueOf (maxIncomingDistanceString);
    String showInboundEdgeString = (String) params.get ("ShowInboundEdge");
    String showLocalEdgeOnlyString = (String) params.get ("ShowLocalEdgeOnly");
    boolean showInboundEdge = Boolean.valueOf (showInboundEdgeString).booleanValue ();
    boolean showLocalEdgeOnly = Boolean.valueOf (showLocalEdgeOnlyString).booleanValue ();
    long startTime = Long.valueOf ((String) params.get ("StartTime"));
    long endTime = Long.valueOf ((String) params.get ("EndTime"));
    String queryMetricForDynamicEdgeString = (String) params.get ("QueryMetricForDynamicEdge");
    String eventID = (String) params.get ("EventID");
    if (addType)
    {
      localTypes.add ("Oracle.BPEL.Manager");
      localTypes.add ("Oracle.ESB.Manager");
      externalTypes.add ("Oracle.BPEL.Manager");
      externalTypes.add ("Oracle.ESB.Manager");
    }

    // Working graph: it collects everything the edge search reaches. Only its visible projection
    // is copied into finalGraph below.
    J2EEDependencyGraph graph = new J2EEDependencyGraph ("topology", J2EEDependencyGraph.J2EE_METHOD, 0);
    // Kept as a separate set from edgeTypes, so the event branch can narrow the types walked to
    // the transaction edge type without affecting the TRACED_CALL check.
    Set allEdgeTypes = new HashSet (Util.stringToList ((String) params.get ("EdgeTypes"), ","));
    Map containingToStartingMap = new HashMap ();
    graph.setContainingToStartingMap (containingToStartingMap);
    boolean checkDynamicEdges = false;
    // Event view is chosen purely by the presence of the EventID parameter.
    boolean isEventView = eventID != null;
    J2EEDependencyGraph executionGraph = null;
    if (isEventView)
    {
      // The traced execution graph is built only when TRACED_CALL is among the edge types.
      // Otherwise executionGraph stays null, and the event-info merge near the end does nothing.
      if (edgeTypes.contains ("TRACED_CALL"))
      {
        String rootTransId = (String) params.get ("EventRootTransID");
        executionGraph =
            buildEventExecutionGraph (model, startTime, endTime, externalTypes, eventID, rootTransId);
      }
      else
      {
        logError (false, "Error: Passing event context without including trace edge.");
      }
      // buildEventExecutionGraph registers a vertex in _hierarchicalTrans for each event it links.
      // If the requested event is among them, that vertex becomes the only start vertex, and the
      // search follows only transaction edges with dynamic-edge checking on.
      if (_hierarchicalTrans.get (eventID) != null)
      {
        graph.addStartVertex ((J2EEDependencyVertex) _hierarchicalTrans.get (eventID));
        allEdgeTypes = new HashSet ();
        allEdgeTypes.add ("Event.Execution.Transaction");
        checkDynamicEdges = true;
      }
      else
      {
        // Otherwise the event row is fetched directly by ID, trying the begin types first and then
        // the incomplete type.
        J2EEDependencyVertex v = getEventVertex (graph, eventID);
        if (v == null)
          v = getIncompleteChildEventVertex (graph, eventID);
        graph.addStartVertex (v);
      }
    }
    else
    {
      // Non-event queries search the repository graph itself, and _executionGraph is pointed at
      // it.
      executionGraph = buildExecutionGraph ();
      Iterator entityIt = containingEntities.iterator ();
      List vertices = new ArrayList ();
      while (entityIt.hasNext ())
      {
        Map containingEntityMap = (Map) entityIt.next ();
        // Works on a copy so that removing entries leaves the caller's map intact. The unmodified
        // original is what keys containingToStartingMap.
        Map containingEntity = new HashMap (containingEntityMap);
        Util.removeEntries (containingEntity, new HashSet (Repository.getInstance ().getTopologyKeys ()));
        // The predicate may use only hierarchy ID keys plus entityTypeID. Other properties of the
        // entity do not restrict the match.
        Set keys = new HashSet (HIERARCHY_MAP.values ());
        keys.add ("entityTypeID");
        Map predicateMap = Util.getSelectedProperties (containingEntity, keys, IGNORE_VALUES);
        // A portal entity is matched without its producer-handle and cluster IDs, so vertices that
        // differ only in those two IDs still match.
        if (predicateMap.containsKey ("portalID"))
        {
          predicateMap.remove ("wsrpProducerHandleID");
          predicateMap.remove ("clusterID");
        }
        // Every matching vertex becomes a start vertex, and the list is recorded against the
        // entity it came from.
        List entities = findVerticesByPredicate (new SimpleMapPredicate (predicateMap));
        containingToStartingMap.put (containingEntityMap, entities);
        vertices.addAll (entities);
      }
      Iterator it = vertices.iterator ();
      while (it.hasNext ())
      {
        J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next ();
        graph.addStartVertex (vertex);
      }
    }
    Set parents = new HashSet ();
    Iterator vertexIt = graph.getStartVertices ().iterator ();
    // Seeded with the start vertices and passed to both searches.
    Set localVertices = new HashSet (graph.getStartVertices ());
    // Separate visited sets for the two directions, each shared across all start vertices, so one
    // start vertex's search does not repeat ground another has already covered in the same
    // direction.
    Set outgoingSearched = new HashSet ();
    Set incomingSearched = new HashSet ();
    Map qualifiedTypes = new HashMap ();
    SimpleMapPredicate filter = new SimpleMapPredicate ();
    while (vertexIt.hasNext ())
    {
      J2EEDependencyVertex startingPoint = (J2EEDependencyVertex) vertexIt.next ();
      // The fourth argument is 1 for the pass bounded by MaxOutgoingDistance and 0 for the pass
      // bounded by MaxIncomingDistance. Both passes add to the same working graph.
      _findIncomingAndOutgoingEdges (graph, null, startingPoint, 1, maxOutgoingDistance, 0, filter, localTypes,
                                     externalTypes, allEdgeTypes,
                                     outgoingSearched, checkDynamicEdges, true, null, new ArrayList (), null, null,
                                     qualifiedTypes,
                                     localVertices, getGraph ().getVertexMetrics ());
      _findIncomingAndOutgoingEdges (graph, null, startingPoint, 0, maxIncomingDistance, 0, filter, localTypes,
                                     externalTypes, allEdgeTypes,
                                     incomingSearched, checkDynamicEdges, true, null, new ArrayList (), null, null,
                                     qualifiedTypes,
                                     localVertices, getGraph ().getVertexMetrics ());
    }
    // With DestVertex set, each vertex is kept only if it, or some ancestor in the repository
    // graph, is a start vertex or the destination. An unknown destination name leaves the graph
    // unpruned.
    if (destVertex != null)
    {
      J2EEDependencyVertex dest = (J2EEDependencyVertex) getGraph ().getVertexByName (destVertex);
      if (dest != null)
      {
        Set validParents = new HashSet (graph.getStartVertices ());
        validParents.add (dest);
        // Iterates over a copy of the vertex set because vertices are removed inside the loop.
        vertexIt = new HashSet (graph.vertexSet ()).iterator ();
        while (vertexIt.hasNext ())
        {
          J2EEDependencyVertex vertex = (J2EEDependencyVertex) vertexIt.next ();
          if (!isParentValild (vertex, validParents))
            graph.removeVertex (vertex);
        }
      }
    }
    J2EEDependencyGraph finalGraph = new J2EEDependencyGraph ("topology", J2EEDependencyGraph.J2EE_METHOD, 0);
    // Counts are set only to 1 or 2 by includeNodesInHierarchyAndMarkVisibility. Edges are
    // attached only to vertices whose count is above 0.
    Counter visibility = new Counter (0);
    Iterator it = graph.vertexSet ().iterator ();
    while (it.hasNext ())
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next ();
      // FULLY_CONNECTED drops vertices with no edges, but only when the working graph has at least
      // one edge. A graph with no edges keeps all its vertices.
      if ("FULLY_CONNECTED".equals (connectivity) &&
          graph.edgeSet ().size () != 0 && graph.edgesOf (vertex).size () <= 0) continue;
      // Start vertices mark against localTypes and stay expanded with count 2. All other vertices
      // mark against externalTypes.
      if (graph.getStartVertices ().contains (vertex))
      {
        finalGraph.addStartVertex (vertex);
        includeNodesInHierarchyAndMarkVisibility (finalGraph, vertex, localTypes, visibility, true);
      }
      else
      {
        finalGraph.addVertex (vertex);
        includeNodesInHierarchyAndMarkVisibility (finalGraph, vertex, externalTypes, visibility, false);
      }
    }
    // Maps each dynamic-call edge, and every edge it represents at any depth, to the folded edge
    // built for it. The portlet step below looks edges up here.
    MapList edgeMap = new MapList ();
    HashSet resourceIds = new HashSet ();
    HashSet appIds = new HashSet ();
    it = graph.edgeSet ().iterator ();
    while (it.hasNext ())
    {
      J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next ();
      J2EEDependencyVertex source = (J2EEDependencyVertex) edge.getSource ();
      J2EEDependencyVertex target = (J2EEDependencyVertex) edge.getTarget ();
      // Both paths run root first and end with the endpoint itself.
      List sourcePaths = buildAncestorPath (source);
      List targetPaths = buildAncestorPath (target);
      boolean createEdge = false;
      J2EEDependencyVertex edgeSource = null;
      J2EEDependencyVertex edgeTarget = null;
      // Strips the shared ancestors so that neither endpoint of the folded edge can be a common
      // ancestor. Example: [R, A, S1] and [R, A, T1] become [S1] and [T1]. When one endpoint is an
      // ancestor of the other, or the same vertex, a path empties and no edge is produced.
      while (sourcePaths.size () > 0 && targetPaths.size () > 0 &&
             targetPaths.get (0).equals (sourcePaths.get (0)))
      {
        sourcePaths.remove (0);
        targetPaths.remove (0);
      }
      // Picks the highest visible vertex below the common ancestors. With [S1, S1m], where S1 has
      // count 1, the edge starts at S1.
      vertexIt = sourcePaths.iterator ();
      while (vertexIt.hasNext ())
      {
        J2EEDependencyVertex vertex = (J2EEDependencyVertex) vertexIt.next ();
        if (visibility.getCount (vertex) > 0)
        {
          edgeSource = vertex;
          break;
        }
      }
      vertexIt = targetPaths.iterator ();
      while (vertexIt.hasNext ())
      {
        J2EEDependencyVertex vertex = (J2EEDependencyVertex) vertexIt.next ();
        if (visibility.getCount (vertex) > 0)
        {
          edgeTarget = vertex;
          break;
        }
      }
      if (edgeSource != null && edgeTarget != null)
      {
        // The folded edge keeps the original edge type and connects the two chosen visible
        // ancestors.
        J2EEDependencyEdge theEdge = new J2EEDependencyEdge (edgeSource, edgeTarget, edge.getJ2EEEdgeType ());
        // Only when edge.equals reports the folded edge equal to the original does an edge go into
        // finalGraph.
        if (edge.equals (theEdge))
        {
          theEdge.getRepresentedEdges ().add (edge);
          theEdge.addMetrics (edge.getMetrics ());
          finalGraph.addEdge (edge);
        }
        if (edge.getJ2EEEdgeType ().equals (DYNAMIC_CALL_EDGE))
        {
          edgeMap.addToList (edge, theEdge);
          if (source.getResource () != null)
            resourceIds.add (source.getResource ());
          if (source.getApplication () != null)
            appIds.add (source.getApplication ());
          // Breadth-first walk over represented edges. List elements are spliced into the queue,
          // and each edge found is mapped to theEdge before its own represented edges are queued.
          List toMapEdges = new ArrayList (edge.getRepresentedEdges ());
          while (toMapEdges.size () > 0)
          {
            if (toMapEdges.get (0) instanceof List)
            {
              toMapEdges.addAll ((List) toMapEdges.get (0));
            }
            else
            {
              J2EEDependencyEdge toMap = (J2EEDependencyEdge) toMapEdges.get (0);
              edgeMap.addToList (toMap, theEdge);
              toMapEdges.addAll (toMap.getRepresentedEdges ());
            }
            toMapEdges.remove (0);
          }
        }
      }
    }
    markDynamicEdges (finalGraph, startTime, endTime, false);
    //Now find portlets
    TimeContext timeContext = new TimeContext (startTime, endTime);
    SimpleMapPredicate predicate = new SimpleMapPredicate ();
    predicate.setPredicate ("wsrpPortletHandleID", "$");
    predicate.setPredicate ("clientExecutionContext", "$");

    Map maps = getMetricMaps (timeContext, predicate, "Query.BEA.ProducerPortlet.ForTopology");
    it = maps.entrySet ().iterator ();
    while (it.hasNext ())
    {
      Map.Entry entry = (Map.Entry) it.next ();
      Map m = (Map) entry.getKey ();
      Map pred = new HashMap ();
      // The destination is the first vertex whose portal portlet ID equals the metric's portlet
      // handle, matched within the same resource and context root.
      pred.put ("resourceID", m.get ("resourceID"));
      pred.put ("contextRootID", m.get ("contextRootID"));
      pred.put ("portalPortletID", m.get ("wsrpPortletHandleID"));
      List dests = findVerticesByPredicate (new SimpleMapPredicate (pred));
      if (dests.size () > 0)
      {
        J2EEDependencyVertex dest = (J2EEDependencyVertex) dests.get (0);
        // The client execution context must contain clientTopologicalContext. Its parsed pairs are
        // merged in to find the calling portlet.
        Map cec = toContext ((String) m.get ("clientExecutionContext"));
        if (cec.containsKey ("clientTopologicalContext"))
        {
          cec.putAll (toContext ((String) m.get ("clientTopologicalContext")));
          if (cec.containsKey ("portalPortletID"))
          {
            pred.clear ();
            pred.put ("resourceID", cec.get ("resourceID"));
            pred.put ("contextRootID", cec.get ("contextRootID"));
            pred.put ("portalPortletID", cec.get ("portalPortletID"));
            List sources = findVerticesByPredicate (new SimpleMapPredicate (pred));
            if (sources.size () > 0)
            {
              J2EEDependencyVertex source = (J2EEDependencyVertex) sources.iterator ().next ();
              // A probe edge used only as a lookup key. The lookup finds the folded edges stored
              // earlier whenever J2EEDependencyEdge equality matches it.
              J2EEDependencyEdge edge = new J2EEDependencyEdge (source, dest, DYNAMIC_CALL_EDGE);
              List activeEdges = edgeMap.getList (edge);
              Iterator edgeIt = activeEdges.iterator ();
              while (edgeIt.hasNext ())
              {
                J2EEDependencyEdge theEdge = (J2EEDependencyEdge) edgeIt.next ();
                if (theEdge != null)
                  theEdge.setFromMetric (true);
              }
            }
          }
        }
        else
          logError (true, "Missing client topology context in metrics " + m + ", edge skipped");
      }
    }
    // When nothing survived, one start vertex is created per containing entity from its own map
    // and entityTypeID, so the caller still gets those entities back.
    if (finalGraph.vertexSet ().size () == 0)
    {
      Iterator iterator = containingEntities.iterator ();
      while (iterator.hasNext ())
      {
        Map containingEntityMap = (Map) iterator.next ();
        finalGraph.addStartVertex (super.checkAndCreateVertex (containingEntityMap, (String) containingEntityMap.get ("entityTypeID")));
      }
    }
    finalGraph.setContainingEntities (containingEntities);
    finalGraph.setContainingToStartingMap (graph.getContainingToStartingMap ());
    finalGraph.setParam (params);
    finalGraph.setVisibility (visibility);
    // In an event view, a vertex whose EventParentID is "n/a" gets level 0 and one with any other
    // parent gets level 1. Vertices without the key get no level. Event info from the traced graph
    // is copied onto every vertex and edge that graph also contains.
    if (isEventView)
    {
      Counter levels = new Counter ();
      finalGraph.setNodeLevels (levels);
      it = finalGraph.vertexSet ().iterator ();
      while (it.hasNext ())
      {
        J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next ();
        String parentId = (String) vertex.getIDMap ().get ("EventParentID");
        if (parentId != null)
        {
          if (parentId.equals ("n/a"))
            levels.setCount (vertex, 0);
          else
            levels.setCount (vertex, 1);
        }
        if (executionGraph != null && executionGraph.containsVertex (vertex))
        {
          finalGraph.getEventInfo (vertex).add (executionGraph.getEventInfo (vertex));
        }
      }
      it = finalGraph.edgeSet ().iterator ();
      while (it.hasNext ())
      {
        J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next ();
        if (executionGraph != null && executionGraph.containsEdge (edge))
          finalGraph.getEventInfo (edge).add (executionGraph.getEventInfo (edge));
      }
    }
    // The counts logged are those of the working graph, not of the returned finalGraph.
    log (false, "Return graph: nodes = " + graph.vertexSet ().size () + " edge = " + graph.edgeSet ().size ());
    stopRecorder ();
    return finalGraph;
  }

  /**
   * Uses the repository graph directly, with no copy.
   */
  protected J2EEDependencyGraph buildExecutionGraph ()
  {
    _executionGraph = getGraph ();
    return _executionGraph;
  }

  protected J2EEDependencyGraph getExecutionGraph ()
  {
    return _executionGraph;
  }
  /**
   * Metric IDs follow the fixed-position layout of CacheKeyGenerator.
   */
  protected String generateMetricId (Map metric)
  {
    return KEY_GENERATOR.generateKey (metric);
  }

  /**
   * Steps, in order: clear the transaction index, load every event of the root transaction, index
   * incomplete events and caller node IDs, fetch the caller node events, copy end times onto begin
   * events, then link each event to its parent with a TRACED_CALL edge. The end times must be
   * merged before any createTran call, because createTran reads them to compute ev_duration.
   */
  private J2EEDependencyGraph buildEventExecutionGraph (InfrastructureModel model, long startTime, long endTime, Set externalTypes, String eventId,
                                                        String rootTransId)
  {
    try
    {
      _hierarchicalTrans.clear ();
      _executionGraph = new J2EEDependencyGraph ("", J2EEDependencyGraph.J2EE_METHOD, 0);
      Map callerNodeIds = new HashMap ();
      MapList incompleteSiblingsNodes = new MapList ();
      SimpleMapPredicate predicate = new SimpleMapPredicate ();
      predicate.setPredicate ("event_root_transaction", Collections.singletonList (rootTransId));

      List eventTypes = Arrays.asList (new String[]{"Event.Execution.Transaction", "Event.Execution.Incomplete", "Event.Process.BEA.WLI.Begin",
                                                    "Event.Process.BEA.WLI.Node.Begin"});
      // The range 0 to Long.MAX_VALUE ignores the query window, so the whole transaction tree is
      // loaded.
      Map events = getEvents (0, Long.MAX_VALUE, predicate, eventTypes);
      Map endEvents = getEvents (0, Long.MAX_VALUE, predicate,
                                 Arrays.asList (new String[]{"Event.Process.BEA.WLI.End", "Event.Process.BEA.WLI.Node.End"}));
      Iterator eventIt = events.values ().iterator ();
      while (eventIt.hasNext ())
      {
        RenvolinEvent event = (RenvolinEvent) eventIt.next ();
        if ("Event.Execution.Incomplete".equals (event.getEventType ()))
          incompleteSiblingsNodes.addToList (event.getParentEventId (), event);
        // Non-root events record their caller node ID under their parent's ID. When several
        // children share a parent, the last one read wins.
        if (!event.getParentEventId ().equals ("n/a"))
        {
          String callingNodeId = (String) event.getEventAttributes ().get ("parentNodeEventID");
          callerNodeIds.put (event.getParentEventId (), callingNodeId);
        }
      }
      Map eventToCallingNode = new HashMap ();
      // Node events are fetched only when some event has a parent. They are keyed
      // "parentId-eventId", for example "T1-N3".
      if (callerNodeIds.size () > 0)
      {
        predicate = new SimpleMapPredicate ();
        predicate.setPredicate ("event_root_transaction", Collections.singletonList (rootTransId));
        predicate.setPredicate ("event_parent", callerNodeIds.keySet ());
        predicate.setPredicate ("event_id", callerNodeIds.values ());
        Map nodeEvents = getEvents (0, Long.MAX_VALUE, predicate,
                                    Collections.singletonList ("Event.Execution.Node"));
        Iterator nodeEventIt = nodeEvents.values ().iterator ();
        while (nodeEventIt.hasNext ())
        {
          RenvolinEvent nodeEvent = (RenvolinEvent) nodeEventIt.next ();
          eventToCallingNode.put (nodeEvent.getParentEventId () + "-" + nodeEvent.getEventID (), nodeEvent);
        }
      }
      // Begin events take their end time from the end event that has the same event ID.
      Iterator it = events.values ().iterator ();
      while (it.hasNext ())
      {
        RenvolinEvent to = (RenvolinEvent) it.next ();
        RenvolinEvent end = (RenvolinEvent) endEvents.get (to.getEventID ());
        if (end != null)
          to.setEventEndTimeMillis (end.getEventEndTimeMillis ());
      }
      it = events.values ().iterator ();
      while (it.hasNext ())
      {
        RenvolinEvent from = null;
        RenvolinEvent to = (RenvolinEvent) it.next ();
        // For process node begins, the parent is derived from the dotted event ID before falling
        // back to the recorded parent ID.
        if (to.getEventType ().equals ("Event.Process.BEA.WLI.Node.Begin"))
        {
          DottedNumber n = new DottedNumber (to.getEventID ());
          String parent = n.getParent ();
          from = (RenvolinEvent) events.get (parent);
        }
        // Non-incomplete events with no parent in the set fall back to the first incomplete
        // sibling. Events that still have no parent are skipped.
        if (from == null)
          from = (RenvolinEvent) events.get (to.getParentEventId ());
        if (from == null)
        {
          if (!"Event.Execution.Incomplete".equals (to.getEventType ()))
          {
            List incompleteSiblings = incompleteSiblingsNodes.getList (to.getParentEventId ());
            if (incompleteSiblings.size () > 0)
            {
              if (incompleteSiblings.size () > 0)
                from = (RenvolinEvent) incompleteSiblings.iterator ().next ();
            }
          } //revisit it. The event tree linkes might be broken and can't be fixed
          if (from == null)
            continue;
        }
        //from can not be null here
        {
          log (false, "Building edge from " + from.getEventID () + " to " + to.getEventID ());
          // The caller node is looked up under the child's parent first, then under the resolved
          // parent's parent.
          String callingNodeId = (String) to.getEventAttributes ().get ("parentNodeEventID");
          RenvolinEvent callingNode = (RenvolinEvent) eventToCallingNode.get (to.getParentEventId () + "-" + callingNodeId);
          if (callingNode == null)
            callingNode = (RenvolinEvent) eventToCallingNode.get (from.getParentEventId () + "-" + callingNodeId);
          // When no caller node is found, the call is treated as coming from J2EE.WSRPClient.
          String callingNodeType = callingNode == null ?
                                   "J2EE.WSRPClient" :
                                   (String) callingNode.getManagedEntityPropertyMap ().get ("entityTypeID");
          Repository repo = Repository.getInstance ();
          MetaClass clazz = repo.getMetaClassForAbstractType (callingNodeType);
          // The edge is added only if the caller type's MetaClass has no call semantic or a call
          // semantic listed in externalTypes.
          if (clazz.getCallSemantic () == null || externalTypes.contains (clazz.getCallSemantic ()))
          {
            Map fromMap = from.getManagedEntityPropertyMap ();
            // The transaction vertex's parent is the repository vertex named by the event's
            // application hierarchy, or "n/a" if no such vertex exists.
            String sourceName = getHierarchicalName (getAppMap (fromMap));
            J2EEDependencyVertex sourceApp = (J2EEDependencyVertex) getGraph ().getVertexByName (sourceName);
            String sourceAppName = sourceApp == null ? "n/a" : sourceApp.getName ();
            J2EEDependencyVertex sourceTran = createTran (_executionGraph, from, sourceAppName);
            Map toMap = to.getManagedEntityPropertyMap ();
            String destName = getHierarchicalName (getAppMap (toMap));
            J2EEDependencyVertex destApp = (J2EEDependencyVertex) getGraph ().getVertexByName (destName);
            String destAppName = destApp == null ? "n/a" : destApp.getName ();
            J2EEDependencyVertex destTran = createTran (_executionGraph, to, destAppName);
            J2EEDependencyEdge edge = new J2EEDependencyEdge (sourceTran, destTran, "TRACED_CALL");
            edge.setFromMetric (true);
            _executionGraph.addEdge (edge);
            // The sync flag is set only when a caller node is known. It is false for JMS clients
            // and for the asynchronous semantic, and true otherwise.
            if (callingNode != null)
            {
              _executionGraph.getEventInfo (edge).addEvent (callingNode);
              //JMS clients and asynchronous callers are not synchronous
              if (!(callingNodeType.equals ("J2EE.JMSClient") || "asynchronous".equals (clazz.getCallSemantic ())))
              {
                _executionGraph.getEventInfo (edge).setSync (true);
              }
              else
                _executionGraph.getEventInfo (edge).setSync (false);
            }
          }
        }
      }
    }
    catch (SQLException e)
    {
      // On SQL failure the exception is logged and the partly built graph is returned.
      logException (true, e);
    }
    return _executionGraph;
  }

  /**
   * Returns events keyed by event ID, so a later row with the same ID replaces an earlier one. The
   * adaptor is closed in finally, even when the query throws.
   */
  private Map getEvents (long startTime, long endTime, SimpleMapPredicate eventPredicate, List eventTypes) throws SQLException
  {
    Map events = new HashMap ();
    EventQueryAdaptor adaptor =
        DataAdaptorFactory.getInstance ().getEventQueryAdaptor (startTime, endTime);
    try
    {
      adaptor.setEventTypes (eventTypes);
      // The key indexes read below line up with the sequence of these setOrdering calls. Keep the
      // two in step when changing either.
      adaptor.setOrdering (9);
      adaptor.setOrdering (8);
      adaptor.setOrdering (1);
      adaptor.setOrdering (4);
      adaptor.setOrdering (11);
      adaptor.setOrdering (12);
      adaptor.setOrdering (2);
      adaptor.setOrdering (10);
      adaptor.setOrdering (5);
      adaptor.setEventPredicate (eventPredicate);
      ResultData result = adaptor.query ("EventTopoArch");
      for (int i = 0; i < result.rowCount (); i++)
      {
        String[] keys = result.getRowKeys (i);
        result.getRowData (i);
        long startTs = Long.parseLong (keys[2]);
        String eRootTransId = keys[0];
        String eId = keys[1];
        String eType = keys[3];
        String eParentId = keys[4];
        String eParentTypeId = keys[5];
        long endTs = Long.parseLong (keys[6]);
        String eInstance = keys[7];
        String meId = keys[8];

        Cell[] rowData = result.getRowData (i);
        // Cell 0 holds the event attribute map and cell 1 the managed entity properties. The
        // properties are copied into a new HashMap.
        Map eventAttrs = (Map) rowData[0].getObject ();
        Map meProperties = new HashMap ((Map) rowData[1].getObject ());
        RenvolinEvent event = new RenvolinEvent (eId, eRootTransId, eType, eInstance, eParentId, eParentTypeId,
                                             eventAttrs, meProperties, startTs, endTs);
        event.setEventMEId (meId);

        events.put (eId, event);
      }
    }
    finally
    {
      adaptor.close ();
    }
    return events;
  }

  /**
   * Returns the first row of the given ID among the transaction and process-begin types as a
   * transaction vertex in the current execution graph, with parent "n/a". The event's own ID also
   * serves as its root transaction ID. SQL errors are logged and null is returned.
   */
  private J2EEDependencyVertex getEventVertex (J2EEDependencyGraph graph, String id)
  {
    try
    {
      EventQueryAdaptor adaptor =
          DataAdaptorFactory.getInstance ().getEventQueryAdaptor (0, Long.MAX_VALUE);
      try
      {
        adaptor.setEventTypes (new String[]{"Event.Execution.Transaction", "Event.Process.BEA.WLI.Begin",
                                            "Event.Process.BEA.WLI.Node.Begin"});
        // Here the key indexes follow this shorter ordering sequence, so they differ from those in
        // getEvents.
        adaptor.setOrdering (1);
        adaptor.setOrdering (8);
        adaptor.setOrdering (4);
        adaptor.setOrdering (11);
        adaptor.setOrdering (12);
        adaptor.setOrdering (2);
        adaptor.setOrdering (10);
        adaptor.setOrdering (5);
        SimpleMapPredicate idPredicate = new SimpleMapPredicate ();
        idPredicate.setPredicate ("event_id", Collections.singleton (id));
        adaptor.setEventPredicate (idPredicate);
        ResultData result = adaptor.query ("EventTopoArch");
        for (int i = 0; i < result.rowCount (); i++)
        {
          String[] keys = result.getRowKeys (i);
          result.getRowData (i);
          long startTs = Long.parseLong (keys[0]);
          String eId = keys[1];
          String eType = keys[2];
          String eParentId = keys[3];
          String eParentTypeId = keys[4];
          long endTs = Long.parseLong (keys[5]);
          String eInstance = keys[6];
          String meId = keys[7];

          Cell[] rowData = result.getRowData (i);
          Map eventAttrs = (Map) rowData[0].getObject ();
          Map meProperties = new HashMap ((Map) rowData[1].getObject ());
          RenvolinEvent event = new RenvolinEvent (eId, eId, eType, eInstance, eParentId, eParentTypeId,
                                               eventAttrs, meProperties, startTs, endTs);
          event.setEventMEId (meId);
          return createTran (getExecutionGraph (), event, "n/a");
        }
      }
      finally
      {
        adaptor.close ();
      }
    }
    catch (SQLException sqlEx)
    {
      logException (false, sqlEx);
    }
    return null;
  }

  /**
   * Same lookup as getEventVertex, restricted to the incomplete event type.
   */
  private J2EEDependencyVertex getIncompleteChildEventVertex (J2EEDependencyGraph graph, String id)
  {
    try
    {
      EventQueryAdaptor adaptor =
          DataAdaptorFactory.getInstance ().getEventQueryAdaptor (0, Long.MAX_VALUE);
      try
      {
        adaptor.setEventTypes (new String[]{"Event.Execution.Incomplete"});
        adaptor.setOrdering (1);
        adaptor.setOrdering (8);
        adaptor.setOrdering (4);
        adaptor.setOrdering (11);
        adaptor.setOrdering (12);
        adaptor.setOrdering (2);
        adaptor.setOrdering (10);
        adaptor.setOrdering (5);
        SimpleMapPredicate idPredicate = new SimpleMapPredicate ();
        idPredicate.setPredicate ("event_id", Collections.singleton (id));
        adaptor.setEventPredicate (idPredicate);
        ResultData result = adaptor.query ("EventTopoArch");
        for (int i = 0; i < result.rowCount (); i++)
        {
          String[] keys = result.getRowKeys (i);
          result.getRowData (i);
          long startTs = Long.parseLong (keys[0]);
          String eId = keys[1];
          String eType = keys[2];
          String eParentId = keys[3];
          String eParentTypeId = keys[4];
          long endTs = Long.parseLong (keys[5]);
          String eInstance = keys[6];
          String meId = keys[7];

          Cell[] rowData = result.getRowData (i);
          Map eventAttrs = (Map) rowData[0].getObject ();
          Map meProperties = new HashMap ((Map) rowData[1].getObject ());
          RenvolinEvent event = new RenvolinEvent (eId, eId, eType, eInstance, eParentId, eParentTypeId,
                                               eventAttrs, meProperties, startTs, endTs);
          event.setEventMEId (meId);
          return createTran (getExecutionGraph (), event, "n/a");
        }
      }
      finally
      {
        adaptor.close ();
      }
    }
    catch (SQLException sqlEx)
    {
      logException (false, sqlEx);
    }
    return null;
  }

  /**
   * Builds the vertex ID map from a copy of the event's entity properties plus event fields.
   * Because the map has EventID, getHierarchicalName defers to the superclass. Example: start 1000
   * and end 1250 give ev_duration "250" and ev_complete "1250".
   */
  private J2EEDependencyVertex createTran (J2EEDependencyGraph graph, RenvolinEvent from, String parentName)
  {
    Map m = new HashMap (from.getManagedEntityPropertyMap ());
    m.put ("EventID", from.getEventID ());
    m.put ("EventMeID", from.getEventMEId ());
    m.put ("EventParentID", from.getParentEventId ());
    m.put ("EventRootTransID", from.getRootTransId ());
    m.put ("ev_start", String.valueOf (from.getEventStartTimeMillis ()));
    m.put ("ev_duration", String.valueOf ((from.getEventEndTimeMillis () - from.getEventStartTimeMillis ())));
    m.put ("ev_complete", String.valueOf (from.getEventEndTimeMillis ()));
    m.put ("ev_expiration", String.valueOf (from.getEventExpirationMillis ()));
    m.put ("ev_id", String.valueOf (from.getEventID ()));
    m.put ("ev_me_id", String.valueOf (from.getEventMEId ()));
    m.put ("ev_root_trans_id", String.valueOf (from.getRootTransId ()));
    m.put ("ev_type", String.valueOf (from.getEventType ()));
    m.put ("ev_attributes", Util.mapToString (from.getEventAttributes ()));
    m.put ("EventMEProps", Util.mapToString (from.getManagedEntityPropertyMap ()));
    m.put ("ev_root_trans_id", from.getRootTransId ());
    // Must run before the next line, which replaces entityTypeID with the event type.
    m.put ("nodeEntityTypeID", m.get ("entityTypeID"));
    m.put ("entityTypeID", from.getEventType ());
    // Appending the event ID gives distinct events on the same entity distinct vertex names.
    String name = getHierarchicalName (m) + "-" + from.getEventID ();
    J2EEDependencyVertex vertex = (J2EEDependencyVertex) graph.getVertexByName (name);
    // An existing vertex with that name is reused as is, so only newly created vertices enter
    // _hierarchicalTrans and receive the event.
    if (vertex == null)
    {
      vertex = new J2EEDependencyVertex (name, m, parentName);
      _hierarchicalTrans.put (from.getEventID (), vertex);
      graph.addVertex (vertex);
      graph.getEventInfo (vertex).addEvent (from);
    }
    return vertex;
  }
  /**
   * Parses "{k='v',k2='v2'}" by dropping the outer characters, splitting on commas and equals
   * signs, and stripping each value's first and last character. Example:
   * "{resourceID='R1',contextRootID='C2'}" gives {resourceID=R1, contextRootID=C2}. Pairs without
   * "=" are skipped, keys are not trimmed, and "n/a" gives an empty map.
   */
  public static Map toContext (String clientExecutionContext)
  {
    Map m = new HashMap ();
    if (!clientExecutionContext.equals ("n/a"))
    {
      String pairStr = clientExecutionContext.substring (1, clientExecutionContext.length () - 1);
      String[] pairs = pairStr.split (",");
      for (int i = 0; i < pairs.length; i++)
      {
        String[] pair = pairs[i].split ("=");
        if (pair.length > 1)
          m.put (pair[0], pair[1].substring (1, pair[1].length () - 1));
      }
    }
    return m;
  }

  /**
   * True if the vertex or any ancestor reached through repository-graph parent names is in
   * validParents. The walk stops when a parent name resolves to no vertex.
   */
  private boolean isParentValild (J2EEDependencyVertex vertex, Set validParents)
  {
    boolean result = false;
    do
    {
      if (validParents.contains (vertex))
      {
        result = true;
        break;
      }
      vertex = (J2EEDependencyVertex) getGraph ().getVertexByName (vertex.getParentName ());
    }
    while (vertex != null);
    return result;
  }
  /**
   * Adds the vertex and all its ancestors to the graph. Ancestors of a listed type get count 2
   * when keepExpanded is set. Otherwise they get count 1, but only if still 0, so a 2 is never
   * lowered here.
   */
  public void includeNodesInHierarchyAndMarkVisibility (J2EEDependencyGraph graph, J2EEDependencyVertex vertex, Set types,
                                                        Counter visibility, boolean keepExpanded)
  {
    J2EEDependencyVertex current = vertex;
    //show the hierarchy
    while (current != null)
    {
      graph.addVertex (current);
      if (types.contains (current.getJ2EEType ()))
      {
        if (keepExpanded)
          visibility.setCount (current, 2);
        else if (visibility.getCount (current) == 0)
          visibility.setCount (current, 1);
      }
      current = (J2EEDependencyVertex) getGraph ().getVertexByName (current.getParentName ());
    }
    //if a descendant is among the given types, show it
    List children = new ArrayList (getGraph ().getVerticesWithParent (vertex.getName ()));
    while (children.size () > 0)
    {
      current = (J2EEDependencyVertex) children.remove (0);
      if (types.contains (current.getJ2EEType ()))
      {
        if (keepExpanded)
          graph.addStartVertex (current);
        else
          graph.addVertex (current);
        if (visibility.getCount (current) == 0)
          visibility.setCount (current, 1);
      }
      children.addAll (getGraph ().getVerticesWithParent (current.getName ()));
    }
  }
  /**
   * Joins the non-"n/a" ID values in HIERARCHY_MAP order, with ":" after each value that is not at
   * the last key. When isClustered reports true for a non-server map, containerID is skipped.
   * Example: {resourceID=R1, clusterID=CL, applicationID=A1} gives "R1:CL:A1:". External entities
   * use displayNameID alone.
   */
  public String getHierarchicalName (Map idMap)
  {
    StringBuffer sb = new StringBuffer ();
    String type = (String) idMap.get ("entityTypeID");
    if (idMap.containsKey ("EventID"))
      return super.getHierarchicalName (idMap);
    if (type != null && type.equals ("External"))
    {
      sb.append (idMap.get ("displayNameID"));
    }
    else
    {
      ArrayList keys = new ArrayList (HIERARCHY_MAP.values ());
      if (!"J2EE.Server".equals (type) && isClustered (idMap))
        keys.remove ("containerID");
      Iterator keyIt = keys.iterator ();
      String key;

      while (keyIt.hasNext ())
      {
        key = (String) keyIt.next ();
        String value = (String) idMap.get (key);
        if (value != null && !value.equals ("n/a"))
        {
          sb.append (value);
          if (keyIt.hasNext ())
            sb.append (":");
        }
      }
      if ("RDBMS.Instance".equals (type) || idMap.containsKey ("functionID") || "LoadBalancer.Mapping".equals (type))
        sb.append (":" + idMap.get ("displayNameID"));
    }
    return sb.toString ();
  }

  /**
   * Root-first ancestor chain ending with the vertex itself, resolved through the repository graph
   * whatever graph the vertex came from.
   */
  public List buildAncestorPath (J2EEDependencyVertex vertex)
  {
    List path = new ArrayList ();
    J2EEDependencyVertex current = vertex;
    do
    {
      path.add (0, current);
      current = (J2EEDependencyVertex) getGraph ().getVertexByName (current.getParentName ());
    }
    while (current != null);
    return path;
  }
  /**
   * Writes the repository graph to topology.xml in the archive directory, resolved at call time.
   */
  public void storeDependencyGraph () throws JAXBException, IOException
  {
    _storeDependencyGraph (getGraph (), ArchiveDir.getArchiveDir () + File.separator + "topology.xml");
  }

  public final Set getTopologyReferences ()
  {
    return _topologyReferences;
  }

  public final void setTopologyReferences (Set references)
  {
    _topologyReferences = references;
  }

  /**
   * Returns the given metrics set itself. contextPred is not consulted.
   */
  protected Set filterMetrics (SimpleMapPredicate contextPred, Set metrics)
  {
    return metrics;
  }

}
