/*
 * Scatter-plot view that always joins its points with lines and starts with 6 by 6 symbols.
 */
package com.renvolin.admin.client.customchart.view;

import com.renvolin.admin.ContentChart;
import com.renvolin.admin.client.customchart.XYChartDataSet;

import java.awt.Dimension;

public class XYChartView extends ScatterPlotChartView {

    public XYChartView(ContentChart chartMetadata, XYChartDataSet dataSet) {
        super(chartMetadata, dataSet);
        setSymbolSize(new Dimension(6, 6));
    }

    public boolean isConnectPoints() {
        return true;
    }
}
