package com.renvolin.slo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvolin.service.ManagerHome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SLO drivers TestSLO and TestSLOConfig, each in a JVM of its own as the README runs them, on a
 * copy of the shipped home (the default SLO file, the log action, slo.config, the SLO event types)
 * with a database of the test's own. TestSLO stores a new SLO in the default SLO file and removes it
 * again, and the shipped servlet response-time SLO it finds turns High and Low three times each: each
 * event is stored in the data store's event table and runs the log action. TestSLOConfig finds the
 * shipped execution-time SLO with its event definition and publishes its High event, which is stored
 * and runs the log action.
 */
public class SLODriversTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ManagerHome _home;
    private File _workDir;
    private Process _driver;

    @Before
    public void copyHome() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_slo_drivers_test");
        _workDir = tmp.newFolder("work");
    }

    @After
    public void stop() throws Exception {
        if (_driver != null) {
            _driver.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
        }
        _home.close();
    }

    @Test
    public void driversFindTheirSLOsAndTheEventsAreStoredAndLogged() throws Exception {
        _driver = start("TestSLO");
        assertTrue("TestSLO did not end", _driver.waitFor(120, TimeUnit.SECONDS));
        assertEquals(output("TestSLO"), 0, _driver.exitValue());
        assertEquals(Arrays.asList("High", "Low", "High", "Low", "High", "Low"), thresholds("servlet-response-time"));
        assertFalse("the driver's SLO stayed in the SLO file",
            read(new File(_home.dir, "config/slo/slo.xml")).contains("Test SLO"));
        assertEquals(6, logLines("SLO servlet-response-time ").size());
        assertTrue(logLines("").get(0), logLines("").get(0).contains(
            "SLO servlet-response-time High: Metric.J2EE.Servlet.ResponseTime average 2001"));

        // TestSLOConfig leaves the event manager running: it is stopped once its event is logged
        _driver = start("TestSLOConfig");
        long deadline = System.currentTimeMillis() + 120000L;
        while (logLines("SLO servlet-execution-time High").isEmpty() && System.currentTimeMillis() < deadline
                && _driver.isAlive()) {
            Thread.sleep(250);
        }
        String out = output("TestSLOConfig");
        assertEquals(out, 1, logLines("SLO servlet-execution-time High").size());
        assertTrue(out, out.contains("_displayName=Servlet execution time"));
        assertTrue(out, out.contains("_actions=[action.xml-log], _eventType=Event.SLO.Violation"));
        assertEquals(Arrays.asList("High"), thresholds("servlet-execution-time"));
    }

    private Process start(String driver) throws Exception {
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        ProcessBuilder pb = new ProcessBuilder(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Djava.awt.headless=true", "-Drenvolin.home=" + _home.dir.getPath(),
            "-cp", cp, "com.renvolin.slo." + driver);
        pb.directory(_workDir);
        pb.redirectErrorStream(true);
        pb.redirectOutput(new File(tmp.getRoot(), driver + ".out"));
        return pb.start();
    }

    private String output(String driver) throws Exception {
        String out = read(new File(tmp.getRoot(), driver + ".out"));
        return out.substring(Math.max(0, out.length() - 6000));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The lines of the log action's file (relative to the driver's working directory) holding the text. */
    private List<String> logLines(String text) throws Exception {
        File log = new File(_workDir, "log/slo-events.log");
        List<String> lines = new ArrayList<String>();
        if (log.exists()) {
            for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
                if (line.contains(text)) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }

    /** The SLOThreshold of each stored event of the SLO, in time order. */
    private List<String> thresholds(String sloGuid) throws Exception {
        List<String> result = new ArrayList<String>();
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + _home.dbName, "root", "")) {
            java.sql.PreparedStatement ps = c.prepareStatement(
                "SELECT ev_type, ev_attributes FROM event_j2ee WHERE ev_id = ? ORDER BY ev_start");
            ps.setString(1, sloGuid);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                assertEquals("Event.SLO.Violation", rs.getString(1));
                result.add(rs.getString(2).replaceAll(".*,SLOThreshold=([^,]*),.*", "$1"));
            }
        }
        return result;
    }
}
