/*
 * Binds a column element, whose content is the five unqualified attributes type, key, default,
 * header and aggregate, to Java fields in both directions. serializeAttributes writes each set
 * field out as an attribute. The inner Unmarshaller rebuilds the fields from parse events through
 * a small state machine that writes straight into the enclosing instance. The has_Aggregate flag
 * is shared by both directions so that an unset boolean can be told apart from false.
 * createRawValidator supplies a validator built from a grammar fragment held in a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ColumnImpl implements com.renvolin.xmlbinding.xsd.Column, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each string field stays null until it is set or parsed, and null means the attribute is left
     * out when serializing.
     */
    protected String _Type;
    protected String _Key;
    protected String _Default;
    protected String _Header;
    /**
     * Records whether aggregate was ever given, by setAggregate or by parsing. A primitive boolean
     * cannot be null, so without this flag a fresh object would write aggregate="false" though it
     * never had one.
     */
    protected boolean has_Aggregate;
    protected boolean _Aggregate;

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getKey() {
        return _Key;
    }

    public void setKey(String value) {
        _Key = value;
    }

    public String getDefault() {
        return _Default;
    }

    public void setDefault(String value) {
        _Default = value;
    }

    public String getHeader() {
        return _Header;
    }

    public void setHeader(String value) {
        _Header = value;
    }

    public boolean isAggregate() {
        return _Aggregate;
    }

    /**
     * Also marks aggregate as present, so even setAggregate(false) makes serializeAttributes emit
     * aggregate="false".
     */
    public void setAggregate(boolean value) {
        _Aggregate = value;
        has_Aggregate = true;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return (new Unmarshaller(context));
    }

    /**
     * Resolves the interface by name through the cached lookup below, while getPrimaryInterface
     * uses the class literal; both name the same interface.
     */
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes nothing, because the code handles no child elements for a column, only attributes.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Emits attributes in the fixed order default, key, aggregate, type, header, skipping null
     * strings and an unset aggregate. A conversion failure for one attribute goes to
     * Util.handlePrintConversionException, and the attribute is still closed with endAttribute,
     * which keeps start and end calls paired.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        if (_Default != null) {
            context.startAttribute("", "default");
            try {
                context.text(_Default);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Key != null) {
            context.startAttribute("", "key");
            try {
                context.text(_Key);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Aggregate) {
            context.startAttribute("", "aggregate");
            try {
                // printBoolean turns the value into its lexical form, so true is written as
                // "true".
                context.text(DatatypeConverter.printBoolean(_Aggregate));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type != null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Header != null) {
            context.startAttribute("", "header");
            try {
                context.text(_Header);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Nothing to write here, since the values are emitted inside serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return com.renvolin.xmlbinding.xsd.Column.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    /**
     * Built once at class load and shared by every validator that createRawValidator makes.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");
    static private Class columnClass;

    /**
     * Loads the interface on the first call and reuses the cached Class after that.
     */
    static private Class PRIMARY_INTERFACE_CLASS() {
        return (columnClass == null) ? (columnClass = loadClass("com.renvolin.xmlbinding.xsd.Column")) : columnClass;
    }

    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrows as an Error carrying the original exception as its cause, so callers need
            // no checked-exception handling.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Parse states work as follows. State 0 is idle. Entering an attribute moves to an odd state
     * (aggregate 1, default 3, type 5, key 7, header 9). Its text stores the value and moves to
     * the next even state, and leaving the same attribute from that even state calls goto0. For
     * example, aggregate=" true " goes from 0 to 1, its text sets true and moves to 2, and leaving
     * it returns to 0.
     */
    public class Unmarshaller
            extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        protected UnmarshallableObject owner() {
            return ColumnImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            // In state 0 every attribute has been handled and this handler takes no child
            // elements, so any element belongs to the parent handler.
            switch (state) {
                case (0):
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return;
            }
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            // A leaveElement in state 0 closes the column itself, so control goes back to the
            // parent.
            switch (state) {
                case (0):
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                default:
                    super.leaveElement(___uri, ___local);
                    return;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (0):
                    // The == tests compare String references, so they match only when the names
                    // passed in are the same instances as these literals, as interned strings are.
                    if (("" == ___uri) && ("type" == ___local)) {
                        state = 5;
                        return;
                    }
                    if (("" == ___uri) && ("aggregate" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("header" == ___local)) {
                        state = 9;
                        return;
                    }
                    if (("" == ___uri) && ("key" == ___local)) {
                        state = 7;
                        return;
                    }
                    if (("" == ___uri) && ("default" == ___local)) {
                        state = 3;
                        return;
                    }
                    // An attribute that is not one of the five is left for the parent handler.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                default:
                    super.enterAttribute(___uri, ___local);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (0):
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case (2):
                    if (("" == ___uri) && ("aggregate" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case (4):
                    if (("" == ___uri) && ("default" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case (6):
                    if (("" == ___uri) && ("type" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case (8):
                    if (("" == ___uri) && ("key" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case (10):
                    if (("" == ___uri) && ("header" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
            }
            // Reached for any other state or for a mismatched attribute name, which leaves the
            // case to the base handler.
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Only odd states accept text. An exception from a state's conversion goes to
         * handleParseConversionException, and any other RuntimeException is reported through
         * handleUnexpectedTextException.
         */
        public void text(String $value)
                throws UnreportedException {
            try {
                switch (state) {
                    case (0):
                        revertToParentFromText($value);
                        return;
                    case (1):
                        try {
                            // Whitespace is collapsed before parsing, so " true " becomes "true".
                            // If parseBoolean throws, neither field changes, and the state still
                            // advances to 2.
                            _Aggregate = (DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                            has_Aggregate = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    case (3):
                        try {
                            // String attributes are stored as given, with no whitespace
                            // processing.
                            _Default = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                    case (5):
                        try {
                            _Type = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return;
                    case (7):
                        try {
                            _Key = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        // Leaving the switch here also ends the method, since nothing follows the
                        // switch inside the try.
                        break;
                    case (9):
                        try {
                            _Header = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        // Returns to the initial state and consumes the next pending attribute, if any.
        private void goto0()
                throws UnreportedException {
            // Resetting first means the next consumed attribute starts from state 0 and is matched
            // by enterAttribute.
            state = 0;
            int idx;
            // Pending attributes are looked up in the same order that serializeAttributes writes
            // them, and only the first one found is consumed. That attribute's own leaveAttribute
            // calls goto0 again, so the rest follow one at a time until every lookup returns a
            // negative index.
            idx = context.getAttribute("", "default");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "key");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "aggregate");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            // If no attribute is left, the handler stays in state 0, where the next element, end
            // tag or text is passed to the parent.
            idx = context.getAttribute("", "header");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }
    }
}
