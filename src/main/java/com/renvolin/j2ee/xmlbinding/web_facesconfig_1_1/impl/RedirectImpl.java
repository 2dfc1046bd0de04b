/*
 * Binds the redirect element, which has no child content. The class holds one optional identifier
 * string, writes it back out as an element with a single attribute, and reads it in through an
 * inner state machine. Unmarshaller receives SAX-style events from the UnmarshallingContext and
 * moves an int state from 0 to 5 as the element opens, its attribute is read and the element
 * closes, storing the attribute value in the outer object's _Id. serializeBody is the marshalling
 * path, and createRawValidator supplies a validator built from a cached schema fragment.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Redirect;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RedirectImpl implements Redirect, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Identifier carried by the element; when null no attribute is written on output, and
     * unmarshalling sets it only when the attribute is present.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Grammar shared by all instances, filled on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Redirect.class;
    }

    /**
     * Qualified name reported for this element: no namespace URI, with redirect as the local name.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "redirect";
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RedirectImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The element is opened with no namespace and no namespace declarations, and the
        // serializer is driven in the order startElement, endNamespaceDecls, attributes,
        // endAttributes, endElement.
        context.startElement("", "redirect");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record this object under its identifier and returns the
                // text to write; a conversion failure is passed to Util instead of escaping here.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // No child content is written, so the element closes right after its attributes.
        context.endAttributes();
        context.endElement();
    }

    /**
     * Attributes and namespace URIs are both emitted inside serializeBody, so these hooks write
     * nothing.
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
        return Redirect.class;
    }

    /**
     * Each call builds a new verifier declaration over the cached grammar; only the
     * deserialization happens once.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the redirect start tag, 1 has the element's attributes pushed, 2 is
     * inside the identifier attribute awaiting its text, 3 has taken that text and waits for the
     * attribute's end, 4 waits for the end tag, and 5 hands further events back to the parent
     * handler.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The object being filled is the enclosing RedirectImpl, so each handler fills exactly
            // one instance.
            return RedirectImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the same String instances
                        // as these literals; on a match the attributes are pushed so that state 1
                        // can pull the identifier out of them.
                        if (("redirect" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // A nested start tag in state 1 means the attributes are handled first:
                        // the identifier, if present, is eaten from the pushed set and stored,
                        // then the state becomes 4. Re-running the switch then finds no case for
                        // 4, so the start tag goes to super, since no child element is expected.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                }
                break;
            }
            // Events that no state accepts go to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // addToIdTable registers the value with the context and returns the string kept in
                // _Id; parse failures are reported through handleParseConversionException rather
                // than thrown.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        // For an element with no nested events, the end tag arrives in state 1.
                        // For example, the attribute is eaten here, state becomes 4, the loop
                        // re-runs, and case 4 then matches the end tag.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        if (("redirect" == ___local)&&("" == ___uri)) {
                            // Popping balances the push done in state 0; state 5 then sends later
                            // events to the parent.
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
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
                    case  1 :
                        // When the identifier attribute comes as its own event, state 2 waits for
                        // its text; any other attribute moves to state 4, which has no case here,
                        // so the base handler receives it.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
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
                    case  1 :
                        // The attribute is eaten the same way as in the other events, for a
                        // leaveAttribute that arrives while still in state 1.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        // Text inside the attribute is the identifier value; state 3 then expects
                        // the attribute's end.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(attValue);
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported along with that text instead
                // of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
