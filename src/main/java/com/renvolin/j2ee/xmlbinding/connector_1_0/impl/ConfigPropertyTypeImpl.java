/*
 * Binds one XML element, config-property-type in the empty namespace, to an object holding a text
 * content value and an optional ID. Writing goes through serializeBody, which emits the element,
 * the ID attribute only when it is set, and then the content text. Reading goes through the nested
 * Unmarshaller, a state machine driven by SAX-style callbacks: enterElement pushes the attributes,
 * the ID is taken either from the pushed set or through the enterAttribute, handleText and
 * leaveAttribute calls, text then fills the content, and leaveElement pops the attributes and
 * hands later events to the parent handler. Validation builds a document declaration from a schema
 * grammar that is cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.ConfigPropertyType;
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

public class ConfigPropertyTypeImpl
    implements ConfigPropertyType, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Element text; stays null until set or unmarshalled, and serializeBody passes it to the
     * serializer unchanged.
     */
    protected String _Content;
    /**
     * Optional ID; when null, serializeBody writes no attribute, and during unmarshalling it
     * receives the value returned by the context's ID table.
     */
    protected String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ConfigPropertyType.class;
    }

    /**
     * Together with the local-name method below, this reports the element's qualified name, whose
     * namespace is empty.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "config-property-type";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance and starting in state 0, so the
     * parsed values are stored in this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The order is element, namespace declarations, optional attribute, endAttributes and then
        // body text, since text can only follow once the attributes are closed.
        context.startElement("", "config-property-type");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The ID goes through onID, with this object as owner, before it is written; a
                // conversion failure is passed to Util so that the rest of the element is still
                // written.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes the attribute itself, so nothing is added here.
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
     * Returns the same field as getId, for the IdentifiableObject contract.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return ConfigPropertyType.class;
    }

    /**
     * Shared by all instances; null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the cache is empty, so later calls reuse it,
        // though each call still returns a new declaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0 = before element, 1 = attributes pushed, 2/3 = inside id attribute,
     * 4 = expecting content, 5 = content read, 6 = element done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing from a given state; for example, startState 4 skips element
         * and attribute handling and waits for content.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Parsed values are written into the enclosing instance that created this handler.
            return ConfigPropertyTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a state that only advances, like case 1, handle the same event again
            // in its new state through continue; break sends the event to the superclass as
            // unexpected.
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            // State 1 first looks in the pushed attribute set. For example, with
                            // the attribute present, eatAttribute takes it, _Id is set and the
                            // state becomes 4, and the loop then breaks to the superclass because
                            // state 4 accepts no child element.
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                java.lang.String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue ;
                            }
                            state = 4;
                            continue ;
                        }
                    case  4 :
                        break;
                    case  6 :
                        // Once the element has ended, the event belongs to the enclosing element,
                        // so the parent handler receives it unchanged.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // Names are compared by reference with !=, so a match needs the caller to
                        // pass the identical string objects; any other name goes to the
                        // superclass.
                        if (("")!=___uri) {
                            break;
                        }
                        if (("config-property-type")!= ___local) {
                            break;
                        }
                        // The attributes are pushed so that later states can find them by index
                        // and take them; the matching popAttributes is in leaveElement state 5.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                // The value returned by addToIdTable, not the raw text, becomes the ID, and a
                // failure goes to handleParseConversionException.
                ConfigPropertyTypeImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // State 4 has no case here, so an element that closes before any text reaches
                    // the superclass handler.
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                java.lang.String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue ;
                            }
                            state = 4;
                            continue ;
                        }
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("")!=___uri) {
                            break;
                        }
                        if (("config-property-type")!= ___local) {
                            break;
                        }
                        // This pops the set pushed in enterElement state 0, and state 6 then hands
                        // any further event to the parent.
                        context.popAttributes();
                        state = 6;
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // Any other attribute skips the ID path and is handled again as state 4,
                        // which has no case here and so goes to the superclass.
                        if ((("")==___uri) && (("")== ___local)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue ;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // State 3 is reached after handleText has stored the ID text, and closing that
                    // attribute moves on to content.
                    case  3 :
                        if (("")!=___uri) {
                            break;
                        }
                        if (("")!= ___local) {
                            break;
                        }
                        state = 4;
                        return ;
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                java.lang.String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue ;
                            }
                            state = 4;
                            continue ;
                        }
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        // Text in state 2 is the ID attribute's value, while text in state 4 is
                        // the element's content.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  1 :
                            {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    java.lang.String v = context.eatAttribute(idx);
                                    state = 4;
                                    eatText1(v);
                                    continue ;
                                }
                                state = 4;
                                continue ;
                            }
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in any state without a case, such as 0, 3 or 5, is dropped without
                    // calling the superclass.
                    return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is reported, together with the text value,
                // through handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                // Content is stored exactly as received, with no conversion.
                ConfigPropertyTypeImpl.this._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
