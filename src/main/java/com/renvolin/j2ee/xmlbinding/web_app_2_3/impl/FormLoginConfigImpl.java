/*
 * Binds the form-login-config XML element to an object that holds an optional id plus a login-page
 * child and an error-page child, and converts it both ways. Reading goes through the inner
 * Unmarshaller, a state machine that each SAX-style callback advances. It takes the element start,
 * then the id attribute, then form-login-page and form-error-page in that order. Each child is
 * handed to its own handler, and the result is stored in the matching field. Writing goes through
 * serializeBody, which emits the element, its id and the two children in phase order, and
 * createRawValidator supplies a validator built from a lazily loaded static grammar.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

public class FormLoginConfigImpl implements com.renvolin.j2ee.xmlbinding.web_app_2_3.FormLoginConfig, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject
{

    /**
     * Filled by the unmarshaller or the setters and read back by serializeBody; the casts in the
     * unmarshaller mean parsed values are always the Impl classes.
     */
    protected com.renvolin.j2ee.xmlbinding.web_app_2_3.FormErrorPage _FormErrorPage;
    /**
     * Registered in the context's ID table when read (eatText1) and passed through onID when
     * written.
     */
    protected java.lang.String _Id;
    protected com.renvolin.j2ee.xmlbinding.web_app_2_3.FormLoginPage _FormLoginPage;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JAXBVersion.class);
    /**
     * Static, so one grammar is shared by every instance; it is filled on the first
     * createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_app_2_3.FormLoginConfig.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        // Same local name the unmarshaller matches in states 0 and 6 and serializeBody passes to
        // startElement.
        return "form-login-config";
    }

    public com.renvolin.j2ee.xmlbinding.web_app_2_3.FormErrorPage getFormErrorPage() {
        return _FormErrorPage;
    }

    /**
     * Stored as given, with no checks; null is kept as null.
     */
    public void setFormErrorPage(com.renvolin.j2ee.xmlbinding.web_app_2_3.FormErrorPage value) {
        _FormErrorPage = ((com.renvolin.j2ee.xmlbinding.web_app_2_3.FormErrorPage) value);
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = ((java.lang.String) value);
    }

    public com.renvolin.j2ee.xmlbinding.web_app_2_3.FormLoginPage getFormLoginPage() {
        return _FormLoginPage;
    }

    public void setFormLoginPage(com.renvolin.j2ee.xmlbinding.web_app_2_3.FormLoginPage value) {
        _FormLoginPage = ((com.renvolin.j2ee.xmlbinding.web_app_2_3.FormLoginPage) value);
    }

    public com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context) {
        // A fresh handler per call, bound to this instance, so parsed values land in this object's
        // fields.
        return new FormLoginConfigImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The serializer needs this phase order: element start, every child's namespace
        // declarations, endNamespaceDecls, attributes, endAttributes, bodies, endElement; the
        // login page always precedes the error page, the order the unmarshaller accepts.
        context.startElement("", "form-login-config");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FormLoginPage), "FormLoginPage");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FormErrorPage), "FormErrorPage");
        context.endNamespaceDecls();
        // The id attribute is written only when set; onID lets the context record the ID before
        // its text is emitted, and a conversion failure goes to the Util handler instead of
        // escaping.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FormLoginPage), "FormLoginPage");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FormErrorPage), "FormErrorPage");
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _FormLoginPage), "FormLoginPage");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _FormErrorPage), "FormErrorPage");
        context.endElement();
    }

    /**
     * The element's own attributes are already written inside serializeBody, so nothing is done
     * here.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Same value as getId, exposed for IdentifiableObject.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_app_2_3.FormLoginConfig.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Deserialized once and cached; each call still wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }

        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context, int startState) {
            // Lets a handler resume at a given state instead of the default one.
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Links the handler to the outer object whose fields it fills.
            return FormLoginConfigImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The loop re-runs the switch after a state change that did not consume the event
            // (continue); break leaves the loop and hands the event to the superclass.
            do {
                switch (state) {
                    case  0 :
                        // == compares references, so a match needs the caller to pass the same
                        // interned strings as these literals.
                        if ((("form-login-config" == ___local)&&("" == ___uri))) {
                            // Makes the start tag's attributes available to the lookup in state 1;
                            // they are popped again when the element ends in state 6.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // Any callback can arrive in state 1: a pending id attribute is consumed
                        // and stored, the state becomes 4 either way, and continue replays the
                        // same event; for example, a form-login-page start tag with no id moves to
                        // 4 and spawns the login-page child.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4 :
                        if ((("form-login-page" == ___local)&&("" == ___uri))) {
                            // The child handler takes over; 5 is the state this handler resumes in
                            // once that child's element ends.
                            _FormLoginPage = ((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FormLoginPageImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FormLoginPageImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  5 :
                        if ((("form-error-page" == ___local)&&("" == ___uri))) {
                            // Same pattern, resuming in state 6, from which only the closing tag
                            // is accepted.
                            _FormErrorPage = ((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FormErrorPageImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FormErrorPageImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            // Events no state accepted fall through to the superclass handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // addToIdTable registers the value and returns what is stored in _Id; a failure
                // goes to handleParseConversionException.
                _Id = context.addToIdTable(((java.lang.String) value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  7 :
                        // State 7 means the element is finished, so later events return control to
                        // the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        if ((("form-login-config" == ___local)&&("" == ___uri))) {
                            // Balances the pushAttributes done in state 0 before the element is
                            // marked done.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // The id arrives as separate attribute events: state 2 waits for its text
                        // and state 3 for its end.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute skips the id step and replays the event in state 4.
                        state = 4;
                        continue;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            // After the id's end event, the handler waits for the login-page
                            // child.
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                do {
                    switch (state) {
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                            } else {
                                state = 4;
                            }
                            continue;
                        case  2 :
                            // Text in state 2 is the id value; state 3 then waits for the
                            // attribute to close.
                            state = 3;
                            eatText1(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while handling text are reported with the text that caused
                // them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
