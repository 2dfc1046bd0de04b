/*
 * Stacks a portal's desktop header, main book and footer in one grid column, each present part
 * taking the next row, and only the book stretches vertically. The main book's view is kept so the
 * tab selection methods can find its TabbedView among that view's direct children, while
 * unselectAll walks the whole component tree and clears every Selectable.
 */
package com.renvolin.admin.portal.view;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.portal.data.Desktop;
import com.renvolin.admin.portal.data.Portal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * The view of a portal: its desktop's header, main book and footer, top to bottom.
 */
@SuppressWarnings("serial")
public class PortalView extends PortalViewBase
{
    protected Portal portal;
    protected BookView mainBook;

    public PortalView(Portal portal, GuiContentView cvComp)
    {
        super(new GridBagLayout(), new Insets(15, 5, 5, 5), portal.getTitle(), portal, cvComp);
        this.portal = portal;
        Desktop desktop = portal.getDesktop();
        int row = 0;
        // row counts only added parts: without a header the book is row 0 and the footer row 1. A
        // null desktop leaves the view empty and mainBook null.
        if (desktop != null && desktop.getHeader() != null)
        {
            add(new HeaderView(desktop.getHeader(), cvComp), constraints(row++, 0.0));
        }
        if (desktop != null && desktop.getBook() != null)
        {
            mainBook = new BookView(desktop.getBook(), cvComp, desktop.isMoreThanOneBookOrPage());
            // weighty 1.0 against 0.0 for header and footer sends all extra height to the book.
            add(mainBook, constraints(row++, 1.0));
        }
        if (desktop != null && desktop.getFooter() != null)
        {
            add(new FooterView(desktop.getFooter(), cvComp), constraints(row++, 0.0));
        }
    }

    private static GridBagConstraints constraints(int row, double weighty)
    {
        return new GridBagConstraints(0, row, 1, 1, 1.0, weighty, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0);
    }

    /**
     * Shows every element view of the portal unselected.
     */
    public void unselectAll()
    {
        unselect(this);
    }

    /**
     * Depth-first over the children at every level; the container passed in is not itself
     * unselected, only what it holds.
     */
    private static void unselect(java.awt.Container c)
    {
        java.awt.Component[] comps = c.getComponents();
        for (int i = 0; i < comps.length; i++)
        {
            if (comps[i] instanceof Selectable)
            {
                ((Selectable) comps[i]).select(false);
            }
            if (comps[i] instanceof java.awt.Container)
            {
                unselect((java.awt.Container) comps[i]);
            }
        }
    }

    /**
     * The index of the selected tab of the main book, -1 without a book.
     */
    public int getSelected()
    {
        TabbedView tabs = getMainTabs();
        return tabs == null ? -1 : tabs.getSelectedIndex();
    }

    public void setSelected(int index)
    {
        TabbedView tabs = getMainTabs();
        // Indexes out of range are ignored, so passing back -1 from getSelected without a book
        // changes nothing.
        if (tabs != null && index >= 0 && index < tabs.getTabCount())
        {
            tabs.setSelectedIndex(index);
        }
    }

    private TabbedView getMainTabs()
    {
        // Only direct children of the book view are searched, and the first TabbedView found wins;
        // null when there is none.
        java.awt.Component[] comps = mainBook == null ? new java.awt.Component[0] : mainBook.getComponents();
        for (int i = 0; i < comps.length; i++)
        {
            if (comps[i] instanceof TabbedView)
            {
                return (TabbedView) comps[i];
            }
        }
        return null;
    }

    public Portal getPortal()
    {
        return portal;
    }
}
