/*
 * Holds one converter element of a faces-config document as an ordered list of child objects plus
 * an optional ID value, and converts it to and from XML. The nested Unmarshaller is a state
 * machine that the unmarshalling context drives with element, attribute and text events, appending
 * each recognised child to the shared content list in the order it arrives. serializeBody writes
 * the element back by walking that same list three times: namespace URIs, then attributes, then
 * body. The content list is created lazily, so serializing an object with no children works
 * without allocating it.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Converter;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Bound implementation of the converter element; the marker interfaces let the JAXB runtime
 * marshal, unmarshal, validate it and resolve it by ID.
 */
public class ConverterImpl
    implements Converter, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * All child objects in document order, mixed by type; stays null until _getContent first runs,
     * and every serialize pass treats null as zero children.
     */
    protected ListImpl _Content;
    /**
     * ID value taken from the element's attribute during unmarshalling; when non-null,
     * serializeBody writes it back as an attribute.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class);
    /**
     * Validation grammar shared by all instances, built on the first createRawValidator call and
     * reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Converter.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name under which the runtime identifies this element; it must match the tag tested in
     * the Unmarshaller's state 0 and written by serializeBody.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "converter";
    }

    /**
     * Lazily creates the content list so both the unmarshaller and callers append to one instance.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the internal list itself, so adds or removes through it change what serializeBody
     * writes.
     */
    public List getContent() {
        return _getContent();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call gives a fresh state machine bound to this object; the runtime feeds it events and
     * it fills this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConverterImpl.Unmarshaller(context);
    }

    /**
     * Emits the element by walking _Content three times in the serializer's required order:
     * namespace URIs, then the ID attribute and child attributes, then child bodies. Every list
     * entry must be a JAXBObject, or the cast throws ClassCastException.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content == null)? 0 : _Content.size());
        context.startElement("", "converter");
        // Each pass copies the start index 0, so all three loops cover the full list; with two
        // children, every pass visits index 0 and then index 1.
        int idx_1 = idx;
        while (idx_1!= len) {
            context.childAsURIs(((JAXBObject) _Content.get(idx_1++)), "Content");
        }
        // Namespace declarations must be closed before any attribute is started, so the URI pass
        // has to finish first.
        context.endNamespaceDecls();
        int idx_2 = idx;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record this object under its ID before the value is
                // written as attribute text.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A failure while printing the ID is handed to the runtime's handler instead of
                // aborting the loop over children.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_2!= len) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx_2++)), "Content");
        }
        // Closes the start tag; after this only child bodies may be written.
        context.endAttributes();
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content == null)? 0 : _Content.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content == null)? 0 : _Content.size());
    }

    /**
     * Runtime hook for ID lookup; returns the same field as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Converter.class);
    }

    /**
     * Each call wraps the cached grammar in a new declaration object, so validators never share
     * per-run state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that reads a converter element and its children into this object.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in the base class's initial state; the runtime's first event must then be the
         * converter start tag handled in state 0.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume this machine at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled: the enclosing ConverterImpl, whose _Content and _Id this
         * machine writes.
         */
        public Object owner() {
            return ConverterImpl.this;
        }

        /**
         * Drives the child order: optional repeated description, display-name and icon, then one
         * converter-id or converter-for-class, one converter-class, then repeated attribute and
         * property. Each child is spawned as its own unmarshaller carrying the state to resume in
         * once it ends.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A continue re-runs the switch for the same event after an optional step is skipped;
            // break ends the loop and passes the event to the base handler.
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  0 :
                        // Attributes are pushed here so state 1 can read the ID from them;
                        // leaveElement pops them on the closing tag.
                        if (("converter" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the start tag carries the attribute, its value is consumed and stored
                        // before any child is matched; either way the event is retried in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            // The state moves past the attribute step before eatText1 runs, so the
                            // retried event starts at state 4 whatever the conversion does.
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  12 :
                        // State 12 means the converter end tag was already seen, so the event
                        // belongs to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The spawned child resumes this machine in state 5, which accepts
                            // further description tags, giving zero or more descriptions.
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl _Description = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_Description);
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl _Description = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_Description);
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl _DisplayName = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_DisplayName);
                            return ;
                        }
                        // Neither description nor display-name matched, so display-name's optional
                        // group is skipped and the same tag is tested against icon.
                        state = 6;
                        continue;
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl _DisplayName = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_DisplayName);
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl _Icon = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_Icon);
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl _Icon = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_Icon);
                            return ;
                        }
                        // Either converter-id or converter-for-class fills this slot; both resume
                        // in state 8, so exactly one of them is accepted.
                        if (("converter-id" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterIdImpl _ConverterId = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterIdImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_ConverterId);
                            return ;
                        }
                        if (("converter-for-class" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterForClassImpl _ConverterForClass = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterForClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterForClassImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_ConverterForClass);
                            return ;
                        }
                        // Any other tag here, such as converter-class before an identifier, falls
                        // through to the base handler.
                        break;
                    case  8 :
                        // converter-class is required: state 8 has no skip to state 9.
                        if (("converter-class" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterClassImpl _ConverterClass = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_ConverterClass);
                            return ;
                        }
                        break;
                    case  9 :
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl _Attribute = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_Attribute);
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl _Attribute = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_Attribute);
                            return ;
                        }
                        // Returning to state 11 after a property means an attribute can no longer
                        // follow it; only more properties may.
                        if (("property" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl _Property = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_Property);
                            return ;
                        }
                        state = 11;
                        continue;
                    case  11 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl _Property = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            _getContent().add(_Property);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the value with the context's ID table and stores what it returns as _Id;
         * conversion errors go to the base handler instead of propagating.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                ConverterImpl.this._Id = ((java.lang.String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Closing tags skip the optional groups through the same chain as enterElement. Only state
         * 11 accepts the converter end tag, so an element that ends in states 7 or 8, before the
         * required children, is passed to the base handler.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // Reached when the start tag is followed at once by its end tag; the ID is
                        // still read from the pushed attributes before the skips run.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        if (("converter" == ___local)&&("" == ___uri)) {
                            // Balances the push done in state 0 before control returns to the
                            // parent in state 12.
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Second route for the ID, used when the runtime reports attributes as events: state 1
         * moves to 2, text arrives in 2, and the attribute closes in 3.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // A different attribute means no ID here, so the optional element groups
                        // are skipped in order.
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Completes the attribute-event route: after the ID text the machine rejoins
                    // state 4, where child elements start.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        // As in the other handlers, an ID still waiting in the pushed attributes
                        // is consumed before states are skipped.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text either carries the ID value in state 2 or moves the machine past optional groups;
         * any RuntimeException is passed to the base handler's text error routine.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            // The state is set to 3 before storing, so the following
                            // leaveAttribute finds the machine ready to close the ID attribute.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  9 :
                            state = 10;
                            continue;
                        case  10 :
                            state = 11;
                            continue;
                    }
                    // States without a case, such as 7, 8 or 11, end the loop and the method
                    // returns without further handling of the text.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
