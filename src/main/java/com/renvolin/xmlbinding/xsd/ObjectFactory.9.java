package com.renvolin.xmlbinding.xsd;

import com.sun.xml.bind.DefaultJAXBContextImpl;

/**
 * Every create method here passes a bound interface to the inherited newInstance and casts the
 * result back to that interface. Because this class extends DefaultJAXBContextImpl, an instance of
 * this factory is itself a JAXB context, not only a source of content objects.
 */
public class ObjectFactory
        extends DefaultJAXBContextImpl
{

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

}
