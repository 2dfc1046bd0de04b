/*
 * Binds a display-name element (no namespace) to a Java object holding an optional xml:lang value,
 * an optional identifier and the element's text content. serializeBody writes the object back out
 * through an XMLSerializer. The inner Unmarshaller rebuilds it from SAX-style events with a state
 * machine. In that machine, state 0 waits for the element, states 1 to 6 take the attributes,
 * state 7 takes the text and states 8 and 9 close the element and hand control back to the parent
 * handler. createRawValidator supplies a grammar-backed validator that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DisplayName;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DisplayNameImpl
    implements DisplayName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Value of the xml:lang attribute, stored after WhiteSpaceProcessor.replace during
     * unmarshalling; null means the attribute is not written.
     */
    protected String _XmlLang;
    /**
     * Text content of the element, stored exactly as delivered to handleText in state 7.
     */
    protected String _Content;
    /**
     * Identifier registered with the unmarshalling context's ID table; when non-null it is
     * serialized through context.onID.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar cached across all instances by createRawValidator; it stays null until the first
     * validator is requested.
     */
    private static Grammar schemaFragment;

    /**
     * Not called within the class; getPrimaryInterface returns the same class object directly.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (DisplayName.class);
    }

    /**
     * Supplies the empty namespace URI that identifies this element to the runtime, matching the
     * "" URI tested in the Unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "display-name";
    }

    public String getXmlLang() {
        return _XmlLang;
    }

    public void setXmlLang(String value) {
        _XmlLang = value;
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DisplayNameImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element, attributes included, which is why serializeAttributes and
     * serializeURIs have empty bodies.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "display-name");
        // The XML namespace is declared only when xml:lang will be written, and before
        // endNamespaceDecls, because the serializer takes declarations before any attribute.
        if (_XmlLang != null) {
            context.getNamespaceContext().declareNamespace("http://www.w3.org/XML/1998/namespace", null, true);
        }
        context.endNamespaceDecls();
        if (_XmlLang!= null) {
            context.startAttribute("http://www.w3.org/XML/1998/namespace", "lang");
            try {
                // A conversion failure here does not throw directly;
                // Util.handlePrintConversionException decides what happens, and endAttribute still
                // runs afterwards.
                context.text(_XmlLang, "XmlLang");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The raw identifier is passed through context.onID with this object as owner, and
                // the value it returns is what gets written.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attributes must all be closed before the body text is emitted; moving the text above
        // this call would break the serializer's element order.
        context.endAttributes();
        try {
            // Content is written even when it is null; what the serializer does with null is up to
            // its text method.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return this._Id;
    }

    public Class getPrimaryInterface() {
        return (DisplayName.class);
    }

    /**
     * Builds a fresh REDocumentDeclaration on every call, but deserializes the schema fragment
     * only while the static cache is null, so later calls reuse the stored grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-driven handler that fills the enclosing DisplayNameImpl; its int state field records how
     * far through the element it has got.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of state 0, for example when the
         * element's start has already been consumed elsewhere.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing instance as the object this handler fills.
         */
        public Object owner() {
            return DisplayNameImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or changes state and loops with
         * continue, so one event can walk through several states before it is handled.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // State 1 first looks in the attributes pushed in state 0 for xml:lang; if one
                    // is found it is removed and stored, otherwise the lang step is skipped. Both
                    // paths move to state 4.
                    case  1 :
                        attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // State 4 does the same for the identifier attribute (looked up with the empty
                    // URI and local name shown), then moves to state 7 to wait for text.
                    case  4 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    // Once the element has closed, any further event belongs to the parent, so
                    // control is given back with the event intact.
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // Names are compared by reference with ==, so a match requires the same
                        // String instances as these literals. pushAttributes makes the element's
                        // attributes available to the getAttribute lookups in states 1 and 4.
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                }
                // Reached when no case consumed the event, for example state 0 with a different
                // element or states 2, 3, 5, 6, 7 and 8; the superclass handler deals with it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value is registered in the context's ID table, and the returned object, cast
                // to String, becomes the stored identifier.
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // WhiteSpaceProcessor.replace turns tab, newline and carriage return into spaces;
                // for example "en\tUS" is stored as "en US".
                _XmlLang = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute steps of states 1 and 4 so that an element with no text (for
         * example <display-name/>) still reaches state 7 attributes-processed. Its end tag only
         * closes it in state 8, though.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  8 :
                        // Closing the element pops the attribute set pushed in state 0; the pop
                        // must pair with that push so the context's attribute stack stays
                        // balanced.
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as separate events instead of through the pushed set. A
         * matching xml:lang moves to state 2 and the identifier moves to state 5; anything else
         * skips ahead.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 3 and 6 close the attribute whose value was just read, moving on to the next
         * expected step (4 after lang, 7 after the identifier).
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Routes text by state. In state 2 it is the xml:lang value, in state 5 the identifier and
         * in state 7 the element content. States 1 and 4 first clear pending attributes and then
         * loop, so text that arrives straight after the start tag still reaches state 7.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            eatText2(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText2(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  5 :
                            state = 6;
                            eatText1(value);
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 7;
                                eatText1(v);
                                continue;
                            }
                            state = 7;
                            continue;
                        // Content is accepted only once, since state 8 falls to the default case;
                        // a second text event in state 8 is dropped.
                        case  7 :
                            state = 8;
                            eatText3(value);
                            return ;
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        // States 0, 3, 6 and 8 return without storing the text.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures during text handling go to the superclass with the offending
                // text, instead of propagating from handleText.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                // A plain assignment, so the catch only mirrors the shape of the other eatText
                // methods; nothing here converts the value.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
