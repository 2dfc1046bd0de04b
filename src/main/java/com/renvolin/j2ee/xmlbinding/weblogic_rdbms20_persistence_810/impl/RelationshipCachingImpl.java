/*
 * Binds a `relationship-caching` XML element made of one `caching-name` child followed by a list
 * of `caching-element` children. The list is created lazily, so the getter never returns null
 * while serialization treats an absent list as empty. `serializeBody` walks the children three
 * times, emitting namespace URIs, then attributes, then bodies, as the serializer's phase order
 * demands. The inner `Unmarshaller` enforces the child order with a state machine. It spawns child
 * handlers for each nested element and stores what they produce in the enclosing instance's
 * fields.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipCaching;

public class RelationshipCachingImpl
    implements com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipCaching, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject
{

    /**
     * `caching-element` children in document order. The field stays null until first requested
     * through `_getCachingElement`, which is why the serializer checks it for null.
     */
    protected com.sun.xml.bind.util.ListImpl _CachingElement;
    /**
     * The single `caching-name` child, set through `setCachingName` or by the unmarshaller when
     * that tag is met.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CachingName _CachingName;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipCaching.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "relationship-caching";
    }

    /**
     * Creates the backing list on first use. Callers therefore always get a list, empty at first,
     * and additions go straight into the field that serialization reads.
     */
    protected com.sun.xml.bind.util.ListImpl _getCachingElement() {
        if (_CachingElement == null) {
            _CachingElement = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _CachingElement;
    }

    /**
     * Returns the stored list object itself, so adding to or removing from it changes what will be
     * serialized.
     */
    public java.util.List getCachingElement() {
        return this._getCachingElement();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CachingName getCachingName() {
        return _CachingName;
    }

    public void setCachingName(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CachingName value) {
        _CachingName = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationshipCachingImpl.Unmarshaller(context);
    }

    /**
     * Each pass visits `caching-name` first and then every list entry in order. Namespace URIs for
     * all children go out before attributes, and all attributes before any body content, matching
     * the serializer's phase order. Each pass copies the same starting index; with two list
     * entries, each loop runs twice.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____cachingElement_idx = 0;
        // A list that was never created counts as length 0, so serializing does not allocate it.
        int ____cachingElement_len = ((this._CachingElement == null)? 0 :_CachingElement.size());
        context.startElement("", "relationship-caching");
        int ____cachingElement_idx_0 = ____cachingElement_idx;
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _CachingName), "CachingName");
        while (____cachingElement_idx_0 != ____cachingElement_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _CachingElement.get(____cachingElement_idx_0++)), "CachingElement");
        }
        context.endNamespaceDecls();
        int ____cachingElement_idx_2 = ____cachingElement_idx;
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _CachingName), "CachingName");
        while (____cachingElement_idx_2 != ____cachingElement_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _CachingElement.get(____cachingElement_idx_2++)), "CachingElement");
        }
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _CachingName), "CachingName");
        while (____cachingElement_idx != ____cachingElement_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _CachingElement.get(____cachingElement_idx++)), "CachingElement");
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____cachingElement_idx = 0;
        int ____cachingElement_len = ((this._CachingElement == null)? 0 :_CachingElement.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____cachingElement_idx = 0;
        int ____cachingElement_len = ((this._CachingElement == null)? 0 :_CachingElement.size());
    }

    public java.lang.Class getPrimaryInterface() {
        return RelationshipCaching.class;
    }

    /**
     * The grammar is built once into the shared static field; each call still returns a new
     * validator declaration around it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if(schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 waits for the start tag, 1 requires `caching-name`, 2 requires a first
     * `caching-element`, 3 accepts more elements or the end tag, and 4 returns every event to the
     * parent. For a `caching-name` plus two `caching-element` tags the states run 0→1→2→3→3→4.
     * That run leaves one name and a two-entry list.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller start the machine at `startState` instead of the initial state.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer instance, whose fields the handlers below fill in.
         */
        public java.lang.Object owner() {
            return com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationshipCachingImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                // `caching-name` is accepted only here, as the first child. Its handler is spawned
                // with 2 as the state this machine continues in, and the spawned object becomes
                // `_CachingName`.
                case  1:
                    if (("caching-name" == ___local)&&("" == ___uri)) {
                        action0 = 1;
                        break;
                    }
                    break;
                // State 2 demands at least one `caching-element`. Spawning it with continuation
                // state 3 lets any further siblings be handled by the state-3 branch.
                case  2:
                    if (("caching-element" == ___local)&&("" == ___uri)) {
                        action0 = 2;
                        break;
                    }
                    break;
                case  3:
                    // Each additional `caching-element` appends a new child to the list and keeps
                    // the machine in state 3.
                    if (("caching-element" == ___local)&&("" == ___uri)) {
                        action0 = 3;
                        break;
                    }
                    break;
                // After the closing tag, any start tag belongs to the parent, so the event is
                // replayed there.
                case  4:
                    action0 = 4;
                    break;
                case  0:
                    if (("relationship-caching" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                        break;
                    }
                    break;
            }
            switch (action0) {
                case  4:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  1:
                    _CachingName = ((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CachingNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CachingNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return;
                case  3:
                    _getCachingElement().add(((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CachingElementImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CachingElementImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                    return;
                case  2:
                    _getCachingElement().add(((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CachingElementImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CachingElementImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                    return;
                case  0:
                    // Attributes pushed here are popped when the closing tag is accepted in
                    // `leaveElement`.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                case  4:
                    action0 = 4;
                    break;
                // The closing tag is accepted only in state 3, after at least one
                // `caching-element`. In states 1 or 2 it is not matched and goes to the base
                // class.
                case  3:
                    if (("relationship-caching" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                        break;
                    }
                    break;
            }
            switch (action0) {
                case  4:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  0:
                    context.popAttributes();
                    state = 4;
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Attribute events are returned to the parent only once this element is finished;
            // otherwise the base class decides.
            switch (state) {
                case  4:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  4:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            try {
                // The element has no text content, so text in states 0 to 3 matches no action and
                // is dropped. Only after the closing tag is text replayed to the parent.
                switch (state) {
                    case  0:
                        break;
                    case  1:
                        break;
                    case  2:
                        break;
                    case  3:
                        break;
                    case  4:
                        action0 = 0;
                        break;
                }
                switch (action0) {
                    case  0:
                        revertToParentFromText(value);
                        return;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
