/*
 * Runs IBMDeployerShell against one server process that lives for the whole class and was started
 * with user admin and password secret. Each run is checked by its exit status, its output or the
 * log under home. The run helper fixes the SOAP URL, the user and version 6.1 and takes only the
 * password, so the failure test can pass a wrong one. Installed applications persist between runs,
 * so the main test deploys, queries, copies files both ways, then undeploys twice.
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
 * IBMDeployerShell run from the command line against the WebSphere stand-in: the deployer EAR is
 * uploaded, installed and started through the admin client as application Renvolin_node1_server1,
 * its bean reached over the server's naming service in later runs, and uninstalled.
 */
public class WebSphereDeployerShellTest {

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  static StandInHost server;
  static File home;

  @BeforeClass
  public static void startServer() throws Exception {
    home = StandInHost.home(tmp.newFolder("home"));
    server = new StandInHost(tmp.newFolder("profile"));
    // No JVM options are passed. Profile directory, port and the credentials admin and secret go
    // to the server as its own arguments, which is why secret is the password that succeeds.
    server.start(Collections.<String>emptyList(), "standin.WebSphereServer", server.dir.getPath(), String.valueOf(server.port), "admin", "secret");
  }

  @AfterClass
  public static void stopServer() throws Exception {
    server.close();
  }

  static StandInHost.Run run(String password, String... command) throws Exception {
    String[] args = new String[8 + command.length];
    // Eight fixed arguments then the command; e.g. run("secret", "-listservers") gives nine
    // arguments.
    System.arraycopy(new String[] {"-adminurl", "soap://127.0.0.1:" + server.port, "-username", "admin", "-password", password, "-version", "6.1"}, 0, args, 0, 8);
    System.arraycopy(command, 0, args, 8, command.length);
    return StandInHost.shell(home, IBMDeployerShell.class.getName(), args);
  }

  @Test
  public void theShellListsDeploysCopiesBothWaysAndUndeploys() throws Exception {
    StandInHost.Run run = run("secret", "-listservers");
    // The server lists itself as server@node, so with one server the trimmed output is exactly
    // server1@node1.
    assertEquals(run.toString(), "server1@node1", run.out.trim());

    assertEquals(0, run("secret", "-ejbdeploy", "-targets", "server1").exit);
    // That the application started on node1/server1 shows only in the log, not in the run's
    // output.
    assertTrue(StandInHost.log(home).contains("application started on node [node1] server [server1]"));

    run = run("secret", "-status", "-targets", "server1");
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("loaded=false"));

    run = run("secret", "-systemprops", "-targets", "server1");
    // The install root is reported as the canonical path of the profile directory.
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("was.install.root=" + server.dir.getCanonicalPath()));

    File local = tmp.newFile();
    Files.write(local.toPath(), "six".getBytes());
    File remote = new File(server.dir, "copy.txt");
    assertEquals(0, run("secret", "-putfile", "-targets", "server1", "-localpath", local.getPath(), "-remotepath", remote.getPath()).exit);
    assertEquals("six", new String(Files.readAllBytes(remote.toPath())));
    File back = new File(tmp.getRoot(), "back");
    assertEquals(0, run("secret", "-copyfile", "-targets", "server1", "-remotepath", remote.getPath(), "-localpath", back.getPath()).exit);
    assertEquals("six", new String(Files.readAllBytes(back.toPath())));
    // a call that fails on the server is reported by the shell's exit status
    run = run("secret", "-putfile", "-targets", "server1", "-localpath", new File(tmp.getRoot(), "missing").getPath(), "-remotepath", remote.getPath());
    assertEquals(run.toString(), 1, run.exit);

    assertEquals(0, run("secret", "-ejbundeploy", "-targets", "server1").exit);
    assertTrue(StandInHost.log(home).contains("uninstallApplication succeeded"));
    // The second undeploy's exit status is not asserted, only the log line saying the application
    // is gone.
    run("secret", "-ejbundeploy", "-targets", "server1");
    assertTrue(StandInHost.log(home).contains("Application Renvolin_node1_server1 not found"));
  }

  @Test
  public void aWrongPasswordOrAnUnknownTargetEndsTheShellWithStatus1() throws Exception {
    // A wrong password ends a status query with 1, and the authentication failure is read from the
    // log.
    StandInHost.Run run = run("wrong", "-status", "-targets", "server1");
    assertEquals(run.toString(), 1, run.exit);
    assertTrue(StandInHost.log(home).contains("User admin failed to be authenticated"));

    // With the right password, an unknown target still ends with 1, and the message lists only
    // server9.
    run = run("secret", "-status", "-targets", "server9");
    assertEquals(run.toString(), 1, run.exit);
    assertTrue(StandInHost.log(home).contains("Cannot find configuration for the following targets: [server9]"));
  }
}
