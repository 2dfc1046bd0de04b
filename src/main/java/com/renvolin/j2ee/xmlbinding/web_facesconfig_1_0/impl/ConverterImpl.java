/*
 * Binds a converter element to a Java object that holds an optional id string and an ordered list
 * of child objects. The inner Unmarshaller is a state machine driven by parser events. It appends
 * each recognised child element, in document order, to the lazily created content list, and it
 * stores the id after passing it through the context's id table. serializeBody walks that same
 * list three times, once per XML phase, so list order becomes output order. createRawValidator
 * builds its grammar on first call and shares it across every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Converter;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;

import org.xml.sax.SAXException;

public class ConverterImpl implements Converter, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Stays null until _getContent first runs; serializeBody treats null as an empty list without
     * creating one.
     */
    protected ListImpl _Content;
    /**
     * Null means no id attribute is written on output; otherwise the value is registered through
     * context.onID during serialization.
     */
    protected String _Id;
    public final static java.lang.Class version = com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Converter.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "converter";
    }

    /**
     * Creates the list on first access, so reading the content of an object never filled by
     * unmarshalling still yields an empty, usable list.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the backing list itself, so adding to or removing from it directly changes what
     * serializeBody writes.
     */
    public java.util.List getContent() {
        return _getContent();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in the phases the serializer expects: namespace URIs of children, then
     * attributes (own id first, then children's), then the children's bodies. Each phase restarts
     * from index zero, so a list of length 3 is traversed three times.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws SAXException
    {
        int content_idx = 0;
        // A null list gives length 0, so all three loops exit at once and only the start and end
        // of the element are written.
        int content_len = ((_Content == null)?0 : _Content.size());
        context.startElement("", "converter");
        int i = content_idx;
        do {
            if (i == content_len) {
                break;
            }
            // First pass lets every child declare the namespace URIs it needs before
            // endNamespaceDecls closes the declaration phase.
            context.childAsURIs(((JAXBObject) _Content.get(i++)), "Content");
        } while (true);
        context.endNamespaceDecls();
        int j = content_idx;
        // The id attribute is emitted only when set; it must come after endNamespaceDecls and
        // before endAttributes, which is why it sits between the first and second passes.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands the id to the serializer, and its returned string is what gets
                // written as the attribute text.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A conversion failure is passed to the shared handler rather than propagated
                // directly, so serialization of the remaining content can continue if the handler
                // returns.
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass uses its own index j, because content_idx must still be 0 for the body pass
        // below.
        do {
            if (j == content_len) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _Content.get(j++)), "Content");
        } while (true);
        context.endAttributes();
        // Third pass writes each child's element content; only this loop advances content_idx.
        do {
            if (content_idx == content_len) {
                break;
            }
            context.childAsBody(((JAXBObject) _Content.get(content_idx++)), "Content");
        } while (true);
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws SAXException
    {
        int content_idx = 0;
        int content_len = ((_Content == null)?0 : _Content.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws SAXException
    {
        int content_idx = 0;
        int content_len = ((_Content == null)?0 : _Content.size());
    }

    /**
     * Reads the same field as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return Converter.class;
    }

    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the grammar once and caches it in the static field; every call after that only
     * wraps the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that unmarshals a converter element, its id attribute and its child elements.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Starts in the default state 0 of the base handler, waiting for the opening converter
         * tag.
         */
        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Calls the public constructor first, then overrides the starting state, letting a parent
         * resume this handler partway through.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the base handler the ConverterImpl that is being filled.
         */
        public java.lang.Object owner() {
            return ConverterImpl.this;
        }

        /**
         * States follow the child order: 4 takes description; 5 description or display-name; 6
         * display-name or icon; 7 icon, converter-id or converter-for-class; 8 converter-class; 9
         * and 10 attribute; 10 and 11 property; 12 means the element has closed.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            // A continue re-dispatches the same event in the new state without consuming it, which
            // is how optional children are skipped. Example: opening converter in state 0 moves to
            // 1, and returns. The next event, converter-id, runs 1 to 4 (no attribute), 4 to 5, 5
            // to 6, 6 to 7. State 7 then spawns a child and resumes in 8.
            while (true) {
                switch (state) {
                    case  3:
                        break;
                    case  0:
                        // Names are compared with ==, so a match happens only when the caller
                        // passes the same String instances as these literals.
                        if (("converter" == ___local)&&("" == ___uri)) {
                            // Makes the element's attributes available to getAttribute in state 1;
                            // leaveElement pops them again when the converter closes.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  2:
                        break;
                    case  5:
                        if (("description" == ___local)&&("" == ___uri)) {
                            // Description is accepted again from state 5, keeping the machine in 5
                            // so further descriptions can follow.
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    // Description is optional here; anything else falls through to state 5 and is
                    // matched again.
                    case  4:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    // State 7 has no fallback, so at least one of converter-id or
                    // converter-for-class must appear. Either one moves to 8, where
                    // converter-class is required.
                    case  7:
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterIdImpl) spawnChildFromEnterElement((ConverterIdImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-for-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterForClassImpl) spawnChildFromEnterElement((ConverterForClassImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  6:
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    // Converter-class has been read; attribute children are optional and
                    // repeatable from here.
                    case  9:
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 10;
                        continue;
                    case  8:
                        if (("converter-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterClassImpl) spawnChildFromEnterElement((ConverterClassImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Only property elements remain acceptable; any other start tag goes to the
                    // base handler.
                    case  11:
                        if (("property" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  10:
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 11;
                        continue;
                    // Takes the attribute from the pushed set if present. State is set to 4 before
                    // eatText1 so the machine continues correctly once the value has been stored,
                    // and both branches then re-dispatch the current element event.
                    case  1:
                    {
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            java.lang.String v = context.eatAttribute(idx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    }
                    // The converter element has closed, so the event belongs to the parent and
                    // control is handed back to it.
                    case  12:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only when the current state cannot accept this start tag; the base
                // handler decides how to report it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the value as the object's id, using the string returned by the context's id
         * table. Any exception from that call is reported through handleParseConversionException
         * and does not escape directly.
         */
        private void eatText1(java.lang.String v)
            throws SAXException
        {
            try {
                ConverterImpl.this._Id = context.addToIdTable(v);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Optional-content states advance until a state that can accept the end tag is reached.
         * The closing converter tag is accepted only in state 11, after converter-class and any
         * attribute and property children.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3:
                        break;
                    case  0:
                        break;
                    case  2:
                        break;
                    case  5:
                        state = 6;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  7:
                        break;
                    case  6:
                        state = 7;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  8:
                        break;
                    case  11:
                        // Popping here balances the pushAttributes done on entry, so the parent's
                        // attribute set is current again when it resumes.
                        if (("converter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  10:
                        state = 11;
                        continue;
                    // A start-of-element with no child elements reaches here directly from state
                    // 1, so the id must still be collected before the end tag is matched.
                    case  1:
                    {
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            java.lang.String v = context.eatAttribute(idx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    }
                    case  12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Only state 1 can accept an attribute, moving to 2 to wait for its value text. Other
         * states skip optional content or defer to the base handler.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3:
                        break;
                    case  0:
                        break;
                    case  2:
                        break;
                    case  5:
                        state = 6;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  7:
                        break;
                    case  6:
                        state = 7;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  8:
                        break;
                    case  11:
                        break;
                    case  10:
                        state = 11;
                        continue;
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3 means the attribute value has been consumed; ending that attribute moves on to
         * the child-element states at 4.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  0:
                        break;
                    case  2:
                        break;
                    case  5:
                        state = 6;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  7:
                        break;
                    case  6:
                        state = 7;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  8:
                        break;
                    case  11:
                        break;
                    case  10:
                        state = 11;
                        continue;
                    case  1:
                    {
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            java.lang.String v = context.eatAttribute(idx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    }
                    case  12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 2 the text is the attribute value: the state moves to 3 before storing it, and
         * leaveAttribute then moves on to 4. Text in states that break out of the switch is
         * ignored rather than reported, because the loop returns without calling the base handler.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  3:
                            break;
                        case  0:
                            break;
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        case  5:
                            state = 6;
                            continue;
                        case  4:
                            state = 5;
                            continue;
                        case  7:
                            break;
                        case  6:
                            state = 7;
                            continue;
                        case  9:
                            state = 10;
                            continue;
                        case  8:
                            break;
                        case  11:
                            break;
                        case  10:
                            state = 11;
                            continue;
                        case  1:
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                java.lang.String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                        case  12:
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
