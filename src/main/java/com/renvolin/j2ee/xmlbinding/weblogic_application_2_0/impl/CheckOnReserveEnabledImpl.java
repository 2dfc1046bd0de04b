/*
 * Maps the check-on-reserve-enabled element, a plain text element, onto an object keeping that
 * text in a String. serializeBody emits the element without attributes and the stored text as its
 * body. The nested Unmarshaller rebuilds it from parser callbacks in four states: 0 expects the
 * start tag, 1 the text, 2 the end tag, and 3 passes everything on to the parent handler. Writing
 * and reading share the single _Content field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReserveEnabled;
import com.sun.xml.bind.JAXBObject;

public class CheckOnReserveEnabledImpl implements CheckOnReserveEnabled, com.sun.xml.bind.RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject
{

    /**
     * Set by eatText1 or setContent and emitted unchanged by serializeBody; remains null when
     * neither was called, as after an element with no text.
     */
    protected String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Held in a static field, so one grammar instance, built on the first validator request,
     * serves every object of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (CheckOnReserveEnabled.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "check-on-reserve-enabled";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new CheckOnReserveEnabledImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "check-on-reserve-enabled");
        context.endNamespaceDecls();
        // Namespace declarations and attributes must be closed before body text is written; none
        // exist here, which matches the empty serializeAttributes and serializeURIs.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            // Conversion errors are handed to the runtime helper; when it returns, the tag is
            // still closed by endElement.
            com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (CheckOnReserveEnabled.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Only the first call deserializes; every later call reuses the cached grammar inside a
        // fresh declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * The state is set after this(context), overriding the base constructor's value; a start
         * of 1 treats the next text event as the content.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object returned here is the one whose _Content eatText1 fills.
         */
        public java.lang.Object owner() {
            return CheckOnReserveEnabledImpl.this;
        }

        public void enterElement(final String ___uri, final String ___local, final String ___qname, final org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // Pushing the attributes here pairs with the pop in state 2, so the context
                    // stack stays balanced; other elements in state 0 are handled by the base
                    // class.
                    if (("check-on-reserve-enabled" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once in state 3 the element is done, so the parent receives the event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  2 :
                    // For an element with no text the state remains 1, so its end tag skips this
                    // branch and reaches the base class.
                    if (("check-on-reserve-enabled" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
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

        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws org.xml.sax.SAXException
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

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws org.xml.sax.SAXException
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

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        // Moving to 2 first means a failure while storing does not leave the
                        // handler expecting text again. Example: start tag, "false", end tag
                        // passes through states 0, 1, 2, 3 and leaves _Content as "false".
                        state = 2;
                        eatText1(value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime errors from both branches, the parent hand-back included, go to the base
                // class's text-error handler.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The raw text is kept unchanged; no type conversion happens.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
