/*
 * Binds the pool-params XML element to a PoolParams object with seven optional child objects, and
 * converts between the XML and the object in both directions. serializeBody writes the children in
 * one fixed order, in three passes (namespace URIs, attributes, body). The inner Unmarshaller is a
 * state machine that reads the children back in that same order. Each field is shared by both
 * directions: the unmarshaller fills it, and the serializer writes it only when it is non-null. A
 * child that appears out of sequence is not matched by this handler.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionCheckParams;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.JdbcxaDebugLevel;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LeakProfilingEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LoginDelaySeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PoolParams;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RemoveInfectedConnectionsEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SizeParams;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaParams;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds one pool-params element; every child is optional, and a null field means that child
 * element is absent.
 */
public class PoolParamsImpl implements PoolParams, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each field below holds the bound object for one child element, or null. It is written by its
     * setter or by the Unmarshaller, and read by serializeBody.
     */
    protected JdbcxaDebugLevel _JdbcxaDebugLevel;
    protected XaParams _XaParams;
    protected LeakProfilingEnabled _LeakProfilingEnabled;
    protected ConnectionCheckParams _ConnectionCheckParams;
    protected SizeParams _SizeParams;
    protected RemoveInfectedConnectionsEnabled _RemoveInfectedConnectionsEnabled;
    protected LoginDelaySeconds _LoginDelaySeconds;
    /**
     * Public constant that points at the JAXBVersion class of this binding package.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Compiled schema grammar, shared by all instances. It stays null until the first call to
     * createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, but from a private static context.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return PoolParams.class;
    }

    /**
     * Together with the local name below, this is the same empty-URI and pool-params pair that
     * enterElement and leaveElement match when reading.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "pool-params";
    }

    public JdbcxaDebugLevel getJdbcxaDebugLevel() {
        return _JdbcxaDebugLevel;
    }

    /**
     * The setters store the reference without checks. serializeBody later casts each non-null
     * value to JAXBObject, so a value that does not implement it fails there with
     * ClassCastException.
     */
    public void setJdbcxaDebugLevel(JdbcxaDebugLevel value) {
        _JdbcxaDebugLevel = value;
    }

    public XaParams getXaParams() {
        return _XaParams;
    }

    public void setXaParams(XaParams value) {
        _XaParams = value;
    }

    public LeakProfilingEnabled getLeakProfilingEnabled() {
        return _LeakProfilingEnabled;
    }

    public void setLeakProfilingEnabled(LeakProfilingEnabled value) {
        _LeakProfilingEnabled = value;
    }

    public ConnectionCheckParams getConnectionCheckParams() {
        return _ConnectionCheckParams;
    }

    public void setConnectionCheckParams(ConnectionCheckParams value) {
        _ConnectionCheckParams = value;
    }

    public SizeParams getSizeParams() {
        return _SizeParams;
    }

    public void setSizeParams(SizeParams value) {
        _SizeParams = value;
    }

    public RemoveInfectedConnectionsEnabled getRemoveInfectedConnectionsEnabled() {
        return _RemoveInfectedConnectionsEnabled;
    }

    public void setRemoveInfectedConnectionsEnabled(RemoveInfectedConnectionsEnabled value) {
        _RemoveInfectedConnectionsEnabled = value;
    }

    public LoginDelaySeconds getLoginDelaySeconds() {
        return _LoginDelaySeconds;
    }

    public void setLoginDelaySeconds(LoginDelaySeconds value) {
        _LoginDelaySeconds = value;
    }

    /**
     * Each call returns a fresh Unmarshaller, an inner instance whose parsed children are stored
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PoolParamsImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag, then walks the seven children three times in the same order: size, xa,
     * login-delay, leak-profiling, connection-check, jdbcxa-debug, remove-infected. That is also
     * the order the Unmarshaller's states 1 to 7 expect, so serialized output reads back in
     * sequence.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Opens the element with the same empty URI and local name that the Unmarshaller matches
        // in state 0 and state 8.
        context.startElement("", "pool-params");
        // Each of these loops runs its body exactly once: the counter starts at 1, the test fails
        // after it drops to 0, so the block is simply a scoped single pass. In this first pass,
        // each present child contributes its namespace URIs.
        for (int ____group__0 = 1; (____group__0 > 0); ____group__0 = (____group__0 - 1)) {
            if (_SizeParams!= null) {
                context.childAsURIs(((JAXBObject) _SizeParams), "SizeParams");
            } else {
            }
        }
        for (int ____group__1 = 1; (____group__1 > 0); ____group__1 = (____group__1 - 1)) {
            if (_XaParams!= null) {
                context.childAsURIs(((JAXBObject) _XaParams), "XaParams");
            } else {
            }
        }
        for (int ____group__2 = 1; (____group__2 > 0); ____group__2 = (____group__2 - 1)) {
            if (_LoginDelaySeconds!= null) {
                context.childAsURIs(((JAXBObject) _LoginDelaySeconds), "LoginDelaySeconds");
            } else {
            }
        }
        for (int ____group__3 = 1; (____group__3 > 0); ____group__3 = (____group__3 - 1)) {
            if (_LeakProfilingEnabled!= null) {
                context.childAsURIs(((JAXBObject) _LeakProfilingEnabled), "LeakProfilingEnabled");
            } else {
            }
        }
        for (int ____group__4 = 1; (____group__4 > 0); ____group__4 = (____group__4 - 1)) {
            if (_ConnectionCheckParams!= null) {
                context.childAsURIs(((JAXBObject) _ConnectionCheckParams), "ConnectionCheckParams");
            } else {
            }
        }
        for (int ____group__5 = 1; (____group__5 > 0); ____group__5 = (____group__5 - 1)) {
            if (_JdbcxaDebugLevel!= null) {
                context.childAsURIs(((JAXBObject) _JdbcxaDebugLevel), "JdbcxaDebugLevel");
            } else {
            }
        }
        for (int ____group__6 = 1; (____group__6 > 0); ____group__6 = (____group__6 - 1)) {
            if (_RemoveInfectedConnectionsEnabled!= null) {
                context.childAsURIs(((JAXBObject) _RemoveInfectedConnectionsEnabled), "RemoveInfectedConnectionsEnabled");
            } else {
            }
        }
        // Closes the namespace-declaration phase before any attribute is written, so every child
        // must have reported its URIs by this point.
        context.endNamespaceDecls();
        // Second pass: each non-null child may contribute attributes to the pool-params start tag,
        // in the same child order as the first pass.
        for (int ____group__7 = 1; (____group__7 > 0); ____group__7 = (____group__7 - 1)) {
            if (_SizeParams!= null) {
                context.childAsAttributes(((JAXBObject) _SizeParams), "SizeParams");
            } else {
            }
        }
        for (int ____group__8 = 1; (____group__8 > 0); ____group__8 = (____group__8 - 1)) {
            if (_XaParams!= null) {
                context.childAsAttributes(((JAXBObject) _XaParams), "XaParams");
            } else {
            }
        }
        for (int ____group__9 = 1; (____group__9 > 0); ____group__9 = (____group__9 - 1)) {
            if (_LoginDelaySeconds!= null) {
                context.childAsAttributes(((JAXBObject) _LoginDelaySeconds), "LoginDelaySeconds");
            } else {
            }
        }
        for (int ____group__10 = 1; (____group__10 > 0); ____group__10 = (____group__10 - 1)) {
            if (_LeakProfilingEnabled!= null) {
                context.childAsAttributes(((JAXBObject) _LeakProfilingEnabled), "LeakProfilingEnabled");
            } else {
            }
        }
        for (int ____group__11 = 1; (____group__11 > 0); ____group__11 = (____group__11 - 1)) {
            if (_ConnectionCheckParams!= null) {
                context.childAsAttributes(((JAXBObject) _ConnectionCheckParams), "ConnectionCheckParams");
            } else {
            }
        }
        for (int ____group__12 = 1; (____group__12 > 0); ____group__12 = (____group__12 - 1)) {
            if (_JdbcxaDebugLevel!= null) {
                context.childAsAttributes(((JAXBObject) _JdbcxaDebugLevel), "JdbcxaDebugLevel");
            } else {
            }
        }
        for (int ____group__13 = 1; (____group__13 > 0); ____group__13 = (____group__13 - 1)) {
            if (_RemoveInfectedConnectionsEnabled!= null) {
                context.childAsAttributes(((JAXBObject) _RemoveInfectedConnectionsEnabled), "RemoveInfectedConnectionsEnabled");
            } else {
            }
        }
        // Ends the attribute phase; the child element bodies follow after this call.
        context.endAttributes();
        // Third pass writes each present child's element content. A null field writes nothing at
        // all, which the Unmarshaller accepts because each of its states falls through to the next
        // when its element is missing.
        for (int ____group__14 = 1; (____group__14 > 0); ____group__14 = (____group__14 - 1)) {
            if (_SizeParams!= null) {
                context.childAsBody(((JAXBObject) _SizeParams), "SizeParams");
            } else {
            }
        }
        for (int ____group__15 = 1; (____group__15 > 0); ____group__15 = (____group__15 - 1)) {
            if (_XaParams!= null) {
                context.childAsBody(((JAXBObject) _XaParams), "XaParams");
            } else {
            }
        }
        for (int ____group__16 = 1; (____group__16 > 0); ____group__16 = (____group__16 - 1)) {
            if (_LoginDelaySeconds!= null) {
                context.childAsBody(((JAXBObject) _LoginDelaySeconds), "LoginDelaySeconds");
            } else {
            }
        }
        for (int ____group__17 = 1; (____group__17 > 0); ____group__17 = (____group__17 - 1)) {
            if (_LeakProfilingEnabled!= null) {
                context.childAsBody(((JAXBObject) _LeakProfilingEnabled), "LeakProfilingEnabled");
            } else {
            }
        }
        for (int ____group__18 = 1; (____group__18 > 0); ____group__18 = (____group__18 - 1)) {
            if (_ConnectionCheckParams!= null) {
                context.childAsBody(((JAXBObject) _ConnectionCheckParams), "ConnectionCheckParams");
            } else {
            }
        }
        for (int ____group__19 = 1; (____group__19 > 0); ____group__19 = (____group__19 - 1)) {
            if (_JdbcxaDebugLevel!= null) {
                context.childAsBody(((JAXBObject) _JdbcxaDebugLevel), "JdbcxaDebugLevel");
            } else {
            }
        }
        for (int ____group__20 = 1; (____group__20 > 0); ____group__20 = (____group__20 - 1)) {
            if (_RemoveInfectedConnectionsEnabled!= null) {
                context.childAsBody(((JAXBObject) _RemoveInfectedConnectionsEnabled), "RemoveInfectedConnectionsEnabled");
            } else {
            }
        }
        // Closes the pool-params element that was opened at the top of serializeBody.
        context.endElement();
    }

    /**
     * Empty: pool-params writes its own start tag inside serializeBody and adds nothing when asked
     * for attributes alone.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason: this element itself declares no namespace URIs beyond what its
     * children add in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports the bound interface, PoolParams, rather than this implementation class.
     */
    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PoolParams.class;
    }

    /**
     * Builds a validator from the shared grammar. Only the first call deserializes schemaFragment;
     * every later call reuses the cached grammar and wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    /**
     * SAX-driven state machine. State 0 waits for the pool-params start tag. States 1 to 7 each
     * offer one optional child in fixed order. State 8 waits for the pool-params end tag. State 9
     * hands every further event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Passes the context and a fixed string to the base handler; the starting state is left to
         * the base class.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller start partway through the sequence, for example at state 1 if the
         * pool-params start tag has already been consumed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing PoolParamsImpl is the object that the parsed child fields are stored into.
         */
        public Object owner() {
            return PoolParamsImpl.this;
        }

        /**
         * Tries the current state, skips absent optional children, and either consumes the start
         * tag or passes it to the base handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop re-runs the switch after each skip, so one start tag can advance several
            // states before it matches. For example, in state 1 a connection-check-params tag
            // moves the state through 2, 3 and 4 to 5, where it matches; size, xa, login-delay and
            // leak-profiling stay null.
            while (true) {
                switch (state) {
                    case 0 :
                        // The == checks compare String references, not contents, so they match
                        // only when the caller passes the same String instances as these literals.
                        // Matching pushes the element's attributes and moves on to the children.
                        if (("pool-params" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case 1 :
                        // On a match, a child handler of the named class takes over the subtree.
                        // The number passed (here 2) is the state that follows this child in the
                        // sequence, and the returned object becomes the field value.
                        if (("size-params" == ___local)&&("" == ___uri)) {
                            _SizeParams = ((SizeParamsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SizeParamsImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // The element is not size-params, so that child is treated as absent and
                        // the next state is tried with the same tag.
                        state = 2;
                        continue;
                    case 2 :
                        if (("xa-params" == ___local)&&("" == ___uri)) {
                            _XaParams = ((XaParamsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XaParamsImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue;
                    case 3 :
                        if (("login-delay-seconds" == ___local)&&("" == ___uri)) {
                            _LoginDelaySeconds = ((LoginDelaySecondsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.LoginDelaySecondsImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue;
                    case 4 :
                        if (("leak-profiling-enabled" == ___local)&&("" == ___uri)) {
                            _LeakProfilingEnabled = ((LeakProfilingEnabledImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.LeakProfilingEnabledImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case 5 :
                        if (("connection-check-params" == ___local)&&("" == ___uri)) {
                            _ConnectionCheckParams = ((ConnectionCheckParamsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionCheckParamsImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    case 6 :
                        if (("jdbcxa-debug-level" == ___local)&&("" == ___uri)) {
                            _JdbcxaDebugLevel = ((JdbcxaDebugLevelImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JdbcxaDebugLevelImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    case 7 :
                        if (("remove-infected-connections-enabled" == ___local)&&("" == ___uri)) {
                            _RemoveInfectedConnectionsEnabled = ((RemoveInfectedConnectionsEnabledImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RemoveInfectedConnectionsEnabledImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    // Once pool-params has closed, any following start tag belongs to the parent,
                    // so control returns there.
                    case 9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default :
                        break;
                }
                // Reached from state 0 with a non-matching tag, from state 8 (which accepts no
                // start tag), or from any unknown state; the base class decides how to report it.
                // An out-of-order child ends up here too: a size-params tag after xa-params
                // arrives in state 3, passes through to 8, and is not matched.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * An end tag in states 1 to 7 means the remaining optional children are missing, so the
         * state advances to 8 before the tag is checked.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 1 :
                        state = 2;
                        continue;
                    case 2 :
                        state = 3;
                        continue;
                    case 3 :
                        state = 4;
                        continue;
                    case 4 :
                        state = 5;
                        continue;
                    case 5 :
                        state = 6;
                        continue;
                    case 6 :
                        state = 7;
                        continue;
                    case 7 :
                        state = 8;
                        continue;
                    case 8 :
                        // Only the pool-params end tag is accepted here. It pops the attributes
                        // pushed in state 0 and marks the element as finished.
                        if (("pool-params" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        // Any other end tag in state 8 falls to the base handler below.
                        break;
                    case 9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                // Handles end tags that no state matched, including any end tag in state 0.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * This element takes no attributes of its own. An attribute event in states 1 to 7 skips
         * the remaining children, and state 8 hands it to the base class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 1 :
                        state = 2;
                        continue;
                    case 2 :
                        state = 3;
                        continue;
                    case 3 :
                        state = 4;
                        continue;
                    case 4 :
                        state = 5;
                        continue;
                    case 5 :
                        state = 6;
                        continue;
                    case 6 :
                        state = 7;
                        continue;
                    case 7 :
                        state = 8;
                        continue;
                    // After pool-params has closed, the attribute belongs to the parent element.
                    case 9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Covers state 8, state 0 and unknown states; the base handler deals with the
                    // attribute.
                    default :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Mirrors enterAttribute: states 1 to 7 run forward to 8, state 9 returns control to the
         * parent, and every other state goes to the base class.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 1 :
                        state = 2;
                        continue;
                    case 2 :
                        state = 3;
                        continue;
                    case 3 :
                        state = 4;
                        continue;
                    case 4 :
                        state = 5;
                        continue;
                    case 5 :
                        state = 6;
                        continue;
                    case 6 :
                        state = 7;
                        continue;
                    case 7 :
                        state = 8;
                        continue;
                    case 9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Text that arrives between children in states 1 to 7 moves the state to 8, the same as an
         * end tag would. In states 0 and 8, text is dropped.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            // A RuntimeException raised while handing text back to the parent is passed to
            // handleUnexpectedTextException together with the text, and is not rethrown from here.
            try {
                while (true) {
                    switch (state) {
                        case 1 :
                            state = 2;
                            continue;
                        case 2 :
                            state = 3;
                            continue;
                        case 3 :
                            state = 4;
                            continue;
                        case 4 :
                            state = 5;
                            continue;
                        case 5 :
                            state = 6;
                            continue;
                        case 6 :
                            state = 7;
                            continue;
                        case 7 :
                            state = 8;
                            continue;
                        case 9 :
                            revertToParentFromText(value);
                            return ;
                        // Covers states 0, 8 and unknown states: the text is ignored and the state
                        // stays unchanged.
                        default :
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Passes the offending text and the exception to the base class.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
