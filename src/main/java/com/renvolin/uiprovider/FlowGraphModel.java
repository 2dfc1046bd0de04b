package com.renvolin.uiprovider;

import com.renvolin.admin.graph.data.GraphNodeData;

import java.io.Serializable;
import java.util.List;

/**
 * A flow graph an application descriptor describes (page flows, process flows): its nodes and
 * edges (graph data for the flow graph view), the node to show selected and the layout style.
 * Kept as the "FlowGraph" property of the descriptor's entity, so it is stored serialized.
 */
public class FlowGraphModel implements Serializable {

  private static final long serialVersionUID = 1L;

  private List _nodes;
  private List _edges;
  private GraphNodeData _selectedNode;
  private String _layout;

  public FlowGraphModel(List nodes, List edges, GraphNodeData selectedNode, String layout) {
    _nodes = nodes;
    _edges = edges;
    _selectedNode = selectedNode;
    _layout = layout;
  }

  public List getNodes() { return _nodes; }
  public List getEdges() { return _edges; }
  public GraphNodeData getSelectedNode() { return _selectedNode; }
  public String getLayout() { return _layout; }
}
