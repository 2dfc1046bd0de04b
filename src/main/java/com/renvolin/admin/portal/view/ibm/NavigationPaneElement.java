/*
 * Draws one clickable breadcrumb entry: an optional icon followed by a label clipped to the
 * component width, coloured and underlined while the mouse is over it. A HoverListener toggles the
 * hover and underline flags and the cursor on enter and exit. On a press it wraps the element's
 * data in a LinkEvent and sends it to every registered LinkListener. paintComponent reads those
 * same flags, so they are the state shared between mouse handling and painting.
 */
package com.renvolin.admin.portal.view.ibm;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.portal.view.PortalViewConstants;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class NavigationPaneElement extends JPanel
{
    /**
     * Any object handed back to listeners as event data; PageNavigationPane stores the breadcrumb
     * entry here.
     */
    protected Object data;
    protected ImageIcon icon;
    /**
     * hover picks the label colour and underlined adds the line below it; the listener always sets
     * both together, but the setters let them differ.
     */
    protected boolean hover;
    protected boolean underlined;
    protected String displayString;
    /**
     * Pixels between icon and label, also read by PageNavigationPane when sizing the element.
     */
    protected int iconToLabelGap;
    protected Color hoverForeground;
    public NavigationPaneElement(String displayString, ImageIcon icon, Object data)
    {
        hover = false;
        underlined = false;
        iconToLabelGap = 1;
        hoverForeground = PortalViewConstants.TEXT_HOVER_FOREGROUND;
        this.displayString = displayString;
        this.icon = icon;
        this.data = data;
        setLayout(new FlowLayout(FlowLayout.LEADING));
        addMouseListener(new HoverListener());
    }

    public void setIcon(ImageIcon icon)
    {
        this.icon = icon;
    }

    public ImageIcon getIcon()
    {
        return icon;
    }

    public String getLabel()
    {
        return displayString;
    }

    public void setLabel(String displayString)
    {
        this.displayString = displayString;
    }

    public Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        this.data = data;
    }
    /**
     * Same object as this; the inner listener uses it as the event source and as the target for
     * cursor changes.
     */
    private NavigationPaneElement view;

    class HoverListener extends MouseAdapter
    {

        public void mousePressed(MouseEvent evt)
        {
            SessionTimeoutManager.getInstance().userActionPerformed();
            // A press clears hover and underline before notifying, so the entry is redrawn plain
            // even though the mouse is still over it.
            hover = false;
            underlined = false;
            // The data sent is whatever getData returns at press time.
            LinkEvent linkEvt = new LinkEvent(view, getData(), evt);
            notifyClickListeners(linkEvt);
            repaint();
        }

        public void mouseEntered(MouseEvent evt)
        {
            hover = true;
            underlined = true;
            view.setCursor(UiConstants.URL_CURSOR);
            repaint();
        }

        public void mouseExited(MouseEvent evt)
        {
            hover = false;
            underlined = false;
            view.setCursor(UiConstants.DEFAULT_CURSOR);
            repaint();
        }

    }


    /**
     * Listeners in registration order; adding skips duplicates, notifying skips null entries, and
     * every method tolerates the field being null.
     */
    protected Vector listeners = new Vector();

    public void addClickListener(LinkListener l)
    {
        if(listeners == null)
        {
            listeners = new Vector();
        }
        if(!listeners.contains(l))
        {
            listeners.add(l);
        }
    }

    public void removeClickListener(LinkListener l)
    {
        if(listeners != null)
        {
            listeners.remove(l);
        }
    }

    public void removeAllClickListener()
    {
        if(listeners != null)
        {
            listeners.removeAllElements();
        }
    }

    protected void notifyClickListeners(LinkEvent evt)
    {
        for(int i = 0; listeners != null && i < listeners.size(); i++)
        {
            LinkListener l = (LinkListener)listeners.get(i);
            if(l != null)
            {
                l.clicked(evt);
            }
        }

    }

    public String getDisplayString()
    {
        return displayString;
    }

    public void setDisplayString(String displayString)
    {
        this.displayString = displayString;
    }

    public boolean isHover()
    {
        return hover;
    }

    public void setHover(boolean hover)
    {
        this.hover = hover;
    }

    public boolean isUnderlined()
    {
        return underlined;
    }

    public void setUnderlined(boolean underlined)
    {
        this.underlined = underlined;
    }

    public int getIconToLabelGap()
    {
        return iconToLabelGap;
    }

    public void setIconToLabelGap(int iconToLabelGap)
    {
        this.iconToLabelGap = iconToLabelGap;
    }

    public void setHoverForeground(Color hoverForeground)
    {
        this.hoverForeground = hoverForeground;
    }

    public Color getHoverForeground()
    {
        return hoverForeground;
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D)g;
        FontMetrics fm = getFontMetrics(getFont());
        double fontHeight = fm.getHeight();
        double maxWidth = getSize().width;
        double maxHeight = getSize().height;
        String label = null;
        if(displayString != null)
        {
            // The label is truncated to fit the full component width.
            label = GuiUtil.truncateString(displayString, (int)maxWidth, fm);
        }
        int labelWidth = 0;
        if(label != null)
        {
            labelWidth = fm.stringWidth(label);
        }
        Rectangle fullArea = new Rectangle(0, 0, (int)maxWidth, (int)maxHeight);
        // The whole area is filled with the background colour before the icon and label are drawn.
        g2d.setColor(getBackground());
        g2d.fill(fullArea);
        double sx = 3D;
        Insets insets = getInsets();
        if(insets != null)
        {
            sx = insets.left;
        }
        // text baseline roughly centred vertically
        double sy = maxHeight / 2D + fontHeight / 4D;
        if(icon != null)
        {
            // The icon's top is half the height less half the icon height, the latter by integer
            // division: height 24 and icon height 9 give 12 - 4 = 8.
            double icony = maxHeight / 2D - (double)(icon.getIconHeight() / 2);
            g2d.drawImage(icon.getImage(), (int)sx, (int)icony, this);
            // The label then starts after the icon width plus the icon-to-label gap.
            sx += icon.getIconWidth();
            sx += getIconToLabelGap();
        }
        if(label != null)
        {
            if(isHover())
            {
                g2d.setColor(getHoverForeground());
            } else
            {
                g2d.setColor(getForeground());
            }
            g2d.setFont(getFont());
            g2d.drawString(label, (int)sx, (int)sy);
            if(isUnderlined())
            {
                // The underline lies a fifth of the font height below the baseline, e.g. 3.2
                // pixels for font height 16, and spans the truncated label's width.
                double uly = sy + fontHeight / 5D;
                double ulx = sx;
                double width = labelWidth;
                Line2D.Double underline = new Line2D.Double(new Point2D.Double(ulx, uly), new Point2D.Double(ulx + width, uly));
                g2d.setPaint(getHoverForeground());
                g2d.draw(underline);
            }
        }
    }

    {
        // An instance initializer runs before the constructor body, so view is set before the
        // mouse listener is added.
        view = this;
    }
}
