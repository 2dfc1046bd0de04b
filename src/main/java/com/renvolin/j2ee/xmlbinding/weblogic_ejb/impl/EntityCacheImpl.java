/*
 * Binds the entity-cache XML element to a Java object that holds five optional child values, and
 * converts it in both directions. serializeBody writes the element by walking the children in
 * three passes: namespace URIs, then attributes, then body content. Each pass uses the same fixed
 * order and skips null children. The inner Unmarshaller is a state machine fed by parser events;
 * as matching child elements arrive in that same order, it fills the fields of the enclosing
 * instance. createRawValidator provides a schema-based declaration for validation and keeps the
 * grammar in a static field after the first call.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.CacheBetweenTransactions;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ConcurrencyStrategy;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EntityCache;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.IdleTimeoutSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.MaxBeansInCache;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ReadTimeoutSeconds;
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
 * Keeps its state only in the five child fields below, which the setters, serializeBody and the
 * Unmarshaller all read or write directly.
 */
public class EntityCacheImpl
    implements EntityCache, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each child field stays null when its element did not appear in the input or was never set;
     * serializeBody then leaves that child out of every pass.
     */
    protected CacheBetweenTransactions _CacheBetweenTransactions;
    protected MaxBeansInCache _MaxBeansInCache;
    protected IdleTimeoutSeconds _IdleTimeoutSeconds;
    protected ConcurrencyStrategy _ConcurrencyStrategy;
    protected ReadTimeoutSeconds _ReadTimeoutSeconds;
    /**
     * Public constant that refers to the JAXBVersion class; nothing in this class reads it.
     */
    public final static Class version = JAXBVersion.class;
    /**
     * Static, so every instance shares one grammar; it stays null until createRawValidator first
     * runs.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return EntityCache.class;
    }

    /**
     * Paired with the local name below, this gives the element's identity; the Unmarshaller
     * matches the same two values when it opens and closes entity-cache.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "entity-cache";
    }

    public CacheBetweenTransactions getCacheBetweenTransactions() {
        return _CacheBetweenTransactions;
    }

    public void setCacheBetweenTransactions(CacheBetweenTransactions value) {
        _CacheBetweenTransactions = value;
    }

    public MaxBeansInCache getMaxBeansInCache() {
        return _MaxBeansInCache;
    }

    public void setMaxBeansInCache(MaxBeansInCache value) {
        _MaxBeansInCache = value;
    }

    public IdleTimeoutSeconds getIdleTimeoutSeconds() {
        return _IdleTimeoutSeconds;
    }

    public void setIdleTimeoutSeconds(IdleTimeoutSeconds value) {
        _IdleTimeoutSeconds = value;
    }

    public ConcurrencyStrategy getConcurrencyStrategy() {
        return _ConcurrencyStrategy;
    }

    public void setConcurrencyStrategy(ConcurrencyStrategy value) {
        _ConcurrencyStrategy = value;
    }

    public ReadTimeoutSeconds getReadTimeoutSeconds() {
        return _ReadTimeoutSeconds;
    }

    public void setReadTimeoutSeconds(ReadTimeoutSeconds value) {
        _ReadTimeoutSeconds = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled children are stored
     * on the object that created it.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntityCacheImpl.Unmarshaller(context);
    }

    /**
     * The order of the three passes matters: every child's URIs must be declared before
     * endNamespaceDecls, and its attributes before endAttributes, since body content can only
     * follow those calls.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "entity-cache");
        // Each loop starts the counter at 1 and counts down, so its body runs at most once. It is
        // skipped entirely when the child is null, which makes it an optional single child.
        int ____jaxb__value;
        ____jaxb__value = 1;
        // This pass uses the same child order as the later two passes and as the Unmarshaller: max
        // beans, idle timeout, read timeout, concurrency strategy, cache between transactions.
        while ((____jaxb__value> 0)&&(_MaxBeansInCache!= null)) {
            context.childAsURIs(((JAXBObject) _MaxBeansInCache), "MaxBeansInCache");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_IdleTimeoutSeconds!= null)) {
            context.childAsURIs(((JAXBObject) _IdleTimeoutSeconds), "IdleTimeoutSeconds");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_ReadTimeoutSeconds!= null)) {
            context.childAsURIs(((JAXBObject) _ReadTimeoutSeconds), "ReadTimeoutSeconds");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_ConcurrencyStrategy!= null)) {
            context.childAsURIs(((JAXBObject) _ConcurrencyStrategy), "ConcurrencyStrategy");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_CacheBetweenTransactions!= null)) {
            context.childAsURIs(((JAXBObject) _CacheBetweenTransactions), "CacheBetweenTransactions");
            ____jaxb__value = (____jaxb__value- 1);
        }
        // Ends the namespace-declaration phase of the start tag; each child has already
        // contributed its URIs above.
        context.endNamespaceDecls();
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_MaxBeansInCache!= null)) {
            context.childAsAttributes(((JAXBObject) _MaxBeansInCache), "MaxBeansInCache");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_IdleTimeoutSeconds!= null)) {
            context.childAsAttributes(((JAXBObject) _IdleTimeoutSeconds), "IdleTimeoutSeconds");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_ReadTimeoutSeconds!= null)) {
            context.childAsAttributes(((JAXBObject) _ReadTimeoutSeconds), "ReadTimeoutSeconds");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_ConcurrencyStrategy!= null)) {
            context.childAsAttributes(((JAXBObject) _ConcurrencyStrategy), "ConcurrencyStrategy");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_CacheBetweenTransactions!= null)) {
            context.childAsAttributes(((JAXBObject) _CacheBetweenTransactions), "CacheBetweenTransactions");
            ____jaxb__value = (____jaxb__value- 1);
        }
        // Closes the start tag, so only body output follows; a child attribute emitted after this
        // point would be out of place.
        context.endAttributes();
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_MaxBeansInCache!= null)) {
            context.childAsBody(((JAXBObject) _MaxBeansInCache), "MaxBeansInCache");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_IdleTimeoutSeconds!= null)) {
            context.childAsBody(((JAXBObject) _IdleTimeoutSeconds), "IdleTimeoutSeconds");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_ReadTimeoutSeconds!= null)) {
            context.childAsBody(((JAXBObject) _ReadTimeoutSeconds), "ReadTimeoutSeconds");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_ConcurrencyStrategy!= null)) {
            context.childAsBody(((JAXBObject) _ConcurrencyStrategy), "ConcurrencyStrategy");
            ____jaxb__value = (____jaxb__value- 1);
        }
        ____jaxb__value = 1;
        while ((____jaxb__value> 0)&&(_CacheBetweenTransactions!= null)) {
            context.childAsBody(((JAXBObject) _CacheBetweenTransactions), "CacheBetweenTransactions");
            ____jaxb__value = (____jaxb__value- 1);
        }
        // Matches the startElement call at the top; an exception thrown in between leaves this
        // call unreached.
        context.endElement();
    }

    /**
     * Empty: the element contributes no attributes of its own, and its children's attributes are
     * written from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason: namespace URIs for the children are declared inside
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same value as the private PRIMARY_INTERFACE_CLASS helper; callers use it to learn the
     * interface this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return EntityCache.class;
    }

    /**
     * The grammar is deserialized only on the first call; later calls reuse the cached copy and
     * wrap it in a new declaration object each time.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * An inner (non-static) class, so the field assignments in enterElement go straight to the
     * enclosing EntityCacheImpl returned by owner().
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Runs the public constructor first, then overwrites its starting state, so parsing can
         * resume partway through, for example at state 3 to expect read-timeout-seconds next.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object being populated.
         */
        public Object owner() {
            return EntityCacheImpl.this;
        }

        /**
         * States: 0 waits for the entity-cache start tag; 1 to 5 each accept one optional child in
         * the fixed order; 6 waits for the closing tag; 7 hands events back to the parent handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The local copy drives the loop while state is updated alongside it. A continue
            // re-examines the same event in the next state, so optional children can be skipped
            // without consuming anything.
            int ____jaxb__state = state;
            do {
                switch (____jaxb__state) {
                    // Outside state 0, a second entity-cache start tag is not matched here and
                    // goes to the base handler.
                    case 0:
                        if (("entity-cache" == ___local)&&("" == ___uri)) {
                            // Pushed here and popped in leaveElement state 6, so the two calls
                            // must stay balanced.
                            context.pushAttributes(__atts, false);
                            ____jaxb__state = state = 1;
                            return ;
                        }
                        break;
                    case 1:
                        if (("max-beans-in-cache" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement hands the child element to a new child
                            // handler and is given 2 as the state to continue in, so a second
                            // max-beans-in-cache is not accepted here.
                            _MaxBeansInCache = ((MaxBeansInCacheImpl) spawnChildFromEnterElement((MaxBeansInCacheImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            // Example: in state 1, a concurrency-strategy tag fails states 1, 2
                            // and 3, reaching state 4 where it matches. The skipped fields stay
                            // null and parsing continues at state 5.
                            ____jaxb__state = state = 2;
                            continue;
                        }
                    case 2:
                        if (("idle-timeout-seconds" == ___local)&&("" == ___uri)) {
                            _IdleTimeoutSeconds = ((IdleTimeoutSecondsImpl) spawnChildFromEnterElement((IdleTimeoutSecondsImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            ____jaxb__state = state = 3;
                            continue;
                        }
                    case 3:
                        if (("read-timeout-seconds" == ___local)&&("" == ___uri)) {
                            _ReadTimeoutSeconds = ((ReadTimeoutSecondsImpl) spawnChildFromEnterElement((ReadTimeoutSecondsImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            ____jaxb__state = state = 4;
                            continue;
                        }
                    case 4:
                        if (("concurrency-strategy" == ___local)&&("" == ___uri)) {
                            _ConcurrencyStrategy = ((ConcurrencyStrategyImpl) spawnChildFromEnterElement((ConcurrencyStrategyImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            ____jaxb__state = state = 5;
                            continue;
                        }
                    case 5:
                        if (("cache-between-transactions" == ___local)&&("" == ___uri)) {
                            _CacheBetweenTransactions = ((CacheBetweenTransactionsImpl) spawnChildFromEnterElement((CacheBetweenTransactionsImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            ____jaxb__state = state = 6;
                            continue;
                        }
                    // After entity-cache has closed, any further event belongs to the enclosing
                    // content, so control returns to the parent handler.
                    case 7:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only when no case matched the event, such as an unexpected element in
                // state 0 or 6; the base handler then decides what to do with it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break ;
            } while (true);
        }

        /**
         * A closing tag in any of states 1 to 5 means the remaining optional children are absent,
         * so the state advances step by step to 6 before the tag is tested.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____jaxb__state = state;
            do {
                switch (____jaxb__state) {
                    case 1:
                        ____jaxb__state = state = 2;
                        continue;
                    case 2:
                        ____jaxb__state = state = 3;
                        continue;
                    case 3:
                        ____jaxb__state = state = 4;
                        continue;
                    case 4:
                        ____jaxb__state = state = 5;
                        continue;
                    case 5:
                        ____jaxb__state = state = 6;
                        continue;
                    // Only entity-cache with the same URI and local name ends this element; any
                    // other closing tag falls through to the base handler.
                    case 6:
                        if (("entity-cache" == ___local)&&("" == ___uri)) {
                            // Releases the attributes pushed when the start tag was accepted.
                            context.popAttributes();
                            ____jaxb__state = state = 7;
                            return ;
                        }
                        break;
                    case 7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // Reached for unmatched closing tags, including any arriving in state 0.
                super.leaveElement(___uri, ___local, ___qname);
                break ;
            } while (true);
        }

        /**
         * An attribute in states 1 to 5 also ends the optional children. The state moves to 6,
         * where no case matches, so the event reaches the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____jaxb__state = state;
            do {
                switch (____jaxb__state) {
                    case 1:
                        ____jaxb__state = state = 2;
                        continue;
                    case 2:
                        ____jaxb__state = state = 3;
                        continue;
                    case 3:
                        ____jaxb__state = state = 4;
                        continue;
                    case 4:
                        ____jaxb__state = state = 5;
                        continue;
                    case 5:
                        ____jaxb__state = state = 6;
                        continue;
                    case 7:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break ;
            } while (true);
        }

        /**
         * Follows the same path as enterAttribute: states 1 to 5 advance to 6, then the event goes
         * to the base handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____jaxb__state = state;
            do {
                switch (____jaxb__state) {
                    case 1:
                        ____jaxb__state = state = 2;
                        continue;
                    case 2:
                        ____jaxb__state = state = 3;
                        continue;
                    case 3:
                        ____jaxb__state = state = 4;
                        continue;
                    case 4:
                        ____jaxb__state = state = 5;
                        continue;
                    case 5:
                        ____jaxb__state = state = 6;
                        continue;
                    case 7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break ;
            } while (true);
        }

        /**
         * Text in states 1 to 5 moves the state to 6, the same as the other events. Unlike them,
         * text in state 0 or 6 leaves the switch by the break and is dropped without reaching the
         * base handler.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int ____jaxb__state = state;
                do {
                    switch (____jaxb__state) {
                        case 1:
                            ____jaxb__state = state = 2;
                            continue;
                        case 2:
                            ____jaxb__state = state = 3;
                            continue;
                        case 3:
                            ____jaxb__state = state = 4;
                            continue;
                        case 4:
                            ____jaxb__state = state = 5;
                            continue;
                        case 5:
                            ____jaxb__state = state = 6;
                            continue;
                        // Text after the element has closed belongs to the parent handler.
                        case 7:
                            revertToParentFromText(value);
                            return ;
                    }
                    break ;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime exceptions raised while handling text are passed to
                // handleUnexpectedTextException along with the text, instead of propagating
                // directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
