/*
 * Maps the "entry" XML element to a Java object and back. Four string attributes (key, value,
 * key-ref, value-ref) sit in fields, and child elements sit in a lazily created content list.
 * Parsing runs through the inner Unmarshaller, a numbered-state machine: the start tag pushes the
 * attribute set, the four attributes are drained in a fixed order, then an optional "key" child
 * and one value child are read, and the end tag pops the attributes. serializeBody walks the same
 * content list three times, once each for namespace URIs, attributes and bodies, between the
 * element's start and end calls.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.Entry;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds the parsed data and also acts as its own unmarshaller factory, serializer and validator
 * source, so every role reads and writes the same fields below.
 */
public class EntryImpl implements Entry, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * This and the next three string fields are null when the attribute is absent. The
     * unmarshaller stores them after whitespace replacement, the setters store them as given, and
     * serializeBody writes only the non-null ones.
     */
    protected String _Key;
    protected String _ValueRef;
    protected String _Value;
    protected String _KeyRef;
    /**
     * Child element objects in document order, such as a KeyImpl followed by a RefImpl. It stays
     * null until _getContent is first called, so code that reads it directly must check for null,
     * as serializeBody does.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    public static final Class version = (com.renvolin.j2ee.xmlbinding.spring_beans.impl.JAXBVersion.class);
    /**
     * Static, so one parsed grammar is shared by every instance once createRawValidator has filled
     * it.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Entry.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "entry";
    }

    public String getKey() {
        return _Key;
    }

    public void setKey(String value) {
        _Key = value;
    }

    public String getValueRef() {
        return _ValueRef;
    }

    public void setValueRef(String value) {
        _ValueRef = value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public String getKeyRef() {
        return _KeyRef;
    }

    public void setKeyRef(String value) {
        _KeyRef = value;
    }

    /**
     * Creates the list on first use, so the unmarshaller can add children through this method
     * without a null check, and callers after that always get the same list instance.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list rather than a copy, so additions made by a caller are what
     * serializeBody later writes out.
     */
    public List getContent() {
        return this._getContent();
    }

    /**
     * The handler is an inner class bound to this instance, so the events it receives fill this
     * object's fields and content list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntryImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in the order the serializer takes its calls: start tag, namespace
     * declarations from children, this element's attributes, then attributes from children, then
     * child bodies, then the end tag. Each pass over the content list restarts at index 0, because
     * each child is asked for a different part of its output in each pass.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_ri____myIndex = 0;
        // With no content list yet, the length is 0 and all three loops below stop before touching
        // _Content.
        int ____jaxb_ri____length = ((_Content == null)? 0 : _Content.size());
        context.startElement("", "entry");
        int ____jaxb_ri____idx2 = ____jaxb_ri____myIndex;
        // Visits at most the first two content items, matching the optional key child plus one
        // value child that the unmarshaller accepts. With content [KeyImpl, RefImpl], the loop
        // runs for indexes 0 and 1 and then the counter reaches 0.
        for (int ____jaxb_ri____cnt3 = 2; (____jaxb_ri____cnt3 > 0); ____jaxb_ri____cnt3 --) {
            if (____jaxb_ri____idx2 == ____jaxb_ri____length) {
                break;
            }
            // Each child only declares the namespace URIs it needs here. The cast assumes every
            // content item is a JAXBObject, which holds for the children the unmarshaller adds.
            context.childAsURIs(((JAXBObject) _Content.get(____jaxb_ri____idx2 ++)), "Content");
        }
        // Closes the namespace declarations, which must happen before any attribute is started.
        context.endNamespaceDecls();
        // A fresh copy of the start index, so the attribute pass walks the same items as the URI
        // pass.
        int ____jaxb_ri____idx4 = ____jaxb_ri____myIndex;
        // Attributes are written in the order value-ref, key, value, key-ref. This is the same
        // order in which the unmarshaller drains them.
        if (_ValueRef!= null) {
            context.startAttribute("", "value-ref");
            try {
                context.text(_ValueRef, "ValueRef");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Key!= null) {
            context.startAttribute("", "key");
            try {
                context.text(_Key, "Key");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Value!= null) {
            context.startAttribute("", "value");
            try {
                context.text(_Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_KeyRef!= null) {
            context.startAttribute("", "key-ref");
            try {
                context.text(_KeyRef, "KeyRef");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass over the same children, letting each one contribute attributes to this
        // element before the attribute list is closed.
        for (int ____jaxb_ri____cnt6 = 2; (____jaxb_ri____cnt6 > 0); ____jaxb_ri____cnt6 --) {
            if (____jaxb_ri____idx4 == ____jaxb_ri____length) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _Content.get(____jaxb_ri____idx4 ++)), "Content");
        }
        // Closes the attribute list. After this, only child content can be written.
        context.endAttributes();
        // The last pass advances myIndex itself, since no later pass needs the start index.
        for (int ____jaxb_ri____cnt7 = 2; (____jaxb_ri____cnt7 > 0); ____jaxb_ri____cnt7 --) {
            if (____jaxb_ri____myIndex == ____jaxb_ri____length) {
                break;
            }
            context.childAsBody(((JAXBObject) _Content.get(____jaxb_ri____myIndex ++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_ri____myIndex = 0;
        int ____jaxb_ri____length = ((_Content == null)? 0 : _Content.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_ri____myIndex = 0;
        int ____jaxb_ri____length = ((_Content == null)? 0 : _Content.size());
    }

    public Class getPrimaryInterface() {
        return Entry.class;
    }

    /**
     * Builds a fresh validator declaration on each call around a grammar that is parsed only once.
     */
    public DocumentDeclaration createRawValidator() {
        // Lazy, static cache: the first call from any instance deserializes the fragment and later
        // calls reuse it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                (""));
        }
        // A new REDocumentDeclaration is made per call, so each validator gets its own wrapper
        // over the shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that reads the "entry" element: its attributes first,
     * then an optional "key" child and one value child.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of the default start, after
         * running the normal constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing EntryImpl, the same one that created this
         * handler.
         */
        public Object owner() {
            return EntryImpl.this;
        }

        /**
         * Handles a start tag. In states 1 to 14 it can pass through several states in one call
         * before consuming the tag or rejecting it.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ____jaxb_ri____attIdx;
            // Inside the loop, continue re-runs the switch with the new state so one event can
            // move through several states. A break out of the switch reaches the loop's final
            // break, and the event then goes to the base class handler.
            do {
                switch (state) {
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // State 13 is the slot for the optional "key" child.
                    case  13 :
                        // Names are compared with ==, so this matches only when the incoming local
                        // name and URI are the same String instances as these literals, as
                        // interned strings are.
                        if (("key" == ___local)&&("" == ___uri)) {
                            // Starts a child handler for the key element and adds the resulting
                            // KeyImpl to the content list. The 14 is the state this machine
                            // resumes in once that child's end tag has been handled.
                            _getContent().add(((KeyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.KeyImpl.class) , 14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Not a key element, so the key is skipped and the same tag is tested
                        // again as a value child in state 14.
                        state = 14;
                        continue;
                    // State 14 accepts exactly one of nine value element kinds. Each one resumes
                    // at state 15, where only the entry end tag is expected.
                    case  14 :
                        if (("bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((BeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeanImpl.class) , 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.RefImpl.class) , 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("idref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IdrefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.IdrefImpl.class) , 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ValueImpl.class) , 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("null" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NullImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.NullImpl.class) , 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("list" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ListImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ListImpl.class) , 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("set" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.SetImpl.class) , 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("map" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MapImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.MapImpl.class) , 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("props" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropsImpl.class) , 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // No value element matched. State 15 has no case here, so the retry falls
                        // to the default branch and the base class gets the tag.
                        state = 15;
                        continue;
                    // States 1, 4, 7 and 10 drain attributes from the pushed set when a child tag
                    // arrives before they were handled. For <entry key="a"
                    // value="b"><ref/></entry>: no value-ref gives 4, key sets _Key to "a" and
                    // gives 7, value sets _Value to "b" and gives 10, no key-ref gives 13, "ref"
                    // is not "key" so the machine goes to 14, and "ref" then matches.
                    case  1 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "value-ref");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 4;
                            // eatAttribute consumes the attribute from the context's set. The
                            // state is advanced before the value is stored, and continue then
                            // processes the same tag in the next state.
                            eatText3(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  7 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "value");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 10;
                            eatText2(v);
                            continue;
                        }
                        state = 10;
                        continue;
                    case  4 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "key");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 7;
                            eatText4(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    // key-ref is the last attribute drained, and the machine then moves on to the
                    // child slots at state 13.
                    case  10 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "key-ref");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 13;
                            eatText1(v);
                            continue;
                        }
                        state = 13;
                        continue;
                    // This element is finished, so the tag belongs to the parent handler and
                    // control is handed back to it.
                    case  16 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // State 0 waits for the entry start tag itself. Any other tag leaves the
                    // switch and goes to the base class.
                    case  0 :
                        if (("entry" == ___local)&&("" == ___uri)) {
                            // Pushes the tag's attributes so that states 1, 4, 7 and 10 can later
                            // pull them out by name. leaveElement pops them again at the end tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                }
                break;
            } while (true);
            // Reached only when state 0 saw a tag other than "entry", so the base class decides
            // how to treat it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * eatText1 stores key-ref, eatText2 value, eatText3 value-ref and eatText4 key. The number
         * does not follow the order in which the attributes are read.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                // WhiteSpaceProcessor.replace applies the XML Schema replace rule: each tab, line
                // feed and carriage return becomes a space, with no collapsing. For example,
                // "a\tb" becomes "a b".
                _KeyRef = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                // Conversion errors go to the base class handler instead of propagating directly,
                // and the field then keeps its earlier value.
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Value = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _ValueRef = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                _Key = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. For an empty element such as <entry key="k"/>, all four attributes
         * and both child slots are passed here before the end tag is matched.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____jaxb_ri____attIdx;
            do {
                switch (state) {
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    // Only the entry end tag closes the element from state 15. Any other end tag
                    // leaves the switch and goes to the base class.
                    case  15 :
                        if (("entry" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in enterElement's state 0, keeping the
                            // context's attribute stack balanced.
                            context.popAttributes();
                            state = 16;
                            return;
                        }
                        break;
                    // With no value child seen, state 14 still moves on to 15, so an entry end tag
                    // right after the attributes or the key child is accepted here.
                    case  14 :
                        state = 15;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    // Same draining as in enterElement. For <entry key="k"/>, the end tag at state
                    // 1 sets _Key to "k" in state 4 and reaches 13, then 14, then 15, where the
                    // end tag matches.
                    case  1 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "value-ref");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 4;
                            eatText3(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  7 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "value");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 10;
                            eatText2(v);
                            continue;
                        }
                        state = 10;
                        continue;
                    case  4 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "key");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 7;
                            eatText4(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  10 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "key-ref");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 13;
                            eatText1(v);
                            continue;
                        }
                        state = 13;
                        continue;
                    // After this element's end tag, later end tags belong to ancestors and are
                    // handed back to the parent handler.
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events rather than through the pushed set. A
         * matching name moves to a state that waits for its text (2, 5, 8 or 11), and any other
         * name skips that slot and retries the next one.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    // Attributes cannot follow child slots, so states 13 and 14 step on to 15. 15
                    // has no case here, so the attribute goes to the base class.
                    case  13 :
                        state = 14;
                        continue;
                    case  10 :
                        // key-ref moves to state 11, where handleText will store its text through
                        // eatText1.
                        if (("key-ref" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return;
                        }
                        state = 13;
                        continue;
                    case  7 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return;
                        }
                        state = 10;
                        continue;
                    case  4 :
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                    case  1 :
                        if (("value-ref" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  14 :
                        state = 15;
                        continue;
                }
            } while (true);
        }

        /**
         * Closes an attribute event: states 3, 6, 9 and 12 require the matching name and then move
         * to the next attribute slot.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____jaxb_ri____attIdx;
            do {
                switch (state) {
                    // Any state without a case, including 0 and 15, leaves the switch and hands
                    // the event to the base class.
                    default:
                        break;
                    case  14 :
                        state = 15;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    // key-ref has been read, so the machine goes straight to the child slots at
                    // state 13.
                    case  12 :
                        if (("key-ref" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    // Same draining as in the other handlers, for when an attribute closes while
                    // this slot has not yet been handled.
                    case  10 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "key-ref");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 13;
                            eatText1(v);
                            continue;
                        }
                        state = 13;
                        continue;
                    case  9 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case  7 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "value");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 10;
                            eatText2(v);
                            continue;
                        }
                        state = 10;
                        continue;
                    case  6 :
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  4 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "key");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 7;
                            eatText4(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  3 :
                        if (("value-ref" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  1 :
                        ____jaxb_ri____attIdx = context.getAttribute("", "value-ref");
                        if (____jaxb_ri____attIdx >= 0) {
                            String v = context.eatAttribute(____jaxb_ri____attIdx);
                            state = 4;
                            eatText3(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character data. States 2, 5, 8 and 11 store the attribute text that arrives
         * between enterAttribute and leaveAttribute, and the drain states pass along as in the
         * other handlers.
         */
        public void handleText(String value)
            throws SAXException
        {
            int ____jaxb_ri____attIdx;
            try {
                do {
                    switch (state) {
                        // Text in a state with no case, such as 0, 3 or 15, is dropped without any
                        // error.
                        default:
                            return;
                        // The value attribute's text is stored through eatText2. State 9 then
                        // waits for leaveAttribute to close it.
                        case  8 :
                            state = 9;
                            eatText2(value);
                            // This break only leaves the switch. The break after the switch then
                            // ends the loop, so the stored text is not processed again.
                            break;
                        case  14 :
                            state = 15;
                            continue;
                        case  13 :
                            state = 14;
                            continue;
                        case  11 :
                            state = 12;
                            eatText1(value);
                            break;
                        case  10 :
                            ____jaxb_ri____attIdx = context.getAttribute("", "key-ref");
                            if (____jaxb_ri____attIdx >= 0) {
                                String v = context.eatAttribute(____jaxb_ri____attIdx);
                                state = 13;
                                eatText1(v);
                                continue;
                            }
                            state = 13;
                            continue;
                        case  7 :
                            ____jaxb_ri____attIdx = context.getAttribute("", "value");
                            if (____jaxb_ri____attIdx >= 0) {
                                String v = context.eatAttribute(____jaxb_ri____attIdx);
                                state = 10;
                                eatText2(v);
                                continue;
                            }
                            state = 10;
                            continue;
                        case  5 :
                            state = 6;
                            eatText4(value);
                            break;
                        case  4 :
                            ____jaxb_ri____attIdx = context.getAttribute("", "key");
                            if (____jaxb_ri____attIdx >= 0) {
                                String v = context.eatAttribute(____jaxb_ri____attIdx);
                                state = 7;
                                eatText4(v);
                                continue;
                            }
                            state = 7;
                            continue;
                        case  2 :
                            state = 3;
                            eatText3(value);
                            break;
                        case  1 :
                            ____jaxb_ri____attIdx = context.getAttribute("", "value-ref");
                            if (____jaxb_ri____attIdx >= 0) {
                                String v = context.eatAttribute(____jaxb_ri____attIdx);
                                state = 4;
                                eatText3(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // Once the element is finished, text belongs to the parent and is handed
                        // back to it.
                        case  16 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures while handling the text, including those from the eatText
                // methods, are reported through handleUnexpectedTextException together with the
                // text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
