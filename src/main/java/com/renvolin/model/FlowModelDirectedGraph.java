package com.renvolin.model;

import com.renvolin.model.graph.DirectedMultiGraph;
import com.renvolin.model.graph.EdgeFactory;

/**
 * The graph of a flow model: flow node vertices joined by flow edges made by the edge factory.
 */
public class FlowModelDirectedGraph extends DirectedMultiGraph
{
  public FlowModelDirectedGraph(String name)
  {
    this(name, new FlowModelDirectedGraphEdgeFactory());
  }

  public FlowModelDirectedGraph(String name, EdgeFactory edgeFactory)
  {
    super(name, edgeFactory);
  }
}
