/*
 * Holds the settings of a chart cell as plain fields filled one at a time through setters, since
 * no constructor takes values, so every field starts at null, 0, 0.0 or false until its setter
 * runs. Getters derive nothing: each returns exactly what its setter stored, with no trimming,
 * defaults or range checks. Lists, maps, arrays and axis definitions are kept by reference in both
 * directions, and clone gives a second definition that shares them.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.AxisDef;

import java.util.List;
import java.util.Map;

/**
 * Definition of a chart cell (&lt;chart&gt;): its type (bar, line, pie, scatter...), the query
 * that gives its rows, the columns and keys it draws, and its look. ContentChartProcessor turns it
 * into a ContentChart.
 */
public class ContentChartDef extends ContentViewElementDef implements Cloneable {

  /**
   * The chart type, like every String field here, is kept as given; nothing here checks it against
   * the known chart types or normalises its case.
   */
  private String _contentChartType;
  private String _title;
  private int _width;
  private int _height;
  private String _legend;
  private String _queryName;
  /**
   * Scale and range interval are longs that read 0 when the definition never set them, so a reader
   * cannot tell that case apart from an explicit 0.
   */
  private long _scale;
  private long _rangeInterval;
  private AxisDef _xAxis;
  private AxisDef _yAxis;
  private int _leftMargin;
  private int _barWidth;
  private String _valuePosition;
  /**
   * The start angle defaults to 0.0 and no range is enforced, so negative values or values above a
   * full turn are stored as they are.
   */
  private double _startAngle;
  private String _explodedSlices;
  /**
   * Both booleans default to false when their setters are never called.
   */
  private boolean _showSymbols;
  private String _colors;
  private String _symbols;
  private String _lineStyles;
  private boolean _showPercent;
  /**
   * The metadata map is the caller's own object, so edits made through getMetadata show up in this
   * definition and in any clone of it.
   */
  private Map _metadata;
  private String _groupID;
  private String _noDataMessage;
  private String _noDataMessage2;
  private String _xLabel;
  private String _yLabel;
  /**
   * These lists are stored as passed, so their order and any duplicates are kept exactly as the
   * caller built them.
   */
  private List _aggregationKeys;
  private String _staticLegend;
  private List _legendOperationList;
  private String _extraData;
  private String _extraDataLabel;
  private String _extraDataContextName;
  private List _dataColumns;
  private List _dataColumnPostfixes;
  private String _SLOAbstractType;
  private String _series;
  /**
   * The maximum entry count defaults to 0 and is not checked, so a negative value is stored as
   * given.
   */
  private int _maxEntries;
  private String _sortOrder;
  private List _keyColumns;
  /**
   * Columns and column labels are separate arrays with no check that their lengths match; writing
   * into the array returned by getColumns changes this definition.
   */
  private String[] _columns;
  private String[] _columnLabels;

  /**
   * Returns a new definition with the same field values, so one parsed chart definition can be
   * copied and then adjusted through setters.
   */
  public Object clone() {
    try {
      // When this reaches Object.clone, each field is copied by reference: the copy shares the
      // lists, maps, arrays and AxisDef objects, so change those in place only when both copies
      // should see it, otherwise give the copy new ones through setters.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // Wrapping the checked exception keeps clone free of a throws clause, so callers need no try
      // block around it.
      throw new RuntimeException(e);
    }
  }

  public String getContentChartType() { return _contentChartType; }
  public void setContentChartType(String contentChartType) { _contentChartType = contentChartType; }
  public String getTitle() { return _title; }
  public void setTitle(String title) { _title = title; }
  public int getWidth() { return _width; }
  public void setWidth(int width) { _width = width; }
  public int getHeight() { return _height; }
  public void setHeight(int height) { _height = height; }
  public String getLegend() { return _legend; }
  public void setLegend(String legend) { _legend = legend; }
  public String getQueryName() { return _queryName; }
  public void setQueryName(String queryName) { _queryName = queryName; }
  public long getScale() { return _scale; }
  public void setScale(long scale) { _scale = scale; }
  public long getRangeInterval() { return _rangeInterval; }
  public void setRangeInterval(long rangeInterval) { _rangeInterval = rangeInterval; }
  /**
   * The axis definitions are held by reference, so a clone and its original share the same AxisDef
   * objects.
   */
  public AxisDef getXAxis() { return _xAxis; }
  public void setXAxis(AxisDef xAxis) { _xAxis = xAxis; }
  public AxisDef getYAxis() { return _yAxis; }
  public void setYAxis(AxisDef yAxis) { _yAxis = yAxis; }
  public int getLeftMargin() { return _leftMargin; }
  public void setLeftMargin(int leftMargin) { _leftMargin = leftMargin; }
  public int getBarWidth() { return _barWidth; }
  public void setBarWidth(int barWidth) { _barWidth = barWidth; }
  public String getValuePosition() { return _valuePosition; }
  public void setValuePosition(String valuePosition) { _valuePosition = valuePosition; }
  public double getStartAngle() { return _startAngle; }
  public void setStartAngle(double startAngle) { _startAngle = startAngle; }
  public String getExplodedSlices() { return _explodedSlices; }
  public void setExplodedSlices(String explodedSlices) { _explodedSlices = explodedSlices; }
  public boolean isShowSymbols() { return _showSymbols; }
  public void setShowSymbols(boolean showSymbols) { _showSymbols = showSymbols; }
  public String getColors() { return _colors; }
  public void setColors(String colors) { _colors = colors; }
  public String getSymbols() { return _symbols; }
  public void setSymbols(String symbols) { _symbols = symbols; }
  public String getLineStyles() { return _lineStyles; }
  public void setLineStyles(String lineStyles) { _lineStyles = lineStyles; }
  public boolean isShowPercent() { return _showPercent; }
  public void setShowPercent(boolean showPercent) { _showPercent = showPercent; }
  public Map getMetadata() { return _metadata; }
  public void setMetadata(Map metadata) { _metadata = metadata; }
  public String getGroupID() { return _groupID; }
  public void setGroupID(String groupID) { _groupID = groupID; }
  public String getNoDataMessage() { return _noDataMessage; }
  public void setNoDataMessage(String noDataMessage) { _noDataMessage = noDataMessage; }
  public String getNoDataMessage2() { return _noDataMessage2; }
  public void setNoDataMessage2(String noDataMessage2) { _noDataMessage2 = noDataMessage2; }
  public String getXLabel() { return _xLabel; }
  public void setXLabel(String xLabel) { _xLabel = xLabel; }
  public String getYLabel() { return _yLabel; }
  public void setYLabel(String yLabel) { _yLabel = yLabel; }
  public List getAggregationKeys() { return _aggregationKeys; }
  public void setAggregationKeys(List aggregationKeys) { _aggregationKeys = aggregationKeys; }
  public String getStaticLegend() { return _staticLegend; }
  public void setStaticLegend(String staticLegend) { _staticLegend = staticLegend; }
  public List getLegendOperationList() { return _legendOperationList; }
  public void setLegendOperationList(List legendOperationList) { _legendOperationList = legendOperationList; }
  public String getExtraData() { return _extraData; }
  public void setExtraData(String extraData) { _extraData = extraData; }
  public String getExtraDataLabel() { return _extraDataLabel; }
  public void setExtraDataLabel(String extraDataLabel) { _extraDataLabel = extraDataLabel; }
  public String getExtraDataContextName() { return _extraDataContextName; }
  public void setExtraDataContextName(String extraDataContextName) { _extraDataContextName = extraDataContextName; }
  public List getDataColumns() { return _dataColumns; }
  public void setDataColumns(List dataColumns) { _dataColumns = dataColumns; }
  public List getDataColumnPostfixes() { return _dataColumnPostfixes; }
  public void setDataColumnPostfixes(List dataColumnPostfixes) { _dataColumnPostfixes = dataColumnPostfixes; }
  public String getSLOAbstractType() { return _SLOAbstractType; }
  public void setSLOAbstractType(String SLOAbstractType) { _SLOAbstractType = SLOAbstractType; }
  public String getSeries() { return _series; }
  public void setSeries(String series) { _series = series; }
  public int getMaxEntries() { return _maxEntries; }
  public void setMaxEntries(int maxEntries) { _maxEntries = maxEntries; }
  public String getSortOrder() { return _sortOrder; }
  public void setSortOrder(String sortOrder) { _sortOrder = sortOrder; }
  public List getKeyColumns() { return _keyColumns; }
  public void setKeyColumns(List keyColumns) { _keyColumns = keyColumns; }
  public String[] getColumns() { return _columns; }
  public void setColumns(String[] columns) { _columns = columns; }
  public String[] getColumnLabels() { return _columnLabels; }
  public void setColumnLabels(String[] columnLabels) { _columnLabels = columnLabels; }
}
