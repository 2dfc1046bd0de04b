/*
 * Links the portlet XML tags to their content interfaces and implementation classes, and builds
 * instances of those classes. Two static maps, one from tag name to interface and one from
 * interface to implementation class name, are filled once when the class loads. They are wrapped
 * in the shared grammarInfo, which every constructor hands to the superclass. newInstance,
 * getProperty and setProperty forward to that superclass unchanged, while each createX method
 * builds its implementation with new and never consults the maps. A new content type therefore
 * needs an entry in both maps and its own create method, all naming the same implementation class.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.GrammarInfo;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.GrammarInfoImpl;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

/**
 * This class contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in this package.
 * 
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Maps each interface Class to the fully qualified name of its implementation, stored as a
     * String, so the compiler does not check that the class exists. A capacity of 45 at load
     * factor 0.75 allows 45 × 0.75 = 33.75 entries before a rehash, and the static block puts
     * exactly 33, so filling it never resizes. Because the HashMap is raw, nothing stops a key or
     * value of the wrong type.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap(45, 0.75F);
    /**
     * Maps an element QName to the content interface for that tag. It uses the default constructor
     * (capacity 16, load factor 0.75), so its 33 puts grow the table twice: once past 12 entries
     * to 32 buckets, then past 24 entries to 64.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * Static initializers run in textual order, so both maps reach GrammarInfoImpl here while
     * still empty, and the static block below fills them afterward. Anything read from them during
     * GrammarInfoImpl's own construction therefore sees no entries. Because the field is public,
     * static and final, this one object serves every ObjectFactory.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations,ObjectFactory.class);



    /**
     * This is a class literal, so this class compiles only alongside impl.JAXBVersion; the field
     * is set once, at class load.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.JAXBVersion.class);

    static {
        // These entries are in place before any constructor runs, because class initialization
        // completes first. Each value must name the same class that the matching createX method
        // builds with new; if one changes, the other must follow.
        defaultImplementations.put(Title.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.TitleImpl");
        defaultImplementations.put(ConfigParam.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ConfigParamImpl");
        defaultImplementations.put(Keywords.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.KeywordsImpl");
        defaultImplementations.put(TitleShort.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.TitleShortImpl");
        defaultImplementations.put(PortletAppDef.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletAppDefImpl");
        defaultImplementations.put(Language.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.LanguageImpl");
        defaultImplementations.put(PortletAppName.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletAppNameImpl");
        defaultImplementations.put(ConcretePortlet.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ConcretePortletImpl");
        defaultImplementations.put(Description.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.DescriptionImpl");
        defaultImplementations.put(Closed.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ClosedImpl");
        defaultImplementations.put(Expires.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ExpiresImpl");
        defaultImplementations.put(DefaultLocale.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.DefaultLocaleImpl");
        defaultImplementations.put(Allows.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.AllowsImpl");
        defaultImplementations.put(ConcretePortletApp.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ConcretePortletAppImpl");
        defaultImplementations.put(Detached.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.DetachedImpl");
        defaultImplementations.put(ContextParam.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ContextParamImpl");
        defaultImplementations.put(Edit.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.EditImpl");
        defaultImplementations.put(Cache.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.CacheImpl");
        defaultImplementations.put(Markup.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MarkupImpl");
        defaultImplementations.put(PortletApp.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletAppImpl");
        defaultImplementations.put(Shared.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.SharedImpl");
        defaultImplementations.put(Portlet.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletImpl");
        defaultImplementations.put(Minimized.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MinimizedImpl");
        defaultImplementations.put(Configure.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ConfigureImpl");
        defaultImplementations.put(ParamName.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ParamNameImpl");
        defaultImplementations.put(View.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ViewImpl");
        defaultImplementations.put(Supports.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.SupportsImpl");
        defaultImplementations.put(ParamValue.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ParamValueImpl");
        defaultImplementations.put(Moving.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MovingImpl");
        defaultImplementations.put(Resizing.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ResizingImpl");
        defaultImplementations.put(Maximized.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MaximizedImpl");
        defaultImplementations.put(Help.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.HelpImpl");
        defaultImplementations.put(PortletName.class, "com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletNameImpl");
        // Every tag is registered with the same empty namespace argument plus its local name, so a
        // lookup finds it only with an equal QName. The 33 tags name exactly the 33 interfaces
        // keyed above, so following both maps takes portlet-app to PortletApp and then to the
        // PortletAppImpl name. A repeated tag would silently replace the earlier entry, because
        // HashMap.put overwrites.
        rootTagMap.put(new QName("", "portlet-app-name"),PortletAppName.class);
        rootTagMap.put(new QName("", "concrete-portlet"),ConcretePortlet.class);
        rootTagMap.put(new QName("", "title"),Title.class);
        rootTagMap.put(new QName("", "portlet-app"),PortletApp.class);
        rootTagMap.put(new QName("", "portlet-app-def"),PortletAppDef.class);
        rootTagMap.put(new QName("", "edit"),Edit.class);
        rootTagMap.put(new QName("", "help"),Help.class);
        rootTagMap.put(new QName("", "markup"),Markup.class);
        rootTagMap.put(new QName("", "detached"),Detached.class);
        rootTagMap.put(new QName("", "cache"),Cache.class);
        rootTagMap.put(new QName("", "concrete-portlet-app"),ConcretePortletApp.class);
        rootTagMap.put(new QName("", "moving"),Moving.class);
        rootTagMap.put(new QName("", "view"),View.class);
        rootTagMap.put(new QName("", "param-value"),ParamValue.class);
        rootTagMap.put(new QName("", "param-name"),ParamName.class);
        rootTagMap.put(new QName("", "config-param"),ConfigParam.class);
        rootTagMap.put(new QName("", "keywords"),Keywords.class);
        rootTagMap.put(new QName("", "portlet-name"),PortletName.class);
        rootTagMap.put(new QName("", "minimized"),Minimized.class);
        rootTagMap.put(new QName("", "supports"),Supports.class);
        rootTagMap.put(new QName("", "language"),Language.class);
        rootTagMap.put(new QName("", "default-locale"),DefaultLocale.class);
        rootTagMap.put(new QName("", "configure"),Configure.class);
        rootTagMap.put(new QName("", "resizing"),Resizing.class);
        rootTagMap.put(new QName("", "portlet"),Portlet.class);
        rootTagMap.put(new QName("", "description"),Description.class);
        rootTagMap.put(new QName("", "shared"),Shared.class);
        rootTagMap.put(new QName("", "closed"),Closed.class);
        rootTagMap.put(new QName("", "context-param"),ContextParam.class);
        rootTagMap.put(new QName("", "expires"),Expires.class);
        rootTagMap.put(new QName("", "allows"),Allows.class);
        rootTagMap.put(new QName("", "maximized"),Maximized.class);
        rootTagMap.put(new QName("", "title-short"),TitleShort.class);
    }

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renvolin.j2ee.xmlbinding.portlet_1_1
     * 
     */
    public ObjectFactory() {
        // Passes the single static grammarInfo, so every instance shares the same two maps, which
        // are already filled by the time any constructor runs.
        super(grammarInfo);
    }

    /**
     * Overrides only to forward, so which interfaces are accepted, and what happens for an unknown
     * one, is decided entirely by DefaultJAXBContextImpl.
     */
    public java.lang.Object newInstance(java.lang.Class javaContentInterface)
        throws javax.xml.bind.JAXBException {
        return super.newInstance(javaContentInterface);
    }

    public java.lang.Object getProperty(java.lang.String name)
        throws javax.xml.bind.PropertyException {
        // Forwards unchanged, so which property names are recognized is decided by the superclass.
        return super.getProperty(name);
    }

    public void setProperty(java.lang.String name, java.lang.Object value)
        throws javax.xml.bind.PropertyException {
        // Forwards unchanged, so any check of the name or value happens in the superclass.
        super.setProperty(name, value);
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Title
     * 
     * @throws JAXBException if an error was encountered creating the Title
     */
    public Title createTitle()
        throws javax.xml.bind.JAXBException
    {
        // Builds TitleImpl directly rather than through defaultImplementations; every call returns
        // a fresh object and nothing is cached.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.TitleImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.ConfigParam
     * 
     * @throws JAXBException if an error was encountered creating the ConfigParam
     */
    public ConfigParam createConfigParam()
        throws javax.xml.bind.JAXBException
    {
        // Matches the config-param tag; each call returns a separate ConfigParamImpl, so placing
        // one object under two parents makes them share it.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ConfigParamImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Keywords
     * 
     * @throws JAXBException if an error was encountered creating the Keywords
     */
    public Keywords createKeywords()
        throws javax.xml.bind.JAXBException
    {
        // Matches the keywords tag; like every factory method here, it uses new and bypasses the
        // class-name map.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.KeywordsImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.TitleShort
     * 
     * @throws JAXBException if an error was encountered creating the TitleShort
     */
    public TitleShort createTitleShort()
        throws javax.xml.bind.JAXBException
    {
        // Matches the title-short tag; the result's text is set through its String content
        // property.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.TitleShortImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppDef
     * 
     * @throws JAXBException if an error was encountered creating the PortletAppDef
     */
    public PortletAppDef createPortletAppDef()
        throws javax.xml.bind.JAXBException
    {
        // Takes one PortletApp through setPortletApp; its other children sit in the raw List from
        // getConcretePortletApp.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletAppDefImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Language
     * 
     * @throws JAXBException if an error was encountered creating the Language
     */
    public Language createLanguage()
        throws javax.xml.bind.JAXBException
    {
        // Matches the language tag; builds LanguageImpl directly, with no arguments.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.LanguageImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppName
     * 
     * @throws JAXBException if an error was encountered creating the PortletAppName
     */
    public PortletAppName createPortletAppName()
        throws javax.xml.bind.JAXBException
    {
        // Attached to a PortletApp with setPortletAppName; it holds its text as content.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletAppNameImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortlet
     * 
     * @throws JAXBException if an error was encountered creating the ConcretePortlet
     */
    public ConcretePortlet createConcretePortlet()
        throws javax.xml.bind.JAXBException
    {
        // Matches the concrete-portlet tag; this class must match the ConcretePortlet entry in
        // defaultImplementations.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ConcretePortletImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Description
     * 
     * @throws JAXBException if an error was encountered creating the Description
     */
    public Description createDescription()
        throws javax.xml.bind.JAXBException
    {
        // Matches the description tag; returns a new DescriptionImpl on every call.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.DescriptionImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Closed
     * 
     * @throws JAXBException if an error was encountered creating the Closed
     */
    public Closed createClosed()
        throws javax.xml.bind.JAXBException
    {
        // Matches the closed tag; builds ClosedImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ClosedImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Expires
     * 
     * @throws JAXBException if an error was encountered creating the Expires
     */
    public Expires createExpires()
        throws javax.xml.bind.JAXBException
    {
        // Matches the expires tag; builds ExpiresImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ExpiresImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.DefaultLocale
     * 
     * @throws JAXBException if an error was encountered creating the DefaultLocale
     */
    public DefaultLocale createDefaultLocale()
        throws javax.xml.bind.JAXBException
    {
        // Matches the default-locale tag; builds DefaultLocaleImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.DefaultLocaleImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Allows
     * 
     * @throws JAXBException if an error was encountered creating the Allows
     */
    public Allows createAllows()
        throws javax.xml.bind.JAXBException
    {
        // Attached to a Portlet with setAllows; a Portlet holds a single Allows reference.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.AllowsImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortletApp
     * 
     * @throws JAXBException if an error was encountered creating the ConcretePortletApp
     */
    public ConcretePortletApp createConcretePortletApp()
        throws javax.xml.bind.JAXBException
    {
        // Matches the concrete-portlet-app tag, the same name PortletAppDef uses for its list
        // getter.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ConcretePortletAppImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Detached
     * 
     * @throws JAXBException if an error was encountered creating the Detached
     */
    public Detached createDetached()
        throws javax.xml.bind.JAXBException
    {
        // Matches the detached tag; builds DetachedImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.DetachedImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.ContextParam
     * 
     * @throws JAXBException if an error was encountered creating the ContextParam
     */
    public ContextParam createContextParam()
        throws javax.xml.bind.JAXBException
    {
        // Matches the context-param tag; builds ContextParamImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ContextParamImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Edit
     * 
     * @throws JAXBException if an error was encountered creating the Edit
     */
    public Edit createEdit()
        throws javax.xml.bind.JAXBException
    {
        // Matches the edit tag; builds EditImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.EditImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Cache
     * 
     * @throws JAXBException if an error was encountered creating the Cache
     */
    public Cache createCache()
        throws javax.xml.bind.JAXBException
    {
        // Attached to a Portlet with setCache.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.CacheImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Markup
     * 
     * @throws JAXBException if an error was encountered creating the Markup
     */
    public Markup createMarkup()
        throws javax.xml.bind.JAXBException
    {
        // Matches the markup tag, the same name Supports uses for its only getter, which returns a
        // raw List.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MarkupImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletApp
     * 
     * @throws JAXBException if an error was encountered creating the PortletApp
     */
    public PortletApp createPortletApp()
        throws javax.xml.bind.JAXBException
    {
        // Passed to PortletAppDef.setPortletApp; its portlets are reached through the raw List
        // from getPortlet.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletAppImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Shared
     * 
     * @throws JAXBException if an error was encountered creating the Shared
     */
    public Shared createShared()
        throws javax.xml.bind.JAXBException
    {
        // Matches the shared tag; its text is held as a String content property.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.SharedImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Portlet
     * 
     * @throws JAXBException if an error was encountered creating the Portlet
     */
    public Portlet createPortlet()
        throws javax.xml.bind.JAXBException
    {
        // Matches the portlet tag; nested Allows, Cache, Supports and PortletName objects are
        // attached through its setters.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Minimized
     * 
     * @throws JAXBException if an error was encountered creating the Minimized
     */
    public Minimized createMinimized()
        throws javax.xml.bind.JAXBException
    {
        // Matches the minimized tag; builds MinimizedImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MinimizedImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Configure
     * 
     * @throws JAXBException if an error was encountered creating the Configure
     */
    public Configure createConfigure()
        throws javax.xml.bind.JAXBException
    {
        // Matches the configure tag; builds ConfigureImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ConfigureImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.ParamName
     * 
     * @throws JAXBException if an error was encountered creating the ParamName
     */
    public ParamName createParamName()
        throws javax.xml.bind.JAXBException
    {
        // Matches the param-name tag; its text goes in through setContent.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ParamNameImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.View
     * 
     * @throws JAXBException if an error was encountered creating the View
     */
    public View createView()
        throws javax.xml.bind.JAXBException
    {
        // Its text is stored through setOutput, not setContent as in most types here.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ViewImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Supports
     * 
     * @throws JAXBException if an error was encountered creating the Supports
     */
    public Supports createSupports()
        throws javax.xml.bind.JAXBException
    {
        // Attached to a Portlet with setSupports; it exposes only a raw List getter.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.SupportsImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.ParamValue
     * 
     * @throws JAXBException if an error was encountered creating the ParamValue
     */
    public ParamValue createParamValue()
        throws javax.xml.bind.JAXBException
    {
        // Matches the param-value tag; its text goes in through setContent.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ParamValueImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Moving
     * 
     * @throws JAXBException if an error was encountered creating the Moving
     */
    public Moving createMoving()
        throws javax.xml.bind.JAXBException
    {
        // Matches the moving tag; builds MovingImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MovingImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Resizing
     * 
     * @throws JAXBException if an error was encountered creating the Resizing
     */
    public Resizing createResizing()
        throws javax.xml.bind.JAXBException
    {
        // Resizing declares no methods, so the result offers nothing through that type beyond
        // being held or placed.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ResizingImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Maximized
     * 
     * @throws JAXBException if an error was encountered creating the Maximized
     */
    public Maximized createMaximized()
        throws javax.xml.bind.JAXBException
    {
        // Matches the maximized tag; builds MaximizedImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MaximizedImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.Help
     * 
     * @throws JAXBException if an error was encountered creating the Help
     */
    public Help createHelp()
        throws javax.xml.bind.JAXBException
    {
        // Matches the help tag; builds HelpImpl directly.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.HelpImpl();
    }

    /**
     * Factory method to create new Java content objects for the Java interface com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletName
     * 
     * @throws JAXBException if an error was encountered creating the PortletName
     */
    public PortletName createPortletName()
        throws javax.xml.bind.JAXBException
    {
        // Passed to Portlet.setPortletName; matches the portlet-name tag.
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletNameImpl();
    }

}
