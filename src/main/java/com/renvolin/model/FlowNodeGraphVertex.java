/*
 * Graph vertex that carries a FlowNode; it passes null as the superclass's third argument, and its
 * text form adds the node's text after the vertex's own.
 */
package com.renvolin.model;

import com.renvolin.model.graph.GraphVertex;
import com.renvolin.util.Debug;

public class FlowNodeGraphVertex extends GraphVertex {

    private static final String LOG_TAG = "FlowNodeGraphVertex";

    private FlowNode _flowNode;

    public FlowNodeGraphVertex(String name, String type, FlowNode flowNode) {
        super(name, type, null);
        _flowNode = flowNode;
    }

    public void setFlowNode(FlowNode flowNode) {
        _flowNode = flowNode;
    }

    public FlowNode getFlowNode() {
        return _flowNode;
    }

    public void dump() {
        // Logs at info level under LOG_TAG.
        Debug.info.msg(LOG_TAG,toString());
    }

    /**
     * The flow node must be set, since its toString is called without a null check.
     */
    public String toString() {
        return new StringBuffer()
                   .append(super.toString())
                   .append(" ").append(_flowNode.toString())
                   .toString();
    }

}
