/*
 * Copies the shipped aia-home tree into a temporary folder and starts a StandInHost server with
 * that folder as aia.home. It then runs the deployer shell, followed by a command-line deployer
 * for AIAApplication.ear. Next it starts a ManagerHome whose shipped configuration points one
 * resource at the server and switches six others off. The test polls the model's managed_entities
 * table through awaitEntity, first for entities read from the copied home, then for a service
 * configuration it appends to AIAConfigurationProperties.xml. Teardown closes the home before the
 * server.
 */
package com.renvolin.model.component;

import static org.junit.Assert.assertEquals;

import com.renvolin.ejb.Deployer.OracleDeployerShell;
import com.renvolin.ejb.Deployer.StandInHost;
import com.renvolin.service.ManagerHome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The AIA component model: the OC4J stand-in runs AIAApplication.ear with a copy of
 * stubs/src/main/resources/standin/aia-home as its aia.home; the shipped configuration's OC4J 10.1.3 resource,
 * pointed at it, has the OC4J provider find the application and the analysis its validation servlet, and the AIA
 * component model manager puts the integration scenarios and service configurations of the AIA home in the model;
 * a service configuration added to the AIA home comes up when the manager refreshes.
 */
public class OracleAIAComponentModelTest {

    /**
     * Class-level, as all state is static.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static StandInHost _server;
    private static ManagerHome _home;
    private static File _aiaHome;

    @BeforeClass
    public static void start() throws Exception {
        _aiaHome = tmp.newFolder("aia");
        // The whole tree is copied so the test can edit its configuration file without touching
        // the shipped one; Files.walk lists each directory before its contents, so folders exist
        // before files are copied into them.
        Path shipped = new File("../stubs/src/main/resources/standin/aia-home").toPath();
        try (Stream<Path> files = Files.walk(shipped)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = _aiaHome.toPath().resolve(shipped.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Both shell runs use this home; the second takes the ear from its deploy folder.
        File shellHome = StandInHost.home(tmp.newFolder("shellhome"));
        _server = new StandInHost(tmp.newFolder("oc4j"));
        // The server gets the copied home as the aia.home system property, followed by its
        // directory and port as arguments.
        _server.start(Arrays.asList("-Daia.home=" + _aiaHome.getPath()), "standin.OC4JServer", _server.dir.getPath(), String.valueOf(_server.port));
        StandInHost.Run run = StandInHost.shell(shellHome, OracleDeployerShell.class.getName(), "-adminurl", "rmi://127.0.0.1:" + _server.port,
            "-username", "oc4jadmin", "-password", "welcome1", "-version", "10.1.3", "-targets", "home", "-ejbdeploy");
        // Each shell run must exit with 0; its text becomes the failure message.
        assertEquals(run.toString(), 0, run.exit);
        run = StandInHost.shell(shellHome, "oracle.oc4j.admin.deploy.cmdline.Oc4jAdminCmdline", "deployer:oc4j:127.0.0.1:" + _server.port, "oc4jadmin", "welcome1",
            "-deploy", "-file", new File(shellHome, "deploy/AIAApplication.ear").getPath(), "-deploymentName", "AIAApplication");
        assertEquals(run.toString(), 0, run.exit);
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_aia_test");
        // the shipped configuration's OC4J 10.1.3 resource (oc4j) on the stand-in
        _home.replace("config/configuration.xml", "<c:value>6003</c:value>", "<c:value>" + _server.port + "</c:value>");
        // Switches off the six listed resources by rewriting their start tags.
        for (String other : new String[] {"tomcat6", "weblogic", "weblogic9", "websphere6", "websphere51", "oc4j1012"}) {
            _home.replace("config/configuration.xml", "<c:resource name=\"" + other + "\" enabled=\"true\">", "<c:resource name=\"" + other + "\" enabled=\"false\">");
        }
        // Adds shortened intervals and the refresh and event-storing properties, appended after a
        // newline so they do not join the file's last line.
        Files.write(new File(_home.dir, "config/Renvolin.properties").toPath(), ("\nJMXMIP.DiscoveryIntervalSeconds=5\nInfrastructureModel.StoreAvailabilityEvent=true\n"
                + "Model.InactivityIntervalSeconds=5\nOracleAIAComponentModelManager.AutoRefresh.FrequencyInMinutes=0\n").getBytes(StandardCharsets.ISO_8859_1),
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
        }
    }

    @Test
    public void theAIAHomeShowsInTheModelAndAnAddedServiceConfigurationComesUpAtTheRefresh() throws Exception {
        awaitEntity("AIA.Integration.Requestor", "integrationScenarioID", null);
        awaitEntity("AIA.Integration.Provider.ABCService", null, null);
        // With a key and a value given, only an entity whose serviceID equals that name counts.
        awaitEntity("AIA.Configuration.ServiceConfig", "serviceID", "CreateOrderSiebelReqABCSImpl");
        File config = new File(_aiaHome, "config/AIAConfigurationProperties.xml");
        String content = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        // The new ServiceConfiguration goes just before the closing root tag, so the file stays a
        // single AIAConfiguration element.
        Files.write(config.toPath(), content.replace("</AIAConfiguration>", "  <ServiceConfiguration serviceName=\"SyncCustomerSiebelReqABCSImpl\">"
                + "<Property name=\"Routing.CustomerPartyEBS.Billing.EndpointURI\">http://127.0.0.1:7777/event/CustomerPartyEBS</Property>"
                + "</ServiceConfiguration>\n</AIAConfiguration>").getBytes(StandardCharsets.UTF_8));
        awaitEntity("AIA.Configuration.ServiceConfig", "serviceID", "SyncCustomerSiebelReqABCSImpl");
    }

    /** Waits for an entity of the type (with the key's value, when one is given) in the model's ME table. */
    private static void awaitEntity(String type, String key, String value) throws Exception {
        // Each wait may take up to 240 seconds, polling every 3 seconds.
        long deadline = System.currentTimeMillis() + 240000L;
        while (System.currentTimeMillis() < deadline) {
            // k is a second row of the same entity; the (? IS NULL OR ...) clause drops the value
            // test when value is null.
            try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + _home.dbName, "root", "");
                 PreparedStatement st = c.prepareStatement("SELECT COUNT(*) FROM managed_entities t JOIN managed_entities k ON k.me_id = t.me_id"
                     + " WHERE t.key_name = 'entityTypeID' AND t.key_value = ? AND k.key_name = ? AND (? IS NULL OR k.key_value = ?)")) {
                st.setString(1, type);
                // Example: awaitEntity("AIA.Integration.Provider.ABCService", null, null) binds
                // entityTypeID as the key, so k meets the type row itself and every entity of that
                // type counts.
                st.setString(2, key == null ? "entityTypeID" : key);
                st.setString(3, value);
                st.setString(4, value);
                try (ResultSet rs = st.executeQuery()) {
                    // COUNT(*) always returns one row, so the result of next() is not checked.
                    rs.next();
                    if (rs.getInt(1) > 0) {
                        return;
                    }
                }
            } catch (java.sql.SQLException notYet) {
                // the data store or its tables are not there yet
            }
            // The sleep is outside the try, so it also follows a failed connection or query.
            Thread.sleep(3000);
        }
        // The home's output is attached so that a timeout shows the manager's log.
        throw new AssertionError(type + " " + value + " not in the model:\n" + _home.output());
    }
}
