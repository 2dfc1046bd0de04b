/*
 * Directed flow graph for a Struts pageflow model; the map-taking constructor installs an edge
 * factory that builds BEAWLWStrutsFlowEdge objects.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowModelDirectedGraph;

import java.util.Map;

/**
 * Directed graph for a BEA Struts pageflow flow model.
 * 
 */
public class BEAWLWStrutsFlowModelDirectedGraph extends FlowModelDirectedGraph {
  

  public BEAWLWStrutsFlowModelDirectedGraph(String name) {
	  super(name);
}

  public BEAWLWStrutsFlowModelDirectedGraph(String name, Map baseIDMap) {
	  super(name, new BEAWLWStrutsFlowModelDirectedGraphEdgeFactory(baseIDMap));
  }
}
