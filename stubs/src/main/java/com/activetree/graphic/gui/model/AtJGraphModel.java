// Stand-in for com.activetree.graphic.gui.model.AtJGraphModel (commercial Swing graph library): the objects
// (nodes and links) of a graph chart.
package com.activetree.graphic.gui.model;

import java.util.ArrayList;
import java.util.List;

public class AtJGraphModel {
    private final List objects = new ArrayList();

    public void addObject(AtChartObject object) {
        objects.add(object);
    }

    public AtChartObject[] getObjects() {
        return (AtChartObject[]) objects.toArray(new AtChartObject[objects.size()]);
    }

    /** All nodes, as an enumeration. */
    public java.util.Enumeration getNodes() {
        return java.util.Collections.enumeration(java.util.Arrays.asList(getNodeArray()));
    }

    public AtNodeObject[] getNodeArray() {
        List nodes = new ArrayList();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof AtNodeObject) {
                nodes.add(objects.get(i));
            }
        }
        return (AtNodeObject[]) nodes.toArray(new AtNodeObject[nodes.size()]);
    }

    public AtLinkObject[] getLinks() {
        List links = new ArrayList();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof AtLinkObject) {
                links.add(objects.get(i));
            }
        }
        return (AtLinkObject[]) links.toArray(new AtLinkObject[links.size()]);
    }

    /** The top level nodes (nodes that are no expandable node's child). */
    public AtChartObject[] toNodes() {
        List nodes = new ArrayList();
        for (int i = 0; i < objects.size(); i++) {
            Object o = objects.get(i);
            if (o instanceof AtNodeObject && !(o instanceof AtExpandableNodeObject && ((AtExpandableNodeObject) o).getParent() != null)) {
                nodes.add(o);
            }
        }
        return (AtChartObject[]) nodes.toArray(new AtChartObject[nodes.size()]);
    }
}
