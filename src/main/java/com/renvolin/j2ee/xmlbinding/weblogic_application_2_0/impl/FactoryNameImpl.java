/*
 * Binds the highest-num-unavailable element, in the empty namespace, to an object that holds its
 * text as one String. Writing goes through serializeBody, which emits the start tag, the _Content
 * text and the end tag. Reading goes through the inner Unmarshaller that createUnmarshaller
 * returns: a state machine that fills _Content of the enclosing instance as SAX events arrive.
 * States run from 0 (before the start tag) to 1 (inside the tag), 2 (text stored) and 3 (end tag
 * seen), and from state 3 every event goes back to the parent handler. createRawValidator wraps a
 * grammar cached in a static field that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

public class FactoryNameImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.FactoryName,com.sun.xml.bind.RIElement,com.sun.xml.bind.JAXBObject,com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject,com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable,com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject
{

    /**
     * Element text, written by setContent or by the Unmarshaller and read unchanged by
     * serializeBody; it stays null until one of them runs.
     */
    protected java.lang.String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.FactoryName.class;
    }

    /**
     * This namespace and local name identify the element; they match the names that serializeBody
     * writes and the Unmarshaller checks.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "factory-name";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the text it reads lands in this
     * object's _Content.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new FactoryNameImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        // No namespace declarations or attributes are written, so both phases are closed straight
        // after the start tag and before the text.
        context.startElement("", "factory-name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A failure while writing the text is passed to Util.handlePrintConversionException
            // instead of leaving this method directly.
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The element has no attributes and declares no namespace URIs, so both of these write
     * nothing.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.FactoryName.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in the static schemaFragment, so later
        // calls on any instance only wrap it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * It is an inner, non-static class so that owner() and eatText1 can reach the enclosing
     * FactoryNameImpl; every handler branches on the int field state inherited from the base
     * class.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Overwrites the state left by the base constructor with startState, so handling continues
         * from that point instead of waiting for the start tag.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return FactoryNameImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException {
            // The opening tag is accepted only in state 0. For <factory-name> with an empty URI,
            // the attributes are pushed on the context and the state becomes 1. In state 3 the
            // element belongs to the parent, so control is handed back, and any other case falls
            // to the base class.
            int action0_0 = -1;
            int action1_0 = -1;
            switch (state) {
                case 0:
                    if (("factory-name" == ___local)&&("" == ___uri)) {
                        action0_0 = 0;
                    }
                    break;
            }
            switch (action0_0) {
                case  0 :
                    context.pushAttributes(attrs, true);
                    state = 1;
                    return ;
            }
            switch (state) {
                case 3:
                    action1_0 = 1;
                    break;
            }
            switch (action1_0) {
                case  1 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            // Only the closing tag in state 2 is accepted: it pops the attributes pushed in
            // enterElement, which keeps push and pop paired, and sets state 3. An empty element,
            // closed while still in state 1, does not match and goes to the base class.
            int action2_0 = -1;
            int action3_0 = -1;
            switch (state) {
                case 2:
                    if (("factory-name" == ___local)&&("" == ___uri)) {
                        action2_0 = 0;
                    }
                    break;
            }
            switch (action2_0) {
                case  0 :
                    context.popAttributes();
                    state = 3;
                    return ;
            }
            switch (state) {
                case 3:
                    action3_0 = 1;
                    break;
            }
            switch (action3_0) {
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            // No attributes are expected. After the element ends (state 3), attribute events go
            // back to the parent; otherwise they go to the base class.
            int action4_0 = -1;
            switch (state) {
                case 3:
                    action4_0 = 0;
                    break;
            }
            switch (action4_0) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            // Mirrors enterAttribute: only state 3 hands the event back to the parent.
            int action5_0 = -1;
            switch (state) {
                case 3:
                    action5_0 = 0;
                    break;
            }
            switch (action5_0) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                // Text in state 1 is the element body. Trace for
                // <factory-name>jms/Pool</factory-name>: the state goes 0, then 1, then 2 here
                // with _Content set to "jms/Pool", then 3 at the end tag. Text in state 3 goes to
                // the parent. Text in state 0 or 2 matches neither branch and is dropped without a
                // call to the base class.
                int action6_0 = -1;
                int action7_0 = -1;
                switch (state) {
                    case 1:
                        action6_0 = 0;
                        break;
                }
                switch (action6_0) {
                    case  0 :
                        // The state moves before the value is stored, so if conversion handling
                        // returns, the machine still waits for the closing tag.
                        state = 2;
                        eatText1(value);
                        return ;
                }
                switch (state) {
                    case 3:
                        action7_0 = 1;
                        break;
                }
                switch (action7_0) {
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions from either branch above are reported through
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Assigns the raw text as is, with no parsing or trimming; any exception on the way is
         * passed to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                FactoryNameImpl.this._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
