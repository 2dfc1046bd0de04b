/*
 * Three tests build a ChartMetadataSet by hand and check the dataset that produceDataset returns.
 * Each sets the dataset type, series names and values before that call, plus categories or sample
 * times as the type needs. The tests cover three cases. Category values are divided by the first
 * argument, and per-series operations and context are carried over. A hidden series is dropped.
 * Time-series points are dated from the sample times.
 */
package com.renvolin.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.client.customchart.AbstractChartDataSet;
import com.renvolin.admin.client.customchart.CategoryChartDataSet;
import com.renvolin.admin.client.customchart.TimeSeriesChartDataSet;
import com.renvolin.admin.client.customchart.XYDateValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The server turns chart query results into a ChartMetadataSet; the console asks it for the
 * dataset its chart view draws.
 */
public class ChartMetadataSetTest {

    @Test
    public void categoryDatasetScalesValuesAndKeepsSeriesOperations() throws Exception {
        ChartMetadataSet chart = new ChartMetadataSet();
        chart.setDatasetType(ChartMetadataSet.CHART_DATASET_TYPE_CATEGORY);
        chart.setSeriesNames(new String[] { "cpu", "heap" });
        chart.setCategories(new String[] { "host1", "host2" });
        // Values are indexed by series, then category: cpu holds {1500, 500} and heap holds {2000,
        // 4000}.
        chart.setValues(new double[][] { { 1500, 500 }, { 2000, 4000 } });
        List ops = new ArrayList();
        ops.add("drill");
        chart.setSeriesOperationList("heap", ops);
        Map ctx = Collections.singletonMap("Host", "host1");
        chart.setSeriesContext("heap", ctx);

        // Each value is divided by the first argument, 1000: cpu on host1 gives 1500 / 1000 = 1.5,
        // heap on host2 gives 4000 / 1000 = 4.0.
        CategoryChartDataSet data = (CategoryChartDataSet) chart.produceDataset(1000, false, false);

        assertEquals(2, data.getSeriesCount());
        assertEquals("heap", data.getSeriesNameString(1));
        assertEquals(Double.valueOf(1.5), data.getCategoryValue(0, 0));
        assertEquals(Double.valueOf(4.0), data.getCategoryValue(1, 1));
        assertEquals(ops, data.getSeriesOperationList("heap"));
        assertEquals(ctx, data.getSeriesContext("heap"));
        // cpu never had a list set, so its lookup gives null rather than an empty list.
        assertNull(data.getSeriesOperationList("cpu"));
    }

    @Test
    public void hiddenSeriesIsLeftOutOfTheDataset() throws Exception {
        ChartMetadataSet chart = new ChartMetadataSet();
        chart.setDatasetType(ChartMetadataSet.CHART_DATASET_TYPE_CATEGORY);
        chart.setSeriesNames(new String[] { "cpu", "heap" });
        chart.setCategories(new String[] { "host1" });
        chart.setValues(new double[][] { { 1 }, { 2 } });
        chart.setSeriesOperationList("cpu", Collections.singletonList("drill"));
        // The series is named by both index and name; once cpu is hidden, heap moves to index 0
        // and cpu's operation list is gone as well.
        chart.hideSeries(0, "cpu");

        AbstractChartDataSet data = chart.produceDataset(0, false, false);

        assertEquals(1, data.getSeriesCount());
        assertEquals("heap", data.getSeriesNameString(0));
        assertNull(data.getSeriesOperationList("cpu"));
    }

    @Test
    public void timeSeriesPointsCarryTheSampleTimes() throws Exception {
        ChartMetadataSet chart = new ChartMetadataSet();
        chart.setDatasetType(ChartMetadataSet.CHART_DATASET_TYPE_TIMESERIES);
        chart.setSeriesNames(new String[] { "rt" });
        chart.setValues(new double[][] { { 10, 30 } });
        chart.setTime(new long[] { 60000L, 120000L });

        // With the divisor 10, the second sample 30 becomes 3.0; its X is the sample time itself,
        // 120000 ms as a double, the same instant as its date.
        AbstractChartDataSet data = chart.produceDataset(10, true, false);

        assertTrue(data instanceof TimeSeriesChartDataSet);
        assertEquals(2, data.getSeriesDataCount(0));
        XYDateValue second = (XYDateValue) data.getSeriesDataValue(0, 1);
        assertEquals(120000L, second.getDate().getTime());
        assertEquals(3.0, second.getY(), 0.0);
        assertEquals(120000.0, second.getX(), 0.0);
    }
}
