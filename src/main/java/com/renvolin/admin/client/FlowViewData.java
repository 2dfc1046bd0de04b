package com.renvolin.admin.client;

import com.activetree.graphic.gui.model.AtChartObject;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import java.awt.Rectangle;

/**
 * State of a flow graph for the back/forward history: its name, the selected objects, the expanded
 * nodes and the visible rectangle.
 */
public class FlowViewData implements java.io.Serializable {

    public String flowViewName;
    public AtChartObject[] selectedObjects;
    public GraphNodeViewObject[] expandedNodes;
    public Rectangle viewRect;

    public FlowViewData(String flowViewName, AtChartObject[] selectedObjects, GraphNodeViewObject[] expandedNodes, Rectangle viewRect) {
        this.flowViewName = flowViewName;
        this.selectedObjects = selectedObjects;
        this.expandedNodes = expandedNodes;
        this.viewRect = viewRect;
    }
}
