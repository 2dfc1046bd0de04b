/*
 * Binds a cmr-field XML element to a Java object holding an optional description, a field name, an
 * optional field type and an optional ID string. serializeBody writes it back as XML, and the
 * nested Unmarshaller rebuilds it from SAX-style events. Serialization walks the children three
 * times (namespace URIs, then attributes, then body) because the serializer needs every namespace
 * declaration and attribute before any element content. The Unmarshaller moves an integer state
 * through 0 to 8 as each child is seen or skipped, stores children straight into the enclosing
 * object's fields, and hands events back to the parent once the closing tag is consumed. The ID is
 * passed through the context's ID handling both when read and when written.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmrField;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmrFieldName;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmrFieldType;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;

public class CmrFieldImpl implements CmrField, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * The three child fields hold bound child objects and may be null. _Id holds the raw ID
     * string, or null when no ID was read or set.
     */
    protected Description _Description;
    protected CmrFieldName _CmrFieldName;
    protected CmrFieldType _CmrFieldType;
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Cached grammar shared by all instances. It stays null until the first createRawValidator
     * call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (CmrField.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "cmr-field";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    public CmrFieldName getCmrFieldName() {
        return _CmrFieldName;
    }

    public void setCmrFieldName(CmrFieldName value) {
        _CmrFieldName = ((CmrFieldName) value);
    }

    public CmrFieldType getCmrFieldType() {
        return _CmrFieldType;
    }

    public void setCmrFieldType(CmrFieldType value) {
        _CmrFieldType = ((CmrFieldType) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Each call returns a fresh state machine that fills this instance rather than a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CmrFieldImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
        context.startElement("", "cmr-field");
        // This loop runs its body at most once, and only when _Description is non-null, so it acts
        // as an if. The same pattern guards the other optional child throughout.
        for (int i = 1; (i > 0) && ((_Description) != null); i--) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        // Unlike its two optional siblings, the name is emitted with no null check in all three
        // passes.
        context.childAsURIs(((JAXBObject) _CmrFieldName), "CmrFieldName");
        for (int i = 1; (i > 0) && ((_CmrFieldType) != null); i--) {
            context.childAsURIs(((JAXBObject) _CmrFieldType), "CmrFieldType");
        }
        // Closes the URI pass. The ID attribute and the children's attributes follow.
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // onID hands this object and its ID to the serializer and returns the text to
                // write. Any conversion failure goes to Util.handlePrintConversionException
                // instead of escaping directly.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int i = 1; (i > 0) && ((_Description) != null); i--) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        context.childAsAttributes(((JAXBObject) _CmrFieldName), "CmrFieldName");
        for (int i = 1; (i > 0) && ((_CmrFieldType) != null); i--) {
            context.childAsAttributes(((JAXBObject) _CmrFieldType), "CmrFieldType");
        }
        // Ends the attribute pass, so only child body content may be written after this point.
        context.endAttributes();
        for (int i = 1; (i > 0) && ((_Description) != null); i--) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        context.childAsBody(((JAXBObject) _CmrFieldName), "CmrFieldName");
        for (int i = 1; (i > 0) && ((_CmrFieldType) != null); i--) {
            context.childAsBody(((JAXBObject) _CmrFieldType), "CmrFieldType");
        }
        context.endElement();
    }

    /**
     * Empty because all of this element's namespace and attribute output happens inside
     * serializeBody after its own startElement. A parent's attribute and URI passes therefore get
     * nothing from it.
     */
    public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    /**
     * Returns the same value as getId, under the name the JAXB marshaller uses for identifiable
     * objects.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (CmrField.class);
    }

    /**
     * The grammar is deserialized only on the first call and reused afterwards. Each call still
     * wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0 expects the start tag, and 1 consumes the ID attribute. 2 and 3 track an ID
     * attribute delivered as separate events, 4 allows the description, 5 requires the name, 6
     * allows the type, 7 expects the end tag, and 8 means finished.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, ("---------"));
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Lets a caller resume the machine partway through instead of at the start tag.
            state = startState;
        }

        public Object owner() {
            // The enclosing instance is the object whose fields this handler fills.
            return CmrFieldImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws org.xml.sax.SAXException {
            int attIdx;
            String v;
            // "continue" re-runs the state machine in the new state; "break" hands the event to the superclass
            do {
                switch (state) {
                    case (0):
                        // == compares references, so this matches only when the names passed in
                        // are the same String instances as these literals, for example interned
                        // ones.
                        if (("cmr-field" == ___local)&&("" == ___uri)) {
                            // Saves the start tag's attributes so state 1 can look up and consume
                            // the ID. They are released by popAttributes when the end tag is seen.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case (1):
                        // State 1 appears in enterElement, leaveElement, leaveAttribute and
                        // handleText with the same block: whichever event comes first consumes any
                        // pending ID attribute, then reprocesses that event in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case (4):
                        if (("description" == ___local)&&("" == ___uri)) {
                            // Starts a child unmarshaller for the description and passes 5 as the
                            // state to continue in once that child element ends.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement(((Class) DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // No description here, so the same event is re-examined in state 5 as a
                        // possible name.
                        state = 5;
                        continue;
                    case (5):
                        if (("cmr-field-name" == ___local)&&("" == ___uri)) {
                            _CmrFieldName = ((CmrFieldNameImpl) spawnChildFromEnterElement(((Class) CmrFieldNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // The name is not optional. Any other element in state 5 reaches
                        // super.enterElement.
                        break;
                    case (6):
                        if (("cmr-field-type" == ___local)&&("" == ___uri)) {
                            _CmrFieldType = ((CmrFieldTypeImpl) spawnChildFromEnterElement(((Class) CmrFieldTypeImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // No type here. State 7 has no enterElement case, so a stray element then
                        // reaches the superclass.
                        state = 7;
                        continue;
                    case (8):
                        // Once state 8 is reached, this element is complete and the event belongs
                        // to the parent's handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value)
                throws org.xml.sax.SAXException {
            try {
                // addToIdTable registers the value and returns the string stored in _Id.
                // Conversion errors go to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            String v;
            do {
                switch (state) {
                    case (1):
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case (4):
                        // An end tag in state 4 or 6 means the optional child was absent. For
                        // example, with only a name child the state is 6, the end tag moves it to
                        // 7, and the next pass matches cmr-field and sets 8.
                        state = 5;
                        continue;
                    case (6):
                        state = 7;
                        continue;
                    case (7):
                        if (("cmr-field" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes from state 0 before leaving the element.
                            context.popAttributes();
                            state = 8;
                            return;
                        }
                        break;
                    case (8):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            do {
                switch (state) {
                    case (1):
                        // An ID attribute delivered as events goes 1 to 2 here, then 2 to 3 when
                        // its text arrives, then 3 to 4 when it closes.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case (4):
                        state = 5;
                        continue;
                    case (6):
                        state = 7;
                        continue;
                    case (8):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        // Unlike the other handlers, this one calls the superclass and returns
                        // from inside the switch, because the loop has no trailing call.
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            String v;
            do {
                switch (state) {
                    case (1):
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case (3):
                        // Only the close of the attribute opened in state 2 ends the attribute
                        // phase. Anything else reaches the superclass.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case (4):
                        state = 5;
                        continue;
                    case (6):
                        state = 7;
                        continue;
                    case (8):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
                throws org.xml.sax.SAXException {
            try {
                int attIdx;
                String v;
                do {
                    switch (state) {
                        case (1):
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case (2):
                            // In state 2 the text is the ID attribute's value, so it is stored and
                            // the state waits for leaveAttribute.
                            state = 3;
                            eatText1(value);
                            return;
                        case (4):
                            state = 5;
                            continue;
                        case (6):
                            state = 7;
                            continue;
                        case (8):
                            revertToParentFromText(value);
                            return;
                        default:
                            // Text in any other state is dropped without error.
                            return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is reported together with the
                // offending text instead of propagating directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
