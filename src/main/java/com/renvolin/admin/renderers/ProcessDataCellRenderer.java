package com.renvolin.admin.renderers;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Table cell renderer for ProcessData values: the process cell component, set up for the cell.
 */
public class ProcessDataCellRenderer extends ProcessCellRendererComponent implements TableCellRenderer {

    public ProcessDataCellRenderer() {
        super();
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        render(table, value, isSelected, hasFocus, row, column);
        return this;
    }
}
