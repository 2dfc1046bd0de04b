package com.renvolin.analytics.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.analytics.AnalysisInput;
import com.renvolin.analytics.AnalysisResult;

import org.junit.Test;

public class CondDistributionModelAnalysisTest {

    @Test
    public void modelsTheYLevelPerXBinRisingWithX() throws Exception {
        int n = 400;
        double[] x = new double[n];
        double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = i % 200;
            // y grows with x; the second half of the points is noisier
            y[i] = 2 * x[i] + (i < 200 ? 0 : 10);
        }
        AnalysisInput input = new AnalysisInput();
        input.setDoubleValues("MetricX", x);
        input.setDoubleValues("MetricY", y);
        input.setParameter("Plevel", "0.5");

        AnalysisResult result = new AnalysisResult();
        new CondDistributionModelAnalysis().compute(input, result);

        double[] xs = result.getDoubleValues("Xvalue");
        double[] ys = result.getDoubleValues("Yvalue");
        assertEquals(20, xs.length);
        for (int k = 1; k < xs.length; k++) {
            assertTrue(xs[k] > xs[k - 1]);
            assertTrue(ys[k] >= ys[k - 1]);
        }
        // the level exceeded by half the points of a bin lies between the two halves
        assertTrue(ys[0] >= 2 * xs[0] - 20 && ys[0] <= 2 * xs[0] + 20);
    }
}
