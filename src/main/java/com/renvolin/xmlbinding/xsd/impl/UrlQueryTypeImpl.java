/*
 * Binds a single urlKey string to and from XML. setUrlKey and getUrlKey hold the value in _UrlKey,
 * serializeElements writes it as one urlKey element in the rule namespace with no attributes, and
 * the inner Unmarshaller fills the same field from parser events. The Unmarshaller is a state
 * machine: 0 waits for the urlKey start tag, 1 takes its text, 2 waits for the matching end tag,
 * and 3 hands every further event back to the parent handler. createRawValidator wraps the static
 * schemaFragment grammar for validation.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.UrlQueryType;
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

public class UrlQueryTypeImpl implements UrlQueryType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Shared by the accessors, the serializer and the Unmarshaller, which assigns it directly
     * while parsing.
     */
    protected String _UrlKey;
    /**
     * Built once when the class loads and reused by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (UrlQueryType.class);
    }

    public String getUrlKey() {
        return _UrlKey;
    }

    public void setUrlKey(String value) {
        _UrlKey = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/rule","urlKey");
        context.endAttributes();
        // A failure while printing the value goes to Util.handlePrintConversionException instead
        // of escaping, so when that handler returns, endElement still closes the element.
        try {
            context.text(_UrlKey);
        } catch (Exception e) {
            Util.handlePrintConversionException(this,e,context);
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

    /**
     * Returns the same interface as getPrimaryInterfaceClass.
     */
    public Class getPrimaryInterface() {
        return (UrlQueryType.class);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context,"----");
        }

        /**
         * The enclosing instance is the owner, so text parsed by this handler lands in that
         * object's _UrlKey.
         */
        protected UnmarshallableObject owner() {
            return (UrlQueryTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    // The == test compares references, so a match needs the very same String
                    // instances as these literals; any other element in state 0 falls through to
                    // the base class.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlKey" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                // Once urlKey has closed, further elements belong to an enclosing structure, so
                // the parent handler takes over.
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    // Only the closing urlKey tag completes the value; popAttributes balances the
                    // pushAttributes done on entry.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlKey" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // Text in states 0 and 2 matches no case and is dropped; a RuntimeException, including
            // one from the parent in state 3, goes to handleUnexpectedTextException.
            try {
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    case  1:
                        try {
                            // The whole text event becomes the key, and state moves to 2 even when
                            // the conversion handler returns after a failure.
                            _UrlKey = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
