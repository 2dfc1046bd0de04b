/*
 * Checks that OracleESBInfo gets its list of systems, the metadata document and each service's
 * document from an ESB console that is reached through a JMXContainer's deployer. setUp starts an
 * analysis context and installs a schema with one type. It builds a JMX MIP and an MBeanProvider
 * whose loadClient returns a DeployerClient; that client runs a DeployerBean in this JVM behind a
 * dynamic proxy. The test first reads the console that the bean opened on its own, then uses
 * reflection in serverConsoleIs to swap in EsbConsole. The same OracleESBInfo is asked again, so
 * the order of calls is the point of the test.
 */
package com.renvolin.model.component;

import static org.junit.Assert.*;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.ejb.Deployer.*;
import com.renvolin.j2ee.OracleESBSystemDescriptionFactory;
import com.renvolin.mips.jmx.*;
import com.renvolin.model.*;
import com.renvolin.model.meta.*;
import com.renvolin.util.*;
import com.renvolin.xmlbinding.xsd.ModelSchema;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.SimpleTypeType;
import java.lang.reflect.*;
import java.util.*;
import javax.management.Notification;
import oracle.tip.esb.client.ConsoleClient;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * An ESB discovery reads the console of the server through the container's deployer: here a JMX
 * container whose deployer client runs the Deployer bean in this JVM, with an ESB console in that
 * "server" answering the metadata document and the per-service documents.
 */
public class OracleESBInfoTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Two top-level systems, Orders then Billing. Orders holds service group GRP-1, with SVC-1
   * inside it, and service SVC-2 directly under the system, so parsing should yield the two
   * services and the one group.
   */
  static final String METADATA = "<metadata><system name='Orders' guid='SYS-1' qname='Orders'>"
      + "<serviceGroup name='In' guid='GRP-1' qname='Orders.In'><service name='Receive' guid='SVC-1' qname='Orders.In.Receive'/></serviceGroup>"
      + "<service name='Route' guid='SVC-2' qname='Orders.Route'/></system><system name='Billing' guid='SYS-2' qname='Billing'/></metadata>";

  /** The ESB console of the server: the metadata, and the definition of service SVC-2 by guid. */
  static class EsbConsole implements ConsoleClient {
    /**
     * Returns METADATA for ExploreServices whatever the props hold. GetServiceXML answers only
     * when props carry guid SVC-2, and every other call returns null; for example, guid SVC-9 gets
     * null.
     */
    public String perform(String action, HashMap props) {
      if (action.equals("ExploreServices")) return METADATA;
      if (action.equals("GetServiceXML") && "SVC-2".equals(props.get("guid"))) return "<service guid='SVC-2' name='Route'/>";
      return null;
    }
  }

  /**
   * Assigned only inside setupDeployer. serverConsoleIs reads through it, so it can swap the
   * console only after the container has loaded its client.
   */
  private DeployerBean bean;
  private JMXContainer container;

  @Before
  public void setUp() throws Exception {
    // tearDown clears this property again, so it does not leak into other tests in the same JVM.
    System.setProperty("catalina.base", tmp.newFolder("server").getAbsolutePath()); // the Deployer's log
    tmp.newFolder("config"); // key file for the container's passwords
    // renvolin.home is the temporary root, so the config folder made just above lies inside that
    // home.
    PropertyFile.init(Collections.singletonMap("renvolin.home", tmp.getRoot().getAbsolutePath()));
    ArchiveDir.init();
    // tearDown aborts this context when AC.ac() still returns one.
    AC.setAnalysisContext(new AnalysisContext(tmp.newFolder("esbmodel").getAbsolutePath()));
    AC.start();
    // the JMX MIP behind the container is an entity of the model: its type is all it needs
    ObjectFactory factory = new ObjectFactory();
    // The repository gets this single-type schema before the JMXMIP below is built.
    SimpleTypeType mipType = factory.createSimpleTypeType();
    mipType.setName("Renvolin.MIP");
    ModelSchema schema = factory.createModelSchema();
    schema.setTypes(factory.createTypesType());
    schema.getTypes().getSimpleType().add(mipType);
    Repository.getInstance().setModelSchema(new ModelSchema[] { schema });
    JMXMIP mip = new JMXMIP("JMX", "jmx1", new MIPConfig(null, null, null, "infra", "soa1", "10.1.3"), null, null);
    // connect and isConnected always report true, and discoverContainers returns an empty map, so
    // nothing is reached over the network. Only loadClient does real work.
    MBeanProvider provider = new MBeanProvider("infra", "soa1", "10.1.3", Collections.singletonList(new HashMap()),
        new HashMap(), mip, false, false) {
      public boolean connect() { return true; }
      public boolean isConnected() { return true; }
      public Map discoverContainers() { return new HashMap(); }
      public DeployerClientIF loadClient(JMXContainer jmxc) {
        return new DeployerClient() { // the Deployer EJB of the server, run in this JVM
          public void setupDeployer() throws Exception {
            bean = new DeployerBean();
            bean.ejbCreate();
            // Each Deployer call is matched by name and parameter types to DeployerBean and run on
            // bean. InvocationTargetException is unwrapped so that callers see the bean's own
            // exception rather than the reflection wrapper.
            _deployer = new EJBDeployer((Deployer) Proxy.newProxyInstance(Deployer.class.getClassLoader(),
                new Class[] { Deployer.class }, (proxy, method, args) -> {
                  try {
                    return DeployerBean.class.getMethod(method.getName(), method.getParameterTypes()).invoke(bean, args);
                  } catch (InvocationTargetException e) {
                    throw e.getCause();
                  }
                }));
            // This is the first call that goes through the proxy into the bean.
            _remoteFileSeparator = _deployer.getFileSeparator();
          }
        };
      }
    };
    MetaClass containerType = new MetaClass("J2EE.Container", null, null, null, "Entity", null, null, false, null, null);
    JMXMetaObject meta = new JMXMetaObject(new MetaObject("J2EE.Container", "J2EE.Container", containerType) { });
    Map ids = new HashMap();
    ids.put("resourceID", "soa1"); ids.put("containerID", "home"); ids.put("containerTypeID", "standalone");
    // provider is passed in so the container obtains its deployer client from the overridden
    // loadClient. The overridden methods report the container as up and deploy or undeploy
    // nothing.
    container = new JMXContainer("home", null, meta, ids, null, null, null, null, "oc4j", "u", "p", "rmi",
        "localhost", 23791, null, "10.1.3", null, null, false, provider, 0, 0, null, null) {
      public boolean checkStatus() { return true; }
      public boolean deployEJB() { return false; }
      public boolean undeployEJB() { return false; }
      public String getMBeanString(JMXMetaObject jmxMeta) { return null; }
      public List processJMXNotifications(Notification n, JMXEntityRegistry r) { return null; }
    };
    // setUp fails here unless the container reports the deployer EJB as installed.
    assertTrue(container.isDeployerEJBInstalled());
  }

  @After
  public void tearDown() {
    if (AC.ac() != null) AC.abort();
    System.clearProperty("catalina.base");
  }

  /**
   * Reaches the private _deployerDelegate of bean, then the _client field declared on
   * DeployerImpl, and sets console there. This works only while bean is non-null and its delegate
   * is a DeployerImpl; otherwise Field.get or Field.set throws.
   */
  private void serverConsoleIs(ConsoleClient console) throws Exception {
    Field delegate = DeployerBean.class.getDeclaredField("_deployerDelegate");
    delegate.setAccessible(true);
    Field client = DeployerImpl.class.getDeclaredField("_client");
    client.setAccessible(true);
    client.set(delegate.get(bean), console);
  }

  /**
   * Keeps the order of the list. An entry that is not an ESBSystemEntry throws ClassCastException.
   */
  private static List names(List systems) {
    List names = new ArrayList();
    for (Object entry : systems) names.add(((OracleESBInfo.ESBSystemEntry) entry).getName());
    return names;
  }

  @Test
  public void systemsAndServicesComeFromTheConsoleOfTheServer() throws Exception {
    OracleESBInfo info = new OracleESBInfo(container, "http", "localhost", "8888", "u", "p");
    // Called before the console swap, so this is the answer of the console the bean opened itself.
    assertTrue(info.getSystems().isEmpty()); // the console the deployer opened answers nothing yet
    serverConsoleIs(new EsbConsole());

    // The same info object, asked after the swap, returns the new console's systems. Only
    // top-level systems are listed, in document order.
    assertEquals(Arrays.asList("Orders", "Billing"), names(info.getSystems()));
    Map services = new HashMap();
    Map groups = new HashMap();
    // The services map keys both SVC-1, nested in a group, and SVC-2, directly under the system.
    // Only the group lands in groups.
    OracleESBSystemDescriptionFactory.processMetadata(info.getServicesXML(), services, new HashMap(), new HashMap(),
        groups, new HashMap());
    assertEquals(new HashSet(Arrays.asList("SVC-1", "SVC-2")), services.keySet());
    assertEquals(Collections.singleton("GRP-1"), groups.keySet());

    assertEquals("<service guid='SVC-2' name='Route'/>", info.getServiceXML("SVC-2"));
    assertNull(info.getServiceXML("SVC-9"));
    // With the non-numeric port "88x8", getServiceXML gives null even for SVC-2, which the console
    // does answer.
    assertNull(new OracleESBInfo(container, "http", "localhost", "88x8", "u", "p").getServiceXML("SVC-2"));
    // the secure console on another port gets a session of its own, which answers nothing yet
    assertTrue(new OracleESBInfo(container, "https", "localhost", "4443", "u", "p").getSystems().isEmpty());
  }
}
