/*
 * Panel that paints white, then stretches its background image across the full width but only down
 * to the height given at construction, with an optional dark blue outline. Its preferred height is
 * fixed to that same height.
 */
package com.renvolin.admin.swing;

import com.renvolin.admin.client.InsetPanel;
import com.renvolin.admin.resource.ImageList;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.ImageIcon;

public class BluePanel
    extends InsetPanel {
    /**
     * Shared default for every panel; setBackgroundImage replaces it for a single panel.
     */
    public final static ImageIcon DEFAULT_BACKGROUND_ICON =
        ImageList.IMAGE_LIST.NORMAL_BLUE_BG;
    protected ImageIcon bgImage = DEFAULT_BACKGROUND_ICON;
    protected int height;
    protected Dimension prefSize = new Dimension();
    protected boolean drawBorder = false;

    public BluePanel(int height) {
        setBackground(SystemColor.white);
        prefSize.height = height;
        this.height = height;
        // 2 pixels on top, 1 at the bottom, none at the sides.
        setInsets(new Insets(2, 0, 1, 0));
    }

    public BluePanel(int width, int height) {
        setBackground(SystemColor.white);
        prefSize.height = height;
        this.height = height;
        prefSize.width = width;
        setInsets(new Insets(2, 0, 1, 0));
    }

    public void setBackgroundImage(ImageIcon bgImage) {
        this.bgImage = bgImage;
    }

    public Image getBackgroundImage() {
        return bgImage.getImage();
    }

    /**
     * Only the height is overridden, so the constructor height wins over whatever height the
     * superclass computes.
     */
    public Dimension getPreferredSize() {
        Dimension pSize = super.getPreferredSize();
        pSize.height = height;
        return pSize;
    }

    public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

    public boolean isDrawBorder() {
        return drawBorder;
    }

    /**
     * The superclass paint runs first, then draw paints over it.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        draw(g);
    }

    public void draw(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setPaint(SystemColor.white);
        g.fillRect(0, 0, getWidth(), getHeight());
        // The image is drawn to the constructor height, not getHeight(), so if the panel grows
        // taller, the area below stays white from fillRect.
        g2d.drawImage(bgImage.getImage(), 0, 0, getWidth(), height, this);
        if (isDrawBorder()) {
            g.setColor(SystemColor.BLUE.darker());
            // Subtracting 2 keeps the outline inside the bounds, leaving the last column and row
            // of pixels unpainted.
            g.drawRect(0, 0, getWidth() - 2, getHeight() - 2);
        }
    }

}
