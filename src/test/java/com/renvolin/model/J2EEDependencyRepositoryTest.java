package com.renvolin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.util.PropertyFile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Queries of the dependency model: what getDependencyGraph takes from the model around a start,
 * and the traffic a graph records on its edges.
 */
public class J2EEDependencyRepositoryTest {

    private static J2EEDependencyVertex method(String className) {
        Map ids = new HashMap();
        ids.put("entityTypeID", "J2EE.Method");
        ids.put("classID", className);
        ids.put("methodID", "run");
        return new J2EEDependencyVertex(className + ".run", ids, null);
    }

    @Test
    public void aVertexReachedFirstOverALongerPathIsStillFollowedWithinTheDistance() throws Exception {
        PropertyFile.init(new HashMap());
        J2EEDependencyRepository repo = new J2EEDependencyRepository(null, null, "app");
        J2EEDependencyVertex s = method("S"), x = method("X"), y = method("Y"), z = method("Z");
        // S calls X and Y, X calls Y, Y calls Z: Z is two calls away from S (over Y)
        repo.addEdge(new J2EEDependencyEdge(s, x, "JAVA_CALL"));
        repo.addEdge(new J2EEDependencyEdge(x, y, "JAVA_CALL"));
        repo.addEdge(new J2EEDependencyEdge(s, y, "JAVA_CALL"));
        repo.addEdge(new J2EEDependencyEdge(y, z, "JAVA_CALL"));
        Map params = new HashMap();
        params.put("MaxOutgoingDistance", Integer.valueOf(2));
        params.put("MaxIncomingDistance", Integer.valueOf(0));
        J2EEDependencyGraph graph = repo.getDependencyGraph(null, Collections.singletonList(Collections.singletonMap("classID", "S")),
                params, 1L);
        assertTrue(graph.vertexSet().toString(), graph.containsVertex(z));
    }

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
