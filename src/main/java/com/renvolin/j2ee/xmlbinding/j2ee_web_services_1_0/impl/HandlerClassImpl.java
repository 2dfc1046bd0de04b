/*
 * Maps one XML element to and from a Java object that holds a text value and an optional
 * identifier. serializeBody writes the element, its identifier attribute and its text through an
 * XMLSerializer. The inner Unmarshaller is a state machine driven by SAX-style callbacks that
 * fills the same two fields on the enclosing object. createRawValidator lazily builds a grammar,
 * caches it in a static field shared by every instance, and wraps it in a fresh validator on each
 * call.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl;

import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.HandlerClass;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HandlerClassImpl implements HandlerClass, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{
    /**
     * Element text; serializeBody writes it unconditionally, and the unmarshaller sets it from the
     * first text event after the attribute step.
     */
    protected String _Content;
    /**
     * Identifier value; when null, serializeBody writes no attribute at all.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Built on the first createRawValidator call and reused by every later call and instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return HandlerClass.class;
    }

    /**
     * Returns the XML namespace URI of the element this object represents.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Returns the XML local name of the element this object represents.
     */
    public String ____jaxb_ri____getLocalName() {
        return "handler-class";
    }

    /**
     * Gets the value of the content property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContent() {
        return _Content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return _Id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Obtains a new instance of unmarshaller that allows the caller to
     * unmarshal this content model object by firing SAX2 events.
     * 
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new HandlerClassImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag, then the optional identifier attribute, then the text, then the end
     * tag. Attributes must be closed with endAttributes before any text is written.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "handler-class");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The value goes through onID rather than being written directly, so the
                // serializer can see every identifier that is emitted.
                context.text(((String) context.onID(this, _Id)), "");
            } catch (Exception e) {
                // A conversion failure is passed to Util instead of propagating, so the element is
                // still closed by endElement below.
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
     * Empty because serializeBody already writes this element's attribute itself.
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
     * Returns the ID of this object, used as the target of references.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Returns the Java interface that this object implements.
     * 
     * @return
     *     The return value can never be null.
     */
    public Class getPrimaryInterface() {
        return HandlerClass.class;
    }

    /**
     * This method returns a validator to be used to validate those portion that are generated
     * from the schema this class was generated from. 
     */
    public DocumentDeclaration createRawValidator() {
        // The null check means deserialization runs only until the static field is first assigned.
        if (schemaFragment == null) {
            schemaFragment = ((Grammar) SchemaDeserializer.deserialize(""));
        }
        // The cached grammar is shared, but each call returns a new validator around it.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0 waits for the start tag; 1 means the tag has been entered and its
     * attributes are pushed; 2 and 3 are inside the attribute; 4 means attributes are done; 5
     * means text has been stored; 6 means the element has closed and events go back to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Sets the state after the public constructor has run, so unmarshalling can begin part-way
         * through the state machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object that this handler fills.
         */
        public Object owner() {
            return (HandlerClassImpl.this);
        }

        /**
         * Events this method does not consume fall through to super.enterElement. A child element
         * never moves the machine past state 4.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    if (("handler-class" == ___local)&&("" == ___uri)) {
                        // Attributes are pushed here so that later states can look them up and
                        // consume them with getAttribute and eatAttribute.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // State 1 first consumes the attribute if present, then continues as state 4.
                    // This same step is repeated in every callback, so it runs whichever event
                    // comes first.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1($value);
                        // fall through
                    } else {
                        state = 4;
                        break ;
                    }
                case  4 :
                    break;
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Shared by the state-1 lookup and by attribute text in state 2, so both routes go through
         * the ID table.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                // Registers the id attribute value in the ID table.
                _Id = ((String) context.addToIdTable(((String) $value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Ending the element in state 1 consumes the attribute and then reaches
         * super.leaveElement, because a proper close is accepted only in state 5.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1($value);
                        // fall through
                    } else {
                        state = 4;
                        break ;
                    }
                case  4 :
                    break;
                case  5 :
                    if (("handler-class" == ___local)&&("" == ___uri)) {
                        // Pops the attributes pushed on entry, keeping the context's attribute
                        // stack balanced.
                        context.popAttributes();
                        // State 6 hands every later event back to the parent handler.
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * A matching attribute start moves from 1 to 2. Any other attribute marks attribute
         * handling done (state 4) before the superclass sees it.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1($value);
                        // fall through
                    } else {
                        state = 4;
                        break ;
                    }
                case  4 :
                    break;
                // State 3 is reached after the attribute's text, and the matching end returns to
                // 4.
                case  3 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Trace for text "Foo" with the attribute present: state 1 consumes the attribute and sets
         * _Id, falls into 4, breaks to state 5, and stores "Foo" as _Content.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            // fall through
                        } else {
                            state = 4;
                            break ;
                        }
                    case  4 :
                        break;
                    // Text inside the attribute becomes the identifier, not the element content.
                    case  2 :
                        state = 3;
                        eatText1(value);
                        return ;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    // States 0, 3 and 5 drop the text and return without changing state.
                    default:
                        return ;
                }
                // Reached only by breaking out of states 1 or 4, so content is stored once the
                // attribute step is done.
                state = 5;
                eatText2(value);
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final String $value)
            throws SAXException
        {
            try {
                // Stores the element's text content.
                _Content = ((String) $value);
            } catch (Exception e) {
                // A conversion failure is reported through the handler rather than thrown, leaving
                // _Content unchanged.
                handleParseConversionException(e);
            }
        }

    }

}
