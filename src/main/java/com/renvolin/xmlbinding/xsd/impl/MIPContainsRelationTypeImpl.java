/*
 * Binds an element holding six optional text children, abstractType, concreteType, concreteID,
 * aggregateEntity, aggregationRule and entityFinder, to six String fields. serializeElements
 * writes each non-null field as an unqualified element in that fixed order. The inner Unmarshaller
 * fills the same fields during parsing: each recognised start tag moves it into a state numbered 1
 * to 6, the following text is stored in the matching field, and the element's end tag returns it
 * to state 0. The setters and the unmarshaller write the fields directly, so the last value
 * assigned wins. createRawValidator builds a validator from the shared schemaFragment grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPContainsRelationType;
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

public class MIPContainsRelationTypeImpl implements MIPContainsRelationType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each of the six fields is optional: null means the matching element is not written and was
     * not read.
     */
    protected String _AbstractType;
    protected String _ConcreteType;
    protected String _ConcreteID;
    protected String _AggregateEntity;
    protected String _AggregationRule;
    protected String _EntityFinder;
    /**
     * Deserialized once at class initialization and shared by every validator returned from
     * createRawValidator.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Null until PRIMARY_INTERFACE_CLASS first loads the interface, then reused.
     */
    static Class mIPContainsRelationTypeClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (mIPContainsRelationTypeClass == null) ? (mIPContainsRelationTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPContainsRelationType")) : mIPContainsRelationTypeClass;
    }

    public String getAbstractType() {
        return _AbstractType;
    }

    /**
     * Setting null here drops the abstractType element from serialized output; no check is made on
     * the value.
     */
    public void setAbstractType(String value) {
        _AbstractType = value;
    }

    public String getConcreteType() {
        return _ConcreteType;
    }

    public void setConcreteType(String value) {
        _ConcreteType = value;
    }

    public String getConcreteID() {
        return _ConcreteID;
    }

    public void setConcreteID(String value) {
        _ConcreteID = value;
    }

    public String getAggregateEntity() {
        return _AggregateEntity;
    }

    public void setAggregateEntity(String value) {
        _AggregateEntity = value;
    }

    public String getAggregationRule() {
        return _AggregationRule;
    }

    public void setAggregationRule(String value) {
        _AggregationRule = value;
    }

    public String getEntityFinder() {
        return _EntityFinder;
    }

    public void setEntityFinder(String value) {
        _EntityFinder = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Output order is fixed as abstractType, concreteType, concreteID, aggregateEntity,
     * aggregationRule, entityFinder, regardless of input order, and null fields are skipped. For
     * example, with only _AggregateEntity set to "Order", one aggregateEntity element holding
     * Order is written and nothing else.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_AbstractType != null) {
            context.startElement("", "abstractType");
            context.endAttributes();
            // If writing the text throws, Util.handlePrintConversionException receives it and
            // endElement still runs, so the tags stay balanced for the following elements.
            try {
                context.text(_AbstractType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ConcreteType != null) {
            context.startElement("", "concreteType");
            context.endAttributes();
            try {
                context.text(_ConcreteType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ConcreteID != null) {
            context.startElement("", "concreteID");
            context.endAttributes();
            try {
                context.text(_ConcreteID);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_AggregateEntity != null) {
            context.startElement("", "aggregateEntity");
            context.endAttributes();
            try {
                context.text(_AggregateEntity);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_AggregationRule != null) {
            context.startElement("", "aggregationRule");
            context.endAttributes();
            try {
                context.text(_AggregationRule);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_EntityFinder != null) {
            context.startElement("", "entityFinder");
            context.endAttributes();
            try {
                context.text(_EntityFinder);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * This type has no attributes of its own, so both attribute passes write nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, with the original as cause, so the
     * lazy lookups need no checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State 0 sits between child elements. States 1 to 6 mean inside abstractType, concreteType,
     * concreteID, aggregateEntity, aggregationRule and entityFinder, in that order, and the same
     * numbering picks the target field in text and the expected name in leaveElement.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return (MIPContainsRelationTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Only state 0 accepts start tags; a start tag inside one of the text elements falls
            // through to the base class.
            switch (state) {
                case 0:
                    // Names are compared with ==, so the uri and local name must be the very
                    // String instances of these literals to match. The six children are accepted
                    // in any order and may repeat, though serialization always writes them back in
                    // field order.
                    if (("" == ___uri) && ("abstractType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("concreteType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        return;
                    }
                    if (("" == ___uri) && ("concreteID" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    if (("" == ___uri) && ("aggregateEntity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return;
                    }
                    if (("" == ___uri) && ("aggregationRule" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return;
                    }
                    if (("" == ___uri) && ("entityFinder" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return;
                    }
                    // Any other element means this type's content has ended, so the event is
                    // returned to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // An end tag reaching state 0 closes the enclosing element and is passed back
                    // to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    if (("" == ___uri) && ("abstractType" == ___local)) {
                        // Popping here balances the pushAttributes done when the element opened;
                        // every one of the six cases pairs the two the same way.
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    // An end tag whose name does not match the open element breaks out to the base
                    // class handling, as in each case below.
                    break;
                case 2:
                    if (("" == ___uri) && ("concreteType" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    if (("" == ___uri) && ("concreteID" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("aggregateEntity" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 5:
                    if (("" == ___uri) && ("aggregationRule" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("entityFinder" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // This type reads no attributes, so one seen in state 0 is handed back to the
                    // parent; in states 1 to 6 it goes to the base class.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // The end of an attribute in state 0 likewise belongs to the parent.
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // The current state selects the field for the text; in state 0 the text belongs to
                // the parent. A repeated element overwrites the earlier value: aggregationRule sum
                // followed by aggregationRule max leaves "max".
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            _AbstractType = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            _ConcreteType = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 3:
                        try {
                            _ConcreteID = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 4:
                        try {
                            _AggregateEntity = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 5:
                        try {
                            _AggregationRule = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 6:
                        try {
                            _EntityFinder = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                }
            } catch (RuntimeException e) {
                // A runtime failure during text handling is reported through
                // handleUnexpectedTextException instead of escaping directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
