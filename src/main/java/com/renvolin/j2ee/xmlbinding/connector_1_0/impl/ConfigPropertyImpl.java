/*
 * Binds a config-property XML element to a Java object holding an optional description, a name, a
 * type, an optional value and an optional ID string. serializeBody writes the element back out
 * through an XMLSerializer in three passes over the same children: namespace URIs, then
 * attributes, then bodies. The inner Unmarshaller is a state machine that takes SAX-style events
 * in document order, spawns a child handler for each nested element and fills the fields of the
 * enclosing instance. createRawValidator builds a validator from a grammar that is deserialized
 * once and then shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.ConfigProperty;
import com.renvolin.j2ee.xmlbinding.connector_1_0.ConfigPropertyName;
import com.renvolin.j2ee.xmlbinding.connector_1_0.ConfigPropertyType;
import com.renvolin.j2ee.xmlbinding.connector_1_0.ConfigPropertyValue;
import com.renvolin.j2ee.xmlbinding.connector_1_0.Description;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * JAXB element type for config-property; its interfaces let the runtime unmarshal, marshal,
 * resolve the ID and validate it.
 */
public class ConfigPropertyImpl implements ConfigProperty, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Children are stored by interface type, but serializeBody casts each one to JAXBObject, so a
     * value set here must also implement JAXBObject or serialization fails with
     * ClassCastException.
     */
    protected ConfigPropertyType _ConfigPropertyType;
    protected Description _Description;
    protected ConfigPropertyName _ConfigPropertyName;
    protected ConfigPropertyValue _ConfigPropertyValue;
    /**
     * Registered in the context's ID table during unmarshalling and passed through onID during
     * serialization.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Static and lazily filled by createRawValidator, so it stays null until the first validator
     * is requested and is then reused by every instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return ConfigProperty.class;
    }

    /**
     * Together with the local name, matches the check in Unmarshaller state 0 and the startElement
     * call in serializeBody.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "config-property";
    }

    public ConfigPropertyType getConfigPropertyType()
    {
        return _ConfigPropertyType;
    }

    public void setConfigPropertyType(ConfigPropertyType value)
    {
        _ConfigPropertyType = ((ConfigPropertyType) value);
    }

    public Description getDescription()
    {
        return _Description;
    }

    public void setDescription(Description value)
    {
        _Description = ((Description) value);
    }

    public ConfigPropertyName getConfigPropertyName()
    {
        return _ConfigPropertyName;
    }

    public void setConfigPropertyName(ConfigPropertyName value)
    {
        _ConfigPropertyName = ((ConfigPropertyName) value);
    }

    public ConfigPropertyValue getConfigPropertyValue()
    {
        return _ConfigPropertyValue;
    }

    public void setConfigPropertyValue(ConfigPropertyValue value)
    {
        _ConfigPropertyValue = ((ConfigPropertyValue) value);
    }

    public String getId()
    {
        return _Id;
    }

    public void setId(String value)
    {
        _Id = ((String) value);
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed children are written into
     * this object rather than a copy.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new ConfigPropertyImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs this exact order: URIs for all children, then endNamespaceDecls, then
     * attributes, then endAttributes, then bodies. Writing body content before endAttributes would
     * leave the start tag unclosed. Description and value are optional and are skipped when null;
     * name and type are emitted in every pass with no null check.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        context.startElement("", "config-property");
        // idx starts at 1 and is decremented on output, which caps each optional child at one
        // occurrence; it is reset before every optional block.
        int idx = 1;
        if ((idx > 0) && (_Description!= null))
        {
            context.childAsURIs(((JAXBObject) _Description), "Description");
            idx--;
        }
        context.childAsURIs(((JAXBObject) _ConfigPropertyName), "ConfigPropertyName");
        context.childAsURIs(((JAXBObject) _ConfigPropertyType), "ConfigPropertyType");
        idx = 1;
        if ((idx > 0) && (_ConfigPropertyValue!= null))
        {
            context.childAsURIs(((JAXBObject) _ConfigPropertyValue), "ConfigPropertyValue");
            idx--;
        }
        // Closes the namespace phase; no further URIs may be declared after this point.
        context.endNamespaceDecls();
        // The ID attribute is written only when an ID has been set.
        if (_Id!= null)
        {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record this object under its identifier before the text
                // is written; conversion failures go to Util.handlePrintConversionException
                // instead of propagating.
                context.text(context.onID(this,_Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        idx = 1;
        if ((idx > 0) && (_Description!= null))
        {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
            idx--;
        }
        context.childAsAttributes(((JAXBObject) _ConfigPropertyName), "ConfigPropertyName");
        context.childAsAttributes(((JAXBObject) _ConfigPropertyType), "ConfigPropertyType");
        idx = 1;
        if ((idx > 0) && (_ConfigPropertyValue!= null))
        {
            context.childAsAttributes(((JAXBObject) _ConfigPropertyValue), "ConfigPropertyValue");
            idx--;
        }
        // Closes the start tag; from here on only child content is written.
        context.endAttributes();
        idx = 1;
        if ((idx > 0) && (_Description!= null))
        {
            context.childAsBody(((JAXBObject) _Description), "Description");
            idx--;
        }
        context.childAsBody(((JAXBObject) _ConfigPropertyName), "ConfigPropertyName");
        context.childAsBody(((JAXBObject) _ConfigPropertyType), "ConfigPropertyType");
        idx = 1;
        if ((idx > 0) && (_ConfigPropertyValue!= null))
        {
            context.childAsBody(((JAXBObject) _ConfigPropertyValue), "ConfigPropertyValue");
            idx--;
        }
        context.endElement();
    }

    /**
     * Empty because this element's own attributes and URIs are written inside serializeBody, so
     * there is nothing to add when it is asked for them as a child.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException
    {
    }

    /**
     * Returns the same field as getId; this is the accessor that the IdentifiableObject contract
     * uses.
     */
    public String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        return ConfigProperty.class;
    }

    /**
     * The grammar is deserialized only on the first call and cached in the static field; each call
     * still returns a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State map: 0 waits for the start tag; 1 has pushed attributes and looks for the ID; 2 and 3
     * are inside the ID attribute; 4 is the optional description; 5 the required name; 6 the
     * required type; 7 the optional value; 8 waits for the end tag; 9 is finished, and every later
     * event is handed back to the parent.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing partway through the state map rather than at the start tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ConfigPropertyImpl.this;
        }

        /**
         * A case that only skips an optional part sets the next state and uses continue, so the
         * same event is tested again. Example: a config-property-name start tag arriving in state
         * 4 finds no description, moves to 5, matches there and spawns a name child with resume
         * state 6.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            int attIdx;
            // states that only move forward re-dispatch the same event
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared by reference with ==, so a match depends on the
                        // runtime passing interned strings.
                        if (("config-property" == ___local)&&("" == ___uri)) {
                            // The pushed attributes are what state 1 searches for the ID; they are
                            // popped again in leaveElement state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // eatAttribute consumes the attribute so it is not reported again; the
                        // state is set to 4 before eatText1, so the continue moves on even if
                        // conversion fails.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler processes the element's content, and the int
                            // argument is the state this handler resumes in once the child
                            // finishes, here 5.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class),5,___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5:
                        if (("config-property-name" == ___local)&&("" == ___uri)) {
                            _ConfigPropertyName = ((ConfigPropertyNameImpl) spawnChildFromEnterElement((ConfigPropertyNameImpl.class),6,___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Name is required: any other element falls through to the base class
                        // handler.
                        break;
                    case  6:
                        if (("config-property-type" == ___local)&&("" == ___uri)) {
                            _ConfigPropertyType = ((ConfigPropertyTypeImpl) spawnChildFromEnterElement((ConfigPropertyTypeImpl.class),7,___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  7:
                        if (("config-property-value" == ___local)&&("" == ___uri)) {
                            _ConfigPropertyValue = ((ConfigPropertyValueImpl) spawnChildFromEnterElement((ConfigPropertyValueImpl.class),8,___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    // The element is complete, so the event belongs to the enclosing element's
                    // handler.
                    case  9:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores whatever addToIdTable returns as the ID; conversion exceptions are routed to
         * handleParseConversionException rather than thrown.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag seen in state 4 or 7 means the optional child is absent, so the state moves
         * forward and the event is re-tested. Example: a config-property with only name and type
         * resumes in 7 after the type child, moves to 8 on the closing tag, matches, pops the
         * attributes and ends in 9.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  8:
                        if (("config-property" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1, only the attribute whose name matches the fixed check enters the ID path
         * (state 2); any other attribute means no ID and moves to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4:
                        state = 5;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    // Closing the ID attribute returns to the description state after its text was
                    // consumed in state 2.
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4:
                        state = 5;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in states 1, 4 and 7 advances through the optional parts just as the element events
         * do. In state 2 the text is the ID value. RuntimeExceptions are passed to
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
                throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  7:
                            state = 8;
                            continue;
                        case  9:
                            revertToParentFromText(value);
                            return ;
                        case  4:
                            state = 5;
                            continue;
                        // Moving to 3 lets leaveAttribute recognise the end of the ID attribute.
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        // Text arriving in states 0, 3, 5, 6 or 8 is dropped without error.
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
