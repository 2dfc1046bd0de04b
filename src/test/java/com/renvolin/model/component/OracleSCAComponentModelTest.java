/*
 * Starts a server with StandInHost that reads a temporary copy of the composites file. It deploys
 * the deployer EJB with BEADeployerShell8, then starts a ManagerHome whose configuration is edited
 * to point at that server's port. The single test polls the home's managed_entities table until
 * the expected types and names appear. It then rewrites the copied file, polls for the added
 * names, and checks that no entity was stored twice. All of this class-level state is shared, and
 * stop closes the home before the server.
 */
package com.renvolin.model.component;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvolin.ejb.Deployer.StandInHost;
import com.renvolin.service.ManagerHome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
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
 * The SCA model: the WebLogic stand-in runs the SOA infrastructure (soa-infra) over a copy of
 * stubs/src/main/resources/standin/soa-composites.xml, with the deployer EJB the deployer shell deploys; the shipped
 * configuration's WebLogic 9 resource, pointed at it, has the Oracle SCA component model manager read the composites
 * into the model (its entities, their availability events stored, in the data store's ME table, each once), with the
 * nodes of its BPEL process (receive, invoke, reply); a reference and an invoke added to the content come up at the refresh.
 */
public class OracleSCAComponentModelTest {

    /**
     * ManagerHome, count and the duplicate query must all use this same name, or the polls look in
     * a database that never fills.
     */
    private static final String DB_NAME = "renvolin_oracle_sca_test";

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static StandInHost _server;
    private static ManagerHome _home;
    /**
     * The server reads this copy through -Dweblogic.soa, so the test can change what the server
     * reports without touching the shipped file.
     */
    private static File _content;

    @BeforeClass
    public static void start() throws Exception {
        _content = tmp.newFile("soa-composites.xml");
        // newFile has already created an empty file, so the copy needs REPLACE_EXISTING; without
        // it, Files.copy throws FileAlreadyExistsException. The relative path assumes the working
        // directory is a sibling of stubs.
        Files.copy(new File("../stubs/src/main/resources/standin/soa-composites.xml").toPath(), _content.toPath(), StandardCopyOption.REPLACE_EXISTING);
        _server = new StandInHost(tmp.newFolder("domain"));
        // The listen port is _server.port, which the shell below and the configuration edit also
        // use. The HTTP port is a separate free port.
        _server.start(Arrays.asList("-Dweblogic.ListenPort=" + _server.port, "-Dweblogic.http.port=" + ManagerHome.freePort(),
                "-Dweblogic.soa=" + _content.getPath()), "standin.WebLogicServer");
        StandInHost.Run run = StandInHost.shell(StandInHost.home(tmp.newFolder("shell")), "com.renvolin.ejb.Deployer.BEADeployerShell8",
                "-adminurl", "t3://127.0.0.1:" + _server.port, "-username", "weblogic", "-password", "weblogic", "-version", "8.1",
                "-targets", "AdminServer", "-ejbdeploy");
        // run.toString() is the failure message, so a failed deployment shows the shell's run.
        assertTrue(run.toString(), run.out.contains("completed"));
        _home = new ManagerHome(tmp.newFolder("home"), DB_NAME);
        // replace edits literal text, so each edit depends on the shipped configuration containing
        // exactly that string. Here the shipped 7001 becomes the server's port, and the tomcat6
        // and weblogic resources are switched off.
        _home.replace("config/configuration.xml", "<c:value>7001</c:value>", "<c:value>" + _server.port + "</c:value>");
        _home.replace("config/configuration.xml", "<c:resource name=\"tomcat6\" enabled=\"true\">", "<c:resource name=\"tomcat6\" enabled=\"false\">");
        _home.replace("config/configuration.xml", "<c:resource name=\"weblogic\" enabled=\"true\">", "<c:resource name=\"weblogic\" enabled=\"false\">");
        // Appended, not rewritten. The leading newline keeps the first key on its own line even if
        // the file does not end with one.
        Files.write(new File(_home.dir, "config/Renvolin.properties").toPath(), ("\nJMXMIP.DiscoveryIntervalSeconds=5\n"
                + "Model.InactivityIntervalSeconds=5\nOracleSCAComponentModelManager.AutoRefresh.FrequencyInMinutes=0\n"
                + "InfrastructureModel.StoreAvailabilityEvent=true\n")
                .getBytes(StandardCharsets.ISO_8859_1), StandardOpenOption.APPEND);
        _home.start();
        // Waits up to 120000 ms, which is two minutes, for the home to run.
        _home.awaitRunning(120000L);
    }

    @AfterClass
    public static void stop() throws Exception {
        // The finally block closes the server even when closing the home throws. The null checks
        // cover a start that failed partway.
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
    public void theCompositesOfTheServerAreModelledWithTheirProcessNodesAndWhatIsAddedToTheContentComesUpAtTheRefresh() throws Exception {
        // Entity types and key values are mixed, because awaitEntities matches any row whose
        // key_value equals the string.
        awaitEntities("Oracle.SCA.Manager", "Oracle.SCA.Composite", "Oracle.SCA.Component.BPEL", "Oracle.SCA.Component.Mediator",
                "Oracle.SCA.Component.Decision", "Oracle.SCA.Component.Workflow", "Oracle.SCA.Service", "Oracle.SCA.Reference", "Oracle.SCA.Wire",
                "BPEL.ProcessNode", "receiveOrder", "chargeCard", "replyOrder");
        String content = new String(Files.readAllBytes(_content.toPath()), StandardCharsets.UTF_8);
        // Three edits: a ShippingService reference after CreditCardService, a partnerLink inside
        // partnerLinks, and a shipOrder invoke before each reply. If a pattern is absent, the text
        // stays unchanged and the next wait times out.
        Files.write(_content.toPath(), content.replace("<reference name=\"CreditCardService\" binding=\"ws\"/>",
                "<reference name=\"CreditCardService\" binding=\"ws\"/><reference name=\"ShippingService\" binding=\"ws\"/>")
                .replace("</partnerLinks>", "<partnerLink name=\"ShippingService\" partnerLinkType=\"cc:CreditCardService\" partnerRole=\"ShippingProvider\"/></partnerLinks>")
                .replace("<reply ", "<invoke name=\"shipOrder\" partnerLink=\"ShippingService\" portType=\"cc:CreditCardService\" operation=\"ship\" inputVariable=\"order\"/><reply ")
                .getBytes(StandardCharsets.UTF_8));
        // Only the two names added by the edits above are awaited.
        awaitEntities("ShippingService", "shipOrder");
        // each entity of the SCA model and each application's component model is posted once
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "");
             ResultSet rs = c.createStatement().executeQuery("SELECT t.key_value, e.key_value, COUNT(*) FROM managed_entities t"
                     + " JOIN managed_entities e ON e.me_id = t.me_id AND e.key_name = 'elementID' WHERE t.key_name = 'entityTypeID'"
                     + " AND (t.key_value LIKE 'Oracle.SCA.%' OR t.key_value = 'Model.J2EE.Component') GROUP BY 1, 2 HAVING COUNT(*) > 1")) {
            // The self-join pairs each entity's entityTypeID row with its elementID row through
            // me_id, and groups by that pair. If one composite with elementID X were stored under
            // two me_ids, its group would count 2, and the first such row fails the test.
            if (rs.next()) {
                fail(rs.getString(1) + " " + rs.getString(2) + " posted " + rs.getInt(3) + " times");
            }
        }
    }

    /** Waits until the ME table holds an entity with each of the values (its type or a key's value). */
    private static void awaitEntities(String... values) throws Exception {
        // The deadline is 150 s, polled every 2 s, so there are about 75 rounds.
        long deadline = System.currentTimeMillis() + 150000L;
        while (System.currentTimeMillis() < deadline) {
            boolean all = true;
            for (String value : values) {
                // &= does not short-circuit, so every value is queried in each round, even after
                // one is missing.
                all &= count(value) > 0;
            }
            if (all) {
                return;
            }
            Thread.sleep(2000);
        }
        // The home's output is attached so a timeout shows what the manager logged.
        throw new AssertionError("SCA entities " + Arrays.toString(values) + " not in the model:\n" + _home.output());
    }

    private static int count(String value) throws Exception {
        // A fresh connection for each call, closed by try-with-resources.
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB_NAME, "root", "");
             PreparedStatement st = c.prepareStatement("SELECT COUNT(*) FROM managed_entities WHERE key_value = ?")) {
            st.setString(1, value);
            try (ResultSet rs = st.executeQuery()) {
                // COUNT(*) always returns exactly one row, so next() needs no check.
                rs.next();
                return rs.getInt(1);
            }
        } catch (java.sql.SQLException notYet) {
            return 0; // the data store or its tables are not there yet
        }
    }
}
