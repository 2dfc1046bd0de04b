/*
 * Binds a three-field record (key, targetEntityType, commonKey) to and from XML in the modelschema
 * namespace. The getters and setters and the inner Unmarshaller all work on the same three
 * protected string fields. serializeElements writes those fields as three child elements in a
 * fixed order. The Unmarshaller reads them back with a state machine that expects the same order.
 * The primary-interface accessors share one lazily filled static Class cache, and the validator is
 * built from a static grammar loaded once when the class initialises.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.VirtualKeyType;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class VirtualKeyTypeImpl implements VirtualKeyType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Key;
    protected String _TargetEntityType;
    protected String _CommonKey;
    /**
     * Deserialized once at class initialisation and shared by every validator that
     * createRawValidator builds.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    /** Returns a class object for VirtualKeyType interface. */
    private final static Class primaryInterfaceClass() {
        // Loads the interface class on the first call and stores it in virtualKeyTypeClass, so
        // later calls return the cached object without another lookup.
        return ((VirtualKeyTypeImpl.virtualKeyTypeClass == null)?(VirtualKeyTypeImpl.virtualKeyTypeClass = VirtualKeyTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.VirtualKeyType")):VirtualKeyTypeImpl.virtualKeyTypeClass);
    }

    /** Get the 'key' property.
     *
     * @return 
     *     possible object is
     *     {@link String }
     */
    public String getKey() {
        return _Key;
    }

    /** Set the 'key' property.
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setKey(String value) {
        this._Key = value;
    }

    /** Get the 'targetEntityType' property.
     *
     * @return 
     *     possible object is
     *     {@link String }
     */
    public String getTargetEntityType() {
        return _TargetEntityType;
    }

    /** Set the 'targetEntityType' property.
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setTargetEntityType(String value) {
        this._TargetEntityType = value;
    }

    /** Get the 'commonKey' property.
     *
     * @return 
     *     possible object is
     *     {@link String }
     */
    public String getCommonKey() {
        return _CommonKey;
    }

    /** Set the 'commonKey' property.
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setCommonKey(String value) {
        this._CommonKey = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh handler bound to this instance, so parsed text is written into
        // this object's fields.
        return new VirtualKeyTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return VirtualKeyTypeImpl.primaryInterfaceClass();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Emits the children as key, then targetEntityType, then commonKey, which is the only
        // order the Unmarshaller accepts. No attributes are written, so endAttributes follows each
        // startElement directly.
        context.startElement("http://www.renvolin.com/ns/modelschema", "key");
        context.endAttributes();
        try {
            context.text(_Key);
        } catch (Exception e) {
            // Conversion failures go to the shared handler, and endElement still runs afterwards,
            // so the element is closed either way.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/modelschema", "targetEntityType");
        context.endAttributes();
        try {
            context.text(_TargetEntityType);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/modelschema", "commonKey");
        context.endAttributes();
        try {
            context.text(_CommonKey);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        // Uses the same lookup and cache as primaryInterfaceClass, so both accessors return the
        // same Class object.
        return ((VirtualKeyTypeImpl.virtualKeyTypeClass == null)?(VirtualKeyTypeImpl.virtualKeyTypeClass = VirtualKeyTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.VirtualKeyType")):VirtualKeyTypeImpl.virtualKeyTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        // Each call wraps the shared static grammar in a new declaration, so validators keep no
        // state between calls.
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        protected UnmarshallableObject owner() {
            // Names the enclosing object as the instance this handler fills.
            return ((UnmarshallableObject) VirtualKeyTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // The states advance in a fixed order: 0 waits for key, 3 waits for targetEntityType,
            // 6 waits for commonKey, and 9 means all three are done. For example, a well-formed
            // record moves 0, 1, 2, 3 through key and ends at 9 after commonKey closes. The
            // namespace and local names are compared with ==, so they match only when the caller
            // passes the same String instances as these literals.
            switch (state) {
                case  0 :
                     if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("key" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                     if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("targetEntityType" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return;
                    }
                    break;
                case  6 :
                     if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("commonKey" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return;
                    }
                    break;
                case  9 :
                    // Once all three children are read, any further element belongs to the parent,
                    // so control is handed back to it.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            // An element that is out of order or unexpected in the current state falls through to
            // the base class.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            // States 2, 5 and 8 are reached only after text has been read, so an end tag that
            // arrives straight after a start tag with no text event is not matched here and goes
            // to the base class.
            switch (state) {
                case  2 :
                     if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("key" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  5 :
                     if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("targetEntityType" == ___local))) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case  8 :
                     if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("commonKey" == ___local))) {
                        context.popAttributes();
                        // State 9 marks the record as complete, and every later event is then
                        // passed to the parent.
                        state = 9;
                        return;
                    }
                    break;
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // The record has no attributes, so attribute events are handled here only in state 9,
            // where they are passed to the parent.
            switch (state) {
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                default:
                    super.enterAttribute(___uri, ___local);
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // The switch has no default, so text that arrives in a state other than 1, 4, 7 or
                // 9, such as whitespace between children, is dropped without changing the state.
                switch (state) {
                    case  1 :
                        try {
                            // Stores the whitespace-collapsed text, and then moves the state on so
                            // that the closing tag of the same element is expected next.
                            VirtualKeyTypeImpl.this._Key = ((String) WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            // The state still advances after a conversion failure, so parsing goes
                            // on with the next element.
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    case  4 :
                        try {
                            VirtualKeyTypeImpl.this._TargetEntityType = ((String) WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return;
                    case  7 :
                        try {
                            VirtualKeyTypeImpl.this._CommonKey = ((String) WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return;
                    case  9 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                // A runtime exception from any branch, including the parent handoff, is routed to
                // the base class together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Package-visible cache for the VirtualKeyType class, filled on first use by both
     * primary-interface accessors.
     */
    static Class virtualKeyTypeClass;

    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrows the checked lookup failure as an unchecked error with the original
            // exception as its cause, so the callers need not declare it.
            NoClassDefFoundError n = new NoClassDefFoundError();
            ((NoClassDefFoundError) n).initCause(e);
            throw n;
        }
    }
}
