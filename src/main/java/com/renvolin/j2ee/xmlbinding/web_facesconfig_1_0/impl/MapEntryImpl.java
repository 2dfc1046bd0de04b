/*
 * Binds a map-entry element to an object holding an ordered child list (a key, then a value or
 * null-value) and an optional id, and converts it both ways. serializeBody writes the element from
 * _Content and _Id in three passes over the same children. The inner Unmarshaller is a SAX-driven
 * state machine that fills those same two fields: state 0 expects the map-entry start tag, 1
 * consumes the id attribute, 4 expects key, 5 expects value or null-value, 6 expects the end tag,
 * and 7 hands events back to the parent. createRawValidator caches a grammar that all instances
 * share.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.MapEntry;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MapEntryImpl implements MapEntry, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Children in document order, as appended by the Unmarshaller: index 0 is the key, index 1 is
     * the value or null-value; serializeBody reads exactly these two positions.
     */
    protected ListImpl _Content;
    /**
     * Filled either by setId or by the Unmarshaller through eatText1, which routes the text
     * through the context's id table first.
     */
    protected String _Id;

    public static final Class version = JAXBVersion.class;
    /**
     * Static, so one deserialized grammar is shared by every instance; it is built on the first
     * createRawValidator call.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return MapEntry.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "map-entry";
    }

    /**
     * Creating the list on demand means getContent never returns null, and the Unmarshaller can
     * append children without a separate initialisation step.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live backing list, so changes made through it are what serializeBody later
     * writes.
     */
    public List getContent() {
        return _getContent();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler; it is an inner class, so it writes its results straight
     * into this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MapEntryImpl.Unmarshaller(context);
    }

    // Writes the key and the value (or null-value) children in three passes: URIs, attributes, body.
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx2 drives the body pass, while idx_0 and idx_1 start from the same value. As a result,
        // the URI pass reads items 0 and 1, the attribute pass reads 0 and 1 again, and the body
        // pass reads 0 and 1 a third time.
        int idx2 = 0;
        int len2 = ((_Content == null)? 0 :_Content.size());
        context.startElement("", "map-entry");
        int idx_0 = idx2;
        context.childAsURIs(((JAXBObject) _Content.get(idx_0++)), "Content");
        context.childAsURIs(((JAXBObject) _Content.get(idx_0++)), "Content");
        // Namespace declarations must be closed after the children's URIs are gathered and before
        // any attribute is started.
        context.endNamespaceDecls();
        int idx_1 = idx2;
        {
            // The id attribute is written only when an id is set. A failure while converting it
            // goes to Util's handler instead of propagating from this method directly.
            if (_Id!= null) {
                context.startAttribute("", "");
                try {
                    context.text(context.onID(this, _Id), "");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }
        // Children get a chance to add attributes to the map-entry start tag before endAttributes
        // closes it.
        context.childAsAttributes(((JAXBObject) _Content.get(idx_1++)), "Content");
        context.childAsAttributes(((JAXBObject) _Content.get(idx_1++)), "Content");
        context.endAttributes();
        // Body output follows list order, so the key element is written before the value or
        // null-value element.
        context.childAsBody(((JAXBObject) _Content.get(idx2++)), "Content");
        context.childAsBody(((JAXBObject) _Content.get(idx2++)), "Content");
        context.endElement();
    }

    /**
     * Writes nothing to the serializer: this element adds no attributes to an enclosing element's
     * tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx4 = 0;
        int len3 = ((_Content == null)? 0 :_Content.size());
    }

    /**
     * Likewise adds no namespace URIs to an enclosing element.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx5 = 0;
        int len4 = ((_Content == null)? 0 :_Content.size());
    }

    /**
     * Same value as getId, exposed for the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return MapEntry.class;
    }

    /**
     * Each call wraps the shared cached grammar in a new REDocumentDeclaration, so validators do
     * not share verifier state.
     */
    public DocumentDeclaration createRawValidator() {
        if (MapEntryImpl.schemaFragment == null) {
            MapEntryImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
            ""
            );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(MapEntryImpl.schemaFragment);
    }

    // SAX-driven state machine that rebuilds a map-entry element and its id attribute.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being populated is the enclosing MapEntryImpl.
         */
        public Object owner() {
            return MapEntryImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // State 1 means the map-entry start tag has been seen but its attributes not yet
            // examined. Any later event first consumes the id attribute if one is present, then
            // moves to state 4.
            switch (state) {
                case  1 :
                    // Example: for a map-entry start tag with an id attribute followed by a key
                    // element, the start tag sets state 1. The key event then eats the attribute
                    // here, moves to 4, and the second switch spawns a KeyImpl with 5 as the state
                    // to continue in.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1($value);
                        break;
                    }
                    state = 4;
                    break;
            }
            switch (state) {
                case  7 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  4 :
                    // Only key is accepted in state 4, so a value or null-value that arrives first
                    // falls through to the base handler.
                    if (("key" == ___local)&&("" == ___uri)) {
                        _getContent().add(((KeyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.KeyImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  0 :
                    if (("map-entry" == ___local)&&("" == ___uri)) {
                        // Attributes are pushed so that state 1 can look up and eat the id; the
                        // matching pop happens when the end tag is seen in state 6.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  5 :
                    if (("value" == ___local)&&("" == ___uri)) {
                        // Both value and null-value lead to state 6, so exactly one of them is
                        // taken after the key.
                        _getContent().add(((ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValueImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("null-value" == ___local)&&("" == ___uri)) {
                        _getContent().add(((NullValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NullValueImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            // This repeats the state-1 step so that a map-entry with no element children still has
            // its id consumed before the end tag is handled.
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1($value);
                        break;
                    }
                    state = 4;
                    break;
            }
            switch (state) {
                case  6 :
                    if (("map-entry" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
                case  7 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  7 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    // A matching attribute moves to state 2, where its text is expected. Any other
                    // attribute ends the id step (state 4) and is passed to the base handler.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1($value);
                        break;
                    }
                    state = 4;
                    break;
                // State 3 is reached after the id text has been read; closing that attribute
                // returns to state 4 to await the key.
                case  3 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  7 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                // Text in state 2 is the id value and moves the machine to 3. Text in states other
                // than 1, 2 and 7 has no effect here.
                switch (state) {
                    case  1 :
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            break;
                        }
                        state = 4;
                        break;
                }
                switch (state) {
                    case  2 :
                        state = 3;
                        eatText1(value);
                        return;
                    case  7 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text is reported through the base
                // handler together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Both id paths end here: an attribute eaten from the pushed set, and id text delivered as
         * attribute events. The context registers the value in its id table, and its returned
         * string becomes _Id. Failures are reported through handleParseConversionException.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
