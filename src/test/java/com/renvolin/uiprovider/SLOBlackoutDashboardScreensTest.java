/*
 * Drives the console's configuration screens end to end against one running manager. startManager
 * builds a Tomcat and a manager home, points the home at that Tomcat, starts both and logs on;
 * every test then opens views with open or openTabbed and walks the forms with submit, which posts
 * each form through press and post to the data servlet. Each test asserts the view it lands on,
 * the values of its controls, and the files the manager writes under home.dir. All tests share
 * tomcat, home, dataServlet and user, set once before any test runs. So files and views written by
 * one test stay visible to the others unless that test deletes them.
 */
package com.renvolin.uiprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentForm;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ContentViewPane;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TabView;
import com.renvolin.admin.TabbedContentView;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.ContextObject;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.client.ContentViewProvider;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.HttpReply;
import com.renvolin.admin.client.HttpRequest;
import com.renvolin.admin.client.RequestDataTranslator;
import com.renvolin.admin.client.UserInfo;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.admin.pdf.ReportProvider;
import com.renvolin.service.ManagerHome;
import com.renvolin.tomcat.PlainTomcat;
import com.renvolin.util.PropertyFile;
import com.activetree.jreport.JavaReportModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.print.Book;
import java.awt.print.Pageable;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The configuration screens of SLOs, blackouts and dashboards (home/config/ui/config.xml) through the
 * console's request path, on one manager (a copy of the shipped home) that monitors a plain Tomcat 6 of
 * the test's own: each flow posts the forms as the console posts them to the data servlet, and the
 * configuration files follow.
 */
public class SLOBlackoutDashboardScreensTest {

    /**
     * JUnit creates the folder before startManager and deletes it after stopManager; both the
     * Tomcat's and the home's directories live in it.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The server the manager monitors; its JMX and HTTP ports are written into the home's
     * configuration before the manager starts.
     */
    private static PlainTomcat tomcat;
    /**
     * Base of every relative path given to read, and holder of the database name that query
     * connects to.
     */
    private static ManagerHome home;
    /**
     * Filled from the manager's own properties once it runs; every request of every test goes to
     * this URL.
     */
    private static String dataServlet;
    /**
     * The logged-on identity sent with each request; the current time as its second argument gives
     * each run a fresh value.
     */
    private static UserInfo user;

    @BeforeClass
    public static void startManager() throws Throwable {
        // Set before any AWT or Swing class is used, so the JTable and the laid-out panels built
        // later need no display.
        System.setProperty("java.awt.headless", "true");
        PropertyFile.init(null, null, false, true); // as the console: the replies' data classes read settings
        // The Tomcat must be up before the manager starts, so the manager's discovery finds a
        // running server.
        tomcat = new PlainTomcat(tmp.newFolder("tomcat6"));
        tomcat.start();
        // Blocks for up to 60 s until the deployer servlet answers, which shows the Tomcat has
        // finished deploying.
        tomcat.await("/HttpDeployer/HttpDeployerServlet", 60000L);
        home = new ManagerHome(tmp.newFolder("home"), "renvolin_screens2_test");
        // Gives the admin user a password, which the logon below presents through
        // user.setPassword.
        home.replace("config/accesscontrol.xml", "<user userid=\"admin\" enabled=\"true\">",
                "<user userid=\"admin\" enabled=\"true\"><password>s3cret</password>");
        // The shipped port values in the resource configuration are swapped for the ports this
        // Tomcat actually listens on.
        home.replace("config/configuration.xml", "<c:value>58190</c:value>", "<c:value>" + tomcat.jmxPort + "</c:value>");
        home.replace("config/configuration.xml", "<c:value>58180</c:value>", "<c:value>" + tomcat.httpPort + "</c:value>");
        // Turns the shipped resource of that name off, so discovery does not try to reach it.
        home.replace("config/configuration.xml", "<c:resource name=\"weblogic\" enabled=\"true\">",
                "<c:resource name=\"weblogic\" enabled=\"false\">");
        // Makes the log action's file an absolute path inside the home, the file awaitLogged later
        // reads as log/slo-events.log.
        home.replace("config/actiondef/action.xml", "<c:value>log/slo-events.log</c:value>",
                "<c:value>" + new File(home.dir, "log/slo-events.log").getPath() + "</c:value>");
        // Discovery and sampling every 5 s let events and dashboard data appear within the tests'
        // polling deadlines of 60 s to 120 s. The leading newline starts the first key on its own
        // line even if the file lacks a final newline.
        Files.write(new File(home.dir, "config/Renvolin.properties").toPath(),
                "\nJMXMIP.DiscoveryIntervalSeconds=5\nModel.GlobalSamplingRateSeconds=5\n".getBytes(StandardCharsets.ISO_8859_1),
                StandardOpenOption.APPEND);
        // start returns before the manager is ready, so awaitRunning waits up to 120 s for it.
        home.start();
        home.awaitRunning(120000L);
        dataServlet = "http://127.0.0.1:" + read("config/Renvolin.properties").replaceAll("(?s).*\\nTomcat\\.Port=(\\d+).*", "$1")
                + "/qvadmin/dataServlet";
        user = new UserInfo("admin", String.valueOf(System.currentTimeMillis()), "127.0.0.1", true);
        user.setPassword("s3cret");
        // Every later request carries this user, so the whole class depends on this logon
        // returning SUCCESS.
        assertEquals("SUCCESS", post(new HttpRequest(user, "LogonAsApplication", null)).status);
    }

    /**
     * The nested finally closes the Tomcat even when closing the home throws; the null checks
     * cover a startManager that failed early.
     */
    @AfterClass
    public static void stopManager() throws Exception {
        try {
            if (home != null) {
                home.close();
            }
        } finally {
            if (tomcat != null) {
                tomcat.close();
            }
        }
    }

    /**
     * The SLO list shows the shipped SLOs; a new SLO on the JVM thread count with the log action goes
     * into a new SLO file (an empty name is refused first), is edited, and the manager raises its event
     * and runs the action; with its thresholds raised over the count, the next event is Low; deleted,
     * it leaves the file with its event.
     */
    @Test
    public void slosAreListedCreatedEditedAndEvaluated() throws Throwable {
        // Compared as sets, so the order of the list does not matter; each label reads "file, SLO
        // name".
        assertEquals(new HashSet<String>(Arrays.asList("slo.xml, Servlet response time", "slo.xml, Servlet execution time",
                "slo.xml, JVM threads")), new HashSet<String>(labels(open("Configuration.SLO.List", null), "SLOList")));

        // the tree's node of the entity type J2EE.JVM
        ContentView slos = open("Configuration.SLO.ElementSearchSelection", Collections.singletonMap("entityTypeID", "J2EE.JVM"));
        // The query context limits the list to SLOs of that entity type, leaving only the shipped
        // JVM one.
        assertEquals(Arrays.asList("slo.xml, JVM threads"), labels(slos, "SLOList"));
        ContentView file = submit(slos, "selectSLOMetrics");
        // A new file name here makes the manager write config/slo/custom.xml, the file the asserts
        // below read.
        file.getControl("newFile").setValueObject("custom");
        ContentView entities = submit(file, "selectSLOFile");
        assertEquals("Configuration.SLO.SelectSLOMetrics", entities.getName());
        // "new" opens the Availability form; choosing a metric and submitting the metricType
        // control makes the manager answer with the Performance form.
        ContentView slo = submit(entities, "new");
        assertEquals("Configuration.SLO.Definition.Availability", slo.getName());
        slo.getControl("metricType").setValueObject("Metric.J2EE.JVM.ThreadCount");
        slo = submit(slo, "metricType");
        assertEquals("Configuration.SLO.Definition.Performance", slo.getName());
        // Thresholds and window are entered as strings, as the console's text fields send them.
        slo.getControl("thresholdHigh").setValueObject("5");
        slo.getControl("thresholdLow").setValueObject("1");
        slo.getControl("windowSize").setValueObject("15s");
        // The actions control takes a list of option values, looked up by label; the value comes
        // back as "action.xml-log" when the SLO is edited.
        slo.getControl("actions").setValueObject(Arrays.asList(value(slo, "actions", "action.xml, Log SLO event")));
        // Without a name the commit stays on the form and sets the error on the name control, so
        // the name is set and committed again.
        slo = submit(slo, "commit");
        assertEquals("A name is required.", slo.getControl("name").getErrorMessage());
        slo.getControl("name").setValueObject("Busy JVM");
        slos = submit(slo, "commit");
        assertEquals("Configuration.SLO.ElementSearchSelection", slos.getName());
        // Checks the name, the entity type and a thresholdHigh element whose next element holds 5;
        // on failure the message is the whole file.
        assertTrue(read("config/slo/custom.xml"), read("config/slo/custom.xml").matches(
                "(?s).*>Busy JVM<.*J2EE.JVM.*>thresholdHigh<[^>]*>\\s*<[^>]*>5<.*"));

        // Lists are selected by option value, found through its label.
        slos.getControl("SLOList").setValueObject(value(slos, "SLOList", "custom.xml, Busy JVM"));
        slo = submit(slos, "editSLO");
        assertEquals("Configuration.SLO.Definition.Performance", slo.getName());
        // Reopening the SLO must show the stored values, including the action as its option value.
        assertEquals("5", slo.getControl("thresholdHigh").getValueObject());
        assertEquals(Arrays.asList("action.xml-log"), slo.getControl("actions").getValueObject());
        slo.getControl("thresholdHigh").setValueObject("6");
        slos = submit(slo, "commit");
        assertTrue(read("config/slo/custom.xml"), read("config/slo/custom.xml").matches("(?s).*>thresholdHigh<[^>]*>\\s*<[^>]*>6<.*"));

        // The guid of the SLO's entity match is also the guid of its event entry, the ev_id of its
        // rows in event_j2ee and part of each logged line.
        String guid = read("config/slo/custom.xml").replaceAll("(?s).*entityMatchConfig guid=\"([^\"]+)\".*", "$1");
        // The event entry links the violation event type to the log action chosen on the form.
        assertTrue(read("config/slo/custom.xml"), read("config/slo/custom.xml").matches(
                "(?s).*<event guid=\"" + guid + "\">\\s*<eventType>Event.SLO.Violation</eventType>\\s*<actions>\\s*<action>action.xml-log</action>.*"));
        String attributes = null;
        // Polls every 3 s for up to 120 s; query returns null until the manager has stored an
        // event row for the guid.
        for (long deadline = System.currentTimeMillis() + 120000L; attributes == null && System.currentTimeMillis() < deadline;) {
            // Sleeping first gives the manager at least one sampling cycle before the first query.
            Thread.sleep(3000);
            attributes = query("SELECT ev_attributes FROM event_j2ee WHERE ev_id = ?", guid);
        }
        // On timeout the message adds the log lines matching SLO, JMX or "rror", which catches
        // both Error and error.
        assertNotNull("no event of the new SLO\n" + grepLog("SLO|JMX|rror"), attributes);
        // With the high threshold at 6 the event is expected to be High.
        assertTrue(attributes, attributes.contains("SLOThreshold=High"));
        // The log action must have written the High line for the same guid.
        awaitLogged("SLO " + guid + " High: Metric.J2EE.JVM.ThreadCount average ");

        slos.getControl("SLOList").setValueObject(value(slos, "SLOList", "custom.xml, Busy JVM"));
        slo = submit(slos, "editSLO");
        // Both thresholds far above the JVM's thread count make the next event Low.
        slo.getControl("thresholdHigh").setValueObject("1000");
        slo.getControl("thresholdLow").setValueObject("900");
        slos = submit(slo, "commit");
        awaitLogged("SLO " + guid + " Low: Metric.J2EE.JVM.ThreadCount average ");

        slos.getControl("SLOList").setValueObject(value(slos, "SLOList", "custom.xml, Busy JVM"));
        // delete is pressed on the reopened SLO form and leads back to the list, where only the
        // shipped JVM SLO remains.
        slos = submit(submit(slos, "editSLO"), "delete");
        assertEquals(Arrays.asList("slo.xml, JVM threads"), labels(slos, "SLOList"));
        // The file itself stays in place; only the SLO with its guid leaves it.
        assertTrue(read("config/slo/custom.xml"), !read("config/slo/custom.xml").contains(guid));
    }

    /** Waits until the log action of the SLO events wrote the text. */
    private static void awaitLogged(String text) throws Exception {
        // The log file may not exist until the action first writes, and read would throw on a
        // missing file, so existence is checked first.
        File log = new File(home.dir, "log/slo-events.log");
        // Checks at once, then every 1 s for up to 60 s, because the sleep sits in the loop's
        // update part.
        for (long deadline = System.currentTimeMillis() + 60000L; System.currentTimeMillis() < deadline; Thread.sleep(1000)) {
            if (log.exists() && read("log/slo-events.log").contains(text)) {
                return;
            }
        }
        // The failure message carries the log file, if any, and the manager log lines matching
        // SLO, "ction" or "rror".
        throw new AssertionError("not logged: " + text + "\n" + (log.exists() ? read("log/slo-events.log") : "") + grepLog("SLO|ction|rror"));
    }

    /** A blackout of an SLO is created in a new file, edited, shown in the summary and deleted. */
    @Test
    public void blackoutsAreCreatedEditedSummarizedAndDeleted() throws Throwable {
        // createBlackout leads to the file choice; the new name makes
        // config/sloblackout/maintenance.xml.
        ContentView file = submit(open("Configuration.SLOBlackout.BlackoutList", null), "createBlackout");
        file.getControl("newFile").setValueObject("maintenance");
        ContentView blackout = submit(file, "selectSLOBlackoutFile");
        assertEquals("Configuration.SLOBlackout.Definition", blackout.getName());
        blackout.getControl("displayName").setValueObject("Nightly backup");
        // Each pair is a control name and the string value the form sends for it.
        String[][] period = { { "year", "2025" }, { "month", "3" }, { "date", "1" }, { "hour", "1" }, { "minute", "30" }, { "duration", "60" } };
        for (String[] field : period) {
            blackout.getControl(field[0]).setValueObject(field[1]);
        }
        blackout.getControl("reoccuring").setValueObject("daily");
        // blackoutBySLO leaves the definition for the SLO list, and selectSLO returns to it with a
        // count label.
        ContentView slos = submit(blackout, "blackoutBySLO");
        slos.getControl("SLOList").setValueObject(Arrays.asList("slo.xml, JVM threads"));
        blackout = submit(slos, "selectSLO");
        assertEquals("1 SLO(s)", blackout.getControl("sloContent").getLabel());
        // The display name entered before the detour must survive the round trip through the SLO
        // list.
        assertEquals("Nightly backup", blackout.getControl("displayName").getValueObject());
        ContentView entities = submit(blackout, "blackoutByEntity");
        entities.getControl("entityType").setValueObject("J2EE.JVM");
        // Submitting entityType makes the manager add a filter control named after the type, with
        // the dot turned into an underscore.
        entities = submit(entities, "entityType");
        assertNotNull(entities.getControl("J2EE_JVMFilter"));
        blackout = submit(entities, "selectEntity");
        assertEquals("1 entity selection(s)", blackout.getControl("entityContent").getLabel());
        // save writes the file and answers with the blackout list.
        ContentView list = submit(blackout, "save");
        assertEquals("Configuration.SLOBlackout.BlackoutList", list.getName());
        String xml = read("config/sloblackout/maintenance.xml");
        // The regex fixes the order: name, SLO name, entity type, duration and recurrence.
        assertTrue(xml, xml.matches("(?s).*>Nightly backup<.*<name>JVM threads</name>.*>J2EE.JVM<.*<duration>60</duration>.*>daily<.*"));

        list.getControl("blackoutList").setValueObject(value(list, "blackoutList", "maintenance.xml, Nightly backup"));
        blackout = submit(list, "editBlackout");
        blackout.getControl("duration").setValueObject("90");
        list = submit(blackout, "save");
        assertTrue(read("config/sloblackout/maintenance.xml").contains("<duration>90</duration>"));

        // The summary view must list the blackout under the same label.
        assertTrue(labels(submit(list, "blackoutSummary"), "blackoutList").contains("maintenance.xml, Nightly backup"));
        list.getControl("blackoutList").setValueObject(value(list, "blackoutList", "maintenance.xml, Nightly backup"));
        // deleteBlackout opens a confirmation view; confirmDelete deletes and returns to the list.
        list = submit(submit(list, "deleteBlackout"), "confirmDelete");
        // Holds only when the other tests have deleted their blackouts, since all tests share one
        // manager home.
        assertEquals(Arrays.asList("blackout.xml, Weekly maintenance"), labels(list, "blackoutList"));
        assertTrue(!read("config/sloblackout/maintenance.xml").contains("Nightly backup"));
    }

    /** A blackout file with a hyphen in its name, picked again by name, keeps its blackout, which is edited and deleted. */
    @Test
    public void blackoutFileWithAHyphenIsPickedAgainEditedAndEmptied() throws Throwable {
        ContentView file = submit(open("Configuration.SLOBlackout.BlackoutList", null), "createBlackout");
        // A file name with a hyphen, which later must be picked again by the same name.
        file.getControl("newFile").setValueObject("night-work");
        ContentView blackout = submit(file, "selectSLOBlackoutFile");
        blackout.getControl("displayName").setValueObject("Patching");
        for (String[] field : new String[][] { { "year", "2025" }, { "month", "3" }, { "date", "1" }, { "hour", "1" }, { "minute", "30" }, { "duration", "60" } }) {
            blackout.getControl(field[0]).setValueObject(field[1]);
        }
        ContentView list = submit(blackout, "save");
        // Choosing the existing file name again must keep its content. The definition this returns
        // is dropped without a save, and the blackout must still be in the file.
        file = submit(list, "createBlackout");
        file.getControl("newFile").setValueObject("night-work");
        submit(file, "selectSLOBlackoutFile");
        assertTrue(read("config/sloblackout/night-work.xml").contains(">Patching<"));

        // The list from the first save still offers the blackout, and the same list view is
        // submitted twice with this selection.
        list.getControl("blackoutList").setValueObject(value(list, "blackoutList", "night-work.xml, Patching"));
        assertEquals("Patching", submit(list, "editBlackout").getControl("displayName").getValueObject());
        submit(submit(list, "deleteBlackout"), "confirmDelete");
        assertTrue(!read("config/sloblackout/night-work.xml").contains(">Patching<"));
    }

    /** A blackout that is edited keeps its own name, but may not take that of another blackout of its file. */
    @Test
    public void editedBlackoutMayNotTakeTheNameOfAnotherInItsFile() throws Throwable {
        ContentView list = open("Configuration.SLOBlackout.BlackoutList", null);
        // Each pass starts from the latest list, creates one blackout in nights.xml and saves it,
        // so the file ends with both blackouts.
        for (String name : new String[] { "Backup", "Reindex" }) {
            ContentView file = submit(list, "createBlackout");
            file.getControl("newFile").setValueObject("nights");
            ContentView blackout = submit(file, "selectSLOBlackoutFile");
            blackout.getControl("displayName").setValueObject(name);
            for (String[] field : new String[][] { { "year", "2025" }, { "month", "3" }, { "date", "1" }, { "hour", "1" }, { "minute", "30" }, { "duration", "60" } }) {
                blackout.getControl(field[0]).setValueObject(field[1]);
            }
            list = submit(blackout, "save");
        }
        list.getControl("blackoutList").setValueObject(value(list, "blackoutList", "nights.xml, Reindex"));
        ContentView blackout = submit(list, "editBlackout");
        blackout.getControl("displayName").setValueObject("Backup");
        // The duplicate name keeps the manager on the definition form and puts the error on
        // errorMsgLabel rather than on the name field.
        blackout = submit(blackout, "save");
        assertEquals("Configuration.SLOBlackout.Definition", blackout.getName());
        assertEquals("This name is already used.", blackout.getControl("errorMsgLabel").getErrorMessage());
        // The blackout's own name passes, so the uniqueness check leaves out the blackout being
        // edited.
        blackout.getControl("displayName").setValueObject("Reindex");
        list = submit(blackout, "save");
        assertEquals("Configuration.SLOBlackout.BlackoutList", list.getName());
        // Both blackouts are deleted, so the other blackout tests see only the shipped one.
        for (String name : new String[] { "Backup", "Reindex" }) {
            list.getControl("blackoutList").setValueObject(value(list, "blackoutList", "nights.xml, " + name));
            list = submit(submit(list, "deleteBlackout"), "confirmDelete");
        }
    }

    /**
     * A dashboard with a table and a chart of the JVM threads is made from a template (an empty name is
     * refused first), shown by the tree's Dashboard node (before, its default tabbed view) with the
     * collected metrics (the mean thread count as a number in the console's table), its chart exported
     * as a PDF, edited, put in a tabbed view with two tabs that opens in the console's pane, previewed
     * (as a view and the tabbed view), shared and deleted; a label's text is set, its view opens in the
     * console's pane.
     */
    @Test
    public void dashboardsAreCreatedShownEditedSharedAndDeleted() throws Throwable {
        // ListViews → createView gives the template list; a template fills the editor with its
        // components.
        ContentView templates = submit(open("Configuration.Dashboard.ListViews", null), "createView");
        assertTrue(labels(templates, "templateList").containsAll(Arrays.asList("TableAndChart", "LabelAndImage")));
        templates.getControl("templateList").setValueObject("TableAndChart");
        ContentView editor = submit(templates, "selectTemplate");
        // Component labels read "Type (id)", and each option's value is what componentList is set
        // to below.
        assertEquals(Arrays.asList("Table (customTable)", "Chart (customChart)"), labels(editor, "componentList"));
        // Saving without a name keeps the editor open with the error on errorMsgLabel.
        editor = submit(editor, "saveView");
        assertEquals("A name is required.", editor.getControl("errorMsgLabel").getErrorMessage());

        editor.getControl("componentList").setValueObject("table");
        // editComponent opens the table's form, entitySelection its entity step, and selectJVMs
        // returns to the table's form.
        ContentView table = selectJVMs(submit(submit(editor, "editComponent"), "entitySelection"));
        assertEquals("J2EE.JVM", table.getControl("step1Content").getValueObject());
        // The table is aggregated by container, so each monitored server gets one row.
        ContentView keys = submit(table, "defineAggregation");
        keys.getControl("aggregationList").setValueObject(Arrays.asList("containerID"));
        table = submit(keys, "selectAggregation");
        // columnSelection → addMetric opens the metric form; addMetricColumn and commit bring the
        // column back to the table's form.
        ContentView metric = submit(submit(table, "columnSelection"), "addMetric");
        metric.getControl("columnName").setValueObject("Threads");
        metric.getControl("metricList").setValueObject("Metric.J2EE.JVM.ThreadCount");
        table = submit(submit(metric, "addMetricColumn"), "commit");
        assertEquals("1 column(s)", table.getControl("step3Content").getValueObject());
        table.getControl("title").setValueObject("Threads by server");
        editor = submit(table, "save");
        editor.getControl("componentList").setValueObject("chart");
        ContentView chart = selectJVMs(submit(submit(editor, "editComponent"), "entitySelection"));
        // The chart takes its metrics and aggregation keys straight on its own form, as lists.
        chart.getControl("metricList").setValueObject(Arrays.asList("Metric.J2EE.JVM.ThreadCount", "Metric.J2EE.JVM.PeakThreadCount"));
        chart.getControl("aggregationList").setValueObject(Arrays.asList("containerID"));
        editor = submit(chart, "save");
        editor.getControl("viewName").setValueObject("JVMs");
        // The view goes to the user's own file, userdata/admin/ui.xml, and is listed by name.
        ContentView views = submit(editor, "saveView");
        assertEquals(Arrays.asList("JVMs"), labels(views, "viewList"));
        assertTrue(read("userdata/admin/ui.xml"), read("userdata/admin/ui.xml").matches(
                "(?s).*view name=\"JVMs\".*Threads by server.*Metric.J2EE.JVM.ThreadCount.*containerID.*PeakThreadCount.*"));

        // before a dashboard is chosen the tree's Dashboard node shows the default tabbed view, in the console's pane
        HttpReply reply = post(new HttpRequest(user, "PluginView", new ContentViewData(
                "com.renvolin.uiprovider.plugin.DashboardViewPlugin", new ViewContext())));
        // The plugin answers with a two-element array, a view name and a Boolean; before any
        // dashboard is set these are the default tabbed view and TRUE.
        assertEquals(Arrays.asList("View.Dashboard.Tabbed", Boolean.TRUE), Arrays.asList((Object[]) reply.data));
        TabbedContentView defaultDashboard = openTabbed("View.Dashboard.Tabbed");
        assertEquals("Default.ContentViewPane1", defaultDashboard.getViewContext().getTargetViewPaneName());
        assertEquals("Overview", ((TabView) defaultDashboard.getTabs().get(0)).getContentView().getName());

        // the tree's Dashboard node shows it once it is the dashboard, with the metrics the manager collected
        ContentView setDashboard = open("Configuration.Dashboard.SetDashboard", null);
        // setView makes JVMs the dashboard, so the plugin's reply afterwards names it.
        setDashboard.getControl("viewList").setValueObject("JVMs");
        submit(setDashboard, "setView");
        reply = post(new HttpRequest(user, "PluginView", new ContentViewData(
                "com.renvolin.uiprovider.plugin.DashboardViewPlugin", new ViewContext())));
        assertEquals("JVMs", ((Object[]) reply.data)[0]);
        ContentView dashboard = null;
        // The chart's categories are containers, named by type, host and JMX port as the
        // aggregation by containerID produces them.
        String container = "Tomcat@127.0.0.1@" + tomcat.jmxPort;
        // Reopens the view at once, then every 3 s for up to 90 s, until the table and the chart's
        // dataset hold data. After the deadline, dashboard keeps the last reply and the asserts
        // below fail.
        for (long deadline = System.currentTimeMillis() + 90000L; System.currentTimeMillis() < deadline; Thread.sleep(3000)) {
            dashboard = open("JVMs", null);
            ContentCell chartCell = (ContentCell) dashboard.getCells().get(1);
            if (((ContentCell) dashboard.getCells().get(0)).getTable() != null && chartCell.getChart() != null
                    && chartCell.getChart().getJFreeChartDataset() != null) {
                break;
            }
        }
        ContentCell tableCell = (ContentCell) dashboard.getCells().get(0);
        assertEquals("Threads by server", tableCell.getLabel());
        // The table must carry at least one row of collected data.
        assertTrue(String.valueOf(tableCell.getTable()), tableCell.getTable().getResultData().rowCount() > 0);
        ContentCell chartCell = (ContentCell) dashboard.getCells().get(1);
        assertTrue(Arrays.asList(chartCell.getChart().getJFreeChartDataset().getCategories()).contains(container));
        assertChartPdfStartsWithTheChart(dashboard);
        // the console's table shows the mean thread count (a mean aggregator) as its value
        ContentViewProvider panel = new ContentViewProvider(dashboard, new GuiContentView(), null);
        panel.getDataPanel(dashboard.getColumnSpan());
        JTable threads = null;
        // Keeps the last TABLE_CELL entry's JTable. Without one, threads stays null and getValueAt
        // throws.
        for (int i = 0; i < panel.getComponentsMap().size(); i++) {
            ContextObject cell = (ContextObject) panel.getComponentsMap().getValue(i);
            threads = "TABLE_CELL".equals(cell.key) ? (JTable) cell.value : threads;
        }
        // The first row's last column must render as digits only, so "42" passes and "41.5" fails.
        Object mean = threads.getValueAt(0, threads.getColumnCount() - 1);
        assertTrue(String.valueOf(mean), String.valueOf(mean).matches("\\d+"));

        // edit: the chart's title
        views.getControl("viewList").setValueObject("00JVMs");
        editor = submit(views, "editView");
        editor.getControl("componentList").setValueObject("chart");
        // Editing an existing chart opens its form directly, without the entity step.
        chart = submit(editor, "editComponent");
        chart.getControl("title").setValueObject("Thread counts");
        views = submit(submit(chart, "save"), "saveView");
        assertTrue(read("userdata/admin/ui.xml").contains("<label>Thread counts</label>"));

        // a tabbed view of two tabs
        ContentView tabbed = submit(open("Configuration.Dashboard.ListViews", null), "createTabbedView");
        tabbed.getControl("viewName").setValueObject("Servers");
        // Each addTab → createTab returns to the tabbed editor; the tab name controls are numbered
        // from zero, so the second tab is tabName1.
        for (String tab : new String[] { "Threads", "Threads again" }) {
            ContentView addTab = submit(tabbed, "addTab");
            addTab.getControl("tabName").setValueObject(tab);
            addTab.getControl("viewList").setValueObject("JVMs");
            tabbed = submit(addTab, "createTab");
        }
        assertEquals("Threads again", tabbed.getControl("tabName1").getValueObject());
        views = submit(tabbed, "saveView");
        assertTrue(labels(views, "viewList").contains("Servers (tabbed)"));
        assertTrue(read("userdata/admin/ui.xml").matches(
                "(?s).*tabbedView name=\"Servers\".*<label>Threads</label>.*<label>Threads again</label>.*"));
        // openTabbed sends the request type the console's tabbed pane uses.
        TabbedContentView servers = openTabbed("Servers");
        assertEquals("Default.ContentViewPane1", servers.getViewContext().getTargetViewPaneName());
        assertEquals(2, servers.getTabs().size());
        // Both tabs show JVMs, so each first cell is the table titled above.
        for (Object tab : servers.getTabs()) {
            assertEquals("Threads by server", ((ContentCell) ((TabView) tab).getContentView().getCells().get(0)).getLabel());
        }

        // Preview: a window whose pane shows the dashboard chosen, a view or a tabbed view
        views.getControl("viewList").setValueObject("00JVMs");
        // previewedView returns the data of the window's content pane, which names the view and
        // whether it is tabbed.
        ContentViewData previewed = previewedView(views);
        assertEquals(Arrays.asList("JVMs", Boolean.FALSE), Arrays.asList(previewed.getContentViewName(), previewed.isTabbedView()));
        // Posting that data as a ContentView request opens the previewed view.
        assertEquals("JVMs", ((ContentView) post(new HttpRequest(user, "ContentView", previewed)).data).getName());
        views.getControl("viewList").setValueObject("01Servers");
        previewed = previewedView(views);
        assertEquals(Arrays.asList("Servers", Boolean.TRUE), Arrays.asList(previewed.getContentViewName(), previewed.isTabbedView()));

        // shared with the role admin for reading, then deleted
        views.getControl("viewList").setValueObject("00JVMs");
        // shareView → addRole → addPermission builds the permission list; shareView on that form
        // commits the sharing.
        ContentView share = submit(views, "shareView");
        ContentView role = submit(share, "addRole");
        role.getControl("roleList").setValueObject("admin");
        role.getControl("permission").setValueObject("read");
        share = submit(role, "addPermission");
        assertEquals(Arrays.asList("admin [read]"), labels(share, "permissionList"));
        views = submit(share, "shareView");
        assertTrue(labels(views, "viewList").contains("JVMs (shared)"));
        // The shared view moves to config/ui/ui-shared.xml with permission, role and owner, and
        // leaves the user's own file.
        assertTrue(read("config/ui/ui-shared.xml"), read("config/ui/ui-shared.xml").matches(
                "(?s).*view name=\"JVMs\".*permission=\"read\".*role>admin</.*owner>admin</.*"));
        assertTrue(!read("userdata/admin/ui.xml").contains("view name=\"JVMs\""));
        // As a shared view, the same name now carries the "10" prefix in the list.
        views.getControl("viewList").setValueObject("10JVMs");
        views = submit(submit(views, "deleteView"), "confirmDelete");
        // Only the tabbed view remains, so deleting the shared view removed it from the list and
        // the shared file.
        assertEquals(Arrays.asList("Servers (tabbed)"), labels(views, "viewList"));
        assertTrue(!read("config/ui/ui-shared.xml").contains("JVMs"));

        // a label's text
        templates = submit(views, "createView");
        templates.getControl("templateList").setValueObject("LabelAndImage");
        editor = submit(templates, "selectTemplate");
        editor.getControl("componentList").setValueObject("label");
        ContentView label = submit(editor, "editComponent");
        // The label component's form takes its text directly, without entity or metric steps.
        label.getControl("text").setValueObject("Night shift");
        editor = submit(label, "save");
        editor.getControl("viewName").setValueObject("Notes");
        submit(editor, "saveView");
        ContentView notes = open("Notes", null);
        // The saved text comes back as the first cell's custom label when the view is opened by
        // name.
        assertEquals("Night shift", ((ContentCell) notes.getCells().get(0)).getCustomLabel().getText());
        assertEquals("Default.ContentViewPane1", notes.getViewContext().getTargetViewPaneName());
    }

    /** The entity selection view of a table or chart: the JVMs, back to the component's editor. */
    private static ContentView selectJVMs(ContentView entities) throws Throwable {
        // Submitting entityType refreshes the selection form; selectEntity, with no filter set,
        // returns to the component's editor.
        entities.getControl("entityType").setValueObject("J2EE.JVM");
        return submit(submit(entities, "entityType"), "selectEntity");
    }

    /**
     * Right-click, Create Pdf on the dashboard's chart (ReportProvider.savePdf's report, which starts
     * from an empty report model): page 1 is the chart's page (the chart's size and one inch around).
     */
    private static void assertChartPdfStartsWithTheChart(ContentView dashboard) throws Exception {
        // A new provider whose panel is laid out, because the report's page size is read from the
        // chart component's real size.
        ContentViewProvider panel = new ContentViewProvider(dashboard, new GuiContentView(), null);
        layOut(panel.getDataPanel(dashboard.getColumnSpan()));
        OrderedMap cells = panel.getComponentsMap();
        // Only the chart's entry is kept, so the report holds the chart alone and gives one page.
        OrderedMap chartOnly = new OrderedMap();
        for (int i = 0; i < cells.size(); i++) {
            if ("CHART_CELL".equals(((ContextObject) cells.getValue(i)).key)) {
                chartOnly.put(cells.getKey(i), cells.getValue(i));
            }
        }
        Component chart = (Component) ((ContextObject) chartOnly.getValue(0)).value;
        ReportProvider report = new ReportProvider();
        // The report starts from an empty Book and report model, as savePdf does, with the user's
        // page format.
        Pageable pages = report.getContentViewReport(chartOnly, true, report.getUserPageFormat(), new Book(), new JavaReportModel(), null);
        assertEquals(1, pages.getNumberOfPages());
        // One inch of 72 points on each side adds 144 points to each dimension, so a 400 × 300
        // chart gives a 544 × 444 page.
        assertEquals(chart.getWidth() + 144, (int) pages.getPageFormat(0).getWidth());
        assertEquals(chart.getHeight() + 144, (int) pages.getPageFormat(0).getHeight());
    }

    /** Sizes the panel and everything in it as the console's window does before it paints. */
    private static void layOut(Component comp) {
        // Components already sized keep their size; only those of width 0 take their preferred
        // size.
        if (comp.getWidth() == 0) {
            comp.setSize(comp.getPreferredSize());
        }
        if (comp instanceof Container) {
            ((Container) comp).doLayout();
            for (Component child : ((Container) comp).getComponents()) {
                layOut(child);
            }
        }
    }

    private static ContentView open(String viewName, Map<String, String> queryContext) throws Throwable {
        ViewContext context = new ViewContext();
        // A time range from 0 to a minute past now takes in everything the manager has collected
        // since it started.
        context.setTimeContext(new TimeContext(0L, System.currentTimeMillis() + 60000L));
        if (queryContext != null) {
            // The map is copied into a new HashMap, so the context holds its own map and callers
            // may pass a singletonMap.
            context.setQueryContext(new HashMap<String, String>(queryContext));
        }
        HttpReply reply = post(new HttpRequest(user, "ContentView", new ContentViewData(viewName, context)));
        // A reply that is not a view fails with the server's stack trace, if the reply carries
        // one.
        assertTrue(viewName + ": " + (reply.errorInfo == null ? null : reply.errorInfo.stackTrace), reply.data instanceof ContentView);
        return (ContentView) reply.data;
    }

    /** The tabbed view as the console's tabbed pane asks for it. */
    private static TabbedContentView openTabbed(String viewName) throws Throwable {
        ViewContext context = new ViewContext();
        context.setTimeContext(new TimeContext(0L, System.currentTimeMillis() + 60000L));
        HttpReply reply = post(new HttpRequest(user, "TabbedContentView", new ContentViewData(viewName, context)));
        assertTrue(viewName + ": " + (reply.errorInfo == null ? null : reply.errorInfo.stackTrace), reply.data instanceof TabbedContentView);
        return (TabbedContentView) reply.data;
    }

    /** Preview on the dashboard list: the window view's content pane, what the console opens in it. */
    private static ContentViewData previewedView(ContentView views) throws Throwable {
        // Pressed without submit, because the reply is a window pane, not a ContentView.
        HttpReply reply = press(views, "previewView");
        assertTrue(String.valueOf(reply.errorInfo == null ? null : reply.errorInfo.stackTrace), reply.data instanceof WindowViewPane);
        // Returns the first content pane's data; a window without one fails with the window's
        // name.
        for (Object pane : ((WindowViewPane) reply.data).getViewPanes()) {
            if (pane instanceof ContentViewPane) {
                return ((ContentViewPane) pane).getContentViewData();
            }
        }
        throw new AssertionError("no content pane in " + ((WindowViewPane) reply.data).getName());
    }

    /** The console's form submit: the form names the control the user pressed (or changed). */
    private static ContentView submit(ContentView view, String control) throws Throwable {
        // A reply that is not a view fails with the server's error message and the last 2500
        // characters of the manager log.
        HttpReply reply = press(view, control);
        if (!(reply.data instanceof ContentView)) {
            String log = read("log/manager-log.csv");
            throw new AssertionError(control + ": " + (reply.errorInfo == null ? null : reply.errorInfo.errorMessage) + "\n" + log.substring(Math.max(0, log.length() - 2500)));
        }
        return (ContentView) reply.data;
    }

    private static HttpReply press(ContentView view, String control) throws Throwable {
        // The form lives in the view's first cell; controls set on the view go along, because the
        // whole view is posted.
        ContentForm form = ((ContentCell) view.getCells().get(0)).getForm();
        Attribute pressed = view.getControl(control);
        // An action control sends its own command; any other control sends its name, as the
        // console does for a changed field.
        String command = pressed instanceof com.renvolin.admin.ActionAttribute ? ((com.renvolin.admin.ActionAttribute) pressed).getActionCmd() : null;
        form.setActionPerformed(command == null ? control : command);
        form.setActionControl(control);
        // The form is attached to the view at index 3 before the view is sent as form_submit.
        view.setActionObject(3, form);
        return post(new HttpRequest(user, "form_submit", view));
    }

    private static HttpReply post(HttpRequest request) throws Throwable {
        // Each request opens a new connection; the body is a Java-serialized request translated
        // into the servlet's form.
        URLConnection c = new URL(dataServlet).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "binary/object");
        // Closing the output stream finishes the body before the reply is read.
        try (ObjectOutputStream out = new ObjectOutputStream(c.getOutputStream())) {
            out.writeObject(new RequestDataTranslator().createRequestServiceData(request));
        }
        try (ObjectInputStream in = new ObjectInputStream(c.getInputStream())) {
            // The reply is translated back against the request it answers.
            return new RequestDataTranslator().createResponseServiceData(request, (WebDataReply) in.readObject());
        } catch (java.io.IOException e) {
            String log = read("log/manager-log.csv");
            throw new AssertionError("no reply to " + request.requestName + "\n" + log.substring(Math.max(0, log.length() - 8000)), e);
        }
    }

    /**
     * Labels come in the options' order; the control must be a ListAttribute, or the cast throws.
     */
    private static List<String> labels(ContentView view, String control) {
        List<String> labels = new ArrayList<String>();
        for (Object option : ((ListAttribute) view.getControl(control)).getOptions()) {
            labels.add(((OptionItem) option).getLabel());
        }
        return labels;
    }

    /** The value of the option with that label. */
    private static Object value(ContentView view, String control, String label) {
        for (Object option : ((ListAttribute) view.getControl(control)).getOptions()) {
            if (label.equals(((OptionItem) option).getLabel())) {
                return ((OptionItem) option).getValue();
            }
        }
        throw new AssertionError(label + " not in " + labels(view, control));
    }

    private static String query(String sql, String value) throws Exception {
        // Connects anew for each query to the home's database on the local database server.
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + home.dbName, "root", "");
             PreparedStatement s = c.prepareStatement(sql)) {
            s.setString(1, value);
            try (ResultSet rs = s.executeQuery()) {
                // Gives the first column of the first row, or null while no row matches.
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    private static String grepLog(String regex) throws Exception {
        StringBuilder b = new StringBuilder();
        // Each matching line is cut to 300 characters, and only the last 8000 characters of the
        // result are kept.
        for (String line : read("log/manager-log.csv").split("\n")) {
            if (line.matches(".*(" + regex + ").*")) b.append(line.length() > 300 ? line.substring(0, 300) : line).append('\n');
        }
        return b.substring(Math.max(0, b.length() - 8000));
    }

    private static String read(String file) throws Exception {
        // Paths are relative to the home directory; a missing file throws instead of returning
        // empty.
        return new String(Files.readAllBytes(new File(home.dir, file).toPath()), StandardCharsets.UTF_8);
    }
}
