package com.renvolin.admin.graph.layout;

import com.activetree.graphic.gui.model.AtChartObject;
import com.activetree.graphic.gui.model.AtJGraphModel;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.renvolin.admin.graph.view.JPulseJGraph;
import java.awt.Dimension;

/**
 * Lays a flow graph out: each top level node lays its children out in its grid (GridNodeLayout),
 * then the top level nodes are put one below the other; the graph's preferred size follows the
 * result at the zoom.
 */
public class GridGraphLayout extends com.activetree.graphic.gui.layout.AtChartLayout {

    private double zoom;

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public GridGraphLayout() {
        zoom = 1.0;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void layout(AtJGraphModel model) {
        AtChartObject[] roots = model.toNodes();
        int y = gap;
        int maxW = 0;
        for (int i = 0; i < roots.length; i++) {
            if (!(roots[i] instanceof GraphNodeViewObject)) {
                continue;
            }
            GraphNodeViewObject node = (GraphNodeViewObject) roots[i];
            node.setRelativeLocation(gap, y);
            if (node.getNodeLayout() != null) {
                node.getNodeLayout().relocateChilds();
            }
            node.resizeBoundingBox();
            y += node.getHeight() + gap;
            maxW = Math.max(maxW, node.getX() + node.getWidth() + gap);
        }
        lastSize = new Dimension(maxW, y);
    }

    private Dimension lastSize = new Dimension();

    /**
     * Lays the model out and sizes the graph to it at the zoom.
     */
    public void doLayout(JPulseJGraph graph, AtJGraphModel model) {
        layout(model);
        graph.setPreferredSize(new Dimension((int) Math.ceil(lastSize.width * zoom), (int) Math.ceil(lastSize.height * zoom)));
        graph.revalidate();
        graph.repaint();
    }
}
