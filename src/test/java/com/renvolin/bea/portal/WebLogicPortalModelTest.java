package com.renvolin.bea.portal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.renvolin.ejb.Deployer.BEADeployerShell;
import com.renvolin.ejb.Deployer.StandInHost;
import com.renvolin.j2ee.BEAPortalDescription;
import com.renvolin.j2ee.BEAPortalDescriptionFactory;
import com.renvolin.j2ee.BEAPortalDescriptionFactory9;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.model.AC;
import com.renvolin.model.AnalysisContext;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEContainer;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.PropertyFile;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The model's WebLogic Portal path (the portal database step of the J2EE analysis) against the
 * WebLogic stand-in holding the portal content of stubs/src/main/resources/standin/weblogic-portal.xml:
 * the deployer shell puts the portal deployer EAR with the model EJBs on the server, and the
 * portal configuration of 8.1 and of 9.2 builds the portal model from what the EJBs read.
 */
public class WebLogicPortalModelTest {

  /**
   * A class rule, so the folder exists during the static setup and lasts until all tests have run.
   */
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  static StandInHost server;

  @BeforeClass
  public static void startPortalServer() throws Exception {
    // A separate home folder for the shell, kept apart from the server's domain folder.
    File home = StandInHost.home(tmp.newFolder("home"));
    server = new StandInHost(tmp.newFolder("domain"));
    // Finds the stubs module whether the tests run from the project root or from a sibling module
    // directory.
    File content = new File(new File("stubs").isDirectory() ? "stubs" : "../stubs", "src/main/resources/standin/weblogic-portal.xml");
    server.start(Arrays.asList("-Dweblogic.ListenPort=" + server.port, "-Dweblogic.RootDirectory=" + server.dir.getPath(),
        "-Dweblogic.portal=" + content.getAbsolutePath()), "standin.WebLogicServer");
    StandInHost.Run run = StandInHost.shell(home, BEADeployerShell.class.getName(), "-adminurl", "t3://127.0.0.1:" + server.port,
        "-username", "weblogic", "-password", "weblogic", "-version", "10.3", "-targets", "AdminServer", "-ejbdeploy");
    // The shell output must report both the start and the completion of the deployment;
    // run.toString() becomes the failure message.
    assertTrue(run.toString(), run.out.contains("Deployment of Renvolin from") && run.out.contains("WLPDeployer.ear to [AdminServer] completed"));
    // Initialised after deployment and before any analyse call, which relies on both.
    PropertyFile.init(new HashMap());
    ArchiveDir.init(tmp.newFolder("archive").getPath());
  }

  @AfterClass
  public static void stopPortalServer() throws Exception {
    server.close();
  }

  /** Runs the portal database step of the given version for the application; gives what the analysis recorded. */
  static String analyse(String version, String application) throws Exception {
    // A fresh folder per call, so Working.csv holds only what this call recorded.
    File ac = tmp.newFolder();
    AC.setAnalysisContext(new AnalysisContext(ac.getPath()));
    // The analysis context must be set before AC.start().
    AC.start();
    File war = tmp.newFolder();
    // The WEB-INF folder makes the unpacked directory look like a web application.
    new File(war, "WEB-INF").mkdirs();
    J2EEWebAppDescription web = new J2EEWebAppDescription("portalWeb", "portalWeb",
        new ArchiveFile("portalWeb.war", war.getPath(), tmp.newFolder().getPath(), false), new HashMap(), null);
    // One portal, portal1, is registered on the web application as a resource consumer for the
    // factory to fill.
    web.addResourceConsumer(new BEAPortalDescription("portal1", "portal1.portal", "/portal1.portal", web));
    Map webApps = new HashMap();
    webApps.put("portalWeb", web);
    Map ids = new HashMap();
    // The applicationID chooses which application the factories ask the server for; the second
    // test passes one the server does not have.
    ids.put("applicationID", application);
    // The proxy answers only the admin connection getters and returns null for any other method.
    J2EEContainer adminServer = (J2EEContainer) Proxy.newProxyInstance(J2EEContainer.class.getClassLoader(), new Class[] {J2EEContainer.class},
        (p, m, a) -> {
          switch (m.getName()) {
            case "getAdminHost": return "127.0.0.1";
            case "getAdminPort": return Integer.valueOf(server.port);
            case "getAdminProtocol": return "t3";
            case "getAdminUsername": return "weblogic";
            case "getAdminPassword": return "weblogic";
            default: return null;
          }
        });
    // "8.1" selects BEAPortalDescriptionFactory; any other version string uses
    // BEAPortalDescriptionFactory9.
    if (version.equals("8.1")) {
      BEAPortalDescriptionFactory.createFromPortalDB(webApps, ids, adminServer);
    } else {
      BEAPortalDescriptionFactory9.createFromPortalDB(webApps, ids, adminServer);
    }
    // Reads the recorded metadata as UTF-8 text for substring checks.
    return new String(Files.readAllBytes(new File(ac, "metadata/Working.csv").toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void bothVersionsModelThePortalsDesktopsBooksPagesAndPortlets() throws Exception {
    // Runs the same checks for both versions, using the version as the failure message.
    for (String version : new String[] {"8.1", "9.2"}) {
      String model = analyse(version, "portalApp");
      // The portal-to-desktop prefix that every expected hierarchy line starts with.
      String desktop = "[Entity - Portal | (name) portal1] -> [Entity - Desktop | (name) home]";
      assertTrue(version, model.contains("Model Hierarchy=" + desktop + " -> [Entity - Header | (name) /portlets/header.jsp]"));
      assertTrue(version, model.contains("Model Hierarchy=" + desktop + " -> [Entity - Book | (name) main] -> [Entity - Book | (name) about] -> [Entity - Page | (name) team]"));
      assertTrue(version, model.contains("Model Hierarchy=" + desktop + " -> [Entity - Book | (name) main] -> [Entity - Page | (name) news] -> [Entity - Portlet | (name) weather_weather_1]"));
      assertTrue(version, model.contains("[Entity - Proxy Portlet (wsrp) | (name) Weather]"));
      // 9.2 leaves out the desktop template that comes first in its portal
      assertTrue(version, model.contains("[Entity - Desktop | (name) blank]") == version.equals("8.1"));
    }
  }

  @Test
  public void anApplicationTheServerDoesNotHaveIsRecordedAndNothingIsModelled() throws Exception {
    String model = analyse("8.1", "noSuchApp");
    // The lookup failure is written to the analysis record instead of being thrown.
    assertTrue(model.contains("javax.naming.NameNotFoundException: noSuchApp.BEA_netuix.PortalDefinitionManager"));
    // No entity may be created once the lookup has failed.
    assertFalse(model.contains("Model Entity Created"));
  }
}
