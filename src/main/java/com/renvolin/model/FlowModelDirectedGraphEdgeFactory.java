/*
 * Supplies the edge factory for flow model graphs, creating a FlowNodeGraphEdge between the two
 * given vertices.
 */
package com.renvolin.model;

import com.renvolin.model.graph.Edge;
import com.renvolin.model.graph.EdgeFactory;

public class FlowModelDirectedGraphEdgeFactory extends EdgeFactory {
  public Edge createEdge(Object sourceVertex, Object targetVertex) {
    return new FlowNodeGraphEdge(sourceVertex, targetVertex);
  }
}
