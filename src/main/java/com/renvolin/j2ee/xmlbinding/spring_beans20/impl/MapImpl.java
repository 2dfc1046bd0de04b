/*
 * Holds a map element's key-type, value-type and merge attribute strings and its list of entry
 * children, writes them out as XML and reads them back. serializeBody makes three passes over the
 * entry list, for namespace declarations, attributes and body content, and writes the map's own
 * three attributes in between. Reading is done by the inner Unmarshaller. It is a state machine
 * fed element, attribute and text events by an UnmarshallingContext, and it writes straight into
 * the enclosing object's fields and entry list. createRawValidator builds a validator from a
 * grammar that is loaded once and shared through a static field.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Map;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the Map interface plus the runtime hooks for element naming, unmarshalling,
 * serialization and validation; the inner Unmarshaller reads and writes its fields directly.
 */
public class MapImpl implements Map, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Attribute values stay null until set or read from input; serializeBody writes each attribute
     * only when its field is non-null.
     */
    protected String _Merge;
    protected String _KeyType;
    protected String _ValueType;
    /**
     * Created on first access by _getEntry, so null means no entry list was ever requested or
     * read; serialization treats null as zero entries.
     */
    protected ListImpl _Entry;
    public final static Class version = (JAXBVersion.class);
    /**
     * All three merge datatypes are the same token instance, so in handleText a value that fails
     * the first check fails the other two as well.
     */
    private static final Datatype datatype0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final Datatype datatype1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private static final Datatype datatype2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    /**
     * Grammar cache, filled by the first createRawValidator call and kept for the life of the
     * class.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Map.class;
    }

    /**
     * Namespace string and local name reported for this element; they match the names
     * serializeBody writes and the Unmarshaller accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "map";
    }

    public String getMerge() {
        return _Merge;
    }

    /**
     * Setters store values as given, with no whitespace handling or validation, unlike values read
     * by the Unmarshaller.
     */
    public void setMerge(String value) {
        _Merge = value;
    }

    public String getKeyType() {
        return _KeyType;
    }

    public void setKeyType(String value) {
        _KeyType = value;
    }

    public String getValueType() {
        return _ValueType;
    }

    public void setValueType(String value) {
        _ValueType = value;
    }

    /**
     * Wraps a new ArrayList in a ListImpl once and keeps it, so every later call, including
     * getEntry, returns the same list instance.
     */
    protected ListImpl _getEntry() {
        if (_Entry == null) {
            _Entry = new ListImpl(new ArrayList());
        }
        return _Entry;
    }

    /**
     * Returns the stored list itself, so objects added through it are written by serializeBody;
     * each must be a JAXBObject, because serializeBody casts every element.
     */
    public List getEntry() {
        return this._getEntry();
    }

    /**
     * The new Unmarshaller is bound to this object, so whatever it reads lands in this instance's
     * fields and entry list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MapImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // idx, idxUris and idxAttributes each walk the entries from 0 to len, one pass per
        // serializer phase: namespace declarations, then attributes, then body content. With three
        // entries, each loop makes three calls and stops when its index reaches 3.
        int idx = 0;
        // len is read once; with no list it is 0, so all three loops do nothing and the element
        // carries only its attributes.
        int len = (_Entry == null) ? 0 : _Entry.size();
        context.startElement("", "map");
        int idxUris = idx;
        if (_Merge != null) {
            Object value = _Merge;
        }
        while (idxUris!= len) {
            context.childAsURIs(((JAXBObject) _Entry.get(idxUris++)), "Entry");
        }
        // Closes the namespace declaration phase before any attribute is started.
        context.endNamespaceDecls();
        int idxAttributes = idx;
        // key-type and value-type are written as stored text; a conversion failure is reported
        // through Util.handlePrintConversionException instead of leaving this method directly.
        if (_KeyType!= null) {
            context.startAttribute("", "key-type");
            try {
                context.text(_KeyType, "KeyType");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ValueType!= null) {
            context.startAttribute("", "value-type");
            try {
                context.text(_ValueType, "ValueType");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // A non-null String merge value is written as text; a value failing every instanceof test
        // is reported through Util.handleTypeMismatchError.
        if (_Merge!= null) {
            context.startAttribute("", "merge");
            Object value = _Merge;
            if (value instanceof String) {
                try {
                    context.text(_Merge, "Merge");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value instanceof String) {
                    try {
                        context.text(_Merge, "Merge");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value instanceof String) {
                        try {
                            context.text(_Merge, "Merge");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        Util.handleTypeMismatchError(context, this, "Merge", value);
                    }
                }
            }
            context.endAttribute();
        }
        // Second pass over the entries, in the attribute phase, before endAttributes closes that
        // phase.
        while (idxAttributes!= len) {
            context.childAsAttributes(((JAXBObject) _Entry.get(idxAttributes++)), "Entry");
        }
        context.endAttributes();
        // Third pass writes each entry as child content in list order, before the map element is
        // closed.
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _Entry.get(idx++)), "Entry");
        }
        context.endElement();
    }

    /**
     * Writes nothing; the map's attributes are emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = (_Entry == null) ? 0 : _Entry.size();
    }

    /**
     * Also writes nothing; the entries' namespace output comes from the childAsURIs pass in
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = (_Entry == null) ? 0 : _Entry.size();
    }

    public Class getPrimaryInterface() {
        return Map.class;
    }

    /**
     * The grammar is deserialized only while the cache is empty, but each call builds a new
     * REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine reading a map element: the key-type, value-type and merge
     * attributes first, then any number of entry children.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Runs the public constructor first and then overwrites state, so startState replaces
         * whatever the base class set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing MapImpl as the object being filled.
         */
        public Object owner() {
            return MapImpl.this;
        }

        /**
         * State 0 waits for the map start tag, states 1 to 9 handle key-type, value-type and merge
         * in that order, 10 and 11 take entry children, and 12 hands control back to the parent. A
         * case that uses continue re-runs the switch on the same event with the new state, so one
         * event can skip several optional attributes in a row.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int ____atts_cursor0;
            java.lang.String attValue;
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared by reference, so a match needs the context to supply
                        // the same String instances as these literals. The attributes are pushed
                        // so that states 1 to 7 can look them up and remove them.
                        if (("map" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1:
                        // If key-type is among the pushed attributes, its value is removed and
                        // stored; either way the machine moves on to value-type. For a start tag
                        // carrying only merge, states 1 and 4 both fall through within one call to
                        // reach 7.
                        ____atts_cursor0 = context.getAttribute("", "key-type");
                        if (____atts_cursor0>= 0) {
                            attValue = context.eatAttribute(____atts_cursor0);
                            state = 4;
                            eatKeyType(attValue);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4:
                        ____atts_cursor0 = context.getAttribute("", "value-type");
                        if (____atts_cursor0>= 0) {
                            attValue = context.eatAttribute(____atts_cursor0);
                            state = 7;
                            eatValueType(attValue);
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7:
                        // merge is not read here but handed to consumeAttribute, and the merge
                        // value checks sit in handleText's state 8. The pending start tag then
                        // goes to the context's current handler, since this branch returns without
                        // changing state.
                        ____atts_cursor0 = context.getAttribute("", "merge");
                        if (____atts_cursor0>= 0) {
                            context.consumeAttribute(____atts_cursor0);
                            {
                                UnmarshallingEventHandler h = context.getCurrentHandler();
                                h.enterElement(___uri, ___local, ___qname, __atts);
                            }
                            return;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10:
                        // The first entry is optional: a matching start tag spawns an EntryImpl
                        // that resumes this machine in state 11, while any other tag moves to 11
                        // and is tried again.
                        if (("entry" == ___local)&&("" == ___uri)) {
                            _getEntry().add(((EntryImpl) spawnChildFromEnterElement((EntryImpl.class), 11,___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            state = 11;
                            continue;
                        }
                    case  11:
                        // Further entries repeat the same spawn; a start tag that is not an entry
                        // falls through to the base class handler.
                        if (("entry" == ___local)&&("" == ___uri)) {
                            _getEntry().add(((EntryImpl) spawnChildFromEnterElement((EntryImpl.class), 11,___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  12:
                        // After the map end tag, any further start tag belongs to the parent, so
                        // control is handed back.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                // Reached through a break, when no case accepted the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatValueType(java.lang.String value)
                throws SAXException {
            try {
                // replace turns each tab, newline and carriage return into one space but keeps
                // leading and trailing spaces; for example a, tab, b, space becomes a, space, b,
                // space.
                _ValueType = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                // A failure while storing the value is reported through
                // handleParseConversionException.
                handleParseConversionException(e);
            }
        }

        private void eatKeyType(java.lang.String value)
                throws SAXException {
            try {
                _KeyType = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag can arrive while optional attributes are still unresolved, for example a map
         * with no children, so states 1 to 7 first drain the pushed attributes just as
         * enterElement does.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int ____atts_cursor0;
            java.lang.String attValue;
            while (true) {
                switch (state) {
                    case  1:
                        ____atts_cursor0 = context.getAttribute("", "key-type");
                        if (____atts_cursor0>= 0) {
                            attValue = context.eatAttribute(____atts_cursor0);
                            state = 4;
                            eatKeyType(attValue);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4:
                        ____atts_cursor0 = context.getAttribute("", "value-type");
                        if (____atts_cursor0>= 0) {
                            attValue = context.eatAttribute(____atts_cursor0);
                            state = 7;
                            eatValueType(attValue);
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7:
                        ____atts_cursor0 = context.getAttribute("", "merge");
                        if (____atts_cursor0>= 0) {
                            context.consumeAttribute(____atts_cursor0);
                            {
                                UnmarshallingEventHandler h = context.getCurrentHandler();
                                h.leaveElement(___uri, ___local, ___qname);
                            }
                            return;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10:
                        // No entry was seen; the end tag is retried in state 11.
                        state = 11;
                        continue;
                    case  11:
                        // Only the map end tag closes the element; popping here balances the push
                        // made in state 0, and state 12 sends later events to the parent.
                        if (("map" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    case  12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * A matching attribute name moves into the value state 2, 5 or 8 and waits for its text,
         * while any other name skips that optional attribute and retries at the next one.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1:
                        if (("key-type" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4:
                        if (("value-type" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7:
                        if (("merge" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10:
                        state = 11;
                        continue;
                    case  12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    // Covers states 0, 11 and the value states, none of which accepts a new
                    // attribute in this switch.
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * States 3, 6 and 9 close the attribute whose text was just read and step to the next
         * optional one; states 1, 4 and 7 repeat the draining logic of enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int ____atts_cursor0;
            java.lang.String attValue;
            while (true) {
                switch (state) {
                    case  1:
                        ____atts_cursor0 = context.getAttribute("", "key-type");
                        if (____atts_cursor0>= 0) {
                            attValue = context.eatAttribute(____atts_cursor0);
                            state = 4;
                            eatKeyType(attValue);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  3:
                        if (("key-type" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4:
                        ____atts_cursor0 = context.getAttribute("", "value-type");
                        if (____atts_cursor0>= 0) {
                            attValue = context.eatAttribute(____atts_cursor0);
                            state = 7;
                            eatValueType(attValue);
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  6:
                        if (("value-type" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  7:
                        ____atts_cursor0 = context.getAttribute("", "merge");
                        if (____atts_cursor0>= 0) {
                            context.consumeAttribute(____atts_cursor0);
                            {
                                UnmarshallingEventHandler h = context.getCurrentHandler();
                                h.leaveAttribute(___uri, ___local, ___qname);
                            }
                            return;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  9:
                        if (("merge" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case  10:
                        state = 11;
                        continue;
                    case  12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in states 2 and 5 is the key-type or value-type value, and in state 8 it is the
         * merge value. Text in states with no case, such as 0 or 11, is dropped by the default
         * case.
         */
        public void handleText(String value)
                throws SAXException {
            int ____atts_cursor0;
            java.lang.String attValue;
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            ____atts_cursor0 = context.getAttribute("", "key-type");
                            if (____atts_cursor0>= 0) {
                                attValue = context.eatAttribute(____atts_cursor0);
                                state = 4;
                                eatKeyType(attValue);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        // State 2 follows the key-type enterAttribute; the text is stored, and
                        // state 3 waits for the matching leaveAttribute.
                        case  2:
                            state = 3;
                            eatKeyType(value);
                            return;
                        case  4:
                            ____atts_cursor0 = context.getAttribute("", "value-type");
                            if (____atts_cursor0>= 0) {
                                attValue = context.eatAttribute(____atts_cursor0);
                                state = 7;
                                eatValueType(attValue);
                                continue;
                            } else {
                                state = 7;
                                continue;
                            }
                        case  5:
                            state = 6;
                            eatValueType(value);
                            return;
                        case  7:
                            ____atts_cursor0 = context.getAttribute("", "merge");
                            if (____atts_cursor0>= 0) {
                                context.consumeAttribute(____atts_cursor0);
                                {
                                    UnmarshallingEventHandler h = context.getCurrentHandler();
                                    h.text(value);
                                }
                                return;
                            } else {
                                state = 10;
                                continue;
                            }
                        case  8:
                            // The value is stored only if it is a valid token; otherwise the
                            // method returns with state 8 and _Merge unchanged.
                            if (datatype0 .isValid(value, null)) {
                                state = 9;
                                eatMerge0(value);
                                return;
                            } else {
                                if (datatype1 .isValid(value, null)) {
                                    state = 9;
                                    eatMerge1(value);
                                    return;
                                } else {
                                    if (datatype2 .isValid(value, null)) {
                                        state = 9;
                                        eatMerge2(value);
                                        return;
                                    }
                                }
                            }
                            return;
                        case  10:
                            state = 11;
                            continue;
                        case  12:
                            // Once the map is closed, text belongs to the parent.
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatMerge0(java.lang.String value)
                throws SAXException {
            try {
                // collapse also trims the value and reduces each whitespace run to one space, so
                // space, space, true, space becomes true, and a, two tabs, b becomes a, space, b.
                _Merge = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatMerge1(java.lang.String value)
                throws SAXException {
            try {
                _Merge = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatMerge2(java.lang.String value)
                throws SAXException {
            try {
                _Merge = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
