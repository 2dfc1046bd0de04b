/*
 * Binds the security-permission-spec element to an object holding its text content and an optional
 * ID attribute, and moves that data both ways through this runtime. serializeBody writes the start
 * tag, then the ID attribute when _Id is set, then _Content as text. The inner Unmarshaller does
 * the reverse: SAX-style enter, leave and text callbacks move an integer state from 0 to 6 and
 * fill _Id and _Content on the outer instance. Each Unmarshaller writes into the instance that
 * created it, so createUnmarshaller must be called on the object to be filled. Validation
 * deserializes a grammar once into a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

public class SecurityPermissionSpecImpl implements com.renvolin.j2ee.xmlbinding.connector_1_0.SecurityPermissionSpec, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject
{

    /**
     * Text content of the element, set by eatText2 while unmarshalling; serializeBody passes it to
     * text even when it is null.
     */
    protected String _Content;
    /**
     * ID value, where null means serializeBody writes no attribute; unmarshalling stores the value
     * returned by addToIdTable, not the raw text.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.connector_1_0.impl.JAXBVersion.class);

    public SecurityPermissionSpecImpl() {
        super();
    }

    /**
     * The name pair returned here and by the next method matches what serializeBody writes and
     * what the Unmarshaller accepts in state 0.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "security-permission-spec";
    }

    /**
     * Each call returns a new handler that fills this instance.
     */
    public com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext context) {
        return new SecurityPermissionSpecImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // endNamespaceDecls must come after startElement and before any attribute, and
        // endAttributes must close the attribute list before text content is written.
        context.startElement("", "security-permission-spec");
        context.endNamespaceDecls();
        com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer attContext = context;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record this object under its ID before the text goes
                // out; a conversion failure is passed to Util instead of being thrown.
                attContext.text(attContext.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util.handlePrintConversionException(this, e, attContext);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // A failure here is reported through Util in the same way, and endElement still runs
            // afterwards.
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The attribute is written inside serializeBody, so this hook and serializeURIs below add
     * nothing.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same field as getId, for the marshaller's ID handling.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.connector_1_0.SecurityPermissionSpec.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call and then reused; each call still wraps it
        // in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.connector_1_0.SecurityPermissionSpec.class;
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

    /**
     * Setting null leaves the ID attribute out the next time the object is serialized.
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * State machine: 0 before the element, 1 after its start tag, 2-3 inside the id attribute,
     * 4 waiting for the text content, 5 after the content, 6 after the end tag.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Reuses the public constructor and then overrides the inherited state, so parsing can
         * start from a chosen state instead of the element start.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return (com.renvolin.j2ee.xmlbinding.connector_1_0.impl.SecurityPermissionSpecImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            java.lang.String value;
            switch (state) {
                case  0:
                    // Names are compared by reference, so this matches only when the caller passes
                    // the same String instances as these literals, such as interned names.
                    if ((("security-permission-spec" == ___local)&&("" == ___uri))) {
                        // The attributes are pushed so later states can find and consume the ID
                        // attribute; leaveElement pops them when the end tag arrives in state 5.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                case  2:
                    break;
                case  1:
                    // State 1 means the start tag was seen but the pending ID attribute was not
                    // consumed yet, so it is eaten now; the case then reaches the break and the
                    // event goes to super.enterElement.
                    int idx = context.getAttribute("", "");
                    if (idx >= 0) {
                        value = context.eatAttribute(idx);
                        state = 4;
                        eatText1(value);
                    } else {
                        state = 4;
                    }
                case  5:
                case  4:
                default:
                    break;
                case  6:
                    // In state 6 this element is finished, so the event is handed back to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value returned by addToIdTable becomes _Id; any exception goes to
                // handleParseConversionException and does not propagate.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            java.lang.String value;
            switch (state) {
                case  5:
                    // Only the matching end tag in state 5, after the content, completes the
                    // element and moves it to state 6.
                    if ((("security-permission-spec" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  1:
                    // The same pending-ID step as in enterElement, so an element with an ID but no
                    // text still has its ID read before the event goes to super.leaveElement.
                    int idx = context.getAttribute("", "");
                    if (idx >= 0) {
                        value = context.eatAttribute(idx);
                        state = 4;
                        eatText1(value);
                    } else {
                        state = 4;
                    }
                case  3:
                    break;
                case  2:
                case  4:
                default:
                    break;
                case  6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                default:
                    break;
                case  3:
                    break;
                case  2:
                    break;
                case  1:
                    // Entering the ID attribute moves to state 2, where handleText reads its
                    // value; any other attribute sets state 4 and falls through to
                    // super.enterAttribute.
                    if ((("" == ___local)&&("" == ___uri))) {
                        state = 2;
                        return ;
                    } else {
                        state = 4;
                    }
                case  5:
                    break;
                case  4:
                    break;
                case  6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            java.lang.String value;
            switch (state) {
                default:
                    break;
                case  3:
                    // Leaving the ID attribute after its value was read returns to state 4, ready
                    // for the element text.
                    if ((("" == ___local)&&("" == ___uri))) {
                        state = 4;
                        return ;
                    }
                    break;
                case  2:
                    break;
                case  1:
                    int idx = context.getAttribute("", "");
                    if (idx >= 0) {
                        value = context.eatAttribute(idx);
                        state = 4;
                        eatText1(value);
                    } else {
                        state = 4;
                    }
                case  5:
                    break;
                case  4:
                    break;
                case  6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Text in any state not listed is dropped by the default return, and text in
                // states 3 and 5 breaks out and is ignored.
                switch (state) {
                    default:
                        return ;
                    case  3:
                    case  5:
                        break;
                    case  2:
                        // Text in state 2 is the ID attribute's value; state 3 then waits for
                        // leaveAttribute.
                        state = 3;
                        eatText1(value);
                        return ;
                    case  1:
                        // First text after the start tag consumes a pending ID attribute and then
                        // falls through to case 4, so the same text becomes the content. For
                        // example, handleText("abc") in state 1 eats the pushed ID, stores "abc"
                        // as _Content and leaves the state at 5.
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            java.lang.String attValue = context.eatAttribute(idx);
                            state = 4;
                            eatText1(attValue);
                        } else {
                            state = 4;
                        }
                    case  4:
                        state = 5;
                        eatText2(value);
                        return ;
                    case  6:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions from any branch are passed to handleUnexpectedTextException
                // together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The content is stored as is with no conversion, unlike the ID, which goes
                // through addToIdTable.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
