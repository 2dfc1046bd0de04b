/*
 * Holds the metadata of one graph (name, multiplicity, storage type, aggregation method, value and
 * usage semantics, a report-zero flag, derivation rule, unit type and unit) and moves it to and
 * from XML through the JAXB 1 runtime. serializeElements writes the fields as unqualified child
 * elements in a fixed order. The inner Unmarshaller is a SAX-driven state machine that writes
 * parsed text straight into the fields of its enclosing instance. createRawValidator wraps a
 * grammar that is loaded once per class into an MSV declaration for validation. The fields are the
 * only shared state; a null String means the element is absent, and has_ReportZero plays that role
 * for the primitive boolean.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.GraphMetaClass;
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

public class GraphMetaClassImpl
    implements GraphMetaClass, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each String field stays null until a setter or the unmarshaller assigns it;
     * serializeElements reads null as "omit this element" for every field except _Name.
     */
    protected String _UnitType;
    protected String _UsageSemantic;
    protected String _AggregationMethod;
    protected String _Unit;
    protected String _ValueSemantic;
    protected String _StorageType;
    /**
     * A primitive boolean cannot be null, so this flag records whether _ReportZero was ever given
     * a value; setReportZero and the reportZero branch of the unmarshaller set it, and
     * serializeElements checks it instead of the value.
     */
    protected boolean has_ReportZero;
    protected boolean _ReportZero;
    protected String _Multiplicity;
    protected String _Name;
    protected String _DerivationRule;
    /**
     * Built once in the static initializer and shared by all instances; createRawValidator reads
     * it but never changes it.
     */
    private final static Grammar schemaFragment;

    /**
     * Backs getPrimaryInterfaceClass, which the unmarshalling side uses; getPrimaryInterface
     * returns the same class for the validator side.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return GraphMetaClass.class;
    }

    public String getUnitType() {
        return _UnitType;
    }

    public void setUnitType(String value) {
        _UnitType = value;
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

    public boolean isReportZero() {
        return _ReportZero;
    }

    /**
     * Setting the flag here lets an explicit false still be written out, because serializeElements
     * tests has_ReportZero rather than the value.
     */
    public void setReportZero(boolean value) {
        _ReportZero = value;
        has_ReportZero = true;
    }

    public String getMultiplicity() {
        return _Multiplicity;
    }

    public void setMultiplicity(String value) {
        _Multiplicity = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getDerivationRule() {
        return _DerivationRule;
    }

    public void setDerivationRule(String value) {
        _DerivationRule = value;
    }

    /**
     * Each call returns a new handler that is bound to this instance, so parsed values land
     * directly in this object's fields and do not go to a copy.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new GraphMetaClassImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the elements in this order: name, multiplicity, storageType, aggregationMethod,
     * valueSemantic, usageSemantic, reportZero, derivationRule, unitType, unit. Each element
     * follows the same startElement, endAttributes, text, endElement sequence the serializer
     * expects. A parser reading this output must accept that order, although the Unmarshaller
     * below accepts the optional children in any order.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Unlike the other children, name has no null guard, so it is emitted even when _Name was
        // never set.
        context.startElement("", "name");
        context.endAttributes();
        // Only the text conversion sits in the try; endElement runs after the catch, so the start
        // and end tags stay balanced when Util.handlePrintConversionException handles the failure
        // instead of throwing.
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_Multiplicity!= null) {
            context.startElement("", "multiplicity");
            context.endAttributes();
            try {
                context.text(_Multiplicity);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_StorageType!= null) {
            context.startElement("", "storageType");
            context.endAttributes();
            try {
                context.text(_StorageType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_AggregationMethod!= null) {
            context.startElement("", "aggregationMethod");
            context.endAttributes();
            try {
                context.text(_AggregationMethod);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ValueSemantic!= null) {
            context.startElement("", "valueSemantic");
            context.endAttributes();
            try {
                context.text(_ValueSemantic);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_UsageSemantic!= null) {
            context.startElement("", "usageSemantic");
            context.endAttributes();
            try {
                context.text(_UsageSemantic);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Decided by the flag, not the value: after setReportZero(false) this writes reportZero
        // with text false, while an object whose flag was never set writes no reportZero element
        // at all.
        if (has_ReportZero) {
            context.startElement("", "reportZero");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printBoolean(_ReportZero));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_DerivationRule!= null) {
            context.startElement("", "derivationRule");
            context.endAttributes();
            try {
                context.text(_DerivationRule);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_UnitType != null) {
            context.startElement("", "unitType");
            context.endAttributes();
            try {
                context.text(_UnitType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Unit!= null) {
            context.startElement("", "unit");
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
     * The type has no XML attributes, so both attribute passes write nothing and only
     * serializeElements produces output.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    @Override
    public Class getPrimaryInterface() {
        return GraphMetaClass.class;
    }

    /**
     * Each call wraps the shared static grammar in a new REDocumentDeclaration, so separate
     * validations get separate declaration objects over the same grammar.
     */
    @Override
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    // State machine: 0 expects <name>, 3 is the optional-children state, other states track the open child element.
    public class Unmarshaller
        extends ContentHandlerEx
    {

        /**
         * The string passed to the superclass is kept exactly as it stands; the state numbers
         * below are the only ones this class uses.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Gives the superclass the object being filled, which is the enclosing GraphMetaClassImpl.
         */
        protected UnmarshallableObject owner() {
            return GraphMetaClassImpl.this;
        }

        /**
         * Start tags move the machine from a waiting state to the even state that expects that
         * child's text. Each pushAttributes here pairs with a popAttributes in leaveElement when
         * the matching end tag arrives. Trace for <name>x</name><unit>kg</unit>: 0 goes to 1 on
         * name, then to 2 on the text, then to 3 on the end of name, then to 18 on unit, then to
         * 19 on the text, and back to 3 on the end of unit.
         */
        @Override
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    // Names are compared with ==, so matching depends on the runtime passing
                    // interned strings for the namespace URI and the local name.
                    if (("" == ___uri)&&("multiplicity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    if (("" == ___uri)&&("unitType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 16;
                        return ;
                    }
                    if (("" == ___uri)&&("storageType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 20;
                        return ;
                    }
                    if (("" == ___uri)&&("derivationRule" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 12;
                        return ;
                    }
                    // Because state 3 accepts every optional child and leaveElement always returns
                    // to 3, these children may come in any order and may repeat; a later
                    // occurrence overwrites the field set by an earlier one.
                    if (("" == ___uri)&&("unit" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 18;
                        return ;
                    }
                    if (("" == ___uri)&&("aggregationMethod" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 14;
                        return ;
                    }
                    if (("" == ___uri)&&("valueSemantic" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    }
                    if (("" == ___uri)&&("reportZero" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    if (("" == ___uri)&&("usageSemantic" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    // Any start tag not listed above ends this object's content in state 3, and
                    // the event is passed on to the parent handler to process.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // Only name is accepted first; any other start tag in state 0 goes to the
                    // superclass handling, which decides how to report it.
                    super.enterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            // The odd states are reached after a child's text has been stored; each one returns to
            // 3 only when the end tag names that same child. A mismatch, or any state not listed
            // here, falls through to super.leaveElement.
            switch (state) {
                case  3 :
                    // In state 3 an end tag belongs to the enclosing element, so control is handed
                    // back to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                // An element closed with no text event, such as an empty unit, is still in its
                // even state (18), which is not a case here, so it falls through to
                // super.leaveElement.
                case  5 :
                    if (("" == ___uri)&&("reportZero" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  9 :
                    if (("" == ___uri)&&("valueSemantic" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  13 :
                    if (("" == ___uri)&&("derivationRule" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  2 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  17 :
                    if (("" == ___uri)&&("unitType" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  7 :
                    if (("" == ___uri)&&("multiplicity" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  15 :
                    if (("" == ___uri)&&("aggregationMethod" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  11 :
                    if (("" == ___uri)&&("usageSemantic" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  19 :
                    if (("" == ___uri)&&("unit" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  21 :
                    if (("" == ___uri)&&("storageType" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // No attribute of this type is recognised. In state 3 an attribute event means the
            // parent has resumed, and in every other state the superclass handles it.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Mirrors enterAttribute, so that an attribute's leave event goes to the same handler
            // that received its enter event.
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        @Override
        public void text(String value)
            throws UnreportedException
        {
            // Each even state stores the text into its field and steps to the following odd state,
            // which then waits for the end tag. Odd states have no case, so further text before
            // the end tag is ignored and the stored value stays unchanged.
            try {
                switch (state) {
                    case  1 :
                        try {
                            // String children are stored exactly as received, with no whitespace
                            // processing, so text such as " kg " keeps its spaces.
                            _Name = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state advances even when a conversion exception was handled, so the
                        // following end tag is still matched.
                        state = 2;
                        return ;
                    case  3 :
                        // Text in state 3 lies outside every child of this object, so it is passed
                        // to the parent handler.
                        revertToParentFromText(value);
                        return ;
                    case  4 :
                        try {
                            // Only reportZero is converted: the whitespace is collapsed first so
                            // that " true " becomes "true" before parseBoolean, and the flag is
                            // set only if parsing returns normally.
                            _ReportZero = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_ReportZero = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  6 :
                        try {
                            _Multiplicity = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return ;
                    case  8 :
                        try {
                            _ValueSemantic = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 9;
                        return ;
                    case  12 :
                        try {
                            _DerivationRule = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 13;
                        return ;
                    case  16 :
                        try {
                            _UnitType = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 17;
                        return ;
                    case  14 :
                        try {
                            _AggregationMethod = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 15;
                        return ;
                    case  18 :
                        try {
                            _Unit = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 19;
                        return ;
                    case  20 :
                        try {
                            _StorageType = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 21;
                        return ;
                    case  10 :
                        try {
                            _UsageSemantic = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    // Text before the name element is discarded and the machine stays in state 0.
                    case  0 :
                        return ;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling text, including one from the parent
                // handler after a revert, goes to handleUnexpectedTextException together with the
                // text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
