/*
 * Rolls up rows that share an integer RowID, combining up to ten metric columns (Metric1 to
 * Metric10) per id. The comma-separated AggregationTypes parameter assigns each column a type in
 * order. Every column is summed, and columns marked mean are then divided by the row count of the
 * id. The output holds one row per distinct id in RowID and Metric1 to Metric10.
 */
package com.renvolin.analytics.impl;

import com.renvolin.analytics.Analysis;
import com.renvolin.analytics.AnalysisException;
import com.renvolin.analytics.AnalysisInput;
import com.renvolin.analytics.AnalysisResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Implements the rollup of the datapoints based on RowID.
 * The aggregation operation is based on type. Currently SUM and MEAN
 * aggregations are supported
 * 
 * @see Analysis
 */
public class AggregationAnalysis implements Analysis {
    private static final String IN_ROWID = "RowID";
    private static final String IN_METRIC = "Metric";

    private static final String OUT_ROWID = "RowID";
    private static final String OUT_METRIC = "Metric";

    private static final int METRIC_COUNT = 10;
    private static final String AGGREGATION_TYPES = "AggregationTypes";

    private static final String STRING_SUM = "sum";
    private static final String STRING_MEAN = "mean";

    private static final int TYPE_SUM = 0;
    private static final int TYPE_MEAN = 1;

    /**
     * Implements the rollup of the datapoints based on RowID.
     * The aggregation operation is based on type. Currently SUM and MEAN
     * aggregations are supported

     * @param input Analysis Input
     * @param output Analysis Output
     */
  public void compute(AnalysisInput input, AnalysisResult output) throws AnalysisException {
      int[] rowID = input.getIntValues(IN_ROWID);
      // Columns without a parsed token keep 0, which is TYPE_SUM.
      int[] type = new int[METRIC_COUNT];
      String typeString = (String)input.getParameter(AGGREGATION_TYPES);
      if(typeString != null) {
          // The column index advances only for recognised tokens. In "sum, ,mean" the blank token
          // is skipped, so mean lands on column 2.
          int i=0;
          StringTokenizer tk = new StringTokenizer(typeString, ",");
          while(tk.hasMoreTokens()) {
              String s = tk.nextToken();
              if(STRING_SUM.equals(s)) {
                  type[i++] = TYPE_SUM;
              } else if(STRING_MEAN.equals(s)) {
                  type[i++] = TYPE_MEAN;
              } else {
                  // Tokens are not trimmed, so "sum, mean" fails here because " mean" is not
                  // blank.
                  if(s.trim().length() > 0) {
                      throw new AnalysisException(1, "Unknown AggregationType", "Unknown Aggregation type: " + typeString);
                  }
              }
          }
      }
      
      double[][] metric = new double[METRIC_COUNT][];
      for(int i=0; i<METRIC_COUNT; i++) {
          metric[i] = input.getDoubleValues(IN_METRIC + (i+1));
      }
      for(int i=0; i<METRIC_COUNT; i++) {
          if(metric[i] == null) {
              // Absent columns become zeros sized to the RowID count, so the indexing by row below
              // works and they contribute 0.
              metric[i] = new double[rowID.length];
          }
      }

      Map valueMap = new HashMap();
      Map countMap = new HashMap();
      // A single pass over the rows. The first row of an id seeds its totals from that row, and
      // each later row adds to them.
      for(int i=0; i<rowID.length; i++) {
          Integer id = new Integer(rowID[i]);
          double[] value = (double[])valueMap.get(id);
          Integer count = (Integer)countMap.get(id);
          if(value == null) {
              value = new double[METRIC_COUNT];
              for(int j=0; j<METRIC_COUNT; j++) {
                  value[j] = metric[j][i];
              }
              count = new Integer(1);
          } else {
              for(int j=0; j<METRIC_COUNT; j++) {
                  value[j] += metric[j][i];
              }
              count = new Integer(count.intValue() + 1);
          }
          // The totals array is updated in place, so this put only matters the first time. The
          // Integer count is immutable, so its put is needed on every row.
          valueMap.put(id, value);
          countMap.put(id, count);
      }

      // Output size is the number of distinct ids.
      int[] outputID = new int[valueMap.size()];
      double[][] outputValue = new double[METRIC_COUNT][valueMap.size()];
      int i=0;
      // Output order follows HashMap iteration, not input order. RowID and the metrics share index
      // i, so they stay aligned.
      Iterator iter = valueMap.entrySet().iterator();
      while(iter.hasNext()) {
          Map.Entry entry = (Map.Entry)iter.next();
          Integer key = (Integer)entry.getKey();
          double[] value = (double[])entry.getValue();
          outputID[i] = key.intValue();
          
          Integer count = (Integer)countMap.get(key);
          for (int j = 0; j < METRIC_COUNT; j++) {
              outputValue[j][i] = value[j];
              // For example, an id with rows 2, 4 and 9 in a mean column yields 15 / 3 = 5.
              if(type[j] == TYPE_MEAN) {
                  outputValue[j][i] /= count.intValue();
              }
          }
          i++;
      }
      output.setIntValues(OUT_ROWID, outputID);
      for (int j = 0; j < METRIC_COUNT; j++) {
          output.setDoubleValues(OUT_METRIC + (j+1), outputValue[j]);
      }
  }
}
