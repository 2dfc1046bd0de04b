/*
 * Directed graph for a BEA process flow model; the two-argument constructor plugs in an edge
 * factory that produces BEAProcessFlowEdge objects carrying the given base ID map.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowModelDirectedGraph;

import java.util.Map;

public class BEAProcessFlowModelDirectedGraph extends FlowModelDirectedGraph {

  public BEAProcessFlowModelDirectedGraph(String name) {
      super (name);
  }
    
  public BEAProcessFlowModelDirectedGraph (String name, Map baseIDMap) {
      super(name, new BEAProcessFlowModelDirectedGraphEdgeFactory(baseIDMap));
  }
    

}
