// Stand-in for com.activetree.graphic.gui.model.graph.AtExpandableNodeGraphic (commercial Swing graph
// library): draws an expandable node as a labelled box with a +/- tree sign, and the graphics of its
// children while it is expanded.
package com.activetree.graphic.gui.model.graph;

import com.activetree.graphic.gui.model.AtExpandableNodeObject;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class AtExpandableNodeGraphic extends AtAbstractGraphic {
    protected AtExpandableNodeObject node;
    protected List childGraphicList = new ArrayList();

    public AtExpandableNodeGraphic(AtExpandableNodeObject node) {
        this.node = node;
    }

    public AtExpandableNodeObject getNode() {
        return node;
    }

    public boolean isClickedOnTreeSign(java.awt.Point p) {
        return node.isClickedOnTreeSign(p);
    }

    public boolean isExpanded() {
        return node.isExpanded();
    }

    public void draw(Graphics g) {
        if (!visible || !node.isVisible()) {
            return;
        }
        draw(g, node);
        Graphics2D g2 = (Graphics2D) g;
        if (node.isDrawExpansionIcon() && node.getChildCount() > 0) {
            Rectangle sign = node.getTreeSignBounds();
            g2.setColor(background);
            g2.fill(sign);
            g2.setColor(borderColor);
            g2.draw(sign);
            int cy = sign.y + sign.height / 2;
            g2.drawLine(sign.x + 2, cy, sign.x + sign.width - 2, cy);
            if (!node.isExpanded()) {
                int cx = sign.x + sign.width / 2;
                g2.drawLine(cx, sign.y + 2, cx, sign.y + sign.height - 2);
            }
        }
        if (node.isExpanded()) {
            AtExpandableNodeObject[] childs = node.getChilds();
            for (int i = 0; i < childs.length; i++) {
                childs[i].draw(g);
            }
        }
    }
}
