/*
 * Sets up a StandInHost server over a private copy of portal content and deploys the portal
 * deployer with IBMDeployerShell. It then starts a ManagerHome whose shipped configuration points
 * one resource at that server and disables the others listed. The test waits for the Portals tree
 * in the console. It then rewrites the content so one page appears and another loses its
 * protected-resource entry, and checks through awaitEvent that the data store records an Up event
 * for the first and a Down event for the second. Teardown closes the home before the server.
 */
package com.renvolin.model.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.client.ConsoleViews;
import com.renvolin.ejb.Deployer.IBMDeployerShell;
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
 * The IBM portal component model: the WebSphere stand-in runs the portal of a copy of
 * stubs/src/main/resources/standin/websphere-portal.xml with the portal deployer the IBM deployer shell deploys; the
 * shipped configuration's WebSphere 6 resource, pointed at it, has the IBM portal component model manager build the
 * portal model once the portal application wps is up, as the console's Portals view shows; a page added to the
 * content comes up and a page taken out goes down at the manager's refresh (their availability events in the data store).
 */
public class IBMPortalComponentModelTest {

    /**
     * Class-level, since setup and teardown are static and run once.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static StandInHost _server;
    private static ManagerHome _home;
    private static File _content;

    @BeforeClass
    public static void start() throws Exception {
        _content = tmp.newFile("portal.xml");
        Files.copy(new File("../stubs/src/main/resources/standin/websphere-portal.xml").toPath(), _content.toPath(), StandardCopyOption.REPLACE_EXISTING);
        _server = new StandInHost(tmp.newFolder("profile"));
        // The server is given the content path, an HTTP port from ManagerHome.freePort, its
        // profile directory, its own port, and the admin credentials that the shell also uses.
        _server.start(Arrays.asList("-Dwebsphere.portal=" + _content.getPath(), "-Dwebsphere.http.port=" + ManagerHome.freePort()),
                "standin.WebSphereServer", _server.dir.getPath(), String.valueOf(_server.port), "admin", "admin");
        StandInHost.Run run = StandInHost.shell(StandInHost.home(tmp.newFolder("shell")), IBMDeployerShell.class.getName(),
                "-adminurl", "soap://127.0.0.1:" + _server.port, "-username", "admin", "-password", "admin", "-version", "6.1",
                "-targets", "server1", "-ejbdeploy");
        // The deploy counts as done only on exit code 0; the run's text becomes the failure
        // message.
        assertEquals(run.toString(), 0, run.exit);
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_ibm_portal_test");
        // Replaces the shipped port value with the server's, so the resource still enabled reaches
        // it.
        _home.replace("config/configuration.xml", "<c:value>8880</c:value>", "<c:value>" + _server.port + "</c:value>");
        // Switches off the six listed resources in the shipped configuration by rewriting their
        // start tags.
        for (String other : new String[] {"tomcat6", "weblogic", "weblogic9", "websphere51", "oc4j", "oc4j1012"}) {
            _home.replace("config/configuration.xml", "<c:resource name=\"" + other + "\" enabled=\"true\">", "<c:resource name=\"" + other + "\" enabled=\"false\">");
        }
        // The appended keys shorten the discovery and inactivity intervals and set the refresh and
        // event-storing properties; awaitEvent later reads the stored events. The leading newline
        // keeps the keys off the file's last line.
        Files.write(new File(_home.dir, "config/Renvolin.properties").toPath(), ("\nJMXMIP.DiscoveryIntervalSeconds=5\n"
                + "Model.InactivityIntervalSeconds=5\nIBMPortalDiscovery.AutoRefresh.FrequencyInMinutes=0\nInfrastructureModel.StoreAvailabilityEvent=true\n").getBytes(StandardCharsets.ISO_8859_1),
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

    /** Waits until the data store holds the availability event of a portal entity of the type and display name. */
    private static void awaitEvent(String event, String type, String name) throws Exception {
        // Polls every 3 seconds for up to 120 seconds, opening a fresh connection each round; the
        // sleep sits in the loop update, so it runs only after a round found nothing.
        for (long deadline = System.currentTimeMillis() + 120000L; System.currentTimeMillis() < deadline; Thread.sleep(3000)) {
            // The query joins each event to two managed_entities rows of the same entity, one
            // holding its entityTypeID and one its displayNameID, so a match needs the event type,
            // the entity type and the display name together.
            try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + _home.dbName, "root", "");
                 PreparedStatement st = c.prepareStatement("SELECT COUNT(*) FROM event_j2ee v"
                         + " JOIN managed_entities t ON t.me_id = v.ev_me_id AND t.key_name = 'entityTypeID'"
                         + " JOIN managed_entities n ON n.me_id = v.ev_me_id AND n.key_name = 'displayNameID'"
                         + " WHERE v.ev_type = ? AND t.key_value = ? AND n.key_value = ?")) {
                st.setString(1, event);
                st.setString(2, type);
                st.setString(3, name);
                try (ResultSet rs = st.executeQuery()) {
                    if (rs.next() && rs.getInt(1) > 0) {
                        return;
                    }
                }
            }
        }
        // The home's output is attached so that a timeout shows what the manager logged.
        throw new AssertionError(event + " of " + type + " " + name + " not stored:\n" + _home.output());
    }

    @Test
    public void thePortalIsModelledAndAPageAddedOrRemovedInTheContentComesUpOrGoesDownAtTheRefresh() throws Exception {
        ConsoleViews console = new ConsoleViews(_home.dir, "admin", "s3cret");
        // The first model must be shown before the content is edited.
        console.awaitTreeGraph("TreeGraph.Portals", "Content Root", "Partners Root", "Home", "Welcome", "Watch List", "Stock Quotes");
        String content = new String(Files.readAllBytes(_content.toPath()), StandardCharsets.UTF_8);
        String watchList = "<ProtectedResource objectID=\"8_PR_WATCH_LIST\" externalOID=\"6_WATCH_LIST\" parentOID=\"8_PR_MY_FINANCE\""
                + " name=\"Watch List\" resourceType=\"CONTENT_NODE\" existsInDB=\"true\"/>";
        // Confirms the marker exists, since the replace below would otherwise change nothing.
        assertTrue(content.contains(watchList));
        // a page of the label Home comes, the page Watch List is no longer protected, so no longer shown
        Files.write(_content.toPath(), content.replace(watchList, "<PageInstance objectID=\"6_NEWS\" resourceType=\"CONTENT_NODE\""
                + " contentParentObjectID=\"6_HOME\" title=\"Market News\" type=\"101\" active=\"true\" locales=\"en\" markups=\"html\"/>"
                + "<ProtectedResource objectID=\"8_PR_NEWS\" externalOID=\"6_NEWS\" parentOID=\"8_PR_HOME\" name=\"Market News\""
                + " resourceType=\"CONTENT_NODE\" existsInDB=\"true\"/>").getBytes(StandardCharsets.UTF_8));
        // The Up event for the new page and the Down event for Watch List are awaited one after
        // the other, each for up to two minutes.
        console.awaitTreeGraph("TreeGraph.Portals", "Market News");
        awaitEvent("Event.Availability.Up", "IBM.PortalPage", "Market News");
        awaitEvent("Event.Availability.Down", "IBM.PortalPage", "Watch List");
    }
}
