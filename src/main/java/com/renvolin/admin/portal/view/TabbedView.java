package com.renvolin.admin.portal.view;

/**
 * A tabbed pane of the console (portal books and tabbed content views).
 */
public class TabbedView extends javax.swing.JTabbedPane {

    public TabbedView() {
    }

    public TabbedView(int tabPlacement) {
        super(tabPlacement);
    }
}
