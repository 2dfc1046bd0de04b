// Stand-in for com.activetree.common.report.printer.JavaDocumentPrinter (commercial report library): prints
// the text of a text component as report pages.
package com.activetree.common.report.printer;

import com.activetree.jreport.JavaReportModel;
import com.activetree.jreport.JavaReportPrinter;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;

import javax.swing.text.JTextComponent;

public class JavaDocumentPrinter {
    private PageFormat pageFormat = new PageFormat();

    public void setPageFormat(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    /**
     * @param spacing space in points between lines
     */
    public Pageable getPageable(JTextComponent text, int spacing) {
        JavaReportModel model = new JavaReportModel();
        model.append(text.getText());
        JavaReportPrinter printer = new JavaReportPrinter();
        printer.setPageFormat(pageFormat);
        return printer.getPageable(model, spacing);
    }
}
