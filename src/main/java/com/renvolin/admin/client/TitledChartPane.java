package com.renvolin.admin.client;

import javax.swing.JPanel;

/**
 * Top panel of a chart cell: the cell header above the ChartHolderPane. Printing and PDF output
 * look for it to paint the titled chart as one image.
 */
public class TitledChartPane extends JPanel {

    public TitledChartPane() {
        super();
    }
}
