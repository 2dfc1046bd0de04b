/*
 * Shows a portlet as a bordered panel, with its title drawn by the base class in the 15 pixel top
 * inset and a label with its content URI filling the centre.
 */
package com.renvolin.admin.portal.view;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.portal.data.Portlet;

import java.awt.BorderLayout;
import java.awt.Insets;

import javax.swing.JLabel;

/**
 * The view of a portlet: its title, and the URI of its content below.
 */
@SuppressWarnings("serial")
public class PortletView extends PortalViewBase
{
    protected Portlet portlet;

    public PortletView(Portlet portlet, GuiContentView cvComp)
    {
        // The five-argument base constructor turns title drawing on, unlike place holder and page
        // views.
        super(new BorderLayout(), new Insets(15, 5, 5, 5), portlet.getTitle(), portlet, cvComp);
        this.portlet = portlet;
        JLabel uri = new JLabel(portlet.getContentUri());
        uri.setForeground(PortalViewConstants.TEXT_FOREGROUND);
        add(uri, BorderLayout.CENTER);
    }

    public Portlet getPortlet()
    {
        return portlet;
    }
}
