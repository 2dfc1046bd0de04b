/*
 * Binds one XML element named attribute-name to a Java object holding its text content and an
 * optional ID value. Writing goes through serializeBody, which emits the start tag, then the ID
 * attribute when one is set, then the content. Reading goes through the inner Unmarshaller, a
 * numbered state machine driven by parse events from an UnmarshallingContext. The Unmarshaller
 * writes straight into the enclosing instance's _Content and _Id fields. Validation uses a grammar
 * kept in a static field that all instances share and that is filled on first use.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeName;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public  class AttributeNameImpl
    implements AttributeName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * This method and the next report the qualified name of the element that this object
     * represents.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "attribute-name";
    }

    /**
     * Element text, set by setContent or by the unmarshaller's eatText2.
     */
    protected String _Content;
    /**
     * Optional ID value; serializeBody writes the ID attribute only when this is non-null.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class);
    // Lazily deserialized by createRawValidator()
    private static Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (AttributeName.class);
    }

    public String getContent() {
        return this._Content;
    }

    public void setContent(String _Content) {
        this._Content = _Content;
    }

    public String getId() {
        return this._Id;
    }

    public void setId(String _Id) {
        this._Id = _Id;
    }

    /**
     * Each call returns a new handler whose writes go into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new AttributeNameImpl.Unmarshaller(context);
    }

    public void serializeBody(final XMLSerializer context)
        throws SAXException
    {
        // Steps run in this order: start element, close namespace declarations, optional
        // attribute, close attributes, content, end element.
        context.startElement("", "attribute-name");
        context.endNamespaceDecls();
        if (this._Id!= null) {
            context.startAttribute("", "");
            try {
                // The string returned by onID for this object and its ID is what gets written; any
                // exception is routed to handlePrintConversionException instead of propagating
                // directly.
                context.text(context.onID(this, this._Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(this._Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody emits the attribute and namespace details itself.
     */
    public void serializeAttributes(final XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(final XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Exposes _Id through IdentifiableObject.
     */
    public String ____jaxb____getId() {
        return this._Id;
    }

    public Class getPrimaryInterface() {
        return (AttributeName.class);
    }

    /**
     * The first call fills the shared static grammar and later calls reuse it; each call wraps it
     * in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 checks for the ID attribute, 2 and 3 cover an attribute
     * event pair, 4 expects content text, 5 expects the end tag, and 6 hands events back to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler begin at a given state instead of the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object this handler fills.
         */
        public Object owner() {
            return AttributeNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // A continue re-dispatches the same event after a state change; a break ends the loop
            // after the base handler has seen the event.
            while (true) {
                switch (state) {
                    // If the ID attribute was pushed with the start tag, it is consumed and
                    // stored, and the state jumps to 4. Otherwise the state goes to 4 with no ID.
                    // Either way the event is then replayed in state 4.
                    case  1 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  0 :
                        // The attributes are pushed so that state 1 can look them up; leaveElement
                        // pops them again in state 5.
                        if (("attribute-name" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                    // Once the element is finished, events belong to the enclosing structure.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached when the current state has no case for this event or the tag did not
                // match.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * addToIdTable records the value, and its result becomes _Id; parse failures go to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // Example: for an element with no text, state 1 moves to 4, and since this
                    // switch has no case 4, the end tag reaches super.leaveElement rather than the
                    // state 5 path.
                    case  1 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  5 :
                        // The matching end tag pops the attributes pushed in state 0 and ends the
                        // element.
                        if (("attribute-name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        // A matching attribute opens states 2 and 3, so its value arrives through
                        // handleText.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        // Any other attribute skips the ID and is replayed in state 4, which this
                        // switch hands to the base handler.
                        state = 4;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  3 :
                        // Closing the ID attribute leads to the content state.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1(v);
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        // Text inside the ID attribute event pair becomes the ID.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        // The first text after the ID step becomes the content, and the handler
                        // then waits for the end tag.
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                    }
                    // Text in states with no case, such as 0, 3 or 5, is dropped without calling
                    // the base handler.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text as given, with no conversion.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
