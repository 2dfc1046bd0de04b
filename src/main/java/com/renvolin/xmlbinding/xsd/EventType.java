/*
 * Names an event type and holds its source entities and its attributes as two separate wrapper
 * objects.
 */
package com.renvolin.xmlbinding.xsd;

public interface EventType {

    SourceEntitiesType getSourceEntities();
    void setSourceEntities(SourceEntitiesType value);
    EventAttributesType getAttributes();
    void setAttributes(EventAttributesType value);
    String getName();
    void setName(String value);

}
