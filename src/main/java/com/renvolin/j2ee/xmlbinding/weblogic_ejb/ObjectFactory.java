/*
 * Builds, once per class load, the tables that link element names such as weblogic-ejb-jar to Java
 * interfaces, and links those interfaces to their implementation classes. The static block fills
 * defaultImplementations with interface-to-implementation-name pairs and rootTagMap with
 * element-name-to-interface pairs. Both maps are handed to the shared grammarInfo, which every
 * constructor passes on to DefaultJAXBContextImpl. The three context methods only forward to the
 * superclass. The typed create methods build each implementation with a plain new and never
 * consult either map, so the string names in the first map and the classes named in the create
 * methods must be kept in step by hand.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.GrammarInfo;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * An ObjectFactory instance is the binding context as well as the factory for content objects. Any
 * context behaviour beyond object creation comes from DefaultJAXBContextImpl, and this class
 * configures that superclass only through grammarInfo.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Keys are Class objects for this package's interfaces. Values are fully qualified
     * implementation class names held as Strings, not Class objects. With an initial capacity of
     * 133 and a load factor of 0.75, the threshold before rounding is 99.75, so the 99 entries put
     * below fit without a rehash. HashMap also rounds the capacity up to 256 internally, which
     * raises the real threshold to 192.
     */
    private static HashMap defaultImplementations = new HashMap( 133, 0.75f );

    /**
     * Keys are QName element names and values are the interface Class each element binds to. The
     * map starts at the default capacity of 16 with load factor 0.75, so filling it with 99
     * entries resizes it four times: at the 13th, 25th, 49th and 97th entry, growing from 16 to
     * 256. This costs only startup time. QName equality compares namespace URI and local part, so
     * a lookup must supply both exactly as they are stored here.
     */
    private static HashMap rootTagMap = new HashMap();

    /**
     * This static field is initialized before the static block below, because static initializers
     * run in textual order. When GrammarInfoImpl is constructed, both maps are therefore still
     * empty; it receives references to the two HashMap objects, which the block fills afterwards.
     * Moving this declaration below the block would change what the maps hold while
     * GrammarInfoImpl's constructor runs. The final modifier fixes the reference, so every
     * instance shares the same object.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(
        rootTagMap,
        defaultImplementations,
        ObjectFactory.class);

    public static final Class version = JAXBVersion.class;

    static {

        // Every key here is an interface from this package and every value names a class under the
        // impl subpackage. Because the maps use raw types and the values are plain strings, the
        // compiler checks neither that each named class exists nor that it implements its key. The
        // same class is named again in the matching create method further down, so renaming an
        // implementation must touch both places. A second put for an existing key would silently
        // replace the earlier name, since HashMap keeps only the last value.
        defaultImplementations.put(
            ReferenceDescriptor.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ReferenceDescriptorImpl");

        defaultImplementations.put(
            EnableBeanClassRedeploy.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableBeanClassRedeployImpl");

        // EntityCache, EntityCacheName and EntityCacheRef, added further down, are three separate
        // keys with three separate implementation names, not variants of one entry.
        defaultImplementations.put(
            EntityCache.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheImpl");

        defaultImplementations.put(
            IsolationLevel.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IsolationLevelImpl");

        defaultImplementations.put(
            StatelessBeanLoadAlgorithm.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessBeanLoadAlgorithmImpl");

        defaultImplementations.put(
            DestinationJndiName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DestinationJndiNameImpl");

        defaultImplementations.put(
            ReplicationType.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ReplicationTypeImpl");

        // Method here resolves to this package's Method interface, not java.lang.reflect.Method,
        // because the file imports neither that class nor its package, and same-package types are
        // in scope without an import.
        defaultImplementations.put(
            Method.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MethodImpl");

        defaultImplementations.put(
            JndiName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JndiNameImpl");

        defaultImplementations.put(
            EjbReferenceDescription.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EjbReferenceDescriptionImpl");

        // WeblogicEjbJar is the interface that rootTagMap later binds to the weblogic-ejb-jar
        // element. The implementation name given here is the same class that createWeblogicEjbJar
        // instantiates.
        defaultImplementations.put(
            WeblogicEjbJar.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.WeblogicEjbJarImpl");

        defaultImplementations.put(
            WeblogicEnterpriseBean.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.WeblogicEnterpriseBeanImpl");

        defaultImplementations.put(
            StatefulSessionClustering.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatefulSessionClusteringImpl");

        defaultImplementations.put(
            ResourceDescription.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ResourceDescriptionImpl");

        defaultImplementations.put(
            SessionTimeoutSeconds.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SessionTimeoutSecondsImpl");

        defaultImplementations.put(
            InitialContextFactory.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.InitialContextFactoryImpl");

        defaultImplementations.put(
            TypeIdentifier.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TypeIdentifierImpl");

        defaultImplementations.put(
            DisableWarning.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DisableWarningImpl");

        defaultImplementations.put(
            UseServersideStubs.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.UseServersideStubsImpl");

        defaultImplementations.put(
            ResRefName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ResRefNameImpl");

        defaultImplementations.put(
            StatelessBeanIsClusterable.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessBeanIsClusterableImpl");

        defaultImplementations.put(
            ResourceEnvDescription.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ResourceEnvDescriptionImpl");

        defaultImplementations.put(
            CacheBetweenTransactions.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.CacheBetweenTransactionsImpl");

        // MethodParam and MethodParams, put further down, are distinct keys with distinct
        // implementation names. They pair with the element names method-param and method-params in
        // rootTagMap.
        defaultImplementations.put(
            MethodParam.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MethodParamImpl");

        defaultImplementations.put(
            StatefulSessionDescriptor.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatefulSessionDescriptorImpl");

        defaultImplementations.put(
            JmsClientId.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JmsClientIdImpl");

        defaultImplementations.put(
            TransactionDescriptor.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransactionDescriptorImpl");

        defaultImplementations.put(
            TypeVersion.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TypeVersionImpl");

        defaultImplementations.put(
            RoleName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RoleNameImpl");

        defaultImplementations.put(
            PrincipalName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PrincipalNameImpl");

        defaultImplementations.put(
            IdentityAssertion.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IdentityAssertionImpl");

        defaultImplementations.put(
            MethodIntf.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MethodIntfImpl");

        defaultImplementations.put(
            TransactionIsolation.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransactionIsolationImpl");

        defaultImplementations.put(
            CacheType.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.CacheTypeImpl");

        defaultImplementations.put(
            SecurityPermissionSpec.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityPermissionSpecImpl");

        defaultImplementations.put(
            EntityClustering.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityClusteringImpl");

        defaultImplementations.put(
            ResEnvRefName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ResEnvRefNameImpl");

        defaultImplementations.put(
            MaxBeansInFreePool.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MaxBeansInFreePoolImpl");

        defaultImplementations.put(
            Confidentiality.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ConfidentialityImpl");

        defaultImplementations.put(
            ExternallyDefined.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ExternallyDefinedImpl");

        defaultImplementations.put(
            SecurityRoleAssignment.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityRoleAssignmentImpl");

        defaultImplementations.put(
            EntityDescriptor.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityDescriptorImpl");

        defaultImplementations.put(
            FindersLoadBean.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.FindersLoadBeanImpl");

        defaultImplementations.put(
            ConnectionFactoryJndiName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ConnectionFactoryJndiNameImpl");

        defaultImplementations.put(
            LocalJndiName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.LocalJndiNameImpl");

        defaultImplementations.put(
            HomeLoadAlgorithm.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.HomeLoadAlgorithmImpl");

        defaultImplementations.put(
            CreateAsPrincipalName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.CreateAsPrincipalNameImpl");

        defaultImplementations.put(
            StatefulSessionCache.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatefulSessionCacheImpl");

        defaultImplementations.put(
            HomeIsClusterable.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.HomeIsClusterableImpl");

        defaultImplementations.put(
            AllowRemoveDuringTransaction.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.AllowRemoveDuringTransactionImpl");

        defaultImplementations.put(
            EjbName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EjbNameImpl");

        defaultImplementations.put(
            RemoveAsPrincipalName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RemoveAsPrincipalNameImpl");

        defaultImplementations.put(
            MethodName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MethodNameImpl");

        defaultImplementations.put(
            EntityCacheName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheNameImpl");

        defaultImplementations.put(
            DispatchPolicy.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DispatchPolicyImpl");

        defaultImplementations.put(
            ProviderUrl.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ProviderUrlImpl");

        defaultImplementations.put(
            ClientCertAuthentication.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ClientCertAuthenticationImpl");

        defaultImplementations.put(
            RunAsPrincipalName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsPrincipalNameImpl");

        // Persistence and PersistenceUse, put later, are separate interfaces; each has its own
        // implementation name and its own element name.
        defaultImplementations.put(
            Persistence.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PersistenceImpl");

        defaultImplementations.put(
            ConcurrencyStrategy.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ConcurrencyStrategyImpl");

        defaultImplementations.put(
            ClientsOnSameServer.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ClientsOnSameServerImpl");

        defaultImplementations.put(
            StatelessBeanMethodsAreIdempotent.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessBeanMethodsAreIdempotentImpl");

        // Pool and the pool-size types such as MaxBeansInFreePool and InitialBeansInFreePool are
        // registered independently. No entry here expresses any relation between them.
        defaultImplementations.put(
            Pool.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PoolImpl");

        defaultImplementations.put(
            IsModifiedMethodName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IsModifiedMethodNameImpl");

        defaultImplementations.put(
            EjbLocalReferenceDescription.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EjbLocalReferenceDescriptionImpl");

        defaultImplementations.put(
            PersistentStoreDir.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PersistentStoreDirImpl");

        defaultImplementations.put(
            MessageDrivenDescriptor.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MessageDrivenDescriptorImpl");

        defaultImplementations.put(
            ReadTimeoutSeconds.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ReadTimeoutSecondsImpl");

        defaultImplementations.put(
            EjbRefName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EjbRefNameImpl");

        defaultImplementations.put(
            AllowConcurrentCalls.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.AllowConcurrentCallsImpl");

        defaultImplementations.put(
            StatelessClustering.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessClusteringImpl");

        defaultImplementations.put(
            EntityCacheRef.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheRefImpl");

        defaultImplementations.put(
            IdleTimeoutSeconds.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IdleTimeoutSecondsImpl");

        defaultImplementations.put(
            InitialBeansInFreePool.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.InitialBeansInFreePoolImpl");

        defaultImplementations.put(
            GlobalRole.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.GlobalRoleImpl");

        defaultImplementations.put(
            MaxBeansInCache.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MaxBeansInCacheImpl");

        defaultImplementations.put(
            IiopSecurityDescriptor.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IiopSecurityDescriptorImpl");

        defaultImplementations.put(
            RunAsIdentityPrincipal.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsIdentityPrincipalImpl");

        defaultImplementations.put(
            ClientAuthentication.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ClientAuthenticationImpl");

        defaultImplementations.put(
            EstimatedBeanSize.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EstimatedBeanSizeImpl");

        defaultImplementations.put(
            DelayUpdatesUntilEndOfTx.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DelayUpdatesUntilEndOfTxImpl");

        defaultImplementations.put(
            TypeStorage.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TypeStorageImpl");

        defaultImplementations.put(
            TransportRequirements.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransportRequirementsImpl");

        defaultImplementations.put(
            MethodParams.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MethodParamsImpl");

        defaultImplementations.put(
            HomeCallRouterClassName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.HomeCallRouterClassNameImpl");

        defaultImplementations.put(
            InvalidationTarget.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.InvalidationTargetImpl");

        defaultImplementations.put(
            StatelessSessionDescriptor.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessSessionDescriptorImpl");

        defaultImplementations.put(
            EnableDynamicQueries.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableDynamicQueriesImpl");

        // Description, like Pool, Persistence and Integrity, has a short, generic simple name. The
        // key is always this package's type, because no import in this file brings in another type
        // with that name.
        defaultImplementations.put(
            Description.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DescriptionImpl");

        defaultImplementations.put(
            RunAsRoleAssignment.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsRoleAssignmentImpl");

        defaultImplementations.put(
            PersistenceUse.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PersistenceUseImpl");

        defaultImplementations.put(
            EnableCallByReference.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableCallByReferenceImpl");

        defaultImplementations.put(
            Integrity.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IntegrityImpl");

        defaultImplementations.put(
            PassivateAsPrincipalName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PassivateAsPrincipalNameImpl");

        defaultImplementations.put(
            StatelessBeanCallRouterClassName.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessBeanCallRouterClassNameImpl");

        defaultImplementations.put(
            SecurityPermission.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityPermissionImpl");

        defaultImplementations.put(
            TransTimeoutSeconds.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransTimeoutSecondsImpl");

        defaultImplementations.put(
            JmsPollingIntervalSeconds.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JmsPollingIntervalSecondsImpl");

        // This is the 99th and last implementation entry. With the internal table of 256 slots and
        // load factor 0.75, up to 192 entries fit before this map resizes, so new interfaces can
        // be added here without touching the capacity argument.
        defaultImplementations.put(
            IdempotentMethods.class,
            "com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IdempotentMethodsImpl");

        // Root tag entries begin here. Each key is built with the two-argument QName constructor,
        // namespace URI first and local part second, and each value is an interface Class of the
        // same kind used as a key above. Ninety-nine element names are registered, the same count
        // as the interfaces above. HashMap lookups do not depend on insertion order, so the order
        // here, which differs from the order above, has no effect.
        rootTagMap.put(
            new QName("", "replication-type"),
            ReplicationType.class);
        // The element weblogic-ejb-jar maps to WeblogicEjbJar. Matching is by exact string
        // equality on both QName parts, so a name with different case or spelling finds no entry
        // here.
        rootTagMap.put(
            new QName("", "weblogic-ejb-jar"),
            WeblogicEjbJar.class);
        rootTagMap.put(
            new QName("", "isolation-level"),
            IsolationLevel.class);
        rootTagMap.put(
            new QName("", "method-intf"),
            MethodIntf.class);
        rootTagMap.put(
            new QName("", "dispatch-policy"),
            DispatchPolicy.class);
        rootTagMap.put(
            new QName("", "principal-name"),
            PrincipalName.class);
        rootTagMap.put(
            new QName("", "max-beans-in-cache"),
            MaxBeansInCache.class);
        // method-params and method-param, added later, are different keys. The trailing s alone
        // decides whether MethodParams or MethodParam is selected.
        rootTagMap.put(
            new QName("", "method-params"),
            MethodParams.class);
        rootTagMap.put(
            new QName("", "client-authentication"),
            ClientAuthentication.class);
        rootTagMap.put(
            new QName("", "idle-timeout-seconds"),
            IdleTimeoutSeconds.class);
        rootTagMap.put(
            new QName("", "allow-remove-during-transaction"),
            AllowRemoveDuringTransaction.class);
        rootTagMap.put(
            new QName("", "resource-description"),
            ResourceDescription.class);
        rootTagMap.put(
            new QName("", "security-permission"),
            SecurityPermission.class);
        rootTagMap.put(
            new QName("", "remove-as-principal-name"),
            RemoveAsPrincipalName.class);
        rootTagMap.put(
            new QName("", "resource-env-description"),
            ResourceEnvDescription.class);
        // pool is a short local name. It still matches only the exact string pool, never longer
        // names such as max-beans-in-free-pool, because keys are compared whole.
        rootTagMap.put(
            new QName("", "pool"),
            Pool.class);
        rootTagMap.put(
            new QName("", "estimated-bean-size"),
            EstimatedBeanSize.class);
        rootTagMap.put(
            new QName("", "session-timeout-seconds"),
            SessionTimeoutSeconds.class);
        rootTagMap.put(
            new QName("", "persistence-use"),
            PersistenceUse.class);
        rootTagMap.put(
            new QName("", "home-load-algorithm"),
            HomeLoadAlgorithm.class);
        rootTagMap.put(
            new QName("", "ejb-name"),
            EjbName.class);
        rootTagMap.put(
            new QName("", "enable-bean-class-redeploy"),
            EnableBeanClassRedeploy.class);
        rootTagMap.put(
            new QName("", "initial-context-factory"),
            InitialContextFactory.class);
        // method is also the start of method-intf, method-name and method-params. HashMap compares
        // complete QName keys, so each of those names is a separate entry and none falls back to
        // this one.
        rootTagMap.put(
            new QName("", "method"),
            Method.class);
        rootTagMap.put(
            new QName("", "identity-assertion"),
            IdentityAssertion.class);
        // entity-cache, entity-cache-name and entity-cache-ref are three independent keys, bound
        // to EntityCache, EntityCacheName and EntityCacheRef respectively.
        rootTagMap.put(
            new QName("", "entity-cache"),
            EntityCache.class);
        rootTagMap.put(
            new QName("", "ejb-ref-name"),
            EjbRefName.class);
        rootTagMap.put(
            new QName("", "res-ref-name"),
            ResRefName.class);
        rootTagMap.put(
            new QName("", "externally-defined"),
            ExternallyDefined.class);
        rootTagMap.put(
            new QName("", "stateless-bean-load-algorithm"),
            StatelessBeanLoadAlgorithm.class);
        rootTagMap.put(
            new QName("", "enable-call-by-reference"),
            EnableCallByReference.class);
        rootTagMap.put(
            new QName("", "finders-load-bean"),
            FindersLoadBean.class);
        rootTagMap.put(
            new QName("", "passivate-as-principal-name"),
            PassivateAsPrincipalName.class);
        rootTagMap.put(
            new QName("", "ejb-local-reference-description"),
            EjbLocalReferenceDescription.class);
        rootTagMap.put(
            new QName("", "concurrency-strategy"),
            ConcurrencyStrategy.class);
        rootTagMap.put(
            new QName("", "run-as-role-assignment"),
            RunAsRoleAssignment.class);
        rootTagMap.put(
            new QName("", "idempotent-methods"),
            IdempotentMethods.class);
        rootTagMap.put(
            new QName("", "provider-url"),
            ProviderUrl.class);
        // persistence and persistence-use bind to different interfaces. The value stored decides
        // the type, whatever the element names have in common.
        rootTagMap.put(
            new QName("", "persistence"),
            Persistence.class);
        rootTagMap.put(
            new QName("", "initial-beans-in-free-pool"),
            InitialBeansInFreePool.class);
        rootTagMap.put(
            new QName("", "use-serverside-stubs"),
            UseServersideStubs.class);
        rootTagMap.put(
            new QName("", "type-identifier"),
            TypeIdentifier.class);
        rootTagMap.put(
            new QName("", "entity-clustering"),
            EntityClustering.class);
        rootTagMap.put(
            new QName("", "connection-factory-jndi-name"),
            ConnectionFactoryJndiName.class);
        rootTagMap.put(
            new QName("", "stateless-bean-call-router-class-name"),
            StatelessBeanCallRouterClassName.class);
        rootTagMap.put(
            new QName("", "confidentiality"),
            Confidentiality.class);
        rootTagMap.put(
            new QName("", "ejb-reference-description"),
            EjbReferenceDescription.class);
        rootTagMap.put(
            new QName("", "delay-updates-until-end-of-tx"),
            DelayUpdatesUntilEndOfTx.class);
        rootTagMap.put(
            new QName("", "stateless-bean-methods-are-idempotent"),
            StatelessBeanMethodsAreIdempotent.class);
        rootTagMap.put(
            new QName("", "security-permission-spec"),
            SecurityPermissionSpec.class);
        rootTagMap.put(
            new QName("", "jms-client-id"),
            JmsClientId.class);
        rootTagMap.put(
            new QName("", "home-call-router-class-name"),
            HomeCallRouterClassName.class);
        rootTagMap.put(
            new QName("", "create-as-principal-name"),
            CreateAsPrincipalName.class);
        rootTagMap.put(
            new QName("", "global-role"),
            GlobalRole.class);
        rootTagMap.put(
            new QName("", "client-cert-authentication"),
            ClientCertAuthentication.class);
        rootTagMap.put(
            new QName("", "clients-on-same-server"),
            ClientsOnSameServer.class);
        rootTagMap.put(
            new QName("", "persistent-store-dir"),
            PersistentStoreDir.class);
        rootTagMap.put(
            new QName("", "cache-between-transactions"),
            CacheBetweenTransactions.class);
        rootTagMap.put(
            new QName("", "run-as-identity-principal"),
            RunAsIdentityPrincipal.class);
        rootTagMap.put(
            new QName("", "res-env-ref-name"),
            ResEnvRefName.class);
        rootTagMap.put(
            new QName("", "stateful-session-cache"),
            StatefulSessionCache.class);
        rootTagMap.put(
            new QName("", "stateful-session-descriptor"),
            StatefulSessionDescriptor.class);
        // Binds entity-cache-name to EntityCacheName. It is kept apart from entity-cache by exact
        // key equality, in the same way as the method-param pair above.
        rootTagMap.put(
            new QName("", "entity-cache-name"),
            EntityCacheName.class);
        rootTagMap.put(
            new QName("", "transport-requirements"),
            TransportRequirements.class);
        rootTagMap.put(
            new QName("", "method-param"),
            MethodParam.class);
        rootTagMap.put(
            new QName("", "allow-concurrent-calls"),
            AllowConcurrentCalls.class);
        rootTagMap.put(
            new QName("", "disable-warning"),
            DisableWarning.class);
        rootTagMap.put(
            new QName("", "read-timeout-seconds"),
            ReadTimeoutSeconds.class);
        rootTagMap.put(
            new QName("", "method-name"),
            MethodName.class);
        rootTagMap.put(
            new QName("", "cache-type"),
            CacheType.class);
        rootTagMap.put(
            new QName("", "local-jndi-name"),
            LocalJndiName.class);
        rootTagMap.put(
            new QName("", "enable-dynamic-queries"),
            EnableDynamicQueries.class);
        rootTagMap.put(
            new QName("", "home-is-clusterable"),
            HomeIsClusterable.class);
        rootTagMap.put(
            new QName("", "entity-cache-ref"),
            EntityCacheRef.class);
        rootTagMap.put(
            new QName("", "reference-descriptor"),
            ReferenceDescriptor.class);
        rootTagMap.put(
            new QName("", "jndi-name"),
            JndiName.class);
        // weblogic-enterprise-bean maps to WeblogicEnterpriseBean, whose implementation name is
        // registered above under the same interface key. The two maps meet only through such
        // shared Class objects.
        rootTagMap.put(
            new QName("", "weblogic-enterprise-bean"),
            WeblogicEnterpriseBean.class);
        rootTagMap.put(
            new QName("", "jms-polling-interval-seconds"),
            JmsPollingIntervalSeconds.class);
        rootTagMap.put(
            new QName("", "invalidation-target"),
            InvalidationTarget.class);
        rootTagMap.put(
            new QName("", "destination-jndi-name"),
            DestinationJndiName.class);
        rootTagMap.put(
            new QName("", "iiop-security-descriptor"),
            IiopSecurityDescriptor.class);
        rootTagMap.put(
            new QName("", "run-as-principal-name"),
            RunAsPrincipalName.class);
        rootTagMap.put(
            new QName("", "security-role-assignment"),
            SecurityRoleAssignment.class);
        rootTagMap.put(
            new QName("", "stateful-session-clustering"),
            StatefulSessionClustering.class);
        rootTagMap.put(
            new QName("", "stateless-session-descriptor"),
            StatelessSessionDescriptor.class);
        rootTagMap.put(
            new QName("", "integrity"),
            Integrity.class);
        rootTagMap.put(
            new QName("", "is-modified-method-name"),
            IsModifiedMethodName.class);
        rootTagMap.put(
            new QName("", "message-driven-descriptor"),
            MessageDrivenDescriptor.class);
        rootTagMap.put(
            new QName("", "stateless-bean-is-clusterable"),
            StatelessBeanIsClusterable.class);
        rootTagMap.put(
            new QName("", "trans-timeout-seconds"),
            TransTimeoutSeconds.class);
        rootTagMap.put(
            new QName("", "type-storage"),
            TypeStorage.class);
        rootTagMap.put(
            new QName("", "entity-descriptor"),
            EntityDescriptor.class);
        rootTagMap.put(
            new QName("", "max-beans-in-free-pool"),
            MaxBeansInFreePool.class);
        rootTagMap.put(
            new QName("", "type-version"),
            TypeVersion.class);
        rootTagMap.put(
            new QName("", "transaction-isolation"),
            TransactionIsolation.class);
        rootTagMap.put(
            new QName("", "stateless-clustering"),
            StatelessClustering.class);
        rootTagMap.put(
            new QName("", "role-name"),
            RoleName.class);
        rootTagMap.put(
            new QName("", "transaction-descriptor"),
            TransactionDescriptor.class);
        // Last root tag entry. When the static block ends, class initialization of ObjectFactory
        // is complete, so both maps are fully populated before any constructor or static method
        // call can observe them. Within this class the maps are written only in this block.
        rootTagMap.put(
            new QName("", "description"),
            Description.class);
    }

    /**
     * Each instance hands the same static grammarInfo to the superclass constructor, so all
     * ObjectFactory objects are configured from one GrammarInfo object built from the same two
     * maps.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Forwards the argument unchanged to the superclass; the result and any JAXBException come
     * straight from DefaultJAXBContextImpl. Unlike the typed create methods, the type to build is
     * chosen at run time from the Class argument, which suits callers that hold an interface Class
     * rather than a compile-time type.
     */
    public java.lang.Object newInstance(java.lang.Class javaContentInterface)
        throws JAXBException {
        return (super.newInstance(javaContentInterface));
    }

    /**
     * Forwards the property name to the superclass without checking it here. PropertyException is
     * a subclass of JAXBException in javax.xml.bind and reaches the caller unchanged.
     */
    public java.lang.Object getProperty(java.lang.String name)
        throws PropertyException {
        return (super.getProperty(name));
    }

    /**
     * Forwards both name and value to the superclass; no name is rejected or value converted in
     * this class before the call.
     */
    public void setProperty(java.lang.String name, java.lang.Object value)
        throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * First of the typed create methods. Each calls the implementation's no-argument constructor
     * directly and returns a fresh object on every call; nothing is cached, pooled or shared
     * between calls. The declared JAXBException obliges callers to handle it, and the return type
     * is the interface, so callers need a cast to reach anything only the implementation class
     * offers.
     */
    public ReferenceDescriptor createReferenceDescriptor()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ReferenceDescriptorImpl();
    }

    /**
     * The class built here is the one whose name is stored for EnableBeanClassRedeploy in
     * defaultImplementations. If only one of the two is changed, the string-based path and this
     * method would yield different classes.
     */
    public EnableBeanClassRedeploy createEnableBeanClassRedeploy()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableBeanClassRedeployImpl();
    }

    /**
     * Builds an EntityCacheImpl. This type is distinct from the objects returned by
     * createEntityCacheName and createEntityCacheRef further down.
     */
    public EntityCache createEntityCache()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheImpl();
    }

    /**
     * Returns an IsolationLevel, the type rootTagMap binds to the isolation-level element.
     */
    public IsolationLevel createIsolationLevel()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IsolationLevelImpl();
    }

    public StatelessBeanLoadAlgorithm createStatelessBeanLoadAlgorithm()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessBeanLoadAlgorithmImpl();
    }

    /**
     * Returns the type bound to destination-jndi-name. JndiName and LocalJndiName have their own
     * create methods and implementation classes.
     */
    public DestinationJndiName createDestinationJndiName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DestinationJndiNameImpl();
    }

    public ReplicationType createReplicationType()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ReplicationTypeImpl();
    }

    /**
     * The return type is this package's Method interface. A caller that also imports
     * java.lang.reflect.Method must qualify one of the two names to use this method.
     */
    public Method createMethod()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MethodImpl();
    }

    /**
     * Builds the JndiName implementation, the type bound to the jndi-name element in rootTagMap.
     */
    public JndiName createJndiName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JndiNameImpl();
    }

    public EjbReferenceDescription createEjbReferenceDescription()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EjbReferenceDescriptionImpl();
    }

    /**
     * Builds a new WeblogicEjbJarImpl, the implementation for the weblogic-ejb-jar element, for
     * code that assembles content by hand instead of reading it. The class named here must match
     * the string stored for WeblogicEjbJar in defaultImplementations.
     */
    public WeblogicEjbJar createWeblogicEjbJar()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.WeblogicEjbJarImpl();
    }

    /**
     * Returns the type for weblogic-enterprise-bean. Each call yields a separate object, so code
     * that needs one bean entry per element should call it once per element.
     */
    public WeblogicEnterpriseBean createWeblogicEnterpriseBean()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.WeblogicEnterpriseBeanImpl();
    }

    /**
     * StatefulSessionClustering has its own implementation class, separate from
     * StatefulSessionCache and StatefulSessionDescriptor, which are built further down.
     */
    public StatefulSessionClustering createStatefulSessionClustering()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatefulSessionClusteringImpl();
    }

    public ResourceDescription createResourceDescription()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ResourceDescriptionImpl();
    }

    /**
     * Builds the implementation for session-timeout-seconds. Other timeout types, such as
     * IdleTimeoutSeconds, ReadTimeoutSeconds and TransTimeoutSeconds, each have their own create
     * method.
     */
    public SessionTimeoutSeconds createSessionTimeoutSeconds()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SessionTimeoutSecondsImpl();
    }

    public InitialContextFactory createInitialContextFactory()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.InitialContextFactoryImpl();
    }

    /**
     * TypeIdentifier is created independently of TypeVersion and TypeStorage; nothing here links
     * the three objects.
     */
    public TypeIdentifier createTypeIdentifier()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TypeIdentifierImpl();
    }

    public DisableWarning createDisableWarning()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DisableWarningImpl();
    }

    public UseServersideStubs createUseServersideStubs()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.UseServersideStubsImpl();
    }

    /**
     * ResRefName and ResEnvRefName are separate interfaces with separate implementations, matching
     * the elements res-ref-name and res-env-ref-name.
     */
    public ResRefName createResRefName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ResRefNameImpl();
    }

    public StatelessBeanIsClusterable createStatelessBeanIsClusterable()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessBeanIsClusterableImpl();
    }

    public ResourceEnvDescription createResourceEnvDescription()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ResourceEnvDescriptionImpl();
    }

    public CacheBetweenTransactions createCacheBetweenTransactions()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.CacheBetweenTransactionsImpl();
    }

    /**
     * Builds a single MethodParam, bound to the method-param element. The plural form comes from
     * createMethodParams, which returns a different type.
     */
    public MethodParam createMethodParam()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MethodParamImpl();
    }

    /**
     * StatefulSessionDescriptorImpl here matches the name stored under StatefulSessionDescriptor
     * above and the type bound to stateful-session-descriptor.
     */
    public StatefulSessionDescriptor createStatefulSessionDescriptor()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatefulSessionDescriptorImpl();
    }

    public JmsClientId createJmsClientId()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JmsClientIdImpl();
    }

    /**
     * Returns the type bound to transaction-descriptor. TransactionIsolation, built further down,
     * is a separate type with its own element.
     */
    public TransactionDescriptor createTransactionDescriptor()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransactionDescriptorImpl();
    }

    public TypeVersion createTypeVersion()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TypeVersionImpl();
    }

    public RoleName createRoleName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RoleNameImpl();
    }

    /**
     * PrincipalName is one of several principal-name types; CreateAsPrincipalName,
     * RemoveAsPrincipalName, PassivateAsPrincipalName and RunAsPrincipalName each have their own
     * create method and implementation.
     */
    public PrincipalName createPrincipalName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PrincipalNameImpl();
    }

    public IdentityAssertion createIdentityAssertion()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IdentityAssertionImpl();
    }

    public MethodIntf createMethodIntf()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MethodIntfImpl();
    }

    /**
     * Builds the type bound to transaction-isolation, a different element from isolation-level,
     * whose type comes from createIsolationLevel.
     */
    public TransactionIsolation createTransactionIsolation()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransactionIsolationImpl();
    }

    public CacheType createCacheType()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.CacheTypeImpl();
    }

    /**
     * SecurityPermissionSpec and SecurityPermission are distinct interfaces, each built by its own
     * method.
     */
    public SecurityPermissionSpec createSecurityPermissionSpec()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityPermissionSpecImpl();
    }

    public EntityClustering createEntityClustering()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityClusteringImpl();
    }

    public ResEnvRefName createResEnvRefName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ResEnvRefNameImpl();
    }

    public MaxBeansInFreePool createMaxBeansInFreePool()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MaxBeansInFreePoolImpl();
    }

    public Confidentiality createConfidentiality()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ConfidentialityImpl();
    }

    public ExternallyDefined createExternallyDefined()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ExternallyDefinedImpl();
    }

    /**
     * Returns the type bound to security-role-assignment. RunAsRoleAssignment is a separate type
     * built by createRunAsRoleAssignment.
     */
    public SecurityRoleAssignment createSecurityRoleAssignment()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityRoleAssignmentImpl();
    }

    /**
     * Builds the EntityDescriptor implementation. Stateful, stateless and message-driven
     * descriptors each come from their own create method.
     */
    public EntityDescriptor createEntityDescriptor()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityDescriptorImpl();
    }

    public FindersLoadBean createFindersLoadBean()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.FindersLoadBeanImpl();
    }

    public ConnectionFactoryJndiName createConnectionFactoryJndiName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ConnectionFactoryJndiNameImpl();
    }

    public LocalJndiName createLocalJndiName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.LocalJndiNameImpl();
    }

    public HomeLoadAlgorithm createHomeLoadAlgorithm()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.HomeLoadAlgorithmImpl();
    }

    /**
     * Another principal-name type. The returned class is CreateAsPrincipalNameImpl, not the
     * general PrincipalName implementation.
     */
    public CreateAsPrincipalName createCreateAsPrincipalName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.CreateAsPrincipalNameImpl();
    }

    public StatefulSessionCache createStatefulSessionCache()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatefulSessionCacheImpl();
    }

    public HomeIsClusterable createHomeIsClusterable()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.HomeIsClusterableImpl();
    }

    public AllowRemoveDuringTransaction createAllowRemoveDuringTransaction()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.AllowRemoveDuringTransactionImpl();
    }

    /**
     * Builds the type bound to ejb-name. EjbRefName, bound to ejb-ref-name, comes from
     * createEjbRefName.
     */
    public EjbName createEjbName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EjbNameImpl();
    }

    public RemoveAsPrincipalName createRemoveAsPrincipalName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RemoveAsPrincipalNameImpl();
    }

    /**
     * MethodName is separate from IsModifiedMethodName; the two map to different elements and
     * implementation classes.
     */
    public MethodName createMethodName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MethodNameImpl();
    }

    /**
     * Returns an EntityCacheName, the type bound to entity-cache-name, not the EntityCache built
     * earlier.
     */
    public EntityCacheName createEntityCacheName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheNameImpl();
    }

    public DispatchPolicy createDispatchPolicy()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DispatchPolicyImpl();
    }

    public ProviderUrl createProviderUrl()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ProviderUrlImpl();
    }

    public ClientCertAuthentication createClientCertAuthentication()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ClientCertAuthenticationImpl();
    }

    public RunAsPrincipalName createRunAsPrincipalName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsPrincipalNameImpl();
    }

    /**
     * Builds the type bound to the persistence element. PersistenceUse comes from
     * createPersistenceUse.
     */
    public Persistence createPersistence()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PersistenceImpl();
    }

    public ConcurrencyStrategy createConcurrencyStrategy()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ConcurrencyStrategyImpl();
    }

    public ClientsOnSameServer createClientsOnSameServer()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ClientsOnSameServerImpl();
    }

    public StatelessBeanMethodsAreIdempotent createStatelessBeanMethodsAreIdempotent()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessBeanMethodsAreIdempotentImpl();
    }

    /**
     * Returns the type bound to the short element name pool. The separately created
     * MaxBeansInFreePool and InitialBeansInFreePool objects are not attached to it by this method.
     */
    public Pool createPool()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PoolImpl();
    }

    /**
     * IsModifiedMethodName has its own implementation class, independent of MethodName.
     */
    public IsModifiedMethodName createIsModifiedMethodName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IsModifiedMethodNameImpl();
    }

    /**
     * Builds the local reference description type. The remote counterpart,
     * EjbReferenceDescription, comes from createEjbReferenceDescription.
     */
    public EjbLocalReferenceDescription createEjbLocalReferenceDescription()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EjbLocalReferenceDescriptionImpl();
    }

    public PersistentStoreDir createPersistentStoreDir()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PersistentStoreDirImpl();
    }

    /**
     * MessageDrivenDescriptorImpl matches the string stored for MessageDrivenDescriptor and the
     * type bound to message-driven-descriptor.
     */
    public MessageDrivenDescriptor createMessageDrivenDescriptor()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MessageDrivenDescriptorImpl();
    }

    public ReadTimeoutSeconds createReadTimeoutSeconds()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ReadTimeoutSecondsImpl();
    }

    /**
     * Returns the type bound to ejb-ref-name, distinct from EjbName.
     */
    public EjbRefName createEjbRefName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EjbRefNameImpl();
    }

    public AllowConcurrentCalls createAllowConcurrentCalls()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.AllowConcurrentCallsImpl();
    }

    public StatelessClustering createStatelessClustering()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessClusteringImpl();
    }

    /**
     * Builds an EntityCacheRef, the third entity-cache type, bound to entity-cache-ref.
     */
    public EntityCacheRef createEntityCacheRef()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EntityCacheRefImpl();
    }

    public IdleTimeoutSeconds createIdleTimeoutSeconds()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IdleTimeoutSecondsImpl();
    }

    /**
     * InitialBeansInFreePool and MaxBeansInFreePool are created independently; no ordering between
     * the values they later hold is enforced here.
     */
    public InitialBeansInFreePool createInitialBeansInFreePool()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.InitialBeansInFreePoolImpl();
    }

    public GlobalRole createGlobalRole()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.GlobalRoleImpl();
    }

    public MaxBeansInCache createMaxBeansInCache()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MaxBeansInCacheImpl();
    }

    /**
     * Builds the type bound to iiop-security-descriptor. Its related types, such as
     * TransportRequirements, ClientAuthentication and IdentityAssertion, are each created by their
     * own method.
     */
    public IiopSecurityDescriptor createIiopSecurityDescriptor()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IiopSecurityDescriptorImpl();
    }

    public RunAsIdentityPrincipal createRunAsIdentityPrincipal()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsIdentityPrincipalImpl();
    }

    /**
     * ClientAuthentication and ClientCertAuthentication are separate interfaces with their own
     * element names and implementation classes.
     */
    public ClientAuthentication createClientAuthentication()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.ClientAuthenticationImpl();
    }

    public EstimatedBeanSize createEstimatedBeanSize()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EstimatedBeanSizeImpl();
    }

    /**
     * Returns the type bound to delay-updates-until-end-of-tx; the implementation name here
     * matches the string entry for DelayUpdatesUntilEndOfTx.
     */
    public DelayUpdatesUntilEndOfTx createDelayUpdatesUntilEndOfTx()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DelayUpdatesUntilEndOfTxImpl();
    }

    public TypeStorage createTypeStorage()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TypeStorageImpl();
    }

    public TransportRequirements createTransportRequirements()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransportRequirementsImpl();
    }

    /**
     * Builds the plural MethodParams type for the method-params element, as opposed to the single
     * MethodParam from createMethodParam.
     */
    public MethodParams createMethodParams()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MethodParamsImpl();
    }

    /**
     * HomeCallRouterClassName and StatelessBeanCallRouterClassName are distinct types, each built
     * by its own method.
     */
    public HomeCallRouterClassName createHomeCallRouterClassName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.HomeCallRouterClassNameImpl();
    }

    public InvalidationTarget createInvalidationTarget()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.InvalidationTargetImpl();
    }

    /**
     * Builds the type bound to stateless-session-descriptor. Its stateful counterpart comes from
     * createStatefulSessionDescriptor.
     */
    public StatelessSessionDescriptor createStatelessSessionDescriptor()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessSessionDescriptorImpl();
    }

    public EnableDynamicQueries createEnableDynamicQueries()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableDynamicQueriesImpl();
    }

    /**
     * Returns this package's Description type. As with Method, no import brings in another type of
     * that simple name, so the return type is unambiguous here.
     */
    public Description createDescription()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DescriptionImpl();
    }

    /**
     * RunAsRoleAssignment is separate from SecurityRoleAssignment and from the run-as principal
     * types. The returned object carries no link to them.
     */
    public RunAsRoleAssignment createRunAsRoleAssignment()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsRoleAssignmentImpl();
    }

    public PersistenceUse createPersistenceUse()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PersistenceUseImpl();
    }

    public EnableCallByReference createEnableCallByReference()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableCallByReferenceImpl();
    }

    /**
     * Integrity, Confidentiality and TransportRequirements each have their own create method.
     * Building one does not build the others.
     */
    public Integrity createIntegrity()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IntegrityImpl();
    }

    /**
     * PassivateAsPrincipalName is the last of the principal-name types. Like the others, it
     * returns a fresh implementation object on every call.
     */
    public PassivateAsPrincipalName createPassivateAsPrincipalName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PassivateAsPrincipalNameImpl();
    }

    public StatelessBeanCallRouterClassName createStatelessBeanCallRouterClassName()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessBeanCallRouterClassNameImpl();
    }

    /**
     * Builds the type bound to security-permission. SecurityPermissionSpec is created separately
     * by createSecurityPermissionSpec.
     */
    public SecurityPermission createSecurityPermission()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityPermissionImpl();
    }

    /**
     * Returns the type bound to trans-timeout-seconds, one of the four timeout-seconds types, each
     * with its own implementation.
     */
    public TransTimeoutSeconds createTransTimeoutSeconds()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransTimeoutSecondsImpl();
    }

    public JmsPollingIntervalSeconds createJmsPollingIntervalSeconds()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JmsPollingIntervalSecondsImpl();
    }

    /**
     * Last typed create method. It returns the type bound to idempotent-methods, which is separate
     * from StatelessBeanMethodsAreIdempotent. Adding a new content type means adding its create
     * method here, its implementation name to defaultImplementations and, if it has an element,
     * its QName to rootTagMap.
     */
    public IdempotentMethods createIdempotentMethods()
        throws JAXBException {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IdempotentMethodsImpl();
    }
}
