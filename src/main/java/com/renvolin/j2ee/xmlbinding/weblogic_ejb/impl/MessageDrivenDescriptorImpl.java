/*
 * Binds the message-driven-descriptor XML element to seven optional child objects, each held in a
 * field with a plain getter and setter. serializeBody writes the element by walking those children
 * three times, once each for namespace declarations, attributes and body content, always in the
 * same fixed order. The inner Unmarshaller reads the element back from SAX events as a state
 * machine whose states 1 to 7 stand for the seven child slots in that same order, storing each
 * parsed child into the enclosing object's fields. createRawValidator supplies a validator built
 * from a grammar that is cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ConnectionFactoryJndiName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.DestinationJndiName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.InitialContextFactory;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.JmsClientId;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.JmsPollingIntervalSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.MessageDrivenDescriptor;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.Pool;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ProviderUrl;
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

/**
 * Implements both the element interface and the runtime interfaces for unmarshalling, serializing
 * and validating, so one object carries the data together with its XML handling.
 */
public class MessageDrivenDescriptorImpl implements MessageDrivenDescriptor, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each of the seven fields holds one optional child element; null means the child is absent,
     * and serializeBody then writes nothing for it. The setters store whatever value they are
     * given, with no check.
     */
    protected ProviderUrl _ProviderUrl;
    protected DestinationJndiName _DestinationJndiName;
    protected Pool _Pool;
    protected InitialContextFactory _InitialContextFactory;
    protected JmsPollingIntervalSeconds _JmsPollingIntervalSeconds;
    protected ConnectionFactoryJndiName _ConnectionFactoryJndiName;
    protected JmsClientId _JmsClientId;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Grammar for the validator, built on the first createRawValidator call and then shared by
     * every instance.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (MessageDrivenDescriptor.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    /**
     * Together with the namespace method above, names the element this object stands for;
     * serializeBody writes the same name and the unmarshaller matches it in states 0 and 8.
     */
    public java.lang.String ____jaxb_ri____getLocalName()
    {
        return "message-driven-descriptor";
    }

    public ProviderUrl getProviderUrl()
    {
        return _ProviderUrl;
    }

    public void setProviderUrl(ProviderUrl value)
    {
        _ProviderUrl = value;
    }

    public DestinationJndiName getDestinationJndiName()
    {
        return _DestinationJndiName;
    }

    public void setDestinationJndiName(DestinationJndiName value)
    {
        _DestinationJndiName = value;
    }

    public Pool getPool()
    {
        return _Pool;
    }

    public void setPool(Pool value)
    {
        _Pool = value;
    }

    public InitialContextFactory getInitialContextFactory()
    {
        return _InitialContextFactory;
    }

    public void setInitialContextFactory(InitialContextFactory value)
    {
        _InitialContextFactory = value;
    }

    public JmsPollingIntervalSeconds getJmsPollingIntervalSeconds()
    {
        return _JmsPollingIntervalSeconds;
    }

    public void setJmsPollingIntervalSeconds(JmsPollingIntervalSeconds value)
    {
        _JmsPollingIntervalSeconds = value;
    }

    public ConnectionFactoryJndiName getConnectionFactoryJndiName()
    {
        return _ConnectionFactoryJndiName;
    }

    public void setConnectionFactoryJndiName(ConnectionFactoryJndiName value)
    {
        _ConnectionFactoryJndiName = value;
    }

    public JmsClientId getJmsClientId()
    {
        return _JmsClientId;
    }

    public void setJmsClientId(JmsClientId value)
    {
        _JmsClientId = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the children it parses land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new MessageDrivenDescriptorImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Open the element, then pass over the children three times in the fixed order Pool,
        // DestinationJndiName, InitialContextFactory, ProviderUrl, ConnectionFactoryJndiName,
        // JmsPollingIntervalSeconds, JmsClientId, which is also the order the unmarshaller's
        // states 1 to 7 accept.
        context.startElement("", "message-driven-descriptor");
        {
            // Each counter starts at 1 and drops to 0 after one pass, so a loop body runs once
            // when its field is non-null and not at all when it is null; it works as an if.
            int ____jaxb_ri____i2 = 1;
            while ((____jaxb_ri____i2>0)&&(_Pool!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Pool), "Pool");
                ____jaxb_ri____i2 -= 1;
            }
            ____jaxb_ri____i2 = 1;
            while ((____jaxb_ri____i2>0)&&(_DestinationJndiName!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DestinationJndiName), "DestinationJndiName");
                ____jaxb_ri____i2 -= 1;
            }
            ____jaxb_ri____i2 = 1;
            while ((____jaxb_ri____i2>0)&&(_InitialContextFactory!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _InitialContextFactory), "InitialContextFactory");
                ____jaxb_ri____i2 -= 1;
            }
            ____jaxb_ri____i2 = 1;
            while ((____jaxb_ri____i2>0)&&(_ProviderUrl!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ProviderUrl), "ProviderUrl");
                ____jaxb_ri____i2 -= 1;
            }
            ____jaxb_ri____i2 = 1;
            while ((____jaxb_ri____i2>0)&&(_ConnectionFactoryJndiName!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ConnectionFactoryJndiName), "ConnectionFactoryJndiName");
                ____jaxb_ri____i2 -= 1;
            }
            ____jaxb_ri____i2 = 1;
            while ((____jaxb_ri____i2>0)&&(_JmsPollingIntervalSeconds!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _JmsPollingIntervalSeconds), "JmsPollingIntervalSeconds");
                ____jaxb_ri____i2 -= 1;
            }
            ____jaxb_ri____i2 = 1;
            while ((____jaxb_ri____i2>0)&&(_JmsClientId!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _JmsClientId), "");
                ____jaxb_ri____i2 -= 1;
            }
        }
        // The first pass let each child add namespace declarations; they all have to be in before
        // this call closes the declaration list.
        context.endNamespaceDecls();
        {
            int ____jaxb_ri____i4 = 1;
            while ((____jaxb_ri____i4>0)&&(_Pool!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Pool), "Pool");
                ____jaxb_ri____i4 -= 1;
            }
            ____jaxb_ri____i4 = 1;
            while ((____jaxb_ri____i4>0)&&(_DestinationJndiName!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DestinationJndiName), "DestinationJndiName");
                ____jaxb_ri____i4 -= 1;
            }
            ____jaxb_ri____i4 = 1;
            while ((____jaxb_ri____i4>0)&&(_InitialContextFactory!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _InitialContextFactory), "InitialContextFactory");
                ____jaxb_ri____i4 -= 1;
            }
            ____jaxb_ri____i4 = 1;
            while ((____jaxb_ri____i4>0)&&(_ProviderUrl!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ProviderUrl), "ProviderUrl");
                ____jaxb_ri____i4 -= 1;
            }
            ____jaxb_ri____i4 = 1;
            while ((____jaxb_ri____i4>0)&&(_ConnectionFactoryJndiName!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ConnectionFactoryJndiName), "ConnectionFactoryJndiName");
                ____jaxb_ri____i4 -= 1;
            }
            ____jaxb_ri____i4 = 1;
            while ((____jaxb_ri____i4>0)&&(_JmsPollingIntervalSeconds!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _JmsPollingIntervalSeconds), "JmsPollingIntervalSeconds");
                ____jaxb_ri____i4 -= 1;
            }
            ____jaxb_ri____i4 = 1;
            while ((____jaxb_ri____i4>0)&&(_JmsClientId!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _JmsClientId), "");
                ____jaxb_ri____i4 -= 1;
            }
        }
        // Same order again, this time for attributes, which must all be emitted before
        // endAttributes ends the attribute list of the start tag.
        context.endAttributes();
        {
            // Final pass writes each child's content inside the element before endElement closes
            // it; a null field simply leaves its slot out of the output.
            int ____jaxb_ri____i6 = 1;
            while ((____jaxb_ri____i6>0)&&(_Pool!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Pool), "Pool");
                ____jaxb_ri____i6 -= 1;
            }
            ____jaxb_ri____i6 = 1;
            while ((____jaxb_ri____i6>0)&&(_DestinationJndiName!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _DestinationJndiName), "DestinationJndiName");
                ____jaxb_ri____i6 -= 1;
            }
            ____jaxb_ri____i6 = 1;
            while ((____jaxb_ri____i6>0)&&(_InitialContextFactory!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _InitialContextFactory), "InitialContextFactory");
                ____jaxb_ri____i6 -= 1;
            }
            ____jaxb_ri____i6 = 1;
            while ((____jaxb_ri____i6>0)&&(_ProviderUrl!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _ProviderUrl), "ProviderUrl");
                ____jaxb_ri____i6 -= 1;
            }
            ____jaxb_ri____i6 = 1;
            while ((____jaxb_ri____i6>0)&&(_ConnectionFactoryJndiName!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _ConnectionFactoryJndiName), "ConnectionFactoryJndiName");
                ____jaxb_ri____i6 -= 1;
            }
            ____jaxb_ri____i6 = 1;
            while ((____jaxb_ri____i6>0)&&(_JmsPollingIntervalSeconds!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _JmsPollingIntervalSeconds), "JmsPollingIntervalSeconds");
                ____jaxb_ri____i6 -= 1;
            }
            ____jaxb_ri____i6 = 1;
            while ((____jaxb_ri____i6>0)&&(_JmsClientId!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _JmsClientId), "");
                ____jaxb_ri____i6 -= 1;
            }
        }
        context.endElement();
    }

    /**
     * Empty: the element has no attributes of its own, since all of its data lives in the child
     * elements written by serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Likewise empty: the element declares no namespaces of its own.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface()
    {
        return (MessageDrivenDescriptor.class);
    }

    /**
     * The first call deserializes the schema fragment and stores it in the static field; later
     * calls reuse that Grammar, but each call returns a fresh REDocumentDeclaration wrapped around
     * it.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        Grammar g = schemaFragment;
        return new REDocumentDeclaration(g);
    }

    /**
     * Event handler that fills the enclosing object while reading the element. State 0 waits for
     * the opening tag, states 1 to 7 are the child slots in document order, 8 waits for the
     * closing tag, and 9 means the element is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Starts the handler in a given state instead of the one the one-argument constructor
         * leaves, so parsing can pick up partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, not a new one.
         */
        public Object owner() {
            return MessageDrivenDescriptorImpl.this;
        }

        /**
         * Each optional slot either takes the incoming element or steps to the next slot and
         * retries in the same loop, so absent children are skipped without any event of their own.
         * Example: in state 2 a provider-url start tag misses case 2, which sets 3, misses case 3,
         * which sets 4, and then case 4 spawns a ProviderUrlImpl, handing over 5 as the following
         * state.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
S0:
            while (true) {
                switch (state) {
                    case  6:
                        if (("jms-polling-interval-seconds" == ___local)&&("" == ___uri)) {
                            _JmsPollingIntervalSeconds = ((JmsPollingIntervalSecondsImpl) spawnChildFromEnterElement((JmsPollingIntervalSecondsImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue S0;
                    case  5:
                        if (("connection-factory-jndi-name" == ___local)&&("" == ___uri)) {
                            _ConnectionFactoryJndiName = ((ConnectionFactoryJndiNameImpl) spawnChildFromEnterElement((ConnectionFactoryJndiNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue S0;
                    // Once the element has been closed, the next start tag belongs to the parent,
                    // so control goes back to it.
                    case  9:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  7:
                        // jms-client-id is the last slot; whether it matches or not, the state
                        // ends up at 8, where only the closing tag is expected.
                        if (("jms-client-id" == ___local)&&("" == ___uri)) {
                            _JmsClientId = ((JmsClientIdImpl) spawnChildFromEnterElement((JmsClientIdImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue S0;
                    case  2:
                        if (("destination-jndi-name" == ___local)&&("" == ___uri)) {
                            _DestinationJndiName = ((DestinationJndiNameImpl) spawnChildFromEnterElement((DestinationJndiNameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue S0;
                    case  3:
                        if (("initial-context-factory" == ___local)&&("" == ___uri)) {
                            _InitialContextFactory = ((InitialContextFactoryImpl) spawnChildFromEnterElement((InitialContextFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue S0;
                    // Only the message-driven-descriptor tag is accepted here. Its attributes are
                    // pushed onto the context and are popped again in leaveElement at state 8.
                    case  0:
                        if (("message-driven-descriptor" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Leaves the switch and then the loop, so any other tag in state 0 reaches
                        // the superclass call below.
                        break;
                    case  1:
                        if (("pool" == ___local)&&("" == ___uri)) {
                            _Pool = ((PoolImpl) spawnChildFromEnterElement((PoolImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 2;
                        continue S0;
                    case  4:
                        if (("provider-url" == ___local)&&("" == ___uri)) {
                            _ProviderUrl = ((ProviderUrlImpl) spawnChildFromEnterElement((ProviderUrlImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue S0;
                }
                break S0;
            }
            // Reached for state 0 with a tag other than the opening one, and for state 8, where no
            // further child may start.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * An end tag that arrives in slots 1 to 7 means the remaining optional children are
         * missing, so the state steps forward until it reaches 8. Example: an empty
         * message-driven-descriptor element moves the state from 1 through 7 to 8; case 8 then
         * matches the closing tag, pops the attributes pushed at state 0 and sets 9.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
S0:
            while (true) {
                switch (state) {
                    case  8:
                        if (("message-driven-descriptor" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        // Any other end tag in state 8, and any end tag in state 0, falls through
                        // to the superclass.
                        break;
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        state = 2;
                        continue S0;
                    case  2:
                        state = 3;
                        continue S0;
                    case  3:
                        state = 4;
                        continue S0;
                    case  4:
                        state = 5;
                        continue S0;
                    case  5:
                        state = 6;
                        continue S0;
                    case  6:
                        state = 7;
                        continue S0;
                    case  7:
                        state = 8;
                        continue S0;
                }
                break S0;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes never match a child slot, so states 1 to 7 run forward to 8. In states 0 and
         * 8 the event goes to the superclass, and in state 9 it goes back to the parent.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
S0:
            while (true) {
                switch (state) {
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        state = 2;
                        continue S0;
                    case  2:
                        state = 3;
                        continue S0;
                    case  3:
                        state = 4;
                        continue S0;
                    case  4:
                        state = 5;
                        continue S0;
                    case  5:
                        state = 6;
                        continue S0;
                    case  6:
                        state = 7;
                        continue S0;
                    case  7:
                        state = 8;
                        continue S0;
                }
                break S0;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute, with the same forward steps and the same handoff for states 9, 0
         * and 8.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
S0:
            while (true) {
                switch (state) {
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        state = 2;
                        continue S0;
                    case  2:
                        state = 3;
                        continue S0;
                    case  3:
                        state = 4;
                        continue S0;
                    case  4:
                        state = 5;
                        continue S0;
                    case  5:
                        state = 6;
                        continue S0;
                    case  6:
                        state = 7;
                        continue S0;
                    case  7:
                        state = 8;
                        continue S0;
                }
                break S0;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text skips the remaining slots in the same way. In states 0 and 8 the loop just exits,
         * so the text is dropped there, unlike the other events, which reach the superclass.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
S0:
                while (true) {
                    switch (state) {
                        case  9:
                            revertToParentFromText(value);
                            return ;
                        case  1:
                            state = 2;
                            continue S0;
                        case  2:
                            state = 3;
                            continue S0;
                        case  3:
                            state = 4;
                            continue S0;
                        case  4:
                            state = 5;
                            continue S0;
                        case  5:
                            state = 6;
                            continue S0;
                        case  6:
                            state = 7;
                            continue S0;
                        case  7:
                            state = 8;
                            continue S0;
                    }
                    break S0;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text is passed to
                // handleUnexpectedTextException together with the offending value, rather than
                // propagating as is.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
