/*
 * Holds one composite type record from the model schema namespace and converts it to and from XML.
 * Plain fields mirror child elements, the name attribute doubles as the object's XML ID, and a
 * list collects matchPattern entries. serializeElements and serializeAttributes walk the fields in
 * a fixed schema order. The inner Unmarshaller is a SAX-driven state machine that the
 * unmarshalling context feeds with element, attribute and text events, writing each value into the
 * enclosing object as it arrives. Validation reuses one grammar shared by all instances.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.CompositeTypeType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the bound interface plus the hooks the binding runtime uses to unmarshal, serialize,
 * identify and validate an instance; all state lives in the protected fields, which the inner
 * Unmarshaller writes directly.
 */
public class CompositeTypeTypeImpl implements CompositeTypeType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * displayName, description and derivationRule keep their text exactly as read; the other
     * string fields, name included, are whitespace-collapsed when unmarshalled.
     */
    protected String _DisplayName;
    protected String _DisplayNameIDKey;
    /**
     * The list returned by getMatchPattern, so callers add to it directly, and unmarshalling
     * appends one item per matchEntry read. Each item is cast to XMLSerializable when serialized,
     * and items that are not Element instances get a matchPattern wrapper written around them.
     */
    protected ListImpl _MatchPattern;
    protected String _Unit;
    protected String _ValueSemantic;
    protected String _DisplayNameIDAbstractType;
    protected String _StorageType;
    protected String _UnitType;
    protected String _Description;
    protected String _UsageSemantic;
    protected String _AggregationMethod;
    /**
     * Serves as this object's XML ID: it is written through context.onID and registered with
     * addToIdTable when read.
     */
    protected String _Name;
    /**
     * Tracks whether reportZero was ever given, because a primitive boolean cannot tell an unset
     * value from false; serializeElements writes a reportZero element only when this flag is true.
     */
    protected boolean has_ReportZero;
    protected boolean _ReportZero;
    protected String _EventSemantic;
    protected String _DerivationRule;
    /**
     * Built once when the class loads and shared by every instance; createRawValidator wraps it in
     * a new declaration on each call.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled Class caches: null means not yet loaded, and the first use loads the class by
     * name and stores it here.
     */
    static Class cachedCompositeTypeType;
    static Class cachedMatchPatternTypeImpl;

    /**
     * Returns the cached interface Class, loading it through classForName on the first call and
     * reusing it afterwards.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return cachedCompositeTypeType = (cachedCompositeTypeType == null) ? classForName("com.renvolin.xmlbinding.xsd.CompositeTypeType") : cachedCompositeTypeType;
    }

    /**
     * Starts with an empty list so getMatchPattern never returns null and the serializer can call
     * size() without a null check.
     */
    public CompositeTypeTypeImpl() {
        this._MatchPattern = new ListImpl(new ArrayList());
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    public String getDisplayNameIDKey() {
        return _DisplayNameIDKey;
    }

    public void setDisplayNameIDKey(String value) {
        _DisplayNameIDKey = value;
    }

    /**
     * Returns the field itself, which is why there is no setter; changes are made through the
     * list.
     */
    public List getMatchPattern() {
        return _MatchPattern;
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

    public String getDisplayNameIDAbstractType() {
        return _DisplayNameIDAbstractType;
    }

    public void setDisplayNameIDAbstractType(String value) {
        _DisplayNameIDAbstractType = value;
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

    /**
     * Reports false both when set to false and when never set; has_ReportZero holds the
     * difference.
     */
    public boolean isReportZero() {
        return _ReportZero;
    }

    /**
     * Marks the value as present, so after this call even false is serialized.
     */
    public void setReportZero(boolean value) {
        _ReportZero = value;
        has_ReportZero = true;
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
     * Each call builds a fresh state machine bound to this instance.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new CompositeTypeTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the child elements in schema order: displayName, description, usageSemantic,
     * aggregationMethod, valueSemantic, eventSemantic, storageType, reportZero, derivationRule,
     * displayNameIDKey, displayNameIDAbstractType, each matchPattern item, unitType, unit. Fields
     * behind a null check, and reportZero behind its presence flag, are optional; the rest are
     * written every time. Each text write has its own try, so a conversion failure goes to
     * Util.handlePrintConversionException while endElement still closes the element.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        final CompositeTypeTypeImpl source = this;
        // Cursor and size for the matchPattern loop further down; the size is read once, before
        // any element is written.
        int ____source_idx1 = 0;
        int ____source_size2 = source._MatchPattern.size();
        if (null != source._DisplayName) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "displayName");
            context.endAttributes();
            try {
                context.text(source._DisplayName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (null != source._Description) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "description");
            context.endAttributes();
            try {
                context.text(source._Description);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // usageSemantic, aggregationMethod and valueSemantic are written with no null guard,
        // matching the unmarshaller, which requires all three in this order.
        context.startElement("http://www.renvolin.com/ns/modelschema", "usageSemantic");
        context.endAttributes();
        try {
            context.text(source._UsageSemantic);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/modelschema", "aggregationMethod");
        context.endAttributes();
        try {
            context.text(source._AggregationMethod);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/modelschema", "valueSemantic");
        context.endAttributes();
        try {
            context.text(source._ValueSemantic);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (null != source._EventSemantic) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "eventSemantic");
            context.endAttributes();
            try {
                context.text(source._EventSemantic);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("http://www.renvolin.com/ns/modelschema", "storageType");
        context.endAttributes();
        try {
            context.text(source._StorageType);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Tests the presence flag rather than the value, so an explicit false is written and a
        // never-set value is left out.
        if (source.has_ReportZero) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "reportZero");
            context.endAttributes();
            try {
                // printBoolean gives the lexical form, so true is written as "true" and false as
                // "false".
                context.text(DatatypeConverter.printBoolean(source._ReportZero));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (null != source._DerivationRule) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "derivationRule");
            context.endAttributes();
            try {
                context.text(source._DerivationRule);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("http://www.renvolin.com/ns/modelschema", "displayNameIDKey");
        context.endAttributes();
        try {
            context.text(source._DisplayNameIDKey);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/modelschema", "displayNameIDAbstractType");
        context.endAttributes();
        try {
            context.text(source._DisplayNameIDAbstractType);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Emits one entry per list item, advancing the main cursor exactly once per pass so the
        // loop stops when it reaches the size read at the top.
        while (____source_idx1 != ____source_size2) {
            // An item that is an Element is handed straight to childAsElements, with no
            // matchPattern wrapper written here.
            if ((source._MatchPattern.get(____source_idx1)) instanceof Element) {
                context.childAsElements(((XMLSerializable) source._MatchPattern.get(____source_idx1++)));
            } else {
                // Any other item gets a matchPattern wrapper written here; its attributes must be
                // written before endAttributes and its content after, and both calls must read the
                // same item.
                context.startElement("http://www.renvolin.com/ns/modelschema", "matchPattern");
                // A copy of the cursor is advanced for the attribute pass so the main cursor moves
                // only on the content pass: with the cursor at 2, both calls read item 2 and the
                // next pass starts at 3.
                int ____source_idx3 = ____source_idx1;
                context.childAsAttributes(((XMLSerializable) source._MatchPattern.get(____source_idx3++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) source._MatchPattern.get(____source_idx1++)));
                context.endElement();
            }
        }
        // unitType is written before unit; the unmarshaller accepts the two in either order.
        if (null != source._UnitType) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "unitType");
            context.endAttributes();
            try {
                context.text(source._UnitType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (null != source._Unit) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "unit");
            context.endAttributes();
            try {
                context.text(source._Unit);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Writes the unqualified name attribute, the only attribute this type has.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        final CompositeTypeTypeImpl source = this;
        int ____source_idx1 = 0;
        int ____source_size2 = source._MatchPattern.size();
        context.startAttribute("", "name");
        try {
            // Routes the value through context.onID, which returns the text to write, so the
            // serializer is told that this value is an ID.
            context.text(context.onID(source._Name));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Writes nothing, because the only attribute's body is already written in serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        final CompositeTypeTypeImpl source = this;
        int ____source_idx1 = 0;
        int ____source_size2 = source._MatchPattern.size();
    }

    /**
     * The ID this object reports is the name attribute value, the same string that was registered
     * with addToIdTable during unmarshalling.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    /**
     * Same lazy cache and lookup as PRIMARY_INTERFACE_CLASS, so both methods return the same Class
     * object.
     */
    public Class getPrimaryInterface() {
        return cachedCompositeTypeType = (cachedCompositeTypeType == null) ? classForName("com.renvolin.xmlbinding.xsd.CompositeTypeType") : cachedCompositeTypeType;
    }

    /**
     * Builds a fresh declaration on every call; only the grammar is shared between the validators
     * it creates.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original as its cause, so the cache expressions calling it need no throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * SAX-driven state machine that fills the enclosing object.
     */
    public class Unmarshaller
            extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------------------");
        }

        /**
         * Every value this handler parses lands in the enclosing instance, the one whose
         * getUnmarshaller created it.
         */
        protected UnmarshallableObject owner() {
            return CompositeTypeTypeImpl.this;
        }

        /**
         * Handles element starts. The accepted order is: any mix of displayName and description in
         * state 0, then usageSemantic, aggregationMethod, valueSemantic, any number of
         * eventSemantic, storageType, any mix of reportZero and derivationRule, displayNameIDKey,
         * displayNameIDAbstractType, then one or more matchPattern, with unit and unitType allowed
         * in state 27. Names are compared with ==, so a match needs the very string instances the
         * literals resolve to. Each accepted start pushes its attributes for the matching end to
         * pop, and anything unmatched goes to the base handler.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case  0 :
                    // State 0 loops, because leaving displayName or description calls goto0, so
                    // these two may repeat in any order before usageSemantic.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("displayName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 34;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("usageSemantic" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("description" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    break;
                // State 11 is reached after valueSemantic and again after each eventSemantic, so
                // eventSemantic may repeat before storageType.
                case  11 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("eventSemantic" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 32;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("storageType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 12;
                        return;
                    }
                    break;
                }
                case  25 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("matchEntry" == ___local)) {
                        // A matchEntry start hands control to a new child handler for the entry
                        // type and adds the object it returns to the list; when that child
                        // finishes, leaveChild resumes this handler in state 26, which then waits
                        // for the matchPattern end tag.
                        CompositeTypeTypeImpl.this._MatchPattern.add(((MatchPatternTypeImpl) spawnChildFromEnterElement(((cachedMatchPatternTypeImpl = (cachedMatchPatternTypeImpl == null)?classForName("com.renvolin.xmlbinding.xsd.impl.MatchPatternTypeImpl"):cachedMatchPatternTypeImpl)), 26, ___uri, ___local, __atts)));
                        return;
                    }
                    break;
                }
                // State 27 is the accepting state after the first matchPattern: another
                // matchPattern, unit or unitType stays inside this object, and any other element
                // ends it by handing the event back to the parent handler.
                case  27 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("unit" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 30;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("unitType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 28;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("matchPattern" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 25;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }
                // State 24 has only one way forward, so at least one matchPattern must follow
                // displayNameIDAbstractType.
                case  24 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("matchPattern" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 25;
                        return;
                    }
                    break;
                }
                case  21 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("displayNameIDAbstractType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 22;
                        return;
                    }
                    break;
                }
                // State 14 loops on reportZero and derivationRule until displayNameIDKey moves on
                // to state 21.
                case  14 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("displayNameIDKey" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 19;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("derivationRule" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 17;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("reportZero" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 15;
                        return;
                    }
                    break;
                }
                case  8 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("valueSemantic" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 9;
                        return;
                    }
                    break;
                }
                case  5 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("aggregationMethod" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return;
                    }
                    break;
                }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Element ends mirror enterElement: each closes the element opened there, pops the
         * attributes pushed on entry and moves to the state that accepts the next sibling. States
         * not listed here, or a wrong end tag, go to the base handler.
         */
        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  13 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("storageType" == ___local)) {
                        context.popAttributes();
                        state = 14;
                        return;
                    }
                    break;
                }
                case  33 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("eventSemantic" == ___local)) {
                        context.popAttributes();
                        state = 11;
                        return;
                    }
                    break;
                }
                case  18 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("derivationRule" == ___local)) {
                        context.popAttributes();
                        state = 14;
                        return;
                    }
                    break;
                }
                case  10 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("valueSemantic" == ___local)) {
                        context.popAttributes();
                        state = 11;
                        return;
                    }
                    break;
                }
                case  4 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("usageSemantic" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    break;
                }
                // Closing description or displayName goes through goto0 rather than setting the
                // state directly, so a pending name attribute is still consumed.
                case  2 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("description" == ___local)) {
                        context.popAttributes();
                        this.goto0();
                        return;
                    }
                    break;
                }
                case  29 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("unitType" == ___local)) {
                        context.popAttributes();
                        state = 27;
                        return;
                    }
                    break;
                }
                case  7 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("aggregationMethod" == ___local)) {
                        context.popAttributes();
                        state = 8;
                        return;
                    }
                    break;
                }
                case  31 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("unit" == ___local)) {
                        context.popAttributes();
                        state = 27;
                        return;
                    }
                    break;
                }
                case  16 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("reportZero" == ___local)) {
                        context.popAttributes();
                        state = 14;
                        return;
                    }
                    break;
                }
                case  20 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("displayNameIDKey" == ___local)) {
                        context.popAttributes();
                        state = 21;
                        return;
                    }
                    break;
                }
                case  35 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("displayName" == ___local)) {
                        context.popAttributes();
                        this.goto0();
                        return;
                    }
                    break;
                }
                // In state 27 any end tag means this object's content is complete, so the event is
                // handed back to the parent handler.
                case  27 : {
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                }
                // State 26 is set by leaveChild once a matchEntry child finishes.
                case  26 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("matchPattern" == ___local)) {
                        context.popAttributes();
                        state = 27;
                        return;
                    }
                    break;
                }
                case  23 : {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("displayNameIDAbstractType" == ___local)) {
                        context.popAttributes();
                        state = 24;
                        return;
                    }
                    break;
                }
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * The unqualified name attribute is recognized only in state 0; in state 27 the event is
         * handed back to the parent.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  0 : {
                    if (("" == ___uri) && ("name" == ___local)) {
                        state = 36;
                        return;
                    }
                    break;
                }
                case  27 : {
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                }
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * State 37 follows the name value; leaving that attribute returns to state 0 through
         * goto0.
         */
        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  27 : {
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                }
                case  37 : {
                    if (("" == ___uri) && ("name" == ___local)) {
                        this.goto0();
                        return;
                    }
                    break;
                }
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Stores text according to the current state and moves to the state that waits for the end
         * tag. displayName, description and derivationRule keep the text as given; the rest are
         * collapsed under XML Schema whitespace rules, so "  sum   of parts " becomes "sum of
         * parts". A conversion failure goes to handleParseConversionException and the state still
         * advances. Text in a state with no case here is not stored.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case  30 : {
                        try {
                            CompositeTypeTypeImpl.this._Unit = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 31;
                        return;
                    }
                    case  17 : {
                        try {
                            CompositeTypeTypeImpl.this._DerivationRule = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 18;
                        return;
                    }
                    case  9 : {
                        try {
                            CompositeTypeTypeImpl.this._ValueSemantic = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        return;
                    }
                    case  3 : {
                        try {
                            CompositeTypeTypeImpl.this._UsageSemantic = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                    }
                    case  1 : {
                        try {
                            CompositeTypeTypeImpl.this._Description = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    }
                    case  15 : {
                        try {
                            // parseBoolean reads the schema boolean forms, so "true" and "1" give
                            // true; the presence flag is set only after it returns, so a throw
                            // leaves the value recorded as absent.
                            CompositeTypeTypeImpl.this._ReportZero = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            CompositeTypeTypeImpl.this.has_ReportZero = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 16;
                        return;
                    }
                    case  12 : {
                        try {
                            CompositeTypeTypeImpl.this._StorageType = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 13;
                        return;
                    }
                    case  6 : {
                        try {
                            CompositeTypeTypeImpl.this._AggregationMethod = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return;
                    }
                    case  32 : {
                        try {
                            CompositeTypeTypeImpl.this._EventSemantic = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 33;
                        return;
                    }
                    case  36 : {
                        try {
                            // The collapsed name is registered with the context's ID table and the
                            // returned string is stored, the same value ____jaxb____getId later
                            // reports.
                            CompositeTypeTypeImpl.this._Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 37;
                        return;
                    }
                    case  22 : {
                        try {
                            CompositeTypeTypeImpl.this._DisplayNameIDAbstractType = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 23;
                        return;
                    }
                    case  34 : {
                        try {
                            CompositeTypeTypeImpl.this._DisplayName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 35;
                        return;
                    }
                    case  28 : {
                        try {
                            CompositeTypeTypeImpl.this._UnitType = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 29;
                        return;
                    }
                    // Text in state 27 comes after this object's content and belongs to the
                    // parent, so it is handed back.
                    case  27 : {
                        revertToParentFromText(value);
                        return;
                    }
                    case  19 : {
                        try {
                            CompositeTypeTypeImpl.this._DisplayNameIDKey = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 20;
                        return;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure anywhere in the switch, including while handing text back to
                // the parent, is reported together with the text that caused it instead of
                // propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes. Only 26, the return state given for matchEntry
         * children, is resumed here; any other state goes to the base handler.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                case  26 : {
                    state = 26;
                    break;
                }
                default : {
                    super.leaveChild(nextState);
                    break;
                }
            }
        }

        /**
         * Resets to state 0, then, if the pushed attributes still hold the unqualified name
         * attribute, consumes it by index; the state-0 attribute case is the one that accepts
         * name.
         */
        private void goto0()
                throws UnreportedException {
            state = 0;
            int idx = context.getAttribute("", "name");
            // A negative index means no name attribute is pending, and the method simply leaves
            // the handler in state 0.
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

    }

}
