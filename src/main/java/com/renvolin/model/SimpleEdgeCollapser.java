/*
 * Collapses, for each vertex of a dependency graph, the edges of one configured type that point
 * into it or out of it, depending on the mode. The matching edges are gathered per vertex and
 * handed, with the vertex, to the inherited collapseVertex.
 */
package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public 
class
SimpleEdgeCollapser extends GraphOperator
{
  /** Collapse matching incoming edges of each vertex. */
  public static final int COLLAPSE_TO_SOURCE = 0;
  
  /** Collapse matching outgoing edges of each vertex. */
  public static final int COLLAPSE_TO_TARGET = 1;
  
  private String _type;
  
  /**
   * Holds COLLAPSE_TO_SOURCE or COLLAPSE_TO_TARGET; any other value matches no edges, so operate
   * then calls nothing.
   */
  private int _mode;
  
  public
  SimpleEdgeCollapser(String type, int mode)
  {
    super();
    
    _type = type;
    
    _mode = mode;
  }

  public
  void
  operate(
    InfrastructureModel model
  , J2EEDependencyRepository rep
  , J2EEApplicationDescriptor desc
  , J2EEDependencyGraph graph
  , Map containingEntity)
  {
    // Iterates a copy of the vertex set, so changes collapseVertex makes to the graph do not
    // disturb this loop.
    Iterator vertexIt = new HashSet(graph.vertexSet()).iterator();
    while(vertexIt.hasNext()) {
      
      J2EEDependencyVertex vertex = (J2EEDependencyVertex)vertexIt.next();
      
      Iterator edgeIt = null;
      
      // Edges are gathered first and collapsed afterwards, so the edge iterator has finished
      // before the graph is touched.
      Set todo = new HashSet();
      
      switch(_mode) {
      case COLLAPSE_TO_SOURCE :
        edgeIt = graph.incomingEdgesOf(vertex).iterator();
        while(edgeIt.hasNext()) {
          
          J2EEDependencyEdge edge = (J2EEDependencyEdge)edgeIt.next();
          
          // Edge type matching is exact and case-sensitive against the configured type.
          if (edge.getJ2EEEdgeType().equals(_type)) {
          
            todo.add(edge);
          }
        }
        break;
      case COLLAPSE_TO_TARGET :
        edgeIt = graph.outgoingEdgesOf(vertex).iterator();
        while(edgeIt.hasNext()) {
          
          J2EEDependencyEdge edge = (J2EEDependencyEdge)edgeIt.next();
          
          if (edge.getJ2EEEdgeType().equals(_type)) {
          
            todo.add(edge);
          }
        }
        break;
      }
      
      // Vertices with no matching edges are left alone.
      if (todo.size() > 0) {
      
        collapseVertex(
          graph
        ,vertex
        ,todo);
      }
    }
  }
}
