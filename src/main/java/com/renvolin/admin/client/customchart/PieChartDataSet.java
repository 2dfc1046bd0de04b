/*
 * Adapts flat slice names and values to the category data set. The names become the categories,
 * and the values form the single row of a one-series grid whose only series key is a fixed
 * placeholder label. The slice accessors map onto the category names and row 0, and newInstance
 * rebuilds from the copied names and that row.
 */
package com.renvolin.admin.client.customchart;

public class PieChartDataSet extends CategoryChartDataSet {
	public PieChartDataSet(Object[] sliceNames,Object[] sliceValues){
		super(new Object[]{"Dummy Series"},sliceNames,getAsValues(sliceNames,sliceValues));
	}

	public AbstractChartDataSet newInstance(){
		Object[] clonedCategoryNames = cloneCategoryNames();
		Object[][] clonedSeriesValues = cloneSeriesValues();
		PieChartDataSet clonedDataSet = new PieChartDataSet(clonedCategoryNames,clonedSeriesValues[0]);
		return clonedDataSet;
	}

	public void setSliceNames(Object[] sliceNames){
		super.setCategoryNames(sliceNames);
	}
	
	public Object[] getSliceNames(){
		return super.getCategoryNames();
	}
	
	public void setSliceValues(Object[] sliceValues){
		// The row length follows the current slice names, not the number of slice values passed
		// in.
		Object[][] values = getAsValues(getSliceNames(),sliceValues);
		super.setValues(values);
	}
	
	/**
	 * Row 0 of the grid, or null when the grid is null or has no rows.
	 */
	public Object[] getSliceValues(){
		Object[][] data = getValues();
		if(data != null && data.length > 0){
			return data[0];
		}
		return null;
	}
	
	/**
	 * Builds a one-row grid sized by the slice names and copies values by index. Names {A,B} with
	 * values {5,7,9} give {{5,7}}, with the extra value dropped. Fewer values than names throws
	 * ArrayIndexOutOfBoundsException, and null or empty names give null.
	 */
	protected static Object[][] getAsValues(Object[] sliceNames,Object[] sliceValues){
		Object[][] values = (Object[][])null;
		for(int slice = 0;sliceNames != null && slice < sliceNames.length;slice++){
			if(values == null){
				values = new Object[1][sliceNames.length];
			}
			values[0][slice] = sliceValues[slice];
		}
		return values;
	}
}
