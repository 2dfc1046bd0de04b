package com.renvolin.admin.portal.view;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.portal.data.Layout;
import com.renvolin.admin.portal.data.Page;
import com.renvolin.admin.portal.data.PlaceHolder;
import com.renvolin.admin.portal.data.ibm.IBMPlaceHolder;
import com.renvolin.admin.portal.view.ibm.IBMPlaceHolderView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The view of a portal page: its layout, i.e. its place holders side by side in the layout's
 * columns, each as wide as its width percent.
 */
@SuppressWarnings("serial")
public class PageView extends PortalViewBase
{
    protected Page page;

    public PageView(Page page, GuiContentView cvComp)
    {
        super(new GridBagLayout(), new Insets(2, 2, 2, 2), page.getPrefixedTitle(), page, cvComp, false);
        this.page = page;
        if (page.getLayout() != null)
        {
            add(createViewFromLayout(page.getLayout(), cvComp), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    }

    public Page getPage()
    {
        return page;
    }

    /**
     * The place holders of the layout, row by row in its columns (one row when it has no
     * columns), weighted by their width percent.
     */
    public static JComponent createViewFromLayout(Layout layout, GuiContentView cvComp)
    {
        JPanel pane = new JPanel(new GridBagLayout());
        pane.setBackground(PortalViewConstants.PORTAL_BG_COLOR);
        int columns = layout.getColumns() > 0 ? layout.getColumns() : Math.max(1, layout.getPlaceHolderCount());
        for (int i = 0; i < layout.getPlaceHolderCount(); i++)
        {
            PlaceHolder placeHolder = layout.getPlaceHolderAt(i);
            PortalViewBase view = placeHolder instanceof IBMPlaceHolder ? new IBMPlaceHolderView(placeHolder, cvComp)
                    : new PlaceHolderView(placeHolder, cvComp);
            double weight = placeHolder.getWidthPercent() > 0 ? placeHolder.getWidthPercent() / 100.0 : 1.0;
            pane.add(view, new GridBagConstraints(i % columns, i / columns, 1, 1, weight, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        }
        return pane;
    }
}
