/*
 * Groups an event list and entity match configurations with a primitive verbose flag; both nested
 * groups are replaced whole through their setters.
 */
package com.renvolin.xmlbinding.xsd;

public interface SLODefType {

    com.renvolin.xmlbinding.xsd.EventListType getEventList();
    void setEventList(com.renvolin.xmlbinding.xsd.EventListType value);
    boolean isVerbose();
    void setVerbose(boolean value);
    com.renvolin.xmlbinding.xsd.EntityMatchConfigsType getEntityMatchConfigs();
    void setEntityMatchConfigs(com.renvolin.xmlbinding.xsd.EntityMatchConfigsType value);

}
