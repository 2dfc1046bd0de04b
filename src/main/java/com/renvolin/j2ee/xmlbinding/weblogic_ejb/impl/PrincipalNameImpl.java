/*
 * Binds the principal-name element, whose only content is a text value, to a Java string and back.
 * The nested Unmarshaller moves through states as parse events arrive: opening tag, one text event
 * stored into _Content, closing tag, and then later events go to the parent. serializeBody writes
 * the element with that string as its text. createRawValidator lazily builds one grammar that all
 * instances share.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

public class PrincipalNameImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.PrincipalName, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject
{

    /**
     * The element's text, set by setContent or by the first text event inside the element.
     */
    protected java.lang.String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    /**
     * Grammar cached for all instances, built on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.weblogic_ejb.PrincipalName.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "principal-name";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
        return new PrincipalNameImpl.Unmarshaller(context);
    }

    /**
     * No attributes or child URIs are written, so the namespace and attribute sections close at
     * once and the text follows.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "principal-name");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure while writing the text goes to Util.handlePrintConversionException together
        // with this object and the serializer, instead of propagating from here.
        try {
            context.text(((java.lang.String) _Content), "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return PrincipalNameImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The first call fills the static cache, and every call returns a new REDocumentDeclaration
     * over the same grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * This handler will be used to process elements bound to this class body, including any substitution elements.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return PrincipalNameImpl.this;
        }

        /**
         * States: 0 waits for the opening tag, 1 waits for text, 2 waits for the closing tag, and
         * 3 returns events to the parent. No child element is accepted, so in states 1 and 2 any
         * element goes to super.enterElement.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    default:
                        break outer;
                    case  0 :
                        // == compares references, so only an identical String instance, such as an
                        // interned name, matches the literal.
                        if ("principal-name" == ___local) {
                            if ("" == ___uri) {
                                context.pushAttributes(__atts, true);
                                state = 1;
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Only state 2 accepts the closing tag, so the text must have arrived first. Example: for
         * an element with no text the state stays at 1, and its closing tag goes to
         * super.leaveElement.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if ("principal-name" == ___local) {
                            if ("" == ___uri) {
                                // Balances the pushAttributes made on the opening tag.
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events go to super in every state except 3, where they go back to the parent.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Only the first text event in state 1 is kept. Example: if text arrives as "ab" and then
         * "c", "ab" moves the state to 2 and is stored, while "c" hits default and is dropped.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        default:
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            // The state advances before the text is stored, so the machine already
                            // waits for the closing tag even if storing reports a failure.
                            state = 2;
                            eatText1(value);
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the raw string unchanged, and any exception is routed to
         * handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
