/*
 * Runs the 8.1 and 9.2 WLPModel beans against a portal built from dynamic proxies. A static map
 * answers every InitialContext lookup. Before each test, portal() binds the application MBean
 * home, a data source and one home per persistence manager. host makes any interface answer from
 * given values or from names derived from its own, so the expected strings such as
 * book3.getBookInstanceId follow from those names. Producers and desktop definitions are attached
 * to a proxy connection through the delegates' static add methods.
 */
package com.renvolin.ejb.bea.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.NamingManager;
import javax.sql.DataSource;

import com.bea.netuix.application.definition.DesktopDefinition;
import com.bea.netuix.application.definition.PortalDefinition;
import com.bea.netuix.application.identifier.DesktopDefinitionId;
import com.bea.netuix.application.identifier.PortalPath;
import com.bea.netuix.application.manager.persistence.jdbc.DesktopDefinitionDelegate;
import com.bea.netuix.application.view.*;
import com.bea.wsrp.config.ProducerInfo;
import com.bea.wsrp.services.persistence.internal.jdbc.ProducerPersistenceDelegate;
import com.renvolin.bea.portal.model.*;
import com.renvolin.ejb.bea.portal81.WLPModel81EjbBean;
import com.renvolin.ejb.bea.portal92.WLPModel92EjbBean;
import com.renvolin.util.PropertyFile;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The WLPModel beans driving their extractor against a portal server of stand-ins: the web apps of
 * the portal application come from its ApplicationMBean, each desktop's view is walked down to the
 * portlets, and producers and (for 9.2) desktop definitions are read over the pool's connection.
 */
public class WLPModelExtractorTest {

  /**
   * Name of the portal application; it builds the managers' remote JNDI names and is the argument
   * of getPortalModel.
   */
  static final String APP = "portalApp";
  /**
   * Static because the naming proxy built once in server() reads it; portal() rebinds the same
   * keys each test, while extra keys such as templateLastPool stay bound.
   */
  static Map jndi = new HashMap();
  /**
   * Recreated by portal() for each test and returned by the portalFrameworkPool data source.
   */
  Connection conn;

  @BeforeClass
  public static void server() throws Exception {
    PropertyFile.init(new HashMap());
    // Every method other than lookup returns null. Looking up an unbound name throws
    // NameNotFoundException with the name as its message, which is what
    // aFailureIsKeptForTheCallerAndRethrown catches for noSuchPool.
    Context naming = (Context) Proxy.newProxyInstance(WLPModelExtractorTest.class.getClassLoader(), new Class[] { Context.class }, (p, m, a) -> {
      if (!m.getName().equals("lookup")) return null;
      if (!jndi.containsKey(a[0])) throw new NameNotFoundException((String) a[0]);
      return jndi.get(a[0]);
    });
    // The builder can be set only once per JVM, hence a class-level setup. After it, every
    // InitialContext created in this JVM ignores its environment and answers through the naming
    // proxy.
    NamingManager.setInitialContextFactoryBuilder(env -> e -> naming);
  }

  /** A portal object: the answers given by name, toString its name, other getters derived from the name. */
  static Object host(Class type, String name, Object... answers) {
    Map given = new HashMap();
    // answers alternate between method name and value and so must have an even length; e.g.
    // host(T, "x", "getName", "y") makes getName return "y".
    for (int i = 0; i < answers.length; i += 2) given.put(answers[i], answers[i + 1]);
    return Proxy.newProxyInstance(WLPModelExtractorTest.class.getClassLoader(), new Class[] { type }, (p, m, a) -> {
      Class r = m.getReturnType();
      // Given answers are matched by method name alone, so they take precedence over all derived
      // values and every overload shares one answer.
      if (given.containsKey(m.getName())) return given.get(m.getName());
      if (m.getName().equals("toString")) return name;
      // A String getter with no answer returns name, a dot and the method name. For example,
      // book3's getBookInstanceId gives "book3.getBookInstanceId".
      if (r == String.class) return name + "." + m.getName();
      if (r == int.class) return 0;
      if (r == boolean.class) return Boolean.FALSE;
      // Arrays come back empty, and interface types come back as a further proxy named
      // name.method, so chained getters go on without null. Other object types give null.
      if (r.isArray()) return Array.newInstance(r.getComponentType(), 0);
      return r.isInterface() ? host(r, name + "." + m.getName()) : null;
    });
  }

  static DesktopDefinition desktop(String name, boolean template) {
    // The portal path's toString is "[portal1]" while getPath answers "/portal1"; the id's
    // toString "[portal1][name]" is what the beans report as the definition id.
    PortalPath path = (PortalPath) host(PortalPath.class, "[portal1]", "getPath", "/portal1");
    return (DesktopDefinition) host(DesktopDefinition.class, name, "isTemplate", template,
        "getDesktopDefinitionId", host(DesktopDefinitionId.class, "[portal1][" + name + "]", "getPortalPath", path));
  }

  @Before
  public void portal() throws Exception {
    // A fresh proxy connection each test, handed out by the portalFrameworkPool data source that
    // both beans are initialised with.
    conn = (Connection) host(Connection.class, "conn");
    jndi.put("portalFrameworkPool", host(DataSource.class, "pool", "getConnection", conn));
    // One web app component and one EJB component; the 8.1 test expects only portalWeb as a web
    // app.
    ComponentMBean[] components = { (ComponentMBean) host(ComponentMBean.class, "portalWeb", "getName", "portalWeb", "getType", "WebAppComponent"),
        (ComponentMBean) host(ComponentMBean.class, "ejbs", "getName", "ejbs", "getType", "EJBComponent") };
    Object appMBean = host(ApplicationMBean.class, APP, "getComponents", components);
    // The admin MBean home returns the application MBean for any getMBean call.
    jndi.put("weblogic.management.adminhome", host(MBeanHome.class, "home", "getMBean", appMBean));
    // The view tree is desktop view, then book1, holding book3 and page1. page1's layout has one
    // placeholder holding book2 and portlet1.
    PlaceholderView placeholder = (PlaceholderView) host(PlaceholderView.class, "ph1", "getBookViews",
        new BookView[] { (BookView) host(BookView.class, "book2") }, "getPortletViews", new PortletView[] { (PortletView) host(PortletView.class, "portlet1") });
    Object page = host(PageView.class, "page1", "getLayoutView", host(LayoutView.class, "layout1", "getPlaceholderViews", new PlaceholderView[] { placeholder }));
    Object mainBook = host(BookView.class, "book1", "getNavigableViews", new NavigableView[] { (BookView) host(BookView.class, "book3"), (PageView) page });
    // The shell's markup begins with the header XML that the 8.1 test reads back from the shell
    // definition.
    Object shell = host(ShellView.class, "shell1", "getMarkupView", host(MarkupView.class, "shell", "getBeginXml", "<header contentUri=\"/h.jsp\">"));
    // Answers for each manager, keyed by simple name; managers not listed answer only with derived
    // values.
    Map answers = new HashMap();
    answers.put("PortalDefinitionManager", new Object[] { "getPortalDefinition", host(PortalDefinition.class, "portal1") });
    answers.put("DesktopDefinitionManager", new Object[] { "getDesktopDefinitions", new DesktopDefinition[] { desktop("desktop1", false) } });
    answers.put("PortalCustomizationManager", new Object[] { "getCustomizedDesktopView", host(DesktopView.class, "view", "getBookView", mainBook, "getShellView", shell) });
    String pkg = "com.bea.netuix.application.manager.persistence.";
    // For each manager type, a proxy bean and a proxy home whose create returns it are made. The
    // home is bound under the name WLPNetuixJndi.composeRemoteName gives for the application and
    // the simple name. Each type needs a matching interface named with the suffix Home, or
    // Class.forName throws.
    for (String type : new String[] { pkg + "PortalDefinitionManager", pkg + "DesktopDefinitionManager", pkg + "BookDefinitionManager", pkg + "PageDefinitionManager",
        pkg + "PortletDefinitionManager", pkg + "MarkupDefinitionManager", pkg + "ShellDefinitionManager", pkg + "PortalCustomizationManager",
        "com.bea.netuix.application.localization.manager.persistence.LocalizationManager", "com.bea.wsrp.services.persistence.ProducerPersistenceManager" }) {
      Class manager = Class.forName(type);
      Object bean = host(manager, manager.getSimpleName(), (Object[]) answers.getOrDefault(manager.getSimpleName(), new Object[0]));
      jndi.put(WLPNetuixJndi.composeRemoteName(APP, manager.getSimpleName()), host(Class.forName(type + "Home"), "home", "create", bean));
    }
    // One producer for web app portalWeb, attached to this test's connection.
    ProducerPersistenceDelegate.addProducer(conn, "portalWeb", (ProducerInfo) host(ProducerInfo.class, "producer1"));
  }

  static WLPModel92EjbBean bean92(String pool) throws Exception {
    // ejbCreate comes before initialize; an unbound pool name such as noSuchPool does not make
    // these calls throw.
    WLPModel92EjbBean bean = new WLPModel92EjbBean();
    bean.ejbCreate();
    bean.initialize("weblogic", "secret", "t3", "admin", "7001", pool);
    return bean;
  }

  @Test
  public void the81BeanWalksEveryDesktopOfTheDesktopManagerDownToThePortlets() throws Exception {
    WLPModel81EjbBean bean = new WLPModel81EjbBean();
    bean.ejbCreate();
    bean.initialize("weblogic", "secret", "t3", "admin", "7001", "portalFrameworkPool");
    // The connectivity check runs before the model is read and must pass with the bound pool.
    bean.testDbConnectivity();
    PortalWebAppDef[] webApps = bean.getPortalModel(APP);
    bean.ejbRemove();
    assertEquals(1, webApps.length); // the EJB module is no web app
    assertEquals("portalWeb", webApps[0].getPortalWebAppName());
    // producer1's handle is its derived name, so the producer came from the one attached in
    // portal().
    assertEquals("producer1.getProducerHandle", webApps[0].getWsrpProducerDefs()[0].getProducerHandle());
    PortalDef portal = webApps[0].getPortalDefinitions()[0];
    assertEquals("[portal1]", portal.getPortalPathFromDefinitionManager());
    DesktopDef desktop = portal.getDesktopDefinitions()[0];
    assertEquals("[portal1][desktop1]", desktop.getDefinitionId());
    assertEquals("<header contentUri=\"/h.jsp\">", desktop.getShellDef().getMarkupDef().getBeginXml());
    BookDef main = desktop.getPrimaryBook();
    // book3, a book among book1's navigable views, becomes the first child book, and page1 becomes
    // the first child page.
    assertEquals("book3.getBookInstanceId", main.getChildBookDefs()[0].getInstanceId());
    PlaceableDef[] placeables = main.getChildPageDefs()[0].getLayout().getPlaceHolderDefs()[0].getPlaceableViews();
    // book2 comes before portlet1 among the placeables, and each keeps its derived instance id.
    assertEquals("book2.getBookInstanceId", ((BookDef) placeables[0]).getInstanceId());
    assertEquals("portlet1.getPortletInstanceId", ((PortletDef) placeables[1]).getInstanceId());
  }

  @Test
  public void the92BeanTakesTheDesktopsOfThePoolsConnectionAndLeavesTemplatesOut() throws Exception {
    // A template and a normal desktop on the same path go on the connection. Only desktop2 comes
    // back, and the desktop manager's desktop1 does not.
    DesktopDefinitionDelegate.addDesktopDefinition(conn, "portalWeb", desktop("template1", true));
    DesktopDefinitionDelegate.addDesktopDefinition(conn, "portalWeb", desktop("desktop2", false));
    DesktopDef[] desktops = bean92("portalFrameworkPool").getPortalModel(APP)[0].getPortalDefinitions()[0].getDesktopDefinitions();
    assertEquals(1, desktops.length);
    assertEquals("[portal1][desktop2]", desktops[0].getDefinitionId());
  }

  @Test
  public void the92BeanLeavesOutATemplateThatFollowsADesktopOfTheSamePath() throws Exception {
    // A connection of its own whose getCatalog answers "templateLast", with its own pool, where
    // the template is added after the desktop of the same path.
    Connection own = (Connection) host(Connection.class, "conn", "getCatalog", "templateLast");
    jndi.put("templateLastPool", host(DataSource.class, "pool", "getConnection", own));
    DesktopDefinitionDelegate.addDesktopDefinition(own, "portalWeb", desktop("desktop2", false));
    DesktopDefinitionDelegate.addDesktopDefinition(own, "portalWeb", desktop("template1", true));
    DesktopDef[] desktops = bean92("templateLastPool").getPortalModel(APP)[0].getPortalDefinitions()[0].getDesktopDefinitions();
    assertEquals(1, desktops.length);
    assertEquals("[portal1][desktop2]", desktops[0].getDefinitionId());
  }

  @Test
  public void aFailureIsKeptForTheCallerAndRethrown() throws Exception {
    // The bean is created even though the pool is unbound. The lookup fails in testDbConnectivity,
    // and the bean both rethrows the exception and keeps that same object first in its list.
    WLPModel92EjbBean bean = bean92("noSuchPool");
    try {
      bean.testDbConnectivity();
      fail();
    } catch (NameNotFoundException e) {
      assertTrue(bean.hasErrorOccurred().booleanValue());
      assertSame(e, bean.getExceptionsList().get(0));
    }
  }
}
