/*
 * Binds the bodycontent element of the JSP tag library 1.1 descriptor namespace to an object that
 * holds the element's text content and an optional identifier. serializeBody writes the element to
 * an XMLSerializer: the start tag, then an identifier attribute only when _Id is set, then the
 * content text. The inner Unmarshaller is a state machine, driven by SAX-style callbacks, that
 * fills the same two fields from parsed events. Both directions pass the identifier through the
 * context's ID handling (onID when writing, addToIdTable when reading). createRawValidator
 * supplies a validation grammar that is built lazily and shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl;

public class BodycontentImpl
    implements com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.ValidatableObject
{

    /**
     * Element text; eatText2 sets it during unmarshalling and serializeBody writes it as the
     * element body.
     */
    protected String _Content;
    /**
     * Optional identifier. When it is null, serializeBody writes no attribute. During
     * unmarshalling it is set only after the value is registered in the context's ID table.
     */
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.JAXBVersion.class);

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent.class;
    }

    /**
     * Namespace that serializeBody writes and that the unmarshaller compares incoming element
     * names against.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "bodycontent";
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

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext context) {
        return new BodycontentImpl.Unmarshaller(context);
    }

    /**
     * Writes one complete element in a fixed sequence: start tag, end of namespace declarations,
     * attribute, end of attributes, body text, end tag. endAttributes therefore always runs before
     * any text is written.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "bodycontent");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID passes the identifier through the serializer's ID bookkeeping before it is
                // written as attribute text. A conversion failure goes to Util rather than
                // escaping directly.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // Written every time, unlike the identifier, which is guarded by the null check above.
            context.text(this._Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody already writes this element's attribute along with its start
     * tag.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same value as getId, through the IdentifiableObject interface.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent.class);
    }

    /**
     * The grammar is built on the first call and kept in the static field, so all instances share
     * it. Each call still wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * State values: 0 waits for the start tag; 1 has the attributes pushed and must consume the
     * identifier; 2 is inside that attribute; 3 has read its value; 4 waits for body text; 5 waits
     * for the end tag; 6 is finished and hands events back to the parent. Each callback switches
     * on state, and events with no matching case go to the base class.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the machine at a given state instead of the default.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the outer object whose fields this handler fills.
         */
        public java.lang.Object owner() {
            return (BodycontentImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // == compares references, so this matches only when the caller passes the
                        // same interned string instances as these literals. On a match the
                        // attributes are pushed so that state 1 can search them.
                        if ((("bodycontent" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                    // State 1 appears in every callback. Whatever event arrives first, the pushed
                    // attributes are searched for the identifier; if it is found it is consumed
                    // and stored. The state then becomes 4 and the loop reprocesses the same
                    // event. Example: a start tag with the attribute, followed by text "JSP":
                    // handleText finds state 1, stores the attribute in _Id, moves to 4, loops,
                    // then stores "JSP" in _Content and moves to 5.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            // The state is advanced before the value is stored, so it has already
                            // moved on if eatText1 reports a conversion failure.
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // addToIdTable registers the value with the context; its result is cast back to
                // String and kept as _Id. Failures go to handleParseConversionException.
                _Id = ((java.lang.String) context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  5 :
                        // An end tag matters only in state 5. popAttributes balances the push made
                        // in state 0, and state 6 sends all later events to the parent.
                        if ((("bodycontent" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        // Entering the identifier attribute moves to state 2 to wait for its
                        // value. Any other attribute moves to state 4 and is reprocessed there;
                        // state 4 has no attribute case, so the event goes to the base class.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                        }
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        // Closing the identifier attribute after its value has been read resumes
                        // at state 4, which waits for body text.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // A RuntimeException raised while handling text is passed, together with the offending
            // text, to handleUnexpectedTextException.
            try {
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        case  2 :
                            // Text in state 2 is the attribute value; state 3 then waits for
                            // leaveAttribute.
                            state = 3;
                            eatText1(value);
                            return;
                        case  4 :
                            // Text in state 4 is the element body. Only the first text event is
                            // stored, because state 5 has no text case.
                            state = 5;
                            eatText2(value);
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                            } else {
                                state = 4;
                            }
                            continue;
                    }
                    // Text arriving in states with no case here (0, 3, 5) is dropped rather than
                    // passed to the base class.
                    return;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Plain assignment with no conversion; the try block has the same shape as
                // eatText1.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
