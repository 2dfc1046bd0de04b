package com.renvolin.datamanager;

import static org.junit.Assert.assertTrue;

import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.dataprovider.MetricQueryAdaptor;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.service.ManagerHome;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Query recording and its replay: with MetricQueryAdaptorImpl.RecordQuery set, metric queries on
 * samples stored through the insert adaptor are written to a recording; RecordedQueryClient (a JVM
 * of its own, on a copy of the shipped home) runs the recorded SQL again and logs each query's
 * totals.
 */
public class RecordedQueryClientTest {

    private static final String DB_NAME = "renvolin_recorded_query_test";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ManagerHome _home;
    private Process _client;

    @After
    public void dropDatabase() throws Exception {
        if (_client != null) {
            _client.destroyForcibly().waitFor();
        }
        DataManager.deinit();
        _home.close();
    }

    @Test
    public void replayLogsTheTotalsOfEachRecordedQuery() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), DB_NAME);
        File recording = new File(tmp.getRoot(), "queries.txt");
        String recordQuery = "-Drenvolin.metricqueryadaptorimpl.recordquery=" + recording.getPath();
        _home.jvmArgs.add(recordQuery);
        System.setProperty("renvolin.home", _home.dir.getPath());
        System.setProperty("renvolin.metricqueryadaptorimpl.recordquery", recording.getPath());
        PropertyFile.init();
        DataManager.init();
        AggregationManager.AGGREGATION_ON = false;

        // ten samples a minute apart for each of two nodes, in the last full hour
        long t0 = (System.currentTimeMillis() / 3600000L) * 3600000L - 3600000L;
        MetricInsertAdaptor insert = DataAdaptorFactory.getInstance().getMetricInsertAdaptor("RecordedQueryClientTest", 15);
        int abstractID = insert.getIdForType("Metric.Test.Count");
        int concreteID = insert.getIdForType("Test:count");
        int me1 = insert.getManagedEntityID(entity("node1"), "Server");
        int me2 = insert.getManagedEntityID(entity("node2"), "Server");
        for (int k = 0; k < 10; k++) {
            insert.insertMetric(t0 + k * 60000L, me1, abstractID, concreteID, k);
            insert.insertMetric(t0 + k * 60000L, me2, abstractID, concreteID, 1);
        }
        insert.close();

        // the recording is written in pieces of about 1 KB, so a few queries fill the first
        MetaClass count = new MetaClass("Metric.Test.Count", "int:4", "sum", null, "metric", null, null, false, null, null);
        ColumnDescriptor columns = new ColumnDescriptor();
        columns.setMetaClasses(new MetaClass[] { count });
        for (int k = 0; k < 6; k++) {
            MetricQueryAdaptor query = DataAdaptorFactory.getInstance().getMetricQueryAdaptor(t0, t0 + 600000L, columns, 15000L);
            query.query("RecordedQueryClientTest");
            query.close();
        }
        assertTrue("no recording", recording.length() > 0);

        File out = new File(tmp.getRoot(), "replay.out");
        _client = _home.startTool(out, RecordedQueryClient.class.getName());
        // the client stays up after the replay (the data store's ping timer), so its log is watched
        String log = "";
        long deadline = System.currentTimeMillis() + 60000L;
        while (!log.contains("Total row processed") && System.currentTimeMillis() < deadline && _client.isAlive()) {
            Thread.sleep(250);
            log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        }
        assertTrue(log.substring(Math.max(0, log.length() - 6000)),
                log.contains("RecordedQueryClient,Total row processed: 20, total query latency: "));
    }

    private static Map entity(String node) {
        Map me = new HashMap();
        me.put("entityTypeID", "Server");
        me.put("nodeID", node);
        return me;
    }
}
