/*
 * Runs BaseLineModelAnalysis on samples grouped by time slot and checks the low and high range,
 * threshold and typical value of each slot, the error for too few points, and that slots of
 * different sizes keep their own points. slot builds a single-slot input, and the last test builds
 * a two-slot input by hand. PropertyFile is initialised empty once per class, before any analysis
 * runs.
 */
package com.renvolin.analytics.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvolin.analytics.AnalysisException;
import com.renvolin.analytics.AnalysisInput;
import com.renvolin.analytics.AnalysisResult;
import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

public class BaseLineModelAnalysisTest {

    @BeforeClass
    public static void noProperties() throws IOException {
        // An empty property map, so the analysis runs without configured properties.
        PropertyFile.init(new HashMap());
    }

    /** n samples of one time slot, one per 15 s sampling interval, values 1..n */
    private static AnalysisInput slot(int n) {
        // The slot array stays all zero, so every sample falls into time slot 0.
        double[] slots = new double[n];
        double[] ts = new double[n];
        double[] values = new double[n];
        for (int i = 0; i < n; i++) {
            // Timestamps start at 1,000,000 ms and step by 15,000 ms, one sampling interval apart.
            ts[i] = 1000000 + i * 15000;
            values[i] = i + 1;
        }
        AnalysisInput input = new AnalysisInput();
        input.setDoubleValues("TimeSlot", slots);
        input.setDoubleValues("TimeStamp", ts);
        input.setDoubleValues("MetricX", values);
        return input;
    }

    @Test
    public void computesRangeAndThresholdOfASlot() throws Exception {
        AnalysisResult result = new AnalysisResult();
        new BaseLineModelAnalysis().compute(slot(100), result);

        double low = result.getDoubleValues("LowRange")[0];
        double high = result.getDoubleValues("HighRange")[0];
        double threshold = result.getDoubleValues("Threshold")[0];
        // 2.5% and 97.5% of the values 1..100, and the 90% consistency level
        assertEquals(3.0, low, 1e-9);
        assertEquals(98.0, high, 1e-9);
        assertEquals(90.0, threshold, 1e-9);
        double typical = result.getDoubleValues("TypicalValue")[0];
        assertTrue(typical >= 1 && typical <= 100);
    }

    @Test
    public void rejectsTooFewPoints() {
        try {
            // 30 points are refused with error number 2, and the message asks for 20 additional
            // points.
            new BaseLineModelAnalysis().compute(slot(30), new AnalysisResult());
            fail("30 points are not enough");
        } catch (AnalysisException e) {
            assertEquals(2, e.getErrorNumber());
            assertTrue(e.getMessage().indexOf("20 additional points") >= 0);
        }
    }

    @Test
    public void takesEachSlotsOwnPointsWhenSlotsDifferInSize() throws Exception {
        // slot 0: 100 points with values 1..100, slot 1: 60 points with values 1001..1060
        double[] slots = new double[160];
        double[] ts = new double[160];
        double[] values = new double[160];
        for (int i = 0; i < 160; i++) {
            // The first 100 samples go to slot 0 and the last 60 to slot 1, so the slots differ in
            // size.
            slots[i] = i < 100 ? 0 : 1;
            ts[i] = 1000000 + i * 15000;
            values[i] = i < 100 ? i + 1 : 1001 + (i - 100);
        }
        AnalysisInput input = new AnalysisInput();
        input.setDoubleValues("TimeSlot", slots);
        input.setDoubleValues("TimeStamp", ts);
        input.setDoubleValues("MetricX", values);
        AnalysisResult result = new AnalysisResult();
        new BaseLineModelAnalysis().compute(input, result);

        // Slot 0 gives the same 3 and 98 as the single-slot case, so slot 1's larger values do not
        // leak into it.
        assertEquals(3.0, result.getDoubleValues("LowRange")[0], 1e-9);
        assertEquals(98.0, result.getDoubleValues("HighRange")[0], 1e-9);
        double low = result.getDoubleValues("LowRange")[1];
        double high = result.getDoubleValues("HighRange")[1];
        // Slot 1's range must stay inside its own values 1001 to 1060, and low must be below high.
        assertTrue(low + " .. " + high, low >= 1001 && low < high && high <= 1060);
    }
}
