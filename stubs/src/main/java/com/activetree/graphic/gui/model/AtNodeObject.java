// Stand-in for com.activetree.graphic.gui.model.AtNodeObject (commercial Swing graph library): a node of a
// graph chart, drawn by its graphic, with the links that start or end at it.
package com.activetree.graphic.gui.model;

import com.activetree.graphic.gui.model.graph.AtAbstractGraphic;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public class AtNodeObject extends AtChartObject {
    protected AtAbstractGraphic graphic;
    protected final List links = new ArrayList();

    public AtAbstractGraphic getGraphic() {
        return graphic;
    }

    public void setGraphic(AtAbstractGraphic graphic) {
        this.graphic = graphic;
    }

    public void addLink(AtLinkObject link) {
        if (!links.contains(link)) {
            links.add(link);
        }
    }

    public void removeLink(AtLinkObject link) {
        links.remove(link);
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
            graphic.draw(g, this);
        }
    }
}
