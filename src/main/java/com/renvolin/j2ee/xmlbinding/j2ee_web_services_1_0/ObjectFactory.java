/*
 * Builds the binding context and the content objects for the web-services descriptor types in this
 * package. Two static maps are filled once, when the class is loaded. The defaultImplementations
 * map pairs each content interface with the name of its implementation class. The rootTagMap map
 * pairs each unqualified element name with the interface it binds to. Both maps go to one shared
 * grammarInfo, which every constructor passes to the superclass context. The create methods skip
 * the maps and build implementation classes directly, while newInstance and the property methods
 * leave everything to the superclass.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.DescriptionImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.DisplayNameImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.EjbLinkImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.HandlerClassImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.HandlerImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.HandlerNameImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.InitParamImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.JaxrpcMappingFileImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.LargeIconImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.LocalpartImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.NamespaceURIImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.ParamNameImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.ParamValueImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.PortComponentImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.PortComponentNameImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.ServiceEndpointInterfaceImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.ServiceImplBeanImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.ServletLinkImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SmallIconImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SoapHeaderImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SoapRoleImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WebserviceDescriptionImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WebserviceDescriptionNameImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WebservicesImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WsdlFileImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WsdlPortImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Serves as both the context and the factory. Because it extends the runtime context class, an
 * instance can be used wherever that context type is expected, and the create methods add typed
 * construction on top of it.
 */
public class ObjectFactory
    extends com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.DefaultJAXBContextImpl
{

    /**
     * Maps each content interface Class to the fully qualified name of its implementation, stored
     * as a String and not a Class; 26 pairs are added below. HashMap rounds the initial capacity
     * of 36 up to a table of 64 buckets, whose resize threshold at load factor 0.75 is 48, so
     * filling the map never triggers a resize.
     */
    private static HashMap defaultImplementations = new HashMap(36, 0.75F);
    /**
     * Maps the QName of each element name to its content interface. Every key uses the empty
     * namespace URI, and QName equality compares both namespace and local part, so an element that
     * carries any namespace matches none of these keys. At default capacity, the 26 entries make
     * the map grow from 16 to 32 to 64 buckets while the static block runs.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * One grammar object shared by every instance of this class. Static fields are initialised in
     * textual order, so this constructor receives both maps while they are still empty, and the
     * static block below fills those same map objects only afterwards. The call is handed the map
     * objects as they are at this point, so reassigning either field later would not change what
     * grammarInfo was given.
     */
    public final static com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.GrammarInfo grammarInfo = new com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ObjectFactory.class);
    /**
     * Public constant that holds the Class object of JAXBVersion from the impl package, fixed when
     * ObjectFactory is loaded.
     */
    public final static Class version = com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.JAXBVersion.class;

    static {
        // Each put keys on the interface Class and stores the name of the implementation class.
        // Nothing links this map, rootTagMap and the create methods below, so a new content type
        // needs an entry in each by hand. If the same interface were put twice, HashMap would keep
        // only the last name, with no error.
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ParamValue.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.ParamValueImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.HandlerName.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.HandlerNameImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WebserviceDescription.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WebserviceDescriptionImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Localpart.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.LocalpartImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WsdlFile.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WsdlFileImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServiceImplBean.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.ServiceImplBeanImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.SoapRole.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SoapRoleImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ParamName.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.ParamNameImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.PortComponent.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.PortComponentImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.LargeIcon.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.LargeIconImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Webservices.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WebservicesImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.HandlerClass.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.HandlerClassImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Handler.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.HandlerImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.JaxrpcMappingFile.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.JaxrpcMappingFileImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.EjbLink.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.EjbLinkImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServletLink.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.ServletLinkImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.SmallIcon.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SmallIconImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WebserviceDescriptionName.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WebserviceDescriptionNameImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WsdlPort.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WsdlPortImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.NamespaceURI.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.NamespaceURIImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.DisplayName.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.DisplayNameImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.SoapHeader.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SoapHeaderImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServiceEndpointInterface.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.ServiceEndpointInterfaceImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.PortComponentName.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.PortComponentNameImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Description.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.DescriptionImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.InitParam.class, "com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.InitParamImpl");
        // Keys are built from an empty namespace URI and the element's local name. For example, an
        // unqualified webservices element looks up QName("", "webservices") and resolves to
        // Webservices. Each value is an interface, never an implementation class.
        rootTagMap.put(new QName("", "handler-name"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.HandlerName.class);
        rootTagMap.put(new QName("", "servlet-link"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServletLink.class);
        rootTagMap.put(new QName("", "display-name"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.DisplayName.class);
        rootTagMap.put(new QName("", "init-param"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.InitParam.class);
        rootTagMap.put(new QName("", "ejb-link"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.EjbLink.class);
        rootTagMap.put(new QName("", "webservice-description-name"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WebserviceDescriptionName.class);
        rootTagMap.put(new QName("", "soap-role"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.SoapRole.class);
        rootTagMap.put(new QName("", "handler-class"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.HandlerClass.class);
        rootTagMap.put(new QName("", "service-endpoint-interface"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServiceEndpointInterface.class);
        rootTagMap.put(new QName("", "webservices"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Webservices.class);
        rootTagMap.put(new QName("", "param-value"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ParamValue.class);
        rootTagMap.put(new QName("", "port-component"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.PortComponent.class);
        rootTagMap.put(new QName("", "handler"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Handler.class);
        rootTagMap.put(new QName("", "param-name"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ParamName.class);
        rootTagMap.put(new QName("", "soap-header"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.SoapHeader.class);
        rootTagMap.put(new QName("", "service-impl-bean"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServiceImplBean.class);
        rootTagMap.put(new QName("", "wsdl-file"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WsdlFile.class);
        rootTagMap.put(new QName("", "port-component-name"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.PortComponentName.class);
        rootTagMap.put(new QName("", "jaxrpc-mapping-file"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.JaxrpcMappingFile.class);
        rootTagMap.put(new QName("", "large-icon"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.LargeIcon.class);
        rootTagMap.put(new QName("", "webservice-description"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WebserviceDescription.class);
        rootTagMap.put(new QName("", "wsdl-port"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WsdlPort.class);
        rootTagMap.put(new QName("", "description"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Description.class);
        // This local name is camel case, unlike the hyphenated names around it. Matching is exact
        // and case-sensitive, so a namespaceuri or namespace-uri element would not resolve.
        rootTagMap.put(new QName("", "namespaceURI"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.NamespaceURI.class);
        rootTagMap.put(new QName("", "small-icon"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.SmallIcon.class);
        rootTagMap.put(new QName("", "localpart"), com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Localpart.class);
    }

    /**
     * Passes the shared static grammarInfo to the superclass, so every ObjectFactory instance
     * works from the same two maps. Creating an instance initialises the class first, which runs
     * the static block, so the maps are always filled before this constructor body runs.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Returns whatever the superclass produces for the given interface and lets its JAXBException
     * propagate. The override adds no checks of its own, so an unknown or null argument behaves
     * exactly as the superclass decides.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Reads a context property only through the superclass, which decides which names are
     * supported and when a PropertyException is thrown.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Stores a context property through the superclass, with no checking of name or value here.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Each create method below returns a new, separate object on every call and keeps no reference
     * to it. It calls the implementation constructor directly instead of looking the class up in
     * defaultImplementations, so renaming an implementation needs changes in both places.
     */
    public ParamValue createParamValue()
        throws JAXBException
    {
        return new ParamValueImpl();
    }

    public HandlerName createHandlerName()
        throws JAXBException
    {
        return new HandlerNameImpl();
    }

    public WebserviceDescription createWebserviceDescription()
        throws JAXBException
    {
        return new WebserviceDescriptionImpl();
    }

    public Localpart createLocalpart()
        throws JAXBException
    {
        return new LocalpartImpl();
    }

    public WsdlFile createWsdlFile()
        throws JAXBException
    {
        return new WsdlFileImpl();
    }

    public ServiceImplBean createServiceImplBean()
        throws JAXBException
    {
        return new ServiceImplBeanImpl();
    }

    public SoapRole createSoapRole()
        throws JAXBException
    {
        return new SoapRoleImpl();
    }

    public ParamName createParamName()
        throws JAXBException
    {
        return new ParamNameImpl();
    }

    /**
     * Handlers are attached to the returned object through its getHandler list, since
     * PortComponent has no handler setter.
     */
    public PortComponent createPortComponent()
        throws JAXBException
    {
        return new PortComponentImpl();
    }

    public LargeIcon createLargeIcon()
        throws JAXBException
    {
        return new LargeIconImpl();
    }

    /**
     * Returns the object for the webservices element. Descriptions are added afterwards through
     * the List returned by getWebserviceDescription, since Webservices has no setter for them.
     */
    public Webservices createWebservices()
        throws JAXBException
    {
        return new WebservicesImpl();
    }

    public HandlerClass createHandlerClass()
        throws JAXBException
    {
        return new HandlerClassImpl();
    }

    public Handler createHandler()
        throws JAXBException
    {
        return new HandlerImpl();
    }

    public JaxrpcMappingFile createJaxrpcMappingFile()
        throws JAXBException
    {
        return new JaxrpcMappingFileImpl();
    }

    public EjbLink createEjbLink()
        throws JAXBException
    {
        return new EjbLinkImpl();
    }

    public ServletLink createServletLink()
        throws JAXBException
    {
        return new ServletLinkImpl();
    }

    public SmallIcon createSmallIcon()
        throws JAXBException
    {
        return new SmallIconImpl();
    }

    public WebserviceDescriptionName createWebserviceDescriptionName()
        throws JAXBException
    {
        return new WebserviceDescriptionNameImpl();
    }

    public WsdlPort createWsdlPort()
        throws JAXBException
    {
        return new WsdlPortImpl();
    }

    public NamespaceURI createNamespaceURI()
        throws JAXBException
    {
        return new NamespaceURIImpl();
    }

    public DisplayName createDisplayName()
        throws JAXBException
    {
        return new DisplayNameImpl();
    }

    public SoapHeader createSoapHeader()
        throws JAXBException
    {
        return new SoapHeaderImpl();
    }

    public ServiceEndpointInterface createServiceEndpointInterface()
        throws JAXBException
    {
        return new ServiceEndpointInterfaceImpl();
    }

    public PortComponentName createPortComponentName()
        throws JAXBException
    {
        return new PortComponentNameImpl();
    }

    public Description createDescription()
        throws JAXBException
    {
        return new DescriptionImpl();
    }

    /**
     * InitParam has an entry in both maps and a create method, like every other type here, so each
     * of the three groups holds 26 items. Checking that these counts still match is a quick test
     * after any edit.
     */
    public InitParam createInitParam()
        throws JAXBException
    {
        return new InitParamImpl();
    }

}
