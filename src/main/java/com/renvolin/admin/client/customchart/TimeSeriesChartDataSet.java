/*
 * Adds no data handling to the XY set. Its newInstance builds a TimeSeriesChartDataSet from the
 * cloned series names and values, so a copy keeps this runtime type.
 */
package com.renvolin.admin.client.customchart;

public class TimeSeriesChartDataSet extends XYChartDataSet {
	public TimeSeriesChartDataSet(){		
	}
	
	public TimeSeriesChartDataSet(Object[] seriesKeys,Object[][] seriesData){		
		super(seriesKeys,seriesData);
	}
	
	public AbstractChartDataSet newInstance(){
		Object[] clonedSeriesNames = cloneSeriesNames();
		Object[][] clonedSeriesValues = cloneSeriesValues();
		TimeSeriesChartDataSet clonedDataSet = new TimeSeriesChartDataSet(clonedSeriesNames,clonedSeriesValues);
		return clonedDataSet;		
	}

}
