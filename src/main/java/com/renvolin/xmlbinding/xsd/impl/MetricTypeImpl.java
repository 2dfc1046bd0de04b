/*
 * Binds a metric's four optional string values to XML in a fixed namespace and back again.
 * Serialization writes concreteType, concreteID and lifeCycleSpecRef as child elements and name as
 * an attribute registered through the serializer's ID handling. The inner Unmarshaller is a state
 * machine driven by SAX-like callbacks. It starts in state 0 and moves to a matched element's or
 * attribute's state, then to the next state when text arrives. The matching end event returns it
 * to 0, and from 0 unknown events go back to the parent handler. Validation builds a
 * regular-expression validator over a shared grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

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
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MetricTypeImpl implements com.renvolin.xmlbinding.xsd.MetricType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Each field stays null until set or read from XML; serialization skips null fields entirely.
     */
    protected String _ConcreteType;
    protected String _LifeCycleSpecRef;
    /**
     * Also serves as this object's XML ID value, returned by ____jaxb____getId and registered in
     * the ID table when unmarshalled.
     */
    protected String _Name;
    protected String _ConcreteID;
    /**
     * Built once per class load and shared by every validator that createRawValidator creates.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    // lazily resolved MetricType interface class
    static Class metricTypeClass;

    /**
     * Turns a missing class into a NoClassDefFoundError with the ClassNotFoundException kept as
     * its cause, so callers need no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Loads the interface on first call and caches it in the static field; getPrimaryInterface
     * fills the same cache.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (metricTypeClass==null? (metricTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MetricType")) : metricTypeClass);
    }

    public String getConcreteType() {
        return _ConcreteType;
    }

    public void setConcreteType(String value) {
        this._ConcreteType = value;
    }

    public String getLifeCycleSpecRef() {
        return _LifeCycleSpecRef;
    }

    public void setLifeCycleSpecRef(String value) {
        this._LifeCycleSpecRef = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        this._Name = value;
    }

    public String getConcreteID() {
        return _ConcreteID;
    }

    public void setConcreteID(String value) {
        this._ConcreteID = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new MetricTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes elements in the order concreteType, concreteID, lifeCycleSpecRef, which is not
     * field-declaration order. Each element is opened, closed for attributes, filled with text and
     * ended; conversion failures go to Util.handlePrintConversionException rather than
     * propagating.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_ConcreteType != null) {
            context.startElement("http://www.renvolin.com/ns/operation", "concreteType");
            context.endAttributes();
            try {
                context.text(((String) _ConcreteType));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ConcreteID != null) {
            context.startElement("http://www.renvolin.com/ns/operation", "concreteID");
            context.endAttributes();
            try {
                context.text(((String) _ConcreteID));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_LifeCycleSpecRef != null) {
            context.startElement("http://www.renvolin.com/ns/operation", "lifeCycleSpecRef");
            context.endAttributes();
            try {
                context.text(((String) _LifeCycleSpecRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Name goes through context.onID before being written, so the serializer sees it as an ID
     * value.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Name != null) {
            context.startAttribute("", "name");
            try {
                context.text(context.onID(((String) _Name)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Attributes are written fully in serializeAttributes, so no attribute bodies remain to emit
     * here.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Name;
    }

    public Class getPrimaryInterface() {
        return (metricTypeClass == null)?(metricTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MetricType")):metricTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }


    /**
     * Tracks progress in the inherited state field: 1/2 for concreteType, 3/4 for the name
     * attribute, 5/6 for lifeCycleSpecRef and 7/8 for concreteID. In each pair, the odd state
     * waits for text and the even state waits for the matching end event.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return MetricTypeImpl.this;
        }

        /**
         * Element names are compared with ==, so a match needs the same String instances as these
         * literals, such as interned ones. Attributes are pushed on entry so the matching
         * leaveElement can pop them.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("lifeCycleSpecRef" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("concreteID" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("concreteType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // In state 0 an element that is not one of the three children ends this
                    // object's content, so the event goes back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    break;
            }
            // Other states expect text or an end event, so a start element there is left to the
            // base class.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * A close only counts in the even state for the same element, after its text was stored.
         * For example, concreteType goes 0 → 1 on enter, 1 → 2 on text, and 2 → 0 here.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("concreteType" == ___local)) {
                        context.popAttributes();
                        returnToStart();
                        return ;
                    }
                    break;
                case  6 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("lifeCycleSpecRef" == ___local)) {
                        context.popAttributes();
                        returnToStart();
                        return ;
                    }
                    break;
                case  8 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("concreteID" == ___local)) {
                        context.popAttributes();
                        returnToStart();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only the unnamespaced name attribute is recognised; any other attribute in state 0 goes
         * back to the parent.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 3;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  4 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        returnToStart();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each value is whitespace-collapsed before storing, for example "  Gauge   meter "
         * becomes "Gauge meter". A conversion failure is reported through
         * handleParseConversionException, and the state still advances.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            MetricTypeImpl.this._ConcreteType = (WhiteSpaceProcessor.collapse(((String) value)));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            // The collapsed name is passed through context.addToIdTable, and its
                            // result is what gets stored.
                            MetricTypeImpl.this._Name = ((String) context.addToIdTable(WhiteSpaceProcessor.collapse(((String) value))) );
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  5 :
                        try {
                            MetricTypeImpl.this._LifeCycleSpecRef = (WhiteSpaceProcessor.collapse(((String) value)));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        break;
                    case  7 :
                        try {
                            MetricTypeImpl.this._ConcreteID = (WhiteSpaceProcessor.collapse(((String) value)));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    default:
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Sets state back to 0 and then checks for a pending unnamespaced name attribute. A
         * non-negative index means one is pending, and it is passed to consumeAttribute; a
         * negative index means there is nothing left to consume.
         */
        private void returnToStart()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            return ;
        }

    }

}
