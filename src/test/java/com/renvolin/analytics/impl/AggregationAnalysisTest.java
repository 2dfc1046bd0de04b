/*
 * Runs AggregationAnalysis on rows keyed by RowID with two metric columns and checks the per-row
 * mean and sum, plus the error for an unknown aggregation type. valueFor reads a row's value out
 * of the result's parallel RowID and metric columns.
 */
package com.renvolin.analytics.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.renvolin.analytics.AnalysisException;
import com.renvolin.analytics.AnalysisInput;
import com.renvolin.analytics.AnalysisResult;

import org.junit.Test;

public class AggregationAnalysisTest {

    /**
     * The RowID and metric arrays are parallel, so the index of the id is the index of the value.
     * A missing row fails the test with an AssertionError.
     */
    private static double valueFor(AnalysisResult result, String metric, int rowId) {
        int[] ids = result.getIntValues("RowID");
        double[] values = result.getDoubleValues(metric);
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == rowId) {
                return values[i];
            }
        }
        throw new AssertionError("no row " + rowId);
    }

    @Test
    public void rollsUpRowsBySumAndMean() throws Exception {
        AnalysisInput input = new AnalysisInput();
        input.setIntValues("RowID", new int[] { 1, 1, 2, 1 });
        input.setDoubleValues("Metric1", new double[] { 2, 4, 10, 6 });
        input.setDoubleValues("Metric2", new double[] { 1, 1, 5, 1 });
        // The assertions show the types apply in column order. Metric1 uses mean, so row 1 gives
        // (2 + 4 + 6) / 3 = 4. Metric2 uses sum, so row 1 gives 1 + 1 + 1 = 3.
        input.setParameter("AggregationTypes", "mean,sum");

        AnalysisResult result = new AnalysisResult();
        new AggregationAnalysis().compute(input, result);

        // The four input rows collapse to the two distinct ids, 1 and 2.
        assertEquals(2, result.getIntValues("RowID").length);
        assertEquals(4.0, valueFor(result, "Metric1", 1), 1e-9);
        assertEquals(10.0, valueFor(result, "Metric1", 2), 1e-9);
        assertEquals(3.0, valueFor(result, "Metric2", 1), 1e-9);
        // metrics that were not given come out as zero columns
        assertEquals(0.0, valueFor(result, "Metric3", 2), 1e-9);
    }

    @Test
    public void rejectsUnknownAggregationType() {
        AnalysisInput input = new AnalysisInput();
        input.setIntValues("RowID", new int[] { 1 });
        input.setParameter("AggregationTypes", "median");
        try {
            new AggregationAnalysis().compute(input, new AnalysisResult());
            fail("median is not an aggregation type");
        } catch (AnalysisException e) {
            // Error number 1 is the one raised for the unrecognised type "median".
            assertEquals(1, e.getErrorNumber());
        }
    }
}
