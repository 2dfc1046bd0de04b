/*
 * Binds the eis-type element to an object that holds its text content and an optional identifier,
 * and converts it in both directions. serializeBody writes the element through an XMLSerializer,
 * with the identifier attribute written only when one is set, followed by the content text. The
 * inner Unmarshaller is a state machine driven by enter, leave and text callbacks. It writes
 * straight into the enclosing instance's _Id and _Content fields and hands control back to its
 * parent handler once the closing tag is consumed. createRawValidator builds validators from one
 * grammar cached in a static field that every instance shares.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.EisType;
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

public class EisTypeImpl implements EisType, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Text body of the element; null until set or unmarshalled, and passed as is to the
     * serializer.
     */
    protected String _Content;
    /**
     * Identifier; when null, serializeBody writes no attribute for it.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar built on the first createRawValidator call and reused by every instance after that.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return EisType.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "eis-type";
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

    /**
     * Each call returns a new handler bound to this instance, so a parse fills this object's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EisTypeImpl.Unmarshaller(context);
    }

    /**
     * The order matters: namespace declarations end before attributes, and endAttributes must come
     * before the content text.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "eis-type");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The serializer's onID sees the value before it is written, so the text emitted
                // comes from onID rather than from _Id directly.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A failed conversion goes to the shared handler instead of escaping the try
                // block, so serialization can go on.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // For example, with _Id null and _Content "x", the output is the start tag with no
            // attributes, then "x", then the end tag.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (EisType.class);
    }

    /**
     * The grammar is built once; each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the element, 1 after its start tag, 2 and 3 inside the identifier
     * attribute, 4 waiting for content, 5 after content, 6 done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing in a given state rather than at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (com.renvolin.j2ee.xmlbinding.connector_1_0.impl.EisTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            switch (state) {
                case  0 :
                    // Only this element's start tag is accepted in state 0; any other tag goes to
                    // the base handler.
                    if ("eis-type"== ___local &&""== ___uri) {
                        // The pushed attributes stay available to the lookups in state 1 until
                        // leaveElement pops them.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // State 1 is left on the first following event: the attribute, if present, is
                    // consumed and stored in _Id, then the state moves to 4.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                    } else {
                        state = 4;
                    }
                    // The same event is handled again, now in state 4.
                    enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // Once the element is closed, every event goes back to the parent handler.
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value is stored as whatever the context's ID table returns for it, and a
                // conversion error is reported as a parse error.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            switch (state) {
                case  5 :
                    // The closing tag is accepted only after content (state 5). Popping here
                    // balances the push in enterElement.
                    if ("eis-type"== ___local &&""== ___uri) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                    } else {
                        state = 4;
                    }
                    // After the state 1 attribute step, the close is retried in state 4.
                    leaveElement(___uri, ___local, ___qname);
                    return ;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // The matching attribute opens state 2 so its text can be read. Any other
                    // attribute skips ahead to state 4 and is dispatched again.
                    if (""== ___local &&""== ___uri) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                    enterAttribute(___uri, ___local, ___qname);
                    return ;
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
            String v;
            switch (state) {
                // The end of the identifier attribute moves on to the content state.
                case  3 :
                    if (""== ___local &&""== ___uri) {
                        state = 4;
                        return ;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                    } else {
                        state = 4;
                    }
                    leaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Trace for an element with that attribute and body "abc": state 1 consumes the attribute
         * into _Id and re-dispatches, then state 4 stores "abc" and moves to 5. States without a
         * case here return without action.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                switch (state) {
                    case  4 :
                        state = 5;
                        eatText2(value);
                        return ;
                    // Text inside the attribute (state 2) becomes the identifier.
                    case  2 :
                        state = 3;
                        eatText1(value);
                        return ;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        handleText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime exception during any text step is reported along with the offending
                // text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the element's body text directly, with no conversion.
         */
        private void eatText2(String value)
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
