/*
 * Keeps a breadcrumb trail of portal entries, starting with the placeholder passed in. Every entry
 * except the last is rendered as a NavigationPaneElement in one left-aligned row. addURL and
 * removeURL change the urls list, and each rebuilds the whole row through refreshUI. Element
 * clicks arrive in clicked and are re-sent with this pane as the source, so listeners can tell
 * breadcrumb clicks from other links.
 */
package com.renvolin.admin.portal.view.ibm;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.portal.data.PlaceHolder;
import com.renvolin.admin.portal.data.PortalBase;
import com.renvolin.admin.portal.view.PortalViewBase;
import com.renvolin.admin.resource.ImageList;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class PageNavigationPane extends PortalViewBase implements LinkListener
{
    protected String iconName;
    /**
     * Trail in order from the root placeholder to the entry currently shown; entries are read back
     * as PortalBase.
     */
    protected Vector urls;
    /**
     * Extra horizontal pixels reserved per element beyond its icon and label, giving the spacing
     * between entries.
     */
    protected int urlToUrlGap;

    public PageNavigationPane(PlaceHolder placeHolder, GuiContentView cvComp)
    {
        super(new GridBagLayout(), new Insets(0, 0, 0, 0), null, placeHolder, cvComp);
        // Looked up in ImageList for each element's icon on every rebuild.
        iconName = "double_right_arrow.gif";
        urls = new Vector();
        urlToUrlGap = 3;
        super.setBackground(SystemColor.white);
        super.setToolTipText(null);
        // At construction the trail holds just this placeholder, so no link is drawn until a
        // second entry is added.
        urls.add(placeHolder);
        refreshUI();
    }

    public String getIconName()
    {
        return iconName;
    }

    public void setIconName(String iconName)
    {
        this.iconName = iconName;
    }

    public void setUrl2UrlGap(int gap)
    {
        urlToUrlGap = gap;
    }

    public int getUrl2UrlGap()
    {
        return urlToUrlGap;
    }

    protected JComponent createView()
    {
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
        top.setBackground(getBackground());
        top.setForeground(getForeground());
        // The null checks let createView run while urls is still unset, returning an empty panel.
        if(urls != null && urls.size() == 0)
        {
            return top;
        }
        // the last url is the one currently shown, so it gets no link
        for(int i = 0; urls != null && urls.size() > 1 && i < urls.size() - 1; i++)
        {
            PortalBase data = (PortalBase)urls.get(i);
            String title = data.getTitle();
            String tooltip = data.getToolTip();
            ImageIcon icon = ImageList.IMAGE_LIST.getIcon(getIconName());
            NavigationPaneElement elm = new NavigationPaneElement(title, icon, data);
            elm.setFont(getFont());
            elm.setBackground(getBackground());
            elm.setForeground(getForeground());
            elm.setToolTipText(tooltip);
            Dimension prefSize = calculatePrefSizeForElement(elm);
            elm.setPreferredSize(prefSize);
            // Each element reports to this pane, which forwards its clicks.
            elm.addClickListener(this);
            top.add(elm);
        }

        return top;
    }

    /**
     * Width is urlToUrlGap plus the icon width plus, with a label, the gap and label width. Height
     * is calculateHeight less twice the gap, raised to icon height plus twice the gap when the
     * icon is taller. E.g. font height 16 gives 24 - 2 = 22; gap 1, icon 10 wide, label 40 wide
     * and url gap 3 give width 54.
     */
    protected Dimension calculatePrefSizeForElement(NavigationPaneElement elm)
    {
        Dimension d = new Dimension();
        ImageIcon icon = elm.getIcon();
        String label = elm.getLabel();
        int iconToLabelGap = elm.getIconToLabelGap();
        FontMetrics fm = getFontMetrics(elm.getFont());
        int maxWidth = getUrl2UrlGap();
        int maxHeight = calculateHeight() - 2 * iconToLabelGap;
        if(icon != null)
        {
            maxWidth += icon.getIconWidth();
            if(maxHeight < icon.getIconHeight())
            {
                maxHeight = icon.getIconHeight() + 2 * iconToLabelGap;
            }
        }
        if(label != null)
        {
            maxWidth += iconToLabelGap;
            maxWidth += fm.stringWidth(label);
        }
        d.width = maxWidth;
        d.height = maxHeight;
        return d;
    }

    public void refreshUI()
    {
        // The row is rebuilt from urls each time, so old elements are discarded along with their
        // listener registrations.
        removeAll();
        JComponent view = createView();
        setLayout(new GridBagLayout());
        add(view, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        validate();
        updateUI();
    }

    protected int calculateHeight()
    {
        FontMetrics fm = getFontMetrics(getFont());
        int fontHeight = fm.getHeight();
        // 1.5 times the font line height, truncated; 16 gives 24.
        return (int)((double)fontHeight * 1.5D);
    }

    public void addURL(PortalBase content)
    {
        urls.add(content);
        refreshUI();
    }

    // drops every url after the given one; clears all if it is not present
    public void removeURL(PortalBase content)
    {
        // For [Root, A, B, C], removing A finds index 1 and removes indexes 3 then 2, leaving
        // [Root, A]; removing C removes nothing but still rebuilds.
        int index = urls.indexOf(content);
        if(index < 0)
        {
            urls.removeAllElements();
        }
        for(int i = urls.size() - 1; index >= 0 && i > index; i--)
        {
            urls.remove(i);
        }

        refreshUI();
    }

    public void select(boolean select)
    {
    }

    public void clicked(LinkEvent evt)
    {
        Object data = evt.getData();
        // The source is replaced with this pane, while the data and mouse event are kept.
        LinkEvent newLinkEvt = new LinkEvent(this, data, evt.getMouseEvent());
        notifyClickListeners(newLinkEvt);
    }

    /**
     * Same rules as in NavigationPaneElement: duplicates are skipped on add and null entries are
     * skipped on notify.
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
}
