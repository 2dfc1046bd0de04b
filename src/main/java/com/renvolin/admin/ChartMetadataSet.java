/*
 * Holds raw chart data and converts it on demand into a client chart dataset. The data covers
 * series names, categories, value grids, timestamps, interval bounds and XY points, plus a set of
 * hidden series indexes. Callers set the dataset type and the arrays that type reads, optionally
 * hide series, then call produceDataset. That method picks the branch for the type, drops hidden
 * series in every branch but pie, divides values by the scale, and wraps the result in the
 * matching dataset class. Each branch ends by copying per-series operation lists and context maps
 * onto the produced dataset. produceDataset is synchronized; the setters are not.
 */
package com.renvolin.admin;

import com.renvolin.admin.client.customchart.AbstractChartDataSet;
import com.renvolin.admin.client.customchart.CategoryChartDataSet;
import com.renvolin.admin.client.customchart.ChartContext;
import com.renvolin.admin.client.customchart.IntervalCategoryChartDataSet;
import com.renvolin.admin.client.customchart.PieChartDataSet;
import com.renvolin.admin.client.customchart.TimeSeriesChartDataSet;
import com.renvolin.admin.client.customchart.XYChartDataSet;
import com.renvolin.admin.client.customchart.XYDateValue;
import com.renvolin.admin.client.customchart.XYValue;
import com.renvolin.service.BaseValueObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 
 * For XY dataset, the data set x, y data is specified in _xyvalues.  The first 
 * dimension specifies the index of the series, the 2nd dimension the data point, and 
 * the 3rd dimension the x, y value (x at the index 0 and y at the index 1)
 * 
 */
public class ChartMetadataSet extends BaseValueObject implements java.io.Serializable {
	
	public final static String CHART_DATASET_TYPE_CATEGORY="Category";
	public final static String CHART_DATASET_TYPE_XY="XY";
	public final static String CHART_DATASET_TYPE_PIE="Pie";
	public final static String CHART_DATASET_TYPE_HIGHLOW="HighLow";
	public final static String CHART_DATASET_TYPE_INTERVAL="Interval";
	public final static String CHART_DATASET_TYPE_WIND="Wind";
	public final static String CHART_DATASET_TYPE_SIGNAL="Signal";
	public final static String CHART_DATASET_TYPE_TIMESERIES="TimeSeries";
	private static final String TYPE_NAME 					= "ChartDataset";

	/**
	 * Built at construction from TYPE_NAME, a colon and this object's toString(), then returned
	 * unchanged by getProducerId.
	 */
	private final String _producerID=new StringBuffer().append(TYPE_NAME).append(":").append(this.toString()).toString();
	private String[] _categories;
	private String[] _seriesNames;
	/**
	 * Indexed [series][category] by the category and pie branches, where pie reads only row 0.
	 * Indexed [series][point] by the time-series branch, where point j is paired with _time[j].
	 */
	private double[][] _values;
	private long[] _time;
	/**
	 * Interval start bounds, with one row per series and one column per category. Rows whose index
	 * is hidden are left out when the dataset is produced.
	 */
	private Integer[][] _startValues;
	private Integer[][] _endValues;
	private String _renderingID;
	/**
	 * Milliseconds; hasExpired compares the elapsed time against this value.
	 */
	private long _expiryDuration=5000;
	private String _datasetType;
	private double[][][] _xyvalues;
	private Serializable _seriesMetadata;
	/**
	 * Keyed by series name, so two series with the same name share one operation list; the same
	 * holds for the context map below.
	 */
	private Map _seriesOperationListMap = new HashMap();
	private Map _seriesContextMap = new HashMap();



	/**
	 * Maps a series index (Integer) to its name. Only the keys are ever read, so visibility is
	 * decided by position, not by name.
	 */
	private final Hashtable hiddenSeries = new Hashtable();	


	public ChartMetadataSet()
	{
		super(TYPE_NAME);
	}
	public void setRenderingID(String id){
		_renderingID=id;
	}
	public String getRenderingID(){
		return _renderingID;
	}
	public String getDatasetType(){
		return _datasetType;
	}
	public void setDatasetType(String type){
		_datasetType=type;
	}
	public String[] getCategories() {
		return _categories;
	}
	public void setCategories(String[] categories) {
		this._categories = categories;
	}
	public String[] getSeriesNames() {
		return _seriesNames;
	}

	public void setSeriesNames(String[] seriesNames) {
		this._seriesNames = seriesNames;
	}
	
	public Map getSeriesContext(String seriesName){
		return (Map)_seriesContextMap.get(seriesName);
	}

	public void setSeriesContext(String seriesName, Map context){
		_seriesContextMap.put(seriesName, context);
	}


	public List getSeriesOperationList(String seriesName) {
		return  (List)_seriesOperationListMap.get(seriesName);
	}

	public void setSeriesOperationList(String seriesName, List operationList) {
		_seriesOperationListMap.put(seriesName, operationList);
	}
	
	public double[][] getValues() {
		return _values;
	}
	public void setValues(double[][] values) {
		this._values = values;
	}
	public void setXYValues(double[][][] xyvalues)
	{
		_xyvalues=xyvalues;
	}
	public double[][][] getXYValues()
	{
		return _xyvalues;
	}
	public Integer[][] getStartValues() {
		return _startValues;
	}

	public void setStartValues(Integer[][] values) {
		this._startValues =values;
	}
	public Integer[][] getEndValues() {
		return _endValues;
	}

	public void setEndValues(Integer[][] values) {
		this._endValues =values;
	}
	public void setTime(long[] time)
	{
		_time=time;
	}
	public long[] getTime()
	{
		return _time;
	}
	public void setSeriesMetadata(Serializable seriesMetadata)
	{
		_seriesMetadata=seriesMetadata;
	}
	public Serializable getSeriesMetadata()
	{
		return _seriesMetadata;
	}

	public void clearAllHiddenSeries() {
		hiddenSeries.clear();
	}	

	/**
	 * Hiding an index that is already hidden replaces the stored name, and the hidden count does
	 * not grow.
	 */
	public void hideSeries(int seriesIndex, String seriesName) {
		hiddenSeries.put(new Integer(seriesIndex), seriesName);
	}

	public void unhideSeries(int index) {
		hiddenSeries.remove(new Integer(index));
	}	

	public boolean isHiding(int index) {
		if(hiddenSeries.containsKey(new Integer(index))) {
			return true;
		}
		return false;
	}	

	public int getHiddenCount() {
		return hiddenSeries.size();
	}	
	
	
	/**
	 * Order follows Hashtable key enumeration, which is unspecified. isHiddenRow only tests
	 * membership, so the order does not matter there.
	 */
	public int[] getHiddenIndexes() {
		
		int[] hiddenIdxes = new int[hiddenSeries.size()];
		int count=0;
		Enumeration keys = hiddenSeries.keys();
		while(keys!=null && keys.hasMoreElements()){
			Integer i = (Integer)keys.nextElement();
			hiddenIdxes[count++] = i.intValue();
		}
		
		return hiddenIdxes;
	}
	
	/**
	 * Linear membership test; a null array means no row is hidden.
	 */
	public boolean isHiddenRow(int[] idxes, int currRow) {

		for (int i=0;idxes!=null && i<idxes.length;i++) {
			int idx = idxes[i];
			if (idx == currRow) return true;
		}
		return false;
	}	

	

	
	
	
	/**
	 * Names are matched to hidden state by their position in the given array, and hidden positions
	 * get no operation list or context on the dataset. A name with no stored entry passes null to
	 * the dataset.
	 */
	protected void populateSeriesOperationList(ChartContext dataset, String[] seriesNames){
		
		for(int i=0;seriesNames!=null && i<seriesNames.length; i++) {
			
			String aSeriesName = seriesNames[i];
			boolean hiding = isHiding(i);
			if (!hiding){
				List aSeriesOpList = getSeriesOperationList(aSeriesName);
				Map aSeriesContext = getSeriesContext(aSeriesName);
				dataset.setSeriesOperationList(aSeriesName, aSeriesOpList);
				dataset.setSeriesContext(aSeriesName, aSeriesContext);
			}
		}
	}
	
	/**
	 * params is not read. Example: with since six seconds in the past, 6000 > 5000, so the result
	 * is true.
	 */
	public boolean hasExpired(Map params, Date since) {
		return ((System.currentTimeMillis()-since.getTime()) > _expiryDuration);
	}
	
	public String getProducerId()
	{
		return _producerID;
	}
	/**
	 * data and category are not used; a series index outside _seriesNames throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String generateLink(Object data, int series, Object category)
	{
		return _seriesNames[series];
	}
	/**
	 * _datasetType must be set before this call, because equals is invoked on it before any branch
	 * is chosen.
	 */
	public synchronized AbstractChartDataSet produceDataset(long scale, boolean xIsTimeAxis, boolean yIsTimeAxis) throws Exception
	{
		
		
		long conversionScale = scale;
		// Any scale of zero or below becomes 1, so values pass through unchanged and no division
		// by zero occurs. Example: scale 1000 turns 2500.0 into 2.5, while scale -1 keeps 2500.0.
		if (scale ==0 || scale==-1 || scale <0) {
			conversionScale = 1L;
		}
		
		ArrayList visibleSeries = new ArrayList();
		ArrayList seriesOpSet = new ArrayList();
		ArrayList visibleValues = new ArrayList();
		
		
		// Category: each visible series becomes one row of Doubles, with one entry per category,
		// read from _values[series][category].
		if(_datasetType.equals(CHART_DATASET_TYPE_CATEGORY))
		{
			
			for(int series=0; series< _seriesNames.length; series++) {

				boolean hiding = isHiding(series);
				if (!hiding) {
					visibleSeries.add(_seriesNames[series]);
					Object[] aSeriesValues = new Object[_categories.length];					
					for (int category=0; !hiding && category< _categories.length;category++){
						
						double value = _values[series][category];
						double scaledValue = value/(double)conversionScale;
						aSeriesValues[category] = new Double(scaledValue);
						
					}
					visibleValues.add(aSeriesValues);
				}
			}				
			
			// When every series is hidden, createArray and create2DArray return null rather than
			// empty arrays, and those nulls go straight into the dataset.
			Object[] visibleSeriesNames = (Object[])createArray(visibleSeries);
			Object[][] visSerieValues = (Object[][])create2DArray(visibleValues);
			
			CategoryChartDataSet barChartData = new CategoryChartDataSet(visibleSeriesNames, _categories, visSerieValues);
			
			// Passes the full name array so that name positions line up with the hidden-series
			// indexes.
			populateSeriesOperationList(barChartData, _seriesNames);
			return barChartData;
			
		}
		else if(_datasetType.equals(CHART_DATASET_TYPE_PIE))
		{
			
			// Pie: only row 0 of _values is used, one slice per category. Hiding index i removes
			// no slice; it only skips the operation list and context for category i.
			Double[] values = new Double[_categories.length];
			for(int category=0; category< _categories.length;category++){
				double value = _values[0][category];
				double scaledValue = value/(double)conversionScale;
				values[category] = new Double(scaledValue);	
			}
			
			PieChartDataSet ds = new PieChartDataSet(_categories, values);
			
			populateSeriesOperationList(ds, _categories);
			return ds;
		}
		else if(_datasetType.equals(CHART_DATASET_TYPE_XY)) {

			// XY: each point is {x, y} and only y is scaled. When the x axis is time, x is
			// truncated to a long and used as epoch milliseconds.
			for(int series=0; series< _seriesNames.length; series++) {
				String rowKey = _seriesNames[series];
				boolean hiding = isHiding(series);
				if (!hiding) {
					String seriesName = _seriesNames[series];
					visibleSeries.add(seriesName);
					
					Object[] aSeriesValues = new Object[_xyvalues[series].length];
					for (int row=0; _xyvalues!=null && row<_xyvalues[series].length; row++){ 
						double[] cellValue = _xyvalues[series][row];
						double x = cellValue[0];
						double y = cellValue[1];
						double scaledValue = y/(double)conversionScale;
						
						XYValue xyValue=null;
						if (xIsTimeAxis) {
							Date date = new Date((long)x);
							xyValue = new XYDateValue(date,new Double(scaledValue));
						} else {
							xyValue = new XYValue(new Double(x), new Double(scaledValue));
						}
						aSeriesValues[row] = xyValue;
					}
					visibleValues.add(aSeriesValues);
				}
			}
			
			Object[] visibleSeriesNames = (Object[])createArray(visibleSeries);
			Object[][] visSeriesValues = (Object[][])create2DArray(visibleValues);
			
			AbstractChartDataSet dataSet =null;
			// A time x axis yields a TimeSeriesChartDataSet of XYDateValue points; otherwise an
			// XYChartDataSet of XYValue points.
			if (xIsTimeAxis){ 
				dataSet = new TimeSeriesChartDataSet(visibleSeriesNames, visSeriesValues);
			}
			else {
				dataSet = new XYChartDataSet(visibleSeriesNames, visSeriesValues);
			}
			
			populateSeriesOperationList(dataSet, _seriesNames);
			return dataSet;
		}
		else if(_datasetType.equals(CHART_DATASET_TYPE_TIMESERIES))
		{

			// Time series: point j of every series takes its time from _time[j], so _time must be
			// at least as long as each series row.
			for(int series=0; series< _seriesNames.length; series++) {
				String rowKey = _seriesNames[series];
				boolean hiding = isHiding(series);
				if (!hiding) {
					Object aSeriesName = _seriesNames[series];
					visibleSeries.add(aSeriesName);
					
					Object[] aSeriesValues = new Object[_values[series].length];
					for (int j=0; j<_values[series].length; j++){ 
						double value = _values[series][j];
						double scaledValue = value/(double)conversionScale;
						Date date = new Date(_time[j]);
						XYDateValue xyDateValue = new XYDateValue(date,new Double(scaledValue));
						aSeriesValues[j] = xyDateValue;
					}
					visibleValues.add(aSeriesValues);
				}
			}
			
			Object[] visibleSeriesNames = (Object[])createArray(visibleSeries);
			Object[][] visSeriesValues = (Object[][])create2DArray(visibleValues);
			
			TimeSeriesChartDataSet timeSeriesDataSet = new TimeSeriesChartDataSet(visibleSeriesNames, visSeriesValues);
			
			populateSeriesOperationList(timeSeriesDataSet, _seriesNames);
			return timeSeriesDataSet;

		}
		else if(_datasetType.equals(CHART_DATASET_TYPE_INTERVAL))
		{
			
			// Interval: the start and end grids are copied without hidden rows, and each Integer
			// is divided by the scale with truncation. Example: 2500 with scale 1000 gives 2.
			int hiddenCount = getHiddenCount();
			int[] hiddenIndexes = getHiddenIndexes();
			
			Integer[][] scaledStartValues = null;
			// The grid stays null when the array or its first row is null.
			if(_startValues!=null && _startValues[0]!=null) {
				
				// Has one row fewer per hidden index, and its column count is taken from row 0.
				scaledStartValues = new Integer[_startValues.length-hiddenCount][_startValues[0].length];
				// hidden rows are skipped, so visible rows are packed together
				int visibleRow = 0;
				for (int i=0;i<_startValues.length;i++) {
					boolean hiddenRow = isHiddenRow(hiddenIndexes, i);
					if (!hiddenRow) {
						Integer[] aRow = _startValues[i];
						for(int j=0;j<aRow.length;j++) {
							Integer value = aRow[j];
							Integer scaledValue = new Integer((int) (value.intValue()/conversionScale));
							scaledStartValues[visibleRow][j] = scaledValue;						
						}
						visibleRow++;
					}
				}
			}
			
			Integer[][] scaledEndValues = null;
			if(_endValues!=null && _endValues[0]!=null) {
				
				scaledEndValues = new Integer[_endValues.length-hiddenCount][_endValues[0].length];
				int visibleRow = 0;
				for (int i=0;i<_endValues.length;i++) {
					boolean hiddenRow = isHiddenRow(hiddenIndexes, i);
					if (!hiddenRow) {
						Integer[] aRow = _endValues[i];
						for(int j=0;j<aRow.length;j++) {
							Integer value = aRow[j];
							Integer scaledValue = new Integer((int) (value.intValue()/conversionScale));
							scaledEndValues[visibleRow][j] = scaledValue;						
						}
						visibleRow++;
					}
				}
			}
			
			
			// Series names are filtered separately, using the same hidden indexes as the rows
			// above.
			for(int i=0; i< _seriesNames.length; i++) {
				
				boolean hiding = isHiding(i);
				if (!hiding){
					visibleSeries.add(_seriesNames[i]);
				}	
			}
			Object[] visibleSeriesNames = (Object[])createArray(visibleSeries);
			IntervalCategoryChartDataSet ds = new IntervalCategoryChartDataSet(visibleSeriesNames, _categories, scaledStartValues, scaledEndValues);
			
			populateSeriesOperationList(ds,  _seriesNames);
			
			return ds;
		}
				
		// Reached for every type without a branch, including the declared HighLow, Wind and Signal
		// constants.
		throw new Exception("Unknown chart dataset type \""+_datasetType+"\".");
	}
	/**
	 * Copies the list into an Object[] of the same size, and yields null when the list is null or
	 * empty.
	 */
	private Object createArray(ArrayList data) {
		
		Object[] array=null;
		for (int i=0; data!=null && i<data.size(); i++) {
			if (array==null) array= new Object[data.size()];
			array[i] = data.get(i);
		}
		
		return array;
	}	
	
	/**
	 * Works like createArray, but each element must itself be an Object[], or a ClassCastException
	 * is thrown.
	 */
	private Object create2DArray(ArrayList data) {
		
		Object[][] array=null;
		for (int i=0; data!=null && i<data.size(); i++) {
			if (array==null) array = new Object[data.size()][];
			array[i] = (Object[]) data.get(i);
		}
		return array;
	}
}
