package com.renvolin.mips.jmx.ibm;

import static org.junit.Assert.assertEquals;

import com.renvolin.ejb.Deployer.IBMDeployerShell;
import com.renvolin.ejb.Deployer.StandInHost;
import com.renvolin.mips.jmx.Monitored;
import com.renvolin.service.ManagerHome;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * WebSphere 6 and 5.1 monitored as the shipped configuration sets them up: a WebSphere stand-in for each
 * of its resources websphere6 and websphere51, with the deployer installed by IBMDeployerShell and
 * HttpDeployer.ear installed by the stand-in's own deploy; the manager's WebSphere providers find the
 * servers, their JVMs, applications, web modules and servlets, the JVM heap and the servlet's requests
 * (PMI) reach the metric table, and the J2EE component model analyses both applications of each server.
 */
public class WebSphereMonitoringTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Index i in each array below refers to the same server.
     */
    private static final String[] RESOURCES = {"websphere6", "websphere51"};
    private static final String[] VERSIONS = {"6.1", "5.1"};
    private static final String[] SHIPPED_PORTS = {"8880", "8882"};
    /**
     * A slot stays null if start() fails before reaching it, and stop() skips such slots.
     */
    private static final StandInHost[] servers = new StandInHost[2];
    private static final int[] httpPorts = new int[2];
    private static ManagerHome home;

    @BeforeClass
    public static void start() throws Exception {
        File shellHome = StandInHost.home(tmp.newFolder("shellhome"));
        // Created before the loop so that each iteration can rewrite its own resource's port in
        // the configuration.
        home = new ManagerHome(tmp.newFolder("home"), "renvolin_websphere_test");
        for (int i = 0; i < 2; i++) {
            servers[i] = new StandInHost(tmp.newFolder(RESOURCES[i]));
            httpPorts[i] = ManagerHome.freePort();
            servers[i].start(Arrays.asList("-Dwebsphere.http.port=" + httpPorts[i]), "standin.WebSphereServer",
                servers[i].dir.getPath(), String.valueOf(servers[i].port), "admin", "admin");
            // Installs the deployer over the SOAP admin URL with that server's version; a non-zero
            // exit fails setup and shows the run's details.
            StandInHost.Run run = StandInHost.shell(shellHome, IBMDeployerShell.class.getName(), "-adminurl", "soap://127.0.0.1:" + servers[i].port,
                "-username", "admin", "-password", "admin", "-version", VERSIONS[i], "-targets", "server1", "-ejbdeploy");
            assertEquals(run.toString(), 0, run.exit);
            run = StandInHost.shell(shellHome, "standin.WebSphereServer", "-install", "127.0.0.1:" + servers[i].port, "admin", "admin",
                new File(shellHome, "deploy/HttpDeployer.ear").getPath(), "HttpDeployer");
            assertEquals(run.toString(), 0, run.exit);
            home.replace("config/configuration.xml", "<c:value>" + SHIPPED_PORTS[i] + "</c:value>", "<c:value>" + servers[i].port + "</c:value>");
        }
        for (String other : new String[] {"tomcat6", "weblogic", "oc4j", "oc4j1012"}) {
            home.replace("config/configuration.xml", "<c:resource name=\"" + other + "\" enabled=\"true\">", "<c:resource name=\"" + other + "\" enabled=\"false\">");
        }
        Files.write(new File(home.dir, "config/Renvolin.properties").toPath(),
            "\nJMXMIP.DiscoveryIntervalSeconds=5\nModel.GlobalSamplingRateSeconds=5\n".getBytes(StandardCharsets.ISO_8859_1), StandardOpenOption.APPEND);
        home.start();
        home.awaitRunning(120000L);
    }

    @AfterClass
    public static void stop() throws Exception {
        try {
            if (home != null) {
                home.close();
            }
        } finally {
            for (StandInHost server : servers) {
                if (server != null) {
                    server.close();
                }
            }
        }
    }

    @Test
    public void jvmAndServletMetricsOfBothServersAreStoredAndTheirApplicationsAnalysed() throws Exception {
        long deadline = System.currentTimeMillis() + 180000L;
        while (System.currentTimeMillis() < deadline) {
            boolean done = true;
            // Both servlets are requested on every pass. Within one server, && stops at the first
            // missing item, while &= still moves on to the next server.
            for (int i = 0; i < 2; i++) {
                HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + httpPorts[i] + "/HttpDeployer/HttpDeployerServlet").openConnection();
                assertEquals(200, c.getResponseCode());
                c.disconnect();
                // A server counts as done only when it has heap and servlet rows plus models of
                // both HttpDeployer and Renvolin_node1_server1.
                done &= Monitored.metricRows(home, RESOURCES[i], "Metric.J2EE.JVM.HeapSizeCurrent", 1) > 0
                    && Monitored.metricRows(home, RESOURCES[i], "Metric.J2EE.Servlet.InvocationTotalCount", 1) > 0
                    && Monitored.analysed(home, RESOURCES[i], "HttpDeployer") && Monitored.analysed(home, RESOURCES[i], "Renvolin_node1_server1");
            }
            if (done) {
                return;
            }
            // Polls every three seconds, for up to 180 s in all.
            Thread.sleep(3000);
        }
        throw new AssertionError("no metrics or application models of both servers:\n" + home.output());
    }
}
