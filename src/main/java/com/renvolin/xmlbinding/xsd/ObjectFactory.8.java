package com.renvolin.xmlbinding.xsd;

import com.sun.xml.bind.DefaultJAXBContextImpl;

import javax.xml.bind.JAXBException;

/**
 * Every create method follows the same steps: look up the Class object once, keep it in a static
 * field, then let the inherited newInstance build the object. Adding a type means adding a create
 * method and its own static field, and keeping the name string, the field and the cast in step
 * with each other.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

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
}
