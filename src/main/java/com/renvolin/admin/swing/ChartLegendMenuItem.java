package com.renvolin.admin.swing;

import com.renvolin.admin.client.customchart.view.LegendGraphic;

/**
 * A menu item about one legend entry of a chart (e.g. copying its label).
 */
public class ChartLegendMenuItem extends javax.swing.JMenuItem {

    private final LegendGraphic data;

    public ChartLegendMenuItem(String text, LegendGraphic data) {
        super(text);
        this.data = data;
    }

    public LegendGraphic getData() {
        return data;
    }
}
