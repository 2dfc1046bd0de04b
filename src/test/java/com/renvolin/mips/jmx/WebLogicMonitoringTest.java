package com.renvolin.mips.jmx;

import static org.junit.Assert.assertTrue;

import com.renvolin.ejb.Deployer.StandInHost;
import com.renvolin.service.ManagerHome;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The manager monitoring the WebLogic stand-in as the shipped configuration sets it up, through both
 * WebLogic resources (weblogic: the 8.1 definition, weblogic9: the 9 definition): the stand-in runs its
 * configuration's data source, its WebLogic Integration process and the sample application of the README
 * (home/deploy/SampleApp.ear, with the deployer EJB the application analysis reads it through). The
 * metrics of the server JVM and of the application's bean, servlet and pool reach the metric table and
 * move with the calls; the application is analysed; the process's instances and nodes and the event
 * generators come up (their availability events stored).
 */
public class WebLogicMonitoringTest {

    /**
     * Names the schema handed to ManagerHome and also used in the JDBC URL of both query helpers,
     * so writer and readers look at the same database.
     */
    private static final String DB_NAME = "renvolin_weblogic_monitoring_test";
    /**
     * A 150 s budget used by the manager's startup wait and by each test's polling loop; every
     * loop re-reads the clock, so a failing test runs this long.
     */
    private static final long TIMEOUT_MILLIS = 150000L;
    /**
     * Matched against the resourceID key of managed_entities; every check runs once per name, so
     * both WebLogic definitions must produce rows.
     */
    private static final String[] RESOURCES = {"weblogic", "weblogic9"};

    /**
     * A class rule creates the folder before start() runs and removes it after stop(), so the
     * domain, shell home and manager home last for the whole class.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Static so that start(), stop() and every test method can share it, since JUnit builds a new
     * instance for each test.
     */
    private static StandInHost _server;
    private static int _httpPort;
    private static ManagerHome _home;

    @BeforeClass
    public static void start() throws Exception {
        File domain = tmp.newFolder("domain");
        _server = new StandInHost(domain);
        _httpPort = ManagerHome.freePort();
        // Resolved against the working directory, so the build must run from a module that sits
        // next to stubs.
        File resources = new File("../stubs/src/main/resources/standin").getCanonicalFile();
        _server.start(Arrays.asList("-Dweblogic.ListenPort=" + _server.port, "-Dweblogic.http.port=" + _httpPort,
                "-Dweblogic.ConfigFile=" + new File(resources, "weblogic-config.xml"),
                "-Dweblogic.wli.process=" + new File(resources, "wli-process.properties")), "standin.WebLogicServer");
        File shellHome = StandInHost.home(tmp.newFolder("shell"));
        String adminUrl = "t3://127.0.0.1:" + _server.port;
        // Installs the deployer EJB with -ejbdeploy before the application goes in; success is
        // judged only by the shell output containing "completed".
        StandInHost.Run run = StandInHost.shell(shellHome, "com.renvolin.ejb.Deployer.BEADeployerShell8", "-adminurl", adminUrl,
                "-username", "weblogic", "-password", "weblogic", "-version", "8.1", "-targets", "AdminServer", "-ejbdeploy");
        assertTrue(run.toString(), run.out.contains("completed"));
        // Uploads the sample EAR from the shell home's deploy folder under the name SampleApp, the
        // name analyzedModelDir() later looks for.
        run = StandInHost.shell(shellHome, "weblogic.Deployer", "-adminurl", adminUrl, "-username", "weblogic", "-password", "weblogic",
                "-deploy", "-upload", "-name", "SampleApp", "-targets", "AdminServer", new File(shellHome, "deploy/SampleApp.ear").getPath());
        assertTrue(run.toString(), run.out.contains("Deployment of SampleApp"));

        _home = new ManagerHome(tmp.newFolder("home"), DB_NAME);
        _home.replace("config/configuration.xml", "<c:value>7001</c:value>", "<c:value>" + _server.port + "</c:value>");
        _home.replace("config/configuration.xml", "<c:resource name=\"tomcat6\" enabled=\"true\">", "<c:resource name=\"tomcat6\" enabled=\"false\">");
        // The leading newline keeps the first key off an unterminated last line, and ISO 8859-1 is
        // the default encoding of Properties. Five-second discovery and sampling keep the polls
        // short. Stored availability events are what the process test queries.
        Files.write(new File(_home.dir, "config/Renvolin.properties").toPath(),
                ("\nJMXMIP.DiscoveryIntervalSeconds=5\nModel.GlobalSamplingRateSeconds=5\nInfrastructureModel.StoreAvailabilityEvent=true\n")
                        .getBytes(StandardCharsets.ISO_8859_1), StandardOpenOption.APPEND);
        // Starts only after all the configuration edits above, then blocks until the manager is
        // running or the shared timeout passes.
        _home.start();
        _home.awaitRunning(TIMEOUT_MILLIS);
    }

    @AfterClass
    public static void stop() throws Exception {
        try {
            if (_home != null) {
                _home.close();
            }
        } finally {
            if (_server != null) {
                _server.close();
            }
        }
    }

    @Test
    public void metricsOfTheJvmAndOfTheApplicationsBeanServletAndPoolMoveWithTheCalls() throws Exception {
        // Each inner array holds one name, which is matched as metric[0] against
        // derived_ids.element_name.
        String[][] moving = {{"Metric.J2EE.JVM.HeapSizeCurrent"}, {"Metric.J2EE.Servlet.InvocationTotalCount"},
            {"Metric.J2EE.EJB.Stateless.Transaction.CommittedTotalCount"}, {"Metric.J2EE.JDBC.ConnectionPool.ReserveRequestCount"}};
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            // One request per pass drives the counters; a non-200 answer fails the test at once
            // and is not retried.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + _httpPort + "/sample/hello").openConnection();
            assertTrue(c.getResponseCode() == 200);
            c.disconnect();
            boolean all = true;
            for (String resource : RESOURCES) {
                for (String[] metric : moving) {
                    // The non-short-circuit &= runs all eight queries (two resources times four
                    // metrics) on every pass. A metric counts only once some stored value for that
                    // resource is above zero.
                    all &= count("SELECT COUNT(*) FROM metric_j2ee m JOIN derived_ids d ON m.metric_abstract_id = d.element_id"
                            + " JOIN managed_entities e ON e.me_id = m.me_id AND e.key_name = 'resourceID'"
                            + " WHERE d.element_name = ? AND e.key_value = ? AND m.metric_value > 0", metric[0], resource) > 0;
                }
            }
            if (all) {
                return;
            }
            Thread.sleep(2000);
        }
        throw new AssertionError("metrics of the WebLogic resources missing or not moving:\n" + _home.output());
    }

    @Test
    public void applicationAnalysisBuildsTheModelOfTheSampleApplication() throws Exception {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            // Stays null until an analysed event names a metadata directory that already holds
            // SampleApp.xml.
            String metadataDir = analyzedModelDir("SampleApp");
            if (metadataDir != null) {
                String index = new String(Files.readAllBytes(new File(metadataDir, "SampleApp.xml").toPath()), StandardCharsets.UTF_8);
                // Once the index exists, a missing EJB or WebApp module description fails the test
                // immediately instead of being polled again.
                assertTrue(index, index.contains("type=\"J2EE.ModuleDescription.EJB\"") && index.contains("type=\"J2EE.ModuleDescription.WebApp\""));
                return;
            }
            Thread.sleep(2000);
        }
        throw new AssertionError("no model of SampleApp built:\n" + _home.output());
    }

    @Test
    public void processInstancesNodesAndEventGeneratorsComeUp() throws Exception {
        File orders = new File(tmp.getRoot(), "domain/wli/orders");
        orders.mkdirs();
        Files.write(new File(orders, "order1.xml").toPath(), "<order/>".getBytes(StandardCharsets.UTF_8));
        // Each of these five entity types needs an Event.Availability.Up event for each of the two
        // resources, ten matches in all.
        String[] types = {"BEA.ProcessInstance", "BEA.ProcessNode", "BEA.ChannelInstance", "BEA.FileEventGenerator", "BEA.TimerEventGenerator"};
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            boolean all = true;
            for (String resource : RESOURCES) {
                for (String type : types) {
                    // The two joins on managed_entities read the entityTypeID and resourceID keys
                    // of the same event's entity.
                    all &= count("SELECT COUNT(*) FROM event_j2ee v JOIN managed_entities t ON t.me_id = v.ev_me_id AND t.key_name = 'entityTypeID'"
                            + " JOIN managed_entities r ON r.me_id = v.ev_me_id AND r.key_name = 'resourceID'"
                            + " WHERE v.ev_type = 'Event.Availability.Up' AND t.key_value = ? AND r.key_value = ?", type, resource) > 0;
                }
            }
            if (all) {
                return;
            }
            Thread.sleep(2000);
        }
        throw new AssertionError("WebLogic Integration entities did not come up:\n" + _home.output());
    }

    /**
     * The placeholders are bound in order: arg to the name or type filter, then arg2 to the
     * resource. The text "metric_j2ee m" is replaced by the table name that
     * ManagerHome.metricSamples returns on this connection; SQL without that text is left
     * unchanged.
     */
    private static int count(String sql, String arg, String arg2) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "");
             PreparedStatement st = c.prepareStatement(sql.replace("metric_j2ee m", ManagerHome.metricSamples(c) + " m"))) {
            st.setString(1, arg);
            st.setString(2, arg2);
            try (ResultSet rs = st.executeQuery()) {
                // COUNT(*) always yields exactly one row, so the result of next() need not be
                // checked.
                rs.next();
                return rs.getInt(1);
            }
        } catch (java.sql.SQLException notYet) {
            return 0; // the data store or its tables are not there yet
        }
    }

    /** The model metadata directory of the application's Event.Modeling.Analyzed event, null while none is stored. */
    private static String analyzedModelDir(String application) throws Exception {
        // Scans every stored analysed event, because the application is matched through its
        // metadata directory rather than in SQL.
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "");
             PreparedStatement st = c.prepareStatement("SELECT ev_attributes FROM event_j2ee WHERE ev_type = 'Event.Modeling.Analyzed'");
             ResultSet rs = st.executeQuery()) {
            while (rs.next()) {
                String attributes = rs.getString(1);
                // replaceAll returns the text unchanged when the pattern does not match, and the
                // check below uses that to detect a missing key. For example, "a=1,
                // modelMetadataDir=/m/x, b=2" becomes "/m/x", since the value ends at the first
                // comma. When the key appears several times, the greedy prefix takes the last one.
                String dir = attributes.replaceAll("(?s).*modelMetadataDir=([^,]*).*", "$1");
                if (!dir.equals(attributes) && new File(dir, application + ".xml").isFile()) {
                    return dir;
                }
            }
        } catch (java.sql.SQLException notYet) {
            // the data store or its tables are not there yet
        }
        return null;
    }
}
