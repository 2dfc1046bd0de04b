package com.renvolin.uiprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentForm;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.client.ContentViewProvider;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.HttpReply;
import com.renvolin.admin.client.HttpRequest;
import com.renvolin.admin.client.RequestDataTranslator;
import com.renvolin.admin.client.UserInfo;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.ejb.Deployer.StandInHost;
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
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.swing.JPanel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * The configuration screens (home/config/ui/config.xml) through the console's request path: the
 * manager on a copy of the shipped home, requests posted to its data servlet as the console posts
 * them. Every screen the menus and the navigation tree offer builds, and its form becomes a Swing
 * panel with its fields; a new user and a new log action are submitted and land in
 * accesscontrol.xml and actiondef/action.xml; a resource and a database setting go through New,
 * Edit and Delete, a resource of each J2EE definition through New, metric collection configs
 * through New, Copy and Edit, a custom metric through New and Edit, an entity configuration and
 * entity metadata without a filter and a custom JMX metric through New, each checked in its file;
 * Deploy agent of the WebLogic resources runs against a WebLogic stand-in (down, then up).
 * The last test restarts the manager on what they saved.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigurationScreensTest {

    private static final String[] SCREENS = { "Configuration.User", "Configuration.ActionSelection", "Configuration.SLO.List",
        "Configuration.SLOBlackout.BlackoutList", "Configuration.ListResource", "Configuration.ListDBConfig",
        "View.MCC.MCCList", "Configuration.CustomMetric.ConfigList", "Configuration.Dashboard.ListViews",
        "Configuration.ListSystemResource", "View.MCC.ByEntityType", "Configuration.CustomJMX.ConfigList", "Configuration.EMC.EMCList",
        "Configuration.EMD.EMDList", "View.Event.List" };
    private static final String[] FIRST_FIELDS = { "adminOnlyUserList", "select", "SLOList", "blackoutList", "resourceList",
        "configList", "MCCList", "EMCList", "viewList", "resourceList", "entityList", "EMCList", "EMCList", "EMCList", "eventType" };

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static ManagerHome home;
    private static ServiceControllerIF sc;
    private static Process manager;
    private static String dataServlet;
    private static UserInfo user;
    private static StandInHost weblogic;
    private static int weblogicHttpPort;

    @BeforeClass
    public static void startManager() throws Throwable {
        home = new ManagerHome(tmp.newFolder("home"), "renvolin_config_screens_test");
        home.replace("config/accesscontrol.xml", "<user userid=\"admin\" enabled=\"true\">",
                "<user userid=\"admin\" enabled=\"true\"><password>s3cret</password>");
        weblogic = new StandInHost(tmp.newFolder("domain"));
        weblogicHttpPort = ManagerHome.freePort();
        home.replace("config/configuration.xml", "<c:value>7001</c:value>", "<c:value>" + weblogic.port + "</c:value>");
        // a password rule, which user edits that leave the password alone must pass
        home.jvmArgs.add("-Drenvolin.configurationmanager.passwordmindigits=1");
        manager = home.start();
        sc = home.awaitRunning(90000L);
        String props = read("config/Renvolin.properties");
        dataServlet = "http://127.0.0.1:" + props.replaceAll("(?s).*Tomcat\\.Port=(\\d+).*", "$1") + "/qvadmin/dataServlet";
        user = new UserInfo("admin", String.valueOf(System.currentTimeMillis()), "127.0.0.1", true);
        user.setPassword("s3cret");
        assertEquals("SUCCESS", post(new HttpRequest(user, "LogonAsApplication", null)).status);
    }

    @AfterClass
    public static void stopManager() throws Throwable {
        try {
            sc.executeClientService(ManagerHome.command("Service.Stop"));
            sc.executeClientService(ManagerHome.command("Service.Shutdown"));
            assertTrue("manager did not exit", manager.waitFor(60, TimeUnit.SECONDS));
        } finally {
            weblogic.close();
            home.close();
        }
    }

    @Test
    public void screensOpenAndSaveANewUserAndAction() throws Throwable {
        ContentView newUser = open("Configuration.User");
        newUser.getControl("adminOnlyNewUserID").setValueObject("bob");
        newUser = submit(newUser, "adminOnlyNew");
        newUser.getControl("userNewPassword").setValueObject("b0bpass");
        newUser.getControl("userRetypeNewPassword").setValueObject("b0bpass");
        newUser.getControl("roles").setValueObject(Arrays.asList(new Object[] { "admin" }));
        assertEquals("Configuration.User.Feedback", submit(newUser, "commit").getName());
        assertTrue(read("config/accesscontrol.xml").matches("(?s).*userid=\"bob\".*role>admin</.*"));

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
        assertTrue(read("config/actiondef/action.xml").matches("(?s).*>Log to file<.*LogEventActionFactory.*log/test-actions.log.*"));

        for (int i = 0; i < SCREENS.length; i++) {
            JPanel panel = new ContentViewProvider(open(SCREENS[i]), new GuiContentView(), null).getDataPanel(1);
            assertNotNull(SCREENS[i] + " has no field " + FIRST_FIELDS[i], find(panel, FIRST_FIELDS[i]));
        }
    }

    /** An action name already used in the file typed as a new file is refused, as for a chosen file. */
    @Test
    public void actionNameUsedInTypedFileIsRefused() throws Throwable {
        ContentView fileStep = submit(open("Configuration.ActionSelection"), "createAction");
        fileStep.getControl("newFile").setValueObject("action.xml");
        fileStep.getControl("newActionName").setValueObject("Log SLO event");
        fileStep.getControl("newActionType").setValueObject("Log");
        fileStep = submit(fileStep, "selectActionFile");
        assertEquals("View.Action.SelectFile", fileStep.getName());
        assertEquals("An action with this name already exists.", fileStep.getControl("newActionName").getErrorMessage());
    }

    /** Another user's roles are saved with the password left as shown, under the password rule. */
    @Test
    public void rolesOfAUserAreSavedWithoutItsPassword() throws Throwable {
        ContentView newUser = open("Configuration.User");
        newUser.getControl("adminOnlyNewUserID").setValueObject("carol");
        newUser = submit(newUser, "adminOnlyNew");
        newUser.getControl("userNewPassword").setValueObject("car0lpass");
        newUser.getControl("userRetypeNewPassword").setValueObject("car0lpass");
        newUser.getControl("roles").setValueObject(Arrays.asList(new Object[] { "admin" }));
        assertEquals("Configuration.User.Feedback", submit(newUser, "commit").getName());

        ContentView users = open("Configuration.User");
        choose(users, "adminOnlyUserList", "carol");
        ContentView carol = submit(users, "adminOnlyUserList");
        carol.getControl("roles").setValueObject(Arrays.asList(new Object[] { "admin" }));
        assertEquals("Configuration.User.Feedback", submit(carol, "commit").getName());
    }

    /** A second Tomcat: New (its name required), its JMX port changed, Delete; configuration.xml follows. */
    @Test
    public void resourceIsCreatedEditedAndDeleted() throws Throwable {
        ContentView create = submit(open("Configuration.ListResource"), "createResource");
        create.getControl("resourceName").setValueObject(""); // as the console sends an empty field
        create.getControl("product").setValueObject("Tomcat");
        create = submit(create, "product");
        assertEquals("6.0", create.getControl("version").getValueObject());
        create = submit(create, "continue");
        assertEquals("A name is required.", create.getControl("resourceName").getErrorMessage());
        create.getControl("resourceName").setValueObject("tomcat2");
        ContentView list = submit(submit(create, "continue"), "commit");
        assertTrue(options(list, "resourceList").contains("tomcat2 (enabled)"));
        assertEquals("58190", tomcat2Port());

        String port = String.valueOf(ManagerHome.freePort());
        choose(list, "resourceList", "tomcat2 (enabled)");
        ContentView configs = submit(submit(list, "editResource"), "mipParametersTomcatJMXMIP");
        choose(configs, "configList", "default");
        ContentView jmx = submit(configs, "editConfig");
        jmx.getControl("port").setValueObject(port);
        jmx.getControl("userNewPassword").setValueObject("jmxpass");
        jmx.getControl("userRetypeNewPassword").setValueObject("jmxpass");
        list = submit(submit(submit(jmx, "commit"), "commit"), "commit");
        assertEquals("Configuration.ListResource", list.getName());
        assertEquals(port, tomcat2Port());

        choose(list, "resourceList", "tomcat2 (enabled)");
        list = submit(submit(list, "deleteResource"), "delete");
        assertFalse(options(list, "resourceList").contains("tomcat2 (enabled)"));
        assertFalse(read("config/configuration.xml").contains("tomcat2"));
    }

    /** New, Next, Save for every J2EE definition of configschema.xml; the restart below must start with them. */
    @Test
    public void newResourceOfEachJ2EEDefinitionIsSaved() throws Throwable {
        String schema = read("config/configschema.xml");
        Matcher def = Pattern.compile("resourceDefinition name=\"([^\"]+)\"[^>]*>\\s*<cs:type>J2EE</cs:type>"
                + "<cs:product>([^<]+)</cs:product><cs:version>([^<]+)<").matcher(schema);
        int made = 0;
        for (; def.find(); made++) {
            ContentView create = submit(open("Configuration.ListResource"), "createResource");
            create.getControl("resourceName").setValueObject("new" + def.group(1));
            create.getControl("product").setValueObject(def.group(2));
            create = submit(create, "product");
            create.getControl("version").setValueObject(def.group(3));
            ContentView list = submit(submit(create, "continue"), "commit");
            assertTrue(def.group(1), options(list, "resourceList").contains("new" + def.group(1) + " (enabled)"));
        }
        assertEquals(schema.split("<cs:type>J2EE<").length - 1, made);
    }

    /** The SQL provider's form from weblogic's Edit: a custom driver and another database land in configuration.xml. */
    @Test
    public void sqlProviderParametersAreEdited() throws Throwable {
        ContentView list = open("Configuration.ListResource");
        choose(list, "resourceList", "weblogic (enabled)");
        ContentView sql = submit(submit(list, "editResource"), "mipParametersSQL");
        assertEquals("Configuration.MIPParameters.SQLdefault", sql.getName());
        sql.getControl("userNewPassword").setValueObject("wlipass");
        sql.getControl("userRetypeNewPassword").setValueObject("wlipass");
        sql.getControl("drivername").setValueObject("Custom");
        sql = submit(sql, "drivername");
        assertEquals("Configuration.MIPParameters.SQLdefault.Custom", sql.getName());
        sql.getControl("driver").setValueObject("com.mysql.jdbc.Driver");
        sql.getControl("dbName").setValueObject("wli_screens");
        sql.getControl("userNewPassword").setValueObject("wlipass");
        sql.getControl("userRetypeNewPassword").setValueObject("wlipass");
        assertEquals("Configuration.ListResource", submit(submit(sql, "commit"), "commit").getName());
        String file = read("config/configuration.xml");
        String profile = file.substring(file.indexOf("name=\"SQL\""));
        profile = profile.substring(0, profile.indexOf("mipProfile>"));
        assertTrue(profile, profile.matches("(?s).*key>driver<[^<]*<[^>]*value>com.mysql.jdbc.Driver<.*key>dbName<[^<]*<[^>]*value>wli_screens<.*"));
    }

    /**
     * Deploy agent: the page tells its result: for the Tomcat 6 resource no deployer; for weblogic9 with its stand-in down the
     * connection error; for weblogic and weblogic9 with the stand-in up, its web port typed as the HTTP port of their parameter
     * form (read back from configuration.xml), the finished step, the stand-in holding the deployer application and the agent files.
     */
    @Test
    public void deployAgentPageShowsItsResult() throws Throwable {
        ContentView list = open("Configuration.ListResource");
        choose(list, "resourceList", "tomcat6 (enabled)");
        ContentView deploy = submit(submit(submit(list, "editResource"), "deploy"), "continue");
        assertEquals("Configuration.DeployResource", deploy.getName());
        for (int i = 0; i < 50 && !"Deploying the agent is not supported for this resource.".equals(deploy.getControl("stepLabel").getLabel()); i++) {
            Thread.sleep(100);
            deploy = submit(deploy, "refresh");
        }
        assertEquals("Deploying to resource tomcat6", deploy.getControl("descriptionLabel").getLabel());
        assertEquals("Deploying the agent is not supported for this resource.", deploy.getControl("stepLabel").getLabel());

        // weblogic9 with the stand-in down: the page shows the connection error, and the deploy fails with it
        list = open("Configuration.ListResource");
        choose(list, "resourceList", "weblogic9 (enabled)");
        ContentView page = submit(submit(list, "editResource"), "deploy");
        String servers = page.getControl("availableTargetsLabel").getLabel();
        assertTrue(servers, servers.contains("The available servers could not be read.") && servers.contains("Connection refused to host: 127.0.0.1"));
        deploy = submit(page, "continue");
        assertEquals("Deployment failed.", awaitDeployed(deploy, "weblogic9", null));
        assertTrue(submit(deploy, "refresh").getControl("messageLabel").getLabel().contains("Connection refused to host: 127.0.0.1"));

        // the stand-in up, with the HttpDeployer on its web port, typed on each resource's parameter form: both resources deploy
        // the deployer and copy the agent
        weblogic.start(Arrays.asList("-Dweblogic.ListenPort=" + weblogic.port, "-Dweblogic.http.port=" + weblogicHttpPort), "standin.WebLogicServer");
        StandInHost.Run run = StandInHost.shell(home.dir, "weblogic.Deployer", "-adminurl", "t3://127.0.0.1:" + weblogic.port, "-username", "weblogic",
                "-password", "weblogic", "-deploy", "-upload", "-name", "HttpDeployer", "-targets", "AdminServer", new File(home.dir, "deploy/HttpDeployer.ear").getPath());
        assertTrue(run.toString(), run.out.contains("Deployment of HttpDeployer"));
        File agent = new File(weblogic.dir, "wlserver/RenvolinAgent");
        for (String resource : new String[] { "weblogic", "weblogic9" }) {
            list = open("Configuration.ListResource");
            choose(list, "resourceList", resource + " (enabled)");
            ContentView jmx = submit(submit(list, "editResource"), "mipParametersBEAJMXMIP" + resource.substring(8));
            assertEquals("7002", jmx.getControl("httpPort").getValueObject());
            jmx.getControl("httpPort").setValueObject(String.valueOf(weblogicHttpPort));
            jmx.getControl("userNewPassword").setValueObject("weblogic");
            jmx.getControl("userRetypeNewPassword").setValueObject("weblogic");
            list = submit(submit(jmx, "commit"), "commit");
            String file = read("config/configuration.xml");
            assertTrue(file.substring(file.indexOf("name=\"" + resource + "\"")).matches("(?s).*?key>httpPort<[^<]*<[^>]*value>" + weblogicHttpPort + "<.*"));
            choose(list, "resourceList", resource + " (enabled)");
            page = submit(submit(list, "editResource"), "deploy");
            choose(page, "serverList", "AdminServer");
            deploy = submit(page, "continue");
            String step = awaitDeployed(deploy, resource, new File(agent, "lib/jagent1.5.jar"));
            assertTrue(resource + ": " + step, step.startsWith("Deployed in "));
            assertTrue(new File(agent, "config/BEAJAgent.properties").isFile());
            assertTrue(new File(weblogic.dir, "applications/Renvolin").isDirectory());
            try (Stream<Path> files = Files.walk(agent.toPath())) {
                files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
        weblogic.close();
    }

    /** Refreshes the Deploy agent page until it tells the end of the resource's deploy (a finished one once the file is there), and gives its step. */
    private static String awaitDeployed(ContentView deploy, String resource, File file) throws Throwable {
        for (int i = 0; i < 600; i++) {
            String step = deploy.getControl("stepLabel").getLabel();
            if (("Deploying to resource " + resource).equals(deploy.getControl("descriptionLabel").getLabel())
                    && (step.equals("Deployment failed.") || step.startsWith("Deployed in ") && (file == null || file.isFile()))) {
                return step;
            }
            Thread.sleep(100);
            deploy = submit(deploy, "refresh");
        }
        throw new AssertionError(resource + ": " + deploy.getControl("stepLabel").getLabel() + " " + deploy.getControl("messageLabel").getLabel());
    }

    /** A database setting: New (its name required), Edit, Delete; dbconfig.xml follows. */
    @Test
    public void databaseSettingIsCreatedEditedAndDeleted() throws Throwable {
        ContentView create = submit(submit(open("Configuration.ListDBConfig"), "createConfig"), "continue");
        assertEquals("A name is required.", create.getControl("configName").getErrorMessage());
        create.getControl("configName").setValueObject("archive");
        ContentView list = submit(submit(create, "continue"), "commit");
        assertTrue(options(list, "configList").contains("archive"));
        assertTrue(read("config/dbconfig.xml").contains("name=\"archive\""));

        choose(list, "configList", "archive");
        ContentView edit = submit(list, "editConfig");
        edit.getControl("dbLocalName").setValueObject("renvolin_archive");
        list = submit(edit, "commit");
        assertTrue(read("config/dbconfig.xml").contains(">renvolin_archive<"));

        choose(list, "configList", "archive");
        list = submit(submit(list, "deleteConfig"), "delete");
        assertFalse(options(list, "configList").contains("archive"));
        assertFalse(read("config/dbconfig.xml").contains("archive"));
    }

    /** Metric collection: New in a new file (entity type, entities, classes, name required), Copy, Edit. */
    @Test
    public void metricCollectionConfigIsCreatedCopiedAndEdited() throws Throwable {
        ContentView file = submit(open("View.MCC.MCCList"), "createNewMCC");
        file.getControl("newFile").setValueObject("screens");
        ContentView type = submit(file, "selectMCCFile");
        type.getControl("entityType").setValueObject("J2EE.Servlet");
        ContentView definition = submit(submit(submit(type, "selectEntityType"), "commit"), "commit");
        assertEquals("View.MCC.Definition", definition.getName());
        assertEquals("J2EE.Servlet", definition.getControl("firstEntityType").getValueObject());
        definition = submit(definition, "save");
        assertEquals("A name is required.", definition.getControl("errorMsgLabel").getErrorMessage());
        definition.getControl("displayName").setValueObject("Servlet calls");
        ContentView list = submit(definition, "save");
        assertTrue(options(list, "MCCList").contains("screens.xml, Servlet calls"));
        assertTrue(read("config/mcc/screens.xml").matches("(?s).*>Servlet calls<.*>J2EE.Servlet<.*>basic<.*"));

        choose(list, "MCCList", "screens.xml, Servlet calls");
        ContentView copy = submit(submit(list, "copyMCC"), "selectMCCFile");
        copy.getControl("displayName").setValueObject("Servlet calls copy");
        list = submit(copy, "save");
        assertTrue(options(list, "MCCList").contains("screens.xml, Servlet calls copy"));

        choose(list, "MCCList", "screens.xml, Servlet calls copy");
        ContentView metrics = submit(submit(list, "editMCC"), "metricConfig");
        metrics.getControl("metricType").setValueObject("range");
        submit(submit(metrics, "commit"), "save");
        String mcc = read("config/mcc/screens.xml");
        assertTrue(mcc.matches("(?s).*>Servlet calls<.*>basic<.*>Servlet calls copy<.*>range<.*"));
        assertEquals(2, mcc.split("guid=").length - 1);
    }

    /** A custom metric: New in a new file (name required), Edit; config/custommetric follows. */
    @Test
    public void customMetricIsCreatedAndEdited() throws Throwable {
        ContentView file = submit(open("Configuration.CustomMetric.ConfigList"), "createNewEMC");
        file.getControl("newFile").setValueObject("screens");
        ContentView definition = submit(file, "selectFile");
        definition.getControl("classID").setValueObject("com.example.Shop");
        definition.getControl("methodID").setValueObject("buy");
        definition = submit(definition, "commit");
        assertEquals("A name is required.", definition.getControl("name").getErrorMessage());
        definition.getControl("name").setValueObject("Shop calls");
        ContentView list = submit(definition, "commit");
        assertTrue(options(list, "EMCList").contains("screens.xml, Shop calls"));
        assertTrue(read("config/custommetric/screens.xml").matches("(?s).*>Shop calls<.*>com.example.Shop<.*>buy<.*"));

        choose(list, "EMCList", "screens.xml, Shop calls");
        ContentView edit = submit(list, "editEMC");
        edit.getControl("methodID").setValueObject("buy,sell");
        submit(edit, "commit");
        assertTrue(read("config/custommetric/screens.xml").contains(">buy,sell<"));
    }

    /** An entity configuration and entity metadata of an entity type, no filter chosen: New, Save. */
    @Test
    public void entityConfigurationsWithoutFilterAreCreated() throws Throwable {
        ContentView type = submit(open("Configuration.EMC.EMCList"), "createNewEMC");
        type.getControl("entityType").setValueObject("J2EE.Servlet");
        ContentView definition = submit(type, "new");
        definition.getControl("name").setValueObject("Servlets");
        assertTrue(options(submit(definition, "commit"), "EMCList").contains("Servlets"));
        String dashboard = read("config/dashboard.xml");
        assertTrue(dashboard.matches("(?s).*>Servlets<.*>J2EE.Servlet<.*targetChildren.*") && !dashboard.contains("filter"));

        type = submit(open("Configuration.EMD.EMDList"), "createNewEMC");
        type.getControl("entityType").setValueObject("J2EE.Servlet");
        definition = submit(type, "newEMD");
        definition.getControl("name").setValueObject("Servlet metadata");
        assertTrue(options(submit(definition, "commit"), "EMCList").contains("Servlet metadata"));
        String metadata = read("config/entityMetadata.xml");
        assertTrue(metadata.matches("(?s).*>Servlet metadata<.*>J2EE.Servlet<.*targetChildren.*") && !metadata.contains("filter"));
    }

    /** A custom JMX metric: New in a new file; config/customjmx follows. */
    @Test
    public void customJMXMetricIsCreated() throws Throwable {
        ContentView file = submit(open("Configuration.CustomJMX.ConfigList"), "createNewEMC");
        file.getControl("newFile").setValueObject("screens");
        ContentView definition = submit(file, "selectFile");
        definition.getControl("name").setValueObject("Heap used");
        definition.getControl("mbeanID").setValueObject("java.lang:type=Memory");
        definition.getControl("mbeanAttributeID").setValueObject("HeapMemoryUsage");
        assertTrue(options(submit(definition, "commit"), "EMCList").contains("screens.xml, Heap used"));
        assertTrue(read("config/customjmx/screens.xml").matches("(?s).*>Heap used<.*>java.lang:type=Memory<.*"));
    }

    /**
     * Runs last (the class's tests run in name order): the manager restarts on the files the tests
     * above saved, comes up to RUNNING and lists every resource, metric collection config, entity
     * configuration, entity metadata and custom JMX metric again.
     */
    @Test
    public void theNextStartListsEverySavedConfiguration() throws Throwable {
        String[][] lists = { { "View.MCC.MCCList", "MCCList" }, { "Configuration.EMC.EMCList", "EMCList" },
            { "Configuration.EMD.EMDList", "EMCList" }, { "Configuration.CustomJMX.ConfigList", "EMCList" },
            { "Configuration.ListResource", "resourceList" } };
        List saved = new ArrayList();
        for (String[] list : lists) {
            saved.add(options(open(list[0]), list[1]));
        }
        sc.executeClientService(ManagerHome.command("Service.Stop"));
        sc.executeClientService(ManagerHome.command("Service.Shutdown"));
        assertTrue("manager did not exit", manager.waitFor(60, TimeUnit.SECONDS));
        manager = home.start();
        sc = home.awaitRunning(90000L);
        assertEquals("SUCCESS", post(new HttpRequest(user, "LogonAsApplication", null)).status);
        for (int i = 0; i < lists.length; i++) {
            assertEquals(lists[i][0], saved.get(i), options(open(lists[i][0]), lists[i][1]));
        }
    }

    /** The JMX port of resource tomcat2 in configuration.xml. */
    private static String tomcat2Port() throws Exception {
        String file = read("config/configuration.xml");
        return file.substring(file.indexOf("name=\"tomcat2\"")).replaceAll("(?s).*?key>port</[^<]*<[^>]*value>(\\d+)<.*", "$1");
    }

    /** The labels of a list's options. */
    private static List options(ContentView view, String control) {
        List labels = new ArrayList();
        for (Object option : ((ListAttribute) view.getControl(control)).getOptions()) {
            labels.add(((OptionItem) option).getLabel());
        }
        return labels;
    }

    /** Selects the option of that label, as a click in the list does. */
    private static void choose(ContentView view, String control, String label) {
        int index = options(view, control).indexOf(label);
        assertTrue(control + " lacks " + label, index >= 0);
        ((ListAttribute) view.getControl(control)).setSelectedIndices(new int[] { index });
    }

    private static ContentView open(String viewName) throws Throwable {
        HttpReply reply = post(new HttpRequest(user, "ContentView", new ContentViewData(viewName, new ViewContext())));
        assertTrue(viewName + ": " + (reply.errorInfo == null ? null : reply.errorInfo.stackTrace), reply.data instanceof ContentView);
        return (ContentView) reply.data;
    }

    /** The console's form submit: the form names the control the user pressed. */
    private static ContentView submit(ContentView view, String control) throws Throwable {
        ContentForm form = ((ContentCell) view.getCells().get(0)).getForm();
        form.setActionPerformed(control);
        form.setActionControl(control);
        view.setActionObject(3, form);
        HttpReply reply = post(new HttpRequest(user, "form_submit", view));
        assertTrue(control + ": " + (reply.errorInfo == null ? null : reply.errorInfo.stackTrace), reply.data instanceof ContentView);
        return (ContentView) reply.data;
    }

    private static HttpReply post(HttpRequest request) throws Throwable {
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

    private static String read(String file) throws Exception {
        return new String(Files.readAllBytes(new File(home.dir, file).toPath()), StandardCharsets.UTF_8);
    }
}
