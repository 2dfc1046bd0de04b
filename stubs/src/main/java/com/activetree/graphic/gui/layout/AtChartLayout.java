// Stand-in for com.activetree.graphic.gui.layout.AtChartLayout (commercial Swing graph library): places the
// nodes of a graph chart. This plain layout puts the top level nodes in a row with a gap between them.
package com.activetree.graphic.gui.layout;

import com.activetree.graphic.gui.model.AtExpandableNodeObject;
import com.activetree.graphic.gui.model.AtJGraphModel;
import com.activetree.graphic.gui.model.AtNodeObject;

public class AtChartLayout {
    protected int gap = 20;

    public void layout(AtJGraphModel model) {
        AtNodeObject[] nodes = model.getNodeArray();
        int x = gap;
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i] instanceof AtExpandableNodeObject && ((AtExpandableNodeObject) nodes[i]).getParent() != null) {
                continue;
            }
            nodes[i].resizeBoundingBox();
            nodes[i].setLocation(x, gap);
            x += nodes[i].getWidth() + gap;
        }
    }
}
