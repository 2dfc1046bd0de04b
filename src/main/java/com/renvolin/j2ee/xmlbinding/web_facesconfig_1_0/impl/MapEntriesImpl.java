/*
 * Binds the map-entries XML element to a Java object that holds an optional key class, an optional
 * value class, a list of map entries and an id, and both writes these out and reads them back.
 * serializeBody drives marshalling by walking the same children three times: once for namespace
 * URIs, once for attributes and once for body content, with the id attribute written between the
 * first two passes. The inner Unmarshaller is a state machine fed by parse events. Each handler
 * switches on the shared state field, moves it forward and re-dispatches until some state consumes
 * the event, spawning child handlers for key-class, value-class and map-entry in that order.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.MapEntries;

import java.util.ArrayList;

import org.xml.sax.Attributes;

public class MapEntriesImpl implements MapEntries,com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject
{

    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValueClass _ValueClass;
    /**
     * Stays null until _getMapEntry first runs; serializeBody treats null as zero entries rather
     * than forcing creation.
     */
    protected com.sun.xml.bind.util.ListImpl _MapEntry;
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.KeyClass _KeyClass;
    /**
     * During unmarshalling this holds what the context's ID table returned for the parsed text,
     * not necessarily the raw text itself.
     */
    protected java.lang.String _Id;
    /**
     * Static link to the JAXBVersion class, shared by every instance.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (MapEntries.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "map-entries";
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValueClass getValueClass() {
        return _ValueClass;
    }

    public void setValueClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValueClass value) {
        _ValueClass = value;
    }

    /**
     * Creates the backing list on first use, so callers never see null; later calls return the
     * same list object.
     */
    protected com.sun.xml.bind.util.ListImpl _getMapEntry() {
        if (_MapEntry == null) {
            _MapEntry = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _MapEntry;
    }

    /**
     * Returns the stored list itself, so entries added or removed through it are exactly what
     * serializeBody later writes.
     */
    public java.util.List getMapEntry() {
        return _getMapEntry();
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.KeyClass getKeyClass() {
        return _KeyClass;
    }

    public void setKeyClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.KeyClass value) {
        _KeyClass = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call makes a fresh handler bound to this instance, starting in state 0 and waiting for
     * the map-entries start tag.
     */
    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
        return ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler) new MapEntriesImpl.Unmarshaller(context));
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // idx_4 and len_4 cover the map entries; a null list gives len_4 = 0, so none of the three
        // passes calls get on it.
        int idx_4 = 0;
        int len_4 = ((_MapEntry) == null) ? 0 : _MapEntry.size();
        context.startElement("", "map-entries");
        int idx_5 = idx_4;
        // len_5 starts at 1 and counts down, so each of these loops runs once when its field is
        // non-null and not at all otherwise.
        int len_5 = 1;
        for (; (len_5 >0)&&((_KeyClass)!= null); len_5 = (len_5 - 1)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject)_KeyClass), "KeyClass");
        }
        len_5 = 1;
        for (; (len_5 >0)&&((_ValueClass)!= null); len_5 = (len_5 - 1)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject)_ValueClass), "ValueClass");
        }
        // With two entries, len_4 is 2, and this loop emits get(0) then get(1), leaving idx_5 at
        // 2.
        while (idx_5 != len_4) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _MapEntry.get(idx_5++)), "MapEntry");
        }
        // Namespace declarations must close before any attribute starts, so this sits between the
        // URI pass and the id attribute.
        context.endNamespaceDecls();
        // Rewinds the shared cursor so the attribute pass walks the entries again from the start.
        idx_5 = idx_4;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The id goes through the serializer's onID hook before being written; any
                // exception there goes to the print-conversion handler instead of escaping.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        len_5 = 1;
        for (; (len_5 >0)&&((_KeyClass)!= null); len_5 = (len_5 - 1)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject)_KeyClass), "KeyClass");
        }
        len_5 = 1;
        for (; (len_5 >0)&&((_ValueClass)!= null); len_5 = (len_5 - 1)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject)_ValueClass), "ValueClass");
        }
        while (idx_5 != len_4) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _MapEntry.get(idx_5++)), "MapEntry");
        }
        // After this call only body content may follow, so children's attributes must all have
        // been emitted above.
        context.endAttributes();
        len_5 = 1;
        for (; (len_5 >0)&&((_KeyClass)!= null); len_5 = (len_5 - 1)) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject)_KeyClass), "KeyClass");
        }
        len_5 = 1;
        for (; (len_5 >0)&&((_ValueClass)!= null); len_5 = (len_5 - 1)) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject)_ValueClass), "ValueClass");
        }
        // The body pass uses idx_4, which the earlier passes left at 0, because idx_5 has already
        // reached len_4.
        while (idx_4 != len_4) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _MapEntry.get(idx_4++)), "MapEntry");
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_4 = 0;
        int len_4 = ((_MapEntry) == null) ? 0 : _MapEntry.size();
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_4 = 0;
        int len_4 = ((_MapEntry) == null) ? 0 : _MapEntry.size();
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (MapEntries.class);
    }

    /**
     * Parses the grammar only on the first call and reuses it afterward; each call still returns a
     * new declaration wrapping it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Static, so the parsed grammar is shared by all instances once built.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Consumes the parse events for one map-entries element and writes the results straight into
     * the enclosing instance's fields.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller resume parsing at a given state rather than at 0; state is assigned after
         * the main constructor has run.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance so parsed children attach to it rather than to this
         * handler.
         */
        public java.lang.Object owner() {
            return MapEntriesImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            Attributes atts = __atts;
            java.lang.String uri2 = ___uri;
            java.lang.String local3 = ___local;
            java.lang.String qname4 = ___qname;
            // A case that does not match its element moves state forward and jumps back here, so
            // one start tag may pass several optional states before it is handled.
            loop:
            do {
                switch (state) {
                    case  0 :
                        // State 0 accepts only the map-entries start tag; pushing its attributes
                        // lets state 1 look up the id among them.
                        if (("map-entries" == local3)&&("" == uri2)) {
                            context.pushAttributes(atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // An index below 0 means the id attribute is absent, which is allowed:
                        // state simply moves on to 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            // State is advanced before eatText1 runs, so a conversion error
                            // reported from it leaves the machine already past the attribute.
                            state = 4;
                            eatText1(v);
                            continue loop;
                        }
                        state = 4;
                        continue loop;
                    case  4 :
                        // key-class is optional; any other tag skips to state 5 and is tested
                        // again there.
                        if (("key-class" == local3)&&("" == uri2)) {
                            // The 5 passed here is the state that tests for value-class, so
                            // parsing continues after key-class without testing for a second one.
                            _KeyClass = ((KeyClassImpl) spawnChildFromEnterElement((KeyClassImpl.class), 5, uri2, local3, qname4, atts));
                            return ;
                        }
                        state = 5;
                        continue loop;
                    case  5 :
                        if (("value-class" == local3)&&("" == uri2)) {
                            _ValueClass = ((ValueClassImpl) spawnChildFromEnterElement((ValueClassImpl.class), 6, uri2, local3, qname4, atts));
                            return ;
                        }
                        state = 6;
                        continue loop;
                    case  6 :
                        // State 6 takes the first map-entry; state 7 then loops on itself, so any
                        // number of entries append in document order.
                        if (("map-entry" == local3)&&("" == uri2)) {
                            _getMapEntry().add(((MapEntryImpl) spawnChildFromEnterElement((MapEntryImpl.class), 7, uri2, local3, qname4, atts)));
                            return ;
                        }
                        state = 7;
                        continue loop;
                    case  7 :
                        if (("map-entry" == local3)&&("" == uri2)) {
                            _getMapEntry().add(((MapEntryImpl) spawnChildFromEnterElement((MapEntryImpl.class), 7, uri2, local3, qname4, atts)));
                            return ;
                        }
                        // A tag that fits nowhere in state 7 falls through to the base class
                        // handler instead of being consumed here.
                        break;
                    case  8 :
                        // State 8 means map-entries has closed, so the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        // Registers the id attribute value in the ID table.
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whatever the ID table returns is what _Id stores; an exception is passed to the
                // parse-conversion handler rather than thrown.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag can arrive while optional parts are still pending; states 1 to 6 drain
         * forward to 7, where the map-entries end tag is expected.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String uri2 = ___uri;
            java.lang.String local3 = ___local;
            loop:
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue loop;
                        }
                        state = 4;
                        continue loop;
                    case  4 :
                        state = 5;
                        continue loop;
                    case  5 :
                        state = 6;
                        continue loop;
                    case  6 :
                        state = 7;
                        continue loop;
                    case  7 :
                        if (("map-entries" == local3)&&("" == uri2)) {
                            // Pops the attributes pushed in state 0, keeping the context's
                            // attribute stack balanced, before handing back control in state 8.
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
            } while (true);
        }

        /**
         * Handles the id being delivered as separate attribute events instead of being found in
         * the pushed attributes.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            java.lang.String uri6 = ___uri;
            java.lang.String local7 = ___local;
            loop:
            do {
                switch (state) {
                    case  1 :
                        // A matching attribute moves to state 2 so that handleText reads its
                        // value; any other attribute skips the optional parts toward state 7.
                        if (("" == local7)&&("" == uri6)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue loop;
                    case  4 :
                        state = 5;
                        continue loop;
                    case  5 :
                        state = 6;
                        continue loop;
                    case  6 :
                        state = 7;
                        continue loop;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Closes the attribute-event path: state 3, reached after the value was read, moves on to
         * 4 so child elements can follow.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String uri6 = ___uri;
            java.lang.String local7 = ___local;
            loop:
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue loop;
                        }
                        state = 4;
                        continue loop;
                    case  4 :
                        state = 5;
                        continue loop;
                    case  5 :
                        state = 6;
                        continue loop;
                    case  6 :
                        state = 7;
                        continue loop;
                    case  3 :
                        if (("" == local7)&&("" == uri6)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Text counts only as the id value in state 2; states 1 and 4 to 6 drain forward as in the
         * other handlers.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                loop:
                do {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue loop;
                            }
                            state = 4;
                            continue loop;
                        case  4 :
                            state = 5;
                            continue loop;
                        case  5 :
                            state = 6;
                            continue loop;
                        case  6 :
                            state = 7;
                            continue loop;
                        // Moves to 3 first so leaveAttribute can finish the attribute, then stores
                        // the value through eatText1.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // In states 0, 3 and 7 the text matches no case, so the loop exits and the
                    // text is dropped.
                    break;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                // A runtime failure while handling text is passed to the base class along with the
                // text rather than thrown to the parser.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
