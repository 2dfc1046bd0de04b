/*
 * Builds the view of one place holder: the constructor hands its title and data to PortalViewBase
 * with title drawing off, then fills its single grid cell with a column made from the contents.
 * Each portlet, page or book becomes its own view, and a PageView lays out its own place holders
 * again, so nested pages and books recurse through these views.
 */
package com.renvolin.admin.portal.view;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.portal.data.Book;
import com.renvolin.admin.portal.data.Content;
import com.renvolin.admin.portal.data.Page;
import com.renvolin.admin.portal.data.PlaceHolder;
import com.renvolin.admin.portal.data.Portlet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The view of a place holder of a layout: its contents (portlets, pages, books) one below the
 * other.
 */
@SuppressWarnings("serial")
public class PlaceHolderView extends PortalViewBase
{

    public PlaceHolderView(PlaceHolder placeHolder, GuiContentView cvComp)
    {
        super(new GridBagLayout(), new Insets(2, 2, 2, 2), placeHolder.getTitle(), placeHolder, cvComp, false);
        // Weights of 1.0 and fill BOTH let the content column take all the space of this view.
        add(createViewPane(placeHolder), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The views of the contents, in a column.
     */
    protected JComponent createViewPane(PlaceHolder placeHolder)
    {
        JPanel pane = new JPanel(new GridBagLayout());
        pane.setBackground(PortalViewConstants.PORTAL_BG_COLOR);
        for (int i = 0; i < placeHolder.getContentCount(); i++)
        {
            Content content = placeHolder.getContentAt(i);
            JComponent view = null;
            if (content instanceof Portlet)
            {
                view = new PortletView((Portlet) content, cvComp);
            }
            else if (content instanceof Page)
            {
                view = new PageView((Page) content, cvComp);
            }
            else if (content instanceof Book)
            {
                view = new BookView((Book) content, cvComp);
            }
            // Contents of any other type get no view, but their row index i is still used up;
            // GridBagLayout collapses empty rows, so for portlet, other, page the two views sit in
            // rows 0 and 2 with no gap.
            if (view != null)
            {
                // Every row has weighty 1.0, so extra height is split evenly among the shown
                // contents.
                pane.add(view, new GridBagConstraints(0, i, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
            }
        }
        return pane;
    }
}
