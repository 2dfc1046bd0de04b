/*
 * Binds the role-name element to a Java object that holds its text content and an optional ID
 * attribute. Marshalling goes through serializeBody, which writes the element, then the ID when it
 * is set, then the content. Unmarshalling goes through the inner Unmarshaller, a state machine
 * driven by SAX-style enter, leave and text events. It fills the enclosing object's two fields and
 * hands control back to its parent once the element closes. createRawValidator lazily builds a
 * grammar that all instances share through a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.RoleName;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance holds one element's data in two fields; the ID is also returned by
 * ____jaxb____getId so the runtime can identify the object by it.
 */
public class RoleNameImpl implements RoleName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Element text; stays null until set, or until unmarshalling sees text while in state 4.
     */
    protected String _Content;
    /**
     * Optional ID value; when null, serializeBody writes no attribute at all.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Static, so it is filled by the first createRawValidator call and then reused by every
     * instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (RoleName.class);
    }

    /**
     * Together with the local-name method below, these give the element names that serializeBody
     * writes and that the unmarshaller checks for.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "role-name";
    }

    /**
     * Used to get the value
     * of the Content property.
     */
    public String getContent() {
        return _Content;
    }

    /**
     * Used to set the value
     * of the Content property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Used to get the value
     * of the Id property.
     */
    public String getId() {
        return _Id;
    }

    /**
     * Used to set the value
     * of the Id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this object, so unmarshalled values are written
     * into this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RoleNameImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The ID attribute has to sit between endNamespaceDecls and endAttributes, and text may
        // only follow endAttributes, so these steps keep this order.
        context.startElement("", "role-name");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID passes this object and its ID to the serializer before the value is
                // written; a conversion failure is handed to Util rather than thrown from here.
                context.text(context.onID(RoleNameImpl.this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // Content conversion failures are likewise passed to Util instead of propagating from
            // this method directly.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty, because all output for this element, its attribute included, is written by
     * serializeBody.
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

    /**
     * Reports RoleName as the interface the runtime should associate with this object.
     */
    public Class getPrimaryInterface() {
        return (RoleName.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the static cache is empty, but each call still
        // wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 looks for the ID attribute, 2 and 3 are inside that
     * attribute, 4 waits for content text, 5 waits for the end tag, 6 sends every event back to
     * the parent. Example: a start tag carrying the ID, then text, then the end tag goes 0 to 1,
     * the text event consumes the ID (4) and stores the text (5), and the end tag reaches 6.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start at a chosen state instead of the one set by the base constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this .state = startState;
        }

        public Object owner() {
            return (RoleNameImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A case that changes state and calls continue re-dispatches the same event under the
            // new state.
            do {
                switch (this .state) {
                    case  0 :
                        // Names are compared with ==, so they match only when the very same String
                        // instances are passed in. The pushed attributes are what state 1
                        // searches, and leaveElement pops them.
                        if ((("role-name" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            this .state = 1;
                            return ;
                        }
                        break;
                    // If the start tag carried the ID, it is consumed and stored here; either way
                    // the state becomes 4 and the event is retried, so a nested element then
                    // reaches the base class.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this .state = 4;
                            eatText1($value);
                            continue;
                        } else {
                            this .state = 4;
                            continue;
                        }
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Events with no case above, such as a start tag in states 2 to 5, are handed to
                // the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while(true);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // The value returned by addToIdTable is what gets stored as the ID.
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (this .state) {
                    // An element that closes with no text takes this path too: the ID is consumed,
                    // the state becomes 4, and since 4 has no case here the end tag goes to the
                    // base class.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this .state = 4;
                            eatText1($value);
                            continue;
                        } else {
                            this .state = 4;
                            continue;
                        }
                    case  5 :
                        // Only the matching end tag finishes the element; popping here balances
                        // the push made in state 0.
                        if ((("role-name" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            this .state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (this .state) {
                    case  1 :
                        // A matching attribute moves to state 2; any other moves to state 4, and
                        // the repeated loop then sends it through the default branch to the base
                        // class.
                        if ((("" == ___local)&&("" == ___uri))) {
                            this .state = 2;
                            return ;
                        }
                        this .state = 4;
                        break;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while(true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (this .state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this .state = 4;
                            eatText1($value);
                            continue;
                        } else {
                            this .state = 4;
                            continue;
                        }
                    case  3 :
                        // Closing the ID attribute moves on to waiting for content.
                        if ((("" == ___local)&&("" == ___uri))) {
                            this .state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            do {
                try {
                    switch (this .state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this .state = 4;
                                eatText1($value);
                                continue;
                            } else {
                                this .state = 4;
                                continue;
                            }
                        // Text inside the ID attribute becomes the ID; state 3 then waits for
                        // leaveAttribute.
                        case  2 :
                            this .state = 3;
                            eatText1(value);
                            return ;
                        // Only the first text after the attributes becomes the content.
                        case  4 :
                            this .state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text arriving in states 0, 3 or 5 is ignored without error.
                    return ;
                } catch (RuntimeException e) {
                    // Runtime failures while storing text go to handleUnexpectedTextException
                    // rather than escaping the handler.
                    handleUnexpectedTextException(value, e);
                    return ;
                }
            } while(true);
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // Stores the text unchanged; any failure goes to handleParseConversionException.
                _Content = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
