/*
 * Binds the connection-reserve-timeout-seconds element, which has no namespace, to one String held
 * in _Content, for both reading and writing. Reading runs through the inner Unmarshaller, a small
 * state machine that an UnmarshallingContext feeds with events: start tag, then text, then end
 * tag, after which control goes back to the parent handler. Writing runs through serializeBody,
 * which emits the same element name around the stored text. The element name and empty namespace
 * appear in the unmarshaller checks, the two name accessors and serializeBody, so all of them must
 * change together.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionReserveTimeoutSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConnectionReserveTimeoutSecondsImpl implements ConnectionReserveTimeoutSeconds, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Element text, stored unchanged; it stays null on a fresh instance until text is read or
     * setContent is called.
     */
    protected String _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);

    /**
     * Event handler tied to this instance: state 0 waits for the start tag, 1 waits for text, 2
     * waits for the end tag, and 3 means the element is complete, so any further event goes back
     * to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller begin partway through the machine; the delegating constructor runs first,
         * so this assignment replaces its starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ConnectionReserveTimeoutSecondsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0;
            switch (state) {
                case  0 :
                    // Names are compared with ==, so a match needs the very String objects these
                    // literals are, not just equal text. Attributes pushed here are popped in
                    // leaveElement at the matching end tag, which keeps the context's attribute
                    // stack balanced.
                    if ((("connection-reserve-timeout-seconds" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                    } else {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                    }
                    break;
                // An element that starts after this one has closed belongs to the parent, so the
                // event is replayed there.
                case  3 :
                    action0 = 1;
                    break;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
            if (action0 == 1) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 0;
            switch (state) {
                case  2 :
                    if ((("connection-reserve-timeout-seconds" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        // Reaching state 3 marks the element complete; from here every event type
                        // is passed back to the parent.
                        state = 3;
                    } else {
                        super.leaveElement(___uri, ___local, ___qname);
                    }
                    break;
                case  3 :
                    action0 = 1;
                    break;
                // This includes state 1, an end tag with no text before it, which this class does
                // not match itself.
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
            if (action0 == 1) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
            }
        }

        /**
         * Attribute events are handed to the parent only once the element is complete; in earlier
         * states the base class deals with them.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Only text arriving in state 1 is kept; text in states 0 and 2 is dropped. Any
         * RuntimeException raised here is reported through handleUnexpectedTextException instead
         * of being thrown.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action0 = 0;
                switch (state) {
                    case  1 :
                        state = 2;
                        eatText1(value);
                        break;
                    case  3 :
                        action0 = 1;
                        break;
                    default:
                        break;
                }
                if (action0 == 1) {
                    revertToParentFromText(value);
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text verbatim, with no trimming or parsing; any failure goes to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ConnectionReserveTimeoutSeconds.class;
    }

    /**
     * An empty URI means the element has no namespace; this and the local name below must match
     * the checks in the unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "connection-reserve-timeout-seconds";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call returns a new handler in state 0 that writes into this instance's _Content.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConnectionReserveTimeoutSecondsImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs this order: start tag, end of namespace declarations, end of
     * attributes, then text. If writing the text fails, the exception goes to
     * Util.handlePrintConversionException, and if that returns, the element is still closed.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "connection-reserve-timeout-seconds");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the element carries no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ConnectionReserveTimeoutSeconds.class;
    }

    /**
     * Deserializes the grammar on first use and caches it in a static field that all instances
     * share; each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

}
