/*
 * Binds the param-value element to a single string, set through setContent or filled from the
 * element's text by the nested Unmarshaller. serializeBody writes that string back as the
 * element's only content. Unmarshalling is a small state machine driven by the
 * UnmarshallingContext: it takes the opening tag, then the text, then the closing tag, and
 * afterwards hands every further event back to the parent handler. createRawValidator builds its
 * grammar on first use and caches it in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamValue;

public class ParamValueImpl implements ParamValue, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject {


    /**
     * Text body of the element; null until it is set or unmarshalled, and written out as is by
     * serializeBody.
     */
    protected String _Content;

    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);

    /**
     * Built lazily on the first createRawValidator call and then reused by every instance and
     * later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ParamValue.class;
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

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParamValueImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        // The element has no attributes or namespace declarations of its own, so both sections are
        // closed at once, keeping the serializer's order of start, namespace declarations,
        // attributes, body and end.
        context.startElement("", "param-value");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A failure while writing the text goes through Util.handlePrintConversionException
            // instead of escaping as a raw exception.
            context.text(((java.lang.String) _Content), "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Nothing to do: the element has no attributes, and serializeBody emits the whole element.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    /**
     * No namespace URIs to declare for this element.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamValue.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Deserialized only when the cache is empty; later calls just wrap the cached grammar in a
        // new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                (""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the enclosing instance: state 0 waits for the param-value start
     * tag, 1 for its text, 2 for its end tag, and 3 means the element is complete.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the handler at a chosen state instead of 0.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParamValueImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            switch (state) {
                case  0 :
                    // Names are compared with ==, so this match depends on the context passing the
                    // same String instances as these literals.
                    if (((___local == "param-value")&&(___uri == ""))) {
                        // Pushed here so the popAttributes on the matching end tag in state 2
                        // balances it.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once complete, any further element belongs to the parent, so control is
                    // handed back.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            switch (state) {
                // Only state 2 accepts the end tag, so the element must have delivered text first;
                // an end tag reached in state 1 falls through to the superclass.
                case  2 :
                    if (((___local == "param-value")&&(___uri == ""))) {
                        context.popAttributes();
                        // State 3 marks the value finished, so the next event of any kind goes to
                        // the parent.
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            // The element declares no attributes, so before completion every attribute event is
            // left to the superclass.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                switch (state) {
                    // The state advances before the text is stored, and text arriving in any state
                    // other than 1 or 3 is dropped by the default branch.
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return ;
                    case  3 :
                        // After handing the text to the parent, execution falls through to the
                        // default return.
                        revertToParentFromText(value);
                    default:
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while consuming text are routed to
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException {
            {
                try {
                    // The cast is a no-op for a String, so this only stores the text; any failure
                    // is routed to handleParseConversionException.
                    _Content = ((java.lang.String) value);
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }
        }

    }

}
