/*
 * Binds the map-entries element to a Java object that holds an optional key class, an optional
 * value class, a list of map entries and an ID string, and converts it to and from XML. Writing is
 * done by serializeBody, which walks the children three times: once for namespace URIs, once for
 * attributes, once for element bodies. Each pass must finish before the next starts. Reading is
 * done by the inner Unmarshaller, a state machine driven by enter/leave/text callbacks. It fills
 * the fields of the enclosing instance and hands nested elements to child handlers.
 * createRawValidator builds validators from one schema fragment that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The fields below are the whole state that marshalling, unmarshalling and validation read and
 * write.
 */
public class MapEntriesImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.MapEntries, RIElement, JAXBObject,UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ValueClass _ValueClass;
    /**
     * Stays null until _getMapEntry first runs; serializeBody only reads it and treats null as
     * zero entries without creating the list.
     */
    protected ListImpl _MapEntry;
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.KeyClass _KeyClass;
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class);
    /**
     * Static, so one grammar serves every instance; it is filled on the first createRawValidator
     * call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.MapEntries.class;
    }

    /**
     * Together with the local name below, this pair names the element that serializeBody writes
     * and that the unmarshaller's state 0 accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "map-entries";
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ValueClass getValueClass() {
        return _ValueClass;
    }

    public void setValueClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ValueClass value) {
        _ValueClass = value;
    }

    /**
     * Creates the backing list lazily, so an object that never touched its entries carries no list
     * at all.
     */
    protected ListImpl _getMapEntry() {
        if (_MapEntry == null) {
            _MapEntry = new ListImpl(new java.util.ArrayList());
        }
        return _MapEntry;
    }

    /**
     * Returns the instance held in the field, so repeated calls share one list; since there is no
     * setter, entries are added through this list.
     */
    public List getMapEntry() {
        return _getMapEntry();
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.KeyClass getKeyClass() {
        return _KeyClass;
    }

    public void setKeyClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.KeyClass value) {
        _KeyClass = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MapEntriesImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int ____idx;
        // The count is taken once up front and the loops stop on !=, so the list must not change
        // size while serialization runs.
        int ____total2 = _MapEntry == null?0 :_MapEntry.size();
        context.startElement("", "map-entries");
        if (_KeyClass!= null) {
            context.childAsURIs(((JAXBObject) _KeyClass), "KeyClass");
        }
        if (_ValueClass!= null) {
            context.childAsURIs(((JAXBObject) _ValueClass), "ValueClass");
        }
        for (____idx = 0; (____idx!= ____total2); ____idx += 1) {
            context.childAsURIs(((JAXBObject) _MapEntry.get(____idx)), "MapEntry");
        }
        // Namespace declarations have to be closed before any attribute is written, which is why
        // the URI pass for all children comes first.
        context.endNamespaceDecls();
        // The ID value goes through context.onID before being written as text; a conversion
        // failure is passed to Util.handlePrintConversionException instead of ending the method.
        if (_Id!= null) {
            context.startAttribute("", "" );
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_KeyClass!= null) {
            context.childAsAttributes(((JAXBObject) _KeyClass), "KeyClass");
        }
        if (_ValueClass!= null) {
            context.childAsAttributes(((JAXBObject) _ValueClass), "ValueClass");
        }
        for (____idx = 0; (____idx!= ____total2); ____idx += 1) {
            context.childAsAttributes(((JAXBObject) _MapEntry.get(____idx)), "MapEntry");
        }
        // Closes the start tag. The body pass then emits key class, value class and entries in the
        // same order the unmarshaller accepts them.
        context.endAttributes();
        if (_KeyClass!= null) {
            context.childAsBody(((JAXBObject) _KeyClass), "KeyClass");
        }
        if (_ValueClass!= null) {
            context.childAsBody(((JAXBObject) _ValueClass), "ValueClass");
        }
        for (____idx = 0; (____idx!= ____total2); ____idx += 1) {
            context.childAsBody(((JAXBObject) _MapEntry.get(____idx)), "MapEntry");
        }
        context.endElement();
    }

    /**
     * This element writes its own URIs and attributes inside serializeBody, so neither of these
     * entry points emits anything to the serializer.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____idx = 0;
        int ____total2 = _MapEntry == null?0 :_MapEntry.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ____idx = 0;
        int ____total2 = _MapEntry == null?0 :_MapEntry.size();
    }

    /**
     * Returns the same _Id value as getId, for the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.MapEntries.class;
    }

    /**
     * Only the first call deserializes the fragment and stores it. Later calls reuse the stored
     * grammar but wrap it in a new REDocumentDeclaration each time.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1 follows it with attributes pushed; 2 and 3 are inside
     * the ID attribute; 4 is the key-class slot; 5 the value-class slot; 6 the first map-entry; 7
     * any further entries; 8 means done, and events go back to the parent. A missing optional item
     * is skipped by moving to the next state and re-examining the same event.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Sets the state after the base constructor runs, so the handler can start midway through
         * the sequence instead of at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MapEntriesImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop lets one event fall through several empty optional slots via continue. Only
            // break reaches super.enterElement.
            while (true) {
                String v;
                switch (state) {
                    case  0 :
                        // The == operator compares references, so a match relies on the supplied
                        // names being interned strings equal to these literals.
                        if (("map-entries" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that state 1 can pull the ID attribute
                            // from them; leaveElement pops them in state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("key-class" == ___local)&&("" == ___uri)) {
                            // A new KeyClassImpl handler takes over this element. The 5 passed in
                            // is the state this handler resumes in once that child finishes.
                            _KeyClass = ((KeyClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.KeyClassImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // When no key-class is present, this moves to 5 and tests the same element
                        // again as a possible value-class.
                        state = 5;
                        continue ;
                    case  5 :
                        if (("value-class" == ___local)&&("" == ___uri)) {
                            _ValueClass = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValueClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValueClassImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue ;
                    case  6 :
                        if (("map-entry" == ___local)&&("" == ___uri)) {
                            // States 6 and 7 both resume in 7, so any number of map-entry elements
                            // are appended in document order.
                            _getMapEntry().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntryImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue ;
                    case  7 :
                        if (("map-entry" == ___local)&&("" == ___uri)) {
                            _getMapEntry().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntryImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // In state 7, any element other than map-entry breaks out to
                        // super.enterElement.
                        break;
                    case  8 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // Example: when the start tag carries the ID attribute, it is eaten here,
                        // stored through eatText1, and the state becomes 4. A key-class element
                        // arriving next is then spawned by case 4 on the following loop pass.
                        // Without the attribute, the state goes straight to 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue ;
                        }
                        state = 4;
                        continue ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Registers the attribute value with the context's ID table and stores what comes back in
         * _Id. Conversion failures go to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag in states 4 to 6 means the remaining optional children are absent, so the
         * state cascades to 7. Example: for an empty map-entries element, enterElement leaves
         * state 1; the end tag then moves 1, 4, 5, 6, 7, matches, pops attributes and ends in 8.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                String v;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue ;
                        }
                        state = 4;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  6 :
                        state = 7;
                        continue ;
                    case  7 :
                        if (("map-entries" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * This is the path taken when the ID attribute arrives as its own event rather than being
         * read from the pushed set. A matching attribute in state 1 moves to 2; anything else
         * skips forward through the optional slots.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  6 :
                        state = 7;
                        continue ;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 is reached only after handleText has consumed the attribute value. Closing the
         * matching attribute there moves on to the key-class slot.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                String v;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue ;
                        }
                        state = 4;
                        continue ;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  6 :
                        state = 7;
                        continue ;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 2 the text is the attribute value, so the state moves to 3 before eatText1
         * runs. Runtime exceptions from any branch go to handleUnexpectedTextException with the
         * offending text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue ;
                            }
                            state = 4;
                            continue ;
                        case  4 :
                            state = 5;
                            continue ;
                        case  5 :
                            state = 6;
                            continue ;
                        case  6 :
                            state = 7;
                            continue ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
