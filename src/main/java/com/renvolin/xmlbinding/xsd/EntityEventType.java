/*
 * Describes an entity event by guid and event type strings, and holds its actions in one
 * EventActionsType wrapper that is replaced whole through setActions.
 */
package com.renvolin.xmlbinding.xsd;

public interface EntityEventType {

    java.lang.String getGuid();
    void setGuid(java.lang.String value);
    com.renvolin.xmlbinding.xsd.EventActionsType getActions();
    void setActions(com.renvolin.xmlbinding.xsd.EventActionsType value);
    java.lang.String getEventType();
    void setEventType(java.lang.String value);

}
