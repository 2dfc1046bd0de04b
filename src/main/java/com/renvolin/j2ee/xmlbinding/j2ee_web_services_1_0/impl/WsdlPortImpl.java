/*
 * Binds a wsdl-port element to an object holding a NamespaceURI child, a Localpart child and an
 * optional identifier string. serializeBody writes the element in fixed phases: namespace
 * declarations from both children, then the id attribute and the children's attributes, then the
 * children's bodies. Each phase visits namespaceURI before localpart. Unmarshalling runs through
 * the inner Unmarshaller, a state machine fed SAX-style events. It writes straight into the
 * enclosing object's fields, spawns child handlers for the two nested elements and gives control
 * back to its parent once the element closes. createRawValidator builds one grammar on first use
 * and keeps it in a static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl;

import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Localpart;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.NamespaceURI;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WsdlPort;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class WsdlPortImpl implements WsdlPort, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    protected Localpart _Localpart;
    protected NamespaceURI _NamespaceURI;
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and reused by every later call on any instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return WsdlPort.class;
    }

    /**
     * Namespace and local name reported to the runtime; they match the strings the Unmarshaller
     * compares against in states 0 and 6.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "wsdl-port";
    }

    public Localpart getLocalpart() {
        return _Localpart;
    }

    public void setLocalpart(Localpart value) {
        _Localpart = value;
    }

    public NamespaceURI getNamespaceURI() {
        return _NamespaceURI;
    }

    public void setNamespaceURI(NamespaceURI value) {
        _NamespaceURI = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WsdlPortImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The phase order matters: both children's URIs must be emitted before endNamespaceDecls,
        // all attributes before endAttributes, and bodies only after that.
        context.startElement("", "wsdl-port");
        context.childAsURIs( ((JAXBObject) _NamespaceURI), "NamespaceURI");
        context.childAsURIs( ((JAXBObject) _Localpart), "Localpart");
        context.endNamespaceDecls();
        // The id attribute is written only when an identifier is set; onID registers this object
        // under that identifier before its text is written, and a conversion failure goes to the
        // Util handler instead of leaving this method.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children go in the same namespaceURI-then-localpart order that the Unmarshaller requires
        // in states 4 and 5.
        context.childAsAttributes( ((JAXBObject) _NamespaceURI), "NamespaceURI");
        context.childAsAttributes( ((JAXBObject) _Localpart), "Localpart");
        context.endAttributes();
        context.childAsBody( ((JAXBObject) _NamespaceURI), "NamespaceURI");
        context.childAsBody( ((JAXBObject) _Localpart), "Localpart");
        context.endElement();
    }

    /**
     * Left empty because serializeBody emits this element's own attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Left empty because serializeBody emits this element's own namespace declarations.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same identifier as getId, for the marshaller's identifiable-object support.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return WsdlPort.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the wsdl-port start, 1 looks for the id attribute, 2 and 3 are inside
     * that attribute, 4 expects namespaceURI, 5 expects localpart, 6 expects the closing tag, 7
     * means done and every further event goes to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The second argument is handed to the base handler unchanged.
            super(context, "--------");
        }

        /**
         * Lets a caller resume at a chosen state, for example 4 to start directly at the
         * namespaceURI child.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the enclosing instance as the object this handler fills.
         */
        public Object owner() {
            return WsdlPortImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In every handler, continue re-dispatches the same event after a state change, and
            // break passes the event to the base handler.
            int attIdx;
            while (true) {
                switch (state) {
                    case  4 :
                        if (("namespaceURI" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the namespaceURI element, and this
                            // handler resumes in state 5 once that child finishes.
                            WsdlPortImpl.this._NamespaceURI = ((NamespaceURIImpl) spawnChildFromEnterElement((NamespaceURIImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                         break;
                    case  5 :
                        if (("localpart" == ___local)&&("" == ___uri)) {
                            // Same pattern for localpart, resuming in state 6 so that only the
                            // closing tag is accepted next.
                            WsdlPortImpl.this._Localpart = ((LocalpartImpl) spawnChildFromEnterElement((LocalpartImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                         break;
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        if (("wsdl-port" == ___local)&&("" == ___uri)) {
                            // Pushes the attributes so that state 1 can look up and consume the id
                            // attribute.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                         break;
                    case  1 :
                        // Suppose the wsdl-port start carries the id attribute: eatAttribute
                        // removes it, the state becomes 4, the id is stored, and the loop replays
                        // the current namespaceURI start under state 4. Without the attribute, the
                        // machine moves straight to 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // addToIdTable records the value in the context's identifier table, and the string
                // it returns becomes _Id; a failure is reported through
                // handleParseConversionException instead of propagating.
                WsdlPortImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        // Also consumes a pending id attribute here, so the attribute is still
                        // read if the element ends before any child starts.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        // Pops the attributes pushed in state 0 and moves to 7, after which events
                        // belong to the parent.
                        if (("wsdl-port" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                         break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // A matching attribute start moves to 2 to await its value; any other
                        // attribute skips the id step to state 4 and is re-dispatched there.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        // Closing the id attribute returns to state 4, ready for the namespaceURI
                        // child.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                         break;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // Same id-attribute consumption as in enterElement, so every event
                        // arriving in state 1 first settles the identifier.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  2 :
                            // Text in state 2 is the attribute's value; moving to 3 means only the
                            // attribute's end is accepted next.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue;
                            }
                            state = 4;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any runtime failure while handling text is passed on together with the offending
                // text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
