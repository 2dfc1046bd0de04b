package com.renvolin.xmlbinding.xsd;

import java.util.HashMap;

/**
 * This class extends the JAXB 1.0 reference context DefaultJAXBContextImpl, so an ObjectFactory is
 * itself a JAXBContext for the types in com.renvolin.xmlbinding.xsd. The fields below come in pairs.
 * The first field of each pair names an interface in this package. The second names its class in
 * com.renvolin.xmlbinding.xsd.impl, which has the same name plus an Impl suffix. Add or remove both
 * fields of a pair together. The fields are static and package-private but not final, so any class
 * in this exact package can reassign them. The impl subpackage is a separate Java package and
 * cannot see them.
 */
public class ObjectFactory
    extends com.sun.xml.bind.DefaultJAXBContextImpl
{
    /**
     * This map is static, so every ObjectFactory instance and every thread shares one map.
     * java.util.HashMap is not synchronized, so any write that can overlap with reads needs
     * outside locking. Because the map is raw, keys and values are plain Object, and a wrongly
     * typed entry only fails at the cast where it is read back.
     */
    private static HashMap defaultImplementations = new HashMap();
    // Class fields for each interface and impl
    static Class class$com$renvolin$xmlbinding$xsd$CompositeTypeType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$CompositeTypeTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ManagedEntitiesType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ManagedEntitiesTypeImpl;
    /**
     * ExportType here and Export further down are two distinct types, each with its own impl.
     * Several names come in such bare-versus-Type pairs: AccessControl, LicenseDescriptor,
     * SLOSchema, Entry, ResultCondition, GraphOperations and EntityMatchConfigs. Match the full
     * name when editing either field of such a pair.
     */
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
    /**
     * This top-level ConjunctiveQueryType is a different class from the ConjunctiveQuery nested in
     * EntityRuleType further down. Keep the two pairs apart.
     */
    static Class class$com$renvolin$xmlbinding$xsd$ConjunctiveQueryType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ConjunctiveQueryTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$OutputType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$OutputTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$LifeCycleSpecType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$LifeCycleSpecTypeImpl;
    /**
     * In these field names '$' stands for the package dots and also marks nesting. This pair is
     * therefore UrlQuery nested inside EntityRuleType, matched with UrlQueryImpl nested inside
     * EntityRuleTypeImpl. A nested impl always sits under the outer type's Impl class, not
     * directly in the impl package.
     */
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$UrlQuery;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$UrlQueryImpl;
    /**
     * DBConfigType and the later DbConfig differ in letter case as well as suffix. Java names are
     * case-sensitive, so these are separate pairs. DBSchemaType and DbSchema follow the same
     * pattern.
     */
    static Class class$com$renvolin$xmlbinding$xsd$DBConfigType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DBConfigTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$SLODefs;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MapType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MapTypeImpl;
    /**
     * Singular and plural names differ by a single letter here. ContextKeyDefType and
     * ContextKeyDefsType are one example, along with DriverType/DriversType, RoleType/RolesType
     * and MIPPropertyType/MIPPropertiesType. Check the exact name before changing either one.
     */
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
    /**
     * EntityRuleType has no pair of its own in this list. Only its nested types appear: UrlQuery,
     * CreateExternalEntity and ConjunctiveQuery.
     */
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$CreateExternalEntity;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$CreateExternalEntityImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ResourceDefinitionTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisDataType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MIPContainsRelationType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPContainsRelationTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$EntityMatchConfigs;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$EventListType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EventListTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$Component;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ComponentImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MIPAssociationType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$EntityMatchConfigsType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisParametersType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AnalysisParametersTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$DBSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DBSchemaTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$DriversType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DriversTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$Action;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ActionImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ApplyEntityRuleType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ApplyEntityRuleTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$EntityActionType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityActionTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ContextKeyType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ContextKeyTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ResultCondition;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl;
    /**
     * FlowModelSchemasType (plural) and FlowModelSchemaType further down are separate pairs.
     * ModelSchema is a third, unrelated pair.
     */
    static Class class$com$renvolin$xmlbinding$xsd$FlowModelSchemasType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FlowModelSchemasTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$Components;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ComponentsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$Rules;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RulesImpl;
    static Class class$com$renvolin$xmlbinding$xsd$DbSchema;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MIPProfileType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPProfileTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$DescriptionsType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DescriptionsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$AppModel;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AppModelImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValueType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyValueTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MetricEntitiesType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MetricEntitiesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$FlowModelSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FlowModelSchemaTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$FlowModelManagerType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FlowModelManagerTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ServiceModelsType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ServiceModelsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MethodCall;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MethodCallImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ModelType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$DerivedTypeType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DerivedTypeTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$PersistGraph;
    static Class class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl;
    static Class class$com$renvolin$xmlbinding$xsd$FlowPropertyKeysType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FlowPropertyKeysTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$AppJar;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AppJarImpl;
    static Class class$com$renvolin$xmlbinding$xsd$EntryType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntryTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$PredicateType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$PredicateTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$Export;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ExportImpl;
    static Class class$com$renvolin$xmlbinding$xsd$Operations;
    static Class class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$DirEntry;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DirEntryImpl;
    static Class class$com$renvolin$xmlbinding$xsd$SLOSchema;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ServiceModelManagerType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ServiceModelManagerTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$SLOAbstractTypesType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SLOAbstractTypesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ClassPaths;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ClassPathsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$AppFile;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AppFileImpl;
    static Class class$com$renvolin$xmlbinding$xsd$RolesType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RolesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ServiceModelType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ServiceModelTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$SLOSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ColumnsType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ColumnsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$EventType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EventTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$LicenseDescriptorType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ModelSchema;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$LicenseDescriptor;
    static Class class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl;
    static Class class$com$renvolin$xmlbinding$xsd$XmlGraph;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlGraphImpl;
    static Class class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SLOContextKeysMaskTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ExportedEntitiesType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ExportedEntitiesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$DescriptionType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DescriptionTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$FlowNodeSchemasType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemasTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$Method;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MethodImpl;
    static Class class$com$renvolin$xmlbinding$xsd$AccessControl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl;
    static Class class$com$renvolin$xmlbinding$xsd$EntityActionsType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityActionsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$FlowModelType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FlowModelTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$DbConfig;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl;
    static Class class$com$renvolin$xmlbinding$xsd$EventAttributesType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EventAttributesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ContextKeyDefsType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ContextKeyDefsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MIPPropertyType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPPropertyTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$RoleType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RoleTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$EdgeAttribute;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EdgeAttributeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MIPDescriptorType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPDescriptorTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ResultConditionType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$UserType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$UserTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$XmlGraphVertex;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlGraphVertexImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MIPBindingType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPBindingTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ConfigParametersType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ConfigParametersTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ModelDescriptor;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl;
    static Class class$com$renvolin$xmlbinding$xsd$PropertiesType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$PropertiesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$DependencyGraph;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ConditionalType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ConditionalTypeImpl;
    /**
     * This is the nested ConjunctiveQuery, not the top-level ConjunctiveQueryType. Its impl lives
     * inside EntityRuleTypeImpl.
     */
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$ConjunctiveQuery;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ConjunctiveQueryImpl;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisDefType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AnalysisDefTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$XmlFlowNodeGraphVertex;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeGraphVertexImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ConfigSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$GraphOperations;
    static Class class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl;
    static Class class$com$renvolin$xmlbinding$xsd$RelatedEntityType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RelatedEntityTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$DriverType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DriverTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$FlowDomainKeysType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FlowDomainKeysTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ComponentModelType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ComponentModelTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$RelationKeyMapType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RelationKeyMapTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$CompositeEntry;
    static Class class$com$renvolin$xmlbinding$xsd$impl$CompositeEntryImpl;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$GraphMetaClass;
    static Class class$com$renvolin$xmlbinding$xsd$impl$GraphMetaClassImpl;
    static Class class$com$renvolin$xmlbinding$xsd$GraphOperationsType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$Entry;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntryImpl;
    static Class class$com$renvolin$xmlbinding$xsd$ResourceDefinitionsType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ResourceDefinitionsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$PersistValueProperty;
    static Class class$com$renvolin$xmlbinding$xsd$impl$PersistValuePropertyImpl;
    static Class class$com$renvolin$xmlbinding$xsd$Filter;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FilterImpl;
    static Class class$com$renvolin$xmlbinding$xsd$AccessControlType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AccessControlTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$EntityEventType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityEventTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValuesType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyValuesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$MIPProfilesType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPProfilesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$CallGraphType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$CallGraphTypeImpl;

}
