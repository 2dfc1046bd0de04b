/*
 * Binds a match entry of three strings to XML and back. serializeElements writes abstractTypeRef,
 * contextKey and an optional value as child elements in the modelschema namespace. The inner
 * Unmarshaller reads them back through a state machine that expects the same order. Both
 * directions share the three protected fields, which the getters and setters also use. The type
 * also reports its bound interface, loaded by name and cached in a static field, and builds
 * validators from a grammar fragment that is deserialized once when the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MatchEntryType;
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

public class MatchEntryTypeImpl implements MatchEntryType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each field stays null until it is set or until the unmarshaller receives text for the
     * matching element.
     */
    protected String _ContextKey;
    protected String _Value;
    protected String _AbstractTypeRef;
    /**
     * Shared by every instance and built once in the static block below.
     */
    private static final Grammar schemaFragment;

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Filled lazily by primaryInterfaceClass and getPrimaryInterface; it stays null until the
     * first call to either.
     */
    static Class matchEntryTypeClass;

    /**
     * Returns the cached interface class, loading it by name on first use.
     */
    private final static Class primaryInterfaceClass() {
        if (matchEntryTypeClass!= null) {
            return matchEntryTypeClass;
        } else {
            matchEntryTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MatchEntryType");
            return matchEntryTypeClass;
        }
    }

    public String getContextKey() {
        return _ContextKey;
    }

    public void setContextKey(final String value) {
        _ContextKey = value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(final String value) {
        _Value = value;
    }

    public String getAbstractTypeRef() {
        return _AbstractTypeRef;
    }

    public void setAbstractTypeRef(final String value) {
        _AbstractTypeRef = value;
    }

    public ContentHandlerEx getUnmarshaller(final UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    /**
     * Writes the children in the fixed order abstractTypeRef, contextKey, value, which is the
     * order the Unmarshaller states accept. The first two are always started and ended. A text
     * failure is passed to Util.handlePrintConversionException with this object and the
     * serializer, and the element is still ended afterward.
     */
    public void serializeElements(final XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/modelschema", "abstractTypeRef");
        context.endAttributes();
        try {
            context.text(_AbstractTypeRef);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/modelschema", "contextKey");
        context.endAttributes();
        try {
            context.text(_ContextKey);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // value is optional, so a null field emits no element at all.
        if (_Value!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "value");
            context.endAttributes();
            try {
                context.text(_Value);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Intentionally empty: all of this type's content is written as child elements.
     */
    public void serializeAttributes(final XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(final XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * The same lazy lookup as primaryInterfaceClass, and it shares the same static cache.
     */
    public Class getPrimaryInterface() {
        if (matchEntryTypeClass!= null) {
            return matchEntryTypeClass;
        } else {
            matchEntryTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MatchEntryType");
            return matchEntryTypeClass;
        }
    }

    /**
     * Each call wraps the shared static grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the
     * original exception as its cause.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * The states run as follows: 0 waits for the abstractTypeRef start, 1 for its text and 2 for
     * its end. 3, 4 and 5 do the same for contextKey. 6 follows contextKey or a value, and 7 and 8
     * are the value text and end. Unmatched element and attribute events fall to the superclass,
     * except in state 6, where they are handed back to the parent.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Gives the superclass the enclosing instance, which is the object these events fill.
         */
        protected UnmarshallableObject owner() {
            return MatchEntryTypeImpl.this;
        }

        /**
         * URI and local name are compared with ==, so a match needs the very same String instances
         * as these literals, such as names interned by the parser. Each matched start pushes its
         * attributes, and the matching end pops them.
         */
        public void enterElement(final String ___uri, final String ___local, final Attributes attrs)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("abstractTypeRef" == ___local)) {
                        context.pushAttributes(attrs);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                        context.pushAttributes(attrs);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("value" == ___local)) {
                        context.pushAttributes(attrs);
                        state = 7;
                        return ;
                    }
                    // State 6 is the only place a value may begin. Any other element here ends
                    // this object's content and goes back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, attrs);
        }

        public void leaveElement(final String ___uri, final String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("abstractTypeRef" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    // In state 6 the closing tag belongs to the enclosing element, so this object
                    // is complete and control returns to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  8 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("value" == ___local)) {
                        context.popAttributes();
                        // This returns to 6 rather than to a final state, so another value start
                        // is accepted. A second value element therefore overwrites _Value, and the
                        // last one's text wins.
                        state = 6;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(final String ___uri, final String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6 :
                    // An attribute seen after the children belongs to the parent's content, so
                    // state 6 passes it up.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(final String ___uri, final String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each text state stores the whitespace-collapsed string, so "  a   b " becomes "a b", and
         * then advances one state. A conversion exception first goes to
         * handleParseConversionException. Text in any other state, such as 0 or 3, matches no case
         * and is ignored.
         */
        public void text(final String $value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  4 :
                        try {
                            _ContextKey = ((String) WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  1 :
                        try {
                            _AbstractTypeRef = ((String) WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  7 :
                        try {
                            _Value = ((String) WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  6 :
                        revertToParentFromText($value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures from any branch, including the revert in state 6, are reported
                // with the offending text.
                handleUnexpectedTextException($value, e);
            }
        }

    }

}
