package com.renvolin.xmlbinding.xsd;

import com.sun.xml.bind.DefaultJAXBContextImpl;

/**
 * Registry of the schema-bound interfaces in this package and the class that implements each one.
 * It extends the JAXB reference runtime's context class, so an instance of this factory is itself
 * a JAXB context. All of the state is static and is built once, when the class is initialized.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

	/**
	 * Maps each interface Class to its implementation Class. Keys are types in
	 * com.renvolin.xmlbinding.xsd; values are types in com.renvolin.xmlbinding.xsd.impl, named after
	 * the key plus "Impl". The field is private, and within this class only the static block below
	 * writes to it, so the content is fixed once class initialization ends. HashMap.put replaces
	 * an existing value, so listing the same interface twice would keep only the later
	 * implementation and raise no error. With the default capacity of 16 and load factor of 0.75,
	 * the 254 entries below make the table double five times (16, 32, 64, 128, 256, 512). The last
	 * resize happens at the 193rd put, because 256 * 0.75 = 192.
	 */
	private static java.util.HashMap defaultImplementations = new java.util.HashMap();

	/**
	 * Each interface has a cached Class field, and its implementation's field follows it. All of
	 * them start as null and are filled on first use inside the static block.
	 */
	static Class class$com$renvolin$xmlbinding$xsd$CompositeTypeType;

	/**
	 * Implementation fields hold the matching class from the impl subpackage. Example:
	 * com.renvolin.xmlbinding.xsd.CompositeTypeType pairs with
	 * com.renvolin.xmlbinding.xsd.impl.CompositeTypeTypeImpl.
	 */
	static Class class$com$renvolin$xmlbinding$xsd$impl$CompositeTypeTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$ManagedEntitiesType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$ManagedEntitiesTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$ExportType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$ExportTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$XmlFlowModelGraph;

	static Class class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelGraphImpl;

	static Class class$com$renvolin$xmlbinding$xsd$MIPsType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$MIPsTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$PersistFlowModel;

	static Class class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl;

	static Class class$com$renvolin$xmlbinding$xsd$SLOManagedEntitiesType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$SLOManagedEntitiesTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$ArchiveEntry;

	static Class class$com$renvolin$xmlbinding$xsd$impl$ArchiveEntryImpl;

	static Class class$com$renvolin$xmlbinding$xsd$ParentChildrenMappings;

	static Class class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl;

	static Class class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemaTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$ConjunctiveQueryType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$ConjunctiveQueryTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$OutputType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$OutputTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$LifeCycleSpecType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$LifeCycleSpecTypeImpl;

	/**
	 * A '$' in the field name follows the binary name of a nested type. Here UrlQuery is nested in
	 * EntityRuleType, and its implementation is nested in EntityRuleTypeImpl. Both the outer and
	 * the inner name get the "Impl" suffix: "com.renvolin.xmlbinding.xsd.EntityRuleType$UrlQuery"
	 * pairs with "com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$UrlQueryImpl".
	 */
	static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$UrlQuery;

	static Class class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$UrlQueryImpl;

	static Class class$com$renvolin$xmlbinding$xsd$DBConfigType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$DBConfigTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$SLODefs;

	static Class class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl;

	static Class class$com$renvolin$xmlbinding$xsd$MapType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$MapTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$ContextKeyDefType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$ContextKeyDefTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$InfrastructuresType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$InfrastructuresTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$MatchEntryType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$MatchEntryTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$MIPPropertiesType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$MIPPropertiesTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$MIPAssociationRelationType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationRelationTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$RelationKeyType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$RelationKeyTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$DBMSConfigsType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$DBMSConfigsTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$MIPAssociationMatchType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationMatchTypeImpl;

	static Class class$com$renvolin$xmlbinding$xsd$FlowEntityKeysType;

	static Class class$com$renvolin$xmlbinding$xsd$impl$FlowEntityKeysTypeImpl;

	static {
		// Runs once, under the JVM's class-initialization lock, before any other thread can see
		// this class. Each argument uses the same pattern: if the cached field is null, call
		// class$ with the fully qualified name and store the result in the field; otherwise reuse
		// the field. The map and the field therefore end up holding the same Class object. Put
		// order does not affect HashMap lookups. Only repeated keys matter, because the later put
		// wins.
		defaultImplementations.put(
				(class$com$renvolin$xmlbinding$xsd$CompositeTypeType == null ? (class$com$renvolin$xmlbinding$xsd$CompositeTypeType = class$("com.renvolin.xmlbinding.xsd.CompositeTypeType"))
						: class$com$renvolin$xmlbinding$xsd$CompositeTypeType),
				(class$com$renvolin$xmlbinding$xsd$impl$CompositeTypeTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$CompositeTypeTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.CompositeTypeTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$CompositeTypeTypeImpl));
		defaultImplementations.put(
				(class$com$renvolin$xmlbinding$xsd$ManagedEntitiesType == null ? (class$com$renvolin$xmlbinding$xsd$ManagedEntitiesType = class$("com.renvolin.xmlbinding.xsd.ManagedEntitiesType"))
						: class$com$renvolin$xmlbinding$xsd$ManagedEntitiesType),
				(class$com$renvolin$xmlbinding$xsd$impl$ManagedEntitiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ManagedEntitiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ManagedEntitiesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ManagedEntitiesTypeImpl));
		// ExportType and Export (registered further down) are separate interfaces with separate
		// implementations. Both entries are needed, because each key is looked up as an exact
		// Class.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ExportType == null ? (class$com$renvolin$xmlbinding$xsd$ExportType = class$("com.renvolin.xmlbinding.xsd.ExportType")) : class$com$renvolin$xmlbinding$xsd$ExportType),
				(class$com$renvolin$xmlbinding$xsd$impl$ExportTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ExportTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ExportTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlFlowModelGraph == null ? (class$com$renvolin$xmlbinding$xsd$XmlFlowModelGraph = class$("com.renvolin.xmlbinding.xsd.XmlFlowModelGraph"))
				: class$com$renvolin$xmlbinding$xsd$XmlFlowModelGraph),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelGraphImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlFlowModelGraphImpl"))
						: class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelGraphImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPsType == null ? (class$com$renvolin$xmlbinding$xsd$MIPsType = class$("com.renvolin.xmlbinding.xsd.MIPsType")) : class$com$renvolin$xmlbinding$xsd$MIPsType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$PersistFlowModel == null ? (class$com$renvolin$xmlbinding$xsd$PersistFlowModel = class$("com.renvolin.xmlbinding.xsd.PersistFlowModel"))
				: class$com$renvolin$xmlbinding$xsd$PersistFlowModel),
				(class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl = class$("com.renvolin.xmlbinding.xsd.impl.PersistFlowModelImpl"))
						: class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl));
		defaultImplementations.put(
				(class$com$renvolin$xmlbinding$xsd$SLOManagedEntitiesType == null ? (class$com$renvolin$xmlbinding$xsd$SLOManagedEntitiesType = class$(
						"com.renvolin.xmlbinding.xsd.SLOManagedEntitiesType")) : class$com$renvolin$xmlbinding$xsd$SLOManagedEntitiesType),
				(class$com$renvolin$xmlbinding$xsd$impl$SLOManagedEntitiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SLOManagedEntitiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLOManagedEntitiesTypeImpl"))
						: class$com$renvolin$xmlbinding$xsd$impl$SLOManagedEntitiesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ArchiveEntry == null ? (class$com$renvolin$xmlbinding$xsd$ArchiveEntry = class$("com.renvolin.xmlbinding.xsd.ArchiveEntry"))
				: class$com$renvolin$xmlbinding$xsd$ArchiveEntry),
				(class$com$renvolin$xmlbinding$xsd$impl$ArchiveEntryImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ArchiveEntryImpl = class$("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl"))
						: class$com$renvolin$xmlbinding$xsd$impl$ArchiveEntryImpl));
		// ParentChildrenMappings, ParentChildrenMappingsType and ParentChildrenMappingType are
		// three distinct keys that differ only by suffix or plural. Each one maps to its own
		// implementation.
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$ParentChildrenMappings == null ? (class$com$renvolin$xmlbinding$xsd$ParentChildrenMappings = class$("com.renvolin.xmlbinding.xsd.ParentChildrenMappings"))
								: class$com$renvolin$xmlbinding$xsd$ParentChildrenMappings),
						(class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl = class$("com.renvolin.xmlbinding.xsd.impl.ParentChildrenMappingsImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl));
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaType == null ? (class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaType = class$("com.renvolin.xmlbinding.xsd.FlowNodeSchemaType"))
								: class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaType),
						(class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemaTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemaTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowNodeSchemaTypeImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemaTypeImpl));
		// ConjunctiveQueryType is a top-level interface. EntityRuleType$ConjunctiveQuery is a
		// separate nested interface and gets its own entry further down.
		defaultImplementations.put(
				(class$com$renvolin$xmlbinding$xsd$ConjunctiveQueryType == null ? (class$com$renvolin$xmlbinding$xsd$ConjunctiveQueryType = class$("com.renvolin.xmlbinding.xsd.ConjunctiveQueryType"))
						: class$com$renvolin$xmlbinding$xsd$ConjunctiveQueryType),
				(class$com$renvolin$xmlbinding$xsd$impl$ConjunctiveQueryTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ConjunctiveQueryTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConjunctiveQueryTypeImpl"))
						: class$com$renvolin$xmlbinding$xsd$impl$ConjunctiveQueryTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$OutputType == null ? (class$com$renvolin$xmlbinding$xsd$OutputType = class$("com.renvolin.xmlbinding.xsd.OutputType"))
				: class$com$renvolin$xmlbinding$xsd$OutputType),
				(class$com$renvolin$xmlbinding$xsd$impl$OutputTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$OutputTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.OutputTypeImpl"))
						: class$com$renvolin$xmlbinding$xsd$impl$OutputTypeImpl));
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$LifeCycleSpecType == null ? (class$com$renvolin$xmlbinding$xsd$LifeCycleSpecType = class$("com.renvolin.xmlbinding.xsd.LifeCycleSpecType"))
								: class$com$renvolin$xmlbinding$xsd$LifeCycleSpecType),
						(class$com$renvolin$xmlbinding$xsd$impl$LifeCycleSpecTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$LifeCycleSpecTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.LifeCycleSpecTypeImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$LifeCycleSpecTypeImpl));
		// This nested UrlQuery is distinct from the top-level UrlQueryType registered later. Class
		// keys compare by identity, so one entry never covers the other.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityRuleType$UrlQuery == null ? (class$com$renvolin$xmlbinding$xsd$EntityRuleType$UrlQuery = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$UrlQuery"))
				: class$com$renvolin$xmlbinding$xsd$EntityRuleType$UrlQuery), (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$UrlQueryImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$UrlQueryImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$UrlQueryImpl"))
				: class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$UrlQueryImpl));
		// DBConfigType here and DbConfig further down differ in name and in letter case. Java type
		// names are case-sensitive, so these are two unrelated keys.
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$DBConfigType == null ? (class$com$renvolin$xmlbinding$xsd$DBConfigType = class$("com.renvolin.xmlbinding.xsd.DBConfigType"))
								: class$com$renvolin$xmlbinding$xsd$DBConfigType),
						(class$com$renvolin$xmlbinding$xsd$impl$DBConfigTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DBConfigTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DBConfigTypeImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$DBConfigTypeImpl));
		// SLODefs and SLODefType are distinct interfaces, each with its own implementation.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SLODefs == null ? (class$com$renvolin$xmlbinding$xsd$SLODefs = class$("com.renvolin.xmlbinding.xsd.SLODefs"))
				: class$com$renvolin$xmlbinding$xsd$SLODefs),
				(class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLODefsImpl"))
						: class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MapType == null ? (class$com$renvolin$xmlbinding$xsd$MapType = class$("com.renvolin.xmlbinding.xsd.MapType"))
				: class$com$renvolin$xmlbinding$xsd$MapType), (class$com$renvolin$xmlbinding$xsd$impl$MapTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MapTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MapTypeImpl"))
				: class$com$renvolin$xmlbinding$xsd$impl$MapTypeImpl));
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$ContextKeyDefType == null ? (class$com$renvolin$xmlbinding$xsd$ContextKeyDefType = class$("com.renvolin.xmlbinding.xsd.ContextKeyDefType"))
								: class$com$renvolin$xmlbinding$xsd$ContextKeyDefType),
						(class$com$renvolin$xmlbinding$xsd$impl$ContextKeyDefTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ContextKeyDefTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ContextKeyDefTypeImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$ContextKeyDefTypeImpl));
		defaultImplementations.put(
				(class$com$renvolin$xmlbinding$xsd$InfrastructuresType == null ? (class$com$renvolin$xmlbinding$xsd$InfrastructuresType = class$("com.renvolin.xmlbinding.xsd.InfrastructuresType"))
						: class$com$renvolin$xmlbinding$xsd$InfrastructuresType),
				(class$com$renvolin$xmlbinding$xsd$impl$InfrastructuresTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$InfrastructuresTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.InfrastructuresTypeImpl"))
						: class$com$renvolin$xmlbinding$xsd$impl$InfrastructuresTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MatchEntryType == null ? (class$com$renvolin$xmlbinding$xsd$MatchEntryType = class$("com.renvolin.xmlbinding.xsd.MatchEntryType"))
				: class$com$renvolin$xmlbinding$xsd$MatchEntryType), (class$com$renvolin$xmlbinding$xsd$impl$MatchEntryTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MatchEntryTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MatchEntryTypeImpl"))
				: class$com$renvolin$xmlbinding$xsd$impl$MatchEntryTypeImpl));
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$MIPPropertiesType == null ? (class$com$renvolin$xmlbinding$xsd$MIPPropertiesType = class$("com.renvolin.xmlbinding.xsd.MIPPropertiesType"))
								: class$com$renvolin$xmlbinding$xsd$MIPPropertiesType),
						(class$com$renvolin$xmlbinding$xsd$impl$MIPPropertiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPPropertiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPPropertiesTypeImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$MIPPropertiesTypeImpl));
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$MIPAssociationRelationType == null ? (class$com$renvolin$xmlbinding$xsd$MIPAssociationRelationType = class$(
								"com.renvolin.xmlbinding.xsd.MIPAssociationRelationType")) : class$com$renvolin$xmlbinding$xsd$MIPAssociationRelationType),
						(class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationRelationTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationRelationTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPAssociationRelationTypeImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationRelationTypeImpl));
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$RelationKeyType == null ? (class$com$renvolin$xmlbinding$xsd$RelationKeyType = class$("com.renvolin.xmlbinding.xsd.RelationKeyType"))
								: class$com$renvolin$xmlbinding$xsd$RelationKeyType),
						(class$com$renvolin$xmlbinding$xsd$impl$RelationKeyTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RelationKeyTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.RelationKeyTypeImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$RelationKeyTypeImpl));
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$DBMSConfigsType == null ? (class$com$renvolin$xmlbinding$xsd$DBMSConfigsType = class$("com.renvolin.xmlbinding.xsd.DBMSConfigsType"))
								: class$com$renvolin$xmlbinding$xsd$DBMSConfigsType),
						(class$com$renvolin$xmlbinding$xsd$impl$DBMSConfigsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DBMSConfigsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DBMSConfigsTypeImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$DBMSConfigsTypeImpl));
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$MIPAssociationMatchType == null ? (class$com$renvolin$xmlbinding$xsd$MIPAssociationMatchType = class$("com.renvolin.xmlbinding.xsd.MIPAssociationMatchType"))
								: class$com$renvolin$xmlbinding$xsd$MIPAssociationMatchType),
						(class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationMatchTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationMatchTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPAssociationMatchTypeImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationMatchTypeImpl));
		defaultImplementations
				.put(
						(class$com$renvolin$xmlbinding$xsd$FlowEntityKeysType == null ? (class$com$renvolin$xmlbinding$xsd$FlowEntityKeysType = class$("com.renvolin.xmlbinding.xsd.FlowEntityKeysType"))
								: class$com$renvolin$xmlbinding$xsd$FlowEntityKeysType),
						(class$com$renvolin$xmlbinding$xsd$impl$FlowEntityKeysTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowEntityKeysTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowEntityKeysTypeImpl"))
								: class$com$renvolin$xmlbinding$xsd$impl$FlowEntityKeysTypeImpl));
		// Each nested rule type under EntityRuleType needs its own entry. Registering
		// EntityRuleType itself does not register the types nested in it.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityRuleType$CreateExternalEntity == null ? (class$com$renvolin$xmlbinding$xsd$EntityRuleType$CreateExternalEntity = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$CreateExternalEntity")) : class$com$renvolin$xmlbinding$xsd$EntityRuleType$CreateExternalEntity),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$CreateExternalEntityImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$CreateExternalEntityImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$CreateExternalEntityImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$CreateExternalEntityImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType == null ? (class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType = class$("com.renvolin.xmlbinding.xsd.ResourceDefinitionType")) : class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType),
				(class$com$renvolin$xmlbinding$xsd$impl$ResourceDefinitionTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ResourceDefinitionTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ResourceDefinitionTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ResourceDefinitionTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AnalysisDataType == null ? (class$com$renvolin$xmlbinding$xsd$AnalysisDataType = class$("com.renvolin.xmlbinding.xsd.AnalysisDataType")) : class$com$renvolin$xmlbinding$xsd$AnalysisDataType),
				(class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnalysisDataTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPContainsRelationType == null ? (class$com$renvolin$xmlbinding$xsd$MIPContainsRelationType = class$("com.renvolin.xmlbinding.xsd.MIPContainsRelationType")) : class$com$renvolin$xmlbinding$xsd$MIPContainsRelationType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPContainsRelationTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPContainsRelationTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPContainsRelationTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPContainsRelationTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityMatchConfigs == null ? (class$com$renvolin$xmlbinding$xsd$EntityMatchConfigs = class$("com.renvolin.xmlbinding.xsd.EntityMatchConfigs")) : class$com$renvolin$xmlbinding$xsd$EntityMatchConfigs),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigsImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EventListType == null ? (class$com$renvolin$xmlbinding$xsd$EventListType = class$("com.renvolin.xmlbinding.xsd.EventListType")) : class$com$renvolin$xmlbinding$xsd$EventListType),
				(class$com$renvolin$xmlbinding$xsd$impl$EventListTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EventListTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EventListTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EventListTypeImpl));
		// Component, Components, ComponentClass and the ComponentModel* types are all separate
		// keys. None of them is looked up through another.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Component == null ? (class$com$renvolin$xmlbinding$xsd$Component = class$("com.renvolin.xmlbinding.xsd.Component")) : class$com$renvolin$xmlbinding$xsd$Component),
				(class$com$renvolin$xmlbinding$xsd$impl$ComponentImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ComponentImpl = class$("com.renvolin.xmlbinding.xsd.impl.ComponentImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ComponentImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPAssociationType == null ? (class$com$renvolin$xmlbinding$xsd$MIPAssociationType = class$("com.renvolin.xmlbinding.xsd.MIPAssociationType")) : class$com$renvolin$xmlbinding$xsd$MIPAssociationType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPAssociationTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityMatchConfigsType == null ? (class$com$renvolin$xmlbinding$xsd$EntityMatchConfigsType = class$("com.renvolin.xmlbinding.xsd.EntityMatchConfigsType")) : class$com$renvolin$xmlbinding$xsd$EntityMatchConfigsType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AnalysisParametersType == null ? (class$com$renvolin$xmlbinding$xsd$AnalysisParametersType = class$("com.renvolin.xmlbinding.xsd.AnalysisParametersType")) : class$com$renvolin$xmlbinding$xsd$AnalysisParametersType),
				(class$com$renvolin$xmlbinding$xsd$impl$AnalysisParametersTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AnalysisParametersTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnalysisParametersTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AnalysisParametersTypeImpl));
		// DBSchemaType here and DbSchema below differ in name and case and are two separate keys.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DBSchemaType == null ? (class$com$renvolin$xmlbinding$xsd$DBSchemaType = class$("com.renvolin.xmlbinding.xsd.DBSchemaType")) : class$com$renvolin$xmlbinding$xsd$DBSchemaType),
				(class$com$renvolin$xmlbinding$xsd$impl$DBSchemaTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DBSchemaTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DBSchemaTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DBSchemaTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DriversType == null ? (class$com$renvolin$xmlbinding$xsd$DriversType = class$("com.renvolin.xmlbinding.xsd.DriversType")) : class$com$renvolin$xmlbinding$xsd$DriversType),
				(class$com$renvolin$xmlbinding$xsd$impl$DriversTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DriversTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DriversTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DriversTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Action == null ? (class$com$renvolin$xmlbinding$xsd$Action = class$("com.renvolin.xmlbinding.xsd.Action")) : class$com$renvolin$xmlbinding$xsd$Action),
				(class$com$renvolin$xmlbinding$xsd$impl$ActionImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ActionImpl = class$("com.renvolin.xmlbinding.xsd.impl.ActionImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ActionImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ApplyEntityRuleType == null ? (class$com$renvolin$xmlbinding$xsd$ApplyEntityRuleType = class$("com.renvolin.xmlbinding.xsd.ApplyEntityRuleType")) : class$com$renvolin$xmlbinding$xsd$ApplyEntityRuleType),
				(class$com$renvolin$xmlbinding$xsd$impl$ApplyEntityRuleTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ApplyEntityRuleTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ApplyEntityRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ApplyEntityRuleTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityActionType == null ? (class$com$renvolin$xmlbinding$xsd$EntityActionType = class$("com.renvolin.xmlbinding.xsd.EntityActionType")) : class$com$renvolin$xmlbinding$xsd$EntityActionType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityActionTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityActionTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityActionTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityActionTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ContextKeyType == null ? (class$com$renvolin$xmlbinding$xsd$ContextKeyType = class$("com.renvolin.xmlbinding.xsd.ContextKeyType")) : class$com$renvolin$xmlbinding$xsd$ContextKeyType),
				(class$com$renvolin$xmlbinding$xsd$impl$ContextKeyTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ContextKeyTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ContextKeyTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ContextKeyTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ResultCondition == null ? (class$com$renvolin$xmlbinding$xsd$ResultCondition = class$("com.renvolin.xmlbinding.xsd.ResultCondition")) : class$com$renvolin$xmlbinding$xsd$ResultCondition),
				(class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl = class$("com.renvolin.xmlbinding.xsd.impl.ResultConditionImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FlowModelSchemasType == null ? (class$com$renvolin$xmlbinding$xsd$FlowModelSchemasType = class$("com.renvolin.xmlbinding.xsd.FlowModelSchemasType")) : class$com$renvolin$xmlbinding$xsd$FlowModelSchemasType),
				(class$com$renvolin$xmlbinding$xsd$impl$FlowModelSchemasTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowModelSchemasTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowModelSchemasTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FlowModelSchemasTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Components == null ? (class$com$renvolin$xmlbinding$xsd$Components = class$("com.renvolin.xmlbinding.xsd.Components")) : class$com$renvolin$xmlbinding$xsd$Components),
				(class$com$renvolin$xmlbinding$xsd$impl$ComponentsImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ComponentsImpl = class$("com.renvolin.xmlbinding.xsd.impl.ComponentsImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ComponentsImpl));
		// Rules, RulesType, and the nested RulesType$EntityRule and RulesType$EdgeRule are four
		// separate keys. The nested ones map into RulesTypeImpl, not into RulesImpl.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Rules == null ? (class$com$renvolin$xmlbinding$xsd$Rules = class$("com.renvolin.xmlbinding.xsd.Rules")) : class$com$renvolin$xmlbinding$xsd$Rules),
				(class$com$renvolin$xmlbinding$xsd$impl$RulesImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RulesImpl = class$("com.renvolin.xmlbinding.xsd.impl.RulesImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RulesImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DbSchema == null ? (class$com$renvolin$xmlbinding$xsd$DbSchema = class$("com.renvolin.xmlbinding.xsd.DbSchema")) : class$com$renvolin$xmlbinding$xsd$DbSchema),
				(class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.DbSchemaImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPProfileType == null ? (class$com$renvolin$xmlbinding$xsd$MIPProfileType = class$("com.renvolin.xmlbinding.xsd.MIPProfileType")) : class$com$renvolin$xmlbinding$xsd$MIPProfileType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPProfileTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPProfileTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPProfileTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPProfileTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DescriptionsType == null ? (class$com$renvolin$xmlbinding$xsd$DescriptionsType = class$("com.renvolin.xmlbinding.xsd.DescriptionsType")) : class$com$renvolin$xmlbinding$xsd$DescriptionsType),
				(class$com$renvolin$xmlbinding$xsd$impl$DescriptionsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DescriptionsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DescriptionsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DescriptionsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AppModel == null ? (class$com$renvolin$xmlbinding$xsd$AppModel = class$("com.renvolin.xmlbinding.xsd.AppModel")) : class$com$renvolin$xmlbinding$xsd$AppModel),
				(class$com$renvolin$xmlbinding$xsd$impl$AppModelImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AppModelImpl = class$("com.renvolin.xmlbinding.xsd.impl.AppModelImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AppModelImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValueType == null ? (class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValueType = class$("com.renvolin.xmlbinding.xsd.MIPEntityKeyValueType")) : class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValueType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyValueTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyValueTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValueTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyValueTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MetricEntitiesType == null ? (class$com$renvolin$xmlbinding$xsd$MetricEntitiesType = class$("com.renvolin.xmlbinding.xsd.MetricEntitiesType")) : class$com$renvolin$xmlbinding$xsd$MetricEntitiesType),
				(class$com$renvolin$xmlbinding$xsd$impl$MetricEntitiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MetricEntitiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MetricEntitiesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MetricEntitiesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FlowModelSchemaType == null ? (class$com$renvolin$xmlbinding$xsd$FlowModelSchemaType = class$("com.renvolin.xmlbinding.xsd.FlowModelSchemaType")) : class$com$renvolin$xmlbinding$xsd$FlowModelSchemaType),
				(class$com$renvolin$xmlbinding$xsd$impl$FlowModelSchemaTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowModelSchemaTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowModelSchemaTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FlowModelSchemaTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FlowModelManagerType == null ? (class$com$renvolin$xmlbinding$xsd$FlowModelManagerType = class$("com.renvolin.xmlbinding.xsd.FlowModelManagerType")) : class$com$renvolin$xmlbinding$xsd$FlowModelManagerType),
				(class$com$renvolin$xmlbinding$xsd$impl$FlowModelManagerTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowModelManagerTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowModelManagerTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FlowModelManagerTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ServiceModelsType == null ? (class$com$renvolin$xmlbinding$xsd$ServiceModelsType = class$("com.renvolin.xmlbinding.xsd.ServiceModelsType")) : class$com$renvolin$xmlbinding$xsd$ServiceModelsType),
				(class$com$renvolin$xmlbinding$xsd$impl$ServiceModelsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ServiceModelsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ServiceModelsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ServiceModelsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MethodCall == null ? (class$com$renvolin$xmlbinding$xsd$MethodCall = class$("com.renvolin.xmlbinding.xsd.MethodCall")) : class$com$renvolin$xmlbinding$xsd$MethodCall),
				(class$com$renvolin$xmlbinding$xsd$impl$MethodCallImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MethodCallImpl = class$("com.renvolin.xmlbinding.xsd.impl.MethodCallImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MethodCallImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ModelType == null ? (class$com$renvolin$xmlbinding$xsd$ModelType = class$("com.renvolin.xmlbinding.xsd.ModelType")) : class$com$renvolin$xmlbinding$xsd$ModelType),
				(class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DerivedTypeType == null ? (class$com$renvolin$xmlbinding$xsd$DerivedTypeType = class$("com.renvolin.xmlbinding.xsd.DerivedTypeType")) : class$com$renvolin$xmlbinding$xsd$DerivedTypeType),
				(class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DerivedTypeTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$PersistGraph == null ? (class$com$renvolin$xmlbinding$xsd$PersistGraph = class$("com.renvolin.xmlbinding.xsd.PersistGraph")) : class$com$renvolin$xmlbinding$xsd$PersistGraph),
				(class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.PersistGraphImpl")) : class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FlowPropertyKeysType == null ? (class$com$renvolin$xmlbinding$xsd$FlowPropertyKeysType = class$("com.renvolin.xmlbinding.xsd.FlowPropertyKeysType")) : class$com$renvolin$xmlbinding$xsd$FlowPropertyKeysType),
				(class$com$renvolin$xmlbinding$xsd$impl$FlowPropertyKeysTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowPropertyKeysTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowPropertyKeysTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FlowPropertyKeysTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AppJar == null ? (class$com$renvolin$xmlbinding$xsd$AppJar = class$("com.renvolin.xmlbinding.xsd.AppJar")) : class$com$renvolin$xmlbinding$xsd$AppJar),
				(class$com$renvolin$xmlbinding$xsd$impl$AppJarImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AppJarImpl = class$("com.renvolin.xmlbinding.xsd.impl.AppJarImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AppJarImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntryType == null ? (class$com$renvolin$xmlbinding$xsd$EntryType = class$("com.renvolin.xmlbinding.xsd.EntryType")) : class$com$renvolin$xmlbinding$xsd$EntryType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntryTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntryTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntryTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntryTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$PredicateType == null ? (class$com$renvolin$xmlbinding$xsd$PredicateType = class$("com.renvolin.xmlbinding.xsd.PredicateType")) : class$com$renvolin$xmlbinding$xsd$PredicateType),
				(class$com$renvolin$xmlbinding$xsd$impl$PredicateTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$PredicateTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.PredicateTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$PredicateTypeImpl));
		// This Export entry is separate from the earlier ExportType entry, and its implementation
		// is ExportImpl, not ExportTypeImpl.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Export == null ? (class$com$renvolin$xmlbinding$xsd$Export = class$("com.renvolin.xmlbinding.xsd.Export")) : class$com$renvolin$xmlbinding$xsd$Export),
				(class$com$renvolin$xmlbinding$xsd$impl$ExportImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ExportImpl = class$("com.renvolin.xmlbinding.xsd.impl.ExportImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ExportImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Operations == null ? (class$com$renvolin$xmlbinding$xsd$Operations = class$("com.renvolin.xmlbinding.xsd.Operations")) : class$com$renvolin$xmlbinding$xsd$Operations),
				(class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl = class$("com.renvolin.xmlbinding.xsd.impl.OperationsImpl")) : class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DirEntry == null ? (class$com$renvolin$xmlbinding$xsd$DirEntry = class$("com.renvolin.xmlbinding.xsd.DirEntry")) : class$com$renvolin$xmlbinding$xsd$DirEntry),
				(class$com$renvolin$xmlbinding$xsd$impl$DirEntryImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DirEntryImpl = class$("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DirEntryImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SLOSchema == null ? (class$com$renvolin$xmlbinding$xsd$SLOSchema = class$("com.renvolin.xmlbinding.xsd.SLOSchema")) : class$com$renvolin$xmlbinding$xsd$SLOSchema),
				(class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLOSchemaImpl")) : class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ServiceModelManagerType == null ? (class$com$renvolin$xmlbinding$xsd$ServiceModelManagerType = class$("com.renvolin.xmlbinding.xsd.ServiceModelManagerType")) : class$com$renvolin$xmlbinding$xsd$ServiceModelManagerType),
				(class$com$renvolin$xmlbinding$xsd$impl$ServiceModelManagerTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ServiceModelManagerTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ServiceModelManagerTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ServiceModelManagerTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SLOAbstractTypesType == null ? (class$com$renvolin$xmlbinding$xsd$SLOAbstractTypesType = class$("com.renvolin.xmlbinding.xsd.SLOAbstractTypesType")) : class$com$renvolin$xmlbinding$xsd$SLOAbstractTypesType),
				(class$com$renvolin$xmlbinding$xsd$impl$SLOAbstractTypesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SLOAbstractTypesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLOAbstractTypesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$SLOAbstractTypesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ClassPaths == null ? (class$com$renvolin$xmlbinding$xsd$ClassPaths = class$("com.renvolin.xmlbinding.xsd.ClassPaths")) : class$com$renvolin$xmlbinding$xsd$ClassPaths),
				(class$com$renvolin$xmlbinding$xsd$impl$ClassPathsImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ClassPathsImpl = class$("com.renvolin.xmlbinding.xsd.impl.ClassPathsImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ClassPathsImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AppFile == null ? (class$com$renvolin$xmlbinding$xsd$AppFile = class$("com.renvolin.xmlbinding.xsd.AppFile")) : class$com$renvolin$xmlbinding$xsd$AppFile),
				(class$com$renvolin$xmlbinding$xsd$impl$AppFileImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AppFileImpl = class$("com.renvolin.xmlbinding.xsd.impl.AppFileImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AppFileImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RolesType == null ? (class$com$renvolin$xmlbinding$xsd$RolesType = class$("com.renvolin.xmlbinding.xsd.RolesType")) : class$com$renvolin$xmlbinding$xsd$RolesType),
				(class$com$renvolin$xmlbinding$xsd$impl$RolesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RolesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.RolesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RolesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ServiceModelType == null ? (class$com$renvolin$xmlbinding$xsd$ServiceModelType = class$("com.renvolin.xmlbinding.xsd.ServiceModelType")) : class$com$renvolin$xmlbinding$xsd$ServiceModelType),
				(class$com$renvolin$xmlbinding$xsd$impl$ServiceModelTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ServiceModelTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ServiceModelTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ServiceModelTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SLOSchemaType == null ? (class$com$renvolin$xmlbinding$xsd$SLOSchemaType = class$("com.renvolin.xmlbinding.xsd.SLOSchemaType")) : class$com$renvolin$xmlbinding$xsd$SLOSchemaType),
				(class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLOSchemaTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ColumnsType == null ? (class$com$renvolin$xmlbinding$xsd$ColumnsType = class$("com.renvolin.xmlbinding.xsd.ColumnsType")) : class$com$renvolin$xmlbinding$xsd$ColumnsType),
				(class$com$renvolin$xmlbinding$xsd$impl$ColumnsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ColumnsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ColumnsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ColumnsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EventType == null ? (class$com$renvolin$xmlbinding$xsd$EventType = class$("com.renvolin.xmlbinding.xsd.EventType")) : class$com$renvolin$xmlbinding$xsd$EventType),
				(class$com$renvolin$xmlbinding$xsd$impl$EventTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EventTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EventTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EventTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$LicenseDescriptorType == null ? (class$com$renvolin$xmlbinding$xsd$LicenseDescriptorType = class$("com.renvolin.xmlbinding.xsd.LicenseDescriptorType")) : class$com$renvolin$xmlbinding$xsd$LicenseDescriptorType),
				(class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ModelSchema == null ? (class$com$renvolin$xmlbinding$xsd$ModelSchema = class$("com.renvolin.xmlbinding.xsd.ModelSchema")) : class$com$renvolin$xmlbinding$xsd$ModelSchema),
				(class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelSchemaImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl));
		// LicenseDescriptor and LicenseDescriptorType are two keys, each with its own
		// implementation class.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$LicenseDescriptor == null ? (class$com$renvolin$xmlbinding$xsd$LicenseDescriptor = class$("com.renvolin.xmlbinding.xsd.LicenseDescriptor")) : class$com$renvolin$xmlbinding$xsd$LicenseDescriptor),
				(class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl = class$("com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorImpl")) : class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlGraph == null ? (class$com$renvolin$xmlbinding$xsd$XmlGraph = class$("com.renvolin.xmlbinding.xsd.XmlGraph")) : class$com$renvolin$xmlbinding$xsd$XmlGraph),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlGraphImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlGraphImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlGraphImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType == null ? (class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType = class$("com.renvolin.xmlbinding.xsd.SLOContextKeysMaskType")) : class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType),
				(class$com$renvolin$xmlbinding$xsd$impl$SLOContextKeysMaskTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SLOContextKeysMaskTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLOContextKeysMaskTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$SLOContextKeysMaskTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ExportedEntitiesType == null ? (class$com$renvolin$xmlbinding$xsd$ExportedEntitiesType = class$("com.renvolin.xmlbinding.xsd.ExportedEntitiesType")) : class$com$renvolin$xmlbinding$xsd$ExportedEntitiesType),
				(class$com$renvolin$xmlbinding$xsd$impl$ExportedEntitiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ExportedEntitiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ExportedEntitiesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ExportedEntitiesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DescriptionType == null ? (class$com$renvolin$xmlbinding$xsd$DescriptionType = class$("com.renvolin.xmlbinding.xsd.DescriptionType")) : class$com$renvolin$xmlbinding$xsd$DescriptionType),
				(class$com$renvolin$xmlbinding$xsd$impl$DescriptionTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DescriptionTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DescriptionTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DescriptionTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FlowNodeSchemasType == null ? (class$com$renvolin$xmlbinding$xsd$FlowNodeSchemasType = class$("com.renvolin.xmlbinding.xsd.FlowNodeSchemasType")) : class$com$renvolin$xmlbinding$xsd$FlowNodeSchemasType),
				(class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemasTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemasTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowNodeSchemasTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemasTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Method == null ? (class$com$renvolin$xmlbinding$xsd$Method = class$("com.renvolin.xmlbinding.xsd.Method")) : class$com$renvolin$xmlbinding$xsd$Method),
				(class$com$renvolin$xmlbinding$xsd$impl$MethodImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MethodImpl = class$("com.renvolin.xmlbinding.xsd.impl.MethodImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MethodImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AccessControl == null ? (class$com$renvolin$xmlbinding$xsd$AccessControl = class$("com.renvolin.xmlbinding.xsd.AccessControl")) : class$com$renvolin$xmlbinding$xsd$AccessControl),
				(class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl = class$("com.renvolin.xmlbinding.xsd.impl.AccessControlImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityActionsType == null ? (class$com$renvolin$xmlbinding$xsd$EntityActionsType = class$("com.renvolin.xmlbinding.xsd.EntityActionsType")) : class$com$renvolin$xmlbinding$xsd$EntityActionsType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityActionsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityActionsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityActionsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityActionsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FlowModelType == null ? (class$com$renvolin$xmlbinding$xsd$FlowModelType = class$("com.renvolin.xmlbinding.xsd.FlowModelType")) : class$com$renvolin$xmlbinding$xsd$FlowModelType),
				(class$com$renvolin$xmlbinding$xsd$impl$FlowModelTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowModelTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowModelTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FlowModelTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DbConfig == null ? (class$com$renvolin$xmlbinding$xsd$DbConfig = class$("com.renvolin.xmlbinding.xsd.DbConfig")) : class$com$renvolin$xmlbinding$xsd$DbConfig),
				(class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl = class$("com.renvolin.xmlbinding.xsd.impl.DbConfigImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EventAttributesType == null ? (class$com$renvolin$xmlbinding$xsd$EventAttributesType = class$("com.renvolin.xmlbinding.xsd.EventAttributesType")) : class$com$renvolin$xmlbinding$xsd$EventAttributesType),
				(class$com$renvolin$xmlbinding$xsd$impl$EventAttributesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EventAttributesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EventAttributesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EventAttributesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ContextKeyDefsType == null ? (class$com$renvolin$xmlbinding$xsd$ContextKeyDefsType = class$("com.renvolin.xmlbinding.xsd.ContextKeyDefsType")) : class$com$renvolin$xmlbinding$xsd$ContextKeyDefsType),
				(class$com$renvolin$xmlbinding$xsd$impl$ContextKeyDefsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ContextKeyDefsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ContextKeyDefsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ContextKeyDefsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPPropertyType == null ? (class$com$renvolin$xmlbinding$xsd$MIPPropertyType = class$("com.renvolin.xmlbinding.xsd.MIPPropertyType")) : class$com$renvolin$xmlbinding$xsd$MIPPropertyType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPPropertyTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPPropertyTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPPropertyTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPPropertyTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RoleType == null ? (class$com$renvolin$xmlbinding$xsd$RoleType = class$("com.renvolin.xmlbinding.xsd.RoleType")) : class$com$renvolin$xmlbinding$xsd$RoleType),
				(class$com$renvolin$xmlbinding$xsd$impl$RoleTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RoleTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.RoleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RoleTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EdgeAttribute == null ? (class$com$renvolin$xmlbinding$xsd$EdgeAttribute = class$("com.renvolin.xmlbinding.xsd.EdgeAttribute")) : class$com$renvolin$xmlbinding$xsd$EdgeAttribute),
				(class$com$renvolin$xmlbinding$xsd$impl$EdgeAttributeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EdgeAttributeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EdgeAttributeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EdgeAttributeImpl));
		// MIPDescriptorType and the later MipDescriptor differ in case and suffix and are
		// registered separately.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPDescriptorType == null ? (class$com$renvolin$xmlbinding$xsd$MIPDescriptorType = class$("com.renvolin.xmlbinding.xsd.MIPDescriptorType")) : class$com$renvolin$xmlbinding$xsd$MIPDescriptorType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPDescriptorTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPDescriptorTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPDescriptorTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPDescriptorTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ResultConditionType == null ? (class$com$renvolin$xmlbinding$xsd$ResultConditionType = class$("com.renvolin.xmlbinding.xsd.ResultConditionType")) : class$com$renvolin$xmlbinding$xsd$ResultConditionType),
				(class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ResultConditionTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$UserType == null ? (class$com$renvolin$xmlbinding$xsd$UserType = class$("com.renvolin.xmlbinding.xsd.UserType")) : class$com$renvolin$xmlbinding$xsd$UserType),
				(class$com$renvolin$xmlbinding$xsd$impl$UserTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$UserTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.UserTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$UserTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlGraphVertex == null ? (class$com$renvolin$xmlbinding$xsd$XmlGraphVertex = class$("com.renvolin.xmlbinding.xsd.XmlGraphVertex")) : class$com$renvolin$xmlbinding$xsd$XmlGraphVertex),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlGraphVertexImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlGraphVertexImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlGraphVertexImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlGraphVertexImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPBindingType == null ? (class$com$renvolin$xmlbinding$xsd$MIPBindingType = class$("com.renvolin.xmlbinding.xsd.MIPBindingType")) : class$com$renvolin$xmlbinding$xsd$MIPBindingType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPBindingTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPBindingTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPBindingTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPBindingTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ConfigParametersType == null ? (class$com$renvolin$xmlbinding$xsd$ConfigParametersType = class$("com.renvolin.xmlbinding.xsd.ConfigParametersType")) : class$com$renvolin$xmlbinding$xsd$ConfigParametersType),
				(class$com$renvolin$xmlbinding$xsd$impl$ConfigParametersTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ConfigParametersTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConfigParametersTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ConfigParametersTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ModelDescriptor == null ? (class$com$renvolin$xmlbinding$xsd$ModelDescriptor = class$("com.renvolin.xmlbinding.xsd.ModelDescriptor")) : class$com$renvolin$xmlbinding$xsd$ModelDescriptor),
				(class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelDescriptorImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$PropertiesType == null ? (class$com$renvolin$xmlbinding$xsd$PropertiesType = class$("com.renvolin.xmlbinding.xsd.PropertiesType")) : class$com$renvolin$xmlbinding$xsd$PropertiesType),
				(class$com$renvolin$xmlbinding$xsd$impl$PropertiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$PropertiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.PropertiesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$PropertiesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DependencyGraph == null ? (class$com$renvolin$xmlbinding$xsd$DependencyGraph = class$("com.renvolin.xmlbinding.xsd.DependencyGraph")) : class$com$renvolin$xmlbinding$xsd$DependencyGraph),
				(class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.DependencyGraphImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ConditionalType == null ? (class$com$renvolin$xmlbinding$xsd$ConditionalType = class$("com.renvolin.xmlbinding.xsd.ConditionalType")) : class$com$renvolin$xmlbinding$xsd$ConditionalType),
				(class$com$renvolin$xmlbinding$xsd$impl$ConditionalTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ConditionalTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConditionalTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ConditionalTypeImpl));
		// This nested ConjunctiveQuery maps to EntityRuleTypeImpl$ConjunctiveQueryImpl, not to the
		// top-level ConjunctiveQueryTypeImpl.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityRuleType$ConjunctiveQuery == null ? (class$com$renvolin$xmlbinding$xsd$EntityRuleType$ConjunctiveQuery = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$ConjunctiveQuery")) : class$com$renvolin$xmlbinding$xsd$EntityRuleType$ConjunctiveQuery),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ConjunctiveQueryImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ConjunctiveQueryImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ConjunctiveQueryImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ConjunctiveQueryImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AnalysisDefType == null ? (class$com$renvolin$xmlbinding$xsd$AnalysisDefType = class$("com.renvolin.xmlbinding.xsd.AnalysisDefType")) : class$com$renvolin$xmlbinding$xsd$AnalysisDefType),
				(class$com$renvolin$xmlbinding$xsd$impl$AnalysisDefTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AnalysisDefTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnalysisDefTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AnalysisDefTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlFlowNodeGraphVertex == null ? (class$com$renvolin$xmlbinding$xsd$XmlFlowNodeGraphVertex = class$("com.renvolin.xmlbinding.xsd.XmlFlowNodeGraphVertex")) : class$com$renvolin$xmlbinding$xsd$XmlFlowNodeGraphVertex),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeGraphVertexImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeGraphVertexImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlFlowNodeGraphVertexImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeGraphVertexImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ConfigSchemaType == null ? (class$com$renvolin$xmlbinding$xsd$ConfigSchemaType = class$("com.renvolin.xmlbinding.xsd.ConfigSchemaType")) : class$com$renvolin$xmlbinding$xsd$ConfigSchemaType),
				(class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConfigSchemaTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$GraphOperations == null ? (class$com$renvolin$xmlbinding$xsd$GraphOperations = class$("com.renvolin.xmlbinding.xsd.GraphOperations")) : class$com$renvolin$xmlbinding$xsd$GraphOperations),
				(class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl = class$("com.renvolin.xmlbinding.xsd.impl.GraphOperationsImpl")) : class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RelatedEntityType == null ? (class$com$renvolin$xmlbinding$xsd$RelatedEntityType = class$("com.renvolin.xmlbinding.xsd.RelatedEntityType")) : class$com$renvolin$xmlbinding$xsd$RelatedEntityType),
				(class$com$renvolin$xmlbinding$xsd$impl$RelatedEntityTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RelatedEntityTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.RelatedEntityTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RelatedEntityTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DriverType == null ? (class$com$renvolin$xmlbinding$xsd$DriverType = class$("com.renvolin.xmlbinding.xsd.DriverType")) : class$com$renvolin$xmlbinding$xsd$DriverType),
				(class$com$renvolin$xmlbinding$xsd$impl$DriverTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DriverTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DriverTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DriverTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FlowDomainKeysType == null ? (class$com$renvolin$xmlbinding$xsd$FlowDomainKeysType = class$("com.renvolin.xmlbinding.xsd.FlowDomainKeysType")) : class$com$renvolin$xmlbinding$xsd$FlowDomainKeysType),
				(class$com$renvolin$xmlbinding$xsd$impl$FlowDomainKeysTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowDomainKeysTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowDomainKeysTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FlowDomainKeysTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ComponentModelType == null ? (class$com$renvolin$xmlbinding$xsd$ComponentModelType = class$("com.renvolin.xmlbinding.xsd.ComponentModelType")) : class$com$renvolin$xmlbinding$xsd$ComponentModelType),
				(class$com$renvolin$xmlbinding$xsd$impl$ComponentModelTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ComponentModelTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ComponentModelTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ComponentModelTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RelationKeyMapType == null ? (class$com$renvolin$xmlbinding$xsd$RelationKeyMapType = class$("com.renvolin.xmlbinding.xsd.RelationKeyMapType")) : class$com$renvolin$xmlbinding$xsd$RelationKeyMapType),
				(class$com$renvolin$xmlbinding$xsd$impl$RelationKeyMapTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RelationKeyMapTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.RelationKeyMapTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RelationKeyMapTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$CompositeEntry == null ? (class$com$renvolin$xmlbinding$xsd$CompositeEntry = class$("com.renvolin.xmlbinding.xsd.CompositeEntry")) : class$com$renvolin$xmlbinding$xsd$CompositeEntry),
				(class$com$renvolin$xmlbinding$xsd$impl$CompositeEntryImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$CompositeEntryImpl = class$("com.renvolin.xmlbinding.xsd.impl.CompositeEntryImpl")) : class$com$renvolin$xmlbinding$xsd$impl$CompositeEntryImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AnalysisSchemaType == null ? (class$com$renvolin$xmlbinding$xsd$AnalysisSchemaType = class$("com.renvolin.xmlbinding.xsd.AnalysisSchemaType")) : class$com$renvolin$xmlbinding$xsd$AnalysisSchemaType),
				(class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnalysisSchemaTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$GraphMetaClass == null ? (class$com$renvolin$xmlbinding$xsd$GraphMetaClass = class$("com.renvolin.xmlbinding.xsd.GraphMetaClass")) : class$com$renvolin$xmlbinding$xsd$GraphMetaClass),
				(class$com$renvolin$xmlbinding$xsd$impl$GraphMetaClassImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$GraphMetaClassImpl = class$("com.renvolin.xmlbinding.xsd.impl.GraphMetaClassImpl")) : class$com$renvolin$xmlbinding$xsd$impl$GraphMetaClassImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$GraphOperationsType == null ? (class$com$renvolin$xmlbinding$xsd$GraphOperationsType = class$("com.renvolin.xmlbinding.xsd.GraphOperationsType")) : class$com$renvolin$xmlbinding$xsd$GraphOperationsType),
				(class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.GraphOperationsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Entry == null ? (class$com$renvolin$xmlbinding$xsd$Entry = class$("com.renvolin.xmlbinding.xsd.Entry")) : class$com$renvolin$xmlbinding$xsd$Entry),
				(class$com$renvolin$xmlbinding$xsd$impl$EntryImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntryImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntryImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntryImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ResourceDefinitionsType == null ? (class$com$renvolin$xmlbinding$xsd$ResourceDefinitionsType = class$("com.renvolin.xmlbinding.xsd.ResourceDefinitionsType")) : class$com$renvolin$xmlbinding$xsd$ResourceDefinitionsType),
				(class$com$renvolin$xmlbinding$xsd$impl$ResourceDefinitionsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ResourceDefinitionsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ResourceDefinitionsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ResourceDefinitionsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$PersistValueProperty == null ? (class$com$renvolin$xmlbinding$xsd$PersistValueProperty = class$("com.renvolin.xmlbinding.xsd.PersistValueProperty")) : class$com$renvolin$xmlbinding$xsd$PersistValueProperty),
				(class$com$renvolin$xmlbinding$xsd$impl$PersistValuePropertyImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$PersistValuePropertyImpl = class$("com.renvolin.xmlbinding.xsd.impl.PersistValuePropertyImpl")) : class$com$renvolin$xmlbinding$xsd$impl$PersistValuePropertyImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Filter == null ? (class$com$renvolin$xmlbinding$xsd$Filter = class$("com.renvolin.xmlbinding.xsd.Filter")) : class$com$renvolin$xmlbinding$xsd$Filter),
				(class$com$renvolin$xmlbinding$xsd$impl$FilterImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FilterImpl = class$("com.renvolin.xmlbinding.xsd.impl.FilterImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FilterImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AccessControlType == null ? (class$com$renvolin$xmlbinding$xsd$AccessControlType = class$("com.renvolin.xmlbinding.xsd.AccessControlType")) : class$com$renvolin$xmlbinding$xsd$AccessControlType),
				(class$com$renvolin$xmlbinding$xsd$impl$AccessControlTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AccessControlTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.AccessControlTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AccessControlTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityEventType == null ? (class$com$renvolin$xmlbinding$xsd$EntityEventType = class$("com.renvolin.xmlbinding.xsd.EntityEventType")) : class$com$renvolin$xmlbinding$xsd$EntityEventType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityEventTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityEventTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityEventTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityEventTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValuesType == null ? (class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValuesType = class$("com.renvolin.xmlbinding.xsd.MIPEntityKeyValuesType")) : class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValuesType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyValuesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyValuesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValuesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyValuesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPProfilesType == null ? (class$com$renvolin$xmlbinding$xsd$MIPProfilesType = class$("com.renvolin.xmlbinding.xsd.MIPProfilesType")) : class$com$renvolin$xmlbinding$xsd$MIPProfilesType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPProfilesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPProfilesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPProfilesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPProfilesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$CallGraphType == null ? (class$com$renvolin$xmlbinding$xsd$CallGraphType = class$("com.renvolin.xmlbinding.xsd.CallGraphType")) : class$com$renvolin$xmlbinding$xsd$CallGraphType),
				(class$com$renvolin$xmlbinding$xsd$impl$CallGraphTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$CallGraphTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.CallGraphTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$CallGraphTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPAssociationsType == null ? (class$com$renvolin$xmlbinding$xsd$MIPAssociationsType = class$("com.renvolin.xmlbinding.xsd.MIPAssociationsType")) : class$com$renvolin$xmlbinding$xsd$MIPAssociationsType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPAssociationsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ModelSchemaType == null ? (class$com$renvolin$xmlbinding$xsd$ModelSchemaType = class$("com.renvolin.xmlbinding.xsd.ModelSchemaType")) : class$com$renvolin$xmlbinding$xsd$ModelSchemaType),
				(class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelSchemaTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaTypeImpl));
		// EntityRuleType$ApplyEntityRule is registered apart from the top-level
		// ApplyEntityRuleType. Each one maps to a different implementation.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityRuleType$ApplyEntityRule == null ? (class$com$renvolin$xmlbinding$xsd$EntityRuleType$ApplyEntityRule = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$ApplyEntityRule")) : class$com$renvolin$xmlbinding$xsd$EntityRuleType$ApplyEntityRule),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ApplyEntityRuleImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ApplyEntityRuleImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ApplyEntityRuleImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ApplyEntityRuleImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RegexType == null ? (class$com$renvolin$xmlbinding$xsd$RegexType = class$("com.renvolin.xmlbinding.xsd.RegexType")) : class$com$renvolin$xmlbinding$xsd$RegexType),
				(class$com$renvolin$xmlbinding$xsd$impl$RegexTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RegexTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.RegexTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RegexTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntriesType == null ? (class$com$renvolin$xmlbinding$xsd$EntriesType = class$("com.renvolin.xmlbinding.xsd.EntriesType")) : class$com$renvolin$xmlbinding$xsd$EntriesType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntriesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntriesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntriesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntriesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityMatchConfigType == null ? (class$com$renvolin$xmlbinding$xsd$EntityMatchConfigType = class$("com.renvolin.xmlbinding.xsd.EntityMatchConfigType")) : class$com$renvolin$xmlbinding$xsd$EntityMatchConfigType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigTypeImpl));
		// EntityRuleType$EntityQuery and the later top-level EntityQueryType are separate keys
		// with separate implementations.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityRuleType$EntityQuery == null ? (class$com$renvolin$xmlbinding$xsd$EntityRuleType$EntityQuery = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$EntityQuery")) : class$com$renvolin$xmlbinding$xsd$EntityRuleType$EntityQuery),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$EntityQueryImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$EntityQueryImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$EntityQueryImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$EntityQueryImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$KeyValueType == null ? (class$com$renvolin$xmlbinding$xsd$KeyValueType = class$("com.renvolin.xmlbinding.xsd.KeyValueType")) : class$com$renvolin$xmlbinding$xsd$KeyValueType),
				(class$com$renvolin$xmlbinding$xsd$impl$KeyValueTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$KeyValueTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.KeyValueTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$KeyValueTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SLODefType == null ? (class$com$renvolin$xmlbinding$xsd$SLODefType = class$("com.renvolin.xmlbinding.xsd.SLODefType")) : class$com$renvolin$xmlbinding$xsd$SLODefType),
				(class$com$renvolin$xmlbinding$xsd$impl$SLODefTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SLODefTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLODefTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$SLODefTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingsType == null ? (class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingsType = class$("com.renvolin.xmlbinding.xsd.ParentChildrenMappingsType")) : class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingsType),
				(class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ParentChildrenMappingsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlEdge == null ? (class$com$renvolin$xmlbinding$xsd$XmlEdge = class$("com.renvolin.xmlbinding.xsd.XmlEdge")) : class$com$renvolin$xmlbinding$xsd$XmlEdge),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlEdgeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlEdgeImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlEdgeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlEdgeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPEntitiesType == null ? (class$com$renvolin$xmlbinding$xsd$MIPEntitiesType = class$("com.renvolin.xmlbinding.xsd.MIPEntitiesType")) : class$com$renvolin$xmlbinding$xsd$MIPEntitiesType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPEntitiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPEntitiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPEntitiesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPEntitiesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityTypes == null ? (class$com$renvolin$xmlbinding$xsd$EntityTypes = class$("com.renvolin.xmlbinding.xsd.EntityTypes")) : class$com$renvolin$xmlbinding$xsd$EntityTypes),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityTypesImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityTypesImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityTypesImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityTypesImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ArchiveFileIndexType == null ? (class$com$renvolin$xmlbinding$xsd$ArchiveFileIndexType = class$("com.renvolin.xmlbinding.xsd.ArchiveFileIndexType")) : class$com$renvolin$xmlbinding$xsd$ArchiveFileIndexType),
				(class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ArchiveFileIndexTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MetricType == null ? (class$com$renvolin$xmlbinding$xsd$MetricType = class$("com.renvolin.xmlbinding.xsd.MetricType")) : class$com$renvolin$xmlbinding$xsd$MetricType),
				(class$com$renvolin$xmlbinding$xsd$impl$MetricTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MetricTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MetricTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MetricTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SourceEntitiesType == null ? (class$com$renvolin$xmlbinding$xsd$SourceEntitiesType = class$("com.renvolin.xmlbinding.xsd.SourceEntitiesType")) : class$com$renvolin$xmlbinding$xsd$SourceEntitiesType),
				(class$com$renvolin$xmlbinding$xsd$impl$SourceEntitiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SourceEntitiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.SourceEntitiesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$SourceEntitiesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$PropertyType == null ? (class$com$renvolin$xmlbinding$xsd$PropertyType = class$("com.renvolin.xmlbinding.xsd.PropertyType")) : class$com$renvolin$xmlbinding$xsd$PropertyType),
				(class$com$renvolin$xmlbinding$xsd$impl$PropertyTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$PropertyTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.PropertyTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$PropertyTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ServiceModelManagersType == null ? (class$com$renvolin$xmlbinding$xsd$ServiceModelManagersType = class$("com.renvolin.xmlbinding.xsd.ServiceModelManagersType")) : class$com$renvolin$xmlbinding$xsd$ServiceModelManagersType),
				(class$com$renvolin$xmlbinding$xsd$impl$ServiceModelManagersTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ServiceModelManagersTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ServiceModelManagersTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ServiceModelManagersTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MipDescriptor == null ? (class$com$renvolin$xmlbinding$xsd$MipDescriptor = class$("com.renvolin.xmlbinding.xsd.MipDescriptor")) : class$com$renvolin$xmlbinding$xsd$MipDescriptor),
				(class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl = class$("com.renvolin.xmlbinding.xsd.impl.MipDescriptorImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DBDefinitionsType == null ? (class$com$renvolin$xmlbinding$xsd$DBDefinitionsType = class$("com.renvolin.xmlbinding.xsd.DBDefinitionsType")) : class$com$renvolin$xmlbinding$xsd$DBDefinitionsType),
				(class$com$renvolin$xmlbinding$xsd$impl$DBDefinitionsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DBDefinitionsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DBDefinitionsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DBDefinitionsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlFlowModel == null ? (class$com$renvolin$xmlbinding$xsd$XmlFlowModel = class$("com.renvolin.xmlbinding.xsd.XmlFlowModel")) : class$com$renvolin$xmlbinding$xsd$XmlFlowModel),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlFlowModelImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RelationTypeType == null ? (class$com$renvolin$xmlbinding$xsd$RelationTypeType = class$("com.renvolin.xmlbinding.xsd.RelationTypeType")) : class$com$renvolin$xmlbinding$xsd$RelationTypeType),
				(class$com$renvolin$xmlbinding$xsd$impl$RelationTypeTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RelationTypeTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.RelationTypeTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RelationTypeTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FlowModelsType == null ? (class$com$renvolin$xmlbinding$xsd$FlowModelsType = class$("com.renvolin.xmlbinding.xsd.FlowModelsType")) : class$com$renvolin$xmlbinding$xsd$FlowModelsType),
				(class$com$renvolin$xmlbinding$xsd$impl$FlowModelsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowModelsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowModelsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FlowModelsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ConfigurationType == null ? (class$com$renvolin$xmlbinding$xsd$ConfigurationType = class$("com.renvolin.xmlbinding.xsd.ConfigurationType")) : class$com$renvolin$xmlbinding$xsd$ConfigurationType),
				(class$com$renvolin$xmlbinding$xsd$impl$ConfigurationTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ConfigurationTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConfigurationTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ConfigurationTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$UrlQueryType == null ? (class$com$renvolin$xmlbinding$xsd$UrlQueryType = class$("com.renvolin.xmlbinding.xsd.UrlQueryType")) : class$com$renvolin$xmlbinding$xsd$UrlQueryType),
				(class$com$renvolin$xmlbinding$xsd$impl$UrlQueryTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$UrlQueryTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.UrlQueryTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$UrlQueryTypeImpl));
		// The outer EntityRuleType has its own entry. Its nested types (UrlQuery,
		// CreateExternalEntity, ConjunctiveQuery, ApplyEntityRule, EntityQuery, Conditional,
		// Return) each appear as separate entries, because a lookup by the outer Class never
		// reaches them.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityRuleType == null ? (class$com$renvolin$xmlbinding$xsd$EntityRuleType = class$("com.renvolin.xmlbinding.xsd.EntityRuleType")) : class$com$renvolin$xmlbinding$xsd$EntityRuleType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlFlowNodeSchema == null ? (class$com$renvolin$xmlbinding$xsd$XmlFlowNodeSchema = class$("com.renvolin.xmlbinding.xsd.XmlFlowNodeSchema")) : class$com$renvolin$xmlbinding$xsd$XmlFlowNodeSchema),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeSchemaImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlFlowNodeSchemaImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeSchemaImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnsType == null ? (class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnsType = class$("com.renvolin.xmlbinding.xsd.AnalysisDataColumnsType")) : class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnsType),
				(class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataColumnsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataColumnsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnalysisDataColumnsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataColumnsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$PersistVertex == null ? (class$com$renvolin$xmlbinding$xsd$PersistVertex = class$("com.renvolin.xmlbinding.xsd.PersistVertex")) : class$com$renvolin$xmlbinding$xsd$PersistVertex),
				(class$com$renvolin$xmlbinding$xsd$impl$PersistVertexImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$PersistVertexImpl = class$("com.renvolin.xmlbinding.xsd.impl.PersistVertexImpl")) : class$com$renvolin$xmlbinding$xsd$impl$PersistVertexImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlManagedEntity == null ? (class$com$renvolin$xmlbinding$xsd$XmlManagedEntity = class$("com.renvolin.xmlbinding.xsd.XmlManagedEntity")) : class$com$renvolin$xmlbinding$xsd$XmlManagedEntity),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlManagedEntityImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlManagedEntityImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlManagedEntityImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlManagedEntityImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$OptionsType == null ? (class$com$renvolin$xmlbinding$xsd$OptionsType = class$("com.renvolin.xmlbinding.xsd.OptionsType")) : class$com$renvolin$xmlbinding$xsd$OptionsType),
				(class$com$renvolin$xmlbinding$xsd$impl$OptionsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$OptionsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.OptionsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$OptionsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ModelProfilesType == null ? (class$com$renvolin$xmlbinding$xsd$ModelProfilesType = class$("com.renvolin.xmlbinding.xsd.ModelProfilesType")) : class$com$renvolin$xmlbinding$xsd$ModelProfilesType),
				(class$com$renvolin$xmlbinding$xsd$impl$ModelProfilesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ModelProfilesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelProfilesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ModelProfilesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$TypesType == null ? (class$com$renvolin$xmlbinding$xsd$TypesType = class$("com.renvolin.xmlbinding.xsd.TypesType")) : class$com$renvolin$xmlbinding$xsd$TypesType),
				(class$com$renvolin$xmlbinding$xsd$impl$TypesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$TypesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.TypesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$TypesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Rule == null ? (class$com$renvolin$xmlbinding$xsd$Rule = class$("com.renvolin.xmlbinding.xsd.Rule")) : class$com$renvolin$xmlbinding$xsd$Rule),
				(class$com$renvolin$xmlbinding$xsd$impl$RuleImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RuleImpl = class$("com.renvolin.xmlbinding.xsd.impl.RuleImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RuleImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$VertexAttr == null ? (class$com$renvolin$xmlbinding$xsd$VertexAttr = class$("com.renvolin.xmlbinding.xsd.VertexAttr")) : class$com$renvolin$xmlbinding$xsd$VertexAttr),
				(class$com$renvolin$xmlbinding$xsd$impl$VertexAttrImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$VertexAttrImpl = class$("com.renvolin.xmlbinding.xsd.impl.VertexAttrImpl")) : class$com$renvolin$xmlbinding$xsd$impl$VertexAttrImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaListType == null ? (class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaListType = class$("com.renvolin.xmlbinding.xsd.FlowNodeSchemaListType")) : class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaListType),
				(class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemaListTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemaListTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowNodeSchemaListTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemaListTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$VirtualKeyType == null ? (class$com$renvolin$xmlbinding$xsd$VirtualKeyType = class$("com.renvolin.xmlbinding.xsd.VirtualKeyType")) : class$com$renvolin$xmlbinding$xsd$VirtualKeyType),
				(class$com$renvolin$xmlbinding$xsd$impl$VirtualKeyTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$VirtualKeyTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.VirtualKeyTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$VirtualKeyTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPEntityKeysType == null ? (class$com$renvolin$xmlbinding$xsd$MIPEntityKeysType = class$("com.renvolin.xmlbinding.xsd.MIPEntityKeysType")) : class$com$renvolin$xmlbinding$xsd$MIPEntityKeysType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeysTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeysTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeysTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeysTypeImpl));
		// RulesType$EntityRule is not the same key as EntityRuleType, and RulesType$EdgeRule is
		// not the same as EdgeRuleType. The nested ones map into RulesTypeImpl.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RulesType$EntityRule == null ? (class$com$renvolin$xmlbinding$xsd$RulesType$EntityRule = class$("com.renvolin.xmlbinding.xsd.RulesType$EntityRule")) : class$com$renvolin$xmlbinding$xsd$RulesType$EntityRule),
				(class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl$EntityRuleImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl$EntityRuleImpl = class$("com.renvolin.xmlbinding.xsd.impl.RulesTypeImpl$EntityRuleImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl$EntityRuleImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AnalysesType == null ? (class$com$renvolin$xmlbinding$xsd$AnalysesType = class$("com.renvolin.xmlbinding.xsd.AnalysesType")) : class$com$renvolin$xmlbinding$xsd$AnalysesType),
				(class$com$renvolin$xmlbinding$xsd$impl$AnalysesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AnalysesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnalysesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AnalysesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Vertex == null ? (class$com$renvolin$xmlbinding$xsd$Vertex = class$("com.renvolin.xmlbinding.xsd.Vertex")) : class$com$renvolin$xmlbinding$xsd$Vertex),
				(class$com$renvolin$xmlbinding$xsd$impl$VertexImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$VertexImpl = class$("com.renvolin.xmlbinding.xsd.impl.VertexImpl")) : class$com$renvolin$xmlbinding$xsd$impl$VertexImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntitySelectionType == null ? (class$com$renvolin$xmlbinding$xsd$EntitySelectionType = class$("com.renvolin.xmlbinding.xsd.EntitySelectionType")) : class$com$renvolin$xmlbinding$xsd$EntitySelectionType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntitySelectionTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntitySelectionTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntitySelectionTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntitySelectionTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlFlowNode == null ? (class$com$renvolin$xmlbinding$xsd$XmlFlowNode = class$("com.renvolin.xmlbinding.xsd.XmlFlowNode")) : class$com$renvolin$xmlbinding$xsd$XmlFlowNode),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlFlowNodeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AppDirectory == null ? (class$com$renvolin$xmlbinding$xsd$AppDirectory = class$("com.renvolin.xmlbinding.xsd.AppDirectory")) : class$com$renvolin$xmlbinding$xsd$AppDirectory),
				(class$com$renvolin$xmlbinding$xsd$impl$AppDirectoryImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AppDirectoryImpl = class$("com.renvolin.xmlbinding.xsd.impl.AppDirectoryImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AppDirectoryImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ManagedEntityPredicateType == null ? (class$com$renvolin$xmlbinding$xsd$ManagedEntityPredicateType = class$("com.renvolin.xmlbinding.xsd.ManagedEntityPredicateType")) : class$com$renvolin$xmlbinding$xsd$ManagedEntityPredicateType),
				(class$com$renvolin$xmlbinding$xsd$impl$ManagedEntityPredicateTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ManagedEntityPredicateTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ManagedEntityPredicateTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ManagedEntityPredicateTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ModelingRules == null ? (class$com$renvolin$xmlbinding$xsd$ModelingRules = class$("com.renvolin.xmlbinding.xsd.ModelingRules")) : class$com$renvolin$xmlbinding$xsd$ModelingRules),
				(class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelingRulesImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ComponentModelsType == null ? (class$com$renvolin$xmlbinding$xsd$ComponentModelsType = class$("com.renvolin.xmlbinding.xsd.ComponentModelsType")) : class$com$renvolin$xmlbinding$xsd$ComponentModelsType),
				(class$com$renvolin$xmlbinding$xsd$impl$ComponentModelsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ComponentModelsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ComponentModelsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$TargetEntityType == null ? (class$com$renvolin$xmlbinding$xsd$TargetEntityType = class$("com.renvolin.xmlbinding.xsd.TargetEntityType")) : class$com$renvolin$xmlbinding$xsd$TargetEntityType),
				(class$com$renvolin$xmlbinding$xsd$impl$TargetEntityTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$TargetEntityTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.TargetEntityTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$TargetEntityTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ModelGraph == null ? (class$com$renvolin$xmlbinding$xsd$ModelGraph = class$("com.renvolin.xmlbinding.xsd.ModelGraph")) : class$com$renvolin$xmlbinding$xsd$ModelGraph),
				(class$com$renvolin$xmlbinding$xsd$impl$ModelGraphImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ModelGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelGraphImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ModelGraphImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$NameValue == null ? (class$com$renvolin$xmlbinding$xsd$NameValue = class$("com.renvolin.xmlbinding.xsd.NameValue")) : class$com$renvolin$xmlbinding$xsd$NameValue),
				(class$com$renvolin$xmlbinding$xsd$impl$NameValueImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$NameValueImpl = class$("com.renvolin.xmlbinding.xsd.impl.NameValueImpl")) : class$com$renvolin$xmlbinding$xsd$impl$NameValueImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityConditionType == null ? (class$com$renvolin$xmlbinding$xsd$EntityConditionType = class$("com.renvolin.xmlbinding.xsd.EntityConditionType")) : class$com$renvolin$xmlbinding$xsd$EntityConditionType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityConditionTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityConditionTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityConditionTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityConditionTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FiltersType == null ? (class$com$renvolin$xmlbinding$xsd$FiltersType = class$("com.renvolin.xmlbinding.xsd.FiltersType")) : class$com$renvolin$xmlbinding$xsd$FiltersType),
				(class$com$renvolin$xmlbinding$xsd$impl$FiltersTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FiltersTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FiltersTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FiltersTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RulesType$EdgeRule == null ? (class$com$renvolin$xmlbinding$xsd$RulesType$EdgeRule = class$("com.renvolin.xmlbinding.xsd.RulesType$EdgeRule")) : class$com$renvolin$xmlbinding$xsd$RulesType$EdgeRule),
				(class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl$EdgeRuleImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl$EdgeRuleImpl = class$("com.renvolin.xmlbinding.xsd.impl.RulesTypeImpl$EdgeRuleImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl$EdgeRuleImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPFilterRelationType == null ? (class$com$renvolin$xmlbinding$xsd$MIPFilterRelationType = class$("com.renvolin.xmlbinding.xsd.MIPFilterRelationType")) : class$com$renvolin$xmlbinding$xsd$MIPFilterRelationType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPFilterRelationTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPFilterRelationTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPFilterRelationTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPFilterRelationTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SimpleTypeType == null ? (class$com$renvolin$xmlbinding$xsd$SimpleTypeType = class$("com.renvolin.xmlbinding.xsd.SimpleTypeType")) : class$com$renvolin$xmlbinding$xsd$SimpleTypeType),
				(class$com$renvolin$xmlbinding$xsd$impl$SimpleTypeTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SimpleTypeTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.SimpleTypeTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$SimpleTypeTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ArchiveFileIndex == null ? (class$com$renvolin$xmlbinding$xsd$ArchiveFileIndex = class$("com.renvolin.xmlbinding.xsd.ArchiveFileIndex")) : class$com$renvolin$xmlbinding$xsd$ArchiveFileIndex),
				(class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl = class$("com.renvolin.xmlbinding.xsd.impl.ArchiveFileIndexImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RelatedEntitiesType == null ? (class$com$renvolin$xmlbinding$xsd$RelatedEntitiesType = class$("com.renvolin.xmlbinding.xsd.RelatedEntitiesType")) : class$com$renvolin$xmlbinding$xsd$RelatedEntitiesType),
				(class$com$renvolin$xmlbinding$xsd$impl$RelatedEntitiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RelatedEntitiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.RelatedEntitiesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RelatedEntitiesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EventAttributeType == null ? (class$com$renvolin$xmlbinding$xsd$EventAttributeType = class$("com.renvolin.xmlbinding.xsd.EventAttributeType")) : class$com$renvolin$xmlbinding$xsd$EventAttributeType),
				(class$com$renvolin$xmlbinding$xsd$impl$EventAttributeTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EventAttributeTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EventAttributeTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EventAttributeTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EventActionsType == null ? (class$com$renvolin$xmlbinding$xsd$EventActionsType = class$("com.renvolin.xmlbinding.xsd.EventActionsType")) : class$com$renvolin$xmlbinding$xsd$EventActionsType),
				(class$com$renvolin$xmlbinding$xsd$impl$EventActionsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EventActionsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EventActionsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EventActionsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EType == null ? (class$com$renvolin$xmlbinding$xsd$EType = class$("com.renvolin.xmlbinding.xsd.EType")) : class$com$renvolin$xmlbinding$xsd$EType),
				(class$com$renvolin$xmlbinding$xsd$impl$ETypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ETypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ETypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ETypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Edge == null ? (class$com$renvolin$xmlbinding$xsd$Edge = class$("com.renvolin.xmlbinding.xsd.Edge")) : class$com$renvolin$xmlbinding$xsd$Edge),
				(class$com$renvolin$xmlbinding$xsd$impl$EdgeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EdgeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EdgeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EdgeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPEntityType == null ? (class$com$renvolin$xmlbinding$xsd$MIPEntityType = class$("com.renvolin.xmlbinding.xsd.MIPEntityType")) : class$com$renvolin$xmlbinding$xsd$MIPEntityType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPEntityTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPEntityTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPEntityTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ContextKeySetType == null ? (class$com$renvolin$xmlbinding$xsd$ContextKeySetType = class$("com.renvolin.xmlbinding.xsd.ContextKeySetType")) : class$com$renvolin$xmlbinding$xsd$ContextKeySetType),
				(class$com$renvolin$xmlbinding$xsd$impl$ContextKeySetTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ContextKeySetTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ContextKeySetTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ContextKeySetTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$InfrastructureType == null ? (class$com$renvolin$xmlbinding$xsd$InfrastructureType = class$("com.renvolin.xmlbinding.xsd.InfrastructureType")) : class$com$renvolin$xmlbinding$xsd$InfrastructureType),
				(class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.InfrastructureTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DerivedTypesType == null ? (class$com$renvolin$xmlbinding$xsd$DerivedTypesType = class$("com.renvolin.xmlbinding.xsd.DerivedTypesType")) : class$com$renvolin$xmlbinding$xsd$DerivedTypesType),
				(class$com$renvolin$xmlbinding$xsd$impl$DerivedTypesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DerivedTypesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DerivedTypesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DerivedTypesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ConfigSchema == null ? (class$com$renvolin$xmlbinding$xsd$ConfigSchema = class$("com.renvolin.xmlbinding.xsd.ConfigSchema")) : class$com$renvolin$xmlbinding$xsd$ConfigSchema),
				(class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConfigSchemaImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnType == null ? (class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnType = class$("com.renvolin.xmlbinding.xsd.AnalysisDataColumnType")) : class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnType),
				(class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataColumnTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataColumnTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnalysisDataColumnTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataColumnTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ContextKeyRefType == null ? (class$com$renvolin$xmlbinding$xsd$ContextKeyRefType = class$("com.renvolin.xmlbinding.xsd.ContextKeyRefType")) : class$com$renvolin$xmlbinding$xsd$ContextKeyRefType),
				(class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ContextKeyRefTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FileLayout == null ? (class$com$renvolin$xmlbinding$xsd$FileLayout = class$("com.renvolin.xmlbinding.xsd.FileLayout")) : class$com$renvolin$xmlbinding$xsd$FileLayout),
				(class$com$renvolin$xmlbinding$xsd$impl$FileLayoutImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FileLayoutImpl = class$("com.renvolin.xmlbinding.xsd.impl.FileLayoutImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FileLayoutImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EventsType == null ? (class$com$renvolin$xmlbinding$xsd$EventsType = class$("com.renvolin.xmlbinding.xsd.EventsType")) : class$com$renvolin$xmlbinding$xsd$EventsType),
				(class$com$renvolin$xmlbinding$xsd$impl$EventsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EventsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EventsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EventsTypeImpl));
		// EntityRuleType$Conditional is distinct from the top-level ConditionalType and
		// ConditionalBlockType, which have their own entries.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityRuleType$Conditional == null ? (class$com$renvolin$xmlbinding$xsd$EntityRuleType$Conditional = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$Conditional")) : class$com$renvolin$xmlbinding$xsd$EntityRuleType$Conditional),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ConditionalImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ConditionalImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ConditionalImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ConditionalImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$GraphOperation == null ? (class$com$renvolin$xmlbinding$xsd$GraphOperation = class$("com.renvolin.xmlbinding.xsd.GraphOperation")) : class$com$renvolin$xmlbinding$xsd$GraphOperation),
				(class$com$renvolin$xmlbinding$xsd$impl$GraphOperationImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$GraphOperationImpl = class$("com.renvolin.xmlbinding.xsd.impl.GraphOperationImpl")) : class$com$renvolin$xmlbinding$xsd$impl$GraphOperationImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DBDefinitionType == null ? (class$com$renvolin$xmlbinding$xsd$DBDefinitionType = class$("com.renvolin.xmlbinding.xsd.DBDefinitionType")) : class$com$renvolin$xmlbinding$xsd$DBDefinitionType),
				(class$com$renvolin$xmlbinding$xsd$impl$DBDefinitionTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DBDefinitionTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DBDefinitionTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MappingType == null ? (class$com$renvolin$xmlbinding$xsd$MappingType = class$("com.renvolin.xmlbinding.xsd.MappingType")) : class$com$renvolin$xmlbinding$xsd$MappingType),
				(class$com$renvolin$xmlbinding$xsd$impl$MappingTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MappingTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MappingTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MappingTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ComponentClass == null ? (class$com$renvolin$xmlbinding$xsd$ComponentClass = class$("com.renvolin.xmlbinding.xsd.ComponentClass")) : class$com$renvolin$xmlbinding$xsd$ComponentClass),
				(class$com$renvolin$xmlbinding$xsd$impl$ComponentClassImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ComponentClassImpl = class$("com.renvolin.xmlbinding.xsd.impl.ComponentClassImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ComponentClassImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPRelationsType == null ? (class$com$renvolin$xmlbinding$xsd$MIPRelationsType = class$("com.renvolin.xmlbinding.xsd.MIPRelationsType")) : class$com$renvolin$xmlbinding$xsd$MIPRelationsType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPRelationsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPRelationsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPRelationsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPRelationsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DependencyGraphType == null ? (class$com$renvolin$xmlbinding$xsd$DependencyGraphType = class$("com.renvolin.xmlbinding.xsd.DependencyGraphType")) : class$com$renvolin$xmlbinding$xsd$DependencyGraphType),
				(class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DependencyGraphTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$CallGraph == null ? (class$com$renvolin$xmlbinding$xsd$CallGraph = class$("com.renvolin.xmlbinding.xsd.CallGraph")) : class$com$renvolin$xmlbinding$xsd$CallGraph),
				(class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.CallGraphImpl")) : class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$CompositeTypesType == null ? (class$com$renvolin$xmlbinding$xsd$CompositeTypesType = class$("com.renvolin.xmlbinding.xsd.CompositeTypesType")) : class$com$renvolin$xmlbinding$xsd$CompositeTypesType),
				(class$com$renvolin$xmlbinding$xsd$impl$CompositeTypesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$CompositeTypesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.CompositeTypesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$CompositeTypesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ComponentModelManagersType == null ? (class$com$renvolin$xmlbinding$xsd$ComponentModelManagersType = class$("com.renvolin.xmlbinding.xsd.ComponentModelManagersType")) : class$com$renvolin$xmlbinding$xsd$ComponentModelManagersType),
				(class$com$renvolin$xmlbinding$xsd$impl$ComponentModelManagersTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ComponentModelManagersTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ComponentModelManagersTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ComponentModelManagersTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$VirtualKeysType == null ? (class$com$renvolin$xmlbinding$xsd$VirtualKeysType = class$("com.renvolin.xmlbinding.xsd.VirtualKeysType")) : class$com$renvolin$xmlbinding$xsd$VirtualKeysType),
				(class$com$renvolin$xmlbinding$xsd$impl$VirtualKeysTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$VirtualKeysTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.VirtualKeysTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$VirtualKeysTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$PersistEdge == null ? (class$com$renvolin$xmlbinding$xsd$PersistEdge = class$("com.renvolin.xmlbinding.xsd.PersistEdge")) : class$com$renvolin$xmlbinding$xsd$PersistEdge),
				(class$com$renvolin$xmlbinding$xsd$impl$PersistEdgeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$PersistEdgeImpl = class$("com.renvolin.xmlbinding.xsd.impl.PersistEdgeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$PersistEdgeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$UserRolesType == null ? (class$com$renvolin$xmlbinding$xsd$UserRolesType = class$("com.renvolin.xmlbinding.xsd.UserRolesType")) : class$com$renvolin$xmlbinding$xsd$UserRolesType),
				(class$com$renvolin$xmlbinding$xsd$impl$UserRolesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$UserRolesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.UserRolesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$UserRolesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RecursiveEntitiesType == null ? (class$com$renvolin$xmlbinding$xsd$RecursiveEntitiesType = class$("com.renvolin.xmlbinding.xsd.RecursiveEntitiesType")) : class$com$renvolin$xmlbinding$xsd$RecursiveEntitiesType),
				(class$com$renvolin$xmlbinding$xsd$impl$RecursiveEntitiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RecursiveEntitiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.RecursiveEntitiesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RecursiveEntitiesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$LifeCycleStageType == null ? (class$com$renvolin$xmlbinding$xsd$LifeCycleStageType = class$("com.renvolin.xmlbinding.xsd.LifeCycleStageType")) : class$com$renvolin$xmlbinding$xsd$LifeCycleStageType),
				(class$com$renvolin$xmlbinding$xsd$impl$LifeCycleStageTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$LifeCycleStageTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.LifeCycleStageTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$LifeCycleStageTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityQueryType == null ? (class$com$renvolin$xmlbinding$xsd$EntityQueryType = class$("com.renvolin.xmlbinding.xsd.EntityQueryType")) : class$com$renvolin$xmlbinding$xsd$EntityQueryType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityQueryTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityQueryTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityQueryTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityQueryTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlFlowModelSchema == null ? (class$com$renvolin$xmlbinding$xsd$XmlFlowModelSchema = class$("com.renvolin.xmlbinding.xsd.XmlFlowModelSchema")) : class$com$renvolin$xmlbinding$xsd$XmlFlowModelSchema),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelSchemaImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlFlowModelSchemaImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelSchemaImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AnyType == null ? (class$com$renvolin$xmlbinding$xsd$AnyType = class$("com.renvolin.xmlbinding.xsd.AnyType")) : class$com$renvolin$xmlbinding$xsd$AnyType),
				(class$com$renvolin$xmlbinding$xsd$impl$AnyTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AnyTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnyTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AnyTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType == null ? (class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType = class$("com.renvolin.xmlbinding.xsd.ContextKeysMaskType")) : class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType),
				(class$com$renvolin$xmlbinding$xsd$impl$ContextKeysMaskTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ContextKeysMaskTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ContextKeysMaskTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ContextKeysMaskTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingType == null ? (class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingType = class$("com.renvolin.xmlbinding.xsd.ParentChildrenMappingType")) : class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingType),
				(class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ParentChildrenMappingTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SLOEntityType == null ? (class$com$renvolin$xmlbinding$xsd$SLOEntityType = class$("com.renvolin.xmlbinding.xsd.SLOEntityType")) : class$com$renvolin$xmlbinding$xsd$SLOEntityType),
				(class$com$renvolin$xmlbinding$xsd$impl$SLOEntityTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SLOEntityTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$SLOEntityTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ParameterDefsType == null ? (class$com$renvolin$xmlbinding$xsd$ParameterDefsType = class$("com.renvolin.xmlbinding.xsd.ParameterDefsType")) : class$com$renvolin$xmlbinding$xsd$ParameterDefsType),
				(class$com$renvolin$xmlbinding$xsd$impl$ParameterDefsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ParameterDefsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ParameterDefsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ParameterDefsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$RulesType == null ? (class$com$renvolin$xmlbinding$xsd$RulesType = class$("com.renvolin.xmlbinding.xsd.RulesType")) : class$com$renvolin$xmlbinding$xsd$RulesType),
				(class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.RulesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MatchPatternType == null ? (class$com$renvolin$xmlbinding$xsd$MatchPatternType = class$("com.renvolin.xmlbinding.xsd.MatchPatternType")) : class$com$renvolin$xmlbinding$xsd$MatchPatternType),
				(class$com$renvolin$xmlbinding$xsd$impl$MatchPatternTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MatchPatternTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MatchPatternTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MatchPatternTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$CachePolicyType == null ? (class$com$renvolin$xmlbinding$xsd$CachePolicyType = class$("com.renvolin.xmlbinding.xsd.CachePolicyType")) : class$com$renvolin$xmlbinding$xsd$CachePolicyType),
				(class$com$renvolin$xmlbinding$xsd$impl$CachePolicyTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$CachePolicyTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.CachePolicyTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$CachePolicyTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$DBMSConfigType == null ? (class$com$renvolin$xmlbinding$xsd$DBMSConfigType = class$("com.renvolin.xmlbinding.xsd.DBMSConfigType")) : class$com$renvolin$xmlbinding$xsd$DBMSConfigType),
				(class$com$renvolin$xmlbinding$xsd$impl$DBMSConfigTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DBMSConfigTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.DBMSConfigTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DBMSConfigTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ClassPath == null ? (class$com$renvolin$xmlbinding$xsd$ClassPath = class$("com.renvolin.xmlbinding.xsd.ClassPath")) : class$com$renvolin$xmlbinding$xsd$ClassPath),
				(class$com$renvolin$xmlbinding$xsd$impl$ClassPathImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ClassPathImpl = class$("com.renvolin.xmlbinding.xsd.impl.ClassPathImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ClassPathImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPEntityKeyType == null ? (class$com$renvolin$xmlbinding$xsd$MIPEntityKeyType = class$("com.renvolin.xmlbinding.xsd.MIPEntityKeyType")) : class$com$renvolin$xmlbinding$xsd$MIPEntityKeyType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityType == null ? (class$com$renvolin$xmlbinding$xsd$EntityType = class$("com.renvolin.xmlbinding.xsd.EntityType")) : class$com$renvolin$xmlbinding$xsd$EntityType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ResourceType == null ? (class$com$renvolin$xmlbinding$xsd$ResourceType = class$("com.renvolin.xmlbinding.xsd.ResourceType")) : class$com$renvolin$xmlbinding$xsd$ResourceType),
				(class$com$renvolin$xmlbinding$xsd$impl$ResourceTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ResourceTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ResourceTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ResourceTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$AnalysisSchema == null ? (class$com$renvolin$xmlbinding$xsd$AnalysisSchema = class$("com.renvolin.xmlbinding.xsd.AnalysisSchema")) : class$com$renvolin$xmlbinding$xsd$AnalysisSchema),
				(class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnalysisSchemaImpl")) : class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Column == null ? (class$com$renvolin$xmlbinding$xsd$Column = class$("com.renvolin.xmlbinding.xsd.Column")) : class$com$renvolin$xmlbinding$xsd$Column),
				(class$com$renvolin$xmlbinding$xsd$impl$ColumnImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ColumnImpl = class$("com.renvolin.xmlbinding.xsd.impl.ColumnImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ColumnImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlFlowModelRef == null ? (class$com$renvolin$xmlbinding$xsd$XmlFlowModelRef = class$("com.renvolin.xmlbinding.xsd.XmlFlowModelRef")) : class$com$renvolin$xmlbinding$xsd$XmlFlowModelRef),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelRefImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelRefImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlFlowModelRefImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelRefImpl));
		// The nested Return type follows the same naming rule as the other nested rule types:
		// "EntityRuleType$Return" pairs with "EntityRuleTypeImpl$ReturnImpl".
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityRuleType$Return == null ? (class$com$renvolin$xmlbinding$xsd$EntityRuleType$Return = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$Return")) : class$com$renvolin$xmlbinding$xsd$EntityRuleType$Return),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ReturnImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ReturnImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ReturnImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ReturnImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ModelsType == null ? (class$com$renvolin$xmlbinding$xsd$ModelsType = class$("com.renvolin.xmlbinding.xsd.ModelsType")) : class$com$renvolin$xmlbinding$xsd$ModelsType),
				(class$com$renvolin$xmlbinding$xsd$impl$ModelsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ModelsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ModelsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Configuration == null ? (class$com$renvolin$xmlbinding$xsd$Configuration = class$("com.renvolin.xmlbinding.xsd.Configuration")) : class$com$renvolin$xmlbinding$xsd$Configuration),
				(class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConfigurationImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$UsersType == null ? (class$com$renvolin$xmlbinding$xsd$UsersType = class$("com.renvolin.xmlbinding.xsd.UsersType")) : class$com$renvolin$xmlbinding$xsd$UsersType),
				(class$com$renvolin$xmlbinding$xsd$impl$UsersTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$UsersTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.UsersTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$UsersTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ParameterDefType == null ? (class$com$renvolin$xmlbinding$xsd$ParameterDefType = class$("com.renvolin.xmlbinding.xsd.ParameterDefType")) : class$com$renvolin$xmlbinding$xsd$ParameterDefType),
				(class$com$renvolin$xmlbinding$xsd$impl$ParameterDefTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ParameterDefTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ParameterDefTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ParameterDefTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EdgeRuleType == null ? (class$com$renvolin$xmlbinding$xsd$EdgeRuleType = class$("com.renvolin.xmlbinding.xsd.EdgeRuleType")) : class$com$renvolin$xmlbinding$xsd$EdgeRuleType),
				(class$com$renvolin$xmlbinding$xsd$impl$EdgeRuleTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EdgeRuleTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EdgeRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EdgeRuleTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MeasurementType == null ? (class$com$renvolin$xmlbinding$xsd$MeasurementType = class$("com.renvolin.xmlbinding.xsd.MeasurementType")) : class$com$renvolin$xmlbinding$xsd$MeasurementType),
				(class$com$renvolin$xmlbinding$xsd$impl$MeasurementTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MeasurementTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MeasurementTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MeasurementTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$EntityListType == null ? (class$com$renvolin$xmlbinding$xsd$EntityListType = class$("com.renvolin.xmlbinding.xsd.EntityListType")) : class$com$renvolin$xmlbinding$xsd$EntityListType),
				(class$com$renvolin$xmlbinding$xsd$impl$EntityListTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$EntityListTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityListTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityListTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FileEntry == null ? (class$com$renvolin$xmlbinding$xsd$FileEntry = class$("com.renvolin.xmlbinding.xsd.FileEntry")) : class$com$renvolin$xmlbinding$xsd$FileEntry),
				(class$com$renvolin$xmlbinding$xsd$impl$FileEntryImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FileEntryImpl = class$("com.renvolin.xmlbinding.xsd.impl.FileEntryImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FileEntryImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ScheduleType == null ? (class$com$renvolin$xmlbinding$xsd$ScheduleType = class$("com.renvolin.xmlbinding.xsd.ScheduleType")) : class$com$renvolin$xmlbinding$xsd$ScheduleType),
				(class$com$renvolin$xmlbinding$xsd$impl$ScheduleTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ScheduleTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ScheduleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ScheduleTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPBindingsType == null ? (class$com$renvolin$xmlbinding$xsd$MIPBindingsType = class$("com.renvolin.xmlbinding.xsd.MIPBindingsType")) : class$com$renvolin$xmlbinding$xsd$MIPBindingsType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPBindingsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPBindingsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPBindingsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPBindingsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$OperationsType == null ? (class$com$renvolin$xmlbinding$xsd$OperationsType = class$("com.renvolin.xmlbinding.xsd.OperationsType")) : class$com$renvolin$xmlbinding$xsd$OperationsType),
				(class$com$renvolin$xmlbinding$xsd$impl$OperationsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$OperationsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.OperationsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$OperationsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SimpleTypesType == null ? (class$com$renvolin$xmlbinding$xsd$SimpleTypesType = class$("com.renvolin.xmlbinding.xsd.SimpleTypesType")) : class$com$renvolin$xmlbinding$xsd$SimpleTypesType),
				(class$com$renvolin$xmlbinding$xsd$impl$SimpleTypesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SimpleTypesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.SimpleTypesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$SimpleTypesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ComponentModelManagerType == null ? (class$com$renvolin$xmlbinding$xsd$ComponentModelManagerType = class$("com.renvolin.xmlbinding.xsd.ComponentModelManagerType")) : class$com$renvolin$xmlbinding$xsd$ComponentModelManagerType),
				(class$com$renvolin$xmlbinding$xsd$impl$ComponentModelManagerTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ComponentModelManagerTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ComponentModelManagerTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ComponentModelManagerTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MetricsType == null ? (class$com$renvolin$xmlbinding$xsd$MetricsType = class$("com.renvolin.xmlbinding.xsd.MetricsType")) : class$com$renvolin$xmlbinding$xsd$MetricsType),
				(class$com$renvolin$xmlbinding$xsd$impl$MetricsTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MetricsTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MetricsTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MetricsTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ModelDescriptorType == null ? (class$com$renvolin$xmlbinding$xsd$ModelDescriptorType = class$("com.renvolin.xmlbinding.xsd.ModelDescriptorType")) : class$com$renvolin$xmlbinding$xsd$ModelDescriptorType),
				(class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelDescriptorTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$Descriptions == null ? (class$com$renvolin$xmlbinding$xsd$Descriptions = class$("com.renvolin.xmlbinding.xsd.Descriptions")) : class$com$renvolin$xmlbinding$xsd$Descriptions),
				(class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl = class$("com.renvolin.xmlbinding.xsd.impl.DescriptionsImpl")) : class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$MIPType == null ? (class$com$renvolin$xmlbinding$xsd$MIPType = class$("com.renvolin.xmlbinding.xsd.MIPType")) : class$com$renvolin$xmlbinding$xsd$MIPType),
				(class$com$renvolin$xmlbinding$xsd$impl$MIPTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$MIPTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$MIPTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ContainedEntitiesType == null ? (class$com$renvolin$xmlbinding$xsd$ContainedEntitiesType = class$("com.renvolin.xmlbinding.xsd.ContainedEntitiesType")) : class$com$renvolin$xmlbinding$xsd$ContainedEntitiesType),
				(class$com$renvolin$xmlbinding$xsd$impl$ContainedEntitiesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ContainedEntitiesTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ContainedEntitiesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ContainedEntitiesTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$ConditionalBlockType == null ? (class$com$renvolin$xmlbinding$xsd$ConditionalBlockType = class$("com.renvolin.xmlbinding.xsd.ConditionalBlockType")) : class$com$renvolin$xmlbinding$xsd$ConditionalBlockType),
				(class$com$renvolin$xmlbinding$xsd$impl$ConditionalBlockTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ConditionalBlockTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConditionalBlockTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ConditionalBlockTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$GraphManagedEntity == null ? (class$com$renvolin$xmlbinding$xsd$GraphManagedEntity = class$("com.renvolin.xmlbinding.xsd.GraphManagedEntity")) : class$com$renvolin$xmlbinding$xsd$GraphManagedEntity),
				(class$com$renvolin$xmlbinding$xsd$impl$GraphManagedEntityImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$GraphManagedEntityImpl = class$("com.renvolin.xmlbinding.xsd.impl.GraphManagedEntityImpl")) : class$com$renvolin$xmlbinding$xsd$impl$GraphManagedEntityImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$FlowModelManagersType == null ? (class$com$renvolin$xmlbinding$xsd$FlowModelManagersType = class$("com.renvolin.xmlbinding.xsd.FlowModelManagersType")) : class$com$renvolin$xmlbinding$xsd$FlowModelManagersType),
				(class$com$renvolin$xmlbinding$xsd$impl$FlowModelManagersTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$FlowModelManagersTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.FlowModelManagersTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$FlowModelManagersTypeImpl));
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$SamplingSpecType == null ? (class$com$renvolin$xmlbinding$xsd$SamplingSpecType = class$("com.renvolin.xmlbinding.xsd.SamplingSpecType")) : class$com$renvolin$xmlbinding$xsd$SamplingSpecType),
				(class$com$renvolin$xmlbinding$xsd$impl$SamplingSpecTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$SamplingSpecTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.SamplingSpecTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$SamplingSpecTypeImpl));
		// Last entry. A new schema type needs its own cached Class field for the interface and for
		// the implementation, and its own put here. A key that is already present would be
		// overwritten rather than added.
		defaultImplementations.put((class$com$renvolin$xmlbinding$xsd$XmlMetaClass == null ? (class$com$renvolin$xmlbinding$xsd$XmlMetaClass = class$("com.renvolin.xmlbinding.xsd.XmlMetaClass")) : class$com$renvolin$xmlbinding$xsd$XmlMetaClass),
				(class$com$renvolin$xmlbinding$xsd$impl$XmlMetaClassImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$XmlMetaClassImpl = class$("com.renvolin.xmlbinding.xsd.impl.XmlMetaClassImpl")) : class$com$renvolin$xmlbinding$xsd$impl$XmlMetaClassImpl));
	}

}
