// Stand-in for com.activetree.jreport.JavaReportPrinter (commercial report library): lays a report model out
// in lines on pages of the page format (a line that does not fit starts a new page; an element wider
// than the page is scaled down when icons are zoomable) and gives the pages as a Pageable.
package com.activetree.jreport;

import com.activetree.common.report.AtElement;

import java.awt.font.FontRenderContext;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.util.ArrayList;
import java.util.List;

public class JavaReportPrinter {
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private PageFormat pageFormat = new PageFormat();
    private boolean iconZoomable = true;

    public void setPageFormat(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    public PageFormat getPageFormat() {
        return pageFormat;
    }

    public void setIconZoomable(boolean iconZoomable) {
        this.iconZoomable = iconZoomable;
    }

    public Pageable getPageable(JavaReportModel model) {
        return getPageable(model, 2);
    }

    /**
     * @param spacing space in points between lines
     */
    public Pageable getPageable(JavaReportModel model, int spacing) {
        double pageW = pageFormat.getImageableWidth();
        double pageH = pageFormat.getImageableHeight();
        Book book = new Book();
        ReportPage page = new ReportPage(pageFormat, 1);
        double y = 0;
        List line = new ArrayList();
        double lineW = 0;
        double lineH = 0;
        List elements = new ArrayList(model.getElements());
        elements.add(AtElement.NEWLINE);
        for (int i = 0; i < elements.size(); i++) {
            AtElement e = (AtElement) elements.get(i);
            if (e == AtElement.NEWLINE) {
                if (line.isEmpty()) {
                    lineH = AtStringHeight.DEFAULT;
                }
                if (y + lineH > pageH && !page.isEmpty()) {
                    book.append(page, pageFormat);
                    page = new ReportPage(pageFormat, book.getNumberOfPages() + 1);
                    y = 0;
                }
                double x = 0;
                for (int k = 0; k < line.size(); k++) {
                    Object[] item = (Object[]) line.get(k);
                    double scale = ((Double) item[1]).doubleValue();
                    AtElement le = (AtElement) item[0];
                    page.place(le, x, y, lineH, scale);
                    x += le.getWidth(FRC) * scale;
                }
                y += lineH + spacing;
                line.clear();
                lineW = 0;
                lineH = 0;
                continue;
            }
            double w = e.getWidth(FRC);
            double h = e.getHeight(FRC);
            double scale = 1.0;
            if (iconZoomable && (w > pageW || h > pageH) && w > 0 && h > 0) {
                scale = Math.min(pageW / w, pageH / h);
            }
            if (lineW + w * scale > pageW && !line.isEmpty()) {
                elements.add(i, AtElement.NEWLINE);
                i--;
                continue;
            }
            line.add(new Object[] { e, Double.valueOf(scale) });
            lineW += w * scale;
            lineH = Math.max(lineH, h * scale);
        }
        // an empty model has no page
        if (!page.isEmpty()) {
            book.append(page, pageFormat);
        }
        return book;
    }

    private static class AtStringHeight {
        static final double DEFAULT = new com.activetree.common.report.AtStringElement(" ").getHeight(FRC);
    }
}
