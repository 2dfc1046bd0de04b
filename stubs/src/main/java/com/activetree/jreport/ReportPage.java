// Part of the stand-in for the commercial report library (com.activetree.jreport): one laid out report page.
package com.activetree.jreport;

import com.activetree.common.page.AbstractReportPage;
import com.activetree.common.report.AtElement;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;

class ReportPage extends AbstractReportPage {
    private final List placed = new ArrayList();

    ReportPage(PageFormat pageFormat, int pageNumber) {
        super(pageFormat, pageNumber);
    }

    void place(AtElement element, double x, double y, double lineHeight, double scale) {
        placed.add(new Object[] { element, new double[] { x, y, lineHeight, scale } });
    }

    boolean isEmpty() {
        return placed.isEmpty();
    }

    protected void paintContent(Graphics2D g) {
        for (int i = 0; i < placed.size(); i++) {
            Object[] p = (Object[]) placed.get(i);
            double[] at = (double[]) p[1];
            AffineTransform old = g.getTransform();
            g.translate(at[0], at[1]);
            g.scale(at[3], at[3]);
            ((AtElement) p[0]).draw(g, 0, 0, at[2] / at[3]);
            g.setTransform(old);
        }
    }
}
