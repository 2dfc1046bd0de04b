/*
 * Binds the stateful-session-descriptor element to an object holding five optional child objects,
 * each kept in a protected field with a getter and setter. serializeBody writes the element by
 * running the non-null children, in one fixed order, through the serializer's namespace, attribute
 * and body phases. The inner Unmarshaller is a state machine fed parse events through an
 * UnmarshallingContext. It fills the same five fields by spawning a child handler for each child
 * element it finds, then returns control to its parent after the end tag. createRawValidator
 * builds a grammar once, shares it among all instances, and wraps it in a new declaration on each
 * call.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.AllowConcurrentCalls;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.AllowRemoveDuringTransaction;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.PersistentStoreDir;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionCache;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionClustering;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionDescriptor;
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
 * 
 *                 Deployment info for StatefulSession beans.
 *             
 * 
 *  
 */
public class StatefulSessionDescriptorImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionDescriptor, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each of the five child fields is null until set by a setter or by the Unmarshaller; a null
     * field is left out of serialization entirely.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionClustering _StatefulSessionClustering;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionCache _StatefulSessionCache;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.PersistentStoreDir _PersistentStoreDir;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.AllowRemoveDuringTransaction _AllowRemoveDuringTransaction;
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.AllowConcurrentCalls _AllowConcurrentCalls;
    /**
     * Public constant holding the JAXBVersion class object, not read anywhere in this class.
     */
    public final static java.lang.Class version = (JAXBVersion.class);

    /**
     * Returns the same interface as getPrimaryInterface, through a private static method.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return StatefulSessionDescriptor.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * This local name is the same tag that serializeBody writes and the Unmarshaller matches in
     * states 0 and 6.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "stateful-session-descriptor";
    }

    /**
     * 
     *                         
     * 
     * @return
     *     possible object is
     *     {@link StatefulSessionClustering}
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionClustering getStatefulSessionClustering() {
        // Returns null when the element carried no stateful-session-clustering child or the field
        // was cleared.
        return _StatefulSessionClustering;
    }

    /**
     * 
     *                         
     * 
     * @param value
     *     allowed object is
     *     {@link StatefulSessionClustering}
     */
    public void setStatefulSessionClustering(com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionClustering value) {
        // No check is made, so passing null removes the child from the next serializeBody output.
        _StatefulSessionClustering = value;
    }

    /**
     * 
     *                         
     * 
     * @return
     *     possible object is
     *     {@link StatefulSessionCache}
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionCache getStatefulSessionCache() {
        return _StatefulSessionCache;
    }

    /**
     * 
     *                         
     * 
     * @param value
     *     allowed object is
     *     {@link StatefulSessionCache}
     */
    public void setStatefulSessionCache(com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionCache value) {
        _StatefulSessionCache = value;
    }

    /**
     * 
     *                         
     * 
     * @return
     *     possible object is
     *     {@link PersistentStoreDir}
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.PersistentStoreDir getPersistentStoreDir() {
        return _PersistentStoreDir;
    }

    /**
     * 
     *                         
     * 
     * @param value
     *     allowed object is
     *     {@link PersistentStoreDir}
     */
    public void setPersistentStoreDir(com.renvolin.j2ee.xmlbinding.weblogic_ejb.PersistentStoreDir value) {
        _PersistentStoreDir = value;
    }

    /**
     * 
     *                         
     * 
     * @return
     *     possible object is
     *     {@link AllowRemoveDuringTransaction}
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.AllowRemoveDuringTransaction getAllowRemoveDuringTransaction() {
        return _AllowRemoveDuringTransaction;
    }

    /**
     * 
     *                         
     * 
     * @param value
     *     allowed object is
     *     {@link AllowRemoveDuringTransaction}
     */
    public void setAllowRemoveDuringTransaction(com.renvolin.j2ee.xmlbinding.weblogic_ejb.AllowRemoveDuringTransaction value) {
        _AllowRemoveDuringTransaction = value;
    }

    /**
     * 
     *                         
     * 
     * @return
     *     possible object is
     *     {@link AllowConcurrentCalls}
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.AllowConcurrentCalls getAllowConcurrentCalls() {
        return _AllowConcurrentCalls;
    }

    /**
     * 
     *                         
     * 
     * @param value
     *     allowed object is
     *     {@link AllowConcurrentCalls}
     */
    public void setAllowConcurrentCalls(com.renvolin.j2ee.xmlbinding.weblogic_ejb.AllowConcurrentCalls value) {
        _AllowConcurrentCalls = value;
    }

    /**
     * Each call makes a new handler bound to this instance, so the children it unmarshals are
     * stored in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StatefulSessionDescriptorImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Opens the tag; the children's namespace URIs must all be collected before
        // endNamespaceDecls, so that pass comes first.
        context.startElement("", "stateful-session-descriptor");
        // each optional child is written at most once, in three passes: URIs, attributes, body
        for (int __i = 1; (__i > 0)&&(_StatefulSessionCache!= null); --__i) {
            context.childAsURIs(((JAXBObject) _StatefulSessionCache), "StatefulSessionCache");
        }
        for (int __i = 1; (__i > 0)&&(_PersistentStoreDir!= null); --__i) {
            context.childAsURIs(((JAXBObject) _PersistentStoreDir), "PersistentStoreDir");
        }
        for (int __i = 1; (__i > 0)&&(_StatefulSessionClustering!= null); --__i) {
            context.childAsURIs(((JAXBObject) _StatefulSessionClustering), "StatefulSessionClustering");
        }
        for (int __i = 1; (__i > 0)&&(_AllowConcurrentCalls!= null); --__i) {
            context.childAsURIs(((JAXBObject) _AllowConcurrentCalls), "AllowConcurrentCalls");
        }
        for (int __i = 1; (__i > 0)&&(_AllowRemoveDuringTransaction!= null); --__i) {
            context.childAsURIs(((JAXBObject) _AllowRemoveDuringTransaction), "AllowRemoveDuringTransaction");
        }
        // Closes namespace declarations; childAsAttributes calls made before this point would be
        // out of phase.
        context.endNamespaceDecls();
        for (int __i = 1; (__i > 0)&&(_StatefulSessionCache!= null); --__i) {
            context.childAsAttributes(((JAXBObject) _StatefulSessionCache), "StatefulSessionCache");
        }
        for (int __i = 1; (__i > 0)&&(_PersistentStoreDir!= null); --__i) {
            context.childAsAttributes(((JAXBObject) _PersistentStoreDir), "PersistentStoreDir");
        }
        for (int __i = 1; (__i > 0)&&(_StatefulSessionClustering!= null); --__i) {
            context.childAsAttributes(((JAXBObject) _StatefulSessionClustering), "StatefulSessionClustering");
        }
        for (int __i = 1; (__i > 0)&&(_AllowConcurrentCalls!= null); --__i) {
            context.childAsAttributes(((JAXBObject) _AllowConcurrentCalls), "AllowConcurrentCalls");
        }
        for (int __i = 1; (__i > 0)&&(_AllowRemoveDuringTransaction!= null); --__i) {
            context.childAsAttributes(((JAXBObject) _AllowRemoveDuringTransaction), "AllowRemoveDuringTransaction");
        }
        // Ends the attribute phase; from here on only child content is written.
        context.endAttributes();
        for (int __i = 1; (__i > 0)&&(_StatefulSessionCache!= null); --__i) {
            context.childAsBody(((JAXBObject) _StatefulSessionCache), "StatefulSessionCache");
        }
        for (int __i = 1; (__i > 0)&&(_PersistentStoreDir!= null); --__i) {
            context.childAsBody(((JAXBObject) _PersistentStoreDir), "PersistentStoreDir");
        }
        for (int __i = 1; (__i > 0)&&(_StatefulSessionClustering!= null); --__i) {
            context.childAsBody(((JAXBObject) _StatefulSessionClustering), "StatefulSessionClustering");
        }
        for (int __i = 1; (__i > 0)&&(_AllowConcurrentCalls!= null); --__i) {
            context.childAsBody(((JAXBObject) _AllowConcurrentCalls), "AllowConcurrentCalls");
        }
        for (int __i = 1; (__i > 0)&&(_AllowRemoveDuringTransaction!= null); --__i) {
            context.childAsBody(((JAXBObject) _AllowRemoveDuringTransaction), "AllowRemoveDuringTransaction");
        }
        // Closes the tag opened by startElement, after every non-null child body has been written.
        context.endElement();
    }

    /**
     * Writes nothing; the children's attributes are written inside serializeBody instead.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes nothing; the children's namespace URIs are declared inside serializeBody instead.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return StatefulSessionDescriptor.class;
    }

    /**
     * Static and shared by all instances; set on the first createRawValidator call and reused by
     * every later one.
     */
    private static Grammar schemaFragment;

    /**
     * Each call returns a new REDocumentDeclaration, but all of them wrap the same cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (((StatefulSessionDescriptorImpl.schemaFragment) == null)) {
            StatefulSessionDescriptorImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(StatefulSessionDescriptorImpl.schemaFragment);
    }

    /**
     * State machine over the child elements: 0 before the element, 1-5 for each
     * optional child in turn, 6 before the end tag, 7 after it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler start at a given state; for example, startState 1 begins inside the
         * element and skips the start-tag match of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object whose fields this handler fills.
         */
        public Object owner() {
            return StatefulSessionDescriptorImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or moves to the next state and
         * continues, so the switch runs again. For example, in state 1 an allow-concurrent-calls
         * start tag fails states 1, 2 and 3, reaches state 4 and is spawned there, leaving the
         * cache, store dir and clustering fields null.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            // The initial -1 is overwritten before its first use; the loop ends once a pass leaves
            // state unchanged.
            int __context_state = (0 -1);
            do {
                __context_state = state;
                switch (state) {
                    case  0 :
                        if ((("stateful-session-descriptor" == ___local)&&("" == ___uri))) {
                            // The start tag's attributes are saved in the context and popped again
                            // by leaveElement at the matching end tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  4 :
                        if ((("allow-concurrent-calls" == ___local)&&("" == ___uri))) {
                            // The child handler's result is stored in the field, and 5 is passed
                            // as the state after this child, so a second allow-concurrent-calls
                            // tag is not matched here again.
                            _AllowConcurrentCalls = ((AllowConcurrentCallsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.AllowConcurrentCallsImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // A non-matching tag means this optional child is absent; its field stays
                        // null and the next state tries the same tag.
                        state = 5;
                        continue ;
                    case  1 :
                        if ((("stateful-session-cache" == ___local)&&("" == ___uri))) {
                            _StatefulSessionCache = ((StatefulSessionCacheImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatefulSessionCacheImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 2;
                        continue ;
                    case  2 :
                        if ((("persistent-store-dir" == ___local)&&("" == ___uri))) {
                            _PersistentStoreDir = ((PersistentStoreDirImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PersistentStoreDirImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue ;
                    case  3 :
                        if ((("stateful-session-clustering" == ___local)&&("" == ___uri))) {
                            _StatefulSessionClustering = ((StatefulSessionClusteringImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatefulSessionClusteringImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue ;
                    case  5 :
                        if ((("allow-remove-during-transaction" == ___local)&&("" == ___uri))) {
                            _AllowRemoveDuringTransaction = ((AllowRemoveDuringTransactionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.AllowRemoveDuringTransactionImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue ;
                    case  7 :
                        // After the end tag, any further start tag belongs to the parent, so
                        // control and the event are handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            } while (__context_state!= state) ;
            // Reached only when no case consumed the event: a wrong tag in state 0, or any start
            // tag in state 6, which has no case here.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * An end tag in states 1 to 5 means the remaining children are absent, so it cascades to
         * state 6. For example, an empty element goes 0 to 1 on the start tag, then 1 through 6 on
         * the end tag, matches there, and ends in state 7 with all five fields null.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int __context_state = (0 -1);
            do {
                __context_state = state;
                switch (state) {
                    case  1 :
                        state = 2;
                        continue ;
                    case  2 :
                        state = 3;
                        continue ;
                    case  3 :
                        state = 4;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        if ((("stateful-session-descriptor" == ___local)&&("" == ___uri))) {
                            // Pops the attributes pushed on the start tag, keeping the context's
                            // attribute stack balanced.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                }
            } while (__context_state!= state) ;
            // Reached for an end tag in state 0, or for an end tag in state 6 whose name does not
            // match.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events in states 1 to 5 skip the missing children and reach state 6. On the
         * next pass the default branch passes the event to the base class, so this loop exits only
         * through a return.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int __context_state = (0 -1);
            do {
                __context_state = state;
                switch (state) {
                    case  1 :
                        state = 2;
                        continue ;
                    case  2 :
                        state = 3;
                        continue ;
                    case  3 :
                        state = 4;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while (__context_state!= state) ;
        }

        /**
         * Mirrors enterAttribute: states 1 to 5 advance to 6, state 7 returns control to the
         * parent, and every other state goes to the base class.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int __context_state = (0 -1);
            do {
                __context_state = state;
                switch (state) {
                    case  1 :
                        state = 2;
                        continue ;
                    case  2 :
                        state = 3;
                        continue ;
                    case  3 :
                        state = 4;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while (__context_state!= state) ;
        }

        /**
         * Text in states 1 to 5 advances to state 6. Neither state 6 nor state 0 has a case, so
         * the loop then ends without any call to the base class.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            // Any RuntimeException raised while stepping the states is passed, along with the
            // text, to handleUnexpectedTextException instead of propagating.
            try {
                int __context_state  = (0 -1);
                do {
                    __context_state = state;
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue ;
                        case  2 :
                            state = 3;
                            continue ;
                        case  3 :
                            state = 4;
                            continue ;
                        case  4 :
                            state = 5;
                            continue ;
                        case  5 :
                            state = 6;
                            continue ;
                        case  7 :
                            // Once the element has ended, text is passed to the parent handler
                            // together with control.
                            revertToParentFromText(value);
                            return ;
                    }
                } while (__context_state!= state) ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
