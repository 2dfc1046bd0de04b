/*
 * Binds the trans-timeout-seconds element, whose only content is its text, to an object that keeps
 * that text as a String. The inner Unmarshaller is a four-state machine that accepts the start
 * tag, stores the text that follows into the content field and matches the end tag. serializeBody
 * writes the same element back from that field. This class does no numeric parsing of the text in
 * either direction.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TransTimeoutSecondsImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransTimeoutSeconds, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Raw element text as read or set; serializeBody writes it out unchanged.
     */
    protected String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransTimeoutSeconds.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName()
    {
        return "trans-timeout-seconds";
    }

    public String getContent()
    {
        return _Content;
    }

    public void setContent(String value)
    {
        _Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new TransTimeoutSecondsImpl.Unmarshaller(context);
    }

    /**
     * Writes an element with no namespace declarations or attributes, only text content. A
     * conversion failure while writing the text goes to Util.handlePrintConversionException, and
     * the end tag is still emitted if that handler returns.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "trans-timeout-seconds");
        context.endNamespaceDecls();
        context.endAttributes();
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

    public java.lang.Class getPrimaryInterface()
    {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransTimeoutSeconds.class);
    }

    /**
     * Deserializes the schema fragment once into the static field shared by all instances, then
     * wraps it in a new REDocumentDeclaration per call.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the start tag, 1 expecting text, 2 expecting the end tag, and 3 finished,
     * where events are returned to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return TransTimeoutSecondsImpl.this;
        }

        /**
         * Only state 0 accepts a start tag, and it must be trans-timeout-seconds; any other start
         * tag, including one nested inside the text, goes to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("trans-timeout-seconds" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The end tag is accepted only in state 2, after text has been read; an empty element
         * reaches this in state 1 and is passed to the superclass. Example: start tag, text "30",
         * end tag runs the states 0, 1, 2, 3.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if ((state == 2)&&(("trans-timeout-seconds" == ___local)&&("" == ___uri))) {
                context.popAttributes();
                state = 3;
                return ;
            }
            if (state == 3) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is taken only in state 1, which moves to 2 before storing it. Text in states 0 and
         * 2 matches no case and is ignored, and in state 3 it goes back to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        state = 2;
                        eatText1(value);
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text verbatim; any exception here is routed to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
