package com.renvolin.admin.graph.view;

import com.renvolin.admin.graph.data.GridGraphNodeData;

/**
 * The view object of a page flow node (a page or action of a web page flow).
 */
public class PageFlowNodeViewObject extends GraphNodeViewObject implements java.io.Serializable {

    public PageFlowNodeViewObject(GridGraphNodeData nodeData) {
        super(nodeData);
    }
}
