/*
 * Binds a list of key entries between XML and objects. The nested Unmarshaller takes parse events
 * through a small integer state machine: each key element in the model schema namespace yields a
 * ContextKeyDefTypeImpl child, which is appended to _Key. serializeElements writes that same list
 * back out, wrapping each entry that is not an Element in a key tag. The list, the lazily cached
 * Class objects and the grammar built once at class load are shared by the serializer, the
 * unmarshaller and the validator factory.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ContextKeyDefsType;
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

public class ContextKeyDefsTypeImpl implements ContextKeyDefsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled in document order by the unmarshaller and walked in index order by serializeElements;
     * the constructor creates it, so it is non-null on a fresh instance.
     */
    protected ListImpl _Key;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled caches shared by all instances and by the inner Unmarshaller, so each class
     * name is looked up through loadClass only until its field is set.
     */
    static Class contextKeyDefsTypeClass;
    static Class contextKeyDefTypeImplClass;

    /**
     * Uses the same cache field as getPrimaryInterface, so both methods return the same Class
     * object.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (contextKeyDefsTypeClass == null) ? (contextKeyDefsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ContextKeyDefsType")) : contextKeyDefsTypeClass;
    }

    /**
     * Returns the field itself rather than a copy, so entries a caller adds are written by the
     * next serialization.
     */
    public List getKey() {
        return this._Key;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        final int len2 = _Key.size();
        int n2 = 0;
        // Each branch uses exactly one entry and advances n2 once, so the loop stops when n2
        // reaches the size read before it started. For example, [Element e, plain p] writes e
        // unchanged, then a key element holding p's attributes and p's content.
        while (n2 != len2) {
            if (_Key.get(n2) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Key.get(n2++)));
            } else {
// generate start element for composition com.renvolin.xmlbinding.xsd.impl.ContextKeyDefsTypeImpl : _Key and get tag name
                context.startElement("http://www.renvolin.com/ns/modelschema", "key");
                {
                    // A separate index lets the entry's attributes be read without moving n2,
                    // which advances only once the content is written.
                    int i2 = n2;
                    context.childAsAttributes(((XMLSerializable) _Key.get(i2++)));
                }
                // Attributes must be closed before any child content goes into the key element.
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Key.get(n2++)));
                context.endElement();
            }
        }
    }

    /**
     * Emits nothing, because key entries are written only as elements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        final int len2 = _Key.size();
        int n2 = 0;
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        final int len2 = _Key.size();
        int n2 = 0;
    }

    public Class getPrimaryInterface() {
        return (contextKeyDefsTypeClass == null) ? (contextKeyDefsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ContextKeyDefsType")) : contextKeyDefsTypeClass;
    }

    /**
     * Builds a new declaration over the shared grammar on every call.
     */
    public DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, keeping it as the cause, so the
     * cache expressions can call this inline.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public ContextKeyDefsTypeImpl() {
        _Key = new ListImpl(new java.util.ArrayList());
    }

    /**
     * State 0 waits for the first key, 1 is inside a key's start tag, 2 follows a finished child
     * entry, and 3 follows a closed key, where another key or a return to the parent may come.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Ties the handler to the enclosing instance whose _Key list it fills.
         */
        protected UnmarshallableObject owner() {
            return ContextKeyDefsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            int attIdx;
            do {
                if (state != 0) {
                    break;
                }
                // Names are compared with ==, so this depends on the context passing the same
                // interned strings as these literals; anything else falls through to the base
                // class.
                if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("key" == ___local)) {
                    context.pushAttributes(__atts);
                    state = 1;
                    // The optional name attribute is marked consumed here; the entry for it is
                    // created in enterAttribute while state is 1.
                    attIdx = (context.getAttribute("", "name"));
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                    }
                    return;
                }
                break;
            } while (false);
            if (state == 1) {
                do {
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local)) {
                        // A displayName or entityType child hands the following events to a new
                        // ContextKeyDefTypeImpl; the 2 is the state this handler returns to
                        // through leaveChild when that child finishes.
                        _Key.add(((ContextKeyDefTypeImpl) spawnChildFromEnterElement(((contextKeyDefTypeImplClass == null) ? (contextKeyDefTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeyDefTypeImpl")) : contextKeyDefTypeImplClass), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("entityType" == ___local)) {
                        _Key.add(((ContextKeyDefTypeImpl) spawnChildFromEnterElement(((contextKeyDefTypeImplClass == null) ? (contextKeyDefTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeyDefTypeImpl")) : contextKeyDefTypeImplClass), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    break;
                } while (false);
            }
            if (state == 3) {
                do {
                    // A further key repeats the state-0 steps, so keys may follow one another
                    // without limit.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("key" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        attIdx = (context.getAttribute("", "name"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        }
                        return;
                    }
                    // Any other element ends this list, and the event goes back to the parent
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                } while (false);
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            if (state == 2) {
                do {
                    // Pops the attributes pushed when this key opened, keeping the context's
                    // attribute stack balanced.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("key" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                } while (false);
            }
            if (state == 3) {
                // A closing tag after the last key belongs to the parent, so control goes back to
                // it.
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            if (state == 1) {
                do {
                    if (("" == ___uri)&&("name" == ___local)) {
                        _Key.add(((ContextKeyDefTypeImpl) spawnChildFromEnterAttribute(((contextKeyDefTypeImplClass == null) ? (contextKeyDefTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeyDefTypeImpl")) : contextKeyDefTypeImplClass), 2, ___uri, ___local)));
                        return;
                    }
                    break;
                } while (false);
            }
            // An attribute after the last key also belongs to the parent.
            if (state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            if (state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // Text is passed on only in state 3, where it goes back to the parent; in every other
            // state it is ignored. Runtime errors from that hand-off go to
            // handleUnexpectedTextException.
            try {
                if (state == 3) {
                    revertToParentFromText(value);
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only a return to state 2 is handled here; other states go to the base class.
            if (nextState == 2) {
                state = 2;
            } else {
                super.leaveChild(nextState);
            }
        }

    }

}
