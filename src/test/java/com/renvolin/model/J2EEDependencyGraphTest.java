package com.renvolin.model;

import static org.junit.Assert.assertEquals;

import com.renvolin.util.PropertyFile;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

/**
 * A dependency graph and the traffic it records on its vertices and edges.
 */
public class J2EEDependencyGraphTest {

    /** events added to a copy of a graph, as the architecture model adds metrics, leave the graph as it was */
    @Test
    public void aCopyCountsItsEventsApartFromTheGraph() throws Exception {
        PropertyFile.init(new HashMap());
        J2EEDependencyVertex a = new J2EEDependencyVertex("A", Collections.singletonMap("classID", "A"), null);
        J2EEDependencyVertex b = new J2EEDependencyVertex("B", Collections.singletonMap("classID", "B"), null);
        J2EEDependencyEdge edge = new J2EEDependencyEdge(a, b, "JAVA_CALL");
        EventInfo calls = new EventInfo();
        calls.setEventCount(3);
        J2EEDependencyGraph graph = new J2EEDependencyGraph("g", J2EEDependencyGraph.J2EE_METHOD, 0L);
        graph.addEdge(edge, calls);
        J2EEDependencyGraph copy = (J2EEDependencyGraph) graph.clone();
        copy.getEventInfo(edge).add(calls);
        assertEquals(6, copy.getEventInfo(edge).getEventCount());
        assertEquals(3, graph.getEventInfo(edge).getEventCount());
    }
}
