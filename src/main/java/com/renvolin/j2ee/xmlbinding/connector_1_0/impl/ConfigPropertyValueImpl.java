/*
 * Binds a config-property-value element, which holds text content and an optional id, to a Java
 * object and back again. serializeBody writes the element, the id attribute when one is set, and
 * the text through an XMLSerializer. The inner Unmarshaller takes SAX-style events from an
 * UnmarshallingContext and fills in the fields of its enclosing instance as it moves through
 * states 0 to 6. createRawValidator builds a validator over a schema grammar that is cached in a
 * static field. The getters and setters use the same two fields as the serializer and the
 * unmarshaller.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.SAXException;

/**
 * Implements the runtime interfaces that let one object be unmarshalled, serialized, validated and
 * looked up by id. All of its data lives in _Id and _Content.
 */
public class ConfigPropertyValueImpl implements com.renvolin.j2ee.xmlbinding.connector_1_0.ConfigPropertyValue, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Raw element text. It is stored without conversion, and it stays null until set or
     * unmarshalled.
     */
    protected String _Content;
    /**
     * Optional id value. When it is null, serializeBody writes no attribute.
     */
    protected String _Id;
    public static final Class version = com.renvolin.j2ee.xmlbinding.connector_1_0.impl.JAXBVersion.class;
    /**
     * Grammar shared by every instance. It stays null until the first call to createRawValidator
     * fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        // Returns the same interface class as getPrimaryInterface.
        return com.renvolin.j2ee.xmlbinding.connector_1_0.ConfigPropertyValue.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName()
    {
        return "config-property-value";
    }

    public java.lang.String getContent()
    {
        return _Content;
    }

    public void setContent(java.lang.String value)
    {
        _Content = value;
    }

    public java.lang.String getId()
    {
        return _Id;
    }

    public void setId(java.lang.String value)
    {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConfigPropertyValueImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The calls follow a fixed order: start element, close namespace declarations, attributes,
        // close attributes, text, end element.
        context.startElement("", "config-property-value");
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // onID hands the id value to the serializer before it is written. Any conversion
                // failure goes to Util.handlePrintConversionException instead of being thrown
                // straight from here.
                context.text(context.onID(this, _Id), "");
            }
            catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // Content is written after the attributes are closed. A null _Content is passed
            // through as is.
            context.text(_Content, "Content");
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the only attribute itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.String ____jaxb____getId()
    {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface()
    {
        return com.renvolin.j2ee.xmlbinding.connector_1_0.ConfigPropertyValue.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        // the schema fragment is deserialized lazily and shared by all instances
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Each call wraps the one cached grammar in a new REDocumentDeclaration.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that fills the outer object from SAX events of a config-property-value element
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The second argument is passed to the base handler unchanged.
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the enclosing instance, so parsed values go straight into its _Id and
            // _Content.
            return ConfigPropertyValueImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which matches only when the incoming strings
                        // are the very same instances as the literals. Pushing the attributes lets
                        // state 1 look up the id among them.
                        if (("config-property-value" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                    case  4 :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  6 :
                        // In state 6 the element is finished, so any further event is handed back
                        // to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  1 :
                        // State 1 is the point just after the start tag. If the id is among the
                        // pushed attributes, it is consumed so it is not seen twice, then parsed.
                        // Either way the state becomes 4 and the loop handles the same event again
                        // in that state.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatIdText(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            // Reached when state 0 sees a different element or the state matches no case. The base
            // handler then decides what to do.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatIdText(java.lang.String value)
            throws SAXException
        {
            try {
                // addToIdTable registers the value with the context, and its result is stored as
                // _Id. A failure goes to handleParseConversionException.
                _Id = context.addToIdTable(value);
            }
            catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  4 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  5 :
                        // Pops the attributes pushed when the element opened, which keeps pushes
                        // and pops paired. The state then becomes 6.
                        if (("config-property-value" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatIdText(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  4 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        // This is the path for an id delivered as attribute events rather than
                        // from the pushed attributes. State 2 waits for the attribute's text. Any
                        // other attribute moves the state to 4 and is handled again there.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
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
                    case  4 :
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        // Closing the id attribute returns to state 4, ready for the content text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatIdText(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        // The state is changed before the content is stored. For example,
                        // <config-property-value>abc</config-property-value> with no id goes from
                        // 0 to 1 on enterElement, from 1 to 4 to 5 here with _Content set to
                        // "abc", then from 5 to 6 on leaveElement.
                        case  4 :
                            state = 5;
                            eatContentText(value);
                            return;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        case  2 :
                            // Text inside the id attribute becomes the id, and state 3 then waits
                            // for leaveAttribute.
                            state = 3;
                            eatIdText(value);
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatIdText(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  3 :
                            // Text arriving in state 3, state 5 or state 0 leaves the fields and
                            // the state as they are.
                            break;
                        case  0 :
                            return;
                        case  5 :
                            break;
                    }
                    break;
                }
            }
            catch (java.lang.RuntimeException e) {
                // A RuntimeException thrown while handling the text is passed, together with the
                // text, to the base handler.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatContentText(java.lang.String value)
            throws SAXException
        {
            try {
                // Stores the text exactly as received, with no trimming or parsing.
                _Content = value;
            }
            catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
