/*
 * Builds chart elements for a content view. createElement chooses or builds a query for the chart
 * definition, runs it, and passes the result rows to populateChartData, which turns them into a
 * ContentChart that holds a ChartMetadataSet dataset. populateChartData branches on the
 * definition's chart type string: scatter and line, timeseries, vertical and horizontal bar,
 * histogram, and pie. Each branch builds series names, values and per-series context maps as
 * parallel arrays whose indexes must match. Time series charts can also carry flat threshold lines
 * from violation and cautionary SLOs and an extra data line from the view context, placed after
 * the data series. Values are converted to the chart's axis unit with a scale taken from the first
 * result column's unit, and a null return means no chart is produced.
 */
package com.renvolin.uiprovider.element;

import com.renvolin.admin.AxisDef;
import com.renvolin.admin.ChartMetadataSet;
import com.renvolin.admin.ContentChart;
import com.renvolin.admin.ContentViewElement;
import com.renvolin.admin.MetricUnit;
import com.renvolin.admin.ViewContext;
import com.renvolin.analytics.StringArrayKey;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.QueryTimeContext;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.slo.SLOMetaData;
import com.renvolin.uiprovider.AbstractQueryDef;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ChartUtil;
import com.renvolin.uiprovider.ContentCellDef;
import com.renvolin.uiprovider.ContentChartDef;
import com.renvolin.uiprovider.ContentViewElementDef;
import com.renvolin.uiprovider.CustomChartDef;
import com.renvolin.uiprovider.CustomQuery;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.Query;
import com.renvolin.uiprovider.QueryDef;
import com.renvolin.uiprovider.ResultDataHelper;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.uiprovider.UnitManager;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Element for displaying charts.
 *
 */
public class ContentChartProcessor extends AbstractElementProcessor {
  private static final String LOG_TAG = "ContentChartProcessor";

  /**
   * Default label name for "Other" in pie charts.
   */
  protected static final String DEFAULT_OTHER_CATEGORY = "Other";

  /**
   * If true, data in a chart is scaled if it is aggregated over the time range and not
   * down sampled. Default is false.
   */
  protected boolean _scaleGraphData = PropertyFile.getBoolean("UIProvider.ScaleGraphData", false);


  public ContentChartProcessor() {
  }

  /**
   * Resolves the definition, runs its query and converts the result into a ContentChart. It
   * returns null when no query can be built or no ResultData comes back, and it passes on any null
   * from populateChartData. SLO threshold lines are requested on this path because includeSLO is
   * passed as true.
   */
  public ContentViewElement createElement(UIProviderManager manager,
                                          String contentViewName,
                                          ContentCellDef cellDef,
                                          ContentViewElementDef elementDef,
                                          ViewContext viewContext,
                                          BaseFormPlugin plugin) {
    ContentChartDef contentChartDef = (ContentChartDef) elementDef;
    // A plugin may substitute its own definition, and every later step, including the query name
    // lookup, uses the one it returns.
    if (plugin != null) {
      contentChartDef = plugin.processChart(cellDef, contentChartDef);
    }

    Query query = null;

    // a user's chart names no query: it reads its own metrics
    if (contentChartDef instanceof CustomChartDef && contentChartDef.getQueryName() == null) {
      query = new GenericQuery(((CustomChartDef) contentChartDef).createQueryDef(), viewContext.getTimeContext(),
          viewContext.getContextMap());
    } else if (plugin != null) {
      // With a plugin present, query creation is delegated to it by name only; the view's time
      // context and context map are not passed, unlike the metadata path below.
      query = plugin.createQueryInstance(contentChartDef.getQueryName());
    } else {
      query = manager.getUIMetaData().createQueryInstance(
          contentChartDef.getQueryName(), viewContext.getTimeContext(), viewContext.getContextMap());
    }

    if (query != null) {
      // keyIDs is handed to the query as a new empty list, and nothing in this method reads it
      // afterwards.
      List keyIDs = new ArrayList();
      List analyses = null;
      boolean hasAnalysis = false;
      ResultData resultData = null;
      // Only a GenericQuery reports analyses. When it has any, hasAnalysis stops populateChartData
      // from reading column units, so no unit conversion takes place. A CustomQuery never sets
      // hasAnalysis, and any other Query subtype leaves resultData null, so the method returns
      // null.
      if (query instanceof GenericQuery) {
        resultData = ((GenericQuery) query).executeMetricQuery(keyIDs, null);
        analyses = ((QueryDef) query.getQueryDef()).getAnalyses();
        hasAnalysis = analyses != null && analyses.size() > 0;
      } else if (query instanceof CustomQuery) {
        resultData = ((CustomQuery) query).executeCustomQuery(keyIDs, null);
      }

      if (resultData == null) {
        return null;
      }

      ContentChart contentChart =
          populateChartData(manager,
                            viewContext,
                            contentChartDef,
                            resultData,
                            query.getQueryDef(),
                            hasAnalysis,
                            true);

      ChartUtil.setChartProperties(contentChart);

      return contentChart;
    } else {
      // Reached only when neither the custom definition, the plugin nor the metadata produced a
      // query; the chart is skipped and the view name is logged.
      Log.err.msg(LOG_TAG, "No query defined for chart for ContentViewDef name:" +
                  contentViewName);
      return null;
    }
  }

  /**
   * Create ContentChart holding the attribute from the supplied ContentChartDef.
   *
   * @param contentChartDef ContentChartDef
   * @return ContentChart
   */
  protected ContentChart createContentChart(ContentChartDef contentChartDef) {
    // Copies the definition's layout and styling settings onto a new chart. Title and legend pass
    // through UIMetadata.getString, and the other values are set as the definition returns them.
    // Series data, axis labels and no-data messages are added later by populateChartData.
    ContentChart contentChart = new ContentChart(contentChartDef.getContentChartType(),
                                                 UIMetadata.getString(contentChartDef.getTitle()),
                                                 contentChartDef.getWidth(),
                                                 contentChartDef.getHeight(),
                                                 UIMetadata.getString(contentChartDef.getLegend()));

    contentChart.setScale(contentChartDef.getScale());
    contentChart.setRangeInterval(contentChartDef.getRangeInterval());
    contentChart.setXAxis(contentChartDef.getXAxis());
    contentChart.setYAxis(contentChartDef.getYAxis());
    contentChart.setLeftMargin(contentChartDef.getLeftMargin());
    contentChart.setBarWidth(contentChartDef.getBarWidth());
    contentChart.setValuePosition(contentChartDef.getValuePosition());
    contentChart.setStartAngle(contentChartDef.getStartAngle());
    contentChart.setExplodedSlices(contentChartDef.getExplodedSlices());
    contentChart.setShowSymbols(contentChartDef.isShowSymbols());
    contentChart.setColors(contentChartDef.getColors());
    contentChart.setSymbols(contentChartDef.getSymbols());
    contentChart.setLineStyles(contentChartDef.getLineStyles());
    contentChart.setShowPercent(contentChartDef.isShowPercent());
    contentChart.setMetadata(contentChartDef.getMetadata());
    contentChart.setGroupID(contentChartDef.getGroupID());

    return contentChart;
  }

  /*
   * Populates a ChartDataset using the supplied ResultData.  The series,
   * categories, values, and operations are generated.
   */
  /**
   * Populate chart from the supplied query results and chart parameters.
   * @param manager UIProviderManager
   * @param viewContext ViewContext
   * @param contentChartDef ContentChartDef
   * @param resultData ResultData
   * @param queryDef AbstractQueryDef
   * @param hasAnalysis boolean
   * @param includeSLO boolean
   * @return ContentChart
   */
  protected ContentChart populateChartData(UIProviderManager manager,
                                           ViewContext viewContext,
                                           ContentChartDef contentChartDef,
                                           ResultData resultData,
                                           AbstractQueryDef queryDef,
                                           boolean hasAnalysis,
                                           boolean includeSLO) {
    // The time context supplies the start, end and slot count that the timeseries branch uses to
    // size its time axis and slot duration.
    QueryTimeContext queryTimeContext = resultData.getQueryTimeContext();
    String[] keyNames = resultData.getKeyColumnNames();
    String[] columnNames = resultData.getColumnNames();
    // units runs parallel to columnNames and holds each column's metadata as a MetricUnit. When
    // the query has analyses every entry stays null. Unit lookup, scale conversion and unit-based
    // y labels are all guarded by units[0] != null, so they are skipped in that case.
    MetricUnit[] units = new MetricUnit[columnNames.length];
    if (!hasAnalysis) {
      for (int i = 0; i < columnNames.length; i++) {
        String columnName = columnNames[i];
        units[i] = (MetricUnit) resultData.getColumnMetadata(columnName);
      }
    }

    // The column descriptor is used only by the timeseries branch, to find which columns use sum
    // aggregation when graph scaling is enabled.
    ColumnDescriptor cd = queryDef.getColumnDescriptor();

    ContentChart contentChart = createContentChart(contentChartDef);
    if (resultData == null) {
      if (contentChartDef.getNoDataMessage() != null) {
        contentChart.setNoDataMessage(UIMetadata.getString(contentChartDef.getNoDataMessage()));
      }
      return contentChart;
    }

    // An empty result still returns a chart, but one that carries only a message. The second
    // no-data message is used when the result reports that inserted aggregate rows were removed;
    // otherwise the ordinary one is used.
    if (resultData.rowCount() == 0) {
      if (resultData.isAggregateInsertedRowsRemoved()) {
        contentChart.setNoDataMessage(
            UIMetadata.getString(contentChartDef.getNoDataMessage2()));
      } else {
        contentChart.setNoDataMessage(
            UIMetadata.getString(contentChartDef.getNoDataMessage()));
      }
      return contentChart;
    }

    // The dataset is filled by exactly one of the type branches below and then attached to the
    // chart with setJFreeChartDataset.
    ChartMetadataSet chartDataset = new ChartMetadataSet();

    // The chart type string selects a branch, and each branch returns its own chart; an unknown
    // type logs an error and yields null. Scatter and line charts share the same XY dataset
    // construction.
    String contentChartType = contentChartDef.getContentChartType();
    if (contentChartType.equals("scatter") || contentChartType.equals("line")) {
      AxisDef xAxisDef = contentChartDef.getXAxis();
      AxisDef yAxisDef = contentChartDef.getYAxis();
      // Both axes must exist and name a data source; a definition without them fails with
      // IllegalStateException instead of producing an empty chart.
      if (xAxisDef == null || yAxisDef == null) {
        throw new IllegalStateException("xAxis and yAxis are required for scatter plot chart. "+
                                        "QueryName: " + contentChartDef.getQueryName());
      }

      String xDataSrc = xAxisDef.getDataSource();
      String yDataSrc = yAxisDef.getDataSource();
      if (xDataSrc == null || yDataSrc == null) {
        throw new IllegalStateException("DataSources for xAxis and yAxis are required for " +
                                        "scatter plot chart. QueryName: " + contentChartDef.getQueryName());
      }

      int xDataIdx = -1;
      int yDataIdx = -1;
      // Each axis source is looked up among the key columns first and among the data columns only
      // if not found there. A name present in both is therefore read from the row keys and parsed
      // with Double.parseDouble.
      int xKeyIdx = ResultDataHelper.indexOf(keyNames, xDataSrc);
      int yKeyIdx = ResultDataHelper.indexOf(keyNames, yDataSrc);
      if (xKeyIdx < 0) {
        xDataIdx = ResultDataHelper.indexOf(columnNames, xDataSrc);
      }
      if (yKeyIdx < 0) {
        yDataIdx = ResultDataHelper.indexOf(columnNames, yDataSrc);
      }
      if ((xKeyIdx < 0 && xDataIdx < 0) || (yKeyIdx < 0 && yDataIdx < 0)) {
        throw new IllegalStateException("DataSource for xAxis or yAxis can not be mapped to "+
                                        "ResultData column. QueryName: " + contentChartDef.getQueryName());
      }

      String xlabel = UIMetadata.getString(contentChartDef.getXLabel());
      String ylabel = UIMetadata.getString(contentChartDef.getYLabel());

      contentChart.setXLabel(xlabel);
      contentChart.setYLabel(ylabel);

      chartDataset.setDatasetType("XY");

      List xyColumns = new ArrayList();
      xyColumns.add(xDataSrc);
      xyColumns.add(yDataSrc);

      // keyCols decides how rows split into series. Explicit aggregation keys are used after the x
      // and y source names are removed from the list the definition returns, so an axis column
      // never splits series. Otherwise ResultDataHelper derives the key columns from the result
      // and is given the x and y names.
      String[] keyCols = null;
      List aggregationKeys = contentChartDef.getAggregationKeys();
      if (aggregationKeys != null) {
        aggregationKeys.removeAll(xyColumns);
        keyCols = new String[aggregationKeys.size()];
        keyCols = (String[]) aggregationKeys.toArray(keyCols);
      } else {
        keyCols = ResultDataHelper.getKeyColumns(resultData, xyColumns);
      }

      // groupBy maps each distinct combination of keyCols values to the row numbers that carry it,
      // and each entry becomes one series. Example: rows keyed host=a, a and b give two series, a
      // with two points and b with one.
      Map resultMap = ResultDataHelper.groupBy(resultData, keyCols);
      int nSeries = resultMap.size();
      String[] seriesNames = new String[nSeries];
      double[][][] values = new double[nSeries][][];
      Map[] contextMaps = new HashMap[nSeries];

      int i = 0;
      Iterator iter = resultMap.keySet().iterator();
      String staticLegend = UIMetadata.getString(contentChartDef.getStaticLegend());
      while (iter.hasNext()) {
        StringArrayKey key = (StringArrayKey) iter.next();
        // A group whose key holds no values takes the static legend when one is set; otherwise the
        // series is named by the key's string form.
        seriesNames[i] = key.getKeys().length == 0 && staticLegend != null ? staticLegend : key.toString();
        contextMaps[i] = new HashMap();
        List rowNumbers = (List) resultMap.get(key);
        int n = rowNumbers.size();
        // Each point is an x, y pair, and values[i][j] holds the j-th row of series i in the order
        // groupBy listed its row numbers.
        values[i] = new double[n][2];
        for (int j = 0; j < n; j++) {
          int row = ((Integer) rowNumbers.get(j)).intValue();
          String[] keys = resultData.getRowKeys(row);
          Cell[] cell = resultData.getRowData(row);
          if (xKeyIdx >= 0) {
            values[i][j][0] = Double.parseDouble(keys[xKeyIdx]);
          } else {
            values[i][j][0] = ResultDataHelper.toDouble(cell[xDataIdx]);
          }
          if (yKeyIdx >= 0) {
            values[i][j][1] = Double.parseDouble(keys[yKeyIdx]);
          } else {
            values[i][j][1] = ResultDataHelper.toDouble(cell[yDataIdx]);
          }

          // The context map collects every key column of every row in the group, so when a key
          // name has different values across rows, the last row's value is kept.
          for (int k = 0; k < keys.length; k++) {
            contextMaps[i].put(keyNames[k], keys[k]);
          }
        }
        i++;
      }

      chartDataset.setSeriesNames(seriesNames);
      chartDataset.setXYValues(values);

      // One legend operation list is built once and the same list object is set on every series.
      List opList = manager.createOperationList(contentChartDef.getLegendOperationList());
      for (i = 0; i < seriesNames.length; i++) {
        chartDataset.setSeriesContext(seriesNames[i], contextMaps[i]);
        chartDataset.setSeriesOperationList(seriesNames[i], opList);
      }

      contentChart.setJFreeChartDataset(chartDataset);
      contentChart.setOperationList(manager.createOperationList(
          contentChartDef.getOperationList()));
      contentChart.setViewContext(viewContext);

      return contentChart;
    } else if (contentChartType.equals("timeseries")) {
      // The extra data line is a single number read from a map stored inside the view context map,
      // under extraDataContextName or QUERY_CONTEXT by default. If the key, the map or a parsable
      // number is missing, extraData ends up null and no extra series is added.
      String extraDataKey = contentChartDef.getExtraData();
      String extraDataLabel = contentChartDef.getExtraDataLabel();
      String extraDataContextName = contentChartDef.getExtraDataContextName();
      if (extraDataContextName == null) {
        extraDataContextName = "QUERY_CONTEXT";
      }
      String extraData = null;
      double extraDataValue = 0;
      Map queryContext = viewContext.getQueryContext();
      Map context = (Map) viewContext.getContextMap().get(extraDataContextName);
      if (extraDataKey != null && context != null) {
        extraData = (String) context.get(extraDataKey);
        try {
          extraDataValue = Double.parseDouble(extraData);
        } catch (Exception ex) {
          extraData = null;
        }
      }

      // -1 marks a threshold as absent. Every later step that counts, names, indexes or fills
      // threshold series tests against this value.
      long violationLevel1 = -1;
      String violationLevelName1 = "Violation Level";

      long violationLevel2 = -1;
      String violationLevelName2 = "Violation Level";

      long cautionaryLevel1 = -1;
      String cautionaryLevelName1 = "Cautionary Level";

      long cautionaryLevel2 = -1;
      String cautionaryLevelName2 = "Cautionary Level";

      List dataColumnList = contentChartDef.getDataColumns();
      List postfixList = contentChartDef.getDataColumnPostfixes();
      int nDataColumns = dataColumnList != null && !dataColumnList.isEmpty() ?
          dataColumnList.size() : 0;
      // Only the first configured data column is passed to the SLO lookups, so the thresholds are
      // chosen for that column even when several columns are charted.
      String dataColumn = nDataColumns == 0 ? null : (String) dataColumnList.get(0);

      SLOMetaData violationSLO = includeSLO ? manager.getUIMetaData().getSLOMetaData("Violation",
          queryDef,
          queryContext,
          contentChartDef.getSLOAbstractType(),
          dataColumn
          ) : null;

      // A rising-edge SLO contributes its high threshold and a falling-edge SLO its low one. An
      // SLO with both triggers yields two lines, each named after the SLO with a High or Low
      // suffix.
      if (violationSLO != null) {
        if (violationSLO.isRisingEdgeTrigger()) {
          violationLevel1 = violationSLO.getThresholdHigh();
          violationLevelName1 = violationSLO.getDisplayName() + " - High";
        }

        if (violationSLO.isFallingEdgeTrigger()) {
          violationLevel2 = violationSLO.getThresholdLow();
          violationLevelName2 = violationSLO.getDisplayName() + " - Low";
        }
      }

      SLOMetaData cautionarySLO = includeSLO ? manager.getUIMetaData().getSLOMetaData("Cautionary",
          queryDef,
          queryContext,
          contentChartDef.getSLOAbstractType(),
          dataColumn
          ) : null;

      if (cautionarySLO != null) {

        if (cautionarySLO.isRisingEdgeTrigger()) {
          cautionaryLevel1 = cautionarySLO.getThresholdHigh();
          cautionaryLevelName1 = cautionarySLO.getDisplayName() + " - High";
        }

        if (cautionarySLO.isFallingEdgeTrigger()) {
          cautionaryLevel2 = cautionarySLO.getThresholdLow();
          cautionaryLevelName2 = cautionarySLO.getDisplayName() + " - Low";
        }
      }

      // Slot duration is the displayed interval divided by the slot count, truncated to whole
      // seconds. Example: a one-hour range is 3600 seconds, and over 60 slots each slot lasts 60
      // seconds. A zero slot count makes this integer division throw ArithmeticException.
      long displayIntervalMillis = queryTimeContext.getEndTimeMillis() -
          queryTimeContext.getStartTimeMillis();
      long displayIntervalSecs = displayIntervalMillis / 1000;
      int displaySlots = queryTimeContext.getTimeSlots();
      long slotDurationSecs = displayIntervalSecs / displaySlots;
      // With scaling enabled and no analyses, each column whose meta classes use sum aggregation
      // is rescaled in place inside resultData through scaleColumn, given 60 and the slot
      // duration, before any value is read below.
      if (_scaleGraphData && !hasAnalysis) {
        String[] names = cd.getColumnNames();
        for (int col = 0; col < names.length; col++) {
          String columnName = names[col];
          MetaClass[] metaClasses = cd.getMetasForColumn(columnName);
          if (metaClasses != null) {
            for (int j = 0; j < metaClasses.length; j++) {
              MetaClass mc = metaClasses[j];
              String aggMethod = mc.getAggregationMethod();
              if (aggMethod.equals("sum")) {
                Debug.info.msg(LOG_TAG, "Scale column for type: " + mc.getName());
                resultData.scaleColumn(columnName, 60, slotDurationSecs);
              }
            }
          }
        }
      }

      AxisDef axisDef = contentChartDef.getYAxis();

      String xlabel = UIMetadata.getString(contentChartDef.getXLabel());
      String ylabel = UIMetadata.getString(contentChartDef.getYLabel());
      String chartUnitName = axisDef != null ? axisDef.getUnit() : null;
      MetricUnit chartUnit = null;
      MetricUnit violationUnit = null;
      MetricUnit cautionaryUnit = null;
      double scale = 1.0;

      // Unit handling looks only at the first result column. The unit named by the y-axis
      // definition is looked up for that column's unit type, the column's own unit is used when no
      // match is found, and that unit's label fills a missing y label.
      if (units[0] != null) {
        chartUnit = UnitManager.getInstance().getUnit(units[0].getUnitType(), chartUnitName);
        if (chartUnit == null) {
          chartUnit = units[0];
        }
        if (ylabel == null && chartUnit != null) {
          ylabel = UIMetadata.getString(chartUnit.getLabel());
        }

        if (violationSLO != null) {
          violationUnit =
              UnitManager.getInstance().getUnit(units[0].getUnitType(),
                                                violationSLO.getUnit());
        }

        if (cautionarySLO != null) {
          cautionaryUnit =
              UnitManager.getInstance().getUnit(units[0].getUnitType(),
                                                cautionarySLO.getUnit());
        }

        // scale converts data values from the column unit into the chart unit and is applied to
        // every plotted value later. SLO thresholds are converted from their own unit into the
        // chart unit and truncated to long; for example, a threshold of 2 with a conversion scale
        // of 0.5 becomes 1. An incompatible unit pair abandons the chart by returning null.
        try {
          //If chartUnit is incompatible with the col0 unit type of result data.
          scale = UnitManager.getConversionScale(units[0], chartUnit);

          if (violationUnit != null) {
            if (violationLevel1 != -1) {
              violationLevel1 = (long) (violationLevel1 *
                                        UnitManager.getConversionScale(
                  violationUnit, chartUnit));
            }
            if (violationLevel2 != -1) {
              violationLevel2 = (long) (violationLevel2 *
                                        UnitManager.getConversionScale(
                  violationUnit, chartUnit));
            }
          }

          if (cautionaryUnit != null) {
            if (cautionaryLevel1 != -1) {
              cautionaryLevel1 = (long) (cautionaryLevel1 *
                                         UnitManager.getConversionScale(
                  cautionaryUnit, chartUnit));
            }
            if (cautionaryLevel2 != -1) {
              cautionaryLevel2 = (long) (cautionaryLevel2 *
                                         UnitManager.getConversionScale(
                  cautionaryUnit, chartUnit));
            }
          }
        } catch (IllegalArgumentException e) {
          Log.err.msg(LOG_TAG, e.getMessage());
          return null;
        }
      }

      contentChart.setXLabel(xlabel);
      contentChart.setYLabel(ylabel);

      chartDataset.setDatasetType("TimeSeries");

      // In the columns layout each result column is one series and each row is one time slot.
      // Threshold and extra-data series follow the data series in a fixed order: violation high,
      // violation low, cautionary high, cautionary low, then extra data. Counting, naming and
      // filling all use this order, so the three passes must stay in step.
      if (contentChartDef.getSeries().equals("columns")) {
        int nSeries = 0;
        if (violationLevel1 != -1) {
          nSeries++;
        }
        if (violationLevel2 != -1) {
          nSeries++;
        }
        if (cautionaryLevel1 != -1) {
          nSeries++;
        }
        if (cautionaryLevel2 != -1) {
          nSeries++;
        }
        if (extraData != null) {
          nSeries++;
        }
        int nDataSeries = columnNames.length;
        nSeries += nDataSeries;

        String[] seriesNames = new String[nSeries];
        for (int i = 0; i < columnNames.length; i++) {
          seriesNames[i] = columnNames[i];
        }

        Map[] contextMaps = new HashMap[nSeries];

        int nextIndex = nDataSeries;
        if (violationLevel1 != -1) {
          seriesNames[nextIndex++] = violationLevelName1;
        }
        if (violationLevel2 != -1) {
          seriesNames[nextIndex++] = violationLevelName2;
        }
        if (cautionaryLevel1 != -1) {
          seriesNames[nextIndex++] = cautionaryLevelName1;
        }
        if (cautionaryLevel2 != -1) {
          seriesNames[nextIndex++] = cautionaryLevelName2;
        }
        if (extraData != null) {
          seriesNames[nextIndex++] = (extraDataLabel == null ? extraDataKey : extraDataLabel);
        }

        double[][] values = new double[nSeries][];
        // allKeys[j] is used to fetch the row for slot j while keys[j] supplies that slot's time,
        // so the two arrays are paired by position.
        String[][] allKeys = resultData.getAllKeys();
        String[] keys = resultData.getKeys();
        int nSlots = keys.length;

        for (int i = 0; i < columnNames.length; i++) {
          values[i] = new double[nSlots];
          contextMaps[i] = new HashMap();
          contextMaps[i].put("abstractType", columnNames[i]);
          for (int j = 0; j < nSlots; j++) {
            Cell[] cells = resultData.getRowData(allKeys[j]);
            try {
              // A value that fails to parse is logged and left at 0, the default for a new double
              // array.
              values[i][j] = Double.parseDouble(cells[i].stringValue()) * scale;
            } catch (NumberFormatException nfex) {
              Log.warn.msg(LOG_TAG, "Value is not a number:" + cells[i].stringValue());
            }
          }
        }

        // Each threshold is drawn as a constant series across all slots, and its position is
        // recorded on the chart with the matching setter. The index counter restarts at the first
        // position after the data series.
        nextIndex = nDataSeries;
        if (violationLevel1 != -1) {
          contentChart.setViolationHighIndex(nextIndex);
          contextMaps[nextIndex] = new HashMap();
          contextMaps[nextIndex].put("abstractType", seriesNames[nextIndex]);
          values[nextIndex] = new double[nSlots];
          for (int j = 0; j < nSlots; j++) {
            values[nextIndex][j] = violationLevel1;
          }
          nextIndex++;
        }

        if (violationLevel2 != -1) {
          contentChart.setViolationLowIndex(nextIndex);
          contextMaps[nextIndex] = new HashMap();
          contextMaps[nextIndex].put("abstractType", seriesNames[nextIndex]);
          values[nextIndex] = new double[nSlots];
          for (int j = 0; j < nSlots; j++) {
            values[nextIndex][j] = violationLevel2;
          }
          nextIndex++;
        }

        if (cautionaryLevel1 != -1) {
          contentChart.setCautionaryHighIndex(nextIndex);
          contextMaps[nextIndex] = new HashMap();
          contextMaps[nextIndex].put("abstractType", seriesNames[nextIndex]);
          values[nextIndex] = new double[nSlots];
          for (int j = 0; j < nSlots; j++) {
            values[nextIndex][j] = cautionaryLevel1;
          }
          nextIndex++;
        }

        if (cautionaryLevel2 != -1) {
          contentChart.setCautionaryLowIndex(nextIndex);
          contextMaps[nextIndex] = new HashMap();
          contextMaps[nextIndex].put("abstractType", seriesNames[nextIndex]);
          values[nextIndex] = new double[nSlots];
          for (int j = 0; j < nSlots; j++) {
            values[nextIndex][j] = cautionaryLevel2;
          }
          nextIndex++;
        }

        // The extra data series gets an empty context map, unlike the threshold series, which
        // carry their name as abstractType.
        if (extraData != null) {
          contentChart.setExtraDataIndex(nextIndex);
          contextMaps[nextIndex] = new HashMap();
          values[nextIndex] = new double[nSlots];
          for (int j = 0; j < nSlots; j++) {
            values[nextIndex][j] = extraDataValue;
          }
          nextIndex++;
        }

        // Util.atol converts each row key into the slot timestamp, so in this layout the row key
        // itself is the time value.
        long[] time = new long[nSlots];
        for (int i = 0; i < nSlots; i++) {
          time[i] = Util.atol(keys[i]);
        }

        chartDataset.setSeriesNames(seriesNames);
        chartDataset.setValues(values);
        chartDataset.setTime(time);

        List opList = manager.createOperationList(
            contentChartDef.getLegendOperationList());

        for (int i = 0; i < seriesNames.length; i++) {
          chartDataset.setSeriesContext(seriesNames[i], contextMaps[i]);
          chartDataset.setSeriesOperationList(seriesNames[i], opList);
        }
      } else {
        // The default layout treats each distinct key combination as a series and each of
        // displaySlots slots as a time point; nSeries here counts only threshold and extra-data
        // lines. Rows are read slot-major: the row for series i at slot j is at j * nSeriesNames +
        // i. Example: 12 rows over 4 slots give 3 series, and series 1 at slot 2 is row 7.
        int nSeries = 0;
        if (violationLevel1 != -1) {
          nSeries++;
        }
        if (violationLevel2 != -1) {
          nSeries++;
        }
        if (cautionaryLevel1 != -1) {
          nSeries++;
        }
        if (cautionaryLevel2 != -1) {
          nSeries++;
        }
        if (extraData != null) {
          nSeries++;
        }

        String[][] allKeys = resultData.getAllKeys();
        String[] keys = resultData.getKeys();
        int nSlots = displaySlots;
        // Integer division sets the series count, so rows beyond a whole multiple of the slot
        // count are not read; 13 rows over 4 slots still give 3 series.
        int nSeriesNames = keys.length / nSlots;

        int[] dataIndex;
        // With no data columns configured, the first result column is charted without a postfix.
        // Otherwise each configured name is matched to its position among the result's columns,
        // and -1 marks a name that was not found.
        if (nDataColumns == 0) {
          nDataColumns = 1;
          dataIndex = new int[]{0};
          dataColumnList = new ArrayList();
          postfixList = new ArrayList();
          dataColumnList.add(columnNames[0]);
          postfixList.add(null);
        } else {
          String[] fields = resultData.getColumnNames();
          dataIndex = new int[nDataColumns];
          for (int i = 0; i < dataIndex.length; i++) {
            dataIndex[i] = -1;
            String currentColumn = (String) dataColumnList.get(i);
            for (int j = 0; j < fields.length; j++) {
              if (currentColumn.equals(fields[j])) {
                dataIndex[i] = j;
                break;
              }
            }
            if (dataIndex[i] == -1) {
              // A column missing from the ResultData is only tolerated if it is marked suppress-empty.
              if (queryDef != null && queryDef.getColumnDescriptor().isSuppressEmpty(currentColumn)) {
                nDataColumns--;
              } else {
                throw new IllegalStateException("No " + dataColumn + " column in ResultData.");
              }
            }
          }
        }
        // If every configured column was dropped, or the first configured column is missing, no
        // chart is returned. The first column matters because it alone drives the ranking by peak
        // value below.
        if (nDataColumns == 0 || dataIndex[0] == -1) {
          return null;
        }

        // The next loop compacts dataIndex, dataColumnList and postfixList to the columns that
        // were found, keeping their order and alignment. Example: indexes 3, -1 and 5 become 3 and
        // 5, with the matching names and postfixes.
        contentChart.setDataColumnCount(nDataColumns);
        int[] newDataIndex = new int[nDataColumns];
        List list = new ArrayList();
        List list2 = new ArrayList();
        int n = 0;
        for (int i = 0; i < dataIndex.length; i++) {
          if (dataIndex[i] != -1) {
            newDataIndex[n++] = dataIndex[i];
            list.add(dataColumnList.get(i));
            list2.add(postfixList.get(i));
          }
        }
        dataIndex = newDataIndex;
        dataColumnList = list;
        postfixList = list2;
        // maxEntries caps how many series are drawn, and a definition value of 0 means no cap.
        int maxEntries = nSeriesNames;
        if (contentChartDef.getMaxEntries() != 0 &&
            maxEntries > contentChartDef.getMaxEntries()) {
          maxEntries = contentChartDef.getMaxEntries();
        }

        // Each series' peak across all slots of the first data column is computed for ranking.
        // Cells with type code 2 are read through longValue, others are parsed as long, and a
        // value that cannot be parsed counts as 0. sortedMaximums ends up holding the same peaks
        // and is sorted separately, leaving maximums in series order.
        long[] maximums = new long[nSeriesNames];
        long[] sortedMaximums = new long[nSeriesNames];
        String[] key;
        for (int i = 0; i < nSeriesNames; i++) {
          maximums[i] = Long.MIN_VALUE;
          for (int j = 0; j < nSlots; j++) {
            int offset = j * nSeriesNames + i;
            key = allKeys[offset];
            Cell[] cells = resultData.getRowData(key);
            long value;
            if (cells[dataIndex[0]].getType() == 2) {
              value = cells[dataIndex[0]].longValue();
            } else {
              try {
                value = Long.parseLong(cells[dataIndex[0]].stringValue());
              } catch (NumberFormatException nfex) {
                value = 0;
                Log.warn.msg(LOG_TAG, "Value is not a number:" +
                             cells[dataIndex[0]].stringValue());
              }
            }
            if (value > maximums[i]) {
              sortedMaximums[i] = value;
              maximums[i] = value;
            }
          }
        }

        // indexMap[i] is the series drawn at position i. With a sort order, peaks are sorted
        // ascending and reversed for descending, and each sorted value is mapped back to a series.
        // Equal peaks already claimed by earlier positions are skipped, so ties map to distinct
        // series. Example: peaks 5, 9, 5 sorted ascending give 5, 5, 9 and indexMap 0, 2, 1.
        // Without a sort order, series keep result order.
        int[] indexMap = new int[nSeriesNames];
        String sortOrder = contentChartDef.getSortOrder();
        if (sortOrder != null) {
          Arrays.sort(sortedMaximums);

          if (sortOrder.equals("descending")) {
            long[] tmpMaximums = new long[nSeriesNames];
            int end = sortedMaximums.length - 1;
            for (int i = 0; i < sortedMaximums.length; i++) {
              tmpMaximums[i] = sortedMaximums[end--];
            }
            sortedMaximums = tmpMaximums;
          }

          for (int i = 0; i < sortedMaximums.length; i++) {
            long targetValue = sortedMaximums[i];
            int nDups = 0;
            for (int j = 0; j < i; j++) {
              if (targetValue == maximums[indexMap[j]]) {
                nDups++;
              }
            }
            for (int j = 0; j < maximums.length; j++) {
              if (targetValue == maximums[j]) {
                if (nDups <= 0) {
                  indexMap[i] = j;
                  break;
                }
                nDups--;
              }
            }
          }
        } else {
          for (int i = 0; i < indexMap.length; i++) {
            indexMap[i] = i;
          }
        }

        // The output arrays hold maxEntries times nDataColumns data series, followed by the
        // nSeries threshold and extra lines. Data series are interleaved per entry: entry i,
        // column m is stored at i * nDataColumns + m. Example: two entries with columns in and out
        // plus a violation high line use indexes 0 to 3 for data and 4 for the threshold.
        Map[] contextMaps = new HashMap[maxEntries * nDataColumns + nSeries];
        double[][] values = new double[maxEntries * nDataColumns + nSeries][];

        int offset;
        for (int i = 0; i < maxEntries; i++) {
          for (int m = 0; m < nDataColumns; m++) {
            n = i * nDataColumns + m;
            values[n] = new double[nSlots];
            int base = indexMap[i];
            contextMaps[n] = new HashMap();
            for (int j = 0; j < nSlots; j++) {
              offset = j * nSeriesNames + base;
              key = allKeys[offset];
              // A data series' context comes only from the key of its first slot, stored under the
              // result's key column names.
              if (j == 0) {
                for (int k = 0; k < key.length; k++) {
                  contextMaps[n].put(keyNames[k], key[k]);
                }
              }
              Cell[] cells = resultData.getRowData(key);
              try {
                // Unlike the ranking pass, plotted values are parsed as double and multiplied by
                // the unit scale, and a value that cannot be parsed becomes 0.
                values[n][j] = Double.parseDouble(cells[dataIndex[m]].stringValue()) * scale;
              } catch (NumberFormatException nfex) {
                values[n][j] = 0;
                Log.warn.msg(LOG_TAG, "Value is not a number:" +
                             cells[dataIndex[m]].stringValue());
              }
            }
          }
        }

        // Threshold and extra series are filled in the same fixed order as in the columns layout.
        // Their context maps and names are assigned further down, following that same order.
        int nextIndex = maxEntries * nDataColumns;
        if (violationLevel1 != -1) {
          contentChart.setViolationHighIndex(nextIndex);
          values[nextIndex] = new double[nSlots];
          for (int j = 0; j < nSlots; j++) {
            values[nextIndex][j] = violationLevel1;
          }
          nextIndex++;
        }

        if (violationLevel2 != -1) {
          contentChart.setViolationLowIndex(nextIndex);
          values[nextIndex] = new double[nSlots];
          for (int j = 0; j < nSlots; j++) {
            values[nextIndex][j] = violationLevel2;
          }
          nextIndex++;
        }

        if (cautionaryLevel1 != -1) {
          contentChart.setCautionaryHighIndex(nextIndex);
          values[nextIndex] = new double[nSlots];
          for (int j = 0; j < nSlots; j++) {
            values[nextIndex][j] = cautionaryLevel1;
          }
          nextIndex++;
        }

        if (cautionaryLevel2 != -1) {
          contentChart.setCautionaryLowIndex(nextIndex);
          values[nextIndex] = new double[nSlots];
          for (int j = 0; j < nSlots; j++) {
            values[nextIndex][j] = cautionaryLevel2;
          }
          nextIndex++;
        }

        if (extraData != null) {
          contentChart.setExtraDataIndex(nextIndex);
          values[nextIndex] = new double[nSlots];
          for (int j = 0; j < nSlots; j++) {
            values[nextIndex][j] = extraDataValue;
          }
          nextIndex++;
        }

        String[] seriesNames = new String[maxEntries * nDataColumns + nSeries];

        // Series can be named by chosen key columns: the value of each listed key column found
        // among the result's key names is appended, joined by " - ". Unknown names are skipped,
        // and if none match, the default naming below is used.
        List keyColumns = contentChartDef.getKeyColumns();
        List idxList = new ArrayList();
        if (keyColumns != null) {
          Iterator iter = keyColumns.iterator();
          while (iter.hasNext()) {
            String keyCol = (String) iter.next();
            int keyIdx = ResultDataHelper.indexOf(keyNames, keyCol);
            if (keyIdx != -1) {
              idxList.add(new Integer(keyIdx));
            }
          }
        }

        // Default naming uses the second key value when rows have more than one key, because the
        // first key value is the one read as the slot time below; otherwise it uses the only key
        // value. The name is read from allKeys[indexMap[i]], which is series indexMap[i]'s row in
        // the first slot.
        if (idxList.size() == 0) {
          int specialIndex = 0;
          if (allKeys[0].length > 1) {
            specialIndex = 1;
          }

          for (int i = 0; i < maxEntries; i++) {
            String name = allKeys[indexMap[i]][specialIndex];
            for (int j = 0; j < nDataColumns; j++) {
              // A non-null postfix is added after a space, so each entry yields one named series
              // per data column, for example host1 in and host1 out.
              if (postfixList.get(j) != null) {
                seriesNames[i * nDataColumns + j] =
                    name + " " + postfixList.get(j);
              } else {
                seriesNames[i * nDataColumns + j] = name;
              }
            }
          }
        } else {
          for (int i = 0; i < maxEntries; i++) {
            StringBuffer name = new StringBuffer();
            for (int j = 0; j < idxList.size(); j++) {
              int idx = ((Integer) idxList.get(j)).intValue();
              if (j > 0) {
                name.append(" - ");
              }
              name.append(allKeys[indexMap[i]][idx]);
            }
            for (int j = 0; j < nDataColumns; j++) {
              if (postfixList.get(j) != null) {
                seriesNames[i * nDataColumns + j] =
                    name.toString() + " " + postfixList.get(j);
              } else {
                seriesNames[i * nDataColumns + j] = name.toString();
              }
            }
          }
        }

        // Threshold and extra series receive names and context maps in the same order used when
        // their values were filled, which keeps each name aligned with its values.
        nextIndex = maxEntries * nDataColumns;
        if (violationLevel1 != -1) {
          contextMaps[nextIndex] = new HashMap();
          contextMaps[nextIndex].put("abstractType", violationLevelName1);
          seriesNames[nextIndex++] = violationLevelName1;
        }

        if (violationLevel2 != -1) {
          contextMaps[nextIndex] = new HashMap();
          contextMaps[nextIndex].put("abstractType", violationLevelName2);
          seriesNames[nextIndex++] = violationLevelName2;
        }

        if (cautionaryLevel1 != -1) {
          contextMaps[nextIndex] = new HashMap();
          contextMaps[nextIndex].put("abstractType", cautionaryLevelName1);
          seriesNames[nextIndex++] = cautionaryLevelName1;
        }

        if (cautionaryLevel2 != -1) {
          contextMaps[nextIndex] = new HashMap();
          contextMaps[nextIndex].put("abstractType", cautionaryLevelName2);
          seriesNames[nextIndex++] = cautionaryLevelName2;
        }

        if (extraData != null) {
          contextMaps[nextIndex] = new HashMap();
          seriesNames[nextIndex++] = (extraDataLabel == null ? extraDataKey : extraDataLabel);
        }

        // The time for slot i is the first key value of that slot's first row, found at index i *
        // nSeriesNames.
        long[] time = new long[nSlots];
        for (int i = 0; i < nSlots; i++) {
          String timeString = allKeys[i * nSeriesNames][0];
          time[i] = Util.atol(timeString);
        }

        chartDataset.setSeriesNames(seriesNames);
        chartDataset.setValues(values);
        chartDataset.setTime(time);

        List opList = manager.createOperationList(
            contentChartDef.getLegendOperationList());
        for (int i = 0; i < seriesNames.length; i++) {
          chartDataset.setSeriesContext(seriesNames[i], contextMaps[i]);
          chartDataset.setSeriesOperationList(seriesNames[i], opList);
        }
      }

      contentChart.setJFreeChartDataset(chartDataset);
      contentChart.setOperationList(manager.createOperationList(
          contentChartDef.getOperationList()));
      contentChart.setViewContext(viewContext);

      return contentChart;
    } else if (contentChartType.equals("verticalbar") ||
               contentChartType.equals("horizontalbar")) {
      // Bar charts take the unit name from the value axis: the x axis for horizontal bars and the
      // y axis for vertical bars. In both orientations the resolved unit's label fills a missing y
      // label.
      String xlabel = UIMetadata.getString(contentChartDef.getXLabel());
      String ylabel = UIMetadata.getString(contentChartDef.getYLabel());
      String chartUnitName = null;
      MetricUnit chartUnit = null;
      double scale = 1.0;
      if (contentChartType.equals("horizontalbar")) {
        AxisDef axisDef = contentChartDef.getXAxis();
        if (axisDef != null) {
          chartUnitName = axisDef.getUnit();
        }
      } else {
        AxisDef axisDef = contentChartDef.getYAxis();
        if (axisDef != null) {
          chartUnitName = axisDef.getUnit();
        }
      }
      if (units[0] != null) {
        chartUnit = UnitManager.getInstance().getUnit(units[0].getUnitType(), chartUnitName);
        if (chartUnit == null) {
          chartUnit = units[0];
        }
        if (contentChartType.equals("horizontalbar")) {
          if (ylabel == null && chartUnit != null) {
            ylabel = UIMetadata.getString(chartUnit.getLabel());
          }
        } else {
          if (ylabel == null && chartUnit != null) {
            ylabel = UIMetadata.getString(chartUnit.getLabel());
          }
        }
        // An incompatible pair of column unit and chart unit throws IllegalArgumentException,
        // which is logged and ends the method with null.
        try {
          scale = UnitManager.getConversionScale(units[0], chartUnit);
        } catch (IllegalArgumentException e) {
          Log.err.msg(LOG_TAG, e.getMessage());
          return null;
        }
      }

      contentChart.setXLabel(xlabel);
      contentChart.setYLabel(ylabel);

      chartDataset.setDatasetType("Category");

      // Sorting reorders resultData itself by its first data column, ascending, and reverses it
      // for descending. This happens before the row keys are read, so the categories follow the
      // sorted order.
      if (contentChartDef.getSortOrder() != null) {
        String sortOrder = contentChartDef.getSortOrder();
        resultData.sortByColumn(0);
        if (sortOrder.equals("descending")) {
          resultData.reverse();
        }
      }

      // Each data column is a series and each row key a category, and only the first maxEntries
      // rows are charted. Cells with type code 2 are read as long, other values are parsed as long
      // with failures becoming 0, and every value is multiplied by the unit scale.
      String[] keys = resultData.getKeys();
      String[] seriesNames = resultData.getColumnNames();
      double[][] values = new double[seriesNames.length][];
      int maxEntries = keys.length;

      if (contentChartDef.getMaxEntries() != 0 && maxEntries > contentChartDef.getMaxEntries()) {
        maxEntries = contentChartDef.getMaxEntries();
      }

      String[] categories = new String[maxEntries];

      Map[] contextMaps = new HashMap[seriesNames.length];
      for (int series = 0; series < seriesNames.length; series++) {
        values[series] = new double[maxEntries];
        contextMaps[series] = new HashMap();
        contextMaps[series].put("abstractType", seriesNames[series]);
        for (int i = 0; i < maxEntries; i++) {
          categories[i] = keys[i];
          Cell[] cells = resultData.getRowData(keys[i]);
          if (cells[series].getType() == 2) {
            values[series][i] = cells[series].longValue() * scale;
          } else {
            try {
              values[series][i] = Long.parseLong(cells[series].stringValue()) *
                                  scale;
            } catch (NumberFormatException nfex) {
              values[series][i] = 0;
              Log.warn.msg(LOG_TAG, "Value is not a number:" +
                           cells[series].stringValue());
            }
          }
        }
      }

      chartDataset.setSeriesNames(seriesNames);
      chartDataset.setCategories(categories);
      chartDataset.setValues(values);

      List opList = manager.createOperationList(contentChartDef.getLegendOperationList());

      for (int i = 0; i < seriesNames.length; i++) {
        chartDataset.setSeriesContext(seriesNames[i], contextMaps[i]);
        chartDataset.setSeriesOperationList(seriesNames[i], opList);
      }

      contentChart.setJFreeChartDataset(chartDataset);
      contentChart.setOperationList(manager.createOperationList(contentChartDef.getOperationList()));
      contentChart.setViewContext(viewContext);

      return contentChart;
    } else if (contentChartType.equals("histogram")) {
      AxisDef xAxisDef = contentChartDef.getXAxis();
      AxisDef yAxisDef = contentChartDef.getYAxis();
      if (xAxisDef == null || yAxisDef == null) {
        throw new IllegalStateException("xAxis and yAxis are required for histogram chart.");
      }

      // As with XY charts, each histogram axis source is looked up among the key columns first and
      // among the data columns only if not found there.
      String xDataSrc = xAxisDef.getDataSource();
      String yDataSrc = yAxisDef.getDataSource();
      if (xDataSrc == null || yDataSrc == null) {
        throw new IllegalStateException(
            "DataSources for xAxis and yAxis are required for histogram chart.");
      }

      String[] rstKeyCols = resultData.getKeyColumnNames();
      String[] rstDataCols = resultData.getColumnNames();

      int xDataIdx = -1;
      int yDataIdx = -1;
      int xKeyIdx = ResultDataHelper.indexOf(rstKeyCols, xDataSrc);
      int yKeyIdx = ResultDataHelper.indexOf(rstKeyCols, yDataSrc);
      if (xKeyIdx < 0) {
        xDataIdx = ResultDataHelper.indexOf(rstDataCols, xDataSrc);
      }
      if (yKeyIdx < 0) {
        yDataIdx = ResultDataHelper.indexOf(rstDataCols, yDataSrc);
      }
      if ((xKeyIdx < 0 && xDataIdx < 0) || (yKeyIdx < 0 && yDataIdx < 0)) {
        throw new IllegalStateException(
            "DataSource for xAxis or yAxis can not be mapped to ResultData column.");
      }

      String xlabel = UIMetadata.getString(contentChartDef.getXLabel());
      String ylabel = UIMetadata.getString(contentChartDef.getYLabel());

      contentChart.setXLabel(xlabel);
      contentChart.setYLabel(ylabel);

      chartDataset.setDatasetType("Category");

      // n rows supply n bin edges from the x source but only n - 1 frequencies from the y source.
      // The last row's y value is therefore not read, and the chart has n - 1 bars; a single row
      // gives no bars.
      int nSeries = 1;
      int n = resultData.rowCount();
      double[][] values = new double[nSeries][n - 1];
      String[] categories = new String[n - 1];
      double[] bin = new double[n];

      for (int i = 0; i < n; i++) {
        String[] keys = resultData.getRowKeys(i);
        Cell[] cell = resultData.getRowData(i);
        if (xKeyIdx >= 0) {
          bin[i] = Double.parseDouble(keys[xKeyIdx]);
        } else {
          bin[i] = ResultDataHelper.toDouble(cell[xDataIdx]);
        }
        if (i < n - 1) {
          if (yKeyIdx >= 0) {
            values[0][i] = Double.parseDouble(keys[yKeyIdx]);
          } else {
            values[0][i] = ResultDataHelper.toDouble(cell[yDataIdx]);
          }
        }
      }

      // An exchange sort puts the edges in ascending order. Frequencies are swapped along with the
      // edges only while j is below the frequency count, so a swap with the last edge moves the
      // edges alone.
      for (int i = 0; i < bin.length - 1; i++) {
        for (int j = i + 1; j < bin.length; j++) {
          if (bin[i] > bin[j]) {
            double tmp = bin[i];
            bin[i] = bin[j];
            bin[j] = tmp;
            if (j < values[0].length) {
              tmp = values[0][i];
              values[0][i] = values[0][j];
              values[0][j] = tmp;
            }
          }
        }
      }

      // Bar i spans edges i and i + 1. Example: edges 0, 10 and 20 give categories [0, 10] and
      // [10, 20]. With fractional ticks the edges print as doubles such as [0.0, 10.0]; otherwise
      // they are truncated to long.
      boolean isFractionalTick = xAxisDef.isFractionalTick();
      for (int i = 0; i < categories.length; i++) {
        if (isFractionalTick) {
          categories[i] = "[" + bin[i] + ", " + bin[i + 1] + "]";
        } else {
          categories[i] = "[" + (long) bin[i] + ", " + (long) bin[i + 1] + "]";
        }
      }

      // The histogram has one series named Frequency and sets no series context or legend
      // operations.
      String[] seriesNames = new String[] {
                             "Frequency"};

      chartDataset.setSeriesNames(seriesNames);
      chartDataset.setCategories(categories);
      chartDataset.setValues(values);

      contentChart.setJFreeChartDataset(chartDataset);
      contentChart.setOperationList(manager.createOperationList(contentChartDef.getOperationList()));
      contentChart.setViewContext(viewContext);

      return contentChart;
    } else if (contentChartType.equals("pie")) {
      contentChart.setXLabel(UIMetadata.getString(contentChartDef.getXLabel()));
      contentChart.setYLabel(UIMetadata.getString(contentChartDef.getYLabel()));

      chartDataset.setDatasetType("Pie");

      // This first sort orders rows by their first data column; in keys mode with a value column
      // configured, the rows are sorted again below by that column.
      if (contentChartDef.getSortOrder() != null) {
        String sortOrder = contentChartDef.getSortOrder();
        resultData.sortByColumn(0);
        if (sortOrder.equals("descending")) {
          resultData.reverse();
        }
      }

      String[] columns = contentChartDef.getColumns();
      String[] columnLabels = contentChartDef.getColumnLabels();
      String[] keys = null;
      double[][] values = new double[1][];
      Map[] contextMaps = null;

      // In keys mode each row is a slice. When columns are given, columns[1] names the value
      // column and columns[0] names the label source, which is looked up among the key columns
      // first and the data columns second. Without columns, row keys label the slices and the
      // first data column supplies the values.
      if ("keys".equals(contentChartDef.getSeries())) {
        int rowCount = resultData.rowCount();
        int maxEntries = rowCount;
        boolean hasOther = false;
        // When there are more rows than maxEntries, the last kept slot becomes Other and holds the
        // sum of every row from that position on. Example: 10 rows with maxEntries 4 keep rows 0
        // to 2 as slices and fold rows 3 to 9 into Other.
        if (contentChartDef.getMaxEntries() != 0 &&
            maxEntries > contentChartDef.getMaxEntries()) {
          maxEntries = contentChartDef.getMaxEntries();
          hasOther = true;
        }

        contextMaps = new HashMap[maxEntries];
        keys = new String[maxEntries];
        values[0] = new double[maxEntries];
        int dataColIdx = 0;
        String[] keyColumns = resultData.getKeyColumnNames();
        String[] dataColumns = resultData.getColumnNames();

        if (columns != null && columns.length > 0) {
          if (columns != null && columns.length > 0) {
            if (columns.length > 1) {
              dataColIdx = ResultDataHelper.indexOf(dataColumns, columns[1]);
              if (dataColIdx == -1) {
                throw new IllegalStateException("column: " + columns[1] + " not found in ResultData.");
              }
            }

            if (contentChartDef.getSortOrder() != null) {
              String sortOrder = contentChartDef.getSortOrder();
              resultData.sortByColumn(dataColIdx);
              if (sortOrder.equals("descending")) {
                resultData.reverse();
              }
            }
          }

          int idx = ResultDataHelper.indexOf(keyColumns, columns[0]);
          if (idx != -1) {
            String[][] allKeys = resultData.getAllKeys();
            for (int i = 0; i < maxEntries; i++) {
              keys[i] = allKeys[i][idx];
            }
          } else {
            idx = ResultDataHelper.indexOf(dataColumns, columns[0]);
            if (idx == -1) {
              throw new IllegalStateException("column: " + columns[0] + " not found in ResultData.");
            }
            for (int i = 0; i < maxEntries; i++) {
              Cell[] cells = resultData.getRowData(i);
              keys[i] = cells[idx].stringValue();
            }
          }
          if (hasOther) {
            keys[maxEntries - 1] = DEFAULT_OTHER_CATEGORY;
          }
        } else {
          String[] rowKeyNames = resultData.getKeys();
          for (int i = 0; i < maxEntries; i++) {
            keys[i] = rowKeyNames[i];
          }
          if (hasOther) {
            keys[maxEntries - 1] = DEFAULT_OTHER_CATEGORY;
          }
        }

        // The slice loop also fills the Other slot from its own row. The block below resets that
        // slot to 0, sums the remaining rows into it and gives it an empty context map.
        for (int i = 0; i < maxEntries; i++) {
          contextMaps[i] = new HashMap();
          String[] rowKeys = resultData.getRowKeys(i);
          for (int k = 0; k < rowKeys.length; k++) {
            contextMaps[i].put(keyColumns[k], rowKeys[k]);
          }
          Cell[] cells = resultData.getRowData(i);
          try {
            values[0][i] = Double.parseDouble(cells[dataColIdx].stringValue());
          } catch (NumberFormatException nfex) {
            Log.warn.msg(LOG_TAG, "Value is not a number:" +
                         cells[dataColIdx].stringValue());
          }
        }
        if (hasOther) {
          contextMaps[maxEntries - 1] = new HashMap();
          values[0][maxEntries - 1] = 0;
          for (int i = maxEntries - 1; i < rowCount; i++) {
            Cell[] cells = resultData.getRowData(i);
            try {
              values[0][maxEntries - 1] += Double.parseDouble(
                  cells[dataColIdx].stringValue());
            } catch (NumberFormatException nfex) {
              Log.warn.msg(LOG_TAG, "Value is not a number:" +
                           cells[dataColIdx].stringValue());
            }
          }
        }
      } else {
        // In column mode only the first row is read, and each data column, or each name in
        // columns, becomes one slice. columnLabels replace slice names position by position where
        // they are non-null, so the array needs at least as many entries as there are slices. The
        // context maps keep the original column names as abstractType.
        int[] colIndexes = null;
        keys = resultData.getColumnNames();
        contextMaps = new HashMap[keys.length];
        if (columns != null && columns.length > 0) {
          keys = columns;
          colIndexes = new int[keys.length];
          String[] dataColumns = resultData.getColumnNames();
          for (int i = 0; i < keys.length; i++) {
            colIndexes[i] = ResultDataHelper.indexOf(dataColumns, keys[i]);
            if (colIndexes[i] == -1) {
              throw new IllegalStateException("column: " + keys[i] + " not found in ResultData.");
            }
          }
        }
        values[0] = new double[keys.length];
        Cell[] cells = resultData.getRowData(0);
        for (int i = 0; i < keys.length; i++) {
          contextMaps[i] = new HashMap();
          contextMaps[i].put("abstractType", keys[i]);
          String s = colIndexes == null ? cells[i].stringValue() :
              cells[colIndexes[i]].stringValue();
          try {
            values[0][i] = Double.parseDouble(s);
          } catch (NumberFormatException nfex) {
            values[0][i] = 0;
            Log.warn.msg(LOG_TAG, "Value is not a number:" + s);
          }
        }
        if (columnLabels != null) {
          String[] newKeys = new String[keys.length];
          for (int i = 0; i < keys.length; i++) {
            newKeys[i] = columnLabels[i] != null ? columnLabels[i] : keys[i];
          }
          keys = newKeys;
        }
      }

      // A pie whose values total zero cannot be drawn, so the method logs this and returns null
      // instead of a chart.
      double sum = 0;
      for (int i = 0; i < values[0].length; i++) {
        sum += values[0][i];
      }
      if (sum == 0) {
        Log.info.msg(LOG_TAG, "Can't draw pie chart due to sum is 0.");
        return null;
      }

      chartDataset.setCategories(keys);
      chartDataset.setValues(values);

      List opList = manager.createOperationList(contentChartDef.getLegendOperationList());
      // Context and legend operations are registered by slice label, and every slice shares the
      // same legend operation list.
      for (int i = 0; i < keys.length; i++) {
        chartDataset.setSeriesContext(keys[i], contextMaps[i]);
        chartDataset.setSeriesOperationList(keys[i], opList);
      }
      contentChart.setJFreeChartDataset(chartDataset);
      contentChart.setOperationList(manager.createOperationList(contentChartDef.getOperationList()));
      contentChart.setViewContext(viewContext);

      return contentChart;
    } else {
      Log.err.msg(LOG_TAG, "Unsupported chart type");
      return null;
    }
  }
}
