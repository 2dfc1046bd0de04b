/*
 * Builds a Swing panel that shows one cell's flow graph. The constructor wraps the cell's graph
 * data in a single root node view, installs a grid layout, wires a selection handler for mouse
 * clicks, and places a zoom pane above a scroll pane. Selection changes are pushed back to the
 * cell's flow graph as the underlying node or edge data. The find-and-restore methods walk every
 * node, child and link of this graph and match them against another graph's objects by node ID or
 * by link endpoints, so expansion, visibility and selection can be carried into a rebuilt view.
 */
package com.renvolin.admin.graph.view;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentFlowGraph;
import com.renvolin.admin.client.DefaultSelectable;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.layout.GridGraphLayout;
import com.renvolin.admin.swing.ZoomPane;
import com.activetree.graphic.gui.AtJGraph;
import com.activetree.graphic.gui.model.AtChartObject;
import com.activetree.graphic.gui.model.AtExpandableNodeObject;
import com.activetree.graphic.gui.model.AtJGraphModel;
import com.activetree.graphic.gui.model.AtLinkObject;

import java.awt.BorderLayout;
import java.awt.SystemColor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows the flow graph of a cell: the top node of the cell's graph data with
 * the nodes and edges of its grid, laid out by a <code>GridGraphLayout</code>
 * in a zoomable graph. Keeps the zoom, expansion and selection so a refreshed
 * view can take them over.
 */
public class FlowGraphView extends JPanel implements DefaultSelectable {

    protected ContentCell cell;
    protected GuiContentView cvComponent;
    protected JPulseJGraph chart;
    protected JScrollPane flowGraphScroller;
    protected GraphSelectionHandler selectionHandler;
    protected float zoom = 1.0f;

    public FlowGraphView(ContentCell cell, GuiContentView cvComponent) {
        super(new BorderLayout());
        this.cell = cell;
        this.cvComponent = cvComponent;
        setBackground(SystemColor.white);
        AtJGraphModel model = new AtJGraphModel();
        ContentFlowGraph flowGraph = cell.getFlowGraph();
        // With no flow graph or no graph data the model stays empty but the chart is still built;
        // doDefaultSelection then finds no roots and does nothing.
        if (flowGraph != null && flowGraph.getGraphData() != null) {
            model.addObject(new GraphNodeViewObject(flowGraph.getGraphData()));
        }
        chart = new JPulseJGraph(model);
        // The grid layout is installed before chart.doLayout runs below, so the first layout
        // already uses it.
        chart.setChartLayout(new GridGraphLayout());
        chart.setAntiAliased(true);
        // The handler receives the flow graph even when it is null.
        selectionHandler = new GraphSelectionHandler(chart);
        selectionHandler.setContentFlowGraph(flowGraph);
        chart.addMouseListener(selectionHandler);
        chart.doLayout();
        flowGraphScroller = new JScrollPane(chart);
        add(new ZoomPane(chart), BorderLayout.NORTH);
        add(flowGraphScroller, BorderLayout.CENTER);
    }

    public ContentCell getCellMetdata() {
        return cell;
    }

    public AtJGraph getChart() {
        return chart;
    }

    public JScrollPane getFlowGraphScroller() {
        return flowGraphScroller;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    /**
     * Called when the selection of the graph changed: the selected element
     * becomes the cell's selected object
     */
    public void selectionChanged() {
        // Only element 0 counts. With nothing selected, or when the first object is neither a node
        // view nor a link view, data stays null and the cell's selected object is cleared.
        AtChartObject[] selected = getSelected();
        Object data = null;
        if (selected.length > 0) {
            if (selected[0] instanceof GraphNodeViewObject) {
                data = ((GraphNodeViewObject) selected[0]).getNodeData();
            } else if (selected[0] instanceof GraphLinkViewObject) {
                data = ((GraphLinkViewObject) selected[0]).getLinkData();
            }
        }
        if (cell.getFlowGraph() != null) {
            cell.getFlowGraph().setSelectedObject(data);
        }
        chart.repaint();
    }

    /**
     * The menu items this view adds to the graph's popup menu: none
     */
    public JMenuItem[] createSelfMenuItems() {
        return new JMenuItem[0];
    }

    /**
     * The expanded nodes of the graph
     */
    public GraphNodeViewObject[] getExpanded() {
        List expanded = new ArrayList();
        AtChartObject[] roots = chart.getChartModel().toNodes();
        for (int i = 0; i < roots.length; i++) {
            collectExpanded(roots[i], expanded);
        }
        return (GraphNodeViewObject[]) expanded.toArray(new GraphNodeViewObject[expanded.size()]);
    }

    /**
     * Recursion stops at any object that is not a GraphNodeViewObject, so its children are never
     * visited. Collapsed nodes are still descended into, so an expanded child under a collapsed
     * parent is reported.
     */
    private static void collectExpanded(AtChartObject o, List expanded) {
        if (!(o instanceof GraphNodeViewObject)) {
            return;
        }
        GraphNodeViewObject node = (GraphNodeViewObject) o;
        if (node.isExpanded()) {
            expanded.add(node);
        }
        AtExpandableNodeObject[] childs = node.getChilds();
        for (int i = 0; childs != null && i < childs.length; i++) {
            collectExpanded(childs[i], expanded);
        }
    }

    public AtChartObject[] getSelected() {
        return chart.getSelectedObjects();
    }

    /**
     * Takes over the visibility of the elements of another view of the same
     * graph
     */
    public void resetFilteringState(FlowGraphView other) {
        // Objects in this view that have no counterpart in the other view keep their current
        // visibility.
        List mine = allObjects(chart);
        List theirs = allObjects(other.chart);
        for (int i = 0; i < mine.size(); i++) {
            AtChartObject o = (AtChartObject) mine.get(i);
            AtChartObject same = findSame(o, theirs);
            if (same != null) {
                o.setVisible(same.isVisible());
            }
        }
    }

    /**
     * Expands the nodes of this graph with the same node ID as the given ones
     */
    public void findAndExpand(GraphNodeViewObject[] nodes) {
        List mine = allObjects(chart);
        for (int i = 0; i < mine.size(); i++) {
            if (mine.get(i) instanceof GraphNodeViewObject) {
                GraphNodeViewObject node = (GraphNodeViewObject) mine.get(i);
                // Every node here is set, so nodes missing from the given array are collapsed
                // rather than left as they were.
                node.setExpanded(findSame(node, java.util.Arrays.asList(nodes)) != null);
            }
        }
        // The graph is laid out again because expanding or collapsing nodes changes their sizes.
        chart.doLayout();
    }

    /**
     * Selects the nodes and edges of this graph that match the given ones
     */
    public void findAndSelect(AtChartObject[] objects) {
        List mine = allObjects(chart);
        List given = java.util.Arrays.asList(objects);
        for (int i = 0; i < mine.size(); i++) {
            AtChartObject o = (AtChartObject) mine.get(i);
            // Unmatched objects are deselected, so an empty array clears the whole selection.
            o.setSelected(findSame(o, given) != null);
        }
        chart.repaint();
    }

    private static List allObjects(AtJGraph graph) {
        List all = new ArrayList();
        AtChartObject[] roots = graph.getChartModel().toNodes();
        for (int i = 0; i < roots.length; i++) {
            collect(roots[i], all);
        }
        return all;
    }

    /**
     * Adds the object itself, then the links of an expandable node, then recurses into its
     * children. The contains check keeps a link listed only once when more than one node returns
     * it.
     */
    private static void collect(AtChartObject o, List all) {
        all.add(o);
        if (o instanceof AtExpandableNodeObject) {
            AtExpandableNodeObject node = (AtExpandableNodeObject) o;
            AtLinkObject[] links = node.getLinks();
            for (int i = 0; i < links.length; i++) {
                if (!all.contains(links[i])) {
                    all.add(links[i]);
                }
            }
            AtExpandableNodeObject[] childs = node.getChilds();
            for (int i = 0; childs != null && i < childs.length; i++) {
                collect(childs[i], all);
            }
        }
    }

    /**
     * The object of the list standing for the same node (same node ID) or
     * the same edge (same ends)
     */
    private static AtChartObject findSame(AtChartObject o, List others) {
        // A null list gives null. Nodes match only when both carry data with equal IDs. A link
        // matches when both of its ends match through a recursive call on a one-element list, so a
        // link from node 3 to node 5 matches any link from 3 to 5 but not one from 5 to 3.
        for (int i = 0; others != null && i < others.size(); i++) {
            AtChartObject other = (AtChartObject) others.get(i);
            if (o instanceof GraphNodeViewObject && other instanceof GraphNodeViewObject) {
                GraphNodeData a = ((GraphNodeViewObject) o).getNodeData();
                GraphNodeData b = ((GraphNodeViewObject) other).getNodeData();
                if (a != null && b != null && a.getID() == b.getID()) {
                    return other;
                }
            } else if (o instanceof AtLinkObject && other instanceof AtLinkObject) {
                AtLinkObject l1 = (AtLinkObject) o;
                AtLinkObject l2 = (AtLinkObject) other;
                if (findSame(l1.getLinkFrom(), java.util.Collections.singletonList(l2.getLinkFrom())) != null
                        && findSame(l1.getLinkTo(), java.util.Collections.singletonList(l2.getLinkTo())) != null) {
                    return other;
                }
            }
        }
        return null;
    }

    public boolean isDefaultSelectable() {
        return cell.isDefaultSelectable();
    }

    /**
     * Selects the top node
     */
    public void doDefaultSelection() {
        // In this view the constructor adds at most one object to the model, the top node, so
        // roots[0] is that node.
        AtChartObject[] roots = chart.getChartModel().toNodes();
        if (roots.length > 0) {
            // selectionChanged is called directly so the cell's selected object follows, just as
            // it does after a user selection.
            chart.setObjectsSelected(new AtChartObject[] { roots[0] }, true);
            selectionChanged();
        }
    }
}
