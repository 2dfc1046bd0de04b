/*
 * Binds an XML element carrying two unqualified string attributes, value and key, to an object
 * with matching getter and setter pairs. Marshalling writes both attributes through
 * serializeAttributes. Unmarshalling runs the inner Unmarshaller state machine, which stores each
 * attribute's text in the outer object's fields and hands other events back to its parent handler.
 * Validation builds a document declaration from the static schemaFragment grammar. The interface
 * class reported for binding is loaded lazily by name and cached in a static field that two
 * accessor methods share.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.VertexAttr;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class VertexAttrImpl
    implements VertexAttr, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Key;
    protected String _Value;
    /**
     * Built once when the class loads, and shared by every declaration that createRawValidator
     * creates.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache for the VertexAttr interface class; it stays null until primaryInterfaceClass or
     * getPrimaryInterface first loads it.
     */
    static Class vertexAttrInterfaceClass;

    private final static Class primaryInterfaceClass() {
        return (vertexAttrInterfaceClass == null)?(vertexAttrInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.VertexAttr")):vertexAttrInterfaceClass;
    }

    public String getKey() {
        return this._Key;
    }

    public void setKey(String value) {
        this._Key = value;
    }

    public String getValue() {
        return this._Value;
    }

    public void setValue(String value) {
        this._Value = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new VertexAttrImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    /**
     * Emits nothing, because both properties are written as attributes and the element has no
     * child content.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Each attribute is written only when its field is non-null, value before key. A
        // conversion failure goes to Util.handlePrintConversionException, and endAttribute still
        // closes the attribute afterwards.
        if (this._Value!= null) {
            context.startAttribute("", "value");
            try {
                context.text(this._Value);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this._Key!= null) {
            context.startAttribute("", "key");
            try {
                context.text(this._Key);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (vertexAttrInterfaceClass == null)?(vertexAttrInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.VertexAttr")):vertexAttrInterfaceClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the
     * original as its cause, so callers need no checked exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // State machine: 1/2 while reading the "value" attribute, 3/4 while reading the "key" attribute.
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return VertexAttrImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 means no attribute is open, so a child element is handed back to the parent
            // handler. Inside an attribute, the base class deals with it.
            switch (state) {
                case  0 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    super.leaveElement(___uri, ___local);
                    return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Only unqualified key and value start a read: key moves to state 3 and value
                    // to state 1. Any other attribute seen in state 0 is returned to the parent.
                    if (("" == ___uri)&&("key" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("value" == ___local)) {
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                // Closing the attribute whose text was already stored returns to state 0 through
                // goto0. A mismatched name, or states 1 and 3 where no text arrived, fall through
                // to the base class.
                case  4 :
                    if (("" == ___uri)&&("key" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  2 :
                    if (("" == ___uri)&&("value" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text arriving in states 2 or 4 matches no case and is ignored.
                switch (state) {
                    // For key="a", enterAttribute sets state 3, this branch stores "a" in _Key and
                    // moves to state 4, and leaveAttribute then calls goto0.
                    case  3 :
                        try {
                            VertexAttrImpl.this._Key = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            VertexAttrImpl.this._Value = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures from any branch, including the hand-back in state 0, are
                // reported together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void goto0()
            throws UnreportedException
        {
            // State is reset before the lookups. The context is then checked for a pending value
            // attribute first and key second, and at most one attribute is consumed per call.
            state = 0;
            int idx;
            idx = context.getAttribute("", "value");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "key");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
