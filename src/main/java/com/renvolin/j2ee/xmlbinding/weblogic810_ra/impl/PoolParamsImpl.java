/*
 * Holds the optional settings of a pool-params XML element and converts between that element and
 * this object through the JAXB runtime hooks it implements. Eighteen fields each hold one child
 * element object, and plain getters and setters read and replace them. serializeBody writes the
 * element in three passes over the same non-null fields: namespace declarations, then attributes,
 * then body content, each time in one fixed child order. The inner Unmarshaller is a state machine
 * driven by SAX-style parse events. State 0 waits for the opening tag, states 1 to 18 each accept
 * one optional child in that same fixed order, 19 waits for the closing tag and 20 hands control
 * back to the parent handler. Keeping the serializer order and the state order identical is what
 * lets written output be read back.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.CapacityIncrement;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionCleanupFrequency;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionCreationRetryFrequencySeconds;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionDurationTime;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionMaxidleTime;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionProfilingEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionReserveTimeoutSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.HighestNumUnavailable;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.HighestNumWaiters;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.InactiveConnectionTimeoutSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.InitialCapacity;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.MatchConnectionsSupported;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.MaxCapacity;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.PoolParams;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ShrinkFrequencySeconds;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ShrinkPeriodMinutes;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ShrinkingEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.TestFrequencySeconds;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.UseFirstAvailableConnection;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the PoolParams interface plus the runtime contracts for element naming,
 * unmarshalling, serialization and validation. There is no explicit constructor, so a new instance
 * starts with every property null, meaning every child element is absent.
 */
public class PoolParamsImpl implements PoolParams, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each of these eighteen fields holds one optional child element, or null when that child is
     * absent. Every serialization pass skips null fields, and the unmarshaller fills a field only
     * when a matching child appears in its expected position. The declaration order here differs
     * from the XML order, which is fixed by serializeBody and the unmarshaller states.
     */
    protected ShrinkingEnabled _ShrinkingEnabled;
    protected ConnectionMaxidleTime _ConnectionMaxidleTime;
    protected InactiveConnectionTimeoutSeconds _InactiveConnectionTimeoutSeconds;
    protected ShrinkPeriodMinutes _ShrinkPeriodMinutes;
    protected ShrinkFrequencySeconds _ShrinkFrequencySeconds;
    protected UseFirstAvailableConnection _UseFirstAvailableConnection;
    protected ConnectionProfilingEnabled _ConnectionProfilingEnabled;
    protected HighestNumUnavailable _HighestNumUnavailable;
    protected ConnectionReserveTimeoutSeconds _ConnectionReserveTimeoutSeconds;
    protected ConnectionDurationTime _ConnectionDurationTime;
    protected ConnectionCreationRetryFrequencySeconds _ConnectionCreationRetryFrequencySeconds;
    protected TestFrequencySeconds _TestFrequencySeconds;
    protected ConnectionCleanupFrequency _ConnectionCleanupFrequency;
    protected InitialCapacity _InitialCapacity;
    protected MaxCapacity _MaxCapacity;
    protected CapacityIncrement _CapacityIncrement;
    protected MatchConnectionsSupported _MatchConnectionsSupported;
    protected HighestNumWaiters _HighestNumWaiters;
    public final static Class version = JAXBVersion.class;
    /**
     * Grammar shared by all instances. It stays null until the first createRawValidator call
     * builds it, and every later call from any instance reuses it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Static form of the interface lookup that getPrimaryInterface performs on an instance; both
     * return the same class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return PoolParams.class;
    }

    /**
     * Namespace URI of the element this object represents. It must agree with the URI passed to
     * startElement in serializeBody and with the URI tested in the unmarshaller's state 0 and
     * state 19 checks, or written output would not be recognised when read back.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name of the element. The literal pool-params also appears in serializeBody and in the
     * unmarshaller's opening and closing tag checks, so all of these places must change together.
     */
    public String ____jaxb_ri____getLocalName() {
        return "pool-params";
    }

    /**
     * Getters return the stored reference itself, with no copy. The result is null when the child
     * was never set or was absent from the parsed input.
     */
    public ShrinkingEnabled getShrinkingEnabled() {
        return _ShrinkingEnabled;
    }

    /**
     * Setters store the given object directly; the cast repeats the declared type and changes
     * nothing. Passing null removes the child from later serialization output. To be serialized,
     * the object must also implement JAXBObject, because serializeBody casts every non-null field
     * to that type and would throw ClassCastException otherwise.
     */
    public void setShrinkingEnabled(ShrinkingEnabled value) {
        _ShrinkingEnabled = ((ShrinkingEnabled) value);
    }

    public ConnectionMaxidleTime getConnectionMaxidleTime() {
        return _ConnectionMaxidleTime;
    }

    public void setConnectionMaxidleTime(ConnectionMaxidleTime value) {
        _ConnectionMaxidleTime = ((ConnectionMaxidleTime) value);
    }

    public InactiveConnectionTimeoutSeconds getInactiveConnectionTimeoutSeconds() {
        return _InactiveConnectionTimeoutSeconds;
    }

    public void setInactiveConnectionTimeoutSeconds(InactiveConnectionTimeoutSeconds value) {
        _InactiveConnectionTimeoutSeconds = ((InactiveConnectionTimeoutSeconds) value);
    }

    public ShrinkPeriodMinutes getShrinkPeriodMinutes() {
        return _ShrinkPeriodMinutes;
    }

    public void setShrinkPeriodMinutes(ShrinkPeriodMinutes value) {
        _ShrinkPeriodMinutes = ((ShrinkPeriodMinutes) value);
    }

    public ShrinkFrequencySeconds getShrinkFrequencySeconds() {
        return _ShrinkFrequencySeconds;
    }

    public void setShrinkFrequencySeconds(ShrinkFrequencySeconds value) {
        _ShrinkFrequencySeconds = ((ShrinkFrequencySeconds) value);
    }

    public UseFirstAvailableConnection getUseFirstAvailableConnection() {
        return _UseFirstAvailableConnection;
    }

    public void setUseFirstAvailableConnection(UseFirstAvailableConnection value) {
        _UseFirstAvailableConnection = ((UseFirstAvailableConnection) value);
    }

    public ConnectionProfilingEnabled getConnectionProfilingEnabled() {
        return _ConnectionProfilingEnabled;
    }

    public void setConnectionProfilingEnabled(ConnectionProfilingEnabled value) {
        _ConnectionProfilingEnabled = ((ConnectionProfilingEnabled) value);
    }

    public HighestNumUnavailable getHighestNumUnavailable() {
        return _HighestNumUnavailable;
    }

    public void setHighestNumUnavailable(HighestNumUnavailable value) {
        _HighestNumUnavailable = ((HighestNumUnavailable) value);
    }

    public ConnectionReserveTimeoutSeconds getConnectionReserveTimeoutSeconds() {
        return _ConnectionReserveTimeoutSeconds;
    }

    public void setConnectionReserveTimeoutSeconds(ConnectionReserveTimeoutSeconds value) {
        _ConnectionReserveTimeoutSeconds = ((ConnectionReserveTimeoutSeconds) value);
    }

    public ConnectionDurationTime getConnectionDurationTime() {
        return _ConnectionDurationTime;
    }

    public void setConnectionDurationTime(ConnectionDurationTime value) {
        _ConnectionDurationTime = ((ConnectionDurationTime) value);
    }

    public ConnectionCreationRetryFrequencySeconds getConnectionCreationRetryFrequencySeconds() {
        return _ConnectionCreationRetryFrequencySeconds;
    }

    public void setConnectionCreationRetryFrequencySeconds(ConnectionCreationRetryFrequencySeconds value) {
        _ConnectionCreationRetryFrequencySeconds = ((ConnectionCreationRetryFrequencySeconds) value);
    }

    public TestFrequencySeconds getTestFrequencySeconds() {
        return _TestFrequencySeconds;
    }

    public void setTestFrequencySeconds(TestFrequencySeconds value) {
        _TestFrequencySeconds = ((TestFrequencySeconds) value);
    }

    public ConnectionCleanupFrequency getConnectionCleanupFrequency() {
        return _ConnectionCleanupFrequency;
    }

    public void setConnectionCleanupFrequency(ConnectionCleanupFrequency value) {
        _ConnectionCleanupFrequency = ((ConnectionCleanupFrequency) value);
    }

    /**
     * Although declared late among the fields, initial capacity is the first child both in
     * serializeBody and in the unmarshaller, where it is state 1.
     */
    public InitialCapacity getInitialCapacity() {
        return _InitialCapacity;
    }

    public void setInitialCapacity(InitialCapacity value) {
        _InitialCapacity = ((InitialCapacity) value);
    }

    public MaxCapacity getMaxCapacity() {
        return _MaxCapacity;
    }

    /**
     * Replacing the max capacity object affects later serialization. The unmarshaller overwrites
     * this field only if it meets a max-capacity child in state 2 or earlier.
     */
    public void setMaxCapacity(MaxCapacity value) {
        _MaxCapacity = ((MaxCapacity) value);
    }

    public CapacityIncrement getCapacityIncrement() {
        return _CapacityIncrement;
    }

    public void setCapacityIncrement(CapacityIncrement value) {
        _CapacityIncrement = ((CapacityIncrement) value);
    }

    public MatchConnectionsSupported getMatchConnectionsSupported() {
        return _MatchConnectionsSupported;
    }

    public void setMatchConnectionsSupported(MatchConnectionsSupported value) {
        _MatchConnectionsSupported = ((MatchConnectionsSupported) value);
    }

    public HighestNumWaiters getHighestNumWaiters() {
        return _HighestNumWaiters;
    }

    /**
     * Use-first-available-connection comes last in every serialization pass and in state 18, so in
     * written output it always follows any of the other seventeen children that are set.
     */
    public void setHighestNumWaiters(HighestNumWaiters value) {
        _HighestNumWaiters = ((HighestNumWaiters) value);
    }

    /**
     * Returns a new Unmarshaller tied to this instance through the inner-class link. Each child it
     * parses is therefore stored directly in this object's fields rather than in a separate result
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PoolParamsImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole pool-params element: the start tag, then the namespace-declaration pass,
     * the attribute pass and the body pass, then the end tag. Each pass visits the same eighteen
     * properties in the same order and skips nulls. So each set child is offered to the context
     * three times, once per phase, and endNamespaceDecls and endAttributes mark the boundaries
     * between phases.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Opens the element in the empty namespace under the same local name that the two
        // ____jaxb_ri____ methods report.
        context.startElement("", "pool-params");
        {
            {
                // Every block in this method runs its loop body at most once. The counter starts
                // at 1 and drops to 0 after one call, and a null field stops the loop before any
                // call, so an absent property writes nothing. For example, a set InitialCapacity
                // yields exactly one childAsURIs call; a null one yields none.
                int ____jaxb_ri____local11 = 1;
                while ((____jaxb_ri____local11 > 0)&&(_InitialCapacity!= null)) {
                    // The second argument is the property name, passed unchanged. The cast throws
                    // ClassCastException if the stored object does not implement JAXBObject.
                    context.childAsURIs(((JAXBObject) _InitialCapacity), "InitialCapacity");
                    ____jaxb_ri____local11 -= 1;
                }
            }
            {
                // MaxCapacity follows InitialCapacity here just as state 2 follows state 1 in the
                // unmarshaller. Reordering a block in only one pass, or only in the unmarshaller,
                // would produce output whose children land past the state that expects them.
                int ____jaxb_ri____local12 = 1;
                while ((____jaxb_ri____local12 > 0)&&(_MaxCapacity!= null)) {
                    context.childAsURIs(((JAXBObject) _MaxCapacity), "MaxCapacity");
                    ____jaxb_ri____local12 -= 1;
                }
            }
            {
                int ____jaxb_ri____local13 = 1;
                while ((____jaxb_ri____local13 > 0)&&(_CapacityIncrement!= null)) {
                    context.childAsURIs(((JAXBObject) _CapacityIncrement), "CapacityIncrement");
                    ____jaxb_ri____local13 -= 1;
                }
            }
            {
                // Shrinking-enabled is fourth in every pass, between the capacity settings and
                // shrink-period-minutes, mirroring state 4.
                int ____jaxb_ri____local14 = 1;
                while ((____jaxb_ri____local14 > 0)&&(_ShrinkingEnabled!= null)) {
                    context.childAsURIs(((JAXBObject) _ShrinkingEnabled), "ShrinkingEnabled");
                    ____jaxb_ri____local14 -= 1;
                }
            }
            {
                int ____jaxb_ri____local15 = 1;
                while ((____jaxb_ri____local15 > 0)&&(_ShrinkPeriodMinutes!= null)) {
                    context.childAsURIs(((JAXBObject) _ShrinkPeriodMinutes), "ShrinkPeriodMinutes");
                    ____jaxb_ri____local15 -= 1;
                }
            }
            {
                int ____jaxb_ri____local16 = 1;
                while ((____jaxb_ri____local16 > 0)&&(_ConnectionCleanupFrequency!= null)) {
                    context.childAsURIs(((JAXBObject) _ConnectionCleanupFrequency), "ConnectionCleanupFrequency");
                    ____jaxb_ri____local16 -= 1;
                }
            }
            {
                int ____jaxb_ri____local17 = 1;
                while ((____jaxb_ri____local17 > 0)&&(_ConnectionDurationTime!= null)) {
                    context.childAsURIs(((JAXBObject) _ConnectionDurationTime), "ConnectionDurationTime");
                    ____jaxb_ri____local17 -= 1;
                }
            }
            {
                int ____jaxb_ri____local18 = 1;
                while ((____jaxb_ri____local18 > 0)&&(_ConnectionMaxidleTime!= null)) {
                    context.childAsURIs(((JAXBObject) _ConnectionMaxidleTime), "ConnectionMaxidleTime");
                    ____jaxb_ri____local18 -= 1;
                }
            }
            {
                int ____jaxb_ri____local19 = 1;
                while ((____jaxb_ri____local19 > 0)&&(_ConnectionProfilingEnabled!= null)) {
                    context.childAsURIs(((JAXBObject) _ConnectionProfilingEnabled), "ConnectionProfilingEnabled");
                    ____jaxb_ri____local19 -= 1;
                }
            }
            {
                int ____jaxb_ri____local20 = 1;
                while ((____jaxb_ri____local20 > 0)&&(_ShrinkFrequencySeconds!= null)) {
                    context.childAsURIs(((JAXBObject) _ShrinkFrequencySeconds), "ShrinkFrequencySeconds");
                    ____jaxb_ri____local20 -= 1;
                }
            }
            {
                int ____jaxb_ri____local21 = 1;
                // InactiveConnectionTimeoutSeconds is written eleventh, after
                // ShrinkFrequencySeconds, mirroring states 10 and 11. Where its field is declared
                // has no effect on this order.
                while ((____jaxb_ri____local21 > 0)&&(_InactiveConnectionTimeoutSeconds!= null)) {
                    context.childAsURIs(((JAXBObject) _InactiveConnectionTimeoutSeconds), "InactiveConnectionTimeoutSeconds");
                    ____jaxb_ri____local21 -= 1;
                }
            }
            {
                int ____jaxb_ri____local22 = 1;
                while ((____jaxb_ri____local22 > 0)&&(_HighestNumWaiters!= null)) {
                    context.childAsURIs(((JAXBObject) _HighestNumWaiters), "HighestNumWaiters");
                    ____jaxb_ri____local22 -= 1;
                }
            }
            {
                int ____jaxb_ri____local23 = 1;
                while ((____jaxb_ri____local23 > 0)&&(_HighestNumUnavailable!= null)) {
                    context.childAsURIs(((JAXBObject) _HighestNumUnavailable), "HighestNumUnavailable");
                    ____jaxb_ri____local23 -= 1;
                }
            }
            {
                int ____jaxb_ri____local24 = 1;
                while ((____jaxb_ri____local24 > 0)&&(_ConnectionCreationRetryFrequencySeconds!= null)) {
                    context.childAsURIs(((JAXBObject) _ConnectionCreationRetryFrequencySeconds), "ConnectionCreationRetryFrequencySeconds");
                    ____jaxb_ri____local24 -= 1;
                }
            }
            {
                int ____jaxb_ri____local25 = 1;
                while ((____jaxb_ri____local25 > 0)&&(_ConnectionReserveTimeoutSeconds!= null)) {
                    context.childAsURIs(((JAXBObject) _ConnectionReserveTimeoutSeconds), "ConnectionReserveTimeoutSeconds");
                    ____jaxb_ri____local25 -= 1;
                }
            }
            {
                int ____jaxb_ri____local26 = 1;
                while ((____jaxb_ri____local26 > 0)&&(_TestFrequencySeconds!= null)) {
                    context.childAsURIs(((JAXBObject) _TestFrequencySeconds), "TestFrequencySeconds");
                    ____jaxb_ri____local26 -= 1;
                }
            }
            {
                int ____jaxb_ri____local27 = 1;
                while ((____jaxb_ri____local27 > 0)&&(_MatchConnectionsSupported!= null)) {
                    context.childAsURIs(((JAXBObject) _MatchConnectionsSupported), "MatchConnectionsSupported");
                    ____jaxb_ri____local27 -= 1;
                }
            }
            {
                int ____jaxb_ri____local28 = 1;
                // Last block of the first pass. UseFirstAvailableConnection ends each pass just as
                // state 18 ends the child sequence.
                while ((____jaxb_ri____local28 > 0)&&(_UseFirstAvailableConnection!= null)) {
                    context.childAsURIs(((JAXBObject) _UseFirstAvailableConnection), "UseFirstAvailableConnection");
                    ____jaxb_ri____local28 -= 1;
                }
            }
            // Closes the namespace-declaration phase. Moving any childAsURIs call below this line
            // would place it in the attribute phase instead.
            context.endNamespaceDecls();
            {
                // Second pass: the same eighteen properties in the same order, now asking each
                // non-null child for attributes of the current element. The loop pattern is the
                // same single-iteration guard as in the first pass.
                int ____jaxb_ri____local29 = 1;
                while ((____jaxb_ri____local29 > 0)&&(_InitialCapacity!= null)) {
                    context.childAsAttributes(((JAXBObject) _InitialCapacity), "InitialCapacity");
                    ____jaxb_ri____local29 -= 1;
                }
            }
            {
                int ____jaxb_ri____local30 = 1;
                while ((____jaxb_ri____local30 > 0)&&(_MaxCapacity!= null)) {
                    context.childAsAttributes(((JAXBObject) _MaxCapacity), "MaxCapacity");
                    ____jaxb_ri____local30 -= 1;
                }
            }
            {
                int ____jaxb_ri____local31 = 1;
                while ((____jaxb_ri____local31 > 0)&&(_CapacityIncrement!= null)) {
                    context.childAsAttributes(((JAXBObject) _CapacityIncrement), "CapacityIncrement");
                    ____jaxb_ri____local31 -= 1;
                }
            }
            {
                int ____jaxb_ri____local32 = 1;
                while ((____jaxb_ri____local32 > 0)&&(_ShrinkingEnabled!= null)) {
                    context.childAsAttributes(((JAXBObject) _ShrinkingEnabled), "ShrinkingEnabled");
                    ____jaxb_ri____local32 -= 1;
                }
            }
            {
                int ____jaxb_ri____local33 = 1;
                while ((____jaxb_ri____local33 > 0)&&(_ShrinkPeriodMinutes!= null)) {
                    context.childAsAttributes(((JAXBObject) _ShrinkPeriodMinutes), "ShrinkPeriodMinutes");
                    ____jaxb_ri____local33 -= 1;
                }
            }
            {
                int ____jaxb_ri____local34 = 1;
                while ((____jaxb_ri____local34 > 0)&&(_ConnectionCleanupFrequency!= null)) {
                    context.childAsAttributes(((JAXBObject) _ConnectionCleanupFrequency), "ConnectionCleanupFrequency");
                    ____jaxb_ri____local34 -= 1;
                }
            }
            {
                int ____jaxb_ri____local35 = 1;
                while ((____jaxb_ri____local35 > 0)&&(_ConnectionDurationTime!= null)) {
                    context.childAsAttributes(((JAXBObject) _ConnectionDurationTime), "ConnectionDurationTime");
                    ____jaxb_ri____local35 -= 1;
                }
            }
            {
                int ____jaxb_ri____local36 = 1;
                while ((____jaxb_ri____local36 > 0)&&(_ConnectionMaxidleTime!= null)) {
                    context.childAsAttributes(((JAXBObject) _ConnectionMaxidleTime), "ConnectionMaxidleTime");
                    ____jaxb_ri____local36 -= 1;
                }
            }
            {
                int ____jaxb_ri____local37 = 1;
                while ((____jaxb_ri____local37 > 0)&&(_ConnectionProfilingEnabled!= null)) {
                    context.childAsAttributes(((JAXBObject) _ConnectionProfilingEnabled), "ConnectionProfilingEnabled");
                    ____jaxb_ri____local37 -= 1;
                }
            }
            {
                int ____jaxb_ri____local38 = 1;
                while ((____jaxb_ri____local38 > 0)&&(_ShrinkFrequencySeconds!= null)) {
                    context.childAsAttributes(((JAXBObject) _ShrinkFrequencySeconds), "ShrinkFrequencySeconds");
                    ____jaxb_ri____local38 -= 1;
                }
            }
            {
                int ____jaxb_ri____local39 = 1;
                while ((____jaxb_ri____local39 > 0)&&(_InactiveConnectionTimeoutSeconds!= null)) {
                    context.childAsAttributes(((JAXBObject) _InactiveConnectionTimeoutSeconds), "InactiveConnectionTimeoutSeconds");
                    ____jaxb_ri____local39 -= 1;
                }
            }
            {
                int ____jaxb_ri____local40 = 1;
                while ((____jaxb_ri____local40 > 0)&&(_HighestNumWaiters!= null)) {
                    context.childAsAttributes(((JAXBObject) _HighestNumWaiters), "HighestNumWaiters");
                    ____jaxb_ri____local40 -= 1;
                }
            }
            {
                int ____jaxb_ri____local41 = 1;
                while ((____jaxb_ri____local41 > 0)&&(_HighestNumUnavailable!= null)) {
                    context.childAsAttributes(((JAXBObject) _HighestNumUnavailable), "HighestNumUnavailable");
                    ____jaxb_ri____local41 -= 1;
                }
            }
            {
                int ____jaxb_ri____local42 = 1;
                while ((____jaxb_ri____local42 > 0)&&(_ConnectionCreationRetryFrequencySeconds!= null)) {
                    context.childAsAttributes(((JAXBObject) _ConnectionCreationRetryFrequencySeconds), "ConnectionCreationRetryFrequencySeconds");
                    ____jaxb_ri____local42 -= 1;
                }
            }
            {
                int ____jaxb_ri____local43 = 1;
                while ((____jaxb_ri____local43 > 0)&&(_ConnectionReserveTimeoutSeconds!= null)) {
                    context.childAsAttributes(((JAXBObject) _ConnectionReserveTimeoutSeconds), "ConnectionReserveTimeoutSeconds");
                    ____jaxb_ri____local43 -= 1;
                }
            }
            {
                int ____jaxb_ri____local44 = 1;
                while ((____jaxb_ri____local44 > 0)&&(_TestFrequencySeconds!= null)) {
                    context.childAsAttributes(((JAXBObject) _TestFrequencySeconds), "TestFrequencySeconds");
                    ____jaxb_ri____local44 -= 1;
                }
            }
            {
                int ____jaxb_ri____local45 = 1;
                while ((____jaxb_ri____local45 > 0)&&(_MatchConnectionsSupported!= null)) {
                    context.childAsAttributes(((JAXBObject) _MatchConnectionsSupported), "MatchConnectionsSupported");
                    ____jaxb_ri____local45 -= 1;
                }
            }
            {
                int ____jaxb_ri____local46 = 1;
                while ((____jaxb_ri____local46 > 0)&&(_UseFirstAvailableConnection!= null)) {
                    context.childAsAttributes(((JAXBObject) _UseFirstAvailableConnection), "UseFirstAvailableConnection");
                    ____jaxb_ri____local46 -= 1;
                }
            }
            // Closes the attribute phase. Only body content follows, so a childAsAttributes call
            // moved below this line would fall into the body phase.
            context.endAttributes();
            {
                // Third pass: writes each non-null child's body content in the order the
                // unmarshaller expects, initial-capacity first and use-first-available-connection
                // last. For example, an object with only max-capacity and test-frequency-seconds
                // set writes those two in that order. Reading that output back skips state 1 and
                // states 3 to 15 without error.
                int ____jaxb_ri____local47 = 1;
                while ((____jaxb_ri____local47 > 0)&&(_InitialCapacity!= null)) {
                    context.childAsBody(((JAXBObject) _InitialCapacity), "InitialCapacity");
                    ____jaxb_ri____local47 -= 1;
                }
            }
            {
                int ____jaxb_ri____local48 = 1;
                while ((____jaxb_ri____local48 > 0)&&(_MaxCapacity!= null)) {
                    context.childAsBody(((JAXBObject) _MaxCapacity), "MaxCapacity");
                    ____jaxb_ri____local48 -= 1;
                }
            }
            {
                int ____jaxb_ri____local49 = 1;
                while ((____jaxb_ri____local49 > 0)&&(_CapacityIncrement!= null)) {
                    context.childAsBody(((JAXBObject) _CapacityIncrement), "CapacityIncrement");
                    ____jaxb_ri____local49 -= 1;
                }
            }
            {
                int ____jaxb_ri____local50 = 1;
                while ((____jaxb_ri____local50 > 0)&&(_ShrinkingEnabled!= null)) {
                    context.childAsBody(((JAXBObject) _ShrinkingEnabled), "ShrinkingEnabled");
                    ____jaxb_ri____local50 -= 1;
                }
            }
            {
                int ____jaxb_ri____local51 = 1;
                while ((____jaxb_ri____local51 > 0)&&(_ShrinkPeriodMinutes!= null)) {
                    context.childAsBody(((JAXBObject) _ShrinkPeriodMinutes), "ShrinkPeriodMinutes");
                    ____jaxb_ri____local51 -= 1;
                }
            }
            {
                int ____jaxb_ri____local52 = 1;
                while ((____jaxb_ri____local52 > 0)&&(_ConnectionCleanupFrequency!= null)) {
                    context.childAsBody(((JAXBObject) _ConnectionCleanupFrequency), "ConnectionCleanupFrequency");
                    ____jaxb_ri____local52 -= 1;
                }
            }
            {
                int ____jaxb_ri____local53 = 1;
                while ((____jaxb_ri____local53 > 0)&&(_ConnectionDurationTime!= null)) {
                    context.childAsBody(((JAXBObject) _ConnectionDurationTime), "ConnectionDurationTime");
                    ____jaxb_ri____local53 -= 1;
                }
            }
            {
                int ____jaxb_ri____local54 = 1;
                while ((____jaxb_ri____local54 > 0)&&(_ConnectionMaxidleTime!= null)) {
                    context.childAsBody(((JAXBObject) _ConnectionMaxidleTime), "ConnectionMaxidleTime");
                    ____jaxb_ri____local54 -= 1;
                }
            }
            {
                int ____jaxb_ri____local55 = 1;
                while ((____jaxb_ri____local55 > 0)&&(_ConnectionProfilingEnabled!= null)) {
                    context.childAsBody(((JAXBObject) _ConnectionProfilingEnabled), "ConnectionProfilingEnabled");
                    ____jaxb_ri____local55 -= 1;
                }
            }
            {
                int ____jaxb_ri____local56 = 1;
                while ((____jaxb_ri____local56 > 0)&&(_ShrinkFrequencySeconds!= null)) {
                    context.childAsBody(((JAXBObject) _ShrinkFrequencySeconds), "ShrinkFrequencySeconds");
                    ____jaxb_ri____local56 -= 1;
                }
            }
            {
                int ____jaxb_ri____local57 = 1;
                while ((____jaxb_ri____local57 > 0)&&(_InactiveConnectionTimeoutSeconds!= null)) {
                    context.childAsBody(((JAXBObject) _InactiveConnectionTimeoutSeconds), "InactiveConnectionTimeoutSeconds");
                    ____jaxb_ri____local57 -= 1;
                }
            }
            {
                int ____jaxb_ri____local58 = 1;
                while ((____jaxb_ri____local58 > 0)&&(_HighestNumWaiters!= null)) {
                    context.childAsBody(((JAXBObject) _HighestNumWaiters), "HighestNumWaiters");
                    ____jaxb_ri____local58 -= 1;
                }
            }
            {
                int ____jaxb_ri____local59 = 1;
                while ((____jaxb_ri____local59 > 0)&&(_HighestNumUnavailable!= null)) {
                    context.childAsBody(((JAXBObject) _HighestNumUnavailable), "HighestNumUnavailable");
                    ____jaxb_ri____local59 -= 1;
                }
            }
            {
                int ____jaxb_ri____local60 = 1;
                while ((____jaxb_ri____local60 > 0)&&(_ConnectionCreationRetryFrequencySeconds!= null)) {
                    context.childAsBody(((JAXBObject) _ConnectionCreationRetryFrequencySeconds), "ConnectionCreationRetryFrequencySeconds");
                    ____jaxb_ri____local60 -= 1;
                }
            }
            {
                int ____jaxb_ri____local61 = 1;
                while ((____jaxb_ri____local61 > 0)&&(_ConnectionReserveTimeoutSeconds!= null)) {
                    context.childAsBody(((JAXBObject) _ConnectionReserveTimeoutSeconds), "ConnectionReserveTimeoutSeconds");
                    ____jaxb_ri____local61 -= 1;
                }
            }
            {
                int ____jaxb_ri____local62 = 1;
                while ((____jaxb_ri____local62 > 0)&&(_TestFrequencySeconds!= null)) {
                    context.childAsBody(((JAXBObject) _TestFrequencySeconds), "TestFrequencySeconds");
                    ____jaxb_ri____local62 -= 1;
                }
            }
            {
                int ____jaxb_ri____local63 = 1;
                while ((____jaxb_ri____local63 > 0)&&(_MatchConnectionsSupported!= null)) {
                    context.childAsBody(((JAXBObject) _MatchConnectionsSupported), "MatchConnectionsSupported");
                    ____jaxb_ri____local63 -= 1;
                }
            }
            {
                // Last child in the body. After it only endElement runs, so nothing follows the
                // final optional child inside pool-params.
                int ____jaxb_ri____local64 = 1;
                while ((____jaxb_ri____local64 > 0)&&(_UseFirstAvailableConnection!= null)) {
                    context.childAsBody(((JAXBObject) _UseFirstAvailableConnection), "UseFirstAvailableConnection");
                    ____jaxb_ri____local64 -= 1;
                }
            }
        }
        // Closes pool-params after all three passes. With every field null, the only calls made
        // are startElement, the two phase markers and this one.
        context.endElement();
    }

    /**
     * Does nothing, because serializeBody itself writes the pool-params start tag and places the
     * children's attributes on it. This object therefore adds no attributes to any enclosing
     * element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Likewise adds no namespace declarations outside its own element. The children's declarations
     * are handled inside serializeBody's first pass.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports the public interface, so callers that work with interface types see PoolParams
     * rather than this implementation class.
     */
    public Class getPrimaryInterface() {
        return PoolParams.class;
    }

    /**
     * Builds the grammar on the first call from any instance and keeps it in the static field.
     * Each call then returns a new REDocumentDeclaration object wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills a PoolParamsImpl from parse events. Every callback switches on the
     * inherited state field, may advance it, and re-enters the switch through continue outer. One
     * event can therefore pass through several states before it is consumed. In the element and
     * attribute callbacks, events that no state accepts go to the base class implementation.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed string to the base class. No state is set here, so the
         * starting state is whatever the base class gives.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------------");
        }

        /**
         * Same handler, but it starts in the given state, so parsing can resume partway through
         * the child sequence instead of at the opening tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing PoolParamsImpl, the object whose fields this handler fills.
         */
        public Object owner() {
            return PoolParamsImpl.this;
        }

        /**
         * Handles a start tag. State 0 accepts only the pool-params tag. States 1 to 18 each try
         * one optional child and, on a mismatch, advance and retry, which is how absent children
         * are skipped. Start tags in state 19, and unmatched ones in state 0, go to the base
         * class; in state 20 control returns to the parent handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  0 :
                        if (("pool-params" == ___local)&&("" == ___uri)) {
                            // Saves the element's attributes on the context, with false as the
                            // second argument. leaveElement pops them in state 19 when the
                            // matching end tag arrives, so each push here pairs with that pop.
                            context.pushAttributes(__atts, false);
                            // Moves to state 1 to begin looking for children. Returning here
                            // consumes the event, so the start tag is not passed on.
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("initial-capacity" == ___local)&&("" == ___uri)) {
                            // Hands the initial-capacity subtree to a new InitialCapacityImpl
                            // handler and stores the object it returns. The state passed in is 2,
                            // the same state the skip branch below chooses, so after this child
                            // the search continues at max-capacity.
                            _InitialCapacity = ((InitialCapacityImpl) spawnChildFromEnterElement((InitialCapacityImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // No initial-capacity here, so the handler moves on and runs the switch
                        // again with the same tag. For example, a max-capacity tag arriving in
                        // state 1 reaches state 2 and is accepted there, and nothing is stored for
                        // initial capacity.
                        state = 2;
                        continue outer;
                    case  2 :
                        if (("max-capacity" == ___local)&&("" == ___uri)) {
                            // Stores the max-capacity child and resumes in state 3. A second
                            // max-capacity tag after this matches neither state 3 nor any later
                            // state. Such a duplicate reaches the base class rather than
                            // overwriting the field.
                            _MaxCapacity = ((MaxCapacityImpl) spawnChildFromEnterElement((MaxCapacityImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("capacity-increment" == ___local)&&("" == ___uri)) {
                            _CapacityIncrement = ((CapacityIncrementImpl) spawnChildFromEnterElement((CapacityIncrementImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (("shrinking-enabled" == ___local)&&("" == ___uri)) {
                            // Same pattern as the cases above: accept in state 4 and resume in
                            // state 5 after the child. On a mismatch the field is not assigned, so
                            // it keeps whatever it held before parsing began.
                            _ShrinkingEnabled = ((ShrinkingEnabledImpl) spawnChildFromEnterElement((ShrinkingEnabledImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  5 :
                        if (("shrink-period-minutes" == ___local)&&("" == ___uri)) {
                            _ShrinkPeriodMinutes = ((ShrinkPeriodMinutesImpl) spawnChildFromEnterElement((ShrinkPeriodMinutesImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("connection-cleanup-frequency" == ___local)&&("" == ___uri)) {
                            _ConnectionCleanupFrequency = ((ConnectionCleanupFrequencyImpl) spawnChildFromEnterElement((ConnectionCleanupFrequencyImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        if (("connection-duration-time" == ___local)&&("" == ___uri)) {
                            _ConnectionDurationTime = ((ConnectionDurationTimeImpl) spawnChildFromEnterElement((ConnectionDurationTimeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue outer;
                    case  8 :
                        if (("connection-maxidle-time" == ___local)&&("" == ___uri)) {
                            _ConnectionMaxidleTime = ((ConnectionMaxidleTimeImpl) spawnChildFromEnterElement((ConnectionMaxidleTimeImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        if (("connection-profiling-enabled" == ___local)&&("" == ___uri)) {
                            _ConnectionProfilingEnabled = ((ConnectionProfilingEnabledImpl) spawnChildFromEnterElement((ConnectionProfilingEnabledImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue outer;
                    case  10 :
                        if (("shrink-frequency-seconds" == ___local)&&("" == ___uri)) {
                            _ShrinkFrequencySeconds = ((ShrinkFrequencySecondsImpl) spawnChildFromEnterElement((ShrinkFrequencySecondsImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue outer;
                    case  11 :
                        if (("inactive-connection-timeout-seconds" == ___local)&&("" == ___uri)) {
                            _InactiveConnectionTimeoutSeconds = ((InactiveConnectionTimeoutSecondsImpl) spawnChildFromEnterElement((InactiveConnectionTimeoutSecondsImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        if (("highest-num-waiters" == ___local)&&("" == ___uri)) {
                            _HighestNumWaiters = ((HighestNumWaitersImpl) spawnChildFromEnterElement((HighestNumWaitersImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 13;
                        continue outer;
                    case  13 :
                        if (("highest-num-unavailable" == ___local)&&("" == ___uri)) {
                            _HighestNumUnavailable = ((HighestNumUnavailableImpl) spawnChildFromEnterElement((HighestNumUnavailableImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 14;
                        continue outer;
                    case  14 :
                        if (("connection-creation-retry-frequency-seconds" == ___local)&&("" == ___uri)) {
                            _ConnectionCreationRetryFrequencySeconds = ((ConnectionCreationRetryFrequencySecondsImpl) spawnChildFromEnterElement((ConnectionCreationRetryFrequencySecondsImpl.class), 15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        if (("connection-reserve-timeout-seconds" == ___local)&&("" == ___uri)) {
                            _ConnectionReserveTimeoutSeconds = ((ConnectionReserveTimeoutSecondsImpl) spawnChildFromEnterElement((ConnectionReserveTimeoutSecondsImpl.class), 16, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 16;
                        continue outer;
                    case  16 :
                        // A test-frequency-seconds tag arriving while the handler is still in
                        // state 1 cascades through the skip branches of states 1 to 15 before
                        // being accepted here. The fifteen fields for those states are left
                        // untouched.
                        if (("test-frequency-seconds" == ___local)&&("" == ___uri)) {
                            _TestFrequencySeconds = ((TestFrequencySecondsImpl) spawnChildFromEnterElement((TestFrequencySecondsImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 17;
                        continue outer;
                    case  17 :
                        if (("match-connections-supported" == ___local)&&("" == ___uri)) {
                            _MatchConnectionsSupported = ((MatchConnectionsSupportedImpl) spawnChildFromEnterElement((MatchConnectionsSupportedImpl.class), 18, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        // Last optional child. The resume state passed in is 19, where only the
                        // closing pool-params tag is expected.
                        if (("use-first-available-connection" == ___local)&&("" == ___uri)) {
                            _UseFirstAvailableConnection = ((UseFirstAvailableConnectionImpl) spawnChildFromEnterElement((UseFirstAvailableConnectionImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // The tag matched no child slot. State 19 has no start-tag case, so the
                        // tag falls through to the base class. A child that arrives out of order
                        // ends up here, because every earlier state has already been passed. For
                        // example, initial-capacity arriving after max-capacity takes this path.
                        state = 19;
                        continue outer;
                    // State 20 means pool-params has closed. Any further start tag belongs to the
                    // parent, so control returns there with the same event.
                    case  20 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only when the switch had no case for the state or a case broke out.
                // Leaving the loop sends the event to the base class below.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Handles an end tag. States 1 to 18 each advance one step and retry, so a closing tag
         * arriving early skips every remaining child slot. Only state 19 accepts the tag. For
         * example, after a lone initial-capacity child the state is 2, and the end tag walks
         * through 3, 4 and on to 19, where it is accepted.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  1 :
                        // Each of these cases advances exactly one state and loops. An end tag
                        // arriving in state k therefore makes 19 minus k hops before the state 19
                        // check; from state 5, for instance, that is 14 hops.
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
                        state = 12;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        state = 14;
                        continue outer;
                    case  14 :
                        state = 15;
                        continue outer;
                    case  15 :
                        state = 16;
                        continue outer;
                    case  16 :
                        state = 17;
                        continue outer;
                    case  17 :
                        state = 18;
                        continue outer;
                    case  18 :
                        state = 19;
                        continue outer;
                    case  19 :
                        // Only the pool-params end tag in the empty namespace closes the element.
                        // Any other end tag here goes to the base class.
                        if (("pool-params" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in state 0, keeping the context's
                            // attribute stack balanced for the parent.
                            context.popAttributes();
                            // State 20 marks the element as complete. The next event of any kind
                            // is handed back to the parent.
                            state = 20;
                            return ;
                        }
                        // This break leaves only the switch. The loop's own break below then
                        // passes the event to the base class.
                        break;
                    case  20 :
                        // In state 20 the end tag belongs to an enclosing element, so the parent
                        // handler receives it.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events get the same one-step advance in states 1 to 18 as the other events, so
         * no attribute on pool-params is matched to a property. Once the state reaches 19 there is
         * no case for it, and the event goes to the base class, as it also does in state 0.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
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
                        state = 12;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        state = 14;
                        continue outer;
                    case  14 :
                        state = 15;
                        continue outer;
                    case  15 :
                        state = 16;
                        continue outer;
                    case  16 :
                        state = 17;
                        continue outer;
                    case  17 :
                        state = 18;
                        continue outer;
                    case  18 :
                        state = 19;
                        continue outer;
                    // After completion the attribute event belongs to the parent element.
                    case  20 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            // Reached in states 0 and 19, and in any state outside 1 to 18 and 20.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute. States 1 to 18 run straight through to 19, state 20 returns to
         * the parent, and the remaining states go to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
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
                        state = 12;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        state = 14;
                        continue outer;
                    case  14 :
                        state = 15;
                        continue outer;
                    case  15 :
                        state = 16;
                        continue outer;
                    case  16 :
                        state = 17;
                        continue outer;
                    case  17 :
                        state = 18;
                        continue outer;
                    case  18 :
                        state = 19;
                        continue outer;
                    case  20 :
                        // Attribute ends after completion are also passed back to the parent.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text inside pool-params is never stored. States 1 to 18 advance straight to 19, so text
         * arriving before a child moves the handler past every child slot, and that child then
         * reaches the base class from enterElement. Unlike the other callbacks, this one calls
         * nothing after the loop, so text in states 0 and 19 leads to no further action here.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer : while (true) {
                    switch (state) {
                        case  1 :
                            // Same one-step cascade as in the other callbacks. A text event in
                            // state 5, for example, ends at state 19 after 14 hops.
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
                            state = 12;
                            continue outer;
                        case  12 :
                            state = 13;
                            continue outer;
                        case  13 :
                            state = 14;
                            continue outer;
                        case  14 :
                            state = 15;
                            continue outer;
                        case  15 :
                            state = 16;
                            continue outer;
                        case  16 :
                            state = 17;
                            continue outer;
                        case  17 :
                            state = 18;
                            continue outer;
                        case  18 :
                            state = 19;
                            continue outer;
                        case  20 :
                            // Text after completion belongs to the enclosing element, so the
                            // parent handler receives it.
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling the text, including one from the
                // parent in state 20, is passed to the handler's error method together with the
                // text value that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
