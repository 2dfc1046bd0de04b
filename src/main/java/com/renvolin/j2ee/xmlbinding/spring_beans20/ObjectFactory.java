/*
 * Creates the spring_beans20 content objects and records, for the DefaultJAXBContextImpl it
 * extends, which implementation class backs each interface and which unqualified tag maps to which
 * interface. Two static maps are filled once in the static block during class initialization and
 * wrapped in one shared GrammarInfo that every instance hands to the superclass constructor. The
 * createX methods bypass both maps and instantiate the matching Impl class directly. A change to
 * an implementation class therefore has to be made both in its create method and in its
 * defaultImplementations entry.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.AliasImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ArgTypeImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeansImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ConstructorArgImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.DescriptionImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.EntryImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.IdrefImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ImportImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.JAXBVersion;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.KeyImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ListImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.LookupMethodImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MapImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MetaImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.NullImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropertyImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropsImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.RefImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ReplacedMethodImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.SetImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ValueImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.GrammarInfo;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * JAXB object factory: creates instances of the content interfaces
 * and maps root tags and interfaces to their implementations.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{
    /**
     * Maps each interface class to its fully qualified implementation class name, 22 entries in
     * all; a capacity of 31 at load factor 0.75 leaves room for about 23 entries, so filling it
     * needs no rehash. The names are strings, so a renamed or moved Impl class is not caught when
     * compiling.
     */
    private static HashMap defaultImplementations = new HashMap(31,(float) 0.75);
    /**
     * Maps each element QName to its content interface, 22 entries, all with no namespace URI;
     * QName equality compares both namespace URI and local part, so a tag in any namespace is a
     * different key.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Static initializers run in textual order and the static block comes last, so both maps are
     * still empty when passed here; the block fills them later in the same class initialization,
     * which finishes before any constructor runs.
     */
    public static final GrammarInfo grammarInfo
         = new GrammarInfoImpl(rootTagMap,defaultImplementations,ObjectFactory.class);
    /**
     * Public constant exposing the JAXBVersion class object, reachable without creating a factory.
     */
    public final static Class version = JAXBVersion.class;

    /**
     * newInstance, getProperty and setProperty only forward to DefaultJAXBContextImpl, so their
     * behaviour, including what they throw, is exactly the superclass's.
     */
    public Object newInstance(java.lang.Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    public java.lang.Object getProperty(java.lang.String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(java.lang.String name, java.lang.Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Every instance passes the same static grammarInfo, so all factories share the same two maps;
     * nothing per-instance is configured here.
     */
    public ObjectFactory()
    {
        super(grammarInfo);
    }

    /**
     * Each createX returns a fresh, unshared Impl object on every call, declaring JAXBException
     * for its callers.
     */
    public Entry createEntry()
        throws JAXBException
    {
        return new EntryImpl();
    }

    /**
     * List here is this package's List interface, not java.util.List; the file imports only
     * java.util.HashMap, so unqualified List, Set and Map all resolve to spring_beans20 types.
     */
    public List createList()
        throws JAXBException
    {
        return new ListImpl();
    }

    public ConstructorArg createConstructorArg()
        throws JAXBException
    {
        return new ConstructorArgImpl();
    }

    public Bean createBean()
        throws JAXBException
    {
        return new BeanImpl();
    }

    public Null createNull()
        throws JAXBException
    {
        return new NullImpl();
    }

    public ReplacedMethod createReplacedMethod()
        throws JAXBException
    {
        return new ReplacedMethodImpl();
    }

    public Beans createBeans()
        throws JAXBException
    {
        return new BeansImpl();
    }

    public Idref createIdref()
        throws JAXBException
    {
        return new IdrefImpl();
    }

    public Set createSet()
        throws JAXBException
    {
        return new SetImpl();
    }

    public Map createMap()
        throws JAXBException
    {
        return new MapImpl();
    }

    public Key createKey()
        throws JAXBException
    {
        return new KeyImpl();
    }

    public ArgType createArgType()
        throws JAXBException
    {
        return new ArgTypeImpl();
    }

    public Prop createProp()
        throws JAXBException
    {
        return new PropImpl();
    }

    public Alias createAlias()
        throws JAXBException
    {
        return new AliasImpl();
    }

    public Description createDescription()
        throws JAXBException
    {
        return new DescriptionImpl();
    }

    public Import createImport()
        throws JAXBException
    {
        return new ImportImpl();
    }

    public Meta createMeta()
        throws JAXBException
    {
        return new MetaImpl();
    }

    public Value createValue()
        throws JAXBException
    {
        return new ValueImpl();
    }

    public Props createProps()
        throws JAXBException
    {
        return new PropsImpl();
    }

    public Ref createRef()
        throws JAXBException
    {
        return new RefImpl();
    }

    public Property createProperty()
        throws JAXBException
    {
        return new PropertyImpl();
    }

    public LookupMethod createLookupMethod()
        throws JAXBException
    {
        return new LookupMethodImpl();
    }

    static {
        // Example: Entry.class maps to the string naming EntryImpl, the same class createEntry
        // instantiates; every put here has a matching create method, 22 in all, and each pair must
        // name the same class.
        defaultImplementations.put(Entry.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.EntryImpl");
        defaultImplementations.put(List.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ListImpl");
        defaultImplementations.put(ConstructorArg.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ConstructorArgImpl");
        defaultImplementations.put(Bean.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl");
        defaultImplementations.put(Null.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.NullImpl");
        defaultImplementations.put(ReplacedMethod.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ReplacedMethodImpl");
        defaultImplementations.put(Beans.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeansImpl");
        defaultImplementations.put(Idref.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.IdrefImpl");
        defaultImplementations.put(Set.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.SetImpl");
        defaultImplementations.put(Map.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MapImpl");
        defaultImplementations.put(Key.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.KeyImpl");
        defaultImplementations.put(ArgType.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ArgTypeImpl");
        defaultImplementations.put(Prop.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropImpl");
        defaultImplementations.put(Alias.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.AliasImpl");
        defaultImplementations.put(Description.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.DescriptionImpl");
        defaultImplementations.put(Import.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ImportImpl");
        defaultImplementations.put(Meta.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MetaImpl");
        defaultImplementations.put(Value.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ValueImpl");
        defaultImplementations.put(Props.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropsImpl");
        defaultImplementations.put(Ref.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.RefImpl");
        defaultImplementations.put(Property.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropertyImpl");
        defaultImplementations.put(LookupMethod.class, "com.renvolin.j2ee.xmlbinding.spring_beans20.impl.LookupMethodImpl");
        // Each local name is the XML tag, and hyphenated tags map to camel-case interfaces, as
        // arg-type to ArgType. Traced through both tables: QName("", "constructor-arg") gives
        // ConstructorArg.class, and defaultImplementations gives the name of ConstructorArgImpl
        // for it.
        rootTagMap.put(new QName("", "list"), List.class);
        rootTagMap.put(new QName("", "value"), Value.class);
        rootTagMap.put(new QName("", "idref"), Idref.class);
        rootTagMap.put(new QName("", "props"), Props.class);
        rootTagMap.put(new QName("", "arg-type"), ArgType.class);
        rootTagMap.put(new QName("", "property"), Property.class);
        rootTagMap.put(new QName("", "prop"), Prop.class);
        rootTagMap.put(new QName("", "replaced-method"), ReplacedMethod.class);
        rootTagMap.put(new QName("", "bean"), Bean.class);
        rootTagMap.put(new QName("", "import"), Import.class);
        rootTagMap.put(new QName("", "meta"), Meta.class);
        rootTagMap.put(new QName("", "alias"), Alias.class);
        rootTagMap.put(new QName("", "constructor-arg"), ConstructorArg.class);
        rootTagMap.put(new QName("", "key"), Key.class);
        rootTagMap.put(new QName("", "null"), Null.class);
        rootTagMap.put(new QName("", "ref"), Ref.class);
        rootTagMap.put(new QName("", "set"), Set.class);
        rootTagMap.put(new QName("", "entry"), Entry.class);
        rootTagMap.put(new QName("", "description"), Description.class);
        rootTagMap.put(new QName("", "map"), Map.class);
        // beans is one entry among the 22 and gets no special rank in this table, so each of these
        // tags has its own root-tag mapping.
        rootTagMap.put(new QName("", "beans"), Beans.class);
        rootTagMap.put(new QName("", "lookup-method"), LookupMethod.class);
    }

}
