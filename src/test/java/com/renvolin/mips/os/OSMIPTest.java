package com.renvolin.mips.os;

import static org.junit.Assert.assertTrue;

import com.renvolin.osmetrics.OSMetricsPrograms;
import com.renvolin.osmetrics.RemotePerformanceDataServer;
import com.renvolin.service.ManagerHome;
import com.renvolin.service.ServiceControllerIF;
import com.renvolin.tomcat.PlainTomcat;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The manager's OS provider on this machine, as the shipped configuration sets it up: the example
 * Tomcat 6 resource (plain Tomcat 6 with JMX remote, each on free ports) lists the OS provider; the
 * Tomcat JMX provider brings up the Tomcat's container and machine, the OS provider learns the
 * machine from the container and, asked by the instrumentation manager for the machine's OS
 * metrics, reads the descriptor's counters from the OS metrics server started on this machine and
 * stores them in the data store. Shutting the manager down stops the provider's collection.
 */
public class OSMIPTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ManagerHome _home;
    private PlainTomcat _tomcat;
    private Process _server;
    private int _osPort;

    @Before
    public void setUp() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_osmip_test");
        _osPort = OSMetricsPrograms.useFreePort(_home);
        _tomcat = new PlainTomcat(tmp.newFolder("tomcat"));
        _home.replace("config/configuration.xml", "<c:value>58190</c:value>", "<c:value>" + _tomcat.jmxPort + "</c:value>");
        _home.replace("config/configuration.xml", "<c:value>58180</c:value>", "<c:value>" + _tomcat.httpPort + "</c:value>");
    }

    @After
    public void tearDown() throws Exception {
        if (_server != null && _server.isAlive()) {
            _server.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
        }
        _tomcat.close();
        _home.close();
    }

    @Test(timeout = 360000)
    public void osProviderStoresTheMachinesCounters() throws Exception {
        _tomcat.start();
        _tomcat.await("/HttpDeployer/HttpDeployerServlet", 60000L);
        _server = OSMetricsPrograms.start(_home, RemotePerformanceDataServer.class, "127.0.0.1");
        OSMetricsPrograms.awaitServer(_home, _server, _osPort);

        Process manager = _home.start();
        ServiceControllerIF sc = _home.awaitRunning(90000L);
        // the provider stores whole percents above 0: on an idle machine with many processors the
        // processor share of a 15 s reading is under 1 %, so keep some processors busy meanwhile
        Thread[] load = busy(Math.max(1, Runtime.getRuntime().availableProcessors() / 2));
        Map rows = new HashMap();
        long deadline = System.currentTimeMillis() + 180000L;
        while (System.currentTimeMillis() < deadline
                && !(rows.containsKey("Metric.OS.CPU.Usage") && rows.containsKey("Metric.OS.Memory.Usage"))) {
            Thread.sleep(5000);
            rows = osMetricRows();
        }
        for (int i = 0; i < load.length; i++) {
            load[i].interrupt();
        }
        assertTrue("no OS metrics stored: " + rows + "\n" + log(), rows.containsKey("Metric.OS.CPU.Usage"));
        assertTrue("no OS metrics stored: " + rows + "\n" + log(), rows.containsKey("Metric.OS.Memory.Usage"));

        sc.executeClientService(ManagerHome.command("Service.Shutdown"));
        assertTrue("manager did not exit", manager.waitFor(60, TimeUnit.SECONDS));
        // the whole log: its last 6000 characters may be all application analysis output, and it rotates
        StringBuilder log = new StringBuilder();
        for (File f : new File(_home.dir, "log").listFiles((d, name) -> name.startsWith("manager-log"))) {
            log.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        }
        assertTrue(log(), log.indexOf("OSMIP stopped") >= 0);
    }

    private static Thread[] busy(int n) {
        Thread[] threads = new Thread[n];
        for (int i = 0; i < n; i++) {
            threads[i] = new Thread(() -> {
                while (!Thread.currentThread().isInterrupted()) {
                    Math.sqrt(System.nanoTime());
                }
            });
            threads[i].setDaemon(true);
            threads[i].start();
        }
        return threads;
    }

    /** abstract metric type to number of rows of the manager's data store */
    private Map osMetricRows() throws Exception {
        Map rows = new HashMap();
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + _home.dbName, "root", "")) {
            ResultSet rs = c.createStatement().executeQuery("SELECT d.element_name, COUNT(*) FROM " + ManagerHome.metricSamples(c) + " m"
                    + " JOIN derived_ids d ON d.element_id = m.metric_abstract_id"
                    + " WHERE d.element_name LIKE 'Metric.OS.%' GROUP BY d.element_name");
            while (rs.next()) {
                rows.put(rs.getString(1), rs.getInt(2));
            }
        } catch (java.sql.SQLException notYet) {
            // the data store's tables are not there yet
        }
        return rows;
    }

    private String log() throws Exception {
        File f = new File(_home.dir, "log/manager-log.csv");
        String s = f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
        return s.substring(Math.max(0, s.length() - 6000));
    }
}
