/*
 * Produces directed edges for the graph, keeping each pair's source and target order.
 */
package com.renvolin.model;

import com.renvolin.model.graph.DirectedEdge;
import com.renvolin.model.graph.Edge;
import com.renvolin.model.graph.EdgeFactory;

public class DirectedGraphEdgeFactory extends EdgeFactory {
	
	public Edge createEdge(Object sourceVertex, Object targetVertex) {
		return (new DirectedEdge(sourceVertex, targetVertex));
	}

}
