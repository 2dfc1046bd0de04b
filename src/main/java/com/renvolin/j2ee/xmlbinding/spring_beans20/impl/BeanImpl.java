/*
 * Binds a bean element in the empty XML namespace to a mutable object. The object holds fifteen
 * string attributes, an optional Description and a list of further child objects. The inner
 * Unmarshaller is a numbered state machine fed by the unmarshalling context with element,
 * attribute and text events. It reads the attributes in a fixed order, then an optional
 * description, then any number of meta, constructor-arg, property, lookup-method and
 * replaced-method children. serializeBody writes the same attributes in the same order and visits
 * each child in three passes: URIs, attributes, then body. The fields are the only instance state,
 * shared by the accessors, the reader and the writer.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Bean;
import com.renvolin.j2ee.xmlbinding.spring_beans20.Description;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance stands for one bean element. The runtime reaches it through RIElement for its tag
 * name, IdentifiableObject for its id, UnmarshallableObject for a reader, XMLSerializable for a
 * writer and ValidatableObject for a validator. Nothing in the class locks, and the reader writes
 * straight into these fields, so an instance should not be read into and written out at the same
 * time.
 */
public class BeanImpl implements Bean, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Attribute fields hold the text as read, after whitespace handling; null means the attribute
     * was absent, and serializeBody then leaves it out. The reader collapses whitespace in the
     * enumerated ones (autowire-candidate, lazy-init, abstract, autowire, dependency-check) and in
     * id. The free-text ones get only whitespace replacement.
     */
    protected String _AutowireCandidate;
    protected String _LazyInit;
    protected String _FactoryBean;
    protected String _Abstract;
    protected String _Autowire;
    /**
     * Stays null until _getOtherContents first runs. It then holds, in document order, the meta,
     * constructor-arg, property, lookup-method and replaced-method children. The serializers test
     * it for null, so writing a bean that has no such children never allocates the list.
     */
    protected com.sun.xml.bind.util.ListImpl _OtherContents;
    protected String _DependsOn;
    /**
     * The single optional description child. The reader sets it in state 46, and every
     * serialization pass writes it before any entry of the other-contents list.
     */
    protected Description _Description;
    protected String _DestroyMethod;
    protected String _FactoryMethod;
    protected String _Parent;
    protected String _Scope;
    protected String _Name;
    protected String _ClassName;
    protected String _InitMethod;
    protected String _DependencyCheck;
    /**
     * Stored collapsed and registered through the context's addToIdTable when read. When written,
     * it goes through the context's onID, and ____jaxb____getId returns it as this object's
     * identity.
     */
    protected String _ID;
    /**
     * Static reference to this package's JAXBVersion class; no code in this class reads it.
     */
    public final static Class version = (com.renvolin.j2ee.xmlbinding.spring_beans20.impl.JAXBVersion.class);

    /**
     * Gives the Bean interface, the same value that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Bean.class);
    }

    /**
     * Namespace part of the element name reported through RIElement. It agrees with the empty URI
     * that startElement receives in serializeBody and with the URI checks in the reader.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local part of the element name. enterElement state 0 and leaveElement state 48 compare
     * against the same literal, and serializeBody opens the element with it.
     */
    public String ____jaxb_ri____getLocalName() {
        return "bean";
    }

    /**
     * The accessors below read and write the fields directly. Setters do no whitespace processing
     * and no check against the token datatype, so they can store text the reader would not have
     * accepted, and serializeBody passes it to the serializer as stored.
     */
    public String getAutowireCandidate() {
        return _AutowireCandidate;
    }

    public void setAutowireCandidate(String value) {
        _AutowireCandidate = value;
    }

    public String getLazyInit() {
        return _LazyInit;
    }

    public void setLazyInit(String value) {
        _LazyInit = value;
    }

    public String getFactoryBean() {
        return _FactoryBean;
    }

    public void setFactoryBean(String value) {
        _FactoryBean = value;
    }

    public String getAbstract() {
        return _Abstract;
    }

    public void setAbstract(String value) {
        _Abstract = value;
    }

    public String getAutowire() {
        return _Autowire;
    }

    public void setAutowire(String value) {
        _Autowire = value;
    }

    /**
     * Creates the list on the first call and returns that same instance afterwards. All the
     * reader's add calls therefore land in one list: three property children cause one allocation
     * and three appends, in the order the tags arrived.
     */
    protected com.sun.xml.bind.util.ListImpl _getOtherContents() {
        if (_OtherContents == null) {
            _OtherContents = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _OtherContents;
    }

    /**
     * Returns the backing list itself, not a copy. Adding or removing through it changes what
     * serializeBody writes, and calling it on a fresh bean allocates the list as a side effect.
     */
    public List getOtherContents() {
        return _getOtherContents();
    }

    public String getDependsOn() {
        return _DependsOn;
    }

    public void setDependsOn(String value) {
        _DependsOn = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public String getDestroyMethod() {
        return _DestroyMethod;
    }

    public void setDestroyMethod(String value) {
        _DestroyMethod = value;
    }

    public String getFactoryMethod() {
        return _FactoryMethod;
    }

    public void setFactoryMethod(String value) {
        _FactoryMethod = value;
    }

    public String getParent() {
        return _Parent;
    }

    public void setParent(String value) {
        _Parent = value;
    }

    public String getScope() {
        return _Scope;
    }

    public void setScope(String value) {
        _Scope = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getClassName() {
        return _ClassName;
    }

    public void setClassName(String value) {
        _ClassName = value;
    }

    public String getInitMethod() {
        return _InitMethod;
    }

    public void setInitMethod(String value) {
        _InitMethod = value;
    }

    public String getDependencyCheck() {
        return _DependencyCheck;
    }

    public void setDependencyCheck(String value) {
        _DependencyCheck = value;
    }

    public String getID() {
        return _ID;
    }

    public void setID(String value) {
        _ID = value;
    }

    /**
     * Each call builds a new handler bound to this object, so every value it parses is stored into
     * this instance's fields and children are appended to this instance's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BeanImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in phases: start tag, descendants' namespace URIs, endNamespaceDecls, own
     * attributes, descendants' attributes, endAttributes, child bodies, endElement. Each child is
     * visited once per phase, through three separate indexes that start at idx1 and stop at len1.
     * With two other children, childAsURIs, childAsAttributes and childAsBody are each called for
     * get(0) and then get(1), always after the description.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        // The size is read once here without creating the list. A null list counts as zero, so all
        // three child loops run no iterations; a list changed while this method runs would not
        // match len1.
        int len1 = this._OtherContents == null?0 :this._OtherContents.size();
        context.startElement("", "bean");
        int idx_6 = idx1;
        Object o;
        if (this._DependencyCheck!= null) {
            o = this._DependencyCheck;
        }
        if (this._Autowire!= null) {
            o = this._Autowire;
        }
        if (this._LazyInit!= null) {
            o = this._LazyInit;
        }
        if (this._Abstract!= null) {
            o = this._Abstract;
        }
        if (this._AutowireCandidate!= null) {
            o = this._AutowireCandidate;
        }
        // The description is visited first in this pass and in the two later ones, matching the
        // reader, which accepts it in state 46 before the repeatable children in 47 and 48.
        if (_Description!= null) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        // URI pass over the other children; idx_6 moves forward while idx1 stays at zero for the
        // body pass.
        while (idx_6 != len1) {
            context.childAsURIs(((JAXBObject) _OtherContents.get(idx_6++)), "OtherContents");
        }
        // Ends the namespace-declaration phase; everything from here to endAttributes is attribute
        // output.
        context.endNamespaceDecls();
        // Separate index for the attribute pass, so idx1 is still at the first child when the body
        // pass begins.
        int idx_8 = idx1;
        // Attributes are written in the order the reader checks them, destroy-method first and
        // parent last, and each is skipped when its field is null.
        if (_DestroyMethod!= null) {
            context.startAttribute("", "destroy-method");
            // A conversion failure is handed to Util.handlePrintConversionException instead of
            // propagating from the try. If that handler returns normally, endAttribute below still
            // closes the attribute.
            try {
                context.text(((String) _DestroyMethod), "DestroyMethod");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Enumerated attributes check the value's runtime type before writing it. A value that is
        // not a String goes to Util.handleTypeMismatchError in place of text, and endAttribute
        // follows once that call returns.
        if (_DependencyCheck!= null) {
            context.startAttribute("", "dependency-check");
            Object value = _DependencyCheck;
            if (value instanceof String) {
                try {
                    context.text(_DependencyCheck, "DependencyCheck");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_DependencyCheck, "DependencyCheck");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_DependencyCheck, "DependencyCheck");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_DependencyCheck, "DependencyCheck");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_DependencyCheck, "DependencyCheck");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                Util.handleTypeMismatchError(context, this, "DependencyCheck", value);
            }
            context.endAttribute();
        }
        // Free-text attributes such as class cast the field to String and write it, with the same
        // failure handling as destroy-method.
        if (_ClassName!= null) {
            context.startAttribute("", "class");
            try {
                context.text(((String) _ClassName), "ClassName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The id is not written directly: context.onID receives this object together with the
        // value, and the string it returns is what goes into the attribute.
        if (_ID!= null) {
            context.startAttribute("", "id");
            try {
                context.text(((String) context.onID((this), _ID)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_FactoryBean!= null) {
            context.startAttribute("", "factory-bean");
            try {
                context.text(((String) _FactoryBean), "FactoryBean");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // autowire follows the same type check as dependency-check, falling back to a
        // type-mismatch report for a non-String value.
        if (_Autowire!= null) {
            context.startAttribute("", "autowire");
            Object value = _Autowire;
            if (value instanceof String) {
                try {
                    context.text(_Autowire, "Autowire");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_Autowire, "Autowire");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_Autowire, "Autowire");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_Autowire, "Autowire");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_Autowire, "Autowire");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_Autowire, "Autowire");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                Util.handleTypeMismatchError(context, this, "Autowire", value);
            }
            context.endAttribute();
        }
        if (_DependsOn!= null) {
            context.startAttribute("", "depends-on");
            try {
                context.text(((String) _DependsOn), "DependsOn");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // lazy-init, abstract and autowire-candidate below use the same type-checked pattern as
        // dependency-check.
        if (_LazyInit!= null) {
            context.startAttribute("", "lazy-init");
            Object value = _LazyInit;
            if (value instanceof String) {
                try {
                    context.text(_LazyInit, "LazyInit");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_LazyInit, "LazyInit");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_LazyInit, "LazyInit");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                Util.handleTypeMismatchError(context, this, "LazyInit", value);
            }
            context.endAttribute();
        }
        if (_FactoryMethod!= null) {
            context.startAttribute("", "factory-method");
            try {
                context.text(((String) _FactoryMethod), "FactoryMethod");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Abstract!= null) {
            context.startAttribute("", "abstract");
            Object value = _Abstract;
            if (value instanceof String) {
                try {
                    context.text(_Abstract, "Abstract");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_Abstract, "Abstract");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                Util.handleTypeMismatchError(context, this, "Abstract", value);
            }
            context.endAttribute();
        }
        if (_Scope!= null) {
            context.startAttribute("", "scope");
            try {
                context.text(((String) _Scope), "Scope");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_AutowireCandidate!= null) {
            context.startAttribute("", "autowire-candidate");
            Object value = _AutowireCandidate;
            if (value instanceof String) {
                try {
                    context.text(_AutowireCandidate, "AutowireCandidate");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String) {
                try {
                    context.text(_AutowireCandidate, "AutowireCandidate");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                Util.handleTypeMismatchError(context, this, "AutowireCandidate", value);
            }
            context.endAttribute();
        }
        if (_InitMethod!= null) {
            context.startAttribute("", "init-method");
            try {
                context.text(((String) _InitMethod), "InitMethod");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(((String) _Name), "Name");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Parent!= null) {
            context.startAttribute("", "parent");
            try {
                context.text(((String) _Parent), "Parent");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second child pass: children add their own attribute output after all of this element's
        // attributes.
        if (_Description!= null) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        // idx_8 walks the other children once, from the first entry to len1.
        while (idx_8 != len1) {
            context.childAsAttributes(((JAXBObject) _OtherContents.get(idx_8++)), "OtherContents");
        }
        // Closes the attribute list of the start tag; only child content follows.
        context.endAttributes();
        // Body pass: the description's content comes before the other children's, as in the two
        // earlier passes.
        if (_Description!= null) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        // Uses idx1, which has stayed at zero until now, so this pass also starts from the first
        // child.
        while (idx1 != len1) {
            context.childAsBody(((JAXBObject) _OtherContents.get(idx1++)), "OtherContents");
        }
        context.endElement();
    }

    /**
     * Computes the child count and writes nothing; all of this element's attributes, and its
     * children's, are written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_3 = 0;
        int len1 = this._OtherContents == null?0 :this._OtherContents.size();
    }

    /**
     * Writes nothing; the children's namespace URIs are announced from inside serializeBody
     * through childAsURIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_5 = 0;
        int len1 = this._OtherContents == null?0 :this._OtherContents.size();
    }

    /**
     * IdentifiableObject hook returning the same field as getID, so a bean without an id attribute
     * yields null.
     */
    public String ____jaxb____getId() {
        return _ID;
    }

    /**
     * Always the Bean interface, matching PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return (Bean.class);
    }

    /**
     * Every datatype that handleText uses is the xsd token type. Each enumerated attribute tests
     * its value against its own group: 0 and 1 for autowire-candidate, 2 and 3 abstract, 4 to 6
     * lazy-init, 7 to 12 autowire, 13 to 17 dependency-check. The first check that accepts the
     * value decides which eatText method stores it.
     */
    private final static Datatype dataType0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType4 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType5 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType6 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType7 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType8 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType9 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType10 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType11 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType12 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType13 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType14 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType15 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType16 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dataType17 = com.sun.msv.datatype.xsd.TokenType.theInstance;

    /**
     * Deserializes the grammar on the first call from any instance and keeps it in the static
     * field. Each call then wraps that shared grammar in a new REDocumentDeclaration, so every
     * caller gets its own declaration object over one grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return (new REDocumentDeclaration(schemaFragment));
    }

    /**
     * Static, shared by all instances; it stays null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;

    /**
     * Event-driven reader for one bean element, using the inherited state field. 0 waits for the
     * bean start tag. 1, 4, 7 up to 43 each look for one attribute in turn; for an attribute
     * checked at n that arrives as separate events, n+1 waits for its value and n+2 for its end.
     * 46 accepts an optional description, 47 and 48 the repeatable children. 49 means the element
     * is closed and further events go to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the context passed by createUnmarshaller; the base class keeps the
         * context used by every method below.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------------------------------");
        }

        /**
         * Allows reading to start from a chosen state. The other constructor runs first, so
         * startState overwrites whatever state the base class set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled, the enclosing BeanImpl.
         */
        public Object owner() {
            return (BeanImpl.this);
        }

        /**
         * Each case either consumes the event and returns, or sets a later state and uses continue
         * to retry the same event there; break passes it to the base class. Attributes are not
         * read when the start tag arrives. The next event, here the first child's start tag, walks
         * states 1 to 43 to store every attribute before 46 to 48 try to match the tag.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    // The bean element is already closed, so this start tag belongs to an
                    // enclosing element and goes back to the parent handler.
                    case  49:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // Names are compared with ==, so they match only when the incoming string is
                    // the same instance as the literal. The attributes are pushed onto the
                    // context's stack to be read by the following states, and popAttributes in
                    // leaveElement balances the push.
                    case  0:
                        if (("bean" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // First repeatable child. A matching tag builds the child with
                    // spawnChildFromEnterElement, appends it to the other-contents list and passes
                    // 48 as the state to continue from. Any other tag moves to 48 and is retried
                    // there.
                    case  47:
                        if (("meta" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._getOtherContents().add(((MetaImpl) spawnChildFromEnterElement((MetaImpl.class), 48, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("constructor-arg" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._getOtherContents().add(((ConstructorArgImpl) spawnChildFromEnterElement((ConstructorArgImpl.class), 48, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._getOtherContents().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 48, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lookup-method" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._getOtherContents().add(((LookupMethodImpl) spawnChildFromEnterElement((LookupMethodImpl.class), 48, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("replaced-method" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._getOtherContents().add(((ReplacedMethodImpl) spawnChildFromEnterElement((ReplacedMethodImpl.class), 48, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // No repeatable child here, so the tag is retried in 48, where only the
                        // same five names match.
                        state = 48;
                        continue;
                    // Accepts the same five tags any number of times. An unknown tag breaks to the
                    // base class rather than advancing, because only the closing bean tag leaves
                    // this state.
                    case  48:
                        if (("meta" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._getOtherContents().add(((MetaImpl) spawnChildFromEnterElement((MetaImpl.class), 48, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("constructor-arg" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._getOtherContents().add(((ConstructorArgImpl) spawnChildFromEnterElement((ConstructorArgImpl.class), 48, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._getOtherContents().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 48, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lookup-method" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._getOtherContents().add(((LookupMethodImpl) spawnChildFromEnterElement((LookupMethodImpl.class), 48, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("replaced-method" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._getOtherContents().add(((ReplacedMethodImpl) spawnChildFromEnterElement((ReplacedMethodImpl.class), 48, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Last attribute check. eatAttribute takes the parent attribute off the saved
                    // set so it is not read again, and the state is advanced before the value is
                    // stored. The machine therefore moves on even if storing reports a conversion
                    // failure.
                    case  43:
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 46;
                            eatText3($value);
                            continue;
                        }
                        state = 46;
                        continue;
                    case  40:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 43;
                            eatText1($value);
                            continue;
                        }
                        state = 43;
                        continue;
                    case  31:
                        attIdx = context.getAttribute("", "scope");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 34;
                            eatText10($value);
                            continue;
                        }
                        state = 34;
                        continue;
                    // Optional description. It goes into the single field with 47 passed as the
                    // continue state. Neither 47 nor 48 matches description, so a second one
                    // breaks to the base class.
                    case  46:
                        if (("description" == ___local)&&("" == ___uri)) {
                            BeanImpl.this._Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 47, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 47;
                        continue;
                    case  37:
                        attIdx = context.getAttribute("", "init-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 40;
                            eatText8($value);
                            continue;
                        }
                        state = 40;
                        continue;
                    // An enumerated attribute is not stored here. Its value is checked only on the
                    // attribute-event path 35 and 36, where handleText tests it against the token
                    // datatype. After consumeAttribute takes it, the start tag is resent to
                    // whatever handler the context reports as current, so it is processed from
                    // that handler's present state.
                    case  34:
                        attIdx = context.getAttribute("", "autowire-candidate");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 37;
                        continue;
                    case  28:
                        attIdx = context.getAttribute("", "abstract");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 31;
                        continue;
                    case  25:
                        attIdx = context.getAttribute("", "factory-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 28;
                            eatText7($value);
                            continue;
                        }
                        state = 28;
                        continue;
                    case  22:
                        attIdx = context.getAttribute("", "lazy-init");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 25;
                        continue;
                    case  19:
                        attIdx = context.getAttribute("", "depends-on");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 22;
                            eatText5($value);
                            continue;
                        }
                        state = 22;
                        continue;
                    case  16:
                        attIdx = context.getAttribute("", "autowire");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 19;
                        continue;
                    case  13:
                        attIdx = context.getAttribute("", "factory-bean");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 16;
                            eatText6($value);
                            continue;
                        }
                        state = 16;
                        continue;
                    case  10:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 13;
                            eatText9($value);
                            continue;
                        }
                        state = 13;
                        continue;
                    case  7:
                        attIdx = context.getAttribute("", "class");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2($value);
                            continue;
                        }
                        state = 10;
                        continue;
                    // dependency-check follows the autowire-candidate pattern: its value is stored
                    // only through the token check in state 5, and the current event is replayed
                    // after consumeAttribute.
                    case  4:
                        attIdx = context.getAttribute("", "dependency-check");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 7;
                        continue;
                    // First attribute check, reached by the first event after the start tag. For a
                    // bean with only class=x, the walk goes 1 to 4 to 7, where eatAttribute
                    // removes class and eatText2 stores it, and then continues from 10.
                    case  1:
                        attIdx = context.getAttribute("", "destroy-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText4($value);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                // Reached only through break: an unexpected tag in state 0 or 48 goes to the base
                // class implementation.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores name after XML Schema whitespace replacement, which turns each tab, carriage
         * return and line feed into a space but keeps runs of spaces and ends: 'a\tb ' becomes 'a
         * b '. A conversion failure goes to handleParseConversionException instead of escaping.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Name = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the class attribute with whitespace replacement only, so leading or trailing
         * spaces in the class name stay in the field.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._ClassName = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores parent with the same replacement rule as name; reached from state 43 or from
         * handleText state 44.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Parent = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores destroy-method; called from state 1 when the attribute is read from the saved
         * set, or from handleText state 2 when it arrives as an event.
         */
        private void eatText4(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._DestroyMethod = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores depends-on as a single string. Replacement neither splits nor trims it, so 'a, b'
         * keeps its comma and space.
         */
        private void eatText5(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._DependsOn = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores factory-bean with whitespace replacement; reached from state 13 or handleText
         * state 14.
         */
        private void eatText6(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._FactoryBean = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores factory-method with whitespace replacement; reached from state 25 or handleText
         * state 26.
         */
        private void eatText7(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._FactoryMethod = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores init-method with whitespace replacement; reached from state 37 or handleText
         * state 38.
         */
        private void eatText8(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._InitMethod = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The id is collapsed, which removes leading and trailing spaces and shrinks inner runs to
         * one, so '  b1  x ' becomes 'b1 x'. The result goes to addToIdTable, and whatever that
         * returns is stored.
         */
        private void eatText9(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._ID = ((String) context.addToIdTable(WhiteSpaceProcessor.collapse(value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores scope with whitespace replacement only, unlike the enumerated attributes, which
         * are collapsed.
         */
        private void eatText10(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Scope = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. For a bean with no children this is the first event after the start
         * tag, so it walks every attribute state before closing. With id=b1 alone: 1, 4, 7, 10
         * stores the id, then 13 up to 43, 46, 47 and 48, where the bean end tag pops the
         * attributes and sets 49.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    // This end tag belongs to an enclosing element, so the parent handler takes
                    // it.
                    case  49:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // Only the bean end tag completes the element; popAttributes undoes the push
                    // made in enterElement state 0, and 49 hands later events to the parent.
                    case  48:
                        if (("bean" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 49;
                            return ;
                        }
                        break;
                    // No description arrived, so the end tag moves on through 47 to 48.
                    case  46:
                        state = 47;
                        continue;
                    // Attribute states still run here for the childless case, each storing its
                    // attribute if present and moving to the next check.
                    case  43:
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 46;
                            eatText3($value);
                            continue;
                        }
                        state = 46;
                        continue;
                    case  40:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 43;
                            eatText1($value);
                            continue;
                        }
                        state = 43;
                        continue;
                    case  37:
                        attIdx = context.getAttribute("", "init-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 40;
                            eatText8($value);
                            continue;
                        }
                        state = 40;
                        continue;
                    // As in enterElement, the end-tag event is replayed to the current handler
                    // once consumeAttribute has taken the enumerated attribute.
                    case  34:
                        attIdx = context.getAttribute("", "autowire-candidate");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 37;
                        continue;
                    case  31:
                        attIdx = context.getAttribute("", "scope");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 34;
                            eatText10($value);
                            continue;
                        }
                        state = 34;
                        continue;
                    case  28:
                        attIdx = context.getAttribute("", "abstract");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 31;
                        continue;
                    case  25:
                        attIdx = context.getAttribute("", "factory-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 28;
                            eatText7($value);
                            continue;
                        }
                        state = 28;
                        continue;
                    case  22:
                        attIdx = context.getAttribute("", "lazy-init");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 25;
                        continue;
                    case  19:
                        attIdx = context.getAttribute("", "depends-on");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 22;
                            eatText5($value);
                            continue;
                        }
                        state = 22;
                        continue;
                    case  16:
                        attIdx = context.getAttribute("", "autowire");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 19;
                        continue;
                    case  13:
                        attIdx = context.getAttribute("", "factory-bean");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 16;
                            eatText6($value);
                            continue;
                        }
                        state = 16;
                        continue;
                    case  10:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 13;
                            eatText9($value);
                            continue;
                        }
                        state = 13;
                        continue;
                    case  7:
                        attIdx = context.getAttribute("", "class");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2($value);
                            continue;
                        }
                        state = 10;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "dependency-check");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 7;
                        continue;
                    // No repeatable child arrived, so the end tag is retried in 48.
                    case  47:
                        state = 48;
                        continue;
                    // The first event after the start tag can be the end tag, so the attribute
                    // walk can begin here.
                    case  1:
                        attIdx = context.getAttribute("", "destroy-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText4($value);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                // Reached through break from state 48 with a name other than bean, or from any
                // state with no case here, such as 0.
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes that arrive as separate events rather than from the saved set. A
         * check state n moves to n+1 when its own attribute starts, otherwise to the next check.
         * An autowire event in state 10 passes 10 and 13 and lands in 17, where handleText expects
         * the value.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // After the element has closed, attribute events are handed back to the parent
                    // handler.
                    case  49:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    // Past the attribute section, 46 and 47 slide to 48, which has no case here,
                    // so the event ends in super.enterAttribute.
                    case  47:
                        state = 48;
                        continue;
                    case  46:
                        state = 47;
                        continue;
                    case  43:
                        if (("parent" == ___local)&&("" == ___uri)) {
                            state = 44;
                            return ;
                        }
                        state = 46;
                        continue;
                    case  40:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 41;
                            return ;
                        }
                        state = 43;
                        continue;
                    case  37:
                        if (("init-method" == ___local)&&("" == ___uri)) {
                            state = 38;
                            return ;
                        }
                        state = 40;
                        continue;
                    case  34:
                        if (("autowire-candidate" == ___local)&&("" == ___uri)) {
                            state = 35;
                            return ;
                        }
                        state = 37;
                        continue;
                    case  31:
                        if (("scope" == ___local)&&("" == ___uri)) {
                            state = 32;
                            return ;
                        }
                        state = 34;
                        continue;
                    case  28:
                        if (("abstract" == ___local)&&("" == ___uri)) {
                            state = 29;
                            return ;
                        }
                        state = 31;
                        continue;
                    case  25:
                        if (("factory-method" == ___local)&&("" == ___uri)) {
                            state = 26;
                            return ;
                        }
                        state = 28;
                        continue;
                    case  22:
                        if (("lazy-init" == ___local)&&("" == ___uri)) {
                            state = 23;
                            return ;
                        }
                        state = 25;
                        continue;
                    case  19:
                        if (("depends-on" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return ;
                        }
                        state = 22;
                        continue;
                    case  16:
                        if (("autowire" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue;
                    case  13:
                        if (("factory-bean" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue;
                    case  10:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue;
                    case  7:
                        if (("class" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    case  4:
                        if (("dependency-check" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  1:
                        if (("destroy-method" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    // An attribute event before the bean start tag is not handled here and goes to
                    // the base class.
                    case  0:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Closes an attribute delivered as events. States n+2 (3, 6 up to 45) require the same
         * name and then move to the next check, n+3. The check states still read any saved
         * attributes before advancing, as in the other handlers.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  49:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // An attribute end after the attributes are done has no meaning here, so it
                    // goes to the base class.
                    case  48:
                        break;
                    case  47:
                        state = 48;
                        continue;
                    case  46:
                        state = 47;
                        continue;
                    // Closing parent leads to the description state; a different name breaks to
                    // the base class.
                    case  45:
                        if (("parent" == ___local)&&("" == ___uri)) {
                            state = 46;
                            return ;
                        }
                        break;
                    case  43:
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 46;
                            eatText3($value);
                            continue;
                        }
                        state = 46;
                        continue;
                    // Each end state matches only its own attribute; for example 42 needs name and
                    // then moves to the init-method successor, 43.
                    case  42:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 43;
                            return ;
                        }
                        break;
                    case  40:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 43;
                            eatText1($value);
                            continue;
                        }
                        state = 43;
                        continue;
                    case  39:
                        if (("init-method" == ___local)&&("" == ___uri)) {
                            state = 40;
                            return ;
                        }
                        break;
                    case  37:
                        attIdx = context.getAttribute("", "init-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 40;
                            eatText8($value);
                            continue;
                        }
                        state = 40;
                        continue;
                    case  36:
                        if (("autowire-candidate" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return ;
                        }
                        break;
                    // The attribute end is replayed to the current handler after consumeAttribute,
                    // as in enterElement.
                    case  34:
                        attIdx = context.getAttribute("", "autowire-candidate");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 37;
                        continue;
                    case  33:
                        if (("scope" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        }
                        break;
                    case  31:
                        attIdx = context.getAttribute("", "scope");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 34;
                            eatText10($value);
                            continue;
                        }
                        state = 34;
                        continue;
                    case  30:
                        if (("abstract" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        break;
                    case  28:
                        attIdx = context.getAttribute("", "abstract");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 31;
                        continue;
                    case  27:
                        if (("factory-method" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        break;
                    case  25:
                        attIdx = context.getAttribute("", "factory-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 28;
                            eatText7($value);
                            continue;
                        }
                        state = 28;
                        continue;
                    case  24:
                        if (("lazy-init" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break;
                    case  22:
                        attIdx = context.getAttribute("", "lazy-init");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 25;
                        continue;
                    case  21:
                        if (("depends-on" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  19:
                        attIdx = context.getAttribute("", "depends-on");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 22;
                            eatText5($value);
                            continue;
                        }
                        state = 22;
                        continue;
                    case  18:
                        if (("autowire" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  16:
                        attIdx = context.getAttribute("", "autowire");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 19;
                        continue;
                    case  15:
                        if (("factory-bean" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  13:
                        attIdx = context.getAttribute("", "factory-bean");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 16;
                            eatText6($value);
                            continue;
                        }
                        state = 16;
                        continue;
                    case  12:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  10:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 13;
                            eatText9($value);
                            continue;
                        }
                        state = 13;
                        continue;
                    case  9:
                        if (("class" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "class");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2($value);
                            continue;
                        }
                        state = 10;
                        continue;
                    case  6:
                        if (("dependency-check" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "dependency-check");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 7;
                        continue;
                    case  3:
                        if (("destroy-method" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "destroy-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText4($value);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                // Reached through break: a mismatched attribute end, or one in state 48, goes to
                // the base class.
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Character data. In n+1 states it is an attribute value: free-text ones are stored at
         * once, enumerated ones only after a token check. Check states first read saved
         * attributes. Text in 46 to 48 ends in 48 and the method returns without storing it. A
         * RuntimeException from these steps goes to handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  49:
                            revertToParentFromText(value);
                            return;
                        case  48:
                            break;
                        case  47:
                            state = 48;
                            continue;
                        case  46:
                            state = 47;
                            continue;
                        // Value of a parent attribute event, stored now; 45 then waits for that
                        // attribute's end.
                        case  44:
                            state = 45;
                            eatText3(value);
                            return;
                        case  43:
                            attIdx = context.getAttribute("", "parent");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 46;
                                eatText3($value);
                                continue;
                            }
                            state = 46;
                            continue;
                        case  41:
                            state = 42;
                            eatText1(value);
                            return;
                        case  40:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 43;
                                eatText1($value);
                                continue;
                            }
                            state = 43;
                            continue;
                        case  38:
                            state = 39;
                            eatText8(value);
                            return;
                        case  37:
                            attIdx = context.getAttribute("", "init-method");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 40;
                                eatText8($value);
                                continue;
                            }
                            state = 40;
                            continue;
                        // autowire-candidate value. The first token check that accepts it stores
                        // the collapsed text and sets 36 for the attribute end. If no check
                        // accepts it, state stays at 35 and the text is dropped.
                        case  35:
                            if (dataType0 .isValid(value, null)) {
                                state = 36;
                                eatText11(value);
                                return ;
                            }
                            if (dataType1 .isValid(value, null)) {
                                state = 36;
                                eatText12(value);
                                return ;
                            }
                            // No datatype accepted the value, so the switch is left and the text
                            // discarded.
                            break;
                        case  34:
                            attIdx = context.getAttribute("", "autowire-candidate");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 37;
                            continue;
                        case  32:
                            state = 33;
                            eatText10(value);
                            return;
                        case  31:
                            attIdx = context.getAttribute("", "scope");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 34;
                                eatText10($value);
                                continue;
                            }
                            state = 34;
                            continue;
                        // abstract value: same two-step token check as autowire-candidate, moving
                        // to 30 on success.
                        case  29:
                            if (dataType2 .isValid(value, null)) {
                                state = 30;
                                eatText13(value);
                                return ;
                            }
                            if (dataType3 .isValid(value, null)) {
                                state = 30;
                                eatText14(value);
                                return ;
                            }
                            break;
                        case  28:
                            attIdx = context.getAttribute("", "abstract");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 31;
                            continue;
                        case  26:
                            state = 27;
                            eatText7(value);
                            return;
                        case  25:
                            attIdx = context.getAttribute("", "factory-method");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 28;
                                eatText7($value);
                                continue;
                            }
                            state = 28;
                            continue;
                        // lazy-init value: three token checks tried in order, the first success
                        // storing the value and setting 24.
                        case  23:
                            if (dataType4 .isValid(value, null)) {
                                state = 24;
                                eatText15(value);
                                return ;
                            }
                            if (dataType5 .isValid(value, null)) {
                                state = 24;
                                eatText16(value);
                                return ;
                            }
                            if (dataType6 .isValid(value, null)) {
                                state = 24;
                                eatText17(value);
                                return ;
                            }
                            break;
                        case  22:
                            attIdx = context.getAttribute("", "lazy-init");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 25;
                            continue;
                        case  20:
                            state = 21;
                            eatText5(value);
                            return;
                        case  19:
                            attIdx = context.getAttribute("", "depends-on");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 22;
                                eatText5($value);
                                continue;
                            }
                            state = 22;
                            continue;
                        // autowire value: six token checks tried in order, the first success
                        // storing the collapsed value and setting 18.
                        case  17:
                            if (dataType7 .isValid(value, null)) {
                                state = 18;
                                eatText18(value);
                                return ;
                            }
                            if (dataType8 .isValid(value, null)) {
                                state = 18;
                                eatText19(value);
                                return ;
                            }
                            if (dataType9 .isValid(value, null)) {
                                state = 18;
                                eatText20(value);
                                return ;
                            }
                            if (dataType10 .isValid(value, null)) {
                                state = 18;
                                eatText21(value);
                                return ;
                            }
                            if (dataType11 .isValid(value, null)) {
                                state = 18;
                                eatText22(value);
                                return ;
                            }
                            if (dataType12 .isValid(value, null)) {
                                state = 18;
                                eatText23(value);
                                return ;
                            }
                            break;
                        case  16:
                            attIdx = context.getAttribute("", "autowire");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 19;
                            continue;
                        case  14:
                            state = 15;
                            eatText6(value);
                            return;
                        case  13:
                            attIdx = context.getAttribute("", "factory-bean");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 16;
                                eatText6($value);
                                continue;
                            }
                            state = 16;
                            continue;
                        // id value from an attribute event; eatText9 registers it in the ID table
                        // just as the saved-attribute path in state 10 does.
                        case  11:
                            state = 12;
                            eatText9(value);
                            return;
                        case  10:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 13;
                                eatText9($value);
                                continue;
                            }
                            state = 13;
                            continue;
                        case  8:
                            state = 9;
                            eatText2(value);
                            return;
                        case  7:
                            attIdx = context.getAttribute("", "class");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 10;
                                eatText2($value);
                                continue;
                            }
                            state = 10;
                            continue;
                        // dependency-check value: five token checks tried in order; any success
                        // sets 6 and stores through one of eatText24 to eatText28.
                        case  5:
                            if (dataType13 .isValid(value, null)) {
                                state = 6;
                                eatText24(value);
                                return ;
                            }
                            if (dataType14 .isValid(value, null)) {
                                state = 6;
                                eatText25(value);
                                return ;
                            }
                            if (dataType15 .isValid(value, null)) {
                                state = 6;
                                eatText26(value);
                                return ;
                            }
                            if (dataType16 .isValid(value, null)) {
                                state = 6;
                                eatText27(value);
                                return ;
                            }
                            if (dataType17 .isValid(value, null)) {
                                state = 6;
                                eatText28(value);
                                return ;
                            }
                            break;
                        case  4:
                            attIdx = context.getAttribute("", "dependency-check");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 7;
                            continue;
                        case  2:
                            state = 3;
                            eatText4(value);
                            return;
                        case  1:
                            attIdx = context.getAttribute("", "destroy-method");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText4($value);
                                continue;
                            }
                            state = 4;
                            continue;
                    }
                    // Reached through break: the text is dropped and the state is left unchanged.
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Collapses the autowire-candidate value before storing it: ' a  b ' becomes 'a b'. A
         * failure goes to handleParseConversionException.
         */
        private void eatText11(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._AutowireCandidate = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Used when the second check in state 35 accepts the value; it stores the same collapsed
         * string as eatText11.
         */
        private void eatText12(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._AutowireCandidate = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores abstract collapsed; used when dataType2 in state 29 accepts the value.
         */
        private void eatText13(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Abstract = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Used when dataType3 in state 29 accepts abstract; the stored result equals eatText13's.
         */
        private void eatText14(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Abstract = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores lazy-init collapsed after dataType4 accepts it in state 23.
         */
        private void eatText15(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._LazyInit = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores lazy-init collapsed after dataType5 accepts it.
         */
        private void eatText16(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._LazyInit = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores lazy-init collapsed after dataType6 accepts it.
         */
        private void eatText17(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._LazyInit = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores autowire collapsed after dataType7 accepts it in state 17.
         */
        private void eatText18(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Autowire = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores autowire collapsed after dataType8 accepts it.
         */
        private void eatText19(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Autowire = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores autowire collapsed after dataType9 accepts it.
         */
        private void eatText20(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Autowire = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores autowire collapsed after dataType10 accepts it.
         */
        private void eatText21(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Autowire = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores autowire collapsed after dataType11 accepts it.
         */
        private void eatText22(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Autowire = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores autowire collapsed after dataType12 accepts it, the last of the six checks.
         */
        private void eatText23(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._Autowire = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores dependency-check collapsed after dataType13 accepts it in state 5.
         */
        private void eatText24(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._DependencyCheck = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores dependency-check collapsed after dataType14 accepts it.
         */
        private void eatText25(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._DependencyCheck = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores dependency-check collapsed after dataType15 accepts it.
         */
        private void eatText26(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._DependencyCheck = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores dependency-check collapsed after dataType16 accepts it.
         */
        private void eatText27(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._DependencyCheck = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores dependency-check collapsed after dataType17, the last check, accepts it; a value
         * no check accepts never reaches here.
         */
        private void eatText28(final String value)
            throws SAXException
        {
            try {
                BeanImpl.this._DependencyCheck = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
