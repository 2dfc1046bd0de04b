package com.renvolin.xmlbinding.xsd;

import com.sun.xml.bind.DefaultJAXBContextImpl;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * <p>ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content.  The Java representation of XML
 * content can consist of schema derived interfaces and classes representing
 * the binding of schema type definitions, element declarations and model
 * groups.  Factory methods for each of these are provided in this class.
 * 
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    // Lazily resolved classes handed to newInstance by the factory methods
    static Class class$com$renvolin$xmlbinding$xsd$CompositeTypeType;
    static Class class$com$renvolin$xmlbinding$xsd$ManagedEntitiesType;
    static Class class$com$renvolin$xmlbinding$xsd$ExportType;
    static Class class$com$renvolin$xmlbinding$xsd$XmlFlowModelGraph;
    static Class class$com$renvolin$xmlbinding$xsd$MIPsType;
    static Class class$com$renvolin$xmlbinding$xsd$PersistFlowModel;
    static Class class$com$renvolin$xmlbinding$xsd$SLOManagedEntitiesType;
    static Class class$com$renvolin$xmlbinding$xsd$ArchiveEntry;
    static Class class$com$renvolin$xmlbinding$xsd$ParentChildrenMappings;
    static Class class$com$renvolin$xmlbinding$xsd$FlowNodeSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$ConjunctiveQueryType;
    static Class class$com$renvolin$xmlbinding$xsd$OutputType;
    static Class class$com$renvolin$xmlbinding$xsd$LifeCycleSpecType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$UrlQuery;
    static Class class$com$renvolin$xmlbinding$xsd$DBConfigType;
    static Class class$com$renvolin$xmlbinding$xsd$SLODefs;
    static Class class$com$renvolin$xmlbinding$xsd$MapType;
    static Class class$com$renvolin$xmlbinding$xsd$ContextKeyDefType;
    static Class class$com$renvolin$xmlbinding$xsd$InfrastructuresType;
    static Class class$com$renvolin$xmlbinding$xsd$MatchEntryType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPPropertiesType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPAssociationRelationType;
    static Class class$com$renvolin$xmlbinding$xsd$RelationKeyType;
    static Class class$com$renvolin$xmlbinding$xsd$DBMSConfigsType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPAssociationMatchType;
    static Class class$com$renvolin$xmlbinding$xsd$FlowEntityKeysType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$CreateExternalEntity;
    static Class class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisDataType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPContainsRelationType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityMatchConfigs;
    static Class class$com$renvolin$xmlbinding$xsd$EventListType;
    static Class class$com$renvolin$xmlbinding$xsd$Component;
    static Class class$com$renvolin$xmlbinding$xsd$MIPAssociationType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityMatchConfigsType;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisParametersType;
    static Class class$com$renvolin$xmlbinding$xsd$DBSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$DriversType;
    static Class class$com$renvolin$xmlbinding$xsd$Action;
    static Class class$com$renvolin$xmlbinding$xsd$ApplyEntityRuleType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityActionType;
    static Class class$com$renvolin$xmlbinding$xsd$ContextKeyType;
    static Class class$com$renvolin$xmlbinding$xsd$ResultCondition;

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

}
