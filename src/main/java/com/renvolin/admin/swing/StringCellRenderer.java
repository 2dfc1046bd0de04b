/*
 * Paints one cell by hand instead of through a JLabel: the icon and text are placed from the font
 * metrics on every paint, and the positions found are kept in protected fields. paintComponent
 * fills the area with the parent's background and then this component's background. It then draws
 * the icon, which records iconx, icony, iconw, iconh and iconBbox, and the text, which reads those
 * fields and records labelx. Last it draws the focus border, which reads labelx. drawLabel and
 * drawFocus are therefore only right after the earlier steps have run in the same paint.
 */
package com.renvolin.admin.swing;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * A light label used to render cells: an icon and a text placed by the alignment
 * (SwingConstants.LEADING, CENTER or TRAILING) inside the insets, a background, a selected
 * look and a focus border. Painting runs clearBackground, drawBackground, drawIcon, drawLabel
 * (which paints the text background) and drawFocus, so subclasses change one step each.
 */
public class StringCellRenderer extends JComponent
{
    public static final Stroke DEFAULT_BORDER_STROKE = new BasicStroke(1.0f);
    public static final Color DEFAULT_BORDER_COLOR = SystemColor.textHighlight;

    /** Space between the icon and the text. */
    protected static final int GAP = 4;

    protected String label;
    protected ImageIcon icon;
    /**
     * The icon's area from the last paint, or null when no icon was drawn. A hit test through
     * isClickedOnIcon before the first paint therefore gives false.
     */
    protected Rectangle iconBbox;
    protected int iconx;
    protected int icony;
    protected int iconw;
    protected int iconh;
    protected int labelx;
    protected boolean selected;
    protected boolean hasFocus;

    private int alignment = SwingConstants.LEADING;
    /**
     * Only insets.left (leading) and insets.right (trailing) move the content sideways. Painting
     * centres vertically in the whole height, so top and bottom count only in getPreferredSize.
     */
    private Insets insets = new Insets(0, 2, 0, 2);
    private Stroke stroke;
    private Color borderColor;
    private Color selectionForeground = SystemColor.textHighlightText;
    private Color selectionBackground = SystemColor.textHighlight;

    public StringCellRenderer()
    {
        setOpaque(true);
        setBackground(SystemColor.white);
        setForeground(Color.black);
    }

    public String getText()
    {
        return label;
    }

    public void setText(String text)
    {
        this.label = text;
    }

    public ImageIcon getIcon()
    {
        return icon;
    }

    public void setIcon(ImageIcon icon)
    {
        this.icon = icon;
    }

    public int getAlignment()
    {
        return alignment;
    }

    public void setAlignment(int alignment)
    {
        this.alignment = alignment;
    }

    public Insets getInsets()
    {
        return insets;
    }

    public void setInsets(Insets insets)
    {
        this.insets = insets;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    /**
     * True when the point (in this component) lies on the icon as last painted.
     */
    public boolean isClickedOnIcon(java.awt.Point p)
    {
        return iconBbox != null && iconBbox.contains(p);
    }

    public Stroke getStroke()
    {
        return stroke;
    }

    public void setStroke(Stroke stroke)
    {
        this.stroke = stroke;
    }

    public Color getBorderColor()
    {
        return borderColor;
    }

    public void setBorderColor(Color borderColor)
    {
        this.borderColor = borderColor;
    }

    public Color getSelectionForeground()
    {
        return selectionForeground;
    }

    public Color getSelectionBackground()
    {
        return selectionBackground;
    }

    /**
     * Insets plus icon, gap and text.
     */
    public Dimension getPreferredSize()
    {
        if (isPreferredSizeSet())
        {
            return super.getPreferredSize();
        }
        FontMetrics fm = getFontMetrics(getFont());
        String text = getText();
        int w = insets.left + insets.right;
        int h = fm.getHeight();
        if (icon != null)
        {
            w += icon.getIconWidth();
            h = Math.max(h, icon.getIconHeight());
        }
        if (text != null)
        {
            // The gap counts only when there is both an icon and a text. Example: insets 2 and 2,
            // a 16-pixel icon and text 40 pixels wide give 2+2+16+4+40 = 64.
            w += (icon != null ? GAP : 0) + fm.stringWidth(text);
        }
        // The height is the larger of the font height and the icon height, plus the top and bottom
        // insets.
        return new Dimension(w, h + insets.top + insets.bottom);
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    public void paintComponent(Graphics g)
    {
        // clearBackground and drawBackground both fill the whole area, so the parent's colour
        // shows only where an overriding drawBackground leaves part unpainted.
        clearBackground(g, getParent() != null ? getParent().getBackground() : getBackground());
        drawBackground(g, getBackground());
        drawIcon(g);
        drawLabel(g, getText());
        drawFocus(g);
    }

    protected void clearBackground(Graphics g, Color color)
    {
        g.setColor(color);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    protected void drawBackground(Graphics g, Color bgColor)
    {
        g.setColor(bgColor);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    /**
     * Places the icon by the alignment and sets iconx/icony/iconw/iconh, which drawLabel reads.
     */
    protected void drawIcon(Graphics g)
    {
        FontMetrics fm = getFontMetrics(getFont());
        int w = getWidth();
        int h = getHeight();
        // With no icon, iconw and iconh are 0, so the text starts where the icon would have been.
        iconw = icon == null ? 0 : icon.getIconWidth();
        iconh = icon == null ? 0 : icon.getIconHeight();
        String text = getText();
        // The width of the icon, gap and text together, measured as in getPreferredSize, so that
        // centre and trailing placement move the whole group and not the icon alone.
        int iconAndLabelWidth = iconw + (text != null ? (icon != null ? GAP : 0) + fm.stringWidth(text) : 0);
        iconx = 0;
        icony = (h - iconh) / 2;
        if (alignment == SwingConstants.CENTER)
        {
            // Centre alignment ignores the insets. With width 100 and a group 64 wide, iconx = 50
            // - 32 = 18.
            iconx = w / 2 - iconAndLabelWidth / 2;
        }
        else if (alignment == SwingConstants.TRAILING || alignment == SwingConstants.RIGHT)
        {
            // RIGHT is treated like TRAILING. Any other value, LEFT and LEADING included, falls to
            // the leading branch.
            iconx = w - insets.right - iconAndLabelWidth;
        }
        else
        {
            iconx = insets.left;
        }
        if (icon != null)
        {
            iconBbox = new Rectangle(iconx, icony, iconw, iconh);
            g.drawImage(icon.getImage(), iconx, icony, this);
        }
        else
        {
            iconBbox = null;
        }
    }

    protected void drawLabel(Graphics g, String text)
    {
        if (text == null)
        {
            return;
        }
        FontMetrics fm = getFontMetrics(getFont());
        int x = iconx + iconw + (icon != null ? GAP : 0);
        // The baseline that centres one line of the font in the height. Height 20, font height 16
        // and ascent 12 give y = 2 + 12 = 14.
        int y = (getHeight() - fm.getHeight()) / 2 + fm.getAscent();
        // Saved before drawTextBackground and drawFocus run, since both start from it.
        labelx = x;
        drawTextBackground(g);
        g.setFont(getFont());
        g.setColor(selected ? getSelectionForeground() : getForeground());
        g.drawString(text, x, y);
    }

    protected void drawTextBackground(Graphics g)
    {
        g.setColor(selected ? getSelectionBackground() : getBackground());
        // Fills from one pixel left of the text past the right edge, where painting is clipped.
        // The selection colour therefore covers the text but not the icon.
        g.fillRect(labelx - 1, 0, getWidth(), getHeight());
    }

    /**
     * A border around the text while the cell has the focus.
     */
    protected void drawFocus(Graphics g)
    {
        if (!hasFocus)
        {
            return;
        }
        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke(stroke != null ? stroke : DEFAULT_BORDER_STROKE);
        g2.setColor(borderColor != null ? borderColor : DEFAULT_BORDER_COLOR);
        // The outline runs from two pixels left of the text to the last column and row. drawRect
        // covers x through x+width, so x = labelx-2 plus width getWidth()-labelx+1 ends at
        // getWidth()-1.
        g2.drawRect(labelx - 2, 0, getWidth() - labelx + 1, getHeight() - 1);
    }
}
