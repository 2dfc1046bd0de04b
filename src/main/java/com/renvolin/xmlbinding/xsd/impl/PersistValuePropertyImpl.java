/*
 * Binds a named property record to XML child elements in both directions: setters or the
 * unmarshaller fill the fields, and serializeElements writes them back as unqualified elements.
 * Strings count as absent when null, while the int and boolean values use has_ flags because
 * primitives cannot be null. The inner Unmarshaller is a state machine driven by element,
 * attribute and text callbacks that demands name, then type, then accepts the optional elements in
 * any order. It stores parsed text straight into the enclosing instance's fields.
 * createRawValidator wraps one grammar shared by all instances for validation.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.PersistValueProperty;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serves as the value object for the PersistValueProperty interface and also as its unmarshalling,
 * serializing and validation hook for the binding runtime.
 */
public class PersistValuePropertyImpl implements PersistValueProperty, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Type;
    protected String _StrType;
    protected String _Portal;
    /**
     * Holds a value only when has_IntType is true; the default 0 on its own does not mean the
     * element was present.
     */
    protected int _IntType;
    /**
     * Set by setIntType and by a successful parse in the unmarshaller; no shown code sets it back
     * to false.
     */
    protected boolean has_IntType;
    protected String _FlowGraphModel;
    protected String _Name;
    protected boolean _BoolType;
    /**
     * Presence flag for _BoolType, set the same way as has_IntType, so false with the flag set is
     * still written out.
     */
    protected boolean has_BoolType;

    public String getType() {
        return _Type;
    }

    public void setType(final String value) {
        _Type = value;
    }

    public String getStrType() {
        return _StrType;
    }

    public void setStrType(final String value) {
        _StrType = value;
    }

    public String getPortal() {
        return _Portal;
    }

    public void setPortal(final String value) {
        _Portal = value;
    }

    public int getIntType() {
        return _IntType;
    }

    public void setIntType(final int value) {
        _IntType = value;
        // The flag is set for every value, so setIntType(0) still yields <intType>0</intType> on
        // output.
        has_IntType = true;
    }

    public String getFlowGraphModel() {
        return _FlowGraphModel;
    }

    public void setFlowGraphModel(final String value) {
        _FlowGraphModel = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(final String value) {
        _Name = value;
    }

    public boolean isBoolType() {
        return _BoolType;
    }

    public void setBoolType(final boolean value) {
        _BoolType = value;
        has_BoolType = true;
    }

    /**
     * Loads the interface class on first use and caches it in the static persistValuePropertyClass
     * field, which getPrimaryInterface shares.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return persistValuePropertyClass == null? (persistValuePropertyClass = PersistValuePropertyImpl.class$("com.renvolin.xmlbinding.xsd.PersistValueProperty")): persistValuePropertyClass;
    }

    public ContentHandlerEx getUnmarshaller(final UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(final XMLSerializer context)
        throws SAXException
    {
        // name and type are written with no null check, unlike the optional elements below; a
        // conversion failure goes to Util.handlePrintConversionException, and endElement runs only
        // if that handler returns normally.
        context.startElement("", "name");
        context.endAttributes();
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "type");
        context.endAttributes();
        try {
            context.text(_Type);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Example: after setIntType(7), printInt gives "7" and the output contains
        // <intType>7</intType>; without a setter call or parsed value the element is omitted.
        if (has_IntType) {
            context.startElement("", "intType");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInt(_IntType));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // The output order name, type, intType, strType, boolType, flowGraphModel, portal is fixed
        // here even though the unmarshaller accepts the optional elements in any order.
        if (_StrType!= null) {
            context.startElement("", "strType");
            context.endAttributes();
            try {
                context.text(_StrType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_BoolType) {
            context.startElement("", "boolType");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printBoolean(_BoolType));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_FlowGraphModel!= null) {
            context.startElement("", "flowGraphModel");
            context.endAttributes();
            try {
                context.text(_FlowGraphModel);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Portal!= null) {
            context.startElement("", "portal");
            context.endAttributes();
            try {
                context.text(_Portal);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * All data travels as child elements, so there are no attributes or attribute bodies to write.
     */
    public void serializeAttributes(final XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(final XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return persistValuePropertyClass == null? (persistValuePropertyClass = PersistValuePropertyImpl.class$("com.renvolin.xmlbinding.xsd.PersistValueProperty")): persistValuePropertyClass;
    }

    /**
     * Each call returns a new declaration, but all of them wrap the same static schemaFragment
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Loads a class by name; a missing class is reported as NoClassDefFoundError.
    static Class class$(final String x0) {
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException ce) {
            // initCause keeps the ClassNotFoundException as the cause; the cast is needed because
            // initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ce);
        }
    }

    /**
     * Built once during class initialization and reused by every validator created here.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class persistValuePropertyClass;



    /**
     * A non-static inner class, so it writes into the instance that created it. States: 0 expects
     * name; 1 and 2 are inside name; 3 expects type; 4 and 5 are inside type; 6 is the hub after
     * type; the pairs 7/8, 9/10, 11/12, 13/14 and 15/16 are inside flowGraphModel, strType,
     * boolType, portal and intType.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "-----------------");
        }

        protected UnmarshallableObject owner() {
            // Lets the context identify the object this handler is filling, namely the enclosing
            // instance.
            return PersistValuePropertyImpl.this;
        }

        @Override
        public void enterElement(final String ___uri, final String ___local, final Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    // The == tests compare references, so they match only strings that are the
                    // same instances as these interned literals.
                    if (("" == ___uri)&&("name" == ___local)) {
                        // Every push here has a matching popAttributes at the element's end tag,
                        // keeping the context's attribute stack balanced.
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    break;

                // In the hub state each optional element may appear in any order and more than
                // once; a repeated element simply overwrites the earlier field value.
                case  6:
                    if (("" == ___uri)&&("strType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 9;
                        return;
                    }
                    if (("" == ___uri)&&("intType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 15;
                        return;
                    }
                    if (("" == ___uri)&&("boolType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 11;
                        return;
                    }
                    if (("" == ___uri)&&("portal" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 13;
                        return;
                    }
                    if (("" == ___uri)&&("flowGraphModel" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return;
                    }
                    // Any other element means this record is finished, so the event is handed back
                    // to the parent handler to process.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;

                case  3:
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return;
                    }
                    break;

                default:
                    break;
            }
            // An element that fits no case, such as a missing name in state 0 or a missing type in
            // state 3, is passed to the superclass handler.
            super.enterElement(___uri, ___local, __atts);
        }

        @Override
        public void leaveElement(final String ___uri, final String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6:
                    // An end tag seen in the hub state belongs to the enclosing element, so
                    // control returns to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;

                case  8:
                    if (("" == ___uri)&&("flowGraphModel" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                case  2:
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.popAttributes();
                        // After name closes, state 3 insists that type comes next, keeping the two
                        // required elements in order.
                        state = 3;
                        return;
                    }
                    break;

                case  10:
                    if (("" == ___uri)&&("strType" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                case  5:
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.popAttributes();
                        // Closing type reaches the hub state, from which each optional element's
                        // end tag also returns.
                        state = 6;
                        return;
                    }
                    break;

                case  12:
                    if (("" == ___uri)&&("boolType" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                case  16:
                    if (("" == ___uri)&&("intType" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                case  14:
                    if (("" == ___uri)&&("portal" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        @Override
        public void enterAttribute(final String ___uri, final String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6:
                    // Attributes seen after type belong to the parent, so they are handed back; in
                    // any other state the superclass decides.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;

                default:
                    super.enterAttribute(___uri, ___local);
                    return;

            }
        }

        @Override
        public void leaveAttribute(final String ___uri, final String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;

                default:
                    super.leaveAttribute(___uri, ___local);
                    return;

            }
        }

        @Override
        public void text(final String value)
            throws UnreportedException
        {
            try {
                // States with no case here, such as 0, 3 or 6-bound end states like 2, drop the
                // text silently. An empty <name/> sends no text, so state stays 1 and its end tag
                // falls to the superclass.
                switch (state) {
                    case  1:
                        try {
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;

                    case  4:
                        try {
                            _Type = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return;

                    case  6:
                        // Text in the hub state is handed back to the parent, since this record
                        // has no mixed content of its own.
                        revertToParentFromText(value);
                        return;

                    case  7:
                        try {
                            _FlowGraphModel = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        // Here break leaves the switch and the method then ends, with the same
                        // effect as the return used by the other cases.
                        break;

                    case  9:
                        try {
                            _StrType = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        return;

                    case  11:
                        try {
                            // collapse trims and folds whitespace first, so " true " parses as
                            // true. The flag is set only after a successful parse, while the state
                            // advances to 12 whenever the handler returns.
                            _BoolType = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_BoolType = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 12;
                        return;

                    case  13:
                        try {
                            _Portal = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return;

                    case  15:
                        try {
                            // Example: " 42 " collapses to "42" and parseInt stores 42; text such
                            // as "4x" throws, has_IntType keeps its old value, and
                            // handleParseConversionException reports the error.
                            _IntType = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                            has_IntType = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 16;
                        return;

                }
            } catch (RuntimeException e) {
                // Runtime exceptions not caught by the inner conversion handlers, including any
                // from revertToParentFromText, are reported with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
