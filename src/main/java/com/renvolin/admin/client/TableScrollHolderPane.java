package com.renvolin.admin.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

/**
 * Holds the scroller of one table cell. It is the table's RestorableView: restoring or fitting
 * resizes this pane, and the table provider it came from is kept for the fit computation.
 */
public class TableScrollHolderPane extends InsetPanel implements RestorableView {

    protected Object tableViewProvider;
    protected JScrollPane tableScroller;
    protected RestorableHelper restorableHelper;

    public TableScrollHolderPane(Object tableViewProvider, JScrollPane tableScroller) {
        super(new BorderLayout(0, 0), new Insets(0, 0, 0, 0));
        this.tableViewProvider = tableViewProvider;
        this.tableScroller = tableScroller;
        this.restorableHelper = new RestorableHelper(this);
        setBackground(SystemColor.white);
        add(tableScroller, BorderLayout.CENTER);
    }

    public Object getTableViewProvider() {
        return tableViewProvider;
    }

    public JScrollPane getTableScroller() {
        return tableScroller;
    }

    public RestorableHelper getRestorableHelper() {
        return restorableHelper;
    }

    public Component getComponent() {
        return this;
    }

    public JMenuItem[] getMenus() {
        return restorableHelper.getMenus();
    }
}
