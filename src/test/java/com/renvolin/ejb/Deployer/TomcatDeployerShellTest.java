/*
 * Runs TomcatDeployerShell in JVMs of its own against a Tomcat started under a temporary base,
 * with one Tomcat and one copied home shared by the whole test. Before start, tomcat-users.xml
 * gives a "deployer" user the manager role, and startup waits up to 60000 ms on the HttpDeployer
 * servlet path. run puts the fixed options before each command: the Tomcat URL, user, the given
 * password and version 6.0. The single test deploys, queries, copies both ways, undeploys, and
 * then tries a refused user.
 */
package com.renvolin.ejb.Deployer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import com.renvolin.tomcat.PlainTomcat;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TomcatDeployerShell run from the command line against the plain Tomcat 6 of the README: the
 * HttpDeployer web application goes in through the manager's upload, its servlet answers the
 * deployer calls, and the manager undeploys it.
 */
public class TomcatDeployerShellTest {

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  static PlainTomcat tomcat;
  static File home;

  @BeforeClass
  public static void startTomcat() throws Exception {
    home = StandInHost.home(tmp.newFolder("home"));
    tomcat = new PlainTomcat(new File(tmp.getRoot(), "base"));
    // The users file is written before start, so Tomcat reads it when it comes up.
    Files.write(new File(tomcat.base, "conf/tomcat-users.xml").toPath(),
        "<tomcat-users><role rolename=\"manager\"/><user name=\"deployer\" password=\"secret\" roles=\"manager\"/></tomcat-users>".getBytes());
    tomcat.start();
    tomcat.await("/HttpDeployer/HttpDeployerServlet", 60000);
  }

  @AfterClass
  public static void stopTomcat() throws Exception {
    tomcat.close();
  }

  static StandInHost.Run run(String password, String... command) throws Exception {
    String[] args = new String[8 + command.length];
    // url("") gives the server's base URL as the admin URL.
    System.arraycopy(new String[] {"-adminurl", tomcat.url(""), "-username", "deployer", "-password", password, "-version", "6.0"}, 0, args, 0, 8);
    System.arraycopy(command, 0, args, 8, command.length);
    return StandInHost.shell(home, TomcatDeployerShell.class.getName(), args);
  }

  @Test
  public void theShellDeploysTheHttpDeployerCopiesBothWaysAndUndeploys() throws Exception {
    StandInHost.Run run = run("secret", "-ejbdeploy", "-targets", "tomcat");
    // Success is looked for in the shells' log in the home, not in the run's output.
    assertTrue(run.toString(), run.exit == 0 && StandInHost.log(home).contains("HttpDeployer deployed successfully at context /HttpDeployer"));

    run = run("secret", "-status", "-targets", "tomcat");
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("loaded=false"));

    run = run("secret", "-systemprops", "-targets", "tomcat");
    // catalina.base equals the base this test gave Tomcat, so the properties come from the Tomcat
    // JVM.
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("catalina.base=" + tomcat.base.getPath()));

    File local = tmp.newFile();
    Files.write(local.toPath(), "tomcat".getBytes());
    File remote = new File(tomcat.base, "copy.txt");
    // A file put to the server is copied back to a new local path, a round trip through the
    // HttpDeployer servlet.
    assertEquals(0, run("secret", "-putfile", "-targets", "tomcat", "-localpath", local.getPath(), "-remotepath", remote.getPath()).exit);
    assertEquals("tomcat", new String(Files.readAllBytes(remote.toPath())));
    File back = new File(tmp.getRoot(), "back");
    assertEquals(0, run("secret", "-copyfile", "-targets", "tomcat", "-remotepath", remote.getPath(), "-localpath", back.getPath()).exit);
    assertEquals("tomcat", new String(Files.readAllBytes(back.toPath())));

    run = run("secret", "-ejbundeploy", "-targets", "tomcat");
    // The undeploy confirmation printed by the shell is the manager's own reply.
    assertTrue(run.toString(), run.exit == 0 && run.out.contains("OK - Undeployed application at context path /HttpDeployer"));

    // with no HttpDeployer left, a user the manager refuses can not put it back
    run = run("wrong", "-status", "-targets", "tomcat");
    assertEquals(run.toString(), 1, run.exit);
    // The log is shared by every run of this test, so this finds the failure entry wherever it was
    // written.
    assertTrue(StandInHost.log(home).contains("HttpDeployer deploy failed"));
  }
}
