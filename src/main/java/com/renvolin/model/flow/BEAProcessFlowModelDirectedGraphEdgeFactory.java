/*
 * Creates the edges of a BEA process flow graph, deriving each edge's identity from its end nodes
 * and attaching the base ID map supplied at construction.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowModelDirectedGraphEdgeFactory;
import com.renvolin.model.FlowNodeGraphEdge;
import com.renvolin.model.FlowNodeGraphVertex;
import com.renvolin.model.graph.Edge;

import java.util.Map;

public class BEAProcessFlowModelDirectedGraphEdgeFactory
      extends FlowModelDirectedGraphEdgeFactory {
    // The Edge Factory that can be plugged in to the FlowModelDirectedGraph
    // in order to create edges of a specific type.

    private Map _baseIDMap;
    public BEAProcessFlowModelDirectedGraphEdgeFactory(Map baseIDMap) {
      _baseIDMap = baseIDMap;
    }

  /**
   * When the source is a flow node vertex, the target is cast the same way and both nodes must be
   * BEAProcessFlowNode, or a ClassCastException follows. Name, type and ID come from the source
   * node, and the display name joins both, e.g. "Start:Approve". Any other vertex pair gets a
   * plain FlowNodeGraphEdge.
   */
  public Edge createEdge(Object sourceVertex, Object targetVertex) {
    
    if (sourceVertex instanceof FlowNodeGraphVertex ) {
      FlowNodeGraphVertex source = (FlowNodeGraphVertex) sourceVertex;
      FlowNodeGraphVertex dest = (FlowNodeGraphVertex) targetVertex;

      // Get the flow nodes since they have the canonical name
      BEAProcessFlowNode sourceFlowNode = (BEAProcessFlowNode) source.getFlowNode();
      BEAProcessFlowNode destFlowNode = (BEAProcessFlowNode) dest.getFlowNode();
      
      return new BEAProcessFlowEdge(source, dest, // Source and Destination vertices
          sourceFlowNode.getCanonicalName(),          // Canonical name of source node
          sourceFlowNode.getType(),
          
          sourceFlowNode.getModelObjectID(),
          sourceFlowNode.getDisplayName()
          + ":"+ destFlowNode.getDisplayName(),   // Concatenated Nodes' display names
          _baseIDMap,                      // Base ID (inherited from FlowModel)
          (BEAProcessFlowModel) sourceFlowNode.getFlowModel());        // Model object
    } else {
      // Edge between vertices that are not flow node vertices
      return new FlowNodeGraphEdge(sourceVertex, targetVertex);
    }
       
    }
}
