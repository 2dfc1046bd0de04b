package com.renvolin.admin.swing;

import java.awt.LayoutManager;

/**
 * The bar holding the zoom buttons and the zoom combo of a graph view.
 */
public class ZoomToolbarPane extends javax.swing.JPanel {

    public ZoomToolbarPane(LayoutManager layout) {
        super(layout);
    }
}
