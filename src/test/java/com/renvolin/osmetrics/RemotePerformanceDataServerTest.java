package com.renvolin.osmetrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.service.ManagerHome;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The OS metrics jobs on this machine, each program in a JVM of its own on a copy of the shipped
 * home: RemotePerformanceDataServer binds "RemotePerformanceData" in its registry on
 * RMI.Registry.OSMetrics.Port, RemotePerformanceDataClient prints its three counters read through
 * the JNI stand-in, ShutdownRemotePerfDataSrvr ends the server (exit 0) and fails with 1 when no
 * server answers. The manager's own registry port is a different one, so a program reading the
 * wrong property finds nothing.
 */
public class RemotePerformanceDataServerTest {

    private static final Pattern COUNTER = Pattern.compile("(\\\\[^=\\n]+)====>([-0-9.E]+)");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ManagerHome _home;
    private int _port;
    private Process _server;

    @Before
    public void copyHome() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_osmetrics_test");
        _port = OSMetricsPrograms.useFreePort(_home);
    }

    @After
    public void stopServer() throws Exception {
        if (_server != null && _server.isAlive()) {
            _server.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
        }
        _home.close();
    }

    @Test(timeout = 120000)
    public void serverAnswersTheClientAndStopsOnShutdown() throws Exception {
        _server = OSMetricsPrograms.start(_home, RemotePerformanceDataServer.class, "127.0.0.1");
        RemotePerformanceDataI server = OSMetricsPrograms.awaitServer(_home, _server, _port);
        long pid = _server.pid();
        assertEquals(pid, server.getPid());

        Process client = OSMetricsPrograms.start(_home, RemotePerformanceDataClient.class, "127.0.0.1");
        String out = "";
        long deadline = System.currentTimeMillis() + 30000L;
        while (System.currentTimeMillis() < deadline && out.split("\\+{17}", -1).length < 3) {
            Thread.sleep(500);
            out = OSMetricsPrograms.output(_home, RemotePerformanceDataClient.class);
        }
        client.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
        assertTrue(out, out.contains("The process id=" + pid));
        // the second round: the processor and disk shares cover the 5 s since the first
        String round = out.split("\\+{17}")[1];
        Matcher m = COUNTER.matcher(round);
        int counters = 0;
        while (m.find()) {
            double value = Double.parseDouble(m.group(2));
            assertTrue(round, value >= 0 && value <= 100 || m.group(1).startsWith("\\Memory"));
            if (!m.group(1).startsWith("\\PhysicalDisk")) {
                assertTrue("no reading of " + m.group(1) + ":\n" + round, value > 0);
            }
            counters++;
        }
        assertEquals(round, 3, counters);

        Process shutdown = OSMetricsPrograms.start(_home, ShutdownRemotePerfDataSrvr.class, "127.0.0.1");
        assertTrue(shutdown.waitFor(60, TimeUnit.SECONDS));
        assertEquals(OSMetricsPrograms.output(_home, ShutdownRemotePerfDataSrvr.class), 0, shutdown.exitValue());
        assertTrue("server still runs", _server.waitFor(30, TimeUnit.SECONDS));
    }

    @Test(timeout = 60000)
    public void shutdownFailsWhenNoServerAnswers() throws Exception {
        Process shutdown = OSMetricsPrograms.start(_home, ShutdownRemotePerfDataSrvr.class, "127.0.0.1");
        assertTrue(shutdown.waitFor(50, TimeUnit.SECONDS));
        assertEquals(1, shutdown.exitValue());
    }
}
