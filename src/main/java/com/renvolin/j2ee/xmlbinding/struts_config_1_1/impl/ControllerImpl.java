/*
 * Binds one controller element to a Java object holding fifteen String attributes and a list of
 * set-property child objects. Reading goes through the inner Unmarshaller, a state machine fed
 * SAX-style events: it accepts the start tag, walks the attributes in one fixed order, stores each
 * through an eat method that normalizes whitespace, then gathers set-property children until the
 * end tag. Writing goes through serializeBody, which opens the element, runs the children through
 * the serializer's namespace, attribute and body phases in that order, and writes each non-null
 * attribute in the same fixed order. createRawValidator builds validators from a grammar cached in
 * a static field.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Controller;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Instances are filled either through the setters or by the Unmarshaller inner class, which
 * assigns the fields directly, and are written back by serializeBody; the same object also
 * supplies its id, its primary interface and a validator declaration.
 */
public class ControllerImpl
	implements Controller, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Each String field holds one attribute's text, and null means the attribute is absent:
     * serializeBody writes only non-null fields, and the Unmarshaller assigns a field only when
     * its attribute appears, so an attribute that never appears stays null rather than becoming
     * empty.
     */
    protected java.lang.String _ContentType;
    protected java.lang.String _Locale;
    protected java.lang.String _BufferSize;
    protected java.lang.String _ForwardPattern;
    protected java.lang.String _MaxFileSize;
    protected java.lang.String _PagePattern;
    protected java.lang.String _ProcessorClass;
    protected java.lang.String _TempDir;
    protected java.lang.String _MultipartClass;
    protected java.lang.String _MemFileSize;
    /**
     * Set-property children, in the order they were read or added. The field stays null until
     * _getSetProperty first runs; serializeBody reads its size as 0 when it is null and never
     * creates it, so writing an object that has no children allocates no list.
     */
    protected ListImpl _SetProperty;
    protected java.lang.String _Debug;
    protected java.lang.String _InputForward;
    protected java.lang.String _ClassName;
    protected java.lang.String _Nocache;
    /**
     * Unlike the other fields, the id goes through the context's ID table when read (eatId) and
     * through onID when written, rather than through whitespace handling.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);

    /**
     * Static form of getPrimaryInterface, returning the same Controller class.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Controller.class);
    }

    /**
     * Namespace of the element; serializeBody opens the element with this same value and the
     * Unmarshaller compares incoming tags against it, so all three must change together.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name of the element; serializeBody writes an element of this name, Unmarshaller state
     * 0 accepts only a start tag with it, and state 47 accepts only its end tag.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "controller";
    }

    public java.lang.String getContentType() {
        return _ContentType;
    }

    /**
     * Stores the value exactly as given. Whitespace normalization happens only in the
     * Unmarshaller's eat methods, so serializeBody writes a value set here back unchanged,
     * including any leading or trailing spaces.
     */
    public void setContentType(java.lang.String value) {
        _ContentType = value;
    }

    public java.lang.String getLocale() {
        return _Locale;
    }

    /**
     * Stored as given. When unmarshalled, this value must pass a token datatype test and is then
     * collapsed; when serialized, it goes through a type check before printing (see
     * serializeBody).
     */
    public void setLocale(java.lang.String value) {
        _Locale = value;
    }

    public java.lang.String getBufferSize() {
        return _BufferSize;
    }

    public void setBufferSize(java.lang.String value) {
        _BufferSize = value;
    }

    public java.lang.String getForwardPattern() {
        return _ForwardPattern;
    }

    public void setForwardPattern(java.lang.String value) {
        _ForwardPattern = value;
    }

    public java.lang.String getMaxFileSize() {
        return _MaxFileSize;
    }

    public void setMaxFileSize(java.lang.String value) {
        _MaxFileSize = value;
    }

    public java.lang.String getPagePattern() {
        return _PagePattern;
    }

    public void setPagePattern(java.lang.String value) {
        _PagePattern = value;
    }

    public java.lang.String getProcessorClass() {
        return _ProcessorClass;
    }

    public void setProcessorClass(java.lang.String value) {
        _ProcessorClass = value;
    }

    public java.lang.String getTempDir() {
        return _TempDir;
    }

    public void setTempDir(java.lang.String value) {
        _TempDir = value;
    }

    public java.lang.String getMultipartClass() {
        return _MultipartClass;
    }

    public void setMultipartClass(java.lang.String value) {
        _MultipartClass = value;
    }

    public java.lang.String getMemFileSize() {
        return _MemFileSize;
    }

    public void setMemFileSize(java.lang.String value) {
        _MemFileSize = value;
    }

    /**
     * Creates the backing list on first use and keeps it, so every later caller shares the same
     * object, including the Unmarshaller when it appends children.
     */
    protected ListImpl _getSetProperty() {
        if (_SetProperty == null) {
            _SetProperty = new ListImpl(new ArrayList());
        }
        return _SetProperty;
    }

    /**
     * Returns the very object held in _SetProperty, so elements added through it are the ones
     * serializeBody writes; calling this also forces the list into existence.
     */
    public List getSetProperty() {
        return _getSetProperty();
    }

    public java.lang.String getDebug() {
        return _Debug;
    }

    public void setDebug(java.lang.String value) {
        _Debug = value;
    }

    public java.lang.String getInputForward() {
        return _InputForward;
    }

    public void setInputForward(java.lang.String value) {
        _InputForward = value;
    }

    public java.lang.String getClassName() {
        return _ClassName;
    }

    public void setClassName(java.lang.String value) {
        _ClassName = value;
    }

    public java.lang.String getNocache() {
        return _Nocache;
    }

    public void setNocache(java.lang.String value) {
        _Nocache = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Stored as given; serializeBody writes the id through context.onID, so the text that appears
     * in the output is whatever onID returns for it.
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the fields it fills are this
     * object's; the handler's state 0 case matches only the controller start tag.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the complete element. The serializer expects this order: startElement, the children's
     * namespace pass, endNamespaceDecls, this object's attributes, the children's attribute pass,
     * endAttributes, the children's body pass, then endElement. Each child pass walks the whole
     * list from index 0, so a list of three children is visited three times, once per phase.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx and the copies idx_1 and idx_2 taken from it are three cursors over the same
        // children. len is 0 when the list was never created, so each loop ends at once and never
        // touches the null field.
        int idx = 0;
        int len = ((_SetProperty == null)? 0 :_SetProperty.size());
        // Opens the element before any child or attribute work, using the same namespace and local
        // name that the two ____jaxb_ri____ methods report.
        context.startElement("", "controller");
        int idx_1 = idx;
        if (_InputForward!= null) {
            Object obj = _InputForward;
        }
        if (_Locale!= null) {
            Object obj_1 = _Locale;
        }
        if (_Nocache!= null) {
            Object obj_2 = _Nocache;
        }
        // Namespace pass: every child goes through childAsURIs before endNamespaceDecls. Each list
        // entry is cast to JAXBObject, so an entry of another type added through getSetProperty
        // stops serialization with a ClassCastException.
        for (; idx_1!= len; idx_1 = (idx_1+ 1)) {
            JAXBObject co = ((JAXBObject) _SetProperty.get(idx_1));
            context.childAsURIs(co, "SetProperty");
        }
        // Closes the namespace phase; every childAsURIs call must come before this point and all
        // attribute output after it.
        context.endNamespaceDecls();
        int idx_2 = idx;
        // Each plain attribute follows this pattern: skip it when null, otherwise call
        // startAttribute, text and endAttribute. A printing exception goes to
        // Util.handlePrintConversionException instead of propagating, and endAttribute still runs
        // after the catch, which keeps start and end calls paired. The order, from memFileSize
        // first to forwardPattern last, is the same order the Unmarshaller checks.
        if (_MemFileSize!= null) {
            context.startAttribute("", "memFileSize");
            try {
                context.text(((java.lang.String) _MemFileSize), "MemFileSize");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_PagePattern!= null) {
            context.startAttribute("", "pagePattern");
            try {
                context.text(((java.lang.String) _PagePattern), "PagePattern");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_MaxFileSize!= null) {
            context.startAttribute("", "maxFileSize");
            try {
                context.text(((java.lang.String) _MaxFileSize), "MaxFileSize");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_BufferSize!= null) {
            context.startAttribute("", "bufferSize");
            try {
                context.text(((java.lang.String) _BufferSize), "BufferSize");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_TempDir!= null) {
            context.startAttribute("", "tempDir");
            try {
                context.text(((java.lang.String) _TempDir), "TempDir");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ClassName!= null) {
            context.startAttribute("", "className");
            try {
                context.text(((java.lang.String) _ClassName), "ClassName");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ContentType!= null) {
            context.startAttribute("", "contentType");
            try {
                context.text(((java.lang.String) _ContentType), "ContentType");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The id text written is whatever context.onID returns for this object and the stored
        // value, not the raw field.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, ((java.lang.String) _Id)), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Debug!= null) {
            context.startAttribute("", "debug");
            try {
                context.text(((java.lang.String) _Debug), "Debug");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Three attributes, inputForward, locale and nocache, get a type check before printing.
        // The nested tests all check for String; the first that passes prints the field, and a
        // value passing none goes to handleTypeMismatchError with the property name. The field is
        // declared String and is non-null here, so the first test passes.
        if (_InputForward!= null) {
            context.startAttribute("", "inputForward");
            Object value = null;
            value = _InputForward;
            if (value instanceof java.lang.String) {
                try {
                    context.text(((java.lang.String) _InputForward), "InputForward");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value instanceof java.lang.String) {
                    try {
                        context.text(((java.lang.String) _InputForward), "InputForward");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value instanceof java.lang.String) {
                        try {
                            context.text(((java.lang.String) _InputForward), "InputForward");
                        } catch (java.lang.Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value instanceof java.lang.String) {
                            try {
                                context.text(((java.lang.String) _InputForward), "InputForward");
                            } catch (java.lang.Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            Util.handleTypeMismatchError(context, this, "InputForward", value);
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // Same checked printing as inputForward; these three are also the attributes the
        // Unmarshaller validates with a token datatype.
        if (_Locale!= null) {
            context.startAttribute("", "locale");
            Object value_1 = null;
            value_1 = _Locale;
            if (value_1 instanceof java.lang.String) {
                try {
                    context.text(((java.lang.String) _Locale), "Locale");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value_1 instanceof java.lang.String) {
                    try {
                        context.text(((java.lang.String) _Locale), "Locale");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value_1 instanceof java.lang.String) {
                        try {
                            context.text(((java.lang.String) _Locale), "Locale");
                        } catch (java.lang.Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value_1 instanceof java.lang.String) {
                            try {
                                context.text(((java.lang.String) _Locale), "Locale");
                            } catch (java.lang.Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            Util.handleTypeMismatchError(context, this, "Locale", value_1);
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // Same checked printing; a mismatch here is reported under the name Nocache.
        if (_Nocache!= null) {
            context.startAttribute("", "nocache");
            Object value_2 = null;
            value_2 = _Nocache;
            if (value_2 instanceof java.lang.String) {
                try {
                    context.text(((java.lang.String) _Nocache), "Nocache");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value_2 instanceof java.lang.String) {
                    try {
                        context.text(((java.lang.String) _Nocache), "Nocache");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value_2 instanceof java.lang.String) {
                        try {
                            context.text(((java.lang.String) _Nocache), "Nocache");
                        } catch (java.lang.Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value_2 instanceof java.lang.String) {
                            try {
                                context.text(((java.lang.String) _Nocache), "Nocache");
                            } catch (java.lang.Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            Util.handleTypeMismatchError(context, this, "Nocache", value_2);
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // The last three attributes return to the unchecked pattern used before inputForward.
        if (_ProcessorClass!= null) {
            context.startAttribute("", "processorClass");
            try {
                context.text(((java.lang.String) _ProcessorClass), "ProcessorClass");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_MultipartClass!= null) {
            context.startAttribute("", "multipartClass");
            try {
                context.text(((java.lang.String) _MultipartClass), "MultipartClass");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ForwardPattern!= null) {
            context.startAttribute("", "forwardPattern");
            try {
                context.text(((java.lang.String) _ForwardPattern), "ForwardPattern");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attribute pass for children: it runs after this object's own attributes and before
        // endAttributes, walking the list again from 0 with idx_2.
        for (; idx_2!= len; idx_2 = (idx_2 + 1)) {
            JAXBObject co_1 = ((JAXBObject) _SetProperty.get(idx_2));
            context.childAsAttributes(co_1, "SetProperty");
        }
        // Ends the attribute phase; the body pass must come after this call.
        context.endAttributes();
        // Body pass: each child is written inside the element through childAsBody, in list order.
        // idx is still 0 here because the earlier loops advanced their own copies.
        for (; idx!= len; idx = (idx + 1)) {
            JAXBObject co_2 = ((JAXBObject) _SetProperty.get(idx));
            context.childAsBody(co_2, "SetProperty");
        }
        // Pairs with the startElement call at the top of this method.
        context.endElement();
    }

    /**
     * Writes nothing of its own; this object's attributes are all written inside serializeBody,
     * after the element that method opens.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_SetProperty == null)? 0 :_SetProperty.size());
    }

    /**
     * Writes nothing of its own; the children's namespace pass happens inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_SetProperty == null)? 0 :_SetProperty.size());
    }

    /**
     * Returns the raw stored id, or null when none was set or read; serializeBody writes the onID
     * form instead.
     */
    public java.lang.String ____jaxb____getId() {
        return this._Id;
    }

    /**
     * Reports Controller as the interface this object is bound to, the same class the private
     * static helper returns.
     */
    public java.lang.Class getPrimaryInterface() {
        return Controller.class;
    }

    /**
     * All twelve constants refer to the single TokenType instance. handleText tries the four
     * constants for an attribute in order and stops at the first that accepts, so the three later
     * tests run only when the first rejects, and then they reject too.
     */
    private final static Datatype localeDatatype0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype localeDatatype1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype localeDatatype2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype localeDatatype3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype nocacheDatatype0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype nocacheDatatype1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype nocacheDatatype2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype nocacheDatatype3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype inputForwardDatatype0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype inputForwardDatatype1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype inputForwardDatatype2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype inputForwardDatatype3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    /**
     * Grammar shared by all instances; it stays null until the first createRawValidator call and
     * is reused afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * The first call deserializes the grammar and stores it in the static field. Every call,
     * including the first, wraps that shared grammar in a new REDocumentDeclaration, so each
     * caller gets its own declaration over one common grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads one controller element into the enclosing object. The int state records progress: 0
     * waits for the start tag; 1, 4, 7 and so on up to 43 each check one attribute in a fixed
     * order; the two states after a check (2 and 3 after 1, and so on) handle an attribute
     * delivered as separate events; 46 and 47 accept set-property children; 48 means the end tag
     * was seen, and any further event goes back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the context through the superclass.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------------------------");
        }

        /**
         * Runs the plain constructor, then overwrites state, so a caller can resume at any case of
         * the switches; starting at 46, for example, skips every attribute check and goes straight
         * to children.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing object: the eat methods assign its fields and spawned children are added
         * to its list.
         */
        public java.lang.Object owner() {
            return ControllerImpl.this;
        }

        /**
         * Handles the controller start tag and the start tags of its children. Attributes are not
         * read when the start tag arrives; they are read lazily when the next event comes. The
         * first set-property start tag therefore drives states 1 through 43 through every
         * attribute check within this one call, before state 46 accepts the child.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
 // continue L0 restarts the switch with the updated state inside the same call; only a return or
 // the superclass call leaves the loops.
 L0: do {
                do {
                    switch (state) {
                        case  0:
                            // Names are compared with ==, which matches only the same String
                            // instance; the literals are interned, so this relies on the context
                            // supplying interned names. pushAttributes saves the tag's attributes
                            // on the context so that the check states can take them one by one
                            // later.
                            if (("controller" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                // Returns without reading any attribute; the next event starts the
                                // walk at state 1.
                                state = 1;
                                return ;
                            }
                            break ;
                        case  1:
                            // Check-state pattern used by every state from 1 to 43: a negative
                            // index means the attribute is absent. When it is present,
                            // eatAttribute takes its value, state moves three ahead before the eat
                            // method runs, and continue L0 checks the next attribute. Example: a
                            // tag carrying only debug passes 1, 4, ..., 22 with no match, eats
                            // debug in 25 and moves on to 28.
                            attIdx = context.getAttribute("", "memFileSize");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                // State is advanced before the eat call, so the walk already
                                // stands past this attribute whatever
                                // handleParseConversionException does with a bad value.
                                state = 4;
                                eatMemFileSize(vv);
                                continue L0;
                            }
                            // Every attribute is optional here: when it is absent, the walk simply
                            // moves on.
                            state = 4;
                            continue L0;
                        case  4:
                            attIdx = context.getAttribute("", "pagePattern");
                            if (attIdx >= 0) {
                                final java.lang.String vv_1 = context.eatAttribute(attIdx);
                                state = 7;
                                eatPagePattern(vv_1);
                                continue L0;
                            }
                            state = 7;
                            continue L0;
                        case  7:
                            attIdx = context.getAttribute("", "maxFileSize");
                            if (attIdx >= 0) {
                                final java.lang.String vv_2 = context.eatAttribute(attIdx);
                                state = 10;
                                eatMaxFileSize(vv_2);
                                continue L0;
                            }
                            state = 10;
                            continue L0;
                        case  10:
                            attIdx = context.getAttribute("", "bufferSize");
                            if (attIdx >= 0) {
                                final java.lang.String vv_3 = context.eatAttribute(attIdx);
                                state = 13;
                                eatBufferSize(vv_3);
                                continue L0;
                            }
                            state = 13;
                            continue L0;
                        case  13:
                            attIdx = context.getAttribute("", "tempDir");
                            if (attIdx >= 0) {
                                final java.lang.String vv_4 = context.eatAttribute(attIdx);
                                state = 16;
                                eatTempDir(vv_4);
                                continue L0;
                            }
                            state = 16;
                            continue L0;
                        case  16:
                            attIdx = context.getAttribute("", "className");
                            if (attIdx >= 0) {
                                final java.lang.String vv_5 = context.eatAttribute(attIdx);
                                state = 19;
                                eatClassName(vv_5);
                                continue L0;
                            }
                            state = 19;
                            continue L0;
                        case  19:
                            attIdx = context.getAttribute("", "contentType");
                            if (attIdx >= 0) {
                                final java.lang.String vv_6 = context.eatAttribute(attIdx);
                                state = 22;
                                eatContentType(vv_6);
                                continue L0;
                            }
                            state = 22;
                            continue L0;
                        case  22:
                            // The id check follows the same pattern, but its value goes through
                            // eatId and the context's ID table.
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String vv_7 = context.eatAttribute(attIdx);
                                state = 25;
                                eatId(vv_7);
                                continue L0;
                            }
                            state = 25;
                            continue L0;
                        case  25:
                            attIdx = context.getAttribute("", "debug");
                            if (attIdx >= 0) {
                                final java.lang.String vv_8 = context.eatAttribute(attIdx);
                                state = 28;
                                eatDebug(vv_8);
                                continue L0;
                            }
                            state = 28;
                            continue L0;
                        case  28:
                            // inputForward, locale and nocache take another route. Instead of
                            // eating the value here, the code calls consumeAttribute, re-sends the
                            // current start tag to getCurrentHandler, and returns. The value
                            // itself is stored in handleText state 29, which enterAttribute
                            // reaches from 28 and which leaveAttribute leaves through 30 into 31.
                            attIdx = (-1);
                            attIdx = context.getAttribute("", "inputForward");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            state = 31;
                            continue L0;
                        case  31:
                            attIdx = (-1);
                            // Locale takes the same route, through states 32 and 33 into 34.
                            attIdx = context.getAttribute("", "locale");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            state = 34;
                            continue L0;
                        case  34:
                            attIdx = (-1);
                            // Nocache does likewise, through states 35 and 36 into 37.
                            attIdx = context.getAttribute("", "nocache");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            state = 37;
                            continue L0;
                        case  37:
                            attIdx = context.getAttribute("", "processorClass");
                            if (attIdx >= 0) {
                                final java.lang.String vv_9 = context.eatAttribute(attIdx);
                                state = 40;
                                eatProcessorClass(vv_9);
                                continue L0;
                            }
                            state = 40;
                            continue L0;
                        case  40:
                            attIdx = context.getAttribute("", "multipartClass");
                            if (attIdx >= 0) {
                                final java.lang.String vv_10 = context.eatAttribute(attIdx);
                                state = 43;
                                eatMultipartClass(vv_10);
                                continue L0;
                            }
                            state = 43;
                            continue L0;
                        case  43:
                            attIdx = context.getAttribute("", "forwardPattern");
                            if (attIdx >= 0) {
                                final java.lang.String vv_11 = context.eatAttribute(attIdx);
                                state = 46;
                                eatForwardPattern(vv_11);
                                continue L0;
                            }
                            state = 46;
                            continue L0;
                        case  46:
                            // After the last attribute check, a set-property start tag makes
                            // spawnChildFromEnterElement create a SetPropertyImpl, with 47 passed
                            // as the state to resume in. The object is appended at once, so list
                            // order follows document order.
                            if (("set-property" == ___local)&&("" == ___uri)) {
                                _getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((SetPropertyImpl.class), 47, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            // Any other event here moves to 47 and is checked again there.
                            state = 47;
                            continue L0;
                        case  47:
                            // Further set-property children are created the same way; any other
                            // element leaves the switch and goes to the superclass.
                            if (("set-property" == ___local)&&("" == ___uri)) {
                                _getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((SetPropertyImpl.class), 47, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            break ;
                        case  48:
                            // The controller end tag has been seen, so this start tag belongs to
                            // the parent; revertToParentFromEnterElement hands the event back.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    // Events that no case accepts, such as a start tag other than controller in
                    // state 0, go to the superclass handler.
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                } while(true);
            } while(true);
        }

        /**
         * Applies whitespace replace and stores the result: each tab, carriage return and line
         * feed becomes a space, but nothing is trimmed, so ' a' + tab + 'b ' is stored as ' a b '.
         * A conversion exception is passed to handleParseConversionException rather than thrown
         * from here.
         */
        private void eatContentType(final java.lang.String value)
            throws SAXException
        {
            try {
                _ContentType = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace-then-store pattern as eatContentType; spaces at the ends and runs of spaces
         * inside are kept.
         */
        private void eatForwardPattern(final java.lang.String value)
            throws SAXException
        {
            try {
                _ForwardPattern = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatBufferSize(final java.lang.String value)
            throws SAXException
        {
            try {
                _BufferSize = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatMemFileSize(final java.lang.String value)
            throws SAXException
        {
            try {
                _MemFileSize = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDebug(final java.lang.String value)
            throws SAXException
        {
            try {
                _Debug = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatProcessorClass(final java.lang.String value)
            throws SAXException
        {
            try {
                _ProcessorClass = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatMaxFileSize(final java.lang.String value)
            throws SAXException
        {
            try {
                _MaxFileSize = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatClassName(final java.lang.String value)
            throws SAXException
        {
            try {
                _ClassName = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Registers the raw value through addToIdTable and stores what that call returns; unlike
         * the other eat methods, no whitespace handling happens here.
         */
        private void eatId(final java.lang.String value)
            throws SAXException
        {
            try {
                _Id = ((java.lang.String) context.addToIdTable(((java.lang.String) value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatTempDir(final java.lang.String value)
            throws SAXException
        {
            try {
                _TempDir = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatMultipartClass(final java.lang.String value)
            throws SAXException
        {
            try {
                _MultipartClass = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatPagePattern(final java.lang.String value)
            throws SAXException
        {
            try {
                _PagePattern = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. An end tag can arrive while the pushed attributes are still unread, so
         * the same attribute walk is repeated here before state 47 accepts the controller end tag.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
 L0: do {
                switch (state) {
                    // Example: a controller with attributes but no set-property children reaches
                    // this method in state 1 and walks every check, 1 through 43, within this one
                    // call.
                    case  1:
                        attIdx = context.getAttribute("", "memFileSize");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            state = 4;
                            eatMemFileSize(vv);
                            continue L0;
                        }
                        state = 4;
                        continue L0;
                    case  4:
                        attIdx = context.getAttribute("", "pagePattern");
                        if (attIdx >= 0) {
                            final java.lang.String vv_1 = context.eatAttribute(attIdx);
                            state = 7;
                            eatPagePattern(vv_1);
                            continue L0;
                        }
                        state = 7;
                        continue L0;
                    case  7:
                        attIdx = context.getAttribute("", "maxFileSize");
                        if (attIdx >= 0) {
                            final java.lang.String vv_2 = context.eatAttribute(attIdx);
                            state = 10;
                            eatMaxFileSize(vv_2);
                            continue L0;
                        }
                        state = 10;
                        continue L0;
                    case  10:
                        attIdx = context.getAttribute("", "bufferSize");
                        if (attIdx >= 0) {
                            final java.lang.String vv_3 = context.eatAttribute(attIdx);
                            state = 13;
                            eatBufferSize(vv_3);
                            continue L0;
                        }
                        state = 13;
                        continue L0;
                    case  13:
                        attIdx = context.getAttribute("", "tempDir");
                        if (attIdx >= 0) {
                            final java.lang.String vv_4 = context.eatAttribute(attIdx);
                            state = 16;
                            eatTempDir(vv_4);
                            continue L0;
                        }
                        state = 16;
                        continue L0;
                    case  16:
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            final java.lang.String vv_5 = context.eatAttribute(attIdx);
                            state = 19;
                            eatClassName(vv_5);
                            continue L0;
                        }
                        state = 19;
                        continue L0;
                    case  19:
                        attIdx = context.getAttribute("", "contentType");
                        if (attIdx >= 0) {
                            final java.lang.String vv_6 = context.eatAttribute(attIdx);
                            state = 22;
                            eatContentType(vv_6);
                            continue L0;
                        }
                        state = 22;
                        continue L0;
                    case  22:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String vv_7 = context.eatAttribute(attIdx);
                            state = 25;
                            eatId(vv_7);
                            continue L0;
                        }
                        state = 25;
                        continue L0;
                    case  25:
                        attIdx = context.getAttribute("", "debug");
                        if (attIdx >= 0) {
                            final java.lang.String vv_8 = context.eatAttribute(attIdx);
                            state = 28;
                            eatDebug(vv_8);
                            continue L0;
                        }
                        state = 28;
                        continue L0;
                    // Consume-and-resend route for inputForward, as in enterElement, except that
                    // this end-tag event is the one re-sent.
                    case  28:
                        attIdx = (-1);
                        attIdx = context.getAttribute("", "inputForward");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 31;
                        continue L0;
                    case  31:
                        attIdx = (-1);
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 34;
                        continue L0;
                    case  34:
                        attIdx = (-1);
                        attIdx = context.getAttribute("", "nocache");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 37;
                        continue L0;
                    case  37:
                        attIdx = context.getAttribute("", "processorClass");
                        if (attIdx >= 0) {
                            final java.lang.String vv_9 = context.eatAttribute(attIdx);
                            state = 40;
                            eatProcessorClass(vv_9);
                            continue L0;
                        }
                        state = 40;
                        continue L0;
                    case  40:
                        attIdx = context.getAttribute("", "multipartClass");
                        if (attIdx >= 0) {
                            final java.lang.String vv_10 = context.eatAttribute(attIdx);
                            state = 43;
                            eatMultipartClass(vv_10);
                            continue L0;
                        }
                        state = 43;
                        continue L0;
                    case  43:
                        attIdx = context.getAttribute("", "forwardPattern");
                        if (attIdx >= 0) {
                            final java.lang.String vv_11 = context.eatAttribute(attIdx);
                            state = 46;
                            eatForwardPattern(vv_11);
                            continue L0;
                        }
                        state = 46;
                        continue L0;
                    // No set-property child arrived, so the walk goes straight to the end-tag
                    // check.
                    case  46:
                        state = 47;
                        continue L0;
                    case  47:
                        // Only the controller end tag finishes the element. popAttributes removes
                        // what state 0 pushed, which keeps the context's attribute stack balanced,
                        // and state 48 sends the next event to the parent.
                        if (("controller" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 48;
                            return ;
                        }
                        break ;
                    case  48:
                        // Events after the end tag belong to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // An end tag in a state with no case, for example some other end tag in state 47,
                // goes to the superclass.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * Handles attributes delivered as separate events instead of being read from the pushed
         * set. From each check state, a matching name moves one ahead (1 to 2 for memFileSize) to
         * wait for the text; a different name skips three ahead and tries again. Attributes must
         * therefore arrive in the fixed order: a memFileSize that arrives after pagePattern has
         * been taken finds no slot, runs past 43 to 47, and reaches the superclass.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
 L0: do {
                switch (state) {
                    case  1:
                        // On a match, this returns at once; the value arrives next through
                        // handleText in state 2.
                        if (("memFileSize" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue L0;
                    case  4:
                        if (("pagePattern" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue L0;
                    case  7:
                        if (("maxFileSize" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue L0;
                    case  10:
                        if (("bufferSize" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue L0;
                    case  13:
                        if (("tempDir" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue L0;
                    case  16:
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue L0;
                    case  19:
                        if (("contentType" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return ;
                        }
                        state = 22;
                        continue L0;
                    case  22:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 23;
                            return ;
                        }
                        state = 25;
                        continue L0;
                    case  25:
                        if (("debug" == ___local)&&("" == ___uri)) {
                            state = 26;
                            return ;
                        }
                        state = 28;
                        continue L0;
                    case  28:
                        // An inputForward delivered as an event goes to 29, where handleText
                        // applies the token tests.
                        if (("inputForward" == ___local)&&("" == ___uri)) {
                            state = 29;
                            return ;
                        }
                        state = 31;
                        continue L0;
                    case  31:
                        if (("locale" == ___local)&&("" == ___uri)) {
                            state = 32;
                            return ;
                        }
                        state = 34;
                        continue L0;
                    case  34:
                        if (("nocache" == ___local)&&("" == ___uri)) {
                            state = 35;
                            return ;
                        }
                        state = 37;
                        continue L0;
                    case  37:
                        if (("processorClass" == ___local)&&("" == ___uri)) {
                            state = 38;
                            return ;
                        }
                        state = 40;
                        continue L0;
                    case  40:
                        if (("multipartClass" == ___local)&&("" == ___uri)) {
                            state = 41;
                            return ;
                        }
                        state = 43;
                        continue L0;
                    case  43:
                        if (("forwardPattern" == ___local)&&("" == ___uri)) {
                            state = 44;
                            return ;
                        }
                        state = 46;
                        continue L0;
                    // Once past all checks, an attribute event has no slot: 46 moves to 47, which
                    // has no case here, so the event falls to the superclass.
                    case  46:
                        state = 47;
                        continue L0;
                    // After the end tag, attribute events go back to the parent handler.
                    case  48:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * Has two kinds of cases. The check states (1, 4, ... 43) rerun the attribute walk,
         * because this event can arrive while pushed attributes are still unread. The states
         * reached after a value (3, 6, ... 45) accept only the end of that same attribute and move
         * to the next check; a different name in those states breaks out to the superclass.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
 L0: do {
                switch (state) {
                    // The check-state walk again, for an end-of-attribute event that arrives while
                    // pushed attributes are still unread.
                    case  1:
                        attIdx = context.getAttribute("", "memFileSize");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            state = 4;
                            eatMemFileSize(vv);
                            continue L0;
                        }
                        state = 4;
                        continue L0;
                    // memFileSize was entered at 1 and its text read at 2; this end closes it and
                    // moves on to the pagePattern check at 4.
                    case  3:
                        if (("memFileSize" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break ;
                    case  4:
                        attIdx = context.getAttribute("", "pagePattern");
                        if (attIdx >= 0) {
                            final java.lang.String vv_1 = context.eatAttribute(attIdx);
                            state = 7;
                            eatPagePattern(vv_1);
                            continue L0;
                        }
                        state = 7;
                        continue L0;
                    case  6:
                        if (("pagePattern" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break ;
                    case  7:
                        attIdx = context.getAttribute("", "maxFileSize");
                        if (attIdx >= 0) {
                            final java.lang.String vv_2 = context.eatAttribute(attIdx);
                            state = 10;
                            eatMaxFileSize(vv_2);
                            continue L0;
                        }
                        state = 10;
                        continue L0;
                    case  9:
                        if (("maxFileSize" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break ;
                    case  10:
                        attIdx = context.getAttribute("", "bufferSize");
                        if (attIdx >= 0) {
                            final java.lang.String vv_3 = context.eatAttribute(attIdx);
                            state = 13;
                            eatBufferSize(vv_3);
                            continue L0;
                        }
                        state = 13;
                        continue L0;
                    case  12:
                        if (("bufferSize" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break ;
                    case  13:
                        attIdx = context.getAttribute("", "tempDir");
                        if (attIdx >= 0) {
                            final java.lang.String vv_4 = context.eatAttribute(attIdx);
                            state = 16;
                            eatTempDir(vv_4);
                            continue L0;
                        }
                        state = 16;
                        continue L0;
                    case  15:
                        if (("tempDir" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break ;
                    case  16:
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            final java.lang.String vv_5 = context.eatAttribute(attIdx);
                            state = 19;
                            eatClassName(vv_5);
                            continue L0;
                        }
                        state = 19;
                        continue L0;
                    case  18:
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break ;
                    case  19:
                        attIdx = context.getAttribute("", "contentType");
                        if (attIdx >= 0) {
                            final java.lang.String vv_6 = context.eatAttribute(attIdx);
                            state = 22;
                            eatContentType(vv_6);
                            continue L0;
                        }
                        state = 22;
                        continue L0;
                    case  21:
                        if (("contentType" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break ;
                    case  22:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String vv_7 = context.eatAttribute(attIdx);
                            state = 25;
                            eatId(vv_7);
                            continue L0;
                        }
                        state = 25;
                        continue L0;
                    case  24:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break ;
                    case  25:
                        attIdx = context.getAttribute("", "debug");
                        if (attIdx >= 0) {
                            final java.lang.String vv_8 = context.eatAttribute(attIdx);
                            state = 28;
                            eatDebug(vv_8);
                            continue L0;
                        }
                        state = 28;
                        continue L0;
                    case  27:
                        if (("debug" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        break ;
                    // Consume-and-resend route, re-sending this leaveAttribute event to the
                    // current handler.
                    case  28:
                        attIdx = (-1);
                        attIdx = context.getAttribute("", "inputForward");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 31;
                        continue L0;
                    // Ends inputForward after handleText accepted it in 29, then continues with
                    // the locale check at 31. If the value was rejected, state is still 29, which
                    // has no case here, so this event goes to the superclass.
                    case  30:
                        if (("inputForward" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        break ;
                    case  31:
                        attIdx = (-1);
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 34;
                        continue L0;
                    case  33:
                        if (("locale" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        }
                        break ;
                    case  34:
                        attIdx = (-1);
                        attIdx = context.getAttribute("", "nocache");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 37;
                        continue L0;
                    case  36:
                        if (("nocache" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return ;
                        }
                        break ;
                    case  37:
                        attIdx = context.getAttribute("", "processorClass");
                        if (attIdx >= 0) {
                            final java.lang.String vv_9 = context.eatAttribute(attIdx);
                            state = 40;
                            eatProcessorClass(vv_9);
                            continue L0;
                        }
                        state = 40;
                        continue L0;
                    case  39:
                        if (("processorClass" == ___local)&&("" == ___uri)) {
                            state = 40;
                            return ;
                        }
                        break ;
                    case  40:
                        attIdx = context.getAttribute("", "multipartClass");
                        if (attIdx >= 0) {
                            final java.lang.String vv_10 = context.eatAttribute(attIdx);
                            state = 43;
                            eatMultipartClass(vv_10);
                            continue L0;
                        }
                        state = 43;
                        continue L0;
                    case  42:
                        if (("multipartClass" == ___local)&&("" == ___uri)) {
                            state = 43;
                            return ;
                        }
                        break ;
                    case  43:
                        attIdx = context.getAttribute("", "forwardPattern");
                        if (attIdx >= 0) {
                            final java.lang.String vv_11 = context.eatAttribute(attIdx);
                            state = 46;
                            eatForwardPattern(vv_11);
                            continue L0;
                        }
                        state = 46;
                        continue L0;
                    case  45:
                        if (("forwardPattern" == ___local)&&("" == ___uri)) {
                            state = 46;
                            return ;
                        }
                        break ;
                    case  46:
                        state = 47;
                        continue L0;
                    case  48:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * Text comes from three places: an attribute value delivered as an event (states 2, 5,
         * ..., 44), a token-typed attribute (29, 32, 35), or character data while the pushed
         * attributes are still unread (the check states, which rerun the walk first).
         */
        public void handleText(final java.lang.String value)
            throws SAXException
        {
            // A RuntimeException from any step, including the datatype tests and the eat methods,
            // is routed to handleUnexpectedTextException together with the text that caused it.
            try {
                int attIdx;
 L0: do {
                    switch (state) {
                        // The check states rerun the walk, because character data can arrive while
                        // the pushed attributes are still unread.
                        case  1:
                            attIdx = context.getAttribute("", "memFileSize");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                state = 4;
                                eatMemFileSize(vv);
                                continue L0;
                            }
                            state = 4;
                            continue L0;
                        // Value state for an attribute delivered as events: state moves to 3
                        // before the text is stored, so leaveAttribute then expects the end of
                        // memFileSize.
                        case  2:
                            state = 3;
                            eatMemFileSize(value);
                            return ;
                        case  4:
                            attIdx = context.getAttribute("", "pagePattern");
                            if (attIdx >= 0) {
                                final java.lang.String vv_1 = context.eatAttribute(attIdx);
                                state = 7;
                                eatPagePattern(vv_1);
                                continue L0;
                            }
                            state = 7;
                            continue L0;
                        case  5:
                            state = 6;
                            eatPagePattern(value);
                            return ;
                        case  7:
                            attIdx = context.getAttribute("", "maxFileSize");
                            if (attIdx >= 0) {
                                final java.lang.String vv_2 = context.eatAttribute(attIdx);
                                state = 10;
                                eatMaxFileSize(vv_2);
                                continue L0;
                            }
                            state = 10;
                            continue L0;
                        case  8:
                            state = 9;
                            eatMaxFileSize(value);
                            return ;
                        case  10:
                            attIdx = context.getAttribute("", "bufferSize");
                            if (attIdx >= 0) {
                                final java.lang.String vv_3 = context.eatAttribute(attIdx);
                                state = 13;
                                eatBufferSize(vv_3);
                                continue L0;
                            }
                            state = 13;
                            continue L0;
                        case  11:
                            state = 12;
                            eatBufferSize(value);
                            return ;
                        case  13:
                            attIdx = context.getAttribute("", "tempDir");
                            if (attIdx >= 0) {
                                final java.lang.String vv_4 = context.eatAttribute(attIdx);
                                state = 16;
                                eatTempDir(vv_4);
                                continue L0;
                            }
                            state = 16;
                            continue L0;
                        case  14:
                            state = 15;
                            eatTempDir(value);
                            return ;
                        case  16:
                            attIdx = context.getAttribute("", "className");
                            if (attIdx >= 0) {
                                final java.lang.String vv_5 = context.eatAttribute(attIdx);
                                state = 19;
                                eatClassName(vv_5);
                                continue L0;
                            }
                            state = 19;
                            continue L0;
                        case  17:
                            state = 18;
                            eatClassName(value);
                            return ;
                        case  19:
                            attIdx = context.getAttribute("", "contentType");
                            if (attIdx >= 0) {
                                final java.lang.String vv_6 = context.eatAttribute(attIdx);
                                state = 22;
                                eatContentType(vv_6);
                                continue L0;
                            }
                            state = 22;
                            continue L0;
                        case  20:
                            state = 21;
                            eatContentType(value);
                            return ;
                        case  22:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String vv_7 = context.eatAttribute(attIdx);
                                state = 25;
                                eatId(vv_7);
                                continue L0;
                            }
                            state = 25;
                            continue L0;
                        // Value state for the id: eatId stores what the ID table returns, and
                        // state 24 then waits for the end of the attribute.
                        case  23:
                            state = 24;
                            eatId(value);
                            return ;
                        case  25:
                            attIdx = context.getAttribute("", "debug");
                            if (attIdx >= 0) {
                                final java.lang.String vv_8 = context.eatAttribute(attIdx);
                                state = 28;
                                eatDebug(vv_8);
                                continue L0;
                            }
                            state = 28;
                            continue L0;
                        case  26:
                            state = 27;
                            eatDebug(value);
                            return ;
                        // Consume-and-resend route, re-sending this text to the current handler.
                        case  28:
                            attIdx = (-1);
                            attIdx = context.getAttribute("", "inputForward");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 31;
                            continue L0;
                        // The value must pass one of the four token tests. The first test that
                        // accepts stores it through its own eat variant and moves to 30. A
                        // rejected value breaks out of the switch, the final return drops the
                        // text, and state stays at 29.
                        case  29:
                            if (inputForwardDatatype0 .isValid(value, null)) {
                                state = 30;
                                eatInputForward(value);
                                return ;
                            }
                            if (inputForwardDatatype1 .isValid(value, null)) {
                                state = 30;
                                eatInputForward2(value);
                                return ;
                            }
                            if (inputForwardDatatype2 .isValid(value, null)) {
                                state = 30;
                                eatInputForward3(value);
                                return ;
                            }
                            if (inputForwardDatatype3 .isValid(value, null)) {
                                state = 30;
                                eatInputForward4(value);
                                return ;
                            }
                            break ;
                        case  31:
                            attIdx = (-1);
                            attIdx = context.getAttribute("", "locale");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 34;
                            continue L0;
                        // Same token tests for locale; acceptance moves to 33.
                        case  32:
                            if (localeDatatype0 .isValid(value, null)) {
                                state = 33;
                                eatLocale(value);
                                return ;
                            }
                            if (localeDatatype1 .isValid(value, null)) {
                                state = 33;
                                eatLocale2(value);
                                return ;
                            }
                            if (localeDatatype2 .isValid(value, null)) {
                                state = 33;
                                eatLocale3(value);
                                return ;
                            }
                            if (localeDatatype3 .isValid(value, null)) {
                                state = 33;
                                eatLocale4(value);
                                return ;
                            }
                            break ;
                        case  34:
                            attIdx = (-1);
                            attIdx = context.getAttribute("", "nocache");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 37;
                            continue L0;
                        // Same token tests for nocache; acceptance moves to 36.
                        case  35:
                            if (nocacheDatatype0 .isValid(value, null)) {
                                state = 36;
                                eatNocache(value);
                                return ;
                            }
                            if (nocacheDatatype1 .isValid(value, null)) {
                                state = 36;
                                eatNocache2(value);
                                return ;
                            }
                            if (nocacheDatatype2 .isValid(value, null)) {
                                state = 36;
                                eatNocache3(value);
                                return ;
                            }
                            if (nocacheDatatype3 .isValid(value, null)) {
                                state = 36;
                                eatNocache4(value);
                                return ;
                            }
                            break ;
                        case  37:
                            attIdx = context.getAttribute("", "processorClass");
                            if (attIdx >= 0) {
                                final java.lang.String vv_9 = context.eatAttribute(attIdx);
                                state = 40;
                                eatProcessorClass(vv_9);
                                continue L0;
                            }
                            state = 40;
                            continue L0;
                        case  38:
                            state = 39;
                            eatProcessorClass(value);
                            return ;
                        case  40:
                            attIdx = context.getAttribute("", "multipartClass");
                            if (attIdx >= 0) {
                                final java.lang.String vv_10 = context.eatAttribute(attIdx);
                                state = 43;
                                eatMultipartClass(vv_10);
                                continue L0;
                            }
                            state = 43;
                            continue L0;
                        case  41:
                            state = 42;
                            eatMultipartClass(value);
                            return ;
                        case  43:
                            attIdx = context.getAttribute("", "forwardPattern");
                            if (attIdx >= 0) {
                                final java.lang.String vv_11 = context.eatAttribute(attIdx);
                                state = 46;
                                eatForwardPattern(vv_11);
                                continue L0;
                            }
                            state = 46;
                            continue L0;
                        case  44:
                            state = 45;
                            eatForwardPattern(value);
                            return ;
                        // No more attributes: move on to 47, where text has no case and is
                        // dropped.
                        case  46:
                            state = 47;
                            continue L0;
                        // Text after the end tag goes back to the parent handler.
                        case  48:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in any state without a case, such as whitespace between set-property
                    // children in state 47, ends here without being reported and without going to
                    // the superclass.
                    return ;
                } while(true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Uses collapse, not replace: besides turning tabs and line breaks into spaces, it trims
         * both ends and merges runs of spaces, so ' en ' + tab + ' US ' becomes 'en US'.
         */
        private void eatLocale(final java.lang.String value)
            throws SAXException
        {
            try {
                _Locale = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse as eatLocale; there is one variant for each of the four datatype tests in
         * state 32.
         */
        private void eatLocale2(final java.lang.String value)
            throws SAXException
        {
            try {
                _Locale = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatLocale3(final java.lang.String value)
            throws SAXException
        {
            try {
                _Locale = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatLocale4(final java.lang.String value)
            throws SAXException
        {
            try {
                _Locale = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses like the locale variants, so '  x   y ' is stored as 'x y'.
         */
        private void eatNocache(final java.lang.String value)
            throws SAXException
        {
            try {
                _Nocache = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatNocache; there is one variant for each datatype test in state 35.
         */
        private void eatNocache2(final java.lang.String value)
            throws SAXException
        {
            try {
                _Nocache = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatNocache3(final java.lang.String value)
            throws SAXException
        {
            try {
                _Nocache = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatNocache4(final java.lang.String value)
            throws SAXException
        {
            try {
                _Nocache = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses collapse, unlike the replace used for the plain attributes, so runs of spaces
         * inside shrink to one and both ends are trimmed before storing.
         */
        private void eatInputForward(final java.lang.String value)
            throws SAXException
        {
            try {
                _InputForward = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatInputForward; there is one variant for each datatype test in state 29.
         */
        private void eatInputForward2(final java.lang.String value)
            throws SAXException
        {
            try {
                _InputForward = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatInputForward3(final java.lang.String value)
            throws SAXException
        {
            try {
                _InputForward = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatInputForward4(final java.lang.String value)
            throws SAXException
        {
            try {
                _InputForward = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
