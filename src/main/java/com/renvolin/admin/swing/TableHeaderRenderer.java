/*
 * Renders each table header cell through the default cell renderer, then replaces its look with
 * centred text, a raised bevel border and the look and feel's header background.
 */
package com.renvolin.admin.swing;

import java.awt.Component;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

/**
 * Header renderer of the console's tables: the column name centred on a raised header.
 */
public class TableHeaderRenderer extends javax.swing.table.DefaultTableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Passes false for selection and focus, so a header is never drawn selected or focused.
        // The component returned is this renderer, reused for every header cell.
        super.getTableCellRendererComponent(table, value, false, false, row, column);
        setHorizontalAlignment(SwingConstants.CENTER);
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setBackground(UIManager.getColor("TableHeader.background"));
        return this;
    }
}
