/*
 * Binds a schema type holding a repeated list of entity reference strings to a Java object.
 * serializeElements writes one managedEntityRef element per list entry. The inner Unmarshaller
 * rebuilds the list from SAX-style events, appending one whitespace-collapsed string per element
 * it reads. The list field is shared by the getter and both of these paths. createRawValidator
 * wraps the static schemaFragment grammar, and the interface Class is looked up lazily and cached
 * in a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ContainedEntitiesType;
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

public class ContainedEntitiesTypeImpl implements ContainedEntitiesType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backs getManagedEntityRef. Entries are Strings that the Unmarshaller appends and
     * serializeElements reads back in list order.
     */
    protected ListImpl _ManagedEntityRef = new ListImpl(new ArrayList());
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class containedEntitiesTypeClass;

    private static final Class primaryInterfaceClass() {
        return (containedEntitiesTypeClass == null) ? (containedEntitiesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ContainedEntitiesType")) : containedEntitiesTypeClass;
    }

    /**
     * Returns the field itself, so entries added through the result are the ones later serialized.
     */
    public List getManagedEntityRef() {
        return _ManagedEntityRef;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ManagedEntityRef.size();
        // Writes one element per entry in list order. len is read once before the loop, and idx
        // advances inside the get call below, so an empty list writes nothing and the list [a, b]
        // writes two elements.
        while (idx != len) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "managedEntityRef");
            int idx_1 = idx;
            try {
                idx_1 ++;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The cast assumes String entries. A non-String entry throws inside this try block
                // and is passed to Util as a print conversion failure.
                context.text(((String) _ManagedEntityRef.get(idx++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ManagedEntityRef.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ManagedEntityRef.size();
    }

    public Class getPrimaryInterface() {
        return (containedEntitiesTypeClass == null) ? (containedEntitiesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ContainedEntitiesType")) : containedEntitiesTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the
     * original as its cause.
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

    // State machine: 0 = between elements, 1 = inside <managedEntityRef>, 2 = text read
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return ContainedEntitiesTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 is both the starting state and the state after each element, so repeated
            // elements cycle 0 to 1 to 2 to 0. Two managedEntityRef elements therefore add two
            // list entries.
            switch (state) {
                case  0 :
                    // URI and local name are compared by reference, so a match requires the same
                    // interned string instances as these literals.
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("managedEntityRef" == ___local))) {
                        // These attributes stay on the context until the popAttributes call in
                        // leaveElement.
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // Any other element seen in state 0 ends this type's content and is handed to
                    // the parent. If no managedEntityRef element appears at all, the list stays
                    // empty.
                    this.revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("managedEntityRef" == ___local))) {
                        context.popAttributes();
                        state = 0;
                        return ;
                    }
                    break;
                case  0 :
                    // A closing tag seen in state 0 belongs to an enclosing element, so it goes
                    // back to the parent.
                    this.revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // An attribute seen in state 0 is also outside this content and is handed to
                    // the parent.
                    this.revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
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
                            // collapse applies XML Schema whitespace collapsing, so the text "  a
                            // b " is stored as "a b".
                            _ManagedEntityRef.add(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  0 :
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
