/*
 * Packs small EAR, WAR and JAR archives and descriptor files into temporary folders, runs the
 * descriptor readers over them and checks the models they return. A class-level setup points the
 * home property at a class-rule folder and registers the needed entity types in the Repository
 * singleton, so every test shares that state. Each archive test writes an EAR with writeZip and
 * zipBytes, gets an InfrastructureModel from infrastructureModel, calls setupAnalysisContext, then
 * the application factory, a J2EEDeploymentDescription and the module factories, in that order.
 * moduleOf runs this path for one module. The remaining tests give task-flow, faces, bean, WSDL,
 * variable and web-service readers their input directly.
 */
package com.renvolin.j2ee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvolin.configuration.Resource;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.Repository;
import com.renvolin.xmlbinding.xsd.ModelSchema;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.SimpleTypeType;
import com.renvolin.xmlbinding.xsd.TypesType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Builds the model of a small EAR (a web module whose servlet refers to a session bean of the EJB
 * module, and a JSR 168 portlet) the way the component providers do: application.xml through
 * J2EEApplicationDescriptionFactory, one module description per module, then the dependencies.
 */
public class J2EEApplicationDescriptionFactoryTest {

    /**
     * Lists the web module first, with context-root /shop, and the EJB module second. The first
     * test expects exactly two modules, the web one reporting type 2 and the EJB one type 1.
     */
    private static final String APPLICATION_XML =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<application xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"1.4\">\n"
        + "  <display-name>shop</display-name>\n"
        + "  <module><web><web-uri>shop-web.war</web-uri><context-root>/shop</context-root></web></module>\n"
        + "  <module><ejb>shop-ejb.jar</ejb></module>\n"
        + "</application>\n";

    /**
     * The ejb-ref carries id CartRef, which getDependencyByRefID looks up, and an ejb-link naming
     * CartBean, the ejb-name in EJB_JAR_XML; that link is what determineComponentDependencies
     * resolves. moduleOf reuses this text where a test needs any readable web module.
     */
    private static final String WEB_XML =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<web-app xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.4\">\n"
        + "  <display-name>shop-web</display-name>\n"
        + "  <servlet><servlet-name>Cart</servlet-name><servlet-class>com.example.shop.CartServlet</servlet-class></servlet>\n"
        + "  <servlet-mapping><servlet-name>Cart</servlet-name><url-pattern>/cart</url-pattern></servlet-mapping>\n"
        + "  <ejb-ref id=\"CartRef\">\n"
        + "    <ejb-ref-name>ejb/Cart</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type>\n"
        + "    <home>com.example.shop.CartHome</home><remote>com.example.shop.Cart</remote>\n"
        + "    <ejb-link>CartBean</ejb-link>\n"
        + "  </ejb-ref>\n"
        + "</web-app>\n";

    /** a JSR 168 descriptor: read after the JSR 286 reading rejects it */
    private static final String PORTLET_XML =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<portlet-app xmlns=\"http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd\" version=\"1.0\">\n"
        + "  <portlet id=\"P1\"><portlet-name>CartPortlet</portlet-name>"
        + "<portlet-class>com.example.shop.CartPortlet</portlet-class></portlet>\n"
        + "</portlet-app>\n";

    /**
     * One stateful session bean whose ejb-name, home and remote match the ejb-ref of WEB_XML, so
     * the reference in the web module can resolve to it.
     */
    private static final String EJB_JAR_XML =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<ejb-jar xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.1\">\n"
        + "  <enterprise-beans>\n"
        + "    <session id=\"Cart\">\n"
        + "      <ejb-name>CartBean</ejb-name>\n"
        + "      <home>com.example.shop.CartHome</home><remote>com.example.shop.Cart</remote>\n"
        + "      <ejb-class>com.example.shop.CartBean</ejb-class>\n"
        + "      <session-type>Stateful</session-type><transaction-type>Container</transaction-type>\n"
        + "    </session>\n"
        + "  </enterprise-beans>\n"
        + "</ejb-jar>\n";

    /** entity types the model of this EAR is made of */
    private static final String[] ENTITY_TYPES = {
        "J2EE.DeploymentDescription", "J2EE.ModuleDescription.Application", "J2EE.Ear.Application",
        "J2EE.ModuleDescription.WebApp", "J2EE.ModuleDescription.EJB", "J2EE.Component.WebApp",
        "J2EE.Component.EJB.Session", "J2EE.Component.Dependency", "J2EE.Jar.WebApp.Servlet",
        "J2EE.Jar.WebApp.ServletMapping" };

    /** the product's home: the archive directory lies below it */
    @ClassRule
    public static TemporaryFolder home = new TemporaryFolder();

    /**
     * A fresh folder per test, which lets each test reuse the names shop.ear and work;
     * TemporaryFolder.newFolder throws when the name already exists, so one test may create "work"
     * only once.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The product starts from a home with its archive directory, and reads its entity types from
     * the model schema of its installation; the test gives the repository just the types it needs.
     */
    @BeforeClass
    public static void defineEntityTypes() throws Exception {
        // Raw Map, as PropertyFile.init is called with it here.
        Map properties = new HashMap();
        // The home is the class-rule folder, and it is set before ArchiveDir.init runs, so the
        // archive directory is created below that temporary root.
        properties.put("renvolin.home", home.getRoot().getPath());
        com.renvolin.util.PropertyFile.init(properties);
        com.renvolin.util.ArchiveDir.init();
        ObjectFactory factory = new ObjectFactory();
        TypesType types = factory.createTypesType();
        // Each name in ENTITY_TYPES becomes one simple type with usage semantic "Entity", all
        // gathered in a single TypesType.
        for (int i = 0; i < ENTITY_TYPES.length; i++) {
            SimpleTypeType type = factory.createSimpleTypeType();
            type.setName(ENTITY_TYPES[i]);
            type.setUsageSemantic("Entity");
            types.getSimpleType().add(type);
        }
        ModelSchema schema = factory.createModelSchema();
        schema.setTypes(types);
        // The Repository is a singleton, so this schema stays in place for every test of the class
        // and for anything else run in the same JVM afterwards.
        Repository.getInstance().setModelSchema(new ModelSchema[] { schema });
    }

    @Test
    public void buildsModulesComponentsAndDependenciesOfAnEar() throws Exception {
        // The EAR holds application.xml as a text entry and the two modules as nested zip bytes;
        // the WAR carries both web.xml and the JSR 168 portlet.xml.
        File ear = new File(tmp.getRoot(), "shop.ear");
        writeZip(ear, new String[] {
            "META-INF/application.xml", APPLICATION_XML }, new Object[][] {
            { "shop-web.war", zipBytes(new String[] { "WEB-INF/web.xml", WEB_XML, "WEB-INF/portlet.xml", PORTLET_XML }) },
            { "shop-ejb.jar", zipBytes(new String[] { "META-INF/ejb-jar.xml", EJB_JAR_XML }) } });
        File work = tmp.newFolder("work");

        InfrastructureModel model = infrastructureModel();
        // The analysis context is set up against this model and work folder before any factory
        // runs; the test expects true.
        assertTrue(J2EEComponentProviderHelper.setupAnalysisContext(model, work.getPath()));

        // Name, path of the EAR file, and the work folder.
        ArchiveFile archiveFile = new ArchiveFile("shop.ear", ear.getPath(), work.getPath());
        // resourceID "server1" matches the key infrastructureModel puts into the model's resource
        // table, so the deployment description finds its resource there.
        Map baseIDMap = new HashMap();
        baseIDMap.put("infrastructureID", "infra");
        baseIDMap.put("resourceID", "server1");
        baseIDMap.put("applicationID", "shop");

        J2EEApplicationDescription application =
            J2EEApplicationDescriptionFactory.create(archiveFile, baseIDMap, model);
        assertNotNull("application.xml not read", application);

        J2EEDeploymentDescription deployment = new J2EEDeploymentDescription(container(), "shop", 2,
            archiveFile, baseIDMap, model, application, model);
        application.setDeploymentDescription(deployment);

        List modules = application.getModules();
        assertEquals(2, modules.size());
        J2EEWebAppDescription webModule = null;
        J2EEEjbDescription ejbModule = null;
        // Dispatches on module type: 2 is taken as the web module; anything else must be 1, the
        // EJB module, or the assertion fails. getArchiveFileFromEntry gives the nested archive
        // named by the module's URI.
        for (Iterator iter = modules.iterator(); iter.hasNext();) {
            J2EEApplicationModule module = (J2EEApplicationModule)iter.next();
            if (module.getType() == 2) {
                assertEquals("shop-web.war", module.getWebUri());
                ArchiveFile war = archiveFile.getArchiveFileFromEntry(module.getWebUri());
                // Builds the web module description from the nested WAR; the last two arguments
                // are null in this test.
                webModule = J2EEWebAppDescriptionFactory.create(deployment, module.getWebUri(),
                    war.getRelativePath(), war, baseIDMap, null, null);
            } else {
                assertEquals(1, module.getType());
                assertEquals("shop-ejb.jar", module.getEjb());
                ArchiveFile jar = archiveFile.getArchiveFileFromEntry(module.getEjb());
                // Builds the EJB module description from the nested JAR, with a fresh empty map
                // and the value 1.
                ejbModule = J2EEEjbDescriptionFactory.create(null, null, jar, baseIDMap, null,
                    deployment, new HashMap(), 1);
            }
        }
        assertNotNull("web.xml not read", webModule);
        assertNotNull("ejb-jar.xml not read", ejbModule);
        // Each module is both added to the deployment and given the deployment back. This happens
        // before the dependency pass, which walks deployment.getModules().
        deployment.addModule(webModule);
        webModule.setDeploymentDescription(deployment);
        deployment.addModule(ejbModule);
        ejbModule.setDeploymentDescription(deployment);

        // the session bean
        assertEquals(1, ejbModule.getComponents().size());
        // The component's type string names the kind of bean, and getJar returns the descriptor
        // object read for it.
        J2EEComponent ejbComponent = (J2EEComponent)ejbModule.getComponents().get(0);
        assertEquals("J2EE.Component.EJB.Session", ejbComponent.getType());
        J2EEEjb ejb = (J2EEEjb)ejbComponent.getJar();
        assertEquals("CartBean", ejb.getEjbName());
        assertEquals("com.example.shop.CartBean", ejb.getEjbClass());
        assertEquals("com.example.shop.CartHome", ejb.getHome());

        // the web app, its servlet and its reference to the bean
        J2EEComponent webComponent = webModule.getComponent();
        // For the web module, getJar gives the J2EEWebApp holding servlets, portlets and
        // references.
        J2EEWebApp webApp = (J2EEWebApp)webComponent.getJar();
        assertEquals(1, webApp.getServlets().size());
        J2EEServlet servlet = (J2EEServlet)webApp.getServlets().iterator().next();
        assertEquals("Cart", servlet.getName());
        assertEquals("com.example.shop.CartServlet", servlet.getServletClass());
        // The portlet comes from the 1.0 portlet.xml, so a count of one shows that the JSR 168
        // reading took over after the JSR 286 reading rejected it.
        assertEquals(1, webApp.getPortlets().size());
        J2EEPortlet portlet = (J2EEPortlet)webApp.getPortlets().get(0);
        assertEquals("CartPortlet", portlet.getName());
        assertEquals("com.example.shop.CartPortlet", portlet.getClassName());
        assertEquals(1, webApp.getDependencies().size());
        // Looked up by the id attribute CartRef of the ejb-ref element, not by its ejb-ref-name.
        J2EEEjbComponentDependency ejbRef = (J2EEEjbComponentDependency)webApp.getDependencyByRefID("CartRef");
        assertNotNull(ejbRef);
        assertEquals("ejb/Cart", ejbRef.getRefName());
        assertEquals("CartBean", ejbRef.getLink());

        // the reference resolves to the bean of the other module
        for (Iterator iter = deployment.getModules().values().iterator(); iter.hasNext();) {
            ((J2EEModuleDescription)iter.next()).determineComponentDependencies(Collections.EMPTY_MAP, null);
        }
        // After every module has run determineComponentDependencies with an empty map and null,
        // the reference must point at the very same component object built for the EJB module. The
        // bean also lists the web component among the components it supports, so the link is
        // recorded in both directions.
        assertSame(ejbComponent, ejbRef.getResolvingComponent());
        assertEquals("J2EE.Component.EJB.Session", ejbComponent.getManagedEntity().getIDProperty("entityTypeID"));
        assertTrue(ejbComponent.getSupportedComponents().containsValue(webComponent));
    }

    /** a task flow with a URL view, and a method call without the optional outcome element */
    @Test
    public void adfTaskFlowKeepsUrlTextAndMethodCallWithoutOutcome() throws Exception {
        // The task-flow test needs only the analysis context, so it uses a fresh model and its own
        // work folder and builds no EAR.
        assertTrue(J2EEComponentProviderHelper.setupAnalysisContext(infrastructureModel(), tmp.newFolder("work").getPath()));
        File base = tmp.newFolder("adf");
        // The descriptor lies under WEB-INF of a base folder; mkdirs creates that parent before
        // the file is written.
        File config = new File(base, "WEB-INF/orders-flow.xml");
        config.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(config)) {
            out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" version=\"1.2\">\n"
                + "  <task-flow-definition id=\"orders-flow\">\n"
                + "    <url-view id=\"help\"><url>#{pageFlowScope.helpUrl}</url></url-view>\n"
                + "    <method-call id=\"load\"><method>#{bindings.load.execute}</method></method-call>\n"
                + "  </task-flow-definition>\n"
                + "</adfc-config>\n").getBytes(StandardCharsets.UTF_8));
        }
        // Reads the file given by the base path and the relative path, and returns the task flows
        // keyed by their task-flow-definition id, here "orders-flow".
        Map flows = ADFAdfcConfigModel12.createTaskFlowModelTemplate("ADF", base.getPath(), "WEB-INF/orders-flow.xml");
        ADFTaskFlow flow = (ADFTaskFlow)flows.get("orders-flow");
        assertNotNull("task flow not read", flow);
        // The text of url is expected back as written, as an EL expression, not evaluated.
        ADFUrlViewActivity help = (ADFUrlViewActivity)flow.getUrlViewActivityMap().get("help");
        assertEquals("#{pageFlowScope.helpUrl}", help.getUrlExpression());
        // The method-call has no outcome element and must still appear in the map under its id
        // "load".
        assertNotNull("method call dropped", flow.getMethodCallActivityMap().get("load"));
    }

    /** WebSphere variables: a value that refers to itself, and a value ending in a dollar sign */
    @Test(timeout = 10000)
    public void ibmVariablesReferringToThemselvesStayUnresolved() {
        // LOG_ROOT refers to itself, which could make resolution loop; the timeout of 10000
        // milliseconds fails the test instead of letting it hang.
        Map target = new HashMap();
        target.put("LOG_ROOT", "${LOG_ROOT}/logs");
        // A value ending in "$" has a dollar sign with no variable name after it.
        target.put("PRICE", "10$");
        Map updated = new HashMap();
        // Both the returned false and the unchanged LOG_ROOT text are expected, meaning the
        // self-reference is left as written.
        assertEquals(false, IBMUtil.resolveVariableReferences(target, new HashMap(), updated));
        assertEquals("${LOG_ROOT}/logs", target.get("LOG_ROOT"));

        // Copied into an ArrayList because Collections.singletonList gives a list whose set throws
        // UnsupportedOperationException.
        List libs = new java.util.ArrayList(Collections.singletonList("${LOG_ROOT}/lib.jar"));
        assertEquals(false, IBMUtil.resolveVarList(libs, target));
        assertEquals("${LOG_ROOT}/lib.jar", libs.get(0));
    }

    /** the EAR of the first test with the given web.xml, or ejb-jar.xml when webXml is null */
    private J2EEModuleDescription moduleOf(String webXml, String ejbJarXml) throws Exception {
        // Uses the fixed names shop.ear and work, so a test may call moduleOf at most once; a
        // second call fails in tmp.newFolder("work").
        File ear = new File(tmp.getRoot(), "shop.ear");
        // The web path is chosen whenever webXml is non-null, and ejbJarXml is then ignored.
        String moduleName = webXml != null ? "shop-web.war" : "shop-ejb.jar";
        // application.xml always lists both modules, but the EAR holds only the chosen nested
        // archive, which carries only its one descriptor.
        writeZip(ear, new String[] { "META-INF/application.xml", APPLICATION_XML }, new Object[][] {
            { moduleName, zipBytes(webXml != null ? new String[] { "WEB-INF/web.xml", webXml }
                : new String[] { "META-INF/ejb-jar.xml", ejbJarXml }) } });
        File work = tmp.newFolder("work");
        InfrastructureModel model = infrastructureModel();
        assertTrue(J2EEComponentProviderHelper.setupAnalysisContext(model, work.getPath()));
        ArchiveFile archiveFile = new ArchiveFile("shop.ear", ear.getPath(), work.getPath());
        Map baseIDMap = new HashMap();
        baseIDMap.put("infrastructureID", "infra");
        baseIDMap.put("resourceID", "server1");
        baseIDMap.put("applicationID", "shop");
        J2EEApplicationDescription application =
            J2EEApplicationDescriptionFactory.create(archiveFile, baseIDMap, model);
        J2EEDeploymentDescription deployment = new J2EEDeploymentDescription(container(), "shop", 2,
            archiveFile, baseIDMap, model, application, model);
        application.setDeploymentDescription(deployment);
        // The nested archive is found by the same entry name it was written under.
        ArchiveFile archive = archiveFile.getArchiveFileFromEntry(moduleName);
        if (webXml != null) {
            return J2EEWebAppDescriptionFactory.create(deployment, moduleName, archive.getRelativePath(),
                archive, baseIDMap, null, null);
        }
        // Same EJB factory call as in the first test, with a fresh empty map.
        return J2EEEjbDescriptionFactory.create(null, null, archive, baseIDMap, null, deployment, new HashMap(), 1);
    }

    /** a web module without context-root is reached under its web URI, in Java EE 5 and in J2EE 1.4 */
    @Test
    public void webContextRootDefaultsToWebUri() throws Exception {
        // Both variants leave out context-root, one in the Java EE 5 namespace and one in the J2EE
        // 1.4 namespace.
        String[] applicationXmls = {
            "<application xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"5\">"
                + "<module><web><web-uri>shop-web.war</web-uri></web></module></application>",
            "<application xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"1.4\">"
                + "<module><web><web-uri>shop-web.war</web-uri></web></module></application>" };
        for (int i = 0; i < applicationXmls.length; i++) {
            // Each round gets its own EAR name and work folder, because tmp.newFolder fails on a
            // name it has already created.
            File ear = new File(tmp.getRoot(), "shop" + i + ".ear");
            // Only application.xml is written; an empty nameAndBytes array adds no nested
            // archives.
            writeZip(ear, new String[] { "META-INF/application.xml", applicationXmls[i] }, new Object[0][]);
            File work = tmp.newFolder("work" + i);
            InfrastructureModel model = infrastructureModel();
            assertTrue(J2EEComponentProviderHelper.setupAnalysisContext(model, work.getPath()));
            J2EEApplicationDescription application = J2EEApplicationDescriptionFactory.create(
                new ArchiveFile("shop.ear", ear.getPath(), work.getPath()), new HashMap(), model);
            J2EEApplicationModule module = (J2EEApplicationModule)application.getModules().get(0);
            // The XML text is the failure message, so a failure shows which variant broke. The
            // expected root "/shop-web" is the web-uri "shop-web.war" without ".war" and with a
            // leading slash.
            assertEquals(applicationXmls[i], "/shop-web", module.getWebContextRoot());
        }
    }

    /** the empty pattern of a servlet mapping is the context root */
    @Test
    public void servletMappedToEmptyPattern() throws Exception {
        // The empty url-pattern must be kept as a mapping with the empty string, not dropped.
        J2EEWebAppDescription webModule = (J2EEWebAppDescription)moduleOf(
            "<web-app xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.4\">"
            + "<servlet><servlet-name>Home</servlet-name><servlet-class>com.example.shop.HomeServlet</servlet-class></servlet>"
            + "<servlet-mapping><servlet-name>Home</servlet-name><url-pattern></url-pattern></servlet-mapping>"
            + "</web-app>", null);
        J2EEWebApp webApp = (J2EEWebApp)webModule.getComponent().getJar();
        assertEquals(1, webApp.getServletMapping().size());
        assertEquals("", ((J2EEServletMapping)webApp.getServletMapping().get(0)).getUrlPattern());
    }

    /** each url-pattern of a 2.5 servlet mapping maps the servlet */
    @Test
    public void servletMappedToTwoPatterns() throws Exception {
        // Servlet 2.5 allows several url-pattern elements in one servlet-mapping; each is expected
        // to become its own mapping, in document order, so index 1 holds "/basket".
        J2EEWebAppDescription webModule = (J2EEWebAppDescription)moduleOf(
            "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\">"
            + "<servlet><servlet-name>Cart</servlet-name><servlet-class>com.example.shop.CartServlet</servlet-class></servlet>"
            + "<servlet-mapping><servlet-name>Cart</servlet-name><url-pattern>/cart</url-pattern><url-pattern>/basket</url-pattern></servlet-mapping>"
            + "</web-app>", null);
        List mappings = ((J2EEWebApp)webModule.getComponent().getJar()).getServletMapping();
        assertEquals(2, mappings.size());
        assertEquals("/basket", ((J2EEServletMapping)mappings.get(1)).getUrlPattern());
    }

    /** session-timeout is optional in session-config */
    @Test
    public void sessionConfigWithoutTimeout() throws Exception {
        // A web-app with neither namespace nor version, and a session-config with no children;
        // reading must still produce the servlet.
        J2EEWebAppDescription webModule = (J2EEWebAppDescription)moduleOf(
            "<web-app><servlet><servlet-name>Cart</servlet-name><servlet-class>com.example.shop.CartServlet</servlet-class></servlet>"
            + "<session-config></session-config></web-app>", null);
        J2EEWebApp webApp = (J2EEWebApp)webModule.getComponent().getJar();
        assertEquals("Cart", ((J2EEServlet)webApp.getServlets().iterator().next()).getName());
    }

    /** an ejb-ref of a 2.5 web.xml links to the bean its ejb-link names */
    @Test
    public void ejbRefOfWebApp25LinksToItsBean() throws Exception {
        // This ejb-ref has no home or remote element, only name, type and link.
        J2EEWebAppDescription webModule = (J2EEWebAppDescription)moduleOf(
            "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\">"
            + "<ejb-ref id=\"CartRef\"><ejb-ref-name>ejb/Cart</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type>"
            + "<ejb-link>CartBean</ejb-link></ejb-ref></web-app>", null);
        J2EEWebApp webApp = (J2EEWebApp)webModule.getComponent().getJar();
        J2EEEjbComponentDependency ejbRef = (J2EEEjbComponentDependency)webApp.getDependencyByRefID("CartRef");
        assertEquals("ejb/Cart", ejbRef.getRefName());
        assertEquals("CartBean", ejbRef.getLink());
    }

    /** res-auth is optional in the resource-ref of a message-driven bean */
    @Test
    public void messageDrivenBeanWithResourceRefWithoutResAuth() throws Exception {
        // The null web.xml sends moduleOf down the EJB path. The resource-ref has res-ref-name and
        // res-type but no res-auth.
        J2EEEjbDescription ejbModule = (J2EEEjbDescription)moduleOf(null,
            "<ejb-jar xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.1\"><enterprise-beans>"
            + "<message-driven id=\"Orders\"><ejb-name>OrderBean</ejb-name>"
            + "<ejb-class>com.example.shop.OrderBean</ejb-class><transaction-type>Container</transaction-type>"
            + "<resource-ref><res-ref-name>jdbc/Shop</res-ref-name><res-type>javax.sql.DataSource</res-type></resource-ref>"
            + "</message-driven></enterprise-beans></ejb-jar>");
        assertNotNull("ejb-jar.xml not read", ejbModule);
        assertEquals(1, ejbModule.getComponents().size());
        J2EEComponent component = (J2EEComponent)ejbModule.getComponents().get(0);
        assertEquals("OrderBean", ((J2EEEjb)component.getJar()).getEjbName());
    }

    /** a navigation rule without from-view-id, and the text of its case */
    @Test
    public void facesConfig12NavigationRuleWithoutFromViewId() throws Exception {
        // Any readable web module will do; it only serves as the owner of the JSFDescription.
        J2EEWebAppDescription webModule = (J2EEWebAppDescription)moduleOf(WEB_XML, null);
        File facesConfig = tmp.newFile("faces-config.xml");
        try (FileOutputStream out = new FileOutputStream(facesConfig)) {
            out.write(("<faces-config xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"1.2\">"
                + "<navigation-rule><navigation-case><from-outcome>home</from-outcome>"
                + "<to-view-id>/index.jsp</to-view-id></navigation-case></navigation-rule>"
                + "</faces-config>").getBytes(StandardCharsets.UTF_8));
        }
        // The arguments give the description a name, the config file name, its folder and the
        // owning web module.
        JSFDescription jsfDescription = new JSFDescription("faces", "faces-config.xml", "/WEB-INF", webModule);
        // Reads the faces-config file from its path and fills the rule list of jsfDescription.
        JSFWebFacesConfigModel12.process(facesConfig.getPath(), jsfDescription);
        assertEquals(1, jsfDescription.getNavigationRuleList().size());
        JSFNavigationRule rule = (JSFNavigationRule)jsfDescription.getNavigationRuleList().get(0);
        // The rule has no from-view-id; its single case must still carry both outcome and target
        // view.
        JSFNavigationCase navigationCase = (JSFNavigationCase)rule.getNavigationCaseList().get(0);
        assertEquals("home", navigationCase.getFromOutcome());
        assertEquals("/index.jsp", navigationCase.getToViewId());
    }

    /** description is optional in a bean of a Spring descriptor */
    @Test
    public void springBeanWithoutDescription() throws Exception {
        // A web module is needed only as the owner of each SpringDescription.
        J2EEWebAppDescription webModule = (J2EEWebAppDescription)moduleOf(WEB_XML, null);
        File beans = tmp.newFile("beans.xml");
        try (FileOutputStream out = new FileOutputStream(beans)) {
            out.write("<beans><bean id=\"cart\" class=\"com.example.shop.Cart\"/></beans>".getBytes(StandardCharsets.UTF_8));
        }
        // The bean has no description element and the file has no DOCTYPE. Each reader gets its
        // own SpringDescription, so the second result does not rest on what the first one stored.
        assertTrue(SpringBeansDtdModel10.process(beans, new SpringDescription("Spring", "Spring", "/", webModule)));
        assertTrue(SpringBeansDtdModel20.process(beans, new SpringDescription("Spring", "Spring", "/", webModule)));
    }

    /** Two WSDL documents that import each other by relative location, read through the loader. */
    @Test
    public void wsdlDocumentsImportingEachOtherAreEachReadOnce() {
        // Texts are keyed by absolute URL. The loader lambda records each URL it is asked for and
        // returns the matching text, or null for an unknown URL.
        final Map texts = new HashMap();
        texts.put("http://host/ws/a.wsdl", "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" name=\"A\" targetNamespace=\"urn:a\">"
            + "<import namespace=\"urn:b\" location=\"b.wsdl\"/></definitions>");
        texts.put("http://host/ws/b.wsdl", "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" name=\"B\" targetNamespace=\"urn:b\">"
            + "<import namespace=\"urn:a\" location=\"a.wsdl\"/></definitions>");
        final List fetched = new java.util.ArrayList();
        WSDLDescription wsdl = WSDLDescriptionFactory.create((String)texts.get("http://host/ws/a.wsdl"), null,
            "http://host/ws/a.wsdl", null, null, url -> { fetched.add(url); return (String)texts.get(url); });
        assertNotNull(wsdl);
        // Exactly two fetches are expected: b first, then a once when b imports it, even though
        // a's text was already given. No third fetch occurs, so the import cycle ends after each
        // document is read once.
        assertEquals(java.util.Arrays.asList("http://host/ws/b.wsdl", "http://host/ws/a.wsdl"), fetched);
    }

    /** A WSDL that declares no service still gives the operations of its port types. */
    @Test
    public void wsdlWithoutServiceKeepsItsOperations() {
        // The loader answers every URL with null; the document imports nothing, so it is not
        // needed.
        WSDLDescription wsdl = WSDLDescriptionFactory.create("<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
            + " name=\"Quote\" targetNamespace=\"urn:q\"><portType name=\"QuotePortType\">"
            + "<operation name=\"getQuote\"/></portType></definitions>", null, "http://host/ws/q.wsdl", null, null, url -> null);
        WebServiceDescriptionValueObject description = new WebServiceDescriptionValueObject("q.wsdl", "ws");
        wsdl.createModel(description);
        // Operations are keyed as operation name, colon, port type name, here
        // "getQuote:QuotePortType"; the missing service element must not lose them.
        assertEquals(Collections.singleton("getQuote:QuotePortType"), description.getOperationsMap().keySet());
    }

    /** An Oracle rules decision service deployed at the root context gets its service URI repeated. */
    @Test
    public void oracleRulesServiceAtRootContext() throws Exception {
        // The servlet class is the decision-service implementation, mapped to "/svc".
        J2EEWebAppDescription webModule = (J2EEWebAppDescription)moduleOf(
            "<web-app xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.4\">"
            + "<servlet><servlet-name>Decision</servlet-name>"
            + "<servlet-class>oracle.bpel.services.rules.impl.DecisionServiceImpl</servlet-class></servlet>"
            + "<servlet-mapping><servlet-name>Decision</servlet-name><url-pattern>/svc</url-pattern></servlet-mapping>"
            + "</web-app>", null);
        // The module is deployed at the root context "/".
        webModule.setContextRoot("/");
        OracleJ2EEWebServiceDescription oracle = new OracleJ2EEWebServiceDescription(null, null, "/", webModule);
        // The port registered on the description and the port component looked up share the name
        // "DecisionPort"; the servlet link "Decision" names the servlet mapped to "/svc".
        oracle.addPortComponent(new OracleJ2EEWebServiceDescription.PortComponent("DecisionPort"));
        J2EEWebServiceDescriptionValueObject.PortComponent portComponent =
            new J2EEWebServiceDescriptionValueObject.PortComponent("DecisionPort", null, null, null, null);
        portComponent.setServletLink("Decision");
        J2EEWebServiceContext context = oracle.getWebServiceContext(portComponent);
        // With the root context the service URI is expected as "/svc/svc", the url-pattern twice,
        // as the javadoc describes.
        assertEquals("/", context.getContextPath());
        assertEquals("/svc/svc", context.getServiceURI());
    }

    /** An EJB module keeps its WebSphere extension descriptor in META-INF, as its other descriptors. */
    @Test
    public void webSphereExtensionDescriptorOfAnEjbModuleIsFound() throws Exception {
        // A folder named like a jar serves as an unpacked EJB module with its META-INF.
        File jar = tmp.newFolder("shop-ejb.jar");
        File metaInf = new File(jar, "META-INF");
        assertTrue(metaInf.mkdir());
        try (FileOutputStream out = new FileOutputStream(new File(metaInf, "ibm-ejb-jar-ext.xmi"))) {
            out.write(("<ejbext:EJBJarExtension xmlns:ejbext=\"ejbext.xmi\" xmlns:xmi=\"http://www.omg.org/XMI\""
                + " xmi:version=\"2.0\" xmi:id=\"ejb-jar_ID_Ext\"/>").getBytes(StandardCharsets.UTF_8));
        }
        // The serialization constructor allocates a J2EEEjbDescription and runs only Object's
        // no-arg constructor, so its own constructors never run and every field holds its default
        // value.
        Constructor constructor = sun.reflect.ReflectionFactory.getReflectionFactory()
            .newConstructorForSerialization(J2EEEjbDescription.class, Object.class.getDeclaredConstructor());
        J2EEModuleDescription module = (J2EEModuleDescription)constructor.newInstance();
        // Only _archiveFile is filled in, through reflection, as the module's archive pointing at
        // the folder above.
        Field archiveFile = J2EEModuleDescription.class.getDeclaredField("_archiveFile");
        archiveFile.setAccessible(true);
        archiveFile.set(module, new ArchiveFile("shop-ejb.jar", jar.getPath(), tmp.newFolder("work").getPath()));

        // Expected to find ibm-ejb-jar-ext.xmi under META-INF of the module and return a non-null
        // result.
        assertNotNull(com.renvolin.j2ee.ibm60.IBMWASExtEJBDescriptionFactory.create(module));
    }

    /**
     * The providers hand over the infrastructure model the model manager built around the event
     * store; the deployment description only looks up its resource there. An instance made without
     * that constructor, whose resource table holds the application server, stands in for it.
     */
    private static InfrastructureModel infrastructureModel() throws Exception {
        // Same technique as for the EJB module: the model is allocated without its own
        // constructors, so every field stays at its default until set here.
        Constructor objectConstructor = Object.class.getDeclaredConstructor();
        Constructor constructor = sun.reflect.ReflectionFactory.getReflectionFactory()
            .newConstructorForSerialization(InfrastructureModel.class, objectConstructor);
        InfrastructureModel model = (InfrastructureModel)constructor.newInstance();
        // _resourceConfigMap is the only field given a value, a map with the single key "server1"
        // that matches resourceID in the tests' id maps.
        Field resources = InfrastructureModel.class.getDeclaredField("_resourceConfigMap");
        resources.setAccessible(true);
        Map resourceMap = new HashMap();
        resourceMap.put("server1", new Resource("server1", Resource.TYPE_APPSERVER, Resource.VENDOR_IBM,
            "6.0", null, null, null, null, null, null, "J2EE.Server", new HashMap(), null));
        resources.set(model, resourceMap);
        return model;
    }

    /** the application server the EAR is deployed in; its own class path is empty here */
    private static J2EEContainer container() {
        // Every call on the proxy except getClassPathListForApplication returns null. A proxied
        // method with a primitive return type would therefore throw NullPointerException when the
        // null is unboxed.
        return (J2EEContainer)Proxy.newProxyInstance(J2EEContainer.class.getClassLoader(),
            new Class[] { J2EEContainer.class }, (proxy, method, args) ->
                method.getName().equals("getClassPathListForApplication") ? Collections.EMPTY_LIST : null);
    }

    /**
     * nameAndText alternates entry name and text, so its length must be even; an odd length throws
     * ArrayIndexOutOfBoundsException at i + 1. toByteArray runs after the try block because
     * closing the zip stream writes the central directory the bytes need. For example
     * {"WEB-INF/web.xml", WEB_XML} gives one UTF-8 entry.
     */
    private static byte[] zipBytes(String[] nameAndText) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < nameAndText.length; i += 2) {
                zip.putNextEntry(new ZipEntry(nameAndText[i]));
                zip.write(nameAndText[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /**
     * Writes the text entries first, then the byte entries, and replaces any existing file. Each
     * nameAndBytes row must be {String name, byte[] content}, such as a nested archive from
     * zipBytes; a row of another shape fails with ClassCastException.
     */
    private static void writeZip(File file, String[] nameAndText, Object[][] nameAndBytes) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < nameAndText.length; i += 2) {
                zip.putNextEntry(new ZipEntry(nameAndText[i]));
                zip.write(nameAndText[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            for (int i = 0; i < nameAndBytes.length; i++) {
                zip.putNextEntry(new ZipEntry((String)nameAndBytes[i][0]));
                zip.write((byte[])nameAndBytes[i][1]);
                zip.closeEntry();
            }
        }
    }
}
