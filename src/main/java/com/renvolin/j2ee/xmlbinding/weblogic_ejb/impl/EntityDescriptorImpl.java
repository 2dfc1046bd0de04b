/*
 * Models the entity-descriptor element as an ordered list of up to six optional child objects,
 * which it can serialize and rebuild from SAX events. Serialization walks _Content three times:
 * once for namespace URIs, once for attributes, and once for bodies, inside a single
 * entity-descriptor element. Unmarshalling runs through the inner Unmarshaller, a state machine
 * whose states 1 to 6 each stand for one optional child slot in schema order. Each child it meets
 * is built by a spawned handler and added to the same list that getContent returns, so both
 * directions share one content list. createRawValidator builds a validator from a schema fragment
 * that is deserialized once and cached statically.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EntityDescriptor;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>Java content class for the entity-descriptor element.
 * <p>Its content is an ordered sequence of the optional elements pool,
 * entity-cache or entity-cache-ref, persistence, entity-clustering,
 * invalidation-target and enable-dynamic-queries.
 */
public class EntityDescriptorImpl implements EntityDescriptor, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the children in document order. It stays null until the first _getContent call, and
     * the serialize methods treat null as an empty list.
     */
    protected ListImpl _Content;
    public final static java.lang.Class version = (JAXBVersion.class);

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "entity-descriptor";
    }

    /**
     * Creates the list lazily, so an element with no children costs no list until something reads
     * or adds content.
     */
    protected ListImpl _getContent() {
        if (this._Content == null) {
            this._Content = new ListImpl(new ArrayList());
        }
        return this._Content;
    }

    /**
     * Access the RI implementation's list of children elements.
     * 
     */
    public List getContent() {
        // Returns the same instance stored in _Content, so elements added through this list are
        // the ones serializeBody later writes out.
        return this._getContent();
    }

    /**
     * Each call gives a fresh handler bound to this object, and it starts in state 0.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntityDescriptorImpl.Unmarshaller(context);
    }

    /**
     * Each of the three passes below restarts idx at 0 and visits the same children. The
     * serializer must see all URIs before endNamespaceDecls and all attributes before
     * endAttributes, and only then the bodies.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((this._Content == null)?0 :_Content.size());
        context.startElement("", "entity-descriptor");
        idx = 0;
        // The counter caps each pass at six children, one per optional slot. With three children,
        // idx reaches len after three steps and the loop stops with the counter at 3.
        int ____jaxb_counter7 = 6;
        while ((____jaxb_counter7 > 0)&&(idx!= len)) {
            context.childAsURIs(((JAXBObject) this._Content.get(idx++)), "Content");
            ____jaxb_counter7 += -1;
        }
        context.endNamespaceDecls();
        idx = 0;
        int ____jaxb_counter8 = 6;
        while ((____jaxb_counter8 > 0)&&(idx!= len)) {
            context.childAsAttributes(((JAXBObject) this._Content.get(idx++)), "Content");
            ____jaxb_counter8 += -1;
        }
        context.endAttributes();
        idx = 0;
        int ____jaxb_counter9 = 6;
        while ((____jaxb_counter9 > 0)&&(idx!= len)) {
            context.childAsBody(((JAXBObject) this._Content.get(idx++)), "Content");
            ____jaxb_counter9 += -1;
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((this._Content == null)?0 :_Content.size());
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.EntityDescriptor.class);
    }

    /**
     * The fragment is deserialized on the first call only, and every later call wraps the cached
     * Grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Static, so one parsed grammar is shared by every instance of the class.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (EntityDescriptor.class);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((this._Content == null)?0 :_Content.size());
    }

    /**
     * The state field drives parsing. 0 waits for the entity-descriptor start tag, 1 to 6 are the
     * child slots pool, entity-cache or entity-cache-ref, persistence, entity-clustering,
     * invalidation-target and enable-dynamic-queries, 7 waits for the end tag, and 8 hands events
     * back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller resume parsing mid-element by overwriting the state that the main
         * constructor leaves in place.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing object is the one whose content list receives the spawned children.
         */
        public Object owner() {
            return (EntityDescriptorImpl.this);
        }

        /**
         * A name that does not match the current slot moves the state forward and the loop
         * retries. For a persistence start tag, state 1 skips to 2, then to 3, and the child is
         * added there with return state 4. An element out of schema order, such as pool after
         * persistence, skips forward to state 7 and goes to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        // The == tests compare String references, so a match needs the incoming
                        // names to be the same String instances as these literals.
                        if (("entity-descriptor" == ___local)&&("" == ___uri)) {
                            // These attributes stay pushed until leaveElement pops them at the end
                            // tag in state 7. The push and pop must stay paired.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        if (("pool" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the events and resumes this handler in
                            // state 2, so a second pool is no longer accepted.
                            _getContent().add(spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PoolImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Pool is optional, so a non-pool element falls through to the next slot
                        // instead of failing.
                        state = 2;
                        continue ;
                    case  2:
                        if (("entity-cache" == ___local)&&("" == ___uri)) {
                            _getContent().add(spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("entity-cache-ref" == ___local)&&("" == ___uri)) {
                            _getContent().add(spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheRefImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue ;
                    case  3:
                        if (("persistence" == ___local)&&("" == ___uri)) {
                            _getContent().add(spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PersistenceImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue ;
                    case  4:
                        if (("entity-clustering" == ___local)&&("" == ___uri)) {
                            _getContent().add(spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityClusteringImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue ;
                    case  5:
                        if (("invalidation-target" == ___local)&&("" == ___uri)) {
                            _getContent().add(spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.InvalidationTargetImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue ;
                    case  6:
                        if (("enable-dynamic-queries" == ___local)&&("" == ___uri)) {
                            _getContent().add(spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableDynamicQueriesImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue ;
                    // After the end tag, any further start tag belongs to the parent.
                    case  8:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached for a mismatch in state 0 or for any start tag in state 7.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * End events skip the remaining optional slots up to state 7. For example, an empty
         * entity-descriptor goes from state 1 through 2 to 6 and ends at 7, where the closing tag
         * is matched.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        state = 2;
                        continue ;
                    case  2:
                        state = 3;
                        continue ;
                    case  3:
                        state = 4;
                        continue ;
                    case  4:
                        state = 5;
                        continue ;
                    case  5:
                        state = 6;
                        continue ;
                    case  6:
                        state = 7;
                        continue ;
                    case  7:
                        if (("entity-descriptor" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done when the start tag was matched in
                            // state 0.
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8:
                        // In state 8 this element is finished, so the end event belongs to an
                        // enclosing element.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute events skip the optional slots the same way end tags do. From state 7 they go
         * to super.enterAttribute, and from state 0 they go there at once.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        state = 2;
                        continue ;
                    case  2:
                        state = 3;
                        continue ;
                    case  3:
                        state = 4;
                        continue ;
                    case  4:
                        state = 5;
                        continue ;
                    case  5:
                        state = 6;
                        continue ;
                    case  6:
                        state = 7;
                        continue ;
                    case  8:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Same slot skipping as enterAttribute, ending at super.leaveAttribute unless the element
         * is already finished in state 8.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        state = 2;
                        continue ;
                    case  2:
                        state = 3;
                        continue ;
                    case  3:
                        state = 4;
                        continue ;
                    case  4:
                        state = 5;
                        continue ;
                    case  5:
                        state = 6;
                        continue ;
                    case  6:
                        state = 7;
                        continue ;
                    case  8:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in a slot state moves the state to 7, and the loop then exits without storing the
         * text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            state = 2;
                            continue ;
                        case  2:
                            state = 3;
                            continue ;
                        case  3:
                            state = 4;
                            continue ;
                        case  4:
                            state = 5;
                            continue ;
                        case  5:
                            state = 6;
                            continue ;
                        case  6:
                            state = 7;
                            continue ;
                        case  8:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in state 0 or state 7 has no case here and is dropped.
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are passed on together with the text value
                // that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
