/*
 * Deploys OrdersApp.ear to a server started by StandInHost, after first deploying the deployer
 * EJB. It then starts a ManagerHome that points at that server and gives the admin user a
 * password, so ConsoleViews can log in. The test waits for the Page Flows tree graph to show the
 * nodes and forward edges. It then rebuilds the ear with one extra page flow config in the web
 * module, undeploys and redeploys the application, and waits for the new node. Every deployer call
 * goes through shell, which puts the shared admin arguments in front.
 */
package com.renvolin.model.flow;

import static org.junit.Assert.assertTrue;

import com.renvolin.admin.client.ConsoleViews;
import com.renvolin.ejb.Deployer.StandInHost;
import com.renvolin.service.ManagerHome;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The page flow models: the page flow sample home/deploy/OrdersApp.ear deployed into the WebLogic stand-in with the
 * deployer EJB; the shipped configuration's WebLogic 8.1 resource, pointed at it, analyses the application, whose page
 * flows (BEA.Pageflow) the page flow model manager models (nodes, and edges of their forwards), as the console's
 * Page Flows view shows; the application redeployed with one page flow more brings that page flow's model up.
 */
public class PageflowModelTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static StandInHost _server;
    private static ManagerHome _home;
    private static File _shell;
    /**
     * Holds the admin URL and credentials that shell puts before each call's own arguments. start
     * sets it before the first shell call.
     */
    private static String[] _admin;

    @BeforeClass
    public static void start() throws Exception {
        // These --add-opens flags let the server JVM reach the JDK internals it reflects on.
        _server = new StandInHost(tmp.newFolder("domain"));
        // the web container stops a web module through reflection on the JDK's classes
        _server.start(Arrays.asList("--add-opens=java.base/java.lang=ALL-UNNAMED", "--add-opens=java.base/java.util=ALL-UNNAMED",
                "--add-opens=java.rmi/sun.rmi.transport=ALL-UNNAMED", "-Dweblogic.ListenPort=" + _server.port,
                "-Dweblogic.http.port=" + ManagerHome.freePort()), "standin.WebLogicServer");
        // This shell home holds deploy/OrdersApp.ear, which is deployed below and later copied
        // into the rebuilt ear.
        _shell = StandInHost.home(tmp.newFolder("shell"));
        _admin = new String[] {"-adminurl", "t3://127.0.0.1:" + _server.port, "-username", "weblogic", "-password", "weblogic"};
        // The deployer EJB is deployed before the application.
        shell("completed", "com.renvolin.ejb.Deployer.BEADeployerShell8", "-version", "8.1", "-targets", "AdminServer", "-ejbdeploy");
        shell("Deployment of OrdersApp", "weblogic.Deployer", "-deploy", "-upload", "-name", "OrdersApp", "-targets", "AdminServer",
                new File(_shell, "deploy/OrdersApp.ear").getPath());
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_pageflow_test");
        _home.replace("config/configuration.xml", "<c:value>7001</c:value>", "<c:value>" + _server.port + "</c:value>");
        _home.replace("config/configuration.xml", "<c:resource name=\"tomcat6\" enabled=\"true\">", "<c:resource name=\"tomcat6\" enabled=\"false\">");
        _home.replace("config/configuration.xml", "<c:resource name=\"weblogic9\" enabled=\"true\">", "<c:resource name=\"weblogic9\" enabled=\"false\">");
        // Adds a password to the admin user, which the test's ConsoleViews login depends on.
        _home.replace("config/accesscontrol.xml", "<user userid=\"admin\" enabled=\"true\">",
                "<user userid=\"admin\" enabled=\"true\"><password>s3cret</password>");
        // The leading newline keeps the appended key on its own line even if the file does not end
        // with one.
        Files.write(new File(_home.dir, "config/Renvolin.properties").toPath(), "\nJMXMIP.DiscoveryIntervalSeconds=5\n".getBytes(StandardCharsets.ISO_8859_1),
                StandardOpenOption.APPEND);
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

    /**
     * For example, the 6 admin entries plus 4 args give 10, with args copied to indexes 6 through
     * 9. The run passes only if its output contains expected.
     */
    private static void shell(String expected, String mainClass, String... args) throws Exception {
        String[] all = Arrays.copyOf(_admin, _admin.length + args.length);
        System.arraycopy(args, 0, all, _admin.length, args.length);
        StandInHost.Run run = StandInHost.shell(_shell, mainClass, all);
        assertTrue(run.toString(), run.out.contains(expected));
    }

    @Test
    public void thePageflowsOfAnAnalysedApplicationAreModelledAndARedeployedOneWithANewPageflowAddsItsModel() throws Exception {
        // Logs in as the admin user with the password added in start.
        ConsoleViews console = new ConsoleViews(_home.dir, "admin", "s3cret");
        // the nodes, and the edges of forwards (action:target)
        console.awaitTreeGraph("TreeGraph.Pageflows", "/orders/OrdersController.jpf", "/Controller.jpf", "/submit", "/shop", "/submit:confirm.jsp", "/shop:/OrdersController.jpf");

        // the application again, its web module with the page flow stock/StockController.jpf more
        File ear = new File(tmp.getRoot(), "OrdersApp.ear");
        // Each entry is copied under its name alone, and OrdersWeb.war is swapped for its
        // rewritten bytes. Fresh entries carry no recorded sizes, so the changed war does not
        // clash with the old war's entry data.
        try (ZipFile shipped = new ZipFile(new File(_shell, "deploy/OrdersApp.ear")); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(ear))) {
            for (ZipEntry e : java.util.Collections.list(shipped.entries())) {
                out.putNextEntry(new ZipEntry(e.getName()));
                byte[] bytes = shipped.getInputStream(e).readAllBytes();
                out.write(e.getName().equals("OrdersWeb.war") ? withStockPageflow(bytes) : bytes);
            }
        }
        // The application is undeployed before the rebuilt ear is deployed under the same name.
        shell("Undeployment of OrdersApp completed", "weblogic.Deployer", "-undeploy", "-name", "OrdersApp", "-targets", "AdminServer");
        shell("Deployment of OrdersApp", "weblogic.Deployer", "-deploy", "-upload", "-name", "OrdersApp", "-targets", "AdminServer", ear.getPath());
        // Only the added page flow's node is awaited.
        console.awaitTreeGraph("TreeGraph.Pageflows", "/stock/StockController.jpf");
    }

    /**
     * Copies every war entry, then appends one struts config. If the war already held that name,
     * ZipOutputStream would throw ZipException for the duplicate entry.
     */
    private static byte[] withStockPageflow(byte[] war) throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(war));
             ZipOutputStream out = new ZipOutputStream(bytes)) {
            // readAllBytes on a ZipInputStream reads only to the end of the current entry.
            for (ZipEntry e; (e = in.getNextEntry()) != null;) {
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(in.readAllBytes());
            }
            out.putNextEntry(new ZipEntry("WEB-INF/.pageflow-struts-generated/jpf-struts-config-stock.xml"));
            out.write(("<struts-config><action-mappings><action path=\"/begin\" type=\"stock.StockController\">"
                    + "<forward name=\"success\" path=\"/stock/stock.jsp\"/></action></action-mappings></struts-config>").getBytes(StandardCharsets.UTF_8));
        }
        // This runs after the try block has closed out, so the zip's central directory is already
        // in bytes.
        return bytes.toByteArray();
    }
}
