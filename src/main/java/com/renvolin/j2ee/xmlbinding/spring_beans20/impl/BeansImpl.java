/*
 * Maps a beans XML element to and from a Java object holding six optional attribute values as
 * strings and an ordered list of child objects. Reading is done by the inner Unmarshaller, a state
 * machine fed with start-tag, attribute, text and end-tag events. Each of its handlers first
 * drains the attributes pushed at the start tag in a fixed order. It then accepts at most one
 * description child, followed by any number of import, alias and bean children, and writes into
 * the enclosing instance's fields and content list. serializeBody writes the element back out, and
 * createRawValidator wraps a lazily built grammar shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Beans;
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
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance is one beans element: the Unmarshaller inner class writes these fields directly
 * and serializeBody reads them, so a field left null is simply not written back.
 */
public class BeansImpl implements Beans, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Value of default-merge; null means the attribute is absent and serializeBody omits it. When
     * read from XML it is stored whitespace-collapsed, so ' true ' becomes 'true'.
     */
    protected String _DefaultMerge;
    /**
     * Value of default-init-method. When read from XML, tabs and newlines are replaced by spaces,
     * but leading, trailing and repeated spaces are kept.
     */
    protected String _DefaultInitMethod;
    /**
     * Value of default-lazy-init, stored collapsed when read; null leaves the attribute out on
     * output.
     */
    protected String _DefaultLazyInit;
    /**
     * Child objects in document order. The field stays null until first requested, and each
     * serialization method in this class treats null as an empty list.
     */
    protected ListImpl _Content;
    /**
     * Value of default-destroy-method, read with the same replace-only whitespace handling as the
     * init method.
     */
    protected String _DefaultDestroyMethod;
    /**
     * Value of default-dependency-check, stored collapsed when read from XML.
     */
    protected String _DefaultDependencyCheck;
    /**
     * Value of default-autowire, stored collapsed when read from XML.
     */
    protected String _DefaultAutowire;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.spring_beans20.impl.JAXBVersion.class);

    /**
     * Namespace half of this element's name, paired with the local name below; the Unmarshaller
     * and serializeBody use the same pair when matching and writing the tag.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name of the bound element; it matches the tag serializeBody opens and the start and
     * end tags the Unmarshaller accepts.
     */
    public String ____jaxb_ri____getLocalName() {
        return "beans";
    }

    public String getDefaultMerge() {
        return _DefaultMerge;
    }

    /**
     * No check against the schema datatype is made here; the value is written out as given.
     * Passing null drops default-merge from serialized output.
     */
    public void setDefaultMerge(String value) {
        _DefaultMerge = value;
    }

    public String getDefaultInitMethod() {
        return _DefaultInitMethod;
    }

    /**
     * Stored exactly as given, with no whitespace handling, unlike values read from XML, which
     * pass through WhiteSpaceProcessor.replace.
     */
    public void setDefaultInitMethod(String value) {
        _DefaultInitMethod = value;
    }

    public String getDefaultLazyInit() {
        return _DefaultLazyInit;
    }

    public void setDefaultLazyInit(String value) {
        _DefaultLazyInit = value;
    }

    /**
     * Creates the backing list on first use, so callers and the Unmarshaller append to one shared
     * instance; every later call returns that same object.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list held in _Content, not a copy, so adding or removing entries here
     * changes what serializeBody writes. Every entry must be a JAXBObject, because serializeBody
     * casts each one before writing it.
     */
    public List getContent() {
        return _getContent();
    }

    public String getDefaultDestroyMethod() {
        return _DefaultDestroyMethod;
    }

    /**
     * Setting null removes default-destroy-method from serialized output; any other string is
     * written as given.
     */
    public void setDefaultDestroyMethod(String value) {
        _DefaultDestroyMethod = value;
    }

    public String getDefaultDependencyCheck() {
        return _DefaultDependencyCheck;
    }

    public void setDefaultDependencyCheck(String value) {
        _DefaultDependencyCheck = value;
    }

    public String getDefaultAutowire() {
        return _DefaultAutowire;
    }

    /**
     * No value check is made; the string set here is written by serializeBody as long as it is
     * non-null.
     */
    public void setDefaultAutowire(String value) {
        _DefaultAutowire = value;
    }

    /**
     * Gives the unmarshalling runtime a new Unmarshaller whose handlers write straight into this
     * instance's fields and content list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the whole element in the order the serializer requires: start tag, namespace URIs
     * from each child, end of namespace declarations, this element's attributes followed by
     * attributes from children, end of attributes, then each child's body and the end tag. The
     * child count is read once, so all three child passes cover the same index range; with three
     * children, each loop visits indexes 0, 1 and 2.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int ____jaxb_ngcc_i;
        int ____jaxb_ngcc_l;
        Object ____jaxb_ngcc_v;
        // A null list counts as zero children, so none of the three child loops runs and the
        // element is written with attributes only.
        if (_Content == null) {
            ____jaxb_ngcc_l = 0;
        } else {
            ____jaxb_ngcc_l = _Content.size();
        }
        context.startElement("", "beans");
        ____jaxb_ngcc_i = 0;
        if (_DefaultLazyInit != null) {
            ____jaxb_ngcc_v = _DefaultLazyInit;
        }
        if (_DefaultAutowire != null) {
            ____jaxb_ngcc_v = _DefaultAutowire;
        }
        if (_DefaultDependencyCheck != null) {
            ____jaxb_ngcc_v = _DefaultDependencyCheck;
        }
        if (_DefaultMerge != null) {
            ____jaxb_ngcc_v = _DefaultMerge;
        }
        // First pass over the children gathers their namespace URIs; it must finish before
        // endNamespaceDecls closes the declaration phase.
        for (; ____jaxb_ngcc_i != ____jaxb_ngcc_l; ____jaxb_ngcc_i++) {
            context.childAsURIs(((JAXBObject) _Content.get(____jaxb_ngcc_i)), "Content");
        }
        context.endNamespaceDecls();
        // Reset needed because the loop above left the index equal to the count; without the reset
        // the attribute pass would run zero times.
        ____jaxb_ngcc_i = 0;
        // Attributes are written only for non-null fields, in a fixed order that does not depend
        // on the order they were set or read.
        if (_DefaultDestroyMethod != null) {
            context.startAttribute("", "default-destroy-method");
            try {
                // Catching here and handing the failure to Util.handlePrintConversionException
                // lets control come back to endAttribute below when that handler returns, keeping
                // start and end of the attribute paired.
                context.text(((String) _DefaultDestroyMethod), "DefaultDestroyMethod");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The value is tested as a String before it is written; otherwise
        // Util.handleTypeMismatchError gets it, and endAttribute runs after either branch.
        if (_DefaultLazyInit != null) {
            context.startAttribute("", "default-lazy-init");
            ____jaxb_ngcc_v = _DefaultLazyInit;
            if (____jaxb_ngcc_v instanceof String) {
                try {
                    context.text(((String) _DefaultLazyInit), "DefaultLazyInit");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (____jaxb_ngcc_v instanceof String) {
                    try {
                        context.text(((String) _DefaultLazyInit), "DefaultLazyInit");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    Util.handleTypeMismatchError(context, this, "DefaultLazyInit", ____jaxb_ngcc_v);
                }
            }
            context.endAttribute();
        }
        // Written like default-destroy-method, with no type test before the text call.
        if (_DefaultInitMethod != null) {
            context.startAttribute("", "default-init-method");
            try {
                context.text(((String) _DefaultInitMethod), "DefaultInitMethod");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The String test is repeated along a chain; the first test that passes writes the value,
        // and Util.handleTypeMismatchError runs only when all fail. The chain has five tests, the
        // same as the number of datatypes the Unmarshaller tries for default-autowire.
        if (_DefaultAutowire != null) {
            context.startAttribute("", "default-autowire");
            ____jaxb_ngcc_v = _DefaultAutowire;
            if (____jaxb_ngcc_v instanceof String) {
                try {
                    context.text(((String) _DefaultAutowire), "DefaultAutowire");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (____jaxb_ngcc_v instanceof String) {
                    try {
                        context.text(((String) _DefaultAutowire), "DefaultAutowire");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (____jaxb_ngcc_v instanceof String) {
                        try {
                            context.text(((String) _DefaultAutowire), "DefaultAutowire");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (____jaxb_ngcc_v instanceof String) {
                            try {
                                context.text(((String) _DefaultAutowire), "DefaultAutowire");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (____jaxb_ngcc_v instanceof String) {
                                try {
                                    context.text(((String) _DefaultAutowire), "DefaultAutowire");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                Util.handleTypeMismatchError(context, this, "DefaultAutowire", ____jaxb_ngcc_v);
                            }
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // Same pattern as default-autowire, with four tests, matching the four datatypes tried for
        // default-dependency-check when reading.
        if (_DefaultDependencyCheck != null) {
            context.startAttribute("", "default-dependency-check");
            ____jaxb_ngcc_v = _DefaultDependencyCheck;
            if (____jaxb_ngcc_v instanceof String) {
                try {
                    context.text(((String) _DefaultDependencyCheck), "DefaultDependencyCheck");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (____jaxb_ngcc_v instanceof String) {
                    try {
                        context.text(((String) _DefaultDependencyCheck), "DefaultDependencyCheck");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (____jaxb_ngcc_v instanceof String) {
                        try {
                            context.text(((String) _DefaultDependencyCheck), "DefaultDependencyCheck");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (____jaxb_ngcc_v instanceof String) {
                            try {
                                context.text(((String) _DefaultDependencyCheck), "DefaultDependencyCheck");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            Util.handleTypeMismatchError(context, this, "DefaultDependencyCheck", ____jaxb_ngcc_v);
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // Last attribute written for this element; its two-step test mirrors the two datatypes the
        // Unmarshaller tries for default-merge.
        if (_DefaultMerge != null) {
            context.startAttribute("", "default-merge");
            ____jaxb_ngcc_v = _DefaultMerge;
            if (____jaxb_ngcc_v instanceof String) {
                try {
                    context.text(((String) _DefaultMerge), "DefaultMerge");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (____jaxb_ngcc_v instanceof String) {
                    try {
                        context.text(((String) _DefaultMerge), "DefaultMerge");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    Util.handleTypeMismatchError(context, this, "DefaultMerge", ____jaxb_ngcc_v);
                }
            }
            context.endAttribute();
        }
        // Second pass lets each child add attributes to this element's start tag; it has to come
        // after this element's own attributes and before endAttributes.
        for (; ____jaxb_ngcc_i != ____jaxb_ngcc_l; ____jaxb_ngcc_i++) {
            context.childAsAttributes(((JAXBObject) _Content.get(____jaxb_ngcc_i)), "Content");
        }
        context.endAttributes();
        // Reset again so the body pass starts at the first child.
        ____jaxb_ngcc_i = 0;
        // Third pass writes each child's content in list order, so reordering the content list
        // reorders the output.
        for (; ____jaxb_ngcc_i != ____jaxb_ngcc_l; ____jaxb_ngcc_i++) {
            context.childAsBody(((JAXBObject) _Content.get(____jaxb_ngcc_i)), "Content");
        }
        context.endElement();
    }

    /**
     * Adds nothing to an enclosing element's start tag: it only measures the content list and
     * writes nothing, since serializeBody emits this element's attributes itself.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int ____jaxb_ngcc_i;
        int ____jaxb_ngcc_l;
        if (_Content == null) {
            ____jaxb_ngcc_l = 0;
        } else {
            ____jaxb_ngcc_l = _Content.size();
        }
        ____jaxb_ngcc_i = 0;
    }

    /**
     * Contributes no namespace URIs to an enclosing element; child URIs are gathered inside
     * serializeBody instead.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int ____jaxb_ngcc_i;
        int ____jaxb_ngcc_l;
        if (_Content == null) {
            ____jaxb_ngcc_l = 0;
        } else {
            ____jaxb_ngcc_l = _Content.size();
        }
        ____jaxb_ngcc_i = 0;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Beans.class;
    }

    /**
     * Reports Beans as the interface this object represents, rather than the implementation class.
     */
    public Class getPrimaryInterface() {
        return (Beans.class);
    }
    /**
     * Datatypes tried in turn when reading attribute text: 0 and 1 for default-lazy-init, 2 and 3
     * for default-merge, 4 to 8 for default-autowire, and 9 to 12 for default-dependency-check.
     */
    private static Datatype datatype0;
    private static Datatype datatype1;
    private static Datatype datatype2;
    private static Datatype datatype3;
    private static Datatype datatype4;
    private static Datatype datatype5;
    private static Datatype datatype6;
    private static Datatype datatype7;
    private static Datatype datatype8;
    private static Datatype datatype9;
    private static Datatype datatype10;
    private static Datatype datatype11;
    private static Datatype datatype12;
    /**
     * Grammar built on the first createRawValidator call; being static, it is then reused by every
     * instance.
     */
    private static Grammar schemaFragment;

    static {
        // Every slot gets the same TokenType singleton, so each validity test in handleText checks
        // the token datatype.
        datatype0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype4 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype5 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype6 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype7 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype8 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype9 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype10 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype11 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype12 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    }

    /**
     * Returns a new validator declaration on each call, all wrapping the one static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        // Only the first caller pays for SchemaDeserializer.deserialize; later callers find the
        // grammar already set.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return (new REDocumentDeclaration(schemaFragment));
    }

    // State machine that walks the attributes and child elements of <beans>.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context,"-----------------------");
        }

        /**
         * Starts the machine at a given state; this(context) runs first, so the assignment after
         * it is the state the handlers see.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing BeansImpl, the object whose fields and content list every handler
         * in this class writes.
         */
        public Object owner() {
            return BeansImpl.this;
        }

        /**
         * Handles a start tag. State 0 accepts only the beans tag; states 1 to 16 drain pending
         * attributes in fixed order; states 19 to 21 accept children. Trace for <beans
         * default-init-method="init"><bean/>: the beans tag moves 0 to 1. The bean tag then passes
         * 1 and 4 with no match, stores "init" at 7 and passes 10, 13 and 16. It skips 19 because
         * it is not description, and at 20 spawns a BeanImpl child with 21 as the state to resume
         * in.
         */
        public void enterElement(String ____uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
                while (true) {
                    switch (state) {
                        case  0:
                            if (("beans" == ___local)
                                    && ("" == ____uri)) {
                                // Pushes the start tag's attributes so later states can look them
                                // up by name; leaveElement pops them at the matching end tag. The
                                // attributes are not read here but by whichever event arrives
                                // next.
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                            break;
                        // Plain string attributes are taken directly with eatAttribute and stored.
                        // The state is set to 4 before eatText2 runs, so even a failure reported
                        // while storing leaves the machine past this attribute.
                        case  1:
                            attIdx = context.getAttribute("", "default-destroy-method");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText2(v);
                            } else {
                                state = 4;
                            }
                            continue;
                        // Attributes with datatype checks are not read inline. consumeAttribute is
                        // called, the same start-tag event is handed to the context's current
                        // handler, and this call returns. The value reaches this machine through
                        // enterAttribute state 4, handleText state 5 and leaveAttribute state 6,
                        // which end at state 7.
                        case  4:
                            attIdx = context.getAttribute("", "default-lazy-init");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(____uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                state = 7;
                            }
                            continue;
                        // default-init-method is read inline like default-destroy-method and
                        // stored through eatText1.
                        case  7:
                            attIdx = context.getAttribute("", "default-init-method");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 10;
                                eatText1(v);
                            } else {
                                state = 10;
                            }
                            continue;
                        // default-autowire, default-dependency-check and default-merge follow the
                        // consume-and-redeliver pattern of state 4, reaching 13, 16 and 19 through
                        // their own enter, text and leave states.
                        case  10:
                            attIdx = context.getAttribute("", "default-autowire");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(____uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                state = 13;
                            }
                            continue;
                        case  13:
                            attIdx = context.getAttribute("", "default-dependency-check");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(____uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                state = 16;
                            }
                            continue;
                        case  16:
                            attIdx = context.getAttribute("", "default-merge");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(____uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                state = 19;
                            }
                            continue;
                        // At most one description is accepted, and only as the first child; it
                        // resumes in state 20, where description no longer matches. Any other tag
                        // moves on to state 20 without consuming the event.
                        case  19:
                            if (("description" == ___local)
                                    && ("" == ____uri)) {
                                ((com.sun.xml.bind.util.ListImpl) _getContent()).add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.DescriptionImpl.class), 20, ____uri, ___local, ___qname, __atts)));
                                return ;
                            } else {
                                state = 20;
                            }
                            continue;
                        // The first import, alias or bean child moves the machine into state 21;
                        // if none matches, state 21 is tried with the same tag.
                        case  20:
                            if (("import" == ___local)
                                    && ("" == ____uri)) {
                                ((com.sun.xml.bind.util.ListImpl) _getContent()).add(((ImportImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ImportImpl.class), 21, ____uri, ___local, ___qname, __atts)));
                                return ;
                            } else {
                                if (("alias" == ___local)
                                        && ("" == ____uri)) {
                                    ((com.sun.xml.bind.util.ListImpl) _getContent()).add(((AliasImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.AliasImpl.class), 21, ____uri, ___local, ___qname, __atts)));
                                    return ;
                                } else {
                                    if (("bean" == ___local)
                                            && ("" == ____uri)) {
                                        ((com.sun.xml.bind.util.ListImpl) _getContent()).add(((BeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl.class), 21, ____uri, ___local, ___qname, __atts)));
                                        return ;
                                    } else {
                                        state = 21;
                                    }
                                }
                            }
                            continue;
                        // Loop state for repeatable children: each spawned child resumes here, so
                        // import, alias and bean may appear any number of times in any mix. An
                        // unmatched tag, including a second description, breaks out to the base
                        // class.
                        case  21:
                            if (("import" == ___local)
                                    && ("" == ____uri)) {
                                ((com.sun.xml.bind.util.ListImpl) _getContent()).add(((ImportImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ImportImpl.class), 21, ____uri, ___local, ___qname, __atts)));
                                return ;
                            } else {
                                if (("alias" == ___local)
                                        && ("" == ____uri)) {
                                    ((com.sun.xml.bind.util.ListImpl) _getContent()).add(((AliasImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.AliasImpl.class), 21, ____uri, ___local, ___qname, __atts)));
                                    return ;
                                } else {
                                    if (("bean" == ___local)
                                            && ("" == ____uri)) {
                                        ((com.sun.xml.bind.util.ListImpl) _getContent()).add(((BeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl.class), 21, ____uri, ___local, ___qname, __atts)));
                                        return ;
                                    }
                                }
                            }
                            break;
                        // Once beans has ended, any further start tag is handed back to the parent
                        // handler.
                        case  22:
                            revertToParentFromEnterElement(____uri, ___local, ___qname, __atts);
                            return ;
                    }
                    // Reached on break when no case accepted the tag; the event goes to the base
                    // class implementation.
                    super.enterElement(____uri, ___local, ___qname, __atts);
                    return ;
                }
        }

        /**
         * Stores default-init-method with tabs, newlines and carriage returns turned into spaces
         * while outer and repeated spaces stay, so a value with a tab between two words keeps its
         * edges and gets one space there. Failures go to handleParseConversionException rather
         * than being thrown from here.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _DefaultInitMethod = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1 but for default-destroy-method; called both from the inline attribute
         * read and from handleText state 2.
         */
        private void eatText2(final String value)
                throws SAXException {
            try {
                _DefaultDestroyMethod = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. The attribute states repeat the draining done in enterElement, so an
         * empty beans element still has its attributes read before its end tag is accepted.
         */
        public void leaveElement(String ____uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "default-destroy-method");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText2(v);
                            } else {
                                state = 4;
                            }
                            continue;
                        case  4:
                            attIdx = context.getAttribute("", "default-lazy-init");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(____uri, ___local, ___qname);
                                return ;
                            } else {
                                state = 7;
                            }
                            continue;
                        case  7:
                            attIdx = context.getAttribute("", "default-init-method");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 10;
                                eatText1(v);
                            } else {
                                state = 10;
                            }
                            continue;
                        case  10:
                            attIdx = context.getAttribute("", "default-autowire");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(____uri, ___local, ___qname);
                                return ;
                            } else {
                                state = 13;
                            }
                            continue;
                        case  13:
                            attIdx = context.getAttribute("", "default-dependency-check");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(____uri, ___local, ___qname);
                                return ;
                            } else {
                                state = 16;
                            }
                            continue;
                        case  16:
                            attIdx = context.getAttribute("", "default-merge");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(____uri, ___local, ___qname);
                                return ;
                            } else {
                                state = 19;
                            }
                            continue;
                        // No more children can arrive once the end tag is seen, so states 19 and
                        // 20 fall straight through to 21.
                        case  19:
                            state = 20;
                            continue;
                        case  20:
                            state = 21;
                            continue;
                        case  21:
                            if (("beans" == ___local)
                                    && ("" == ____uri)) {
                                // Pops the attribute set pushed in enterElement state 0, keeping
                                // the context's attribute stack balanced, then marks the element
                                // finished.
                                context.popAttributes();
                                state = 22;
                                return ;
                            }
                            break;
                        // An end tag after beans is complete belongs to the parent, so control
                        // reverts to it.
                        case  22:
                            revertToParentFromLeaveElement(____uri, ___local, ___qname);
                            return ;
                    }
                    // An end tag no state accepts, such as a different name in state 21, goes to
                    // the base class.
                    super.leaveElement(____uri, ___local, ___qname);
                    return ;
                }
        }

        /**
         * Handles the start of an attribute. Each check state either enters the matching
         * attribute's value state (2, 5, 8, 11, 14 or 17) or skips to the next check. Attributes
         * are therefore accepted only in the order destroy-method, lazy-init, init-method,
         * autowire, dependency-check, merge.
         */
        public void enterAttribute(String ____uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1:
                        if (("default-destroy-method" == ___local)
                                && ("" == ____uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4:
                        if (("default-lazy-init" == ___local)
                                && ("" == ____uri)) {
                            state = 5;
                            return ;
                        } else {
                            state = 7;
                        }
                        continue;
                    case  7:
                        if (("default-init-method" == ___local)
                                && ("" == ____uri)) {
                            state = 8;
                            return ;
                        } else {
                            state = 10;
                        }
                        continue;
                    case  10:
                        if (("default-autowire" == ___local)
                                && ("" == ____uri)) {
                            state = 11;
                            return ;
                        } else {
                            state = 13;
                        }
                        continue;
                    case  13:
                        if (("default-dependency-check" == ___local)
                                && ("" == ____uri)) {
                            state = 14;
                            return ;
                        } else {
                            state = 16;
                        }
                        continue;
                    case  16:
                        if (("default-merge" == ___local)
                                && ("" == ____uri)) {
                            state = 17;
                            return ;
                        } else {
                            state = 19;
                        }
                        continue;
                    // With no attribute matched, the walk moves through the child states to 21,
                    // which has no case here, so the default hands the event to the base class.
                    case  19:
                        state = 20;
                        continue;
                    case  20:
                        state = 21;
                        continue;
                    // After beans has ended, attribute events belong to the parent handler.
                    case  22:
                        revertToParentFromEnterAttribute(____uri, ___local, ___qname);
                        return ;
                    // Covers states with no case here, including 0, 21 and the value states.
                    default:
                        super.enterAttribute(____uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Handles the end of an attribute. States 3, 6, 9, 12, 15 and 18 are reached after a value
         * was stored; each closes its attribute and moves to the next check state. The draining
         * states repeat those of enterElement.
         */
        public void leaveAttribute(String ____uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "default-destroy-method");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText2(v);
                            } else {
                                state = 4;
                            }
                            continue;
                        // Closing default-destroy-method moves on to the lazy-init check; a
                        // different name breaks out to the base class.
                        case  3:
                            if (("default-destroy-method" == ___local)
                                    && ("" == ____uri)) {
                                state = 4;
                                return ;
                            }
                            break;
                        case  4:
                            attIdx = context.getAttribute("", "default-lazy-init");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(____uri, ___local, ___qname);
                                return ;
                            } else {
                                state = 7;
                            }
                            continue;
                        // Closing default-lazy-init leads to the init-method check; states 9, 12,
                        // 15 and 18 below close their attributes the same way.
                        case  6:
                            if (("default-lazy-init" == ___local)
                                    && ("" == ____uri)) {
                                state = 7;
                                return ;
                            }
                            break;
                        case  7:
                            attIdx = context.getAttribute("", "default-init-method");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 10;
                                eatText1(v);
                            } else {
                                state = 10;
                            }
                            continue;
                        case  9:
                            if (("default-init-method" == ___local)
                                    && ("" == ____uri)) {
                                state = 10;
                                return ;
                            }
                            break;
                        case  10:
                            attIdx = context.getAttribute("", "default-autowire");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(____uri, ___local, ___qname);
                                return ;
                            } else {
                                state = 13;
                            }
                            continue;
                        case  12:
                            if (("default-autowire" == ___local)
                                    && ("" == ____uri)) {
                                state = 13;
                                return ;
                            }
                            break;
                        case  13:
                            attIdx = context.getAttribute("", "default-dependency-check");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(____uri, ___local, ___qname);
                                return ;
                            } else {
                                state = 16;
                            }
                            continue;
                        case  15:
                            if (("default-dependency-check" == ___local)
                                    && ("" == ____uri)) {
                                state = 16;
                                return ;
                            }
                            break;
                        case  16:
                            attIdx = context.getAttribute("", "default-merge");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(____uri, ___local, ___qname);
                                return ;
                            } else {
                                state = 19;
                            }
                            continue;
                        case  18:
                            if (("default-merge" == ___local)
                                    && ("" == ____uri)) {
                                state = 19;
                                return ;
                            }
                            break;
                        case  19:
                            state = 20;
                            continue;
                        case  20:
                            state = 21;
                            continue;
                        // After beans has ended, attribute end events go back to the parent
                        // handler.
                        case  22:
                            revertToParentFromLeaveAttribute(____uri, ___local, ___qname);
                            return ;
                    }
                    // Reached when a value-closing state sees a different attribute name, or in
                    // states with no case such as 0 and 21.
                    super.leaveAttribute(____uri, ___local, ___qname);
                    return ;
                }
        }

        /**
         * Handles character data. In the value states it stores attribute text; in states 1 to 16
         * it first drains pending attributes as the other handlers do. Elsewhere the default case
         * drops the text.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                        int attIdx;
                        while (true) {
                        switch (state) {
                            case  1:
                                attIdx = context.getAttribute("", "default-destroy-method");
                                if (attIdx >= 0) {
                                    final String v = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText2(v);
                                } else {
                                    state = 4;
                                }
                                continue;
                            // Text of default-destroy-method after enterAttribute is stored
                            // through eatText2; state 3 then waits for leaveAttribute.
                            case  2:
                                state = 3;
                                eatText2(value);
                                return ;
                            case  4:
                                attIdx = context.getAttribute("", "default-lazy-init");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                } else {
                                    state = 7;
                                }
                                continue;
                            // Datatypes are tried in order, and the first one that accepts the
                            // value picks the store routine; both store the collapsed string into
                            // default-lazy-init. If neither accepts, nothing is stored and the
                            // state stays 5, so the following leaveAttribute, which has no case
                            // for 5, goes to the base class.
                            case  5:
                                if (datatype0 .isValid(value, null)) {
                                    state = 6;
                                    eatText3(value);
                                } else {
                                    if (datatype1 .isValid(value, null)) {
                                        state = 6;
                                        eatText4(value);
                                    }
                                }
                                return ;
                            case  7:
                                attIdx = context.getAttribute("", "default-init-method");
                                if (attIdx >= 0) {
                                    final String v = context.eatAttribute(attIdx);
                                    state = 10;
                                    eatText1(v);
                                } else {
                                    state = 10;
                                }
                                continue;
                            // Init-method text goes straight to eatText1 with no datatype check,
                            // then state 9 waits for leaveAttribute.
                            case  8:
                                state = 9;
                                eatText1(value);
                                return ;
                            case  10:
                                attIdx = context.getAttribute("", "default-autowire");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                } else {
                                    state = 13;
                                }
                                continue;
                            // Five datatype alternatives for default-autowire are tried in order;
                            // the first that accepts stores the collapsed value and moves to state
                            // 12. A value none accepts leaves the state at 11 and the field
                            // unchanged.
                            case  11:
                                if (datatype4 .isValid(value, null)) {
                                    state = 12;
                                    eatText7(value);
                                } else {
                                    if (datatype5 .isValid(value, null)) {
                                        state = 12;
                                        eatText8(value);
                                    } else {
                                        if (datatype6 .isValid(value, null)) {
                                            state = 12;
                                            eatText9(value);
                                        } else {
                                            if (datatype7 .isValid(value, null)) {
                                                state = 12;
                                                eatText10(value);
                                            } else {
                                                if (datatype8 .isValid(value, null)) {
                                                    state = 12;
                                                    eatText11(value);
                                                }
                                            }
                                        }
                                    }
                                }
                                return ;
                            case  13:
                                attIdx = context.getAttribute("", "default-dependency-check");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                } else {
                                    state = 16;
                                }
                                continue;
                            // Four alternatives for default-dependency-check, handled like the
                            // autowire chain; success moves to state 15.
                            case  14:
                                if (datatype9 .isValid(value, null)) {
                                    state = 15;
                                    eatText12(value);
                                } else {
                                    if (datatype10 .isValid(value, null)) {
                                        state = 15;
                                        eatText13(value);
                                    } else {
                                        if (datatype11 .isValid(value, null)) {
                                            state = 15;
                                            eatText14(value);
                                        } else {
                                            if (datatype12 .isValid(value, null)) {
                                                state = 15;
                                                eatText15(value);
                                            }
                                        }
                                    }
                                }
                                return ;
                            case  16:
                                attIdx = context.getAttribute("", "default-merge");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                } else {
                                    state = 19;
                                }
                                continue;
                            // Two alternatives for default-merge; success moves to state 18.
                            case  17:
                                if (datatype2 .isValid(value, null)) {
                                    state = 18;
                                    eatText5(value);
                                } else {
                                    if (datatype3 .isValid(value, null)) {
                                        state = 18;
                                        eatText6(value);
                                    }
                                }
                                return ;
                            // Text arriving after the attributes moves on to state 21, where the
                            // default case drops it, so whitespace between child elements is never
                            // stored.
                            case  19:
                                state = 20;
                                continue;
                            case  20:
                                state = 21;
                                continue;
                            // Text after the end tag belongs to the parent handler.
                            case  22:
                                revertToParentFromText(value);
                                return ;
                            default:
                                return ;
                        }
                        }
            } catch (RuntimeException e) {
                // Runtime failures from the datatype checks or the redelivered events are passed
                // to handleUnexpectedTextException together with the text that caused them,
                // instead of escaping as unchecked exceptions.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores default-lazy-init collapsed: tabs and newlines become spaces, runs of spaces
         * shrink to one and the edges are trimmed, so ' true ' becomes 'true'. eatText4 does the
         * same; which one runs depends only on which datatype accepted the text.
         */
        private void eatText3(final String value)
                throws SAXException {
            try {
                _DefaultLazyInit = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String value)
                throws SAXException {
            try {
                _DefaultLazyInit = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * eatText5 and eatText6 both store default-merge collapsed, one per datatype alternative
         * in handleText state 17.
         */
        private void eatText5(final String value)
                throws SAXException {
            try {
                _DefaultMerge = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final String value)
                throws SAXException {
            try {
                _DefaultMerge = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * eatText7 to eatText11 all store default-autowire collapsed; handleText picks one by the
         * first of datatype4 to datatype8 that accepts the value.
         */
        private void eatText7(final String value)
                throws SAXException {
            try {
                _DefaultAutowire = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(final String value)
                throws SAXException {
            try {
                _DefaultAutowire = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(final String value)
                throws SAXException {
            try {
                _DefaultAutowire = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(final String value)
                throws SAXException {
            try {
                _DefaultAutowire = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(final String value)
                throws SAXException {
            try {
                _DefaultAutowire = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * eatText12 to eatText15 store default-dependency-check collapsed, chosen by the first of
         * datatype9 to datatype12 that accepts the value in handleText state 14.
         */
        private void eatText12(final String value)
                throws SAXException {
            try {
                _DefaultDependencyCheck = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText13(final String value)
                throws SAXException {
            try {
                _DefaultDependencyCheck = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(final String value)
                throws SAXException {
            try {
                _DefaultDependencyCheck = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * If collapse throws, the assignment never happens, so the field keeps its earlier value
         * and the failure goes to handleParseConversionException.
         */
        private void eatText15(final String value)
                throws SAXException {
            try {
                _DefaultDependencyCheck = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }


}
