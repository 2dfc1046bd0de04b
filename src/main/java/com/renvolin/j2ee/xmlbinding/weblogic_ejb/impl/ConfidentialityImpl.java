/*
 * Binds the XML element confidentiality to a single string, in both directions. serializeBody
 * writes the element with _Content as its only text, and no attributes or namespace URIs. The
 * inner Unmarshaller is a state machine fed with SAX-style events: it writes the element's text
 * into _Content on its enclosing instance, and after the closing tag it passes every later event
 * back to the parent handler. createRawValidator builds a grammar on its first call and reuses it.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConfidentialityImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.Confidentiality, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Public marker that ties this class to the JAXBVersion class of the same package.
     */
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    /**
     * Holds the element's text; getContent, setContent, serializeBody and the Unmarshaller's
     * eatText1 all read or write this one field.
     */
    protected java.lang.String _Content;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.weblogic_ejb.Confidentiality.class;
    }

    /**
     * Paired with ____jaxb_ri____getLocalName, gives the qualified name that the Unmarshaller
     * matches and serializeBody writes.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "confidentiality";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = ((java.lang.String) value);
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled text lands in this
     * object's _Content.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConfidentialityImpl.Unmarshaller(context);
    }

    /**
     * The calls must run in this order: open the element, close namespace declarations and
     * attributes (there are none), write the text, then close the element.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "confidentiality");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((java.lang.String) _Content), "Content");
        } catch (java.lang.Exception e) {
            // A failure to print the content is passed to Util with this object and the
            // serializer; it does not escape the try block as is.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the element carries no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.Confidentiality.class);
    }

//implementation of ValidatableObject

    private static Grammar schemaFragment;

    /**
     * schemaFragment is static, so every instance shares the grammar built on the first call; each
     * call still gets its own REDocumentDeclaration wrapping it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State runs 0 to 3: 0 waits for the opening tag, 1 waits for text, 2 waits for the closing
     * tag, 3 means done. For example, an element with text x goes 0, 1, 2, 3 and leaves _Content
     * equal to x.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the state machine at a chosen state instead of the one the base
         * constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance as the object that this handler fills.
         */
        public java.lang.Object owner() {
            return (ConfidentialityImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
                throws SAXException {
            switch (state) {
                case (3):
                    // Once the element has closed, any new element belongs to the parent, so
                    // control returns to it with the same event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case (0):
                    if (("confidentiality" == ___local) && ("" == ___uri)) {
                        // Attributes are pushed on entry and popped in leaveElement; the two must
                        // stay paired.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
            }
            // Any element other than the expected opening tag, in any state but 3, goes to the
            // base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            switch (state) {
                case (3):
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                // A closing tag only counts after text has been read (state 2); in state 1 it
                // reaches the base class.
                case (2):
                    if (("confidentiality" == ___local) && ("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            switch (state) {
                case (3):
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            switch (state) {
                case (3):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        /**
         * Text in state 0 or 2 is dropped without error, and a RuntimeException thrown while
         * handling it is reported through handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
                throws SAXException {
            try {
                switch (state) {
                    case (3):
                        revertToParentFromText(value);
                        return;
                    case (1):
                        // The state moves to 2 before the text is stored, so a failed conversion
                        // still leaves the machine waiting for the closing tag.
                        state = 2;
                        eatText1(value);
                        return;
                    default:
                        return;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The value is stored as given, with no trimming; a conversion failure goes to
         * handleParseConversionException and is not rethrown here.
         */
        private void eatText1(java.lang.String value)
                throws SAXException {
            try {
                ConfidentialityImpl.this._Content = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
