/*
 * Starts a Tomcat and a manager home that monitors it, logs on through the data servlet and polls
 * until the JVM threads chart and the infrastructure tree graph both show that Tomcat. It then
 * lays out the console's content view panels headless, checks that the chart draws something, and
 * exports the chart and tree cells through ReportProvider and PDFProvider into a PDF. A second
 * test exports a transaction view with no servers running. Helpers fetch views over the whole
 * stored time range, size Swing trees, count pixel colours and walk tree graph nodes.
 */
package com.renvolin.admin.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ContextObject;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.callgraph.ContentTransactionGanttChartTableViewProvider;
import com.renvolin.admin.client.ContentViewProvider;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.HttpReply;
import com.renvolin.admin.client.HttpRequest;
import com.renvolin.admin.client.UserInfo;
import com.renvolin.admin.client.customchart.view.AbstractChartView;
import com.renvolin.admin.treegraph.data.TreeGraphNode;
import com.renvolin.service.ManagerHome;
import com.renvolin.tomcat.PlainTomcat;
import com.activetree.jreport.JavaReportModel;
import com.activetree.pdfgen.PdfWriter;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The console's views over the manager's data (config/ui/views.xml), asked for through the data servlet the way the
 * console asks, with the manager monitoring a plain Tomcat 6 of the test's own: the tree graph draws the infrastructure
 * model (infrastructure, resources, their providers, the Tomcat's domain, machine and server), the chart the JVM
 * threads the Tomcat provider stored, and the views' PDF export writes a PDF (runs headless).
 */
public class ChartTreeGraphPdfTest {

    /**
     * Covers both the manager reaching its running state and the wait for monitored data.
     */
    private static final long TIMEOUT_MILLIS = 180000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void chartAndTreeGraphDrawManagerDataAndExportAsPdf() throws Throwable {
        // Set before any AWT class loads, so charts and panels can be built without a display.
        System.setProperty("java.awt.headless", "true");
        PlainTomcat tomcat = new PlainTomcat(tmp.newFolder("tomcat6"));
        ManagerHome home = new ManagerHome(tmp.newFolder("home"), "renvolin_charts_test");
        // Everything from here on runs inside try, so the finally block shuts down both processes
        // even when a step or an assertion fails.
        try {
            tomcat.start();
            tomcat.await("/HttpDeployer/HttpDeployerServlet", 60000L);
            // Gives the admin user a password so the logon below can succeed.
            home.replace("config/accesscontrol.xml", "<user userid=\"admin\" enabled=\"true\">",
                    "<user userid=\"admin\" enabled=\"true\"><password>s3cret</password>");
            // Points the manager's configuration at the test Tomcat by putting in its JMX and HTTP
            // ports.
            home.replace("config/configuration.xml", "<c:value>58190</c:value>", "<c:value>" + tomcat.jmxPort + "</c:value>");
            home.replace("config/configuration.xml", "<c:value>58180</c:value>", "<c:value>" + tomcat.httpPort + "</c:value>");
            // Appended lines are read after the earlier ones, so these short discovery and
            // sampling intervals take effect.
            Files.write(new File(home.dir, "config/Renvolin.properties").toPath(),
                    "\nJMXMIP.DiscoveryIntervalSeconds=5\nModel.GlobalSamplingRateSeconds=5\n".getBytes(StandardCharsets.ISO_8859_1),
                    StandardOpenOption.APPEND);
            home.start();
            home.awaitRunning(TIMEOUT_MILLIS);
            // The regex matches the whole properties text in DOTALL mode and replaces it with the
            // digits after a Tomcat.Port= line, giving the data servlet's port.
            URL dataServlet = new URL("http://127.0.0.1:" + new String(Files.readAllBytes(new File(home.dir, "config/Renvolin.properties")
                    .toPath()), StandardCharsets.ISO_8859_1).replaceAll("(?s).*\\nTomcat\\.Port=(\\d+).*", "$1") + "/qvadmin/dataServlet");
            // The current time stands in as the session value until logon returns the real user
            // info, which replaces this object.
            UserInfo user = new UserInfo("admin", String.valueOf(System.currentTimeMillis()), "127.0.0.1", true);
            user.setPassword("s3cret");
            HttpReply logon = GuiUtil.getReplyData(new HttpRequest(user, "LogonAsApplication", null), dataServlet, null);
            assertEquals("SUCCESS", logon.status);
            user = logon.userInfo;

            // The name under which the Tomcat appears both as a chart category and as a tree graph
            // node label.
            String container = "Tomcat@127.0.0.1@" + tomcat.jmxPort;
            ContentView chart = null, tree = null;
            // Both views are fetched again every three seconds until the chart has a dataset and
            // the tree shows the container, or the deadline passes. After a timeout the assertions
            // below report what was last seen.
            for (long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS; System.currentTimeMillis() < deadline; Thread.sleep(3000)) {
                chart = contentView(user, dataServlet, "Chart.JVMThreads");
                tree = contentView(user, dataServlet, "TreeGraph.Infrastructure");
                if (cell(chart).getChart() != null && cell(chart).getChart().getJFreeChartDataset() != null
                        && nodeLabels(tree).contains(container)) {
                    break;
                }
            }
            String[] categories = cell(chart).getChart().getJFreeChartDataset().getCategories();
            // The failure message includes the manager's output to show why the container never
            // appeared.
            assertTrue(Arrays.toString(categories) + "\n" + home.output(), Arrays.asList(categories).contains(container));
            List<String> labels = nodeLabels(tree);
            assertTrue(labels.toString(), labels.containsAll(Arrays.asList("default", "tomcat6", "weblogic", container)));

            // the console's content view panels of both views: the chart draws its bars, and the cells export as a PDF
            ContentViewProvider chartPanel = new ContentViewProvider(chart, new GuiContentView(), null);
            // The panels need real sizes before anything can be painted or exported.
            JPanel chartView = layOut(chartPanel.getDataPanel(chart.getColumnSpan()));
            ContentViewProvider treePanel = new ContentViewProvider(tree, new GuiContentView(), null);
            layOut(treePanel.getDataPanel(tree.getColumnSpan()));
            BufferedImage bars = ((AbstractChartView) GuiUtil.findComponent(chartView, AbstractChartView.class, true)).getAsBufferedImage(750, 200);
            // A blank image has one colour; more than three distinct colours is taken as evidence
            // that the chart drew.
            assertTrue("the chart draws nothing", colors(bars) > 3);
            OrderedMap cells = chartPanel.getComponentsMap();
            // Adds the tree graph's cell to the chart's component map, so one report covers both
            // cells. The asserts check they keep this insertion order.
            cells.put("Infrastructure", treePanel.getComponentsMap().getValue(0));
            assertEquals("CHART_CELL", ((ContextObject) cells.getValue(0)).key);
            assertEquals("TREE_GRAPH_CELL", ((ContextObject) cells.getValue(1)).key);
            ReportProvider report = new ReportProvider();
            PageFormat pageFormat = report.getUserPageFormat();
            Pageable pages = report.getContentViewReport(cells, true, pageFormat, new Book(), new JavaReportModel(), null);
            File pdf = new File(tmp.getRoot(), "views.pdf");
            try (OutputStream out = new FileOutputStream(pdf)) {
                assertTrue(new PDFProvider().saveAsPdf(new PdfWriter(), pages, pageFormat, out, null));
            }
            // Two cells are expected to give at least two pages.
            assertTrue(pages.getNumberOfPages() >= 2);
            // ISO-8859-1 maps each byte to one char, so the file's header bytes can be compared as
            // text.
            assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        } finally {
            // The manager home closes before Tomcat, the process it monitors.
            home.close();
            tomcat.close();
        }
    }

    /** A transaction view's cell exports its transaction graph, which the cell's view puts in before it. */
    @Test(timeout = 60000L)
    public void transactionViewExportsItsGraph() {
        System.setProperty("java.awt.headless", "true");
        // No servers are involved: an empty ContentCell and a bare JTable are enough for the
        // transaction provider.
        ContentTransactionGanttChartTableViewProvider transactions =
                new ContentTransactionGanttChartTableViewProvider(new ContentCell(), new GuiContentView(), new JTable());
        OrderedMap cells = new OrderedMap();
        cells.put("Transactions", new ContextObject("TRANSACTION_GRAPH_VIEW", transactions));
        ReportProvider report = new ReportProvider();
        Book book = report.getContentViewReport(cells, true, report.getUserPageFormat(), new Book(), null, null);
        // The map started with one entry, so the report itself inserted the transaction view cell
        // in front of the graph.
        assertEquals(2, cells.size());
        assertEquals("TRANSACTION_VIEW_CELL", ((ContextObject) cells.getValue(0)).key);
        assertEquals("TRANSACTION_GRAPH_VIEW", ((ContextObject) cells.getValue(1)).key);
        assertTrue(book.getNumberOfPages() >= 1);
    }

    /** The view as the console asks for it over the time the data store holds. */
    private static ContentView contentView(UserInfo user, URL dataServlet, String name) {
        ViewContext context = new ViewContext();
        // The range runs from time zero to a minute past now, so all data stored so far is
        // included.
        context.setTimeContext(new TimeContext(0L, System.currentTimeMillis() + 60000L));
        HttpReply reply = GuiUtil.getReplyData(new HttpRequest(user, "ContentView", new ContentViewData(name, context)), dataServlet, null);
        // The reply's message is the assertion text, so a failed view request shows the server's
        // reason.
        assertEquals(String.valueOf(reply.message), "SUCCESS", reply.status);
        return (ContentView) reply.data;
    }

    /** Sizes the panel and everything in it as the console's window does before it paints. */
    private static <T extends Component> T layOut(T comp) {
        // Only components with no width yet get their preferred size; sizes already set by a
        // parent's layout are kept.
        if (comp.getWidth() == 0) {
            comp.setSize(comp.getPreferredSize());
        }
        if (comp instanceof Container) {
            ((Container) comp).doLayout();
            for (Component child : ((Container) comp).getComponents()) {
                layOut(child);
            }
        }
        return comp;
    }

    private static int colors(BufferedImage image) {
        Set<Integer> colors = new HashSet<Integer>();
        // Reads the whole image into one array, one row of width pixels after another, and counts
        // distinct ARGB values.
        for (int rgb : image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth())) {
            colors.add(rgb);
        }
        return colors.size();
    }

    private static ContentCell cell(ContentView view) {
        // Each view here holds its chart or tree graph in its first cell.
        return (ContentCell) view.getCells().get(0);
    }

    /** The node names of the view's tree graph, from the root down. */
    private static List<String> nodeLabels(ContentView view) {
        List<String> labels = new ArrayList<String>();
        // Returns an empty list while the tree graph is not built yet, so the polling loop keeps
        // waiting instead of failing.
        if (cell(view).getContentTreeGraph() != null) {
            collect(cell(view).getContentTreeGraph().getDataModel().getRoot(), labels);
        }
        return labels;
    }

    private static void collect(TreeGraphNode node, List<String> labels) {
        // Depth first, each node before its children, using the label drawn above the node.
        labels.add(node.getNodeData().getUpperCenterLabel());
        for (TreeGraphNode child : node.getChilds()) {
            collect(child, labels);
        }
    }
}
