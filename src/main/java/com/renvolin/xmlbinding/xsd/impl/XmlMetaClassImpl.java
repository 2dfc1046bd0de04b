/*
 * Holds the values of one XmlMetaClass: ten strings and a boolean. serializeElements writes them
 * to an XMLSerializer as a series of child elements with no attributes, and the inner Unmarshaller
 * reads them back from element, attribute and text events. Output always starts with name and
 * writes each optional element only when its field is non-null, or for reportZero when
 * has_ReportZero is set, in a fixed order. The Unmarshaller writes straight into the fields of the
 * enclosing instance as text arrives, so each unmarshaller fills exactly the object that created
 * it. Validation wraps a grammar that is loaded once into a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlMetaClass;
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

public class XmlMetaClassImpl implements XmlMetaClass, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each String field holds the text content of the child element with the matching name. All of
     * them except _Name stay null when their element is absent, and serializeElements skips a null
     * one.
     */
    protected java.lang.String _UnitType;
    protected java.lang.String _UsageSemantic;
    protected java.lang.String _AggregationMethod;
    protected java.lang.String _Unit;
    protected java.lang.String _ValueSemantic;
    protected java.lang.String _StorageType;
    /**
     * A primitive boolean cannot be null, so this flag records whether reportZero has a value.
     * setReportZero and the unmarshaller set it, serializeElements checks it, and nothing in this
     * class clears it.
     */
    protected boolean has_ReportZero;
    /**
     * The default false is written out only once has_ReportZero is true.
     */
    protected boolean _ReportZero;
    protected java.lang.String _Multiplicity;
    /**
     * Unlike the other strings, this is written as a name element by serializeElements even when
     * it is null.
     */
    protected java.lang.String _Name;
    protected java.lang.String _DerivationRule;
    /**
     * Built at class initialization and shared by every validator that createRawValidator returns.
     * An exception thrown here fails initialization of the whole class.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cached Class of the XmlMetaClass interface, filled lazily. Concurrent first calls can each
     * run loadClass, and each stores the result of Class.forName for the same name.
     */
    static Class xmlMetaClassClass;


    /**
     * Returns the cached interface Class, resolving it through loadClass on first use.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((xmlMetaClassClass == null)?(xmlMetaClassClass = loadClass("com.renvolin.xmlbinding.xsd.XmlMetaClass")):xmlMetaClassClass);
    }

    public java.lang.String getUnitType() {
        return _UnitType;
    }

    public void setUnitType(java.lang.String value) {
        _UnitType = value;
    }

    public java.lang.String getUsageSemantic() {
        return _UsageSemantic;
    }

    public void setUsageSemantic(java.lang.String value) {
        _UsageSemantic = value;
    }

    public java.lang.String getAggregationMethod() {
        return _AggregationMethod;
    }

    public void setAggregationMethod(java.lang.String value) {
        _AggregationMethod = value;
    }

    public java.lang.String getUnit() {
        return _Unit;
    }

    public void setUnit(java.lang.String value) {
        _Unit = value;
    }

    public java.lang.String getValueSemantic() {
        return _ValueSemantic;
    }

    public void setValueSemantic(java.lang.String value) {
        _ValueSemantic = value;
    }

    public java.lang.String getStorageType() {
        return _StorageType;
    }

    public void setStorageType(java.lang.String value) {
        _StorageType = value;
    }

    public boolean isReportZero() {
        return _ReportZero;
    }

    /**
     * Setting any value, false included, marks reportZero as present so that it will be
     * serialized.
     */
    public void setReportZero(boolean value) {
        _ReportZero = value;
        has_ReportZero = true;
    }

    public java.lang.String getMultiplicity() {
        return _Multiplicity;
    }

    public void setMultiplicity(java.lang.String value) {
        _Multiplicity = value;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    public java.lang.String getDerivationRule() {
        return _DerivationRule;
    }

    public void setDerivationRule(java.lang.String value) {
        _DerivationRule = value;
    }

    /**
     * Each call creates a new Unmarshaller bound to this instance, so the fields it parses are
     * stored in this object.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new XmlMetaClassImpl.Unmarshaller(context);
    }

    /**
     * Shares the lazy lookup with getPrimaryInterface; both return the same cached Class.
     */
    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Children are written in the order name, multiplicity, storageType, aggregationMethod,
     * valueSemantic, usageSemantic, reportZero, derivationRule, unitType, unit. The Unmarshaller
     * accepts them in any order after name. Every element follows the same steps: startElement in
     * the empty namespace, endAttributes, text, then endElement.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException
    {
        context.startElement("", "name");
        // Called after every startElement and before its text, even though no attributes are ever
        // written.
        context.endAttributes();
        try {
            context.text(((java.lang.String) _Name));
        } catch (Exception e) {
            // A conversion failure goes to this handler instead of propagating from here. The
            // following endElement runs only if the handler returns.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_Multiplicity!= null) {
            context.startElement("", "multiplicity");
            context.endAttributes();
            try {
                context.text(((java.lang.String) _Multiplicity));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_StorageType!= null) {
            context.startElement("", "storageType");
            context.endAttributes();
            try {
                context.text(((java.lang.String) _StorageType));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_AggregationMethod!= null) {
            context.startElement("", "aggregationMethod");
            context.endAttributes();
            try {
                context.text(((java.lang.String) _AggregationMethod));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ValueSemantic!= null) {
            context.startElement("", "valueSemantic");
            context.endAttributes();
            try {
                context.text(((java.lang.String) _ValueSemantic));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_UsageSemantic!= null) {
            context.startElement("", "usageSemantic");
            context.endAttributes();
            try {
                context.text(((java.lang.String) _UsageSemantic));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Uses the presence flag instead of a null check. For example, after setReportZero(false)
        // this writes a reportZero element with the text printBoolean(false) gives.
        if (has_ReportZero) {
            context.startElement("", "reportZero");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printBoolean(((boolean) _ReportZero)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_DerivationRule!= null) {
            context.startElement("", "derivationRule");
            context.endAttributes();
            try {
                context.text(((java.lang.String) _DerivationRule));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_UnitType!= null) {
            context.startElement("", "unitType");
            context.endAttributes();
            try {
                context.text(((java.lang.String) _UnitType));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Unit!= null) {
            context.startElement("", "unit");
            context.endAttributes();
            try {
                context.text(((java.lang.String) _Unit));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * All data travels as child elements, so this attribute pass writes nothing.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
    }

    /**
     * Empty for the same reason: there are no attribute values to write.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
    {
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, written inline; it fills the same static field.
     */
    public java.lang.Class getPrimaryInterface() {
        return ((xmlMetaClassClass == null)?(xmlMetaClassClass = loadClass("com.renvolin.xmlbinding.xsd.XmlMetaClass")):xmlMetaClassClass);
    }

    /**
     * Each call returns a new REDocumentDeclaration over the one shared static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError with the original cause.
    static Class loadClass(String className) {
        try {
            // Resolves the class through the class loader of this class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause returns Throwable, so the cast restores the NoClassDefFoundError type for
            // the throw.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // State machine that reads the mandatory name element, then any of the optional elements.
    public class Unmarshaller
            extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * The enclosing instance is the object this unmarshaller fills.
         */
        protected UnmarshallableObject owner() {
            return XmlMetaClassImpl.this;
        }

        /**
         * State 0 accepts only an empty-namespace name element, which makes name mandatory and
         * first. State 3 is reached after any child closes, and there any optional element is
         * accepted, each moving to its own state that waits for text. For example, in state 3 a
         * storageType start sets state 20, its text sets 21, and its end tag returns to 3. Since
         * state 3 accepts elements repeatedly, a repeated element overwrites the earlier value.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
        {
            switch (state) {
                case  3 :
                    // The tests use == identity, so an event matches only if it carries the very
                    // same String objects as these literals. Equal but distinct strings do not
                    // match.
                    if (("" == ___uri)&&("storageType" == ___local)) {
                        // Attributes are pushed when each child is entered and popped when its end
                        // tag is matched, which keeps the context's stack balanced.
                        context.pushAttributes(__atts);
                        state = 20;
                        return ;
                    }
                    if (("" == ___uri)&&("derivationRule" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 12;
                        return ;
                    }
                    if (("" == ___uri)&&("usageSemantic" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    if (("" == ___uri)&&("aggregationMethod" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    if (("" == ___uri)&&("valueSemantic" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 14;
                        return ;
                    }
                    if (("" == ___uri)&&("multiplicity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 16;
                        return ;
                    }
                    if (("" == ___uri)&&("unitType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    }
                    if (("" == ___uri)&&("reportZero" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    if (("" == ___uri)&&("unit" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 18;
                        return ;
                    }
                    // Any other element in state 3 goes to revertToParentFromEnterElement without
                    // a state change here.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // In state 0 an element other than name, or any element in a state that waits
                    // for text or an end tag, falls through to the superclass handler.
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * States 2, 5, 7 and the other odd states mean the child's text has been read. The
         * matching end tag then pops attributes and returns to 3. In state 3 the end tag belongs
         * to the enclosing element and goes to the parent. If a child never received a text event,
         * the state is still the one waiting for text, no case matches its end tag, and the event
         * falls to super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  3 :
                    // No optional child is open in state 3, so this end tag is handed to the
                    // parent path.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  9 :
                    if (("" == ___uri)&&("unitType" == ___local)) {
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
                case  5 :
                    if (("" == ___uri)&&("aggregationMethod" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  17 :
                    if (("" == ___uri)&&("multiplicity" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  7 :
                    if (("" == ___uri)&&("reportZero" == ___local)) {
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
                case  2 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  15 :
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
                case  11 :
                    if (("" == ___uri)&&("usageSemantic" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * This type defines no attributes. In state 3 the attribute event goes to the parent path,
         * and in every other state to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Mirrors enterAttribute: state 3 reverts to the parent, and other states defer to the
         * superclass.
         */
        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Each state that waits for text stores the value into the matching field of the enclosing
         * object and advances to the state that waits for the end tag. String fields take the text
         * unchanged, whitespace included. A text event in any state without a case, such as a
         * second text for the same child, matches nothing and is ignored.
         */
        public void text(String value)
                throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        // Text arriving after a child has closed is not part of this object, so it
                        // is handed to the parent path.
                        revertToParentFromText(value);
                        return ;
                    case  8 :
                        try {
                            // The cast to String cannot fail. If handleParseConversionException
                            // returns after any caught exception, the state still advances below.
                            XmlMetaClassImpl.this._UnitType = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 9;
                        return ;
                    case  18 :
                        try {
                            XmlMetaClassImpl.this._Unit = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 19;
                        return ;
                    case  4 :
                        try {
                            XmlMetaClassImpl.this._AggregationMethod = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  16 :
                        try {
                            XmlMetaClassImpl.this._Multiplicity = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 17;
                        // Leaving the switch with break ends the method just as the other cases'
                        // return does, because nothing follows the switch.
                        break;
                    case  6 :
                        try {
                            // The value is whitespace-collapsed before parsing, so for example "
                            // true " becomes "true". has_ReportZero is set only when parseBoolean
                            // does not throw, so a bad value leaves the previous presence flag as
                            // it was.
                            XmlMetaClassImpl.this._ReportZero = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            XmlMetaClassImpl.this.has_ReportZero = true;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return ;
                    case  20 :
                        try {
                            XmlMetaClassImpl.this._StorageType = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 21;
                        return ;
                    case  1 :
                        try {
                            // Fills the mandatory name. State 2 then accepts only the name end
                            // tag, and after that the optional children in state 3.
                            XmlMetaClassImpl.this._Name = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  14 :
                        try {
                            XmlMetaClassImpl.this._ValueSemantic = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 15;
                        return ;
                    case  12 :
                        try {
                            XmlMetaClassImpl.this._DerivationRule = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 13;
                        return ;
                    case  10 :
                        try {
                            XmlMetaClassImpl.this._UsageSemantic = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                }
            } catch (RuntimeException e) {
                // Receives runtime exceptions that escape any case, for example from
                // revertToParentFromText or thrown by a conversion handler, together with the text
                // being processed.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
