package com.renvolin.mips.jmx.oracle;

import static org.junit.Assert.assertEquals;

import com.renvolin.ejb.Deployer.OracleDeployerShell;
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
 * OC4J 10.1.3 and 10.1.2 monitored as the shipped configuration sets them up: an OC4J stand-in for each of
 * its resources oc4j and oc4j1012, with the deployer deployed by OracleDeployerShell (as ClearApp) and
 * HttpDeployer.ear by OC4J's own command-line deploy (Oc4jAdminCmdline); the manager's OC4J providers find
 * the instances, their JVMs, applications, web modules and (through the modules) servlets, the JVM heap
 * and the servlet's requests reach the metric table, and the J2EE component model analyses both
 * applications of each instance.
 */
public class OC4JMonitoringTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Index i in each array below refers to the same instance.
     */
    private static final String[] RESOURCES = {"oc4j", "oc4j1012"};
    private static final String[] VERSIONS = {"10.1.3", "10.1.2"};
    private static final String[] SHIPPED_PORTS = {"6003", "6004"};
    private static final String[] ADMIN_URIS = {"deployer:oc4j:127.0.0.1:", "ormi://127.0.0.1:"};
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
        home = new ManagerHome(tmp.newFolder("home"), "renvolin_oc4j_test");
        for (int i = 0; i < 2; i++) {
            servers[i] = new StandInHost(tmp.newFolder(RESOURCES[i]));
            httpPorts[i] = ManagerHome.freePort();
            servers[i].start(Arrays.asList("-Doc4j.http.port=" + httpPorts[i]), "standin.OC4JServer",
                servers[i].dir.getPath(), String.valueOf(servers[i].port), "oc4jadmin", "welcome1");
            StandInHost.Run run = StandInHost.shell(shellHome, OracleDeployerShell.class.getName(), "-adminurl", "rmi://127.0.0.1:" + servers[i].port,
                "-username", "oc4jadmin", "-password", "welcome1", "-version", VERSIONS[i], "-targets", "home", "-ejbdeploy");
            assertEquals(run.toString(), 0, run.exit);
            // HttpDeployer.ear is deployed through the command-line tool, addressed by the
            // version's own URI form.
            run = StandInHost.shell(shellHome, "oracle.oc4j.admin.deploy.cmdline.Oc4jAdminCmdline", ADMIN_URIS[i] + servers[i].port, "oc4jadmin", "welcome1",
                "-deploy", "-file", new File(shellHome, "deploy/HttpDeployer.ear").getPath(), "-deploymentName", "HttpDeployer");
            assertEquals(run.toString(), 0, run.exit);
            home.replace("config/configuration.xml", "<c:value>" + SHIPPED_PORTS[i] + "</c:value>", "<c:value>" + servers[i].port + "</c:value>");
        }
        for (String other : new String[] {"tomcat6", "weblogic", "websphere6", "websphere51"}) {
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
            // Both servlets are requested on every pass. Within one instance, && stops at the
            // first missing item, while &= still moves on to the next instance.
            for (int i = 0; i < 2; i++) {
                HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + httpPorts[i] + "/HttpDeployer/HttpDeployerServlet").openConnection();
                assertEquals(200, c.getResponseCode());
                c.disconnect();
                // An instance counts as done only when it has heap and servlet rows plus models of
                // both HttpDeployer and ClearApp, the name the deployer shell deploys under.
                done &= Monitored.metricRows(home, RESOURCES[i], "Metric.J2EE.JVM.HeapSizeCurrent", 1) > 0
                    && Monitored.metricRows(home, RESOURCES[i], "Metric.J2EE.Servlet.InvocationTotalCount", 1) > 0
                    && Monitored.analysed(home, RESOURCES[i], "HttpDeployer") && Monitored.analysed(home, RESOURCES[i], "ClearApp");
            }
            if (done) {
                return;
            }
            // Polls every three seconds, for up to 180 s in all.
            Thread.sleep(3000);
        }
        throw new AssertionError("no metrics or application models of both instances:\n" + home.output());
    }
}
