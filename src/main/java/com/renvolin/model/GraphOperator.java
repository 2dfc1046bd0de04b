package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One transformation of an architecture graph (collapsing, hiding or generating nodes), applied
 * to the graph built for a query.
 */
public abstract class GraphOperator
{
  public abstract void operate(InfrastructureModel model, J2EEDependencyRepository rep,
                               J2EEApplicationDescriptor desc, J2EEDependencyGraph graph,
                               Map containingEntity);

  /**
   * Gives the edges of one vertex, apart from the excluded ones, to another vertex (incoming
   * edges are retargeted, outgoing ones get the new source; no self edges), and adds the traffic
   * seen on the old vertex to the new one.
   */
  protected void transferEdges(J2EEDependencyGraph graph, J2EEDependencyVertex from,
                               J2EEDependencyVertex to, Set excludedEdges)
  {
    List edges = new ArrayList(graph.edgesOf(from));
    edges.removeAll(excludedEdges);
    graph.copyEdges(from, to, edges, false);
    graph.getEventInfo(to).add(graph.getEventInfo(from));
  }

  /**
   * Merges the vertex into the vertex at the other end of each given edge and removes it.
   */
  protected void collapseVertex(J2EEDependencyGraph graph, J2EEDependencyVertex vertex,
                                Set edgesToCollapse)
  {
    Set merged = new HashSet();
    for (Iterator it = edgesToCollapse.iterator(); it.hasNext();)
    {
      J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
      J2EEDependencyVertex other = (J2EEDependencyVertex) (edge.getSource().equals(vertex)
        ? edge.getTarget() : edge.getSource());
      if (!other.equals(vertex) && graph.containsVertex(other) && merged.add(other))
      {
        transferEdges(graph, vertex, other, edgesToCollapse);
      }
    }
    graph.removeVertex(vertex);
  }
}
