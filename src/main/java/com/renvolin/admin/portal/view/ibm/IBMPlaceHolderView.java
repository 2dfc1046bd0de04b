/*
 * Shows a placeholder as a breadcrumb pane above a scrollable column of its books, portlets and
 * page links, and swaps the lower area in place as the user follows links. createViewPane builds
 * the two rows once, and createPlaceHolderView builds the column. clicked is called back by both
 * the breadcrumb and the page links. It replaces the lower component and keeps the breadcrumb
 * trail in step with what is shown.
 */
package com.renvolin.admin.portal.view.ibm;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.InsetPanel;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.portal.data.Book;
import com.renvolin.admin.portal.data.Content;
import com.renvolin.admin.portal.data.Page;
import com.renvolin.admin.portal.data.PlaceHolder;
import com.renvolin.admin.portal.data.Portlet;
import com.renvolin.admin.portal.view.BookView;
import com.renvolin.admin.portal.view.PageView;
import com.renvolin.admin.portal.view.PlaceHolderView;
import com.renvolin.admin.portal.view.PortalViewBase;
import com.renvolin.admin.portal.view.PortalViewConstants;
import com.renvolin.admin.portal.view.PortletView;
import com.activetree.common.swing.AtMouseWheelScrollListener;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class IBMPlaceHolderView extends PlaceHolderView implements LinkListener
{
    /**
     * The component currently in row 1 of the top panel; clicked finds the parent through it and
     * detaches it, so it must be reassigned after every swap.
     */
    protected JComponent portletsPagesBooks;
    /**
     * Breadcrumb in row 0 with this view as its click listener; nested page views lose their own
     * panes so this one stays the only trail.
     */
    protected PageNavigationPane navigationPane;

    public IBMPlaceHolderView(PlaceHolder placeHolder, GuiContentView cvComp)
    {
        super(placeHolder, cvComp);
    }

    protected JComponent createViewPane(PlaceHolder placeHolder)
    {
        Insets insets = getInsets();
        LayoutManager layoutManager = getLayout();
        JPanel top = new InsetPanel(layoutManager, insets);
        top.setBackground(PortalViewConstants.PORTAL_BG_COLOR);
        // A missing title becomes Root, so the breadcrumb's first entry, which is this
        // placeholder, has text to show.
        if(placeHolder.getTitle() == null)
        {
            placeHolder.setTitle("Root");
        }
        navigationPane = new PageNavigationPane(placeHolder, cvComp);
        navigationPane.addClickListener(this);
        portletsPagesBooks = createPlaceHolderView(placeHolder);
        // Row 0 has weighty 0 so the breadcrumb keeps its height, while row 1 with weighty 1 takes
        // all spare vertical space.
        top.add(navigationPane, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        top.add(portletsPagesBooks, new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        return top;
    }

    protected JComponent createPlaceHolderView(PlaceHolder placeHolder)
    {
        Insets insets = new Insets(0, 5, 5, 5);
        LayoutManager layoutManager = new GridBagLayout();
        JPanel top = new InsetPanel(layoutManager, insets);
        top.setBackground(PortalViewConstants.PORTAL_BG_COLOR);
        int contentCount = placeHolder.getContentCount();
        for(int i = 0; i < contentCount; i++)
        {
            Content content = placeHolder.getContentAt(i);
            JComponent viewComp = null;
            // weighty is an int here; the casts give 0 for portlets and page links and 1 for
            // books, so only books stretch to share spare height.
            int weighty = ((int)(0.0D));
            int fill = GridBagConstraints.BOTH;
            if(content instanceof Book)
            {
                BookView bookView = new BookView((Book)content, cvComp);
                viewComp = bookView;
                weighty = ((int)(1.0D));
            } else
            if(content instanceof Portlet)
            {
                PortletView portletView = new PortletView((Portlet)content, cvComp);
                viewComp = portletView;
                // Portlets and page links fill only horizontally, keeping their preferred height
                // at the top of their cell.
                fill = GridBagConstraints.HORIZONTAL;
            } else
            if(content instanceof com.renvolin.admin.portal.data.Page)
            {
                PlaceHolderPageLinkView aLinkView = new PlaceHolderPageLinkView((Page)content, cvComp);
                // A click on this link reaches clicked with the Page as data, which opens that
                // page in place of the column.
                aLinkView.addClickListener(this);
                viewComp = aLinkView;
                fill = GridBagConstraints.HORIZONTAL;
            }
            // Each content gets its own row i in a single column, in the placeholder's order.
            top.add(viewComp, new GridBagConstraints(0, i, 1, 1, 1.0D, weighty, GridBagConstraints.NORTH, fill, new Insets(0, 0, 0, 0), 0, 0));
        }

        // The scroll pane, not the inner panel, is what gets stored and later swapped out.
        JScrollPane scroller = new JScrollPane(top);
        new AtMouseWheelScrollListener(scroller, 25);
        return scroller;
    }

    public void clicked(LinkEvent evt)
    {
        // Every click counts as user activity for the session timeout before anything else
        // happens.
        SessionTimeoutManager.getInstance().userActionPerformed();
        Object source = evt.getSource();
        Object data = evt.getData();
        if(data instanceof Page)
        {
            Page page = (Page)data;
            PageView pageView = new PageView(page, cvComp);
            JComponent pagePlaceHolderContentPane = pageView;
            Container currentContentPaneParent = portletsPagesBooks.getParent();
            // The old pane is detached first; the same parent receives the replacement at row 1
            // further down.
            currentContentPaneParent.remove(portletsPagesBooks);
            // A breadcrumb click cuts the trail back to the chosen page and a page link click
            // appends it, e.g. trail [Root, A] plus link B gives [Root, A, B], then clicking A
            // gives [Root, A]; any other source leaves the trail unchanged.
            if(source instanceof PageNavigationPane)
            {
                navigationPane.removeURL(page);
            } else
            if(source instanceof PlaceHolderPageLinkView)
            {
                navigationPane.addURL(page);
            }
            // nested pages keep using this view's single navigation pane
            Vector navPanes = new Vector();
            GuiUtil.findAllComponents(pagePlaceHolderContentPane, PageNavigationPane.class, navPanes);
            for(int i = 0; i < navPanes.size(); i++)
            {
                PageNavigationPane aNavPane = (PageNavigationPane)navPanes.get(i);
                Container aNavPaneParent = aNavPane.getParent();
                if(aNavPaneParent != null)
                {
                    aNavPaneParent.remove(aNavPane);
                }
            }

            pagePlaceHolderContentPane.validate();
            // route clicks on nested page links back to this view
            Vector pageLinks = new Vector();
            GuiUtil.findAllComponents(pagePlaceHolderContentPane, PlaceHolderPageLinkView.class, pageLinks);
            for(int i = 0; i < pageLinks.size(); i++)
            {
                PlaceHolderPageLinkView aPageLink = (PlaceHolderPageLinkView)pageLinks.get(i);
                // Clearing existing listeners first makes each nested link report only to this
                // view, and only once.
                aPageLink.removeAllClickListener();
                aPageLink.addClickListener(this);
            }

            // Unlike a placeholder column, the page is added with 5-pixel insets on its left,
            // bottom and right.
            currentContentPaneParent.add(pagePlaceHolderContentPane, new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
            portletsPagesBooks = pagePlaceHolderContentPane;
            currentContentPaneParent.validate();
            pagePlaceHolderContentPane.updateUI();
            PortalViewBase selectedComp = pageView;
            // Forwards the original mouse event to the new page view's selector as a mouse
            // release.
            selectedComp.getSelector().mouseReleased(evt.getMouseEvent());
        } else
        if(data instanceof PlaceHolder)
        {
            PlaceHolder placeHolder = (PlaceHolder)data;
            // Returning to a placeholder rebuilds its column from scratch rather than reusing an
            // earlier scroll pane.
            JComponent rootPortletsPagesBooks = createPlaceHolderView(placeHolder);
            // The trail is cut back to the entry equal to this view's getData(); if no entry
            // matches, removeURL empties the trail.
            navigationPane.removeURL(getData());
            Container currentContentPaneParent = portletsPagesBooks.getParent();
            currentContentPaneParent.remove(portletsPagesBooks);
            currentContentPaneParent.add(rootPortletsPagesBooks, new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            portletsPagesBooks = rootPortletsPagesBooks;
            currentContentPaneParent.validate();
            rootPortletsPagesBooks.updateUI();
            // An enclosing page view, if there is one, gets the mouse event as a release on its
            // selector; a top-level view skips this.
            PageView parentPageView = (PageView)GuiUtil.getParentForComponent(this, PageView.class);
            if(parentPageView != null)
            {
                parentPageView.getSelector().mouseReleased(evt.getMouseEvent());
            }
        }
    }
}
