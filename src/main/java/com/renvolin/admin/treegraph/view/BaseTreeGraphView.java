package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.treegraph.layout.TreeGraphLayout;
import com.renvolin.admin.treegraph.listener.SubtreeLoaderListener;
import com.renvolin.admin.treegraph.model.CrossTreeGraphModel;
import com.renvolin.admin.treegraph.model.CustomTreeNode;
import com.renvolin.admin.treegraph.model.CustomTreeNodeObject;
import com.activetree.graphic.gui.model.AtChartObject;
import com.activetree.graphic.gui.model.AtLinkObject;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * A panel that shows a tree graph: the nodes of a <code>CrossTreeGraphModel</code>
 * placed by a <code>TreeGraphLayout</code>, and the edges the layout holds.
 * Clicking the tree sign of a node expands or collapses it; the expand
 * listeners are told when a node is expanded.
 */
public class BaseTreeGraphView extends JPanel {

    protected CrossTreeGraphModel chartModel;

    protected TreeGraphLayout layout;

    protected boolean antiAliased;

    /**
     * True when the nodes must be placed again before painting
     */
    protected boolean layoutNeeded = true;

    protected Vector expandListeners = new Vector();

    public BaseTreeGraphView(CrossTreeGraphModel model) {
        this(model, TreeGraphLayout.TOP_TO_BOTTOM, 150, 150);
    }

    /**
     * @param model the tree of the graph
     * @param orientation the layout orientation (<code>TreeGraphLayout.TOP_TO_BOTTOM</code>
     *        or <code>LEFT_TO_RIGHT</code>)
     * @param levelGap distance between two levels of the tree
     * @param siblingGap size of a leaf's slot along its level
     */
    public BaseTreeGraphView(CrossTreeGraphModel model, int orientation, int levelGap, int siblingGap) {
        this.chartModel = model;
        this.layout = createLayout();
        layout.setOrientation(orientation);
        layout.setLevelGap(levelGap);
        layout.setSiblingGap(siblingGap);
        setBackground(SystemColor.white);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                toggleIfOnTreeSign(e.getPoint());
            }
        });
    }

    /**
     * Creates the layout of this view
     */
    protected TreeGraphLayout createLayout() {
        return new TreeGraphLayout();
    }

    public TreeGraphLayout getChartLayout() {
        return layout;
    }

    public CrossTreeGraphModel getModel() {
        return chartModel;
    }

    public CrossTreeGraphModel getChartModel() {
        return chartModel;
    }

    public boolean isAntiAliased() {
        return antiAliased;
    }

    public void setAntiAliased(boolean antiAliased) {
        this.antiAliased = antiAliased;
    }

    public void setLinks(Vector links) {
        layout.setLinks(links);
        graphChanged();
    }

    public void appendLinks(Vector links) {
        layout.appendLinks(links);
        graphChanged();
    }

    public void addExpandListener(SubtreeLoaderListener listener) {
        expandListeners.add(listener);
    }

    /**
     * The nodes or edges changed: place them again and repaint
     */
    public void graphChanged() {
        layoutNeeded = true;
        revalidate();
        repaint();
    }

    /**
     * Places the nodes (and the edge ports) now
     */
    public void layoutGraph() {
        layout.layout(chartModel);
        layoutNeeded = false;
    }

    public Dimension getPreferredSize() {
        if (layoutNeeded) {
            layoutGraph();
        }
        Rectangle b = layout.getBounds();
        return new Dimension(b.x + b.width, b.y + b.height);
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (chartModel == null || chartModel.getRoot() == null) {
            return;
        }
        if (layoutNeeded) {
            layoutGraph();
        }
        paintGraph(g, getVisibleRect());
    }

    /**
     * Paints the shown nodes and the edges between them
     */
    protected void paintGraph(Graphics g, Rectangle visibleRect) {
        CustomTreeNode[] nodes = chartModel.getObjects();
        for (int i = 0; i < nodes.length; i++) {
            boolean shown = TreeGraphLayout.isShown(nodes[i]);
            nodes[i].getNodeObject().setVisible(shown);
        }
        Vector links = layout.getLinks();
        for (int i = 0; links != null && i < links.size(); i++) {
            AtLinkObject link = (AtLinkObject) links.get(i);
            if ((link.getLinkFrom() == null || link.getLinkFrom().isVisible()) && link.getLinkTo().isVisible()) {
                link.draw(g, visibleRect);
            }
        }
        for (int i = 0; i < nodes.length; i++) {
            nodes[i].getNodeObject().draw(g);
        }
    }

    /**
     * The visible nodes at the point, then the visible edges at it
     */
    public AtChartObject[] findObjectsAt(Point p) {
        List found = new ArrayList();
        if (chartModel == null) {
            return new AtChartObject[0];
        }
        CustomTreeNode[] nodes = chartModel.getObjects();
        for (int i = 0; i < nodes.length; i++) {
            CustomTreeNodeObject obj = nodes[i].getNodeObject();
            if (obj.isVisible() && TreeGraphLayout.isShown(nodes[i]) && obj.contains(p)) {
                found.add(obj);
            }
        }
        Vector links = layout.getLinks();
        for (int i = 0; links != null && i < links.size(); i++) {
            AtLinkObject link = (AtLinkObject) links.get(i);
            if (link.isVisible() && (link.getLinkFrom() == null || link.getLinkFrom().isVisible()) && link.getLinkTo().isVisible() && link.contains(p)) {
                found.add(link);
            }
        }
        return (AtChartObject[]) found.toArray(new AtChartObject[found.size()]);
    }

    public AtChartObject[] findObjectsAt(MouseEvent e) {
        return findObjectsAt(e.getPoint());
    }

    /**
     * Expands or collapses the node whose tree sign is at the point
     *
     * @return true if a node was toggled
     */
    protected boolean toggleIfOnTreeSign(Point p) {
        CustomTreeNode[] nodes = chartModel == null ? new CustomTreeNode[0] : chartModel.getObjects();
        for (int i = 0; i < nodes.length; i++) {
            CustomTreeNodeObject obj = nodes[i].getNodeObject();
            if (TreeGraphLayout.isShown(nodes[i]) && obj.isClickedOnTreeSign(p)) {
                obj.toggleExpansion();
                if (obj.isExpanded()) {
                    for (int l = 0; l < expandListeners.size(); l++) {
                        ((SubtreeLoaderListener) expandListeners.get(l)).nodeExpanded(this, nodes[i]);
                    }
                }
                graphChanged();
                return true;
            }
        }
        return false;
    }
}
