// Stand-in for com.activetree.common.resource.AtImageList (commercial Swing library): the zoom in, zoom out
// and page preview icons, drawn with Java2D.
package com.activetree.common.resource;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class AtImageList {
    public static final AtImageList IMAGE_LIST = new AtImageList();

    public final ImageIcon ZOOMIN = magnifier(true);
    public final ImageIcon ZOOMOUT = magnifier(false);
    public final ImageIcon PREVIEW = page();

    private static ImageIcon magnifier(boolean plus) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.DARK_GRAY);
        g.setStroke(new BasicStroke(1.5f));
        g.drawOval(1, 1, 10, 10);
        g.drawLine(10, 10, 15, 15);
        g.drawLine(4, 6, 8, 6);
        if (plus) {
            g.drawLine(6, 4, 6, 8);
        }
        g.dispose();
        return new ImageIcon(img);
    }

    private static ImageIcon page() {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(3, 1, 10, 14);
        g.setColor(Color.DARK_GRAY);
        g.drawRect(3, 1, 10, 14);
        for (int y = 4; y < 14; y += 3) {
            g.drawLine(5, y, 11, y);
        }
        g.dispose();
        return new ImageIcon(img);
    }
}
