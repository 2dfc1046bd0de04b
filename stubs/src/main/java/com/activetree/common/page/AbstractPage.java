// Stand-in for com.activetree.common.page.AbstractPage (commercial report library): a printable page with
// its page format.
package com.activetree.common.page;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

public abstract class AbstractPage implements Printable {
    protected PageFormat pageFormat;

    protected AbstractPage(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    public PageFormat getPageFormat() {
        return pageFormat;
    }

    /** Draws the content in the imageable area, whose top left corner is 0, 0. */
    protected abstract void paintContent(Graphics2D g);

    public int print(Graphics graphics, PageFormat pf, int pageIndex) throws PrinterException {
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            g.translate(pf.getImageableX(), pf.getImageableY());
            paintContent(g);
        } finally {
            g.dispose();
        }
        return PAGE_EXISTS;
    }
}
