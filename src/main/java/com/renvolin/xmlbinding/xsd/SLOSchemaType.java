/*
 * Schema root holding managed entities and exclusive types plus a verbose flag; exclusiveTypes
 * reuses SLOAbstractTypesType, the same type as an entity's abstract types.
 */
package com.renvolin.xmlbinding.xsd;

public interface SLOSchemaType {

    boolean isVerbose();
    void setVerbose(boolean value);
    com.renvolin.xmlbinding.xsd.SLOAbstractTypesType getExclusiveTypes();
    void setExclusiveTypes( com.renvolin.xmlbinding.xsd.SLOAbstractTypesType value);
    com.renvolin.xmlbinding.xsd.SLOManagedEntitiesType getManagedEntities();
    void setManagedEntities( com.renvolin.xmlbinding.xsd.SLOManagedEntitiesType value);

}
