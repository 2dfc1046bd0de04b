package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

public class ParamValueImpl implements com.renvolin.j2ee.xmlbinding.portlet_1_1.ParamValue, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject {

    /**
     * Text content of the element. It stays null until setContent or parsing assigns it, and
     * serializeBody hands it as is to the serializer's text call.
     */
    protected java.lang.String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.JAXBVersion.class);
    /**
     * Class-wide and loaded lazily on the first createRawValidator call, so every later validator
     * reuses the same grammar object.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.portlet_1_1.ParamValue.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "param-value";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext context) {
        return new ParamValueImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The serializer takes these calls in a fixed order: open the element, end namespace
        // declarations, end attributes, then content. This element declares no namespaces or
        // attributes, so both sections close straight away.
        context.startElement("", "param-value");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A failure to print the text goes to the runtime utility rather than propagating, so
            // endElement below still runs whenever that handler returns normally.
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The element has no attributes, so nothing is written here.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * No namespace URIs are used by this element, so none are reported.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.portlet_1_1.ParamValue.class);
    }

    /**
     * Only the first call loads the grammar. Each call still wraps the shared grammar in a new
     * declaration object.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parses one param-value element as a four-state machine. State 0 waits for the start tag, 1
     * waits for text, 2 waits for the end tag, and 3 means the element is done, so every later
     * event is handed back to the parent handler. Element and attribute events that do not fit the
     * current state fall through to the superclass handler.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets parsing start at a chosen state instead of 0. For example, state 1 treats the start
         * tag as already consumed.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ParamValueImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int ___state = state;
            if (___state == 0) {
                // The start tag must have local name param-value and an empty namespace URI. The
                // attributes pushed here stay on the context until the matching end tag pops them.
                if (("param-value" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
            }
            if (___state == 3) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___state = state;
            if (___state == 2) {
                if (("param-value" == ___local)&&("" == ___uri)) {
                    // Pops the attributes pushed in enterElement, keeping push and pop paired for
                    // this element, then marks the element complete.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            if (___state == 3) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___state = state;
            // This element has no attributes. Only once it is complete does an attribute event
            // revert to the parent. Otherwise the superclass handler decides.
            if (___state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___state = state;
            if (___state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int ___state = state;
                // Example: <param-value>42</param-value> arrives as start tag (0 to 1), text "42"
                // (1 to 2, stored by eatText1), end tag (2 to 3). Text in state 0 or 2 matches
                // neither branch and has no effect.
                if (___state == 1) {
                    state = 2;
                    eatText1(value);
                    return ;
                }
                if (___state == 3) {
                    revertToParentFromText(value);
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores the text unchanged with no conversion. Any exception is routed to the
                // parse-conversion handler instead of ending the parse here.
                ParamValueImpl.this._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
