/*
 * Holds two optional strings, a pattern and a replacement, and maps them to and from the XML child
 * elements "pattern" and "replace". Serialization writes each child only when its field is
 * non-null. Unmarshalling runs through the inner state machine: the context feeds it element,
 * attribute and text events, and it stores the collapsed text in the enclosing object's fields.
 * Validation wraps a grammar that is built once per class, and the interface Class is loaded
 * lazily into a static cache shared by two accessors.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.RegexType;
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

public class RegexTypeImpl implements RegexType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Collapsed text of the "replace" child; null means no "replace" element is written.
     */
    protected java.lang.String _Replace;
    /**
     * Collapsed text of the "pattern" child; null means no "pattern" element is written.
     */
    protected java.lang.String _Pattern;
    /**
     * Deserialized once at class initialisation and shared by every declaration that
     * createRawValidator returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Filled on first use by either accessor, with no locking, so two first calls may both run
     * loadClass for the same name.
     */
    static Class regexTypeClass;

    /**
     * Loads the interface only while the cache is null and returns the cached Class on later
     * calls.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if ((regexTypeClass == null)) {
            regexTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RegexType");
            return regexTypeClass;
        } else {
            return regexTypeClass;
        }
    }

    public java.lang.String getReplace() {
        return this._Replace;
    }

    public void setReplace(java.lang.String value) {
        this._Replace = value;
    }

    public java.lang.String getPattern() {
        return this._Pattern;
    }

    public void setPattern(java.lang.String value) {
        this._Pattern = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new RegexTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return RegexTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Pattern is written before replace, each with no attributes, so an object whose fields are
     * both null produces no output at all.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (this._Pattern != null) {
            context.startElement("", "pattern");
            context.endAttributes();
            // A conversion failure goes to Util instead of propagating, so endElement below still
            // closes the element that was opened.
            try {
                context.text(this._Pattern);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (this._Replace != null) {
            context.startElement("", "replace");
            context.endAttributes();
            try {
                context.text(this._Replace);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Nothing is written here because both fields map to child elements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Uses the same lazy cache as PRIMARY_INTERFACE_CLASS, written as a single expression.
     */
    public Class getPrimaryInterface() {
        return ((regexTypeClass == null)?(regexTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RegexType")):regexTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError with the original as its
     * cause, so callers need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State machine: 0 = between children, 1/2 = inside "pattern",
     * 3/4 = inside "replace" (before/after its text).
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return RegexTypeImpl.this;
        }

        /**
         * A child can start only in state 0, and its attributes are pushed so that leaveElement
         * can pop them and keep the stack balanced. Any other element seen in state 0 is handed
         * back to the parent as the end of this object's content.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    if (("" == ___uri)&&("pattern" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("replace" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        /**
         * A closing tag is matched only once the child's text has been read (state 2 or 4). In
         * state 0 the closing tag belongs to the parent, and every other case goes to the
         * superclass.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    if (("" == ___uri)&&("pattern" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return ;
                    }
                    break;
                case  4:
                    if (("" == ___uri)&&("replace" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return ;
                    }
                    break;
                case  0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attributes that arrive between children belong to the parent's element.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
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
                case  0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * Text moves state 1 to 2 and state 3 to 4, and text in state 0 is passed back to the
         * parent.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0:
                        revertToParentFromText(value);
                        return ;
                    case  1:
                        // Collapsing turns "  a   b " into "a b". A failed conversion is reported,
                        // and the state still advances so the closing tag can match.
                        try {
                            _Pattern = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3:
                        try {
                            _Replace = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                    // Case 3 falls through into this empty case and so returns just as case 1
                    // does. Text in state 2 or 4 takes no action.
                    case  4:
                }
            } catch (RuntimeException e) {
                // Runtime failures from any branch, including the hand-off to the parent, are
                // reported together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
