/*
 * Runs OracleDeployerShell in JVMs of its own, from the command line, against an OC4J server
 * process started through StandInHost. One server and one copied home, holding the shipped config
 * and deploy folders, are shared by every test of the class and stopped after the last one. run
 * puts the fixed admin options before each command: the admin URL on the server's port, user,
 * password and version 10.1.3. Each run returns its exit status and its standard output and error.
 */
package com.renvolin.ejb.Deployer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * OracleDeployerShell (OC4J 10.1.3) run from the command line against the OC4J stand-in: its
 * servers found over the OPMN-routed JMX connector, the deployer EAR deployed as ClearApp through
 * Oc4jAdminCmdline and its bean reached at ormi://host:port/ClearApp.
 */
public class OracleDeployerShellTest {

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  static StandInHost server;
  static File home;

  @BeforeClass
  public static void startServer() throws Exception {
    // The home is a copy of the shipped config and deploy folders, so shell runs do not change the
    // shipped files.
    home = StandInHost.home(tmp.newFolder("home"));
    server = new StandInHost(tmp.newFolder("oracle"));
    // The server gets its folder, its port and the admin credentials the shell uses below.
    server.start(Collections.<String>emptyList(), "standin.OC4JServer", server.dir.getPath(), String.valueOf(server.port), "oc4jadmin", "welcome1");
  }

  @AfterClass
  public static void stopServer() throws Exception {
    server.close();
  }

  static StandInHost.Run run(String... command) throws Exception {
    // Eight fixed slots hold four option and value pairs; the test's own command follows them.
    String[] args = new String[8 + command.length];
    System.arraycopy(new String[] {"-adminurl", "rmi://127.0.0.1:" + server.port, "-username", "oc4jadmin", "-password", "welcome1", "-version", "10.1.3"}, 0, args, 0, 8);
    System.arraycopy(command, 0, args, 8, command.length);
    return StandInHost.shell(home, OracleDeployerShell.class.getName(), args);
  }

  @Test
  public void theShellDeploysCopiesBothWaysAndUndeploys() throws Exception {
    StandInHost.Run run = run("-ejbdeploy", "-targets", "home");
    // The deployment is confirmed by the completion line the shell prints.
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("Application Deployer for ClearApp COMPLETES."));

    run = run("-status", "-targets", "home");
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("loaded=false"));

    run = run("-systemprops", "-targets", "home");
    // oracle.home equals the server folder's canonical path, so the properties come from the
    // server process, not from the shell.
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("oracle.home=" + server.dir.getCanonicalPath()));

    File local = tmp.newFile();
    Files.write(local.toPath(), "oc4j".getBytes());
    File remote = new File(server.dir, "copy.txt");
    // A file put to the server is then copied back to a new local path: a round trip through the
    // deployed bean.
    assertEquals(0, run("-putfile", "-targets", "home", "-localpath", local.getPath(), "-remotepath", remote.getPath()).exit);
    assertEquals("oc4j", new String(Files.readAllBytes(remote.toPath())));
    File back = new File(tmp.getRoot(), "back");
    assertEquals(0, run("-copyfile", "-targets", "home", "-remotepath", remote.getPath(), "-localpath", back.getPath()).exit);
    assertEquals("oc4j", new String(Files.readAllBytes(back.toPath())));

    run = run("-ejbundeploy", "-targets", "home");
    // endsWith makes the undeploy message the last thing the shell printed.
    assertTrue(run.toString(), run.exit == 0 && run.out.endsWith("Application ClearApp undeployed.\n"));
  }

  @Test
  public void aWrongPasswordEndsTheShellWithStatus1() throws Exception {
    // The arguments are built by hand because run always passes the right password.
    StandInHost.Run run = StandInHost.shell(home, OracleDeployerShell.class.getName(), "-adminurl", "rmi://127.0.0.1:" + server.port,
        "-username", "oc4jadmin", "-password", "wrong", "-version", "10.1.3", "-status", "-targets", "home");
    assertEquals(run.toString(), 1, run.exit);
    // The connection failure is looked for in the shells' log in the home, not in the run's
    // output.
    assertTrue(StandInHost.log(home).contains("Unable to connect to service:jmx:rmi:///opmn://"));
  }

  @Test
  public void aMissingDeployerArchiveLeavesNoDeployerToReach() throws Exception {
    // -ejbpath names an archive, relative to the home, that does not exist; both messages must
    // appear on standard error.
    StandInHost.Run run = run("-status", "-targets", "home", "-ejbpath", "deploy/NoSuch.ear");
    assertEquals(run.toString(), 1, run.exit);
    assertTrue(run.toString(), run.err.contains("archive " + new File(home, "deploy/NoSuch.ear").getPath() + " not found")
        && run.err.contains("Deployer EJB not found."));
  }
}
