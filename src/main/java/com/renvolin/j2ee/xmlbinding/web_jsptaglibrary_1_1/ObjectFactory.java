/*
 * Sets up the JAXB context for the tag library binding. Two static tables link each of the
 * fourteen content interfaces to its implementation class name, and each accepted element name to
 * its interface. Both tables feed one shared GrammarInfoImpl, which every instance passes to
 * DefaultJAXBContextImpl. The newInstance and property methods only delegate to that superclass,
 * while each create method builds its implementation class directly with new.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * Binder used implementing the JAXBContext interface.
 *
 */
public class ObjectFactory
    extends com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.DefaultJAXBContextImpl
{

    /**
     * Keys are content interface classes and values are implementation class names held as
     * strings, so the compiler never checks them against the classes the create methods
     * instantiate. The 14 entries stay under the resize point: 20 × 0.75 gives 15, and HashMap
     * rounds the capacity up to 32 with a threshold of 24 in any case.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap(20, ((float) 0.75));
    /**
     * Maps a QName of namespace URI plus local element name to that element's interface. QName
     * equality compares both parts, so an element with the same local name in another namespace
     * finds no entry here.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * Static initialisers run in textual order, so rootTagMap and defaultImplementations are still
     * empty when passed here. The static block below fills those same map objects afterwards,
     * which is why entries must be added to them in place rather than the maps being replaced.
     */
    public final static com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.GrammarInfo grammarInfo = new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
    /**
     * Public constant referring to the JAXBVersion class in the impl package; nothing in this
     * class reads it.
     */
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.JAXBVersion.class);

    static {
        // One entry per content interface. A new interface needs a line here, an element name
        // entry in rootTagMap below, and a matching create method, or the tables and factory
        // methods will disagree.
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Rtexprvalue.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.RtexprvalueImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tag.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TagImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Shortname.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.ShortnameImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Uri.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.UriImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Teiclass.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TeiclassImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.InfoImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Jspversion.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.JspversionImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Taglib.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TaglibImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tlibversion.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TlibversionImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.BodycontentImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Required.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.RequiredImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.NameImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Attribute.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.AttributeImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tagclass.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TagclassImpl");
        // Every element name uses the same namespace URI. Each local name is the lowercase form of
        // its interface name, such as tlibversion for Tlibversion, and all fourteen interfaces
        // appear once, so both maps cover the same set.
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "teiclass"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Teiclass.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "attribute"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Attribute.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "bodycontent"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "uri"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Uri.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "required"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Required.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "tag"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tag.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "info"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "tagclass"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tagclass.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "jspversion"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Jspversion.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "name"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "rtexprvalue"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Rtexprvalue.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "tlibversion"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tlibversion.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "taglib"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Taglib.class));
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "shortname"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Shortname.class));
    }

    /**
     * default constructor.
     *
     */
    public ObjectFactory() {
        // Every instance passes the single static grammarInfo, so all ObjectFactory contexts share
        // the same interface and element tables.
        super(grammarInfo);
    }

    /**
     * Override method.
Creates a content object for the given interface.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        // Adds nothing to the superclass call; the object returned for the given interface comes
        // entirely from DefaultJAXBContextImpl.
        return super.newInstance(javaContentInterface);
    }

    /**
     * Override method.
Gets a binder property.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        // Pure delegation; which property names are accepted, and when PropertyException is
        // thrown, is decided by DefaultJAXBContextImpl.
        return super.getProperty(name);
    }

    /**
     * Override method.
Sets a binder property.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        // Pure delegation with no checks of its own; the name and value go unchanged to
        // DefaultJAXBContextImpl.
        super.setProperty(name, value);
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Rtexprvalue</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Rtexprvalue createRtexprvalue()
        throws JAXBException
    {
        // Instantiates RtexprvalueImpl with new instead of reading defaultImplementations, so the
        // two stay in step only by hand. A fresh object is returned on every call.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.RtexprvalueImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Tag</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tag createTag()
        throws JAXBException
    {
        // Returns a new TagImpl on each call. Changing the implementation class means editing both
        // this line and the Tag entry in defaultImplementations.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TagImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Shortname</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Shortname createShortname()
        throws JAXBException
    {
        // Builds ShortnameImpl directly. Callers attach the result to a Taglib through
        // setShortname; nothing here links it to any parent.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.ShortnameImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Uri</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Uri createUri()
        throws JAXBException
    {
        // Builds UriImpl directly; the object is attached to a Taglib only when the caller passes
        // it to setUri.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.UriImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Teiclass</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Teiclass createTeiclass()
        throws JAXBException
    {
        // Builds TeiclassImpl directly, matching the Teiclass entry in defaultImplementations by
        // name only.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TeiclassImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Info</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info createInfo()
        throws JAXBException
    {
        // Builds InfoImpl directly; the result is attached to a Taglib only through a later call
        // to setInfo.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.InfoImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Jspversion</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Jspversion createJspversion()
        throws JAXBException
    {
        // Builds JspversionImpl directly; the result is attached to a Taglib only through a later
        // call to setJspversion.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.JspversionImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Taglib</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Taglib createTaglib()
        throws JAXBException
    {
        // Only constructs the TaglibImpl. Its children, such as tlibversion, jspversion,
        // shortname, uri, info and the tag list, come from the other create methods and are
        // attached through Taglib's setters or the list returned by getTag.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TaglibImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Tlibversion</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tlibversion createTlibversion()
        throws JAXBException
    {
        // Builds TlibversionImpl directly. Its text lives in the content property and is set
        // afterwards through setContent.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TlibversionImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Bodycontent</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent createBodycontent()
        throws JAXBException
    {
        // Builds BodycontentImpl directly. Its content and id strings are filled in afterwards
        // through the setters on Bodycontent.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.BodycontentImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Required</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Required createRequired()
        throws JAXBException
    {
        // Builds RequiredImpl directly. An Attribute holds the result once the caller passes it to
        // setRequired.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.RequiredImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Name</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name createName()
        throws JAXBException
    {
        // Builds NameImpl directly. The same interface is used for the name held by an Attribute
        // through setName.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.NameImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Attribute</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Attribute createAttribute()
        throws JAXBException
    {
        // Attribute refers to Name, Required and Rtexprvalue objects. Callers make these with
        // createName, createRequired and createRtexprvalue and pass them to its setters.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.AttributeImpl();
    }

    /**
     * Binder generated element creation method.Use this method to create element object of type <strong>Tagclass</strong>.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tagclass createTagclass()
        throws JAXBException
    {
        // Last of the fourteen create methods. Each one returns a new instance per call and
        // matches one defaultImplementations entry by class name.
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TagclassImpl();
    }

}
