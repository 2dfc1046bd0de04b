/*
 * Removes from a dependency graph every vertex whose J2EE type is in the configured set.
 */
package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NodeHider extends GraphOperator
{
  private static final String LOG_TAG = "NodeHider";
  private final Set _nodeTypes;

  public NodeHider(Set nodeTypes)
  {
    _nodeTypes = nodeTypes;
  }

  public void operate(InfrastructureModel model, J2EEDependencyRepository rep, J2EEApplicationDescriptor desc, J2EEDependencyGraph graph, Map containingEntity)
  {
    // Iterates over a copy of the vertex set so that vertices can be removed from the graph during
    // the loop.
    Iterator it = new ArrayList(graph.vertexSet()).iterator();

    while (it.hasNext())
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
      if (_nodeTypes.contains(vertex.getJ2EEType()))
      {
        graph.removeVertex(vertex);
      }
    }
  }
}
