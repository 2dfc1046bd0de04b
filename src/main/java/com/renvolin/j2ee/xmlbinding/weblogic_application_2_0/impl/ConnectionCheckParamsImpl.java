/*
 * Maps the connection-check-params XML element, which has no namespace, to an object holding up to
 * ten optional child objects, and converts it in both directions. Unmarshalling runs through the
 * inner Unmarshaller, a state machine driven by SAX-style enter, leave and text events, which
 * stores each recognised child into the enclosing instance's fields. serializeBody writes those
 * same fields back out in the same fixed order. The ten fields are the only state the two
 * directions share, and a null field means the child is absent. createRawValidator supplies an MSV
 * grammar for validation, deserialized on first use and kept in a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnCreateEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReleaseEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReserveEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionCheckParams;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionCreationRetryFrequencySeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionReserveTimeoutSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InactiveConnectionTimeoutSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InitSql;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RefreshMinutes;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TableName;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TestFrequencySeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the public ConnectionCheckParams interface plus the JAXB runtime contracts it needs
 * to be unmarshalled, serialized and validated; the ten properties are plain field accessors with
 * no checking, so any value, including null, is accepted.
 */
public class ConnectionCheckParamsImpl implements ConnectionCheckParams, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each child field starts null and stays null unless a setter or the Unmarshaller fills it;
     * serializeBody emits nothing for a null field. The declaration order here is not the XML
     * order, which is fixed by serializeBody and by the Unmarshaller's states.
     */
    protected CheckOnReleaseEnabled _CheckOnReleaseEnabled;
    protected InactiveConnectionTimeoutSeconds _InactiveConnectionTimeoutSeconds;
    protected CheckOnReserveEnabled _CheckOnReserveEnabled;
    protected TableName _TableName;
    protected InitSql _InitSql;
    protected ConnectionCreationRetryFrequencySeconds _ConnectionCreationRetryFrequencySeconds;
    protected TestFrequencySeconds _TestFrequencySeconds;
    protected CheckOnCreateEnabled _CheckOnCreateEnabled;
    protected RefreshMinutes _RefreshMinutes;
    protected ConnectionReserveTimeoutSeconds _ConnectionReserveTimeoutSeconds;
    /**
     * Public constant holding the JAXBVersion class object from this package, set once when this
     * class is initialised.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by every instance; null until the first createRawValidator call, which fills it, and
     * reused by every later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Static form of getPrimaryInterface, returning the same interface class.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ConnectionCheckParams.class;
    }

    /**
     * Together with the local name below, identifies the element this object stands for; the
     * no-namespace URI returned here is the one serializeBody writes and the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The same literal is written by serializeBody and matched in states 0 and 11 of the
     * Unmarshaller, so changing one without the others breaks reading back what was written.
     */
    public String ____jaxb_ri____getLocalName() {
        return "connection-check-params";
    }

    public CheckOnReleaseEnabled getCheckOnReleaseEnabled() {
        return _CheckOnReleaseEnabled;
    }

    /**
     * Setters store the reference as given, without copying or validation; a value that does not
     * implement JAXBObject is accepted here but makes serializeBody throw ClassCastException at
     * its cast.
     */
    public void setCheckOnReleaseEnabled(CheckOnReleaseEnabled value) {
        _CheckOnReleaseEnabled = value;
    }

    public InactiveConnectionTimeoutSeconds getInactiveConnectionTimeoutSeconds() {
        return _InactiveConnectionTimeoutSeconds;
    }

    public void setInactiveConnectionTimeoutSeconds(InactiveConnectionTimeoutSeconds value) {
        _InactiveConnectionTimeoutSeconds = value;
    }

    public CheckOnReserveEnabled getCheckOnReserveEnabled() {
        return _CheckOnReserveEnabled;
    }

    public void setCheckOnReserveEnabled(CheckOnReserveEnabled value) {
        _CheckOnReserveEnabled = value;
    }

    public TableName getTableName() {
        return _TableName;
    }

    public void setTableName(TableName value) {
        _TableName = value;
    }

    public InitSql getInitSql() {
        return _InitSql;
    }

    public void setInitSql(InitSql value) {
        _InitSql = value;
    }

    public ConnectionCreationRetryFrequencySeconds getConnectionCreationRetryFrequencySeconds() {
        return _ConnectionCreationRetryFrequencySeconds;
    }

    public void setConnectionCreationRetryFrequencySeconds(ConnectionCreationRetryFrequencySeconds value) {
        _ConnectionCreationRetryFrequencySeconds = value;
    }

    public TestFrequencySeconds getTestFrequencySeconds() {
        return _TestFrequencySeconds;
    }

    public void setTestFrequencySeconds(TestFrequencySeconds value) {
        _TestFrequencySeconds = value;
    }

    public CheckOnCreateEnabled getCheckOnCreateEnabled() {
        return _CheckOnCreateEnabled;
    }

    public void setCheckOnCreateEnabled(CheckOnCreateEnabled value) {
        _CheckOnCreateEnabled = value;
    }

    public RefreshMinutes getRefreshMinutes() {
        return _RefreshMinutes;
    }

    public void setRefreshMinutes(RefreshMinutes value) {
        _RefreshMinutes = value;
    }

    public ConnectionReserveTimeoutSeconds getConnectionReserveTimeoutSeconds() {
        return _ConnectionReserveTimeoutSeconds;
    }

    public void setConnectionReserveTimeoutSeconds(ConnectionReserveTimeoutSeconds value) {
        _ConnectionReserveTimeoutSeconds = value;
    }

    /**
     * Each call makes a new Unmarshaller bound to this instance, so the children it parses are
     * written into this object's fields and each parse keeps its own state.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConnectionCheckParamsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Writes the element in three passes over the same ten children: namespace URIs, then
        // attributes, then body content. endNamespaceDecls and endAttributes close the first two
        // passes, so every child must be offered to a pass before that pass's closing call.
        context.startElement("", "connection-check-params");
        // The condition 0 == 0 is true, so the counter starts at 1 and each loop of this shape
        // runs its body exactly once; the same shape wraps every child below.
        for (int _10 = ((0 == 0)?1 : 0); _10 >0; _10 -= 1) {
            // Child order, TableName through InitSql, matches Unmarshaller states 1 to 10, so a
            // serialized object reads back into the same fields; a null child is skipped in every
            // pass.
            if (_TableName != null) {
                context.childAsURIs(((JAXBObject) _TableName), "TableName");
            }
        }
        for (int _11 = ((0 == 0)?1 : 0); _11 >0; _11 -= 1) {
            if (_CheckOnReserveEnabled != null) {
                context.childAsURIs(((JAXBObject) _CheckOnReserveEnabled), "CheckOnReserveEnabled");
            }
        }
        for (int _12 = ((0 == 0)?1 : 0); _12 >0; _12 -= 1) {
            if (_CheckOnReleaseEnabled != null) {
                context.childAsURIs(((JAXBObject) _CheckOnReleaseEnabled), "CheckOnReleaseEnabled");
            }
        }
        for (int _13 = ((0 == 0)?1 : 0); _13 >0; _13 -= 1) {
            if (_RefreshMinutes != null) {
                context.childAsURIs(((JAXBObject) _RefreshMinutes), "RefreshMinutes");
            }
        }
        for (int _14 = ((0 == 0)?1 : 0); _14 >0; _14 -= 1) {
            if (_CheckOnCreateEnabled != null) {
                context.childAsURIs(((JAXBObject) _CheckOnCreateEnabled), "CheckOnCreateEnabled");
            }
        }
        for (int _15 = ((0 == 0)?1 : 0); _15 >0; _15 -= 1) {
            if (_ConnectionReserveTimeoutSeconds != null) {
                context.childAsURIs(((JAXBObject) _ConnectionReserveTimeoutSeconds), "ConnectionReserveTimeoutSeconds");
            }
        }
        for (int _16 = ((0 == 0)?1 : 0); _16 >0; _16 -= 1) {
            if (_ConnectionCreationRetryFrequencySeconds != null) {
                context.childAsURIs(((JAXBObject) _ConnectionCreationRetryFrequencySeconds), "ConnectionCreationRetryFrequencySeconds");
            }
        }
        for (int _17 = ((0 == 0)?1 : 0); _17 >0; _17 -= 1) {
            if (_InactiveConnectionTimeoutSeconds != null) {
                context.childAsURIs(((JAXBObject) _InactiveConnectionTimeoutSeconds), "InactiveConnectionTimeoutSeconds");
            }
        }
        for (int _18 = ((0 == 0)?1 : 0); _18 >0; _18 -= 1) {
            if (_TestFrequencySeconds != null) {
                context.childAsURIs(((JAXBObject) _TestFrequencySeconds), "TestFrequencySeconds");
            }
        }
        for (int _19 = ((0 == 0)?1 : 0); _19 >0; _19 -= 1) {
            if (_InitSql != null) {
                context.childAsURIs(((JAXBObject) _InitSql), "InitSql");
            }
        }
        // Must come after every childAsURIs call, since those children add their namespace
        // declarations before the start tag's attributes begin.
        context.endNamespaceDecls();
        // Second pass: each present child gets the chance to add attributes to this start tag, in
        // the same order as the first pass.
        for (int _30 = ((0 == 0)?1 : 0); _30 >0; _30 -= 1) {
            if (_TableName != null) {
                context.childAsAttributes(((JAXBObject) _TableName), "TableName");
            }
        }
        for (int _31 = ((0 == 0)?1 : 0); _31 >0; _31 -= 1) {
            if (_CheckOnReserveEnabled != null) {
                context.childAsAttributes(((JAXBObject) _CheckOnReserveEnabled), "CheckOnReserveEnabled");
            }
        }
        for (int _32 = ((0 == 0)?1 : 0); _32 >0; _32 -= 1) {
            if (_CheckOnReleaseEnabled != null) {
                context.childAsAttributes(((JAXBObject) _CheckOnReleaseEnabled), "CheckOnReleaseEnabled");
            }
        }
        for (int _33 = ((0 == 0)?1 : 0); _33 >0; _33 -= 1) {
            if (_RefreshMinutes != null) {
                context.childAsAttributes(((JAXBObject) _RefreshMinutes), "RefreshMinutes");
            }
        }
        for (int _34 = ((0 == 0)?1 : 0); _34 >0; _34 -= 1) {
            if (_CheckOnCreateEnabled != null) {
                context.childAsAttributes(((JAXBObject) _CheckOnCreateEnabled), "CheckOnCreateEnabled");
            }
        }
        for (int _35 = ((0 == 0)?1 : 0); _35 >0; _35 -= 1) {
            if (_ConnectionReserveTimeoutSeconds != null) {
                context.childAsAttributes(((JAXBObject) _ConnectionReserveTimeoutSeconds), "ConnectionReserveTimeoutSeconds");
            }
        }
        for (int _36 = ((0 == 0)?1 : 0); _36 >0; _36 -= 1) {
            if (_ConnectionCreationRetryFrequencySeconds != null) {
                context.childAsAttributes(((JAXBObject) _ConnectionCreationRetryFrequencySeconds), "ConnectionCreationRetryFrequencySeconds");
            }
        }
        for (int _37 = ((0 == 0)?1 : 0); _37 >0; _37 -= 1) {
            if (_InactiveConnectionTimeoutSeconds != null) {
                context.childAsAttributes(((JAXBObject) _InactiveConnectionTimeoutSeconds), "InactiveConnectionTimeoutSeconds");
            }
        }
        for (int _38 = ((0 == 0)?1 : 0); _38 >0; _38 -= 1) {
            if (_TestFrequencySeconds != null) {
                context.childAsAttributes(((JAXBObject) _TestFrequencySeconds), "TestFrequencySeconds");
            }
        }
        for (int _39 = ((0 == 0)?1 : 0); _39 >0; _39 -= 1) {
            if (_InitSql != null) {
                context.childAsAttributes(((JAXBObject) _InitSql), "InitSql");
            }
        }
        // Ends the start tag's attribute list; from here on only body content is written.
        context.endAttributes();
        // Third pass writes each present child as content; if only _TableName and _InitSql are
        // set, only those two are written, TableName's before InitSql's.
        for (int _40 = ((0 == 0)?1 : 0); _40 >0; _40 -= 1) {
            if (_TableName != null) {
                context.childAsBody(((JAXBObject) _TableName), "TableName");
            }
        }
        for (int _41 = ((0 == 0)?1 : 0); _41 >0; _41 -= 1) {
            if (_CheckOnReserveEnabled != null) {
                context.childAsBody(((JAXBObject) _CheckOnReserveEnabled), "CheckOnReserveEnabled");
            }
        }
        for (int _42 = ((0 == 0)?1 : 0); _42 >0; _42 -= 1) {
            if (_CheckOnReleaseEnabled != null) {
                context.childAsBody(((JAXBObject) _CheckOnReleaseEnabled), "CheckOnReleaseEnabled");
            }
        }
        for (int _43 = ((0 == 0)?1 : 0); _43 >0; _43 -= 1) {
            if (_RefreshMinutes != null) {
                context.childAsBody(((JAXBObject) _RefreshMinutes), "RefreshMinutes");
            }
        }
        for (int _44 = ((0 == 0)?1 : 0); _44 >0; _44 -= 1) {
            if (_CheckOnCreateEnabled != null) {
                context.childAsBody(((JAXBObject) _CheckOnCreateEnabled), "CheckOnCreateEnabled");
            }
        }
        for (int _45 = ((0 == 0)?1 : 0); _45 >0; _45 -= 1) {
            if (_ConnectionReserveTimeoutSeconds != null) {
                context.childAsBody(((JAXBObject) _ConnectionReserveTimeoutSeconds), "ConnectionReserveTimeoutSeconds");
            }
        }
        for (int _46 = ((0 == 0)?1 : 0); _46 >0; _46 -= 1) {
            if (_ConnectionCreationRetryFrequencySeconds != null) {
                context.childAsBody(((JAXBObject) _ConnectionCreationRetryFrequencySeconds), "ConnectionCreationRetryFrequencySeconds");
            }
        }
        for (int _47 = ((0 == 0)?1 : 0); _47 >0; _47 -= 1) {
            if (_InactiveConnectionTimeoutSeconds != null) {
                context.childAsBody(((JAXBObject) _InactiveConnectionTimeoutSeconds), "InactiveConnectionTimeoutSeconds");
            }
        }
        for (int _48 = ((0 == 0)?1 : 0); _48 >0; _48 -= 1) {
            if (_TestFrequencySeconds != null) {
                context.childAsBody(((JAXBObject) _TestFrequencySeconds), "TestFrequencySeconds");
            }
        }
        for (int _49 = ((0 == 0)?1 : 0); _49 >0; _49 -= 1) {
            if (_InitSql != null) {
                context.childAsBody(((JAXBObject) _InitSql), "InitSql");
            }
        }
        // Closes the element opened by startElement at the top; it is reached unless a child call
        // throws SAXException first.
        context.endElement();
    }

    /**
     * Writes nothing: this element has no attributes of its own, and its children's attributes are
     * written from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes nothing; the children's namespace URIs are declared from the first pass of
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports ConnectionCheckParams, the public interface, rather than this implementation class.
     */
    public Class getPrimaryInterface() {
        return ConnectionCheckParams.class;
    }

    /**
     * Builds a validator declaration from a grammar deserialized once and cached in
     * schemaFragment; later calls skip deserialization but still wrap the cached grammar in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""
));
        }
        // A new declaration object is made on each call, each wrapping the one shared grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // Each state 1..10 accepts the next optional child element in schema order.
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed marker string to the base handler; state is not set here,
         * so it keeps whatever starting value the base class gives it.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Runs the public constructor first and then overwrites the state, letting a caller start
         * the machine part-way, for instance at 11 so that only the closing tag is expected.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the enclosing instance, the object whose fields every state fills.
         */
        public Object owner() {
            return ConnectionCheckParamsImpl.this;
        }

        /**
         * State 0 waits for the opening connection-check-params tag, 11 waits for the closing tag,
         * and 12 means the element is finished so events go back to the parent handler; an element
         * that no state accepts ends in super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The labelled loop lets a state that does not match advance and retry the same event
            // in the next state, so absent children are skipped; for example, at state 1 an
            // init-sql start tag moves through 2 to 10 and is taken in state 10.
            outer : while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very String instances
                        // of these literals, such as interned names from the parser.
                        if (("connection-check-params" == ___local)&&("" == ___uri)) {
                            // Saves this element's attributes before any child is read; they are
                            // popped when the closing tag is matched in state 11, keeping each
                            // push paired with one pop.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("table-name" == ___local)&&("" == ___uri)) {
                            // Creates a TableNameImpl handler for this element and stores the
                            // returned object; 2 is passed as the follow-on state, so afterwards
                            // only later children can match.
                            _TableName = ((TableNameImpl) spawnChildFromEnterElement((TableNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // No table-name here: move to state 2 and re-examine the same start tag.
                        state = 2;
                        continue outer;
                    case  2 :
                        if (("check-on-reserve-enabled" == ___local)&&("" == ___uri)) {
                            _CheckOnReserveEnabled = ((CheckOnReserveEnabledImpl) spawnChildFromEnterElement((CheckOnReserveEnabledImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("check-on-release-enabled" == ___local)&&("" == ___uri)) {
                            _CheckOnReleaseEnabled = ((CheckOnReleaseEnabledImpl) spawnChildFromEnterElement((CheckOnReleaseEnabledImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (("refresh-minutes" == ___local)&&("" == ___uri)) {
                            _RefreshMinutes = ((RefreshMinutesImpl) spawnChildFromEnterElement((RefreshMinutesImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  5 :
                        if (("check-on-create-enabled" == ___local)&&("" == ___uri)) {
                            _CheckOnCreateEnabled = ((CheckOnCreateEnabledImpl) spawnChildFromEnterElement((CheckOnCreateEnabledImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("connection-reserve-timeout-seconds" == ___local)&&("" == ___uri)) {
                            _ConnectionReserveTimeoutSeconds = ((ConnectionReserveTimeoutSecondsImpl) spawnChildFromEnterElement((ConnectionReserveTimeoutSecondsImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        if (("connection-creation-retry-frequency-seconds" == ___local)&&("" == ___uri)) {
                            _ConnectionCreationRetryFrequencySeconds = ((ConnectionCreationRetryFrequencySecondsImpl) spawnChildFromEnterElement((ConnectionCreationRetryFrequencySecondsImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue outer;
                    case  8 :
                        if (("inactive-connection-timeout-seconds" == ___local)&&("" == ___uri)) {
                            _InactiveConnectionTimeoutSeconds = ((InactiveConnectionTimeoutSecondsImpl) spawnChildFromEnterElement((InactiveConnectionTimeoutSecondsImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        if (("test-frequency-seconds" == ___local)&&("" == ___uri)) {
                            _TestFrequencySeconds = ((TestFrequencySecondsImpl) spawnChildFromEnterElement((TestFrequencySecondsImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue outer;
                    case  10 :
                        if (("init-sql" == ___local)&&("" == ___uri)) {
                            // init-sql is the last child; its follow-on state 11 leaves only the
                            // closing tag acceptable.
                            _InitSql = ((InitSqlImpl) spawnChildFromEnterElement((InitSqlImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue outer;
                    // Once the element is finished, a start tag belongs to the parent, so the
                    // event is handed back instead of being treated as unexpected.
                    case  12 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached from state 0 or 11 when the tag does not match, or from any state
                // outside 0 to 12; the base class then deals with the element.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Any end tag in states 1 to 10 means the remaining optional children are absent, so
            // the state runs forward to 11 and the tag is checked there.
            outer : while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  8 :
                        state = 9;
                        continue outer;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  11 :
                        // For an empty element, the start tag moves the state from 0 to 1; the end
                        // tag then steps 1 through 10 to 11, matches here, pops the attributes
                        // saved in state 0 and sets 12.
                        if (("connection-check-params" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        // A non-matching end tag in state 11, or any end tag in state 0, falls
                        // through to super.leaveElement.
                        break;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An attribute event in states 1 to 10 skips ahead the same way until 11; states 0 and
            // 11 are not listed, so they reach the default branch and the base class.
            outer : while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  8 :
                        state = 9;
                        continue outer;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  12 :
                        // After the element is finished, attribute events go back to the parent
                        // handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Mirrors enterAttribute: states 1 to 10 advance to 11, state 12 hands back to the
            // parent, and every other state goes to the base class.
            outer : while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  8 :
                        state = 9;
                        continue outer;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in states 1 to 10 also ends the optional children and advances to 11; in states
            // 0 and 11 the switch matches nothing and the loop exits without passing the text
            // anywhere.
            try {
                outer : while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue outer;
                        case  2 :
                            state = 3;
                            continue outer;
                        case  3 :
                            state = 4;
                            continue outer;
                        case  4 :
                            state = 5;
                            continue outer;
                        case  5 :
                            state = 6;
                            continue outer;
                        case  6 :
                            state = 7;
                            continue outer;
                        case  7 :
                            state = 8;
                            continue outer;
                        case  8 :
                            state = 9;
                            continue outer;
                        case  9 :
                            state = 10;
                            continue outer;
                        case  10 :
                            state = 11;
                            continue outer;
                        case  12 :
                            // After the element is finished, text belongs to the parent handler.
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the state steps or the parent handoff is passed,
                // together with the text that caused it, to handleUnexpectedTextException instead
                // of propagating directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
