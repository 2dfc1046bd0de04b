/*
 * Supplies DirectedEdge objects, so DefaultDirectedGraph.addEdge(source, target) creates directed
 * edges.
 */
package com.renvolin.model.graph;

public class DirectedEdgeFactory extends EdgeFactory {
	public Edge createEdge(Object source, Object target) {
		return new DirectedEdge(source, target);
	}
}
