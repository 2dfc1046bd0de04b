/*
 * Stores a category name list beside the series keys and the two-dimensional series data held by
 * the parent, so each series row is read by category index. newInstance builds a new set of the
 * same type from the results of the three clone helpers.
 */
package com.renvolin.admin.client.customchart;

public class CategoryChartDataSet extends TimeSeriesChartDataSet {

	protected Object[] categoryNames;
	
	public CategoryChartDataSet(Object[] seriesKeys,Object[] categoryName,Object[][] seriesData){		
		super(seriesKeys,seriesData);
		this.categoryNames = categoryName;
	}
	
	public AbstractChartDataSet newInstance(){
		Object[] clonedSeriesNames = cloneSeriesNames();
		Object[] clonedCategoryNames = cloneCategoryNames();
		Object[][] clonedSeriesValues = cloneSeriesValues();
		CategoryChartDataSet clonedDataSet = new CategoryChartDataSet(clonedSeriesNames,clonedCategoryNames,clonedSeriesValues);
		return clonedDataSet;		
	}
	
	/**
	 * Makes a shallow copy: a new array of the same length holding the same element references. A
	 * null or zero-length source yields null rather than an empty array, because the array is only
	 * allocated inside the loop.
	 */
	protected Object[] cloneCategoryNames(){
		Object[] clonedCategories = (Object[])null;
		for(int i = 0;categoryNames != null && i < categoryNames.length;i++){
			if(clonedCategories == null){
				clonedCategories = new Object[categoryNames.length];
			}
			clonedCategories[i] = categoryNames[i];
		}
		return clonedCategories;
	}
	
	public Object[] getCategoryNames(){
		return categoryNames;
	}
	
	public void setCategoryNames(Object[] newValues){
		this.categoryNames = newValues;
	}
	
	public int getCategoryCount(){
		if(categoryNames != null){
			return categoryNames.length;
		}
		return 0;
	}
	
	public Object getCategoryName(int categoryIndex){
		if(categoryNames != null){
			return categoryNames[categoryIndex];
		}
		return null;
	}
	
	/**
	 * Reads the series row from the parent and indexes it by category, so a row shorter than the
	 * category count throws ArrayIndexOutOfBoundsException for the missing cells.
	 */
	public Object getCategoryValue(int seriesIndex,int categoryIndex){		
		Object[] catValues = super.getSeriesData(seriesIndex);
		return catValues[categoryIndex];
	}

	/**
	 * A String name is returned as is and any other non-null name goes through toString. A null
	 * name, or a null name array, gives null.
	 */
	public String getCategoryNameString(int categoryIndex){
		if(categoryNames != null){
			Object s = categoryNames[categoryIndex];
			if(s instanceof String){
				return ((String)s);
			}else{
				if(s == null){
					return null;
				}
				return s.toString();
			}
		}
		return null;
	}
	
}
