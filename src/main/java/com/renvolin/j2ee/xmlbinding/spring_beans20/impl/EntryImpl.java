/*
 * Binds one entry element to Java fields for the JAXB reference runtime, in both directions. The
 * four string attributes key, value-ref, value and key-ref map to fields, and up to two child
 * elements go into a content list. Writing goes through serializeBody: it emits the start tag,
 * then the non-null attributes, then the content children, walking the same list in three passes.
 * Reading goes through the inner Unmarshaller, a state machine fed by SAX-style events. It drains
 * the attributes pushed at the start tag in a fixed order, accepts an optional key child and then
 * one value-type child, and hands control back to the parent handler after the end tag.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Entry;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serves as the element object the runtime works with. getPrimaryInterface and the two name
 * methods describe it, createUnmarshaller reads it, serializeBody writes it, and
 * createRawValidator supplies a validator.
 */
public class EntryImpl implements Entry, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * These four attribute fields are null when the attribute is absent, and serializeBody then
     * writes nothing for them. Unmarshalling stores them only after whitespace replacement.
     */
    protected String _Key;
    protected String _ValueRef;
    protected String _Value;
    protected String _KeyRef;
    /**
     * Holds child elements in document order: the Unmarshaller adds the optional key child first,
     * then one value child. It stays null until _getContent is first called, and serializeBody
     * reads a null list as length 0 without creating it.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    public final static Class version = (JAXBVersion.class);
    /**
     * This grammar is shared by every instance and is filled lazily by createRawValidator while it
     * is still null.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Supplies the Entry interface class that getPrimaryInterface reports for this implementation.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Entry.class);
    }

    /**
     * Gives the runtime the same namespace URI and local name that serializeBody writes and that
     * the Unmarshaller compares against at the start and end tags.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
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
     * Creates the backing list on first use, so both getContent and the Unmarshaller's add calls
     * work on one list that then persists. The list returned by getContent is that same object, so
     * edits through it are what serializeBody later writes.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Content;
    }

    public List getContent() {
        return this._getContent();
    }

    /**
     * Returns a new handler bound to this instance; it writes into this object's fields and
     * content list through EntryImpl.this.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntryImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // Each of the three passes below starts at index 0 with its own counter (idx, attrIdx,
        // bodyIdx). That way childAsURIs, childAsAttributes and childAsBody each visit the same
        // children.
        int bodyIdx = 0;
        final int len = ((_Content) == null ? 0 : _Content.size());
        context.startElement("", "entry");
        int idx = bodyIdx;
        // at most two content children: the optional key and one value element
        for (int count = 2; (count > 0) && (idx != len); count--) {
            context.childAsURIs(((JAXBObject) _Content.get(idx++)), "Content");
        }
        // The phases run in a required order: child namespace URIs first, then attributes, then
        // child bodies. Each phase is closed by its own end call before the next phase starts.
        context.endNamespaceDecls();
        int attrIdx = bodyIdx;
        // Attributes are written in the order value-ref, key, value, key-ref, the same order the
        // Unmarshaller consumes them. A null field is skipped, so an entry with only _Key set
        // writes just key="...".
        if ((_ValueRef) != null) {
            context.startAttribute("", "value-ref");
            try {
                context.text(((String) _ValueRef), "ValueRef");
            } catch (Exception e) {
                // A failure while printing is passed to Util together with this object and the
                // context; if that handler returns normally, endAttribute still closes the
                // attribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if ((_Key) != null) {
            context.startAttribute("", "key");
            try {
                context.text(((String) _Key), "Key");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if ((_Value) != null) {
            context.startAttribute("", "value");
            try {
                context.text(((String) _Value), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if ((_KeyRef) != null) {
            context.startAttribute("", "key-ref");
            try {
                context.text(((String) _KeyRef), "KeyRef");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // This second pass goes over the same children, at most two, after this element's own four
        // attributes and before endAttributes closes the start tag.
        for (int count = 2; (count > 0) && (attrIdx != len); count--) {
            context.childAsAttributes(((JAXBObject) _Content.get(attrIdx++)), "Content");
        }
        context.endAttributes();
        // This third pass writes the children as nested elements in list order. With content [key
        // child, ref child], the key is written before the ref, the order the Unmarshaller
        // expects. Items past the second are never written, because count stops the loop at two.
        for (int count = 2; (count > 0) && (bodyIdx != len); count--) {
            context.childAsBody(((JAXBObject) _Content.get(bodyIdx++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int bodyIdx = 0;
        final int len = ((_Content) == null ? 0 : _Content.size());
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int bodyIdx = 0;
        final int len = ((_Content) == null ? 0 : _Content.size());
    }

    public Class getPrimaryInterface() {
        return (EntryImpl.PRIMARY_INTERFACE_CLASS());
    }

    /**
     * Deserializes the grammar only while the static field is still null and reuses it afterwards.
     * Each call wraps the grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if ((schemaFragment) == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * This event handler fills the enclosing EntryImpl. State 0 waits for the entry start tag, and
     * states 1, 4, 7 and 10 look for value-ref, key, value and key-ref in turn. States 2, 5, 8 and
     * 11 expect that attribute's text, and 3, 6, 9 and 12 expect its end. State 13 allows an
     * optional key child, 14 expects a value child, 15 waits for the end tag, and 16 means done.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Runs the plain constructor, then overrides state with startState so the machine can
         * begin partway through.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the EntryImpl that this handler fills.
         */
        public Object owner() {
            return (EntryImpl.this);
        }

        /**
         * Loops so a state can advance and re-examine the same event. Take <entry
         * value="x"><ref/>: the ref start tag arrives in state 1, and the loop finds no value-ref
         * or key. It stores x from value, finds no key-ref, passes state 13 because ref is not
         * key, and spawns a RefImpl in state 14.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        // Names are compared by reference with ==, so a match needs the event to
                        // carry the same String instances as these literals.
                        if (("entry" == ___local)&&("" == ___uri)) {
                            // Keeps the start tag's attributes on the context so that states 1 to
                            // 10 can read them later through getAttribute and eatAttribute.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        // An unexpected element in state 0, or an event in any state without a
                        // case here (such as 15), falls through to the base class handler.
                        break;
                    case 1:
                        attIdx = context.getAttribute("", "value-ref");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            // The state moves to 4 before the value is stored, so the next loop
                            // pass looks for key whatever eatText2 does.
                            state = 4;
                            eatText2(pVal);
                            continue;
                        }
                        state = 4;
                        continue;
                    case 4:
                        attIdx = context.getAttribute("", "key");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 7;
                            eatText3(pVal);
                            continue;
                        }
                        state = 7;
                        continue;
                    case 7:
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 10;
                            eatText1(pVal);
                            continue;
                        }
                        state = 10;
                        continue;
                    case 10:
                        attIdx = context.getAttribute("", "key-ref");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 13;
                            eatText4(pVal);
                            continue;
                        }
                        state = 13;
                        continue;
                    case 13:
                        if (("key" == ___local)&&("" == ___uri)) {
                            // The child handler is spawned with 14 as the state to resume in
                            // afterwards. The child object is added to the content list at once,
                            // ahead of any value child.
                            _getContent().add(((KeyImpl) spawnChildFromEnterElement((KeyImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Without a key child, the same element is retried as a value child.
                        state = 14;
                        continue;
                    case 14:
                        // All nine alternatives resume at 15, so only one value child is accepted.
                        // A second child start tag meets state 15 and goes to the base class.
                        if (("bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((BeanImpl) spawnChildFromEnterElement((BeanImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RefImpl) spawnChildFromEnterElement((RefImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("idref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IdrefImpl) spawnChildFromEnterElement((IdrefImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((ValueImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("null" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NullImpl) spawnChildFromEnterElement((NullImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("list" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ListImpl) spawnChildFromEnterElement((ListImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("set" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SetImpl) spawnChildFromEnterElement((SetImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("map" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MapImpl) spawnChildFromEnterElement((MapImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("props" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropsImpl) spawnChildFromEnterElement((PropsImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // With no value child either, the machine moves to state 15 to wait for
                        // the entry end tag.
                        state = 15;
                        continue;
                    case 16:
                        // The entry is already finished, so this event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Fills _Value from the value attribute, replacing tabs, carriage returns and line feeds
         * with spaces, so "a\tb" becomes "a b". A conversion failure goes to
         * handleParseConversionException instead of propagating directly.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _Value = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Fills _ValueRef from value-ref, with the same whitespace replacement and failure
         * handling as eatText1.
         */
        private void eatText2(final String value)
                throws SAXException {
            try {
                _ValueRef = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Fills _Key from the key attribute, with the same whitespace replacement and failure
         * handling as eatText1.
         */
        private void eatText3(final String value)
                throws SAXException {
            try {
                _Key = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Fills _KeyRef from key-ref, with the same whitespace replacement and failure handling as
         * eatText1.
         */
        private void eatText4(final String value)
                throws SAXException {
            try {
                _KeyRef = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. For an empty <entry key="k"/>, the end tag arrives in state 1, and the
         * loop stores k in state 4. It then skips states 13 and 14 because both children are
         * optional, matches entry in 15 and finishes in 16.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "value-ref");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2(pVal);
                            continue;
                        }
                        state = 4;
                        continue;
                    case 4:
                        attIdx = context.getAttribute("", "key");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 7;
                            eatText3(pVal);
                            continue;
                        }
                        state = 7;
                        continue;
                    case 7:
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 10;
                            eatText1(pVal);
                            continue;
                        }
                        state = 10;
                        continue;
                    case 10:
                        attIdx = context.getAttribute("", "key-ref");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 13;
                            eatText4(pVal);
                            continue;
                        }
                        state = 13;
                        continue;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        if (("entry" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed at the start tag, keeping the context's
                            // push and pop calls balanced.
                            context.popAttributes();
                            state = 16;
                            return;
                        }
                        break;
                    case 16:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes that arrive as separate events rather than pushed with the start tag.
         * They are accepted only in the order value-ref, key, value, key-ref. In state 4, an
         * incoming value-ref matches neither key, value nor key-ref, slides through states 13 and
         * 14 to 15, and reaches the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        if (("value-ref" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case 4:
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                    case 7:
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return;
                        }
                        state = 10;
                        continue;
                    case 10:
                        if (("key-ref" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return;
                        }
                        state = 13;
                        continue;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 16:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 3, 6, 9 and 12 close the attribute whose text was just read and move on to the
         * next attribute's state. A mismatched name breaks out of the switch to the base class.
         * The other states drain pushed attributes exactly as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "value-ref");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2(pVal);
                            continue;
                        }
                        state = 4;
                        continue;
                    case 3:
                        if (("value-ref" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 4:
                        attIdx = context.getAttribute("", "key");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 7;
                            eatText3(pVal);
                            continue;
                        }
                        state = 7;
                        continue;
                    case 6:
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case 7:
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 10;
                            eatText1(pVal);
                            continue;
                        }
                        state = 10;
                        continue;
                    case 9:
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case 10:
                        attIdx = context.getAttribute("", "key-ref");
                        if (attIdx >= 0) {
                            String pVal = context.eatAttribute(attIdx);
                            state = 13;
                            eatText4(pVal);
                            continue;
                        }
                        state = 13;
                        continue;
                    case 12:
                        if (("key-ref" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 16:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 2, 5, 8 and 11 take the text as the value of the attribute just entered; for
         * example, text in state 5 becomes _Key and moves the machine to 6. The other states
         * behave as in the element handlers.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case 1:
                            attIdx = context.getAttribute("", "value-ref");
                            if (attIdx >= 0) {
                                String pVal = context.eatAttribute(attIdx);
                                state = 4;
                                eatText2(pVal);
                                continue;
                            }
                            state = 4;
                            continue;
                        case 2:
                            state = 3;
                            eatText2(value);
                            return;
                        case 4:
                            attIdx = context.getAttribute("", "key");
                            if (attIdx >= 0) {
                                String pVal = context.eatAttribute(attIdx);
                                state = 7;
                                eatText3(pVal);
                                continue;
                            }
                            state = 7;
                            continue;
                        case 5:
                            state = 6;
                            eatText3(value);
                            return;
                        case 7:
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                String pVal = context.eatAttribute(attIdx);
                                state = 10;
                                eatText1(pVal);
                                continue;
                            }
                            state = 10;
                            continue;
                        case 8:
                            state = 9;
                            eatText1(value);
                            return;
                        case 10:
                            attIdx = context.getAttribute("", "key-ref");
                            if (attIdx >= 0) {
                                String pVal = context.eatAttribute(attIdx);
                                state = 13;
                                eatText4(pVal);
                                continue;
                            }
                            state = 13;
                            continue;
                        case 11:
                            state = 12;
                            eatText4(value);
                            return;
                        case 13:
                            state = 14;
                            continue;
                        case 14:
                            state = 15;
                            continue;
                        case 16:
                            revertToParentFromText(value);
                            return;
                        // Text in any state without a case, including 0, 3 and 15, is dropped
                        // without an error.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text is passed to
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }



}
