/*
 * Binds an XML element that carries only two optional unqualified attributes, name and context, to
 * two string properties. Serialization writes those attributes from the fields and emits no child
 * content. The inner Unmarshaller is a small state machine that reads the attributes back from
 * SAX-style callbacks into the same fields of its enclosing instance. Validation wraps a grammar
 * that is deserialized once when the class loads, and the interface class is looked up by name and
 * cached in a shared static field on first use.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ComponentClass;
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

public class ComponentClassImpl implements ComponentClass, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * These hold the attribute values; null means the attribute is absent, and it is then skipped
     * on output.
     */
    protected String _Context;
    protected String _Name;
    private final static Grammar schemaFragment = SchemaFragment.deserialize((
        ""));
    /**
     * Shared lazy cache for the interface Class, filled by both PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface; it has no synchronization.
     */
    static Class componentClass;
    
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        // The class is loaded only while the cache is null, so later calls return the stored
        // object.
        return ((componentClass == null)?(componentClass = loadClass("com.renvolin.xmlbinding.xsd.ComponentClass")):componentClass);
    }
    
    /**
     * Gets the value of the context property.
     * @return possible object is
     *     {@link String }
     */
    public String getContext() {
        return _Context;
    }
    
    /**
     * Sets the value of the context property.
     * @param value allowed object is
     *     {@link String }
     */
    public void setContext(String value) {
        _Context = value;
    }
    
    /**
     * Gets the value of the name property.
     * @return possible object is
     *     {@link String }
     */
    public String getName() {
        return _Name;
    }
    
    /**
     * Sets the value of the name property.
     * @param value allowed object is
     *     {@link String }
     */
    public void setName(String value) {
        _Name = value;
    }

    /**
     * Returns a fresh unmarshaller instance.
     * 
     * @param context
     * @return a fresh unmarshaller instance.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call yields a new Unmarshaller that writes into this object's fields.
        return new Unmarshaller(context);
    }
    
    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }
    
    /**
     * No child elements or text belong to this type, so nothing is written here.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }
    
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Name is written before context. Each attribute is emitted only when its field is
        // non-null, and a failure while writing the value goes to the shared print-conversion
        // handler before the attribute is closed.
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Context!= null) {
            context.startAttribute("", "context");
            try {
                context.text(_Context);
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
    
    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the one static cache.
     */
    public java.lang.Class getPrimaryInterface() {
        return ((componentClass == null)?(componentClass = loadClass("com.renvolin.xmlbinding.xsd.ComponentClass")):componentClass);
    }
    
    public DocumentDeclaration createRawValidator() {
        // Each call wraps the shared static grammar in a new declaration.
        return new REDocumentDeclaration(schemaFragment);
    }
    
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an Error that carries the original exception as its
            // cause, so callers need no checked handling.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
    /**
     * Implements a runtime/unmarshaller for this content-property.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }
        
        protected UnmarshallableObject owner() {
            // Parsed values land in the enclosing instance.
            return ComponentClassImpl.this;
        }
        
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 lies between attributes, so a child element there means this object's
            // content is over and control returns to the parent handler. Other states leave
            // handling to the base class.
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
                    // Matching uses reference equality, so it needs the same String instances as
                    // these literals, such as interned names. Name moves to state 3 and context to
                    // state 1, each waiting for its value text; any other attribute goes back to
                    // the parent.
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("context" == ___local)) {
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
                // State 2 means the context value has been read. Its end returns to 0, then asks
                // the context to consume a still-pending name or context attribute, checking name
                // first. For context="b": enterAttribute sets 1, text stores "b" and sets 2, and
                // this branch sets 0.
                case  2 :
                    if (("" == ___uri)&&("context" == ___local)) {
                        state = 0;
                        int idx = context.getAttribute("", "name");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                        idx = context.getAttribute("", "context");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                        return ;
                    }
                    break;
                // Mirror of case 2 for the name attribute: for name="a", enterAttribute sets 3,
                // text stores "a" and sets 4, and this branch sets 0.
                case  4 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 0;
                        int idx = context.getAttribute("", "name");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                        idx = context.getAttribute("", "context");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                        return ;
                    }
                    break;
            }
            // Any other state, or an attribute end that does not match the current state, falls
            // through to the base class.
            super.leaveAttribute(___uri, ___local);
        }
        
        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text in states 1 and 3 is the attribute value and is stored as is, with no
                // conversion. The state then advances to 2 or 4 so the matching leaveAttribute can
                // close it. Text in state 0 belongs to the parent, and text in any other state is
                // ignored.
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                        	ComponentClassImpl.this._Context = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            ComponentClassImpl.this._Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures during handling are reported together with the text that caused
                // them.
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
