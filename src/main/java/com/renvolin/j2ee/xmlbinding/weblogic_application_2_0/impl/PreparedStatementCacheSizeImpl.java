/*
 * Binds the prepared-statement-cache-size element to a single string held in _Content, reading and
 * writing it as the element's text. Parsing runs through the inner Unmarshaller, a small state
 * machine that the unmarshalling context feeds with SAX-style element, attribute and text events.
 * State goes 0, start tag seen to 1, text stored to 2, end tag seen to 3, then any later event is
 * handed back to the parent handler. serializeBody writes the same element back out, and
 * createRawValidator builds a validator from a schema grammar that is cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatementCacheSize;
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
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PreparedStatementCacheSizeImpl implements PreparedStatementCacheSize, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the element's text exactly as it was parsed or set; a null is passed straight on to
     * the serializer.
     */
    protected String _Content;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Shared by every instance; it is filled on the first call to createRawValidator and reused
     * after that.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return PreparedStatementCacheSize.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "prepared-statement-cache-size";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PreparedStatementCacheSizeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The namespace and attribute phases are closed at once because serializeAttributes and
        // serializeURIs write nothing, so the element has only text content.
        context.startElement("", "prepared-statement-cache-size");
        context.endNamespaceDecls();
        context.endAttributes();
        // A conversion failure goes to Util.handlePrintConversionException rather than
        // propagating, and endElement still runs afterwards.
        try {
            context.text(((String) _Content), "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (PreparedStatementCacheSize.class);
    }

    /**
     * Each call returns a new REDocumentDeclaration, but all of them wrap the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a later state instead of 0, for example resuming at 1
         * once the start tag has already been consumed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (PreparedStatementCacheSizeImpl.this);
        }

        /**
         * Only state 0 accepts an element, and only this element's own start tag; its attributes
         * are pushed so that leaveElement can pop them.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0;
            switch (state) {
                case  0 :
                    if (("prepared-statement-cache-size" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    // Any other element at state 0, and any element at states 1 or 2, falls
                    // through to the base class handling.
                    action0 = 1;
                    break;
                case  3 :
                    // At state 3 this element is finished, so the event is passed back to the
                    // parent handler to deal with.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    action0 = 1;
                    break;
            }
            if (action0 == 1) {
                super.enterElement(___uri, ___local, ___qname, __atts);
            }
        }

        /**
         * The end tag is accepted only at state 2, after text has been read. For an empty element
         * the machine is still at state 1, so the end tag goes to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action1 = 0;
            switch (state) {
                case  2 :
                    if (("prepared-statement-cache-size" == ___local)&&("" == ___uri)) {
                        // Pops the attributes that enterElement pushed, keeping the context's
                        // attribute stack balanced.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    action1 = 1;
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    action1 = 1;
                    break;
            }
            if (action1 == 1) {
                super.leaveElement(___uri, ___local, ___qname);
            }
        }

        /**
         * Attributes are never consumed here: they are delegated to the base class, or to the
         * parent once the element is complete.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action2 = 0;
            switch (state) {
                default:
                    action2 = 1;
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            if (action2 == 1) {
                super.enterAttribute(___uri, ___local, ___qname);
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action3 = 0;
            switch (state) {
                default:
                    action3 = 1;
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            if (action3 == 1) {
                super.leaveAttribute(___uri, ___local, ___qname);
            }
        }

        public void handleText(String value) throws SAXException {
            try {
                switch (state) {
                    case  1 :
                        // The state moves to 2 before eatText1 runs, so a conversion failure
                        // inside it still leaves the machine ready for the end tag.
                        state = 2;
                        eatText1(value);
                        return ;
                    // At state 2 a second text event lands here and is neither stored nor
                    // forwarded, so only the first text chunk ends up in _Content.
                    default:
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    // Text before the start tag, such as whitespace, is ignored.
                    case  0 :
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the raw string as it is with no conversion. Any exception is reported through
         * handleParseConversionException.
         */
        private void eatText1(String value) throws SAXException {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
