/*
 * Maps a list of strings to a run of entity elements in the model namespace, and back.
 * Serialization walks the _Entity list and writes one entity element per item. Unmarshalling runs
 * the inner Unmarshaller state machine, which adds each entity's whitespace-collapsed text to that
 * same list. A schema grammar built once when the class loads backs createRawValidator, and the
 * primary interface class is looked up lazily and cached in a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityListType;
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

public class EntityListTypeImpl implements EntityListType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the entity strings in document order; both the serializer and the Unmarshaller read
     * and write this one list.
     */
    protected ListImpl _Entity;
    private static final Grammar schemaFragment;
    /**
     * Null until the first call to PRIMARY_INTERFACE_CLASS or getPrimaryInterface, which loads the
     * class and stores it here for later calls.
     */
    static Class cachedEntityListType;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((EntityListTypeImpl.cachedEntityListType == null) ? (EntityListTypeImpl.cachedEntityListType = loadClass("com.renvolin.xmlbinding.xsd.EntityListType")) : EntityListTypeImpl.cachedEntityListType);
    }

    public EntityListTypeImpl() {
        super();
        this._Entity = new ListImpl(new ArrayList());
    }

    /**
     * Java indexed-property getter method (getEntity)
     */
    public List getEntity() {
        // Returns the live list rather than a copy, so callers' adds and removes change what
        // serializeElements writes.
        return _Entity;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new EntityListTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Each item becomes its own element: for a list of "a" and "b" this emits two entity
        // elements, with texts a and b.
        int idx1 = 0;
        int len1 = _Entity.size();
        while (idx1 != len1) {
            context.startElement("http://www.renvolin.com/ns/model", "entity");
            int idx_0 = idx1;
            try {
                idx_0 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The item is cast to String, so any other element type throws here and goes to
                // Util.handlePrintConversionException.
                context.text(((String) _Entity.get(idx1++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * The list maps only to child elements, so no attributes are written.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _Entity.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _Entity.size();
    }

    public Class getPrimaryInterface() {
        return ((EntityListTypeImpl.cachedEntityListType == null) ? (EntityListTypeImpl.cachedEntityListType = loadClass("com.renvolin.xmlbinding.xsd.EntityListType")) : EntityListTypeImpl.cachedEntityListType);
    }

    /**
     * Builds a new declaration around the shared static grammar on every call.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once at class initialization, so every validator uses this single grammar.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError, keeping the original as
     * its cause, so callers need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Tracks position with state: 0 awaits the first entity, 1 is inside an entity awaiting text,
     * 2 has its text, 3 has closed an entity and may see another.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return EntityListTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Namespace and local name are compared with ==, so they match only when the
                    // context passes the same String instances as these literals.
                    if ((("http://www.renvolin.com/ns/model" == ___uri)&&("entity" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // A further entity after one has closed starts the cycle again, which lets the
                    // list hold any number of items.
                    if ((("http://www.renvolin.com/ns/model" == ___uri)&&("entity" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // In state 3 any other element ends the list and goes to the parent handler's
                    // revert method; other unmatched states fall to super.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    // An entity that closes without a text event is still in state 1 here, so it
                    // falls through to super.leaveElement.
                    if ((("http://www.renvolin.com/ns/model" == ___uri)&&("entity" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Attributes are expected only once the list may be ending, so state 3 reverts to the
            // parent and every other state defers to super.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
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
                            // Collapses whitespace before storing, so "  a   b " is added as "a
                            // b".
                            _Entity.add(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // Advances even if the add failed, so the closing tag is still matched in
                        // state 2.
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Text seen in states 0 or 2 matches no case and is ignored; runtime failures from
                // the cases go to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
