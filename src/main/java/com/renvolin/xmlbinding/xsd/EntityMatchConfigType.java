/*
 * Describes one entity match configuration: guid, display name and description strings, a MapType
 * of config data, and a raw List of entity selections.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface EntityMatchConfigType {

    String getDisplayName();
    void setDisplayName(String value);
    String getGuid();
    void setGuid(String value);
    MapType getConfigData();
    void setConfigData(MapType value);
    String getDescription();
    void setDescription(String value);
    List getEntitySelection();

}
