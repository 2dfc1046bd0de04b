/*
 * Acts as the JAXB context and object factory for the struts-config 1.1 binding. It extends
 * DefaultJAXBContextImpl and hands it one shared GrammarInfo built from two static maps.
 * defaultImplementations maps each bound interface to the name of its implementation class, and
 * rootTagMap maps each unqualified XML element name to the interface that element binds to. Both
 * maps are filled by the static block at the end of the class, which the JVM runs after the field
 * initializers and before any constructor can execute. The create methods construct the
 * implementation classes directly, while newInstance, getProperty and setProperty defer wholly to
 * the superclass.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.JAXBVersion;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.GrammarInfo;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Maps each interface to its implementation class name; HashMap rounds the capacity of 29 up
     * to 32 buckets, which with load factor 0.75 gives a resize threshold of 24, so the 21 entries
     * put below fit without rehashing.
     */
    private static HashMap defaultImplementations = new HashMap(29, (float) 0.75);
    /**
     * Maps each element name to its interface, keyed by QName; it starts at the default capacity,
     * so the 21 entries below cause one internal resize, which does not change lookups.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Built while both maps are still empty, because static initializers run in textual order and
     * the static block comes last; the maps are complete before any constructor runs, since class
     * initialization finishes first, and every instance shares this one object.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
    /**
     * Public constant holding the JAXBVersion class, reachable as ObjectFactory.version.
     */
    public final static Class version = JAXBVersion.class;

    public ObjectFactory() {
        // Passes the shared static grammarInfo, so every ObjectFactory instance describes the same
        // bound types and root elements.
        super(grammarInfo);
    }

    /**
     * Delegates unchanged to the superclass; the result, and any JAXBException for an interface it
     * cannot handle, come from there.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Pure pass-through to the inherited property lookup.
     */
    public Object getProperty(String name)
        throws PropertyException {
        return super.getProperty(name);
    }

    /**
     * Also delegated unchanged; no property is intercepted or checked here.
     */
    public void setProperty(String name, Object value)
        throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Create an instance of StrutsConfig
     * 
     */
    public StrutsConfig createStrutsConfig()
        throws JAXBException {
        // Constructs the implementation class directly instead of looking it up in
        // defaultImplementations, so editing a mapping in the static block does not change what
        // these create methods return; each call yields a new object.
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.StrutsConfigImpl();
    }

    /**
     * Create an instance of PlugIn
     * 
     */
    public PlugIn createPlugIn()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.PlugInImpl();
    }

    /**
     * Create an instance of Controller
     * 
     */
    public Controller createController()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ControllerImpl();
    }

    /**
     * Create an instance of GlobalForwards
     * 
     */
    public GlobalForwards createGlobalForwards()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.GlobalForwardsImpl();
    }

    /**
     * Create an instance of Description
     * 
     */
    public Description createDescription()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DescriptionImpl();
    }

    /**
     * Create an instance of LargeIcon
     * 
     */
    public LargeIcon createLargeIcon()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.LargeIconImpl();
    }

    /**
     * Create an instance of GlobalExceptions
     * 
     */
    public GlobalExceptions createGlobalExceptions()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.GlobalExceptionsImpl();
    }

    /**
     * Create an instance of Action
     * 
     */
    public Action createAction()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ActionImpl();
    }

    /**
     * Create an instance of FormBeans
     * 
     */
    public FormBeans createFormBeans()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.FormBeansImpl();
    }

    /**
     * Create an instance of ActionMappings
     * 
     */
    public ActionMappings createActionMappings()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ActionMappingsImpl();
    }

    /**
     * Create an instance of DataSources
     * 
     */
    public DataSources createDataSources()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DataSourcesImpl();
    }

    /**
     * Create an instance of FormBean
     * 
     */
    public FormBean createFormBean()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.FormBeanImpl();
    }

    /**
     * Create an instance of FormProperty
     * 
     */
    public FormProperty createFormProperty()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.FormPropertyImpl();
    }

    /**
     * Create an instance of DisplayName
     * 
     */
    public DisplayName createDisplayName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DisplayNameImpl();
    }

    /**
     * Create an instance of SmallIcon
     * 
     */
    public SmallIcon createSmallIcon()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SmallIconImpl();
    }

    /**
     * Create an instance of Icon
     * 
     */
    public Icon createIcon()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.IconImpl();
    }

    /**
     * Create an instance of Forward
     * 
     */
    public Forward createForward()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ForwardImpl();
    }

    /**
     * Create an instance of MessageResources
     * 
     */
    public MessageResources createMessageResources()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.MessageResourcesImpl();
    }

    /**
     * Create an instance of SetProperty
     * 
     */
    public SetProperty createSetProperty()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl();
    }

    /**
     * Create an instance of DataSource
     * 
     */
    public DataSource createDataSource()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DataSourceImpl();
    }

    /**
     * Create an instance of Exception
     * 
     */
    public Exception createException()
        throws JAXBException {
        // Exception here is this package's bound interface, not java.lang.Exception, because a
        // type in the same package shadows the implicitly imported java.lang type; the same holds
        // for Exception.class in the static block.
        return new com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ExceptionImpl();
    }

    static {
        // Keys are interface Class objects and values are fully qualified implementation class
        // names held as strings, so the implementation classes are named here without being
        // referenced as types.
        defaultImplementations.put(StrutsConfig.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.StrutsConfigImpl");
        defaultImplementations.put(PlugIn.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.PlugInImpl");
        defaultImplementations.put(Controller.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ControllerImpl");
        defaultImplementations.put(GlobalForwards.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.GlobalForwardsImpl");
        defaultImplementations.put(Description.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DescriptionImpl");
        defaultImplementations.put(LargeIcon.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.LargeIconImpl");
        defaultImplementations.put(GlobalExceptions.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.GlobalExceptionsImpl");
        defaultImplementations.put(Action.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ActionImpl");
        defaultImplementations.put(FormBeans.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.FormBeansImpl");
        defaultImplementations.put(ActionMappings.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ActionMappingsImpl");
        defaultImplementations.put(DataSources.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DataSourcesImpl");
        defaultImplementations.put(FormBean.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.FormBeanImpl");
        defaultImplementations.put(FormProperty.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.FormPropertyImpl");
        defaultImplementations.put(DisplayName.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DisplayNameImpl");
        defaultImplementations.put(SmallIcon.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SmallIconImpl");
        defaultImplementations.put(Icon.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.IconImpl");
        defaultImplementations.put(Forward.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ForwardImpl");
        defaultImplementations.put(MessageResources.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.MessageResourcesImpl");
        defaultImplementations.put(SetProperty.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl");
        defaultImplementations.put(DataSource.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DataSourceImpl");
        defaultImplementations.put(Exception.class, "com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ExceptionImpl");
        // Each key is a QName with an empty namespace URI and the element's local name, and QName
        // equality compares both parts, so an element such as action matches only when it is
        // unqualified; each of the 21 names maps to an interface whose create method appears
        // above.
        rootTagMap.put(new QName("", "action"), Action.class);
        rootTagMap.put(new QName("", "action-mappings"), ActionMappings.class);
        rootTagMap.put(new QName("", "form-beans"), FormBeans.class);
        rootTagMap.put(new QName("", "form-bean"), FormBean.class);
        rootTagMap.put(new QName("", "display-name"), DisplayName.class);
        rootTagMap.put(new QName("", "global-forwards"), GlobalForwards.class);
        rootTagMap.put(new QName("", "controller"), Controller.class);
        rootTagMap.put(new QName("", "large-icon"), LargeIcon.class);
        rootTagMap.put(new QName("", "plug-in"), PlugIn.class);
        rootTagMap.put(new QName("", "set-property"), SetProperty.class);
        rootTagMap.put(new QName("", "data-sources"), DataSources.class);
        rootTagMap.put(new QName("", "forward"), Forward.class);
        // Maps to this package's Exception interface, the same one createException returns.
        rootTagMap.put(new QName("", "exception"), Exception.class);
        rootTagMap.put(new QName("", "data-source"), DataSource.class);
        rootTagMap.put(new QName("", "global-exceptions"), GlobalExceptions.class);
        rootTagMap.put(new QName("", "form-property"), FormProperty.class);
        // This entry ties the struts-config element to StrutsConfig, whose implementation
        // createStrutsConfig builds.
        rootTagMap.put(new QName("", "struts-config"), StrutsConfig.class);
        rootTagMap.put(new QName("", "icon"), Icon.class);
        rootTagMap.put(new QName("", "description"), Description.class);
        rootTagMap.put(new QName("", "message-resources"), MessageResources.class);
        rootTagMap.put(new QName("", "small-icon"), SmallIcon.class);
    }

}
