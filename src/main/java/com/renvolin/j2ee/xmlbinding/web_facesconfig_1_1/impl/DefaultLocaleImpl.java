/*
 * Binds a default-locale XML element to an object holding its text content and an optional
 * identifier attribute, and converts between the two forms. serializeBody writes the element, the
 * attribute (only when _Id is set, passed through onID) and then the content. To read, the
 * unmarshalling context obtains an Unmarshaller from createUnmarshaller and feeds it SAX events;
 * an integer state field moves from 0 (awaiting the start tag) through attribute and text handling
 * to 6, after which events go back to the parent handler. The attribute value is registered
 * through addToIdTable and the content is stored unchanged. createRawValidator builds a validator
 * from a grammar cached in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultLocale;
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

public class DefaultLocaleImpl
    implements DefaultLocale,
               RIElement,
               JAXBObject,
               UnmarshallableObject,
               XMLSerializable,
               IdentifiableObject,
               ValidatableObject
{

    /**
     * Element text; set by eatText2 during unmarshalling and written by serializeBody. Null until
     * set.
     */
    protected String _Content;
    /**
     * Identifier attribute value; null makes serializeBody leave the attribute out.
     */
    protected String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Built on the first createRawValidator call, then reused by every instance.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (DefaultLocale.class);
    }

    /**
     * Namespace and local name reported here match the names serializeBody writes and the
     * Unmarshaller checks in states 0 and 5.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "default-locale";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DefaultLocaleImpl.Unmarshaller(context);
    }

    /**
     * The call order matters to the serializer: namespace declarations close first, then
     * attributes are written and closed with endAttributes, and only then may content text follow.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "default-locale");
        context.endNamespaceDecls();

        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // If the conversion throws, the error is reported and endAttribute still runs, so
                // the attribute is closed before endAttributes.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();

        try {

            context.text(_Content, "Content");

        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }

        context.endElement();
    }

    /**
     * Attributes are written inside serializeBody, so this and serializeURIs add nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Same value as getId, exposed for the IdentifiableObject contract.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (DefaultLocale.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Lazy initialization: the grammar is deserialized once and wrapped in a new
        // REDocumentDeclaration on every call.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 awaits the start tag; 1 is inside the start tag with attributes pushed; 2 awaits
     * the attribute's value; 3 has read it and awaits leaveAttribute; 4 awaits content text; 5 has
     * read content and awaits the end tag; 6 is finished and forwards events to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the handler at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return DefaultLocaleImpl.this;
        }

        /**
         * For a typical element with text, events run enterElement (0 to 1), handleText (1 to 4,
         * then 4 to 5), leaveElement (5 to 6).
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference, so this match holds only if the
                        // incoming strings are the same instances as these literals.
                        if (("default-locale" == ___local)&&("" == ___uri)) {
                            // Makes the start tag's attributes available to getAttribute and
                            // eatAttribute in state 1; popped again in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // A child element ends the attribute phase: the attribute is consumed if
                        // present, the state moves to 4 and the event is redispatched. No case
                        // here handles 4, so the event reaches super.enterElement.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vcv = context.eatAttribute(attIdx);
                            // The state is advanced before eatText1 so a conversion error leaves
                            // the handler past the attribute phase.
                            state = 4;
                            eatText1(vcv);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Any event that no case accepts is handed to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * addToIdTable registers the value as an identifier and returns the string stored in _Id;
         * a failure goes to handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                DefaultLocaleImpl.this._Id = context.addToIdTable(value);
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        // A start tag followed directly by its end tag reaches this point: the
                        // attribute is consumed, the state becomes 4, and with no case 4 here the
                        // event falls to super.leaveElement.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vcv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vcv);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  5 :
                        if (("default-locale" == ___local)&&("" == ___uri)) {
                            // Matches the pushAttributes done when leaving state 0.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        // Only the expected attribute moves to state 2; any other switches to 4
                        // and is redispatched, which reaches super.enterAttribute.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vcv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vcv);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  3 :
                        // The attribute value was read in state 2, so closing the attribute leads
                        // on to content.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            // RuntimeExceptions thrown while handling text are passed to
            // handleUnexpectedTextException together with the text.
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            // Text arriving in state 1 first consumes the pushed attribute, then
                            // loops so the same text is handled as content in state 4.
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String vcv = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(vcv);
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  2 :
                            // Text in state 2 is the attribute's value, not element content.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            // Text in state 4 becomes the content; a second text event in state 5
                            // finds no case and leaves the loop without storing anything.
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged; no conversion is applied.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                DefaultLocaleImpl.this._Content = value;
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
