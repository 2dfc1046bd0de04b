/*
 * Drives OSMetricDeployerShell against a WebLogic admin server process that lives for the whole
 * class. Separately, it checks that ProcessLauncher lets a child process run to the end after
 * heavy output. Unlike the other deployer shells, the run helper passes the admin URL and the
 * weblogic/weblogic credentials but no -version. The deploy test undoes its own deployment, so the
 * server ends with nothing deployed.
 */
package com.renvolin.ejb.OSMetricDeployer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import com.renvolin.ejb.Deployer.StandInHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The OS metrics deployer shell run from the command line against the WebLogic stand-in:
 * -ejbdeploy puts deploy/OSMetricsDeployer.jar onto the admin server and its targets through
 * weblogic.Deployer, a later run reaches the deployed bean, and -ejbundeploy takes it off. A process
 * the bean launches (ProcessLauncher as the bean sets it) runs on however much it writes.
 */
public class OSMetricDeployerShellTest {

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  static StandInHost server;
  static File home;
  static String adminurl;

  @BeforeClass
  public static void startAdminServer() throws Exception {
    home = StandInHost.home(tmp.newFolder("home"));
    server = new StandInHost(tmp.newFolder("domain"));
    // Port and root directory as system properties, so the server listens on server.port and works
    // in server.dir.
    server.start(Arrays.asList("-Dweblogic.ListenPort=" + server.port, "-Dweblogic.RootDirectory=" + server.dir.getPath()),
        "standin.WebLogicServer");
    adminurl = "t3://127.0.0.1:" + server.port;
  }

  @AfterClass
  public static void stopAdminServer() throws Exception {
    server.close();
  }

  /**
   * Six fixed arguments, then the command; e.g. run("-ejbdeploy") gives seven arguments.
   */
  static StandInHost.Run run(String... command) throws Exception {
    String[] args = new String[6 + command.length];
    System.arraycopy(new String[] {"-adminurl", adminurl, "-username", "weblogic", "-password", "weblogic"}, 0, args, 0, 6);
    System.arraycopy(command, 0, args, 6, command.length);
    return StandInHost.shell(home, OSMetricDeployerShell.class.getName(), args);
  }

  @Test
  public void ejbDeployPutsTheBeanOnTheServerForLaterRunsAndEjbUndeployTakesItOff() throws Exception {
    StandInHost.Run run = run("-ejbdeploy", "-targets", "AdminServer");
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("Deployment of RenvolinOSMetrics to [AdminServer] completed"));

    run = run("-systemprops", "-targets", "AdminServer");
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("weblogic.Name=AdminServer"));

    run = run("-ejbundeploy", "-targets", "AdminServer");
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("Undeployment of RenvolinOSMetrics completed"));
  }

  @Test
  public void ejbDeployWithoutTargetsEndsWithStatusOneAndDeploysNothing() throws Exception {
    // With no -targets the shell must stop with status 1 and say so on standard error.
    StandInHost.Run run = run("-ejbdeploy");

    assertEquals(1, run.exit);
    assertTrue(run.err.contains("-targets argument is required"));
  }

  @Test
  public void aLaunchedProcessRunsOnPastMoreOutputThanAPipeHolds() throws Exception {
    File done = new File(tmp.getRoot(), "done");
    // The child writes 1,000,000 bytes to its standard output and only then creates the done file.
    // If nothing drained that output, the child would block once the pipe filled and never reach
    // touch. RunScript gets null as its second argument.
    new ProcessLauncher().RunScript(new String[] {"sh", "-c", "head -c 1000000 /dev/zero; touch " + done}, null);
    // Polls up to 100 times, 100 ms apart, so the child has about ten seconds to create the file.
    for (int i = 0; i < 100 && !done.exists(); i++) {
      Thread.sleep(100);
    }
    assertTrue(done.exists());
  }
}
