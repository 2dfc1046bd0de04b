/*
 * Starts a StandInHost server over a private copy of the portal content file and deploys the
 * portal model EJBs to it with the deployer shell. It then starts a ManagerHome whose shipped
 * configuration is edited by text replacement to reach that server. All state is static and set up
 * once for the class. The single test watches the console's Portals tree, edits the content copy
 * and waits for the new portlet. Teardown closes the home and then the server.
 */
package com.renvolin.model.component;

import static org.junit.Assert.assertTrue;

import com.renvolin.admin.client.ConsoleViews;
import com.renvolin.ejb.Deployer.StandInHost;
import com.renvolin.service.ManagerHome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The WebLogic Portal model: the WebLogic stand-in is a portal domain over a copy of
 * stubs/src/main/resources/standin/weblogic-portal.xml with the portal model EJBs the deployer shell deploys; the
 * shipped configuration's WebLogic 8.1 resource, pointed at it, has the BEA portal component model manager read the
 * server's portals into the model, as the console's Portals view shows; a portlet added to the content comes up at
 * the model's refresh.
 */
public class BEAPortalModelTest {

    /**
     * Class-level rule because the server, home and content file are all created once in the
     * static setup.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static StandInHost _server;
    private static ManagerHome _home;
    private static File _content;

    @BeforeClass
    public static void start() throws Exception {
        _content = tmp.newFile("portal.xml");
        // The test edits this copy, so the resource file stays unchanged; the relative path
        // assumes the working directory is a module beside stubs.
        Files.copy(new File("../stubs/src/main/resources/standin/weblogic-portal.xml").toPath(), _content.toPath(), StandardCopyOption.REPLACE_EXISTING);
        _server = new StandInHost(tmp.newFolder("domain"));
        // The server listens on its own port, which the shell and the configuration use, while its
        // HTTP port is taken from ManagerHome.freePort.
        _server.start(Arrays.asList("-Dweblogic.ListenPort=" + _server.port, "-Dweblogic.http.port=" + ManagerHome.freePort(),
                "-Dweblogic.portal=" + _content.getPath()), "standin.WebLogicServer");
        StandInHost.Run run = StandInHost.shell(StandInHost.home(tmp.newFolder("shell")), "com.renvolin.ejb.Deployer.BEADeployerShell8",
                "-adminurl", "t3://127.0.0.1:" + _server.port, "-username", "weblogic", "-password", "weblogic", "-version", "8.1",
                "-targets", "AdminServer", "-ejbdeploy");
        // The shell's success is judged from its output text rather than from an exit code.
        assertTrue(run.toString(), run.out.contains("WLPDeployer.ear to [AdminServer] completed"));
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_bea_portal_test");
        // The shipped port value is swapped for the server's port, so the configuration's resource
        // connects to this server.
        _home.replace("config/configuration.xml", "<c:value>7001</c:value>", "<c:value>" + _server.port + "</c:value>");
        // Only the enabled attribute changes; the resources stay in the configuration but are
        // switched off.
        _home.replace("config/configuration.xml", "<c:resource name=\"tomcat6\" enabled=\"true\">", "<c:resource name=\"tomcat6\" enabled=\"false\">");
        _home.replace("config/configuration.xml", "<c:resource name=\"weblogic9\" enabled=\"true\">", "<c:resource name=\"weblogic9\" enabled=\"false\">");
        // Gives admin the password that ConsoleViews logs in with in the test.
        _home.replace("config/accesscontrol.xml", "<user userid=\"admin\" enabled=\"true\">",
                "<user userid=\"admin\" enabled=\"true\"><password>s3cret</password>");
        // The leading newline keeps the appended keys off the file's last line; ISO-8859-1 is the
        // encoding of properties files.
        Files.write(new File(_home.dir, "config/Renvolin.properties").toPath(),
                "\nJMXMIP.DiscoveryIntervalSeconds=5\nModel.InactivityIntervalSeconds=5\n".getBytes(StandardCharsets.ISO_8859_1), StandardOpenOption.APPEND);
        _home.start();
        _home.awaitRunning(120000L);
    }

    @AfterClass
    public static void stop() throws Exception {
        // The finally block closes the server even when closing the home throws.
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
    public void thePortalsOfTheServerAreModelledAndAPortletAddedToTheContentComesUpAtTheRefresh() throws Exception {
        ConsoleViews console = new ConsoleViews(_home.dir, "admin", "s3cret");
        console.awaitTreeGraph("TreeGraph.Portals", "Portal One", "Home", "Main", "News", "Headlines", "Weather", "About", "Team members");
        String content = new String(Files.readAllBytes(_content.toPath()), StandardCharsets.UTF_8);
        String team = "<PortletView contentUri=\"/portlets/team.jsp\"";
        // Guards the edit below: without this marker the replace would change nothing, and the
        // wait for Events would only time out.
        assertTrue(content.contains(team));
        // The new PortletView is inserted just before the marker, so it joins the same portal and
        // shows up at the model's next refresh.
        Files.write(_content.toPath(), content.replace(team, "<PortletView contentUri=\"/portlets/events.jsp\" instanceLabel=\"events_1\">"
                + "<PortletDefinitionId id=\"[events]\"/><PortletInstanceId id=\"[events_1]\"/><PortletDefinition definitionLabel=\"events\">"
                + "<LocalizationResource title=\"Events\" description=\"Coming events\"/></PortletDefinition>"
                + "<PortletInstance producerOfferedPortlet=\"false\"/></PortletView>" + team).getBytes(StandardCharsets.UTF_8));
        console.awaitTreeGraph("TreeGraph.Portals", "Events");
    }
}
