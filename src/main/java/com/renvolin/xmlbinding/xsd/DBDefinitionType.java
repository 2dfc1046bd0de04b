/*
 * Describes one database definition by name, display name and description strings, plus a raw List
 * of parameters.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface DBDefinitionType {

    String getDisplayName();
    void setDisplayName(String value);
    List getParameters();
    String getDescription();
    void setDescription(String value);
    String getName();
    void setName(String value);

}
