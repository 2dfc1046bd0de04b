/*
 * Binds the large-icon element of the JSP tag library descriptor namespace to an object that holds
 * only its text content and has no attributes. serializeBody writes the start tag, an empty
 * attribute section, the text and the end tag, in that order. The inner Unmarshaller steps through
 * its states: start tag matched, text stored in _Content, end tag matched. After that it passes
 * every event back to the parent handler.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LargeIconImpl implements LargeIcon, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Text of the element. It is null until it is set or read from character data in state 1, and
     * it is written by serializeBody.
     */
    protected String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class);
    /**
     * Validation grammar, built on the first call to createRawValidator and then shared by every
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (LargeIcon.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return "large-icon";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call gives a new handler in state 0 that writes into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LargeIconImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "large-icon");
        // Namespace declarations and the attribute section must be closed before text is written,
        // even though this element has no attributes.
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            // Conversion failures are caught here and passed to
            // Util.handlePrintConversionException instead of propagating from this method
            // directly.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing, because this element has no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (LargeIcon.class);
    }

    /**
     * The grammar is deserialized only while the static field is null, so later calls reuse it;
     * each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 waits for text, 2 waits for the end tag, and 3 means
     * the element is done, so events go to the parent.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a chosen state after normal construction.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return (LargeIconImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            switch (state) {
                case ( 0):
                    if (("large-icon" == ___local) && ("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                        // Attributes are pushed even though none are read, so that the pop on the
                        // end tag stays balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case ( 3):
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case ( 2):
                    // The end tag is accepted only after text has been read. An end tag in state
                    // 1, with no text, falls through to the base class handler.
                    if (("large-icon" == ___local) && ("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case ( 3):
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // No attribute is expected for this element, so attribute events in any state other
            // than 3 go to the base class.
            switch (state) {
                case ( 3):
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case ( 3):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 0 or 2 matches no case and is ignored here; runtime exceptions from
         * storing it are reported as unexpected text.
         */
        public void handleText(final java.lang.String value)
                throws SAXException {
            try {
                switch (state) {
                    case ( 1):
                        // The state moves to 2 before the value is stored, so a second text event
                        // is not taken as content.
                        state = 2;
                        eatText1(value);
                        return;
                    case ( 3):
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(final java.lang.String value)
                throws SAXException {
            try {
                // The text is stored unchanged; any exception is handed to
                // handleParseConversionException.
                LargeIconImpl.this._Content = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
