/*
 * Binds a single XML element named null-value, whose only data is an optional attribute carrying
 * an XML ID, to a Java object, and converts it both ways. serializeBody writes the element from
 * the _Id field. The inner Unmarshaller is a small state machine that consumes SAX-style events
 * and stores the parsed ID back into the enclosing instance. createRawValidator builds a schema
 * validator from a grammar that is deserialized once and then shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.NullValue;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NullValueImpl implements NullValue, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);
    /**
     * Value of the element's ID attribute; null means the attribute is absent, and serializeBody
     * then writes none. It is set either through setId or by the unmarshaller once the context has
     * registered the value in its ID table.
     */
    protected String _Id;
    /**
     * Static, so one grammar is shared by all instances: it is built on the first
     * createRawValidator call and reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Together with the local name below, this gives the element's qualified name, the same pair
     * the unmarshaller compares against incoming events.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "null-value";
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled values land in this
     * object's _Id.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NullValueImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer calls run in a fixed order: start tag, end of namespace declarations,
        // optional attribute, end of attributes, end tag.
        context.startElement("", "null-value");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The value goes through the serializer's onID handling before being written. A
                // conversion failure is passed to Util instead of being thrown, so endAttribute
                // still runs and the element is closed.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes this element's attribute itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (NullValue.class);
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (NullValue.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built lazily on first use. Every call after that gets a new
        // REDocumentDeclaration over the same cached grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a handler start in a given state rather than the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (NullValueImpl.this);
        }

        /**
         * States: 0 waits for the start tag; 1 is inside the tag with its attributes pushed; 2 is
         * inside the ID attribute awaiting text; 3 has stored the text and awaits the attribute's
         * end; 4 awaits the end tag; 5 means the element is done.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int __atts_idx;
            String __cookie__;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // On a match, the element's attributes are pushed onto the context so that
                        // later states can look up and consume the ID attribute.
                        if (("null-value" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // Any event that arrives in state 1 means the start tag is fully read. The
                        // ID attribute, if it is in the pushed set, is consumed and stored, then
                        // the loop reruns the same event in state 4.
                        __atts_idx = context.getAttribute("", "");
                        if (__atts_idx >= 0) {
                            __cookie__ = context.eatAttribute(__atts_idx);
                            state = 4;
                            eatText1(__cookie__);
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  5 :
                        // In state 5 this element is finished, so the event belongs to the parent
                        // and is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any event that no case matches in the current state goes to the base-class
                // handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Trace for a tag with the attribute: enterElement moves 0 to 1, then leaveElement in
         * state 1 eats and stores the ID and moves to 4. The loop continues, case 4 matches the
         * end tag, the attributes are popped and the state becomes 5.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int __atts_idx;
            String __cookie__;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        __atts_idx = context.getAttribute("", "");
                        if (__atts_idx >= 0) {
                            __cookie__ = context.eatAttribute(__atts_idx);
                            state = 4;
                            eatText1(__cookie__);
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  4 :
                        if (("null-value" == ___local)&&("" == ___uri)) {
                            // This pop balances the pushAttributes done when the start tag was
                            // entered.
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        // This is the attribute-event path, which is an alternative to looking up
                        // the pushed attributes. A match moves to state 2 to wait for the value's
                        // text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            // Some other attribute means there is no ID to read, so the state
                            // moves to 4 and the loop reruns the event there.
                            state = 4;
                            continue outer;
                        }
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int __atts_idx;
            String __cookie__;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        __atts_idx = context.getAttribute("", "");
                        if (__atts_idx >= 0) {
                            __cookie__ = context.eatAttribute(__atts_idx);
                            state = 4;
                            eatText1(__cookie__);
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  3 :
                        // Closing the ID attribute after its text has been stored returns to state
                        // 4 to await the end tag.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * A runtime exception raised while processing text is passed to
         * handleUnexpectedTextException instead of escaping the handler.
         */
        public void handleText(String value)
            throws SAXException
        {
            int __atts_idx;
            String __cookie__;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            __atts_idx = context.getAttribute("", "");
                            if (__atts_idx >= 0) {
                                __cookie__ = context.eatAttribute(__atts_idx);
                                state = 4;
                                eatText1(__cookie__);
                                continue outer;
                            } else {
                                state = 4;
                                continue outer;
                            }
                        case  2 :
                            // The state moves to 3 before the value is stored, so leaveAttribute
                            // can then close the attribute.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Common sink for the ID value from both paths: the attribute-event path and the direct
         * lookup in the pushed attributes.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value returned by addToIdTable is what gets stored. Any exception goes to
                // handleParseConversionException, and _Id keeps its earlier value.
                NullValueImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
