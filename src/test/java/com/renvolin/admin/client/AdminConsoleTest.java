/*
 * One end-to-end test starts a real manager process in a temporary home and logs on through the
 * data servlet. It then sends the console's requests in order: window view, tree root, a child's
 * subtree, and a content view. Later requests are built from earlier replies. The tree name and
 * default node come from the window view, the Configuration node from the root's children, and the
 * content view request from the root node's data. The manager is stopped through its service
 * controller, and the home is closed in finally whatever happens.
 */
package com.renvolin.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ContentViewPane;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.TreeViewPane;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.service.ManagerHome;
import com.renvolin.service.ServiceControllerIF;
import com.renvolin.util.PropertyFile;

/**
 * The admin console's requests, as TreeApplet and GuiTreeView send them through the hosted web tier's data
 * servlet after a logon: the window view "default" (with the view context TreeApplet.showConsole sends, none),
 * the navigation tree's root and a node's children (UiTreeNodes), and the content view of a tree node.
 */
public class AdminConsoleTest {

    /**
     * Bounds the wait for the manager to report it is running.
     */
    private static final long TIMEOUT_MILLIS = 90000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void consoleOpensWindowViewTreeAndContentView() throws Throwable {
        PropertyFile.init(null, null, false, true); // the replies' data classes read settings; the console has none
        ManagerHome home = new ManagerHome(tmp.newFolder("home"), "renvolin_console_test");
        try {
            // The admin entry in the home's access control file gains a password element right
            // after its start tag, so the logon below can use s3cret.
            home.replace("config/accesscontrol.xml", "<user userid=\"admin\" enabled=\"true\">",
                    "<user userid=\"admin\" enabled=\"true\"><password>s3cret</password>");
            Process manager = home.start();
            ServiceControllerIF sc = home.awaitRunning(TIMEOUT_MILLIS);
            String props = new String(Files.readAllBytes(new File(home.dir, "config/Renvolin.properties").toPath()),
                    StandardCharsets.ISO_8859_1);
            // The port is read from the Tomcat.Port line. (?s) lets .* span lines, and the whole
            // text is replaced by the captured digits, so "...\nTomcat.Port=8085\n..." gives
            // "8085". The key must follow a newline.
            String url = "http://127.0.0.1:" + props.replaceAll("(?s).*\\nTomcat\\.Port=(\\d+).*", "$1") + "/qvadmin/dataServlet";

            // The current millisecond clock gives this client a session value of its own, unlike
            // the second client's null.
            UserInfo user = new UserInfo("admin", String.valueOf(System.currentTimeMillis()), "127.0.0.1", true);
            user.setPassword("s3cret");
            assertEquals("SUCCESS", post(url, new HttpRequest(user, "LogonAsApplication", null)).status);
            // another client names the userid only, with no session of its own and no password: the session stays
            post(url, new HttpRequest(new UserInfo("admin", null, "127.0.0.1", true), "logout", null));

            // The view name "default" is sent with a null context.
            HttpReply reply = post(url, new HttpRequest(user, "WindowView", new KeyValue("default", null)));
            assertEquals(String.valueOf(reply.errorInfo), "SUCCESS", reply.status);
            WindowViewPane window = (WindowViewPane) reply.data;
            TreeViewPane treePane = null;
            ContentViewData firstView = null;
            // Panes are picked by type; if there are several of a kind, the last one wins, and a
            // missing kind fails the test on the null that follows.
            for (Object pane : window.getViewPanes()) {
                if (pane instanceof TreeViewPane) {
                    treePane = (TreeViewPane) pane;
                } else if (pane instanceof ContentViewPane) {
                    firstView = ((ContentViewPane) pane).getContentViewData();
                }
            }
            assertNotNull(firstView.getViewContext().getQueryContext());
            String treeName = treePane.getTreeViewAt(0).getName();

            // Rebuilds the root node's data from the tree's default node id; the other arguments
            // stay empty or at fixed flags.
            TreeNodeData rootData = new TreeNodeData(treePane.getTreeViewAt(0).getDefaultNodeID(), "", null, null,
                    null, null, null, null, null, null, null, null, true, true, false, false, null);
            reply = post(url, new HttpRequest(user, "subtreeRequest", new SubtreeRequestData(treeName, rootData)));
            // The reply data is a list whose first element is the root node, with its children
            // already attached.
            UiTreeNode root = (UiTreeNode) ((ArrayList) reply.data).get(0);
            assertEquals("Renvolin Manager", root.toString());
            List<String> children = new ArrayList<String>();
            UiTreeNode configuration = null;
            for (int i = 0; i < root.getChildCount(); i++) {
                UiTreeNode child = (UiTreeNode) root.getChildAt(i);
                children.add(child.toString());
                if ("Configuration".equals(child.toString())) {
                    configuration = child;
                }
            }
            assertTrue(children.toString(), children.contains("Applications") && configuration != null);

            // The Configuration node's user object, its TreeNodeData, is sent back to ask for that
            // node's children.
            reply = post(url, new HttpRequest(user, "subtreeRequest",
                    new SubtreeRequestData(treeName, configuration.getUserObject())));
            assertEquals(String.valueOf(reply.errorInfo), "SUCCESS", reply.status);
            assertEquals("Users", ((UiTreeNode) ((ArrayList) reply.data).get(0)).toString());

            // as the console: the view of the selected node in the window's time span
            long now = System.currentTimeMillis();
            // The time span is the last hour: now minus 3600000 ms up to now.
            ContentViewData overview = UiTreeNode.getContentViewData((TreeNodeData) root.getUserObject(),
                    new TimeContext(now - 3600000L, now), null);
            reply = post(url, new HttpRequest(user, "ContentView", overview));
            assertEquals(String.valueOf(reply.errorInfo), "SUCCESS", reply.status);
            ContentView view = (ContentView) reply.data;
            assertEquals("Overview", view.getName());
            assertEquals(2, view.getCells().size());
            assertNotNull(((ContentCell) view.getCells().get(0)).getTable());
            assertEquals("Default.ContentViewPane1", view.getViewContext().getTargetViewPaneName());

            // Stop, then shutdown; waitFor then gives the process 60 seconds to exit.
            sc.executeClientService(ManagerHome.command("Service.Stop"));
            sc.executeClientService(ManagerHome.command("Service.Shutdown"));
            assertTrue("manager did not exit", manager.waitFor(60, TimeUnit.SECONDS));
        } finally {
            // Runs even when an assertion fails, so the home is closed on every path.
            home.close();
        }
    }

    /** A request as GuiUtil's web path sends it: serialized request in, serialized reply out. */
    private static HttpReply post(String dataServlet, HttpRequest request) throws Throwable {
        // setDoOutput makes the HTTP connection send a request body, which turns the request into
        // a POST.
        URLConnection c = new URL(dataServlet).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "binary/object");
        // The output stream is closed before the input is opened, so the whole request is sent
        // before the reply is read.
        try (ObjectOutputStream out = new ObjectOutputStream(c.getOutputStream())) {
            out.writeObject(new RequestDataTranslator().createRequestServiceData(request));
        }
        try (ObjectInputStream in = new ObjectInputStream(c.getInputStream())) {
            // The reply is decoded against the request that produced it.
            return new RequestDataTranslator().createResponseServiceData(request, (WebDataReply) in.readObject());
        }
    }
}
