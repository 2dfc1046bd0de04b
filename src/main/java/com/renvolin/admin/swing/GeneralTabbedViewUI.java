package com.renvolin.admin.swing;

import java.awt.Insets;

/**
 * The tab look of the console's tabbed views: the basic look with a small tab inset.
 */
public class GeneralTabbedViewUI extends javax.swing.plaf.basic.BasicTabbedPaneUI {

    protected void installDefaults() {
        super.installDefaults();
        tabInsets = new Insets(2, 6, 2, 6);
    }
}
