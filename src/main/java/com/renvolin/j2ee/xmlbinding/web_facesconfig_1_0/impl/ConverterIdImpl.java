/*
 * Maps a converter-id element, which holds text content and an optional ID, to a Java object and
 * back again. serializeBody writes the element, adding the ID attribute when one is set, and then
 * writes the content. The inner Unmarshaller fills the same _Content and _Id fields from SAX
 * events through a numbered state machine: state 0 waits for the start tag, states 1 to 3 consume
 * the attribute, states 4 and 5 take the text and the end tag, and state 6 hands control back to
 * the parent handler. createRawValidator builds a single shared grammar the first time it is
 * needed.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ConverterId;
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

public class ConverterIdImpl implements ConverterId, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
 {

    /**
     * Element text, set by eatText2 during unmarshalling and written by serializeBody; it stays
     * null until set.
     */
    protected String _Content;
    /**
     * ID value as returned by the context's ID table; when it is null, serializeBody writes no
     * attribute.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ConverterId.class;
    }

    @Override
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    @Override
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "converter-id";
    }

    @Override
    public java.lang.String getContent() {
        return this._Content;
    }

    @Override
    public void setContent(java.lang.String value) {
        this._Content = value;
    }

    @Override
    public java.lang.String getId() {
        return this._Id;
    }

    @Override
    public void setId(java.lang.String value) {
        this._Id = value;
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConverterIdImpl.Unmarshaller(context);
    }

    @Override
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Calls run in a fixed order: start tag, namespace declarations, optional attribute, end
        // of attributes, text, end tag. The attribute section is closed even when no ID is
        // written.
        context.startElement("", "converter-id");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID registers this object under its ID with the serializer and returns the text
                // to write. A conversion failure goes to Util instead of being thrown, so the
                // element is still closed.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // A null _Content is still passed to context.text, and any exception goes to the same
            // handler.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The attribute is written inside serializeBody, so neither this method nor serializeURIs has
     * anything to add.
     */
    @Override
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    @Override
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same _Id that serialization writes, so the ID machinery can identify this
     * object.
     */
    @Override
    public String ____jaxb____getId() {
        return _Id;
    }

    @Override
    public Class getPrimaryInterface() {
        return ConverterId.class;
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in the static schemaFragment, so every
        // instance shares it; each call wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    // State machine driving the unmarshalling of a converter-id element and its id attribute
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of the one the base
         * constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The handler fills the fields of the enclosing instance, and that instance is what the
         * unmarshalling produces.
         */
        public Object owner() {
            return ConverterIdImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0 :
                        // On the start tag the attributes are pushed onto the context so that
                        // state 1 can look up and consume the ID attribute.
                        if (("converter-id" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;;
                            return;
                        }
                        break;
                    case  1 :
                        // State 1 is resolved the same way in every event. If the attribute is
                        // present it is eaten and stored, otherwise it is skipped; either way the
                        // state becomes 4 and the loop reprocesses the current event. For example,
                        // a nested start tag arriving in state 1 moves the state to 4 and then
                        // falls to super.enterElement, since state 4 has no case here.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        // In state 6 the element is complete, so the event belongs to the parent
                        // and is handed back.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Any state without a matching case falls through to the base class, which deals
                // with the unexpected event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // addToIdTable registers the value with the context, and its return value is kept
                // as the ID. Failures are reported as parse conversion errors rather than thrown
                // directly.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  5 :
                        // Only the matching end tag in state 5, after the content text, pops the
                        // attributes pushed in state 0 and finishes the element.
                        if (("converter-id" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // An attribute event with the expected name moves to state 2, so its text
                        // is taken as the ID. Any other attribute skips the ID and is retried in
                        // state 4, where it reaches the base class.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  3 :
                        // State 3 closes the ID attribute and moves on to waiting for the content.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            String v;
            try {
                // Here break only leaves the switch, so once state 1 resolves to 4 the loop runs
                // again. The same text then becomes the content through eatText2, and the machine
                // ends in state 5.
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                break;
                            } else {
                                state = 4;
                                break;
                            }
                        case  2 :
                            // Text in state 2 is the attribute value; state 3 then waits for
                            // leaveAttribute.
                            state = 3;
                            eatText1(value);
                            return;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        default:
                            // Text arriving in state 0, 3 or 5 is dropped without effect.
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported together with the text instead
                // of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // The raw text is stored as is, with no conversion applied.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
