/*
 * Holds the content of one resourceadapter element (seven single child objects, three lazily
 * created child lists and an ID string) and converts it to and from XML. serializeBody writes the
 * element in three passes over the same children: namespace URIs first, then attributes, then body
 * content. Each pass uses the fixed child order that the nested Unmarshaller also expects. The
 * Unmarshaller is a state machine driven by enter, leave and text events: each state accepts one
 * child element, spawns a child handler with the state to resume at, and state 15 hands every
 * later event back to the parent. createRawValidator builds a validator from a grammar that is
 * deserialized once and cached in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.ConnectionImplClass;
import com.renvolin.j2ee.xmlbinding.connector_1_0.ConnectionInterface;
import com.renvolin.j2ee.xmlbinding.connector_1_0.ConnectionfactoryImplClass;
import com.renvolin.j2ee.xmlbinding.connector_1_0.ConnectionfactoryInterface;
import com.renvolin.j2ee.xmlbinding.connector_1_0.ManagedconnectionfactoryClass;
import com.renvolin.j2ee.xmlbinding.connector_1_0.ReauthenticationSupport;
import com.renvolin.j2ee.xmlbinding.connector_1_0.Resourceadapter;
import com.renvolin.j2ee.xmlbinding.connector_1_0.TransactionSupport;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ResourceadapterImpl implements Resourceadapter, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Repeating children are kept in lists that stay null until first reached through the matching
     * _get method. Serialization therefore null-checks these fields directly rather than calling
     * the getters, which would create empty lists.
     */
    protected ListImpl _AuthenticationMechanism;
    protected ListImpl _ConfigProperty;
    protected ConnectionfactoryInterface _ConnectionfactoryInterface;
    protected ConnectionfactoryImplClass _ConnectionfactoryImplClass;
    protected ReauthenticationSupport _ReauthenticationSupport;
    protected ConnectionImplClass _ConnectionImplClass;
    protected ConnectionInterface _ConnectionInterface;
    protected TransactionSupport _TransactionSupport;
    protected ManagedconnectionfactoryClass _ManagedconnectionfactoryClass;
    /**
     * Set during unmarshalling from the value returned by the context's ID table. When null,
     * serializeBody writes no attribute for it.
     */
    protected String _Id;
    protected ListImpl _SecurityPermission;
    public final static Class version = (JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.connector_1_0.Resourceadapter.class;
    }

    /**
     * The namespace and local name reported here match the start and end tags that the
     * Unmarshaller accepts and that serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "resourceadapter";
    }

    /**
     * Creates the list on the first call and returns that same instance afterwards, so callers
     * never get null and every caller shares one list.
     */
    protected ListImpl _getAuthenticationMechanism() {
        if (_AuthenticationMechanism == null) {
            _AuthenticationMechanism = new ListImpl(new ArrayList());
        }
        return _AuthenticationMechanism;
    }

    /**
     * Returns the stored list itself, so items a caller adds are written by serializeBody. The
     * same applies to the other two list getters.
     */
    public List getAuthenticationMechanism() {
        return this._getAuthenticationMechanism();
    }

    protected ListImpl _getConfigProperty() {
        if (_ConfigProperty == null) {
            _ConfigProperty = new ListImpl(new ArrayList());
        }
        return _ConfigProperty;
    }

    public List getConfigProperty() {
        return this._getConfigProperty();
    }

    public ConnectionfactoryInterface getConnectionfactoryInterface() {
        return _ConnectionfactoryInterface;
    }

    public void setConnectionfactoryInterface(ConnectionfactoryInterface value) {
        _ConnectionfactoryInterface = value;
    }

    public ConnectionfactoryImplClass getConnectionfactoryImplClass() {
        return _ConnectionfactoryImplClass;
    }

    public void setConnectionfactoryImplClass(ConnectionfactoryImplClass value) {
        _ConnectionfactoryImplClass = value;
    }

    public ReauthenticationSupport getReauthenticationSupport() {
        return _ReauthenticationSupport;
    }

    public void setReauthenticationSupport(ReauthenticationSupport value) {
        _ReauthenticationSupport = value;
    }

    public ConnectionImplClass getConnectionImplClass() {
        return _ConnectionImplClass;
    }

    public void setConnectionImplClass(ConnectionImplClass value) {
        _ConnectionImplClass = value;
    }

    public ConnectionInterface getConnectionInterface() {
        return _ConnectionInterface;
    }

    public void setConnectionInterface(ConnectionInterface value) {
        _ConnectionInterface = value;
    }

    public TransactionSupport getTransactionSupport() {
        return _TransactionSupport;
    }

    public void setTransactionSupport(TransactionSupport value) {
        _TransactionSupport = value;
    }

    public ManagedconnectionfactoryClass getManagedconnectionfactoryClass() {
        return _ManagedconnectionfactoryClass;
    }

    public void setManagedconnectionfactoryClass(ManagedconnectionfactoryClass value) {
        _ManagedconnectionfactoryClass = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    protected ListImpl _getSecurityPermission() {
        if (_SecurityPermission == null) {
            _SecurityPermission = new ListImpl(new ArrayList());
        }
        return _SecurityPermission;
    }

    public List getSecurityPermission() {
        return this._getSecurityPermission();
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled children are written
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ResourceadapterImpl.Unmarshaller(context);
    }

    /**
     * List lengths are read once up front, and a null list counts as zero items. Adding to a list
     * while this runs is not reflected in the lengths already taken.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx8 = 0;
        int len8 = ((_AuthenticationMechanism == null)? 0 :_AuthenticationMechanism.size());
        int idx10 = 0;
        int len10 = ((_ConfigProperty == null)? 0 :_ConfigProperty.size());
        int idx13 = 0;
        int len13 = ((_SecurityPermission == null)? 0 :_SecurityPermission.size());
        // Every child is visited three times, once per serializer phase, and each phase has its
        // own index copies starting at zero so every list is walked in full. For example, with two
        // config properties len10 is 2 and each pass visits items 0 and 1.
        context.startElement("", "resourceadapter");
        int i10 = idx10;
        int i8 = idx8;
        int i13 = idx13;
        // First pass: children report namespace URIs before endNamespaceDecls closes the
        // declarations. The child order must stay the same in all three passes.
        context.childAsURIs(((JAXBObject) _ManagedconnectionfactoryClass), "ManagedconnectionfactoryClass");
        context.childAsURIs(((JAXBObject) _ConnectionfactoryInterface), "ConnectionfactoryInterface");
        context.childAsURIs(((JAXBObject) _ConnectionfactoryImplClass), "ConnectionfactoryImplClass");
        context.childAsURIs(((JAXBObject) _ConnectionInterface), "ConnectionInterface");
        context.childAsURIs(((JAXBObject) _ConnectionImplClass), "ConnectionImplClass");
        context.childAsURIs(((JAXBObject) _TransactionSupport), "TransactionSupport");
        while (i10 != len10) {
            context.childAsURIs(((JAXBObject) _ConfigProperty.get(i10 ++)), "ConfigProperty");
        }
        while (i8 != len8) {
            context.childAsURIs(((JAXBObject) _AuthenticationMechanism.get(i8 ++)), "AuthenticationMechanism");
        }
        context.childAsURIs(((JAXBObject) _ReauthenticationSupport), "ReauthenticationSupport");
        while (i13 != len13) {
            context.childAsURIs(((JAXBObject) _SecurityPermission.get(i13 ++)), "SecurityPermission");
        }
        context.endNamespaceDecls();
        int i11 = idx10;
        int i9 = idx8;
        int i14 = idx13;
        // Second pass: the ID attribute is written only when _Id is set. onID converts the value,
        // and a conversion failure is handed to Util.handlePrintConversionException instead of
        // propagating.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children may add attributes to this element only after its own attribute and before
        // endAttributes closes the start tag.
        context.childAsAttributes(((JAXBObject) _ManagedconnectionfactoryClass), "ManagedconnectionfactoryClass");
        context.childAsAttributes(((JAXBObject) _ConnectionfactoryInterface), "ConnectionfactoryInterface");
        context.childAsAttributes(((JAXBObject) _ConnectionfactoryImplClass), "ConnectionfactoryImplClass");
        context.childAsAttributes(((JAXBObject) _ConnectionInterface), "ConnectionInterface");
        context.childAsAttributes(((JAXBObject) _ConnectionImplClass), "ConnectionImplClass");
        context.childAsAttributes(((JAXBObject) _TransactionSupport), "TransactionSupport");
        while (i11 != len10) {
            context.childAsAttributes(((JAXBObject) _ConfigProperty.get(i11 ++)), "ConfigProperty");
        }
        while (i9 != len8) {
            context.childAsAttributes(((JAXBObject) _AuthenticationMechanism.get(i9 ++)), "AuthenticationMechanism");
        }
        context.childAsAttributes(((JAXBObject) _ReauthenticationSupport), "ReauthenticationSupport");
        while (i14 != len13) {
            context.childAsAttributes(((JAXBObject) _SecurityPermission.get(i14 ++)), "SecurityPermission");
        }
        context.endAttributes();
        // Third pass writes child content in the order the Unmarshaller accepts it: the six single
        // children, then config properties, authentication mechanisms, reauthentication support
        // and security permissions.
        context.childAsBody(((JAXBObject) _ManagedconnectionfactoryClass), "ManagedconnectionfactoryClass");
        context.childAsBody(((JAXBObject) _ConnectionfactoryInterface), "ConnectionfactoryInterface");
        context.childAsBody(((JAXBObject) _ConnectionfactoryImplClass), "ConnectionfactoryImplClass");
        context.childAsBody(((JAXBObject) _ConnectionInterface), "ConnectionInterface");
        context.childAsBody(((JAXBObject) _ConnectionImplClass), "ConnectionImplClass");
        context.childAsBody(((JAXBObject) _TransactionSupport), "TransactionSupport");
        while (idx10 != len10) {
            context.childAsBody(((JAXBObject) _ConfigProperty.get(idx10 ++)), "ConfigProperty");
        }
        while (idx8 != len8) {
            context.childAsBody(((JAXBObject) _AuthenticationMechanism.get(idx8 ++)), "AuthenticationMechanism");
        }
        context.childAsBody(((JAXBObject) _ReauthenticationSupport), "ReauthenticationSupport");
        while (idx13 != len13) {
            context.childAsBody(((JAXBObject) _SecurityPermission.get(idx13 ++)), "SecurityPermission");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx8 = 0;
        int len8 = ((_AuthenticationMechanism == null)? 0 :_AuthenticationMechanism.size());
        int idx10 = 0;
        int len10 = ((_ConfigProperty == null)? 0 :_ConfigProperty.size());
        int idx13 = 0;
        int len13 = ((_SecurityPermission == null)? 0 :_SecurityPermission.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx8 = 0;
        int len8 = ((_AuthenticationMechanism == null)? 0 :_AuthenticationMechanism.size());
        int idx10 = 0;
        int len10 = ((_ConfigProperty == null)? 0 :_ConfigProperty.size());
        int idx13 = 0;
        int len13 = ((_SecurityPermission == null)? 0 :_SecurityPermission.size());
    }

    /**
     * Exposes the same _Id value under the name required by IdentifiableObject.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.connector_1_0.Resourceadapter.class);
    }
    /**
     * Static, so one grammar is shared by all instances. It is filled on the first
     * createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the grammar only while the static cache is empty. Every call still wraps the
     * cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven state machine that fills the enclosing object's fields. State 0 expects the
     * resourceadapter start tag and states 1 to 3 read the ID attribute. States 4 to 9 each expect
     * one fixed single child, states 10 to 14 handle the repeating and optional children, and
     * state 15 means the element has ended.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets a handler resume at a given state instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ResourceadapterImpl.this;
        }

        /**
         * The loop re-dispatches with continue when a state skips an optional item without
         * consuming the event. A break hands an unmatched event to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // The == test compares references, so a match requires the caller to pass
                        // the same String instances as these literals, such as interned strings.
                        if (("resourceadapter" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so state 1 can look up and consume the ID
                            // attribute from them. leaveElement pops them in state 14.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the attribute is present it is consumed and stored through eatText1.
                        // Either way parsing moves to state 4 and the same start tag is examined
                        // again there.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("managedconnectionfactory-class" == ___local)&&("" == ___uri)) {
                            // Hands the event to a new child handler and records 5 as the state to
                            // resume in once that child finishes. States 5 to 9 chain the same
                            // way.
                            _ManagedconnectionfactoryClass = ((ManagedconnectionfactoryClassImpl) spawnChildFromEnterElement((ManagedconnectionfactoryClassImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  5 :
                        if (("connectionfactory-interface" == ___local)&&("" == ___uri)) {
                            _ConnectionfactoryInterface = ((ConnectionfactoryInterfaceImpl) spawnChildFromEnterElement((ConnectionfactoryInterfaceImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        if (("connectionfactory-impl-class" == ___local)&&("" == ___uri)) {
                            _ConnectionfactoryImplClass = ((ConnectionfactoryImplClassImpl) spawnChildFromEnterElement((ConnectionfactoryImplClassImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  7 :
                        if (("connection-interface" == ___local)&&("" == ___uri)) {
                            _ConnectionInterface = ((ConnectionInterfaceImpl) spawnChildFromEnterElement((ConnectionInterfaceImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  8 :
                        if (("connection-impl-class" == ___local)&&("" == ___uri)) {
                            _ConnectionImplClass = ((ConnectionImplClassImpl) spawnChildFromEnterElement((ConnectionImplClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  9 :
                        if (("transaction-support" == ___local)&&("" == ___uri)) {
                            _TransactionSupport = ((TransactionSupportImpl) spawnChildFromEnterElement((TransactionSupportImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  10 :
                        // State 10 is the first optional config-property. If the tag is something
                        // else, it is retried in state 11 without being consumed. Example: with no
                        // config-property, an authentication-mechanism start tag goes from 10 to
                        // 11, matches there and resumes at 12.
                        if (("config-property" == ___local)&&("" == ___uri)) {
                            _getConfigProperty().add(((ConfigPropertyImpl) spawnChildFromEnterElement((ConfigPropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 11;
                        continue;
                    case  11 :
                        // State 11 accepts further config-property elements, resuming again at 11,
                        // or starts the authentication-mechanism list. Any other tag is retried in
                        // state 12.
                        if (("config-property" == ___local)&&("" == ___uri)) {
                            _getConfigProperty().add(((ConfigPropertyImpl) spawnChildFromEnterElement((ConfigPropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("authentication-mechanism" == ___local)&&("" == ___uri)) {
                            _getAuthenticationMechanism().add(((AuthenticationMechanismImpl) spawnChildFromEnterElement((AuthenticationMechanismImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        // State 12 repeats authentication-mechanism or accepts
                        // reauthentication-support, which leads to 13. Any other tag goes to the
                        // superclass, because this state has no fall-through to 13.
                        if (("authentication-mechanism" == ___local)&&("" == ___uri)) {
                            _getAuthenticationMechanism().add(((AuthenticationMechanismImpl) spawnChildFromEnterElement((AuthenticationMechanismImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("reauthentication-support" == ___local)&&("" == ___uri)) {
                            _ReauthenticationSupport = ((ReauthenticationSupportImpl) spawnChildFromEnterElement((ReauthenticationSupportImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  13 :
                        // Security permissions are optional and repeating, like config properties.
                        // State 13 falls forward to 14 when the tag does not match.
                        if (("security-permission" == ___local)&&("" == ___uri)) {
                            _getSecurityPermission().add(((SecurityPermissionImpl) spawnChildFromEnterElement((SecurityPermissionImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 14;
                        continue;
                    case  14 :
                        if (("security-permission" == ___local)&&("" == ___uri)) {
                            _getSecurityPermission().add(((SecurityPermissionImpl) spawnChildFromEnterElement((SecurityPermissionImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  15 :
                        // After the end tag every event belongs to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Registers the raw value in the context's ID table and stores the returned string as _Id.
         * Any exception is passed to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 10, 11 and 13 fall forward on an end tag, so empty optional lists still reach
         * state 14. Only in state 14 is the resourceadapter end tag accepted.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Reads the ID attribute the same way enterElement does before moving on to
                    // state 4.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        if (("resourceadapter" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call made in state 0 before the handler
                            // moves to its final state.
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles attributes delivered as events. In state 1 a matching attribute moves to state 2
         * so handleText can store its value, and any other attribute moves to state 4. States
         * without a return fall out of the loop to the superclass call below.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        // State 3 closes the attribute opened in enterAttribute, whose text
                        // handleText has already stored, and continues at state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text is consumed only in state 2, the ID attribute's value, which is stored before
         * moving to state 3. Listed optional states fall forward, and text in any unlisted state
         * ends the loop without effect.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  10 :
                            state = 11;
                            continue;
                        case  11 :
                            state = 12;
                            continue;
                        case  13 :
                            state = 14;
                            continue;
                        case  15 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any step, including the hand-off to the parent, is
                // reported through handleUnexpectedTextException together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
