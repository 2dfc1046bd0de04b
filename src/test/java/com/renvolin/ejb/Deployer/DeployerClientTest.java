/*
 * Drives DeployerClient against a DeployerBean created in this JVM. LocalDeployerClient replaces
 * setupDeployer: it wraps the bean in a dynamic proxy of the Deployer remote interface and hands
 * that proxy to EJBDeployer, so each client call passes through EJBDeployer, the proxy and the
 * bean. Before each test, catalina.base points at a "server" folder in the temporary root and
 * PropertyFile is initialised with renvolin.home at that root. After each test, the client is
 * closed and the property cleared. The last test swaps in a DeployerIF proxy that answers from
 * fixed values, with no bean behind it.
 */
package com.renvolin.ejb.Deployer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import com.renvolin.util.PropertyFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The deployer client driving a Deployer EJB: here the bean runs in this JVM and is reached
 * through its remote interface, as the container would hand it over, so the block copy, the
 * directory comparison and the agent id/property calls go through client, EJBDeployer, bean and
 * DeployerImpl.
 */
public class DeployerClientTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** A client whose session is a DeployerBean of this JVM. */
  static class LocalDeployerClient extends DeployerClient {
    /**
     * ejbCreate is called before any call reaches the bean, following the EJB session lifecycle.
     */
    public void setupDeployer() throws Exception {
      final DeployerBean bean = new DeployerBean();
      bean.ejbCreate();
      // The proxy implements only Deployer, so the client sees the bean only through its remote
      // interface.
      Deployer remote = (Deployer) Proxy.newProxyInstance(Deployer.class.getClassLoader(),
          new Class[] { Deployer.class }, (proxy, method, args) -> {
            // remove is mapped to the bean's ejbRemove lifecycle method instead of being looked up
            // by name on the bean.
            if (method.getName().equals("remove")) {
              bean.ejbRemove();
              return null;
            }
            try {
              // Every other call is found on DeployerBean by the same name and parameter types.
              // getMethod sees only public methods and throws NoSuchMethodException when the bean
              // has no such method.
              return DeployerBean.class.getMethod(method.getName(), method.getParameterTypes()).invoke(bean, args);
            } catch (InvocationTargetException e) {
              // Unwrapping rethrows the bean's own exception; a checked exception that Deployer
              // does not declare would reach the caller as UndeclaredThrowableException.
              throw e.getCause();
            }
          });
      // _deployer and _remoteFileSeparator are fields of DeployerClient that its other methods
      // use.
      _deployer = new EJBDeployer(remote);
      // The separator is fetched through the whole chain, so this call already exercises proxy and
      // bean.
      _remoteFileSeparator = _deployer.getFileSeparator();
    }
  }

  private DeployerClient client;

  @Before
  public void setUp() throws Exception {
    // catalina.base is set before PropertyFile.init and before the client is built.
    System.setProperty("catalina.base", tmp.newFolder("server").getAbsolutePath());
    Map props = new HashMap();
    props.put("renvolin.home", tmp.getRoot().getAbsolutePath());
    // Unlike the guarded init elsewhere, init runs for every test, so renvolin.home follows each
    // test's own temporary root.
    PropertyFile.init(props);
    client = new LocalDeployerClient();
  }

  @After
  public void tearDown() {
    client.close();
    System.clearProperty("catalina.base");
  }

  private static void write(File f, String text) throws IOException {
    // Parent directories are created, so nested paths such as lib/jagent.jar can be written in one
    // call.
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes("UTF-8"));
  }

  @Test
  public void copiesADirectoryTreeToTheServerAndComparesIt() throws Exception {
    File agent = tmp.newFolder("agent");
    write(new File(agent, "lib/jagent.jar"), "jar bytes");
    write(new File(agent, "config/agent.properties"), "a=1\n");
    // The target does not exist yet; the copy has to create the tree.
    File remote = new File(tmp.getRoot(), "server/renvolin");

    client.copyLocalToRemoteFile(agent.getAbsolutePath(), remote.getAbsolutePath());

    assertArrayEquals(Files.readAllBytes(new File(agent, "lib/jagent.jar").toPath()),
        Files.readAllBytes(new File(remote, "lib/jagent.jar").toPath()));
    // checkCurrentCopy takes the server path first and the local path second.
    assertTrue(client.checkCurrentCopy(remote.getAbsolutePath(), agent.getAbsolutePath()));

    // a file of another size on the server side is a mismatch
    write(new File(remote, "config/agent.properties"), "a=12\n");
    // "a=12\n" is 5 bytes against the 4 bytes of "a=1\n", a difference in size only.
    assertFalse(client.checkCurrentCopy(remote.getAbsolutePath(), agent.getAbsolutePath()));
    // a path missing on the server is no copy at all
    assertFalse(client.checkCurrentCopy(new File(tmp.getRoot(), "none").getAbsolutePath(), agent.getAbsolutePath()));
  }

  @Test
  public void copyOverAnExistingTreeReplacesIt() throws Exception {
    File agent = tmp.newFolder("agent");
    write(new File(agent, "lib/jagent.jar"), "v2");
    File remote = new File(tmp.getRoot(), "server/renvolin");
    write(new File(remote, "lib/jagent.jar"), "version 1");
    // The server side already has an older jagent.jar and an extra old.jar that the local tree
    // lacks.
    write(new File(remote, "lib/old.jar"), "old");

    client.copyLocalToRemoteFile(agent.getAbsolutePath(), remote.getAbsolutePath());

    assertEquals("v2", new String(Files.readAllBytes(new File(remote, "lib/jagent.jar").toPath()), "UTF-8"));
    // old.jar is gone, so the copy replaces the tree instead of merging into it.
    assertFalse(new File(remote, "lib/old.jar").exists());
    assertTrue(client.checkCurrentCopy(remote.getAbsolutePath(), agent.getAbsolutePath()));
  }

  @Test
  public void copiesServerFilesBackLeavingOutExcludedNames() throws Exception {
    File remote = tmp.newFolder("serverlogs");
    write(new File(remote, "a/server.out"), "started\n");
    write(new File(remote, "a/trace.log"), "noise\n");
    File local = new File(tmp.getRoot(), "copy");
    write(new File(local, "stale.txt"), "left from an earlier run");

    // With the pattern "*.log" and true as the last argument, trace.log is left out and the local
    // target's earlier content is gone afterwards.
    client.copyRemoteArchive(remote.getAbsolutePath(), local.getAbsolutePath(),
        java.util.Collections.singletonList("*.log"), true);

    assertEquals("started\n", new String(Files.readAllBytes(new File(local, "a/server.out").toPath()), "UTF-8"));
    assertFalse(new File(local, "a/trace.log").exists());
    assertFalse(new File(local, "stale.txt").exists());
  }

  @Test
  public void agentCallInTheStartScriptIsReplacedNotAddedTwiceAndRemovedAgain() throws Exception {
    // weblogic.Name is set only for this test and cleared in finally; the next test runs without
    // it and expects a refusal.
    System.setProperty("weblogic.Name", "AdminServer");
    try {
      File script = new File(tmp.getRoot(), "bin/commEnv.sh");
      String original = "#!/bin/sh\nJAVA_HOME=/opt/jdk\nexport JAVA_HOME\n";
      write(script, original);

      client.addOrReplaceAgentCall(script.getAbsolutePath(), "/opt/agent1");
      // The second call with another agent path must replace the first block, not add a second
      // one.
      client.addOrReplaceAgentCall(script.getAbsolutePath(), "/opt/agent2");

      String enabled = new String(Files.readAllBytes(script.toPath()), "UTF-8");
      assertTrue(enabled.startsWith(original));
      // A limit of -1 keeps trailing empty parts, so parts minus one is exactly the number of
      // markers, here 1.
      assertEquals(1, enabled.split("BEGIN Renvolin Agent install", -1).length - 1);
      assertTrue(enabled.contains("/opt/agent2"));
      assertFalse(enabled.contains("/opt/agent1"));
      assertTrue(client.isAgentInScript(script.getAbsolutePath()));

      client.removeAgentCall(script.getAbsolutePath());
      // Removal has to give back the original text byte for byte.
      assertEquals(original, new String(Files.readAllBytes(script.toPath()), "UTF-8"));
      assertFalse(client.isAgentInScript(script.getAbsolutePath()));
    } finally {
      System.clearProperty("weblogic.Name");
    }
  }

  @Test
  public void aStartScriptOnAServerOfNoKnownPlatformIsLeftAsItWas() throws Exception {
    File script = new File(tmp.getRoot(), "bin/startup.sh");
    write(script, "#!/bin/sh\n");
    try {
      // Without a platform property, putAgentInScript throws IllegalStateException.
      client.putAgentInScript(script.getAbsolutePath(), "/opt/agent");
      fail("no platform, no agent call");
    } catch (IllegalStateException expected) {
    }
    // The folder holds only startup.sh, so the refused call left no extra file beside the script.
    assertArrayEquals(new String[] {"startup.sh"}, script.getParentFile().list());
  }

  @Test
  public void agentIdsAndPropertiesSetByTheManagerReachTheAgentInTheServer() throws Exception {
    Map ids = new HashMap();
    ids.put("AgentID", "42");
    ids.put("ContainerID", "ms1");
    client.setAgentIDs(ids);
    Map props = new HashMap();
    props.put("JavaAgent.TestSetting", "on");
    client.setAgentProperties(props);

    // The ids come back from the bean unchanged.
    assertEquals(ids, client.getAgentIDs());
    assertEquals("on", client.getAgentProperties().get("JavaAgent.TestSetting"));
    // The property is read from JavaAgent's static agent info in this JVM, so the value went all
    // the way through client, EJBDeployer and bean.
    assertEquals("on", com.renvolin.javaagent.JavaAgent.getAgentInfo().getProperties().get("JavaAgent.TestSetting"));
  }

  @Test
  public void oneBpelInstanceIsFetchedAsTheDeployerAnswersItNotItsTree() throws Exception {
    final Map instance = new HashMap();
    instance.put("instanceId", "7");
    // An anonymous client whose setupDeployer installs a DeployerIF proxy answering by method
    // name.
    DeployerClient bpel = new DeployerClient() {
      public void setupDeployer() {
        _deployer = (DeployerIF) Proxy.newProxyInstance(DeployerIF.class.getClassLoader(),
            new Class[] { DeployerIF.class }, (proxy, method, args) -> {
              if (method.getName().equals("getOracleBPELInstance")) {
                return instance;
              }
              if (method.getName().equals("getOracleBPELInstanceTree")) {
                return java.util.Collections.singletonList(instance);
              }
              // Every method other than the two BPEL lookups returns null.
              return null;
            });
      }
    };

    // The result equals the single map, not the one-element list, so the client answers with
    // getOracleBPELInstance rather than the tree call.
    assertEquals(instance, bpel.getOracleBPELInstance("default", "7", "pw", new java.util.Properties()));
  }
}
