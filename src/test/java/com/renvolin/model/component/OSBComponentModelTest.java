/*
 * Starts a StandInHost server whose service bus content comes from a private copy of
 * service-bus.xml. It also starts a ManagerHome whose shipped configuration is pointed at that
 * server, with two other resources switched off. The test waits for the Service Bus tree in the
 * console, adds a business service to the content and waits for it to show. It then restores the
 * original content and polls the data store until a Down availability event for an
 * OSB.BusinessService entity is stored. Teardown closes the home before the server.
 */
package com.renvolin.model.component;

import static org.junit.Assert.assertTrue;

import com.renvolin.admin.client.ConsoleViews;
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
 * The OSB component model: the WebLogic stand-in runs the service bus of a copy of
 * stubs/src/main/resources/standin/service-bus.xml; the shipped configuration's WebLogic 9 resource, pointed at
 * it, has the WebLogic 9 JMX provider find the services, and the OSB component model manager describes them in the
 * model, which the console's Service Bus view shows; a service added to the content comes up when the manager
 * refreshes, and goes down when it is removed again.
 */
public class OSBComponentModelTest {

    /**
     * Class-level because all setup is static.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static StandInHost _server;
    private static ManagerHome _home;
    private static File _content;

    @BeforeClass
    public static void start() throws Exception {
        _content = tmp.newFile("service-bus.xml");
        Files.copy(new File("../stubs/src/main/resources/standin/service-bus.xml").toPath(), _content.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        _server = new StandInHost(tmp.newFolder("domain"));
        // The server gets its listen port and the content copy path; no deployer shell runs before
        // the home starts.
        _server.start(Arrays.asList("-Dweblogic.ListenPort=" + _server.port, "-Dweblogic.osb=" + _content.getPath()), "standin.WebLogicServer");
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_osb_test");
        // the shipped configuration's WebLogic 9 resource (weblogic9) on the stand-in
        _home.replace("config/configuration.xml", "<c:value>7001</c:value>", "<c:value>" + _server.port + "</c:value>");
        // Only the enabled attributes of these two resources change; the resources stay in the
        // configuration.
        _home.replace("config/configuration.xml", "<c:resource name=\"tomcat6\" enabled=\"true\">", "<c:resource name=\"tomcat6\" enabled=\"false\">");
        _home.replace("config/configuration.xml", "<c:resource name=\"weblogic\" enabled=\"true\">", "<c:resource name=\"weblogic\" enabled=\"false\">");
        // Shortens the intervals and sets the refresh and event-storing properties; the loop at
        // the end of the test reads the stored events. The leading newline keeps the keys off the
        // file's last line.
        Files.write(new File(_home.dir, "config/Renvolin.properties").toPath(), ("\nJMXMIP.DiscoveryIntervalSeconds=5\n"
                + "Model.InactivityIntervalSeconds=5\nOSBComponentModelManager.AutoRefresh.FrequencyInMinutes=0\nInfrastructureModel.StoreAvailabilityEvent=true\n").getBytes(StandardCharsets.ISO_8859_1),
                StandardOpenOption.APPEND);
        _home.replace("config/accesscontrol.xml", "<user userid=\"admin\" enabled=\"true\">",
                "<user userid=\"admin\" enabled=\"true\"><password>s3cret</password>");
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
    public void theServicesOfTheBusShowInTheConsoleAndAnAddedServiceComesUpAtTheRefresh() throws Throwable {
        ConsoleViews console = new ConsoleViews(_home.dir, "admin", "s3cret");
        // The expected names include an endpoint URL taken from the shipped content.
        console.awaitTreeGraph("TreeGraph.ServiceBus", "OrderProxy", "OrderService", "Validate order", "http://127.0.0.1:7001/orders/backup");
        String content = new String(Files.readAllBytes(_content.toPath()), StandardCharsets.UTF_8);
        // The new service is inserted just before the closing serviceBus tag, while content keeps
        // the original text for the restore below.
        Files.write(_content.toPath(), content.replace("</serviceBus>", "<businessService name=\"BusinessService$Orders$business$StockService\""
                + " serviceType=\"SOAP\" transportType=\"jms\" version=\"2\"><endpoint url=\"jms://127.0.0.1/stock\"/></businessService></serviceBus>")
                .getBytes(StandardCharsets.UTF_8));
        console.awaitTreeGraph("TreeGraph.ServiceBus", "StockService", "jms://127.0.0.1/stock");
        // the service removed again goes down at a later refresh (its availability event stored)
        Files.write(_content.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The statement is prepared once and re-run on each poll; it counts Down events of any
        // OSB.BusinessService entity, not only StockService.
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + _home.dbName, "root", "");
             PreparedStatement st = c.prepareStatement("SELECT COUNT(*) FROM event_j2ee v JOIN managed_entities t ON t.me_id = v.ev_me_id"
                     + " WHERE v.ev_type = 'Event.Availability.Down' AND t.key_name = 'entityTypeID' AND t.key_value = 'OSB.BusinessService'")) {
            // The loop has no exit condition: it breaks once a count above zero is read, and fails
            // through assertTrue after 150 seconds, polling every 3 seconds.
            for (long deadline = System.currentTimeMillis() + 150000L; ; Thread.sleep(3000)) {
                try (ResultSet rs = st.executeQuery()) {
                    if (rs.next() && rs.getInt(1) > 0) {
                        break;
                    }
                }
                assertTrue("no business service went down", System.currentTimeMillis() < deadline);
            }
        }
    }
}
