/*
 * Binds the match-connections-supported element, whose only content is text, to a Java object that
 * keeps that text as a String. The inner Unmarshaller steps through four states: start tag, text,
 * end tag, and then handing events back to the parent. serializeBody writes the element back with
 * no attributes and the stored text as its body. The text is kept exactly as received and passed
 * unchanged to the serializer.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.MatchConnectionsSupported;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MatchConnectionsSupportedImpl implements MatchConnectionsSupported, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Text content of the element; it stays null until set or unmarshalled.
     */
    protected String _Content;
    public static final Class version = (JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return (MatchConnectionsSupported.class);
    }

    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "match-connections-supported";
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
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The namespace and attribute phases are closed at once because the element has neither,
        // which leaves only the text body.
        context.startElement("", "match-connections-supported");
        context.endNamespaceDecls();
        context.endAttributes();
        try
        {
            context.text(_Content, "Content");
        }
        catch(Exception e)
        {
            // A failure while printing the text goes to Util.handlePrintConversionException. If
            // that returns, endElement still runs, so the element is closed.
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

    public Class getPrimaryInterface()
    {
        return (MatchConnectionsSupported.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 waits for text, 2 waits for the end tag, and 3 hands
     * every further event to the parent handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            return MatchConnectionsSupportedImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch(state)
            {
            default:
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;

            case 0: // '\0'
                // Names are compared by reference with ==, so only String instances identical to
                // these literals match; anything else goes to the superclass.
                if(("match-connections-supported" == ___local) && ("" == ___uri))
                {
                    context.pushAttributes(__atts, true);
                    state = 1;
                } else
                {
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }
                break;

            case 3: // '\003'
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            default:
                super.leaveElement(___uri, ___local, ___qname);
                break;

            // Reached only after a text event. An end tag that arrives while still in state 1 is
            // not matched here and goes to the superclass.
            case 2: // '\002'
                if(("match-connections-supported" == ___local) && ("" == ___uri))
                {
                    context.popAttributes();
                    state = 3;
                } else
                {
                    super.leaveElement(___uri, ___local, ___qname);
                }
                break;

            case 3: // '\003'
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;

            // Once the element is closed, start tags and attributes belong to the enclosing
            // element and are passed back to the parent.
            case 3: // '\003'
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;

            case 3: // '\003'
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                switch(state)
                {
                // The state moves to 2 before the text is stored. So if
                // handleParseConversionException returns after a failure, the handler still goes
                // on to wait for the end tag.
                case 1: // '\001'
                    state = 2;
                    eatText1(value);
                    break;

                // Text in states 0 and 2 is ignored, for example a second text event after the
                // first.
                default:
                    break;

                case 3: // '\003'
                    revertToParentFromText(value);
                    break;
                }
            }
            catch(RuntimeException e)
            {
                // A RuntimeException from text handling goes to handleUnexpectedTextException
                // instead of escaping the method.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text with no parsing: "true" is kept as the string "true". Any exception is
         * passed to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _Content = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }

        /**
         * Starts the handler at a given state instead of 0. The public constructor runs first,
         * then the state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            this.state = state;
        }

    }

}
