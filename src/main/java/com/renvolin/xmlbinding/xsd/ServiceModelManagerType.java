/*
 * A named service model manager: factory string, its service models, exported entities and entity
 * actions, each nested group settable as a whole.
 */
package com.renvolin.xmlbinding.xsd;

public interface ServiceModelManagerType {

    String getFactory();
    void setFactory(String value);
    ServiceModelsType getServiceModels();
    void setServiceModels(ServiceModelsType value);
    ExportedEntitiesType getExportedEntities();
    void setExportedEntities(ExportedEntitiesType value);
    EntityActionsType getEntityActions();
    void setEntityActions(EntityActionsType value);
    String getName();
    void setName(String value);

}
