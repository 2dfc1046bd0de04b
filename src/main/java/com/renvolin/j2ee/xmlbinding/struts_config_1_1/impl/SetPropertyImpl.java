/*
 * Binds a namespace-less set-property XML element to a Java object holding three strings: value,
 * property and an optional id. serializeBody writes the element and its attributes in a fixed
 * order (value, then property, then id when present), passing each through the serializer's text
 * conversion. The inner Unmarshaller reads the element back as a numbered state machine driven by
 * SAX-style events. Every handler shares its state field and the attributes pushed onto the
 * context, and the eatText methods store converted text in the enclosing object's fields.
 * createRawValidator builds a validator over a grammar cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.SetProperty;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SetPropertyImpl
    implements SetProperty, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected String _Property;
    protected String _Value;
    /**
     * Null means the id was never set or read; serializeBody skips the id attribute when null,
     * while value and property are written whatever they hold.
     */
    protected String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return SetProperty.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "set-property";
    }

    public java.lang.String getProperty() {
        return _Property;
    }

    public void setProperty(java.lang.String value) {
        _Property = value;
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        _Value = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Calls run in a fixed sequence: start element, end of namespace declarations, each
        // attribute opened and closed in turn, endAttributes, then endElement.
        context.startElement("", "set-property");
        context.endNamespaceDecls();
        context.startAttribute("", "value");
        try {
            // A conversion failure goes to Util.handlePrintConversionException instead of leaving
            // the method here, so unless that handler throws, endAttribute below still closes the
            // attribute.
            context.text(_Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "property");
        try {
            context.text(_Property, "Property");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // An object without an id serializes with just value and property.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The text written is whatever context.onID returns for this object and _Id, not
                // _Id itself.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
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

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return SetProperty.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The first call deserializes the grammar into the static field and later calls reuse it;
        // each call still wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = (com.sun.xml.bind.validator.SchemaDeserializer.deserialize(""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1, 4 and 7 look for value, property and the id among the
     * pushed attributes; 2/3, 5/6 and 8/9 handle attribute text delivered through separate
     * enterAttribute and leaveAttribute events; 10 waits for the end tag; 11 means the element is
     * finished and events return to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // state is overwritten after the base constructor runs, so a handler can resume
            // partway through, for example at 10 to wait only for the end tag.
            state = startState;
        }

        public Object owner() {
            // The enclosing instance is the object whose fields the eatText methods fill.
            return SetPropertyImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Each case returns, continues to rerun the switch under the new state, or breaks; a
            // break ends the loop and hands the event to the base class handler.
            do {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the same String instances
                        // as these literals, such as interned strings.
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            // The start tag's attributes are pushed so states 1, 4 and 7 can
                            // consume them by index; leaveElement pops them at state 10.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        } else {
                            break;
                        }
                    case  1 :
                        // value is required: when getAttribute returns a negative index the loop
                        // breaks and the event goes to the base class.
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            // state advances before the text is converted, so unless the
                            // conversion handler throws, the continue moves on to the property
                            // lookup.
                            state = 4;
                            eatText2(v);
                        } else {
                            break;
                        }
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "property");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText3(v);
                        } else {
                            break;
                        }
                        continue;
                    case  7 :
                        // The id is optional: found or not, state becomes 10, which has no case
                        // here, so the next pass breaks and the nested element goes to the base
                        // class.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText1(v);
                        } else {
                            state = 10;
                        }
                        continue;
                    case  11 :
                        // After the element is complete, a new start tag belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores whatever addToIdTable returns for the raw text; if it throws, the error goes to
         * handleParseConversionException and _Id keeps its previous value.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                // WhiteSpaceProcessor.replace turns each tab, carriage return and line feed into a
                // space, so "a\tb" is stored as "a b"; the casts leave the String unchanged.
                _Value = ((String) ((String)com.sun.xml.bind.WhiteSpaceProcessor.replace(value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws SAXException
        {
            try {
                // Same whitespace handling as value; a failure leaves _Property as it was.
                _Property = ((String) ((String)com.sun.xml.bind.WhiteSpaceProcessor.replace(value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute consumption of enterElement, because an empty set-property element
         * sends leaveElement right after its start tag and the attributes must be read before
         * state 10 can match the end tag.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2(v);
                        } else {
                            break;
                        }
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "property");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText3(v);
                        } else {
                            break;
                        }
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText1(v);
                        } else {
                            state = 10;
                        }
                        continue;
                    case  10 :
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed at state 0, keeping push and pop paired
                            // for this element.
                            context.popAttributes();
                            state = 11;
                            return ;
                        } else {
                            break;
                        }
                    case  11 :
                        // Once this element has ended, an end tag belongs to an enclosing element.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes that arrive as separate events: entering value, property or the id
         * moves to state 2, 5 or 8 to await its text.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  7 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        } else {
                            // Any other attribute at state 7 skips the optional id; state 10 has
                            // no case here, so the rerun switch breaks and the base class handles
                            // the attribute.
                            state = 10;
                        }
                        continue;
                    case  1 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            // value must come first at state 1; any other attribute goes to the
                            // base class.
                            break;
                        }
                    case  4 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        } else {
                            break;
                        }
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 3, 6 and 9 close the attribute whose text was just read and step to the next
         * expected one; 1, 4 and 7 consume pushed attributes exactly as enterElement does.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  3 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            break;
                        }
                    case  1 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2(v);
                        } else {
                            break;
                        }
                        continue;
                    case  6 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        } else {
                            break;
                        }
                    case  9 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        } else {
                            break;
                        }
                    case  4 :
                        attIdx = context.getAttribute("", "property");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText3(v);
                        } else {
                            break;
                        }
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText1(v);
                        } else {
                            state = 10;
                        }
                        continue;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text at 2, 5 or 8 is the content of the current attribute event and is converted
         * straight away. At 1 or 4 with the required attribute missing, or at any state without a
         * case such as 0 or 10, the text is dropped by returning.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText2(v);
                            } else {
                                return ;
                            }
                            continue;
                        case  2 :
                            state = 3;
                            eatText2(value);
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "property");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 7;
                                eatText3(v);
                            } else {
                                return ;
                            }
                            continue;
                        case  5 :
                            state = 6;
                            eatText3(value);
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 10;
                                eatText1(v);
                            } else {
                                state = 10;
                            }
                            continue;
                        case  11 :
                            revertToParentFromText(value);
                            return ;
                        case  8 :
                            state = 9;
                            eatText1(value);
                            return ;
                    }
                    return ;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
