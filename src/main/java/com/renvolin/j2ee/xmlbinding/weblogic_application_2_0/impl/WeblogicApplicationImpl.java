/*
 * Maps the weblogic-application root element to a Java object and back. Single child elements are
 * held in fields, and each repeatable child element is held in a list that is created on first
 * use. serializeBody writes the element in three passes over the children: namespace URIs, then
 * attributes, then bodies. Each pass uses one fixed child order, and that order is the same one
 * the nested Unmarshaller accepts. The Unmarshaller is a state machine driven by SAX-style enter,
 * leave and text events. It writes into the enclosing object's fields through the lazy list
 * getters, and it hands control back to its parent once the closing tag has been consumed.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

/**
 * Implements the bound interface together with the runtime contracts for unmarshalling,
 * serializing and validating. The element name it reports is weblogic-application with the empty
 * URI, which is the same pair that the Unmarshaller tests for at state 0 and state 10.
 */
public class WeblogicApplicationImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WeblogicApplication, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject
{

    /**
     * Each single-valued child stays null until a setter or the Unmarshaller fills it. Null means
     * the element is absent, and serializeBody then skips that child in all three passes.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Security _Security;
    /**
     * Each repeatable child is kept in a ListImpl that stays null until its _get method runs. An
     * object that never touched a list therefore carries no list, and serialization treats that
     * null as a length of 0 without creating one.
     */
    protected com.sun.xml.bind.util.ListImpl _ApplicationParam;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Xml _Xml;
    protected com.sun.xml.bind.util.ListImpl _Startup;
    protected com.sun.xml.bind.util.ListImpl _Shutdown;
    protected com.sun.xml.bind.util.ListImpl _JdbcConnectionPool;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ClassloaderStructure _ClassloaderStructure;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Ejb _Ejb;
    protected com.sun.xml.bind.util.ListImpl _Listener;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WeblogicApplication.class);
    }

    /**
     * Returns the empty URI, which pairs with the local name below. Both are compared against the
     * same literal in the Unmarshaller.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName()
    {
        return "weblogic-application";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Security getSecurity()
    {
        return _Security;
    }

    public void setSecurity(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Security value)
    {
        _Security = value;
    }

    /**
     * Creates the backing ArrayList wrapper on first call and keeps it in the field. Later calls
     * return that same instance, so items added through the public getter are the ones
     * serializeBody later writes.
     */
    protected com.sun.xml.bind.util.ListImpl _getApplicationParam()
    {
        if (_ApplicationParam == null) {
            _ApplicationParam = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ApplicationParam;
    }

    /**
     * Returns the live list rather than a snapshot, so adding to or removing from the result
     * changes this object directly. The other list getters below follow the same pattern for their
     * own fields.
     */
    public java.util.List getApplicationParam()
    {
        return _getApplicationParam();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Xml getXml()
    {
        return _Xml;
    }

    public void setXml(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Xml value)
    {
        _Xml = value;
    }

    protected com.sun.xml.bind.util.ListImpl _getStartup()
    {
        if (_Startup == null) {
            _Startup = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Startup;
    }

    public java.util.List getStartup()
    {
        return _getStartup();
    }

    protected com.sun.xml.bind.util.ListImpl _getShutdown()
    {
        if (_Shutdown == null) {
            _Shutdown = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Shutdown;
    }

    public java.util.List getShutdown()
    {
        return _getShutdown();
    }

    protected com.sun.xml.bind.util.ListImpl _getJdbcConnectionPool()
    {
        if (_JdbcConnectionPool == null) {
            _JdbcConnectionPool = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _JdbcConnectionPool;
    }

    public java.util.List getJdbcConnectionPool()
    {
        return _getJdbcConnectionPool();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ClassloaderStructure getClassloaderStructure()
    {
        return _ClassloaderStructure;
    }

    public void setClassloaderStructure(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ClassloaderStructure value)
    {
        _ClassloaderStructure = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Ejb getEjb()
    {
        return _Ejb;
    }

    public void setEjb(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Ejb value)
    {
        _Ejb = value;
    }

    protected com.sun.xml.bind.util.ListImpl _getListener()
    {
        if (_Listener == null) {
            _Listener = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Listener;
    }

    public java.util.List getListener()
    {
        return _getListener();
    }

    /**
     * Each call builds a new handler bound to this instance. The inner class writes straight into
     * the enclosing object's fields, so unmarshalling fills this object rather than a new one.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new WeblogicApplicationImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Every list length is read once, here, with a null list counting as 0. Because of this
        // the loops below never call the lazy getters and never create a list. A list must keep
        // its size for the whole call, since the loops stop only when a counter equals these
        // snapshots.
        int _ApplicationParam_idx = 0;
        final int _ApplicationParam_len = ((_ApplicationParam == null)? 0 :_ApplicationParam.size());
        int _Startup_idx = 0;
        final int _Startup_len = ((_Startup == null)? 0 :_Startup.size());
        int _Shutdown_idx = 0;
        final int _Shutdown_len = ((_Shutdown == null)? 0 :_Shutdown.size());
        int _JdbcConnectionPool_idx = 0;
        final int _JdbcConnectionPool_len = ((_JdbcConnectionPool == null)? 0 :_JdbcConnectionPool.size());
        int _Listener_idx = 0;
        final int _Listener_len = ((_Listener == null)? 0 :_Listener.size());
        // Opens the root element before any child is visited. Every later pass runs inside this
        // element until endElement closes it.
        context.startElement("", "weblogic-application");
        int elementSerializeEffectCount;
        int attrSerializeEffectCount;
        // The URI pass and the attribute pass each work on copies of the start indexes. That
        // leaves the original _idx counters at 0 for the body pass, which then uses and advances
        // them.
        elementSerializeEffectCount = _ApplicationParam_idx;
        int elementSerializeEffectCount_5 = _Shutdown_idx;
        int elementSerializeEffectCount_4 = _Listener_idx;
        int elementSerializeEffectCount_3 = _Startup_idx;
        int elementSerializeEffectCount_2 = _JdbcConnectionPool_idx;
        // A for loop that starts at 1 and counts down runs its body at most once, and only when
        // the field is non-null. For example, with _Ejb null and _Xml set, only the Xml child is
        // visited in this pass.
        for (int elementSerializeEffectCount2 = 1; ((elementSerializeEffectCount2 > 0)&&(_Ejb != null)); elementSerializeEffectCount2 --) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Ejb), "");
        }
        for (int elementSerializeEffectCount2 = 1; ((elementSerializeEffectCount2 > 0)&&(_Xml != null)); elementSerializeEffectCount2 --) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Xml), "Xml");
        }
        // Walks the list from index 0 up to its snapshot length. With 3 pools, indexes 0, 1 and 2
        // are visited, and the loop stops when the counter reaches 3.
        while (elementSerializeEffectCount_2 != _JdbcConnectionPool_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _JdbcConnectionPool.get(elementSerializeEffectCount_2++)), "JdbcConnectionPool");
        }
        for (int elementSerializeEffectCount2 = 1; ((elementSerializeEffectCount2 > 0)&&(_Security != null)); elementSerializeEffectCount2 --) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Security), "Security");
        }
        while (elementSerializeEffectCount != _ApplicationParam_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ApplicationParam.get(elementSerializeEffectCount++)), "ApplicationParam");
        }
        for (int elementSerializeEffectCount2 = 1; ((elementSerializeEffectCount2 > 0)&&(_ClassloaderStructure != null)); elementSerializeEffectCount2 --) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ClassloaderStructure), "ClassloaderStructure");
        }
        while (elementSerializeEffectCount_4 != _Listener_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Listener.get(elementSerializeEffectCount_4++)), "Listener");
        }
        while (elementSerializeEffectCount_3 != _Startup_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Startup.get(elementSerializeEffectCount_3++)), "Startup");
        }
        while (elementSerializeEffectCount_5 != _Shutdown_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Shutdown.get(elementSerializeEffectCount_5++)), "Shutdown");
        }
        // Every child has to offer its namespace URIs before declarations are closed here. That is
        // why the whole URI pass runs first, over every child, before any attribute or body
        // output.
        context.endNamespaceDecls();
        // The attribute pass uses fresh copies of the start indexes and the same child order as
        // the URI pass. Every child therefore gets a chance to contribute attributes before
        // endAttributes.
        attrSerializeEffectCount = _ApplicationParam_idx;
        int attrSerializeEffectCount_5 = _Shutdown_idx;
        int attrSerializeEffectCount_4 = _Listener_idx;
        int attrSerializeEffectCount_3 = _Startup_idx;
        int attrSerializeEffectCount_2 = _JdbcConnectionPool_idx;
        for (int attrSerializeEffectCount2 = 1; ((attrSerializeEffectCount2 > 0)&&(_Ejb != null)); attrSerializeEffectCount2 --) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Ejb), "");
        }
        for (int attrSerializeEffectCount2 = 1; ((attrSerializeEffectCount2 > 0)&&(_Xml != null)); attrSerializeEffectCount2 --) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Xml), "Xml");
        }
        while (attrSerializeEffectCount_2 != _JdbcConnectionPool_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _JdbcConnectionPool.get(attrSerializeEffectCount_2++)), "JdbcConnectionPool");
        }
        for (int attrSerializeEffectCount2 = 1; ((attrSerializeEffectCount2 > 0)&&(_Security != null)); attrSerializeEffectCount2 --) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Security), "Security");
        }
        while (attrSerializeEffectCount != _ApplicationParam_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ApplicationParam.get(attrSerializeEffectCount++)), "ApplicationParam");
        }
        for (int attrSerializeEffectCount2 = 1; ((attrSerializeEffectCount2 > 0)&&(_ClassloaderStructure != null)); attrSerializeEffectCount2 --) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ClassloaderStructure), "ClassloaderStructure");
        }
        while (attrSerializeEffectCount_4 != _Listener_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Listener.get(attrSerializeEffectCount_4++)), "Listener");
        }
        while (attrSerializeEffectCount_3 != _Startup_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Startup.get(attrSerializeEffectCount_3++)), "Startup");
        }
        while (attrSerializeEffectCount_5 != _Shutdown_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Shutdown.get(attrSerializeEffectCount_5++)), "Shutdown");
        }
        // Once attributes are closed, the body pass writes the child elements themselves. It
        // follows the order Ejb, Xml, JdbcConnectionPool, Security, ApplicationParam,
        // ClassloaderStructure, Listener, Startup, Shutdown.
        context.endAttributes();
        // The body order matches Unmarshaller states 1 through 10. If it were changed here alone,
        // the Unmarshaller would step past a slot before that child arrived, and could not read
        // the written document back.
        for (int bodySerializeEffectCount = 1; ((bodySerializeEffectCount > 0)&&(_Ejb != null)); bodySerializeEffectCount --) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Ejb), "");
        }
        for (int bodySerializeEffectCount = 1; ((bodySerializeEffectCount > 0)&&(_Xml != null)); bodySerializeEffectCount --) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Xml), "Xml");
        }
        while (_JdbcConnectionPool_idx != _JdbcConnectionPool_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _JdbcConnectionPool.get(_JdbcConnectionPool_idx++)), "JdbcConnectionPool");
        }
        for (int bodySerializeEffectCount = 1; ((bodySerializeEffectCount > 0)&&(_Security != null)); bodySerializeEffectCount --) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Security), "Security");
        }
        // This loop and the other body-pass list loops advance the original _idx counters. Those
        // counters are still 0 here because the two earlier passes only advanced their copies.
        while (_ApplicationParam_idx != _ApplicationParam_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ApplicationParam.get(_ApplicationParam_idx++)), "ApplicationParam");
        }
        for (int bodySerializeEffectCount = 1; ((bodySerializeEffectCount > 0)&&(_ClassloaderStructure != null)); bodySerializeEffectCount --) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ClassloaderStructure), "ClassloaderStructure");
        }
        while (_Listener_idx != _Listener_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Listener.get(_Listener_idx++)), "Listener");
        }
        while (_Startup_idx != _Startup_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Startup.get(_Startup_idx++)), "Startup");
        }
        while (_Shutdown_idx != _Shutdown_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Shutdown.get(_Shutdown_idx++)), "Shutdown");
        }
        // Closes the root element that was opened at the start of serializeBody.
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int _ApplicationParam_idx = 0;
        final int _ApplicationParam_len = ((_ApplicationParam == null)? 0 :_ApplicationParam.size());
        int _Startup_idx = 0;
        final int _Startup_len = ((_Startup == null)? 0 :_Startup.size());
        int _Shutdown_idx = 0;
        final int _Shutdown_len = ((_Shutdown == null)? 0 :_Shutdown.size());
        int _JdbcConnectionPool_idx = 0;
        final int _JdbcConnectionPool_len = ((_JdbcConnectionPool == null)? 0 :_JdbcConnectionPool.size());
        int _Listener_idx = 0;
        final int _Listener_len = ((_Listener == null)? 0 :_Listener.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int _ApplicationParam_idx = 0;
        final int _ApplicationParam_len = ((_ApplicationParam == null)? 0 :_ApplicationParam.size());
        int _Startup_idx = 0;
        final int _Startup_len = ((_Startup == null)? 0 :_Startup.size());
        int _Shutdown_idx = 0;
        final int _Shutdown_len = ((_Shutdown == null)? 0 :_Shutdown.size());
        int _JdbcConnectionPool_idx = 0;
        final int _JdbcConnectionPool_len = ((_JdbcConnectionPool == null)? 0 :_JdbcConnectionPool.size());
        int _Listener_idx = 0;
        final int _Listener_len = ((_Listener == null)? 0 :_Listener.size());
    }

    public java.lang.Class getPrimaryInterface()
    {
        return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WeblogicApplication.class);
    }

    /**
     * Shared by all instances and filled on the first createRawValidator call. After that, every
     * call reuses the same grammar object.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Deserializes the schema grammar only while the cached field is null. Each call then wraps
     * the cached grammar in a new REDocumentDeclaration, so callers get separate validators over
     * one shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for reading the root element. State 0 waits for the weblogic-application start
     * tag. States 1 through 10 each stand for a child slot in the serialization order. State 11
     * means the closing tag has been consumed, and every event is then handed back to the parent.
     * Repeatable children use two states: the first occurrence moves from 3 to 4, 5 to 6, 7 to 8
     * or 9 to 10, and further occurrences loop on that second state.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a caller start the machine at a chosen state. The field is set after the delegated
         * constructor runs, so this value overrides whatever that constructor left in state.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, which is the object that receives every field write made
         * by this handler.
         */
        public java.lang.Object owner() {
            return (WeblogicApplicationImpl.this);
        }

        /**
         * Dispatches a start tag according to the current state. An optional slot that does not
         * match advances the state and loops with continue to test the next slot. A matching child
         * is handed to a spawned child handler, and the method returns at once.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // The loop exists only so that continue can dispatch again after a state change. Each
            // path ends in a return, either here or through the fallback below.
            do {
                switch (state) {
                    case  1 :
                        // Names are compared by reference with ==. A match therefore needs the
                        // incoming strings to be the same interned instances as these literals; an
                        // equal but separate String would not match.
                        if (("ejb" == ___local)&&("" == ___uri)) {
                            // The child's class is passed together with state 2, the state this
                            // handler continues from once the ejb child is done. Because of that,
                            // a second ejb element is not accepted.
                            _Ejb = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EjbImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EjbImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Ejb is optional, so a non-matching tag moves to the Xml slot and is
                        // tested again without consuming the event.
                        state = 2;
                        continue;
                    case  2 :
                        if (("xml" == ___local)&&("" == ___uri)) {
                            _Xml = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XmlImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XmlImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // The first pool moves the machine to state 4. State 4 accepts further
                        // pools by passing 4 again, so pools can repeat any number of times before
                        // security.
                        if (("jdbc-connection-pool" == ___local)&&("" == ___uri)) {
                            _getJdbcConnectionPool().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JdbcConnectionPoolImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JdbcConnectionPoolImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("jdbc-connection-pool" == ___local)&&("" == ___uri)) {
                            _getJdbcConnectionPool().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JdbcConnectionPoolImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JdbcConnectionPoolImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A security element ends the run of pools. Its child handler continues
                        // from state 5, which makes it a single slot.
                        if (("security" == ___local)&&("" == ___uri)) {
                            _Security = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SecurityImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SecurityImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("application-param" == ___local)&&("" == ___uri)) {
                            _getApplicationParam().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ApplicationParamImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ApplicationParamImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("application-param" == ___local)&&("" == ___uri)) {
                            _getApplicationParam().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ApplicationParamImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ApplicationParamImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A classloader-structure element ends the application-param run, after
                        // which only listener and later children are accepted.
                        if (("classloader-structure" == ___local)&&("" == ___uri)) {
                            _ClassloaderStructure = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ClassloaderStructureImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ClassloaderStructureImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("listener" == ___local)&&("" == ___uri)) {
                            _getListener().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ListenerImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 8;
                        continue;
                    case  8 :
                        if (("listener" == ___local)&&("" == ___uri)) {
                            _getListener().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ListenerImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Trace for root, xml, startup, startup. The root tag moves state 0 to 1.
                        // The xml tag skips state 1, then matches at state 2 and continues from 3.
                        // The first startup falls from 3 through 8 and matches here, continuing
                        // from 9. The second startup then matches at state 9.
                        if (("startup" == ___local)&&("" == ___uri)) {
                            _getStartup().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("startup" == ___local)&&("" == ___uri)) {
                            _getStartup().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("shutdown" == ___local)&&("" == ___uri)) {
                            _getShutdown().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShutdownImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShutdownImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("shutdown" == ___local)&&("" == ___uri)) {
                            _getShutdown().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShutdownImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShutdownImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // At state 10 only further shutdown elements belong here. Any other tag
                        // leaves the switch and goes to the superclass handler.
                        break;
                    case  11 :
                        // After the root has closed, any event belongs to the parent handler, so
                        // control is handed back along with the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // The root start tag pushes its attributes onto the context. That push is
                        // matched by the popAttributes call in leaveElement at state 10.
                        if (("weblogic-application" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                }
                // This is reached for a tag that no state here accepts, and the event is passed to
                // the superclass.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        /**
         * Every child after the current slot is optional, so an end tag arriving in any state from
         * 1 to 9 walks forward step by step to 10. For example, an empty root moves 1, 2 and so on
         * up to 10, and then matches the closing tag.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        // Only the root's own closing tag is accepted in state 10. It pops the
                        // attributes pushed at state 0 and marks the element finished with state
                        // 11.
                        if (("weblogic-application" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // End tags in state 0, or anything other than the root's closing tag in state 10,
                // reach this fallback and go to the superclass.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * This handler declares no attributes of its own. States 1 through 9 simply advance to 10,
         * state 11 hands the event to the parent, and states 0 and 10 pass it to the superclass.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Follows the same walk as enterAttribute: states 1 through 9 step to 10, state 11 goes to
         * the parent, and any other state goes to the superclass.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Text in states 1 through 9 advances the machine to 10, which leaves only shutdown
         * elements or the closing tag acceptable afterwards. Text in state 0 or 10 matches no
         * case, and the method returns without using it.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                do {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue;
                        case  2 :
                            state = 3;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        case  8 :
                            state = 9;
                            continue;
                        case  9 :
                            state = 10;
                            continue;
                        case  11 :
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
