/*
 * Binds the servlet-link XML element, in no namespace, to two strings: its text content and an
 * optional id attribute. Two fields hold these values, and getters, setters, serialization and
 * unmarshalling all read or write them. serializeBody writes the element out through an
 * XMLSerializer. The inner Unmarshaller is a state machine, driven by SAX-style events from an
 * UnmarshallingContext, that fills the same fields. createRawValidator returns an MSV document
 * declaration built from a grammar that is loaded once and shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl;

public class ServletLinkImpl implements com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServletLink
  , com.sun.xml.bind.RIElement
  , com.sun.xml.bind.JAXBObject
  , com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallableObject
  , com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializable
  , com.sun.xml.bind.marshaller.IdentifiableObject
  , com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.ValidatableObject
{

    /**
     * Holds the element's text. eatText2 sets it during unmarshalling, and serializeBody passes it
     * to the serializer unchanged, even when it is null.
     */
    protected java.lang.String _Content;
    /**
     * Holds the id attribute, where null means the attribute is absent and serializeBody then
     * omits it. Unmarshalling stores the string returned by the context's ID table, not the raw
     * attribute text.
     */
    protected java.lang.String _Id;
    
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.JAXBVersion.class);
    /**
     * Left null until the first createRawValidator call loads it; every instance then reuses it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServletLink.class);
    }
    
    /**
     * This namespace and local name match the names that serializeBody writes and the Unmarshaller
     * accepts.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "servlet-link";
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
    
    public com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }
    
    public void serializeBody(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The calls run in a fixed order: element start, end of namespace declarations,
        // attributes, text, element end. Each phase is closed before the next one begins.
        context.startElement("", "servlet-link");
        context.endNamespaceDecls();
        // The id attribute is written only when set. onID is given this object and the id, and its
        // return value is what gets printed.
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                context.text(context.onID(this, _Id), "Id");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }
    
    /**
     * Writes nothing, because serializeBody emits the id attribute itself.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    
    /**
     * Returns the identifier for this object, which is the same value serializeBody writes as the
     * id attribute.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }
    
    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServletLink.class);
    }
    
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is loaded lazily on the first call, and later calls only wrap the cached
        // grammar in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    // State machine that reads the servlet-link element, its id attribute and its text content.
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }
        
        /**
         * Lets unmarshalling resume at a given state instead of the start state that the other
         * constructor leaves.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        /**
         * The enclosing object whose fields this handler fills.
         */
        public java.lang.Object owner() {
            return ServletLinkImpl.this;
        }
        
        @Override
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int __context_attNum;
            java.lang.String __text_att;
            // States: 0 waits for the servlet-link start tag; 1 has its attributes pushed; 2 and 3
            // are inside and just after an id attribute event; 4 expects the text; 5 expects the
            // end tag; 6 hands events back to the parent handler. A continue re-dispatches the
            // same event after a state change.
            while (true) {
                switch (state) {
                    case  0 :
                        if ((("servlet-link" == ___local)&&("" == ___uri))) {
                            // Attributes are pushed so that state 1 can find and consume id,
                            // whichever event arrives next.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 is handled the same way in every event method. The id is
                        // consumed from the pushed attributes if present, the state moves to 4,
                        // and the event is dispatched again. A nested element in state 4 matches
                        // no case and falls to the superclass.
                        __context_attNum = context.getAttribute("", "id");
                        if (__context_attNum >= 0) {
                            __text_att = context.eatAttribute(__context_attNum);
                            state = 4;
                            eatText1(__text_att);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any event without a matching case is passed to the superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }
        
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Registers the value in the context's ID table and stores the string returned. A
                // conversion failure is passed to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        @Override
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __context_attNum;
            java.lang.String __text_att;
            while (true) {
                switch (state) {
                    case  5 :
                        if ((("servlet-link" == ___local)&&("" == ___uri))) {
                            // Popping balances the push made on entering the element. State 6 then
                            // sends later events to the parent handler.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  1 :
                        __context_attNum = context.getAttribute("", "id");
                        if (__context_attNum >= 0) {
                            __text_att = context.eatAttribute(__context_attNum);
                            state = 4;
                            eatText1(__text_att);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }
        
        @Override
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    // An id attribute event moves to state 2, so the next text is taken as the id.
                    // Any other attribute moves to state 4 before the superclass sees it.
                    if ((("id" == ___local)&&("" == ___uri))) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        @Override
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __context_attNum;
            java.lang.String __text_att;
            while (true) {
                switch (state) {
                    case  3 :
                        // Closing the id attribute leads to state 4, where the element text is
                        // expected.
                        if ((("id" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        __context_attNum = context.getAttribute("", "id");
                        if (__context_attNum >= 0) {
                            __text_att = context.eatAttribute(__context_attNum);
                            state = 4;
                            eatText1(__text_att);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        
        @Override
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int __context_attNum;
            java.lang.String __text_att;
            try {
                while (true) {
                    switch (state) {
                        // Example: for <servlet-link id="a">Foo</servlet-link>, the text "Foo"
                        // arrives in state 1. The id "a" is consumed and stored, the loop
                        // re-dispatches in state 4, the state becomes 5, and _Content is set to
                        // "Foo".
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  1 :
                            __context_attNum = context.getAttribute("", "id");
                            if (__context_attNum >= 0) {
                                __text_att = context.eatAttribute(__context_attNum);
                                state = 4;
                                eatText1(__text_att);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text arriving in any other state is dropped.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure while handling text is reported together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }
        
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The text is stored as it is, with no conversion.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
