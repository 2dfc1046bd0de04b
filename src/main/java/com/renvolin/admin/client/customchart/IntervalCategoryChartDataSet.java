/*
 * Adds a grid of start values to a category data set. The end values are handed to the parent as
 * its series data, so inherited accessors such as getCategoryValue return end values, while start
 * values live in startValues, indexed by series and then position. newInstance copies both grids
 * and rebuilds the set, passing start before end to match the constructor.
 */
package com.renvolin.admin.client.customchart;

public class IntervalCategoryChartDataSet extends CategoryChartDataSet {

	protected Object[][] startValues;
	
	public IntervalCategoryChartDataSet(Object[] seriesNames,Object[] categories,Object[][] startDataValues,Object[][] endDataValues){
		super(seriesNames,categories,endDataValues);
		this.startValues = startDataValues;
	}

	public AbstractChartDataSet newInstance(){
		Object[] clonedSeriesNames = cloneSeriesNames();
		Object[] clonedCategoryNames = cloneCategoryNames();
		Object[][] clonedEndValues = cloneSeriesValues();
		Object[][] clonedStartValues = cloneStartValues();
		IntervalCategoryChartDataSet clonedDataSet = new IntervalCategoryChartDataSet(clonedSeriesNames,clonedCategoryNames,clonedStartValues,clonedEndValues);
		return clonedDataSet;
	}
	

	/**
	 * Copies each row into a new array but keeps the cell references. A null or empty outer array
	 * gives null, and a null or empty row becomes a null entry, so {{1,2},{}} copies to
	 * {{1,2},null}.
	 */
	protected Object[][] cloneStartValues(){
		Object[][] clonedValues = (Object[][])null;
		for(int series = 0;startValues != null && series < startValues.length;series++){
			if(clonedValues == null){
				clonedValues = new Object[startValues.length][];
			}
			Object[] seriesValues = startValues[series];
			Object[] clonedSeriesValues = (Object[])null;
			for(int idx = 0;seriesValues != null && idx < seriesValues.length;idx++){
				if(clonedSeriesValues == null){
					clonedSeriesValues = new Object[seriesValues.length];
				}
				clonedSeriesValues[idx] = seriesValues[idx];
			}
			clonedValues[series] = clonedSeriesValues;
		}
		return clonedValues;
	}
	

	/**
	 * End values are the parent's series data, so this just delegates to cloneSeriesValues.
	 */
	protected Object[][] cloneEndValues(){
		return cloneSeriesValues();
	}
	
	public void setStartValues(Object[][] newValues){
		this.startValues = newValues;
	}
	
	public Object[][] getStartValues(){
		return startValues;
	}
	
	
}
