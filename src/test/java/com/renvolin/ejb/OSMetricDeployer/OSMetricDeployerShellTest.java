package com.renvolin.ejb.OSMetricDeployer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

import com.renvolin.util.PropertyFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The OS metrics deployer shell run through its main, as from the command line: -ejbdeploy puts
 * the deployer jar onto the admin server and its targets through weblogic.Deployer, run in this
 * JVM with its System.exit trapped; the admin server is then asked for its applications.
 */
public class OSMetricDeployerShellTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Lets everything but System.exit, whose status it keeps. */
  static class ExitTrap extends SecurityManager {
    Integer status;

    public void checkPermission(Permission perm) {
    }

    public void checkPermission(Permission perm, Object context) {
    }

    public void checkExit(int status) {
      this.status = Integer.valueOf(status);
      throw new SecurityException("exit " + status);
    }
  }

  private ExitTrap trap;
  private String adminurl;

  @Before
  public void setUp() throws Exception {
    Map props = new HashMap();
    props.put("renvolin.home", tmp.getRoot().getAbsolutePath());
    PropertyFile.init(props);
    File jar = new File(tmp.getRoot(), "deploy/OSMetricsDeployer.jar");
    jar.getParentFile().mkdirs();
    Files.write(jar.toPath(), new byte[] { 'P', 'K' });
    adminurl = "t3://admin-" + System.nanoTime() + ":7001";
    trap = new ExitTrap();
    System.setSecurityManager(trap);
  }

  @After
  public void tearDown() {
    System.setSecurityManager(null);
  }

  private int runShell(String... args) throws Exception {
    trap.status = null;
    try {
      OSMetricDeployerShell.main(args);
    } catch (SecurityException e) {
      // the trapped System.exit
    }
    return trap.status.intValue();
  }

  private String listApps() {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      weblogic.Deployer.main(new String[] { "-adminurl", adminurl, "-listapps" });
    } finally {
      System.setOut(out);
    }
    return buf.toString().trim();
  }

  @Test
  public void ejbDeployPutsTheDeployerOnTheTargetsAndEjbUndeployTakesItOff() throws Exception {
    int status = runShell("-ejbdeploy", "-adminurl", adminurl, "-username", "system", "-password", "pw",
        "-targets", "ms1,ms2");

    assertEquals(0, status);
    String jar = new File(tmp.getRoot(), "deploy/OSMetricsDeployer.jar").getPath();
    assertEquals("RenvolinOSMetrics " + jar + " [ms1,ms2]", listApps());

    assertEquals(0, runShell("-ejbundeploy", "-adminurl", adminurl, "-username", "system", "-password", "pw"));
    assertEquals("", listApps());
  }

  @Test
  public void ejbDeployWithoutTargetsEndsWithStatusOneAndDeploysNothing() throws Exception {
    int status = runShell("-ejbdeploy", "-adminurl", adminurl, "-username", "system", "-password", "pw");

    assertEquals(1, status);
    assertEquals("", listApps());
  }
}
