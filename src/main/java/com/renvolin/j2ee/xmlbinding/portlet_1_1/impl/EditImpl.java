/*
 * Binds an XML element named edit, in no namespace, to a Java object that holds one optional
 * output attribute as a string, using the JAXB reference implementation runtime. The serializeBody
 * method writes the element and adds the attribute only when the value is non-null. Unmarshalling
 * runs through the inner Unmarshaller, a state machine that receives SAX-style events from the
 * runtime context. It stores the collapsed attribute text in the same _Output field that the
 * getter and setter use. createRawValidator builds the schema grammar on its first call and shares
 * it for validation afterwards.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

public class EditImpl implements com.renvolin.j2ee.xmlbinding.portlet_1_1.Edit, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject {

    /**
     * Holds the value of the output attribute. A null value means the attribute is absent, and
     * serializeBody then leaves it out.
     */
    protected String _Output;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.JAXBVersion.class);

    private final static org.relaxng.datatype.Datatype dataType0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype dataType1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    /**
     * Built on the first call to createRawValidator and kept in this static field, so later calls
     * and all instances reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, but as a static method that needs
     * no instance.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.portlet_1_1.Edit.class;
    }

    /**
     * The empty string puts the element in no namespace, which matches the "" URI checks made by
     * the unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "edit";
    }

    public String getOutput() {
        return _Output;
    }

    public void setOutput(String value) {
        _Output = value;
    }

    public com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.EditImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs its calls in this order: open the start tag, close the namespace
     * declarations, write any attribute, close the attribute list, then end the element.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "edit");
        java.lang.Object outputCandidate = null;
        if (_Output!= null) {
            outputCandidate = _Output;
        }
        context.endNamespaceDecls();
        // For example, _Output "view" produces an edit element with output="view", while a null
        // _Output produces an edit element with no attributes.
        if (_Output!= null) {
            context.startAttribute("", "output");
            if (_Output instanceof String) {
                try {
                    context.text(_Output, "Output");
                } catch (java.lang.Exception e) {
                    // Conversion failures go to the runtime utility with this object and the
                    // serializer, and the utility decides how they are reported.
                    com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (_Output instanceof String) {
                    try {
                        context.text(_Output, "Output");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.Util.handleTypeMismatchError(context, this, "Output", _Output);
                }
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * Nothing is written here because serializeBody already writes the element's attribute itself.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.portlet_1_1.Edit.class);
    }

    /**
     * Each call returns a new document declaration, but all of them wrap the one grammar cached in
     * schemaFragment.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 before <edit>, 1 reading attributes, 2 inside the output attribute,
    // 3 output value read, 4 attributes done, 5 element closed.
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller start the handler in a chosen state instead of the one the public
         * constructor leaves.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the enclosing EditImpl whose _Output field this handler fills.
         */
        public java.lang.Object owner() {
            return (com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.EditImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // In state 5 the element is already closed, so the event goes back to the parent
            // handler.
            switch (state) {
                case  5 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  0 :
                    // Names and URIs are compared with ==, so a match depends on the runtime
                    // passing the same string instances as these literals.
                    if (("edit" == ___local)&&("" == ___uri)) {
                        // The attributes are pushed so that state 1 can look up and consume
                        // output. The matching popAttributes call happens when the edit element
                        // closes in state 4.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;
                case  1 :
                    // An output attribute that has not been consumed yet is consumed first. The
                    // same event is then passed to the context's current handler, so the attribute
                    // is processed before the event.
                    attIdx = context.getAttribute("", "output");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // With no output attribute left, the attribute phase ends. The event then goes
                    // to the superclass, which handles events that fit no state.
                    state = 4;
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The loop lets state 1 move to state 4 and then check the same end tag again. For
            // example, with no output attribute, the end of edit goes from 1 to 4, matches edit,
            // pops the attributes and reaches state 5.
            while (true) {
                switch (state) {
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  4 :
                        if (("edit" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "output");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 4;
                        continue;
                }
                // Any pairing of state and tag not handled above is passed to the superclass.
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    // Entering output moves to state 2, so the next text event is read as its
                    // value. Any other attribute ends the attribute phase and is passed to the
                    // superclass.
                    if (("output" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return;
                    }
                    state = 4;
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  3 :
                    // Leaving output returns to state 4, where only the end of the edit element is
                    // expected next.
                    if (("output" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;
                case  1 :
                    int attIdx = context.getAttribute("", "output");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    state = 4;
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                do {
                    switch (state) {
                        case  5 :
                            revertToParentFromText(value);
                            return;
                        case  2 :
                            // The value is accepted only if it is a valid XML Schema token. After
                            // a match, break leaves the switch and the do loop runs again in state
                            // 3, which reaches default and returns. If neither check passes, the
                            // method returns with state still 2 and _Output unchanged.
                            if (dataType0 .isValid(value, null)) {
                                state = 3;
                                eatText1(value);
                                break;
                            } else {
                                if (dataType1 .isValid(value, null)) {
                                    state = 3;
                                    eatText2(value);
                                }
                            }
                            return;
                        case  1 :
                            int idx = context.getAttribute("", "output");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                // The text is passed to the current handler once the pending
                                // output attribute has been consumed, the same way enterElement
                                // passes its event on.
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 4;
                            break;
                        // Text that arrives in states 0, 3 or 4 is dropped without any error.
                        default:
                            return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // A runtime exception thrown while the text is handled goes to the superclass
                // handler together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Collapsing trims leading and trailing whitespace and turns each inner run of
                // whitespace into a single space. For example, "  edit   mode " becomes "edit
                // mode".
                _Output = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                // If the conversion fails, the exception is reported through the superclass, and
                // _Output keeps its previous value.
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Output = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
