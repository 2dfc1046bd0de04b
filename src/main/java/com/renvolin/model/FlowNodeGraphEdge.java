package com.renvolin.model;

import com.renvolin.model.graph.GraphEdge;

/**
 * A plain edge between two nodes of a flow graph.
 */
public class FlowNodeGraphEdge extends GraphEdge
{
  public FlowNodeGraphEdge(Object sourceVertex, Object targetVertex)
  {
    super(sourceVertex, targetVertex);
  }
}
