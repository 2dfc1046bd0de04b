/*
 * A component model: a name, a factory string and the ExportedEntitiesType also used by
 * ComponentModelManagerType.
 */
package com.renvolin.xmlbinding.xsd;

public interface ComponentModelType {

    String getName();
    void setName(String value);
    String getFactory();
    void setFactory(String value);
    ExportedEntitiesType getExportedEntities();
    void setExportedEntities(ExportedEntitiesType value);

}
