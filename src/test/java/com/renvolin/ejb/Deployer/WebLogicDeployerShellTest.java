/*
 * Starts one admin server process for the whole class and runs each deployer shell through
 * StandInHost.shell. Each run is checked by its exit status, standard output, error output or the
 * log under home. The run helper puts the connection arguments in front of each command. Because
 * deployments outlive a single run, the main test deploys before it queries and undeploys twice,
 * so the second undeploy finds the application gone. testDeployerCopiesTheRemoteArchive deploys
 * for itself rather than counting on test order.
 */
package com.renvolin.ejb.Deployer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The WebLogic deployer shells (8.1: MBeanHome; 9.x and later: JMX) and test.TestDeployer run from
 * the command line against the WebLogic stand-in: the deployer EAR goes in through
 * weblogic.Deployer and stays on the admin server from one run to the next.
 */
public class WebLogicDeployerShellTest {

  /**
   * As a class rule, the folder exists before startAdminServer runs and is removed only after
   * stopAdminServer, so the domain directory lasts for every test.
   */
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  static StandInHost server;
  static File home;
  /**
   * The t3 URL of the server on the loopback address; every shell run passes it as -adminurl.
   */
  static String adminurl;

  @BeforeClass
  public static void startAdminServer() throws Exception {
    // home is handed to every shell run, and StandInHost.log reads its log back in the failure
    // test.
    home = StandInHost.home(tmp.newFolder("home"));
    server = new StandInHost(tmp.newFolder("domain"));
    // The listen port and root directory go in as system properties, so the server uses
    // server.port and keeps its files in server.dir, where the copy checks and the platform.home
    // check look.
    server.start(Arrays.asList("-Dweblogic.ListenPort=" + server.port, "-Dweblogic.RootDirectory=" + server.dir.getPath()),
        "standin.WebLogicServer");
    adminurl = "t3://127.0.0.1:" + server.port;
  }

  @AfterClass
  public static void stopAdminServer() throws Exception {
    server.close();
  }

  /**
   * Eight fixed arguments come first: admin URL, user weblogic, password weblogic and the caller's
   * -version. The command follows, so run(s, "8.1", "-listservers") gives nine arguments with
   * -listservers at index 8.
   */
  static StandInHost.Run run(String shell, String version, String... command) throws Exception {
    String[] args = new String[8 + command.length];
    System.arraycopy(new String[] {"-adminurl", adminurl, "-username", "weblogic", "-password", "weblogic", "-version", version}, 0, args, 0, 8);
    System.arraycopy(command, 0, args, 8, command.length);
    return StandInHost.shell(home, shell, args);
  }

  @Test
  public void eachShellListsDeploysCopiesBothWaysAndUndeploys() throws Exception {
    // Each row pairs a shell class with its version. The first row's pass ends by undeploying, so
    // the second shell starts with nothing deployed.
    String[][] shells = {{BEADeployerShell8.class.getName(), "8.1"}, {BEADeployerShell.class.getName(), "10.3"}};
    for (String[] shell : shells) {
      StandInHost.Run run = run(shell[0], shell[1], "-listservers");
      // The domain has a single server, so the listing trimmed of whitespace must be exactly
      // AdminServer.
      assertEquals(run.toString(), "AdminServer", run.out.trim());

      run = run(shell[0], shell[1], "-ejbdeploy", "-targets", "AdminServer");
      assertTrue(run.toString(), run.exit == 0 && run.out.contains("Deployment of Renvolin") && run.out.contains("to [AdminServer] completed"));

      run = run(shell[0], shell[1], "-status", "-targets", "AdminServer");
      // The deployed bean reports loaded=false, and platform.home must equal the canonical path of
      // server.dir rather than its raw path.
      assertTrue(run.toString(), run.exit == 0 && run.out.contains("loaded=false") && run.out.contains("platform.home=" + server.dir.getCanonicalPath()));

      run = run(shell[0], shell[1], "-systemprops", "-targets", "AdminServer");
      assertTrue(run.toString(), run.exit == 0 && run.out.contains("weblogic.Name=AdminServer"));

      File local = tmp.newFile();
      // The local file holds the version text and the remote name carries the version, so the two
      // passes write different files and each can be told apart.
      Files.write(local.toPath(), shell[1].getBytes());
      File remote = new File(server.dir, "copy-" + shell[1] + ".txt");
      assertEquals(0, run(shell[0], shell[1], "-putfile", "-targets", "AdminServer", "-localpath", local.getPath(), "-remotepath", remote.getPath()).exit);
      assertEquals(shell[1], new String(Files.readAllBytes(remote.toPath())));
      File back = new File(tmp.getRoot(), "back-" + shell[1]);
      // The file goes back the other way to a fresh local path, and its content must match the
      // version text again.
      assertEquals(0, run(shell[0], shell[1], "-copyfile", "-targets", "AdminServer", "-remotepath", remote.getPath(), "-localpath", back.getPath()).exit);
      assertEquals(shell[1], new String(Files.readAllBytes(back.toPath())));

      run = run(shell[0], shell[1], "-ejbundeploy", "-targets", "AdminServer");
      assertTrue(run.toString(), run.exit == 0 && run.out.contains("Undeployment of Renvolin completed"));
      // The second undeploy finds nothing to remove, and the server's ManagementException appears
      // on the shell's error output.
      run = run(shell[0], shell[1], "-ejbundeploy", "-targets", "AdminServer");
      assertTrue(run.toString(), run.err.contains("weblogic.management.ManagementException: No application named Renvolin"));
    }
  }

  @Test
  public void aWrongPasswordOrAnUnknownTargetEndsTheShellWithStatus1() throws Exception {
    // With the 10.3 shell, a wrong password ends the run with status 1; the authentication message
    // is read from the log under home.
    StandInHost.Run run = StandInHost.shell(home, BEADeployerShell.class.getName(), "-adminurl", adminurl, "-username", "weblogic",
        "-password", "wrong", "-version", "10.3", "-listservers");
    assertEquals(run.toString(), 1, run.exit);
    assertTrue(StandInHost.log(home).contains("User weblogic failed to be authenticated"));

    // The 8.1 shell fails the same way but logs a different message that names the admin URL.
    run = StandInHost.shell(home, BEADeployerShell8.class.getName(), "-adminurl", adminurl, "-username", "weblogic",
        "-password", "wrong", "-version", "8.1", "-listservers");
    assertEquals(run.toString(), 1, run.exit);
    assertTrue(StandInHost.log(home).contains("Authentication Failed for: " + adminurl));

    // One unknown name in the target list fails the whole run, and the message lists only ms9.
    run = run(BEADeployerShell8.class.getName(), "8.1", "-status", "-targets", "AdminServer,ms9");
    assertEquals(run.toString(), 1, run.exit);
    assertTrue(StandInHost.log(home).contains("Cannot find configuration for the following targets: [ms9]"));
  }

  @Test
  public void testDeployerCopiesTheRemoteArchive() throws Exception {
    assertEquals(0, run(BEADeployerShell.class.getName(), "10.3", "-ejbdeploy", "-targets", "AdminServer").exit);
    // A nested directory with one file, so the copy has to descend into sub to produce
    // local/sub/b.txt.
    File archive = new File(server.dir, "archive");
    new File(archive, "sub").mkdirs();
    Files.write(new File(archive, "sub/b.txt").toPath(), "two".getBytes());
    File local = new File(tmp.getRoot(), "archive-copy");
    // TestDeployer takes positional arguments: admin URL, remote directory and local directory.
    // Its exit status is not checked, only the copied content.
    StandInHost.shell(home, com.renvolin.test.TestDeployer.class.getName(), adminurl, archive.getPath(), local.getPath());
    assertEquals("two", new String(Files.readAllBytes(new File(local, "sub/b.txt").toPath())));
  }
}
