/*
 * Maps one XML element, made of a text body and an optional ID attribute, onto a Java object that
 * can be written out, rebuilt from SAX events and validated. Two string fields carry all the data.
 * serializeBody writes them as a start tag, an attribute and then text. The inner Unmarshaller is
 * a state machine that the SAX callbacks drive, and it fills those same fields on its outer
 * instance. createRawValidator builds a grammar once, shares it, and wraps it for each validation.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl;

import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServiceEndpointInterface;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServiceEndpointInterfaceImpl implements ServiceEndpointInterface, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * The element's text body, set by setContent or by eatText2 while unmarshalling, and written
     * by serializeBody.
     */
    protected String _Content;
    /**
     * The ID attribute value. When null the attribute is left out on output. When unmarshalling it
     * holds whatever addToIdTable returns.
     */
    protected String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Static and shared by every instance. It stays null until the first createRawValidator call
     * builds it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ServiceEndpointInterface.class;
    }

    /**
     * This namespace and the local name below match the literals that serializeBody and the
     * Unmarshaller use for the same element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "service-endpoint-interface";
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
        return new ServiceEndpointInterfaceImpl.Unmarshaller(context);
    }

    /**
     * The calls must run in this order: start tag, end of namespace declarations, attributes, end
     * of attributes, text, end tag. Conversion errors go to Util.handlePrintConversionException
     * instead of being thrown from the text call.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "service-endpoint-interface");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record this object under its ID and returns the text to
                // write.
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
     * Empty, because serializeBody writes this element's attribute itself; serializeURIs below is
     * empty as well.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports the same _Id value through the IdentifiableObject interface.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return ServiceEndpointInterface.class;
    }

    /**
     * The grammar is deserialized only on the first call and reused afterwards. Each call still
     * returns a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 has the tag's attributes pushed, 2 is inside the ID
     * attribute, 3 is after its value, 4 expects body text, 5 has the text and waits for the end
     * tag, and 6 hands events back to the parent handler. Example: a start tag moves 0 to 1. A
     * text event in state 1 consumes any pushed ID attribute, moves to 4 and loops, storing the
     * text and reaching 5. The end tag then pops the attributes and moves to 6.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the normal constructor first and then overrides the state, so unmarshalling can
         * resume partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer instance, whose fields this handler fills.
         */
        public Object owner() {
            return ServiceEndpointInterfaceImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A continue re-dispatches after a state change. A break hands the event to the base
            // class as unexpected.
            while (true) {
                switch (state) {
                    case  1 :
                        // In state 1 the pushed ID attribute, if present, is eaten so it is not
                        // seen again. The state becomes 4 either way and the loop retries the
                        // event.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  0 :
                        // Uses == on strings, so a match needs the incoming names to be the same
                        // String instances as these literals, as interned names are.
                        if (("service-endpoint-interface" == ___local)&&("" == ___uri)) {
                            // Pushes the tag's attributes so that getAttribute and eatAttribute in
                            // later states can see them. leaveElement pops them in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                    case  6 :
                        // The element is complete, so the event belongs to the enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the value returned by addToIdTable, which registers the ID with the context. Any
         * failure goes to handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag is accepted only in state 5, after body text. From state 1 the attribute is
         * consumed and the state becomes 4, which has no case here, so the event reaches
         * super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  5 :
                        if (("service-endpoint-interface" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * A matching attribute event in state 1 enters state 2 to await its value. Any other
         * attribute sets state 4 and goes to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return;
                    }
                    state = 4;
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 closes the ID attribute and moves to 4, where the body text is expected.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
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
                break;
            }
        }

        /**
         * The same text event means the ID value in state 2 and the body in state 4. In states 0,
         * 3 and 5 the loop breaks and the text is dropped without calling super.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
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
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Keeps the body text exactly as received, with no conversion.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
