/*
 * Binds the connection-interface element, which has no namespace, to an object holding its text
 * content and an optional ID value, and converts it in both directions. serializeBody writes the
 * element, the ID attribute when _Id is set, and the content text through an XMLSerializer. The
 * inner Unmarshaller rebuilds the same two fields from SAX-style events. Its integer state moves
 * from 0, before the start tag, through attribute and content handling to 6, where control goes
 * back to the parent handler. createRawValidator builds a validator on a grammar kept in a static
 * field that every instance shares.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.ConnectionInterface;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConnectionInterfaceImpl
    implements ConnectionInterface, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Text content of the element; the Unmarshaller stores it unchanged in eatText2, and
     * serializeBody writes it back as the element body.
     */
    protected String _Content;
    /**
     * ID value; it is written as an attribute only when non-null, and when unmarshalled it is set
     * to whatever the context's ID table returns.
     */
    protected String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);

    /**
     * Loaded lazily by the first createRawValidator call and then reused by every instance and
     * every later call.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ConnectionInterface.class;
    }

    /**
     * Together with the local name below, this identifies the element this object stands for: an
     * empty namespace and the local name connection-interface.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "connection-interface";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values go into this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConnectionInterfaceImpl.Unmarshaller(context);
    }

    /**
     * The calls keep the element's fixed order: start the element, close namespace declarations,
     * write attributes, close attributes, write the body text, then end the element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "connection-interface");
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // The ID goes through the serializer's onID with this object before it is written,
                // and any failure is reported through Util rather than thrown out of the try
                // block.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Attributes and namespace URIs are all written inside serializeBody, so these two hooks have
     * nothing to add.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (ConnectionInterface.class);
    }

    /**
     * A new REDocumentDeclaration is returned on each call, but the grammar beneath it is
     * deserialized only once.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks its position in the element with the inherited state field; an event that does not
     * fit the current state goes to the base handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller begin the state machine at a later state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ConnectionInterfaceImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Some cases change state and use continue, which sends the same event through the
            // switch again under the new state.
            while (true) {
                switch (state) {
                    case  0 :
                        if (("connection-interface" == ___local)&&("" == ___uri)) {
                            // The start tag's attributes are pushed so that state 1 can take the
                            // ID attribute out of them on whatever event comes next.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 is handled the same way in all four event methods: read the ID
                        // attribute from the pushed set if it is there, then move to state 4 and
                        // replay the event.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  6 :
                        // Once the element is closed, any further event goes back to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the raw value in the context's ID table and keeps the string it returns; a
         * failure goes to handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  5 :
                        // Only the matching end tag in state 5, which is after the content text,
                        // pops the attributes pushed in state 0 and finishes the element.
                        if (("connection-interface" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // The ID attribute announced as its own event moves to state 2 to wait for
                        // its value. Any other attribute skips to state 4 and is replayed there.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        // State 3 means the ID value has already been read, so closing that
                        // attribute leads on to the content in state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            int attIdx;
            // Example: after the start tag without an ID, text "abc" arrives in state 1. No
            // attribute is found, so the state becomes 4 and the loop runs again. State 4 stores
            // "abc" as _Content and moves to state 5.
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            // The state is set to 3 before the value is stored, so the matching
                            // leaveAttribute finds the expected state.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value$ = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value$);
                            } else {
                                state = 4;
                            }
                            continue;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text that comes in any other state, such as state 0 or 5, is dropped
                            // without a report.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure during text handling goes to the base class together with the
                // offending text instead of being thrown out.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                // The content is stored as the raw string with no conversion step.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
