/*
 * Builds a white panel for one graph tree table cell, with a header row above a scrolled table
 * made from the cell's model. The header row carries the cell header in the centre and a toggle
 * button on the right. The button and setDisplayMode share the percentDisplay flag, which mirrors
 * the table's own mode. The table is only flipped through toggleDisplay, so the flag must change
 * together with every flip.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentGraphTreeTable;
import com.renvolin.admin.customview.ContentCellInfo;
import com.renvolin.admin.graphtreetable.GraphTreeTable;
import com.renvolin.admin.resource.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * View of a graph tree table cell: the cell header, a button switching the bars between percent
 * and absolute display, and the GraphTreeTable of the cell's model. The display mode (true =
 * percent, the table's start mode) is carried over when the content view is rebuilt.
 */
public class GraphTreeTableView extends InsetPanel implements ActionListener {

    public static final String TOGGLE_DISPLAY = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GraphTreeTableView.ToggleDisplay");

    protected ContentCell cell;
    protected GuiContentView cvComponent;
    protected GraphTreeTable treeTable;
    /**
     * Starts true to match the table's start mode, because setDisplayMode compares against this
     * flag rather than asking the table.
     */
    protected boolean percentDisplay = true;

    public GraphTreeTableView(ContentCell cell, GuiContentView cvComponent) {
        super(new BorderLayout(0, 5), new Insets(0, 0, 0, 0));
        this.cell = cell;
        this.cvComponent = cvComponent;
        setBackground(SystemColor.white);

        ContentGraphTreeTable data = cell.getGraphTreeTable();
        treeTable = new GraphTreeTable(data.getModel());
        treeTable.setName(cell.getLabel());

        // cvComponent may be null, and then the cell info gets null content view data.
        ContentCellInfo cellInfo = new ContentCellInfo(cvComponent == null ? null : cvComponent.getContentViewData(), cell, cvComponent);
        JPanel top = new JPanel(new BorderLayout(0, 0));
        top.setBackground(SystemColor.white);
        top.add(ContentViewProvider.createHeader(cell.getLabel(), null, cellInfo), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        buttons.setBackground(SystemColor.white);
        JButton toggle = new JButton(TOGGLE_DISPLAY);
        toggle.setActionCommand(TOGGLE_DISPLAY);
        toggle.addActionListener(this);
        buttons.add(toggle);
        top.add(buttons, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        JScrollPane scroller = new JScrollPane(treeTable);
        scroller.getViewport().setBackground(SystemColor.white);
        // Sizes the scroller to fit every row: header height plus rows times row height plus 3
        // pixels. For example, a 20-pixel header and 5 rows of 16 give 20 + 80 + 3 = 103.
        int height = treeTable.getTableHeader().getPreferredSize().height + treeTable.getRowCount() * treeTable.getRowHeight() + 3;
        scroller.setPreferredSize(new Dimension(treeTable.getPreferredSize().width, height));
        add(scroller, BorderLayout.CENTER);
    }

    public GraphTreeTable getTreeTable() {
        return treeTable;
    }

    /**
     * true = percent display.
     */
    public boolean getDisplayMode() {
        return percentDisplay;
    }

    public void setDisplayMode(boolean percent) {
        // toggleDisplay flips the table rather than setting it, so it is called only when the
        // requested mode differs; asking for the current mode does nothing.
        if (percent != percentDisplay) {
            treeTable.toggleDisplay();
            percentDisplay = percent;
        }
    }

    public void actionPerformed(ActionEvent evt) {
        // Reports user activity to the session timeout manager before the mode is flipped.
        SessionTimeoutManager.getInstance().userActionPerformed();
        setDisplayMode(!percentDisplay);
    }
}
