// Stand-in for com.activetree.jreport.JavaReportModel (commercial report library): the content of a report
// as a flow of elements (text, images, tables) laid out in lines.
package com.activetree.jreport;

import com.activetree.common.report.AtElement;
import com.activetree.common.report.AtIconElement;
import com.activetree.common.report.AtStringElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.TableModel;

public class JavaReportModel {
    private final List elements = new ArrayList();

    /** Appends text; each line break in it ends a line. */
    public void append(String text) {
        if (text == null) {
            return;
        }
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                if (i > start) {
                    elements.add(new AtStringElement(text.substring(start, i)));
                }
                elements.add(AtElement.NEWLINE);
                start = i + 1;
            }
        }
        if (start < text.length()) {
            elements.add(new AtStringElement(text.substring(start)));
        }
    }

    public void append(AtElement element) {
        elements.add(element);
    }

    public void append(ImageIcon icon) {
        elements.add(new AtIconElement(icon));
    }

    /**
     * Appends a table as lines of text: the column names, then one line per row, cells separated
     * by " | ". The layout flags are taken as given; the text form always fits its lines to the page.
     */
    public void append(JTable table, boolean fitToPageWidth, boolean fitSmallerToPageWidth, boolean printHeader,
            boolean printGrid, boolean printSelection, boolean repeatHeader) {
        TableModel model = table.getModel();
        if (elements.size() > 0 && elements.get(elements.size() - 1) != AtElement.NEWLINE) {
            elements.add(AtElement.NEWLINE);
        }
        if (printHeader) {
            StringBuffer header = new StringBuffer();
            for (int c = 0; c < table.getColumnCount(); c++) {
                header.append(c == 0 ? "" : " | ").append(table.getColumnName(c));
            }
            append(header.toString() + "\n");
        }
        for (int r = 0; r < table.getRowCount(); r++) {
            StringBuffer line = new StringBuffer();
            for (int c = 0; c < table.getColumnCount(); c++) {
                Object v = model.getValueAt(r, table.convertColumnIndexToModel(c));
                line.append(c == 0 ? "" : " | ").append(v == null ? "" : v.toString());
            }
            append(line.toString() + "\n");
        }
    }

    public List getElements() {
        return Collections.unmodifiableList(elements);
    }
}
