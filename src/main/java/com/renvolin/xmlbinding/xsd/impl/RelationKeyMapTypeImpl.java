/*
 * Binds a repeating relationKey structure in the modelschema namespace to a list of
 * RelationKeyTypeImpl entries, and converts it both ways. Parsing runs through the inner
 * Unmarshaller, which receives element, attribute and text callbacks, appends each parsed source
 * child to _RelationKey, and hands control back to the parent handler once the sequence ends.
 * Writing runs through serializeElements, which walks the same list in order. Class objects for
 * the interface and the child implementation are resolved by name on first use and cached in
 * static fields shared by all instances.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.RelationKeyMapType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RelationKeyMapTypeImpl
    implements RelationKeyMapType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list for getRelationKey; the Unmarshaller appends to it and serializeElements reads
     * it, so edits made through the returned List show up in the output.
     */
    protected ListImpl _RelationKey;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Both class caches start null and are filled on first use, either through
     * PRIMARY_INTERFACE_CLASS, getPrimaryInterface or the child spawn in enterElement.
     */
    static java.lang.Class relationKeyMapTypeClass;
    static java.lang.Class relationKeyTypeImplClass;

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (relationKeyMapTypeClass == null) {
            relationKeyMapTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RelationKeyMapType");
        }
        return relationKeyMapTypeClass;
    }

    public RelationKeyMapTypeImpl() {
        this._RelationKey = new ListImpl(new ArrayList());
    }

    /**
     * Returns the live list itself rather than a snapshot.
     */
    public List getRelationKey() {
        return _RelationKey;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return ((ContentHandlerEx) new Unmarshaller(context));
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Emits entries in list order, so a round trip keeps the sequence of keys.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _RelationKey.size();
        while (idx0 != len0) {
            // An entry that is already an Element supplies its own tag, so it is written as is,
            // with no relationKey wrapper added.
            if (_RelationKey.get(idx0) instanceof Element) {
                context.childAsElements(((XMLSerializable) _RelationKey.get(idx0++)));
            } else {
                // Any other entry becomes a whole relationKey element: its attributes first, then
                // its child content. For example, two such entries give two sibling relationKey
                // elements.
                context.startElement("http://www.renvolin.com/ns/modelschema", "relationKey");
                // A separate index reads the same entry for the attribute pass, so idx0 advances
                // only once per entry and the loop ends exactly at len0.
                int idx1 = idx0;
                context.childAsAttributes(((XMLSerializable) _RelationKey.get(idx1++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _RelationKey.get(idx0++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _RelationKey.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _RelationKey.size();
    }

    public java.lang.Class getPrimaryInterface() {
        if (relationKeyMapTypeClass == null) {
            relationKeyMapTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RelationKeyMapType");
        }
        return relationKeyMapTypeClass;
    }

    /**
     * Wraps the grammar fragment held in schemaFragment in a fresh validator on each call.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError that keeps the original exception as its
     * cause.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // State machine: 0 = before <relationKey>, 1 = inside it awaiting <source>,
    // 2 = child content read, 3 = after </relationKey>.
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return RelationKeyMapTypeImpl.this;
        }

        /**
         * Strings are compared with ==, so matching needs the incoming names to be the same String
         * instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationKey" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                // State 3 lets another relationKey start a further entry; any other element ends
                // this list and is passed back to the parent.
                case  3 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationKey" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("source" == ___local)) {
                        // Creates a RelationKeyTypeImpl handler for the source element and adds
                        // the new object to the list right away. The handler is told to resume in
                        // state 2 when it finishes.
                        _RelationKey.add(((RelationKeyTypeImpl) spawnChildFromEnterElement(((relationKeyTypeImplClass == null)?(relationKeyTypeImplClass = RelationKeyMapTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.RelationKeyTypeImpl")):relationKeyTypeImplClass), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    // Only a closing relationKey is handled from state 2; a second source inside
                    // the same relationKey falls through to the superclass.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationKey" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                // After the sequence, the closing tag belongs to the enclosing element, so it goes
                // back to the parent.
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only state 3 hands attribute events to the parent; every other state defers to the
         * superclass handling.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Text in states 0 to 2 is dropped without effect; in state 3 it belongs to the parent.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while passing text back to the parent is reported
                // through the context instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child handler finishes; nextState 2 is the value passed when the
         * source child was spawned.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

    }

}
