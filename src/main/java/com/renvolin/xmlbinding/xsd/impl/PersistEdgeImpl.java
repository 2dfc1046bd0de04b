/*
 * Binds an XML content model with one optional "type" child element, in no namespace, to a String
 * field, and converts in both directions. Marshalling goes through serializeElements, which writes
 * the element only when the field is set. Unmarshalling goes through the inner Unmarshaller, a
 * two-state SAX handler that getUnmarshaller hands to the binding runtime; the runtime drives it
 * with enter, leave and text events, and it writes the element text into the field of its
 * enclosing instance. Any event that is not expected in state 0 goes back to the parent handler,
 * so this object's content ends where the parent's content resumes.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.PersistEdge;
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

public class PersistEdgeImpl implements PersistEdge, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the text of the "type" element. Null means the element is absent, and
     * serializeElements then writes nothing.
     */
    protected String _Type;
    /**
     * Grammar shared by all instances and read only by createRawValidator. It is built once during
     * class initialization, so a failure in deserialize appears when the class is first loaded.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache for the PersistEdge interface Class, left null until PRIMARY_INTERFACE_CLASS first
     * runs.
     */
    static Class persistEdgeClass;

    /**
     * Returns the cached interface Class, loading it by name through loadClass on the first call.
     * getPrimaryInterfaceClass and getPrimaryInterface both return this same value.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (persistEdgeClass == null) ? (persistEdgeClass = loadClass("com.renvolin.xmlbinding.xsd.PersistEdge")) : persistEdgeClass;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the type child as a start tag with no attributes, then its text, then an end tag.
     * endAttributes comes before text to mark that the start tag carries no attributes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_Type != null) {
            context.startElement("", "type");
            context.endAttributes();
            try {
                context.text(_Type);
            } catch (Exception e) {
                // A failure while printing the value goes to the runtime's conversion handler
                // instead of propagating. If that handler returns, endElement still runs, so the
                // tags stay balanced.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * This type has no attributes, so both attribute passes write nothing.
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

    /**
     * Each call builds a new document declaration over the shared static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves a class by name. A missing class becomes a NoClassDefFoundError with the
     * ClassNotFoundException as its cause; this is unchecked, so callers need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State 0 is outside any child element and state 1 is inside "type". Each handler method
     * switches on the current state and falls back to the ContentHandlerEx default for any
     * combination not listed.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Names the enclosing PersistEdgeImpl as the object this handler fills.
         */
        protected UnmarshallableObject owner() {
            return (PersistEdgeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Names are compared with ==, so they match only when the runtime passes the
                    // same String instances as these literals, for example interned strings.
                    if (("" == ___uri) && ("type" == ___local)) {
                        // Attributes are pushed here and popped at the matching end tag, which
                        // keeps the context stack balanced for each element.
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    // Any other element in state 0 ends this object's content, and the event is
                    // handed to the parent handler.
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
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                // Only the matching end tag of "type" returns to state 0. Any other end tag breaks
                // out to the superclass default.
                case 1:
                    if (("" == ___uri) && ("type" == ___local)) {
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
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Text inside "type" is stored unconverted, so a text event "directed"
                            // becomes the field value "directed". Each text event in state 1
                            // overwrites the previous one.
                            _Type = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
