/*
 * Ties an event string to an EntityListType holding the entities.
 */
package com.renvolin.xmlbinding.xsd;

public interface EntityActionType {

    String getEvent();
    void setEvent(String value);
    EntityListType getEntityList();
    void setEntityList(EntityListType value);

}
