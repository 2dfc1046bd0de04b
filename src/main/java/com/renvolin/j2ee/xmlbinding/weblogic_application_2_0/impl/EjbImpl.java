/*
 * Binds an ejb element to an object that holds a list of entity-cache children and one
 * start-mdbs-with-application child. To read XML, the inner Unmarshaller takes element, attribute
 * and text events as a state machine. It hands each nested element to a newly spawned child
 * handler and stores the result in the list or the field. To write XML, serializeBody walks the
 * same children through the serializer's URI, attribute and body passes in a fixed order. The
 * entity-cache list is created lazily and is shared by the getter, the unmarshaller and the
 * serializer.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

public class EjbImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Ejb, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject
{

    /**
     * Stays null until _getEntityCache first runs; the serialize methods treat null as an empty
     * list, so writing never creates it.
     */
    protected com.sun.xml.bind.util.ListImpl _EntityCache;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartMdbsWithApplication _StartMdbsWithApplication;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);

    /**
     * Shared by all instances; createRawValidator fills it on first use, and later calls reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Ejb.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "ejb";
    }

    /**
     * Creates the backing list on first access, so callers always get a non-null list, and the
     * same list on every call.
     */
    protected com.sun.xml.bind.util.ListImpl _getEntityCache() {
        if (_EntityCache == null) {
            _EntityCache = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _EntityCache;
    }

    /**
     * Hands out the live list itself, so entity caches are added or removed by editing the
     * returned list; there is no setter.
     */
    public java.util.List getEntityCache() {
        return this._getEntityCache();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartMdbsWithApplication getStartMdbsWithApplication() {
        return _StartMdbsWithApplication;
    }

    /**
     * A null value drops the child from output, because serializeBody writes the child only when
     * the field is non-null.
     */
    public void setStartMdbsWithApplication(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartMdbsWithApplication value) {
        _StartMdbsWithApplication = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartMdbsWithApplication) value);
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EjbImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs every namespace URI before endNamespaceDecls and every attribute before
     * endAttributes, so the children are walked three times. Each walk covers the entity caches in
     * list order, then the start-mdbs child. With two caches and a start child set, there are
     * three childAsURIs calls, then three childAsAttributes calls, then three childAsBody calls,
     * and then endElement.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        // The size is read once for all three passes; a null list gives 0, so every loop is
        // skipped.
        int len = ((_EntityCache == null)?0 :_EntityCache.size());
        context.startElement("", "ejb");
        int idx_1 = idx;
        for (; idx_1 != len; idx_1 += 1) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EntityCache.get(idx_1)), "EntityCache");
        }
        // A counter that starts at 1 lets the body run at most once, and only when the field is
        // non-null, which makes the loop an if.
        int idx_2 = 1;
        while ((idx_2 > 0)&&(_StartMdbsWithApplication!= null)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _StartMdbsWithApplication), "StartMdbsWithApplication");
            idx_2 -= 1;
        }
        context.endNamespaceDecls();
        int idx_3 = idx;
        for (; idx_3 != len; idx_3 += 1) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EntityCache.get(idx_3)), "EntityCache");
        }
        int idx_4 = 1;
        while ((idx_4 > 0)&&(_StartMdbsWithApplication!= null)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _StartMdbsWithApplication), "StartMdbsWithApplication");
            idx_4 -= 1;
        }
        context.endAttributes();
        // This last pass advances idx itself, because the earlier passes worked on the copies
        // idx_1 and idx_3.
        for (; idx != len; idx += 1) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _EntityCache.get(idx)), "EntityCache");
        }
        int idx_5 = 1;
        while ((idx_5 > 0)&&(_StartMdbsWithApplication!= null)) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _StartMdbsWithApplication), "StartMdbsWithApplication");
            idx_5 -= 1;
        }
        context.endElement();
    }

    /**
     * Writes nothing for the ejb element itself; the children's attributes are emitted from
     * serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_EntityCache == null)?0 :_EntityCache.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_EntityCache == null)?0 :_EntityCache.size());
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Ejb.class);
    }

    /**
     * Builds a fresh declaration on each call over the grammar that is cached once in
     * schemaFragment.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }


    /**
     * State 0 waits for the ejb start tag. State 1 has just entered ejb, state 2 accepts
     * entity-cache or start-mdbs children, state 3 accepts no more children, and state 4 means ejb
     * has closed and events go back to the parent handler.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a handler resume at a given state instead of starting at 0.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public java.lang.Object owner() {
            return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EjbImpl.this);
        }

        /**
         * States 1 and 2 both accept entity-cache. In state 1, any other element moves to state 2
         * and is tried again there. For example, in <ejb><start-mdbs-with-application/>, the ejb
         * tag moves 0 to 1, and the start tag then fails the state 1 check, moves to 2 and spawns
         * the start-mdbs child.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    if (("ejb" == ___local)&&("" == ___uri)) {
                        // Keeps the ejb element's attributes in the context until popAttributes at
                        // the matching end tag.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("entity-cache" == ___local)&&("" == ___uri)) {
                        // A new EntityCacheImpl handler takes this event; the 2 is the state this
                        // handler resumes in, so more entity caches or a start-mdbs child can
                        // follow.
                        _getEntityCache().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityCacheImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityCacheImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    state = 2;
                    // fall through
                case  2 :
                    if (("entity-cache" == ___local)&&("" == ___uri)) {
                        _getEntityCache().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityCacheImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityCacheImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("start-mdbs-with-application" == ___local)&&("" == ___uri)) {
                        // Resuming in state 3 ends child matching, so a later child element falls
                        // through to the superclass handler.
                        _StartMdbsWithApplication = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartMdbsWithApplicationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartMdbsWithApplicationImpl.class), 3, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 3;
                    // fall through
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * An end tag in state 1 or 2 cascades to state 3, so <ejb></ejb> and an ejb holding only
         * entity caches both close. For example, <ejb></ejb> goes 1 to 2 to 3, matches, pops the
         * attributes and reaches state 4.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    state = 2;
                    // fall through
                case  2 :
                    state = 3;
                    // fall through
                case  3 :
                    if (("ejb" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * ejb has no attributes of its own, so an attribute event in state 1 or 2 ends child
         * matching by moving to state 3, and the superclass handles it.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    state = 2;
                    // fall through
                case  2 :
                    state = 3;
                    break;
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    state = 2;
                    // fall through
                case  2 :
                    state = 3;
                    break;
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 or 2 only moves to state 3 and is dropped; in state 0 or 3 it is
         * ignored. A RuntimeException raised here goes to handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        state = 2;
                        // fall through
                    case  2 :
                        state = 3;
                        // fall through
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
