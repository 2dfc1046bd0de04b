/*
 * Binds the iiop-security-descriptor element, in the empty namespace, to an object holding up to
 * three optional children: transport requirements, client authentication and identity assertion.
 * Writing goes through serializeBody, which opens the element and makes three passes over the
 * non-null children in a fixed order: first namespace URIs, then attributes, then body content.
 * Reading goes through the inner Unmarshaller, a state machine fed with SAX-style events by the
 * unmarshalling context. It fills the three fields by handing each child element to a child
 * handler and resumes when that child ends. Validation wraps a schema grammar that is deserialized
 * once and then kept in a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.IiopSecurityDescriptor;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public  class IiopSecurityDescriptorImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.IiopSecurityDescriptor, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each child field may be null, meaning its element is absent; serializeBody writes nothing
     * for a null field, and the Unmarshaller leaves a field null when its element does not appear.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.IdentityAssertion _IdentityAssertion;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.ClientAuthentication _ClientAuthentication;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransportRequirements _TransportRequirements;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() { return com.renvolin.j2ee.xmlbinding.weblogic_ejb.IiopSecurityDescriptor.class; }

    /**
     * The empty namespace returned here matches the "" URI that the Unmarshaller checks for on
     * every element.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "iiop-security-descriptor";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.IdentityAssertion getIdentityAssertion() {
        return _IdentityAssertion;
    }

    public void setIdentityAssertion(com.renvolin.j2ee.xmlbinding.weblogic_ejb.IdentityAssertion value) {
        _IdentityAssertion = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.ClientAuthentication getClientAuthentication() {
        return _ClientAuthentication;
    }

    public void setClientAuthentication(com.renvolin.j2ee.xmlbinding.weblogic_ejb.ClientAuthentication value) {
        _ClientAuthentication = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransportRequirements getTransportRequirements() {
        return _TransportRequirements;
    }

    public void setTransportRequirements(com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransportRequirements value) {
        _TransportRequirements = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the fields it fills while
     * reading belong to this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IiopSecurityDescriptorImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "iiop-security-descriptor");
        // Each while loop runs at most once, because its counter starts at 1 and drops to 0 after
        // one pass, and a null field skips the loop entirely. So each child is written zero or one
        // times.
        int ____indexOccurs14 = 1;
        while ((____indexOccurs14 > 0)&&(_TransportRequirements!= null)) {
            // The order transport requirements, client authentication, identity assertion is
            // repeated in all three passes, so the children's output follows that sequence.
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _TransportRequirements), "TransportRequirements");
            ____indexOccurs14 -= 1;
        }
        int ____indexOccurs15 = 1;
        while ((____indexOccurs15 > 0)&&(_ClientAuthentication!= null)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ClientAuthentication), "ClientAuthentication");
            ____indexOccurs15 -= 1;
        }
        int ____indexOccurs16 = 1;
        while ((____indexOccurs16 > 0)&&(_IdentityAssertion!= null)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _IdentityAssertion), "IdentityAssertion");
            ____indexOccurs16 -= 1;
        }
        // Namespace declarations have to be closed before the attribute pass, and endAttributes
        // has to be called before the body pass. Reordering these passes would emit children's
        // attributes or content out of place.
        context.endNamespaceDecls();
        int ____indexOccurs17 = 1;
        while ((____indexOccurs17 > 0)&&(_TransportRequirements!= null)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _TransportRequirements), "TransportRequirements");
            ____indexOccurs17 -= 1;
        }
        int ____indexOccurs18 = 1;
        while ((____indexOccurs18 > 0)&&(_ClientAuthentication!= null)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ClientAuthentication), "ClientAuthentication");
            ____indexOccurs18 -= 1;
        }
        int ____indexOccurs19 = 1;
        while ((____indexOccurs19 > 0)&&(_IdentityAssertion!= null)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _IdentityAssertion), "IdentityAssertion");
            ____indexOccurs19 -= 1;
        }
        context.endAttributes();
        int ____indexOccurs20 = 1;
        while ((____indexOccurs20 > 0)&&(_TransportRequirements!= null)) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _TransportRequirements), "TransportRequirements");
            ____indexOccurs20 -= 1;
        }
        int ____indexOccurs21 = 1;
        while ((____indexOccurs21 > 0)&&(_ClientAuthentication!= null)) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ClientAuthentication), "ClientAuthentication");
            ____indexOccurs21 -= 1;
        }
        int ____indexOccurs22 = 1;
        while ((____indexOccurs22 > 0)&&(_IdentityAssertion!= null)) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _IdentityAssertion), "IdentityAssertion");
            ____indexOccurs22 -= 1;
        }
        context.endElement();
    }

    /**
     * Left empty: this object adds nothing when asked for its own attributes or URIs, and
     * everything it writes is produced inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return IiopSecurityDescriptor.class;
    }

    /**
     * Shared by all instances and filled on the first createRawValidator call; later calls reuse
     * it.
     */
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized only while the static field is still null, but every call wraps
     * it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if(schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public final static Class version = JAXBVersion.class;

    /**
     * States: 0 expects the opening tag; 1, 2 and 3 each allow one optional child in order; 4
     * expects the closing tag; 5 means the element is finished and further events go to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * The start state is assigned after the public constructor runs, so it overrides whatever
         * state the base class set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object this handler is filling.
         */
        public Object owner() {
            return IiopSecurityDescriptorImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            // Looping lets an optional child that does not match advance the state and retest the
            // same event against the next expected child through continue.
            for (;;) {
                switch (state) {
                    case  0 :
                        // The == operator compares references, so a match needs the context to
                        // pass the same String instances as these interned literals.
                        if (("iiop-security-descriptor" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        if (("transport-requirements" == ___local)&&("" == ___uri)) {
                            // The number passed to spawnChildFromEnterElement is the state this
                            // handler resumes in once the child handler finishes. Example: a root
                            // holding only identity-assertion moves from state 1 to 2 to 3 without
                            // a match, spawns the child there, and resumes in state 4.
                            _TransportRequirements = ((TransportRequirementsImpl) spawnChildFromEnterElement((TransportRequirementsImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 2;
                        continue;
                    case  2 :
                        if (("client-authentication" == ___local)&&("" == ___uri)) {
                            _ClientAuthentication = ((ClientAuthenticationImpl) spawnChildFromEnterElement((ClientAuthenticationImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("identity-assertion" == ___local)&&("" == ___uri)) {
                            _IdentityAssertion = ((IdentityAssertionImpl) spawnChildFromEnterElement((IdentityAssertionImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue;
                    // In state 5 this element is complete, so the new element belongs to the
                    // parent, and control reverts to it.
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached through break, either in state 0 with an unexpected element or in state
                // 4, where no further child is accepted; the base class handles the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int idx;
            // Since state-0 equals state, each test reduces to state==n, and the three tests run
            // in sequence, so any state from 1 to 3 ends at 4. Example: state 2 becomes 3, then 4.
            // Children not yet seen are treated as absent.
            idx = 1;
            if ((state == 1)&&(idx == (state-0))) {
                state = 2;
            }
            idx = 2;
            if ((state == 2)&&(idx == (state-0))) {
                state = 3;
            }
            idx = 3;
            if ((state == 3)&&(idx == (state-0))) {
                state = 4;
            }
            for (;;) {
                switch (state) {
                    case  4 :
                        // Popping here balances the pushAttributes done on entry, before the
                        // handler moves to the finished state.
                        if (("iiop-security-descriptor" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            // Closing tags not handled above, such as a mismatched name in state 4, go to the base
            // class.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int idx;
            // Same skip as for closing tags: an attribute event in states 1 to 3 moves the handler
            // to 4, and only state 5 is handled locally.
            idx = 1;
            if ((state == 1)&&(idx == (state-0))) {
                state = 2;
            }
            idx = 2;
            if ((state == 2)&&(idx == (state-0))) {
                state = 3;
            }
            idx = 3;
            if ((state == 3)&&(idx == (state-0))) {
                state = 4;
            }
            for (;;) {
                switch (state) {
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int idx;
            // Same skip as enterAttribute, so leaving an attribute also gives up any children not
            // yet seen.
            idx = 1;
            if ((state == 1)&&(idx == (state-0))) {
                state = 2;
            }
            idx = 2;
            if ((state == 2)&&(idx == (state-0))) {
                state = 3;
            }
            idx = 3;
            if ((state == 3)&&(idx == (state-0))) {
                state = 4;
            }
            for (;;) {
                switch (state) {
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            int idx;
            // After the same skip, text in state 5 is passed to the parent; text in any other
            // state is dropped by the plain return.
            try {
                idx = 1;
                if ((state == 1)&&(idx == (state-0))) {
                    state = 2;
                }
                idx = 2;
                if ((state == 2)&&(idx == (state-0))) {
                    state = 3;
                }
                idx = 3;
                if ((state == 3)&&(idx == (state-0))) {
                    state = 4;
                }
                switch (state) {
                    case  5 :
                        revertToParentFromText(value);
                        return ;
                }
                return ;
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is passed to
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
