/*
 * Binds a map element to a list of EntryImpl children, in both directions. serializeBody writes
 * the element from the entry list. The inner Unmarshaller rebuilds that list from SAX events
 * through a small state machine: state 0 waits for the opening map tag, and states 1 and 2 accept
 * entry children, each handed to a spawned EntryImpl handler that returns in state 2. State 3 is
 * reached at the closing tag and passes every later event back to the parent handler. Both paths
 * share the lazily created _Entry list.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.Map;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MapImpl implements Map, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until _getEntry first runs, so a map that was never read or filled holds no list;
     * serialization checks for null instead of creating the list.
     */
    protected com.sun.xml.bind.util.ListImpl _Entry;
    public static final Class version = JAXBVersion.class;
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Map.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "map";
    }

    /**
     * Creates the list wrapper on the first call and returns that same instance afterwards, so
     * getEntry never returns null and the unmarshaller appends to the list that callers read.
     */
    protected com.sun.xml.bind.util.ListImpl _getEntry() {
        if (_Entry == null) {
            _Entry = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Entry;
    }

    public java.util.List getEntry() {
        return _getEntry();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MapImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context) throws org.xml.sax.SAXException {
        // A null list counts as zero entries, so an untouched map writes an empty map element
        // without allocating the list.
        final int len = (_Entry == null) ? (int) 0 : ((int) _Entry.size());
        context.startElement("", "map");
        // Three passes over the same entries are needed because the serializer takes output in
        // phases: every child's namespace declarations come before endNamespaceDecls, every
        // attribute before endAttributes, and only then the child bodies.
        for (int idx = 0; idx != len; ++idx) {
            context.childAsURIs(((JAXBObject) _Entry.get((int) idx)), "Entry");
        }
        context.endNamespaceDecls();
        for (int idx = 0; idx != len; ++idx) {
            context.childAsAttributes(((JAXBObject) _Entry.get((int) idx)), "Entry");
        }
        context.endAttributes();
        for (int idx = 0; idx != len; ++idx) {
            context.childAsBody(((JAXBObject) _Entry.get((int) idx)), "Entry");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) throws org.xml.sax.SAXException {
        final int len = (_Entry == null) ? (int) 0 : ((int) _Entry.size());
    }

    public void serializeURIs(XMLSerializer context) throws org.xml.sax.SAXException {
        final int len = (_Entry == null) ? (int) 0 : ((int) _Entry.size());
    }

    public Class getPrimaryInterface() {
        return Map.class;
    }

    /**
     * The grammar is deserialized once and kept in the static field; each call then wraps that
     * shared grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    (""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start this handler at a chosen state instead of the default starting
         * state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MapImpl.this;
        }

        // State 1 moves on to state 2 and re-dispatches the same event there.
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // The loop repeats only after a state change that asks for the same event to be
            // handled again; every matched branch returns, and anything unmatched falls through to
            // the superclass handler below.
            while (true) {
                switch (state) {
                    case 0:
                        if (("map" == ___local) && ("" == ___uri)) {
                            // The attributes pushed here are popped in leaveElement when the
                            // closing map tag arrives, which keeps the context's attribute stack
                            // balanced.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case 1:
                        if (("entry" == ___local) && ("" == ___uri)) {
                            // The child EntryImpl handler takes over the rest of this entry
                            // element and, when it finishes, leaves this handler in state 2, ready
                            // for another entry or the closing tag.
                            _getEntry().add(((EntryImpl) spawnChildFromEnterElement((EntryImpl.class), (2), (___uri), (___local), (___qname), (__atts))));
                            return;
                        }
                        state = 2;
                        continue;
                    case 2:
                        if (("entry" == ___local) && ("" == ___uri)) {
                            _getEntry().add(((EntryImpl) spawnChildFromEnterElement((EntryImpl.class), (2), (___uri), (___local), (___qname), (__atts))));
                            return;
                        }
                        break;
                    case 3:
                        // After the closing map tag, any further event belongs to the parent,
                        // which receives it through the revert call.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    // An end tag in state 1 means no entries were read, and looping in state 2
                    // lets the closing map tag match there. For example, with an empty map,
                    // entering map gives state 1, and leaving map moves from state 1 to 2, pops
                    // the attributes and ends in state 3.
                    case 1:
                        state = 2;
                        continue;
                    case 2:
                        if (("map" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    // An attribute in state 1 also ends the entry phase; when it is re-dispatched
                    // in state 2 it hits the default branch and goes to the superclass.
                    case 1:
                        state = 2;
                        continue;
                    case 3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        state = 2;
                        continue;
                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void handleText(String value)
                throws SAXException {
            try {
                switch (state) {
                    // Text in state 1 only advances the state to 2, without being stored or
                    // re-dispatched; text in states 0 and 2 matches no case and is dropped without
                    // error.
                    case 1:
                        state = 2;
                        break;
                    case 3:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported through the base handler
                // instead of escaping to the parser.
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
