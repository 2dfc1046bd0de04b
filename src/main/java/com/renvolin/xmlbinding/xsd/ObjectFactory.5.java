package com.renvolin.xmlbinding.xsd;

import com.sun.xml.bind.DefaultJAXBContextImpl;

import javax.xml.bind.JAXBException;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * generated in the com.renvolin.xmlbinding.xsd package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Each of these fields caches the Class for one type that this factory creates. A field starts
     * out null and is filled the first time its matching create method runs, so later calls reuse
     * the stored Class instead of looking the name up again. Only the create method whose return
     * type matches the field's name reads or writes that field.
     */
    static Class class$com$renvolin$xmlbinding$xsd$FlowModelSchemasType;
    static Class class$com$renvolin$xmlbinding$xsd$Components;
    static Class class$com$renvolin$xmlbinding$xsd$Rules;
    static Class class$com$renvolin$xmlbinding$xsd$DbSchema;
    static Class class$com$renvolin$xmlbinding$xsd$MIPProfileType;
    static Class class$com$renvolin$xmlbinding$xsd$DescriptionsType;
    static Class class$com$renvolin$xmlbinding$xsd$AppModel;
    static Class class$com$renvolin$xmlbinding$xsd$MIPEntityKeyValueType;
    static Class class$com$renvolin$xmlbinding$xsd$MetricEntitiesType;
    /**
     * FlowModelSchemaType and FlowModelSchemasType differ by one letter but have separate cache
     * fields. If a create method paired the wrong field with a name, whichever method ran first
     * would decide which Class sits in that slot.
     */
    static Class class$com$renvolin$xmlbinding$xsd$FlowModelSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$FlowModelManagerType;
    static Class class$com$renvolin$xmlbinding$xsd$ServiceModelsType;
    static Class class$com$renvolin$xmlbinding$xsd$MethodCall;
    static Class class$com$renvolin$xmlbinding$xsd$ModelType;
    static Class class$com$renvolin$xmlbinding$xsd$DerivedTypeType;
    static Class class$com$renvolin$xmlbinding$xsd$PersistGraph;
    static Class class$com$renvolin$xmlbinding$xsd$FlowPropertyKeysType;
    static Class class$com$renvolin$xmlbinding$xsd$AppJar;
    static Class class$com$renvolin$xmlbinding$xsd$EntryType;
    static Class class$com$renvolin$xmlbinding$xsd$PredicateType;
    static Class class$com$renvolin$xmlbinding$xsd$Export;
    static Class class$com$renvolin$xmlbinding$xsd$Operations;
    static Class class$com$renvolin$xmlbinding$xsd$DirEntry;
    static Class class$com$renvolin$xmlbinding$xsd$SLOSchema;
    static Class class$com$renvolin$xmlbinding$xsd$ServiceModelManagerType;
    static Class class$com$renvolin$xmlbinding$xsd$SLOAbstractTypesType;
    static Class class$com$renvolin$xmlbinding$xsd$ClassPaths;
    static Class class$com$renvolin$xmlbinding$xsd$AppFile;
    static Class class$com$renvolin$xmlbinding$xsd$RolesType;
    static Class class$com$renvolin$xmlbinding$xsd$ServiceModelType;
    /**
     * SLOSchemaType and SLOSchema are different types with separate cache fields. Keep each one
     * paired with its own create method.
     */
    static Class class$com$renvolin$xmlbinding$xsd$SLOSchemaType;
    static Class class$com$renvolin$xmlbinding$xsd$ColumnsType;
    static Class class$com$renvolin$xmlbinding$xsd$EventType;
    static Class class$com$renvolin$xmlbinding$xsd$LicenseDescriptorType;
    static Class class$com$renvolin$xmlbinding$xsd$ModelSchema;
    /**
     * LicenseDescriptor and LicenseDescriptorType are different types with separate cache fields.
     * Keep each one paired with its own create method.
     */
    static Class class$com$renvolin$xmlbinding$xsd$LicenseDescriptor;
    static Class class$com$renvolin$xmlbinding$xsd$XmlGraph;
    static Class class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType;
    static Class class$com$renvolin$xmlbinding$xsd$ExportedEntitiesType;
    /**
     * DescriptionType and DescriptionsType differ by one letter and have separate cache fields.
     * Keep each one paired with its own create method.
     */
    static Class class$com$renvolin$xmlbinding$xsd$DescriptionType;
    static Class class$com$renvolin$xmlbinding$xsd$FlowNodeSchemasType;
    static Class class$com$renvolin$xmlbinding$xsd$Method;
    static Class class$com$renvolin$xmlbinding$xsd$AccessControl;
    static Class class$com$renvolin$xmlbinding$xsd$EntityActionsType;
    static Class class$com$renvolin$xmlbinding$xsd$FlowModelType;
    static Class class$com$renvolin$xmlbinding$xsd$DbConfig;
    static Class class$com$renvolin$xmlbinding$xsd$EventAttributesType;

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

}
