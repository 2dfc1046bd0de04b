/*
 * Builds a binding context for the application deployment descriptor types and hands out new
 * instances of them. Two static tables are filled once, when the class loads: one maps each
 * content interface to the name of its implementation class, the other maps each element name to
 * the interface it binds to. Both tables go, with this class, into grammarInfo, which every
 * constructor passes to the parent context. Objects come either from the inherited newInstance,
 * given an interface, or from the typed create methods, which construct the implementation class
 * directly. Property reads and writes are left to the parent.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3;

import com.renvolin.j2ee.xmlbinding.application_1_3.impl.AltDdImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.ApplicationImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.ConnectorImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.ContextRootImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.DescriptionImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.DisplayNameImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.EjbImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.IconImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.JAXBVersion;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.JavaImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.LargeIconImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.ModuleImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.RoleNameImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.SecurityRoleImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.SmallIconImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.WebImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.WebUriImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.GrammarInfo;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and java
 * element interface generated.
 * 
 */
public class ObjectFactory extends DefaultJAXBContextImpl
{
    /**
     * Keyed by content interface, valued by the fully qualified implementation class name as a
     * string. With capacity 23, HashMap uses a 32-slot table whose resize threshold is 24, so the
     * 16 entries put below fit without a rehash.
     */
    private static HashMap defaultImplementations = new HashMap(23, 0.75F);

    /**
     * Keyed by element name, valued by the content interface that element binds to. It covers the
     * same 16 interfaces as defaultImplementations.
     */
    private static HashMap rootTagMap = new HashMap();

    /**
     * Static initializers run in textual order, so this object is created while both maps are
     * still empty. Their entries are put by the static block below, which finishes before any
     * ObjectFactory can be constructed.
     */
    public final static GrammarInfo grammarInfo =
        new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);

    /**
     * Exposes JAXBVersion as a public constant; nothing else in this class reads it.
     */
    public final static Class version = JAXBVersion.class;

    /**
     * Every interface put here should also appear in rootTagMap and have a matching create method,
     * so adding an element type means changing all three places.
     */
    static
    {
        defaultImplementations.put(Application.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.ApplicationImpl");
        defaultImplementations.put(LargeIcon.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.LargeIconImpl");
        defaultImplementations.put(RoleName.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.RoleNameImpl");
        defaultImplementations.put(ContextRoot.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.ContextRootImpl");
        defaultImplementations.put(WebUri.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.WebUriImpl");
        defaultImplementations.put(Web.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.WebImpl");
        defaultImplementations.put(Connector.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.ConnectorImpl");
        defaultImplementations.put(Ejb.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.EjbImpl");
        defaultImplementations.put(Java.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.JavaImpl");
        defaultImplementations.put(Module.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.ModuleImpl");
        defaultImplementations.put(SmallIcon.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.SmallIconImpl");
        defaultImplementations.put(Description.class,
                "com.renvolin.j2ee.xmlbinding.application_1_3.impl.DescriptionImpl");
        defaultImplementations.put(AltDd.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.AltDdImpl");
        defaultImplementations.put(Icon.class, "com.renvolin.j2ee.xmlbinding.application_1_3.impl.IconImpl");
        defaultImplementations.put(DisplayName.class,
                "com.renvolin.j2ee.xmlbinding.application_1_3.impl.DisplayNameImpl");
        defaultImplementations.put(SecurityRole.class,
                "com.renvolin.j2ee.xmlbinding.application_1_3.impl.SecurityRoleImpl");
        // Keys use the element names exactly as written in the descriptor, hyphens included; for
        // example, display-name resolves to DisplayName.class.
        rootTagMap.put(new QName("", "web-uri"), com.renvolin.j2ee.xmlbinding.application_1_3.WebUri.class);
        rootTagMap.put(new QName("", "display-name"), DisplayName.class);
        rootTagMap.put(new QName("", "connector"), com.renvolin.j2ee.xmlbinding.application_1_3.Connector.class);
        rootTagMap.put(new QName("", "large-icon"), LargeIcon.class);
        rootTagMap.put(new QName("", "context-root"), ContextRoot.class);
        rootTagMap.put(new QName("", "web"), com.renvolin.j2ee.xmlbinding.application_1_3.Web.class);
        rootTagMap.put(new QName("", "java"), com.renvolin.j2ee.xmlbinding.application_1_3.Java.class);
        rootTagMap.put(new QName("", "ejb"), com.renvolin.j2ee.xmlbinding.application_1_3.Ejb.class);
        rootTagMap.put(new QName("", "role-name"), RoleName.class);
        rootTagMap.put(new QName("", "icon"), Icon.class);
        rootTagMap.put(new QName("", "description"), com.renvolin.j2ee.xmlbinding.application_1_3.Description.class);
        rootTagMap.put(new QName("", "alt-dd"), com.renvolin.j2ee.xmlbinding.application_1_3.AltDd.class);
        rootTagMap.put(new QName("", "security-role"), com.renvolin.j2ee.xmlbinding.application_1_3.SecurityRole.class);
        rootTagMap.put(new QName("", "small-icon"), SmallIcon.class);
        rootTagMap.put(new QName("", "module"), Module.class);
        rootTagMap.put(new QName("", "application"), com.renvolin.j2ee.xmlbinding.application_1_3.Application.class);
    }

    /**
     * Constructor.
     * 
     */
    public ObjectFactory()
    {
        // All factories share the one static grammarInfo, so the tables are built once per class
        // load and not once per instance.
        super(grammarInfo);
    }

    /**
     * Only delegates to the parent context, so the result matches the parent's newInstance for the
     * same interface.
     */
    @Override
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Delegates unchanged to the parent, which decides which property names are accepted.
     */
    @Override
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Delegates unchanged to the parent, including any PropertyException it raises.
     */
    @Override
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.Application
      */

    public Application createApplication()
        throws JAXBException
    {
        // Constructs ApplicationImpl directly instead of looking up defaultImplementations, so a
        // changed implementation class must be updated both in the map and here.
        return new ApplicationImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.LargeIcon
      */

    public LargeIcon createLargeIcon()
        throws JAXBException
    {
        // Each call returns a new, separate instance; nothing is cached or shared between calls.
        return new LargeIconImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.RoleName
      */

    public RoleName createRoleName()
        throws JAXBException
    {
        // The instance is typed as RoleName, which SecurityRole holds through its roleName
        // property.
        return new RoleNameImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.ContextRoot
      */

    public ContextRoot createContextRoot()
        throws JAXBException
    {
        // Instances come back unattached; the caller must set them on a parent object for them to
        // form part of a descriptor tree.
        return new ContextRootImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.WebUri
      */

    public WebUri createWebUri()
        throws JAXBException
    {
        return new WebUriImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.Web
      */

    public Web createWeb()
        throws JAXBException
    {
        // Web and WebUri both have entries in both tables, so each can also be obtained through
        // newInstance.
        return new WebImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.Connector
      */

    public Connector createConnector()
        throws JAXBException
    {
        return new ConnectorImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.Ejb
      */

    public Ejb createEjb()
        throws JAXBException
    {
        // Ejb is a candidate value for the connectorEjbJavaWeb property of Module, which is typed
        // as Object.
        return new EjbImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.Java
      */

    public Java createJava()
        throws JAXBException
    {
        // Java is another candidate value for the connectorEjbJavaWeb property of Module,
        // alongside Connector, Ejb and Web.
        return new JavaImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.Module
      */

    public Module createModule()
        throws JAXBException
    {
        // Module instances go into the list returned by getModule on Application, which has no
        // setter, so callers add to that list.
        return new ModuleImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.SmallIcon
      */

    public SmallIcon createSmallIcon()
        throws JAXBException
    {
        // SmallIcon and LargeIcon are held by Icon through its smallIcon and largeIcon properties.
        return new SmallIconImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.Description
      */

    public Description createDescription()
        throws JAXBException
    {
        // Description is used both by Application and by SecurityRole through their description
        // properties.
        return new DescriptionImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.AltDd
      */

    public AltDd createAltDd()
        throws JAXBException
    {
        // AltDd is held by Module through its altDd property.
        return new AltDdImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.Icon
      */

    public Icon createIcon()
        throws JAXBException
    {
        return new IconImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.DisplayName
      */

    public DisplayName createDisplayName()
        throws JAXBException
    {
        return new DisplayNameImpl();
    }

    /**
     * Factory method for interface com.renvolin.j2ee.xmlbinding.application_1_3.SecurityRole
      */

    public SecurityRole createSecurityRole()
        throws JAXBException
    {
        // SecurityRole instances go into the list returned by getSecurityRole on Application,
        // which has no setter.
        return new SecurityRoleImpl();
    }

}
