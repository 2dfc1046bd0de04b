package com.renvolin.admin.portal.view;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.portal.data.PortalBase;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Base of the views of a portal page (books, pages, place holders, portlets, header, footer): a
 * panel for one portal element with its insets, a title drawn in the top inset (unless told not
 * to), a border that shows whether it is selected, and a selector that runs the element's click
 * operations.
 */
@SuppressWarnings("serial")
public class PortalViewBase extends JPanel implements Selectable
{
    protected PortalBase data;
    protected GuiContentView cvComp;
    protected String label;
    protected boolean drawTitle;
    protected boolean paintBorder = true;
    protected boolean select;
    protected int alignment = SwingConstants.LEADING;
    protected PortalElementSelector selector;
    private Insets insets;

    public PortalViewBase(LayoutManager layout, Insets insets, String label, PortalBase data, GuiContentView cvComp)
    {
        this(layout, insets, label, data, cvComp, true);
    }

    public PortalViewBase(LayoutManager layout, Insets insets, String label, PortalBase data, GuiContentView cvComp,
            boolean drawTitle)
    {
        super(layout);
        this.insets = insets;
        this.label = label;
        this.data = data;
        this.cvComp = cvComp;
        this.drawTitle = drawTitle;
        setBackground(PortalViewConstants.PORTAL_BG_COLOR);
        if (data != null)
        {
            setToolTipText(data.getToolTip());
        }
        selector = new PortalElementSelector(data, this, cvComp);
        addMouseListener(selector);
    }

    public PortalBase getData()
    {
        return data;
    }

    public String getLabel()
    {
        return label;
    }

    public PortalElementSelector getSelector()
    {
        return selector;
    }

    public Insets getInsets()
    {
        return insets;
    }

    public void setInsets(Insets insets)
    {
        this.insets = insets;
    }

    public void setPaintBorder(boolean paintBorder)
    {
        this.paintBorder = paintBorder;
    }

    /**
     * SwingConstants.LEADING, CENTER or TRAILING: where the title is drawn.
     */
    public int getAlignment()
    {
        return alignment;
    }

    public void setAlignment(int alignment)
    {
        this.alignment = alignment;
    }

    public void select(boolean selected)
    {
        this.select = selected;
        repaint();
    }

    /**
     * The height the element needs: one line of text plus the insets.
     */
    protected int calculateHeight()
    {
        FontMetrics fm = getFontMetrics(getFont());
        return fm.getHeight() + insets.top + insets.bottom;
    }

    public Dimension getPreferredSize()
    {
        Dimension d = super.getPreferredSize();
        return new Dimension(d.width, Math.max(d.height, calculateHeight()));
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g;
        if (paintBorder)
        {
            g2d.setColor(select ? PortalViewConstants.SELECTION_BORDER_COLOR : PortalViewConstants.NORMAL_BORDER_COLOR);
            g2d.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
        if (drawTitle && label != null)
        {
            FontMetrics fm = g2d.getFontMetrics(getFont());
            int w = fm.stringWidth(label);
            int x = alignment == SwingConstants.CENTER ? (getWidth() - w) / 2
                    : alignment == SwingConstants.TRAILING ? getWidth() - w - insets.right : insets.left;
            g2d.setFont(getFont());
            g2d.setColor(PortalViewConstants.TEXT_FOREGROUND);
            g2d.drawString(label, x, Math.max(fm.getAscent(), insets.top - fm.getDescent()));
        }
    }
}
