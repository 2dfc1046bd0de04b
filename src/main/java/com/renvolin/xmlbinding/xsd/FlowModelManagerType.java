/*
 * Describes a flow model manager by name, vendor, type, factory, schema and version strings, and
 * groups its flow models, exported entities and entity actions into three wrapper objects, each
 * replaced whole through its setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface FlowModelManagerType {

    String getType();
    void setType(String value);
    String getFactory();
    void setFactory(String value);
    String getSchema();
    void setSchema(String value);
    String getVersion();
    void setVersion(String value);
    FlowModelsType getFlowModels();
    void setFlowModels(FlowModelsType value);
    ExportedEntitiesType getExportedEntities();
    void setExportedEntities(ExportedEntitiesType value);
    EntityActionsType getEntityActions();
    void setEntityActions(EntityActionsType value);
    String getName();
    void setName(String value);
    String getVendor();
    void setVendor(String value);

}
