/*
 * Logs on once in the constructor and keeps the user info from the logon reply for every later
 * request. The servlet address comes from the home's properties file. treeGraph asks for a content
 * view by name, over a time span from the epoch to a minute ahead. It flattens the tree graph in
 * the view's first cell into node labels. awaitTreeGraph polls treeGraph until the wanted labels
 * appear or its deadline passes.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.treegraph.data.TreeGraphNode;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: the admin console's views of a running manager, asked for through the hosted web tier's data servlet
 * as the console asks (logon, then the content view by name).
 */
public class ConsoleViews {

    private final URL _dataServlet;
    private final UserInfo _user;

    public ConsoleViews(File home, String user, String password) throws Exception {
        String props = new String(Files.readAllBytes(new File(home, "config/Renvolin.properties").toPath()), StandardCharsets.ISO_8859_1);
        // The same regex as the console test: the digits after "\nTomcat.Port=" replace the whole
        // text.
        _dataServlet = new URL("http://127.0.0.1:" + props.replaceAll("(?s).*\\nTomcat\\.Port=(\\d+).*", "$1") + "/qvadmin/dataServlet");
        UserInfo u = new UserInfo(user, String.valueOf(System.currentTimeMillis()), "127.0.0.1", true);
        u.setPassword(password);
        HttpReply logon = GuiUtil.getReplyData(new HttpRequest(u, "LogonAsApplication", null), _dataServlet, null);
        if (!"SUCCESS".equals(logon.status)) {
            throw new AssertionError("logon: " + logon.message);
        }
        // Keeps the user info the server sent back rather than u, so later requests carry what the
        // logon returned.
        _user = logon.userInfo;
    }

    /** The node names of the view's tree graph (its first cell), from the root down. */
    public List<String> treeGraph(String view) {
        ViewContext context = new ViewContext();
        // The span runs from the epoch to a minute past now, so it covers all data recorded so
        // far.
        context.setTimeContext(new TimeContext(0L, System.currentTimeMillis() + 60000L));
        HttpReply reply = GuiUtil.getReplyData(new HttpRequest(_user, "ContentView", new ContentViewData(view, context)), _dataServlet, null);
        if (!"SUCCESS".equals(reply.status)) {
            throw new AssertionError(view + ": " + reply.message);
        }
        ContentCell cell = (ContentCell) ((ContentView) reply.data).getCells().get(0);
        List<String> labels = new ArrayList<String>();
        // A first cell without a tree graph gives an empty list, not an error.
        if (cell.getContentTreeGraph() != null) {
            collect(cell.getContentTreeGraph().getDataModel().getRoot(), labels);
        }
        return labels;
    }

    /** Waits until the view's tree graph shows all the names. */
    public List<String> awaitTreeGraph(String view, String... names) throws Exception {
        List<String> labels = null;
        // Polls every 3 s for up to 150 s. The sleep sits in the loop's update part, so it runs
        // only after a failed check, and labels keeps the last list seen for the error message.
        for (long deadline = System.currentTimeMillis() + 150000L; System.currentTimeMillis() < deadline; Thread.sleep(3000)) {
            labels = treeGraph(view);
            if (labels.containsAll(Arrays.asList(names))) {
                return labels;
            }
        }
        throw new AssertionError(view + " shows " + labels + ", not all of " + Arrays.asList(names));
    }

    private static void collect(TreeGraphNode node, List<String> labels) {
        // Pre-order: a node's upper center label comes before its children's, so the root is
        // first.
        labels.add(node.getNodeData().getUpperCenterLabel());
        for (TreeGraphNode child : node.getChilds()) {
            collect(child, labels);
        }
    }
}
