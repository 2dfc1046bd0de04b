// Stand-in for com.activetree.common.page.AbstractReportPage (commercial report library): a page of a report
// with a page number and a header/footer drawn in the top and bottom margins.
package com.activetree.common.page;

import com.activetree.common.internal.PageHeaderFooterListener;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

public abstract class AbstractReportPage extends AbstractPage {
    private static final Font HEADER_FONT = new Font("SansSerif", Font.PLAIN, 8);

    private int pageNumber;
    private PageHeaderFooterListener headerFooterListener;

    protected AbstractReportPage(PageFormat pageFormat, int pageNumber) {
        super(pageFormat);
        this.pageNumber = pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setHeaderFooterListener(PageHeaderFooterListener listener) {
        this.headerFooterListener = listener;
    }

    public int print(Graphics graphics, PageFormat pf, int pageIndex) throws PrinterException {
        int result = super.print(graphics, pf, pageIndex);
        if (headerFooterListener != null) {
            Graphics2D g = (Graphics2D) graphics.create();
            try {
                g.setFont(HEADER_FONT);
                g.setColor(Color.darkGray);
                String header = headerFooterListener.getHeader(pageNumber);
                String footer = headerFooterListener.getFooter(pageNumber);
                float x = (float) pf.getImageableX();
                if (header != null) {
                    g.drawString(header, x, (float) pf.getImageableY() / 2);
                }
                if (footer != null) {
                    float bottom = (float) (pf.getImageableY() + pf.getImageableHeight());
                    g.drawString(footer, x, bottom + (float) (pf.getHeight() - bottom) / 2);
                }
            } finally {
                g.dispose();
            }
        }
        return result;
    }
}
