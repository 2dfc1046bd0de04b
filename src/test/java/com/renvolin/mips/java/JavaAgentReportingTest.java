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
 * A small application (sample.Checkout) runs in a JVM of its own with
 * -javaagent:<home>/lib/jagent1.5.jar and the shipped agent properties (JAgent.properties; only the
 * registry port and the poll interval are set on the command line). Its method with a loop and
 * branches still computes its result, and the calls the agent counted reach the data store as visit
 * counts of the method.
 */
public class JavaAgentReportingTest {

    private static final String DB_NAME = "renvolin_javaagent_test";
    private static final int ROUNDS = 5;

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
    public void hookedMethodCallsReachTheDataStore() throws Exception {
        _home.start();
        _home.awaitRunning(90000L);

        File out = new File(tmp.getRoot(), "sample.out");
        ProcessBuilder pb = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-javaagent:" + new File(_home.dir, "lib/jagent1.5.jar").getPath(),
                "-Dacsera.config=" + new File(_home.dir, "config/JAgent.properties").getPath(),
                "-Drenvolin.rmi.registry.port=" + _home.registryPort(),
                "-Drenvolin.javaagent.pollseconds=1",
                "-cp", new File(sample.Checkout.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath(),
                "sample.Checkout", Integer.toString(ROUNDS), "700");
        pb.redirectErrorStream(true);
        pb.redirectOutput(out);
        Process sample = pb.start();
        assertTrue("sample did not end", sample.waitFor(90, TimeUnit.SECONDS));
        String output = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertTrue(output, output.contains("hooked sample.Checkout"));
        assertTrue(output, output.contains("registered as "));
        assertTrue(output, output.contains("\n" + (188 * ROUNDS) + "\n"));

        long deadline = System.currentTimeMillis() + 60000L;
        int calls = 0;
        while (calls < ROUNDS && System.currentTimeMillis() < deadline) {
            Thread.sleep(1000);
            calls = visitCount("sample.Checkout#price");
        }
        assertEquals(_home.output(), ROUNDS, calls);
    }

    /** The visit counts stored for a method, over all samples. */
    private static int visitCount(String method) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "")) {
            PreparedStatement ps = c.prepareStatement(
                    "SELECT COALESCE(SUM(m.metric_value), 0) FROM metric_j2ee m"
                    + " JOIN derived_ids conc ON conc.element_id = m.metric_concrete_id"
                    + " JOIN derived_ids abs ON abs.element_id = m.metric_abstract_id"
                    + " WHERE conc.element_name = ? AND abs.element_name = ?");
            ps.setString(1, method);
            ps.setString(2, "Metric.J2EE.CustomEntity.Instrumentable.Method.VisitCount");
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        } catch (java.sql.SQLSyntaxErrorException notYet) {
            return 0; // tables not there yet
        }
    }
}
