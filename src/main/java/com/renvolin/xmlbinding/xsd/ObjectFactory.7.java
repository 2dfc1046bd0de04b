package com.renvolin.xmlbinding.xsd;

import com.sun.xml.bind.DefaultJAXBContextImpl;

import javax.xml.bind.JAXBException;

/**
 * Builds each bound type through the newInstance method inherited from DefaultJAXBContextImpl
 * rather than with "new". Each create method casts the result to its own return type, and none of
 * them catches JAXBException, so any failure in newInstance goes straight to the caller. Adding a
 * type here takes three matching edits: a static field below, a create method, and a name string
 * that agrees with both.
 */
public class ObjectFactory
        extends DefaultJAXBContextImpl
{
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

}
