package com.renvolin.mips.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.service.ManagerHome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Java agent job: the manager runs on a copy of the shipped home, whose configuration has the
 * Java provider on resource JavaApplication and a custom metric for every class the agents hook.
 * A small application (sample.Checkout) runs twice in a JVM of its own with
 * -javaagent:<home>/lib/jagent1.5.jar and the shipped agent properties (JAgent.properties; only the
 * registry port is set on the command line). Each run ends within a second, before the agent's first
 * poll, so what it counted reaches the provider at exit. Its method with a loop and branches still
 * computes its result; the calls of each run reach the data store as visit counts of the methods, and
 * their times as response times: the method that sleeps 20 ms a call near that, the fast one far below.
 */
public class JavaAgentReportingTest {

    private static final String DB_NAME = "renvolin_javaagent_test";
    private static final int ROUNDS = 25;
    private static final String METRIC = "Metric.J2EE.CustomEntity.Instrumentable.Method.";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ManagerHome _home;

    @Before
    public void copyHome() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), DB_NAME);
    }

    @After
    public void stopManager() throws Exception {
        _home.close();
    }

    @Test
    public void twoShortRunsStoreTheirVisitCountsAndResponseTimes() throws Exception {
        _home.start();
        _home.awaitRunning(90000L);

        for (int run = 1; run <= 2; run++) {
            File out = new File(tmp.getRoot(), "sample" + run + ".out");
            ProcessBuilder pb = new ProcessBuilder(
                    System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                    "-javaagent:" + new File(_home.dir, "lib/jagent1.5.jar").getPath(),
                    "-Dacsera.config=" + new File(_home.dir, "config/JAgent.properties").getPath(),
                    "-Drenvolin.rmi.registry.port=" + _home.registryPort(),
                    "-cp", new File(sample.Checkout.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath(),
                    "sample.Checkout", Integer.toString(ROUNDS), "20");
            pb.redirectErrorStream(true);
            pb.redirectOutput(out);
            Process sample = pb.start();
            assertTrue("sample did not end", sample.waitFor(90, TimeUnit.SECONDS));
            String output = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
            assertTrue(output, output.contains("hooked sample.Checkout"));
            assertTrue(output, output.contains("registered as "));
            assertTrue(output, output.contains("\n" + (188 * ROUNDS) + "\n"));

            long deadline = System.currentTimeMillis() + 60000L;
            while (sum("sample.Checkout#rest", "VisitCount") < run * ROUNDS && System.currentTimeMillis() < deadline) {
                Thread.sleep(1000);
            }
            assertEquals(_home.output(), run * ROUNDS, sum("sample.Checkout#rest", "VisitCount"));
            assertEquals(run * ROUNDS, sum("sample.Checkout#price", "VisitCount"));
        }
        int restMillis = sum("sample.Checkout#rest", "ResponseTime") / (2 * ROUNDS);
        assertTrue("rest " + restMillis + " ms a call", restMillis >= 18 && restMillis < 60);
        assertTrue("price", sum("sample.Checkout#price", "ResponseTime") < 2 * ROUNDS);
    }

    /** The values of a method's metric stored over all samples. */
    private static int sum(String method, String metric) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "")) {
            PreparedStatement ps = c.prepareStatement(
                    "SELECT COALESCE(SUM(m.metric_value), 0) FROM " + ManagerHome.metricSamples(c) + " m"
                    + " JOIN derived_ids conc ON conc.element_id = m.metric_concrete_id"
                    + " JOIN derived_ids abs ON abs.element_id = m.metric_abstract_id"
                    + " WHERE conc.element_name = ? AND abs.element_name = ?");
            ps.setString(1, method);
            ps.setString(2, METRIC + metric);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        } catch (java.sql.SQLSyntaxErrorException notYet) {
            return 0; // tables not there yet
        }
    }
}
