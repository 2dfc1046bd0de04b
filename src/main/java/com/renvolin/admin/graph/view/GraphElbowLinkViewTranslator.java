package com.renvolin.admin.graph.view;

import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.data.GraphElbowEdgeData;
import com.activetree.graphic.gui.model.AtExpandableNodeObject;
import com.activetree.graphic.gui.model.graph.AtLineGraphic;
import com.activetree.graphic.gui.model.graph.AtMultilinkGraphic;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Point2D;

import javax.swing.SwingConstants;

/**
 * Turns an elbow edge of a grid node into a link of the node's grid: two segments meeting at a
 * corner. With the elbow at the source's side (SwingConstants.LEFT or RIGHT) the link leaves the
 * source horizontally and turns vertically to the destination; otherwise it leaves vertically and
 * turns horizontally. The corner is taken from where the nodes are when the link is drawn, so it
 * follows the grid layout.
 */
public class GraphElbowLinkViewTranslator
{
    private final GraphNodeViewObject from;
    private final GraphNodeViewObject to;
    private final GraphEdgeData edgeData;

    public GraphElbowLinkViewTranslator(GraphNodeViewObject from, GraphNodeViewObject to, GraphEdgeData edgeData)
    {
        this.from = from;
        this.to = to;
        this.edgeData = edgeData;
    }

    /**
     * Adds the elbow link to the grid node that holds the source node.
     */
    public void translateToGridLayout()
    {
        int elbow = edgeData instanceof GraphElbowEdgeData ? ((GraphElbowEdgeData) edgeData).getElbow() : SwingConstants.LEFT;
        ElbowLink link = new ElbowLink(from, to, edgeData, elbow == SwingConstants.LEFT || elbow == SwingConstants.RIGHT);
        AtExpandableNodeObject holder = from.getParent() != null ? from.getParent() : from;
        holder.addLink(link);
    }

    static class ElbowLink extends GraphLinkViewObject
    {
        private final boolean horizontalFirst;

        ElbowLink(GraphNodeViewObject from, GraphNodeViewObject to, GraphEdgeData data, boolean horizontalFirst)
        {
            super(from, to, data);
            this.horizontalFirst = horizontalFirst;
        }

        private AtMultilinkGraphic createGraphic()
        {
            Point2D a = new Point2D.Double(linkFrom.getX() + linkFrom.getWidth() / 2.0, linkFrom.getY() + linkFrom.getHeight() / 2.0);
            Point2D b = new Point2D.Double(linkTo.getX() + linkTo.getWidth() / 2.0, linkTo.getY() + linkTo.getHeight() / 2.0);
            Point2D corner = horizontalFirst ? new Point2D.Double(b.getX(), a.getY()) : new Point2D.Double(a.getX(), b.getY());
            AtMultilinkGraphic g = new AtMultilinkGraphic(new AtLineGraphic[] { new AtLineGraphic(a, corner), new AtLineGraphic(corner, b) });
            g.setPaintArrow(isPaintArrow());
            return g;
        }

        public boolean contains(Point p)
        {
            return createGraphic().contains(p, HIT_DISTANCE);
        }

        public void draw(Graphics g)
        {
            if (!isVisible())
            {
                return;
            }
            AtMultilinkGraphic graphic = createGraphic();
            graphic.setSelected(isSelected());
            graphic.draw(g);
        }
    }
}
