/*
 * Holds one simple-type definition as a set of string fields plus a report-zero flag, and moves it
 * to and from XML in the modelschema namespace. serializeElements writes the child elements in a
 * fixed order, and serializeAttributes writes the name attribute, which also serves as the
 * object's ID through ____jaxb____getId and context.onID. Reading runs the other way:
 * getUnmarshaller returns an inner Unmarshaller whose integer state is shared across its
 * enterElement, text, leaveElement and attribute callbacks. That state accepts the same children
 * in the same order and stores each text value in the outer object's fields. Once storageType has
 * been read, the machine stays in state 16, where it still accepts the trailing optional children
 * and hands any other event back to the parent handler.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.SimpleTypeType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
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

public class SimpleTypeTypeImpl implements SimpleTypeType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected String _DisplayName;
    protected String _Unit;
    protected String _ValueSemantic;
    protected String _StorageType;
    protected String _UnitType;
    protected String _Description;
    protected String _UsageSemantic;
    protected String _AggregationMethod;
    protected String _Name;
    /**
     * A primitive boolean cannot tell "never set" from false, so this flag records whether
     * _ReportZero holds a real value; serializeElements writes reportZero only when it is true.
     */
    protected boolean has_ReportZero;
    protected boolean _ReportZero;
    protected String _CallSemantic;
    protected String _EventSemantic;
    protected String _DerivationRule;
    /**
     * One grammar shared by every instance and built once when the class initializes;
     * createRawValidator wraps it in a new declaration on each call.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled cache for the interface Class, read by both PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface.
     */
    static Class simpleTypeTypeClass;

    /**
     * Loads the interface class on the first call and returns the cached value afterwards; there
     * is no locking, so concurrent first calls may each run loadClass before one assignment wins.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (((simpleTypeTypeClass) == null)?(simpleTypeTypeClass = loadClass("com.renvolin.xmlbinding.xsd.SimpleTypeType")):simpleTypeTypeClass);
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    public String getUnit() {
        return _Unit;
    }

    public void setUnit(String value) {
        _Unit = value;
    }

    public String getValueSemantic() {
        return _ValueSemantic;
    }

    public void setValueSemantic(String value) {
        _ValueSemantic = value;
    }

    public String getStorageType() {
        return _StorageType;
    }

    public void setStorageType(String value) {
        _StorageType = value;
    }

    public String getUnitType() {
        return _UnitType;
    }

    public void setUnitType(String value) {
        _UnitType = value;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    public String getUsageSemantic() {
        return _UsageSemantic;
    }

    public void setUsageSemantic(String value) {
        _UsageSemantic = value;
    }

    public String getAggregationMethod() {
        return _AggregationMethod;
    }

    public void setAggregationMethod(String value) {
        _AggregationMethod = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public boolean isReportZero() {
        return _ReportZero;
    }

    /**
     * Setting any value, including false, also marks the flag as present, so a later
     * serializeElements will emit reportZero.
     */
    public void setReportZero(boolean value) {
        _ReportZero = value;
        has_ReportZero = true;
    }

    public String getCallSemantic() {
        return _CallSemantic;
    }

    public void setCallSemantic(String value) {
        _CallSemantic = value;
    }

    public String getEventSemantic() {
        return _EventSemantic;
    }

    public void setEventSemantic(String value) {
        _EventSemantic = value;
    }

    public String getDerivationRule() {
        return _DerivationRule;
    }

    public void setDerivationRule(String value) {
        _DerivationRule = value;
    }

    /**
     * Each call builds a fresh state machine bound to this object, starting in state 0, so one
     * object should be filled by a single unmarshaller at a time.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.SimpleTypeTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Emits children in the same order the Unmarshaller accepts them: displayName, description,
     * usageSemantic, aggregationMethod, valueSemantic, eventSemantic, callSemantic, storageType,
     * reportZero, derivationRule, unitType, unit. Changing this order without changing the state
     * machine produces output this class cannot read back.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Optional children are skipped when their field is null, so an unset value produces no
        // empty element.
        if (_DisplayName!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "displayName");
            context.endAttributes();
            try {
                context.text(_DisplayName);
            } catch (Exception e) {
                // A failure while writing the text goes to Util.handlePrintConversionException
                // instead of propagating directly, and endElement still runs afterwards so the
                // element is closed.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Description!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "description");
            context.endAttributes();
            try {
                context.text(_Description);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // usageSemantic, aggregationMethod, valueSemantic and storageType have no null check and
        // are always emitted, even when their fields are null.
        context.startElement("http://www.renvolin.com/ns/modelschema", "usageSemantic");
        context.endAttributes();
        try {
            context.text(_UsageSemantic);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/modelschema", "aggregationMethod");
        context.endAttributes();
        try {
            context.text(_AggregationMethod);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/modelschema", "valueSemantic");
        context.endAttributes();
        try {
            context.text(_ValueSemantic);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // eventSemantic is written before callSemantic, but the Unmarshaller's state 11 accepts
        // either one in any order and any number of times.
        if (_EventSemantic!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "eventSemantic");
            context.endAttributes();
            try {
                context.text(_EventSemantic);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_CallSemantic!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "callSemantic");
            context.endAttributes();
            try {
                context.text(_CallSemantic);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("http://www.renvolin.com/ns/modelschema", "storageType");
        context.endAttributes();
        try {
            context.text(_StorageType);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Depends on has_ReportZero and not on _ReportZero, so an explicitly set false is still
        // written out.
        if (has_ReportZero) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "reportZero");
            context.endAttributes();
            try {
                // printBoolean turns the flag into its lexical form, true or false, before it is
                // written as text.
                context.text(DatatypeConverter.printBoolean(_ReportZero));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_DerivationRule!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "derivationRule");
            context.endAttributes();
            try {
                context.text(_DerivationRule);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_UnitType!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "unitType");
            context.endAttributes();
            try {
                context.text(_UnitType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Unit!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "unit");
            context.endAttributes();
            try {
                context.text(_Unit);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * The name attribute has no null guard, so every serialized element carries it; it goes
     * through onID because _Name is this object's ID.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "name");
        try {
            // onID lets the serializer register the value as an ID before it is written as text.
            context.text(context.onID(_Name));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Empty because the only attribute, name, has its body written inside serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * The ID is the same string as the name attribute; during unmarshalling it is registered
     * through addToIdTable in state 27.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    /**
     * Repeats the lazy caching of PRIMARY_INTERFACE_CLASS and uses the same static field, so both
     * methods share one cached Class.
     */
    public Class getPrimaryInterface() {
        return (((simpleTypeTypeClass) == null)?(simpleTypeTypeClass = loadClass("com.renvolin.xmlbinding.xsd.SimpleTypeType")):simpleTypeTypeClass);
    }

    /**
     * Each call returns a new declaration object over the shared static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * need no throws clause; the original exception is kept as the cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State machine that fills this object from SAX-like unmarshalling events.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------");
        }

        /**
         * Returns the enclosing instance, the object whose fields the text callbacks below write
         * into.
         */
        protected UnmarshallableObject owner() {
            return SimpleTypeTypeImpl.this;
        }

        /**
         * Element start events move the state forward only when the namespace and local name match
         * the one expected there; otherwise the state is left unchanged and the event goes to the
         * superclass.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            {
                // In state 0 the machine accepts displayName and description, which both return to
                // state 0 once closed, so they may repeat in any order until usageSemantic moves
                // it on to state 3.
                switch (state) {
                    case  0 :
                        // The names are compared with ==, by reference, so a match needs the
                        // context to pass the same String instances as these literals, for example
                        // interned strings.
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("usageSemantic" == ___local)) {
                            // The child's attributes are pushed on the context here and popped
                            // again in leaveElement when the matching end tag arrives.
                            context.pushAttributes(__atts);
                            state = 3;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("description" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 29;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                    // State 5 follows the close of usageSemantic and accepts only
                    // aggregationMethod.
                    case  5 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("aggregationMethod" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 6;
                            return ;
                        }
                        break;
                    // State 8 follows aggregationMethod and accepts only valueSemantic.
                    case  8 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("valueSemantic" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 9;
                            return ;
                        }
                        break;
                    // State 11 is reached after valueSemantic and again after each eventSemantic
                    // or callSemantic, so those two may repeat in any order; storageType moves the
                    // machine on to state 16.
                    case  11 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("callSemantic" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 25;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("eventSemantic" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 12;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("storageType" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 14;
                            return ;
                        }
                        break;
                    // State 16 is where the content may end: the four trailing optional children
                    // each loop back here when they close, and any other element ends this
                    // object's content.
                    case  16 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("unitType" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 23;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("derivationRule" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 21;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("reportZero" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 19;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("unit" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 17;
                            return ;
                        }
                        // An unmatched element here is not an error for this object; it is handed
                        // back to the parent handler, and the superclass is not called.
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
            }
            // Reached for every state without a matching case, which gives the superclass's
            // handling of unexpected elements.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Each end tag pops the attributes pushed by its start tag and moves to the next state,
         * which is the state that accepts the following sibling.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            {
                switch (state) {
                    // Closing displayName goes through resetState instead of setting state 0
                    // directly, so the owner's name attribute is consumed if it is still present.
                    case  2 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local)) {
                            context.popAttributes();
                            resetState();
                            return ;
                        }
                        break;
                    // Closing usageSemantic moves the machine to state 5, which waits for
                    // aggregationMethod.
                    case  4 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("usageSemantic" == ___local)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  7 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("aggregationMethod" == ___local)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  10 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("valueSemantic" == ___local)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    // Closing eventSemantic returns to state 11, which is what lets eventSemantic
                    // and callSemantic repeat.
                    case  13 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("eventSemantic" == ___local)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    // Closing storageType enters state 16, where the required children are
                    // complete.
                    case  15 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("storageType" == ___local)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    // At state 16 an end tag belongs to an enclosing element, for example this
                    // object's own end tag, so it goes back to the parent handler.
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                    // States 18, 20, 22 and 24 each close a trailing optional child and return to
                    // state 16.
                    case  18 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("unit" == ___local)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    case  20 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("reportZero" == ___local)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    case  22 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("derivationRule" == ___local)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    case  24 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("unitType" == ___local)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    case  26 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("callSemantic" == ___local)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    // Closing description also goes through resetState, the same as displayName.
                    case  30 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("description" == ___local)) {
                            context.popAttributes();
                            resetState();
                            return ;
                        }
                        break;
                }
            }
            // End tags that do not match the current state go to the superclass.
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only the unqualified name attribute is recognised, and only in state 0; it moves the
         * machine to state 27 to receive the attribute's value.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            {
                switch (state) {
                    case  0 :
                        if (("" == ___uri)&&("name" == ___local)) {
                            state = 27;
                            return ;
                        }
                        break;
                    // An attribute event at state 16 belongs to the parent, so it is handed back
                    // there.
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * The attribute closes in state 28, after its value has been stored, and resetState
         * returns the machine to 0.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            {
                switch (state) {
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                    case  28 :
                        if (("" == ___uri)&&("name" == ___local)) {
                            resetState();
                            return ;
                        }
                        break;
                }
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each case stores the text of the element or attribute opened just before it and moves to
         * the state that expects the matching end event. Text in states without a case, such as 0
         * or 5, is ignored without error.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                {
                    switch (state) {
                        // displayName, description and derivationRule keep their text exactly as
                        // received; every other field goes through whitespace collapsing.
                        case  1 :
                            try {
                                _DisplayName = value;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 2;
                            return ;
                        case  3 :
                            // collapse trims leading and trailing whitespace and reduces inner
                            // runs to one space, so "  a   b " is stored as "a b".
                            try {
                                _UsageSemantic = WhiteSpaceProcessor.collapse(value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 4;
                            return ;
                        case  6 :
                            try {
                                _AggregationMethod = WhiteSpaceProcessor.collapse(value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 7;
                            return ;
                        case  9 :
                            try {
                                _ValueSemantic = WhiteSpaceProcessor.collapse(value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 10;
                            return ;
                        case  12 :
                            try {
                                _EventSemantic = WhiteSpaceProcessor.collapse(value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 13;
                            return ;
                        case  14 :
                            try {
                                _StorageType = WhiteSpaceProcessor.collapse(value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 15;
                            return ;
                        case  16 :
                            revertToParentFromText(value);
                            return ;
                        case  17 :
                            try {
                                _Unit = WhiteSpaceProcessor.collapse(value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 18;
                            return ;
                        case  19 :
                            try {
                                // The text is collapsed before parseBoolean, so a padded value
                                // such as " true " parses the same as "true".
                                _ReportZero = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                                // Set after the parse, so a value that fails to parse leaves the
                                // flag unchanged; the state still moves to 20 so the end tag can
                                // be matched.
                                has_ReportZero = true;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 20;
                            return ;
                        // Here the case ends with break instead of return, but nothing follows the
                        // switch, so the method ends the same way.
                        case  21 :
                            try {
                                _DerivationRule = value;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 22;
                            break;
                        case  23 :
                            try {
                                _UnitType = WhiteSpaceProcessor.collapse(value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 24;
                            return ;
                        case  25 :
                            try {
                                _CallSemantic = WhiteSpaceProcessor.collapse(value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 26;
                            return ;
                        case  27 :
                            try {
                                // The collapsed name is registered in the context's ID table, and
                                // the value returned by addToIdTable is what is stored as _Name
                                // and later returned by ____jaxb____getId.
                                _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 28;
                            return ;
                        case  29 :
                            try {
                                _Description = value;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 30;
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime exceptions that escape the switch, such as one raised while handing text
                // back to the parent in state 16, are passed here along with the text that caused
                // them.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Returns to the starting state and, if the owner's name attribute is still among the
         * context's current attributes, passes it to consumeAttribute.
         */
        private void resetState()
            throws UnreportedException
        {
            state = 0;
            {
                // A negative index means the attribute is not there, and nothing is consumed.
                int idx = context.getAttribute("", "name");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                }
            }
        }

    }

}
