package com.renvolin.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.HttpReply;
import com.renvolin.admin.client.HttpRequest;
import com.renvolin.admin.client.UserInfo;
import com.renvolin.service.ManagerHome;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The portlets in the portal of the README (portal/: Apache Pluto 2.0.3 in a plain Tomcat 6, started with its
 * own Maven command on free ports), logged on to a manager on a copy of the shipped home that monitors that
 * Tomcat over JMX: the content view portlet renders the table the manager computes from the JVM metrics in its
 * data store; the dynamic portlet renders the query posted as the sample portlet's form posts it; and the
 * console's portal view pane reads the portal user through the portlet data servlet (nothing before a portlet
 * has logged on).
 */
public class PortletsInPortalTest {

    private static final long TIMEOUT_MILLIS = 240000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void portletsRenderManagerTablesAndTheConsoleReadsThePortalUser() throws Throwable {
        File root = new File("portal").isDirectory() ? new File(".") : new File("..");
        int httpPort = ManagerHome.freePort();
        int jmxPort = ManagerHome.freePort();
        ManagerHome home = new ManagerHome(tmp.newFolder("home"), "renvolin_portlets_test");
        File users = new File(tmp.getRoot(), "portal-users.xml");
        Files.write(users.toPath(), "<tomcat-users><role rolename=\"pluto\"/><user name=\"portal\" password=\"p0rtal\" roles=\"pluto\"/></tomcat-users>"
                .getBytes(StandardCharsets.UTF_8));
        Process portal = null;
        try {
            home.replace("config/accesscontrol.xml", "<user userid=\"admin\" enabled=\"true\">",
                    "<user userid=\"admin\" enabled=\"true\"><password>s3cret</password>");
            // the manager monitors the portal's Tomcat (the shipped configuration names the plain Tomcat 6 of tomcat6/)
            home.replace("config/configuration.xml", "<c:value>58190</c:value>", "<c:value>" + jmxPort + "</c:value>");
            home.replace("config/configuration.xml", "<c:value>58180</c:value>", "<c:value>" + httpPort + "</c:value>");

            List<String> mvn = new ArrayList<String>(Arrays.asList("mvn", "-B", "-q", "-f",
                    new File(root, "portal/pom.xml").getCanonicalPath(), "process-resources", "exec:exec",
                    "-Dcatalina.base=" + new File(tmp.getRoot(), "portal").getPath(),
                    "-Dportal.http.port=" + httpPort, "-Dportal.shutdown.port=" + ManagerHome.freePort(),
                    "-Dportal.jmx.port=" + jmxPort, "-Dportal.users=" + users.getPath(),
                    "-Dmanager.rmi.port=" + home.registryPort(), "-Dmanager.password=s3cret"));
            ProcessBuilder pb = new ProcessBuilder(mvn).directory(root.getCanonicalFile()).redirectErrorStream(true);
            pb.redirectOutput(new File(tmp.getRoot(), "portal.out"));
            portal = pb.start();
            home.start();
            home.awaitRunning(TIMEOUT_MILLIS);

            String base = "http://127.0.0.1:" + httpPort;
            CookieHandler.setDefault(new CookieManager());
            awaitStatus(base + "/pluto/portal", portal);

            // the console's portal view pane before any portlet has logged on: no portal user yet
            URL dataServlet = new URL(base + "/RenvolinPortlets/portletDataServlet");
            HttpReply noUser = GuiUtil.getReplyData(paneRequest("Portal User Information"), dataServlet, null);
            assertEquals("SUCCESS", noUser.status);
            assertNull(noUser.data);

            post(base + "/pluto/j_security_check", "j_username=portal&j_password=p0rtal");
            String container = "Tomcat@127.0.0.1@" + jmxPort;
            String page = null;
            long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
            while (System.currentTimeMillis() < deadline) {
                page = get(base + "/pluto/portal");
                if (portlet(page, "Content view").contains("<td>" + container + "</td>")) {
                    break;
                }
                Thread.sleep(5000); // the manager collects once a minute
            }
            String contentView = portlet(page, "Content view");
            assertTrue(page, contentView.contains("<td>" + container + "</td>"));
            assertTrue(contentView, contentView.contains("<td><b>Metric.J2EE.JVM.ThreadCount</b></td>"));
            assertTrue(contentView, contentView.contains("<param name=\"dataUrl\" value=\"portletDataServlet\">"));
            assertTrue(portlet(page, "Dynamic content view").contains("No query metadata found."));

            // the sample portlet's script copies its text into the dynamic portlet's form and submits it
            Matcher form = Pattern.compile("name=\"clearapp_form\" action=\"([^\"]+)\"").matcher(page);
            assertTrue(page, form.find());
            String query = new String(Files.readAllBytes(new File(root,
                    "src/main/webapp/RenvolinPortlets/WEB-INF/queries/query.xml").toPath()), StandardCharsets.UTF_8)
                    .replace("<contextDisplayName>JVM threads</contextDisplayName>",
                            "<contextDisplayName>Submitted JVM threads</contextDisplayName>");
            post(base + form.group(1), "CONTENT_VIEW_QUERY=" + URLEncoder.encode(query, "UTF-8"));
            String dynamic = portlet(get(base + "/pluto/portal"), "Dynamic content view");
            assertTrue(dynamic, dynamic.contains("<b>Submitted JVM threads</b>"));
            assertTrue(dynamic, dynamic.contains("<td>" + container + "</td>"));

            // the console's portal view pane reads the portal user the portlets logged on with
            HttpReply auth = GuiUtil.getReplyData(paneRequest("Portal User Authentication Infomation"), dataServlet, null);
            HttpReply user = GuiUtil.getReplyData(paneRequest("Portal User Information"), dataServlet, null);
            assertTrue(((AuthenticationResponse) auth.data).getSessionID().length() > 0);
            assertEquals("admin", ((UserInfo) user.data).getUserID());
        } finally {
            if (portal != null) {
                portal.descendants().forEach(ProcessHandle::destroy);
                portal.destroy();
                portal.waitFor(30, TimeUnit.SECONDS);
            }
            home.close();
        }
    }

    /** A request as RenvolinManagerPortalViewPane makes it. */
    private static HttpRequest paneRequest(String name) {
        return new HttpRequest(new UserInfo("fakeUser", "fakeSession", "fakeClient", false), name, null);
    }

    /** The body of the portlet with that title on the portal page. */
    private static String portlet(String page, String title) {
        int start = page.indexOf("<h2 class=\"title\">" + title + "</h2>");
        assertTrue(page, start >= 0);
        int end = page.indexOf("<h2 class=\"title\">", start + 1);
        return page.substring(start, end < 0 ? page.length() : end);
    }

    private static void awaitStatus(String url, Process portal) throws Exception {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline && portal.isAlive()) {
            try {
                if (((HttpURLConnection) new URL(url).openConnection()).getResponseCode() == 200) {
                    return;
                }
            } catch (java.io.IOException notYet) {
                // not listening yet
            }
            Thread.sleep(500);
        }
        throw new AssertionError("the portal did not answer " + url);
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(url, 302, c.getResponseCode());
    }
}
