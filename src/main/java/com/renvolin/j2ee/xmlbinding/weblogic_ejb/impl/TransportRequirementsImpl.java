/*
 * Binds the transport-requirements element, which has no namespace, to an object that holds three
 * optional children: integrity, confidentiality and client-cert-authentication. Writing goes
 * through serializeBody, which walks the non-null children three times: first for namespace URIs,
 * then for attributes, then for body content. Reading goes through the inner Unmarshaller. It is a
 * state machine driven by events from an UnmarshallingContext, and it requires the children in
 * that fixed order. It hands each child to a child handler and stores the result straight into the
 * enclosing object's fields. Validation wraps a schema grammar that is built once and then shared.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransportRequirements;

public class TransportRequirementsImpl implements TransportRequirements, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject
{

    /**
     * Each child field is null when its element is absent, and serializeBody skips null fields, so
     * an absent child is written back as an omitted element.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.Integrity _Integrity;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.Confidentiality _Confidentiality;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.ClientCertAuthentication _ClientCertAuthentication;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {return TransportRequirements.class; }


    /**
     * Together with the local name below, this gives the element's qualified name. The empty URI
     * means the element is in no namespace, which matches the uri checks in the Unmarshaller.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "transport-requirements";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.Integrity getIntegrity() {
        return _Integrity;
    }

    public void setIntegrity(com.renvolin.j2ee.xmlbinding.weblogic_ejb.Integrity value) {
        _Integrity = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.Confidentiality getConfidentiality() {
        return _Confidentiality;
    }

    public void setConfidentiality(com.renvolin.j2ee.xmlbinding.weblogic_ejb.Confidentiality value) {
        _Confidentiality = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.ClientCertAuthentication getClientCertAuthentication() {
        return _ClientCertAuthentication;
    }

    public void setClientCertAuthentication(com.renvolin.j2ee.xmlbinding.weblogic_ejb.ClientCertAuthentication value) {
        _ClientCertAuthentication = value;
    }

    /**
     * Each call returns a fresh Unmarshaller bound to this instance, so unmarshalling fills this
     * object's fields in place.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransportRequirementsImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in the phases the serializer needs. Each child first contributes namespace
     * URIs, then endNamespaceDecls closes that phase. Children then contribute attributes until
     * endAttributes, and only after that are their bodies written. Every phase keeps the same
     * Integrity, Confidentiality, ClientCertAuthentication order, which is the order the
     * Unmarshaller accepts. Each loop counter starts at 1 and is decremented, so each body runs at
     * most once and only for a non-null field. For example, with only _Confidentiality set,
     * exactly one childAsURIs, one childAsAttributes and one childAsBody call are made.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "transport-requirements");
        { int ____jaxb__loop_count = 1;
        while ((____jaxb__loop_count> 0)&&(_Integrity!= null)) {
            ____jaxb__loop_count -= 1;
            // The cast requires each child value to also be a JAXBObject; a value of any other
            // class fails here with ClassCastException.
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Integrity), "Integrity");
        };
        };
        { int ____jaxb__loop_count = 1;
        while ((____jaxb__loop_count> 0)&&(_Confidentiality!= null)) {
            ____jaxb__loop_count -= 1;
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Confidentiality), "Confidentiality");
        };
        };
        { int ____jaxb__loop_count = 1;
        while ((____jaxb__loop_count> 0)&&(_ClientCertAuthentication!= null)) {
            ____jaxb__loop_count -= 1;
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ClientCertAuthentication), "ClientCertAuthentication");
        };
        };
        // Must come after every childAsURIs call and before any attribute output.
        context.endNamespaceDecls();
        { int ____jaxb__loop_count = 1;
        while ((____jaxb__loop_count> 0)&&(_Integrity!= null)) {
            ____jaxb__loop_count -= 1;
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Integrity), "Integrity");
        };
        };
        { int ____jaxb__loop_count = 1;
        while ((____jaxb__loop_count> 0)&&(_Confidentiality!= null)) {
            ____jaxb__loop_count -= 1;
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Confidentiality), "Confidentiality");
        };
        };
        { int ____jaxb__loop_count = 1;
        while ((____jaxb__loop_count> 0)&&(_ClientCertAuthentication!= null)) {
            ____jaxb__loop_count -= 1;
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ClientCertAuthentication), "ClientCertAuthentication");
        };
        };
        // Closes the start tag's attribute list; child bodies may only be written after this
        // point.
        context.endAttributes();
        { int ____jaxb__loop_count = 1;
        while ((____jaxb__loop_count> 0)&&(_Integrity!= null)) {
            ____jaxb__loop_count -= 1;
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Integrity), "Integrity");
        };
        };
        { int ____jaxb__loop_count = 1;
        while ((____jaxb__loop_count> 0)&&(_Confidentiality!= null)) {
            ____jaxb__loop_count -= 1;
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Confidentiality), "Confidentiality");
        };
        };
        { int ____jaxb__loop_count = 1;
        while ((____jaxb__loop_count> 0)&&(_ClientCertAuthentication!= null)) {
            ____jaxb__loop_count -= 1;
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ClientCertAuthentication), "ClientCertAuthentication");
        };
        };
        context.endElement();
    }

    /**
     * Empty because the element has no attributes or namespace declarations of its own; its
     * children's contributions are written from serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return TransportRequirements.class;
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Builds the grammar on the first call and keeps it in the static field. All instances
     * therefore share one deserialized grammar, while each call gets a new REDocumentDeclaration
     * wrapping it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Declared as an inner class, not a static one, so it can assign the enclosing object's fields
     * directly. State 0 is before the start tag. States 1 to 3 wait for integrity, confidentiality
     * and client-cert-authentication, in that order. State 4 waits for the end tag. State 5 means
     * done, and every further event goes back to the parent handler.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a handler begin partway through the state machine instead of at state 0.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return TransportRequirementsImpl.this;
        }

        /**
         * Loops so that a missing optional child can be skipped without consuming the event: the
         * state advances and the same element is tried against the next case. For example, if the
         * first child is named confidentiality, state 1 fails the integrity test and moves to 2.
         * State 2 matches and spawns a ConfidentialityImpl handler whose return state is 3.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the caller to pass the very
                        // String instances of these literals, such as interned names.
                        if ((("transport-requirements" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                        } else {
                            super.enterElement(___uri, ___local, ___qname, __atts);
                        }
                        return ;
                    case  1 :
                        if ((("integrity" == ___local)&&("" == ___uri))) {
                            // The argument 2 is the state this machine resumes in after the child
                            // element ends, so a second integrity element can no longer match.
                            TransportRequirementsImpl.this._Integrity = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IntegrityImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IntegrityImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        } else {
                            state = 2;
                            continue;
                        }
                        return ;
                    case  3 :
                        if ((("client-cert-authentication" == ___local)&&("" == ___uri))) {
                            TransportRequirementsImpl.this._ClientCertAuthentication = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ClientCertAuthenticationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ClientCertAuthenticationImpl.class), 4, ___uri, ___local, ___qname, __atts));
                        } else {
                            state = 4;
                            continue;
                        }
                        return ;
                    case  2 :
                        if ((("confidentiality" == ___local)&&("" == ___uri))) {
                            TransportRequirementsImpl.this._Confidentiality = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ConfidentialityImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ConfidentialityImpl.class), 3, ___uri, ___local, ___qname, __atts));
                        } else {
                            state = 3;
                            continue;
                        }
                        return ;
                    // After the end tag the element is complete, so the event belongs to the
                    // enclosing element's handler.
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Reached from state 4 and from any unknown state. A start tag here, such as a
                // repeated child or a child after client-cert-authentication, is passed to the
                // base handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * The owning element's end tag can arrive while optional children are still pending, so
         * states 1 to 3 fall forward to 4 before the tag is checked. For example, an empty
         * transport-requirements element goes through states 1, 2, 3 and 4, then pops its
         * attributes and moves to 5.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        if ((("transport-requirements" == ___local)&&("" == ___uri))) {
                            // Pairs with the pushAttributes call made on the start tag in state 0.
                            context.popAttributes();
                            state = 5;
                        } else {
                            super.leaveElement(___uri, ___local, ___qname);
                        }
                        return ;
                    case  1 :
                        state = 2;
                        continue;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * No attribute is expected while children are pending, so states 1 to 3 fall forward to 4,
         * and the default branch then passes the event to the base handler.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * This element stores no text. States 1 to 3 fall forward to 4, and the default branch
         * drops the text. A consequence is that after text arrives, any children not yet read can
         * no longer be matched.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            state = 2;
                            continue;
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from the transitions or from the parent hand-off is reported
                // through the base handler, together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
