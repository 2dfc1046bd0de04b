/*
 * Defines a context key by name and display name, plus a raw List of entity type entries.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface ContextKeyDefType {

    String getDisplayName();
    void setDisplayName(String value);
    List getEntityType();
    String getName();
    void setName(String value);

}
