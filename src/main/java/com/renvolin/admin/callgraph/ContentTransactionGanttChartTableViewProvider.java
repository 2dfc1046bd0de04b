/*
 * Puts a transaction call graph viewer in a scroll pane and, when the given table has columns,
 * places it below that table in a vertical split; otherwise the graph fills the panel alone. The
 * nested component owns the viewer, feeds it the cell's transaction view and passes the selection
 * preference through. A caller can therefore save the selection before a refresh and give it back
 * after setTransaction.
 */
package com.renvolin.admin.callgraph;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContextObject;
import com.renvolin.admin.client.GuiContentView;

import java.awt.BorderLayout;
import java.awt.SystemColor;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;

/**
 * Shows the call graph of a cell's transaction over time like a Gantt chart
 * (a <code>HierarchicalTransactionGraphViewer</code>), under the table of
 * transactions when the table has columns.
 */
public class ContentTransactionGanttChartTableViewProvider extends JPanel {

    protected ContentCell cell;
    protected JTable table;
    protected GanttChartViewComponent ganttView;

    public ContentTransactionGanttChartTableViewProvider(ContentCell cell, GuiContentView cvComponent, JTable table) {
        super(new BorderLayout());
        this.cell = cell;
        this.table = table;
        setBackground(SystemColor.white);
        ganttView = new GanttChartViewComponent(cvComponent);
        // Without a transaction view the viewer is left with no model until setTransaction is
        // called.
        if (cell.getTransactionView() != null) {
            ganttView.setTransaction(cell.getTransactionView());
        }
        // A null table or a table with zero columns gives no split, so no empty table area sits
        // above the graph.
        if (table != null && table.getColumnCount() > 0) {
            add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(table), ganttView), BorderLayout.CENTER);
        } else {
            add(ganttView, BorderLayout.CENTER);
        }
    }

    public GanttChartViewComponent getGanttView() {
        return ganttView;
    }

    public JTable getTable() {
        return table;
    }

    /**
     * The parts of the view to print: name -> ContextObject
     */
    public Map getGraphContextMap() {
        // A new map on each call, with the graph viewer as its only entry, under the key
        // "Transactions".
        Map map = new Hashtable();
        map.put("Transactions", new ContextObject("TRANSACTION_VIEW_CELL", ganttView.getGraph()));
        return map;
    }

    /**
     * The call graph in a scroll pane; its selection is kept over a refresh
     */
    public static class GanttChartViewComponent extends JPanel {
        protected LayeredGraphViewer graph;

        public GanttChartViewComponent(GuiContentView cvComponent) {
            super(new BorderLayout());
            graph = new HierarchicalTransactionGraphViewer(cvComponent);
            graph.setBackground(SystemColor.white);
            graph.setInsets(5, 5, 5, 5);
            add(new JScrollPane(graph), BorderLayout.CENTER);
        }

        public LayeredGraphViewer getGraph() {
            return graph;
        }

        public void setTransaction(com.renvolin.admin.ContentTransactionView view) {
            graph.setModel(view);
        }

        public Map getPreference() {
            return graph.getPreference();
        }

        /**
         * LayeredGraphViewer matches the saved label against the rows built by the last setModel,
         * so this must follow setTransaction; before any model is set there are no rows and
         * nothing gets selected.
         */
        public void regainPreferences(Map oldPref) {
            graph.regainPreferences(oldPref);
        }
    }
}
