/*
 * Reuses the scatter plot storage unchanged. newInstance is overridden only so that a copy built
 * from the cloned names and values is an XYChartDataSet.
 */
package com.renvolin.admin.client.customchart;

public class XYChartDataSet extends ScatterPlotDataSet {

	public XYChartDataSet(){		
	}
	
	public XYChartDataSet(Object[] seriesKeys,Object[][] seriesData){		
		super(seriesKeys,seriesData);
	}
	
	public AbstractChartDataSet newInstance(){
		Object[] clonedSeriesNames = cloneSeriesNames();
		Object[][] clonedSeriesValues = cloneSeriesValues();
		XYChartDataSet clonedDataSet = new XYChartDataSet(clonedSeriesNames,clonedSeriesValues);
		return clonedDataSet;		
	}
}
