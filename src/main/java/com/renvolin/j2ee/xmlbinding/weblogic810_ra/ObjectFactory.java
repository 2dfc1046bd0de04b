/*
 * Maps 38 XML element names to content interfaces and each interface to an implementation class,
 * then creates instances of those classes. Two static maps are filled once when the class loads.
 * defaultImplementations ties an interface to the name of its implementation class, and rootTagMap
 * ties an element QName to an interface. Both maps, with this class, go into the shared
 * grammarInfo, which every constructor call passes to DefaultJAXBContextImpl. The create methods
 * instantiate implementation classes directly, while newInstance, getProperty and setProperty only
 * forward to the superclass, so a new element type needs an entry in both maps and a create method
 * of its own.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.CapacityIncrementImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionCleanupFrequencyImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionCreationRetryFrequencySecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionDurationTimeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionFactoryNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionMaxidleTimeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionProfilingEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionReserveTimeoutSecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.DescriptionImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.HighestNumUnavailableImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.HighestNumWaitersImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.InactiveConnectionTimeoutSecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.InitialCapacityImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.InitiatingPrincipalImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.JndiNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.LogFilenameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.LoggingEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MapConfigPropertyImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MapConfigPropertyNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MapConfigPropertyValueImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MapEntryImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MatchConnectionsSupportedImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MaxCapacityImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.NativeLibdirImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.PoolParamsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.RaLinkRefImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResAuthImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourcePasswordImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourcePrincipalImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourceUsernameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.SecurityPrincipalMapImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ShrinkFrequencySecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ShrinkPeriodMinutesImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ShrinkingEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.TestFrequencySecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.UseConnectionProxiesImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.UseFirstAvailableConnectionImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.WeblogicConnectionFactoryDdImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.GrammarInfo;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * As a DefaultJAXBContextImpl subclass, each object is both the factory for content objects and
 * the holder of the grammar passed to the superclass. All instances share the one static
 * grammarInfo.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Keys are interface Class objects and values are implementation class names held as strings,
     * so nothing checks at compile time that a name still matches a real class. HashMap rounds the
     * capacity of 52 up to 64 slots, and with a load factor of 0.75 the resize threshold is 48.
     * The 38 entries below therefore fit without rehashing, whereas the default 16 slots would
     * double twice.
     */
    private static HashMap defaultImplementations = new HashMap(52, 0.75f);
    /**
     * Keys are QNames built from element local names, and values are the interface each element's
     * content is bound to. It starts at the default size and grows while its 38 entries are added,
     * which happens only once, during class initialization.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Static initializers run in textual order, so this object is built while both maps are still
     * empty, and the static block below fills them afterwards. Assigning a new map to either field
     * later would leave grammarInfo holding the old map object. It is also handed
     * ObjectFactory.class itself.
     */
    public final static GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, com.renvolin.j2ee.xmlbinding.weblogic810_ra.ObjectFactory.class);
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.JAXBVersion.class);

    static {
        // Each interface registered here must also be a value in rootTagMap and have a create
        // method; all 38 currently do. The string must be the exact fully qualified name of the
        // implementation class, because a typo or a renamed class shows up only when the name is
        // looked up at run time.
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.LoggingEnabled.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.LoggingEnabledImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapConfigPropertyName.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MapConfigPropertyNameImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePassword.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourcePasswordImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapConfigProperty.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MapConfigPropertyImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.CapacityIncrement.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.CapacityIncrementImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.PoolParams.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.PoolParamsImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapConfigPropertyValue.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MapConfigPropertyValueImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.JndiName.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.JndiNameImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.HighestNumUnavailable.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.HighestNumUnavailableImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionFactoryName.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionFactoryNameImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionMaxidleTime.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionMaxidleTimeImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionCleanupFrequency.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionCleanupFrequencyImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.UseFirstAvailableConnection.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.UseFirstAvailableConnectionImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.Description.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.DescriptionImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionCreationRetryFrequencySeconds.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionCreationRetryFrequencySecondsImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.SecurityPrincipalMap.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.SecurityPrincipalMapImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ShrinkingEnabled.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ShrinkingEnabledImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.WeblogicConnectionFactoryDd.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.WeblogicConnectionFactoryDdImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResAuth.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResAuthImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ShrinkFrequencySeconds.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ShrinkFrequencySecondsImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.RaLinkRef.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.RaLinkRefImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePrincipal.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourcePrincipalImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.LogFilename.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.LogFilenameImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.InactiveConnectionTimeoutSeconds.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.InactiveConnectionTimeoutSecondsImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.TestFrequencySeconds.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.TestFrequencySecondsImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionDurationTime.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionDurationTimeImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.NativeLibdir.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.NativeLibdirImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.InitialCapacity.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.InitialCapacityImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.MatchConnectionsSupported.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MatchConnectionsSupportedImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.UseConnectionProxies.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.UseConnectionProxiesImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.MaxCapacity.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MaxCapacityImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapEntry.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MapEntryImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.HighestNumWaiters.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.HighestNumWaitersImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.InitiatingPrincipal.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.InitiatingPrincipalImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionReserveTimeoutSeconds.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionReserveTimeoutSecondsImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourceUsername.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourceUsernameImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ShrinkPeriodMinutes.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ShrinkPeriodMinutesImpl");
        defaultImplementations.put((com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionProfilingEnabled.class), "com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ConnectionProfilingEnabledImpl");
        // Each key pairs an element's local name with its interface, for example pool-params with
        // PoolParams. HashMap.put replaces the value for an equal key, so a repeated element name
        // would silently keep only the last interface. The 38 names here are all distinct.
        rootTagMap.put(new QName("", "jndi-name"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.JndiName.class));
        rootTagMap.put(new QName("", "test-frequency-seconds"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.TestFrequencySeconds.class));
        rootTagMap.put(new QName("", "connection-duration-time"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionDurationTime.class));
        rootTagMap.put(new QName("", "res-auth"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResAuth.class));
        rootTagMap.put(new QName("", "pool-params"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.PoolParams.class));
        rootTagMap.put(new QName("", "resource-username"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourceUsername.class));
        rootTagMap.put(new QName("", "shrinking-enabled"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ShrinkingEnabled.class));
        rootTagMap.put(new QName("", "ra-link-ref"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.RaLinkRef.class));
        rootTagMap.put(new QName("", "security-principal-map"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.SecurityPrincipalMap.class));
        rootTagMap.put(new QName("", "connection-factory-name"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionFactoryName.class));
        rootTagMap.put(new QName("", "match-connections-supported"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.MatchConnectionsSupported.class));
        rootTagMap.put(new QName("", "connection-cleanup-frequency"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionCleanupFrequency.class));
        rootTagMap.put(new QName("", "use-connection-proxies"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.UseConnectionProxies.class));
        rootTagMap.put(new QName("", "native-libdir"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.NativeLibdir.class));
        rootTagMap.put(new QName("", "shrink-period-minutes"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ShrinkPeriodMinutes.class));
        rootTagMap.put(new QName("", "capacity-increment"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.CapacityIncrement.class));
        rootTagMap.put(new QName("", "highest-num-waiters"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.HighestNumWaiters.class));
        rootTagMap.put(new QName("", "max-capacity"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.MaxCapacity.class));
        rootTagMap.put(new QName("", "map-config-property-name"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapConfigPropertyName.class));
        rootTagMap.put(new QName("", "connection-creation-retry-frequency-seconds"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionCreationRetryFrequencySeconds.class));
        rootTagMap.put(new QName("", "highest-num-unavailable"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.HighestNumUnavailable.class));
        rootTagMap.put(new QName("", "connection-profiling-enabled"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionProfilingEnabled.class));
        rootTagMap.put(new QName("", "weblogic-connection-factory-dd"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.WeblogicConnectionFactoryDd.class));
        rootTagMap.put(new QName("", "map-config-property-value"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapConfigPropertyValue.class));
        rootTagMap.put(new QName("", "logging-enabled"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.LoggingEnabled.class));
        rootTagMap.put(new QName("", "resource-password"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePassword.class));
        rootTagMap.put(new QName("", "connection-reserve-timeout-seconds"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionReserveTimeoutSeconds.class));
        rootTagMap.put(new QName("", "use-first-available-connection"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.UseFirstAvailableConnection.class));
        rootTagMap.put(new QName("", "resource-principal"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePrincipal.class));
        rootTagMap.put(new QName("", "map-entry"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapEntry.class));
        rootTagMap.put(new QName("", "inactive-connection-timeout-seconds"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.InactiveConnectionTimeoutSeconds.class));
        rootTagMap.put(new QName("", "log-filename"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.LogFilename.class));
        rootTagMap.put(new QName("", "connection-maxidle-time"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionMaxidleTime.class));
        rootTagMap.put(new QName("", "description"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.Description.class));
        rootTagMap.put(new QName("", "initiating-principal"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.InitiatingPrincipal.class));
        rootTagMap.put(new QName("", "initial-capacity"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.InitialCapacity.class));
        rootTagMap.put(new QName("", "shrink-frequency-seconds"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ShrinkFrequencySeconds.class));
        rootTagMap.put(new QName("", "map-config-property"), (com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapConfigProperty.class));
    }

    /**
     * Class initialization finishes before any constructor runs, so both maps are already filled
     * by the time grammarInfo reaches the superclass here.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Only forwards to the superclass, so which interfaces are accepted and how they are resolved
     * is decided there. A JAXBException from the superclass passes through unchanged. Unlike the
     * create methods, it takes the interface as a Class value chosen at run time.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Forwards the name unchanged, so any PropertyException for an unrecognized name comes from
     * the superclass.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Forwards name and value to the superclass; this class keeps no property state of its own.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Each create method calls the implementation constructor directly, so every call returns a
     * new object and none of them reads defaultImplementations. The result is typed as the
     * interface, so callers never depend on the Impl class. This one yields the object for the
     * logging-enabled element.
     */
    public LoggingEnabled createLoggingEnabled()
        throws JAXBException
    {
        return new LoggingEnabledImpl();
    }

    /**
     * Returns a new object for the map-config-property-name element, the interface rootTagMap
     * pairs with that name.
     */
    public MapConfigPropertyName createMapConfigPropertyName()
        throws JAXBException
    {
        return new MapConfigPropertyNameImpl();
    }

    /**
     * Returns a new object for the resource-password element, bound through rootTagMap to
     * ResourcePassword.
     */
    public ResourcePassword createResourcePassword()
        throws JAXBException
    {
        return new ResourcePasswordImpl();
    }

    /**
     * Returns a new object for the map-config-property element, which is a separate entry from its
     * name and value elements.
     */
    public MapConfigProperty createMapConfigProperty()
        throws JAXBException
    {
        return new MapConfigPropertyImpl();
    }

    /**
     * Returns a new object for the capacity-increment element, one of the children a PoolParams
     * holds through setCapacityIncrement.
     */
    public CapacityIncrement createCapacityIncrement()
        throws JAXBException
    {
        return new CapacityIncrementImpl();
    }

    /**
     * Returns a new object for the pool-params element. Its interface is declared below and holds
     * 18 child objects, each built with another create method here and attached through its
     * setter.
     */
    public PoolParams createPoolParams()
        throws JAXBException
    {
        return new PoolParamsImpl();
    }

    /**
     * Returns a new object for the map-config-property-value element.
     */
    public MapConfigPropertyValue createMapConfigPropertyValue()
        throws JAXBException
    {
        return new MapConfigPropertyValueImpl();
    }

    /**
     * Returns a new object for the jndi-name element.
     */
    public JndiName createJndiName()
        throws JAXBException
    {
        return new JndiNameImpl();
    }

    /**
     * Returns a new object for the highest-num-unavailable element, which PoolParams accepts
     * through setHighestNumUnavailable.
     */
    public HighestNumUnavailable createHighestNumUnavailable()
        throws JAXBException
    {
        return new HighestNumUnavailableImpl();
    }

    /**
     * Returns a new object for the connection-factory-name element.
     */
    public ConnectionFactoryName createConnectionFactoryName()
        throws JAXBException
    {
        return new ConnectionFactoryNameImpl();
    }

    /**
     * Returns a new object for the connection-maxidle-time element, a PoolParams child.
     */
    public ConnectionMaxidleTime createConnectionMaxidleTime()
        throws JAXBException
    {
        return new ConnectionMaxidleTimeImpl();
    }

    /**
     * Returns a new object for the connection-cleanup-frequency element, a PoolParams child.
     */
    public ConnectionCleanupFrequency createConnectionCleanupFrequency()
        throws JAXBException
    {
        return new ConnectionCleanupFrequencyImpl();
    }

    /**
     * Returns a new object for the use-first-available-connection element, a PoolParams child.
     */
    public UseFirstAvailableConnection createUseFirstAvailableConnection()
        throws JAXBException
    {
        return new UseFirstAvailableConnectionImpl();
    }

    /**
     * Returns a new object for the description element.
     */
    public Description createDescription()
        throws JAXBException
    {
        return new DescriptionImpl();
    }

    /**
     * Returns a new object for the connection-creation-retry-frequency-seconds element, a
     * PoolParams child.
     */
    public ConnectionCreationRetryFrequencySeconds createConnectionCreationRetryFrequencySeconds()
        throws JAXBException
    {
        return new ConnectionCreationRetryFrequencySecondsImpl();
    }

    /**
     * Returns a new object for the security-principal-map element.
     */
    public SecurityPrincipalMap createSecurityPrincipalMap()
        throws JAXBException
    {
        return new SecurityPrincipalMapImpl();
    }

    /**
     * Returns a new object for the shrinking-enabled element, a PoolParams child.
     */
    public ShrinkingEnabled createShrinkingEnabled()
        throws JAXBException
    {
        return new ShrinkingEnabledImpl();
    }

    public WeblogicConnectionFactoryDd createWeblogicConnectionFactoryDd()
        throws JAXBException
    {
        return new WeblogicConnectionFactoryDdImpl();
    }

    /**
     * Returns a new ResAuthImpl. The ResAuth interface declared below carries only a string of
     * text content.
     */
    public ResAuth createResAuth()
        throws JAXBException
    {
        return new ResAuthImpl();
    }

    /**
     * Returns a new object for the shrink-frequency-seconds element, a PoolParams child.
     */
    public ShrinkFrequencySeconds createShrinkFrequencySeconds()
        throws JAXBException
    {
        return new ShrinkFrequencySecondsImpl();
    }

    /**
     * Returns a new RaLinkRefImpl, whose interface declared below exposes only getContent and
     * setContent for a string.
     */
    public RaLinkRef createRaLinkRef()
        throws JAXBException
    {
        return new RaLinkRefImpl();
    }

    /**
     * Returns a new object for the resource-principal element.
     */
    public ResourcePrincipal createResourcePrincipal()
        throws JAXBException
    {
        return new ResourcePrincipalImpl();
    }

    /**
     * Returns a new object for the log-filename element.
     */
    public LogFilename createLogFilename()
        throws JAXBException
    {
        return new LogFilenameImpl();
    }

    /**
     * Returns a new object for the inactive-connection-timeout-seconds element, a PoolParams
     * child.
     */
    public InactiveConnectionTimeoutSeconds createInactiveConnectionTimeoutSeconds()
        throws JAXBException
    {
        return new InactiveConnectionTimeoutSecondsImpl();
    }

    /**
     * Returns a new object for the test-frequency-seconds element, a PoolParams child.
     */
    public TestFrequencySeconds createTestFrequencySeconds()
        throws JAXBException
    {
        return new TestFrequencySecondsImpl();
    }

    /**
     * Returns a new object for the connection-duration-time element, a PoolParams child.
     */
    public ConnectionDurationTime createConnectionDurationTime()
        throws JAXBException
    {
        return new ConnectionDurationTimeImpl();
    }

    /**
     * Returns a new object for the native-libdir element.
     */
    public NativeLibdir createNativeLibdir()
        throws JAXBException
    {
        return new NativeLibdirImpl();
    }

    /**
     * Returns a new object for the initial-capacity element, a PoolParams child set independently
     * of max-capacity.
     */
    public InitialCapacity createInitialCapacity()
        throws JAXBException
    {
        return new InitialCapacityImpl();
    }

    /**
     * Returns a new object for the match-connections-supported element, a PoolParams child.
     */
    public MatchConnectionsSupported createMatchConnectionsSupported()
        throws JAXBException
    {
        return new MatchConnectionsSupportedImpl();
    }

    /**
     * Returns a new object for the use-connection-proxies element.
     */
    public UseConnectionProxies createUseConnectionProxies()
        throws JAXBException
    {
        return new UseConnectionProxiesImpl();
    }

    /**
     * Returns a new object for the max-capacity element, a PoolParams child.
     */
    public MaxCapacity createMaxCapacity()
        throws JAXBException
    {
        return new MaxCapacityImpl();
    }

    /**
     * Returns a new object for the map-entry element.
     */
    public MapEntry createMapEntry()
        throws JAXBException
    {
        return new MapEntryImpl();
    }

    /**
     * Returns a new object for the highest-num-waiters element, a PoolParams child.
     */
    public HighestNumWaiters createHighestNumWaiters()
        throws JAXBException
    {
        return new HighestNumWaitersImpl();
    }

    /**
     * Returns a new object for the initiating-principal element.
     */
    public InitiatingPrincipal createInitiatingPrincipal()
        throws JAXBException
    {
        return new InitiatingPrincipalImpl();
    }

    /**
     * Returns a new object for the connection-reserve-timeout-seconds element, a PoolParams child.
     */
    public ConnectionReserveTimeoutSeconds createConnectionReserveTimeoutSeconds()
        throws JAXBException
    {
        return new ConnectionReserveTimeoutSecondsImpl();
    }

    /**
     * Returns a new object for the resource-username element.
     */
    public ResourceUsername createResourceUsername()
        throws JAXBException
    {
        return new ResourceUsernameImpl();
    }

    /**
     * Returns a new object for the shrink-period-minutes element, a PoolParams child.
     */
    public ShrinkPeriodMinutes createShrinkPeriodMinutes()
        throws JAXBException
    {
        return new ShrinkPeriodMinutesImpl();
    }

    /**
     * Returns a new object for the connection-profiling-enabled element, the last of the 38 types
     * that both maps register.
     */
    public ConnectionProfilingEnabled createConnectionProfilingEnabled()
        throws JAXBException
    {
        return new ConnectionProfilingEnabledImpl();
    }

}
