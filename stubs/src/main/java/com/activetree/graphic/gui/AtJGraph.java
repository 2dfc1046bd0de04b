// Stand-in for com.activetree.graphic.gui.AtJGraph (commercial Swing graph library, not on Maven Central): a
// panel showing a graph chart model (links under nodes), laid out by its chart layout, with selection of
// objects by point.
package com.activetree.graphic.gui;

import com.activetree.graphic.gui.layout.AtChartLayout;
import com.activetree.graphic.gui.model.AtChartObject;
import com.activetree.graphic.gui.model.AtExpandableNodeObject;
import com.activetree.graphic.gui.model.AtJGraphModel;
import com.activetree.graphic.gui.model.AtLinkObject;
import com.activetree.graphic.gui.model.AtNodeObject;
import com.activetree.graphic.gui.selection.AtChartSelectionModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class AtJGraph extends JPanel {
    private final AtJGraphModel chartModel;
    private AtChartLayout chartLayout = new AtChartLayout();
    private final AtChartSelectionModel selectionModel = new AtChartSelectionModel();
    private boolean antiAliased;

    public AtJGraph(AtJGraphModel model) {
        this.chartModel = model;
        setBackground(Color.white);
    }

    public AtJGraphModel getChartModel() {
        return chartModel;
    }

    public AtChartLayout getChartLayout() {
        return chartLayout;
    }

    public void setChartLayout(AtChartLayout layout) {
        this.chartLayout = layout;
    }

    public AtChartSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public boolean isAntiAliased() {
        return antiAliased;
    }

    public void setAntiAliased(boolean antiAliased) {
        this.antiAliased = antiAliased;
    }

    public AtChartObject[] getSelectedObjects() {
        List selected = new ArrayList();
        AtChartObject[] objects = chartModel.getObjects();
        for (int i = 0; i < objects.length; i++) {
            collectSelected(objects[i], selected);
        }
        return (AtChartObject[]) selected.toArray(new AtChartObject[selected.size()]);
    }

    private static void collectSelected(AtChartObject o, List selected) {
        if (o.isSelected() && !selected.contains(o)) {
            selected.add(o);
        }
        if (o instanceof AtExpandableNodeObject) {
            AtExpandableNodeObject[] childs = ((AtExpandableNodeObject) o).getChilds();
            for (int i = 0; i < childs.length; i++) {
                collectSelected(childs[i], selected);
            }
        }
    }

    /** The visible objects at the point, the innermost (deepest child) node first, then links. */
    public AtChartObject[] findObjectsAt(Point p) {
        List found = new ArrayList();
        AtNodeObject[] nodes = chartModel.getNodeArray();
        for (int i = nodes.length - 1; i >= 0; i--) {
            findNodesAt(nodes[i], p, found);
        }
        AtLinkObject[] links = chartModel.getLinks();
        for (int i = 0; i < links.length; i++) {
            if (links[i].isVisible() && links[i].contains(p)) {
                found.add(links[i]);
            }
        }
        return (AtChartObject[]) found.toArray(new AtChartObject[found.size()]);
    }

    private static void findNodesAt(AtNodeObject node, Point p, List found) {
        if (!node.isVisible() || !node.contains(p)) {
            return;
        }
        if (node instanceof AtExpandableNodeObject && ((AtExpandableNodeObject) node).isExpanded()) {
            AtExpandableNodeObject[] childs = ((AtExpandableNodeObject) node).getChilds();
            for (int i = childs.length - 1; i >= 0; i--) {
                findNodesAt(childs[i], p, found);
            }
        }
        found.add(node);
    }

    public void setObjectsSelected(AtChartObject[] objects, boolean selected) {
        for (int i = 0; objects != null && i < objects.length; i++) {
            objects[i].setSelected(selected);
        }
        repaint();
    }

    public void setObjectSelected(AtChartObject object, boolean selected) {
        if (object != null) {
            object.setSelected(selected);
        }
        repaint();
    }

    public void setAllObjectsVisible(boolean visible) {
        AtChartObject[] objects = chartModel.getObjects();
        for (int i = 0; i < objects.length; i++) {
            objects[i].setVisible(visible);
        }
        repaint();
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (chartModel == null) {
            return;
        }
        if (antiAliased) {
            ((java.awt.Graphics2D) g).setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
                    java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        }
        AtLinkObject[] links = chartModel.getLinks();
        for (int i = 0; i < links.length; i++) {
            links[i].draw(g);
        }
        AtNodeObject[] nodes = chartModel.getNodeArray();
        for (int i = 0; i < nodes.length; i++) {
            nodes[i].draw(g);
        }
    }
}
