// Stand-in for com.activetree.common.report.PrintableCell (commercial report library): a table cell renderer
// that can print a cell itself.
package com.activetree.common.report;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTable;

public interface PrintableCell {
    void draw(Graphics g, JTable table, Object value, int row, int col, boolean isHeaderCell, Rectangle cellBounds, double zoom);

    int getCellWidth(JTable table, int row, int col, boolean isHeaderCell);

    int getCellHeight(JTable table, int row, int col, boolean isHeaderCell);

    /** The cell as a report element, or null to have it drawn. */
    AtElement getContent(JTable table, int row, int col, boolean isHeaderCell, Rectangle cellBounds, double zoom);
}
