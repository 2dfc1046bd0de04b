package com.renvolin.model;

import static org.junit.Assert.assertTrue;

import com.renvolin.util.PropertyFile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Queries of the dependency model: what getDependencyGraph takes from the model around a start.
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
}
