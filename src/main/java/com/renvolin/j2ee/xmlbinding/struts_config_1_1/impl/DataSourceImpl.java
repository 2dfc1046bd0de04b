/*
 * Maps one "data-source" XML element onto a Java object with four optional string attributes (key,
 * type, className and one more, stored as an ID) and a list of "set-property" children.
 * serializeBody writes the object to an XMLSerializer, handing each child to the serializer three
 * times: for namespace URIs, for attributes, then for its body. The inner Unmarshaller is a state
 * machine that reacts to SAX-style enter, text and leave events and writes parsed values straight
 * into the enclosing object's fields. It reads the attributes in a fixed order (key, type,
 * className, then the ID one), then takes any number of set-property children, and after the
 * closing tag it passes later events back to its parent handler.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.DataSource;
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
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Exposes the DataSource accessors plus the marshalling, unmarshalling, identification and
 * validation hooks; every field stays null until a setter or the Unmarshaller fills it, and null
 * attributes are left out when serializing.
 */
public class DataSourceImpl implements DataSource, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    protected String _Type;
    protected String _Key;
    /**
     * Stays null until _getSetProperty creates it; serializeBody and the other serialize methods
     * read null as zero children.
     */
    protected ListImpl _SetProperty;
    protected String _ClassName;
    /**
     * Filled during parsing through context.addToIdTable and passed through context.onID when
     * written, so the ID table of both contexts sees this object.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by all instances and built on the first createRawValidator call; later calls reuse
     * it.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (DataSource.class);
    }

    /**
     * Together with the local name below, this is the element name that serializeBody writes and
     * that the Unmarshaller matches: no namespace, local name "data-source".
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "data-source";
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getKey() {
        return _Key;
    }

    public void setKey(String value) {
        _Key = value;
    }

    /**
     * Creates the list on first use, so getSetProperty and the Unmarshaller both add to the same
     * ListImpl stored in _SetProperty.
     */
    protected ListImpl _getSetProperty() {
        if (_SetProperty == null) {
            _SetProperty = new ListImpl(new ArrayList());
        }
        return _SetProperty;
    }

    /**
     * Returns the list held in _SetProperty, so repeated calls give the same object and what is
     * added to it is what serializeBody reads.
     */
    public List getSetProperty() {
        return _getSetProperty();
    }

    public String getClassName() {
        return _ClassName;
    }

    public void setClassName(String value) {
        _ClassName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call gives a new handler bound to this instance; values it parses land in this object's
     * fields, not in a copy.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DataSourceImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = 0;
        // The child count is read once and reused by all three child loops below; a null list
        // yields zero and all three loops are skipped.
        len = ((_SetProperty == null) ? 0 : _SetProperty.size());
        context.startElement("", "data-source");
        idx = 0;
        // First pass: each child declares its namespace URIs; this must finish before
        // endNamespaceDecls, because declarations have to come before any attribute is written.
        for (; idx!= len; context.childAsURIs(((JAXBObject) _SetProperty.get(idx++)), "SetProperty"));
        context.endNamespaceDecls();
        // Each loop leaves idx equal to len, so it is reset before each pass; with two children,
        // every pass visits index 0 then 1, giving six child calls in all.
        idx = 0;
        // An attribute is written only when its field is non-null; for example key "a" with type,
        // className and id all null produces just key="a".
        if (_Key != null) {
            context.startAttribute("", "key");
            try {
                context.text(_Key, "Key");
            } catch (Exception e) {
                // A failed text conversion goes to Util with this object as the source rather than
                // leaving this method directly.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type, "Type");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ClassName!= null) {
            context.startAttribute("", "className");
            try {
                context.text(_ClassName, "ClassName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Id!= null) {
            // The stored id is passed through context.onID before it is written, which tells the
            // serializer which object owns this id.
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: children add their attributes after this element's own attributes and
        // before endAttributes closes the start tag.
        for (; idx!= len; context.childAsAttributes(((JAXBObject) _SetProperty.get(idx++)), "SetProperty"));
        context.endAttributes();
        idx = 0;
        // Third pass: each child writes its body inside this element, in list order, before the
        // end tag.
        for (; idx!= len; context.childAsBody(((JAXBObject) _SetProperty.get(idx++)), "SetProperty"));
        context.endElement();
    }

    /**
     * Writes nothing to context; this element's attributes are produced inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = 0;
        len = ((_SetProperty == null) ? 0 : _SetProperty.size());
    }

    /**
     * Writes nothing to context; this element's namespace URIs are produced inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = 0;
        len = ((_SetProperty == null) ? 0 : _SetProperty.size());
    }

    /**
     * Returns the same field that getId reads and that eatText3 fills during parsing.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (DataSource.class);
    }

    /**
     * Builds the grammar at most once per class and wraps it in a new REDocumentDeclaration on
     * every call, so each validator gets its own declaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for one data-source element. State 0 waits for the start tag. States 1, 4, 7
     * and 10 try to take key, type, className and the ID attribute from the pushed attribute set.
     * States 2, 5, 8 and 11 expect attribute text, and states 3, 6, 9 and 12 expect the
     * attribute's end. States 13 and 14 accept set-property children. State 15 means the element
     * is closed and events belong to the parent.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Runs the plain constructor and then overwrites state, so parsing resumes from the given
         * state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance that this handler fills.
         */
        public Object owner() {
            return (DataSourceImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // The loop lets a case change state and then continue, which re-dispatches the same
            // event; a break hands the event to the superclass.
            int idx = 0;
            while (true) {
                switch (state) {
                    case  0:
                        // The names are compared with ==, so a match needs the same String
                        // instance as the literal, such as interned names.
                        if (("data-source" == ___local)&&("" == ___uri)) {
                            // Keeps the tag's attributes so that states 1 to 10 can pick them by
                            // name with getAttribute and eatAttribute.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        idx = context.getAttribute("", "key");
                        if (idx >= 0) {
                            // The attribute is consumed and stored through eatText2. The continue
                            // then moves on to state 4 with the same event, so one event can pass
                            // through all four attribute slots.
                            final String v = context.eatAttribute(idx);
                            state = 4;
                            eatText2(v);
                            continue;
                        }
                        // The attribute is optional: if it is absent, the machine moves on to the
                        // next slot with the same event.
                        state = 4;
                        continue;
                    case  4:
                        idx = context.getAttribute("", "type");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 7;
                            eatText1(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7:
                        idx = context.getAttribute("", "className");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 10;
                            eatText4(v);
                            continue;
                        }
                        state = 10;
                        continue;
                    case  10:
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 13;
                            eatText3(v);
                            continue;
                        }
                        state = 13;
                        continue;
                    // For example, when the first set-property start tag arrives in state 1, the
                    // states run 1→4→7→10→13, consuming any present attributes on the way, and
                    // then the child is spawned here.
                    case  13:
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            // A SetPropertyImpl handler is spawned for the child element with 14
                            // as the state to return to, and the resulting object is appended to
                            // the list.
                            _getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((SetPropertyImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Anything other than set-property moves to state 14, which does not match
                        // either and gives the event to the superclass.
                        state = 14;
                        continue;
                    case  14:
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            _getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((SetPropertyImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  15:
                        // The element is already closed, so this start tag belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                // Applies the XML Schema whitespace "replace" rule, which turns tab, carriage
                // return and line feed into spaces, before storing the value; a conversion failure
                // goes to handleParseConversionException.
                _Type = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                _Key = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
                throws SAXException {
            try {
                // Registers the value in the context's ID table and stores what that call returns.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
                throws SAXException {
            try {
                _ClassName = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // For an empty element such as <data-source key="k"/>, enterElement stops at state 1.
            // This method then drains 1→4 (key eaten)→7→10→13→14 and matches the end tag.
            int idx = 0;
            while (true) {
                switch (state) {
                    case  1:
                        idx = context.getAttribute("", "key");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 4;
                            eatText2(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        idx = context.getAttribute("", "type");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 7;
                            eatText1(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7:
                        idx = context.getAttribute("", "className");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 10;
                            eatText4(v);
                            continue;
                        }
                        state = 10;
                        continue;
                    case  10:
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 13;
                            eatText3(v);
                            continue;
                        }
                        state = 13;
                        continue;
                    case  13:
                        state = 14;
                        continue;
                    case  14:
                        if (("data-source" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call made in enterElement before this
                            // handler is marked finished.
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        // An unexpected end tag goes to the superclass.
                        break;
                    case  15:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // Handles attributes delivered as separate events rather than through the pushed set.
            // A matching name moves to the slot's text state (2, 5, 8 or 11); any other name skips
            // to the next slot.
            while (true) {
                switch (state) {
                    case  1:
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7:
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue;
                    // State 13 moves to 14, which has no case here, so attributes arriving after
                    // the attribute slots go to the superclass.
                    case  13:
                        state = 14;
                        continue;
                    case  15:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int idx = 0;
            // States 1, 4, 7 and 10 first drain pushed attributes as in leaveElement. States 3, 6,
            // 9 and 12 accept the end of the attribute whose text was just read and advance to the
            // next slot.
            while (true) {
                switch (state) {
                    case  1:
                        idx = context.getAttribute("", "key");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 4;
                            eatText2(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3:
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        idx = context.getAttribute("", "type");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 7;
                            eatText1(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  6:
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        idx = context.getAttribute("", "className");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 10;
                            eatText4(v);
                            continue;
                        }
                        state = 10;
                        continue;
                    case  9:
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10:
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 13;
                            eatText3(v);
                            continue;
                        }
                        state = 13;
                        continue;
                    case  12:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        // An attribute end that does not match the expected name goes to the
                        // superclass.
                        break;
                    case  13:
                        state = 14;
                        continue;
                    case  15:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
                throws SAXException {
            int idx = 0;
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            idx = context.getAttribute("", "key");
                            if (idx >= 0) {
                                final String v = context.eatAttribute(idx);
                                state = 4;
                                eatText2(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // The text is the value of the attribute entered in state 2; storing it
                        // moves the machine to state 3, which waits for the attribute's end.
                        case  2:
                            state = 3;
                            eatText2(value);
                            return ;
                        case  4:
                            idx = context.getAttribute("", "type");
                            if (idx >= 0) {
                                final String v = context.eatAttribute(idx);
                                state = 7;
                                eatText1(v);
                                continue;
                            }
                            state = 7;
                            continue;
                        case  5:
                            state = 6;
                            eatText1(value);
                            return ;
                        case  7:
                            idx = context.getAttribute("", "className");
                            if (idx >= 0) {
                                final String v = context.eatAttribute(idx);
                                state = 10;
                                eatText4(v);
                                continue;
                            }
                            state = 10;
                            continue;
                        case  8:
                            state = 9;
                            eatText4(value);
                            return ;
                        case  10:
                            idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String v = context.eatAttribute(idx);
                                state = 13;
                                eatText3(v);
                                continue;
                            }
                            state = 13;
                            continue;
                        // Text for the ID attribute is stored through eatText3, so it also enters
                        // the context's ID table.
                        case  11:
                            state = 12;
                            eatText3(value);
                            return ;
                        case  13:
                            state = 14;
                            continue;
                        case  15:
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, such as state 14 between set-property children,
                        // is dropped without effect.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
