/*
 * Binds the entity-mapping-name element, whose only content is text, to one String field and
 * converts it in both directions. serializeBody writes the element around that text. The inner
 * Unmarshaller is a state machine fed by SAX-style events: state 0 is before the start tag, 1 is
 * inside the element waiting for text, 2 is after the text is stored, and 3 is after the end tag.
 * createUnmarshaller binds each new handler to this instance, so text it reads lands in this
 * object's _Content. createRawValidator wraps a grammar that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityMappingName;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * JAXB RI Implementation for {@link EntityMappingName}
 *
 */
public class EntityMappingNameImpl
    implements EntityMappingName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Holds the element's text. It stays null until setContent or an unmarshalled text event
     * assigns it, and serializeBody writes it unchanged.
     */
    protected String _Content;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by every instance; it is filled on the first createRawValidator call and reused after
     * that.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return EntityMappingName.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "entity-mapping-name";
    }

    public String getContent() {
        return this._Content;
    }

    /**
     * Stores the reference without any check, so a null value reaches the serializer's text call
     * on the next serializeBody.
     */
    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call returns a fresh handler in state 0 whose owner is this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntityMappingNameImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The calls keep the serializer's order: open the element, close namespace declarations,
        // close attributes (there are none), then write the content.
        context.startElement("", "entity-mapping-name");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure while printing the text goes to Util instead of escaping; if that handler
        // returns, endElement below still runs and the element stays balanced.
        try {
            context.text(this._Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because this element carries no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty because this element declares no namespace URIs of its own.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (EntityMappingName.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the static field is still null; every call still
        // returns a new REDocumentDeclaration around the shared grammar.
        if (EntityMappingNameImpl.schemaFragment == null) {
            EntityMappingNameImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                  ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(EntityMappingNameImpl.schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * A handler built here starts in state 0, waiting for the element's start tag.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the public constructor, then replaces the state with startState so parsing can
         * resume partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, the one eatText1 writes into.
         */
        public Object owner() {
            return (EntityMappingNameImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The switch only sets a flag and the calls below act on it; at most one flag is set
            // for each event.
            int action0 = 0;
            int action1 = 0;
            int action2 = 0;
            switch (state) {
                // State 3 means this element is finished, so any later start tag belongs to the
                // parent and control is handed back.
                case  3:
                    action1 = 1;
                    break;
                case  0:
                    // The names are compared with ==, by reference, so a match needs the parser to
                    // pass the same String instances as these literals.
                    if (("entity-mapping-name" == ___local)&&("" == ___uri)) {
                        action0 = 1;
                    } else {
                        action2 = 1;
                    }
                    break;
                default:
                    action2 = 1;
                    break;
            }
            if (action2 == 1) {
                super.enterElement(___uri, ___local, ___qname, __atts);
            }
            if (action1 == 1) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            }
            if (action0 == 1) {
                // Matching start tag: its attributes are saved on the context and the handler
                // waits for text in state 1.
                context.pushAttributes(__atts, true);
                state = 1;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 0;
            int action1 = 0;
            int action2 = 0;
            switch (state) {
                case  3:
                    action1 = 1;
                    break;
                case  2:
                    // The closing tag is accepted only after text was read (state 2). An empty
                    // element reaches leaveElement in state 1 and goes to the superclass instead.
                    if (("entity-mapping-name" == ___local)&&("" == ___uri)) {
                        action0 = 1;
                    } else {
                        action2 = 1;
                    }
                    break;
                default:
                    action2 = 1;
                    break;
            }
            if (action2 == 1) {
                super.leaveElement(___uri, ___local, ___qname);
            }
            if (action1 == 1) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
            }
            if (action0 == 1) {
                // This pop pairs with the push in enterElement; state 3 then sends every later
                // event to the parent.
                context.popAttributes();
                state = 3;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // This element never accepts attributes: in state 3 the event goes to the parent, in
            // any other state to the superclass.
            int action0 = 0;
            int action1 = 0;
            switch (state) {
                case  3:
                    action0 = 1;
                    break;
                default:
                    action1 = 1;
                    break;
            }
            if (action1 == 1) {
                super.enterAttribute(___uri, ___local, ___qname);
            }
            if (action0 == 1) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Mirrors enterAttribute: after the end tag the parent receives the event, otherwise
            // the superclass does.
            int action0 = 0;
            int action1 = 0;
            switch (state) {
                case  3:
                    action0 = 1;
                    break;
                default:
                    action1 = 1;
                    break;
            }
            if (action1 == 1) {
                super.leaveAttribute(___uri, ___local, ___qname);
            }
            if (action0 == 1) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text is taken only in state 1, which moves to 2. In state 3 it belongs to the
            // parent. In states 0 and 2 it is neither stored nor forwarded.
            int action0 = 0;
            try {
                switch (state) {
                    case  1:
                        action0 = 1;
                        state = 2;
                        break;
                    case  3:
                        revertToParentFromText(value);
                        break;
                }
                if (action0 == 1) {
                    eatText1(value);
                }
            } catch (RuntimeException e) {
                // RuntimeExceptions from either branch, including the hand-back to the parent, are
                // reported through handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            // The text is stored as is with no type conversion; any exception goes to
            // handleParseConversionException.
            try {
                EntityMappingNameImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
