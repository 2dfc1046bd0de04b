/*
 * Checks that, with the TADDMMIP profile enabled in place of OSMIP, the manager learns this
 * machine from what a separate TaddmServer process writes and then stores its memory usage
 * samples. setUp rewrites the home's configuration before anything runs, and the test then starts
 * the Tomcat, a RemotePerformanceDataServer process, the TaddmServer process and the manager, in
 * that order. The test then polls the database and finally checks both the manager log and the
 * stored rows. Both child processes are kept in fields so that tearDown can kill them whatever
 * state the test ends in.
 */
package com.renvolin.mips.ibm.taddm;

import static org.junit.Assert.assertTrue;

import com.renvolin.osmetrics.OSMetricsPrograms;
import com.renvolin.osmetrics.RemotePerformanceDataServer;
import com.renvolin.service.ManagerHome;
import com.renvolin.tomcat.PlainTomcat;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The TADDM provider of the shipped configuration on the example Tomcat 6 resource (in place of the OS provider):
 * the TADDM stand-in discovers this machine into the home's report folder, the provider learns the machine from
 * the result file and, asked by the instrumentation manager for the Tomcat machine's OS metrics, stores them.
 */
public class IBMTaddmMIPTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ManagerHome _home;
    private PlainTomcat _tomcat;
    private Process _server;
    private Process _taddm;

    @Before
    public void setUp() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_taddm_test");
        OSMetricsPrograms.useFreePort(_home);
        _tomcat = new PlainTomcat(tmp.newFolder("tomcat"));
        // The shipped configuration names fixed JMX and HTTP port values, so they are replaced
        // with the ports this Tomcat was actually given.
        _home.replace("config/configuration.xml", "<c:value>58190</c:value>", "<c:value>" + _tomcat.jmxPort + "</c:value>");
        _home.replace("config/configuration.xml", "<c:value>58180</c:value>", "<c:value>" + _tomcat.httpPort + "</c:value>");
        // Both the profile name and its mip element are rewritten, so the TADDMMIP provider is the
        // one the example resource uses.
        _home.replace("config/configuration.xml", "<c:mipProfile name=\"OSMIP\" enabled=\"true\"><c:mip>OSMIP</c:mip>",
                "<c:mipProfile name=\"TADDMMIP\" enabled=\"true\"><c:mip>TADDMMIP</c:mip>");
    }

    @After
    public void tearDown() throws Exception {
        // Either process may still be null if the test failed before starting it; each live one
        // gets up to 10 seconds to die.
        for (Process p : new Process[] {_server, _taddm}) {
            if (p != null && p.isAlive()) {
                p.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
            }
        }
        _tomcat.close();
        _home.close();
    }

    @Test(timeout = 360000)
    public void taddmProviderStoresTheCountersOfTheMachinesTaddmDiscovers() throws Exception {
        _tomcat.start();
        _tomcat.await("/HttpDeployer/HttpDeployerServlet", 60000L);
        _server = OSMetricsPrograms.start(_home, RemotePerformanceDataServer.class, "127.0.0.1");
        _taddm = OSMetricsPrograms.start(_home, standin.TaddmServer.class, new File(_home.dir, "taddm/report").getPath(), "127.0.0.1", "-interval", "5");
        _home.start();
        _home.awaitRunning(90000L);
        boolean stored = false;
        long deadline = System.currentTimeMillis() + 180000L;
        // The sleep comes before each check, so the first query runs 5 seconds after the manager
        // is up. A missed deadline is not a failure here; the assertions below decide.
        while (System.currentTimeMillis() < deadline && !stored) {
            Thread.sleep(5000);
            stored = memoryRows() > 0;
        }
        // Unlike log(), this read throws if the manager never wrote its log.
        String all = new String(Files.readAllBytes(new File(_home.dir, "log/manager-log.csv").toPath()), StandardCharsets.UTF_8);
        assertTrue(log(), all.contains("Machine discovered by TADDM: 127.0.0.1"));
        assertTrue("no OS metrics stored\n" + log(), stored);
    }

    private int memoryRows() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + _home.dbName, "root", "")) {
            ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + ManagerHome.metricSamples(c) + " m"
                    + " JOIN derived_ids d ON d.element_id = m.metric_abstract_id WHERE d.element_name = 'Metric.OS.Memory.Usage'");
            return rs.next() ? rs.getInt(1) : 0;
        } catch (java.sql.SQLException notYet) {
            return 0;
        }
    }

    private String log() throws Exception {
        File f = new File(_home.dir, "log/manager-log.csv");
        String s = f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
        // Keeps only the log's tail for assertion messages: a 10000-character log yields
        // characters 4000 to 9999, and a shorter log is returned whole.
        return s.substring(Math.max(0, s.length() - 6000));
    }
}
