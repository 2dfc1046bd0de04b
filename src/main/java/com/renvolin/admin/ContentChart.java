/*
 * Holds one chart's full configuration as a mutable bean: the chart type string, title, pixel
 * size, axis labels and definitions, the dataset, threshold and extra-data indices, pie and bar
 * options, and colour, symbol and line-style settings, both as single strings and as per-series
 * arrays. Each accessor only stores or returns a field, with no validation and no derived state.
 * Type, title and legend have getters but no setters, so only the five-argument constructor sets
 * them, and they stay null after the no-argument one. The view context, operation list and
 * selected object come from ContentViewElement.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.Map;

/*** 
* <code>ContentChart</code> extends total chart configuration to include
* data.  Layout and ChartData are on this object.
*/

public class ContentChart extends ContentViewElement implements Serializable
{

    /**
     * Values for the chart type given to the five-argument constructor; nothing in this class
     * checks that the stored type is one of them.
     */
    public static final String CHART_TYPE_LINE             = "line";
    public static final String CHART_TYPE_TIMESERIES       = "timeseries";
    public static final String CHART_TYPE_HORIZONTAL_BAR   = "horizontalbar";
    public static final String CHART_TYPE_VERTICAL_BAR     = "verticalbar";
    public static final String CHART_TYPE_SCATTER_PLOT     = "scatter";
    public static final String CHART_TYPE_PIE              = "pie";
    public static final String CHART_TYPE_HISTOGRAM        = "histogram";
    
    /**
     * The -1 sentinel starts the violation, cautionary and extra-data index fields below, so a
     * chart whose index setters were never called reports -1 rather than 0.
     */
    public static final int    VIOLATION_LEVEL_UNDEF = -1;
    public static final int    CAUTIONARY_LEVEL_UNDEF = -1;
    public static final int    EXTRA_DATA_UNDEF = -1;

    /**
     * Symbol names; setSymbols and setSeriesSymbols store any string without checking it against
     * this list.
     */
    public static final String SYMBOL_SQUARE    = "square";
    public static final String SYMBOL_CIRCLE    = "circle";
    public static final String SYMBOL_TRIANGLE  = "triangle";
    public static final String SYMBOL_DIAMOND   = "diamond";
    public static final String SYMBOL_RECTANGLE = "rectangle";
    public static final String SYMBOL_ELLIPSE   = "ellipse";  
    public static final String SYMBOL_TRIANGLE2 = "triangle2";
    public static final String SYMBOL_TRIANGLE3 = "triangle3";
    public static final String SYMBOL_TRIANGLE4 = "triangle4";
    public static final String SYMBOL_RECTANGLE2 = "rectangle2";

    /**
     * Line style names; setLineStyles and setSeriesLineStyles likewise accept any string.
     */
    public static final String LINESTYLE_SOLID  = "solid";
    public static final String LINESTYLE_DASH   = "dash";
    public static final String LINESTYLE_DASH2  = "dash2";
    
    public static final String CHART_SERIES_KEY = "$SeriesKey"; 
    
    private String  _type;
    private String  _title;
    private String  _xLabel;
    private String  _yLabel;
    private ChartMetadataSet _chartDataset;
    private int     _width;
    private int     _height;
    private long    _scale;      // vertical axis
    private long    _rangeInterval;
    private int     _id;  
    private String  _dataID;
    private String  _legend;  
    /**
     * Fields with suffix 1 back the High accessors and fields with suffix 2 back the Low
     * accessors, so getViolationHighIndex returns _violationIndex1 and getViolationLowIndex
     * returns _violationIndex2; all four start at -1.
     */
    private int     _violationIndex1 = VIOLATION_LEVEL_UNDEF;
    private int     _cautionaryIndex1 = CAUTIONARY_LEVEL_UNDEF;
     private int     _violationIndex2 = VIOLATION_LEVEL_UNDEF;
    private int     _cautionaryIndex2 = CAUTIONARY_LEVEL_UNDEF;
    private int     _extraDataIndex = EXTRA_DATA_UNDEF;
    private AxisDef _xAxis;
    private AxisDef _yAxis;
    private int     _leftMargin;
    private int     _barWidth;
    private String  _valuePosition;
    private double  _startAngle;
    private String  _explodedSlices;
    private boolean _showSymbols;
    private boolean _showPercent;
    private String  _colors;
    private String  _symbols;
    private String  _lineStyles;
    /**
     * A raw Map with no type parameters; setMetadata keeps the caller's map itself, so later
     * changes made by the caller show through getMetadata.
     */
    private Map     _metadataMap;
    private String  _noDataMessage;
    private int     _nDataColumns;
    /**
     * Per-series arrays kept alongside the single _colors, _symbols and _lineStyles strings; the
     * setters store the caller's array reference, so the caller and this chart share one array.
     */
    private String [] _seriesColors;
    private String [] _seriesSymbols;
    private String [] _seriesLineStyles;
    
    private String  _groupID;
    
    
    public ContentChart()
    {
    }


    /**
     * The only place type, title and legend are set; width and height can still be replaced later
     * through setWidth and setHeight.
     */
    public ContentChart(String type, String title, int width, int height, String legend)
    {
        _type=type;
        _title=title;
        _width=width;
        _height=height;
        _legend = legend;
    }
    
    
    public String getGroupID()
    {
        return _groupID;
    }
    
    
    public void setGroupID(String groupID)
    {
        _groupID = groupID;
    }
    /**
     * Truncation modes for longStringTruncationType; the setter accepts any int, so a value other
     * than 1, 2 or 3 is stored as given.
     */
    public static final int LEADING = 1;
	public static final int TRAILING = 2;
	public static final int NONE = 3;
	
	/**
	 * Defaults are no truncation (NONE) and a display length of -1 until setDisplayCharacterLength
	 * is called.
	 */
	protected int longStringTruncationType = NONE;
	protected int displayCharacterLength = -1;    
    
    /**
     * @return one of LEADING, TRAILING, NONE
     */
    public int getLongStringTruncationType() {
    
    	return longStringTruncationType;
    }

	/**
	 * @param longStringTruncationType one of LEADING, TRAILING, NONE
	 */
	public void setLongStringTruncationType(int longStringTruncationType) {
    
    	this.longStringTruncationType = longStringTruncationType;
    }

	public int getDisplayCharacterLength() {
    
    	return displayCharacterLength;
    }

	public void setDisplayCharacterLength(int displayCharacterLength) {
    
    	this.displayCharacterLength = displayCharacterLength;
    }	
    
	public void setJFreeChartDataset (ChartMetadataSet chartDataSet)
    {
        _chartDataset = chartDataSet;
    }
   
    public ChartMetadataSet getJFreeChartDataset ()
    {
        return _chartDataset;
    }
    
    public void setWidth(int width)
    {
    	_width = width;
    }
    
    public void setHeight(int height)
    {
    	_height  = height;
    }
    
    /**
     * The column count is only stored; nothing in this class compares it with the dataset or with
     * the lengths of the series arrays.
     */
    public void setDataColumnCount(int nDataColumns) 
    {
        _nDataColumns = nDataColumns;
    }
         
    public int getWidth()
    {
        return _width;
    }
    
    public int getHeight()
    {
        return _height;
    }
    
    public int getDataColumnCount() 
    {
        return _nDataColumns;
    }
         
    /**
     * Scale and range interval are plain longs with no range check, so zero or negative values are
     * kept as given.
     */
    public void setScale(long scale)
    {
        _scale = scale;
    }
    
    public long getScale()
    {
        return _scale;
    }
    
    public void setRangeInterval(long rangeInterval)
    {
        _rangeInterval = rangeInterval;
    }
    
    public long getRangeInterval()
    {
        return _rangeInterval;
    }
    
    public String getType()
    {
        return _type;
    }
    
    public String getTitle()
    {
        return _title;
    }
 
    public void setXLabel(String xLabel)
    {
        _xLabel = xLabel;
    }
 
    public String getXLabel()
    {
        return _xLabel;
    }
   
    public void setYLabel(String yLabel)
    {
        _yLabel = yLabel;
    }
 
     public String getYLabel()
    {
        return _yLabel;
    }
     
    public void setContentChartID(int id)
    {
        _id = id;
    }
    
     public int getContentChartID()
    {
        return _id;
    }
    
    public String getLegend()
    {
        return _legend;
    }
  
    /**
     * Returns -1 (VIOLATION_LEVEL_UNDEF) until setViolationHighIndex has run; the other three
     * index getters behave the same way with their own sentinels.
     */
    public int getViolationHighIndex()
    {
    	return _violationIndex1;
    }
    
    public void setViolationHighIndex(int violationIndex)
    {
        _violationIndex1 = violationIndex ;
    }
    
    public int getViolationLowIndex()
    {
    	return _violationIndex2;
    }
    
    public void setViolationLowIndex(int violationIndex)
    {
        _violationIndex2 = violationIndex ;
    }
    
    public int getCautionaryHighIndex()
    {
    	return _cautionaryIndex1;
    }
    
    public void setCautionaryHighIndex(int cautionaryIndex)
    {
        _cautionaryIndex1 = cautionaryIndex ;
    }
    
    public int getCautionaryLowIndex()
    {
    	return _cautionaryIndex2;
    }
    
    public void setCautionaryLowIndex(int cautionaryIndex)
    {
        _cautionaryIndex2 = cautionaryIndex ;
    }
    
    public int getExtraDataIndex()
    {
    	return _extraDataIndex;
    }
    
    public void setExtraDataIndex(int extraDataIndex)
    {
        _extraDataIndex = extraDataIndex ;
    }
    
    public void setXAxis(AxisDef axis)
    {
        _xAxis = axis;
    }
    
     public void setYAxis(AxisDef axis)
    {
        _yAxis = axis;
    }
     
     public void setLeftMargin(int leftMargin)
     {
         _leftMargin = leftMargin;
     }
     
     public void setValuePosition(String value)
     {
         _valuePosition = value;
     }
     
    /**
     * Stored as a double with no normalisation, so 450 stays 450 rather than becoming 90.
     */
    public void setStartAngle(double startAngle)
    {
        _startAngle = startAngle;
    }
     
    /**
     * Kept as one unparsed String; this class does not split it into slices.
     */
    public void setExplodedSlices(String explodedSlices)
    {
        _explodedSlices = explodedSlices;
    }
    
    public void setShowSymbols(boolean showSymbols)
    {
        _showSymbols = showSymbols;
    }
    
    /**
     * Colors, symbols and line styles are held as single unparsed strings; this class does not
     * split them, and the per-series arrays are set separately through their own setters.
     */
    public void setColors(String colors)
    {
        _colors = colors;
    }
    
    public void setSymbols(String symbols)
    {
        _symbols = symbols;
    }
    
    public void setLineStyles(String lineStyles)
    {
        _lineStyles = lineStyles;
    }
    
    public void setBarWidth(int width)
    {
        _barWidth = width;
    }
    
    public AxisDef getXAxis()
    {
        return _xAxis;
    }
    
    public AxisDef getYAxis()
    {
        return _yAxis;
    }
     
     public int getLeftMargin()
     {
         return _leftMargin;
     }
     
     public String getValuePosition()
     {
         return _valuePosition;
     }
     
    public double getStartAngle()
    {
        return _startAngle;
    }
     
    public String getExplodedSlices()
    {
        return _explodedSlices;
    }
    
    public boolean isShowSymbols()
    {
        return _showSymbols;
    }
    
    public String getColors()
    {
        return _colors;
    }
    
    public String getSymbols()
    {
        return _symbols;
    }
    
    public String getLineStyles()
    {
        return _lineStyles;
    }
    
    public int getBarWidth()
    {
        return _barWidth;
    }
    
    public void setMetadata(Map metadata)
    {
        _metadataMap = metadata;
    }
    
    public Map getMetadata()
    {
        return _metadataMap;
    }
    
    public void setShowPercent(boolean b)
    {
        _showPercent = b;
    }
    
    public boolean isShowPercent()
    {
        return _showPercent;
    }
    
    /**
     * Null until setNoDataMessage is called.
     */
    public String getNoDataMessage()
    {
        return _noDataMessage;
    }
    

    public void setNoDataMessage(String noDataMessage)
    {
        _noDataMessage = noDataMessage;
    }
    
    
    public String[] getSeriesColors()
    {
        return _seriesColors;
    }
    
    
    public void setSeriesColors(String[] seriesColors)
    {
        _seriesColors = seriesColors;
    }
    
    
    public String[] getSeriesLineStyles()
    {
        return _seriesLineStyles;
    }
    
    
    public void setSeriesLineStyles(String[] seriesLineStyles)
    {
        _seriesLineStyles = seriesLineStyles;
    }
    
    
    public String[] getSeriesSymbols()
    {
        return _seriesSymbols;
    }
    
    
    public void setSeriesSymbols(String[] seriesSymbols)
    {
        _seriesSymbols = seriesSymbols;
    }
}
