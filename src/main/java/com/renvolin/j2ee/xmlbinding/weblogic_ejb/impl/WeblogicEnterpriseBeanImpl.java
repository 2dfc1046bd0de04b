/*
 * Binds one weblogic-enterprise-bean XML element to a Java object: it holds the fourteen child
 * values as fields, writes them back out as XML, and rebuilds them from parse events. Writing runs
 * through serializeBody, which makes three passes over the same children: namespace declarations,
 * then attributes, then body content. Reading runs through the inner Unmarshaller, a numbered
 * state machine that the parsing context drives with element, attribute and text events. Each
 * matched child is handed to a child handler, and the result is stored straight into the enclosing
 * object's fields. The child order that serializeBody writes is the same order the state machine
 * accepts, so a written object can be read back.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;

/**
 * Field and accessor order here does not follow the XML child order; serializeBody and the
 * Unmarshaller states fix that order, starting with ejb-name, then the bean descriptor, then
 * transaction-descriptor, and ending with dispatch-policy.
 */
public class WeblogicEnterpriseBeanImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.WeblogicEnterpriseBean, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject
{

    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.IiopSecurityDescriptor _IiopSecurityDescriptor;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransactionDescriptor _TransactionDescriptor;
    /**
     * Typed as Object because it holds one of two alternatives: a RunAsIdentityPrincipalImpl or a
     * RunAsPrincipalNameImpl, chosen by which element the Unmarshaller met in state 8.
     */
    protected java.lang.Object _RunAs;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.EjbName _EjbName;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.ClientsOnSameServer _ClientsOnSameServer;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.CreateAsPrincipalName _CreateAsPrincipalName;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.JndiName _JndiName;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.DispatchPolicy _DispatchPolicy;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.ReferenceDescriptor _ReferenceDescriptor;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.RemoveAsPrincipalName _RemoveAsPrincipalName;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.LocalJndiName _LocalJndiName;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.EnableCallByReference _EnableCallByReference;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.PassivateAsPrincipalName _PassivateAsPrincipalName;
    /**
     * Typed as Object because it holds one of four alternatives set in state 2: an
     * EntityDescriptorImpl, StatelessSessionDescriptorImpl, StatefulSessionDescriptorImpl or
     * MessageDrivenDescriptorImpl.
     */
    protected java.lang.Object _BeanDescriptor;
    public final static Class version = com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class;
    /**
     * Shared by all instances and filled lazily on the first createRawValidator call, then reused
     * by every later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.weblogic_ejb.WeblogicEnterpriseBean.class;
    }

    /**
     * This and the next method give the element name written by startElement in serializeBody and
     * matched by the Unmarshaller in states 0 and 15.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "weblogic-enterprise-bean";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.IiopSecurityDescriptor getIiopSecurityDescriptor() {
        return _IiopSecurityDescriptor;
    }

    public void setIiopSecurityDescriptor(com.renvolin.j2ee.xmlbinding.weblogic_ejb.IiopSecurityDescriptor value) {
        _IiopSecurityDescriptor = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransactionDescriptor getTransactionDescriptor() {
        return _TransactionDescriptor;
    }

    public void setTransactionDescriptor(com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransactionDescriptor value) {
        _TransactionDescriptor = value;
    }

    /**
     * Whatever object was last stored, either by setRunAs or by the Unmarshaller in state 8.
     */
    public java.lang.Object getRunAs() {
        return _RunAs;
    }

    /**
     * Any Object is accepted here, but serializeBody casts a non-null value to
     * com.sun.xml.bind.JAXBObject, so a value of another type makes serialization throw
     * ClassCastException.
     */
    public void setRunAs(java.lang.Object value) {
        _RunAs = value;
    }

    /**
     * Only ejb-name is required in the state machine: state 1 has no fallback, so the bean cannot
     * be read without it.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.EjbName getEjbName() {
        return _EjbName;
    }

    /**
     * serializeBody passes this field to the serializer on every pass without a null check, unlike
     * every other child.
     */
    public void setEjbName(com.renvolin.j2ee.xmlbinding.weblogic_ejb.EjbName value) {
        _EjbName = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.ClientsOnSameServer getClientsOnSameServer() {
        return _ClientsOnSameServer;
    }

    public void setClientsOnSameServer(com.renvolin.j2ee.xmlbinding.weblogic_ejb.ClientsOnSameServer value) {
        _ClientsOnSameServer = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.CreateAsPrincipalName getCreateAsPrincipalName() {
        return _CreateAsPrincipalName;
    }

    public void setCreateAsPrincipalName(com.renvolin.j2ee.xmlbinding.weblogic_ejb.CreateAsPrincipalName value) {
        _CreateAsPrincipalName = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.JndiName getJndiName() {
        return _JndiName;
    }

    public void setJndiName(com.renvolin.j2ee.xmlbinding.weblogic_ejb.JndiName value) {
        _JndiName = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.DispatchPolicy getDispatchPolicy() {
        return _DispatchPolicy;
    }

    public void setDispatchPolicy(com.renvolin.j2ee.xmlbinding.weblogic_ejb.DispatchPolicy value) {
        _DispatchPolicy = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.ReferenceDescriptor getReferenceDescriptor() {
        return _ReferenceDescriptor;
    }

    public void setReferenceDescriptor(com.renvolin.j2ee.xmlbinding.weblogic_ejb.ReferenceDescriptor value) {
        _ReferenceDescriptor = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.RemoveAsPrincipalName getRemoveAsPrincipalName() {
        return _RemoveAsPrincipalName;
    }

    public void setRemoveAsPrincipalName(com.renvolin.j2ee.xmlbinding.weblogic_ejb.RemoveAsPrincipalName value) {
        _RemoveAsPrincipalName = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.LocalJndiName getLocalJndiName() {
        return _LocalJndiName;
    }

    public void setLocalJndiName(com.renvolin.j2ee.xmlbinding.weblogic_ejb.LocalJndiName value) {
        _LocalJndiName = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.EnableCallByReference getEnableCallByReference() {
        return _EnableCallByReference;
    }

    public void setEnableCallByReference(com.renvolin.j2ee.xmlbinding.weblogic_ejb.EnableCallByReference value) {
        _EnableCallByReference = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.PassivateAsPrincipalName getPassivateAsPrincipalName() {
        return _PassivateAsPrincipalName;
    }

    public void setPassivateAsPrincipalName(com.renvolin.j2ee.xmlbinding.weblogic_ejb.PassivateAsPrincipalName value) {
        _PassivateAsPrincipalName = value;
    }

    /**
     * Holds one of the four descriptor kinds listed at the field; a caller has to test its runtime
     * type to know which one.
     */
    public java.lang.Object getBeanDescriptor() {
        return _BeanDescriptor;
    }

    /**
     * As with setRunAs, a non-null value must be a JAXBObject for serializeBody to succeed,
     * because each pass casts it.
     */
    public void setBeanDescriptor(java.lang.Object value) {
        _BeanDescriptor = value;
    }

    /**
     * The handler is an inner instance bound to this object, so every child it parses is written
     * into this object's fields rather than into a new one.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
        return new WeblogicEnterpriseBeanImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag and then three passes over the children in one fixed order; the same
     * order is used in each pass and matches the Unmarshaller states 1 to 14.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "weblogic-enterprise-bean");
        // First pass: each child reports the namespace URIs it needs, so all declarations are
        // known before the start tag is closed off by endNamespaceDecls.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EjbName), "");
        // The loop body runs at most once: i starts at 1 and the loop stops when i reaches 0 or
        // when the field is null, so it acts as a null check; an absent optional child is skipped.
        for (int i = 1; (i> 0)&&(_BeanDescriptor!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _BeanDescriptor), "BeanDescriptor");
        }
        for (int i = 1; (i> 0)&&(_TransactionDescriptor!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _TransactionDescriptor), "TransactionDescriptor");
        }
        for (int i = 1; (i> 0)&&(_IiopSecurityDescriptor!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _IiopSecurityDescriptor), "IiopSecurityDescriptor");
        }
        for (int i = 1; (i> 0)&&(_ReferenceDescriptor!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ReferenceDescriptor), "ReferenceDescriptor");
        }
        for (int i = 1; (i> 0)&&(_EnableCallByReference!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EnableCallByReference), "EnableCallByReference");
        }
        for (int i = 1; (i> 0)&&(_ClientsOnSameServer!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ClientsOnSameServer), "ClientsOnSameServer");
        }
        // RunAs is written after clients-on-same-server and before create-as-principal-name, the
        // same place state 8 reads it.
        for (int i = 1; (i> 0)&&(_RunAs!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RunAs), "RunAs");
        }
        for (int i = 1; (i> 0)&&(_CreateAsPrincipalName!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _CreateAsPrincipalName), "CreateAsPrincipalName");
        }
        for (int i = 1; (i> 0)&&(_RemoveAsPrincipalName!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RemoveAsPrincipalName), "RemoveAsPrincipalName");
        }
        for (int i = 1; (i> 0)&&(_PassivateAsPrincipalName!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _PassivateAsPrincipalName), "PassivateAsPrincipalName");
        }
        for (int i = 1; (i> 0)&&(_JndiName!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _JndiName), "JndiName");
        }
        for (int i = 1; (i> 0)&&(_LocalJndiName!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LocalJndiName), "LocalJndiName");
        }
        for (int i = 1; (i> 0)&&(_DispatchPolicy!= null); --i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DispatchPolicy), "DispatchPolicy");
        }
        // Closes the namespace-declaration phase; the attribute pass below must not start before
        // this call.
        context.endNamespaceDecls();
        // Second pass: children may add attributes to this element's start tag, and they do so in
        // the same order as the first pass.
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EjbName), "");
        for (int i = 1; (i> 0)&&(_BeanDescriptor!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _BeanDescriptor), "BeanDescriptor");
        }
        for (int i = 1; (i> 0)&&(_TransactionDescriptor!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _TransactionDescriptor), "TransactionDescriptor");
        }
        for (int i = 1; (i> 0)&&(_IiopSecurityDescriptor!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _IiopSecurityDescriptor), "IiopSecurityDescriptor");
        }
        for (int i = 1; (i> 0)&&(_ReferenceDescriptor!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ReferenceDescriptor), "ReferenceDescriptor");
        }
        for (int i = 1; (i> 0)&&(_EnableCallByReference!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EnableCallByReference), "EnableCallByReference");
        }
        for (int i = 1; (i> 0)&&(_ClientsOnSameServer!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ClientsOnSameServer), "ClientsOnSameServer");
        }
        for (int i = 1; (i> 0)&&(_RunAs!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RunAs), "RunAs");
        }
        for (int i = 1; (i> 0)&&(_CreateAsPrincipalName!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _CreateAsPrincipalName), "CreateAsPrincipalName");
        }
        for (int i = 1; (i> 0)&&(_RemoveAsPrincipalName!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RemoveAsPrincipalName), "RemoveAsPrincipalName");
        }
        for (int i = 1; (i> 0)&&(_PassivateAsPrincipalName!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _PassivateAsPrincipalName), "PassivateAsPrincipalName");
        }
        for (int i = 1; (i> 0)&&(_JndiName!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _JndiName), "JndiName");
        }
        for (int i = 1; (i> 0)&&(_LocalJndiName!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LocalJndiName), "LocalJndiName");
        }
        for (int i = 1; (i> 0)&&(_DispatchPolicy!= null); --i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DispatchPolicy), "DispatchPolicy");
        }
        // Ends the attribute phase, so every attribute call must come before this line and every
        // body call after it.
        context.endAttributes();
        // Third pass: writes each child's own content in document order; changing this order would
        // produce XML that the Unmarshaller reads with children skipped, because its states only
        // move forward.
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _EjbName), "");
        for (int i = 1; (i> 0)&&(_BeanDescriptor!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _BeanDescriptor), "BeanDescriptor");
        }
        for (int i = 1; (i> 0)&&(_TransactionDescriptor!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _TransactionDescriptor), "TransactionDescriptor");
        }
        for (int i = 1; (i> 0)&&(_IiopSecurityDescriptor!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _IiopSecurityDescriptor), "IiopSecurityDescriptor");
        }
        for (int i = 1; (i> 0)&&(_ReferenceDescriptor!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ReferenceDescriptor), "ReferenceDescriptor");
        }
        for (int i = 1; (i> 0)&&(_EnableCallByReference!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _EnableCallByReference), "EnableCallByReference");
        }
        for (int i = 1; (i> 0)&&(_ClientsOnSameServer!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ClientsOnSameServer), "ClientsOnSameServer");
        }
        for (int i = 1; (i> 0)&&(_RunAs!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _RunAs), "RunAs");
        }
        for (int i = 1; (i> 0)&&(_CreateAsPrincipalName!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _CreateAsPrincipalName), "CreateAsPrincipalName");
        }
        for (int i = 1; (i> 0)&&(_RemoveAsPrincipalName!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _RemoveAsPrincipalName), "RemoveAsPrincipalName");
        }
        for (int i = 1; (i> 0)&&(_PassivateAsPrincipalName!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _PassivateAsPrincipalName), "PassivateAsPrincipalName");
        }
        for (int i = 1; (i> 0)&&(_JndiName!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _JndiName), "JndiName");
        }
        for (int i = 1; (i> 0)&&(_LocalJndiName!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _LocalJndiName), "LocalJndiName");
        }
        for (int i = 1; (i> 0)&&(_DispatchPolicy!= null); --i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DispatchPolicy), "DispatchPolicy");
        }
        // Closes the element opened by startElement at the top of this method.
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes this element's own start tag and attributes itself.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Left empty for the same reason: the namespace pass for the children happens inside
     * serializeBody.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Used where the runtime needs the public interface rather than this implementation class.
     */
    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.weblogic_ejb.WeblogicEnterpriseBean.class;
    }

    /**
     * Returns a fresh REDocumentDeclaration on each call, but all of them share the one grammar in
     * schemaFragment.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built only while the static field is still null; every later call skips
        // the deserialize step.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that reads the child elements of weblogic-enterprise-bean in schema order.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * A new handler starts in the initial state kept by the base class, which is 0 in the
         * switches below.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Lets a caller resume parsing partway through the sequence; startState must be one of the
         * states the switches handle, or events go straight to the base class.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Ties the handler to the enclosing object, the same object whose fields the handler
         * fills.
         */
        public java.lang.Object owner() {
            return WeblogicEnterpriseBeanImpl.this;
        }

        /**
         * Each case either consumes the event and leaves with break OUTER, or moves on to the next
         * optional slot with ++state and continue, or breaks out of the switch so the base class
         * gets the event.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // The loop lets one start tag fall through several optional slots in a single call;
            // for example, a jndi-name arriving in state 2 misses states 2 to 11, matches in 12,
            // and leaves the handler in state 13.
            OUTER: while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which holds only when the caller passes the
                        // same interned string instances as these literals.
                        if (("weblogic-enterprise-bean" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that children can read them; they are
                            // popped again in leaveElement state 15, so the push and pop stay
                            // balanced.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            break OUTER;
                        }
                        break;
                    // ejb-name is required: there is no ++state here, so any other element in
                    // state 1 goes to the base class instead of being skipped.
                    case  1 :
                        if (("ejb-name" == ___local)&&("" == ___uri)) {
                            // The int argument is the state this handler holds once the child
                            // element is done: 2, the slot for the bean descriptor.
                            _EjbName = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EjbNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EjbNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        break;
                    case  2 :
                        // The four tests for the bean descriptor are alternatives; whichever
                        // matches decides the runtime type stored in _BeanDescriptor, and all of
                        // them lead to state 3.
                        if (("entity-descriptor" == ___local)&&("" == ___uri)) {
                            _BeanDescriptor = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityDescriptorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityDescriptorImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        if (("stateless-session-descriptor" == ___local)&&("" == ___uri)) {
                            _BeanDescriptor = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessSessionDescriptorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessSessionDescriptorImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        if (("stateful-session-descriptor" == ___local)&&("" == ___uri)) {
                            _BeanDescriptor = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatefulSessionDescriptorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatefulSessionDescriptorImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        if (("message-driven-descriptor" == ___local)&&("" == ___uri)) {
                            _BeanDescriptor = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MessageDrivenDescriptorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MessageDrivenDescriptorImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        // None of the four descriptor kinds matched, so the descriptor is treated
                        // as absent and the same element is tried against transaction-descriptor.
                        ++state;
                        continue;
                    case  3 :
                        // From here to state 14 each state holds one optional child: match it and
                        // move one past it, or skip it and try the next state.
                        if (("transaction-descriptor" == ___local)&&("" == ___uri)) {
                            _TransactionDescriptor = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransactionDescriptorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransactionDescriptorImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  4 :
                        if (("iiop-security-descriptor" == ___local)&&("" == ___uri)) {
                            _IiopSecurityDescriptor = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IiopSecurityDescriptorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IiopSecurityDescriptorImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  5 :
                        if (("reference-descriptor" == ___local)&&("" == ___uri)) {
                            _ReferenceDescriptor = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ReferenceDescriptorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ReferenceDescriptorImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  6 :
                        if (("enable-call-by-reference" == ___local)&&("" == ___uri)) {
                            _EnableCallByReference = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableCallByReferenceImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableCallByReferenceImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  7 :
                        if (("clients-on-same-server" == ___local)&&("" == ___uri)) {
                            _ClientsOnSameServer = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ClientsOnSameServerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ClientsOnSameServerImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  8 :
                        // The two run-as alternatives share state 8 and both lead to 9; a second
                        // run-as element cannot be read, because the state has already moved past
                        // 8.
                        if (("run-as-identity-principal" == ___local)&&("" == ___uri)) {
                            _RunAs = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsIdentityPrincipalImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsIdentityPrincipalImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        if (("run-as-principal-name" == ___local)&&("" == ___uri)) {
                            _RunAs = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsPrincipalNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsPrincipalNameImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  9 :
                        if (("create-as-principal-name" == ___local)&&("" == ___uri)) {
                            _CreateAsPrincipalName = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.CreateAsPrincipalNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.CreateAsPrincipalNameImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  10 :
                        if (("remove-as-principal-name" == ___local)&&("" == ___uri)) {
                            _RemoveAsPrincipalName = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RemoveAsPrincipalNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RemoveAsPrincipalNameImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  11 :
                        if (("passivate-as-principal-name" == ___local)&&("" == ___uri)) {
                            _PassivateAsPrincipalName = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PassivateAsPrincipalNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PassivateAsPrincipalNameImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  12 :
                        if (("jndi-name" == ___local)&&("" == ___uri)) {
                            _JndiName = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JndiNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JndiNameImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  13 :
                        if (("local-jndi-name" == ___local)&&("" == ___uri)) {
                            _LocalJndiName = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.LocalJndiNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.LocalJndiNameImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        ++state;
                        continue;
                    case  14 :
                        // dispatch-policy is the last optional child; after it, state 15 waits
                        // only for the closing tag.
                        if (("dispatch-policy" == ___local)&&("" == ___uri)) {
                            _DispatchPolicy = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DispatchPolicyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DispatchPolicyImpl.class), 15, ___uri, ___local, ___qname, __atts));
                            break OUTER;
                        }
                        // A non-matching element here leaves state at 15, where no enterElement
                        // case exists, so default hands it to the base class.
                        ++state;
                        continue;
                    // State 16 means this element is closed, so the event belongs to the parent
                    // handler.
                    case  16 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        break OUTER;
                    // Covers states 0, 1 and 15 after a failed match, plus any state outside 0 to
                    // 16.
                    default:
                        break;
                }
                // Reached only when no case consumed the event; the base class decides how to
                // handle the element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * The closing tag can arrive while the state is anywhere from 2 to 14, so these cases
         * count each missing optional child as absent until state 15 is reached.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            OUTER: while (true) {
                switch (state) {
                    // For example, an element holding only ejb-name ends in state 2: the loop
                    // steps through 3 to 14 and then matches the end tag in 15.
                    case  2 :
                        ++state;
                        continue;
                    case  3 :
                        ++state;
                        continue;
                    case  4 :
                        ++state;
                        continue;
                    case  5 :
                        ++state;
                        continue;
                    case  6 :
                        ++state;
                        continue;
                    case  7 :
                        ++state;
                        continue;
                    case  8 :
                        ++state;
                        continue;
                    case  9 :
                        ++state;
                        continue;
                    case  10 :
                        ++state;
                        continue;
                    case  11 :
                        ++state;
                        continue;
                    case  12 :
                        ++state;
                        continue;
                    case  13 :
                        ++state;
                        continue;
                    case  14 :
                        ++state;
                        continue;
                    // Only here is the end of weblogic-enterprise-bean accepted; in states 0 and 1
                    // the end tag goes to the base class, since ejb-name has not been read yet.
                    case  15 :
                        if (("weblogic-enterprise-bean" == ___local)&&("" == ___uri)) {
                            // Matches the pushAttributes in enterElement state 0, so the context's
                            // attribute stack is balanced when the handler leaves.
                            context.popAttributes();
                            state = 16;
                            break OUTER;
                        }
                        break;
                    // Once closed, any further end event is passed back up to the parent handler.
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break OUTER;
                    default:
                        break;
                }
                // Reached for end events in states 0 and 1, for a wrong end tag in 15, and for
                // unknown states.
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * No attribute of this element is matched in any state; from states 2 to 14 the state is
         * first moved to 15, then the base class gets the attribute.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            OUTER: while (true) {
                switch (state) {
                    // These steps also mark every optional child not yet read as absent, so later
                    // child elements of this element are no longer accepted.
                    case  2 :
                        ++state;
                        continue;
                    case  3 :
                        ++state;
                        continue;
                    case  4 :
                        ++state;
                        continue;
                    case  5 :
                        ++state;
                        continue;
                    case  6 :
                        ++state;
                        continue;
                    case  7 :
                        ++state;
                        continue;
                    case  8 :
                        ++state;
                        continue;
                    case  9 :
                        ++state;
                        continue;
                    case  10 :
                        ++state;
                        continue;
                    case  11 :
                        ++state;
                        continue;
                    case  12 :
                        ++state;
                        continue;
                    case  13 :
                        ++state;
                        continue;
                    case  14 :
                        ++state;
                        continue;
                    // After the element is closed, attribute events belong to the parent handler.
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break OUTER;
                    default:
                        break;
                }
                // Receives attributes in states 0, 1 and 15, plus those that reach 15 through the
                // steps above.
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Follows the same moves as enterAttribute, so the state stays in step whichever of the
         * two events comes first.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            OUTER: while (true) {
                switch (state) {
                    case  2 :
                        ++state;
                        continue;
                    case  3 :
                        ++state;
                        continue;
                    case  4 :
                        ++state;
                        continue;
                    case  5 :
                        ++state;
                        continue;
                    case  6 :
                        ++state;
                        continue;
                    case  7 :
                        ++state;
                        continue;
                    case  8 :
                        ++state;
                        continue;
                    case  9 :
                        ++state;
                        continue;
                    case  10 :
                        ++state;
                        continue;
                    case  11 :
                        ++state;
                        continue;
                    case  12 :
                        ++state;
                        continue;
                    case  13 :
                        ++state;
                        continue;
                    case  14 :
                        ++state;
                        continue;
                    // Passes the event up once this element has been closed.
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break OUTER;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text from states 2 to 14 moves the state to 15 and is then dropped by the default case;
         * text in states 0, 1 and 15 is dropped as well, with no call to the base class.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // For example, text right after ejb-name walks 2 to 15, so an optional child that
                // follows it would be sent to the base class.
                OUTER: while (true) {
                    switch (state) {
                        case  2 :
                            ++state;
                            continue;
                        case  3 :
                            ++state;
                            continue;
                        case  4 :
                            ++state;
                            continue;
                        case  5 :
                            ++state;
                            continue;
                        case  6 :
                            ++state;
                            continue;
                        case  7 :
                            ++state;
                            continue;
                        case  8 :
                            ++state;
                            continue;
                        case  9 :
                            ++state;
                            continue;
                        case  10 :
                            ++state;
                            continue;
                        case  11 :
                            ++state;
                            continue;
                        case  12 :
                            ++state;
                            continue;
                        case  13 :
                            ++state;
                            continue;
                        case  14 :
                            ++state;
                            continue;
                        case  16 :
                            // Text after the closing tag goes to the parent handler, and this is
                            // the only state that passes text on.
                            revertToParentFromText(value);
                            break OUTER;
                        // Here, unlike the other event methods, the default case leaves the loop
                        // outright, so unmatched text never reaches super.handleText.
                        default:
                            break OUTER;
                    }
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling the text, including from
                // revertToParentFromText, is reported through this call along with the text that
                // caused it, rather than being thrown to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
