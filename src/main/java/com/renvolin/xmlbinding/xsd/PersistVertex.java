/*
 * A persisted vertex: managed entity object, its class name string, and a getter-only property
 * list.
 */
package com.renvolin.xmlbinding.xsd;

public interface PersistVertex {

    String getManagedEntityClass();
    void setManagedEntityClass(String value);
    GraphManagedEntity getManagedEntity();
    void setManagedEntity(GraphManagedEntity value);
    java.util.List getProperties();

}
