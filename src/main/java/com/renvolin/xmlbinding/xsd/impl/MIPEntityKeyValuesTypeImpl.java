/*
 * Holds an ordered list of MIPEntityKeyValueTypeImpl entries and maps it to a run of
 * "entityKeyValue" wrapper elements. serializeElements writes one wrapper per entry and lets the
 * entry fill in its own attributes and content. The inner Unmarshaller uses three states: 0
 * between wrappers, 1 just inside a wrapper, and 2 after the spawned entry has handed control
 * back. In state 1 the first event creates and appends a new entry. leaveChild then moves the
 * handler to state 2, where the wrapper's end tag returns it to 0. The list is the only data
 * shared by both directions.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPEntityKeyValuesType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MIPEntityKeyValuesTypeImpl implements MIPEntityKeyValuesType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backed by an ArrayList. getEntityKeyValue returns this same instance, so callers edit the
     * list in place.
     */
    protected ListImpl _EntityKeyValue = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class mIPEntityKeyValuesTypeClass;
    /**
     * Caches the entry implementation class; it is filled lazily by whichever spawn call in the
     * Unmarshaller runs first.
     */
    static Class mIPEntityKeyValueTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (mIPEntityKeyValuesTypeClass == null) ? (mIPEntityKeyValuesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPEntityKeyValuesType")) : mIPEntityKeyValuesTypeClass;
    }

    public List getEntityKeyValue() {
        return _EntityKeyValue;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * A list of size n produces n wrappers in list order, and an empty list writes nothing. Each
     * entry is cast to XMLSerializable, so an entry of another type throws ClassCastException.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        for (int i = 0; i < _EntityKeyValue.size(); i++) {
            context.startElement("", "entityKeyValue");
            // The entry's attributes must be written before endAttributes so they land on the
            // wrapper's start tag. Its body follows through childAsElements.
            context.childAsAttributes((XMLSerializable) _EntityKeyValue.get(i));
            context.endAttributes();
            context.childAsElements((XMLSerializable) _EntityKeyValue.get(i));
            context.endElement();
        }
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
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return (MIPEntityKeyValuesTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Trace for a wrapper containing key "k": the wrapper start tag moves 0 to 1. The key
            // start tag spawns an entry with resume state 2, and the entry parses the key. When
            // the entry hands back, leaveChild(2) sets state 2. The wrapper end tag then pops the
            // attributes and returns to 0.
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("entityKeyValue" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 1:
                    // A start tag in state 1 is the entry's content, so the entry is created from
                    // this very event with 2 as its resume state. It is appended at once, before
                    // any of its fields are filled.
                    _EntityKeyValue.add((MIPEntityKeyValueTypeImpl) spawnChildFromEnterElement((mIPEntityKeyValueTypeImplClass == null) ? (mIPEntityKeyValueTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValueTypeImpl")) : mIPEntityKeyValueTypeImplClass, 2, ___uri, ___local, __atts));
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
                case 1:
                    // An end tag straight after the wrapper opens still creates and appends an
                    // entry from that event, so an empty wrapper yields one list element.
                    _EntityKeyValue.add((MIPEntityKeyValueTypeImpl) spawnChildFromLeaveElement((mIPEntityKeyValueTypeImplClass == null) ? (mIPEntityKeyValueTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValueTypeImpl")) : mIPEntityKeyValueTypeImplClass, 2, ___uri, ___local));
                    return;
                case 2:
                    if (("" == ___uri) && ("entityKeyValue" == ___local)) {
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
                case 1:
                    // An attribute in state 1 belongs to the entry's content, so it too triggers
                    // spawning the entry.
                    _EntityKeyValue.add((MIPEntityKeyValueTypeImpl) spawnChildFromEnterAttribute((mIPEntityKeyValueTypeImplClass == null) ? (mIPEntityKeyValueTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValueTypeImpl")) : mIPEntityKeyValueTypeImplClass, 2, ___uri, ___local));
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
                        // Bare text directly inside a wrapper also spawns the entry, which then
                        // receives that text.
                        _EntityKeyValue.add((MIPEntityKeyValueTypeImpl) spawnChildFromText((mIPEntityKeyValueTypeImplClass == null) ? (mIPEntityKeyValueTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValueTypeImpl")) : mIPEntityKeyValueTypeImplClass, 2, value));
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Every spawn in this handler passes 2 as the resume state, so 2 is the only value handled
         * here. Other values go to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case 2:
                    state = 2;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
