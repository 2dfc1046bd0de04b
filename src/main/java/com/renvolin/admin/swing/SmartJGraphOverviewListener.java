/*
 * Opens a small non-modal dialog that shows a MagnifierView of a scrolled view when an action
 * fires. The dialog closes when a component is removed from the content view, when a child is
 * removed from the container that holds the enclosing tabbed view, or when the user closes it.
 * Each action first closes the dialog this listener opened before. The action and the dialog's
 * close both report user activity to SessionTimeoutManager.
 */
package com.renvolin.admin.swing;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiTabbedContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.graph.view.MagnifierView;
import com.renvolin.admin.resource.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JScrollPane;

/**
 * Opens the overview (magnifier) window for a scrolled view.
 * The overview window closes if the content view or its tab is removed.
 */
public class SmartJGraphOverviewListener implements ActionListener {
    /**
     * Dialog title, read once from the message resources when the class loads.
     */
    public static String title = ResourceManager.MESSAGE_RESOURCE.getText("CODE.SmartJGraphOverviewListener.EasyScroller");
    protected JScrollPane viewScroller;
    protected GuiContentView cvComp;
    /**
     * Holds only the most recently opened dialog. Opening another first closes the previous
     * one, so closeWindow always reaches the only open dialog.
     */
    JDialog magnifierDialog;

    public SmartJGraphOverviewListener(JScrollPane viewScroller,
            GuiContentView cvComp) {
        this.viewScroller = viewScroller;
        this.cvComp = cvComp;

        // if the content view is removed, close the window

        if (cvComp != null) {
            // Fires when any child is removed from the content view.
            cvComp.addContainerListener(new ContainerAdapter() {
                public void componentRemoved(ContainerEvent e) {
                    closeWindow();
                }
            });
        }

        // also if the tab is removed
        GuiTabbedContentView tabbedCv =
                (GuiTabbedContentView) GuiUtil.getParentForComponent(cvComp,
                        GuiTabbedContentView.class);

        // Listens on the container that holds the tabbed view, so removing any of its children,
        // such as the tab, closes the dialog.
        if (tabbedCv != null) {
            Container tabParent = tabbedCv.getParent();
            if (tabParent != null) {
                tabParent.addContainerListener(new ContainerAdapter() {
                    public void componentRemoved(ContainerEvent e) {
                        closeWindow();
                    }
                });
            }
        }
    }

    /**
     * Open a new dialog that displays the magnifier view.
     * @param evt ActionEvent
     */
    public void actionPerformed(ActionEvent evt) {
        SessionTimeoutManager.getInstance().userActionPerformed();

        // Closes the previous dialog before the field is replaced, so the old one is not left open
        // without a reference.
        closeWindow();
        Window window = GuiUtil.getWindowForComponent(viewScroller);
        // Picks the JDialog constructor that matches the type of the window holding the scroller,
        // so that window owns the dialog.
        if (window instanceof Dialog) {
            magnifierDialog = new JDialog((Dialog) window, title, false);
        } else if (window instanceof Frame) {
            magnifierDialog = new JDialog((Frame) window, title, false);
        } else {
            magnifierDialog = null;
        }

        MagnifierView magnifier = new MagnifierView(viewScroller);

        magnifier.setBackground(SystemColor.white);

        Container c = magnifierDialog.getContentPane();
        c.setLayout(new BorderLayout(0, 0));
        c.add(magnifier);
        // Starts at 100 by 100. It is then centered along the owner's top edge: an owner at x 200
        // with width 800 puts the dialog at x 200 + 350 = 550.
        magnifierDialog.setSize(100, 100);

        Point windowLocation = window.getLocationOnScreen();
        magnifierDialog.setLocation(windowLocation.x +
                (window.getSize().width -
                        magnifierDialog.getSize().width) / 2,
                windowLocation.y);

        // Closing the dialog from its window controls goes through closeWindow, which hides and
        // disposes it.
        magnifierDialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                SessionTimeoutManager.getInstance().userActionPerformed();
                closeWindow();
            }
        });
        magnifierDialog.setVisible(true);
    }

    protected void closeWindow() {
        // Does nothing until a dialog has been opened.
        if (magnifierDialog != null) {
            magnifierDialog.setVisible(false);
            magnifierDialog.dispose();
        }
    }
}
