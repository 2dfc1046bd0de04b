/*
 * Supplies a new GraphEdge joining the two vertex objects for each createEdge call.
 */
package com.renvolin.model;

import com.renvolin.model.graph.Edge;
import com.renvolin.model.graph.GraphEdge;

public class GraphEdgeFactory extends DirectedGraphEdgeFactory {
    public Edge createEdge(Object sourceVertex, Object targetVertex) {
        return new GraphEdge(sourceVertex, targetVertex);
    }
}
