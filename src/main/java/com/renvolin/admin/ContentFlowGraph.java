package com.renvolin.admin;

/**
 * Cell element for a flow graph; it carries only the view context and operations of every element.
 */
public class ContentFlowGraph extends ContentViewElement implements java.io.Serializable {
    /** The top node of the graph: its grid holds the nodes and edges shown (FlowGraphView) */
    private com.renvolin.admin.graph.data.GridGraphNodeData graphData;

    public com.renvolin.admin.graph.data.GridGraphNodeData getGraphData() {
        return graphData;
    }

    public void setGraphData(com.renvolin.admin.graph.data.GridGraphNodeData graphData) {
        this.graphData = graphData;
    }
}
