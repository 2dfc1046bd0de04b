package com.renvolin.xmlbinding.xsd;

import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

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
    static Class class$com$renvolin$xmlbinding$xsd$MIPAssociationsType;
    static Class class$com$renvolin$xmlbinding$xsd$ModelSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$ApplyEntityRule;
    static Class class$com$renvolin$xmlbinding$xsd$RegexType;
    static Class class$com$renvolin$xmlbinding$xsd$EntriesType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityMatchConfigType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$EntityQuery;
    /**
     * Each of these fields caches the Class object for one bound type, keyed by the field name
     * (package dots become '$'). They are static, so one cache is shared by every ObjectFactory
     * instance. Each starts null and is filled the first time its create method runs. After that
     * the stored value is reused, and nothing here ever resets it.
     */
    static Class class$com$renvolin$xmlbinding$xsd$KeyValueType;
    static Class class$com$renvolin$xmlbinding$xsd$SLODefType;
    static Class class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingsType;
    static Class class$com$renvolin$xmlbinding$xsd$XmlEdge;
    static Class class$com$renvolin$xmlbinding$xsd$MIPEntitiesType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityTypes;
    static Class class$com$renvolin$xmlbinding$xsd$ArchiveFileIndexType;
    static Class class$com$renvolin$xmlbinding$xsd$MetricType;
    static Class class$com$renvolin$xmlbinding$xsd$SourceEntitiesType;
    static Class class$com$renvolin$xmlbinding$xsd$PropertyType;
    static Class class$com$renvolin$xmlbinding$xsd$ServiceModelManagersType;
    static Class class$com$renvolin$xmlbinding$xsd$MipDescriptor;
    static Class class$com$renvolin$xmlbinding$xsd$DBDefinitionsType;
    static Class class$com$renvolin$xmlbinding$xsd$XmlFlowModel;
    static Class class$com$renvolin$xmlbinding$xsd$RelationTypeType;
    static Class class$com$renvolin$xmlbinding$xsd$FlowModelsType;
    static Class class$com$renvolin$xmlbinding$xsd$ConfigurationType;
    static Class class$com$renvolin$xmlbinding$xsd$UrlQueryType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType;
    static Class class$com$renvolin$xmlbinding$xsd$XmlFlowNodeSchema;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnsType;
    static Class class$com$renvolin$xmlbinding$xsd$PersistVertex;
    static Class class$com$renvolin$xmlbinding$xsd$XmlManagedEntity;
    static Class class$com$renvolin$xmlbinding$xsd$OptionsType;
    static Class class$com$renvolin$xmlbinding$xsd$ModelProfilesType;
    static Class class$com$renvolin$xmlbinding$xsd$TypesType;
    static Class class$com$renvolin$xmlbinding$xsd$Rule;
    static Class class$com$renvolin$xmlbinding$xsd$VertexAttr;
    static Class class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaListType;
    static Class class$com$renvolin$xmlbinding$xsd$VirtualKeyType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPEntityKeysType;
    /**
     * The nested type has a second '$' in its field name, between RulesType and EntityRule. It
     * matches the binary name passed to class$ in createRulesTypeEntityRule.
     */
    static Class class$com$renvolin$xmlbinding$xsd$RulesType$EntityRule;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysesType;
    static Class class$com$renvolin$xmlbinding$xsd$Vertex;
    static Class class$com$renvolin$xmlbinding$xsd$EntitySelectionType;
    static Class class$com$renvolin$xmlbinding$xsd$XmlFlowNode;
    static Class class$com$renvolin$xmlbinding$xsd$AppDirectory;
    static Class class$com$renvolin$xmlbinding$xsd$ManagedEntityPredicateType;
    static Class class$com$renvolin$xmlbinding$xsd$ModelingRules;
    static Class class$com$renvolin$xmlbinding$xsd$ComponentModelsType;
    static Class class$com$renvolin$xmlbinding$xsd$TargetEntityType;
    static Class class$com$renvolin$xmlbinding$xsd$ModelGraph;
    static Class class$com$renvolin$xmlbinding$xsd$NameValue;
    static Class class$com$renvolin$xmlbinding$xsd$EntityConditionType;
    static Class class$com$renvolin$xmlbinding$xsd$FiltersType;

    /**
     * One cache field per create method. Each stays null until its method first runs and then
     * keeps the resolved Class for the life of the loaded class. The fields are independent, so
     * their order does not matter. Each is read only by the create method with the matching name,
     * which is why a rename must update the field, its use in that method and the string together.
     */
    static Class class$com$renvolin$xmlbinding$xsd$RulesType$EdgeRule;
    static Class class$com$renvolin$xmlbinding$xsd$MIPFilterRelationType;
    static Class class$com$renvolin$xmlbinding$xsd$SimpleTypeType;
    static Class class$com$renvolin$xmlbinding$xsd$ArchiveFileIndex;
    static Class class$com$renvolin$xmlbinding$xsd$RelatedEntitiesType;
    static Class class$com$renvolin$xmlbinding$xsd$EventAttributeType;
    static Class class$com$renvolin$xmlbinding$xsd$EventActionsType;
    static Class class$com$renvolin$xmlbinding$xsd$EType;
    static Class class$com$renvolin$xmlbinding$xsd$Edge;
    static Class class$com$renvolin$xmlbinding$xsd$MIPEntityType;
    static Class class$com$renvolin$xmlbinding$xsd$ContextKeySetType;
    static Class class$com$renvolin$xmlbinding$xsd$InfrastructureType;
    static Class class$com$renvolin$xmlbinding$xsd$DerivedTypesType;
    static Class class$com$renvolin$xmlbinding$xsd$ConfigSchema;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnType;
    static Class class$com$renvolin$xmlbinding$xsd$ContextKeyRefType;
    static Class class$com$renvolin$xmlbinding$xsd$FileLayout;
    static Class class$com$renvolin$xmlbinding$xsd$EventsType;
    /**
     * This field belongs to the nested Conditional type. Its name, with '$', mirrors the binary
     * class name passed in createEntityRuleTypeConditional.
     */
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$Conditional;
    static Class class$com$renvolin$xmlbinding$xsd$GraphOperation;
    static Class class$com$renvolin$xmlbinding$xsd$DBDefinitionType;
    static Class class$com$renvolin$xmlbinding$xsd$MappingType;
    static Class class$com$renvolin$xmlbinding$xsd$ComponentClass;
    static Class class$com$renvolin$xmlbinding$xsd$MIPRelationsType;
    static Class class$com$renvolin$xmlbinding$xsd$DependencyGraphType;
    static Class class$com$renvolin$xmlbinding$xsd$CallGraph;
    static Class class$com$renvolin$xmlbinding$xsd$CompositeTypesType;
    static Class class$com$renvolin$xmlbinding$xsd$ComponentModelManagersType;
    static Class class$com$renvolin$xmlbinding$xsd$VirtualKeysType;
    static Class class$com$renvolin$xmlbinding$xsd$PersistEdge;
    static Class class$com$renvolin$xmlbinding$xsd$UserRolesType;
    static Class class$com$renvolin$xmlbinding$xsd$RecursiveEntitiesType;
    static Class class$com$renvolin$xmlbinding$xsd$LifeCycleStageType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityQueryType;
    static Class class$com$renvolin$xmlbinding$xsd$XmlFlowModelSchema;
    static Class class$com$renvolin$xmlbinding$xsd$AnyType;
    static Class class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType;
    static Class class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingType;
    static Class class$com$renvolin$xmlbinding$xsd$SLOEntityType;
    static Class class$com$renvolin$xmlbinding$xsd$ParameterDefsType;
    static Class class$com$renvolin$xmlbinding$xsd$RulesType;
    static Class class$com$renvolin$xmlbinding$xsd$MatchPatternType;
    static Class class$com$renvolin$xmlbinding$xsd$CachePolicyType;
    static Class class$com$renvolin$xmlbinding$xsd$DBMSConfigType;
    static Class class$com$renvolin$xmlbinding$xsd$ClassPath;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl;
    // Class fields that no piece declared (used by the static block, the create methods and GrammarInfoImpl)
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisSchema;
    static Class class$com$renvolin$xmlbinding$xsd$Column;
    static Class class$com$renvolin$xmlbinding$xsd$ComponentModelManagerType;
    static Class class$com$renvolin$xmlbinding$xsd$ConditionalBlockType;
    static Class class$com$renvolin$xmlbinding$xsd$Configuration;
    static Class class$com$renvolin$xmlbinding$xsd$ContainedEntitiesType;
    static Class class$com$renvolin$xmlbinding$xsd$Descriptions;
    static Class class$com$renvolin$xmlbinding$xsd$EdgeRuleType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityListType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$Return;
    static Class class$com$renvolin$xmlbinding$xsd$EntityType;
    static Class class$com$renvolin$xmlbinding$xsd$FileEntry;
    static Class class$com$renvolin$xmlbinding$xsd$FlowModelManagersType;
    static Class class$com$renvolin$xmlbinding$xsd$GraphManagedEntity;
    static Class class$com$renvolin$xmlbinding$xsd$MIPBindingsType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPEntityKeyType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPType;
    static Class class$com$renvolin$xmlbinding$xsd$MeasurementType;
    static Class class$com$renvolin$xmlbinding$xsd$MetricsType;
    static Class class$com$renvolin$xmlbinding$xsd$ModelDescriptorType;
    static Class class$com$renvolin$xmlbinding$xsd$ModelsType;
    static Class class$com$renvolin$xmlbinding$xsd$OperationsType;
    static Class class$com$renvolin$xmlbinding$xsd$ParameterDefType;
    static Class class$com$renvolin$xmlbinding$xsd$ResourceType;
    static Class class$com$renvolin$xmlbinding$xsd$SamplingSpecType;
    static Class class$com$renvolin$xmlbinding$xsd$ScheduleType;
    static Class class$com$renvolin$xmlbinding$xsd$SimpleTypesType;
    static Class class$com$renvolin$xmlbinding$xsd$UsersType;
    static Class class$com$renvolin$xmlbinding$xsd$XmlFlowModelRef;
    static Class class$com$renvolin$xmlbinding$xsd$XmlMetaClass;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AnalysesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataColumnTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AnalysisDataColumnsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AnyTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$AppDirectoryImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$CachePolicyTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ClassPathImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ColumnImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ComponentClassImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ComponentModelManagerTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ComponentModelManagersTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ComponentModelsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$CompositeTypesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ConditionalBlockTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ConfigurationTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ContainedEntitiesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ContextKeySetTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ContextKeysMaskTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DBDefinitionTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DBDefinitionsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DBMSConfigTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$DerivedTypesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ETypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EdgeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EdgeRuleTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityConditionTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityListTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityQueryTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ApplyEntityRuleImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ConditionalImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$EntityQueryImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl$ReturnImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntitySelectionTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntityTypesImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EntriesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EventActionsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EventAttributeTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$EventsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FileEntryImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FileLayoutImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FiltersTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FlowModelManagersTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FlowModelsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$FlowNodeSchemaListTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$GraphManagedEntityImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$GraphOperationImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$KeyValueTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$LifeCycleStageTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPAssociationsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPBindingsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPEntitiesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeyTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPEntityKeysTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPEntityTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPFilterRelationTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPRelationsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MIPTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ManagedEntityPredicateTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MappingTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MatchPatternTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MeasurementTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MetricTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$MetricsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelGraphImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelProfilesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$NameValueImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$OperationsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$OptionsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ParameterDefTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ParameterDefsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$PersistEdgeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$PersistVertexImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$PropertyTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RecursiveEntitiesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RegexTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RelatedEntitiesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RelationTypeTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ResourceTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RuleImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl$EdgeRuleImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$RulesTypeImpl$EntityRuleImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SLODefTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SLOEntityTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SamplingSpecTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ScheduleTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ServiceModelManagersTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SimpleTypeTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SimpleTypesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$SourceEntitiesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$TargetEntityTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$TypesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$UrlQueryTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$UserRolesTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$UsersTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$VertexAttrImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$VertexImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$VirtualKeyTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$VirtualKeysTypeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlEdgeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelRefImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlFlowModelSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlFlowNodeSchemaImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlManagedEntityImpl;
    static Class class$com$renvolin$xmlbinding$xsd$impl$XmlMetaClassImpl;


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

    /** Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renvolin.xmlbinding.xsd
     * 
     */
    public ObjectFactory() {
        // Each ObjectFactory gets its own new GrammarInfoImpl, which is handed to
        // DefaultJAXBContextImpl. The static class fields are not part of this construction and
        // stay shared between instances.
        super(new GrammarInfoImpl());
    }

    /** Programatically create an instance of a class from a java content interface. 
     * 
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        // Every create method passes through this method rather than straight to the superclass. A
        // subclass that overrides newInstance therefore changes what all of them return. A
        // JAXBException from the superclass reaches the create method's caller unchanged.
        return super.newInstance(javaContentInterface);
    }

    /** Programatically access properties from the Java content tree. 
     * 
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        // Only passes the call on. A name the superclass does not recognise gives the
        // PropertyException it raises, and nothing is caught or translated here.
        return super.getProperty(name);
    }

    /** Programatically access properties from the Java content tree 
     * 
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        // Only passes the call on. Whatever the superclass accepts or rejects for name and value
        // is the whole contract; a rejection arrives as PropertyException.
        super.setProperty(name, value);
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public CompositeTypeType createCompositeTypeType()
        throws JAXBException
    {
        // The class field is filled on first use and reused after that, so only the first call per
        // type passes the name to class$. The field is static, so every ObjectFactory instance
        // shares it. The check and the assignment are not synchronized, so two threads making
        // their first call together may each do the lookup and both store the result. The cast
        // throws ClassCastException if newInstance returns an object that does not implement
        // CompositeTypeType. The other create methods follow the same pattern, each with its own
        // field and name string.
        return ((CompositeTypeType) newInstance((class$com$renvolin$xmlbinding$xsd$CompositeTypeType == null)?(class$com$renvolin$xmlbinding$xsd$CompositeTypeType = class$("com.renvolin.xmlbinding.xsd.CompositeTypeType")):class$com$renvolin$xmlbinding$xsd$CompositeTypeType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public ManagedEntitiesType createManagedEntitiesType()
        throws JAXBException
    {
        // The ternary is evaluated before newInstance runs, so the field has been assigned by the
        // time the instance is created, even if newInstance then throws.
        return ((ManagedEntitiesType) newInstance((class$com$renvolin$xmlbinding$xsd$ManagedEntitiesType == null)?(class$com$renvolin$xmlbinding$xsd$ManagedEntitiesType = class$("com.renvolin.xmlbinding.xsd.ManagedEntitiesType")):class$com$renvolin$xmlbinding$xsd$ManagedEntitiesType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public ExportType createExportType()
        throws JAXBException
    {
        return ((ExportType) newInstance((class$com$renvolin$xmlbinding$xsd$ExportType == null)?(class$com$renvolin$xmlbinding$xsd$ExportType = class$("com.renvolin.xmlbinding.xsd.ExportType")):class$com$renvolin$xmlbinding$xsd$ExportType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public XmlFlowModelGraph createXmlFlowModelGraph()
        throws JAXBException
    {
        return ((XmlFlowModelGraph) newInstance((class$com$renvolin$xmlbinding$xsd$XmlFlowModelGraph == null)?(class$com$renvolin$xmlbinding$xsd$XmlFlowModelGraph = class$("com.renvolin.xmlbinding.xsd.XmlFlowModelGraph")):class$com$renvolin$xmlbinding$xsd$XmlFlowModelGraph));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public MIPsType createMIPsType()
        throws JAXBException
    {
        return ((MIPsType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPsType == null)?(class$com$renvolin$xmlbinding$xsd$MIPsType = class$("com.renvolin.xmlbinding.xsd.MIPsType")):class$com$renvolin$xmlbinding$xsd$MIPsType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public PersistFlowModel createPersistFlowModel()
        throws JAXBException
    {
        return ((PersistFlowModel) newInstance((class$com$renvolin$xmlbinding$xsd$PersistFlowModel == null)?(class$com$renvolin$xmlbinding$xsd$PersistFlowModel = class$("com.renvolin.xmlbinding.xsd.PersistFlowModel")):class$com$renvolin$xmlbinding$xsd$PersistFlowModel));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public SLOManagedEntitiesType createSLOManagedEntitiesType()
        throws JAXBException
    {
        return ((SLOManagedEntitiesType) newInstance((class$com$renvolin$xmlbinding$xsd$SLOManagedEntitiesType == null)?(class$com$renvolin$xmlbinding$xsd$SLOManagedEntitiesType = class$("com.renvolin.xmlbinding.xsd.SLOManagedEntitiesType")):class$com$renvolin$xmlbinding$xsd$SLOManagedEntitiesType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public ArchiveEntry createArchiveEntry()
        throws JAXBException
    {
        return ((ArchiveEntry) newInstance((class$com$renvolin$xmlbinding$xsd$ArchiveEntry == null)?(class$com$renvolin$xmlbinding$xsd$ArchiveEntry = class$("com.renvolin.xmlbinding.xsd.ArchiveEntry")):class$com$renvolin$xmlbinding$xsd$ArchiveEntry));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public ParentChildrenMappings createParentChildrenMappings()
        throws JAXBException
    {
        return ((ParentChildrenMappings) newInstance((class$com$renvolin$xmlbinding$xsd$ParentChildrenMappings == null)?(class$com$renvolin$xmlbinding$xsd$ParentChildrenMappings = class$("com.renvolin.xmlbinding.xsd.ParentChildrenMappings")):class$com$renvolin$xmlbinding$xsd$ParentChildrenMappings));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public FlowNodeSchemaType createFlowNodeSchemaType()
        throws JAXBException
    {
        return ((FlowNodeSchemaType) newInstance((class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaType == null)?(class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaType = class$("com.renvolin.xmlbinding.xsd.FlowNodeSchemaType")):class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public ConjunctiveQueryType createConjunctiveQueryType()
        throws JAXBException
    {
        return ((ConjunctiveQueryType) newInstance((class$com$renvolin$xmlbinding$xsd$ConjunctiveQueryType == null)?(class$com$renvolin$xmlbinding$xsd$ConjunctiveQueryType = class$("com.renvolin.xmlbinding.xsd.ConjunctiveQueryType")):class$com$renvolin$xmlbinding$xsd$ConjunctiveQueryType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public OutputType createOutputType()
        throws JAXBException
    {
        return ((OutputType) newInstance((class$com$renvolin$xmlbinding$xsd$OutputType == null)?(class$com$renvolin$xmlbinding$xsd$OutputType = class$("com.renvolin.xmlbinding.xsd.OutputType")):class$com$renvolin$xmlbinding$xsd$OutputType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public LifeCycleSpecType createLifeCycleSpecType()
        throws JAXBException
    {
        return ((LifeCycleSpecType) newInstance((class$com$renvolin$xmlbinding$xsd$LifeCycleSpecType == null)?(class$com$renvolin$xmlbinding$xsd$LifeCycleSpecType = class$("com.renvolin.xmlbinding.xsd.LifeCycleSpecType")):class$com$renvolin$xmlbinding$xsd$LifeCycleSpecType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public EntityRuleType.UrlQuery createEntityRuleTypeUrlQuery()
        throws JAXBException
    {
        // The name string uses the binary form, with '$' before the nested UrlQuery, not the
        // dotted source form EntityRuleType.UrlQuery. The cast uses the source form, so the two
        // spellings must be kept apart when the nested type is renamed or moved.
        return ((EntityRuleType.UrlQuery) newInstance((class$com$renvolin$xmlbinding$xsd$EntityRuleType$UrlQuery == null)?(class$com$renvolin$xmlbinding$xsd$EntityRuleType$UrlQuery = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$UrlQuery")):class$com$renvolin$xmlbinding$xsd$EntityRuleType$UrlQuery));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public DBConfigType createDBConfigType()
        throws JAXBException
    {
        return ((DBConfigType) newInstance((class$com$renvolin$xmlbinding$xsd$DBConfigType == null)?(class$com$renvolin$xmlbinding$xsd$DBConfigType = class$("com.renvolin.xmlbinding.xsd.DBConfigType")):class$com$renvolin$xmlbinding$xsd$DBConfigType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public SLODefs createSLODefs()
        throws JAXBException
    {
        return ((SLODefs) newInstance((class$com$renvolin$xmlbinding$xsd$SLODefs == null)?(class$com$renvolin$xmlbinding$xsd$SLODefs = class$("com.renvolin.xmlbinding.xsd.SLODefs")):class$com$renvolin$xmlbinding$xsd$SLODefs));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public MapType createMapType()
        throws JAXBException
    {
        return ((MapType) newInstance((class$com$renvolin$xmlbinding$xsd$MapType == null)?(class$com$renvolin$xmlbinding$xsd$MapType = class$("com.renvolin.xmlbinding.xsd.MapType")):class$com$renvolin$xmlbinding$xsd$MapType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public ContextKeyDefType createContextKeyDefType()
        throws JAXBException
    {
        return ((ContextKeyDefType) newInstance((class$com$renvolin$xmlbinding$xsd$ContextKeyDefType == null)?(class$com$renvolin$xmlbinding$xsd$ContextKeyDefType = class$("com.renvolin.xmlbinding.xsd.ContextKeyDefType")):class$com$renvolin$xmlbinding$xsd$ContextKeyDefType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public InfrastructuresType createInfrastructuresType()
        throws JAXBException
    {
        return ((InfrastructuresType) newInstance((class$com$renvolin$xmlbinding$xsd$InfrastructuresType == null)?(class$com$renvolin$xmlbinding$xsd$InfrastructuresType = class$("com.renvolin.xmlbinding.xsd.InfrastructuresType")):class$com$renvolin$xmlbinding$xsd$InfrastructuresType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public MatchEntryType createMatchEntryType()
        throws JAXBException
    {
        return ((MatchEntryType) newInstance((class$com$renvolin$xmlbinding$xsd$MatchEntryType == null)?(class$com$renvolin$xmlbinding$xsd$MatchEntryType = class$("com.renvolin.xmlbinding.xsd.MatchEntryType")):class$com$renvolin$xmlbinding$xsd$MatchEntryType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public MIPPropertiesType createMIPPropertiesType()
        throws JAXBException
    {
        return ((MIPPropertiesType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPPropertiesType == null)?(class$com$renvolin$xmlbinding$xsd$MIPPropertiesType = class$("com.renvolin.xmlbinding.xsd.MIPPropertiesType")):class$com$renvolin$xmlbinding$xsd$MIPPropertiesType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public MIPAssociationRelationType createMIPAssociationRelationType()
        throws JAXBException
    {
        return ((MIPAssociationRelationType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPAssociationRelationType == null)?(class$com$renvolin$xmlbinding$xsd$MIPAssociationRelationType = class$("com.renvolin.xmlbinding.xsd.MIPAssociationRelationType")):class$com$renvolin$xmlbinding$xsd$MIPAssociationRelationType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public RelationKeyType createRelationKeyType()
        throws JAXBException
    {
        return ((RelationKeyType) newInstance((class$com$renvolin$xmlbinding$xsd$RelationKeyType == null)?(class$com$renvolin$xmlbinding$xsd$RelationKeyType = class$("com.renvolin.xmlbinding.xsd.RelationKeyType")):class$com$renvolin$xmlbinding$xsd$RelationKeyType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public DBMSConfigsType createDBMSConfigsType()
        throws JAXBException
    {
        return ((DBMSConfigsType) newInstance((class$com$renvolin$xmlbinding$xsd$DBMSConfigsType == null)?(class$com$renvolin$xmlbinding$xsd$DBMSConfigsType = class$("com.renvolin.xmlbinding.xsd.DBMSConfigsType")):class$com$renvolin$xmlbinding$xsd$DBMSConfigsType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public MIPAssociationMatchType createMIPAssociationMatchType()
        throws JAXBException
    {
        return ((MIPAssociationMatchType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPAssociationMatchType == null)?(class$com$renvolin$xmlbinding$xsd$MIPAssociationMatchType = class$("com.renvolin.xmlbinding.xsd.MIPAssociationMatchType")):class$com$renvolin$xmlbinding$xsd$MIPAssociationMatchType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public FlowEntityKeysType createFlowEntityKeysType()
        throws JAXBException
    {
        return ((FlowEntityKeysType) newInstance((class$com$renvolin$xmlbinding$xsd$FlowEntityKeysType == null)?(class$com$renvolin$xmlbinding$xsd$FlowEntityKeysType = class$("com.renvolin.xmlbinding.xsd.FlowEntityKeysType")):class$com$renvolin$xmlbinding$xsd$FlowEntityKeysType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public EntityRuleType.CreateExternalEntity createEntityRuleTypeCreateExternalEntity()
        throws JAXBException
    {
        // As with UrlQuery, the lookup string writes the nested CreateExternalEntity with '$'.
        // Changing it to a dot would name a different top-level class in this package.
        return ((EntityRuleType.CreateExternalEntity) newInstance((class$com$renvolin$xmlbinding$xsd$EntityRuleType$CreateExternalEntity == null)?(class$com$renvolin$xmlbinding$xsd$EntityRuleType$CreateExternalEntity = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$CreateExternalEntity")):class$com$renvolin$xmlbinding$xsd$EntityRuleType$CreateExternalEntity));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public ResourceDefinitionType createResourceDefinitionType()
        throws JAXBException
    {
        return ((ResourceDefinitionType) newInstance((class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType == null)?(class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType = class$("com.renvolin.xmlbinding.xsd.ResourceDefinitionType")):class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public AnalysisDataType createAnalysisDataType()
        throws JAXBException
    {
        return ((AnalysisDataType) newInstance((class$com$renvolin$xmlbinding$xsd$AnalysisDataType == null)?(class$com$renvolin$xmlbinding$xsd$AnalysisDataType = class$("com.renvolin.xmlbinding.xsd.AnalysisDataType")):class$com$renvolin$xmlbinding$xsd$AnalysisDataType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public MIPContainsRelationType createMIPContainsRelationType()
        throws JAXBException
    {
        return ((MIPContainsRelationType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPContainsRelationType == null)?(class$com$renvolin$xmlbinding$xsd$MIPContainsRelationType = class$("com.renvolin.xmlbinding.xsd.MIPContainsRelationType")):class$com$renvolin$xmlbinding$xsd$MIPContainsRelationType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public EntityMatchConfigs createEntityMatchConfigs()
        throws JAXBException
    {
        return ((EntityMatchConfigs) newInstance((class$com$renvolin$xmlbinding$xsd$EntityMatchConfigs == null)?(class$com$renvolin$xmlbinding$xsd$EntityMatchConfigs = class$("com.renvolin.xmlbinding.xsd.EntityMatchConfigs")):class$com$renvolin$xmlbinding$xsd$EntityMatchConfigs));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public EventListType createEventListType()
        throws JAXBException
    {
        return ((EventListType) newInstance((class$com$renvolin$xmlbinding$xsd$EventListType == null)?(class$com$renvolin$xmlbinding$xsd$EventListType = class$("com.renvolin.xmlbinding.xsd.EventListType")):class$com$renvolin$xmlbinding$xsd$EventListType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public Component createComponent()
        throws JAXBException
    {
        // Component, like Action and ResultCondition, has no Type suffix. The create method name,
        // the field name and the lookup string must all use the same spelling or the lookup
        // resolves a different name.
        return ((Component) newInstance((class$com$renvolin$xmlbinding$xsd$Component == null)?(class$com$renvolin$xmlbinding$xsd$Component = class$("com.renvolin.xmlbinding.xsd.Component")):class$com$renvolin$xmlbinding$xsd$Component));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public MIPAssociationType createMIPAssociationType()
        throws JAXBException
    {
        return ((MIPAssociationType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPAssociationType == null)?(class$com$renvolin$xmlbinding$xsd$MIPAssociationType = class$("com.renvolin.xmlbinding.xsd.MIPAssociationType")):class$com$renvolin$xmlbinding$xsd$MIPAssociationType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public EntityMatchConfigsType createEntityMatchConfigsType()
        throws JAXBException
    {
        return ((EntityMatchConfigsType) newInstance((class$com$renvolin$xmlbinding$xsd$EntityMatchConfigsType == null)?(class$com$renvolin$xmlbinding$xsd$EntityMatchConfigsType = class$("com.renvolin.xmlbinding.xsd.EntityMatchConfigsType")):class$com$renvolin$xmlbinding$xsd$EntityMatchConfigsType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public AnalysisParametersType createAnalysisParametersType()
        throws JAXBException
    {
        return ((AnalysisParametersType) newInstance((class$com$renvolin$xmlbinding$xsd$AnalysisParametersType == null)?(class$com$renvolin$xmlbinding$xsd$AnalysisParametersType = class$("com.renvolin.xmlbinding.xsd.AnalysisParametersType")):class$com$renvolin$xmlbinding$xsd$AnalysisParametersType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public DBSchemaType createDBSchemaType()
        throws JAXBException
    {
        return ((DBSchemaType) newInstance((class$com$renvolin$xmlbinding$xsd$DBSchemaType == null)?(class$com$renvolin$xmlbinding$xsd$DBSchemaType = class$("com.renvolin.xmlbinding.xsd.DBSchemaType")):class$com$renvolin$xmlbinding$xsd$DBSchemaType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public DriversType createDriversType()
        throws JAXBException
    {
        return ((DriversType) newInstance((class$com$renvolin$xmlbinding$xsd$DriversType == null)?(class$com$renvolin$xmlbinding$xsd$DriversType = class$("com.renvolin.xmlbinding.xsd.DriversType")):class$com$renvolin$xmlbinding$xsd$DriversType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public Action createAction()
        throws JAXBException
    {
        return ((Action) newInstance((class$com$renvolin$xmlbinding$xsd$Action == null)?(class$com$renvolin$xmlbinding$xsd$Action = class$("com.renvolin.xmlbinding.xsd.Action")):class$com$renvolin$xmlbinding$xsd$Action));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public ApplyEntityRuleType createApplyEntityRuleType()
        throws JAXBException
    {
        return ((ApplyEntityRuleType) newInstance((class$com$renvolin$xmlbinding$xsd$ApplyEntityRuleType == null)?(class$com$renvolin$xmlbinding$xsd$ApplyEntityRuleType = class$("com.renvolin.xmlbinding.xsd.ApplyEntityRuleType")):class$com$renvolin$xmlbinding$xsd$ApplyEntityRuleType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public EntityActionType createEntityActionType()
        throws JAXBException
    {
        return ((EntityActionType) newInstance((class$com$renvolin$xmlbinding$xsd$EntityActionType == null)?(class$com$renvolin$xmlbinding$xsd$EntityActionType = class$("com.renvolin.xmlbinding.xsd.EntityActionType")):class$com$renvolin$xmlbinding$xsd$EntityActionType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public ContextKeyType createContextKeyType()
        throws JAXBException
    {
        return ((ContextKeyType) newInstance((class$com$renvolin$xmlbinding$xsd$ContextKeyType == null)?(class$com$renvolin$xmlbinding$xsd$ContextKeyType = class$("com.renvolin.xmlbinding.xsd.ContextKeyType")):class$com$renvolin$xmlbinding$xsd$ContextKeyType));
    }

    /** Create a new instance of the Java representation of XML content
     * 
     */
    public ResultCondition createResultCondition()
        throws JAXBException
    {
        // This is the last of the cached types. Its field is declared with the others so that the
        // null check here can see it.
        return ((ResultCondition) newInstance((class$com$renvolin$xmlbinding$xsd$ResultCondition == null)?(class$com$renvolin$xmlbinding$xsd$ResultCondition = class$("com.renvolin.xmlbinding.xsd.ResultCondition")):class$com$renvolin$xmlbinding$xsd$ResultCondition));
    }

    /**
     * Create an instance of FlowModelSchemasType
     * 
     * @throws JAXBException
     * @return {@link FlowModelSchemasType}
     */
    public FlowModelSchemasType createFlowModelSchemasType()
        throws JAXBException
    {
        // Every create method below follows this pattern. If the cache field is null, the value
        // class$ returns for the fully qualified name is stored in the field. The cached Class is
        // then passed to the inherited newInstance, and the result is cast to the return type. The
        // null check and the store are not synchronized, so two threads making their first call at
        // the same time may both run the lookup, and the store that runs last is kept.
        return ((FlowModelSchemasType) newInstance(((class$com$renvolin$xmlbinding$xsd$FlowModelSchemasType == null)?(class$com$renvolin$xmlbinding$xsd$FlowModelSchemasType = class$("com.renvolin.xmlbinding.xsd.FlowModelSchemasType")):class$com$renvolin$xmlbinding$xsd$FlowModelSchemasType)));
    }

    /**
     * Create an instance of Components
     * 
     * @throws JAXBException
     * @return {@link Components}
     */
    public Components createComponents() throws JAXBException {
        // If the lookup throws, the assignment never happens and the field stays null, so the next
        // call tries the lookup again. A JAXBException from newInstance reaches the caller
        // unchanged, because nothing here catches it. In that case the field keeps the Class it
        // already holds.
        return ((Components) newInstance(((class$com$renvolin$xmlbinding$xsd$Components == null)?(class$com$renvolin$xmlbinding$xsd$Components = class$("com.renvolin.xmlbinding.xsd.Components")):class$com$renvolin$xmlbinding$xsd$Components)));
    }

    /**
     * Create an instance of Rules
     * 
     * @throws JAXBException
     * @return {@link Rules}
     */
    public Rules createRules()
        throws JAXBException
    {
        // The class name is a plain string literal, so renaming or moving Rules still compiles
        // while this string keeps the old name. The field, the string and the cast have to be
        // changed together.
        return ((Rules) newInstance(((class$com$renvolin$xmlbinding$xsd$Rules == null)?(class$com$renvolin$xmlbinding$xsd$Rules = class$("com.renvolin.xmlbinding.xsd.Rules")):class$com$renvolin$xmlbinding$xsd$Rules)));
    }

    /**
     * Create an instance of DbSchema
     * 
     * @throws JAXBException
     * @return {@link DbSchema}
     */
    public DbSchema createDbSchema()
        throws JAXBException
    {
        return ((DbSchema) newInstance(((class$com$renvolin$xmlbinding$xsd$DbSchema == null)?(class$com$renvolin$xmlbinding$xsd$DbSchema = class$("com.renvolin.xmlbinding.xsd.DbSchema")):class$com$renvolin$xmlbinding$xsd$DbSchema)));
    }

    /**
     * Create an instance of MIPProfileType
     * 
     * @throws JAXBException
     * @return {@link MIPProfileType}
     */
    public MIPProfileType createMIPProfileType()
        throws JAXBException
    {
        return ((MIPProfileType) newInstance(((class$com$renvolin$xmlbinding$xsd$MIPProfileType == null)?(class$com$renvolin$xmlbinding$xsd$MIPProfileType = class$("com.renvolin.xmlbinding.xsd.MIPProfileType")):class$com$renvolin$xmlbinding$xsd$MIPProfileType)));
    }

    /**
     * Create an instance of DescriptionsType
     * 
     * @throws JAXBException
     * @return {@link DescriptionsType}
     */
    public DescriptionsType createDescriptionsType()
        throws JAXBException
    {
        // This method uses the DescriptionsType field and name, and createDescriptionType further
        // down uses the DescriptionType pair. When copying one method to make the other, change
        // all three parts: the field, the string and the cast.
        return ((DescriptionsType) newInstance(((class$com$renvolin$xmlbinding$xsd$DescriptionsType == null)?(class$com$renvolin$xmlbinding$xsd$DescriptionsType = class$("com.renvolin.xmlbinding.xsd.DescriptionsType")):class$com$renvolin$xmlbinding$xsd$DescriptionsType)));
    }

    /**
     * Create an instance of AppModel
     * 
     * @throws JAXBException
     * @return {@link AppModel}
     */
    public AppModel createAppModel()
        throws JAXBException
    {
        return ((AppModel) newInstance(((class$com$renvolin$xmlbinding$xsd$AppModel == null)?(class$com$renvolin$xmlbinding$xsd$AppModel = class$("com.renvolin.xmlbinding.xsd.AppModel")):class$com$renvolin$xmlbinding$xsd$AppModel)));
    }

    /**
     * Create an instance of MIPEntityKeyValueType
     * 
     * @throws JAXBException
     * @return {@link MIPEntityKeyValueType}
     */
    public MIPEntityKeyValueType createMIPEntityKeyValueType()
        throws JAXBException
    {
        return ((MIPEntityKeyValueType) newInstance(((class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValueType == null)?(class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValueType = class$("com.renvolin.xmlbinding.xsd.MIPEntityKeyValueType")):class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValueType)));
    }

    /**
     * Create an instance of MetricEntitiesType
     * 
     * @throws JAXBException
     * @return {@link MetricEntitiesType}
     */
    public MetricEntitiesType createMetricEntitiesType()
        throws JAXBException
    {
        return ((MetricEntitiesType) newInstance(((class$com$renvolin$xmlbinding$xsd$MetricEntitiesType == null)?(class$com$renvolin$xmlbinding$xsd$MetricEntitiesType = class$("com.renvolin.xmlbinding.xsd.MetricEntitiesType")):class$com$renvolin$xmlbinding$xsd$MetricEntitiesType)));
    }

    /**
     * Create an instance of FlowModelSchemaType
     * 
     * @throws JAXBException
     * @return {@link FlowModelSchemaType}
     */
    public FlowModelSchemaType createFlowModelSchemaType()
        throws JAXBException
    {
        // This method uses the FlowModelSchemaType field and name, and createFlowModelSchemasType
        // at the top uses the plural pair. Mixing them up would return or cache the wrong type.
        return ((FlowModelSchemaType) newInstance(((class$com$renvolin$xmlbinding$xsd$FlowModelSchemaType == null)?(class$com$renvolin$xmlbinding$xsd$FlowModelSchemaType = class$("com.renvolin.xmlbinding.xsd.FlowModelSchemaType")):class$com$renvolin$xmlbinding$xsd$FlowModelSchemaType)));
    }

    /**
     * Create an instance of FlowModelManagerType
     * 
     * @throws JAXBException
     * @return {@link FlowModelManagerType}
     */
    public FlowModelManagerType createFlowModelManagerType()
        throws JAXBException
    {
        return ((FlowModelManagerType) newInstance(((class$com$renvolin$xmlbinding$xsd$FlowModelManagerType == null)?(class$com$renvolin$xmlbinding$xsd$FlowModelManagerType = class$("com.renvolin.xmlbinding.xsd.FlowModelManagerType")):class$com$renvolin$xmlbinding$xsd$FlowModelManagerType)));
    }

    /**
     * Create an instance of ServiceModelsType
     * 
     * @throws JAXBException
     * @return {@link ServiceModelsType}
     */
    public ServiceModelsType createServiceModelsType()
        throws JAXBException
    {
        return ((ServiceModelsType) newInstance(((class$com$renvolin$xmlbinding$xsd$ServiceModelsType == null)?(class$com$renvolin$xmlbinding$xsd$ServiceModelsType = class$("com.renvolin.xmlbinding.xsd.ServiceModelsType")):class$com$renvolin$xmlbinding$xsd$ServiceModelsType)));
    }

    /**
     * Create an instance of MethodCall
     * 
     * @throws JAXBException
     * @return {@link MethodCall}
     */
    public MethodCall createMethodCall()
        throws JAXBException
    {
        return ((MethodCall) newInstance(((class$com$renvolin$xmlbinding$xsd$MethodCall == null)?(class$com$renvolin$xmlbinding$xsd$MethodCall = class$("com.renvolin.xmlbinding.xsd.MethodCall")):class$com$renvolin$xmlbinding$xsd$MethodCall)));
    }

    /**
     * Create an instance of ModelType
     * 
     * @throws JAXBException
     * @return {@link ModelType}
     */
    public ModelType createModelType()
        throws JAXBException
    {
        return ((ModelType) newInstance(((class$com$renvolin$xmlbinding$xsd$ModelType == null)?(class$com$renvolin$xmlbinding$xsd$ModelType = class$("com.renvolin.xmlbinding.xsd.ModelType")):class$com$renvolin$xmlbinding$xsd$ModelType)));
    }

    /**
     * Create an instance of DerivedTypeType
     * 
     * @throws JAXBException
     * @return {@link DerivedTypeType}
     */
    public DerivedTypeType createDerivedTypeType()
        throws JAXBException
    {
        return ((DerivedTypeType) newInstance(((class$com$renvolin$xmlbinding$xsd$DerivedTypeType == null)?(class$com$renvolin$xmlbinding$xsd$DerivedTypeType = class$("com.renvolin.xmlbinding.xsd.DerivedTypeType")):class$com$renvolin$xmlbinding$xsd$DerivedTypeType)));
    }

    /**
     * Create an instance of PersistGraph
     * 
     * @throws JAXBException
     * @return {@link PersistGraph}
     */
    public PersistGraph createPersistGraph()
        throws JAXBException
    {
        return ((PersistGraph) newInstance(((class$com$renvolin$xmlbinding$xsd$PersistGraph == null)?(class$com$renvolin$xmlbinding$xsd$PersistGraph = class$("com.renvolin.xmlbinding.xsd.PersistGraph")):class$com$renvolin$xmlbinding$xsd$PersistGraph)));
    }

    /**
     * Create an instance of FlowPropertyKeysType
     * 
     * @throws JAXBException
     * @return {@link FlowPropertyKeysType}
     */
    public FlowPropertyKeysType createFlowPropertyKeysType()
        throws JAXBException
    {
        return ((FlowPropertyKeysType) newInstance(((class$com$renvolin$xmlbinding$xsd$FlowPropertyKeysType == null)?(class$com$renvolin$xmlbinding$xsd$FlowPropertyKeysType = class$("com.renvolin.xmlbinding.xsd.FlowPropertyKeysType")):class$com$renvolin$xmlbinding$xsd$FlowPropertyKeysType)));
    }

    /**
     * Create an instance of AppJar
     * 
     * @throws JAXBException
     * @return {@link AppJar}
     */
    public AppJar createAppJar()
        throws JAXBException
    {
        return ((AppJar) newInstance(((class$com$renvolin$xmlbinding$xsd$AppJar == null)?(class$com$renvolin$xmlbinding$xsd$AppJar = class$("com.renvolin.xmlbinding.xsd.AppJar")):class$com$renvolin$xmlbinding$xsd$AppJar)));
    }

    /**
     * Create an instance of EntryType
     * 
     * @throws JAXBException
     * @return {@link EntryType}
     */
    public EntryType createEntryType()
        throws JAXBException
    {
        return ((EntryType) newInstance(((class$com$renvolin$xmlbinding$xsd$EntryType == null)?(class$com$renvolin$xmlbinding$xsd$EntryType = class$("com.renvolin.xmlbinding.xsd.EntryType")):class$com$renvolin$xmlbinding$xsd$EntryType)));
    }

    /**
     * Create an instance of PredicateType
     * 
     * @throws JAXBException
     * @return {@link PredicateType}
     */
    public PredicateType createPredicateType()
        throws JAXBException
    {
        return ((PredicateType) newInstance(((class$com$renvolin$xmlbinding$xsd$PredicateType == null)?(class$com$renvolin$xmlbinding$xsd$PredicateType = class$("com.renvolin.xmlbinding.xsd.PredicateType")):class$com$renvolin$xmlbinding$xsd$PredicateType)));
    }

    /**
     * Create an instance of Export
     * 
     * @throws JAXBException
     * @return {@link Export}
     */
    public Export createExport()
        throws JAXBException
    {
        return ((Export) newInstance(((class$com$renvolin$xmlbinding$xsd$Export == null)?(class$com$renvolin$xmlbinding$xsd$Export = class$("com.renvolin.xmlbinding.xsd.Export")):class$com$renvolin$xmlbinding$xsd$Export)));
    }

    /**
     * Create an instance of Operations
     * 
     * @throws JAXBException
     * @return {@link Operations}
     */
    public Operations createOperations()
        throws JAXBException
    {
        return ((Operations) newInstance(((class$com$renvolin$xmlbinding$xsd$Operations == null)?(class$com$renvolin$xmlbinding$xsd$Operations = class$("com.renvolin.xmlbinding.xsd.Operations")):class$com$renvolin$xmlbinding$xsd$Operations)));
    }

    /**
     * Create an instance of DirEntry
     * 
     * @throws JAXBException
     * @return {@link DirEntry}
     */
    public DirEntry createDirEntry()
        throws JAXBException
    {
        return ((DirEntry) newInstance(((class$com$renvolin$xmlbinding$xsd$DirEntry == null)?(class$com$renvolin$xmlbinding$xsd$DirEntry = class$("com.renvolin.xmlbinding.xsd.DirEntry")):class$com$renvolin$xmlbinding$xsd$DirEntry)));
    }

    /**
     * Create an instance of SLOSchema
     * 
     * @throws JAXBException
     * @return {@link SLOSchema}
     */
    public SLOSchema createSLOSchema()
        throws JAXBException
    {
        // The bare SLOSchema type and SLOSchemaType each have their own method, field and string.
        // Changing one does not affect the other.
        return ((SLOSchema) newInstance(((class$com$renvolin$xmlbinding$xsd$SLOSchema == null)?(class$com$renvolin$xmlbinding$xsd$SLOSchema = class$("com.renvolin.xmlbinding.xsd.SLOSchema")):class$com$renvolin$xmlbinding$xsd$SLOSchema)));
    }

    /**
     * Create an instance of ServiceModelManagerType
     * 
     * @throws JAXBException
     * @return {@link ServiceModelManagerType}
     */
    public ServiceModelManagerType createServiceModelManagerType()
        throws JAXBException
    {
        return ((ServiceModelManagerType) newInstance(((class$com$renvolin$xmlbinding$xsd$ServiceModelManagerType == null)?(class$com$renvolin$xmlbinding$xsd$ServiceModelManagerType = class$("com.renvolin.xmlbinding.xsd.ServiceModelManagerType")):class$com$renvolin$xmlbinding$xsd$ServiceModelManagerType)));
    }

    /**
     * Create an instance of SLOAbstractTypesType
     * 
     * @throws JAXBException
     * @return {@link SLOAbstractTypesType}
     */
    public SLOAbstractTypesType createSLOAbstractTypesType()
        throws JAXBException
    {
        return ((SLOAbstractTypesType) newInstance(((class$com$renvolin$xmlbinding$xsd$SLOAbstractTypesType == null)?(class$com$renvolin$xmlbinding$xsd$SLOAbstractTypesType = class$("com.renvolin.xmlbinding.xsd.SLOAbstractTypesType")):class$com$renvolin$xmlbinding$xsd$SLOAbstractTypesType)));
    }

    /**
     * Create an instance of ClassPaths
     * 
     * @throws JAXBException
     * @return {@link ClassPaths}
     */
    public ClassPaths createClassPaths()
        throws JAXBException
    {
        return ((ClassPaths) newInstance(((class$com$renvolin$xmlbinding$xsd$ClassPaths == null)?(class$com$renvolin$xmlbinding$xsd$ClassPaths = class$("com.renvolin.xmlbinding.xsd.ClassPaths")):class$com$renvolin$xmlbinding$xsd$ClassPaths)));
    }

    /**
     * Create an instance of AppFile
     * 
     * @throws JAXBException
     * @return {@link AppFile}
     */
    public AppFile createAppFile()
        throws JAXBException
    {
        return ((AppFile) newInstance(((class$com$renvolin$xmlbinding$xsd$AppFile == null)?(class$com$renvolin$xmlbinding$xsd$AppFile = class$("com.renvolin.xmlbinding.xsd.AppFile")):class$com$renvolin$xmlbinding$xsd$AppFile)));
    }

    /**
     * Create an instance of RolesType
     * 
     * @throws JAXBException
     * @return {@link RolesType}
     */
    public RolesType createRolesType()
        throws JAXBException
    {
        return ((RolesType) newInstance(((class$com$renvolin$xmlbinding$xsd$RolesType == null)?(class$com$renvolin$xmlbinding$xsd$RolesType = class$("com.renvolin.xmlbinding.xsd.RolesType")):class$com$renvolin$xmlbinding$xsd$RolesType)));
    }

    /**
     * Create an instance of ServiceModelType
     * 
     * @throws JAXBException
     * @return {@link ServiceModelType}
     */
    public ServiceModelType createServiceModelType()
        throws JAXBException
    {
        return ((ServiceModelType) newInstance(((class$com$renvolin$xmlbinding$xsd$ServiceModelType == null)?(class$com$renvolin$xmlbinding$xsd$ServiceModelType = class$("com.renvolin.xmlbinding.xsd.ServiceModelType")):class$com$renvolin$xmlbinding$xsd$ServiceModelType)));
    }

    /**
     * Create an instance of SLOSchemaType
     * 
     * @throws JAXBException
     * @return {@link SLOSchemaType}
     */
    public SLOSchemaType createSLOSchemaType()
        throws JAXBException
    {
        // This is the Type variant of SLOSchema, with its own cache field. The cast fails at run
        // time if the string here names SLOSchema instead.
        return ((SLOSchemaType) newInstance(((class$com$renvolin$xmlbinding$xsd$SLOSchemaType == null)?(class$com$renvolin$xmlbinding$xsd$SLOSchemaType = class$("com.renvolin.xmlbinding.xsd.SLOSchemaType")):class$com$renvolin$xmlbinding$xsd$SLOSchemaType)));
    }

    /**
     * Create an instance of ColumnsType
     * 
     * @throws JAXBException
     * @return {@link ColumnsType}
     */
    public ColumnsType createColumnsType()
        throws JAXBException
    {
        return ((ColumnsType) newInstance(((class$com$renvolin$xmlbinding$xsd$ColumnsType == null)?(class$com$renvolin$xmlbinding$xsd$ColumnsType = class$("com.renvolin.xmlbinding.xsd.ColumnsType")):class$com$renvolin$xmlbinding$xsd$ColumnsType)));
    }

    /**
     * Create an instance of EventType
     * 
     * @throws JAXBException
     * @return {@link EventType}
     */
    public EventType createEventType()
        throws JAXBException
    {
        return ((EventType) newInstance(((class$com$renvolin$xmlbinding$xsd$EventType == null)?(class$com$renvolin$xmlbinding$xsd$EventType = class$("com.renvolin.xmlbinding.xsd.EventType")):class$com$renvolin$xmlbinding$xsd$EventType)));
    }

    /**
     * Create an instance of LicenseDescriptorType
     * 
     * @throws JAXBException
     * @return {@link LicenseDescriptorType}
     */
    public LicenseDescriptorType createLicenseDescriptorType()
        throws JAXBException
    {
        // This is the Type variant of LicenseDescriptor, with its own cache field and string. Keep
        // it separate from createLicenseDescriptor.
        return ((LicenseDescriptorType) newInstance(((class$com$renvolin$xmlbinding$xsd$LicenseDescriptorType == null)?(class$com$renvolin$xmlbinding$xsd$LicenseDescriptorType = class$("com.renvolin.xmlbinding.xsd.LicenseDescriptorType")):class$com$renvolin$xmlbinding$xsd$LicenseDescriptorType)));
    }

    /**
     * Create an instance of ModelSchema
     * 
     * @throws JAXBException
     * @return {@link ModelSchema}
     */
    public ModelSchema createModelSchema()
        throws JAXBException
    {
        return ((ModelSchema) newInstance(((class$com$renvolin$xmlbinding$xsd$ModelSchema == null)?(class$com$renvolin$xmlbinding$xsd$ModelSchema = class$("com.renvolin.xmlbinding.xsd.ModelSchema")):class$com$renvolin$xmlbinding$xsd$ModelSchema)));
    }

    /**
     * Create an instance of LicenseDescriptor
     * 
     * @throws JAXBException
     * @return {@link LicenseDescriptor}
     */
    public LicenseDescriptor createLicenseDescriptor()
        throws JAXBException
    {
        // The bare LicenseDescriptor type has its own field, separate from LicenseDescriptorType.
        // A mismatch between the string and the cast surfaces as a ClassCastException here, not as
        // a JAXBException.
        return ((LicenseDescriptor) newInstance(((class$com$renvolin$xmlbinding$xsd$LicenseDescriptor == null)?(class$com$renvolin$xmlbinding$xsd$LicenseDescriptor = class$("com.renvolin.xmlbinding.xsd.LicenseDescriptor")):class$com$renvolin$xmlbinding$xsd$LicenseDescriptor)));
    }

    /**
     * Create an instance of XmlGraph
     * 
     * @throws JAXBException
     * @return {@link XmlGraph}
     */
    public XmlGraph createXmlGraph()
        throws JAXBException
    {
        return ((XmlGraph) newInstance(((class$com$renvolin$xmlbinding$xsd$XmlGraph == null)?(class$com$renvolin$xmlbinding$xsd$XmlGraph = class$("com.renvolin.xmlbinding.xsd.XmlGraph")):class$com$renvolin$xmlbinding$xsd$XmlGraph)));
    }

    /**
     * Create an instance of SLOContextKeysMaskType
     * 
     * @throws JAXBException
     * @return {@link SLOContextKeysMaskType}
     */
    public SLOContextKeysMaskType createSLOContextKeysMaskType()
        throws JAXBException
    {
        return ((SLOContextKeysMaskType) newInstance(((class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType == null)?(class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType = class$("com.renvolin.xmlbinding.xsd.SLOContextKeysMaskType")):class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType)));
    }

    /**
     * Create an instance of ExportedEntitiesType
     * 
     * @throws JAXBException
     * @return {@link ExportedEntitiesType}
     */
    public ExportedEntitiesType createExportedEntitiesType()
        throws JAXBException
    {
        return ((ExportedEntitiesType) newInstance(((class$com$renvolin$xmlbinding$xsd$ExportedEntitiesType == null)?(class$com$renvolin$xmlbinding$xsd$ExportedEntitiesType = class$("com.renvolin.xmlbinding.xsd.ExportedEntitiesType")):class$com$renvolin$xmlbinding$xsd$ExportedEntitiesType)));
    }

    /**
     * Create an instance of DescriptionType
     * 
     * @throws JAXBException
     * @return {@link DescriptionType}
     */
    public DescriptionType createDescriptionType()
        throws JAXBException
    {
        // This method uses the singular DescriptionType pair, separate from
        // createDescriptionsType. The cast fails at run time if the string here names the other
        // type.
        return ((DescriptionType) newInstance(((class$com$renvolin$xmlbinding$xsd$DescriptionType == null)?(class$com$renvolin$xmlbinding$xsd$DescriptionType = class$("com.renvolin.xmlbinding.xsd.DescriptionType")):class$com$renvolin$xmlbinding$xsd$DescriptionType)));
    }

    /**
     * Create an instance of FlowNodeSchemasType
     * 
     * @throws JAXBException
     * @return {@link FlowNodeSchemasType}
     */
    public FlowNodeSchemasType createFlowNodeSchemasType()
        throws JAXBException
    {
        return ((FlowNodeSchemasType) newInstance(((class$com$renvolin$xmlbinding$xsd$FlowNodeSchemasType == null)?(class$com$renvolin$xmlbinding$xsd$FlowNodeSchemasType = class$("com.renvolin.xmlbinding.xsd.FlowNodeSchemasType")):class$com$renvolin$xmlbinding$xsd$FlowNodeSchemasType)));
    }

    /**
     * Create an instance of Method
     * 
     * @throws JAXBException
     * @return {@link Method}
     */
    public Method createMethod()
        throws JAXBException
    {
        // Method here refers to the type in this package. java.lang.reflect.Method is not imported
        // in this file, so the name resolves to the package type.
        return ((Method) newInstance(((class$com$renvolin$xmlbinding$xsd$Method == null)?(class$com$renvolin$xmlbinding$xsd$Method = class$("com.renvolin.xmlbinding.xsd.Method")):class$com$renvolin$xmlbinding$xsd$Method)));
    }

    /**
     * Create an instance of AccessControl
     * 
     * @throws JAXBException
     * @return {@link AccessControl}
     */
    public AccessControl createAccessControl()
        throws JAXBException
    {
        return ((AccessControl) newInstance(((class$com$renvolin$xmlbinding$xsd$AccessControl == null)?(class$com$renvolin$xmlbinding$xsd$AccessControl = class$("com.renvolin.xmlbinding.xsd.AccessControl")):class$com$renvolin$xmlbinding$xsd$AccessControl)));
    }

    /**
     * Create an instance of EntityActionsType
     * 
     * @throws JAXBException
     * @return {@link EntityActionsType}
     */
    public EntityActionsType createEntityActionsType()
        throws JAXBException
    {
        return ((EntityActionsType) newInstance(((class$com$renvolin$xmlbinding$xsd$EntityActionsType == null)?(class$com$renvolin$xmlbinding$xsd$EntityActionsType = class$("com.renvolin.xmlbinding.xsd.EntityActionsType")):class$com$renvolin$xmlbinding$xsd$EntityActionsType)));
    }

    /**
     * Create an instance of FlowModelType
     * 
     * @throws JAXBException
     * @return {@link FlowModelType}
     */
    public FlowModelType createFlowModelType()
        throws JAXBException
    {
        return ((FlowModelType) newInstance(((class$com$renvolin$xmlbinding$xsd$FlowModelType == null)?(class$com$renvolin$xmlbinding$xsd$FlowModelType = class$("com.renvolin.xmlbinding.xsd.FlowModelType")):class$com$renvolin$xmlbinding$xsd$FlowModelType)));
    }

    /**
     * Create an instance of DbConfig
     * 
     * @throws JAXBException
     * @return {@link DbConfig}
     */
    public DbConfig createDbConfig()
        throws JAXBException
    {
        return ((DbConfig) newInstance(((class$com$renvolin$xmlbinding$xsd$DbConfig == null)?(class$com$renvolin$xmlbinding$xsd$DbConfig = class$("com.renvolin.xmlbinding.xsd.DbConfig")):class$com$renvolin$xmlbinding$xsd$DbConfig)));
    }

    /**
     * Create an instance of EventAttributesType
     * 
     * @throws JAXBException
     * @return {@link EventAttributesType}
     */
    public EventAttributesType createEventAttributesType()
        throws JAXBException
    {
        // The newest entry should follow the same shape as the others: one static field, one
        // create method, and a string equal to the fully qualified name of the cast type. This
        // file contains no list that has to be updated when a type is added or removed.
        return ((EventAttributesType) newInstance(((class$com$renvolin$xmlbinding$xsd$EventAttributesType == null)?(class$com$renvolin$xmlbinding$xsd$EventAttributesType = class$("com.renvolin.xmlbinding.xsd.EventAttributesType")):class$com$renvolin$xmlbinding$xsd$EventAttributesType)));
    }

    /**
     * Every create method follows this pattern. If the cached Class field is null, it is looked up
     * by its fully qualified name through class$ and stored. The cached Class is then passed to
     * newInstance, and the result is cast to the declared return type. The check and the store are
     * not synchronized, so two threads may both find null and both do the lookup. Each thread then
     * writes its own result into the field. A JAXBException from newInstance reaches the caller
     * unchanged.
     */
    public ContextKeyDefsType createContextKeyDefsType()
        throws JAXBException
    {
        // The class name is a string, so a typo or a rename will not fail at compile time. It only
        // shows up when this method first runs. The string, the field and the cast must all name
        // ContextKeyDefsType. If they do not, the cast throws a ClassCastException instead of a
        // JAXBException.
        return ((ContextKeyDefsType) newInstance((class$com$renvolin$xmlbinding$xsd$ContextKeyDefsType == null)?(class$com$renvolin$xmlbinding$xsd$ContextKeyDefsType = class$("com.renvolin.xmlbinding.xsd.ContextKeyDefsType")):class$com$renvolin$xmlbinding$xsd$ContextKeyDefsType));
    }

    public MIPPropertyType createMIPPropertyType()
        throws JAXBException
    {
        return ((MIPPropertyType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPPropertyType == null)?(class$com$renvolin$xmlbinding$xsd$MIPPropertyType = class$("com.renvolin.xmlbinding.xsd.MIPPropertyType")):class$com$renvolin$xmlbinding$xsd$MIPPropertyType));
    }

    public RoleType createRoleType()
        throws JAXBException
    {
        return ((RoleType) newInstance((class$com$renvolin$xmlbinding$xsd$RoleType == null)?(class$com$renvolin$xmlbinding$xsd$RoleType = class$("com.renvolin.xmlbinding.xsd.RoleType")):class$com$renvolin$xmlbinding$xsd$RoleType));
    }

    public EdgeAttribute createEdgeAttribute()
        throws JAXBException
    {
        return ((EdgeAttribute) newInstance((class$com$renvolin$xmlbinding$xsd$EdgeAttribute == null)?(class$com$renvolin$xmlbinding$xsd$EdgeAttribute = class$("com.renvolin.xmlbinding.xsd.EdgeAttribute")):class$com$renvolin$xmlbinding$xsd$EdgeAttribute));
    }

    public MIPDescriptorType createMIPDescriptorType()
        throws JAXBException
    {
        return ((MIPDescriptorType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPDescriptorType == null)?(class$com$renvolin$xmlbinding$xsd$MIPDescriptorType = class$("com.renvolin.xmlbinding.xsd.MIPDescriptorType")):class$com$renvolin$xmlbinding$xsd$MIPDescriptorType));
    }

    public ResultConditionType createResultConditionType()
        throws JAXBException
    {
        return ((ResultConditionType) newInstance((class$com$renvolin$xmlbinding$xsd$ResultConditionType == null)?(class$com$renvolin$xmlbinding$xsd$ResultConditionType = class$("com.renvolin.xmlbinding.xsd.ResultConditionType")):class$com$renvolin$xmlbinding$xsd$ResultConditionType));
    }

    public UserType createUserType()
        throws JAXBException
    {
        return ((UserType) newInstance((class$com$renvolin$xmlbinding$xsd$UserType == null)?(class$com$renvolin$xmlbinding$xsd$UserType = class$("com.renvolin.xmlbinding.xsd.UserType")):class$com$renvolin$xmlbinding$xsd$UserType));
    }

    public XmlGraphVertex createXmlGraphVertex()
        throws JAXBException
    {
        return ((XmlGraphVertex) newInstance((class$com$renvolin$xmlbinding$xsd$XmlGraphVertex == null)?(class$com$renvolin$xmlbinding$xsd$XmlGraphVertex = class$("com.renvolin.xmlbinding.xsd.XmlGraphVertex")):class$com$renvolin$xmlbinding$xsd$XmlGraphVertex));
    }

    public MIPBindingType createMIPBindingType()
        throws JAXBException
    {
        return ((MIPBindingType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPBindingType == null)?(class$com$renvolin$xmlbinding$xsd$MIPBindingType = class$("com.renvolin.xmlbinding.xsd.MIPBindingType")):class$com$renvolin$xmlbinding$xsd$MIPBindingType));
    }

    public ConfigParametersType createConfigParametersType()
        throws JAXBException
    {
        return ((ConfigParametersType) newInstance((class$com$renvolin$xmlbinding$xsd$ConfigParametersType == null)?(class$com$renvolin$xmlbinding$xsd$ConfigParametersType = class$("com.renvolin.xmlbinding.xsd.ConfigParametersType")):class$com$renvolin$xmlbinding$xsd$ConfigParametersType));
    }

    public ModelDescriptor createModelDescriptor()
        throws JAXBException
    {
        return ((ModelDescriptor) newInstance((class$com$renvolin$xmlbinding$xsd$ModelDescriptor == null)?(class$com$renvolin$xmlbinding$xsd$ModelDescriptor = class$("com.renvolin.xmlbinding.xsd.ModelDescriptor")):class$com$renvolin$xmlbinding$xsd$ModelDescriptor));
    }

    public PropertiesType createPropertiesType()
        throws JAXBException
    {
        return ((PropertiesType) newInstance((class$com$renvolin$xmlbinding$xsd$PropertiesType == null)?(class$com$renvolin$xmlbinding$xsd$PropertiesType = class$("com.renvolin.xmlbinding.xsd.PropertiesType")):class$com$renvolin$xmlbinding$xsd$PropertiesType));
    }

    public DependencyGraph createDependencyGraph()
        throws JAXBException
    {
        return ((DependencyGraph) newInstance((class$com$renvolin$xmlbinding$xsd$DependencyGraph == null)?(class$com$renvolin$xmlbinding$xsd$DependencyGraph = class$("com.renvolin.xmlbinding.xsd.DependencyGraph")):class$com$renvolin$xmlbinding$xsd$DependencyGraph));
    }

    public ConditionalType createConditionalType()
        throws JAXBException
    {
        return ((ConditionalType) newInstance((class$com$renvolin$xmlbinding$xsd$ConditionalType == null)?(class$com$renvolin$xmlbinding$xsd$ConditionalType = class$("com.renvolin.xmlbinding.xsd.ConditionalType")):class$com$renvolin$xmlbinding$xsd$ConditionalType));
    }

    /**
     * This method and its field serve the nested type EntityRuleType.ConjunctiveQuery. The method
     * name flattens the outer and inner names into one, so callers never spell the nested name.
     */
    public EntityRuleType.ConjunctiveQuery createEntityRuleTypeConjunctiveQuery()
        throws JAXBException
    {
        // The string uses the binary name with '$' before the nested class. The dotted source
        // form, EntityRuleType.ConjunctiveQuery, does not name a loadable class, so that lookup
        // would fail.
        return ((EntityRuleType.ConjunctiveQuery) newInstance((class$com$renvolin$xmlbinding$xsd$EntityRuleType$ConjunctiveQuery == null)?(class$com$renvolin$xmlbinding$xsd$EntityRuleType$ConjunctiveQuery = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$ConjunctiveQuery")):class$com$renvolin$xmlbinding$xsd$EntityRuleType$ConjunctiveQuery));
    }

    public AnalysisDefType createAnalysisDefType()
        throws JAXBException
    {
        return ((AnalysisDefType) newInstance((class$com$renvolin$xmlbinding$xsd$AnalysisDefType == null)?(class$com$renvolin$xmlbinding$xsd$AnalysisDefType = class$("com.renvolin.xmlbinding.xsd.AnalysisDefType")):class$com$renvolin$xmlbinding$xsd$AnalysisDefType));
    }

    public XmlFlowNodeGraphVertex createXmlFlowNodeGraphVertex()
        throws JAXBException
    {
        return ((XmlFlowNodeGraphVertex) newInstance((class$com$renvolin$xmlbinding$xsd$XmlFlowNodeGraphVertex == null)?(class$com$renvolin$xmlbinding$xsd$XmlFlowNodeGraphVertex = class$("com.renvolin.xmlbinding.xsd.XmlFlowNodeGraphVertex")):class$com$renvolin$xmlbinding$xsd$XmlFlowNodeGraphVertex));
    }

    public ConfigSchemaType createConfigSchemaType()
        throws JAXBException
    {
        return ((ConfigSchemaType) newInstance((class$com$renvolin$xmlbinding$xsd$ConfigSchemaType == null)?(class$com$renvolin$xmlbinding$xsd$ConfigSchemaType = class$("com.renvolin.xmlbinding.xsd.ConfigSchemaType")):class$com$renvolin$xmlbinding$xsd$ConfigSchemaType));
    }

    public GraphOperations createGraphOperations()
        throws JAXBException
    {
        return ((GraphOperations) newInstance((class$com$renvolin$xmlbinding$xsd$GraphOperations == null)?(class$com$renvolin$xmlbinding$xsd$GraphOperations = class$("com.renvolin.xmlbinding.xsd.GraphOperations")):class$com$renvolin$xmlbinding$xsd$GraphOperations));
    }

    public RelatedEntityType createRelatedEntityType()
        throws JAXBException
    {
        return ((RelatedEntityType) newInstance((class$com$renvolin$xmlbinding$xsd$RelatedEntityType == null)?(class$com$renvolin$xmlbinding$xsd$RelatedEntityType = class$("com.renvolin.xmlbinding.xsd.RelatedEntityType")):class$com$renvolin$xmlbinding$xsd$RelatedEntityType));
    }

    public DriverType createDriverType()
        throws JAXBException
    {
        return ((DriverType) newInstance((class$com$renvolin$xmlbinding$xsd$DriverType == null)?(class$com$renvolin$xmlbinding$xsd$DriverType = class$("com.renvolin.xmlbinding.xsd.DriverType")):class$com$renvolin$xmlbinding$xsd$DriverType));
    }

    public FlowDomainKeysType createFlowDomainKeysType()
        throws JAXBException
    {
        return ((FlowDomainKeysType) newInstance((class$com$renvolin$xmlbinding$xsd$FlowDomainKeysType == null)?(class$com$renvolin$xmlbinding$xsd$FlowDomainKeysType = class$("com.renvolin.xmlbinding.xsd.FlowDomainKeysType")):class$com$renvolin$xmlbinding$xsd$FlowDomainKeysType));
    }

    public ComponentModelType createComponentModelType()
        throws JAXBException
    {
        return ((ComponentModelType) newInstance((class$com$renvolin$xmlbinding$xsd$ComponentModelType == null)?(class$com$renvolin$xmlbinding$xsd$ComponentModelType = class$("com.renvolin.xmlbinding.xsd.ComponentModelType")):class$com$renvolin$xmlbinding$xsd$ComponentModelType));
    }

    public RelationKeyMapType createRelationKeyMapType()
        throws JAXBException
    {
        return ((RelationKeyMapType) newInstance((class$com$renvolin$xmlbinding$xsd$RelationKeyMapType == null)?(class$com$renvolin$xmlbinding$xsd$RelationKeyMapType = class$("com.renvolin.xmlbinding.xsd.RelationKeyMapType")):class$com$renvolin$xmlbinding$xsd$RelationKeyMapType));
    }

    public CompositeEntry createCompositeEntry()
        throws JAXBException
    {
        return ((CompositeEntry) newInstance((class$com$renvolin$xmlbinding$xsd$CompositeEntry == null)?(class$com$renvolin$xmlbinding$xsd$CompositeEntry = class$("com.renvolin.xmlbinding.xsd.CompositeEntry")):class$com$renvolin$xmlbinding$xsd$CompositeEntry));
    }

    public AnalysisSchemaType createAnalysisSchemaType()
        throws JAXBException
    {
        return ((AnalysisSchemaType) newInstance((class$com$renvolin$xmlbinding$xsd$AnalysisSchemaType == null)?(class$com$renvolin$xmlbinding$xsd$AnalysisSchemaType = class$("com.renvolin.xmlbinding.xsd.AnalysisSchemaType")):class$com$renvolin$xmlbinding$xsd$AnalysisSchemaType));
    }

    public GraphMetaClass createGraphMetaClass()
        throws JAXBException
    {
        return ((GraphMetaClass) newInstance((class$com$renvolin$xmlbinding$xsd$GraphMetaClass == null)?(class$com$renvolin$xmlbinding$xsd$GraphMetaClass = class$("com.renvolin.xmlbinding.xsd.GraphMetaClass")):class$com$renvolin$xmlbinding$xsd$GraphMetaClass));
    }

    public GraphOperationsType createGraphOperationsType()
        throws JAXBException
    {
        return ((GraphOperationsType) newInstance((class$com$renvolin$xmlbinding$xsd$GraphOperationsType == null)?(class$com$renvolin$xmlbinding$xsd$GraphOperationsType = class$("com.renvolin.xmlbinding.xsd.GraphOperationsType")):class$com$renvolin$xmlbinding$xsd$GraphOperationsType));
    }

    /**
     * Entry and CompositeEntry are separate types with separate cache fields. Changing one of them
     * does not affect the other.
     */
    public Entry createEntry()
        throws JAXBException
    {
        return ((Entry) newInstance((class$com$renvolin$xmlbinding$xsd$Entry == null)?(class$com$renvolin$xmlbinding$xsd$Entry = class$("com.renvolin.xmlbinding.xsd.Entry")):class$com$renvolin$xmlbinding$xsd$Entry));
    }

    public ResourceDefinitionsType createResourceDefinitionsType()
        throws JAXBException
    {
        return ((ResourceDefinitionsType) newInstance((class$com$renvolin$xmlbinding$xsd$ResourceDefinitionsType == null)?(class$com$renvolin$xmlbinding$xsd$ResourceDefinitionsType = class$("com.renvolin.xmlbinding.xsd.ResourceDefinitionsType")):class$com$renvolin$xmlbinding$xsd$ResourceDefinitionsType));
    }

    public PersistValueProperty createPersistValueProperty()
        throws JAXBException
    {
        return ((PersistValueProperty) newInstance((class$com$renvolin$xmlbinding$xsd$PersistValueProperty == null)?(class$com$renvolin$xmlbinding$xsd$PersistValueProperty = class$("com.renvolin.xmlbinding.xsd.PersistValueProperty")):class$com$renvolin$xmlbinding$xsd$PersistValueProperty));
    }

    public Filter createFilter()
        throws JAXBException
    {
        return ((Filter) newInstance((class$com$renvolin$xmlbinding$xsd$Filter == null)?(class$com$renvolin$xmlbinding$xsd$Filter = class$("com.renvolin.xmlbinding.xsd.Filter")):class$com$renvolin$xmlbinding$xsd$Filter));
    }

    public AccessControlType createAccessControlType()
        throws JAXBException
    {
        return ((AccessControlType) newInstance((class$com$renvolin$xmlbinding$xsd$AccessControlType == null)?(class$com$renvolin$xmlbinding$xsd$AccessControlType = class$("com.renvolin.xmlbinding.xsd.AccessControlType")):class$com$renvolin$xmlbinding$xsd$AccessControlType));
    }

    public EntityEventType createEntityEventType()
        throws JAXBException
    {
        return ((EntityEventType) newInstance((class$com$renvolin$xmlbinding$xsd$EntityEventType == null)?(class$com$renvolin$xmlbinding$xsd$EntityEventType = class$("com.renvolin.xmlbinding.xsd.EntityEventType")):class$com$renvolin$xmlbinding$xsd$EntityEventType));
    }

    public MIPEntityKeyValuesType createMIPEntityKeyValuesType()
        throws JAXBException
    {
        return ((MIPEntityKeyValuesType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValuesType == null)?(class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValuesType = class$("com.renvolin.xmlbinding.xsd.MIPEntityKeyValuesType")):class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValuesType));
    }

    public MIPProfilesType createMIPProfilesType()
        throws JAXBException
    {
        return ((MIPProfilesType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPProfilesType == null)?(class$com$renvolin$xmlbinding$xsd$MIPProfilesType = class$("com.renvolin.xmlbinding.xsd.MIPProfilesType")):class$com$renvolin$xmlbinding$xsd$MIPProfilesType));
    }

    public CallGraphType createCallGraphType()
        throws JAXBException
    {
        return ((CallGraphType) newInstance((class$com$renvolin$xmlbinding$xsd$CallGraphType == null)?(class$com$renvolin$xmlbinding$xsd$CallGraphType = class$("com.renvolin.xmlbinding.xsd.CallGraphType")):class$com$renvolin$xmlbinding$xsd$CallGraphType));
    }

    public MIPAssociationsType createMIPAssociationsType()
        throws JAXBException
    {
        return ((MIPAssociationsType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPAssociationsType == null)?(class$com$renvolin$xmlbinding$xsd$MIPAssociationsType = class$("com.renvolin.xmlbinding.xsd.MIPAssociationsType")):class$com$renvolin$xmlbinding$xsd$MIPAssociationsType));
    }

    public ModelSchemaType createModelSchemaType()
        throws JAXBException
    {
        return ((ModelSchemaType) newInstance((class$com$renvolin$xmlbinding$xsd$ModelSchemaType == null)?(class$com$renvolin$xmlbinding$xsd$ModelSchemaType = class$("com.renvolin.xmlbinding.xsd.ModelSchemaType")):class$com$renvolin$xmlbinding$xsd$ModelSchemaType));
    }

    /**
     * This is a nested type like ConjunctiveQuery. Its method name joins EntityRuleType and
     * ApplyEntityRule, and its cache field keeps the '$' form.
     */
    public EntityRuleType.ApplyEntityRule createEntityRuleTypeApplyEntityRule()
        throws JAXBException
    {
        // The lookup string must keep '$' between EntityRuleType and ApplyEntityRule. A dot would
        // fail at run time when this method is first called.
        return ((EntityRuleType.ApplyEntityRule) newInstance((class$com$renvolin$xmlbinding$xsd$EntityRuleType$ApplyEntityRule == null)?(class$com$renvolin$xmlbinding$xsd$EntityRuleType$ApplyEntityRule = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$ApplyEntityRule")):class$com$renvolin$xmlbinding$xsd$EntityRuleType$ApplyEntityRule));
    }

    public RegexType createRegexType()
        throws JAXBException
    {
        return ((RegexType) newInstance((class$com$renvolin$xmlbinding$xsd$RegexType == null)?(class$com$renvolin$xmlbinding$xsd$RegexType = class$("com.renvolin.xmlbinding.xsd.RegexType")):class$com$renvolin$xmlbinding$xsd$RegexType));
    }

    public EntriesType createEntriesType()
        throws JAXBException
    {
        return ((EntriesType) newInstance((class$com$renvolin$xmlbinding$xsd$EntriesType == null)?(class$com$renvolin$xmlbinding$xsd$EntriesType = class$("com.renvolin.xmlbinding.xsd.EntriesType")):class$com$renvolin$xmlbinding$xsd$EntriesType));
    }

    public EntityMatchConfigType createEntityMatchConfigType()
        throws JAXBException
    {
        return ((EntityMatchConfigType) newInstance((class$com$renvolin$xmlbinding$xsd$EntityMatchConfigType == null)?(class$com$renvolin$xmlbinding$xsd$EntityMatchConfigType = class$("com.renvolin.xmlbinding.xsd.EntityMatchConfigType")):class$com$renvolin$xmlbinding$xsd$EntityMatchConfigType));
    }

    /**
     * This is the third nested type of EntityRuleType served by this factory. It follows the same
     * naming for its field, its string and its method.
     */
    public EntityRuleType.EntityQuery createEntityRuleTypeEntityQuery()
        throws JAXBException
    {
        // As for the other nested types, the lookup uses EntityRuleType$EntityQuery, while the
        // cast uses the source form EntityRuleType.EntityQuery.
        return ((EntityRuleType.EntityQuery) newInstance((class$com$renvolin$xmlbinding$xsd$EntityRuleType$EntityQuery == null)?(class$com$renvolin$xmlbinding$xsd$EntityRuleType$EntityQuery = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$EntityQuery")):class$com$renvolin$xmlbinding$xsd$EntityRuleType$EntityQuery));
    }

    /**
     * Create an instance of KeyValueType
     *
     * @throws JAXBException if an error occurs
     */
    public KeyValueType createKeyValueType()
            throws JAXBException
    {
        // The conditional fills the cache lazily. For example, on the first createKeyValueType
        // call the field is null, so class$("com.renvolin.xmlbinding.xsd.KeyValueType") runs, its
        // result is stored in the field, and that same value is passed to newInstance. On the
        // second call the field is non-null, so the name lookup is skipped and the cached Class
        // goes straight to newInstance. The store happens before newInstance runs, so the Class
        // stays cached even if newInstance then throws. If class$ itself throws, the assignment
        // never completes and the field stays null, so the next call repeats the lookup. No lock
        // guards the check and the store, so concurrent first calls may each perform the lookup
        // and each write the field.
        return ((KeyValueType) newInstance((class$com$renvolin$xmlbinding$xsd$KeyValueType == null)?(class$com$renvolin$xmlbinding$xsd$KeyValueType = class$("com.renvolin.xmlbinding.xsd.KeyValueType")):class$com$renvolin$xmlbinding$xsd$KeyValueType));
    }

    /**
     * Create an instance of SLODefType
     *
     * @throws JAXBException if an error occurs
     */
    public SLODefType createSLODefType()
            throws JAXBException
    {
        // The name string, the field and the cast must all name the same type. The string is
        // checked only when the line runs. If it names another class, the cast fails with
        // ClassCastException on the first call instead of at compile time. A type renamed without
        // updating its string surfaces only when its create method is first called.
        return ((SLODefType) newInstance((class$com$renvolin$xmlbinding$xsd$SLODefType == null)?(class$com$renvolin$xmlbinding$xsd$SLODefType = class$("com.renvolin.xmlbinding.xsd.SLODefType")):class$com$renvolin$xmlbinding$xsd$SLODefType));
    }

    /**
     * Create an instance of ParentChildrenMappingsType
     *
     * @throws JAXBException if an error occurs
     */
    public ParentChildrenMappingsType createParentChildrenMappingsType()
            throws JAXBException
    {
        return ((ParentChildrenMappingsType) newInstance((class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingsType == null)?(class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingsType = class$("com.renvolin.xmlbinding.xsd.ParentChildrenMappingsType")):class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingsType));
    }

    /**
     * Create an instance of XmlEdge
     *
     * @throws JAXBException if an error occurs
     */
    public XmlEdge createXmlEdge()
            throws JAXBException
    {
        return ((XmlEdge) newInstance((class$com$renvolin$xmlbinding$xsd$XmlEdge == null)?(class$com$renvolin$xmlbinding$xsd$XmlEdge = class$("com.renvolin.xmlbinding.xsd.XmlEdge")):class$com$renvolin$xmlbinding$xsd$XmlEdge));
    }

    /**
     * Create an instance of MIPEntitiesType
     *
     * @throws JAXBException if an error occurs
     */
    public MIPEntitiesType createMIPEntitiesType()
            throws JAXBException
    {
        return ((MIPEntitiesType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPEntitiesType == null)?(class$com$renvolin$xmlbinding$xsd$MIPEntitiesType = class$("com.renvolin.xmlbinding.xsd.MIPEntitiesType")):class$com$renvolin$xmlbinding$xsd$MIPEntitiesType));
    }

    /**
     * Create an instance of EntityTypes
     *
     * @throws JAXBException if an error occurs
     */
    public EntityTypes createEntityTypes()
            throws JAXBException
    {
        return ((EntityTypes) newInstance((class$com$renvolin$xmlbinding$xsd$EntityTypes == null)?(class$com$renvolin$xmlbinding$xsd$EntityTypes = class$("com.renvolin.xmlbinding.xsd.EntityTypes")):class$com$renvolin$xmlbinding$xsd$EntityTypes));
    }

    /**
     * Create an instance of ArchiveFileIndexType
     *
     * @throws JAXBException if an error occurs
     */
    public ArchiveFileIndexType createArchiveFileIndexType()
            throws JAXBException
    {
        return ((ArchiveFileIndexType) newInstance((class$com$renvolin$xmlbinding$xsd$ArchiveFileIndexType == null)?(class$com$renvolin$xmlbinding$xsd$ArchiveFileIndexType = class$("com.renvolin.xmlbinding.xsd.ArchiveFileIndexType")):class$com$renvolin$xmlbinding$xsd$ArchiveFileIndexType));
    }

    /**
     * Create an instance of MetricType
     *
     * @throws JAXBException if an error occurs
     */
    public MetricType createMetricType()
            throws JAXBException
    {
        return ((MetricType) newInstance((class$com$renvolin$xmlbinding$xsd$MetricType == null)?(class$com$renvolin$xmlbinding$xsd$MetricType = class$("com.renvolin.xmlbinding.xsd.MetricType")):class$com$renvolin$xmlbinding$xsd$MetricType));
    }

    /**
     * Create an instance of SourceEntitiesType
     *
     * @throws JAXBException if an error occurs
     */
    public SourceEntitiesType createSourceEntitiesType()
            throws JAXBException
    {
        return ((SourceEntitiesType) newInstance((class$com$renvolin$xmlbinding$xsd$SourceEntitiesType == null)?(class$com$renvolin$xmlbinding$xsd$SourceEntitiesType = class$("com.renvolin.xmlbinding.xsd.SourceEntitiesType")):class$com$renvolin$xmlbinding$xsd$SourceEntitiesType));
    }

    /**
     * Create an instance of PropertyType
     *
     * @throws JAXBException if an error occurs
     */
    public PropertyType createPropertyType()
            throws JAXBException
    {
        return ((PropertyType) newInstance((class$com$renvolin$xmlbinding$xsd$PropertyType == null)?(class$com$renvolin$xmlbinding$xsd$PropertyType = class$("com.renvolin.xmlbinding.xsd.PropertyType")):class$com$renvolin$xmlbinding$xsd$PropertyType));
    }

    /**
     * Create an instance of ServiceModelManagersType
     *
     * @throws JAXBException if an error occurs
     */
    public ServiceModelManagersType createServiceModelManagersType()
            throws JAXBException
    {
        return ((ServiceModelManagersType) newInstance((class$com$renvolin$xmlbinding$xsd$ServiceModelManagersType == null)?(class$com$renvolin$xmlbinding$xsd$ServiceModelManagersType = class$("com.renvolin.xmlbinding.xsd.ServiceModelManagersType")):class$com$renvolin$xmlbinding$xsd$ServiceModelManagersType));
    }

    /**
     * Create an instance of MipDescriptor
     *
     * @throws JAXBException if an error occurs
     */
    public MipDescriptor createMipDescriptor()
            throws JAXBException
    {
        // MipDescriptor is spelled with this exact capitalization in the field, the string and the
        // cast. It differs from the MIP-prefixed names of MIPEntitiesType and MIPEntityKeysType,
        // and a case mismatch in the string would fail only at run time.
        return ((MipDescriptor) newInstance((class$com$renvolin$xmlbinding$xsd$MipDescriptor == null)?(class$com$renvolin$xmlbinding$xsd$MipDescriptor = class$("com.renvolin.xmlbinding.xsd.MipDescriptor")):class$com$renvolin$xmlbinding$xsd$MipDescriptor));
    }

    /**
     * Create an instance of DBDefinitionsType
     *
     * @throws JAXBException if an error occurs
     */
    public DBDefinitionsType createDBDefinitionsType()
            throws JAXBException
    {
        return ((DBDefinitionsType) newInstance((class$com$renvolin$xmlbinding$xsd$DBDefinitionsType == null)?(class$com$renvolin$xmlbinding$xsd$DBDefinitionsType = class$("com.renvolin.xmlbinding.xsd.DBDefinitionsType")):class$com$renvolin$xmlbinding$xsd$DBDefinitionsType));
    }

    /**
     * Create an instance of XmlFlowModel
     *
     * @throws JAXBException if an error occurs
     */
    public XmlFlowModel createXmlFlowModel()
            throws JAXBException
    {
        return ((XmlFlowModel) newInstance((class$com$renvolin$xmlbinding$xsd$XmlFlowModel == null)?(class$com$renvolin$xmlbinding$xsd$XmlFlowModel = class$("com.renvolin.xmlbinding.xsd.XmlFlowModel")):class$com$renvolin$xmlbinding$xsd$XmlFlowModel));
    }

    /**
     * Create an instance of RelationTypeType
     *
     * @throws JAXBException if an error occurs
     */
    public RelationTypeType createRelationTypeType()
            throws JAXBException
    {
        return ((RelationTypeType) newInstance((class$com$renvolin$xmlbinding$xsd$RelationTypeType == null)?(class$com$renvolin$xmlbinding$xsd$RelationTypeType = class$("com.renvolin.xmlbinding.xsd.RelationTypeType")):class$com$renvolin$xmlbinding$xsd$RelationTypeType));
    }

    /**
     * Create an instance of FlowModelsType
     *
     * @throws JAXBException if an error occurs
     */
    public FlowModelsType createFlowModelsType()
            throws JAXBException
    {
        return ((FlowModelsType) newInstance((class$com$renvolin$xmlbinding$xsd$FlowModelsType == null)?(class$com$renvolin$xmlbinding$xsd$FlowModelsType = class$("com.renvolin.xmlbinding.xsd.FlowModelsType")):class$com$renvolin$xmlbinding$xsd$FlowModelsType));
    }

    /**
     * Create an instance of ConfigurationType
     *
     * @throws JAXBException if an error occurs
     */
    public ConfigurationType createConfigurationType()
            throws JAXBException
    {
        return ((ConfigurationType) newInstance((class$com$renvolin$xmlbinding$xsd$ConfigurationType == null)?(class$com$renvolin$xmlbinding$xsd$ConfigurationType = class$("com.renvolin.xmlbinding.xsd.ConfigurationType")):class$com$renvolin$xmlbinding$xsd$ConfigurationType));
    }

    /**
     * Create an instance of UrlQueryType
     *
     * @throws JAXBException if an error occurs
     */
    public UrlQueryType createUrlQueryType()
            throws JAXBException
    {
        return ((UrlQueryType) newInstance((class$com$renvolin$xmlbinding$xsd$UrlQueryType == null)?(class$com$renvolin$xmlbinding$xsd$UrlQueryType = class$("com.renvolin.xmlbinding.xsd.UrlQueryType")):class$com$renvolin$xmlbinding$xsd$UrlQueryType));
    }

    /**
     * Create an instance of EntityRuleType
     *
     * @throws JAXBException if an error occurs
     */
    public EntityRuleType createEntityRuleType()
            throws JAXBException
    {
        return ((EntityRuleType) newInstance((class$com$renvolin$xmlbinding$xsd$EntityRuleType == null)?(class$com$renvolin$xmlbinding$xsd$EntityRuleType = class$("com.renvolin.xmlbinding.xsd.EntityRuleType")):class$com$renvolin$xmlbinding$xsd$EntityRuleType));
    }

    /**
     * Create an instance of XmlFlowNodeSchema
     *
     * @throws JAXBException if an error occurs
     */
    public XmlFlowNodeSchema createXmlFlowNodeSchema()
            throws JAXBException
    {
        return ((XmlFlowNodeSchema) newInstance((class$com$renvolin$xmlbinding$xsd$XmlFlowNodeSchema == null)?(class$com$renvolin$xmlbinding$xsd$XmlFlowNodeSchema = class$("com.renvolin.xmlbinding.xsd.XmlFlowNodeSchema")):class$com$renvolin$xmlbinding$xsd$XmlFlowNodeSchema));
    }

    /**
     * Create an instance of AnalysisDataColumnsType
     *
     * @throws JAXBException if an error occurs
     */
    public AnalysisDataColumnsType createAnalysisDataColumnsType()
            throws JAXBException
    {
        return ((AnalysisDataColumnsType) newInstance((class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnsType == null)?(class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnsType = class$("com.renvolin.xmlbinding.xsd.AnalysisDataColumnsType")):class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnsType));
    }

    /**
     * Create an instance of PersistVertex
     *
     * @throws JAXBException if an error occurs
     */
    public PersistVertex createPersistVertex()
            throws JAXBException
    {
        return ((PersistVertex) newInstance((class$com$renvolin$xmlbinding$xsd$PersistVertex == null)?(class$com$renvolin$xmlbinding$xsd$PersistVertex = class$("com.renvolin.xmlbinding.xsd.PersistVertex")):class$com$renvolin$xmlbinding$xsd$PersistVertex));
    }

    /**
     * Create an instance of XmlManagedEntity
     *
     * @throws JAXBException if an error occurs
     */
    public XmlManagedEntity createXmlManagedEntity()
            throws JAXBException
    {
        return ((XmlManagedEntity) newInstance((class$com$renvolin$xmlbinding$xsd$XmlManagedEntity == null)?(class$com$renvolin$xmlbinding$xsd$XmlManagedEntity = class$("com.renvolin.xmlbinding.xsd.XmlManagedEntity")):class$com$renvolin$xmlbinding$xsd$XmlManagedEntity));
    }

    /**
     * Create an instance of OptionsType
     *
     * @throws JAXBException if an error occurs
     */
    public OptionsType createOptionsType()
            throws JAXBException
    {
        return ((OptionsType) newInstance((class$com$renvolin$xmlbinding$xsd$OptionsType == null)?(class$com$renvolin$xmlbinding$xsd$OptionsType = class$("com.renvolin.xmlbinding.xsd.OptionsType")):class$com$renvolin$xmlbinding$xsd$OptionsType));
    }

    /**
     * Create an instance of ModelProfilesType
     *
     * @throws JAXBException if an error occurs
     */
    public ModelProfilesType createModelProfilesType()
            throws JAXBException
    {
        return ((ModelProfilesType) newInstance((class$com$renvolin$xmlbinding$xsd$ModelProfilesType == null)?(class$com$renvolin$xmlbinding$xsd$ModelProfilesType = class$("com.renvolin.xmlbinding.xsd.ModelProfilesType")):class$com$renvolin$xmlbinding$xsd$ModelProfilesType));
    }

    /**
     * Create an instance of TypesType
     *
     * @throws JAXBException if an error occurs
     */
    public TypesType createTypesType()
            throws JAXBException
    {
        return ((TypesType) newInstance((class$com$renvolin$xmlbinding$xsd$TypesType == null)?(class$com$renvolin$xmlbinding$xsd$TypesType = class$("com.renvolin.xmlbinding.xsd.TypesType")):class$com$renvolin$xmlbinding$xsd$TypesType));
    }

    /**
     * Create an instance of Rule
     *
     * @throws JAXBException if an error occurs
     */
    public Rule createRule()
            throws JAXBException
    {
        return ((Rule) newInstance((class$com$renvolin$xmlbinding$xsd$Rule == null)?(class$com$renvolin$xmlbinding$xsd$Rule = class$("com.renvolin.xmlbinding.xsd.Rule")):class$com$renvolin$xmlbinding$xsd$Rule));
    }

    /**
     * Create an instance of VertexAttr
     *
     * @throws JAXBException if an error occurs
     */
    public VertexAttr createVertexAttr()
            throws JAXBException
    {
        return ((VertexAttr) newInstance((class$com$renvolin$xmlbinding$xsd$VertexAttr == null)?(class$com$renvolin$xmlbinding$xsd$VertexAttr = class$("com.renvolin.xmlbinding.xsd.VertexAttr")):class$com$renvolin$xmlbinding$xsd$VertexAttr));
    }

    /**
     * Create an instance of FlowNodeSchemaListType
     *
     * @throws JAXBException if an error occurs
     */
    public FlowNodeSchemaListType createFlowNodeSchemaListType()
            throws JAXBException
    {
        return ((FlowNodeSchemaListType) newInstance((class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaListType == null)?(class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaListType = class$("com.renvolin.xmlbinding.xsd.FlowNodeSchemaListType")):class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaListType));
    }

    /**
     * Create an instance of VirtualKeyType
     *
     * @throws JAXBException if an error occurs
     */
    public VirtualKeyType createVirtualKeyType()
            throws JAXBException
    {
        return ((VirtualKeyType) newInstance((class$com$renvolin$xmlbinding$xsd$VirtualKeyType == null)?(class$com$renvolin$xmlbinding$xsd$VirtualKeyType = class$("com.renvolin.xmlbinding.xsd.VirtualKeyType")):class$com$renvolin$xmlbinding$xsd$VirtualKeyType));
    }

    /**
     * Create an instance of MIPEntityKeysType
     *
     * @throws JAXBException if an error occurs
     */
    public MIPEntityKeysType createMIPEntityKeysType()
            throws JAXBException
    {
        return ((MIPEntityKeysType) newInstance((class$com$renvolin$xmlbinding$xsd$MIPEntityKeysType == null)?(class$com$renvolin$xmlbinding$xsd$MIPEntityKeysType = class$("com.renvolin.xmlbinding.xsd.MIPEntityKeysType")):class$com$renvolin$xmlbinding$xsd$MIPEntityKeysType));
    }

    /**
     * Create an instance of RulesType.EntityRule
     *
     * @throws JAXBException if an error occurs
     */
    public RulesType.EntityRule createRulesTypeEntityRule()
            throws JAXBException
    {
        // The nested EntityRule is named in its binary form, "RulesType$EntityRule", in the string
        // passed to class$. The source form "RulesType.EntityRule" is used only in the Java cast
        // and the return type. The method name drops the separator entirely:
        // createRulesTypeEntityRule.
        return ((RulesType.EntityRule) newInstance((class$com$renvolin$xmlbinding$xsd$RulesType$EntityRule == null)?(class$com$renvolin$xmlbinding$xsd$RulesType$EntityRule = class$("com.renvolin.xmlbinding.xsd.RulesType$EntityRule")):class$com$renvolin$xmlbinding$xsd$RulesType$EntityRule));
    }

    /**
     * Create an instance of AnalysesType
     *
     * @throws JAXBException if an error occurs
     */
    public AnalysesType createAnalysesType()
            throws JAXBException
    {
        return ((AnalysesType) newInstance((class$com$renvolin$xmlbinding$xsd$AnalysesType == null)?(class$com$renvolin$xmlbinding$xsd$AnalysesType = class$("com.renvolin.xmlbinding.xsd.AnalysesType")):class$com$renvolin$xmlbinding$xsd$AnalysesType));
    }

    /**
     * Create an instance of Vertex
     *
     * @throws JAXBException if an error occurs
     */
    public Vertex createVertex()
            throws JAXBException
    {
        return ((Vertex) newInstance((class$com$renvolin$xmlbinding$xsd$Vertex == null)?(class$com$renvolin$xmlbinding$xsd$Vertex = class$("com.renvolin.xmlbinding.xsd.Vertex")):class$com$renvolin$xmlbinding$xsd$Vertex));
    }

    /**
     * Create an instance of EntitySelectionType
     *
     * @throws JAXBException if an error occurs
     */
    public EntitySelectionType createEntitySelectionType()
            throws JAXBException
    {
        return ((EntitySelectionType) newInstance((class$com$renvolin$xmlbinding$xsd$EntitySelectionType == null)?(class$com$renvolin$xmlbinding$xsd$EntitySelectionType = class$("com.renvolin.xmlbinding.xsd.EntitySelectionType")):class$com$renvolin$xmlbinding$xsd$EntitySelectionType));
    }

    /**
     * Create an instance of XmlFlowNode
     *
     * @throws JAXBException if an error occurs
     */
    public XmlFlowNode createXmlFlowNode()
            throws JAXBException
    {
        return ((XmlFlowNode) newInstance((class$com$renvolin$xmlbinding$xsd$XmlFlowNode == null)?(class$com$renvolin$xmlbinding$xsd$XmlFlowNode = class$("com.renvolin.xmlbinding.xsd.XmlFlowNode")):class$com$renvolin$xmlbinding$xsd$XmlFlowNode));
    }

    /**
     * Create an instance of AppDirectory
     *
     * @throws JAXBException if an error occurs
     */
    public AppDirectory createAppDirectory()
            throws JAXBException
    {
        return ((AppDirectory) newInstance((class$com$renvolin$xmlbinding$xsd$AppDirectory == null)?(class$com$renvolin$xmlbinding$xsd$AppDirectory = class$("com.renvolin.xmlbinding.xsd.AppDirectory")):class$com$renvolin$xmlbinding$xsd$AppDirectory));
    }

    /**
     * Create an instance of ManagedEntityPredicateType
     *
     * @throws JAXBException if an error occurs
     */
    public ManagedEntityPredicateType createManagedEntityPredicateType()
            throws JAXBException
    {
        return ((ManagedEntityPredicateType) newInstance((class$com$renvolin$xmlbinding$xsd$ManagedEntityPredicateType == null)?(class$com$renvolin$xmlbinding$xsd$ManagedEntityPredicateType = class$("com.renvolin.xmlbinding.xsd.ManagedEntityPredicateType")):class$com$renvolin$xmlbinding$xsd$ManagedEntityPredicateType));
    }

    /**
     * Create an instance of ModelingRules
     *
     * @throws JAXBException if an error occurs
     */
    public ModelingRules createModelingRules()
            throws JAXBException
    {
        return ((ModelingRules) newInstance((class$com$renvolin$xmlbinding$xsd$ModelingRules == null)?(class$com$renvolin$xmlbinding$xsd$ModelingRules = class$("com.renvolin.xmlbinding.xsd.ModelingRules")):class$com$renvolin$xmlbinding$xsd$ModelingRules));
    }

    /**
     * Create an instance of ComponentModelsType
     *
     * @throws JAXBException if an error occurs
     */
    public ComponentModelsType createComponentModelsType()
            throws JAXBException
    {
        return ((ComponentModelsType) newInstance((class$com$renvolin$xmlbinding$xsd$ComponentModelsType == null)?(class$com$renvolin$xmlbinding$xsd$ComponentModelsType = class$("com.renvolin.xmlbinding.xsd.ComponentModelsType")):class$com$renvolin$xmlbinding$xsd$ComponentModelsType));
    }

    /**
     * Create an instance of TargetEntityType
     *
     * @throws JAXBException if an error occurs
     */
    public TargetEntityType createTargetEntityType()
            throws JAXBException
    {
        return ((TargetEntityType) newInstance((class$com$renvolin$xmlbinding$xsd$TargetEntityType == null)?(class$com$renvolin$xmlbinding$xsd$TargetEntityType = class$("com.renvolin.xmlbinding.xsd.TargetEntityType")):class$com$renvolin$xmlbinding$xsd$TargetEntityType));
    }

    /**
     * Create an instance of ModelGraph
     *
     * @throws JAXBException if an error occurs
     */
    public ModelGraph createModelGraph()
            throws JAXBException
    {
        return ((ModelGraph) newInstance((class$com$renvolin$xmlbinding$xsd$ModelGraph == null)?(class$com$renvolin$xmlbinding$xsd$ModelGraph = class$("com.renvolin.xmlbinding.xsd.ModelGraph")):class$com$renvolin$xmlbinding$xsd$ModelGraph));
    }

    /**
     * Create an instance of NameValue
     *
     * @throws JAXBException if an error occurs
     */
    public NameValue createNameValue()
            throws JAXBException
    {
        return ((NameValue) newInstance((class$com$renvolin$xmlbinding$xsd$NameValue == null)?(class$com$renvolin$xmlbinding$xsd$NameValue = class$("com.renvolin.xmlbinding.xsd.NameValue")):class$com$renvolin$xmlbinding$xsd$NameValue));
    }

    /**
     * Create an instance of EntityConditionType
     *
     * @throws JAXBException if an error occurs
     */
    public EntityConditionType createEntityConditionType()
            throws JAXBException
    {
        return ((EntityConditionType) newInstance((class$com$renvolin$xmlbinding$xsd$EntityConditionType == null)?(class$com$renvolin$xmlbinding$xsd$EntityConditionType = class$("com.renvolin.xmlbinding.xsd.EntityConditionType")):class$com$renvolin$xmlbinding$xsd$EntityConditionType));
    }

    /**
     * Create an instance of FiltersType
     *
     * @throws JAXBException if an error occurs
     */
    public FiltersType createFiltersType()
            throws JAXBException
    {
        // This is the last create method. It follows the same cache-then-newInstance sequence as
        // all the others: a null field triggers one lookup by name, later calls reuse the stored
        // Class, and any JAXBException from newInstance reaches the caller unchanged.
        return ((FiltersType) newInstance((class$com$renvolin$xmlbinding$xsd$FiltersType == null)?(class$com$renvolin$xmlbinding$xsd$FiltersType = class$("com.renvolin.xmlbinding.xsd.FiltersType")):class$com$renvolin$xmlbinding$xsd$FiltersType));
    }

    /**
     * Create an instance of {@link RulesType.EdgeRule}
     * 
     * @throws JAXBException
     */
    public RulesType.EdgeRule createRulesTypeEdgeRule()
        throws JAXBException
    {
        // This local exists only so the cached or newly resolved class can be handed to
        // newInstance in a single call.
        Class cls;
        // A null field means this type has not been resolved yet. The first call resolves it from
        // the name string and stores the result in the field. Later calls skip the name lookup and
        // reuse the stored Class. The string uses the binary name of the nested type, with '$'
        // between RulesType and EdgeRule rather than a dot, so it matches the nested class that
        // the field and the cast refer to.
        cls = class$com$renvolin$xmlbinding$xsd$RulesType$EdgeRule == null?(class$com$renvolin$xmlbinding$xsd$RulesType$EdgeRule = class$("com.renvolin.xmlbinding.xsd.RulesType$EdgeRule")):class$com$renvolin$xmlbinding$xsd$RulesType$EdgeRule;
        // The cast only holds if the field and the string both name RulesType.EdgeRule. If a
        // copied method is left pointing at another type, the mistake shows up here as a
        // ClassCastException, not at compile time.
        return ((RulesType.EdgeRule) newInstance(cls));
    }

    /**
     * Create an instance of {@link MIPFilterRelationType}
     * 
     * @throws JAXBException
     */
    public MIPFilterRelationType createMIPFilterRelationType()
        throws JAXBException
    {
        Class cls;
        // Same rule as every method here: the field, the string and the cast below must all name
        // MIPFilterRelationType.
        cls = class$com$renvolin$xmlbinding$xsd$MIPFilterRelationType == null?(class$com$renvolin$xmlbinding$xsd$MIPFilterRelationType = class$("com.renvolin.xmlbinding.xsd.MIPFilterRelationType")):class$com$renvolin$xmlbinding$xsd$MIPFilterRelationType;
        return ((MIPFilterRelationType) newInstance(cls));
    }

    /**
     * Create an instance of {@link SimpleTypeType}
     * 
     * @throws JAXBException
     */
    public SimpleTypeType createSimpleTypeType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$SimpleTypeType == null?(class$com$renvolin$xmlbinding$xsd$SimpleTypeType = class$("com.renvolin.xmlbinding.xsd.SimpleTypeType")):class$com$renvolin$xmlbinding$xsd$SimpleTypeType;
        return ((SimpleTypeType) newInstance(cls));
    }

    /**
     * Create an instance of {@link ArchiveFileIndex}
     * 
     * @throws JAXBException
     */
    public ArchiveFileIndex createArchiveFileIndex()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$ArchiveFileIndex == null?(class$com$renvolin$xmlbinding$xsd$ArchiveFileIndex = class$("com.renvolin.xmlbinding.xsd.ArchiveFileIndex")):class$com$renvolin$xmlbinding$xsd$ArchiveFileIndex;
        return ((ArchiveFileIndex) newInstance(cls));
    }

    /**
     * Create an instance of {@link RelatedEntitiesType}
     * 
     * @throws JAXBException
     */
    public RelatedEntitiesType createRelatedEntitiesType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$RelatedEntitiesType == null?(class$com$renvolin$xmlbinding$xsd$RelatedEntitiesType = class$("com.renvolin.xmlbinding.xsd.RelatedEntitiesType")):class$com$renvolin$xmlbinding$xsd$RelatedEntitiesType;
        return ((RelatedEntitiesType) newInstance(cls));
    }

    /**
     * Create an instance of {@link EventAttributeType}
     * 
     * @throws JAXBException
     */
    public EventAttributeType createEventAttributeType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$EventAttributeType == null?(class$com$renvolin$xmlbinding$xsd$EventAttributeType = class$("com.renvolin.xmlbinding.xsd.EventAttributeType")):class$com$renvolin$xmlbinding$xsd$EventAttributeType;
        return ((EventAttributeType) newInstance(cls));
    }

    /**
     * Create an instance of {@link EventActionsType}
     * 
     * @throws JAXBException
     */
    public EventActionsType createEventActionsType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$EventActionsType == null?(class$com$renvolin$xmlbinding$xsd$EventActionsType = class$("com.renvolin.xmlbinding.xsd.EventActionsType")):class$com$renvolin$xmlbinding$xsd$EventActionsType;
        return ((EventActionsType) newInstance(cls));
    }

    /**
     * Create an instance of {@link EType}
     * 
     * @throws JAXBException
     */
    public EType createEType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$EType == null?(class$com$renvolin$xmlbinding$xsd$EType = class$("com.renvolin.xmlbinding.xsd.EType")):class$com$renvolin$xmlbinding$xsd$EType;
        return ((EType) newInstance(cls));
    }

    /**
     * Create an instance of {@link Edge}
     * 
     * @throws JAXBException
     */
    public Edge createEdge()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$Edge == null?(class$com$renvolin$xmlbinding$xsd$Edge = class$("com.renvolin.xmlbinding.xsd.Edge")):class$com$renvolin$xmlbinding$xsd$Edge;
        return ((Edge) newInstance(cls));
    }

    /**
     * Create an instance of {@link MIPEntityType}
     * 
     * @throws JAXBException
     */
    public MIPEntityType createMIPEntityType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$MIPEntityType == null?(class$com$renvolin$xmlbinding$xsd$MIPEntityType = class$("com.renvolin.xmlbinding.xsd.MIPEntityType")):class$com$renvolin$xmlbinding$xsd$MIPEntityType;
        return ((MIPEntityType) newInstance(cls));
    }

    /**
     * Create an instance of {@link ContextKeySetType}
     * 
     * @throws JAXBException
     */
    public ContextKeySetType createContextKeySetType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$ContextKeySetType == null?(class$com$renvolin$xmlbinding$xsd$ContextKeySetType = class$("com.renvolin.xmlbinding.xsd.ContextKeySetType")):class$com$renvolin$xmlbinding$xsd$ContextKeySetType;
        return ((ContextKeySetType) newInstance(cls));
    }

    /**
     * Create an instance of {@link InfrastructureType}
     * 
     * @throws JAXBException
     */
    public InfrastructureType createInfrastructureType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$InfrastructureType == null?(class$com$renvolin$xmlbinding$xsd$InfrastructureType = class$("com.renvolin.xmlbinding.xsd.InfrastructureType")):class$com$renvolin$xmlbinding$xsd$InfrastructureType;
        return ((InfrastructureType) newInstance(cls));
    }

    /**
     * Create an instance of {@link DerivedTypesType}
     * 
     * @throws JAXBException
     */
    public DerivedTypesType createDerivedTypesType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$DerivedTypesType == null?(class$com$renvolin$xmlbinding$xsd$DerivedTypesType = class$("com.renvolin.xmlbinding.xsd.DerivedTypesType")):class$com$renvolin$xmlbinding$xsd$DerivedTypesType;
        return ((DerivedTypesType) newInstance(cls));
    }

    /**
     * Create an instance of {@link ConfigSchema}
     * 
     * @throws JAXBException
     */
    public ConfigSchema createConfigSchema()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$ConfigSchema == null?(class$com$renvolin$xmlbinding$xsd$ConfigSchema = class$("com.renvolin.xmlbinding.xsd.ConfigSchema")):class$com$renvolin$xmlbinding$xsd$ConfigSchema;
        return ((ConfigSchema) newInstance(cls));
    }

    /**
     * Create an instance of {@link AnalysisDataColumnType}
     * 
     * @throws JAXBException
     */
    public AnalysisDataColumnType createAnalysisDataColumnType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnType == null?(class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnType = class$("com.renvolin.xmlbinding.xsd.AnalysisDataColumnType")):class$com$renvolin$xmlbinding$xsd$AnalysisDataColumnType;
        return ((AnalysisDataColumnType) newInstance(cls));
    }

    /**
     * Create an instance of {@link ContextKeyRefType}
     * 
     * @throws JAXBException
     */
    public ContextKeyRefType createContextKeyRefType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$ContextKeyRefType == null?(class$com$renvolin$xmlbinding$xsd$ContextKeyRefType = class$("com.renvolin.xmlbinding.xsd.ContextKeyRefType")):class$com$renvolin$xmlbinding$xsd$ContextKeyRefType;
        return ((ContextKeyRefType) newInstance(cls));
    }

    /**
     * Create an instance of {@link FileLayout}
     * 
     * @throws JAXBException
     */
    public FileLayout createFileLayout()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$FileLayout == null?(class$com$renvolin$xmlbinding$xsd$FileLayout = class$("com.renvolin.xmlbinding.xsd.FileLayout")):class$com$renvolin$xmlbinding$xsd$FileLayout;
        return ((FileLayout) newInstance(cls));
    }

    /**
     * Create an instance of {@link EventsType}
     * 
     * @throws JAXBException
     */
    public EventsType createEventsType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$EventsType == null?(class$com$renvolin$xmlbinding$xsd$EventsType = class$("com.renvolin.xmlbinding.xsd.EventsType")):class$com$renvolin$xmlbinding$xsd$EventsType;
        return ((EventsType) newInstance(cls));
    }

    /**
     * Create an instance of {@link EntityRuleType.Conditional}
     * 
     * @throws JAXBException
     */
    public EntityRuleType.Conditional createEntityRuleTypeConditional()
        throws JAXBException
    {
        Class cls;
        // Conditional is nested inside EntityRuleType, so the string uses
        // "EntityRuleType$Conditional". A dotted form would not name the same class.
        cls = class$com$renvolin$xmlbinding$xsd$EntityRuleType$Conditional == null?(class$com$renvolin$xmlbinding$xsd$EntityRuleType$Conditional = class$("com.renvolin.xmlbinding.xsd.EntityRuleType$Conditional")):class$com$renvolin$xmlbinding$xsd$EntityRuleType$Conditional;
        // The result is cast to the nested type EntityRuleType.Conditional, which is the same
        // class the '$' name above resolves to.
        return ((EntityRuleType.Conditional) newInstance(cls));
    }

    /**
     * Create an instance of {@link GraphOperation}
     * 
     * @throws JAXBException
     */
    public GraphOperation createGraphOperation()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$GraphOperation == null?(class$com$renvolin$xmlbinding$xsd$GraphOperation = class$("com.renvolin.xmlbinding.xsd.GraphOperation")):class$com$renvolin$xmlbinding$xsd$GraphOperation;
        return ((GraphOperation) newInstance(cls));
    }

    /**
     * Create an instance of {@link DBDefinitionType}
     * 
     * @throws JAXBException
     */
    public DBDefinitionType createDBDefinitionType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$DBDefinitionType == null?(class$com$renvolin$xmlbinding$xsd$DBDefinitionType = class$("com.renvolin.xmlbinding.xsd.DBDefinitionType")):class$com$renvolin$xmlbinding$xsd$DBDefinitionType;
        return ((DBDefinitionType) newInstance(cls));
    }

    /**
     * Create an instance of {@link MappingType}
     * 
     * @throws JAXBException
     */
    public MappingType createMappingType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$MappingType == null?(class$com$renvolin$xmlbinding$xsd$MappingType = class$("com.renvolin.xmlbinding.xsd.MappingType")):class$com$renvolin$xmlbinding$xsd$MappingType;
        return ((MappingType) newInstance(cls));
    }

    /**
     * Create an instance of {@link ComponentClass}
     * 
     * @throws JAXBException
     */
    public ComponentClass createComponentClass()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$ComponentClass == null?(class$com$renvolin$xmlbinding$xsd$ComponentClass = class$("com.renvolin.xmlbinding.xsd.ComponentClass")):class$com$renvolin$xmlbinding$xsd$ComponentClass;
        return ((ComponentClass) newInstance(cls));
    }

    /**
     * Create an instance of {@link MIPRelationsType}
     * 
     * @throws JAXBException
     */
    public MIPRelationsType createMIPRelationsType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$MIPRelationsType == null?(class$com$renvolin$xmlbinding$xsd$MIPRelationsType = class$("com.renvolin.xmlbinding.xsd.MIPRelationsType")):class$com$renvolin$xmlbinding$xsd$MIPRelationsType;
        return ((MIPRelationsType) newInstance(cls));
    }

    /**
     * Create an instance of {@link DependencyGraphType}
     * 
     * @throws JAXBException
     */
    public DependencyGraphType createDependencyGraphType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$DependencyGraphType == null?(class$com$renvolin$xmlbinding$xsd$DependencyGraphType = class$("com.renvolin.xmlbinding.xsd.DependencyGraphType")):class$com$renvolin$xmlbinding$xsd$DependencyGraphType;
        return ((DependencyGraphType) newInstance(cls));
    }

    /**
     * Create an instance of {@link CallGraph}
     * 
     * @throws JAXBException
     */
    public CallGraph createCallGraph()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$CallGraph == null?(class$com$renvolin$xmlbinding$xsd$CallGraph = class$("com.renvolin.xmlbinding.xsd.CallGraph")):class$com$renvolin$xmlbinding$xsd$CallGraph;
        return ((CallGraph) newInstance(cls));
    }

    /**
     * Create an instance of {@link CompositeTypesType}
     * 
     * @throws JAXBException
     */
    public CompositeTypesType createCompositeTypesType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$CompositeTypesType == null?(class$com$renvolin$xmlbinding$xsd$CompositeTypesType = class$("com.renvolin.xmlbinding.xsd.CompositeTypesType")):class$com$renvolin$xmlbinding$xsd$CompositeTypesType;
        return ((CompositeTypesType) newInstance(cls));
    }

    /**
     * Create an instance of {@link ComponentModelManagersType}
     * 
     * @throws JAXBException
     */
    public ComponentModelManagersType createComponentModelManagersType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$ComponentModelManagersType == null?(class$com$renvolin$xmlbinding$xsd$ComponentModelManagersType = class$("com.renvolin.xmlbinding.xsd.ComponentModelManagersType")):class$com$renvolin$xmlbinding$xsd$ComponentModelManagersType;
        return ((ComponentModelManagersType) newInstance(cls));
    }

    /**
     * Create an instance of {@link VirtualKeysType}
     * 
     * @throws JAXBException
     */
    public VirtualKeysType createVirtualKeysType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$VirtualKeysType == null?(class$com$renvolin$xmlbinding$xsd$VirtualKeysType = class$("com.renvolin.xmlbinding.xsd.VirtualKeysType")):class$com$renvolin$xmlbinding$xsd$VirtualKeysType;
        return ((VirtualKeysType) newInstance(cls));
    }

    /**
     * Create an instance of {@link PersistEdge}
     * 
     * @throws JAXBException
     */
    public PersistEdge createPersistEdge()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$PersistEdge == null?(class$com$renvolin$xmlbinding$xsd$PersistEdge = class$("com.renvolin.xmlbinding.xsd.PersistEdge")):class$com$renvolin$xmlbinding$xsd$PersistEdge;
        return ((PersistEdge) newInstance(cls));
    }

    /**
     * Create an instance of {@link UserRolesType}
     * 
     * @throws JAXBException
     */
    public UserRolesType createUserRolesType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$UserRolesType == null?(class$com$renvolin$xmlbinding$xsd$UserRolesType = class$("com.renvolin.xmlbinding.xsd.UserRolesType")):class$com$renvolin$xmlbinding$xsd$UserRolesType;
        return ((UserRolesType) newInstance(cls));
    }

    /**
     * Create an instance of {@link RecursiveEntitiesType}
     * 
     * @throws JAXBException
     */
    public RecursiveEntitiesType createRecursiveEntitiesType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$RecursiveEntitiesType == null?(class$com$renvolin$xmlbinding$xsd$RecursiveEntitiesType = class$("com.renvolin.xmlbinding.xsd.RecursiveEntitiesType")):class$com$renvolin$xmlbinding$xsd$RecursiveEntitiesType;
        return ((RecursiveEntitiesType) newInstance(cls));
    }

    /**
     * Create an instance of {@link LifeCycleStageType}
     * 
     * @throws JAXBException
     */
    public LifeCycleStageType createLifeCycleStageType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$LifeCycleStageType == null?(class$com$renvolin$xmlbinding$xsd$LifeCycleStageType = class$("com.renvolin.xmlbinding.xsd.LifeCycleStageType")):class$com$renvolin$xmlbinding$xsd$LifeCycleStageType;
        return ((LifeCycleStageType) newInstance(cls));
    }

    /**
     * Create an instance of {@link EntityQueryType}
     * 
     * @throws JAXBException
     */
    public EntityQueryType createEntityQueryType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$EntityQueryType == null?(class$com$renvolin$xmlbinding$xsd$EntityQueryType = class$("com.renvolin.xmlbinding.xsd.EntityQueryType")):class$com$renvolin$xmlbinding$xsd$EntityQueryType;
        return ((EntityQueryType) newInstance(cls));
    }

    /**
     * Create an instance of {@link XmlFlowModelSchema}
     * 
     * @throws JAXBException
     */
    public XmlFlowModelSchema createXmlFlowModelSchema()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$XmlFlowModelSchema == null?(class$com$renvolin$xmlbinding$xsd$XmlFlowModelSchema = class$("com.renvolin.xmlbinding.xsd.XmlFlowModelSchema")):class$com$renvolin$xmlbinding$xsd$XmlFlowModelSchema;
        return ((XmlFlowModelSchema) newInstance(cls));
    }

    /**
     * Create an instance of {@link AnyType}
     * 
     * @throws JAXBException
     */
    public AnyType createAnyType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$AnyType == null?(class$com$renvolin$xmlbinding$xsd$AnyType = class$("com.renvolin.xmlbinding.xsd.AnyType")):class$com$renvolin$xmlbinding$xsd$AnyType;
        return ((AnyType) newInstance(cls));
    }

    /**
     * Create an instance of {@link ContextKeysMaskType}
     * 
     * @throws JAXBException
     */
    public ContextKeysMaskType createContextKeysMaskType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType == null?(class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType = class$("com.renvolin.xmlbinding.xsd.ContextKeysMaskType")):class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType;
        return ((ContextKeysMaskType) newInstance(cls));
    }

    /**
     * Create an instance of {@link ParentChildrenMappingType}
     * 
     * @throws JAXBException
     */
    public ParentChildrenMappingType createParentChildrenMappingType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingType == null?(class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingType = class$("com.renvolin.xmlbinding.xsd.ParentChildrenMappingType")):class$com$renvolin$xmlbinding$xsd$ParentChildrenMappingType;
        return ((ParentChildrenMappingType) newInstance(cls));
    }

    /**
     * Create an instance of {@link SLOEntityType}
     * 
     * @throws JAXBException
     */
    public SLOEntityType createSLOEntityType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$SLOEntityType == null?(class$com$renvolin$xmlbinding$xsd$SLOEntityType = class$("com.renvolin.xmlbinding.xsd.SLOEntityType")):class$com$renvolin$xmlbinding$xsd$SLOEntityType;
        return ((SLOEntityType) newInstance(cls));
    }

    /**
     * Create an instance of {@link ParameterDefsType}
     * 
     * @throws JAXBException
     */
    public ParameterDefsType createParameterDefsType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$ParameterDefsType == null?(class$com$renvolin$xmlbinding$xsd$ParameterDefsType = class$("com.renvolin.xmlbinding.xsd.ParameterDefsType")):class$com$renvolin$xmlbinding$xsd$ParameterDefsType;
        return ((ParameterDefsType) newInstance(cls));
    }

    /**
     * Create an instance of {@link RulesType}
     * 
     * @throws JAXBException
     */
    public RulesType createRulesType()
        throws JAXBException
    {
        Class cls;
        // RulesType and RulesType.EdgeRule each have their own field and their own string.
        // Resolving one never fills in the other's cache.
        cls = class$com$renvolin$xmlbinding$xsd$RulesType == null?(class$com$renvolin$xmlbinding$xsd$RulesType = class$("com.renvolin.xmlbinding.xsd.RulesType")):class$com$renvolin$xmlbinding$xsd$RulesType;
        return ((RulesType) newInstance(cls));
    }

    /**
     * Create an instance of {@link MatchPatternType}
     * 
     * @throws JAXBException
     */
    public MatchPatternType createMatchPatternType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$MatchPatternType == null?(class$com$renvolin$xmlbinding$xsd$MatchPatternType = class$("com.renvolin.xmlbinding.xsd.MatchPatternType")):class$com$renvolin$xmlbinding$xsd$MatchPatternType;
        return ((MatchPatternType) newInstance(cls));
    }

    /**
     * Create an instance of {@link CachePolicyType}
     * 
     * @throws JAXBException
     */
    public CachePolicyType createCachePolicyType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$CachePolicyType == null?(class$com$renvolin$xmlbinding$xsd$CachePolicyType = class$("com.renvolin.xmlbinding.xsd.CachePolicyType")):class$com$renvolin$xmlbinding$xsd$CachePolicyType;
        return ((CachePolicyType) newInstance(cls));
    }

    /**
     * Create an instance of {@link DBMSConfigType}
     * 
     * @throws JAXBException
     */
    public DBMSConfigType createDBMSConfigType()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$DBMSConfigType == null?(class$com$renvolin$xmlbinding$xsd$DBMSConfigType = class$("com.renvolin.xmlbinding.xsd.DBMSConfigType")):class$com$renvolin$xmlbinding$xsd$DBMSConfigType;
        return ((DBMSConfigType) newInstance(cls));
    }

    /**
     * Create an instance of {@link ClassPath}
     * 
     * @throws JAXBException
     */
    public ClassPath createClassPath()
        throws JAXBException
    {
        Class cls;
        cls = class$com$renvolin$xmlbinding$xsd$ClassPath == null?(class$com$renvolin$xmlbinding$xsd$ClassPath = class$("com.renvolin.xmlbinding.xsd.ClassPath")):class$com$renvolin$xmlbinding$xsd$ClassPath;
        return ((ClassPath) newInstance(cls));
    }

    /*
     * ==================================================
     *
     *      Method name: createMIPEntityKeyType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.MIPEntityKeyType createMIPEntityKeyType()
            throws javax.xml.bind.JAXBException {
        // The class literal and the cast must name the same type. newInstance is typed more
        // generally than the type requested, so a mismatch would still compile and would only fail
        // at run time with a ClassCastException. A JAXBException from newInstance is not caught
        // here and goes straight to the caller, as in every method below.
        return (com.renvolin.xmlbinding.xsd.MIPEntityKeyType) newInstance(com.renvolin.xmlbinding.xsd.MIPEntityKeyType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createEntityType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.EntityType createEntityType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.EntityType) newInstance(com.renvolin.xmlbinding.xsd.EntityType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createResourceType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.ResourceType createResourceType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.ResourceType) newInstance(com.renvolin.xmlbinding.xsd.ResourceType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createAnalysisSchema
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.AnalysisSchema createAnalysisSchema()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.AnalysisSchema) newInstance(com.renvolin.xmlbinding.xsd.AnalysisSchema.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createColumn
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.Column createColumn()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.Column) newInstance(com.renvolin.xmlbinding.xsd.Column.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createXmlFlowModelRef
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.XmlFlowModelRef createXmlFlowModelRef()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.XmlFlowModelRef) newInstance(com.renvolin.xmlbinding.xsd.XmlFlowModelRef.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createEntityRuleTypeReturn
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.EntityRuleType.Return createEntityRuleTypeReturn()
            throws javax.xml.bind.JAXBException {
        // Return is a type nested in EntityRuleType, so the method name joins the outer and inner
        // names. The class literal must keep the nested form, because a top-level Return in this
        // package would be a different type and would break the cast.
        return (com.renvolin.xmlbinding.xsd.EntityRuleType.Return) newInstance(com.renvolin.xmlbinding.xsd.EntityRuleType.Return.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createModelsType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.ModelsType createModelsType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.ModelsType) newInstance(com.renvolin.xmlbinding.xsd.ModelsType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createConfiguration
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.Configuration createConfiguration()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.Configuration) newInstance(com.renvolin.xmlbinding.xsd.Configuration.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createUsersType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.UsersType createUsersType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.UsersType) newInstance(com.renvolin.xmlbinding.xsd.UsersType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createParameterDefType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.ParameterDefType createParameterDefType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.ParameterDefType) newInstance(com.renvolin.xmlbinding.xsd.ParameterDefType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createEdgeRuleType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.EdgeRuleType createEdgeRuleType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.EdgeRuleType) newInstance(com.renvolin.xmlbinding.xsd.EdgeRuleType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createMeasurementType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.MeasurementType createMeasurementType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.MeasurementType) newInstance(com.renvolin.xmlbinding.xsd.MeasurementType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createEntityListType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.EntityListType createEntityListType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.EntityListType) newInstance(com.renvolin.xmlbinding.xsd.EntityListType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createFileEntry
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.FileEntry createFileEntry()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.FileEntry) newInstance(com.renvolin.xmlbinding.xsd.FileEntry.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createScheduleType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.ScheduleType createScheduleType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.ScheduleType) newInstance(com.renvolin.xmlbinding.xsd.ScheduleType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createMIPBindingsType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.MIPBindingsType createMIPBindingsType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.MIPBindingsType) newInstance(com.renvolin.xmlbinding.xsd.MIPBindingsType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createOperationsType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.OperationsType createOperationsType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.OperationsType) newInstance(com.renvolin.xmlbinding.xsd.OperationsType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createSimpleTypesType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.SimpleTypesType createSimpleTypesType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.SimpleTypesType) newInstance(com.renvolin.xmlbinding.xsd.SimpleTypesType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createComponentModelManagerType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.ComponentModelManagerType createComponentModelManagerType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.ComponentModelManagerType) newInstance(com.renvolin.xmlbinding.xsd.ComponentModelManagerType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createMetricsType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.MetricsType createMetricsType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.MetricsType) newInstance(com.renvolin.xmlbinding.xsd.MetricsType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createModelDescriptorType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.ModelDescriptorType createModelDescriptorType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.ModelDescriptorType) newInstance(com.renvolin.xmlbinding.xsd.ModelDescriptorType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createDescriptions
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.Descriptions createDescriptions()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.Descriptions) newInstance(com.renvolin.xmlbinding.xsd.Descriptions.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createMIPType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.MIPType createMIPType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.MIPType) newInstance(com.renvolin.xmlbinding.xsd.MIPType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createContainedEntitiesType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.ContainedEntitiesType createContainedEntitiesType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.ContainedEntitiesType) newInstance(com.renvolin.xmlbinding.xsd.ContainedEntitiesType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createConditionalBlockType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.ConditionalBlockType createConditionalBlockType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.ConditionalBlockType) newInstance(com.renvolin.xmlbinding.xsd.ConditionalBlockType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createGraphManagedEntity
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.GraphManagedEntity createGraphManagedEntity()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.GraphManagedEntity) newInstance(com.renvolin.xmlbinding.xsd.GraphManagedEntity.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createFlowModelManagersType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.FlowModelManagersType createFlowModelManagersType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.FlowModelManagersType) newInstance(com.renvolin.xmlbinding.xsd.FlowModelManagersType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createSamplingSpecType
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.SamplingSpecType createSamplingSpecType()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.SamplingSpecType) newInstance(com.renvolin.xmlbinding.xsd.SamplingSpecType.class);
    }

    /*
     * ==================================================
     *
     *      Method name: createXmlMetaClass
     *
     * ==================================================
     */
    public com.renvolin.xmlbinding.xsd.XmlMetaClass createXmlMetaClass()
            throws javax.xml.bind.JAXBException {
        return (com.renvolin.xmlbinding.xsd.XmlMetaClass) newInstance(com.renvolin.xmlbinding.xsd.XmlMetaClass.class);
    }

    /**
     * Loads a class by name for the cached class fields above.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Describes the grammar of this package to the binding runtime. It has two tables that must
     * agree: the root element lookup in getRootElement and the uri/local pairs in getProbePoints.
     */
    private static class GrammarInfoImpl
        extends GrammarInfo
    {


        /**
         * Returns null when the interface has no entry in defaultImplementations. The cast assumes
         * every value stored in the map is a Class.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return ((Class) defaultImplementations.get(javaContentInterface));
        }

        // Maps a root element name to its implementation class, loading the class on first use.
        public Class getRootElement(String uri, String local) {
            // uri and local are compared by reference, not with equals, so a match needs the very
            // same String instances as these literals. Literals are interned, so callers must pass
            // interned names; an equal but separately built string falls through to null. A null
            // uri or local never throws here and also ends in null.
            if ((("") == uri)&&(("PersistFlowModel") == local)) {
                // The class is loaded by name on the first request and kept in its static field,
                // so later lookups skip the load. The check and store are not synchronized, so two
                // threads arriving first may both load it and one store wins. Both store a Class
                // for the same name.
                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl = class$("com.renvolin.xmlbinding.xsd.impl.PersistFlowModelImpl")):class$com$renvolin$xmlbinding$xsd$impl$PersistFlowModelImpl));
            } else {
                // The branches are tried in order and the first match returns. The pairs are
                // distinct, so the order only affects how many comparisons a lookup takes, not
                // which class is returned.
                if (((("http://www.renvolin.com/ns/modelschema") == uri)&&(("modelSchema") == local))) {
                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelSchemaImpl")):class$com$renvolin$xmlbinding$xsd$impl$ModelSchemaImpl));
                } else {
                    if (((("http://www.renvolin.com/ns/dependencygraph") == uri)&&(("dependencyGraph") == local))) {
                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.DependencyGraphImpl")):class$com$renvolin$xmlbinding$xsd$impl$DependencyGraphImpl));
                    } else {
                        // As with PersistFlowModel, this element is matched with an empty
                        // namespace URI, so it is unqualified in the document. A namespaced
                        // PersistGraph returns null.
                        if (((("") == uri)&&(("PersistGraph") == local))) {
                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.PersistGraphImpl")):class$com$renvolin$xmlbinding$xsd$impl$PersistGraphImpl));
                        } else {
                            if (((("http://www.renvolin.com/ns/configschema") == uri)&&(("configSchema") == local))) {
                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConfigSchemaImpl")):class$com$renvolin$xmlbinding$xsd$impl$ConfigSchemaImpl));
                            } else {
                                // The rule namespace is shared by two root elements,
                                // resultCondition here and modelingRules further down. The local
                                // name alone tells them apart, so both parts of each test must
                                // stay.
                                if (((("http://www.renvolin.com/ns/rule") == uri)&&(("resultCondition") == local))) {
                                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl = class$("com.renvolin.xmlbinding.xsd.impl.ResultConditionImpl")):class$com$renvolin$xmlbinding$xsd$impl$ResultConditionImpl));
                                } else {
                                    if (((("http://www.renvolin.com/ns/operation") == uri)&&(("operations") == local))) {
                                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl = class$("com.renvolin.xmlbinding.xsd.impl.OperationsImpl")):class$com$renvolin$xmlbinding$xsd$impl$OperationsImpl));
                                    } else {
                                        if (((("http://www.renvolin.com/ns/sloschema") == uri)&&(("SLOSchema") == local))) {
                                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLOSchemaImpl")):class$com$renvolin$xmlbinding$xsd$impl$SLOSchemaImpl));
                                        } else {
                                            // This is the second root element in the rule
                                            // namespace. It only matches when local is exactly
                                            // "modelingRules", so the earlier resultCondition
                                            // branch never hides it.
                                            if (((("http://www.renvolin.com/ns/rule") == uri)&&(("modelingRules") == local))) {
                                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelingRulesImpl")):class$com$renvolin$xmlbinding$xsd$impl$ModelingRulesImpl));
                                            } else {
                                                if (((("http://www.renvolin.com/ns/model") == uri)&&(("modelDescriptor") == local))) {
                                                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl = class$("com.renvolin.xmlbinding.xsd.impl.ModelDescriptorImpl")):class$com$renvolin$xmlbinding$xsd$impl$ModelDescriptorImpl));
                                                } else {
                                                    if (((("http://www.renvolin.com/ns/export") == uri)&&(("export") == local))) {
                                                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ExportImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ExportImpl = class$("com.renvolin.xmlbinding.xsd.impl.ExportImpl")):class$com$renvolin$xmlbinding$xsd$impl$ExportImpl));
                                                    } else {
                                                        if (((("http://www.renvolin.com/ns/slo") == uri)&&(("SLODefs") == local))) {
                                                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl = class$("com.renvolin.xmlbinding.xsd.impl.SLODefsImpl")):class$com$renvolin$xmlbinding$xsd$impl$SLODefsImpl));
                                                        } else {
                                                            if (((("http://www.renvolin.com/ns/analysis") == uri)&&(("analysisSchema") == local))) {
                                                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.AnalysisSchemaImpl")):class$com$renvolin$xmlbinding$xsd$impl$AnalysisSchemaImpl));
                                                            } else {
                                                                if (((("http://www.renvolin.com/ns/pcmapping") == uri)&&(("parentChildrenMappings") == local))) {
                                                                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl = class$("com.renvolin.xmlbinding.xsd.impl.ParentChildrenMappingsImpl")):class$com$renvolin$xmlbinding$xsd$impl$ParentChildrenMappingsImpl));
                                                                } else {
                                                                    // The local name "ArchiveFileIndex" starts with a
                                                                    // capital letter, as do "SLOSchema", "SLODefs",
                                                                    // "PersistFlowModel", "PersistGraph" and
                                                                    // "AccessControl". The documents must use exactly
                                                                    // this spelling.
                                                                    if (((("http://www.renvolin.com/ns/archivefileindex") == uri)&&(("ArchiveFileIndex") == local))) {
                                                                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl = class$("com.renvolin.xmlbinding.xsd.impl.ArchiveFileIndexImpl")):class$com$renvolin$xmlbinding$xsd$impl$ArchiveFileIndexImpl));
                                                                    } else {
                                                                        if (((("http://www.renvolin.com/ns/graphoperation") == uri)&&(("graphOperations") == local))) {
                                                                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl = class$("com.renvolin.xmlbinding.xsd.impl.GraphOperationsImpl")):class$com$renvolin$xmlbinding$xsd$impl$GraphOperationsImpl));
                                                                        } else {
                                                                            if (((("http://www.renvolin.com/ns/mip") == uri)&&(("mipDescriptor") == local))) {
                                                                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl = class$("com.renvolin.xmlbinding.xsd.impl.MipDescriptorImpl")):class$com$renvolin$xmlbinding$xsd$impl$MipDescriptorImpl));
                                                                            } else {
                                                                                if (((("http://www.renvolin.com/ns/emc") == uri)&&(("entityMatchConfigs") == local))) {
                                                                                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl = class$("com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigsImpl")):class$com$renvolin$xmlbinding$xsd$impl$EntityMatchConfigsImpl));
                                                                                } else {
                                                                                    if (((("http://www.renvolin.com/ns/callgraph") == uri)&&(("callGraph") == local))) {
                                                                                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl = class$("com.renvolin.xmlbinding.xsd.impl.CallGraphImpl")):class$com$renvolin$xmlbinding$xsd$impl$CallGraphImpl));
                                                                                    } else {
                                                                                        // The namespace here ends in "AccessControl" with a
                                                                                        // capital A and C, unlike the other lowercase
                                                                                        // namespace names. The comparison is exact, so a
                                                                                        // lowercase URI will not match.
                                                                                        if (((("http://www.renvolin.com/ns/AccessControl") == uri)&&(("AccessControl") == local))) {
                                                                                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl = class$("com.renvolin.xmlbinding.xsd.impl.AccessControlImpl")):class$com$renvolin$xmlbinding$xsd$impl$AccessControlImpl));
                                                                                        } else {
                                                                                            if (((("http://www.renvolin.com/ns/license") == uri)&&(("licenseDescriptor") == local))) {
                                                                                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl = class$("com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorImpl")):class$com$renvolin$xmlbinding$xsd$impl$LicenseDescriptorImpl));
                                                                                            } else {
                                                                                                if (((("http://www.renvolin.com/ns/description") == uri)&&(("descriptions") == local))) {
                                                                                                    return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl = class$("com.renvolin.xmlbinding.xsd.impl.DescriptionsImpl")):class$com$renvolin$xmlbinding$xsd$impl$DescriptionsImpl));
                                                                                                } else {
                                                                                                    if (((("http://www.renvolin.com/ns/configuration") == uri)&&(("configuration") == local))) {
                                                                                                        return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl = class$("com.renvolin.xmlbinding.xsd.impl.ConfigurationImpl")):class$com$renvolin$xmlbinding$xsd$impl$ConfigurationImpl));
                                                                                                    } else {
                                                                                                        if (((("http://www.renvolin.com/ns/dbconfig") == uri)&&(("dbConfig") == local))) {
                                                                                                            return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl = class$("com.renvolin.xmlbinding.xsd.impl.DbConfigImpl")):class$com$renvolin$xmlbinding$xsd$impl$DbConfigImpl));
                                                                                                        } else {
                                                                                                            if (((("http://www.renvolin.com/ns/dbschema") == uri)&&(("dbSchema") == local))) {
                                                                                                                return ((Class)((class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl = class$("com.renvolin.xmlbinding.xsd.impl.DbSchemaImpl")):class$com$renvolin$xmlbinding$xsd$impl$DbSchemaImpl));
                                                                                                            } else {
                                                                                                                // Any uri/local pair not listed above returns null,
                                                                                                                // including known local names under a different
                                                                                                                // namespace and names in a different case, such as
                                                                                                                // "slodefs".
                                                                                                                return (null);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * A new array is built on every call, so callers can change the one they get without
         * affecting later calls.
         */
        public String[] getProbePoints() {
            // The probe points are a flat array of uri/local pairs: even index is the namespace
            // URI, the odd index after it is the local name. There are 50 entries for 25 pairs, in
            // the same order as the checks in getRootElement. Adding, removing or reordering a
            // root element means changing both places together, or the pairs fall out of step.
            return new String[] {
                "",
                "PersistFlowModel",
                "http://www.renvolin.com/ns/modelschema",
                "modelSchema",
                "http://www.renvolin.com/ns/dependencygraph",
                "dependencyGraph",
                "",
                "PersistGraph",
                "http://www.renvolin.com/ns/configschema",
                "configSchema",
                "http://www.renvolin.com/ns/rule",
                "resultCondition",
                "http://www.renvolin.com/ns/operation",
                "operations",
                "http://www.renvolin.com/ns/sloschema",
                "SLOSchema",
                "http://www.renvolin.com/ns/rule",
                "modelingRules",
                "http://www.renvolin.com/ns/model",
                "modelDescriptor",
                "http://www.renvolin.com/ns/export",
                "export",
                "http://www.renvolin.com/ns/slo",
                "SLODefs",
                "http://www.renvolin.com/ns/analysis",
                "analysisSchema",
                "http://www.renvolin.com/ns/pcmapping",
                "parentChildrenMappings",
                "http://www.renvolin.com/ns/archivefileindex",
                "ArchiveFileIndex",
                "http://www.renvolin.com/ns/graphoperation",
                "graphOperations",
                "http://www.renvolin.com/ns/mip",
                "mipDescriptor",
                "http://www.renvolin.com/ns/emc",
                "entityMatchConfigs",
                "http://www.renvolin.com/ns/callgraph",
                "callGraph",
                "http://www.renvolin.com/ns/AccessControl",
                "AccessControl",
                "http://www.renvolin.com/ns/license",
                "licenseDescriptor",
                "http://www.renvolin.com/ns/description",
                "descriptions",
                "http://www.renvolin.com/ns/configuration",
                "configuration",
                "http://www.renvolin.com/ns/dbconfig",
                "dbConfig",
                "http://www.renvolin.com/ns/dbschema",
                "dbSchema"
            };
        }

    }

}
