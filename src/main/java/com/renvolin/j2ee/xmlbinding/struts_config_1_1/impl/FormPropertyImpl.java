/*
 * Maps the form-property XML element in the empty namespace to an object with five string fields
 * and a list of set-property children, and converts it in both directions. Reading is done by the
 * inner Unmarshaller, a SAX state machine driven by the unmarshalling context. It takes the
 * attributes type, className, size, initial and name in that fixed order, stores each after
 * whitespace replacement, and then appends SetPropertyImpl children to a list that is created on
 * first use. Writing is done by serializeBody, which emits the element, its attributes and then
 * its children, walking the same list three times. createRawValidator builds a grammar-based
 * validator from a schema fragment cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.FormProperty;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FormPropertyImpl implements FormProperty, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the type attribute. serializeBody writes it with no null check, and so does _Name,
     * while _ClassName, _Size and _Initial are written only when non-null.
     */
    protected String _Type;
    protected String _Size;
    protected String _Initial;
    /**
     * Stays null until _getSetProperty first runs. The serialize methods read this field directly
     * and treat null as an empty list, so serializing never creates the list.
     */
    protected ListImpl _SetProperty;
    protected String _Name;
    protected String _ClassName;
    public final static java.lang.Class version = (JAXBVersion.class);

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return FormProperty.class;
    }

    /**
     * This empty namespace and the local name below match the ones that serializeBody writes and
     * that the Unmarshaller compares incoming events against.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "form-property";
    }

    public java.lang.String getType() {
        return _Type;
    }

    public void setType(java.lang.String value) {
        _Type = value;
    }

    public java.lang.String getSize() {
        return _Size;
    }

    public void setSize(java.lang.String value) {
        _Size = value;
    }

    public java.lang.String getInitial() {
        return _Initial;
    }

    public void setInitial(java.lang.String value) {
        _Initial = value;
    }

    /**
     * Creates the list on first access by wrapping a new ArrayList in ListImpl. Both the public
     * getter and the unmarshaller's child handling go through here, so the list always exists
     * before anything is added to it.
     */
    protected ListImpl _getSetProperty() {
        if (_SetProperty == null) {
            _SetProperty = new ListImpl(new ArrayList());
        }
        return _SetProperty;
    }

    /**
     * Returns the field's own list object, so items a caller adds or removes here are the ones
     * serializeBody later writes out.
     */
    public java.util.List getSetProperty() {
        return _getSetProperty();
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    public java.lang.String getClassName() {
        return _ClassName;
    }

    public void setClassName(java.lang.String value) {
        _ClassName = value;
    }

    /**
     * A new handler is made for each call. It is a non-static inner class, so the values it parses
     * are written straight into this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FormPropertyImpl.Unmarshaller(context);
    }

    /**
     * The order of calls on the serializer matters. All children first report their namespace URIs
     * before endNamespaceDecls. Then this element's attributes are written, followed by any
     * attributes the children contribute, before endAttributes. The child bodies come last. Each
     * pass starts its own index at zero and walks the full list, so with two children there are
     * six child calls: two URI passes, two attribute passes and two body passes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        // A null list yields a length of zero, so all three loops end at once without creating the
        // list.
        if (_SetProperty == null) {
            len = 0;
        } else {
            len = _SetProperty.size();
        };
        context.startElement("", "form-property");
        {


            // Gets a separate copy of the start index so the URI pass does not advance the index
            // used by the body pass further down.
            int urisIdx = idx;
            while (urisIdx!= len) {
                context.childAsURIs(((JAXBObject) _SetProperty.get((urisIdx++))), "SetProperty");
            }
            context.endNamespaceDecls();
            int attributesIdx = idx;
            // Attributes are written in the order type, className, size, initial, name. This
            // matches the order in which the Unmarshaller expects to consume them.
            context.startAttribute("", "type");
            try {
                context.text((((java.lang.String) _Type)), "Type");
            } catch (java.lang.Exception e) {
                // Conversion failures are passed to Util.handlePrintConversionException instead of
                // escaping this block. If that call returns normally, endAttribute still runs and
                // closes the attribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            if (_ClassName!= null) {
                context.startAttribute("", "className");
                try {
                    context.text((((java.lang.String) _ClassName)), "ClassName");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (_Size!= null) {
                context.startAttribute("", "size");
                try {
                    context.text((((java.lang.String) _Size)), "Size");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (_Initial!= null) {
                context.startAttribute("", "initial");
                try {
                    context.text((((java.lang.String) _Initial)), "Initial");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            context.startAttribute("", "name");
            try {
                context.text((((java.lang.String) _Name)), "Name");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            // The children's attribute pass must come after this element's own attributes and
            // before endAttributes closes the start tag.
            while (attributesIdx!= len) {
                context.childAsAttributes(((JAXBObject) _SetProperty.get((attributesIdx++))), "SetProperty");
            }
            context.endAttributes();
            // The body pass reuses idx itself. idx is still zero here because only the copies were
            // advanced above.
            while (idx!= len) {
                context.childAsBody(((JAXBObject) _SetProperty.get((idx++))), "SetProperty");
            }

        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        if (_SetProperty == null) {
            len = 0;
        } else {
            len = _SetProperty.size();
        };
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        if (_SetProperty == null) {
            len = 0;
        } else {
            len = _SetProperty.size();
        };
    }

    public java.lang.Class getPrimaryInterface() {
        return (FormProperty.class);
    }

    /**
     * Deserializes the grammar the first time and keeps it in the static field. Each later call
     * wraps that one shared Grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances. It stays null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;

    /**
     * SAX-driven state machine that reads the attributes type, className, size,
     * initial and name in that order, followed by any set-property children.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Runs the normal setup and then overrides the state, so the caller can start the machine
         * at any point in the table instead of at the start tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object that the eat methods fill in.
         */
        public Object owner() {
            return (FormPropertyImpl.this);
        }

        /**
         * States: 0 waits for the form-property start tag. 1, 4, 7, 10 and 13 are the attribute
         * slots for type, className, size, initial and name. 16 and 17 accept set-property
         * children. 18 means the element has ended. The optional slots (className, size, initial)
         * move to the next slot when their attribute is absent. The required slots (type, name)
         * break out, and the event is passed to the base class.
         */
        @Override
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a state advance and look at the same event again. Each continue runs
            // the switch again with the new state, and only a return or the call to the base class
            // ends the event.
            while (true) {
                int attIdx;
                switch (state) {
                    case 0:
                        if (("form-property" == ___local)&&("" == ___uri)) {
                            // Pushes the start tag's attributes so that getAttribute in the slot
                            // states can find them. leaveElement pops them again in state 17, once
                            // the matching end tag arrives.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case 1:
                        // A negative index means type is not among the pushed attributes. It may
                        // still come later through the enterAttribute and handleText path.
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatType(v);
                            continue;
                        }
                        break;
                    case 4:
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatClassName(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case 7:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatSize(v);
                            continue;
                        }
                        state = 10;
                        continue;
                    case 10:
                        attIdx = context.getAttribute("", "initial");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatInitial(v);
                            continue;
                        }
                        state = 13;
                        continue;
                    case 13:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatName(v);
                            continue;
                        }
                        break;
                    case 16:
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            // Starts a child handler for a SetPropertyImpl, with 17 as the state
                            // to resume once that child finishes, and adds the child object to the
                            // list at once. The child is added before its own content has been
                            // read.
                            _getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((SetPropertyImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // When the next element is not set-property, this moves to state 17
                        // without taking any child. State 17 accepts zero or more further
                        // set-property elements.
                        state = 17;
                        continue;
                    case 17:
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            _getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((SetPropertyImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case 18:
                        // Once state 18 is reached this element is complete, so any later element
                        // event belongs to the parent and is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Any event that no state accepted ends up here and is passed to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatClassName(java.lang.String value)
            throws SAXException
        {
            try {
                // The XML Schema replace rule turns each tab, line feed and carriage return into a
                // space without collapsing runs, so "a\tb" is stored as "a b". A failure is passed
                // to handleParseConversionException.
                _ClassName = WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatSize(java.lang.String value)
            throws SAXException
        {
            try {
                _Size = WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatInitial(java.lang.String value)
            throws SAXException
        {
            try {
                _Initial = WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatName(java.lang.String value)
            throws SAXException
        {
            try {
                _Name = WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatType(java.lang.String value)
            throws SAXException
        {
            try {
                _Type = WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute slots so that an element with no children still gets its
         * attributes read when the end tag arrives. For example, with name="a" type="int" and no
         * children: state 1 takes type and moves to 4, then 7, 10 and 13 skip the absent optional
         * attributes, 13 takes name and moves to 16, 16 moves to 17, and 17 sees the end tag and
         * moves to 18.
         */
        @Override
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatType(v);
                            continue;
                        }
                        break;
                    case 4:
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatClassName(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case 7:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatSize(v);
                            continue;
                        }
                        state = 10;
                        continue;
                    case 10:
                        attIdx = context.getAttribute("", "initial");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatInitial(v);
                            continue;
                        }
                        state = 13;
                        continue;
                    case 13:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatName(v);
                            continue;
                        }
                        break;
                    case 16:
                        // Having no set-property children is allowed, so this moves to state 17 to
                        // wait for the closing tag.
                        state = 17;
                        continue;
                    case 17:
                        if (("form-property" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call made in state 0 at the start tag,
                            // so the context's attribute stack does not keep this element's
                            // attributes.
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case 18:
                        // An end tag that arrives after this element is complete belongs to the
                        // parent, so control returns to it.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events instead of in the pushed set. A
         * matching name moves slot 1, 4, 7, 10 or 13 to 2, 5, 8, 11 or 14, where handleText takes
         * the value. An optional slot that sees a different name skips ahead, so a "name" event in
         * state 4 passes through 7, 10 and 13 and settles in 14.
         */
        @Override
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 1:
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        break;
                    case 4:
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case 7:
                        if (("size" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    case 10:
                        if (("initial" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue;
                    case 13:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        break;
                    // An attribute event after the name slot moves to state 17 and is looked at
                    // again. State 17 has no case here, so the event goes to the base class.
                    case 16:
                        state = 17;
                        continue;
                    case 18:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * The states with a pending attribute value (3, 6, 9, 12, 15) close their attribute here
         * and move to the next slot. The slot states repeat the pushed-attribute lookup, so
         * attributes still in the pushed set are taken before the machine moves on.
         */
        @Override
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatType(v);
                            continue;
                        }
                        break;
                    case 3:
                        // Reached after handleText stored the type value in state 2. A closing
                        // event for any other attribute is passed to the base class instead.
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case 4:
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatClassName(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case 6:
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case 7:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatSize(v);
                            continue;
                        }
                        state = 10;
                        continue;
                    case 9:
                        if (("size" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case 10:
                        attIdx = context.getAttribute("", "initial");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatInitial(v);
                            continue;
                        }
                        state = 13;
                        continue;
                    case 12:
                        if (("initial" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case 13:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatName(v);
                            continue;
                        }
                        break;
                    case 15:
                        // Closing the name attribute moves to state 16, after which only
                        // set-property children or the end tag are accepted.
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case 16:
                        state = 17;
                        continue;
                    case 18:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5, 8, 11 and 14 take the text as the value of the attribute opened by
         * enterAttribute, store it, and move to the matching state that waits for leaveAttribute.
         * The slot states first try the pushed attributes, in the same way as the element
         * handlers.
         */
        @Override
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case 1:
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatType(v);
                                continue;
                            }
                            // When type is absent, the text is dropped here and not passed to the
                            // base class, and the state stays at 1.
                            return ;
                        case 2:
                            state = 3;
                            eatType(value);
                            return ;
                        case 4:
                            attIdx = context.getAttribute("", "className");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 7;
                                eatClassName(v);
                                continue;
                            }
                            state = 7;
                            continue;
                        case 5:
                            state = 6;
                            eatClassName(value);
                            return ;
                        case 7:
                            attIdx = context.getAttribute("", "size");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 10;
                                eatSize(v);
                                continue;
                            }
                            state = 10;
                            continue;
                        case 8:
                            state = 9;
                            eatSize(value);
                            return ;
                        case 10:
                            attIdx = context.getAttribute("", "initial");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 13;
                                eatInitial(v);
                                continue;
                            }
                            state = 13;
                            continue;
                        case 11:
                            state = 12;
                            eatInitial(value);
                            return ;
                        case 13:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 16;
                                eatName(v);
                                continue;
                            }
                            // In the same way, when name is absent the text is dropped and the
                            // state stays at 13.
                            return ;
                        case 14:
                            state = 15;
                            eatName(value);
                            return ;
                        case 16:
                            state = 17;
                            continue;
                        case 18:
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text in any other state, including 0 and 17, is dropped silently, so
                            // whitespace between set-property children has no effect.
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from any step above, for example from the attribute lookups,
                // is reported through handleUnexpectedTextException together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
