/*
 * A named service model with a factory string and its exported entities group.
 */
package com.renvolin.xmlbinding.xsd;

public interface ServiceModelType {

    String getFactory();
    void setFactory(String value);
    ExportedEntitiesType getExportedEntities();
    void setExportedEntities(ExportedEntitiesType value);
    String getName();
    void setName(String value);

}
