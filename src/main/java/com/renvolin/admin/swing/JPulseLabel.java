/*
 * Draws an optional icon followed by optional text inside a padded panel, and sizes itself to fit
 * both. Every setter for the label, icon, gap or insets recomputes the cached preferred size
 * through resetPreferredSize, which then repaints. setLabel also copies the text into the tool
 * tip. paintComponent places the icon and then the text from left to right, and shortens text that
 * does not fit the width that remains.
 */
package com.renvolin.admin.swing;

import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.InsetPanel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

import javax.swing.ImageIcon;

public class JPulseLabel extends InsetPanel implements Serializable {
    /**
     * Cached preferred size. resetPreferredSize writes its width and height in place, and
     * getPreferredSize returns this same object.
     */
    private Dimension prefSize = new Dimension();
    private static final Insets INSETS = new Insets(3, 3, 3, 3);

    /**
     * Defaults to the shared 3-pixel INSETS. getInsets returns this field, so resetPreferredSize
     * sizes with it and paintComponent reads it directly.
     */
    protected Insets insets = INSETS;
    protected String label;
    protected ImageIcon icon;
    /**
     * Horizontal gap (in pixels) between label and icon.
     */
    protected int hGap = 3; //in pixels

    /**
     * Field initializers have already set insets and hGap to their defaults when this body runs,
     * so resetPreferredSize can use them.
     */
    public JPulseLabel(ImageIcon icon) {
        this.icon = icon;
        resetPreferredSize();
    }

    public JPulseLabel(String label) {
        this.label = label;
        resetPreferredSize();
        super.setToolTipText(label);
    }

    public JPulseLabel(String label, ImageIcon icon) {
        this.label = label;
        this.icon = icon;
        resetPreferredSize();
        super.setToolTipText(label);
    }

    public JPulseLabel(String label, ImageIcon icon, int hGap) {
        this.label = label;
        this.icon = icon;
        this.hGap = hGap;
        resetPreferredSize();
    }

    /**
     * Create a simple JPulseLabel with the specified label, image icon,
     * horizontal gap and insets.
     *
     * @param label Text to display.
     * @param icon Image icon to display.
     * @param hGap Horizontal gap between <code>label</code> and <code>icon</code>.
     * @param insets Insets to pad the <code>label</code> and <code>icon</code> with.
     */
    public JPulseLabel(String label, ImageIcon icon, int hGap, Insets insets) {
        this.label = label;
        this.icon = icon;
        this.hGap = hGap;
        this.insets = insets;
        resetPreferredSize();
        super.setToolTipText(label);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        resetPreferredSize();
        super.setToolTipText(label);
    }

    public ImageIcon getIcon() {
        return icon;
    }

    public void setIcon(ImageIcon icon) {
        this.icon = icon;
        resetPreferredSize();
    }

    public Dimension getPreferredSize() {
        return prefSize;
    }

    public void setHorizontalGap(int hGap) {
        this.hGap = hGap;
        resetPreferredSize();
    }

    public int getHorizontalGap() {
        return hGap;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
        resetPreferredSize();
    }

    /**
     * Returns the field instead of the inherited insets, so the padding given to the constructor
     * or setInsets decides the size.
     */
    public Insets getInsets() {
        return insets;
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Fills the whole area with the background before the icon and text are drawn over it.
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());

        int x = insets.left;
        if (icon != null) {
            // Centers the icon vertically: a height of 24 with a 16-pixel icon gives y = 4.
            int y = (getHeight() - icon.getIconHeight()) / 2;
            g.drawImage(icon.getImage(), x, y, this);
            // The text then starts after the icon and the gap: insets.left + icon width + hGap.
            x += icon.getIconWidth();
            x += getHorizontalGap();
        }

        if (label != null) {
            FontMetrics fm = getFontMetrics(getFont());

            // Width left for the text: a width of 100, insets of 3 and 3, a 16-pixel icon and a
            // gap of 3 leave 75 pixels.
            int availableWidth = getWidth();
            availableWidth -= insets.left;
            availableWidth -= insets.right;
            if (icon != null) {
                availableWidth -= getHorizontalGap();
                availableWidth -= icon.getIconWidth();
            }

            int strWidth = fm.stringWidth(label);
            String str = label;
            // Text wider than the space left after the insets and icon is shortened to fit that
            // space.
            if (strWidth > availableWidth) {
                str = GuiUtil.truncateString(label, availableWidth, fm);
            }

            // Places the baseline a quarter of the font height below the middle: a height of 24
            // with a font height of 16 gives y = 12 + 4 = 16.
            int y = getHeight() / 2;
            y += fm.getHeight() / 4;
            g.setColor(getForeground());
            g.drawString(str, x, y);
        }
    }

    /**
     * Width is the left inset, icon width, gap, text width and right inset added together. Height
     * is the top inset plus the taller of icon and text plus the bottom inset. A missing icon or
     * text counts as zero. With a 16x16 icon, a gap of 3, insets of 3, and text 50 wide and 15
     * high, the result is 75 by 22.
     */
    private void resetPreferredSize() {
        int maxw = 0;
        int maxh = 0;
        int iconw = 0;
        int iconh = 0;
        int labelw = 0;
        int labelh = 0;

        if (icon != null) {
            iconw = icon.getIconWidth();
            iconh = icon.getIconHeight();
        }

        if (label != null) {
            FontMetrics fm = getFontMetrics(getFont());
            labelw = fm.stringWidth(label);
            labelh = fm.getHeight();
        }

        maxw += getInsets().left;
        maxw += iconw;
        maxw += getHorizontalGap();
        maxw += labelw;
        maxw += getInsets().right;
        maxh = getInsets().top;
        maxh += (iconh > labelh) ? iconh : labelh;
        maxh += getInsets().bottom;

        prefSize.width = maxw;
        prefSize.height = maxh;
        // Repaints so that a changed label, icon, gap or insets shows at once.
        repaint();
    }
}
