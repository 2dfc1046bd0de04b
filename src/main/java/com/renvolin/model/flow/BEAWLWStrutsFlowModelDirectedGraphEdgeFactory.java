/*
 * Creates the graph's edges: between flow-node vertices it builds a BEAWLWStrutsFlowEdge, and for
 * any other source it builds a plain FlowNodeGraphEdge.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowModelDirectedGraphEdgeFactory;
import com.renvolin.model.FlowNodeGraphEdge;
import com.renvolin.model.FlowNodeGraphVertex;
import com.renvolin.model.graph.Edge;

import java.util.Map;

/**
 * Creates the edges of a BEA Struts pageflow flow graph.
 * 
 */
public class BEAWLWStrutsFlowModelDirectedGraphEdgeFactory extends FlowModelDirectedGraphEdgeFactory {
	private Map _baseIDMap;
	
	public BEAWLWStrutsFlowModelDirectedGraphEdgeFactory(Map baseIDMap) {
		_baseIDMap = baseIDMap;
	}
	
  public Edge createEdge( Object sourceVertex, Object targetVertex ) {
	  // Only the source is type-checked; the target must also be a FlowNodeGraphVertex, and both
	  // must hold BEAWLWStrutsFlowNode objects, or the casts throw ClassCastException.
	  if(sourceVertex instanceof FlowNodeGraphVertex) {
	    	FlowNodeGraphVertex source = (FlowNodeGraphVertex)sourceVertex;
	    	FlowNodeGraphVertex dest = (FlowNodeGraphVertex)targetVertex;
	    	
	    	BEAWLWStrutsFlowNode sourceFlowNode = (BEAWLWStrutsFlowNode)source.getFlowNode();
	    	BEAWLWStrutsFlowNode destFlowNode = (BEAWLWStrutsFlowNode)dest.getFlowNode();
	    	
	        // The edge takes canonical name, type and ID from the source node and is named by both
	        // display names, so login and home give login:home; every edge shares the one
	        // _baseIDMap.
	        return new BEAWLWStrutsFlowEdge(
	 				source,
	 				dest,
	 				sourceFlowNode.getCanonicalName(),
	 				sourceFlowNode.getType(),
	 				sourceFlowNode.getModelObjectID(),
	 				new StringBuffer().append(sourceFlowNode.getDisplayName()).append(":").append(destFlowNode.getDisplayName()).toString(),
	 				_baseIDMap,
	 				(BEAWLWStrutsFlowModel)sourceFlowNode.getFlowModel());
	        
		} else {
	        return new FlowNodeGraphEdge( sourceVertex, targetVertex );
		}
    }  // createEdge()
}
