/*
 * Binds an XML entry made of a name child followed by a value child, both in the license
 * namespace, to two string properties. Serialization writes the two children in that fixed order.
 * The inner Unmarshaller reads them back through a seven-state machine that accepts only name then
 * value. The class object of the EntryType interface is loaded lazily into a static field that
 * getPrimaryInterface and getPrimaryInterfaceClass share.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntryType;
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

public class EntryTypeImpl implements EntryType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Text of the value element as received, with whitespace kept.
     */
    protected String _Value;
    /**
     * Text of the name element, stored after whitespace collapse, so "  a   b " becomes "a b".
     */
    protected String _Name;
    /**
     * Grammar loaded once when the class initializes; every validator made by createRawValidator
     * shares it.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache for the EntryType interface class; null until the first lookup fills it.
     */
    static Class entryTypeClass = null;

    /**
     * Loads the interface class on the first call and returns the cached object after that;
     * loadClass throws NoClassDefFoundError if the class is missing.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if ((entryTypeClass == null)) {
            entryTypeClass = loadClass("com.renvolin.xmlbinding.xsd.EntryType");
            return entryTypeClass;
        } else {
            return entryTypeClass;
        }
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        this._Value = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        this._Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new EntryTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The name element must come before value, because the Unmarshaller accepts value only after
     * name has closed (state 3).
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        context.startElement("http://www.renvolin.com/ns/license", "name");
        context.endAttributes();
        // A failure while writing text is passed to Util.handlePrintConversionException, and the
        // element is still closed afterwards.
        try {
            context.text(this._Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/license", "value");
        context.endAttributes();
        try {
            context.text(this._Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The type has no attributes, so nothing is written here.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {

    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {

    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, and it fills the same static field.
     */
    public Class getPrimaryInterface() {
        if ((entryTypeClass == null)) {
            entryTypeClass = loadClass("com.renvolin.xmlbinding.xsd.EntryType");
            return entryTypeClass;
        } else {
            return entryTypeClass;
        }
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
     * as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Tracks position with state: 0 waits for name, 1 reads name text, 2 waits for the name end
     * tag, 3 waits for value, 4 reads value text, 5 waits for the value end tag, 6 is done.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Gives the enclosing EntryTypeImpl as the object whose fields the handler fills.
         */
        protected UnmarshallableObject owner() {
            return EntryTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case  0 :
                    // Elements are told apart by URI and local name together; a name in another
                    // namespace falls to the superclass handler.
                    if ((___uri == "http://www.renvolin.com/ns/license")
                    && (___local == "name")) {
                        // Attributes stay pushed until the matching leaveElement pops them in
                        // state 2 or 5.
                        context.pushAttributes(__atts);
                        state = 1; /* 1 */
                    } else {
                        super.enterElement(___uri, ___local, __atts);
                        return;
                    }
                    break;
                case  3 :
                    if ((___uri == "http://www.renvolin.com/ns/license")
                    && (___local == "value")) {
                        context.pushAttributes(__atts);
                        state = 4; /* 4 */
                    } else {
                        super.enterElement(___uri, ___local, __atts);
                        return;
                    }
                    break;
                // Both children are read, so any further element belongs to the enclosing content
                // and control goes back to the parent handler.
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return;
            }
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                // An empty name element sends no text event, so state stays at 1 and its end tag
                // reaches the default branch.
                case  2 :
                    if ((___uri == "http://www.renvolin.com/ns/license")
                    && (___local == "name")) {
                        context.popAttributes();
                        state = 3; /* 3 */
                    } else {
                        super.leaveElement(___uri, ___local);
                        return;
                    }
                    break;
                case  5 :
                    if ((___uri == "http://www.renvolin.com/ns/license")
                    && (___local == "value")) {
                        context.popAttributes();
                        state = 6; /* 6 */
                    } else {
                        super.leaveElement(___uri, ___local);
                        return;
                    }
                    break;
                // Once state 6 is reached, each kind of event is handed back to the parent;
                // enterAttribute, leaveAttribute and text do the same below.
                case  6 :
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
                case  6 :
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
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return;
            }
        }

        /**
         * Text fills name in state 1 and value in state 4; text in any other state except 6 is
         * ignored.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case  1 :
                        try {
                            EntryTypeImpl.this._Name = WhiteSpaceProcessor.collapse(value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        // State advances even when conversion failed, so parsing goes on to the
                        // name end tag.
                        state = 2; /* 2 */
                        break;
                    case  4 :
                        try {
                            // Value is stored as given, with no whitespace collapse, unlike name.
                            EntryTypeImpl.this._Value = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5; /* 5 */
                        break;
                    case  6 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                // Runtime errors from any branch, including those from the parent handover, are
                // reported as unexpected text.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
