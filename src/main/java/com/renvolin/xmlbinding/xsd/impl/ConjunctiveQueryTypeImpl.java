/*
 * Binds a schema type holding one name string to a Java object. serializeElements writes the value
 * as a single name element in the rule namespace. The inner Unmarshaller rebuilds it from
 * SAX-style events by stepping through a small integer state machine. The getter, the setter and
 * both of these paths share the _Name field. createRawValidator wraps the static schemaFragment
 * grammar for validation, and the interface Class is looked up lazily and cached in a static
 * field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ConjunctiveQueryType;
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

public class ConjunctiveQueryTypeImpl implements ConjunctiveQueryType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the name text. serializeElements reads it, and the Unmarshaller's text handler assigns
     * it directly, so both paths see the same value.
     */
    protected String _Name;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache for the interface Class. It is null until the first lookup, then filled by either
     * primaryInterfaceClass or getPrimaryInterface, which share it.
     */
    static Class conjunctiveQueryTypeClass;

    private static final Class primaryInterfaceClass() {
        return (conjunctiveQueryTypeClass == null) ? (conjunctiveQueryTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ConjunctiveQueryType")) : conjunctiveQueryTypeClass;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    /**
     * Writes exactly one name element with no attributes. endAttributes is called before the text
     * so the start tag is finished before content is written.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/rule", "name");
        context.endAttributes();
        try {
            context.text(_Name);
        } catch (Exception e) {
            // A failure turning the value into text is passed to Util together with this object,
            // instead of leaving the try block as an exception.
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
        return (conjunctiveQueryTypeClass == null) ? (conjunctiveQueryTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ConjunctiveQueryType")) : conjunctiveQueryTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the
     * original as its cause, so callers need not declare a checked exception.
     */
    static Class loadClass(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return clazz;
    }

    // State machine: 0 = before <name>, 1 = inside <name>, 2 = text read, 3 = done
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ConjunctiveQueryTypeImpl.this;
        }

        /**
         * For input <name>foo</name>, this method moves state 0 to 1, text moves 1 to 2 and stores
         * foo, and leaveElement moves 2 to 3. Any event arriving in state 3 is handed back to the
         * parent handler, because this object's content is complete.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // URI and local name are compared by reference, so a match requires the caller
                    // to pass the same interned string instances as these literals.
                    if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("name" == ___local))) {
                        // The attributes pushed here stay on the context until the popAttributes
                        // call in leaveElement, so the two calls must stay paired.
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    this.revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            // Events not matched in the current state go to the base-class handling.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("name" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    this.revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    this.revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    this.revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            // The text is stored exactly as received, with no whitespace
                            // processing.
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        this.revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is reported through the unexpected-text
                // handler instead of escaping the callback.
                this.handleUnexpectedTextException(value, e);
                return ;
            }
        }

    }

}
