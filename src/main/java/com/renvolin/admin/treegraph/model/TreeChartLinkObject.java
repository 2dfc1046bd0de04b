package com.renvolin.admin.treegraph.model;

import com.renvolin.admin.graph.data.ColorData;
import com.renvolin.admin.treegraph.data.TreeGraphEdgeData;
import com.activetree.graphic.gui.model.AtLinkObject;
import com.activetree.graphic.gui.model.AtNodeObject;
import com.activetree.graphic.gui.model.graph.AtLineGraphic;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.io.Serializable;

/**
 * An edge of the tree graph view. It runs from the port given to it on its
 * source node to the port given on its destination node, or between the node
 * centres while it has no ports.
 */
public class TreeChartLinkObject extends AtLinkObject implements Serializable {

    /**
     * Line style of a dashed edge (<code>TreeGraphEdgeData.getLineStyle()</code>)
     */
    public static final int LINE_DASHED = 1;

    protected TreeGraphEdgeData edgeData;
    protected PortObject sourcePort;
    protected PortObject destinationPort;

    public TreeChartLinkObject(TreeGraphEdgeData edgeData, AtNodeObject from, AtNodeObject to) {
        super(from, to);
        this.edgeData = edgeData;
        if (edgeData != null) {
            setToolTipText(edgeData.getToolTipText());
            setDisplayName(edgeData.getLabel());
            setSelected(edgeData.isSelected());
        }
    }

    public TreeGraphEdgeData getEdgeData() {
        return edgeData;
    }

    public PortObject getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(PortObject sourcePort) {
        this.sourcePort = sourcePort;
    }

    public PortObject getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(PortObject destinationPort) {
        this.destinationPort = destinationPort;
    }

    /**
     * The point the edge starts at
     */
    public Point2D getStartPoint() {
        if (sourcePort != null) {
            return sourcePort.getCenter();
        }
        return getCenterLine().getP1();
    }

    /**
     * The point the edge ends at
     */
    public Point2D getEndPoint() {
        if (destinationPort != null) {
            return destinationPort.getCenter();
        }
        return getCenterLine().getP2();
    }

    protected AtLineGraphic createLineGraphic() {
        AtLineGraphic line = new AtLineGraphic(getStartPoint(), getEndPoint());
        line.setPaintArrow(isPaintArrow());
        line.setFilled(isFilled());
        if (edgeData != null) {
            if (edgeData.getLineStyle() == LINE_DASHED) {
                line.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f,
                        new float[] { 6f, 4f }, 0f));
            }
            ColorData fg = edgeData.getForeground();
            if (fg != null) {
                line.setForeground(new Color(fg.getRed(), fg.getGreen(), fg.getBlue(), fg.getAlpha()));
            }
            ColorData arrow = edgeData.getArrowFillcolor();
            if (arrow != null) {
                line.setArrowForeground(new Color(arrow.getRed(), arrow.getGreen(), arrow.getBlue(), arrow.getAlpha()));
            }
        }
        return line;
    }

    public boolean contains(Point p) {
        if (linkFrom == null || linkTo == null) {
            return false;
        }
        return createLineGraphic().contains(p, HIT_DISTANCE);
    }

    public void draw(Graphics g) {
        if (!visible || linkFrom == null || linkTo == null) {
            return;
        }
        // The ends move with the layout, so the line is made from the ports on every paint.
        graphic = createLineGraphic();
        graphic.setSelected(selected);
        graphic.draw(g);
    }
}
