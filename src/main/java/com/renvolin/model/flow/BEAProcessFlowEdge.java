/*
 * Edge between two process-node vertices in a BEA process flow graph, built by
 * BEAProcessFlowModelDirectedGraphEdgeFactory from the source node's canonical name, type and ID;
 * FlowEdge holds all construction state, and this class adds only logging and one property lookup.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowEdge;
import com.renvolin.util.Debug;

import java.util.Map;

public class BEAProcessFlowEdge extends FlowEdge {
    private static final String LOG_TAG = "BEAProcessFlowEdge";
    
    public BEAProcessFlowEdge(Object sourceVertex,
                        Object destVertex,
                        String canonicalName,
                        String type,
                        String nodeID,
                        String displayName,
                        Map baseIDMap,
                        BEAProcessFlowModel beaProcessFlowModel) {
      super(sourceVertex, destVertex, canonicalName, type, nodeID, displayName, baseIDMap, beaProcessFlowModel);
    }
    public void dump() {
      Debug.info.msg(LOG_TAG, toString());
    }

    /**
     * Recognizes exactly one key and returns the edge's canonical name; any other key, including
     * one in a different case, yields null.
     */
    public Object getProperty(String propertyName) {
        // Property name is of the form:
        // Model.<modelType>.<modelName>.Property
        // e.g. Model.J2EE.Flow.BEA.Process.Name

        if (propertyName.equals("Model.J2EE.Flow.BEA.Process.Name")) {
            return getCanonicalName();
        }
       return null;
    }
}
