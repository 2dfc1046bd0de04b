/*
 * Binds the weblogic-connection-factory-dd element to a Java object. The enclosing class holds one
 * field per child element and writes them back out through an XMLSerializer, while its inner
 * Unmarshaller fills those fields from SAX-style events. Serialization walks the children three
 * times in one fixed order: namespace URIs, then attributes, then bodies. Unmarshalling accepts
 * children in that same order through a numbered state machine, so both sides must change together
 * when a child is added or moved. The Logging and MapConfigProperty lists are created on first
 * access and are shared by the getters, the unmarshaller and serializeBody.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionFactoryName;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.Description;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.JndiName;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.NativeLibdir;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.PoolParams;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.RaLinkRef;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResAuth;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.SecurityPrincipalMap;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.UseConnectionProxies;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.WeblogicConnectionFactoryDd;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer;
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
 * Implements the bound interface plus the runtime contracts for unmarshalling, serializing and
 * validating. All element state lives in the protected fields below, which stay null until they
 * are set or unmarshalled.
 */
public class WeblogicConnectionFactoryDdImpl implements WeblogicConnectionFactoryDd, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Single-valued children, each null when its element was absent. serializeBody writes
     * ConnectionFactoryName and JndiName without a null check; every other single child is skipped
     * when null.
     */
    protected JndiName _JndiName;
    protected RaLinkRef _RaLinkRef;
    protected NativeLibdir _NativeLibdir;
    protected Description _Description;
    protected ResAuth _ResAuth;
    protected UseConnectionProxies _UseConnectionProxies;
    /**
     * Holds both logging-enabled and log-filename children in document order. The unmarshaller
     * appends a LoggingEnabledImpl and then a LogFilenameImpl, so a list it completes has zero or
     * two entries.
     */
    protected ListImpl _Logging;
    protected ConnectionFactoryName _ConnectionFactoryName;
    protected PoolParams _PoolParams;
    protected SecurityPrincipalMap _SecurityPrincipalMap;
    /**
     * Repeated map-config-property children. Unlike Logging, the serializer writes every entry
     * here, with no upper bound.
     */
    protected ListImpl _MapConfigProperty;
    /**
     * Public static link to the JAXBVersion class of this package.
     */
    public final static Class version = (JAXBVersion.class);
	/**
	 * Grammar shared by all instances of this class, filled lazily by createRawValidator.
	 */
	private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return(WeblogicConnectionFactoryDd.class);
    }

    /**
     * The namespace and local name returned by this method and the next are the same literals that
     * enterElement state 0 and leaveElement state 13 test against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "weblogic-connection-factory-dd";
    }

    public JndiName getJndiName() {
        return _JndiName;
    }

    public void setJndiName(JndiName value) {
        _JndiName = value;
    }

    public RaLinkRef getRaLinkRef() {
        return _RaLinkRef;
    }

    public void setRaLinkRef(RaLinkRef value) {
        _RaLinkRef = value;
    }

    public NativeLibdir getNativeLibdir() {
        return _NativeLibdir;
    }

    public void setNativeLibdir(NativeLibdir value) {
        _NativeLibdir = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public ResAuth getResAuth() {
        return _ResAuth;
    }

    public void setResAuth(ResAuth value) {
        _ResAuth = value;
    }

    public UseConnectionProxies getUseConnectionProxies() {
        return _UseConnectionProxies;
    }

    public void setUseConnectionProxies(UseConnectionProxies value) {
        _UseConnectionProxies = value;
    }

    /**
     * Creates the backing list on first use, so callers never see null. serializeBody reads the
     * field directly and treats null as an empty list, so serializing never allocates it.
     */
    protected ListImpl _getLogging() {
        if (_Logging == null) {
            _Logging = new ListImpl(new ArrayList());
        }
        return _Logging;
    }

    /**
     * Returns the stored ListImpl itself, so entries added through it are the ones serializeBody
     * later writes.
     */
    public List getLogging() {
        return _getLogging();
    }

    public ConnectionFactoryName getConnectionFactoryName() {
        return _ConnectionFactoryName;
    }

    public void setConnectionFactoryName(ConnectionFactoryName value) {
        _ConnectionFactoryName = value;
    }

    public PoolParams getPoolParams() {
        return _PoolParams;
    }

    public void setPoolParams(PoolParams value) {
        _PoolParams = value;
    }

    public SecurityPrincipalMap getSecurityPrincipalMap() {
        return _SecurityPrincipalMap;
    }

    public void setSecurityPrincipalMap(SecurityPrincipalMap value) {
        _SecurityPrincipalMap = value;
    }

    protected ListImpl _getMapConfigProperty() {
        if (_MapConfigProperty == null) {
            _MapConfigProperty = new ListImpl(new ArrayList());
        }
        return _MapConfigProperty;
    }

    /**
     * Uses the same lazy creation as getLogging. The unmarshaller appends to this same list in
     * states 9 and 10.
     */
    public List getMapConfigProperty() {
        return _getMapConfigProperty();
    }

    /**
     * Returns a new inner Unmarshaller, whose spawned children are stored into this instance's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WeblogicConnectionFactoryDdImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs all namespace declarations before any attributes, and all attributes
     * before any child content. So the same ordered children are visited three times, once per
     * stage. The child order here matches the order of the Unmarshaller states.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // List lengths are read once. A null list counts as 0, so the list loops run zero times
        // and do not create the list.
        int idx_Logging = 0;
        final int len_Logging = (_Logging == null)?0 :_Logging.size();
        int idx_MapConfigProperty = 0;
        final int len_MapConfigProperty = (_MapConfigProperty == null)?0 :_MapConfigProperty.size();
        context.startElement("", "weblogic-connection-factory-dd");
        // Copies of the start indexes for the URI pass. The attribute and body passes need their
        // own copies because each list loop advances the index it uses.
        int ____idx_MapConfigProperty = idx_MapConfigProperty;
        int ____idx_Logging = idx_Logging;
        context.childAsURIs(((JAXBObject) _ConnectionFactoryName), "ConnectionFactoryName");
        // Optional children use a countdown of 1, so the loop body runs once when the field is
        // non-null and not at all when it is null.
        int ____cfc = 1;
        while (((____cfc >0)&&(_Description!= null))) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
            ____cfc = (____cfc-1);
        }
        context.childAsURIs(((JAXBObject) _JndiName), "JndiName");
        ____cfc = 1;
        while (((____cfc >0)&&(_RaLinkRef!= null))) {
            context.childAsURIs(((JAXBObject) _RaLinkRef), "RaLinkRef");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_NativeLibdir!= null))) {
            context.childAsURIs(((JAXBObject) _NativeLibdir), "NativeLibdir");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_PoolParams!= null))) {
            context.childAsURIs(((JAXBObject) _PoolParams), "PoolParams");
            ____cfc = (____cfc-1);
        }
        // A countdown of 2 caps Logging output at two entries, the enabled/filename pair. For
        // example, a list of three entries writes only the first two, in each of the three passes.
        ____cfc = 2;
        while (((____cfc >0)&&(____idx_Logging!= len_Logging))) {
            context.childAsURIs(((JAXBObject) _Logging.get((____idx_Logging ++))), "Logging");
            ____cfc = (____cfc-1);
        }
        // There is no countdown here, so every entry is written. With three entries, the index
        // goes 0, 1, 2 and the loop stops when it reaches the length 3.
        while (____idx_MapConfigProperty!= len_MapConfigProperty) {
            context.childAsURIs(((JAXBObject) _MapConfigProperty.get((____idx_MapConfigProperty ++))), "MapConfigProperty");
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_SecurityPrincipalMap!= null))) {
            context.childAsURIs(((JAXBObject) _SecurityPrincipalMap), "SecurityPrincipalMap");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_UseConnectionProxies!= null))) {
            context.childAsURIs(((JAXBObject) _UseConnectionProxies), "UseConnectionProxies");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_ResAuth!= null))) {
            context.childAsURIs(((JAXBObject) _ResAuth), "ResAuth");
            ____cfc = (____cfc-1);
        }
        // Closes the namespace stage; the attribute pass must not begin before this call.
        context.endNamespaceDecls();
        // Fresh index copies for the attribute pass, since the URI pass has already advanced its
        // own.
        int ____idx_MapConfigProperty0 = idx_MapConfigProperty;
        int ____idx_Logging0 = idx_Logging;
        context.childAsAttributes(((JAXBObject) _ConnectionFactoryName), "ConnectionFactoryName");
        ____cfc = 1;
        while (((____cfc >0)&&(_Description!= null))) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
            ____cfc = (____cfc-1);
        }
        context.childAsAttributes(((JAXBObject) _JndiName), "JndiName");
        ____cfc = 1;
        while (((____cfc >0)&&(_RaLinkRef!= null))) {
            context.childAsAttributes(((JAXBObject) _RaLinkRef), "RaLinkRef");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_NativeLibdir!= null))) {
            context.childAsAttributes(((JAXBObject) _NativeLibdir), "NativeLibdir");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_PoolParams!= null))) {
            context.childAsAttributes(((JAXBObject) _PoolParams), "PoolParams");
            ____cfc = (____cfc-1);
        }
        ____cfc = 2;
        while (((____cfc >0)&&(____idx_Logging0 != len_Logging))) {
            context.childAsAttributes(((JAXBObject) _Logging.get((____idx_Logging0 ++))), "Logging");
            ____cfc = (____cfc-1);
        }
        while (____idx_MapConfigProperty0 != len_MapConfigProperty) {
            context.childAsAttributes(((JAXBObject) _MapConfigProperty.get((____idx_MapConfigProperty0 ++))), "MapConfigProperty");
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_SecurityPrincipalMap!= null))) {
            context.childAsAttributes(((JAXBObject) _SecurityPrincipalMap), "SecurityPrincipalMap");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_UseConnectionProxies!= null))) {
            context.childAsAttributes(((JAXBObject) _UseConnectionProxies), "UseConnectionProxies");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_ResAuth!= null))) {
            context.childAsAttributes(((JAXBObject) _ResAuth), "ResAuth");
            ____cfc = (____cfc-1);
        }
        // Ends the start tag; from here on, children are written as nested content.
        context.endAttributes();
        // The body pass uses the original indexes, which no earlier pass has advanced.
        context.childAsBody(((JAXBObject) _ConnectionFactoryName), "ConnectionFactoryName");
        ____cfc = 1;
        while (((____cfc >0)&&(_Description!= null))) {
            context.childAsBody(((JAXBObject) _Description), "Description");
            ____cfc = (____cfc-1);
        }
        context.childAsBody(((JAXBObject) _JndiName), "JndiName");
        ____cfc = 1;
        while (((____cfc >0)&&(_RaLinkRef!= null))) {
            context.childAsBody(((JAXBObject) _RaLinkRef), "RaLinkRef");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_NativeLibdir!= null))) {
            context.childAsBody(((JAXBObject) _NativeLibdir), "NativeLibdir");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_PoolParams!= null))) {
            context.childAsBody(((JAXBObject) _PoolParams), "PoolParams");
            ____cfc = (____cfc-1);
        }
        // The same two-entry cap as in the earlier passes, so all three passes visit the same
        // Logging entries.
        ____cfc = 2;
        while (((____cfc >0)&&(idx_Logging!= len_Logging))) {
            context.childAsBody(((JAXBObject) _Logging.get((idx_Logging ++))), "Logging");
            ____cfc = (____cfc-1);
        }
        while (idx_MapConfigProperty!= len_MapConfigProperty) {
            context.childAsBody(((JAXBObject) _MapConfigProperty.get((idx_MapConfigProperty ++))), "MapConfigProperty");
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_SecurityPrincipalMap!= null))) {
            context.childAsBody(((JAXBObject) _SecurityPrincipalMap), "SecurityPrincipalMap");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_UseConnectionProxies!= null))) {
            context.childAsBody(((JAXBObject) _UseConnectionProxies), "UseConnectionProxies");
            ____cfc = (____cfc-1);
        }
        ____cfc = 1;
        while (((____cfc >0)&&(_ResAuth!= null))) {
            context.childAsBody(((JAXBObject) _ResAuth), "ResAuth");
            ____cfc = (____cfc-1);
        }
        // Closes the element opened by startElement at the top of this method.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_Logging = 0;
        final int len_Logging = (_Logging == null)?0 :_Logging.size();
        int idx_MapConfigProperty = 0;
        final int len_MapConfigProperty = (_MapConfigProperty == null)?0 :_MapConfigProperty.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_Logging = 0;
        final int len_Logging = (_Logging == null)?0 :_Logging.size();
        int idx_MapConfigProperty = 0;
        final int len_MapConfigProperty = (_MapConfigProperty == null)?0 :_MapConfigProperty.size();
    }

    /**
     * Reports the bound interface rather than this implementation class.
     */
    public Class getPrimaryInterface() {
        return(WeblogicConnectionFactoryDd.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Deserializes the grammar only while the static field is still null. Later calls, from
        // any instance, reuse the cached value.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        // Each call wraps the shared grammar in a new declaration object.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven state machine that fills the enclosing instance. State 0 awaits the start tag.
     * States 1, 3 and 8 await required children (connection-factory-name, jndi-name and
     * log-filename). States 2 and 4 through 12 other than 8 await optional children that may be
     * skipped. State 13 awaits the end tag, and state 14 means the element is complete.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Delegates to the base handler with the context and a fixed string argument.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Lets a caller start at a given state number instead of the initial one. The number
         * should be one that the switches below handle.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Children spawned by this handler are stored into the enclosing instance returned here.
         */
        public Object owner() {
            return(WeblogicConnectionFactoryDdImpl.this);
        }

        /**
         * Handles a start tag in one of three ways. A matching state stores the spawned child and
         * returns. An optional state moves forward with continue and re-tests the same tag. A
         * state that breaks passes the tag to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets optional states fall through. For example, a pool-params tag arriving
            // in state 4 moves 4 to 5 and 5 to 6, where it matches and is stored.
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared with ==, which matches only when the incoming strings
                        // are the very instances of these literals, as interned strings are. The
                        // attributes pushed here are popped in leaveElement state 13.
                        if (("weblogic-connection-factory-dd" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Description is optional. On a match, the child is spawned with 3 as the
                    // state to continue from; otherwise state 3 re-tests the same tag.
                    case  2:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue;
                    // connection-factory-name is required, so any other tag breaks to the base
                    // class instead of skipping ahead. jndi-name in state 3 works the same way.
                    case 1:
                        if (("connection-factory-name" == ___local)&&("" == ___uri)) {
                            _ConnectionFactoryName = ((ConnectionFactoryNameImpl) spawnChildFromEnterElement((ConnectionFactoryNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case 11:
                        if (("use-connection-proxies" == ___local)&&("" == ___uri)) {
                            _UseConnectionProxies = ((UseConnectionProxiesImpl) spawnChildFromEnterElement((UseConnectionProxiesImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue;
                    // The first map-config-property moves the machine to 10. The entry is appended
                    // through _getMapConfigProperty, which creates the list if needed.
                    case 9:
                        if (("map-config-property" == ___local)&&("" == ___uri)) {
                            _getMapConfigProperty().add(((MapConfigPropertyImpl) spawnChildFromEnterElement((MapConfigPropertyImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 10;
                        continue;
                    // The logging pair is optional as a whole. Without logging-enabled, the
                    // machine jumps straight to 9 and bypasses state 8.
                    case 7:
                        if (("logging-enabled" == ___local)&&("" == ___uri)) {
                            _getLogging().add(((LoggingEnabledImpl) spawnChildFromEnterElement((LoggingEnabledImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 9;
                        continue;
                    case 12:
                        if (("res-auth" == ___local)&&("" == ___uri)) {
                            _ResAuth = ((ResAuthImpl) spawnChildFromEnterElement((ResAuthImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 13;
                        continue;
                    // Once logging-enabled has been read, log-filename must follow, and any other
                    // tag breaks to the base class. Both entries land in the same Logging list.
                    case 8:
                        if (("log-filename" == ___local)&&("" == ___uri)) {
                            _getLogging().add(((LogFilenameImpl) spawnChildFromEnterElement((LogFilenameImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case 6:
                        if (("pool-params" == ___local)&&("" == ___uri)) {
                            _PoolParams = ((PoolParamsImpl) spawnChildFromEnterElement((PoolParamsImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    case 5:
                        if (("native-libdir" == ___local)&&("" == ___uri)) {
                            _NativeLibdir = ((NativeLibdirImpl) spawnChildFromEnterElement((NativeLibdirImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    case 4:
                        if (("ra-link-ref" == ___local)&&("" == ___uri)) {
                            _RaLinkRef = ((RaLinkRefImpl) spawnChildFromEnterElement((RaLinkRefImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case 3:
                        if (("jndi-name" == ___local)&&("" == ___uri)) {
                            _JndiName = ((JndiNameImpl) spawnChildFromEnterElement((JndiNameImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // State 10 continues in itself for each further map-config-property. For
                    // example, three in a row leave the state at 10. Then security-principal-map,
                    // or any other tag, moves on to 11.
                    case 10:
                        if (("map-config-property" == ___local)&&("" == ___uri)) {
                            _getMapConfigProperty().add(((MapConfigPropertyImpl) spawnChildFromEnterElement((MapConfigPropertyImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("security-principal-map" == ___local)&&("" == ___uri)) {
                            _SecurityPrincipalMap = ((SecurityPrincipalMapImpl) spawnChildFromEnterElement((SecurityPrincipalMapImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue;
                    // After the closing tag, a following start tag belongs to the parent, so
                    // control is handed back.
                    case 14:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached from states 0, 1, 3 and 8 when the tag does not match, and from state 13
                // or any state without a case. The base class then handles the tag.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Handles an end tag. Optional states skip forward until state 13 tests for this element's
         * own end tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // For example, an end tag right after pool-params (state 7) moves 7 to 9, 9 to 10, 10
            // to 11, 11 to 12 and 12 to 13, where it matches.
            while (true) {
                switch (state) {
                    case  5:
                        state = 6;
                        continue;
                    case  2:
                        state = 3;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    // Pops the attributes pushed in enterElement state 0, keeping the context's
                    // attribute stack balanced.
                    case 13:
                        if (("weblogic-connection-factory-dd" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    case 4:
                        state = 5;
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    // Skipping from 7 goes straight to 9, because state 8 is reachable only after
                    // logging-enabled.
                    case 7:
                        state = 9;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    // Events that arrive after completion go back to the parent handler.
                    case 14:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // States 0, 1, 3 and 8 have no case, because a required child is still missing.
                // State 13 breaks here on any other end tag.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Uses the same skip-forward table as leaveElement, but no attribute is matched at this
         * level. After skipping, the event reaches the base class in state 13 or in any state
         * without a case.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  5:
                        state = 6;
                        continue;
                    case  2:
                        state = 3;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        break;
                    case 4:
                        state = 5;
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 7:
                        state = 9;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 14:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Mirrors enterAttribute state for state, handing off to the parent in state 14.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  5:
                        state = 6;
                        continue;
                    case  2:
                        state = 3;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        break;
                    case 4:
                        state = 5;
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 7:
                        state = 9;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 14:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text skips optional states like the other handlers do. Unlike them, it never passes
         * anything to the base class.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  5:
                            state = 6;
                            continue;
                        case  2:
                            state = 3;
                            continue;
                        case 11:
                            state = 12;
                            continue;
                        case 9:
                            state = 10;
                            continue;
                        case 12:
                            state = 13;
                            continue;
                        // In state 13, in states 0, 1, 3 and 8, and in any unlisted state, the
                        // switch breaks to the bare return below.
                        case 13:
                            break;
                        case 4:
                            state = 5;
                            continue;
                        case 10:
                            state = 11;
                            continue;
                        case 7:
                            state = 9;
                            continue;
                        case 6:
                            state = 7;
                            continue;
                        case 14:
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                    // Text that reaches this point is dropped without being stored.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
