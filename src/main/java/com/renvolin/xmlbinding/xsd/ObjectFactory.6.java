package com.renvolin.xmlbinding.xsd;

import com.sun.xml.bind.DefaultJAXBContextImpl;

import javax.xml.bind.JAXBException;

/**
 * Factory for the binding types in this package. It extends DefaultJAXBContextImpl, so every
 * create method builds its object through the inherited newInstance rather than calling a
 * constructor. Adding a type takes three matching pieces: a static Class field, the class-name
 * string, and the cast in a create method.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Each static field caches the Class for one binding type. It starts as null and is filled the
     * first time its create method runs. These fields are package-private and not final, so any
     * class in this package can overwrite them. A wrong value stored here changes what later
     * create calls return. The fields are shared by every instance of this factory.
     */
    static Class class$com$renvolin$xmlbinding$xsd$ContextKeyDefsType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPPropertyType;
    static Class class$com$renvolin$xmlbinding$xsd$RoleType;
    static Class class$com$renvolin$xmlbinding$xsd$EdgeAttribute;
    static Class class$com$renvolin$xmlbinding$xsd$MIPDescriptorType;
    static Class class$com$renvolin$xmlbinding$xsd$ResultConditionType;
    static Class class$com$renvolin$xmlbinding$xsd$UserType;
    static Class class$com$renvolin$xmlbinding$xsd$XmlGraphVertex;
    static Class class$com$renvolin$xmlbinding$xsd$MIPBindingType;
    static Class class$com$renvolin$xmlbinding$xsd$ConfigParametersType;
    static Class class$com$renvolin$xmlbinding$xsd$ModelDescriptor;
    static Class class$com$renvolin$xmlbinding$xsd$PropertiesType;
    static Class class$com$renvolin$xmlbinding$xsd$DependencyGraph;
    static Class class$com$renvolin$xmlbinding$xsd$ConditionalType;
    /**
     * The field name for a nested type keeps the '$' of its binary name
     * (EntityRuleType$ConjunctiveQuery). This stops it from clashing with a top-level class whose
     * name ends the same way.
     */
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$ConjunctiveQuery;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisDefType;
    static Class class$com$renvolin$xmlbinding$xsd$XmlFlowNodeGraphVertex;
    static Class class$com$renvolin$xmlbinding$xsd$ConfigSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$GraphOperations;
    static Class class$com$renvolin$xmlbinding$xsd$RelatedEntityType;
    static Class class$com$renvolin$xmlbinding$xsd$DriverType;
    static Class class$com$renvolin$xmlbinding$xsd$FlowDomainKeysType;
    static Class class$com$renvolin$xmlbinding$xsd$ComponentModelType;
    static Class class$com$renvolin$xmlbinding$xsd$RelationKeyMapType;
    static Class class$com$renvolin$xmlbinding$xsd$CompositeEntry;
    static Class class$com$renvolin$xmlbinding$xsd$AnalysisSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$GraphMetaClass;
    static Class class$com$renvolin$xmlbinding$xsd$GraphOperationsType;
    static Class class$com$renvolin$xmlbinding$xsd$Entry;
    static Class class$com$renvolin$xmlbinding$xsd$ResourceDefinitionsType;
    static Class class$com$renvolin$xmlbinding$xsd$PersistValueProperty;
    static Class class$com$renvolin$xmlbinding$xsd$Filter;
    static Class class$com$renvolin$xmlbinding$xsd$AccessControlType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityEventType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValuesType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPProfilesType;
    static Class class$com$renvolin$xmlbinding$xsd$CallGraphType;
    static Class class$com$renvolin$xmlbinding$xsd$MIPAssociationsType;
    static Class class$com$renvolin$xmlbinding$xsd$ModelSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$ApplyEntityRule;
    static Class class$com$renvolin$xmlbinding$xsd$RegexType;
    static Class class$com$renvolin$xmlbinding$xsd$EntriesType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityMatchConfigType;
    static Class class$com$renvolin$xmlbinding$xsd$EntityRuleType$EntityQuery;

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

}
