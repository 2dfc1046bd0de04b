/*
 * Captures the display state of flow graphs in the window around a given component and keeps the
 * latest capture in one process-wide instance. setState looks for a Trackable owner (the window
 * itself or an ancestor of the component), then scans the GuiContentView components found in that
 * window. For each flow graph that has a chart, it records the name, selected objects, expanded
 * nodes and visible rectangle. getState returns that Vector until the next setState.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.graph.view.FlowGraphView;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.activetree.graphic.gui.model.AtChartObject;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 * This class is responsible to track the last states of all current Graph views
 */
public class GraphViewStateTracker {
    private static GraphViewStateTracker ourInstance;

    /**
     * Creates the single instance lazily; synchronized so that concurrent first calls cannot
     * create two.
     */
    public static synchronized GraphViewStateTracker getInstance() {
        if (ourInstance == null)
            ourInstance = new GraphViewStateTracker();
        return ourInstance;
    }

    private GraphViewStateTracker() {
    }

    private Vector states;

    /**
     * Replaces any earlier snapshot. The result is null when no Trackable is found, and empty when
     * none of the views holds a flow graph with a chart.
     */
    public void setState(Component stateOwner) {
        states = getCurrentGraphStates(stateOwner);
    }

    public Vector getState() {
        return states;
    }

    private Vector getCurrentGraphStates(Component source) {
        Window window = GuiUtil.getWindowForComponent(source);
        Trackable trackable = null;
        if (window instanceof Trackable) {
            trackable = (Trackable) window;
        } else if (source != null) {
            boolean typeMatched = source.getClass().isInstance(Trackable.class);
            boolean exactMatch = source.getClass().getName().equals(Trackable.class.getName());
            if (!typeMatched && !exactMatch) {
                trackable = (Trackable) GuiUtil.getParentForComponent(source, Trackable.class, true);
            } else {
                trackable = (Trackable) source;
            }
        }
        
        // Without a Trackable the scan is skipped; when one exists, the scan below searches the
        // whole window, not only the Trackable.
        if (trackable == null)
            return null;

        Vector flowGraphPrefs = new Vector();
        
        Vector flowGraphCvs = new Vector();
        GuiUtil.findAllComponents(window, GuiContentView.class, flowGraphCvs);
        for (int h=0; h<flowGraphCvs.size(); h++) {
            GuiContentView aCv = (GuiContentView)flowGraphCvs.get(h);
            if (aCv.getContentViewProvider() != null) {
               Hashtable currFlowGraphComps = aCv.getContentViewProvider().getFlowGraphs();

               Iterator currFlowGraphIter = null;
               if (currFlowGraphComps != null)
                  currFlowGraphIter = currFlowGraphComps.keySet().iterator();

               while (currFlowGraphIter != null && currFlowGraphIter.hasNext()) {
                  String currFlowGraphCellName = (String) currFlowGraphIter.next();

                  FlowGraphView currFlowGraphComp = (FlowGraphView)currFlowGraphComps.get(currFlowGraphCellName);

                  // Graphs with no chart are left out of the snapshot.
                  Container chartContainer = currFlowGraphComp.getChart();
                  if (chartContainer == null)
                     continue;

                  // An unnamed graph falls back to the Hashtable key under which its provider
                  // stores it.
                  String flowGraphName = currFlowGraphComp.getName();
                  if (flowGraphName == null)
                     flowGraphName = currFlowGraphCellName;

                  if (flowGraphName != null) {
                     AtChartObject[] selObjects = currFlowGraphComp.getSelected();
                     GraphNodeViewObject[] expandedNodes = currFlowGraphComp.getExpanded();

                     JScrollPane flowGraphScroller = (JScrollPane) GuiUtil.getParentForComponent(chartContainer, JScrollPane.class);

                     // Records which part of the chart is currently visible in its enclosing
                     // scroll pane.
                     Rectangle viewRect = flowGraphScroller.getViewport().getViewRect();

                     FlowViewData flowGraphData = new FlowViewData(flowGraphName,
                                    selObjects, expandedNodes, viewRect);
                     flowGraphPrefs.add(flowGraphData);
                  }
               }
            }
        }
        return flowGraphPrefs;
    }
}
