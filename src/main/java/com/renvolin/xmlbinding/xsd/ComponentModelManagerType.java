/*
 * Describes a component model manager: name, vendor, version, type and factory strings, plus its
 * component models, exported entities and entity actions, all settable.
 */
package com.renvolin.xmlbinding.xsd;

public interface ComponentModelManagerType {

    String getType();
    void setType(String value);
    com.renvolin.xmlbinding.xsd.ComponentModelsType getComponentModels();
    void setComponentModels(com.renvolin.xmlbinding.xsd.ComponentModelsType value);
    String getFactory();
    void setFactory(String value);
    String getVersion();
    void setVersion(String value);
    /**
     * ExportedEntitiesType is shared with ComponentModelType, which also carries its own name and
     * factory.
     */
    com.renvolin.xmlbinding.xsd.ExportedEntitiesType getExportedEntities();
    void setExportedEntities(com.renvolin.xmlbinding.xsd.ExportedEntitiesType value);
    com.renvolin.xmlbinding.xsd.EntityActionsType getEntityActions();
    void setEntityActions(com.renvolin.xmlbinding.xsd.EntityActionsType value);
    String getName();
    void setName(String value);
    String getVendor();
    void setVendor(String value);

}
