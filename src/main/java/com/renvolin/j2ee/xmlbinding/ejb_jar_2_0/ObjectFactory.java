/*
 * Registers the Java types bound to the elements of an ejb-jar deployment descriptor and creates
 * new instances of them. When the class loads, a static block fills two shared maps. One maps each
 * content interface to the name of its implementation class. The other maps each element name to
 * the interface that element binds to. Both maps, together with this class, go into the single
 * static grammarInfo, which every constructor passes to the superclass context. Callers get
 * objects either through newInstance with an interface class, which the superclass handles, or
 * through the typed createX methods, which call the implementation constructors directly.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

/**
 * Because it extends the runtime context class, this type is both a JAXB context and the factory
 * for content objects. Its newInstance, getProperty and setProperty overrides add no behaviour and
 * only forward to the superclass.
 */
public class ObjectFactory extends com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.DefaultJAXBContextImpl
{

    /**
     * Maps each content interface's Class to the fully qualified name of its implementation, as a
     * String, with 81 entries in all. HashMap rounds the requested capacity of 109 up to the next
     * power of two, 128. With load factor 0.75 the table resizes only after 96 entries, so the 81
     * puts below never trigger a rehash. The values are strings, so the compiler does not check
     * them. Renaming an implementation class means editing its string here by hand.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap(109,0.75F);
    /**
     * Maps each element name, as a QName, to the interface bound to that element; it also ends up
     * with 81 entries. With the default capacity of 16 it rehashes three times while filling: when
     * the 13th, 25th and 49th entries go in (thresholds 12, 24 and 48). It ends with a 128-slot
     * table. QName equality compares namespace URI and local part, so a second put with the same
     * tag would silently replace the first.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * Static initializers run in textual order, so this object is constructed while both maps are
     * still empty; the static block fills those same map objects afterwards. The block cannot be
     * moved above these declarations as written, because its simple-name uses of the maps would
     * then be illegal forward references. Being public, static and final, this one instance is
     * what every ObjectFactory and any outside reader sees.
     */
    public final static com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.GrammarInfo grammarInfo = new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.GrammarInfoImpl( rootTagMap, defaultImplementations, ObjectFactory.class);
    /**
     * Exposes the JAXBVersion class object as a public constant. Evaluating a class literal loads
     * that class but does not run its static initializer.
     */
    public final static java.lang.Class version = com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.JAXBVersion.class;

    static {


        // The block runs exactly once, during class initialization, which the JVM finishes before
        // any thread can use ObjectFactory, so later readers see both maps fully filled. Each key
        // here is an interface of this package, and its value names the matching Impl class in the
        // impl subpackage.
        defaultImplementations.put(CascadeDelete.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CascadeDeleteImpl");
        defaultImplementations.put(AbstractSchemaName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.AbstractSchemaNameImpl");
        defaultImplementations.put(Remote.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RemoteImpl");
        defaultImplementations.put(EjbClientJar.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbClientJarImpl");
        defaultImplementations.put(LocalHome.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LocalHomeImpl");
        defaultImplementations.put(EjbQl.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbQlImpl");
        defaultImplementations.put(ResourceEnvRefType.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefTypeImpl");
        defaultImplementations.put(CmpField.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CmpFieldImpl");
        defaultImplementations.put(SecurityIdentity.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityIdentityImpl");
        defaultImplementations.put(EjbLink.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLinkImpl");
        defaultImplementations.put(EjbRelation.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationImpl");
        defaultImplementations.put(MethodParams.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodParamsImpl");
        defaultImplementations.put(Session.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SessionImpl");
        defaultImplementations.put(ResType.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResTypeImpl");
        defaultImplementations.put(TransactionType.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.TransactionTypeImpl");
        defaultImplementations.put(ResourceRef.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceRefImpl");
        defaultImplementations.put(CmrField.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CmrFieldImpl");
        defaultImplementations.put(ContainerTransaction.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ContainerTransactionImpl");
        defaultImplementations.put(RelationshipRoleSource.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RelationshipRoleSourceImpl");
        defaultImplementations.put(EnvEntryType.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryTypeImpl");
        defaultImplementations.put(ResourceEnvRefName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefNameImpl");
        defaultImplementations.put(MessageDrivenDestination.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageDrivenDestinationImpl");
        defaultImplementations.put(SecurityRoleRef.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityRoleRefImpl");
        defaultImplementations.put(ExcludeList.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ExcludeListImpl");
        defaultImplementations.put(FieldName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.FieldNameImpl");
        defaultImplementations.put(CmrFieldType.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CmrFieldTypeImpl");
        defaultImplementations.put(ResourceEnvRef.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefImpl");
        defaultImplementations.put(CmrFieldName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CmrFieldNameImpl");
        defaultImplementations.put(PrimKeyClass.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.PrimKeyClassImpl");
        defaultImplementations.put(DisplayName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DisplayNameImpl");
        defaultImplementations.put(Reentrant.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ReentrantImpl");
        defaultImplementations.put(Description.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl");
        defaultImplementations.put(RoleLink.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RoleLinkImpl");
        defaultImplementations.put(ResSharingScope.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResSharingScopeImpl");
        defaultImplementations.put(SmallIcon.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SmallIconImpl");
        defaultImplementations.put(EnvEntryName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryNameImpl");
        defaultImplementations.put(EjbRefType.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefTypeImpl");
        defaultImplementations.put(EnvEntry.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryImpl");
        defaultImplementations.put(TransAttribute.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.TransAttributeImpl");
        defaultImplementations.put(AcknowledgeMode.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.AcknowledgeModeImpl");
        // Method resolves to this package's own Method type, not java.lang.reflect.Method, because
        // nothing imports the reflect package. The same holds for the return type of createMethod
        // further down.
        defaultImplementations.put(Method.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodImpl");
        defaultImplementations.put(ResRefName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResRefNameImpl");
        defaultImplementations.put(SessionType.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SessionTypeImpl");
        defaultImplementations.put(EjbRef.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefImpl");
        defaultImplementations.put(PersistenceType.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.PersistenceTypeImpl");
        defaultImplementations.put(RunAs.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RunAsImpl");
        defaultImplementations.put(SecurityRole.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityRoleImpl");
        defaultImplementations.put(EjbRelationshipRole.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationshipRoleImpl");
        defaultImplementations.put(MessageDriven.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageDrivenImpl");
        defaultImplementations.put(EnvEntryValue.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryValueImpl");
        defaultImplementations.put(EjbName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbNameImpl");
        defaultImplementations.put(MethodName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodNameImpl");
        // EjbJar is also the value stored under the ejb-jar tag further down, and createEjbJar
        // builds EjbJarImpl on its own. These three places are kept in step by hand, so a change
        // to one needs the other two checked.
        defaultImplementations.put(EjbJar.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbJarImpl");
        defaultImplementations.put(MessageSelector.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageSelectorImpl");
        defaultImplementations.put(PrimkeyField.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.PrimkeyFieldImpl");
        defaultImplementations.put(UseCallerIdentity.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.UseCallerIdentityImpl");
        defaultImplementations.put(RoleName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RoleNameImpl");
        defaultImplementations.put(Query.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.QueryImpl");
        defaultImplementations.put(EjbLocalRef.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLocalRefImpl");
        defaultImplementations.put(Relationships.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RelationshipsImpl");
        defaultImplementations.put(MethodParam.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodParamImpl");
        defaultImplementations.put(MethodPermission.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodPermissionImpl");
        defaultImplementations.put(EjbRelationshipRoleName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationshipRoleNameImpl");
        defaultImplementations.put(Unchecked.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.UncheckedImpl");
        defaultImplementations.put(EjbRefName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefNameImpl");
        defaultImplementations.put(Home.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.HomeImpl");
        defaultImplementations.put(ResultTypeMapping.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResultTypeMappingImpl");
        defaultImplementations.put(EnterpriseBeans.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnterpriseBeansImpl");
        defaultImplementations.put(DestinationType.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DestinationTypeImpl");
        defaultImplementations.put(EjbRelationName.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationNameImpl");
        defaultImplementations.put(AssemblyDescriptor.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.AssemblyDescriptorImpl");
        defaultImplementations.put(SubscriptionDurability.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SubscriptionDurabilityImpl");
        defaultImplementations.put(Entity.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EntityImpl");
        defaultImplementations.put(Local.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LocalImpl");
        defaultImplementations.put(EjbClass.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbClassImpl");
        defaultImplementations.put(MethodIntf.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodIntfImpl");
        defaultImplementations.put(QueryMethod.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.QueryMethodImpl");
        defaultImplementations.put(LargeIcon.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LargeIconImpl");
        defaultImplementations.put(Multiplicity.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MultiplicityImpl");
        defaultImplementations.put(CmpVersion.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CmpVersionImpl");
        // Last interface entry. A newly bound type needs a line here, a tag line in the rootTagMap
        // section, and its own createX method, because none of these is derived from the others.
        defaultImplementations.put(ResAuth.class,"com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResAuthImpl");

        // From here on, each key is a QName built from an element's hyphenated local name, paired
        // with the interface that element binds to. The order of the puts does not matter, because
        // HashMap keeps no insertion order.
        rootTagMap.put( new javax.xml.namespace.QName("","cmr-field-name"), CmrFieldName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","container-transaction"), ContainerTransaction.class);
        rootTagMap.put( new javax.xml.namespace.QName("","security-identity"), SecurityIdentity.class);
        rootTagMap.put( new javax.xml.namespace.QName("","display-name"), DisplayName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","method-intf"), MethodIntf.class);
        rootTagMap.put( new javax.xml.namespace.QName("","field-name"), FieldName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-class"), EjbClass.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-link"), EjbLink.class);
        rootTagMap.put( new javax.xml.namespace.QName("","home"), Home.class);
        rootTagMap.put( new javax.xml.namespace.QName("","role-link"), RoleLink.class);
        rootTagMap.put( new javax.xml.namespace.QName("","enterprise-beans"), EnterpriseBeans.class);
        rootTagMap.put( new javax.xml.namespace.QName("","session-type"), SessionType.class);
        rootTagMap.put( new javax.xml.namespace.QName("","env-entry"), EnvEntry.class);
        rootTagMap.put( new javax.xml.namespace.QName("","multiplicity"), Multiplicity.class);
        rootTagMap.put( new javax.xml.namespace.QName("","security-role"), SecurityRole.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-relation"), EjbRelation.class);
        rootTagMap.put( new javax.xml.namespace.QName("","method-param"), MethodParam.class);
        rootTagMap.put( new javax.xml.namespace.QName("","method-params"), MethodParams.class);
        rootTagMap.put( new javax.xml.namespace.QName("","subscription-durability"), SubscriptionDurability.class);
        rootTagMap.put( new javax.xml.namespace.QName("","destination-type"), DestinationType.class);
        rootTagMap.put( new javax.xml.namespace.QName("","method-permission"), MethodPermission.class);
        rootTagMap.put( new javax.xml.namespace.QName("","transaction-type"), TransactionType.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-relationship-role"), EjbRelationshipRole.class);
        rootTagMap.put( new javax.xml.namespace.QName("","entity"), Entity.class);
        rootTagMap.put( new javax.xml.namespace.QName("","large-icon"), LargeIcon.class);
        rootTagMap.put( new javax.xml.namespace.QName("","remote"), Remote.class);
        rootTagMap.put( new javax.xml.namespace.QName("","env-entry-value"), EnvEntryValue.class);
        rootTagMap.put( new javax.xml.namespace.QName("","res-sharing-scope"), ResSharingScope.class);
        rootTagMap.put( new javax.xml.namespace.QName("","method-name"), MethodName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-ref-type"), EjbRefType.class);
        rootTagMap.put( new javax.xml.namespace.QName("","acknowledge-mode"), AcknowledgeMode.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-name"), EjbName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","resource-env-ref"), ResourceEnvRef.class);
        rootTagMap.put( new javax.xml.namespace.QName("","abstract-schema-name"), AbstractSchemaName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-ref"), EjbRef.class);
        rootTagMap.put( new javax.xml.namespace.QName("","resource-env-ref-type"), ResourceEnvRefType.class);
        // The tag method maps to this package's Method interface. This key stays distinct from
        // method-intf, method-name, method-param, method-params and method-permission, because
        // QName equality compares the whole local part, not a prefix of it.
        rootTagMap.put( new javax.xml.namespace.QName("","method"), Method.class);
        rootTagMap.put( new javax.xml.namespace.QName("","exclude-list"), ExcludeList.class);
        rootTagMap.put( new javax.xml.namespace.QName("","message-selector"), MessageSelector.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-local-ref"), EjbLocalRef.class);
        rootTagMap.put( new javax.xml.namespace.QName("","resource-ref"), ResourceRef.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-ref-name"), EjbRefName.class);
        // This tag is spelled primkey-field, with no hyphen inside primkey, which matches the
        // interface name PrimkeyField. Compare prim-key-class further down, which is bound to
        // PrimKeyClass with a capital K.
        rootTagMap.put( new javax.xml.namespace.QName("","primkey-field"), PrimkeyField.class);
        rootTagMap.put( new javax.xml.namespace.QName("","session"), Session.class);
        rootTagMap.put( new javax.xml.namespace.QName("","res-auth"), ResAuth.class);
        rootTagMap.put( new javax.xml.namespace.QName("","security-role-ref"), SecurityRoleRef.class);
        rootTagMap.put( new javax.xml.namespace.QName("","use-caller-identity"), UseCallerIdentity.class);
        rootTagMap.put( new javax.xml.namespace.QName("","res-ref-name"), ResRefName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","env-entry-name"), EnvEntryName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","cmr-field-type"), CmrFieldType.class);
        rootTagMap.put( new javax.xml.namespace.QName("","relationships"), Relationships.class);
        rootTagMap.put( new javax.xml.namespace.QName("","query"), Query.class);
        rootTagMap.put( new javax.xml.namespace.QName("","message-driven-destination"), MessageDrivenDestination.class);
        rootTagMap.put( new javax.xml.namespace.QName("","local"), Local.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-relationship-role-name"), EjbRelationshipRoleName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-ql"), EjbQl.class);
        rootTagMap.put( new javax.xml.namespace.QName("","persistence-type"), PersistenceType.class);
        rootTagMap.put( new javax.xml.namespace.QName("","cmr-field"), CmrField.class);
        rootTagMap.put( new javax.xml.namespace.QName("","resource-env-ref-name"), ResourceEnvRefName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","assembly-descriptor"), AssemblyDescriptor.class);
        rootTagMap.put( new javax.xml.namespace.QName("","relationship-role-source"), RelationshipRoleSource.class);
        rootTagMap.put( new javax.xml.namespace.QName("","cmp-field"), CmpField.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-client-jar"), EjbClientJar.class);
        rootTagMap.put( new javax.xml.namespace.QName("","message-driven"), MessageDriven.class);
        rootTagMap.put( new javax.xml.namespace.QName("","cascade-delete"), CascadeDelete.class);
        rootTagMap.put( new javax.xml.namespace.QName("","result-type-mapping"), ResultTypeMapping.class);
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-relation-name"), EjbRelationName.class);
        // The ejb-jar tag maps to EjbJar, the same interface that createEjbJar returns as a new
        // EjbJarImpl.
        rootTagMap.put( new javax.xml.namespace.QName("","ejb-jar"), EjbJar.class);
        rootTagMap.put( new javax.xml.namespace.QName("","env-entry-type"), EnvEntryType.class);
        rootTagMap.put( new javax.xml.namespace.QName("","reentrant"), Reentrant.class);
        rootTagMap.put( new javax.xml.namespace.QName("","role-name"), RoleName.class);
        rootTagMap.put( new javax.xml.namespace.QName("","run-as"), RunAs.class);
        rootTagMap.put( new javax.xml.namespace.QName("","prim-key-class"), PrimKeyClass.class);
        rootTagMap.put( new javax.xml.namespace.QName("","res-type"), ResType.class);
        rootTagMap.put( new javax.xml.namespace.QName("","description"), Description.class);
        rootTagMap.put( new javax.xml.namespace.QName("","small-icon"), SmallIcon.class);
        rootTagMap.put( new javax.xml.namespace.QName("","unchecked"), Unchecked.class);
        rootTagMap.put( new javax.xml.namespace.QName("","query-method"), QueryMethod.class);
        rootTagMap.put( new javax.xml.namespace.QName("","local-home"), LocalHome.class);
        rootTagMap.put( new javax.xml.namespace.QName("","trans-attribute"), TransAttribute.class);
        // Last tag entry, the 81st, the same count that defaultImplementations holds.
        rootTagMap.put( new javax.xml.namespace.QName("","cmp-version"), CmpVersion.class);
    }

    /**
     * Every instance hands the one shared static grammarInfo to the superclass, so all factories
     * work from the same two maps. Constructing the first instance also forces the static block
     * above to finish before this body runs.
     */
    public ObjectFactory() {
        super( grammarInfo );
    }

    /**
     * Does no lookup itself and forwards the requested interface Class unchanged. Here the
     * superclass chooses which object to return, whereas the createX methods below pick the
     * implementation themselves.
     */
    public java.lang.Object newInstance(java.lang.Class javaContentInterface)
    throws javax.xml.bind.JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Forwards the name unchanged. Which names are recognised, and when PropertyException is
     * thrown, are decided entirely in the superclass.
     */
    public java.lang.Object getProperty(java.lang.String name)
    throws javax.xml.bind.PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Forwards name and value unchanged, so any checking of property names or values happens in
     * the superclass, not here.
     */
    public void setProperty(java.lang.String name, java.lang.Object value)
    throws javax.xml.bind.PropertyException
    {
        super.setProperty(name,value);
    }

    /**
     * Each createX method calls its implementation's no-argument constructor directly. It
     * therefore returns a new object on every call, shares nothing with earlier results and never
     * reads defaultImplementations, so editing an entry in that map does not change what these
     * methods return. Unlike the strings in that map, a renamed Impl class here fails at compile
     * time.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CascadeDelete createCascadeDelete()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CascadeDeleteImpl();
    }

    /**
     * The throws clause is part of the signature, so callers must catch or declare JAXBException
     * whether or not the constructor ever throws it.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AbstractSchemaName createAbstractSchemaName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.AbstractSchemaNameImpl();
    }

    /**
     * Builds the object for the remote tag. Together with createHome, createLocal and
     * createLocalHome it covers the home, local and local-home tags registered above, each of
     * which has its own interface and Impl class.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Remote createRemote()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RemoteImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClientJar createEjbClientJar()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbClientJarImpl();
    }

    /**
     * The method name joins the words of local-home, so the interface is LocalHome, while the
     * hyphenated tag appears only as a rootTagMap key.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LocalHome createLocalHome()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LocalHomeImpl();
    }

    /**
     * Matches the ejb-ql tag and the EjbQl interface. Only the first letter of ql is capitalised
     * in the Java names, so a search for EJBQL would miss them.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbQl createEjbQl()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbQlImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResourceEnvRefType createResourceEnvRefType()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefTypeImpl();
    }

    /**
     * CmpField and CmrField further down differ by a single letter but are unrelated interfaces
     * with separate tags, cmp-field and cmr-field. Their return types differ, so calling the wrong
     * factory fails at compile time wherever the result is assigned to the expected type.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmpField createCmpField()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CmpFieldImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity createSecurityIdentity()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityIdentityImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbLink createEjbLink()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLinkImpl();
    }

    /**
     * EjbRelation is a distinct type from EjbRelationName, EjbRelationshipRole and
     * EjbRelationshipRoleName, which have their own factories and tags. A rename must touch the
     * matching line in both maps.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelation createEjbRelation()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationImpl();
    }

    /**
     * The plural MethodParams and the singular MethodParam, built by createMethodParam, are
     * separate interfaces keyed by method-params and method-param. A missing trailing s silently
     * selects the other type.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MethodParams createMethodParams()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodParamsImpl();
    }

    /**
     * Returns a new SessionImpl typed as Session. Callers that need members of SessionImpl itself
     * would have to cast, because the declared type is the interface.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Session createSession()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SessionImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResType createResType()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResTypeImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.TransactionType createTransactionType()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.TransactionTypeImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResourceRef createResourceRef()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceRefImpl();
    }

    /**
     * Pairs with the cmr-field tag. CmrFieldName and CmrFieldType each have their own interface
     * and factory rather than being built by this one.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmrField createCmrField()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CmrFieldImpl();
    }

    /**
     * ContainerTransaction is keyed by container-transaction, while TransAttribute and
     * TransactionType have separate tags and factories, so the three are not interchangeable.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ContainerTransaction createContainerTransaction()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ContainerTransactionImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.RelationshipRoleSource createRelationshipRoleSource()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RelationshipRoleSourceImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EnvEntryType createEnvEntryType()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryTypeImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResourceEnvRefName createResourceEnvRefName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefNameImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDrivenDestination createMessageDrivenDestination()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageDrivenDestinationImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityRoleRef createSecurityRoleRef()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityRoleRefImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ExcludeList createExcludeList()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ExcludeListImpl();
    }

    /**
     * FieldName is keyed by field-name, separate from CmrFieldName and the other name types. Each
     * element kind gets its own wrapper type rather than sharing one string type.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.FieldName createFieldName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.FieldNameImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmrFieldType createCmrFieldType()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CmrFieldTypeImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResourceEnvRef createResourceEnvRef()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmrFieldName createCmrFieldName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CmrFieldNameImpl();
    }

    /**
     * Pairs with the prim-key-class tag; the capital K follows the hyphen between prim and key,
     * unlike PrimkeyField.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PrimKeyClass createPrimKeyClass()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.PrimKeyClassImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName createDisplayName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DisplayNameImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Reentrant createReentrant()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ReentrantImpl();
    }

    /**
     * Description is a single shared type registered once under the description tag. Every new
     * Description comes from this method, however many places in a descriptor use one.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description createDescription()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.RoleLink createRoleLink()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RoleLinkImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResSharingScope createResSharingScope()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResSharingScopeImpl();
    }

    /**
     * SmallIcon and LargeIcon, built by createLargeIcon, are two separate interfaces with their
     * own tags, small-icon and large-icon.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon createSmallIcon()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SmallIconImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EnvEntryName createEnvEntryName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryNameImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRefType createEjbRefType()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefTypeImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EnvEntry createEnvEntry()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.TransAttribute createTransAttribute()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.TransAttributeImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AcknowledgeMode createAcknowledgeMode()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.AcknowledgeModeImpl();
    }

    /**
     * The return type is this package's Method interface. A caller that also imports
     * java.lang.reflect.Method must qualify one of the two names, or the code will not compile.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Method createMethod()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResRefName createResRefName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResRefNameImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SessionType createSessionType()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SessionTypeImpl();
    }

    /**
     * EjbRef is keyed by ejb-ref, and EjbLocalRef by ejb-local-ref with its own factory below.
     * EjbRefName and EjbRefType are separate types again.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRef createEjbRef()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PersistenceType createPersistenceType()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.PersistenceTypeImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.RunAs createRunAs()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RunAsImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityRole createSecurityRole()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityRoleImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationshipRole createEjbRelationshipRole()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationshipRoleImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDriven createMessageDriven()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageDrivenImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EnvEntryValue createEnvEntryValue()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryValueImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName createEjbName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbNameImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MethodName createMethodName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodNameImpl();
    }

    /**
     * Builds the type keyed by ejb-jar. Like every factory here it returns an object whose
     * contents are left to the Impl constructor to initialise.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbJar createEjbJar()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbJarImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageSelector createMessageSelector()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MessageSelectorImpl();
    }

    /**
     * PrimkeyField follows the primkey-field spelling, so its name differs in case from
     * createPrimKeyClass above.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PrimkeyField createPrimkeyField()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.PrimkeyFieldImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.UseCallerIdentity createUseCallerIdentity()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.UseCallerIdentityImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.RoleName createRoleName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RoleNameImpl();
    }

    /**
     * Query, keyed by query, and QueryMethod, keyed by query-method, are separate interfaces. Each
     * has its own map entries and factory, so changing one leaves the other untouched.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Query createQuery()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.QueryImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbLocalRef createEjbLocalRef()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLocalRefImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Relationships createRelationships()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RelationshipsImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MethodParam createMethodParam()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodParamImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MethodPermission createMethodPermission()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodPermissionImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationshipRoleName createEjbRelationshipRoleName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationshipRoleNameImpl();
    }

    /**
     * Unchecked is keyed by unchecked and ExcludeList by exclude-list. Both are plain types here,
     * each built by its own factory method.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Unchecked createUnchecked()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.UncheckedImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRefName createEjbRefName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefNameImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Home createHome()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.HomeImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResultTypeMapping createResultTypeMapping()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResultTypeMappingImpl();
    }

    /**
     * EnterpriseBeans is keyed by enterprise-beans. Its Impl name is one of the 81 strings in
     * defaultImplementations, the only place where it is given as text rather than as a class
     * reference.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EnterpriseBeans createEnterpriseBeans()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnterpriseBeansImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DestinationType createDestinationType()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DestinationTypeImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationName createEjbRelationName()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationNameImpl();
    }

    /**
     * AssemblyDescriptor is keyed by assembly-descriptor. Like every other factory, it is not
     * routed through newInstance, so overriding newInstance in a subclass would not affect it.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AssemblyDescriptor createAssemblyDescriptor()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.AssemblyDescriptorImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SubscriptionDurability createSubscriptionDurability()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SubscriptionDurabilityImpl();
    }

    /**
     * Entity is keyed by entity, alongside Session and MessageDriven, which have their own tags
     * and factories. None of the three share an implementation class.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Entity createEntity()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EntityImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Local createLocal()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LocalImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass createEjbClass()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbClassImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MethodIntf createMethodIntf()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodIntfImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.QueryMethod createQueryMethod()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.QueryMethodImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon createLargeIcon()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LargeIconImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Multiplicity createMultiplicity()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MultiplicityImpl();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmpVersion createCmpVersion()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.CmpVersionImpl();
    }

    /**
     * Last factory; it builds ResAuthImpl for the res-auth tag. There are 81 factories in total,
     * one per key in defaultImplementations, so a type added to the maps needs a new method like
     * this one.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResAuth createResAuth()
     throws javax.xml.bind.JAXBException
    {
        return new com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResAuthImpl();
    }

}
