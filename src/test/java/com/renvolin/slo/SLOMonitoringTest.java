package com.renvolin.slo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.service.ManagerHome;
import com.renvolin.service.ServiceControllerIF;
import com.renvolin.tomcat.PlainTomcat;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SLOs on a collected metric in the running manager: the plain Tomcat 6 of the README (PlainTomcat:
 * the HttpDeployer in it, JMX remote on a free port) and the manager on a copy of the shipped home
 * whose Tomcat resource points at it. The Tomcat JMX provider collects the thread count of the Tomcat
 * JVM and the shipped "JVM threads" SLO (its thresholds set below the count, one sample a window)
 * evaluates it: the SLO event is stored in the data store's event table and its log action writes
 * the event. While the shipped blackout, set to cover now and this SLO, is on, the event is stored
 * tagged with the blackout and no action runs.
 */
public class SLOMonitoringTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static PlainTomcat _tomcat;

    private ManagerHome _home;
    private Process _manager;
    private File _actionLog;

    @BeforeClass
    public static void startTomcat() throws Exception {
        _tomcat = new PlainTomcat(tmp.newFolder("tomcat6"));
        _tomcat.start();
        _tomcat.await("/HttpDeployer/HttpDeployerServlet", 60000L);
    }

    @AfterClass
    public static void stopTomcat() throws Exception {
        if (_tomcat != null) {
            _tomcat.close();
        }
    }

    @After
    public void stopManager() throws Exception {
        if (_manager != null && _manager.isAlive()) {
            _manager.destroy();
        }
        _home.close();
    }

    @Test
    public void collectedMetricBreachesItsSLOAndTheEventIsStoredAndLogged() throws Exception {
        startManager("renvolin_slo_monitoring_test");
        String attributes = awaitSLOEvent();
        assertTrue(attributes, attributes.contains(",AbstractType=Metric.J2EE.JVM.ThreadCount,"));
        assertTrue(attributes, attributes.contains(",SLOThreshold=High,"));
        assertFalse(attributes, attributes.contains("SLOBlackoutConfigs"));
        assertTrue("no thread count collected", count(
            "SELECT COUNT(*) FROM metric_j2ee m, derived_ids d WHERE m.metric_abstract_id = d.element_id"
            + " AND d.element_name = ?", "Metric.J2EE.JVM.ThreadCount") > 0);
        String logged = awaitLogged();
        assertTrue(logged, logged.contains("SLO jvm-threads High: Metric.J2EE.JVM.ThreadCount average "));
        assertTrue(logged, logged.contains("(Event.SLO.Violation on J2EE.JVM)"));
    }

    @Test
    public void blackoutSuppressesTheActionsOfItsSLO() throws Exception {
        GregorianCalendar start = new GregorianCalendar();
        start.add(Calendar.MINUTE, -5);
        startManager("renvolin_slo_blackout_test",
            "<name>Servlet response time</name>", "<name>JVM threads</name>",
            "<year>2024</year><month>1</month><date>7</date>",
            "<year>" + start.get(Calendar.YEAR) + "</year><month>" + (start.get(Calendar.MONTH) + 1)
                + "</month><date>" + start.get(Calendar.DATE) + "</date>",
            "<hour>2</hour><minute>0</minute>",
            "<hour>" + start.get(Calendar.HOUR_OF_DAY) + "</hour><minute>" + start.get(Calendar.MINUTE) + "</minute>");
        String attributes = awaitSLOEvent();
        assertTrue(attributes, attributes.contains(",SLOBlackoutConfigs=blackout.xml-weekly-maintenance,"));
        assertTrue(attributes, attributes.contains(",SLOThreshold=High,"));
        // the action would run right after the event is stored
        Thread.sleep(3000);
        assertFalse("the action ran", _actionLog.exists());
    }

    /**
     * The manager on a copy of the shipped home: its Tomcat resource on the test's Tomcat, the
     * example database resource off, the "JVM threads" SLO under the Tomcat's thread count with a
     * window of one sample, the log action writing to the test's folder; then pairs of texts
     * replaced in the blackout file.
     */
    private void startManager(String dbName, String... blackoutEdits) throws Exception {
        _home = new ManagerHome(tmp.newFolder(), dbName);
        _home.replace("config/configuration.xml", "<c:value>58190</c:value>", "<c:value>" + _tomcat.jmxPort + "</c:value>");
        _home.replace("config/configuration.xml", "<c:value>58180</c:value>", "<c:value>" + _tomcat.httpPort + "</c:value>");
        _home.replace("config/configuration.xml", "<c:resource name=\"weblogic\" enabled=\"true\">",
            "<c:resource name=\"weblogic\" enabled=\"false\">");
        _home.replace("config/slo/slo.xml", "<c:key>thresholdHigh</c:key><c:value>200</c:value>",
            "<c:key>thresholdHigh</c:key><c:value>3</c:value>");
        _home.replace("config/slo/slo.xml", "<c:key>thresholdLow</c:key><c:value>150</c:value>",
            "<c:key>thresholdLow</c:key><c:value>1</c:value>");
        _home.replace("config/slo/slo.xml", "<c:value>1m</c:value>", "<c:value>15s</c:value>");
        _actionLog = new File(_home.dir.getParentFile(), _home.dir.getName() + "-slo-events.log");
        _home.replace("config/actiondef/action.xml", "<c:value>log/slo-events.log</c:value>",
            "<c:value>" + _actionLog.getPath() + "</c:value>");
        for (int k = 0; k < blackoutEdits.length; k += 2) {
            _home.replace("config/sloblackout/blackout.xml", blackoutEdits[k], blackoutEdits[k + 1]);
        }
        _manager = _home.start();
        ServiceControllerIF sc = _home.awaitRunning(90000L);
        assertNotNull(sc);
    }

    /** The attributes of the first stored event of the "JVM threads" SLO. */
    private String awaitSLOEvent() throws Exception {
        long deadline = System.currentTimeMillis() + 120000L;
        while (System.currentTimeMillis() < deadline) {
            try (Connection c = connect()) {
                PreparedStatement ps = c.prepareStatement(
                    "SELECT ev_type, ev_attributes FROM event_j2ee WHERE ev_id = ? ORDER BY ev_start");
                ps.setString(1, "jvm-threads");
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    assertEquals("Event.SLO.Violation", rs.getString(1));
                    return rs.getString(2);
                }
            } catch (java.sql.SQLException notYet) {
                // database or table not created yet
            }
            Thread.sleep(1000);
        }
        throw new AssertionError("no SLO event stored:\n" + _home.output());
    }

    private String awaitLogged() throws Exception {
        long deadline = System.currentTimeMillis() + 10000L;
        // the log action creates the file before it writes the event
        while ((!_actionLog.exists() || !new String(Files.readAllBytes(_actionLog.toPath()), StandardCharsets.UTF_8).contains("\n"))
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(250);
        }
        assertTrue("the action did not run", _actionLog.exists());
        return new String(Files.readAllBytes(_actionLog.toPath()), StandardCharsets.UTF_8);
    }

    private int count(String sql, String value) throws Exception {
        try (Connection c = connect()) {
            PreparedStatement ps = c.prepareStatement(sql.replace("metric_j2ee", ManagerHome.metricSamples(c)));
            ps.setString(1, value);
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getInt(1);
        }
    }

    private Connection connect() throws Exception {
        return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + _home.dbName, "root", "");
    }
}
