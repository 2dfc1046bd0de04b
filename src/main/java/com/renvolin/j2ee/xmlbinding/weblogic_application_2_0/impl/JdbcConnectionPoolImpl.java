/*
 * Binds the jdbc-connection-pool XML element to a Java object that holds five child objects, and
 * converts it both ways. serializeBody writes the element in three passes over the same children
 * (namespace URIs, then attributes, then body), skipping the three optional children when they are
 * null. The inner Unmarshaller is a state machine driven by SAX-style events. It moves through
 * states 0 to 7, creates each child impl and stores it directly in the enclosing object's fields,
 * then hands control back to its parent handler. createRawValidator builds a validation grammar on
 * first use and keeps it in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.AclName;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionFactory;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DataSourceName;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverParams;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.JdbcConnectionPool;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PoolParams;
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

public class JdbcConnectionPoolImpl
    implements JdbcConnectionPool, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child element objects. DataSourceName and ConnectionFactory are passed to the serializer
     * unconditionally, while PoolParams, DriverParams and AclName are written only when non-null.
     */
    protected DriverParams _DriverParams;
    protected DataSourceName _DataSourceName;
    protected PoolParams _PoolParams;
    protected AclName _AclName;
    protected ConnectionFactory _ConnectionFactory;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Cached grammar shared by every instance; it stays null until the first createRawValidator
     * call fills it.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return JdbcConnectionPool.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "jdbc-connection-pool";
    }

    public ConnectionFactory getConnectionFactory() {
        return _ConnectionFactory;
    }

    public void setConnectionFactory(ConnectionFactory value) {
        _ConnectionFactory = value;
    }

    public DataSourceName getDataSourceName() {
        return _DataSourceName;
    }

    public void setDataSourceName(DataSourceName value) {
        _DataSourceName = value;
    }

    public PoolParams getPoolParams() {
        return _PoolParams;
    }

    public void setPoolParams(PoolParams value) {
        _PoolParams = value;
    }

    public AclName getAclName() {
        return _AclName;
    }

    public void setAclName(AclName value) {
        _AclName = value;
    }

    public DriverParams getDriverParams() {
        return _DriverParams;
    }

    public void setDriverParams(DriverParams value) {
        _DriverParams = value;
    }

    /**
     * Each call returns a new state-machine handler bound to this instance, so the parsed children
     * land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new JdbcConnectionPoolImpl.Unmarshaller(context);
    }

    /**
     * Children are visited in the same order in all three passes, so each child contributes its
     * namespace declarations, then its attributes, then its content. The end* calls close each
     * phase before the next begins, so no attribute can follow body output.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "jdbc-connection-pool");
        context.childAsURIs(((JAXBObject) _DataSourceName), "DataSourceName");
        context.childAsURIs(((JAXBObject) _ConnectionFactory), "ConnectionFactory");
        {
            // The loop runs at most once and only when the field is non-null. For example, with
            // _PoolParams set, c1 starts at 1, one child is written, c1 drops to 0 and the loop
            // exits; with null it runs zero times.
            int ____jaxb_ri____c1 = 1;
            while (((____jaxb_ri____c1 >0)&&(_PoolParams!= null))) {
                context.childAsURIs(((JAXBObject) _PoolParams), "PoolParams");
                --____jaxb_ri____c1;
            }
        }
        {
            int ____jaxb_ri____c2 = 1;
            while (((____jaxb_ri____c2 >0)&&(_DriverParams!= null))) {
                context.childAsURIs(((JAXBObject) _DriverParams), "DriverParams");
                --____jaxb_ri____c2;
            }
        }
        {
            int ____jaxb_ri____c3 = 1;
            while (((____jaxb_ri____c3 >0)&&(_AclName!= null))) {
                context.childAsURIs(((JAXBObject) _AclName), "");
                --____jaxb_ri____c3;
            }
        }
        // Closes the namespace-declaration phase; only after this are the attribute passes made.
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _DataSourceName), "DataSourceName");
        context.childAsAttributes(((JAXBObject) _ConnectionFactory), "ConnectionFactory");
        {
            int ____jaxb_ri____c1 = 1;
            while (((____jaxb_ri____c1 >0)&&(_PoolParams!= null))) {
                context.childAsAttributes(((JAXBObject) _PoolParams), "PoolParams");
                --____jaxb_ri____c1;
            }
        }
        {
            int ____jaxb_ri____c2 = 1;
            while (((____jaxb_ri____c2 >0)&&(_DriverParams!= null))) {
                context.childAsAttributes(((JAXBObject) _DriverParams), "DriverParams");
                --____jaxb_ri____c2;
            }
        }
        {
            int ____jaxb_ri____c3 = 1;
            while (((____jaxb_ri____c3 >0)&&(_AclName!= null))) {
                context.childAsAttributes(((JAXBObject) _AclName), "");
                --____jaxb_ri____c3;
            }
        }
        // Attributes are complete at this point, so the remaining calls emit only child content.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _DataSourceName), "DataSourceName");
        context.childAsBody(((JAXBObject) _ConnectionFactory), "ConnectionFactory");
        {
            int ____jaxb_ri____c1 = 1;
            while (((____jaxb_ri____c1 >0)&&(_PoolParams!= null))) {
                context.childAsBody(((JAXBObject) _PoolParams), "PoolParams");
                --____jaxb_ri____c1;
            }
        }
        {
            int ____jaxb_ri____c2 = 1;
            while (((____jaxb_ri____c2 >0)&&(_DriverParams!= null))) {
                context.childAsBody(((JAXBObject) _DriverParams), "DriverParams");
                --____jaxb_ri____c2;
            }
        }
        {
            int ____jaxb_ri____c3 = 1;
            while (((____jaxb_ri____c3 >0)&&(_AclName!= null))) {
                context.childAsBody(((JAXBObject) _AclName), "");
                --____jaxb_ri____c3;
            }
        }
        context.endElement();
    }

    /**
     * Left empty because the element's attributes and namespace URIs are all produced inside
     * serializeBody.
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
        return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.JdbcConnectionPool.class);
    }

    /**
     * The grammar is deserialized only while the static field is null, then reused; each call
     * still wraps it in a fresh REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts the handler in state 0, where it waits for the opening jdbc-connection-pool tag.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Runs the public constructor first, then overwrites the state, so the handler can begin
         * partway through the sequence instead of at the opening tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object the child fields are written into.
         */
        public Object owner() {
            return JdbcConnectionPoolImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // states 3 to 5 hold optional children; when absent, move on to the next state
            while (true) {
                // Names are compared with ==, so a match needs the incoming strings to be the same
                // instances as these literals (for example, interned strings).
                switch (state) {
                    case  0:
                        if (("jdbc-connection-pool" == ___local)&&("" == ___uri)) {
                            // Attributes pushed here stay in the context until the matching end
                            // tag in leaveElement pops them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1:
                        if (("data-source-name" == ___local)&&("" == ___uri)) {
                            // The child handler is created with 2, the next state, so the
                            // following start tag is checked against connection-factory.
                            _DataSourceName = ((DataSourceNameImpl) spawnChildFromEnterElement((DataSourceNameImpl.class),2, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  2:
                        if (("connection-factory" == ___local)&&("" == ___uri)) {
                            _ConnectionFactory = ((ConnectionFactoryImpl) spawnChildFromEnterElement((ConnectionFactoryImpl.class),3, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  3:
                        if (("pool-params" == ___local)&&("" == ___uri)) {
                            _PoolParams = ((PoolParamsImpl) spawnChildFromEnterElement((PoolParamsImpl.class),4, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // Example: after connection-factory, an acl-name start tag arrives in
                        // state 3. It fails the pool-params test and moves to 4, fails
                        // driver-params and moves to 5, then matches and is spawned with 6,
                        // leaving both optional fields null.
                        state = 4;
                        continue;
                    case  4:
                        if (("driver-params" == ___local)&&("" == ___uri)) {
                            _DriverParams = ((DriverParamsImpl) spawnChildFromEnterElement((DriverParamsImpl.class),5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 5;
                        continue;
                    case  5:
                        if (("acl-name" == ___local)&&("" == ___uri)) {
                            _AclName = ((AclNameImpl) spawnChildFromEnterElement((AclNameImpl.class),6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 6;
                        continue;
                    // State 7 means this element has ended, so the event belongs to the parent and
                    // is handed back to it.
                    case  7:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                // Reached by states 0, 1, 2 and 6 when the tag does not match, and by any other
                // state; the superclass handles the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * An end tag in states 3 to 5 means the remaining optional children are absent. Example:
         * with only the two required children, the closing tag arrives in state 3, steps through 4
         * and 5 to 6, matches, pops the attributes and sets state 7.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3:
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        if (("jdbc-connection-pool" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    case  7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Attribute events in states 3 to 5 skip the remaining optional children to reach 6, which
         * then falls to the superclass like any other state.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3:
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  7:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Uses the same skipping as enterAttribute: states 3 to 5 advance to 6, state 7 returns to
         * the parent, and every other state goes to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3:
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Text in states 3 to 5 first advances to state 6. Text in any state other than 7 is then
         * dropped by the default branch, and only state 7 passes it to the parent.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  3:
                            state = 4;
                            continue;
                        case  4:
                            state = 5;
                            continue;
                        case  5:
                            state = 6;
                            continue;
                        case  7:
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException ___return) {
                // A RuntimeException raised while handling the text, including from the parent
                // hand-off, is passed on with the text value instead of propagating directly.
                handleUnexpectedTextException(value, ___return);
            }
        }

    }

}
