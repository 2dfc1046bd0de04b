/*
 * Binds an entity-mapping XML element to a Java object holding six child objects, through the JAXB
 * runtime. The outer class stores the children, writes them back out and supplies a schema
 * validator. The inner Unmarshaller is a state machine that receives SAX-style events and fills
 * the outer fields as it goes. It expects the children in a fixed order: a required name, then
 * optional public id, system id, entity URI, when-to-cache and cache timeout. Serialization makes
 * three passes over the same children in the same order (namespace URIs, attributes, body), and
 * the validator grammar sits in a static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheTimeoutInterval;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityMapping;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityMappingName;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityUri;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PublicId;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SystemId;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WhenToCache;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serialization treats the name child as present and writes it without a check, while the other
 * five children are optional and skipped when null.
 */
public class EntityMappingImpl
    implements EntityMapping, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set by the unmarshaller in state 1; serializeBody passes it to all three passes
     * unconditionally.
     */
    protected EntityMappingName _EntityMappingName;
    protected EntityUri _EntityUri;
    protected CacheTimeoutInterval _CacheTimeoutInterval;
    protected WhenToCache _WhenToCache;
    protected PublicId _PublicId;
    protected SystemId _SystemId;
    public final static transient Class version = (JAXBVersion.class);
    /**
     * Built lazily by createRawValidator on its first call and, being static, reused by every
     * instance afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (EntityMapping.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "entity-mapping";
    }

    public EntityMappingName getEntityMappingName() {
        return _EntityMappingName;
    }

    public void setEntityMappingName(EntityMappingName value) {
        _EntityMappingName = value;
    }

    public EntityUri getEntityUri() {
        return _EntityUri;
    }

    public void setEntityUri(EntityUri value) {
        _EntityUri = value;
    }

    public CacheTimeoutInterval getCacheTimeoutInterval() {
        return _CacheTimeoutInterval;
    }

    public void setCacheTimeoutInterval(CacheTimeoutInterval value) {
        _CacheTimeoutInterval = value;
    }

    public WhenToCache getWhenToCache() {
        return _WhenToCache;
    }

    public void setWhenToCache(WhenToCache value) {
        _WhenToCache = value;
    }

    public PublicId getPublicId() {
        return _PublicId;
    }

    public void setPublicId(PublicId value) {
        _PublicId = value;
    }

    public SystemId getSystemId() {
        return _SystemId;
    }

    public void setSystemId(SystemId value) {
        _SystemId = value;
    }

    /**
     * Returns a fresh handler bound to this instance, so the children it parses are written
     * straight into this object's fields through the inner-class reference.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntityMappingImpl.Unmarshaller(context);
    }

    /**
     * The three passes are divided by endNamespaceDecls and endAttributes, so all namespace
     * declarations are collected before any attribute and all attributes before any content;
     * moving a child call across these boundaries would place its output in the wrong phase.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "entity-mapping");
        context.childAsURIs(((JAXBObject) _EntityMappingName), "EntityMappingName");
        // Each idx counter starts at 1 and is decremented when its child is written, so the block
        // emits that child at most once and only when the field is non-null; for example, with
        // _PublicId null and _SystemId set, this pass writes only the name and the system id.
        int idx_6 = 1;
        if (idx_6 > 0) {
            if (_PublicId != null) {
                idx_6 --;
                context.childAsURIs(((JAXBObject) _PublicId), "PublicId");
            }
        }
        int idx_7 = 1;
        if (idx_7 > 0) {
            if (_SystemId != null) {
                idx_7 --;
                context.childAsURIs(((JAXBObject) _SystemId), "SystemId");
            }
        }
        int idx_8 = 1;
        if (idx_8 > 0) {
            if (_EntityUri != null) {
                idx_8 --;
                context.childAsURIs(((JAXBObject) _EntityUri), "EntityUri");
            }
        }
        int idx_9 = 1;
        if (idx_9 > 0) {
            if (_WhenToCache != null) {
                idx_9 --;
                context.childAsURIs(((JAXBObject) _WhenToCache), "WhenToCache");
            }
        }
        int idx_10 = 1;
        if (idx_10 > 0) {
            if (_CacheTimeoutInterval != null) {
                idx_10 --;
                context.childAsURIs(((JAXBObject) _CacheTimeoutInterval), "CacheTimeoutInterval");
            }
        }
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _EntityMappingName), "EntityMappingName");
        int idx_17 = 1;
        if (idx_17 > 0) {
            if (_PublicId != null) {
                idx_17 --;
                context.childAsAttributes(((JAXBObject) _PublicId), "PublicId");
            }
        }
        int idx_18 = 1;
        if (idx_18 > 0) {
            if (_SystemId != null) {
                idx_18 --;
                context.childAsAttributes(((JAXBObject) _SystemId), "SystemId");
            }
        }
        int idx_19 = 1;
        if (idx_19 > 0) {
            if (_EntityUri != null) {
                idx_19 --;
                context.childAsAttributes(((JAXBObject) _EntityUri), "EntityUri");
            }
        }
        int idx_20 = 1;
        if (idx_20 > 0) {
            if (_WhenToCache != null) {
                idx_20 --;
                context.childAsAttributes(((JAXBObject) _WhenToCache), "WhenToCache");
            }
        }
        int idx_21 = 1;
        if (idx_21 > 0) {
            if (_CacheTimeoutInterval != null) {
                idx_21 --;
                context.childAsAttributes(((JAXBObject) _CacheTimeoutInterval), "CacheTimeoutInterval");
            }
        }
        context.endAttributes();
        // The body pass writes content in the same order the unmarshaller expects it back: name,
        // public id, system id, entity URI, when-to-cache, cache timeout.
        context.childAsBody(((JAXBObject) _EntityMappingName), "EntityMappingName");
        int idx_22 = 1;
        if (idx_22 > 0) {
            if (_PublicId != null) {
                idx_22 --;
                context.childAsBody(((JAXBObject) _PublicId), "PublicId");
            }
        }
        int idx_23 = 1;
        if (idx_23 > 0) {
            if (_SystemId != null) {
                idx_23 --;
                context.childAsBody(((JAXBObject) _SystemId), "SystemId");
            }
        }
        int idx_24 = 1;
        if (idx_24 > 0) {
            if (_EntityUri != null) {
                idx_24 --;
                context.childAsBody(((JAXBObject) _EntityUri), "EntityUri");
            }
        }
        int idx_25 = 1;
        if (idx_25 > 0) {
            if (_WhenToCache != null) {
                idx_25 --;
                context.childAsBody(((JAXBObject) _WhenToCache), "WhenToCache");
            }
        }
        int idx_26 = 1;
        if (idx_26 > 0) {
            if (_CacheTimeoutInterval != null) {
                idx_26 --;
                context.childAsBody(((JAXBObject) _CacheTimeoutInterval), "CacheTimeoutInterval");
            }
        }
        context.endElement();
    }

    /**
     * Writes nothing; all of this element's output, including its children's attributes and URIs,
     * comes from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (EntityMapping.class);
    }

    /**
     * Returns a new declaration on every call, but the grammar it wraps is deserialized only while
     * schemaFragment is still null and is then kept for all later calls.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks progress in the inherited state field: 0 before the start tag, 1 waiting for the
     * name, 2 to 6 each offering one optional child, 7 waiting for the end tag, and 8 after it,
     * when every event these methods receive is handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller resume parsing at a chosen state; the state is assigned after the normal
         * constructor runs, so it overrides whatever that constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returning the enclosing instance tells the runtime which object this handler fills.
         */
        public Object owner() {
            return (EntityMappingImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            //State implementation
            ST0: 
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very String instances
                        // of these literals, as interned strings are; equal but distinct strings
                        // fall through to the superclass.
                        if (("entity-mapping" == ___local) && ("" == ___uri)) {
                            // The attributes pushed here stay on the context until the matching
                            // end tag pops them in state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Breaking out of the switch passes the event to the superclass below.
                        // This happens in states 0 and 1 on a wrong name and in state 7 on any
                        // start tag.
                        break;
                    case  1 :
                        if (("entity-mapping-name" == ___local) && ("" == ___uri)) {
                            // Hands the whole name element to a new child handler and passes 2 as
                            // the state that follows the name, so the optional children are tried
                            // next; the cast relies on the spawned object being of the requested
                            // class.
                            _EntityMappingName = ((EntityMappingNameImpl) spawnChildFromEnterElement((EntityMappingNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  2 :
                        if (("public-id" == ___local) && ("" == ___uri)) {
                            _PublicId = ((PublicIdImpl) spawnChildFromEnterElement((PublicIdImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // No public-id here, so move to state 3 and re-dispatch the same event; an
                        // absent optional child is skipped without consuming anything. For
                        // example, a system-id start tag seen in state 2 falls to state 3, matches
                        // there, and spawns a SystemIdImpl with 4 as the following state.
                        state = 3;
                        continue ST0;
                    case  3 :
                        if (("system-id" == ___local) && ("" == ___uri)) {
                            _SystemId = ((SystemIdImpl) spawnChildFromEnterElement((SystemIdImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue ST0;
                    case  4 :
                        if (("entity-uri" == ___local) && ("" == ___uri)) {
                            _EntityUri = ((EntityUriImpl) spawnChildFromEnterElement((EntityUriImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue ST0;
                    case  5 :
                        if (("when-to-cache" == ___local) && ("" == ___uri)) {
                            _WhenToCache = ((WhenToCacheImpl) spawnChildFromEnterElement((WhenToCacheImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue ST0;
                    case  6 :
                        if (("cache-timeout-interval" == ___local) && ("" == ___uri)) {
                            _CacheTimeoutInterval = ((CacheTimeoutIntervalImpl) spawnChildFromEnterElement((CacheTimeoutIntervalImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue ST0;
                    // Once the element has ended, further start tags belong to the parent, so
                    // control reverts to it.
                    case  8 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                //See if the parent can handle the event
                super.enterElement(___uri, ___local, ___qname, __atts);
                break ST0;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            //State implementation
            ST0: 
            while (true) {
                switch (state) {
                    // An end tag reached while optional children remain means none of them
                    // appeared, so states 2 to 6 step forward one at a time until state 7 checks
                    // for the element's own end tag. For example, with only the name present,
                    // leaving entity-mapping in state 2 runs 2, 3, 4, 5, 6, 7, matches, pops the
                    // attributes and ends in state 8.
                    case  2 :
                        state = 3;
                        continue ST0;
                    case  3 :
                        state = 4;
                        continue ST0;
                    case  4 :
                        state = 5;
                        continue ST0;
                    case  5 :
                        state = 6;
                        continue ST0;
                    case  6 :
                        state = 7;
                        continue ST0;
                    case  7 :
                        if (("entity-mapping" == ___local) && ("" == ___uri)) {
                            // Pops the attributes pushed in state 0, keeping the context's
                            // attribute stack balanced.
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                //See if the parent can handle the event
                super.leaveElement(___uri, ___local, ___qname);
                break ST0;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            //State implementation
            ST0: 
            while (true) {
                // An attribute matches no optional child, so states 2 to 6 fall through to 7 just
                // as they do for an end tag; states 0, 1 and 7 reach the default branch and go to
                // the superclass.
                switch (state) {
                    case  2 :
                        state = 3;
                        continue ST0;
                    case  3 :
                        state = 4;
                        continue ST0;
                    case  4 :
                        state = 5;
                        continue ST0;
                    case  5 :
                        state = 6;
                        continue ST0;
                    case  6 :
                        state = 7;
                        continue ST0;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    //See if the parent can handle the event
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        break ST0;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            //State implementation
            ST0: 
            while (true) {
                // Mirrors enterAttribute: optional states advance to 7, state 8 reverts to the
                // parent, and all other states go to the superclass.
                switch (state) {
                    case  2 :
                        state = 3;
                        continue ST0;
                    case  3 :
                        state = 4;
                        continue ST0;
                    case  4 :
                        state = 5;
                        continue ST0;
                    case  5 :
                        state = 6;
                        continue ST0;
                    case  6 :
                        state = 7;
                        continue ST0;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    //See if the parent can handle the event
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break ST0;
                }
            }
        }

        /**
         * Text advances states 2 to 6 to state 7, and state 8 reverts to the parent; in states 0,
         * 1 and 7 the switch matches nothing and the loop ends with no further handling of the
         * text.
         */
        public void handleText(String value)
            throws SAXException
        {
            //State implementation
            ST0: 
            while (true) {
                // A RuntimeException from any case, including the parent handoff in state 8, is
                // given to handleUnexpectedTextException together with the text.
                try {
                    switch (state) {
                        case  2 :
                            state = 3;
                            continue ST0;
                        case  3 :
                            state = 4;
                            continue ST0;
                        case  4 :
                            state = 5;
                            continue ST0;
                        case  5 :
                            state = 6;
                            continue ST0;
                        case  6 :
                            state = 7;
                            continue ST0;
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
                // Reached when the switch finishes without returning, or after an exception was
                // handled, so the loop body runs once apart from the continue steps.
                break;
            }
        }

    }

}
