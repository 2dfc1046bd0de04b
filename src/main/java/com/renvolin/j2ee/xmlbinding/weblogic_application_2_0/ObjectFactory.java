/*
 * Sets up the binding context for a deployment-descriptor XML vocabulary and creates empty content
 * objects for each element type in it. Each no-argument creator returns a new instance of the
 * matching class from the impl package. A static initializer fills two shared tables: one maps
 * each interface to the name of its implementation class, and the other maps each XML tag name to
 * the interface it binds. Both tables are wrapped in one GrammarInfo when the class loads, and
 * every ObjectFactory passes that same object to its superclass, so all instances share one
 * grammar. The property and newInstance methods pass straight through to the superclass.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.AclNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ApplicationParamImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.BytesImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CacheProfilingThresholdImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CacheSizeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CacheTimeoutIntervalImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CacheTypeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CachingStrategyImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CapacityIncrementImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CheckOnCreateEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CheckOnReleaseEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CheckOnReserveEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ClassloaderStructureImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionCheckParamsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionCreationRetryFrequencySecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionFactoryImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionParamsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionPropertiesImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionReserveTimeoutSecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DataSourceNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DebugLevelImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DescriptionImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DocumentBuilderFactoryImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DriverClassNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DriverParamsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EjbImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EndOnlyOnceEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityCacheImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityCacheNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityMappingImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityMappingNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityUriImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.FactoryNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.HighestNumUnavailableImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.HighestNumWaitersImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.InactiveConnectionTimeoutSecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.InitSqlImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.InitialCapacityImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JdbcConnectionPoolImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JdbcxaDebugLevelImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.KeepConnUntilTxCompleteEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.KeepLogicalConnOpenOnReleaseImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.LeakProfilingEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ListenerClassImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ListenerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ListenerUriImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.LocalTransactionSupportedImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.LoginDelaySecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MaxBeansInCacheImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MaxCacheSizeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MaxCapacityImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MaxParameterLengthImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MegabytesImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ModuleRefImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ModuleUriImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.NewConnForCommitEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParamNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParamValueImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParameterImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParameterLoggingEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParserFactoryImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PasswordImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PoolParamsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PreparedStatementCacheSizeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PreparedStatementImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PrincipalNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ProfilingEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PublicIdImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RealmNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RecoverOnlyOnceEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RefreshMinutesImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RemoveInfectedConnectionsEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ResourceHealthMonitoringEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RoleNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RollbackLocaltxUponConncloseImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RowPrefetchEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RowPrefetchSizeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SaxparserFactoryImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SecurityImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SecurityRoleAssignmentImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShrinkFrequencySecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShrinkPeriodMinutesImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShrinkingEnabledImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShutdownClassImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShutdownImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShutdownUriImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SizeParamsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartMdbsWithApplicationImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupClassImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupUriImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StatementImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StreamChunkSizeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SystemIdImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.TableNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.TestFrequencySecondsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.TransformerFactoryImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.TxContextOnCloseNeededImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.UrlImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.UserNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.WeblogicApplicationImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.WhenToCacheImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XaParamsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XaSetTransactionTimeoutImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XaTransactionTimeoutImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XmlImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.GrammarInfo;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Extending DefaultJAXBContextImpl makes an ObjectFactory the context object itself. The
 * superclass receives the shared grammarInfo, and the overrides below only forward to it.
 * Instances have no fields of their own, so any number can exist together and all of them see the
 * same static tables.
 */
public class ObjectFactory extends DefaultJAXBContextImpl
{
    /**
     * Construction does no table work. Each instance is linked to the one static grammarInfo
     * rather than building its own, so making many factories costs only the superclass constructor
     * each time.
     */
    public   ObjectFactory() {
      // grammarInfo is assigned when class initialization runs the static block. The language
      // guarantees that this finishes before any constructor of the class can execute, so this
      // call never passes an unassigned field to the superclass.
      super(grammarInfo);
    }

    /**
     * The override only restates the signature. Creating an instance for a content interface, and
     * any JAXBException that raises, both come from DefaultJAXBContextImpl, which holds the
     * grammar built from defaultImplementations.
     */
    @Override public Object newInstance( Class javaContentInterface )
        throws JAXBException {
      return super.newInstance(javaContentInterface);
    }
    /**
     * Delegation only: the superclass interprets the property name, and any PropertyException it
     * throws reaches the caller unchanged.
     */
    @Override public Object getProperty( String name )
        throws PropertyException {
      return super.getProperty(name);
    }
    /**
     * This class keeps no property state of its own. Both setProperty and getProperty reach the
     * superclass, so any value that gets stored lives there.
     */
    @Override public void setProperty( String name, Object value )
        throws PropertyException {
      super.setProperty(name,value);
    }

    // Factory methods for each Java content interface.

    public RowPrefetchEnabled createRowPrefetchEnabled()
        throws JAXBException {
      // Every creator follows the same pattern. It returns a newly built implementation object
      // typed as its interface, with no caching and no use of instance state, so the caller owns
      // the result and two calls never share an object. The throws clause exists only in the
      // signature; none of these bodies contains anything that throws JAXBException. This one
      // matches the row-prefetch-enabled entry in rootTagMap.
      return new RowPrefetchEnabledImpl();
    }
    public ListenerClass createListenerClass()
        throws JAXBException {
      // Binds the listener-class tag. It is a separate interface from Listener, built by
      // createListener for the listener tag, and from ListenerUri for listener-uri.
      return new ListenerClassImpl();
    }
    public XaSetTransactionTimeout createXaSetTransactionTimeout()
        throws JAXBException {
      // Type for xa-set-transaction-timeout. It is a separate interface from the one
      // createXaTransactionTimeout returns for xa-transaction-timeout, so the compiler keeps the
      // two elements from being mixed up.
      return new XaSetTransactionTimeoutImpl();
    }
    public ParamValue createParamValue()
        throws JAXBException {
      // Binds param-value. Its counterpart param-name comes from createParamName. ApplicationParam
      // and Parameter, the other parameter-like types, are also distinct interfaces with their own
      // creators.
      return new ParamValueImpl();
    }
    public CacheSize createCacheSize()
        throws JAXBException {
      // Binds cache-size. MaxCacheSize for max-cache-size is a different interface, so a value
      // built here cannot be placed where a max-cache-size object is expected.
      return new CacheSizeImpl();
    }
    public CheckOnReserveEnabled createCheckOnReserveEnabled()
        throws JAXBException {
      // The first of three check flags. check-on-reserve-enabled is built here;
      // check-on-release-enabled and check-on-create-enabled each have their own creator,
      // interface and impl class.
      return new CheckOnReserveEnabledImpl();
    }
    public RecoverOnlyOnceEnabled createRecoverOnlyOnceEnabled()
        throws JAXBException {
      // Binds recover-only-once-enabled. Its name pairs it with EndOnlyOnceEnabled, but nothing in
      // this class links the two; each is built on its own.
      return new RecoverOnlyOnceEnabledImpl();
    }
    public EntityMappingName createEntityMappingName()
        throws JAXBException {
      // Binds entity-mapping-name. EntityMapping, built by createEntityMapping for entity-mapping,
      // is a different interface, so the name type cannot stand in for the mapping type.
      return new EntityMappingNameImpl();
    }
    public Password createPassword()
        throws JAXBException {
      // Binds password. No arguments are passed, so whatever the new object first holds comes from
      // the no-argument constructor of PasswordImpl.
      return new PasswordImpl();
    }
    public Megabytes createMegabytes()
        throws JAXBException {
      // Binds megabytes. Like createBytes it yields a type named after a unit, and the two have
      // separate impl classes, so changing one leaves the other alone.
      return new MegabytesImpl();
    }
    public Bytes createBytes()
        throws JAXBException {
      // Binds bytes. Its mapping entry and its tag entry below must name this same interface, or
      // the two tables disagree about what the element is.
      return new BytesImpl();
    }
    public ProfilingEnabled createProfilingEnabled()
        throws JAXBException {
      // Binds profiling-enabled. LeakProfilingEnabled and CacheProfilingThreshold have their own
      // creators, interfaces and tags; none of them derives from this one here.
      return new ProfilingEnabledImpl();
    }
    public Startup createStartup()
        throws JAXBException {
      // Binds startup. The related startup-class and startup-uri types come from
      // createStartupClass and createStartupUri. Shutdown has a matching set of three creators.
      return new StartupImpl();
    }
    public HighestNumWaiters createHighestNumWaiters()
        throws JAXBException {
      // Binds highest-num-waiters, a separate type from HighestNumUnavailable for
      // highest-num-unavailable, although both names share a prefix.
      return new HighestNumWaitersImpl();
    }
    public EntityCache createEntityCache()
        throws JAXBException {
      // Binds entity-cache. EntityCacheName for entity-cache-name is its own interface with its
      // own creator further down.
      return new EntityCacheImpl();
    }
    public Description createDescription()
        throws JAXBException {
      // Binds description. The caller receives a new object each time, so two descriptions never
      // share state through this factory.
      return new DescriptionImpl();
    }
    public DocumentBuilderFactory createDocumentBuilderFactory()
        throws JAXBException {
      // Returns this package's DocumentBuilderFactory interface for the document-builder-factory
      // tag, not javax.xml.parsers.DocumentBuilderFactory. Code that uses both in one file must
      // fully qualify one of them.
      return new DocumentBuilderFactoryImpl();
    }
    public WeblogicApplication createWeblogicApplication()
        throws JAXBException {
      // Type for the weblogic-application tag. The factory treats it the same way as the leaf
      // types: no-argument construction and a new object on every call.
      return new WeblogicApplicationImpl();
    }
    public Statement createStatement()
        throws JAXBException {
      // Returns this package's Statement for the statement tag. It shares its simple name with
      // java.sql.Statement, so a file that imports both must qualify one of them.
      return new StatementImpl();
    }
    public CheckOnReleaseEnabled createCheckOnReleaseEnabled()
        throws JAXBException {
      // Binds check-on-release-enabled, the second of the three check flag types.
      return new CheckOnReleaseEnabledImpl();
    }
    public FactoryName createFactoryName()
        throws JAXBException {
      // Binds factory-name. It is unrelated to the factory classes in this package apart from the
      // shared word in its name.
      return new FactoryNameImpl();
    }
    public PreparedStatement createPreparedStatement()
        throws JAXBException {
      // Returns this package's PreparedStatement for the prepared-statement tag. Like Statement,
      // it has the same simple name as a java.sql type. PreparedStatementCacheSize is a separate
      // interface.
      return new PreparedStatementImpl();
    }
    public SecurityRoleAssignment createSecurityRoleAssignment()
        throws JAXBException {
      // Binds security-role-assignment. RoleName, PrincipalName and Security are built by their
      // own creators rather than by this one.
      return new SecurityRoleAssignmentImpl();
    }
    public InitSql createInitSql()
        throws JAXBException {
      // Binds init-sql, the first key put into rootTagMap. The order in which the map is filled
      // has no effect on lookups.
      return new InitSqlImpl();
    }
    public Xml createXml()
        throws JAXBException {
      // Binds xml. The tag's local name is the three letters x, m, l, and the map compares local
      // names exactly, so it only matches a tag spelled in lower case.
      return new XmlImpl();
    }
    public ConnectionCheckParams createConnectionCheckParams()
        throws JAXBException {
      // Binds connection-check-params. ConnectionParams, DriverParams, PoolParams, SizeParams and
      // XaParams each have their own creator and interface.
      return new ConnectionCheckParamsImpl();
    }
    public ShrinkPeriodMinutes createShrinkPeriodMinutes()
        throws JAXBException {
      // Binds shrink-period-minutes. ShrinkFrequencySeconds and ShrinkingEnabled are separate
      // interfaces with their own tags.
      return new ShrinkPeriodMinutesImpl();
    }
    public ListenerUri createListenerUri()
        throws JAXBException {
      // Binds listener-uri, one of the three listener-related types.
      return new ListenerUriImpl();
    }
    public TxContextOnCloseNeeded createTxContextOnCloseNeeded()
        throws JAXBException {
      // Binds tx-context-on-close-needed. Its interface name follows the tag, with each
      // hyphen-separated word capitalized.
      return new TxContextOnCloseNeededImpl();
    }
    public TransformerFactory createTransformerFactory()
        throws JAXBException {
      // Returns this package's TransformerFactory for the transformer-factory tag, not
      // javax.xml.transform.TransformerFactory. The shared simple name needs qualification
      // wherever both are used.
      return new TransformerFactoryImpl();
    }
    public EndOnlyOnceEnabled createEndOnlyOnceEnabled()
        throws JAXBException {
      // Binds end-only-once-enabled. It is built independently of RecoverOnlyOnceEnabled.
      return new EndOnlyOnceEnabledImpl();
    }
    public KeepConnUntilTxCompleteEnabled createKeepConnUntilTxCompleteEnabled()
        throws JAXBException {
      // Binds keep-conn-until-tx-complete-enabled. The interface name keeps Conn and Tx as written
      // in the tag, rather than spelling them out.
      return new KeepConnUntilTxCompleteEnabledImpl();
    }
    public ResourceHealthMonitoringEnabled createResourceHealthMonitoringEnabled()
        throws JAXBException {
      // Binds resource-health-monitoring-enabled.
      return new ResourceHealthMonitoringEnabledImpl();
    }
    public UserName createUserName()
        throws JAXBException {
      // Binds user-name. The returned object is new, and nothing here links it to the Password
      // type.
      return new UserNameImpl();
    }
    public ConnectionProperties createConnectionProperties()
        throws JAXBException {
      // Binds connection-properties.
      return new ConnectionPropertiesImpl();
    }
    public CacheProfilingThreshold createCacheProfilingThreshold()
        throws JAXBException {
      // Binds cache-profiling-threshold.
      return new CacheProfilingThresholdImpl();
    }
    public ShrinkingEnabled createShrinkingEnabled()
        throws JAXBException {
      // Binds shrinking-enabled.
      return new ShrinkingEnabledImpl();
    }
    public MaxParameterLength createMaxParameterLength()
        throws JAXBException {
      // Binds max-parameter-length. ParameterLoggingEnabled is a separate interface.
      return new MaxParameterLengthImpl();
    }
    public LeakProfilingEnabled createLeakProfilingEnabled()
        throws JAXBException {
      // Binds leak-profiling-enabled.
      return new LeakProfilingEnabledImpl();
    }
    public LocalTransactionSupported createLocalTransactionSupported()
        throws JAXBException {
      // Binds local-transaction-supported.
      return new LocalTransactionSupportedImpl();
    }
    public DriverParams createDriverParams()
        throws JAXBException {
      // Binds driver-params. DriverClassName for driver-class-name has its own creator.
      return new DriverParamsImpl();
    }
    public SizeParams createSizeParams()
        throws JAXBException {
      // Binds size-params.
      return new SizeParamsImpl();
    }
    public CacheTimeoutInterval createCacheTimeoutInterval()
        throws JAXBException {
      // Binds cache-timeout-interval.
      return new CacheTimeoutIntervalImpl();
    }
    public SystemId createSystemId()
        throws JAXBException {
      // Binds system-id. PublicId for public-id is a separate type with its own creator.
      return new SystemIdImpl();
    }
    public MaxCapacity createMaxCapacity()
        throws JAXBException {
      // Binds max-capacity. InitialCapacity and CapacityIncrement are separate interfaces.
      return new MaxCapacityImpl();
    }
    public HighestNumUnavailable createHighestNumUnavailable()
        throws JAXBException {
      // Binds highest-num-unavailable.
      return new HighestNumUnavailableImpl();
    }
    public CacheType createCacheType()
        throws JAXBException {
      // Binds cache-type. CachingStrategy and WhenToCache are separate interfaces.
      return new CacheTypeImpl();
    }
    public ModuleUri createModuleUri()
        throws JAXBException {
      // Binds module-uri. ModuleRef for module-ref has its own creator.
      return new ModuleUriImpl();
    }
    public MaxCacheSize createMaxCacheSize()
        throws JAXBException {
      // Binds max-cache-size.
      return new MaxCacheSizeImpl();
    }
    public RowPrefetchSize createRowPrefetchSize()
        throws JAXBException {
      // Binds row-prefetch-size. It is built independently of RowPrefetchEnabled.
      return new RowPrefetchSizeImpl();
    }
    public EntityMapping createEntityMapping()
        throws JAXBException {
      // Binds entity-mapping. Its name type comes from createEntityMappingName.
      return new EntityMappingImpl();
    }
    public PreparedStatementCacheSize createPreparedStatementCacheSize()
        throws JAXBException {
      // Binds prepared-statement-cache-size.
      return new PreparedStatementCacheSizeImpl();
    }
    public NewConnForCommitEnabled createNewConnForCommitEnabled()
        throws JAXBException {
      // Binds new-conn-for-commit-enabled.
      return new NewConnForCommitEnabledImpl();
    }
    public PoolParams createPoolParams()
        throws JAXBException {
      // Binds pool-params.
      return new PoolParamsImpl();
    }
    public CapacityIncrement createCapacityIncrement()
        throws JAXBException {
      // Binds capacity-increment.
      return new CapacityIncrementImpl();
    }
    public ConnectionParams createConnectionParams()
        throws JAXBException {
      // Binds connection-params, which is distinct from ConnectionCheckParams and
      // ConnectionProperties.
      return new ConnectionParamsImpl();
    }
    public DataSourceName createDataSourceName()
        throws JAXBException {
      // Binds data-source-name.
      return new DataSourceNameImpl();
    }
    public InitialCapacity createInitialCapacity()
        throws JAXBException {
      // Binds initial-capacity.
      return new InitialCapacityImpl();
    }
    public Listener createListener()
        throws JAXBException {
      // Binds the listener tag itself. ListenerClass and ListenerUri come from their own creators.
      return new ListenerImpl();
    }
    public SaxparserFactory createSaxparserFactory()
        throws JAXBException {
      // Spelled Saxparser with one capital letter to match the saxparser-factory tag, so the name
      // does not collide with javax.xml.parsers.SAXParserFactory.
      return new SaxparserFactoryImpl();
    }
    public TestFrequencySeconds createTestFrequencySeconds()
        throws JAXBException {
      // Binds test-frequency-seconds.
      return new TestFrequencySecondsImpl();
    }
    public EntityUri createEntityUri()
        throws JAXBException {
      // Binds entity-uri.
      return new EntityUriImpl();
    }
    public ClassloaderStructure createClassloaderStructure()
        throws JAXBException {
      // Binds classloader-structure. Classloader is one word in the tag, so it stays one
      // capitalized word in the interface name.
      return new ClassloaderStructureImpl();
    }
    public TableName createTableName()
        throws JAXBException {
      // Binds table-name.
      return new TableNameImpl();
    }
    public WhenToCache createWhenToCache()
        throws JAXBException {
      // Binds when-to-cache.
      return new WhenToCacheImpl();
    }
    public LoginDelaySeconds createLoginDelaySeconds()
        throws JAXBException {
      // Binds login-delay-seconds.
      return new LoginDelaySecondsImpl();
    }
    public ApplicationParam createApplicationParam()
        throws JAXBException {
      // Binds application-param, a separate type from Parameter and ParamName.
      return new ApplicationParamImpl();
    }
    public StartupUri createStartupUri()
        throws JAXBException {
      // Binds startup-uri.
      return new StartupUriImpl();
    }
    public AclName createAclName()
        throws JAXBException {
      // Binds acl-name.
      return new AclNameImpl();
    }
    public RoleName createRoleName()
        throws JAXBException {
      // Binds role-name.
      return new RoleNameImpl();
    }
    public ParamName createParamName()
        throws JAXBException {
      // Binds param-name.
      return new ParamNameImpl();
    }
    public MaxBeansInCache createMaxBeansInCache()
        throws JAXBException {
      // Binds max-beans-in-cache.
      return new MaxBeansInCacheImpl();
    }
    public DriverClassName createDriverClassName()
        throws JAXBException {
      // Binds driver-class-name.
      return new DriverClassNameImpl();
    }
    public RemoveInfectedConnectionsEnabled createRemoveInfectedConnectionsEnabled()
        throws JAXBException {
      // Binds remove-infected-connections-enabled.
      return new RemoveInfectedConnectionsEnabledImpl();
    }
    public XaParams createXaParams()
        throws JAXBException {
      // Binds xa-params. Xa is capitalized as one word, following the tag.
      return new XaParamsImpl();
    }
    public DebugLevel createDebugLevel()
        throws JAXBException {
      // Binds debug-level. JdbcxaDebugLevel for jdbcxa-debug-level is a different interface.
      return new DebugLevelImpl();
    }
    public ShutdownClass createShutdownClass()
        throws JAXBException {
      // Binds shutdown-class.
      return new ShutdownClassImpl();
    }
    public PrincipalName createPrincipalName()
        throws JAXBException {
      // Binds principal-name.
      return new PrincipalNameImpl();
    }
    public ParserFactory createParserFactory()
        throws JAXBException {
      // Binds parser-factory, which is distinct from SaxparserFactory, DocumentBuilderFactory and
      // TransformerFactory.
      return new ParserFactoryImpl();
    }
    public KeepLogicalConnOpenOnRelease createKeepLogicalConnOpenOnRelease()
        throws JAXBException {
      // Binds keep-logical-conn-open-on-release.
      return new KeepLogicalConnOpenOnReleaseImpl();
    }
    public Shutdown createShutdown()
        throws JAXBException {
      // Binds shutdown. Its related types come from createShutdownClass and createShutdownUri.
      return new ShutdownImpl();
    }
    public JdbcxaDebugLevel createJdbcxaDebugLevel()
        throws JAXBException {
      // Binds jdbcxa-debug-level.
      return new JdbcxaDebugLevelImpl();
    }
    public XaTransactionTimeout createXaTransactionTimeout()
        throws JAXBException {
      // Binds xa-transaction-timeout.
      return new XaTransactionTimeoutImpl();
    }
    public StartupClass createStartupClass()
        throws JAXBException {
      // Binds startup-class.
      return new StartupClassImpl();
    }
    public RealmName createRealmName()
        throws JAXBException {
      // Binds realm-name.
      return new RealmNameImpl();
    }
    public ShrinkFrequencySeconds createShrinkFrequencySeconds()
        throws JAXBException {
      // Binds shrink-frequency-seconds.
      return new ShrinkFrequencySecondsImpl();
    }
    public ConnectionReserveTimeoutSeconds createConnectionReserveTimeoutSeconds()
        throws JAXBException {
      // Binds connection-reserve-timeout-seconds.
      return new ConnectionReserveTimeoutSecondsImpl();
    }
    public ParameterLoggingEnabled createParameterLoggingEnabled()
        throws JAXBException {
      // Binds parameter-logging-enabled.
      return new ParameterLoggingEnabledImpl();
    }
    public ShutdownUri createShutdownUri()
        throws JAXBException {
      // Binds shutdown-uri.
      return new ShutdownUriImpl();
    }
    public Ejb createEjb()
        throws JAXBException {
      // Binds ejb.
      return new EjbImpl();
    }
    public RollbackLocaltxUponConnclose createRollbackLocaltxUponConnclose()
        throws JAXBException {
      // Binds rollback-localtx-upon-connclose.
      return new RollbackLocaltxUponConncloseImpl();
    }
    public RefreshMinutes createRefreshMinutes()
        throws JAXBException {
      // Binds refresh-minutes.
      return new RefreshMinutesImpl();
    }
    public JdbcConnectionPool createJdbcConnectionPool()
        throws JAXBException {
      // Binds jdbc-connection-pool.
      return new JdbcConnectionPoolImpl();
    }
    public Security createSecurity()
        throws JAXBException {
      // Binds security.
      return new SecurityImpl();
    }
    public InactiveConnectionTimeoutSeconds createInactiveConnectionTimeoutSeconds()
        throws JAXBException {
      // Binds inactive-connection-timeout-seconds.
      return new InactiveConnectionTimeoutSecondsImpl();
    }
    public CachingStrategy createCachingStrategy()
        throws JAXBException {
      // Binds caching-strategy.
      return new CachingStrategyImpl();
    }
    public StreamChunkSize createStreamChunkSize()
        throws JAXBException {
      // Binds stream-chunk-size.
      return new StreamChunkSizeImpl();
    }
    public EntityCacheName createEntityCacheName()
        throws JAXBException {
      // Binds entity-cache-name.
      return new EntityCacheNameImpl();
    }
    public ModuleRef createModuleRef()
        throws JAXBException {
      // Binds module-ref.
      return new ModuleRefImpl();
    }
    public StartMdbsWithApplication createStartMdbsWithApplication()
        throws JAXBException {
      // Binds start-mdbs-with-application. Mdbs is a single hyphen-free word in the tag, so it
      // keeps one capital letter.
      return new StartMdbsWithApplicationImpl();
    }
    public Parameter createParameter()
        throws JAXBException {
      // Binds parameter.
      return new ParameterImpl();
    }
    public CheckOnCreateEnabled createCheckOnCreateEnabled()
        throws JAXBException {
      // Binds check-on-create-enabled, the third of the three check flag types.
      return new CheckOnCreateEnabledImpl();
    }
    public ConnectionCreationRetryFrequencySeconds createConnectionCreationRetryFrequencySeconds()
        throws JAXBException {
      // Binds connection-creation-retry-frequency-seconds, the longest tag in rootTagMap. Its
      // interface name simply concatenates the six capitalized words.
      return new ConnectionCreationRetryFrequencySecondsImpl();
    }
    public PublicId createPublicId()
        throws JAXBException {
      // Binds public-id.
      return new PublicIdImpl();
    }
    public ConnectionFactory createConnectionFactory()
        throws JAXBException {
      // Binds connection-factory, which is distinct from FactoryName and the XML factory types.
      return new ConnectionFactoryImpl();
    }
    public Url createUrl()
        throws JAXBException {
      // The last of the 106 creators. Despite the name, it returns this package's Url for the url
      // tag, not java.net.URL.
      return new UrlImpl();
    }

    // Classes to implement java content interfaces.
    // All of them are located in the com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl

  public  static final GrammarInfo   grammarInfo;

  /**
   * Maps each content interface's Class to the fully qualified name of its implementation, stored
   * as a String rather than a Class. The compiler does not check these names, so renaming an impl
   * class means editing its string here too. HashMap rounds the requested capacity of 143 up to a
   * 256-slot table, whose resize threshold is 256 × 0.75 = 192. The 106 entries put below
   * therefore fit without a rehash.
   */
  private static HashMap defaultImplementations = new HashMap(143,0.75F);
  /**
   * Maps each XML tag, as a QName, to the content interface it binds. It starts at the default
   * capacity of 16, so it resizes as the 106 entries arrive, passing thresholds of 12, 24, 48 and
   * 96 and ending with 256 slots.
   */
  private static HashMap rootTagMap = new HashMap();


  static {
    // Built before either table has any entries. It receives references to the two maps declared
    // above; those already exist because static initializers run in textual order. The puts that
    // follow then fill those same HashMap objects. Moving this block above the map declarations
    // would pass null. ObjectFactory.class is passed as well, which ties the grammar to this
    // factory class.
    grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);

    // Keys use the fully qualified interface name even though the interfaces are in this package.
    // Each value names the class that the matching create method builds directly, so the two stay
    // in step only by hand. A second put with the same key would silently replace the first.
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RowPrefetchEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerClass.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ListenerClassImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaSetTransactionTimeout.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XaSetTransactionTimeoutImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamValue.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParamValueImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheSize.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CacheSizeImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReserveEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CheckOnReserveEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RecoverOnlyOnceEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RecoverOnlyOnceEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityMappingName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityMappingNameImpl");
    // The Password interface maps to the name of PasswordImpl. If this string disagreed with the
    // class that createPassword builds, the two ways of making a Password would produce different
    // classes.
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Password.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PasswordImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Megabytes.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MegabytesImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Bytes.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.BytesImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ProfilingEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ProfilingEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Startup.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.HighestNumWaiters.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.HighestNumWaitersImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityCache.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityCacheImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Description.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DescriptionImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DocumentBuilderFactory.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DocumentBuilderFactoryImpl");
    // The type for the weblogic-application tag gets no special treatment in this table; it is one
    // entry among the rest.
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WeblogicApplication.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.WeblogicApplicationImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Statement.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StatementImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReleaseEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CheckOnReleaseEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.FactoryName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.FactoryNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatement.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PreparedStatementImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SecurityRoleAssignment.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SecurityRoleAssignmentImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InitSql.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.InitSqlImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Xml.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XmlImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionCheckParams.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionCheckParamsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShrinkPeriodMinutes.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShrinkPeriodMinutesImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerUri.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ListenerUriImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TxContextOnCloseNeeded.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.TxContextOnCloseNeededImpl");
    // The key is this package's TransformerFactory, so its Class object is distinct from the
    // javax.xml.transform class with the same simple name, and the two can never clash as map
    // keys.
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TransformerFactory.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.TransformerFactoryImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EndOnlyOnceEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EndOnlyOnceEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.KeepConnUntilTxCompleteEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.KeepConnUntilTxCompleteEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ResourceHealthMonitoringEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ResourceHealthMonitoringEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.UserName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.UserNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionProperties.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionPropertiesImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheProfilingThreshold.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CacheProfilingThresholdImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShrinkingEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShrinkingEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.MaxParameterLength.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MaxParameterLengthImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LeakProfilingEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.LeakProfilingEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LocalTransactionSupported.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.LocalTransactionSupportedImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverParams.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DriverParamsImpl");
    // SizeParams maps to SizeParamsImpl. Every value follows the same rule: the impl package, then
    // the interface's simple name, then Impl.
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SizeParams.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SizeParamsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheTimeoutInterval.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CacheTimeoutIntervalImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SystemId.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SystemIdImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.MaxCapacity.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MaxCapacityImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.HighestNumUnavailable.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.HighestNumUnavailableImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheType.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CacheTypeImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ModuleUri.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ModuleUriImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.MaxCacheSize.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MaxCacheSizeImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchSize.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RowPrefetchSizeImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityMapping.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityMappingImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatementCacheSize.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PreparedStatementCacheSizeImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.NewConnForCommitEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.NewConnForCommitEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PoolParams.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PoolParamsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CapacityIncrement.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CapacityIncrementImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionParams.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionParamsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DataSourceName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DataSourceNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InitialCapacity.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.InitialCapacityImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Listener.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ListenerImpl");
    // The key is the Saxparser spelling, matching both the interface and the impl class name
    // exactly. HashMap lookups use Class identity, so another class with a similar name would not
    // match.
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SaxparserFactory.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SaxparserFactoryImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TestFrequencySeconds.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.TestFrequencySecondsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityUri.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityUriImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ClassloaderStructure.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ClassloaderStructureImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TableName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.TableNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WhenToCache.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.WhenToCacheImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LoginDelaySeconds.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.LoginDelaySecondsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ApplicationParam.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ApplicationParamImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupUri.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupUriImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.AclName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.AclNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RoleName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RoleNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParamNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.MaxBeansInCache.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MaxBeansInCacheImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverClassName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DriverClassNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RemoveInfectedConnectionsEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RemoveInfectedConnectionsEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaParams.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XaParamsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DebugLevel.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DebugLevelImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShutdownClass.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShutdownClassImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PrincipalName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PrincipalNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParserFactory.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParserFactoryImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.KeepLogicalConnOpenOnRelease.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.KeepLogicalConnOpenOnReleaseImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Shutdown.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShutdownImpl");
    // JdbcxaDebugLevel keeps jdbcxa as one word in both the interface name and the impl name.
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.JdbcxaDebugLevel.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JdbcxaDebugLevelImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaTransactionTimeout.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XaTransactionTimeoutImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupClass.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupClassImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RealmName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RealmNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShrinkFrequencySeconds.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShrinkFrequencySecondsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionReserveTimeoutSeconds.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionReserveTimeoutSecondsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParameterLoggingEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParameterLoggingEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShutdownUri.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ShutdownUriImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Ejb.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EjbImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RollbackLocaltxUponConnclose.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RollbackLocaltxUponConncloseImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RefreshMinutes.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RefreshMinutesImpl");
    // JdbcConnectionPool maps to JdbcConnectionPoolImpl; its tag entry is jdbc-connection-pool.
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.JdbcConnectionPool.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JdbcConnectionPoolImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Security.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SecurityImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InactiveConnectionTimeoutSeconds.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.InactiveConnectionTimeoutSecondsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CachingStrategy.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CachingStrategyImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StreamChunkSize.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StreamChunkSizeImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityCacheName.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityCacheNameImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ModuleRef.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ModuleRefImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartMdbsWithApplication.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartMdbsWithApplicationImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Parameter.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParameterImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnCreateEnabled.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CheckOnCreateEnabledImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionCreationRetryFrequencySeconds.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionCreationRetryFrequencySecondsImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PublicId.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PublicIdImpl");
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionFactory.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionFactoryImpl");
    // The last of 106 entries, one for each create method above. Adding a content type means
    // adding a creator, a line in this block and a tag in rootTagMap, because nothing derives one
    // from another.
    defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Url.class,"com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.UrlImpl");


    // QName equality compares both the namespace URI and the local part, so a lookup must match
    // both exactly. The local parts are the lower-case, hyphen-separated element names, and each
    // value is the interface whose implementation name is listed above. A repeated QName would
    // replace the earlier interface.
    rootTagMap.put(new QName("","init-sql"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InitSql.class);
    rootTagMap.put(new QName("","keep-logical-conn-open-on-release"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.KeepLogicalConnOpenOnRelease.class);
    // pool-params becomes PoolParams: the name is split on hyphens, each piece is capitalized, and
    // the pieces are joined.
    rootTagMap.put(new QName("","pool-params"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PoolParams.class);
    rootTagMap.put(new QName("","cache-timeout-interval"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheTimeoutInterval.class);
    rootTagMap.put(new QName("","cache-profiling-threshold"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheProfilingThreshold.class);
    rootTagMap.put(new QName("","size-params"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SizeParams.class);
    rootTagMap.put(new QName("","principal-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PrincipalName.class);
    rootTagMap.put(new QName("","public-id"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PublicId.class);
    rootTagMap.put(new QName("","recover-only-once-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RecoverOnlyOnceEnabled.class);
    rootTagMap.put(new QName("","module-ref"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ModuleRef.class);
    rootTagMap.put(new QName("","startup"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Startup.class);
    rootTagMap.put(new QName("","listener-class"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerClass.class);
    rootTagMap.put(new QName("","max-beans-in-cache"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.MaxBeansInCache.class);
    rootTagMap.put(new QName("","parameter"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Parameter.class);
    rootTagMap.put(new QName("","remove-infected-connections-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RemoveInfectedConnectionsEnabled.class);
    // saxparser-factory becomes SaxparserFactory. The tag has no hyphen inside saxparser, so it
    // stays one capitalized word.
    rootTagMap.put(new QName("","saxparser-factory"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SaxparserFactory.class);
    rootTagMap.put(new QName("","param-value"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamValue.class);
    rootTagMap.put(new QName("","acl-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.AclName.class);
    // rollback-localtx-upon-connclose splits into rollback, localtx, upon and connclose, which
    // gives RollbackLocaltxUponConnclose. Runs such as localtx and connclose stay single words
    // because the tag has no hyphen inside them.
    rootTagMap.put(new QName("","rollback-localtx-upon-connclose"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RollbackLocaltxUponConnclose.class);
    rootTagMap.put(new QName("","entity-mapping"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityMapping.class);
    rootTagMap.put(new QName("","caching-strategy"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CachingStrategy.class);
    rootTagMap.put(new QName("","connection-reserve-timeout-seconds"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionReserveTimeoutSeconds.class);
    rootTagMap.put(new QName("","debug-level"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DebugLevel.class);
    rootTagMap.put(new QName("","data-source-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DataSourceName.class);
    rootTagMap.put(new QName("","startup-uri"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupUri.class);
    rootTagMap.put(new QName("","when-to-cache"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WhenToCache.class);
    rootTagMap.put(new QName("","xa-params"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaParams.class);
    rootTagMap.put(new QName("","entity-cache"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityCache.class);
    rootTagMap.put(new QName("","local-transaction-supported"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LocalTransactionSupported.class);
    rootTagMap.put(new QName("","test-frequency-seconds"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TestFrequencySeconds.class);
    // xa-set-transaction-timeout and xa-transaction-timeout are separate keys mapped to separate
    // interfaces; they differ only by the word set.
    rootTagMap.put(new QName("","xa-set-transaction-timeout"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaSetTransactionTimeout.class);
    rootTagMap.put(new QName("","max-cache-size"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.MaxCacheSize.class);
    rootTagMap.put(new QName("","check-on-release-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReleaseEnabled.class);
    rootTagMap.put(new QName("","shutdown-class"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShutdownClass.class);
    rootTagMap.put(new QName("","shrinking-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShrinkingEnabled.class);
    rootTagMap.put(new QName("","prepared-statement-cache-size"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatementCacheSize.class);
    rootTagMap.put(new QName("","factory-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.FactoryName.class);
    rootTagMap.put(new QName("","shrink-period-minutes"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShrinkPeriodMinutes.class);
    rootTagMap.put(new QName("","capacity-increment"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CapacityIncrement.class);
    rootTagMap.put(new QName("","new-conn-for-commit-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.NewConnForCommitEnabled.class);
    // url maps to this package's Url, whose interface capitalizes only the first letter.
    rootTagMap.put(new QName("","url"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Url.class);
    rootTagMap.put(new QName("","connection-creation-retry-frequency-seconds"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionCreationRetryFrequencySeconds.class);
    rootTagMap.put(new QName("","highest-num-unavailable"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.HighestNumUnavailable.class);
    rootTagMap.put(new QName("","cache-size"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheSize.class);
    rootTagMap.put(new QName("","login-delay-seconds"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LoginDelaySeconds.class);
    rootTagMap.put(new QName("","start-mdbs-with-application"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartMdbsWithApplication.class);
    rootTagMap.put(new QName("","parameter-logging-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParameterLoggingEnabled.class);
    rootTagMap.put(new QName("","xa-transaction-timeout"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.XaTransactionTimeout.class);
    rootTagMap.put(new QName("","row-prefetch-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchEnabled.class);
    rootTagMap.put(new QName("","shutdown"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Shutdown.class);
    // The weblogic-application tag is a key like all the others; nothing in this map marks it as
    // different from the leaf tags.
    rootTagMap.put(new QName("","weblogic-application"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WeblogicApplication.class);
    rootTagMap.put(new QName("","profiling-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ProfilingEnabled.class);
    rootTagMap.put(new QName("","transformer-factory"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TransformerFactory.class);
    rootTagMap.put(new QName("","table-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TableName.class);
    rootTagMap.put(new QName("","parser-factory"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParserFactory.class);
    rootTagMap.put(new QName("","connection-params"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionParams.class);
    rootTagMap.put(new QName("","classloader-structure"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ClassloaderStructure.class);
    rootTagMap.put(new QName("","startup-class"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupClass.class);
    // xml gives the interface Xml. Local names are matched case-sensitively, so a tag written XML
    // would find no entry here.
    rootTagMap.put(new QName("","xml"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Xml.class);
    rootTagMap.put(new QName("","statement"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Statement.class);
    rootTagMap.put(new QName("","refresh-minutes"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RefreshMinutes.class);
    rootTagMap.put(new QName("","highest-num-waiters"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.HighestNumWaiters.class);
    rootTagMap.put(new QName("","entity-cache-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityCacheName.class);
    rootTagMap.put(new QName("","security"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Security.class);
    rootTagMap.put(new QName("","driver-class-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverClassName.class);
    rootTagMap.put(new QName("","shutdown-uri"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShutdownUri.class);
    rootTagMap.put(new QName("","param-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamName.class);
    rootTagMap.put(new QName("","end-only-once-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EndOnlyOnceEnabled.class);
    rootTagMap.put(new QName("","bytes"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Bytes.class);
    rootTagMap.put(new QName("","prepared-statement"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatement.class);
    rootTagMap.put(new QName("","cache-type"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheType.class);
    rootTagMap.put(new QName("","connection-properties"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionProperties.class);
    // The single-word tag ejb capitalizes to Ejb.
    rootTagMap.put(new QName("","ejb"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Ejb.class);
    rootTagMap.put(new QName("","listener"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Listener.class);
    rootTagMap.put(new QName("","shrink-frequency-seconds"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShrinkFrequencySeconds.class);
    rootTagMap.put(new QName("","document-builder-factory"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DocumentBuilderFactory.class);
    rootTagMap.put(new QName("","application-param"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ApplicationParam.class);
    rootTagMap.put(new QName("","entity-mapping-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityMappingName.class);
    rootTagMap.put(new QName("","listener-uri"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerUri.class);
    rootTagMap.put(new QName("","security-role-assignment"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SecurityRoleAssignment.class);
    rootTagMap.put(new QName("","connection-factory"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionFactory.class);
    rootTagMap.put(new QName("","megabytes"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Megabytes.class);
    rootTagMap.put(new QName("","system-id"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SystemId.class);
    rootTagMap.put(new QName("","max-capacity"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.MaxCapacity.class);
    rootTagMap.put(new QName("","max-parameter-length"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.MaxParameterLength.class);
    // jdbc-connection-pool gives JdbcConnectionPool. Jdbc keeps one capital letter because the tag
    // spells it as a lower-case word.
    rootTagMap.put(new QName("","jdbc-connection-pool"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.JdbcConnectionPool.class);
    rootTagMap.put(new QName("","row-prefetch-size"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchSize.class);
    rootTagMap.put(new QName("","password"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Password.class);
    rootTagMap.put(new QName("","stream-chunk-size"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StreamChunkSize.class);
    rootTagMap.put(new QName("","keep-conn-until-tx-complete-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.KeepConnUntilTxCompleteEnabled.class);
    rootTagMap.put(new QName("","tx-context-on-close-needed"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TxContextOnCloseNeeded.class);
    rootTagMap.put(new QName("","resource-health-monitoring-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ResourceHealthMonitoringEnabled.class);
    rootTagMap.put(new QName("","module-uri"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ModuleUri.class);
    rootTagMap.put(new QName("","realm-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RealmName.class);
    rootTagMap.put(new QName("","check-on-create-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnCreateEnabled.class);
    // jdbcxa-debug-level gives JdbcxaDebugLevel. The unhyphenated jdbcxa becomes a single word, so
    // the name is not split into Jdbc and Xa.
    rootTagMap.put(new QName("","jdbcxa-debug-level"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.JdbcxaDebugLevel.class);
    rootTagMap.put(new QName("","entity-uri"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityUri.class);
    rootTagMap.put(new QName("","leak-profiling-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LeakProfilingEnabled.class);
    rootTagMap.put(new QName("","user-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.UserName.class);
    rootTagMap.put(new QName("","inactive-connection-timeout-seconds"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InactiveConnectionTimeoutSeconds.class);
    rootTagMap.put(new QName("","role-name"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RoleName.class);
    rootTagMap.put(new QName("","driver-params"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverParams.class);
    rootTagMap.put(new QName("","description"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Description.class);
    rootTagMap.put(new QName("","check-on-reserve-enabled"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReserveEnabled.class);
    rootTagMap.put(new QName("","initial-capacity"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InitialCapacity.class);
    // The last of 106 tags. The count matches the creators and the defaultImplementations entries,
    // so every bound interface is reachable both by tag and by class.
    rootTagMap.put(new QName("","connection-check-params"),com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionCheckParams.class);
  }

  /**
   * Exposes the JAXBVersion class object as a public constant. No code in this class reads it.
   */
  public  static final Class version = JAXBVersion.class;

}
