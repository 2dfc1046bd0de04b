package com.renvolin.tomcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.client.HttpReply;
import com.renvolin.admin.client.HttpRequest;
import com.renvolin.admin.client.RequestDataTranslator;
import com.renvolin.admin.client.UserInfo;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.ejb.Deployer.HttpDeployerClient;
import com.renvolin.service.ManagerHome;
import com.renvolin.service.ServiceControllerIF;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.PropertyFile;

/**
 * The web tier. The manager (ServiceController's main, on a copy of the shipped home) starts its hosted
 * Tomcat with /qvadmin: the logon page answers, and a logon posted to the data servlet the way the
 * console posts it (RequestDataTranslator's serialized WebDataRequest) answers a session for the right
 * password and the manager's AuthenticationException for a wrong one. The HttpDeployer web application,
 * as the build packs it, answers the deployer client over plain http with no key store in a plain
 * Tomcat 6.
 */
public class WebTierTest {

    private static final long TIMEOUT_MILLIS = 90000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void managerServesLogonPageAndLogsOnThroughTheDataServlet() throws Throwable {
        ManagerHome home = new ManagerHome(tmp.newFolder("home"), "renvolin_webtier_test");
        try {
            home.replace("config/accesscontrol.xml", "<user userid=\"admin\" enabled=\"true\">",
                    "<user userid=\"admin\" enabled=\"true\"><password>s3cret</password>");
            Process manager = home.start();
            ServiceControllerIF sc = home.awaitRunning(TIMEOUT_MILLIS);
            String props = new String(Files.readAllBytes(new File(home.dir, "config/Renvolin.properties").toPath()),
                    StandardCharsets.ISO_8859_1);
            String qvadmin = "http://127.0.0.1:" + props.replaceAll("(?s).*Tomcat\\.Port=(\\d+).*", "$1") + "/qvadmin/";

            String page = awaitPage(qvadmin + "logon?requestName=logon", home);
            assertTrue(page, page.contains("com.renvolin.admin.client.RenvolinManagerLogonPane"));
            assertTrue(page, page.contains("name='logonAction' value='dataServlet'"));

            HttpReply good = logon(qvadmin + "dataServlet", "s3cret");
            assertEquals("SUCCESS", good.status);
            String session = ((AuthenticationResponse) good.data).getSessionID();
            assertNotNull(session);
            assertEquals(session, good.userInfo.getSessionID());

            HttpReply wrong = logon(qvadmin + "dataServlet", "wrong");
            assertEquals("FAILED", wrong.status);
            assertTrue(wrong.errorInfo.stackTrace,
                    wrong.errorInfo.stackTrace.startsWith("com.renvolin.service.AuthenticationException"));

            sc.executeClientService(ManagerHome.command("Service.Stop"));
            sc.executeClientService(ManagerHome.command("Service.Shutdown"));
            assertTrue("manager did not exit", manager.waitFor(60, TimeUnit.SECONDS));
        } finally {
            home.close();
        }
    }

    @Test
    public void httpDeployerAnswersOverPlainHttpInATomcat() throws Exception {
        PlainTomcat tomcat = new PlainTomcat(tmp.newFolder("tomcat6"));
        try {
            tomcat.start();
            tomcat.await("/HttpDeployer/HttpDeployerServlet", TIMEOUT_MILLIS);
            PropertyFile.init(new HashMap()); // no settings: no key store

            HttpDeployerClient client = new HttpDeployerClient(
                    tomcat.url("/HttpDeployer/HttpDeployerServlet"), "admin", "");
            Properties system = client.getSystemProperties();
            assertEquals(tomcat.base.getPath(), system.getProperty("catalina.base"));

            String conf = tomcat.base.getPath() + client.getRemoteFileSeparator() + "conf";
            FileDescIF listing = (FileDescIF) client.getRemoteFileDesc(conf, true);
            assertTrue(listing.isDirectory());
            List<String> names = new ArrayList<String>();
            for (Iterator it = listing.getFileDescList().iterator(); it.hasNext();) {
                names.add(((FileDescIF) it.next()).getName());
            }
            assertTrue(names.toString(), names.contains("server.xml") && names.contains("tomcat-users.xml"));
        } finally {
            tomcat.close();
        }
    }

    @Test
    public void httpDeployerTakesTheClientsCallsButNoClassOutsideJavaAndTheProduct() throws Exception {
        PlainTomcat tomcat = new PlainTomcat(tmp.newFolder("tomcat6"));
        try {
            tomcat.start();
            tomcat.await("/HttpDeployer/HttpDeployerServlet", TIMEOUT_MILLIS);
            PropertyFile.init(new HashMap()); // no settings: no key store

            HttpDeployerClient client = new HttpDeployerClient(
                    tomcat.url("/HttpDeployer/HttpDeployerServlet"), "admin", "");
            HashMap ids = new HashMap();
            ids.put("AgentID", "42");
            client.setAgentIDs(ids); // a refused call would throw here

            // the same call carrying a javax.management.ObjectName is refused before it is read
            ids.put("mbeanID", new javax.management.ObjectName("Catalina:type=Server"));
            URLConnection c = new URL(tomcat.url("/HttpDeployer/HttpDeployerServlet")).openConnection();
            c.setDoOutput(true);
            try (ObjectOutputStream out = new ObjectOutputStream(c.getOutputStream())) {
                out.writeObject("setAgentIDs");
                out.writeObject(ids);
            }
            Object reply;
            try (ObjectInputStream in = new ObjectInputStream(c.getInputStream())) {
                reply = in.readObject();
            }
            assertTrue(String.valueOf(reply), reply instanceof java.io.InvalidClassException
                    && ((java.io.InvalidClassException) reply).classname.equals("javax.management.ObjectName"));
        } finally {
            tomcat.close();
        }
    }

    private static String awaitPage(String url, ManagerHome home) throws Exception {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                if (c.getResponseCode() == 200) {
                    try (InputStream in = c.getInputStream()) {
                        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            } catch (java.io.IOException notYet) {
                // the hosted Tomcat starts after the manager runs
            }
            Thread.sleep(250);
        }
        throw new AssertionError("no logon page at " + url + ":\n" + home.output());
    }

    /** A logon as the console sends it (GuiUtil's web path): serialized request in, serialized reply out. */
    private static HttpReply logon(String dataServlet, String password) throws Throwable {
        UserInfo user = new UserInfo("admin", String.valueOf(System.currentTimeMillis()), "127.0.0.1", true);
        user.setPassword(password);
        HttpRequest request = new HttpRequest(user, "LogonAsApplication", null);
        URLConnection c = new URL(dataServlet).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "binary/object");
        try (ObjectOutputStream out = new ObjectOutputStream(c.getOutputStream())) {
            out.writeObject(new RequestDataTranslator().createRequestServiceData(request));
        }
        try (ObjectInputStream in = new ObjectInputStream(c.getInputStream())) {
            return new RequestDataTranslator().createResponseServiceData(request, (WebDataReply) in.readObject());
        }
    }
}
