/*
 * Maps one element type to and from XML: an optional displayName child, a list of entityType
 * children and a name attribute that also acts as the object's ID. Serialization is split into
 * element and attribute passes, each driven by the XMLSerializer context, and both read the same
 * three fields. The inner Unmarshaller is a state machine fed by SAX-style callbacks; it writes
 * straight into the enclosing instance's fields, so each unmarshaller fills exactly one object.
 * State 0 accepts the name attribute, displayName or entityType, and state 7 is reached after an
 * entityType, where anything else is handed back to the parent handler.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ContextKeyDefType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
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

public class ContextKeyDefTypeImpl implements ContextKeyDefType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Null means no displayName element is written.
     */
    protected String _DisplayName;
    /**
     * Holds entityType text values in document order; created empty in the constructor, so it is
     * never null.
     */
    protected ListImpl _EntityType;
    /**
     * Doubles as the ID returned by ____jaxb____getId; null means no name attribute is written.
     */
    protected String _Name;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    /**
     * Resolves the interface by name on first use and caches it in the static field that
     * getPrimaryInterface also reads.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return primaryInterfaceClassCache == null ? (primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.ContextKeyDefType")) : primaryInterfaceClassCache;
    }

    public ContextKeyDefTypeImpl() {
        _EntityType = new ListImpl(new ArrayList());
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    /**
     * Returns the live list, so callers add or remove entityType values directly and serialization
     * sees those changes.
     */
    public List getEntityType() {
        return _EntityType;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.ContextKeyDefTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes displayName first, then one entityType element per list entry in list order; an empty
     * list writes none.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb__i = 0;
        int ____jaxb__size = _EntityType.size();
        if (_DisplayName!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "displayName");
            context.endAttributes();
            try {
                context.text(((String) _DisplayName));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Loops until the index equals the size read before the loop, so the size is fixed for
        // this pass.
        while (____jaxb__i!= ____jaxb__size) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "entityType");
            // Keeps the current position before the index advances, so the get below reads the
            // entry this element belongs to.
            int ____jaxb__idx_0 = ____jaxb__i;
            try {
                ____jaxb__i += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The cast assumes every list entry is a String; a failed cast is passed to the
                // print-conversion handler rather than stopping the element.
                context.text(((String) _EntityType.get(____jaxb__idx_0)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb__i = 0;
        int ____jaxb__size = _EntityType.size();
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                // onID reports the value to the serializer as an ID before it is written as the
                // attribute text.
                context.text(context.onID(_Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb__i = 0;
        int ____jaxb__size = _EntityType.size();
    }

    /**
     * The ID is the name attribute value, so an object without a name has a null ID.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    public Class getPrimaryInterface() {
        return primaryInterfaceClassCache == null ? (primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.ContextKeyDefType")) : primaryInterfaceClassCache;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class primaryInterfaceClassCache;

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError that keeps the
     * ClassNotFoundException as its cause.
     */
    static Class loadClass(String typeName) {
        try {
            return Class.forName(typeName);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }


    /**
     * Inner class, so every state change writes into the ContextKeyDefTypeImpl that created it
     * through getUnmarshaller.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) ContextKeyDefTypeImpl.this);
        }

        /**
         * In state 0, displayName moves to 1 and entityType to 5; from state 7 only another
         * entityType is accepted. The pushed attributes are popped again in leaveElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    // These == tests match only when the caller passes the same String instances
                    // as these literals, not merely equal text.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("entityType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return ;
                    }
                    break;
                case  7:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("entityType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return ;
                    }
                    // Any other element after the last entityType ends this object and the event
                    // goes to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Closing displayName (state 2) goes back to state 0, while closing entityType (state 6)
         * goes to state 7, so after the first entityType no displayName or name is accepted.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  6:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("entityType" == ___local)) {
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
                case  7:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only the unqualified name attribute is accepted, and only in state 0; its value then
         * arrives through text in state 3.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  7:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  4:
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  7:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each value-bearing state stores the text and moves on one step, for example 5 -> 6 after
         * adding one entityType value.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1:
                        try {
                            _DisplayName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3:
                        try {
                            // Whitespace is collapsed before the value is recorded in the
                            // context's ID table, so "  a   b " is stored as "a b".
                            _Name = ((String) context.addToIdTable((WhiteSpaceProcessor.collapse(value))));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  5:
                        try {
                            _EntityType.add(((String)(WhiteSpaceProcessor.collapse(value))));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        break;
                    case  7:
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Returns to state 0 and, if the current element still carries an unread name attribute,
         * consumes it so it is processed while state 0 can accept it.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            idx = context.getAttribute("", "name");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
