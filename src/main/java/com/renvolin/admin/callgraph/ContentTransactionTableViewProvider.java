package com.renvolin.admin.callgraph;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.client.ContentTableViewProvider;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.TransactionView;

import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Builds the view of a transaction table cell: the table of transactions
 * above the call graph of the cell's transaction (a <code>TransactionView</code>).
 * A click on a row runs the table's click operation for that row and is kept
 * as the selected row of the view.
 */
public class ContentTransactionTableViewProvider extends ContentTableViewProvider {

    protected TransactionView transactionView;

    public ContentTransactionTableViewProvider(ContentCell cell, OrderedMap allCompMap) {
        super(cell, cell.getTransactionTable(), cell.getTransactionTable().getResultData(), allCompMap);
    }

    public JPanel getTables(String cellName, int colSpan, Hashtable tableHash, Hashtable scrollerHash,
            GuiContentView cvComponent) {
        // The base builds the table (and registers it); the transaction view lays the table out.
        super.getTables(cellName, colSpan, tableHash, scrollerHash, cvComponent);
        transactionView = new TransactionView(cell, cvComponent, table, this);
        if (cell.getTransactionView() != null) {
            transactionView.getGraphViewer().setModel(cell.getTransactionView());
        }
        JPanel panel = new JPanel(new java.awt.BorderLayout());
        panel.add(transactionView, java.awt.BorderLayout.CENTER);
        return panel;
    }

    public TransactionView getTransactionView() {
        return transactionView;
    }

    public void doSingleClick(MouseEvent evt) {
        if (transactionView != null && evt.getComponent() instanceof JTable) {
            JTable clicked = (JTable) evt.getComponent();
            transactionView.setSelectionRow(clicked.rowAtPoint(evt.getPoint()));
        }
        super.doSingleClick(evt);
    }
}
