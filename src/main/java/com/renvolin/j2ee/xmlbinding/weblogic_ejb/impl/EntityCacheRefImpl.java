/*
 * Binds one XML element named entity-cache-ref with no namespace to a Java object holding five
 * child objects, and converts between the two. Serialization walks the children three times in a
 * fixed order: namespace URIs, then attributes, then body content. The optional children are
 * skipped when null. The inner Unmarshaller reads SAX-style events with an integer state machine
 * that follows the same child order. It writes each parsed child straight into the outer
 * instance's fields, so one Unmarshaller fills exactly one EntityCacheRefImpl. createRawValidator
 * builds a grammar once and caches it in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class EntityCacheRefImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.EntityCacheRef , RIElement , JAXBObject , UnmarshallableObject , XMLSerializable , ValidatableObject
{

    /**
     * Optional child; the serializer writes it only when non-null, and the unmarshaller leaves it
     * null when cache-between-transactions is absent.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.CacheBetweenTransactions _CacheBetweenTransactions;
    /**
     * Required first child; serializeBody passes it without a null check, so it is expected to be
     * set before marshalling.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.EntityCacheName _EntityCacheName;
    /**
     * Required child; like the cache name, it is serialized without a null check.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.ConcurrencyStrategy _ConcurrencyStrategy;
    /**
     * Optional child; it is written only when non-null and may stay null after unmarshalling.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.ReadTimeoutSeconds _ReadTimeoutSeconds;
    /**
     * Optional last child; it is written only when non-null and is the final element the
     * unmarshaller accepts.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.EstimatedBeanSize _EstimatedBeanSize;
    /**
     * Exposes the JAXBVersion class as a public constant; nothing in this class reads it.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);

    /**
     * Returns the same interface class as getPrimaryInterface, but as a private static method that
     * nothing here calls.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.EntityCacheRef.class);
    }

    /**
     * An empty namespace URI together with the local name below gives this element's qualified
     * name; the unmarshaller checks for the same pair.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "entity-cache-ref";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.CacheBetweenTransactions getCacheBetweenTransactions() {
        return _CacheBetweenTransactions;
    }

    public void setCacheBetweenTransactions(com.renvolin.j2ee.xmlbinding.weblogic_ejb.CacheBetweenTransactions value) {
        _CacheBetweenTransactions = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.EntityCacheName getEntityCacheName() {
        return _EntityCacheName;
    }

    public void setEntityCacheName(com.renvolin.j2ee.xmlbinding.weblogic_ejb.EntityCacheName value) {
        _EntityCacheName = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.ConcurrencyStrategy getConcurrencyStrategy() {
        return _ConcurrencyStrategy;
    }

    public void setConcurrencyStrategy(com.renvolin.j2ee.xmlbinding.weblogic_ejb.ConcurrencyStrategy value) {
        _ConcurrencyStrategy = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.ReadTimeoutSeconds getReadTimeoutSeconds() {
        return _ReadTimeoutSeconds;
    }

    public void setReadTimeoutSeconds(com.renvolin.j2ee.xmlbinding.weblogic_ejb.ReadTimeoutSeconds value) {
        _ReadTimeoutSeconds = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.EstimatedBeanSize getEstimatedBeanSize() {
        return _EstimatedBeanSize;
    }

    public void setEstimatedBeanSize(com.renvolin.j2ee.xmlbinding.weblogic_ejb.EstimatedBeanSize value) {
        _EstimatedBeanSize = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheRefImpl.Unmarshaller(context);
    }

    /**
     * The child order below must match the order the Unmarshaller expects: cache name, read
     * timeout, concurrency strategy, cache-between-transactions, estimated size. The same order is
     * repeated in each of the three passes, so a reordering has to be made in all three.
     * endNamespaceDecls and endAttributes mark the boundaries between passes.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "entity-cache-ref");
        context.childAsURIs(((JAXBObject) _EntityCacheName), "EntityCacheName");
        {
            // This loop runs exactly once, since the counter starts at 1 and is decremented to 0.
            // The continue only ends that single pass, so the block amounts to a guarded call.
            int ____jaxb____i = 1;
            for (; (____jaxb____i> 0); ____jaxb____i--) {
                if (_ReadTimeoutSeconds!= null) {
                    context.childAsURIs(((JAXBObject) _ReadTimeoutSeconds), "ReadTimeoutSeconds");
                    continue;
                }
            }
        }
        context.childAsURIs(((JAXBObject) _ConcurrencyStrategy), "ConcurrencyStrategy");
        {
            int ____jaxb____i = 1;
            for (; (____jaxb____i> 0); ____jaxb____i--) {
                if (_CacheBetweenTransactions!= null) {
                    context.childAsURIs(((JAXBObject) _CacheBetweenTransactions), "CacheBetweenTransactions");
                    continue;
                }
            }
        }
        {
            int ____jaxb____i = 1;
            for (; (____jaxb____i> 0); ____jaxb____i--) {
                if (_EstimatedBeanSize!= null) {
                    context.childAsURIs(((JAXBObject) _EstimatedBeanSize), "EstimatedBeanSize");
                    continue;
                }
            }
        }
        // All namespace URIs for this element and its children must be declared before any
        // attribute is written, so this call closes the first pass.
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _EntityCacheName), "EntityCacheName");
        {
            int ____jaxb____i = 1;
            for (; (____jaxb____i> 0); ____jaxb____i--) {
                if (_ReadTimeoutSeconds!= null) {
                    context.childAsAttributes(((JAXBObject) _ReadTimeoutSeconds), "ReadTimeoutSeconds");
                    continue;
                }
            }
        }
        context.childAsAttributes(((JAXBObject) _ConcurrencyStrategy), "ConcurrencyStrategy");
        {
            int ____jaxb____i = 1;
            for (; (____jaxb____i> 0); ____jaxb____i--) {
                if (_CacheBetweenTransactions!= null) {
                    context.childAsAttributes(((JAXBObject) _CacheBetweenTransactions), "CacheBetweenTransactions");
                    continue;
                }
            }
        }
        {
            int ____jaxb____i = 1;
            for (; (____jaxb____i> 0); ____jaxb____i--) {
                if (_EstimatedBeanSize!= null) {
                    context.childAsAttributes(((JAXBObject) _EstimatedBeanSize), "EstimatedBeanSize");
                    continue;
                }
            }
        }
        // Attributes are closed here, before any child content is emitted as body.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _EntityCacheName), "EntityCacheName");
        {
            int ____jaxb____i = 1;
            for (; (____jaxb____i> 0); ____jaxb____i--) {
                if (_ReadTimeoutSeconds!= null) {
                    context.childAsBody(((JAXBObject) _ReadTimeoutSeconds), "ReadTimeoutSeconds");
                    continue;
                }
            }
        }
        context.childAsBody(((JAXBObject) _ConcurrencyStrategy), "ConcurrencyStrategy");
        {
            int ____jaxb____i = 1;
            for (; (____jaxb____i> 0); ____jaxb____i--) {
                if (_CacheBetweenTransactions!= null) {
                    context.childAsBody(((JAXBObject) _CacheBetweenTransactions), "CacheBetweenTransactions");
                    continue;
                }
            }
        }
        {
            int ____jaxb____i = 1;
            for (; (____jaxb____i> 0); ____jaxb____i--) {
                if (_EstimatedBeanSize!= null) {
                    context.childAsBody(((JAXBObject) _EstimatedBeanSize), "EstimatedBeanSize");
                    continue;
                }
            }
        }
        context.endElement();
    }

    /**
     * Both hooks emit nothing. This element contributes no attributes or URIs of its own, and its
     * children's attributes and URIs are written from inside serializeBody.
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
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.EntityCacheRef.class);
    }

    /**
     * Deserializes the grammar only on the first call and keeps it in the static field, so later
     * calls only wrap the cached grammar. The null check and assignment are not synchronized.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances. It starts null and is filled lazily by createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * The state goes 0 (expecting the root), 1 (cache name required), 2 (read timeout optional), 3
     * (concurrency strategy required), 4 and 5 (two optional children), 6 (awaiting the root's end
     * tag) and 7 (done, forwarding events to the parent). Element names are compared with ==, so
     * the incoming strings must be the same instances as the literals, for example interned names.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * The state is set after the public constructor runs, which lets a handler start
         * mid-sequence instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which receives every field this handler assigns.
         */
        public java.lang.Object owner() {
            return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheRefImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // Each case either consumes the event and returns, or advances state and continues to
            // re-dispatch. Any case that breaks out, including state 6, falls through to the base
            // class's enterElement. For example, after the cache name is read in state 2, a
            // concurrency-strategy start tag fails the read-timeout test. The state moves to 3,
            // the switch runs again, a child is spawned, and the handler resumes in state 4.
            while (true) {
                switch (state) {
                    case  1 :
                        if ((("entity-cache-name" == ___local)&&("" == ___uri))) {
                            // The number passed is the state that handles the next sibling. Here
                            // it is 2, so the optional read timeout is checked next.
                            _EntityCacheName = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  2 :
                        if ((("read-timeout-seconds" == ___local)&&("" == ___uri))) {
                            _ReadTimeoutSeconds = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ReadTimeoutSecondsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ReadTimeoutSecondsImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // A missing optional read-timeout-seconds is skipped by moving to 3 and
                        // re-dispatching the same start tag.
                        state = 3;
                        continue;
                    case  3 :
                        if ((("concurrency-strategy" == ___local)&&("" == ___uri))) {
                            _ConcurrencyStrategy = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ConcurrencyStrategyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ConcurrencyStrategyImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  4 :
                        if ((("cache-between-transactions" == ___local)&&("" == ___uri))) {
                            _CacheBetweenTransactions = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.CacheBetweenTransactionsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.CacheBetweenTransactionsImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if ((("estimated-bean-size" == ___local)&&("" == ___uri))) {
                            _EstimatedBeanSize = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EstimatedBeanSizeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EstimatedBeanSizeImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  7 :
                        // Once the root element has ended, every further event is handed back to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        if ((("entity-cache-ref" == ___local)&&("" == ___uri))) {
                            // The root's attributes are pushed here and popped when its end tag
                            // arrives in state 6, so the two calls must stay paired.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // An end tag in states 2, 4 or 5 means the remaining optional children are absent, so
            // the state advances until it reaches 6. For example, </entity-cache-ref> right after
            // the concurrency strategy goes 4, 5, 6, then pops the attributes and stops in 7.
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        // Only the root's own end tag completes the element. Any other end tag in
                        // state 6 goes to the base class.
                        if ((("entity-cache-ref" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Attribute events skip the pending optional children the same way, so an attribute
            // arriving in states 2, 4 or 5 advances the state. In state 7 it is returned to the
            // parent, and in any other state it goes to the base class.
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Mirrors enterAttribute: the optional states advance, state 7 forwards to the parent,
            // and everything else goes to the base class.
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Text in states 2, 4 or 5 advances past the missing optional children. Text in states
            // 0, 1, 3 and 6 leaves the loop without any effect, since there is no call to the base
            // class here.
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            }
            catch (java.lang.RuntimeException e) {
                // A RuntimeException thrown while handling the text, including one from the parent
                // in state 7, is passed on together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
