/*
 * Treats every series data cell as a KeyValue whose key is the x value and whose value is the y
 * value. The object getters cast the cell returned by getSeriesDataValue and return its key or
 * value. The long getters cast that object to Number and convert it.
 */
package com.renvolin.admin.client.customchart;

import com.renvolin.admin.KeyValue;

public class ScatterPlotDataSet extends AbstractChartDataSet {

	public ScatterPlotDataSet(){		
	}
	
	public ScatterPlotDataSet(Object[] seriesKeys,Object[][] seriesData){		
		super(seriesKeys,seriesData);
	}
	
	public AbstractChartDataSet newInstance(){
		Object[] clonedSeriesNames = cloneSeriesNames();
		Object[][] clonedSeriesValues = cloneSeriesValues();
		ScatterPlotDataSet clonedDataSet = new ScatterPlotDataSet(clonedSeriesNames,clonedSeriesValues);
		return clonedDataSet;
	}
	
	public Object getXValueObject(int seriesIndex,int valueIndex){
		Object cellValue = super.getSeriesDataValue(seriesIndex,valueIndex);
		KeyValue kv = (KeyValue)cellValue;
		return kv.key;
	}
	
	public Object getYValueObject(int seriesIndex,int valueIndex){
		Object cellValue = super.getSeriesDataValue(seriesIndex,valueIndex);
		KeyValue kv = (KeyValue)cellValue;
		return kv.value;
	}
	
	/**
	 * longValue truncates a Double, so an x of 2.9 reads as 2. A cell that is not a KeyValue, or a
	 * key that is not a Number, raises ClassCastException.
	 */
	public long getXValue(int seriesIndex,int valueIndex){
		Object xValObj = getXValueObject(seriesIndex, valueIndex);
		Number num = (Number)xValObj;
		return num.longValue();
	}
	
	public long getYValue(int seriesIndex,int valueIndex){
		Object yValObj = getYValueObject(seriesIndex, valueIndex);
		Number num = (Number)yValObj;
		return num.longValue();
	}
	
}
