/*
 * Holds a list of context-key items and converts it between Java objects and contextKey elements
 * in the modelschema namespace. Serialization walks the list in order. It writes each Element item
 * directly and wraps every other item in its own contextKey element. The inner Unmarshaller is a
 * state machine. For each contextKey/key pair it spawns a VirtualKeyTypeImpl child and appends it
 * to the same list that getContextKey returns. It hands control back to the parent once an event
 * after a contextKey is not another contextKey. Class objects are loaded lazily by name through
 * loadClass and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.VirtualKeysType;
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

/**
 * <p>Java content class for VirtualKeysType complex type.
 * <p>Each item of the context key list is written in its own contextKey element.
 */
public class VirtualKeysTypeImpl implements VirtualKeysType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list for the context keys, created once in the constructor and never reassigned in
     * this class, so callers and the unmarshaller share it.
     */
    protected ListImpl _ContextKey;

    public VirtualKeysTypeImpl() {
        this._ContextKey = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself rather than a copy, so items a caller adds are serialized later.
     */
    public List getContextKey() {
        return _ContextKey;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new VirtualKeysTypeImpl.Unmarshaller(context);
    }

    /**
     * Resolves the interface class on the first call and caches it in virtualKeysTypeClass for
     * later calls.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((virtualKeysTypeClass == null)?virtualKeysTypeClass = loadClass("com.renvolin.xmlbinding.xsd.VirtualKeysType"):virtualKeysTypeClass);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each pass of the loop advances idx_0 by exactly one, so the loop ends when it reaches len_0.
     * The size is read once, so the list must not change during serialization. For a list [a, b]
     * where only a is an Element, a is written as-is, and b is written as a contextKey element
     * holding b's attributes and then b's child elements.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _ContextKey.size();
        while (idx_0 != len_0) {
            if ((_ContextKey.get(idx_0) instanceof Element)) {
                context.childAsElements(((XMLSerializable) _ContextKey.get(idx_0++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "contextKey");
                // idx_1 copies the index so the attribute pass reads the same item without
                // advancing idx_0; only the element pass below moves idx_0 on.
                int idx_1 = idx_0;
                context.childAsAttributes(((XMLSerializable) _ContextKey.get(idx_1++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ContextKey.get(idx_0++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _ContextKey.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _ContextKey.size();
    }

    /**
     * Uses the same lazy lookup as PRIMARY_INTERFACE_CLASS and shares its cached field.
     */
    public Class getPrimaryInterface() {
        return ((virtualKeysTypeClass == null)?virtualKeysTypeClass = loadClass("com.renvolin.xmlbinding.xsd.VirtualKeysType"):virtualKeysTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class virtualKeysTypeClass;
    static Class virtualKeyTypeImplClass;

    /**
     * Wraps a ClassNotFoundException in a NoClassDefFoundError with the original as its cause, so
     * callers see an unchecked error instead of a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States: 0 expects contextKey, 1 expects key, 2 expects the end of
     * contextKey, 3 follows a contextKey and may start another one.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return VirtualKeysTypeImpl.this;
        }

        /**
         * Namespace and local names are compared with ==, so they must be the very String
         * instances of these literals, as interned strings are. Events not matched in states 0 to
         * 2 go to the superclass.
         */
        public void enterElement(String __uri, String __local, Attributes __atts)
            throws UnreportedException
        {
            int revertState = 1;
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/modelschema" == __uri)&&("contextKey" == __local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/modelschema" == __uri)&&("key" == __local)) {
                        // The child unmarshaller takes over the key element. When it finishes,
                        // leaveChild is called with 2, which moves this machine to the state that
                        // waits for the closing contextKey.
                        _ContextKey.add(((VirtualKeyTypeImpl) spawnChildFromEnterElement(((virtualKeyTypeImplClass == null)?virtualKeyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.VirtualKeyTypeImpl"):virtualKeyTypeImplClass), 2, __uri, __local, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("http://www.renvolin.com/ns/modelschema" == __uri)&&("contextKey" == __local)) {
                        context.pushAttributes(__atts);
                        // revertState is 1, so a repeated contextKey waits for its key element
                        // again, and the list grows by one item per contextKey.
                        state = revertState;
                        return ;
                    }
                    // Any other element after a contextKey ends this type's content, so the event
                    // is passed back to the parent handler.
                    revertToParentFromEnterElement(__uri, __local, __atts);
                    return ;
            }
            super.enterElement(__uri, __local, __atts);
        }

        public void leaveElement(String __uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/modelschema" == __uri)&&("contextKey" == __local)) {
                        // Pops the attributes pushed when this contextKey opened, keeping each
                        // push paired with a pop.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(__uri, __local);
                    return ;
            }
            super.leaveElement(__uri, __local);
        }

        public void enterAttribute(String __uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(__uri, __local);
                    return ;
            }
            super.enterAttribute(__uri, __local);
        }

        public void leaveAttribute(String __uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(__uri, __local);
                    return ;
            }
            super.leaveAttribute(__uri, __local);
        }

        /**
         * Text in states 0 to 2 is dropped without reaching the superclass. In state 3 the text
         * belongs to the parent, and runtime errors from that hand-off go to
         * handleUnexpectedTextException.
         */
        public void text(String str)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(str);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(str, e);
            }
        }

        /**
         * Only nextState 2, the value passed when the key child was spawned, is handled here; any
         * other value goes to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            int revertState_0 = 2;
            switch (nextState) {
                case  2 :
                    state = revertState_0;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
