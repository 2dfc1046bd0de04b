/*
 * Acts as the JAXB context for the spring-beans bindings and as a factory for their implementation
 * objects. A static initializer fills two shared maps, one from each binding interface to its
 * implementation class name and one from each element name to its interface. Both maps are handed
 * to the single GrammarInfo that every instance passes to DefaultJAXBContextImpl. The create
 * methods skip those maps and construct each implementation directly, while newInstance and the
 * property methods defer wholly to the superclass.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

import com.renvolin.j2ee.xmlbinding.spring_beans.impl.AliasImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.ArgTypeImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeanImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeansImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.ConstructorArgImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.DescriptionImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.EntryImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.IdrefImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.ImportImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.JAXBVersion;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.KeyImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.ListImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.LookupMethodImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.MapImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.NullImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropertyImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropsImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.RefImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.ReplacedMethodImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.SetImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.ValueImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.GrammarInfo;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/** 
 * Factory methods for the spring-beans binding interfaces.
 */
public class ObjectFactory extends DefaultJAXBContextImpl
{

  /**
   * Keys are binding interface classes, values are implementation class names. An initial capacity
   * of 29 rounds up to a 32-slot table whose resize threshold at load factor 0.75 is 24, above the
   * 21 entries added below, so filling it never rehashes.
   */
  private static HashMap defaultImplementations = new HashMap(29, 0.75f);
  /**
   * Keys are element QNames, values the interface each element binds to; it ends up with 21
   * entries, one per interface in defaultImplementations.
   */
  private static HashMap rootTagMap = new HashMap();
  /**
   * Static initializers run in textual order, so this is built while both maps are still empty;
   * the static block at the end fills them before class initialization completes, hence before any
   * instance can exist.
   */
  public final static GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
  public final static Class version = JAXBVersion.class;

  /**
   * Every instance hands the superclass the same static grammarInfo, so all factories share one
   * set of mappings.
   */
  public ObjectFactory() {
    super(grammarInfo);
  }

  /**
   * This and the two property methods below only forward to DefaultJAXBContextImpl and add no
   * behavior of their own.
   */
  public Object newInstance(Class javaContentInterface)
    throws JAXBException
  {
    return super.newInstance(javaContentInterface);
  }

  public Object getProperty(String name)
    throws PropertyException
  {
    return super.getProperty(name);
  }

  public void setProperty(String name, Object value)
    throws PropertyException
  {
    super.setProperty(name, value);
  }

  /**
   * Each create method returns a new implementation object built with its constructor, without
   * consulting defaultImplementations, so a binding added to the maps also needs its own create
   * method here.
   */
  public Bean createBean()
    throws JAXBException
  {
    return new BeanImpl();
  }

  public ArgType createArgType()
    throws JAXBException
  {
    return new ArgTypeImpl();
  }

  /**
   * List here is this package's binding interface, not java.util.List; Set and Map below are
   * likewise the package's own types.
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

  public Value createValue()
    throws JAXBException
  {
    return new ValueImpl();
  }

  public ReplacedMethod createReplacedMethod()
    throws JAXBException
  {
    return new ReplacedMethodImpl();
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

  public Props createProps()
    throws JAXBException
  {
    return new PropsImpl();
  }

  public Import createImport()
    throws JAXBException
  {
    return new ImportImpl();
  }

  public Property createProperty()
    throws JAXBException
  {
    return new PropertyImpl();
  }

  public Null createNull()
    throws JAXBException
  {
    return new NullImpl();
  }

  public Set createSet()
    throws JAXBException
  {
    return new SetImpl();
  }

  public LookupMethod createLookupMethod()
    throws JAXBException
  {
    return new LookupMethodImpl();
  }

  public Ref createRef()
    throws JAXBException
  {
    return new RefImpl();
  }

  public Beans createBeans()
    throws JAXBException
  {
    return new BeansImpl();
  }

  public Key createKey()
    throws JAXBException
  {
    return new KeyImpl();
  }

  public Entry createEntry()
    throws JAXBException
  {
    return new EntryImpl();
  }

  public Idref createIdref()
    throws JAXBException
  {
    return new IdrefImpl();
  }

  public Prop createProp()
    throws JAXBException
  {
    return new PropImpl();
  }

  public Map createMap()
    throws JAXBException
  {
    return new MapImpl();
  }

  static {
    // Values are plain strings, so the compiler does not check them against the Impl classes
    // imported above; a renamed Impl class would still compile here.
    defaultImplementations.put(Bean.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeanImpl");
    defaultImplementations.put(ArgType.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.ArgTypeImpl");
    defaultImplementations.put(List.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.ListImpl");
    defaultImplementations.put(ConstructorArg.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.ConstructorArgImpl");
    defaultImplementations.put(Value.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.ValueImpl");
    defaultImplementations.put(ReplacedMethod.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.ReplacedMethodImpl");
    defaultImplementations.put(Alias.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.AliasImpl");
    defaultImplementations.put(Description.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.DescriptionImpl");
    defaultImplementations.put(Props.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropsImpl");
    defaultImplementations.put(Import.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.ImportImpl");
    defaultImplementations.put(Property.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropertyImpl");
    defaultImplementations.put(Null.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.NullImpl");
    defaultImplementations.put(Set.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.SetImpl");
    defaultImplementations.put(LookupMethod.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.LookupMethodImpl");
    defaultImplementations.put(Ref.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.RefImpl");
    defaultImplementations.put(Beans.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeansImpl");
    defaultImplementations.put(Key.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.KeyImpl");
    defaultImplementations.put(Entry.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.EntryImpl");
    defaultImplementations.put(Idref.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.IdrefImpl");
    defaultImplementations.put(Prop.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropImpl");
    defaultImplementations.put(Map.class, "com.renvolin.j2ee.xmlbinding.spring_beans.impl.MapImpl");
    // Every tag is registered with an empty namespace URI, and QName equality compares both URI
    // and local part, so only an unqualified element matches: new QName("", "bean") finds
    // Bean.class, while bean in any other namespace does not. Hyphenated tags such as arg-type and
    // lookup-method map to ArgType and LookupMethod.
    rootTagMap.put(new QName("", "list"), List.class);
    rootTagMap.put(new QName("", "value"), Value.class);
    rootTagMap.put(new QName("", "props"), Props.class);
    rootTagMap.put(new QName("", "idref"), Idref.class);
    rootTagMap.put(new QName("", "property"), Property.class);
    rootTagMap.put(new QName("", "arg-type"), ArgType.class);
    rootTagMap.put(new QName("", "prop"), Prop.class);
    rootTagMap.put(new QName("", "replaced-method"), ReplacedMethod.class);
    rootTagMap.put(new QName("", "bean"), Bean.class);
    rootTagMap.put(new QName("", "import"), Import.class);
    rootTagMap.put(new QName("", "alias"), Alias.class);
    rootTagMap.put(new QName("", "constructor-arg"), ConstructorArg.class);
    rootTagMap.put(new QName("", "key"), Key.class);
    rootTagMap.put(new QName("", "null"), Null.class);
    rootTagMap.put(new QName("", "ref"), Ref.class);
    rootTagMap.put(new QName("", "set"), Set.class);
    rootTagMap.put(new QName("", "entry"), Entry.class);
    rootTagMap.put(new QName("", "description"), Description.class);
    rootTagMap.put(new QName("", "map"), Map.class);
    rootTagMap.put(new QName("", "beans"), Beans.class);
    rootTagMap.put(new QName("", "lookup-method"), LookupMethod.class);
  }

}
