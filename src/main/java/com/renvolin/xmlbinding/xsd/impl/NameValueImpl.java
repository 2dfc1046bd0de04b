/*
 * Binds a pair of name and value strings to and from XML as two child elements with no namespace.
 * serializeElements writes a name element and then a value element from the _Name and _Value
 * fields. The inner Unmarshaller reads them back in the same order and stores the text of each
 * into those fields. The state machine accepts the name element only first, and the value element
 * only after name has closed. createRawValidator builds a validator from the static schema
 * fragment.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.NameValue;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NameValueImpl implements NameValue, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Value;
    protected String _Name;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class class$com$renvolin$xmlbinding$xsd$NameValue;

    /**
     * Loads the NameValue interface class once and caches it in the static field for later calls.
     */
    private static final Class primaryInterfaceClass() {
        return class$com$renvolin$xmlbinding$xsd$NameValue == null ?
                (class$com$renvolin$xmlbinding$xsd$NameValue = NameValueImpl.loadClass("com.renvolin.xmlbinding.xsd.NameValue")) :
                class$com$renvolin$xmlbinding$xsd$NameValue;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new NameValueImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    /**
     * Name is always written before value, matching the only order the Unmarshaller accepts. A
     * failure converting either field to text is passed to Util.handlePrintConversionException,
     * and the element is still closed afterwards.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        context.startElement("", "name");
        context.endAttributes();
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "value");
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No attributes are written for this type, here or in serializeAttributeBodies; both fields
     * travel as element text.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return class$com$renvolin$xmlbinding$xsd$NameValue == null ?
                (class$com$renvolin$xmlbinding$xsd$NameValue = NameValueImpl.loadClass("com.renvolin.xmlbinding.xsd.NameValue")) :
                class$com$renvolin$xmlbinding$xsd$NameValue;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError, with the ClassNotFoundException kept as
     * its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States run from 0 to 6. State 0 awaits name, 1 its text, 2 its end tag, 3 awaits value, 4
     * its text and 5 its end tag; 6 means the pair is complete, and any further event goes back to
     * the parent handler.
     */
    public class Unmarshaller
            extends ContentHandlerEx {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return NameValueImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case  0 :
                    // Names are compared with ==, so the incoming strings must be the same
                    // instances as these literals, as interned strings are.
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                    if (("" == ___uri)&&("value" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return;
                    }
                    break;
                case  6 :
                    // Once both fields are read, the next element belongs to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  2 :
                    // If a name element yields no text event, its end tag arrives in state 1. This
                    // switch does not handle state 1, so the event goes to the superclass instead
                    // of moving to state 3.
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  5 :
                    if (("" == ___uri)&&("value" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                // Attributes are handled here only to hand control back after a complete pair; in
                // every other state the superclass deals with them.
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    break;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case  6 :
                        revertToParentFromText(value);
                        break;
                    // Each text event is stored whole as the field's value, with no trimming or
                    // conversion, and then the state moves past it. A second text event reaching
                    // this handler in the same element would arrive in state 2 or 5 and be ignored
                    // by the default case.
                    case  4 :
                        try {
                            _Value = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return;
                    case  1 :
                        try {
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    default:
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
