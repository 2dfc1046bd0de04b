package com.renvolin.datamanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.service.ManagerHome;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The aggregation tool on the shipped tiers: samples of yesterday's last hour go into tier 0
 * through the data store's insert adaptor, AggregationUtil resetmetas leaves them there, then
 * AggregationUtil aggregate (a JVM of its own, on a copy of the shipped home) rolls them into
 * 5-minute rows of tier 1 and ends, and
 * AggregationSummary shows the tiers with bookkeeping that matches the rows.
 */
public class AggregationUtilTest {

    private static final String DB_NAME = "renvolin_aggregation_test";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ManagerHome _home;

    @After
    public void dropDatabase() throws Exception {
        DataManager.deinit();
        _home.close();
    }

    @Test
    public void aggregateRollsTierZeroIntoFiveMinuteRowsAndEnds() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), DB_NAME);
        System.setProperty("renvolin.home", _home.dir.getPath());
        PropertyFile.init();
        DataManager.init();
        AggregationManager.AGGREGATION_ON = false; // the tools do the same; the tool below aggregates

        // ten samples a minute apart from 23:00 yesterday: node1 0..9, node2 1 each
        long t0 = (System.currentTimeMillis() / 86400000L) * 86400000L - 3600000L;
        MetricInsertAdaptor insert = DataAdaptorFactory.getInstance().getMetricInsertAdaptor("AggregationUtilTest", 15);
        int abstractID = insert.getIdForType("Metric.Test.Count");
        int concreteID = insert.getIdForType("Test:count");
        int me1 = insert.getManagedEntityID(entity("node1"), "Server");
        int me2 = insert.getManagedEntityID(entity("node2"), "Server");
        for (int k = 0; k < 10; k++) {
            insert.insertMetric(t0 + k * 60000L, me1, abstractID, concreteID, k);
            insert.insertMetric(t0 + k * 60000L, me2, abstractID, concreteID, 1);
        }
        insert.close();

        // resetmetas keeps the raw tier: its tables and samples stay for the aggregation below
        File resetOut = new File(tmp.getRoot(), "resetmetas.out");
        Process reset = _home.startTool(resetOut, AggregationUtil.class.getName(), "resetmetas");
        assertTrue("resetmetas did not end:\n" + tail(resetOut), reset.waitFor(120, TimeUnit.SECONDS));
        assertEquals(0, reset.exitValue());
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "")) {
            long samples = 0;
            ResultSet rs = c.createStatement().executeQuery("SHOW TABLES LIKE 'metric\\_j2ee\\_0\\_%'");
            while (rs.next()) {
                ResultSet count = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + rs.getString(1));
                count.next();
                samples += count.getLong(1);
            }
            assertEquals(tail(resetOut), 20, samples);
        }

        File aggOut = new File(tmp.getRoot(), "aggregate.out");
        Process aggregate = _home.startTool(aggOut, AggregationUtil.class.getName(), "aggregate");
        assertTrue("aggregate did not end:\n" + tail(aggOut), aggregate.waitFor(120, TimeUnit.SECONDS));
        assertEquals(0, aggregate.exitValue());

        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "")) {
            // the tier 1 tables that hold rows (the aggregation's insert adaptor also opens today's)
            List<String> tier1 = new ArrayList<String>();
            ResultSet rs = c.createStatement().executeQuery("SHOW TABLES LIKE 'metric\\_j2ee\\_1\\_%'");
            while (rs.next()) {
                ResultSet count = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + rs.getString(1));
                count.next();
                if (count.getInt(1) > 0) {
                    tier1.add(rs.getString(1));
                }
            }
            assertEquals(tier1 + "\n" + tail(aggOut), 1, tier1.size());
            // sum, min, max, count per 5 minutes
            assertArrayEquals(new long[] { 10, 0, 4, 5, 35, 5, 9, 5 }, rows(c, tier1.get(0), me1));
            assertArrayEquals(new long[] { 5, 1, 1, 5, 5, 1, 1, 5 }, rows(c, tier1.get(0), me2));

            File sumOut = new File(tmp.getRoot(), "summary.out");
            Process summary = _home.startTool(sumOut, AggregationSummary.class.getName());
            assertTrue("summary did not end", summary.waitFor(120, TimeUnit.SECONDS));
            String out = new String(Files.readAllBytes(sumOut.toPath()), StandardCharsets.UTF_8);
            assertTrue(out, out.contains("Tier 1: sample grain = 300000 interval = 86400000 datalife = 604800000"));
            // Queryable, or Purgeable once tier 2 holds the rows (early in the day)
            assertTrue(out, out.matches("(?s).*" + tier1.get(0) + ": row count: 4 (Queryable|Purgeable) aggregated row count: 4.*"));
            assertTrue(out, out.contains("total samples 20"));
            assertFalse(out, out.contains("don't match"));
        }
    }

    private static long[] rows(Connection c, String table, int meID) throws Exception {
        PreparedStatement ps = c.prepareStatement("SELECT sample_sum, sample_min, sample_max, sample_count FROM " + table
                + " WHERE me_id = ? ORDER BY start_ts");
        ps.setInt(1, meID);
        ResultSet rs = ps.executeQuery();
        List<Long> values = new ArrayList<Long>();
        while (rs.next()) {
            for (int k = 1; k <= 4; k++) {
                values.add(rs.getLong(k));
            }
        }
        long[] result = new long[values.size()];
        for (int k = 0; k < result.length; k++) {
            result[k] = values.get(k);
        }
        return result;
    }

    private static Map entity(String node) {
        Map me = new HashMap();
        me.put("entityTypeID", "Server");
        me.put("nodeID", node);
        return me;
    }

    private static String tail(File f) throws Exception {
        String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        return s.substring(Math.max(0, s.length() - 6000));
    }
}
