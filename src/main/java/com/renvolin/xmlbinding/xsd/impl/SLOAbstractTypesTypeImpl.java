/*
 * Binds a repeated string element, abstractType, in the sloschema namespace to a list of strings,
 * and converts it both ways. A nested state-machine Unmarshaller reads SAX events and appends each
 * element's whitespace-collapsed text to the shared list. serializeElements walks the same list
 * and writes one element per entry. createRawValidator builds a validator over the class's schema
 * fragment, and the primary interface Class is loaded lazily and cached.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.SLOAbstractTypesType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SLOAbstractTypesTypeImpl implements SLOAbstractTypesType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds one String per abstractType element, kept in document order; the unmarshaller appends
     * to it and serializeElements reads from it.
     */
    protected ListImpl _AbstractType;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Starts null and is filled on first use by PRIMARY_INTERFACE_CLASS or getPrimaryInterface.
     */
    static Class primaryInterfaceClassCache;

    public SLOAbstractTypesTypeImpl() {
        // Starts with an empty list, so serializing a fresh instance writes no elements.
        this._AbstractType = new ListImpl(new java.util.ArrayList());
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        // Loads the interface by name only once; later calls return the cached Class.
        return primaryInterfaceClassCache == null ? primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.SLOAbstractTypesType") : primaryInterfaceClassCache;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes show up in the next
     * serialization.
     */
    public List getAbstractType() {
        return _AbstractType;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext m_parent) {
        return new Unmarshaller(m_parent);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = this._AbstractType.size();
        // Each pass writes one element and advances idx_0, so a list of ["x","y"] gives two
        // abstractType elements, with text x and then y.
        while (idx_0 != len_0) {
            context.startElement("http://www.renvolin.com/ns/sloschema", "abstractType");
            int idx_1 = idx_0;
            try {
                idx_1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The cast assumes every entry is a String; a failed cast or conversion is passed
                // to Util.handlePrintConversionException instead of ending the loop.
                context.text(((String) this._AbstractType.get(idx_0++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = this._AbstractType.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = this._AbstractType.size();
    }

    public Class getPrimaryInterface() {
        return (primaryInterfaceClassCache == null ? primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.SLOAbstractTypesType") : primaryInterfaceClassCache);
    }

    public DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return SLOAbstractTypesTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 waits for an abstractType start, state 1 expects its text, and state 2
            // expects its end tag; then the state returns to 0 for the next entry.
            switch (this.state) {
                case  0 :
                    // Compares strings by reference, so it matches only when the parser supplies
                    // the same String instances as these literals.
                    if ((("http://www.renvolin.com/ns/sloschema" == ___uri)&&("abstractType" == ___local))) {
                        this.context.pushAttributes(__atts);
                        this.state = 1;
                        return ;
                    }
                    // Any other element in state 0 ends this list's content, so control returns to
                    // the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  0 :
                    // A closing tag seen in state 0 belongs to an enclosing element, so the parent
                    // handler takes it.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    // Only the matching end tag pops the attributes pushed on entry, keeping the
                    // context's attribute stack balanced.
                    if ((("http://www.renvolin.com/ns/sloschema" == ___uri)&&("abstractType" == ___local))) {
                        this.context.popAttributes();
                        this.state = 0;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value) throws UnreportedException {
            try {
                switch (this.state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            // Collapses whitespace before storing, so text such as "  a   b " is
                            // added as "a b".
                            SLOAbstractTypesTypeImpl.this._AbstractType.add(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            // A conversion failure is reported, but the state still moves to 2 so
                            // the end tag can be matched.
                            handleParseConversionException(e);
                        }
                        this.state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                // A runtime failure anywhere in text handling is reported together with the text
                // value that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked error that keeps the
            // cause, so callers need not declare it.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
