package com.renvolin.mips.sql;

import com.renvolin.ejb.Deployer.StandInHost;
import com.renvolin.service.ManagerHome;

import java.io.File;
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
 * The SQL provider's process node metrics: the WebLogic stand-in runs the business process of
 * stubs/src/main/resources/standin/wli-process.properties; the shipped configuration's WebLogic 8.1 resource,
 * pointed at it and at a process event database of the test's own, has the WebLogic JMX provider, which
 * discovers the admin server and the process (BEA.ProcessType), and the SQL provider. The process flow model manager builds the
 * process's flow model and asks the SQL provider for its node metrics; the process events written for a
 * node then reach the data store's metric table as Metric.J2EE.ProcessNode.* rows.
 */
public class WLIProcessMetricsTest {

    private static final String DB_NAME = "renvolin_wli_process_test";
    private static final String EVENT_DB = DB_NAME + "_events";

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static StandInHost _server;
    private static ManagerHome _home;

    @BeforeClass
    public static void start() throws Exception {
        _server = new StandInHost(tmp.newFolder("domain"));
        File process = new File("../stubs/src/main/resources/standin/wli-process.properties");
        _server.start(Arrays.asList("-Dweblogic.ListenPort=" + _server.port, "-Dweblogic.wli.process=" + process.getCanonicalPath()),
                "standin.WebLogicServer");
        ManagerHome.dropDatabase(EVENT_DB);
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "")) {
            c.createStatement().executeUpdate("CREATE DATABASE " + EVENT_DB);
            c.createStatement().executeUpdate("CREATE TABLE " + EVENT_DB + ".WLI_PROCESS_EVENT (PROCESS_TYPE VARCHAR(255),"
                    + " PROCESS_EVENT_ID VARCHAR(64), PROCESS_INSTANCE VARCHAR(64), DEPLOYMENT_ID INT, EVENT_TIME DATETIME(3),"
                    + " ACTIVITY_ID INT, EVENT_TYPE INT, EVENT_ELAPSED_TIME DECIMAL(19), START_EVENT_ID VARCHAR(64), EVENT_COUNT INT)");
        }
        _home = new ManagerHome(tmp.newFolder("home"), DB_NAME);
        _home.replace("config/configuration.xml", "<c:value>7001</c:value>", "<c:value>" + _server.port + "</c:value>");
        _home.replace("config/configuration.xml", "<c:value>wli</c:value>", "<c:value>" + EVENT_DB + "</c:value>");
        _home.replace("config/configuration.xml", "<c:resource name=\"tomcat6\" enabled=\"true\">", "<c:resource name=\"tomcat6\" enabled=\"false\">");
        Files.write(new File(_home.dir, "config/Renvolin.properties").toPath(),
                "\nJMXMIP.DiscoveryIntervalSeconds=5\nModel.GlobalSamplingRateSeconds=5\n".getBytes(StandardCharsets.ISO_8859_1),
                StandardOpenOption.APPEND);
        _home.start();
        _home.awaitRunning(120000L);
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
            ManagerHome.dropDatabase(EVENT_DB);
        }
    }

    @Test
    public void processEventsOfAFlowNodeReachTheMetricTable() throws Exception {
        long deadline = System.currentTimeMillis() + 180000L;
        for (int i = 0; System.currentTimeMillis() < deadline; i++) {
            // an instance visits node 1 (receiveOrder): its start (type 2), then its completion (type 3) after 120 ms
            try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + EVENT_DB, "root", "");
                 PreparedStatement st = c.prepareStatement("INSERT INTO WLI_PROCESS_EVENT (PROCESS_TYPE, PROCESS_EVENT_ID, PROCESS_INSTANCE,"
                         + " DEPLOYMENT_ID, EVENT_TIME, ACTIVITY_ID, EVENT_TYPE, EVENT_ELAPSED_TIME, START_EVENT_ID, EVENT_COUNT)"
                         + " VALUES ('/OrderApp/Order.jpd', ?, ?, 1, NOW(3), 1, ?, ?, ?, 1)")) {
                st.setString(1, "s" + i);
                st.setString(2, "i" + i);
                st.setInt(3, 2);
                st.setBigDecimal(4, null);
                st.setString(5, null);
                st.executeUpdate();
                st.setString(1, "e" + i);
                st.setInt(3, 3);
                st.setBigDecimal(4, java.math.BigDecimal.valueOf(120));
                st.setString(5, "s" + i);
                st.executeUpdate();
            }
            if (processNodeRows() > 0) {
                return;
            }
            Thread.sleep(3000);
        }
        throw new AssertionError("no process node metrics in the metric table:\n" + _home.output());
    }

    private static int processNodeRows() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "");
             PreparedStatement st = c.prepareStatement("SELECT COUNT(*) FROM " + ManagerHome.metricSamples(c)
                     + " m JOIN derived_ids d ON m.metric_abstract_id = d.element_id WHERE d.element_name LIKE 'Metric.J2EE.ProcessNode.%'");
             ResultSet rs = st.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        } catch (java.sql.SQLException notYet) {
            return 0; // the data store or its tables are not there yet
        }
    }
}
