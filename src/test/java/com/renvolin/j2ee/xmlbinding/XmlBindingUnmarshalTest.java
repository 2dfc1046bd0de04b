/*
 * Writes short deployment-descriptor XML snippets to temporary files, unmarshals each through a
 * JAXBContext built for one binding package, and checks that the resulting object trees expose
 * element text through getContent() and attributes through plain getters. Every test goes through
 * the unmarshal helper, which relies on the TemporaryFolder rule having created its root, so it
 * only works inside a running test. The tests share no state beyond that folder, and each call
 * builds its own context. The last test also marshals an object back to text to check that an id
 * attribute survives the round trip.
 */
package com.renvolin.j2ee.xmlbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Reads small deployment descriptors through the JAXB 1.0 bindings that the j2ee description factories
 * load with JAXBContext.newInstance(package), and reads the values back the way the factories do.
 */
public class XmlBindingUnmarshalTest {

    /**
     * Joined with a package name such as "application_1_3" to form the context path for
     * JAXBContext.newInstance; the trailing dot is what makes the concatenation a full Java
     * package name.
     */
    private static final String P = "com.renvolin.j2ee.xmlbinding.";

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so the descriptor
     * files written by unmarshal never outlive the test that wrote them.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns the root element object of the given binding package, which callers cast to the root
     * class they expect; a wrong package name or malformed XML surfaces as an exception that fails
     * the test.
     */
    private Object unmarshal(String pkg, String xml) throws Exception {
        // Each call gets a new, uniquely named empty file, so a test that unmarshals twice does
        // not overwrite its first document.
        File f = tmp.newFile();
        // The stream is closed before unmarshal opens the file, so the whole document is on disk
        // when the parser reads it.
        try (OutputStream out = new FileOutputStream(f)) {
            // The prolog declares UTF-8 and the text is encoded as UTF-8, so the declared and
            // actual encodings agree; the snippets carry no DOCTYPE.
            out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes("UTF-8"));
        }
        // Unmarshalling from the File lets the parser take the encoding from the prolog written
        // above.
        return JAXBContext.newInstance(P + pkg).createUnmarshaller().unmarshal(f);
    }

    @Test
    public void applicationXmlModulesOfEachKind() throws Exception {
        // There are three modules, one of each kind, so the single choice getter on Module is
        // checked to return a different class per child element: Ejb for ejb and Web for web.
        com.renvolin.j2ee.xmlbinding.application_1_3.Application app =
            (com.renvolin.j2ee.xmlbinding.application_1_3.Application) unmarshal("application_1_3",
                "<application><display-name>shop</display-name>"
                + "<module><ejb>shop-ejb.jar</ejb></module>"
                + "<module><web><web-uri>shop.war</web-uri><context-root>/shop</context-root></web></module>"
                + "<module><connector>shop.rar</connector><alt-dd>alt/ra.xml</alt-dd></module>"
                + "</application>");
        // The list is raw, so every element is cast to Module before use, and index 0, 1 and 2
        // follow the document order.
        List modules = app.getModule();
        assertEquals(3, modules.size());
        // getConnectorEjbJavaWeb returns whichever alternative child the module holds, typed as
        // Object, so the caller must know or test its class.
        Object ejb = ((com.renvolin.j2ee.xmlbinding.application_1_3.Module) modules.get(0)).getConnectorEjbJavaWeb();
        assertEquals("shop-ejb.jar", ((com.renvolin.j2ee.xmlbinding.application_1_3.Ejb) ejb).getContent());
        com.renvolin.j2ee.xmlbinding.application_1_3.Web web = (com.renvolin.j2ee.xmlbinding.application_1_3.Web)
            ((com.renvolin.j2ee.xmlbinding.application_1_3.Module) modules.get(1)).getConnectorEjbJavaWeb();
        // Leaf elements are objects of their own, and their text is read through getContent rather
        // than being plain Strings.
        assertEquals("shop.war", web.getWebUri().getContent());
        assertEquals("/shop", web.getContextRoot().getContent());
        // The third module also carries alt-dd next to connector inside module, so it is read from
        // Module itself and not from the choice object.
        com.renvolin.j2ee.xmlbinding.application_1_3.Module rar =
            (com.renvolin.j2ee.xmlbinding.application_1_3.Module) modules.get(2);
        assertEquals("alt/ra.xml", rar.getAltDd().getContent());
    }

    @Test
    public void webXmlServletsFiltersAndRefs() throws Exception {
        // One servlet with a servlet-class and one with a jsp-file exercise the class-or-JSP
        // choice; every other section has a single entry, so index 0 is the only one read.
        com.renvolin.j2ee.xmlbinding.web_app_2_3.WebApp webApp =
            (com.renvolin.j2ee.xmlbinding.web_app_2_3.WebApp) unmarshal("web_app_2_3",
                "<web-app><display-name>shop</display-name>"
                + "<context-param><param-name>mode</param-name><param-value>live</param-value></context-param>"
                + "<filter><filter-name>auth</filter-name><filter-class>shop.AuthFilter</filter-class></filter>"
                + "<servlet><servlet-name>cart</servlet-name><servlet-class>shop.CartServlet</servlet-class>"
                + "<init-param><param-name>size</param-name><param-value>10</param-value></init-param>"
                + "<load-on-startup>1</load-on-startup></servlet>"
                + "<servlet><servlet-name>index</servlet-name><jsp-file>/index.jsp</jsp-file></servlet>"
                + "<servlet-mapping><servlet-name>cart</servlet-name><url-pattern>/cart/*</url-pattern></servlet-mapping>"
                + "<resource-ref><res-ref-name>jdbc/shop</res-ref-name><res-type>javax.sql.DataSource</res-type>"
                + "<res-auth>Container</res-auth></resource-ref>"
                + "<ejb-ref><ejb-ref-name>ejb/Cart</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type>"
                + "<home>shop.CartHome</home><remote>shop.Cart</remote></ejb-ref>"
                + "</web-app>");
        // Each repeated top-level element name comes back as its own raw list, so each entry is
        // cast to its own class.
        assertEquals("mode", ((com.renvolin.j2ee.xmlbinding.web_app_2_3.ContextParam) webApp.getContextParam().get(0))
            .getParamName().getContent());
        assertEquals("shop.AuthFilter", ((com.renvolin.j2ee.xmlbinding.web_app_2_3.Filter) webApp.getFilter().get(0))
            .getFilterClass().getContent());
        List servlets = webApp.getServlet();
        com.renvolin.j2ee.xmlbinding.web_app_2_3.Servlet cart = (com.renvolin.j2ee.xmlbinding.web_app_2_3.Servlet) servlets.get(0);
        assertEquals("cart", cart.getServletName().getContent());
        // getClassOrJSP yields a ServletClass here because this servlet names a class.
        assertEquals("shop.CartServlet",
            ((com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletClass) cart.getClassOrJSP()).getContent());
        // The init-param value comes back as the String "10" through getContent and is compared as
        // text.
        assertEquals("10", ((com.renvolin.j2ee.xmlbinding.web_app_2_3.InitParam) cart.getInitParam().get(0))
            .getParamValue().getContent());
        // The second servlet names only a JSP, so the same getter yields a JspFile; casting it to
        // ServletClass would throw ClassCastException.
        Object jsp = ((com.renvolin.j2ee.xmlbinding.web_app_2_3.Servlet) servlets.get(1)).getClassOrJSP();
        assertEquals("/index.jsp", ((com.renvolin.j2ee.xmlbinding.web_app_2_3.JspFile) jsp).getContent());
        assertEquals("/cart/*", ((com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletMapping) webApp.getServletMapping().get(0))
            .getUrlPattern().getContent());
        com.renvolin.j2ee.xmlbinding.web_app_2_3.ResourceRef ref =
            (com.renvolin.j2ee.xmlbinding.web_app_2_3.ResourceRef) webApp.getResourceRef().get(0);
        assertEquals("jdbc/shop", ref.getResRefName().getContent());
        assertEquals("Container", ref.getResAuth().getContent());
        com.renvolin.j2ee.xmlbinding.web_app_2_3.EjbRef ejbRef =
            (com.renvolin.j2ee.xmlbinding.web_app_2_3.EjbRef) webApp.getEjbRef().get(0);
        assertEquals("shop.CartHome", ejbRef.getHome().getContent());
    }

    @Test
    public void ejbJarXmlBeansAndRelations() throws Exception {
        // The descriptor holds two kinds of bean inside enterprise-beans and one relation with two
        // roles.
        com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbJar jar =
            (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbJar) unmarshal("ejb_jar_2_0",
                "<ejb-jar><enterprise-beans>"
                + "<session><ejb-name>Cart</ejb-name><home>shop.CartHome</home><remote>shop.Cart</remote>"
                + "<ejb-class>shop.CartBean</ejb-class><session-type>Stateful</session-type>"
                + "<transaction-type>Container</transaction-type>"
                + "<env-entry><env-entry-name>max</env-entry-name><env-entry-type>java.lang.Integer</env-entry-type>"
                + "<env-entry-value>5</env-entry-value></env-entry></session>"
                + "<message-driven><ejb-name>Orders</ejb-name><ejb-class>shop.OrderMDB</ejb-class>"
                + "<transaction-type>Bean</transaction-type></message-driven>"
                + "</enterprise-beans>"
                + "<relationships><ejb-relation><ejb-relation-name>a-b</ejb-relation-name>"
                + "<ejb-relationship-role><multiplicity>One</multiplicity>"
                + "<relationship-role-source><ejb-name>A</ejb-name></relationship-role-source></ejb-relationship-role>"
                + "<ejb-relationship-role><multiplicity>Many</multiplicity>"
                + "<relationship-role-source><ejb-name>B</ejb-name></relationship-role-source></ejb-relationship-role>"
                + "</ejb-relation></relationships></ejb-jar>");
        // Session and message-driven beans share one mixed list from getContent on
        // enterprise-beans, in document order, so each element's class tells which kind of bean it
        // is.
        List beans = jar.getEnterpriseBeans().getContent();
        assertEquals(2, beans.size());
        com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Session session = (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Session) beans.get(0);
        assertEquals("Cart", session.getEjbName().getContent());
        assertEquals("shop.CartBean", session.getEjbClass().getContent());
        // The env-entry value stays the text "5" even though env-entry-type names
        // java.lang.Integer.
        assertEquals("5", ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EnvEntry) session.getEnvEntry().get(0))
            .getEnvEntryValue().getContent());
        assertEquals("Orders", ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDriven) beans.get(1)).getEjbName().getContent());
        com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelation rel = (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelation)
            jar.getRelationships().getEjbRelation().get(0);
        // The two ejb-relationship-role children of a relation bind to separate getters, the first
        // to getEjbRelationshipRole and the second to getEjbRelationshipRole2, which keeps the
        // document's One-then-Many order.
        assertEquals("One", rel.getEjbRelationshipRole().getMultiplicity().getContent());
        assertEquals("Many", rel.getEjbRelationshipRole2().getMultiplicity().getContent());
    }

    @Test
    public void raXmlAndWeblogicRaXml() throws Exception {
        // This connector 1.0 descriptor has one resourceadapter, with all its class and interface
        // names filled in.
        com.renvolin.j2ee.xmlbinding.connector_1_0.Connector connector =
            (com.renvolin.j2ee.xmlbinding.connector_1_0.Connector) unmarshal("connector_1_0",
                "<connector><display-name>eis</display-name><vendor-name>acme</vendor-name>"
                + "<spec-version>1.0</spec-version><eis-type>files</eis-type><version>2</version>"
                + "<resourceadapter><managedconnectionfactory-class>eis.Mcf</managedconnectionfactory-class>"
                + "<connectionfactory-interface>eis.Cf</connectionfactory-interface>"
                + "<connectionfactory-impl-class>eis.CfImpl</connectionfactory-impl-class>"
                + "<connection-interface>eis.C</connection-interface><connection-impl-class>eis.CImpl</connection-impl-class>"
                + "<transaction-support>NoTransaction</transaction-support>"
                + "<reauthentication-support>false</reauthentication-support></resourceadapter></connector>");
        // getResourceadapter returns one object rather than a list, so the factory class is
        // reached in two steps.
        assertEquals("eis.Mcf", connector.getResourceadapter().getManagedconnectionfactoryClass().getContent());

        // the context path BEAConnectorDescriptionFactory asks for
        com.renvolin.j2ee.xmlbinding.weblogic810_ra.WeblogicConnectionFactoryDd dd =
            (com.renvolin.j2ee.xmlbinding.weblogic810_ra.WeblogicConnectionFactoryDd) unmarshal("weblogic810_ra",
                "<weblogic-connection-factory-dd><connection-factory-name>eisFactory</connection-factory-name>"
                + "<jndi-name>eis/files</jndi-name>"
                + "<pool-params><initial-capacity>2</initial-capacity><max-capacity>8</max-capacity></pool-params>"
                + "<logging-enabled>true</logging-enabled><log-filename>eis.log</log-filename>"
                + "<map-config-property><map-config-property-name>root</map-config-property-name>"
                + "<map-config-property-value>/data</map-config-property-value></map-config-property>"
                + "<security-principal-map><map-entry><initiating-principal>*</initiating-principal>"
                + "<resource-principal><resource-username>u</resource-username>"
                + "<resource-password>p</resource-password></resource-principal></map-entry></security-principal-map>"
                + "</weblogic-connection-factory-dd>");
        // This second descriptor is parsed with a different package than ra.xml, so its classes
        // and getters are unrelated to the connector_1_0 ones.
        assertEquals("eis/files", dd.getJndiName().getContent());
        assertEquals("eisFactory", dd.getConnectionFactoryName().getContent());
        // Pool capacities come back as text, so "8" is compared as a String.
        assertEquals("8", dd.getPoolParams().getMaxCapacity().getContent());
        // logging-enabled and log-filename are both gathered into the one list from getLogging, so
        // these two elements give a size of 2.
        assertEquals(2, dd.getLogging().size());
        com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapConfigProperty prop =
            (com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapConfigProperty) dd.getMapConfigProperty().get(0);
        assertEquals("/data", prop.getMapConfigPropertyValue().getContent());
        // The principal map nests two levels: the map holds a list of map-entry elements, and each
        // entry holds a single resource-principal whose user name is read below.
        com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapEntry entry =
            (com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapEntry) dd.getSecurityPrincipalMap().getMapEntry().get(0);
        assertEquals("u", entry.getResourcePrincipal().getResourceUsername().getContent());
    }

    @Test
    public void tagLibraries11And12() throws Exception {
        // Version 1.1 names elements without hyphens, as in tlibversion and tagclass, under its
        // own namespace. It is parsed with its own package, so its getters differ from 1.2, for
        // example getTagclass against getTagClass.
        com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Taglib tl11 =
            (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Taglib) unmarshal("web_jsptaglibrary_1_1",
                "<taglib xmlns=\"http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd\">"
                + "<tlibversion>1.0</tlibversion><shortname>old</shortname>"
                + "<tag><name>hello</name><tagclass>tags.Hello</tagclass></tag></taglib>");
        assertEquals("tags.Hello", ((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tag) tl11.getTag().get(0))
            .getTagclass().getContent());

        // The 1.2 document uses a different namespace and hyphenated names, and adds a validator
        // and a tag variable.
        com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Taglib tl12 =
            (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Taglib) unmarshal("web_jsptaglibrary_1_2",
                "<taglib xmlns=\"http://java.sun.com/JSP/TagLibraryDescriptor\">"
                + "<tlib-version>1.2</tlib-version><jsp-version>1.2</jsp-version><short-name>new</short-name>"
                + "<validator><validator-class>tags.Check</validator-class></validator>"
                + "<tag><name>loop</name><tag-class>tags.Loop</tag-class><body-content>JSP</body-content>"
                + "<variable><name-given>item</name-given></variable></tag></taglib>");
        com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Tag tag =
            (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Tag) tl12.getTag().get(0);
        assertEquals("tags.Loop", tag.getTagClass().getContent());
        assertEquals("JSP", tag.getBodyContent().getContent());
        // getValidator returns a single object, while tags come back as a list.
        assertEquals("tags.Check", tl12.getValidator().getValidatorClass().getContent());
    }

    @Test
    public void strutsConfigAndSpringBeans() throws Exception {
        // Struts values here are attributes rather than child elements, so they are read through
        // plain String getters such as getType and getPath, with no getContent step.
        com.renvolin.j2ee.xmlbinding.struts_config_1_1.StrutsConfig struts =
            (com.renvolin.j2ee.xmlbinding.struts_config_1_1.StrutsConfig) unmarshal("struts_config_1_1",
                "<struts-config><form-beans><form-bean name=\"cartForm\" type=\"shop.CartForm\"/></form-beans>"
                + "<global-forwards><forward name=\"home\" path=\"/index.jsp\"/></global-forwards>"
                + "<action-mappings><action path=\"/buy\" type=\"shop.BuyAction\" forward=\"/done.jsp\">"
                + "<forward name=\"ok\" path=\"/ok.jsp\"/></action></action-mappings></struts-config>");
        com.renvolin.j2ee.xmlbinding.struts_config_1_1.Action action =
            (com.renvolin.j2ee.xmlbinding.struts_config_1_1.Action) struts.getActionMappings().getAction().get(0);
        assertEquals("shop.BuyAction", action.getType());
        // The action's forward attribute and its nested forward elements share a name; the element
        // list stays under getForward and the attribute moves to getForward2.
        assertEquals("/done.jsp", action.getForward2());
        assertEquals("/ok.jsp", ((com.renvolin.j2ee.xmlbinding.struts_config_1_1.Forward) action.getForward().get(0)).getPath());
        assertEquals("/index.jsp", ((com.renvolin.j2ee.xmlbinding.struts_config_1_1.Forward)
            struts.getGlobalForwards().getForward().get(0)).getPath());

        // The same document is parsed by two binding packages, spring_beans and spring_beans20, to
        // compare how each exposes a bean.
        String beans = "<beans><bean id=\"cart\" class=\"shop.Cart\"><description>the cart</description>"
            + "<property name=\"size\"><value>3</value></property></bean></beans>";
        com.renvolin.j2ee.xmlbinding.spring_beans.Bean b10 = (com.renvolin.j2ee.xmlbinding.spring_beans.Bean)
            ((com.renvolin.j2ee.xmlbinding.spring_beans.Beans) unmarshal("spring_beans", beans)).getContent().get(0);
        // In spring_beans the class attribute is read through getClassName, and description has a
        // getter of its own.
        assertEquals("shop.Cart", b10.getClassName());
        assertEquals("the cart", b10.getDescription().getContent());
        // getOtherContents holds one entry for this bean, which has exactly one property element.
        assertEquals(1, b10.getOtherContents().size());
        com.renvolin.j2ee.xmlbinding.spring_beans20.Bean b20 = (com.renvolin.j2ee.xmlbinding.spring_beans20.Bean)
            ((com.renvolin.j2ee.xmlbinding.spring_beans20.Beans) unmarshal("spring_beans20", beans)).getContent().get(0);
        // spring_beans20 reads the id attribute through getID, and its first other-contents entry
        // is the Property object.
        assertEquals("cart", b20.getID());
        assertTrue(b20.getOtherContents().get(0) instanceof com.renvolin.j2ee.xmlbinding.spring_beans20.Property);
    }

    @Test
    public void ibmPortletXmlAbstractAndConcretePortlets() throws Exception {
        // The abstract portlet has id "p1", and the concrete portlet refers back to it with href
        // "#p1".
        com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppDef def =
            (com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppDef) unmarshal("portlet_1_1",
                "<portlet-app-def><portlet-app uid=\"shop.1\" major-version=\"1\" minor-version=\"0\">"
                + "<portlet-app-name>shop portlets</portlet-app-name>"
                + "<portlet id=\"p1\" href=\"WEB-INF/web.xml#Servlet_1\"><portlet-name>cart</portlet-name>"
                + "<cache><expires>0</expires><shared>NO</shared></cache>"
                + "<allows><maximized/><minimized/></allows>"
                + "<supports><markup name=\"html\"><view/><help output=\"fragment\"/></markup></supports></portlet>"
                + "</portlet-app>"
                + "<concrete-portlet-app uid=\"shop.1.c\"><portlet-app-name>shop</portlet-app-name>"
                + "<context-param><param-name>mode</param-name><param-value>live</param-value></context-param>"
                + "<concrete-portlet href=\"#p1\"><portlet-name>cart</portlet-name><default-locale>en</default-locale>"
                + "<language locale=\"en\"><title>Cart</title><keywords>shop</keywords></language>"
                + "<config-param><param-name>rows</param-name><param-value>5</param-value></config-param>"
                + "</concrete-portlet></concrete-portlet-app></portlet-app-def>");
        // getPortletApp returns a single object, while getConcretePortletApp returns a list.
        com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletApp app = def.getPortletApp();
        assertEquals("shop.1", app.getUid());
        com.renvolin.j2ee.xmlbinding.portlet_1_1.Portlet portlet =
            (com.renvolin.j2ee.xmlbinding.portlet_1_1.Portlet) app.getPortlet().get(0);
        assertEquals("p1", portlet.getId());
        assertEquals("cart", portlet.getPortletName().getContent());
        com.renvolin.j2ee.xmlbinding.portlet_1_1.Markup markup =
            (com.renvolin.j2ee.xmlbinding.portlet_1_1.Markup) portlet.getSupports().getMarkup().get(0);
        // The markup name and the help output are attributes, so they come back as plain Strings.
        assertEquals("html", markup.getName());
        assertEquals("fragment", markup.getHelp().getOutput());
        com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortletApp capp =
            (com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortletApp) def.getConcretePortletApp().get(0);
        assertEquals("live", ((com.renvolin.j2ee.xmlbinding.portlet_1_1.ContextParam) capp.getContextParam().get(0))
            .getParamValue().getContent());
        com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortlet cp =
            (com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortlet) capp.getConcretePortlet().get(0);
        // The href is returned as the String "#p1", with the '#' kept.
        assertEquals("#p1", cp.getHref());
        assertEquals("en", cp.getDefaultLocale().getContent());
        assertEquals("5", ((com.renvolin.j2ee.xmlbinding.portlet_1_1.ConfigParam) cp.getConfigParam().get(0))
            .getParamValue().getContent());
    }

    @Test
    public void weblogicEjbAndRdbmsDescriptors() throws Exception {
        com.renvolin.j2ee.xmlbinding.weblogic_ejb.WeblogicEjbJar wl =
            (com.renvolin.j2ee.xmlbinding.weblogic_ejb.WeblogicEjbJar) unmarshal("weblogic_ejb",
                "<weblogic-ejb-jar><weblogic-enterprise-bean><ejb-name>Cart</ejb-name>"
                + "<stateful-session-descriptor/><jndi-name>shop/CartHome</jndi-name>"
                + "<local-jndi-name>shop/CartLocalHome</local-jndi-name>"
                + "<dispatch-policy>shopQueue</dispatch-policy></weblogic-enterprise-bean></weblogic-ejb-jar>");
        com.renvolin.j2ee.xmlbinding.weblogic_ejb.WeblogicEnterpriseBean bean =
            (com.renvolin.j2ee.xmlbinding.weblogic_ejb.WeblogicEnterpriseBean) wl.getWeblogicEnterpriseBean().get(0);
        assertEquals("Cart", bean.getEjbName().getContent());
        assertEquals("shop/CartHome", bean.getJndiName().getContent());
        assertEquals("shopQueue", bean.getDispatchPolicy().getContent());
        // The stateful-session-descriptor element fills the single bean-descriptor slot, and the
        // runtime class of that object tells which descriptor element was present.
        assertTrue(bean.getBeanDescriptor() instanceof com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionDescriptor);
        // The document has no run-as element, and the getter returns null for it rather than an
        // empty object, so callers must check before calling getContent.
        assertNull(bean.getRunAs());

        com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsJar rdbms =
            (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsJar) unmarshal(
                "weblogic_rdbms20_persistence_810",
                "<weblogic-rdbms-jar><weblogic-rdbms-bean><ejb-name>Order</ejb-name>"
                + "<data-source-name>shopDS</data-source-name>"
                + "<table-map><table-name>ORDERS</table-name>"
                + "<field-map><cmp-field>id</cmp-field><dbms-column>ID</dbms-column></field-map></table-map>"
                + "</weblogic-rdbms-bean><create-default-dbms-tables>CreateOnly</create-default-dbms-tables>"
                + "<database-type>ORACLE</database-type></weblogic-rdbms-jar>");
        // database-type and create-default-dbms-tables follow the bean list and belong to the jar
        // root, not to the rdbms bean.
        assertEquals("ORACLE", rdbms.getDatabaseType().getContent());
        assertEquals("CreateOnly", rdbms.getCreateDefaultDbmsTables().getContent());
        com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsBean rb =
            (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsBean) rdbms.getWeblogicRdbmsBean().get(0);
        // The bean's table maps come back as a raw list, with each map holding its table name and
        // field maps.
        assertEquals("ORDERS", ((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.TableMap) rb.getTableMap().get(0))
            .getTableName().getContent());
    }

    @Test
    public void webServicesServletLinkKeepsItsId() throws Exception {
        // An element with both text and an id attribute binds to one object that holds the text as
        // content and the attribute under getId.
        com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServletLink link =
            (com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServletLink) unmarshal("j2ee_web_services_1_0",
                "<servlet-link id=\"link1\">OrderService</servlet-link>");
        assertEquals("link1", link.getId());
        assertEquals("OrderService", link.getContent());
        java.io.StringWriter out = new java.io.StringWriter();
        // The object just unmarshalled is passed straight to the marshaller, with no wrapper or
        // copy.
        JAXBContext.newInstance(P + "j2ee_web_services_1_0").createMarshaller().marshal(link, out);
        // contains is used because the marshaller may write more than this element, such as an XML
        // declaration; the whole output is the failure message, so a failing run shows what was
        // written.
        assertTrue(out.toString(), out.toString().contains("<servlet-link id=\"link1\">OrderService</servlet-link>"));
    }
}
