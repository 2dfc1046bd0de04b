// Stand-in for com.activetree.common.report.AtPrintUtil (commercial report library): cuts an image into
// report pages.
package com.activetree.common.report;

import com.activetree.common.internal.PageHeaderFooterListener;
import com.activetree.common.page.AbstractReportPage;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;

public class AtPrintUtil {

    /**
     * The image, scaled by zoom (and down to fit pagesWide pages across when wider), cut into
     * page-sized slices, top to bottom then left to right.
     *
     * @param pagesWide how many pages the image may span across (at least 1)
     * @param spacing   points of white space above the image on the first page
     */
    public static Pageable createPagesFromImage(final BufferedImage image, int pagesWide, int spacing,
            PageFormat pageFormat, PageHeaderFooterListener listener, double zoom) {
        double pageW = pageFormat.getImageableWidth();
        double pageH = pageFormat.getImageableHeight();
        double scale = zoom;
        int across = Math.max(1, pagesWide);
        if (image.getWidth() * scale > pageW * across) {
            scale = pageW * across / image.getWidth();
        }
        final double s = scale;
        double totalW = image.getWidth() * s;
        double totalH = image.getHeight() * s + spacing;
        int cols = Math.max(1, (int) Math.ceil(totalW / pageW));
        int rows = Math.max(1, (int) Math.ceil(totalH / pageH));
        Book book = new Book();
        int number = 1;
        for (int c = 0; c < cols; c++) {
            for (int r = 0; r < rows; r++) {
                final double offX = c * pageW;
                final double offY = r * pageH - spacing;
                AbstractReportPage page = new AbstractReportPage(pageFormat, number++) {
                    protected void paintContent(Graphics2D g) {
                        g.clipRect(0, 0, (int) Math.ceil(getPageFormat().getImageableWidth()),
                                (int) Math.ceil(getPageFormat().getImageableHeight()));
                        g.translate(-offX, -offY);
                        g.scale(s, s);
                        g.drawImage(image, 0, 0, null);
                    }
                };
                page.setHeaderFooterListener(listener);
                book.append(page, pageFormat);
            }
        }
        return book;
    }
}
