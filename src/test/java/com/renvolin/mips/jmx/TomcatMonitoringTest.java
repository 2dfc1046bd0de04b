package com.renvolin.mips.jmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.service.ManagerHome;
import com.renvolin.tomcat.PlainTomcat;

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
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The manager monitoring a Tomcat 6 as the shipped configuration sets it up: the plain Tomcat 6 of the
 * README (with the HttpDeployer application) on ports of the test's own, the shipped home with its
 * example resources pointed at that Tomcat's JMX and HTTP ports, the manager started in a JVM of its
 * own. The Tomcat JMX provider discovers the server, its applications and servlets, the metric model
 * activates the metrics operation.xml names, and their values reach the data store's metric table; the
 * J2EE component model analyses each application the provider reports. The Tomcat runs the Java agent
 * (the home's JAgent.properties, reporting to the provider of resource tomcat6): the XML rule "Servlets"
 * asks for the servlet methods' metrics, and requests to the servlet reach the metric table as the
 * visit counts and response times of its methods. The manager then stops with its providers connected.
 */
public class TomcatMonitoringTest {

    private static final String DB_NAME = "renvolin_monitoring_test";
    private static final long TIMEOUT_MILLIS = 120000L;

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static PlainTomcat _tomcat;
    private static ManagerHome _home;

    @BeforeClass
    public static void startTomcatAndManager() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), DB_NAME);
        _tomcat = new PlainTomcat(tmp.newFolder("tomcat6"));
        _tomcat.jvmArgs.add("-javaagent:" + new File(_home.dir, "lib/jagent1.5.jar").getPath());
        _tomcat.jvmArgs.add("-Dacsera.config=" + new File(_home.dir, "config/JAgent.properties").getPath());
        _tomcat.jvmArgs.add("-Drenvolin.javaagent.providername=RenvolinJavaProvider:tomcat6");
        _tomcat.jvmArgs.add("-Drenvolin.rmi.registry.port=" + _home.registryPort());
        _tomcat.jvmArgs.add("-Drenvolin.javaagent.pollseconds=2");
        _tomcat.start();
        _tomcat.await("/HttpDeployer/HttpDeployerServlet", 60000L);

        _home.replace("config/configuration.xml", "<c:value>58190</c:value>", "<c:value>" + _tomcat.jmxPort + "</c:value>");
        _home.replace("config/configuration.xml", "<c:value>58180</c:value>", "<c:value>" + _tomcat.httpPort + "</c:value>");
        Files.write(new File(_home.dir, "config/Renvolin.properties").toPath(),
                "\nJMXMIP.DiscoveryIntervalSeconds=5\nModel.GlobalSamplingRateSeconds=5\n".getBytes(StandardCharsets.ISO_8859_1),
                StandardOpenOption.APPEND);
        _home.start();
        _home.awaitRunning(TIMEOUT_MILLIS);
    }

    @AfterClass
    public static void stop() throws Exception {
        try {
            if (_home != null) {
                // stopping ends the providers' and models' dispatchers while entities are up
                com.renvolin.service.ServiceControllerIF sc = _home.awaitRunning(10000L);
                sc.executeClientService(ManagerHome.command("Service.Stop"));
                assertEquals("STOPPED", sc.ping().getState());
                sc.executeClientService(ManagerHome.command("Service.Shutdown"));
            }
        } finally {
            if (_home != null) {
                _home.close();
            }
            if (_tomcat != null) {
                _tomcat.close();
            }
        }
    }

    @Test
    public void jmxMetricsOfTheTomcatReachTheMetricTable() throws Exception {
        for (int i = 0; i < 3; i++) {
            HttpURLConnection c = (HttpURLConnection) new URL(_tomcat.url("/HttpDeployer/HttpDeployerServlet")).openConnection();
            c.getResponseCode();
            c.disconnect();
        }
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            if (metricRows("Metric.J2EE.JVM.ThreadCount", 1) > 0 && metricRows("Metric.J2EE.Servlet.InvocationTotalCount", 0) > 0
                    && servletEntities("HttpDeployerServlet") > 0) {
                return;
            }
            Thread.sleep(2000);
        }
        throw new AssertionError("no JMX metrics in the metric table:\n" + _home.output());
    }

    @Test
    public void applicationAnalysisBuildsTheModelOfTheDeployedApplication() throws Exception {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            String metadataDir = analyzedModelDir("HttpDeployer");
            if (metadataDir != null) {
                String index = new String(Files.readAllBytes(new File(metadataDir, "HttpDeployer.xml").toPath()), StandardCharsets.UTF_8);
                assertTrue(index, index.contains("type=\"J2EE.ModuleDescription.WebApp\""));
                String module = new String(Files.readAllBytes(new File(metadataDir, "HttpDeployer_HttpDeployer.xml").toPath()), StandardCharsets.UTF_8);
                assertTrue("the web module's model names no servlet class", module.contains("HttpDeployerServlet"));
                assertTrue(new File(metadataDir, "HttpDeployer-arch.xml").isFile());
                return;
            }
            Thread.sleep(2000);
        }
        throw new AssertionError("no application model built:\n" + _home.output());
    }

    @Test
    public void servletRequestsReachTheMetricTableAsTheirMethodsVisitCountsAndResponseTimes() throws Exception {
        String doGet = "com.renvolin.ejb.Deployer.HttpDeployerServlet#doGet";
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            HttpURLConnection c = (HttpURLConnection) new URL(_tomcat.url("/HttpDeployer/HttpDeployerServlet")).openConnection();
            assertEquals(200, c.getResponseCode());
            c.disconnect();
            if (methodRows(doGet, "VisitCount") > 0 && methodRows(doGet, "ResponseTime") > 0) {
                return;
            }
            Thread.sleep(2000);
        }
        throw new AssertionError("no servlet method metrics in the metric table:\n" + _home.output() + _tomcat.output());
    }

    @Test
    public void theServletsOfOneApplicationKeepTheirOwnServletIDs() throws Exception {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            // the manager application's servlets, found through one contains relation
            Map<String, String> servletIDs = servletIDsByDisplayName("manager");
            if (servletIDs.size() == 2) {
                assertEquals("Manager", servletIDs.get("Manager"));
                assertEquals("HTMLManager", servletIDs.get("HTMLManager"));
                return;
            }
            Thread.sleep(2000);
        }
        throw new AssertionError("the manager application's servlets did not come up:\n" + _home.output());
    }

    /** The servletID of each servlet entity of the application, by its display name. */
    private static Map<String, String> servletIDsByDisplayName(String application) throws Exception {
        Map<String, String> servletIDs = new HashMap<String, String>();
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "");
             PreparedStatement st = c.prepareStatement("SELECT d.key_value, s.key_value FROM managed_entities s"
                     + " JOIN managed_entities t ON t.me_id = s.me_id AND t.key_name = 'entityTypeID' AND t.key_value = 'J2EE.Servlet'"
                     + " JOIN managed_entities a ON a.me_id = s.me_id AND a.key_name = 'applicationID' AND a.key_value = ?"
                     + " JOIN managed_entities d ON d.me_id = s.me_id AND d.key_name = 'displayNameID' WHERE s.key_name = 'servletID'")) {
            st.setString(1, application);
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next()) {
                    servletIDs.put(rs.getString(1), rs.getString(2));
                }
            }
        } catch (java.sql.SQLException notYet) {
            // the data store or its tables are not there yet
        }
        return servletIDs;
    }

    /** Rows of a method's metric Metric.J2EE.Component.WebApp.Instrumentable.Method.<suffix> (visit counts above 0). */
    private static int methodRows(String method, String suffix) throws Exception {
        return count("SELECT COUNT(*) FROM metric_j2ee m JOIN derived_ids c ON m.metric_concrete_id = c.element_id"
                + " JOIN derived_ids a ON m.metric_abstract_id = a.element_id WHERE c.element_name = ?"
                + " AND a.element_name = 'Metric.J2EE.Component.WebApp.Instrumentable.Method." + suffix + "'"
                + " AND m.metric_value >= ?", method, Integer.valueOf(suffix.equals("VisitCount") ? 1 : 0));
    }

    /** Rows of the metric with a value of at least min. */
    private static int metricRows(String metric, int min) throws Exception {
        return count("SELECT COUNT(*) FROM metric_j2ee m JOIN derived_ids d ON m.metric_abstract_id = d.element_id"
                + " WHERE d.element_name = ? AND m.metric_value >= ?", metric, Integer.valueOf(min));
    }

    private static int servletEntities(String servletID) throws Exception {
        return count("SELECT COUNT(*) FROM managed_entities WHERE key_name = 'servletID' AND key_value = ?", servletID, null);
    }

    private static int count(String sql, String arg, Integer arg2) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "");
             PreparedStatement st = c.prepareStatement(sql.replace("metric_j2ee", ManagerHome.metricSamples(c)))) {
            st.setString(1, arg);
            if (arg2 != null) {
                st.setInt(2, arg2.intValue());
            }
            try (ResultSet rs = st.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        } catch (java.sql.SQLException notYet) {
            return 0; // the data store or its tables are not there yet
        }
    }

    /** The model metadata directory of the application's Event.Modeling.Analyzed event, null while none is stored. */
    private static String analyzedModelDir(String application) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "");
             PreparedStatement st = c.prepareStatement("SELECT ev_attributes FROM event_j2ee WHERE ev_type = 'Event.Modeling.Analyzed'");
             ResultSet rs = st.executeQuery()) {
            while (rs.next()) {
                String attributes = rs.getString(1);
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
