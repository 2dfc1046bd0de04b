// Stand-in for com.activetree.graphic.gui.model.AtNodeObject (commercial Swing graph library): a node of a
// graph chart, drawn by its graphic, with the links that start or end at it.
package com.activetree.graphic.gui.model;

import com.activetree.graphic.gui.model.graph.AtAbstractGraphic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Icon;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public class AtNodeObject extends AtChartObject {
    protected AtAbstractGraphic graphic = new AtAbstractGraphic();
    protected final List links = new ArrayList();
    protected Icon icon;

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    // Drawing properties of the node, kept by its graphic.
    public Color getBackground() { return graphic.getBackground(); }
    public void setBackground(Color c) { graphic.setBackground(c); }
    public Color getForeground() { return graphic.getForeground(); }
    public void setForeground(Color c) { graphic.setForeground(c); }
    public Color getSelectionColor() { return graphic.getSelectionColor(); }
    public void setSelectionColor(Color c) { graphic.setSelectionColor(c); }
    public Color getExpandedBorderColor() { return graphic.getExpandedBorderColor(); }
    public void setExpandedBorderColor(Color c) { graphic.setExpandedBorderColor(c); }
    public Insets getInsets() { return graphic.getInsets(); }
    public void setInsets(Insets i) { graphic.setInsets(i); }
    public Insets getSelectionInsets() { return graphic.getSelectionInsets(); }
    public void setSelectionInsets(Insets i) { graphic.setSelectionInsets(i); }
    public boolean isDrawBorder() { return graphic.isDrawBorder(); }
    public void setDrawBorder(boolean b) { graphic.setDrawBorder(b); }
    public boolean isFilled() { return graphic.isFilled(); }
    public void setFilled(boolean b) { graphic.setFilled(b); }

    public AtAbstractGraphic getGraphic() {
        return graphic;
    }

    public void addLink(AtLinkObject link) {
        if (!links.contains(link)) {
            links.add(link);
        }
    }

    public void removeAllLinks() {
        links.clear();
    }

    public AtLinkObject[] getLinks() {
        return (AtLinkObject[]) links.toArray(new AtLinkObject[links.size()]);
    }

    /** Sets the size to what the graphic needs for the node. */
    public void resizeBoundingBox() {
        if (graphic != null) {
            Dimension d = graphic.getPreferredSize(this);
            setSize(d.width, d.height);
        }
    }

    public void draw(Graphics g) {
        if (visible && graphic != null) {
            if (graphic instanceof com.activetree.graphic.gui.model.graph.AtExpandableNodeGraphic) {
                ((com.activetree.graphic.gui.model.graph.AtExpandableNodeGraphic) graphic).draw(g);
            } else {
                graphic.draw(g, this);
            }
        }
    }
}
