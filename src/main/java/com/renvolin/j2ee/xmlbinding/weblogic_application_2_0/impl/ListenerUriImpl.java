/*
 * Binds one text-only XML element, local name listener-uri with an empty namespace URI, to the
 * String held in _Content. serializeBody writes that field out as a start tag, the text and an end
 * tag. The inner Unmarshaller, made by createUnmarshaller, fills the same field on the enclosing
 * instance by stepping through the states listed on it as start-tag, text and end-tag events
 * arrive in that order. Any event that comes out of step goes to the base handler.
 * createRawValidator builds a grammar once and then reuses it.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerUri;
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

public class ListenerUriImpl implements ListenerUri, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the element's text. It stays null until setContent or the Unmarshaller assigns it, and
     * serializeBody passes it as it is to the serializer.
     */
    protected String _Content;
    public final static Class version = (JAXBVersion.class);
    /**
     * Static, so every instance shares it once createRawValidator has filled it on its first call.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ListenerUri.class);
    }

    /**
     * These two methods give the element's qualified name. serializeBody and the Unmarshaller
     * repeat the same literals instead of calling them, so a rename must change all of those
     * places together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "listener-uri";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so unmarshalled text lands in this
     * object's _Content.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ListenerUriImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Namespace declarations and then attributes must be closed before text is written. This
        // element has neither, so both end calls come straight after the start tag.
        context.startElement("", "listener-uri");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure while writing _Content as text is passed to Util with this object as its
        // source instead of being thrown from here. If that call returns, the element is still
        // closed below.
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The element has no attributes and no extra namespace URIs to declare, so this hook and the
     * next are empty.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (ListenerUri.class);
    }

    /**
     * The grammar is built only while the static field is null. Each call then wraps the cached
     * grammar in a new declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 = before the start tag, 1 = inside the element awaiting text,
     * 2 = awaiting the end tag, 3 = finished, further events go to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume at a chosen state, such as 1 to skip matching the start tag. It
         * first chains to the public constructor so the base class is set up before state is
         * overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ((Object) ListenerUriImpl.this);
        }

        /**
         * A start tag is consumed only in state 0. Its attributes are pushed until the matching
         * popAttributes in leaveElement. Names are compared with ==, so a match needs the very
         * same String instance as the literal, such as an interned one. An equal but distinct
         * string falls through to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 : 
                    if (("listener-uri" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 : 
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Only state 2 accepts the end tag, moving to 3. For example, <listener-uri/> with no text
         * event is still in state 1 here, so its end tag goes to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 : 
                    if (("listener-uri" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 : 
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * No attributes are expected. In state 3 attribute events go back to the parent, and in
         * every other state they go to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 : 
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 : 
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * State moves from 1 to 2 before parsing, so only the first text chunk is kept. If text
         * arrives as "a" then "b", the second call hits the default branch and _Content stays "a".
         * A RuntimeException from either branch is routed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 : 
                        state = 2;
                        parseContent(value);
                        break;
                    case  3 : 
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text exactly as received, without trimming or conversion.
         */
        private void parseContent(String value)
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
