/*
 * Binds a no-namespace replaced-method XML element to an object holding a replacer string, a name
 * string and a list of arg-type children, and converts it both ways. serializeBody writes the
 * element through an XMLSerializer in three phases: namespace declarations, then attributes, then
 * body content. The inner Unmarshaller is a state machine fed by events from an
 * UnmarshallingContext. It reads the two attributes, collects arg-type children by spawning
 * ArgTypeImpl handlers, and hands control back to its parent after the closing tag. The getter,
 * the serializer and the unmarshaller all share the lazily created argType list.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <tt>com.renvolin.j2ee.xmlbinding.spring_beans.ReplacedMethod</tt>.
 */
public class ReplacedMethodImpl implements com.renvolin.j2ee.xmlbinding.spring_beans.ReplacedMethod , RIElement , JAXBObject , UnmarshallableObject , XMLSerializable , ValidatableObject {

    /**
     * Holds the arg-type children in document order; it stays null until _getArgType first runs,
     * and the serializer treats null as an empty list.
     */
    protected com.sun.xml.bind.util.ListImpl _ArgType;
    /**
     * Value of the replacer attribute; when unmarshalled it has been whitespace-normalized, and a
     * null value means no attribute is written.
     */
    protected java.lang.String _Replacer;
    protected java.lang.String _Name;
    public final static java.lang.Class version = com.renvolin.j2ee.xmlbinding.spring_beans.impl.JAXBVersion.class;

    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.spring_beans.ReplacedMethod.class;
    }

    /**
     * Element identity reported to the runtime: an empty namespace URI plus the local name
     * returned below; the unmarshaller checks the same literals.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "replaced-method";
    }

    /**
     * Creates the list on first use so the public getter and the unmarshaller add to the same
     * instance; on a fresh object the first call makes an empty list and later calls return that
     * same list.
     */
    protected com.sun.xml.bind.util.ListImpl _getArgType() {
        if (_ArgType == null) {
            _ArgType = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ArgType;
    }

    /**
     * Returns the live list, so adding or removing items here changes what serializeBody writes.
     */
    public java.util.List getArgType() {
        return _getArgType();
    }

    public java.lang.String getReplacer() {
        return _Replacer;
    }

    public void setReplacer(java.lang.String value) {
        _Replacer = value;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    /**
     * The returned handler writes straight into this instance's fields as it consumes events.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReplacedMethodImpl.Unmarshaller(context);
    }

    /**
     * Each child in _ArgType is passed through all three serializer phases in the same order, and
     * each phase is closed (endNamespaceDecls, endAttributes) before the next one starts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        // Reads the field directly rather than calling _getArgType, so serializing never creates
        // the list; a null list gives len 0 and every loop below is skipped.
        if (_ArgType == null) {
            len = 0;
        } else {
            len = _ArgType.size();
        }
        context.startElement("", "replaced-method");;
        idx = 0;
        for (; idx!= len; ++idx) {
            context.childAsURIs(((JAXBObject) _ArgType.get(idx)), "ArgType");
        }
        context.endNamespaceDecls();
        idx = 0;
        // An attribute is written only for a non-null value, so a null replacer leaves the
        // attribute out instead of writing it empty.
        if (_Replacer!= null) {
            context.startAttribute("", "replacer");;
            // Conversion failures go to Util.handlePrintConversionException instead of stopping
            // serialization at this point.
            try {
                context.text(_Replacer, "Replacer");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Name!= null) {
            context.startAttribute("", "name");;
            try {
                context.text(_Name, "Name");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // idx was reset to 0 before the attribute section, so this pass visits every child again.
        for (; idx!= len; ++idx) {
            context.childAsAttributes(((JAXBObject) _ArgType.get(idx)), "ArgType");
        }
        context.endAttributes();
        idx = 0;
        for (; idx!= len; ++idx) {
            context.childAsBody(((JAXBObject) _ArgType.get(idx)), "ArgType");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        if (_ArgType == null) {
            len = 0;
        } else {
            len = _ArgType.size();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        if (_ArgType == null) {
            len = 0;
        } else {
            len = _ArgType.size();
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.spring_beans.ReplacedMethod.class;
    }

    /**
     * The grammar is deserialized once into the static field; every call then wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the element, 1 element opened, 2 and 3 inside the replacer attribute, 5 and
     * 6 inside the name attribute, 4 and 7 after each attribute, 8 reading arg-type children or
     * the end tag, 9 finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller start the handler at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the context the object being filled, which is the enclosing ReplacedMethodImpl.
         */
        public Object owner() {
            return ReplacedMethodImpl.this;
        }

        /**
         * The checks are separate ifs, not else-ifs, so one event can move through several states.
         * For example, in state 1 an arg-type start with neither attribute present goes 1→4→7,
         * then spawns a child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___authState = 0;
            ___authState = state;
            if (___authState == 0) {
                // Compares strings by reference, so this matches only when the context passes the
                // same String instances as these literals.
                if (("replaced-method" == ___local)&&("" == ___uri)) {
                    // Keeps the element's attributes so that the later getAttribute and
                    // eatAttribute calls can find replacer and name; leaveElement pops them at
                    // state 8.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
            }
            if (___authState == 1) {
                int idx = context.getAttribute("", "replacer");
                if (idx >= 0) {
                    java.lang.String v = context.eatAttribute(idx);
                    state = 4;
                    eatText2(v);
                    ___authState = 4;
                } else {
                    state = 4;
                    ___authState = 4;
                }
            }
            if (___authState == 4) {
                int idx = context.getAttribute("", "name");
                if (idx >= 0) {
                    java.lang.String v = context.eatAttribute(idx);
                    state = 7;
                    eatText1(v);
                    ___authState = 7;
                } else {
                    state = 7;
                    ___authState = 7;
                }
            }
            if (___authState == 7) {
                if (("arg-type" == ___local)&&("" == ___uri)) {
                    // The child handler takes this event, its result is appended to the list, and
                    // this handler resumes at state 8 when the child returns.
                    _getArgType().add(((ArgTypeImpl) spawnChildFromEnterElement((ArgTypeImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                    return ;
                } else {
                    // With no arg-type here, state 8 gets the event next.
                    state = 8;
                    ___authState = 8;
                }
            }
            if (___authState == 8) {
                if (("arg-type" == ___local)&&("" == ___uri)) {
                    _getArgType().add(((ArgTypeImpl) spawnChildFromEnterElement((ArgTypeImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
            }
            // The element is complete, so the event belongs to the parent handler.
            if (___authState == 9) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Any event no state accepted goes to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the name after WhiteSpaceProcessor.replace; failures go to
         * handleParseConversionException instead of propagating from here.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Name = (com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1 but fills the replacer field.
         */
        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                _Replacer = (com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An empty element with no attributes walks 1→4→7→8 here and then closes at state 9 on its
         * own end tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___authState = 0;
            ___authState = state;
            if (___authState == 1) {
                int idx = context.getAttribute("", "replacer");
                if (idx >= 0) {
                    java.lang.String v = context.eatAttribute(idx);
                    state = 4;
                    eatText2(v);
                    ___authState = 4;
                } else {
                    state = 4;
                    ___authState = 4;
                }
            }
            if (___authState == 4) {
                int idx = context.getAttribute("", "name");
                if (idx >= 0) {
                    java.lang.String v = context.eatAttribute(idx);
                    state = 7;
                    eatText1(v);
                    ___authState = 7;
                } else {
                    state = 7;
                    ___authState = 7;
                }
            }
            if (___authState == 7) {
                state = 8;
                ___authState = 8;
            }
            if (___authState == 8) {
                if (("replaced-method" == ___local)&&("" == ___uri)) {
                    // Balances the pushAttributes done when the element opened.
                    context.popAttributes();
                    state = 9;
                    return ;
                }
            }
            if (___authState == 9) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Covers attributes that arrive as separate events: a replacer start moves to 2 to wait
         * for its text, and name moves to 5; any other attribute skips ahead.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___authState = 0;
            ___authState = state;
            if (___authState == 1) {
                if (("replacer" == ___local)&&("" == ___uri)) {
                    state = 2;
                    return ;
                } else {
                    state = 4;
                    ___authState = 4;
                }
            }
            if (___authState == 4) {
                if (("name" == ___local)&&("" == ___uri)) {
                    state = 5;
                    return ;
                } else {
                    state = 7;
                    ___authState = 7;
                }
            }
            // State 8 has no attribute case, so such an event ends up in super.enterAttribute.
            if (___authState == 7) {
                state = 8;
                ___authState = 8;
            }
            if (___authState == 9) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 3 and 6 mean the attribute's text has been read; the matching end event moves on
         * to 4 or 7.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___authState = 0;
            ___authState = state;
            if (___authState == 1) {
                int idx = context.getAttribute("", "replacer");
                if (idx >= 0) {
                    java.lang.String v = context.eatAttribute(idx);
                    state = 4;
                    eatText2(v);
                    ___authState = 4;
                } else {
                    state = 4;
                    ___authState = 4;
                }
            }
            if (___authState == 3) {
                if (("replacer" == ___local)&&("" == ___uri)) {
                    state = 4;
                    return ;
                }
            }
            if (___authState == 4) {
                int idx = context.getAttribute("", "name");
                if (idx >= 0) {
                    java.lang.String v = context.eatAttribute(idx);
                    state = 7;
                    eatText1(v);
                    ___authState = 7;
                } else {
                    state = 7;
                    ___authState = 7;
                }
            }
            if (___authState == 6) {
                if (("name" == ___local)&&("" == ___uri)) {
                    state = 7;
                    return ;
                }
            }
            if (___authState == 7) {
                state = 8;
                ___authState = 8;
            }
            if (___authState == 9) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 2 is the replacer value and text in state 5 is the name value;
         * RuntimeExceptions are handed to handleUnexpectedTextException together with the
         * offending text.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            int ___authState = 0;
            try {
                ___authState = state;
                // In state 1 the pushed attributes are checked first, so text after the start tag
                // still picks up replacer and name before falling through.
                if (___authState == 1) {
                    int idx = context.getAttribute("", "replacer");
                    if (idx >= 0) {
                        java.lang.String v = context.eatAttribute(idx);
                        state = 4;
                        eatText2(v);
                        ___authState = 4;
                    } else {
                        state = 4;
                        ___authState = 4;
                    }
                }
                if (___authState == 2) {
                    state = 3;
                    eatText2(value);
                    return ;
                }
                if (___authState == 4) {
                    int idx = context.getAttribute("", "name");
                    if (idx >= 0) {
                        java.lang.String v = context.eatAttribute(idx);
                        state = 7;
                        eatText1(v);
                        ___authState = 7;
                    } else {
                        state = 7;
                        ___authState = 7;
                    }
                }
                if (___authState == 5) {
                    state = 6;
                    eatText1(value);
                    return ;
                }
                if (___authState == 7) {
                    state = 8;
                    ___authState = 8;
                }
                if (___authState == 9) {
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
