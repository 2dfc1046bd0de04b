/*
 * Rewrites a dependency graph in place so that JDBC API vertices end up as at most one shared
 * vertex. First it deletes JDBC API vertices that are direct targets of a vertex that is the
 * source of a DEPLOYMENT edge. It then folds every remaining JDBC API vertex into one vertex with
 * module and component set to "n/a", moving its edges, node level and managed entity ids across.
 * Finally it rebuilds the merged vertex's event info from its incoming edges.
 */
package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Collapses all J2EE.API.JDBC vertices of the graph into a single vertex.
 */
public class JdbcAPICollapser extends GraphOperator
{
  public void operate(InfrastructureModel model,
                      J2EEDependencyRepository rep,
                      J2EEApplicationDescriptor desc,
                      J2EEDependencyGraph graph,
                      Map containingEntity)
  {
    // Remove the J2EE.API.JDBC vertices reached from the source of a DEPLOYMENT edge
    Iterator it = new ArrayList(graph.edgeSet()).iterator();
    
    while(it.hasNext())
    {
      J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
      
      if("DEPLOYMENT".equals(edge.getJ2EEEdgeType()))
      {
        J2EEDependencyVertex vertex = (J2EEDependencyVertex) edge.getSource();
        Iterator edgeIt = new ArrayList(graph.outgoingEdgesOf(vertex)).iterator();
        
        while(edgeIt.hasNext())
        {
          J2EEDependencyEdge theEdge = (J2EEDependencyEdge) edgeIt.next();
          J2EEDependencyVertex target = (J2EEDependencyVertex) theEdge.getTarget();
          
          if("J2EE.API.JDBC".equals(target.getJ2EEType()))
          {
            // This will remove the edge as well
            graph.removeVertex(target);
          }
        }
      }
    }
    
    J2EEDependencyVertex newVertex = null;
    it = new ArrayList(graph.vertexSet()).iterator();
    List meIds = new ArrayList();
    
    while(it.hasNext())
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
      
      if("J2EE.API.JDBC".equals(vertex.getJ2EEType()))
      {
        if(newVertex == null)
        {
          // The merged vertex is modelled on the first JDBC vertex met, taking its ID map with
          // module and component replaced. If the graph already has a vertex with the resulting
          // name, that vertex is reused rather than added again.
          Map idMap = new HashMap(vertex.getIDMap());
          
          // The collapsed vertex belongs to no module or component
          idMap.put("moduleID","n/a");
          idMap.put("componentID","n/a");

          J2EEDependencyVertex v = new J2EEDependencyVertex(
                                          rep.getHierarchicalName(idMap),
                                          idMap,
                                          "n/a");
          newVertex = (J2EEDependencyVertex) graph.getVertexByName(v.getName());

          if(newVertex == null)
          {
            newVertex = v;
            graph.addVertex(newVertex);
          }
        }
  
        // Merge the vertex into the collapsed vertex
        if(!vertex.getName().equals(newVertex.getName()))
        {
          meIds.addAll(graph.getEventInfo(vertex).getMeIds());
          transferEdges(graph, vertex, newVertex, Collections.EMPTY_SET);
          // Each merged vertex overwrites the node level count, so the last one merged decides the
          // value.
          graph.getNodeLevels().setCount(newVertex,
                              graph.getNodeLevels().getCount(vertex)); 
          graph.removeVertex(vertex);
        }
      }
    }
    
    if(newVertex != null)
    {
      // Event info is rebuilt only after all edges have been moved, so it covers every incoming
      // edge of the merged vertex.
      EventInfo info = new EventInfo();
      
      Iterator edgeIt = graph.incomingEdgesOf(newVertex).iterator();
      
      while(edgeIt.hasNext())
      {
        J2EEDependencyEdge edge = (J2EEDependencyEdge) edgeIt.next(); 
        info.add(graph.getEventInfo(edge));
      }
    
      graph.setEventInfo(newVertex, info);
      // The list holds only the ids gathered from the vertices merged away, not any ids of a
      // reused existing vertex.
      newVertex.getIDMap().put("ev_me_id",meIds);
    }
  }
}
