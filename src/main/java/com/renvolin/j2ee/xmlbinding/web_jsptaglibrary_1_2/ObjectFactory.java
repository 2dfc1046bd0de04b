/*
 * Builds the JAXB context for the tag library descriptor binding and creates the objects that
 * stand for its elements. Two static maps are filled once, when the class loads. One maps each
 * content interface to the name of its implementation class, and the other maps each element's
 * qualified name to the interface that binds it. Both go into the shared grammarInfo, which every
 * instance passes to its superclass. The create methods skip those maps and construct each
 * implementation class directly, while newInstance and the property methods leave all the work to
 * the superclass. Adding an element type means changing all three places together.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.GrammarInfo;

/**
 * JAXB Runtime
 * 
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

	/**
	 * Maps each content interface, as a Class object, to the fully qualified name of its
	 * implementation, stored as a String rather than a Class. HashMap rounds the initial capacity
	 * of 44 up to 64 slots, and with a load factor of 0.75 that gives a resize threshold of 48.
	 * The 32 entries put in below therefore fit without a rehash, with room for 16 more.
	 */
	private static java.util.HashMap defaultImplementations = new java.util.HashMap(44, ( float ) 0.75);
	/**
	 * Maps the qualified name of each element that may be a document root to its content
	 * interface. Every key uses the same namespace, so keys differ only by local name, and QName
	 * equality ignores the prefix. The map starts at the default capacity of 16 with a threshold
	 * of 12. It resizes on the 13th and the 25th put while the static block adds its 32 entries.
	 */
	private static java.util.HashMap rootTagMap = new java.util.HashMap();
	/**
	 * One grammar description shared by every ObjectFactory, built from the two maps and this
	 * class. Static initializers run in the order they are written, so both maps already exist,
	 * still empty, when this is constructed, and the static block fills them afterwards. Declaring
	 * this field above the maps would pass null for both.
	 */
	public final static GrammarInfo grammarInfo = new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ObjectFactory.class));
	/**
	 * Exposes the JAXBVersion class object as a plain Class reference; nothing in this class reads
	 * it.
	 */
	public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class);

	static {
		// Each put pairs an interface with the name of its implementation class. HashMap.put
		// overwrites, so a repeated key would silently replace the earlier entry. The order of the
		// puts has no effect.
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamValue.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ParamValueImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Scope.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ScopeImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Type.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TypeImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.BodyContent.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.BodyContentImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.XmlValidator.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.XmlValidatorImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.DisplayNameImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TagClassImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TeiClass.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TeiClassImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.InitParam.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.InitParamImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Example.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ExampleImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Rtexprvalue.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.RtexprvalueImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.SmallIconImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.DescriptionImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.NameGiven.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.NameGivenImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Declare.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.DeclareImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.RequiredImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.VariableClass.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.VariableClassImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Attribute.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.AttributeImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.NameImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.JspVersion.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JspVersionImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Variable.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.VariableImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ListenerClass.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ListenerClassImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.NameFromAttribute.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.NameFromAttributeImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ShortName.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ShortNameImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Listener.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ListenerImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ValidatorClass.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ValidatorClassImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Uri.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.UriImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamName.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ParamNameImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Taglib.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TaglibImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Tag.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TagImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.LargeIconImpl");
		defaultImplementations.put((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TlibVersion.class), "com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TlibVersionImpl");
		// Each element name in the descriptor namespace maps to the interface that binds it; for
		// example, the element taglib resolves to Taglib. HashMap.get returns null for an element
		// name missing from this map.
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "name"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "declare"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Declare.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "tag"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Tag.class));
		// The element validator binds to XmlValidator rather than to a type named after the
		// element, so code that looks types up by local name cannot assume the two names match.
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "validator"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.XmlValidator.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "uri"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Uri.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "validator-class"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ValidatorClass.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "attribute"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Attribute.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "short-name"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ShortName.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "listener"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Listener.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "param-value"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamValue.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "required"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "small-icon"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "description"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "listener-class"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ListenerClass.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "type"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Type.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "scope"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Scope.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "param-name"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamName.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "taglib"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Taglib.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "jsp-version"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.JspVersion.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "name-given"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.NameGiven.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "example"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Example.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "display-name"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "tag-class"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "name-from-attribute"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.NameFromAttribute.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "init-param"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.InitParam.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "body-content"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.BodyContent.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "tlib-version"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TlibVersion.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "rtexprvalue"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Rtexprvalue.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "large-icon"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "tei-class"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TeiClass.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "variable-class"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.VariableClass.class));
		rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/JSP/TagLibraryDescriptor", "variable"), (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Variable.class));
	}

	/**
	 * Every instance receives the same static grammarInfo, so all factories share one pair of
	 * maps, and creating more instances adds no new mappings.
	 */
	public ObjectFactory() {
		super(grammarInfo);
	}

	/**
	 * Passes the call on unchanged. Which class is instantiated for a given interface, and what
	 * happens for an interface that is not registered, is decided entirely by the superclass.
	 */
	public java.lang.Object newInstance(java.lang.Class javaContentInterface)
		throws javax.xml.bind.JAXBException {
		return super.newInstance(javaContentInterface);
	}

	/**
	 * Passes the lookup on unchanged; any PropertyException from the superclass reaches the caller
	 * as it is.
	 */
	public java.lang.Object getProperty(java.lang.String name)
		throws javax.xml.bind.PropertyException {
		return super.getProperty(name);
	}

	/**
	 * Passes the change on unchanged; this class keeps no property state of its own.
	 */
	public void setProperty(java.lang.String name, java.lang.Object value)
		throws javax.xml.bind.PropertyException {
		super.setProperty(name, value);
	}

	/**
	 * Create an instance of ParamValueimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamValue createParamValue()
		throws javax.xml.bind.JAXBException {
		// Constructs ParamValueImpl with new instead of looking it up in defaultImplementations,
		// so renaming the class means editing both places. The result carries string content and
		// an id.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ParamValueImpl();
	}

	/**
	 * Create an instance of Scopeimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Scope createScope()
		throws javax.xml.bind.JAXBException {
		// Returns a new ScopeImpl on every call, never a shared instance. Scope exposes only
		// string content and has no id.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ScopeImpl();
	}

	/**
	 * Create an instance of Typeimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Type createType()
		throws javax.xml.bind.JAXBException {
		// Returns a new TypeImpl on each call. The element type maps to Type in rootTagMap, and,
		// like Scope, it holds content only.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TypeImpl();
	}

	/**
	 * Create an instance of BodyContentimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.BodyContent createBodyContent()
		throws javax.xml.bind.JAXBException {
		// Builds BodyContentImpl directly. The matching defaultImplementations entry names the
		// same class as a string, so the two must be kept in step.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.BodyContentImpl();
	}

	/**
	 * Create an instance of XmlValidatorimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.XmlValidator createXmlValidator()
		throws javax.xml.bind.JAXBException {
		// Returns an XmlValidatorImpl, which binds the element validator. Its interface groups a
		// description, a validator class and a List of init params.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.XmlValidatorImpl();
	}

	/**
	 * Create an instance of DisplayNameimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName createDisplayName()
		throws javax.xml.bind.JAXBException {
		// Constructs DisplayNameImpl directly. A Taglib holds a single one of these through its
		// display name getter and setter.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.DisplayNameImpl();
	}

	/**
	 * Create an instance of TagClassimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass createTagClass()
		throws javax.xml.bind.JAXBException {
		// Returns a new TagClassImpl on each call, carrying string content and an id; the element
		// tag-class maps to this type.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TagClassImpl();
	}

	/**
	 * Create an instance of TeiClassimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TeiClass createTeiClass()
		throws javax.xml.bind.JAXBException {
		// Returns a new TeiClassImpl on each call, with string content and an id, bound to the
		// element tei-class.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TeiClassImpl();
	}

	/**
	 * Create an instance of InitParamimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.InitParam createInitParam()
		throws javax.xml.bind.JAXBException {
		// Constructs InitParamImpl directly; the element init-param maps to InitParam in
		// rootTagMap.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.InitParamImpl();
	}

	/**
	 * Create an instance of Exampleimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Example createExample()
		throws javax.xml.bind.JAXBException {
		// Constructs ExampleImpl directly. This matches the example entry in rootTagMap and the
		// ExampleImpl name in defaultImplementations.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ExampleImpl();
	}

	/**
	 * Create an instance of Rtexprvalueimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Rtexprvalue createRtexprvalue()
		throws javax.xml.bind.JAXBException {
		// Returns a new RtexprvalueImpl on each call. Its interface keeps the value as a String
		// rather than a boolean.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.RtexprvalueImpl();
	}

	/**
	 * Create an instance of SmallIconimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon createSmallIcon()
		throws javax.xml.bind.JAXBException {
		// Constructs SmallIconImpl. SmallIcon holds content only and has no id accessors.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.SmallIconImpl();
	}

	/**
	 * Create an instance of Descriptionimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description createDescription()
		throws javax.xml.bind.JAXBException {
		// Constructs DescriptionImpl. The same interface is the type of the description property
		// on both Taglib and XmlValidator.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.DescriptionImpl();
	}

	/**
	 * Create an instance of NameGivenimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.NameGiven createNameGiven()
		throws javax.xml.bind.JAXBException {
		// Returns a new NameGivenImpl on each call, bound to the element name-given.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.NameGivenImpl();
	}

	/**
	 * Create an instance of Declareimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Declare createDeclare()
		throws javax.xml.bind.JAXBException {
		// Returns a new DeclareImpl on each call, bound to the element declare.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.DeclareImpl();
	}

	/**
	 * Create an instance of Requiredimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required createRequired()
		throws javax.xml.bind.JAXBException {
		// Constructs RequiredImpl. Like Rtexprvalue, its content is a String, not a boolean.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.RequiredImpl();
	}

	/**
	 * Create an instance of VariableClassimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.VariableClass createVariableClass()
		throws javax.xml.bind.JAXBException {
		// Constructs VariableClassImpl, which carries string content and no id.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.VariableClassImpl();
	}

	/**
	 * Create an instance of Attributeimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Attribute createAttribute()
		throws javax.xml.bind.JAXBException {
		// Constructs AttributeImpl directly, bound to the element attribute in rootTagMap.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.AttributeImpl();
	}

	/**
	 * Create an instance of Nameimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name createName()
		throws javax.xml.bind.JAXBException {
		// Constructs NameImpl. The element name maps to Name, which is a separate key from
		// name-given and name-from-attribute.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.NameImpl();
	}

	/**
	 * Create an instance of JspVersionimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.JspVersion createJspVersion()
		throws javax.xml.bind.JAXBException {
		// Constructs JspVersionImpl, the type of Taglib's jsp version property.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JspVersionImpl();
	}

	/**
	 * Create an instance of Variableimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Variable createVariable()
		throws javax.xml.bind.JAXBException {
		// Constructs VariableImpl, whose content is exposed only as an untyped List rather than as
		// a single String.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.VariableImpl();
	}

	/**
	 * Create an instance of ListenerClassimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ListenerClass createListenerClass()
		throws javax.xml.bind.JAXBException {
		// Constructs ListenerClassImpl, bound to the element listener-class.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ListenerClassImpl();
	}

	/**
	 * Create an instance of NameFromAttributeimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.NameFromAttribute createNameFromAttribute()
		throws javax.xml.bind.JAXBException {
		// Constructs NameFromAttributeImpl, bound to the element name-from-attribute.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.NameFromAttributeImpl();
	}

	/**
	 * Create an instance of ShortNameimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ShortName createShortName()
		throws javax.xml.bind.JAXBException {
		// Constructs ShortNameImpl, the type of Taglib's short name property, with string content
		// and an id.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ShortNameImpl();
	}

	/**
	 * Create an instance of Listenerimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Listener createListener()
		throws javax.xml.bind.JAXBException {
		// Constructs ListenerImpl. Taglib has no setter for listeners, so these reach a Taglib
		// only through its listener List.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ListenerImpl();
	}

	/**
	 * Create an instance of ValidatorClassimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ValidatorClass createValidatorClass()
		throws javax.xml.bind.JAXBException {
		// Constructs ValidatorClassImpl, the type of XmlValidator's validator class property; it
		// holds content only.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ValidatorClassImpl();
	}

	/**
	 * Create an instance of Uriimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Uri createUri()
		throws javax.xml.bind.JAXBException {
		// Constructs UriImpl, the type of Taglib's uri property.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.UriImpl();
	}

	/**
	 * Create an instance of ParamNameimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamName createParamName()
		throws javax.xml.bind.JAXBException {
		// Constructs ParamNameImpl, which, like ParamValue, holds string content and an id.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ParamNameImpl();
	}

	/**
	 * Create an instance of Taglibimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Taglib createTaglib()
		throws javax.xml.bind.JAXBException {
		// Constructs TaglibImpl, the type bound to the element taglib. Its tag and listener Lists
		// are reached through its getters and are not created here.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TaglibImpl();
	}

	/**
	 * Create an instance of Tagimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Tag createTag()
		throws javax.xml.bind.JAXBException {
		// Constructs TagImpl. Taglib keeps its tags in a List rather than in a single property.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TagImpl();
	}

	/**
	 * Create an instance of LargeIconimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon createLargeIcon()
		throws javax.xml.bind.JAXBException {
		// Constructs LargeIconImpl, which pairs with SmallIcon as the two icon properties of
		// Taglib.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.LargeIconImpl();
	}

	/**
	 * Create an instance of TlibVersionimplementation.
	 */
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TlibVersion createTlibVersion()
		throws javax.xml.bind.JAXBException {
		// Constructs TlibVersionImpl, the type of Taglib's tlib version property, with string
		// content and an id.
		return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TlibVersionImpl();
	}

}
