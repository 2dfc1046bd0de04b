// Stand-in for com.activetree.jreport.JavaComponentPrinter (commercial report library): prints a Swing
// component by painting it to an image and cutting that into pages.
package com.activetree.jreport;

import com.activetree.common.report.AtPrintUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;

public class JavaComponentPrinter {
    private PageFormat pageFormat = new PageFormat();
    private boolean iconZoomable = true;

    public void setPageFormat(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    public void setIconZoomable(boolean iconZoomable) {
        this.iconZoomable = iconZoomable;
    }

    /**
     * @param spacing points of white space above the component
     */
    public Pageable getPageable(Component comp, int spacing) {
        Dimension size = comp.getSize();
        if (size.width <= 0 || size.height <= 0) {
            size = comp.getPreferredSize();
            comp.setSize(size);
        }
        BufferedImage image = new BufferedImage(Math.max(1, size.width), Math.max(1, size.height), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        comp.printAll(g);
        g.dispose();
        return AtPrintUtil.createPagesFromImage(image, iconZoomable ? 1 : Integer.MAX_VALUE, spacing, pageFormat, null, 1.0);
    }
}
