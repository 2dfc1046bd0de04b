/*
 * Binds one startup-class element, whose only content is text, to an object that holds that text
 * as a string. The inner Unmarshaller receives parse events and moves through a small state
 * machine: 0 before the start tag, 1 waiting for text, 2 waiting for the end tag, 3 finished. It
 * writes the text into _Content, the same field that getContent and setContent use. serializeBody
 * goes the other way, writing the start tag, the content as text and the end tag. A parent
 * handler, such as the one for startup, creates this object's unmarshaller and takes control back
 * once state 3 is reached.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

public class StartupClassImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupClass,
        com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject,
        com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject,
        com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable,
        com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject {

    /**
     * Holds the element's text. It stays null until text is unmarshalled or setContent is called.
     */
    protected java.lang.String _Content;

    /**
     * This name and the local name below must stay in step with the literals compared in
     * enterElement and leaveElement and written by serializeBody.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "startup-class";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so text it reads lands in this
     * object's _Content.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new StartupClassImpl.Unmarshaller(context);
    }

    /**
     * The element has no namespace declarations or attributes, so both phases are closed at once,
     * before the text. A failure while turning _Content into text goes to
     * Util.handlePrintConversionException. If that handler returns, the end tag is still written.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        context.startElement("", "startup-class");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty, as is serializeURIs below: the element adds no attributes or namespace declarations
     * to an enclosing start tag, so all of its output comes from serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
    }

    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupClass.class;
    }

    /**
     * Shared by all instances. It is built on the first createRawValidator call and reused after
     * that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Each call returns a new document declaration over the same cached grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills in the outer instance. Its state starts at 0 and every transition
     * moves forward.
     */
    public class Unmarshaller extends com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler at a given state instead of 0.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return StartupClassImpl.this;
        }

        /**
         * Only a startup-class start tag in state 0 is accepted here. It pushes its attributes
         * onto the context and moves to state 1. In state 3 the element is finished, so the event
         * belongs to the parent and is handed back. Every other case falls through to the base
         * class's enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException {
            int action = -1;
            R:
            for (;;) {
                switch (state) {
                    case 0:
                        if (("startup-class" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        action = 0;
                        break R;
                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        action = 0;
                        break R;
                }
            }
            switch (action) {
                case 0:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        /**
         * In state 2 the matching end tag pops the attributes pushed in enterElement and moves to
         * state 3. An end tag that arrives in state 1, as for an element with no text, is not
         * matched here and goes to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int action = -1;
            R:
            for (;;) {
                switch (state) {
                    case 2:
                        if (("startup-class" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        action = 0;
                        break R;
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        action = 0;
                        break R;
                }
            }
            switch (action) {
                case 0:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * This handler never consumes attributes itself. Only the finished state passes them to
         * the parent; in every other state they go to the base class. leaveAttribute below follows
         * the same rule.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int action = -1;
            R:
            for (;;) {
                switch (state) {
                    case 3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        action = 0;
                        break R;
                }
            }
            switch (action) {
                case 0:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int action = -1;
            R:
            for (;;) {
                switch (state) {
                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        action = 0;
                        break R;
                }
            }
            switch (action) {
                case 0:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * The first text in state 1 is stored and moves the state to 2. Text in state 0 or 2
         * matches no case and is dropped without error. RuntimeExceptions are passed to
         * handleUnexpectedTextException.
         */
        public void handleText(String value) throws org.xml.sax.SAXException {
            try {
                switch (state) {
                    case 1:
                        state = 2;
                        eatText(value);
                        break;
                    case 3:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged. No conversion is applied; the catch passes any exception to
         * handleParseConversionException.
         */
        private void eatText(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }

    public static final Class version = JAXBVersion.class;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupClass.class;
    }
}
