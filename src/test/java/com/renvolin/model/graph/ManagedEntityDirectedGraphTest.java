package com.renvolin.model.graph;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvolin.util.PropertyFile;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The entity index of ManagedEntityDirectedGraph: removing one of two vertices of the same entity leaves the other
 * found by that entity, and removing a vertex the graph does not hold reports no removal.
 */
public class ManagedEntityDirectedGraphTest {

    @BeforeClass
    public static void properties() throws Exception {
        PropertyFile.init(new HashMap());
    }

    @Test
    public void removingAVertexLeavesTheOtherVertexOfItsEntityFound() {
        ManagedEntityDirectedGraph graph = new ManagedEntityDirectedGraph("g", null);
        GraphVertex first = new GraphVertex("first", "T", null);
        GraphVertex second = new GraphVertex("second", "T", null);
        graph.addVertex(first);
        graph.addVertex(second);
        assertTrue(graph.removeVertex(first));
        assertSame(second, graph.getVertexByManagedEntity(null));
        assertFalse(graph.removeVertex(first));
    }
}
