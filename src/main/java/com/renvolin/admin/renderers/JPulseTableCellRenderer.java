/*
 * Picks a component for each table cell: ProcessData values go to one shared process cell
 * component, all other values to the inherited label, with icons centred and text aligned to the
 * leading edge.
 */
package com.renvolin.admin.renderers;

import com.renvolin.admin.model.ProcessData;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The console's table cell renderer: ProcessData values are drawn by the process cell component,
 * icons as centred icons, everything else as text.
 */
public class JPulseTableCellRenderer extends DefaultTableCellRenderer {

    /**
     * One instance serves every ProcessData cell, set up anew by render before each cell is
     * painted.
     */
    protected ProcessCellRendererComponent processCellRenderer = new ProcessCellRendererComponent();

    public JPulseTableCellRenderer() {
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (value instanceof ProcessData) {
            processCellRenderer.render(table, value, isSelected, hasFocus, row, column);
            return processCellRenderer;
        }
        // An icon is passed on as null so the label shows no text for it.
        JLabel label = (JLabel) super.getTableCellRendererComponent(table, value instanceof ImageIcon ? null : value, isSelected, hasFocus, row, column);
        if (value instanceof ImageIcon) {
            label.setIcon((ImageIcon) value);
            label.setHorizontalAlignment(JLabel.CENTER);
        } else {
            // The same label serves every other cell, so the icon and alignment left from an icon
            // cell must be reset here.
            label.setIcon(null);
            label.setHorizontalAlignment(JLabel.LEADING);
        }
        return label;
    }
}
