package com.renvolin.uiprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentForm;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.client.ContentViewProvider;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.HttpReply;
import com.renvolin.admin.client.HttpRequest;
import com.renvolin.admin.client.RequestDataTranslator;
import com.renvolin.admin.client.UserInfo;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.service.ManagerHome;
import com.renvolin.service.ServiceControllerIF;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The configuration screens (home/config/ui/config.xml) through the console's request path: the
 * manager on a copy of the shipped home, requests posted to its data servlet as the console posts
 * them. Every screen the menus offer builds, and its form becomes a Swing panel with its fields; a
 * new user and a new log action are submitted and land in accesscontrol.xml and actiondef/action.xml.
 */
public class ConfigurationScreensTest {

    private static final String[] SCREENS = { "Configuration.User", "Configuration.ActionSelection", "Configuration.SLO.List",
        "Configuration.SLOBlackout.BlackoutList", "Configuration.ListResource", "Configuration.ListDBConfig",
        "View.MCC.MCCList", "Configuration.CustomMetric.ConfigList", "Configuration.Dashboard.ListViews" };
    private static final String[] FIRST_FIELDS = { "adminOnlyUserList", "select", "SLOList", "blackoutList", "resourceList",
        "configList", "MCCList", "EMCList", "viewList" };

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String dataServlet;
    private UserInfo user;

    @Test
    public void screensOpenAndSaveANewUserAndAction() throws Throwable {
        ManagerHome home = new ManagerHome(tmp.newFolder("home"), "renvolin_config_screens_test");
        try {
            home.replace("config/accesscontrol.xml", "<user userid=\"admin\" enabled=\"true\">",
                    "<user userid=\"admin\" enabled=\"true\"><password>s3cret</password>");
            Process manager = home.start();
            ServiceControllerIF sc = home.awaitRunning(90000L);
            String props = read(home, "config/Renvolin.properties");
            dataServlet = "http://127.0.0.1:" + props.replaceAll("(?s).*Tomcat\\.Port=(\\d+).*", "$1") + "/qvadmin/dataServlet";
            user = new UserInfo("admin", String.valueOf(System.currentTimeMillis()), "127.0.0.1", true);
            user.setPassword("s3cret");
            assertEquals("SUCCESS", post(new HttpRequest(user, "LogonAsApplication", null)).status);

            ContentView newUser = open("Configuration.User");
            newUser.getControl("adminOnlyNewUserID").setValueObject("bob");
            newUser = submit(newUser, "adminOnlyNew");
            newUser.getControl("userNewPassword").setValueObject("b0bpass");
            newUser.getControl("userRetypeNewPassword").setValueObject("b0bpass");
            newUser.getControl("roles").setValueObject(Arrays.asList(new Object[] { "admin" }));
            assertEquals("Configuration.User.Feedback", submit(newUser, "commit").getName());
            assertTrue(read(home, "config/accesscontrol.xml").matches("(?s).*userid=\"bob\".*role>admin</.*"));

            ContentView fileStep = submit(open("Configuration.ActionSelection"), "createAction");
            fileStep.getControl("fileList").setValueObject("action.xml");
            fileStep.getControl("newActionName").setValueObject("Log to file");
            fileStep.getControl("newActionType").setValueObject("Log");
            ContentView logAction = submit(fileStep, "selectActionFile");
            assertEquals("Configuration.LogAction", logAction.getName());
            logAction.getControl("fileName").setValueObject("log/test-actions.log");
            logAction.getControl("maxFileSize").setValueObject("1MB");
            logAction.getControl("maxFiles").setValueObject("2");
            logAction.getControl("message").setValueObject("SLO $ID $LEVEL");
            assertEquals("Configuration.ActionSelection", submit(logAction, "commit").getName());
            assertTrue(read(home, "config/actiondef/action.xml").matches("(?s).*>Log to file<.*LogEventActionFactory.*log/test-actions.log.*"));

            for (int i = 0; i < SCREENS.length; i++) {
                JPanel panel = new ContentViewProvider(open(SCREENS[i]), new GuiContentView(), null).getDataPanel(1);
                assertNotNull(SCREENS[i] + " has no field " + FIRST_FIELDS[i], find(panel, FIRST_FIELDS[i]));
            }

            sc.executeClientService(ManagerHome.command("Service.Stop"));
            sc.executeClientService(ManagerHome.command("Service.Shutdown"));
            assertTrue("manager did not exit", manager.waitFor(60, TimeUnit.SECONDS));
        } finally {
            home.close();
        }
    }

    private ContentView open(String viewName) throws Throwable {
        HttpReply reply = post(new HttpRequest(user, "ContentView", new ContentViewData(viewName, new ViewContext())));
        assertTrue(viewName + ": " + (reply.errorInfo == null ? null : reply.errorInfo.stackTrace), reply.data instanceof ContentView);
        return (ContentView) reply.data;
    }

    /** The console's form submit: the form names the control the user pressed. */
    private ContentView submit(ContentView view, String control) throws Throwable {
        ContentForm form = ((ContentCell) view.getCells().get(0)).getForm();
        form.setActionPerformed(control);
        form.setActionControl(control);
        view.setActionObject(3, form);
        HttpReply reply = post(new HttpRequest(user, "form_submit", view));
        assertTrue(control + ": " + (reply.errorInfo == null ? null : reply.errorInfo.stackTrace), reply.data instanceof ContentView);
        return (ContentView) reply.data;
    }

    private HttpReply post(HttpRequest request) throws Throwable {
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

    private static Component find(Container container, String name) {
        for (Component child : container.getComponents()) {
            if (name.equals(child.getName())) return child;
            Component found = child instanceof Container ? find((Container) child, name) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static String read(ManagerHome home, String file) throws Exception {
        return new String(Files.readAllBytes(new File(home.dir, file).toPath()), StandardCharsets.UTF_8);
    }
}
