/*
 * Starts one WebSphere server process for the class with the portal description file and
 * credentials admin/admin. It then loads the properties and model schemas from the home that
 * StandInHost.home prepared. Each test deploys with IBMDeployerShell at a version and builds the
 * portal model through IBMPortalConfigurationFactory in a fresh analysis context. The entities are
 * read back by element id. Each test undeploys at its end, since the server keeps deployments
 * across runs and the third test expects nothing deployed at its start.
 */
package com.renvolin.ibm.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.NameNotFoundException;

import com.renvolin.configuration.ModelSchemaDataHandler;
import com.renvolin.ejb.Deployer.IBMDeployerShell;
import com.renvolin.ejb.Deployer.StandInHost;
import com.renvolin.model.AC;
import com.renvolin.model.AnalysisContext;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ModelSchema;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The model's WebSphere Portal path against the WebSphere stand-in running the portal of
 * stubs/src/main/resources/standin/websphere-portal.xml: the IBM deployer shell deploys the portal
 * deployer EAR with the portal model EJB of the version, and the portal configuration of 6 and of
 * 5.1 builds the portal model from what the EJB reads.
 */
public class WebSpherePortalModelTest {

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  static StandInHost server;
  static File home;

  @BeforeClass
  public static void startPortalServer() throws Exception {
    home = StandInHost.home(tmp.newFolder("home"));
    server = new StandInHost(tmp.newFolder("profile"));
    // Finds stubs whether the working directory holds it or sits one level below the directory
    // that does.
    File content = new File(new File("stubs").isDirectory() ? "stubs" : "../stubs", "src/main/resources/standin/websphere-portal.xml");
    server.start(Arrays.asList("-Dwebsphere.portal=" + content.getAbsolutePath()), "standin.WebSphereServer",
        server.dir.getPath(), String.valueOf(server.port), "admin", "admin");
    // Renvolin.properties from the home, with renvolin.home pointed at that home, becomes the
    // PropertyFile settings.
    Properties settings = new Properties();
    try (InputStream in = new FileInputStream(new File(home, "config/Renvolin.properties"))) {
      settings.load(in);
    }
    settings.put("renvolin.home", home.getPath());
    PropertyFile.init(new HashMap(settings));
    ArchiveDir.init(tmp.newFolder("archive").getPath());
    // modelschema.xml comes first, then every file of the modelschema directory; listFiles gives
    // null when that directory is missing, which the loop condition allows.
    List schemas = new ArrayList();
    schemas.add(schema(new File(home, "config/modelschema.xml")));
    File[] more = new File(home, "config/modelschema").listFiles();
    for (int i = 0; more != null && i < more.length; i++) {
      schemas.add(schema(more[i]));
    }
    Repository.getInstance().setModelSchema((ModelSchema[]) schemas.toArray(new ModelSchema[0]));
  }

  static ModelSchema schema(File file) throws Exception {
    // load must run before getModelSchema returns the parsed schema.
    ModelSchemaDataHandler handler = new ModelSchemaDataHandler(file);
    handler.load();
    return handler.getModelSchema();
  }

  @AfterClass
  public static void stopPortalServer() throws Exception {
    server.close();
  }

  static StandInHost.Run shell(String version, String command) throws Exception {
    // Every run targets server1 with admin/admin, which matches the server's start arguments.
    return StandInHost.shell(home, IBMDeployerShell.class.getName(), "-adminurl", "soap://127.0.0.1:" + server.port,
        "-username", "admin", "-password", "admin", "-version", version, "-targets", "server1", command);
  }

  /** Builds the portal model of the portal version; gives the configuration, its analysis log in log[0]. */
  static IBMPortalConfiguration discover(String portalVersion, String serverName, String[] log) throws Exception {
    // A new folder per discovery, so metadata/Working.csv holds only this run's analysis log.
    File ac = tmp.newFolder();
    AC.setAnalysisContext(new AnalysisContext(ac.getPath()));
    AC.start();
    Map ids = new HashMap();
    ids.put("infrastructureID", "infra");
    ids.put("resourceID", "wps");
    ids.put("clusterID", "n/a");
    // portalID becomes the first segment of every element id, e.g. WebSphere#6_CONTENT_ROOT.
    ids.put("portalID", "WebSphere");
    // The server path and key are built from serverName, so passing server2 asks for a server that
    // has no portal model EJB.
    IBMPortalConfiguration config = IBMPortalConfigurationFactory.getInstance(portalVersion, "cell/nodes/node1/servers/" + serverName,
        "127.0.0.1", String.valueOf(server.port), "SUN_JDK", serverName + "@node1", ids, null);
    try {
      config.discoverPortals();
    } finally {
      // Read in finally so the caller gets the log even when discovery throws.
      log[0] = new String(Files.readAllBytes(new File(ac, "metadata/Working.csv").toPath()), StandardCharsets.UTF_8);
    }
    return config;
  }

  /** The entities of the portal model by their element id (the path of names in the portal). */
  static Map model(IBMPortalConfiguration config) {
    Map model = new HashMap();
    // Keyed by the elementID property; a later entity with the same id replaces the earlier one.
    for (Iterator it = config.getIBMPortal().getContainedManagedEntities().iterator(); it.hasNext();) {
      Map ids = ((ManagedEntityWrapper) it.next()).getManagedEntity().getPropertyMap();
      model.put(ids.get("elementID"), ids);
    }
    return model;
  }

  static Object id(Map model, String element, String key) {
    Map ids = (Map) model.get(element);
    // A missing element gives a readable string in place of null, so a failed assertion names the
    // element.
    return ids == null ? element + " not modelled" : ids.get(key);
  }

  @Test
  public void portals6And51ModelTheVirtualPortalsPagesAndPortlets() throws Exception {
    // Each row pairs the shell's -version with the portal version given to the factory: 6.1 with
    // 6.0.0, 5.1 with 5.1.0.
    for (String[] version : new String[][] {{"6.1", "6.0.0"}, {"5.1", "5.1.0"}}) {
      StandInHost.Run run = shell(version[0], "-ejbdeploy");
      assertEquals(run.toString(), 0, run.exit);
      String[] log = new String[1];
      Map model = model(discover(version[1], "server1", log));
      String root = "WebSphere#6_CONTENT_ROOT";
      // The portal version is the assertion message, telling which pass failed.
      assertEquals(version[1], "IBM.VirtualPortal", id(model, root, "entityTypeID"));
      assertEquals("Partners Root", id(model, "WebSphere#6_PARTNERS_ROOT", "displayNameID"));
      assertEquals("IBM.PortalLabel", id(model, root + "#6_HOME", "entityTypeID"));
      assertEquals("IBM.PortalPage", id(model, root + "#6_HOME#6_MY_FINANCE#6_WATCH_LIST", "entityTypeID"));
      assertEquals("IBM.Portal.Portlet.Content.JSR168", id(model, root + "#6_HOME#6_WELCOME#5_WELCOME_ON_WELCOME", "portalPortletTypeID"));
      assertEquals("portfolio.war", id(model, root + "#6_HOME#6_MY_FINANCE#5_PORTFOLIO_ON_MY_FINANCE", "webApplicationID"));
      assertEquals("IBM.Portal.Portlet.Content.WSRP", id(model, root + "#6_HOME#6_WELCOME#5_QUOTES_ON_WELCOME", "portalPortletTypeID"));
      assertEquals("Market Data", id(model, "quotes", "displayNameID"));
      // a page no access control protects is not part of the portal
      assertFalse(model.toString().contains("6_DRAFTS"));
      // The analysis log must name the skin and the theme, each in single quotes.
      assertTrue(log[0].contains("'5_SKIN_SHADOW'") && log[0].contains("'5_THEME_FINANCE'"));
      // Undeploys so the next pass and the later tests start with nothing deployed.
      assertEquals(0, shell(version[0], "-ejbundeploy").exit);
    }
  }

  @Test
  public void portal50ModelsThePortalOfItsContentRoot() throws Exception {
    // -version 5.0 deploys IBMPortalDeployer.ear, whose 5.0 model EJB reads the 5.0 portal API; the bean gives
    // both content roots of the sample (Content Root and Partners Root), and the portal model holds the pages of each
    assertEquals(0, shell("5.0", "-ejbdeploy").exit);
    String[] log = new String[1];
    try {
      Map model = model(discover("5.0.0", "server1", log));
      String page = "WebSphere#default#6_PARTNER_HOME";
      assertEquals("IBM.PortalPage", id(model, page, "entityTypeID"));
      assertEquals("Partner Home", id(model, page, "displayNameID"));
      assertEquals("IBM.Portal.Portlet.Content.JSR168", id(model, page + "#5_WELCOME_ON_PARTNER_HOME", "portalPortletTypeID"));
      assertEquals("welcome.war", id(model, page + "#5_WELCOME_ON_PARTNER_HOME", "webApplicationID"));
      assertEquals("IBM.PortalPage", id(model, "WebSphere#default#6_HOME#6_WELCOME", "entityTypeID"));
    } finally {
      shell("5.0", "-ejbundeploy");
    }
  }

  @Test
  public void withoutThePortalDeployerOrOnAnotherServerNoModelIsBuilt() throws Exception {
    String[] log = new String[1];
    try {
      // Nothing is deployed yet, so the lookup of the model EJB fails and its
      // NameNotFoundException reaches the caller with the bean's name as message.
      discover("6.0.0", "server1", log);
      fail("no portal model EJB is deployed");
    } catch (NameNotFoundException e) {
      assertEquals("AcseraWPSModel6Ejb", e.getMessage());
    }
    assertEquals(0, shell("6.1", "-ejbdeploy").exit);
    try {
      // the portal model EJB answers for server1 only: every bean created is removed again
      discover("6.0.0", "server2", log);
      fail("no portal model EJB of server2");
    } catch (Exception e) {
      // Failing on server2 gives a general exception whose message names that server.
      assertEquals("Failed to get WPS EJB from server server2", e.getMessage());
    } finally {
      shell("6.1", "-ejbundeploy");
    }
  }
}
