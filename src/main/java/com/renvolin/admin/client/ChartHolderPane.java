package com.renvolin.admin.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.JMenuItem;

/**
 * Holds the chart of one chart cell; it is the chart's RestorableView and keeps the
 * ContentChartViewProvider that built the chart (used for rebuilding, export and printing).
 */
public class ChartHolderPane extends InsetPanel implements RestorableView {

    protected ContentChartViewProvider chartViewProvider;
    protected RestorableHelper restorableHelper;

    public ChartHolderPane(ContentChartViewProvider chartViewProvider) {
        super(new BorderLayout(0, 0), new Insets(1, 1, 1, 1));
        this.chartViewProvider = chartViewProvider;
        this.restorableHelper = new RestorableHelper(this);
    }

    public ContentChartViewProvider getChartViewProvider() {
        return chartViewProvider;
    }

    public RestorableHelper getRestorableHelper() {
        return restorableHelper;
    }

    public Component getComponent() {
        return this;
    }

    public JMenuItem[] getMenus() {
        return restorableHelper.getMenus();
    }
}
