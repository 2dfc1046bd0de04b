/*
 * Binds the localpart element, which has no namespace, to an object holding a content string and
 * an optional ID string. serializeBody writes the element back out: the start tag, the ID
 * attribute only when _Id is set, then the content text. The inner Unmarshaller is a state machine
 * driven by SAX-style callbacks through an UnmarshallingContext. It fills _Id and _Content on the
 * enclosing instance as events arrive, then hands every later event to its parent handler.
 * createRawValidator supplies a grammar-based validator for the element.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl;

import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Localpart;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Setters store values as given with no checks, so any string, including null, can reach
 * serializeBody.
 */
public class LocalpartImpl implements Localpart, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Text content of the element, written by eatText2 during unmarshalling.
     */
    protected String _Content;
    /**
     * Optional ID value, set from the attribute through the context's ID table; a null value means
     * serializeBody writes no attribute.
     */
    protected String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Localpart.class;
    }

    /**
     * Together with the local name, identifies the element that serializeBody writes and the
     * Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "localpart";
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

    /**
     * Setting null makes serializeBody leave the attribute out.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * The handler is an inner instance, so the values it parses land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LocalpartImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // The serializer is driven in a fixed order: start tag, end of namespace declarations,
        // attributes, end of attributes, text, end tag.
        context.startElement("", "localpart");
        context.endNamespaceDecls();
        // check if _Id has non-default data value
        if (_Id!= null) {
            // has non-default data value
            context.startAttribute("", "");
            try {
                // The ID passes through context.onID together with this object before it is
                // written. A conversion exception goes to Util.handlePrintConversionException
                // instead of leaving the method.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Called even when no attribute was written, so the attribute section is always closed
        // before the text.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing; the only attribute is emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return Localpart.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built once and cached in the static field. Every call still wraps it in a
        // new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Passes the context and a fixed string to the base handler; the state field is not set
         * here.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start partway through the machine. For example, startState 4 skips the
         * start tag and attribute and expects the content text next.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance that this handler fills.
         */
        public java.lang.Object owner() {
            return LocalpartImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 : 
                        // Names are compared with ==, by reference, so a match needs the very same
                        // String instance as the literal.
                        if (("localpart" == ___local)&&("" == ___uri)) {
                            // The pushed attributes stay on the context until popAttributes in
                            // leaveElement.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  6 : 
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 : 
                        // State 1 checks the pushed attributes for the ID. If it is found, it is
                        // consumed and stored; either way the state moves to 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        // Re-dispatches the same event in state 4. enterElement has no case for 4,
                        // so the loop breaks to the base class.
                        continue;
                }
                break;
            }
            // Any state or name not handled above is passed to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value) throws SAXException {
            try {
                // a value used in this method should be capable of conversion to its counter type
                LocalpartImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  5 : 
                        // The closing tag is accepted only in state 5, after the content text, so
                        // an element with no text event never reaches this branch.
                        if (("localpart" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 : 
                        // State 6 means the element is complete, so control returns to the parent
                        // handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 : 
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1 : 
                        // A matching attribute start moves to state 2, where the next text event
                        // is taken as the ID value.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // For any other attribute, the ID is treated as absent and the event is
                        // retried in state 4, which falls through to the base class.
                        state = 4;
                        continue;
                    case  6 : 
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 : 
                        // The end of the ID attribute moves to state 4, ready for the content
                        // text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 : 
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 : 
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * A trace for a start tag, then text "abc", then an end tag: enterElement moves state 0 to
         * 1. handleText in state 1 finds no attribute, sets state 4 and loops. State 4 then sets 5
         * and stores "abc" as _Content. leaveElement moves state 5 to 6.
         */
        public void handleText(String value)
                throws SAXException {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  2 : 
                            // State 2 receives the attribute value; state 3 then waits for
                            // leaveAttribute.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  6 : 
                            revertToParentFromText(value);
                            return ;
                        case  4 : 
                            state = 5;
                            eatText2(value);
                            return ;
                        case  1 : 
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                            } else {
                                state = 4;
                            }
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is reported with the offending
                // value instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final String value) throws SAXException {
            try {
                // a value used in this method should be capable of conversion to its counter type
                LocalpartImpl.this._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
