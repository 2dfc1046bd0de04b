package com.renvolin.uiprovider;

import com.renvolin.admin.ContentChart;
import com.renvolin.util.Util;

import java.util.List;

/**
 * Chart-wide settings applied once a chart is filled.
 */
public class ChartUtil {

  private ChartUtil() {
  }

  /**
   * Splits the chart's comma separated colors, line styles and symbols into one entry per series
   * (series i takes entry i).
   */
  public static void setChartProperties(ContentChart chart) {
    chart.setSeriesColors(split(chart.getColors()));
    chart.setSeriesLineStyles(split(chart.getLineStyles()));
    chart.setSeriesSymbols(split(chart.getSymbols()));
  }

  private static String[] split(String values) {
    if (values == null || values.trim().length() == 0) {
      return null;
    }
    List list = Util.stringToList(values, ",");
    String[] array = new String[list.size()];
    for (int i = 0; i < array.length; i++) {
      array[i] = list.get(i).toString().trim();
    }
    return array;
  }
}
