/*
 * Names an entity query and gives its context string and a raw List of context keys.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface EntityQueryType {

    List getContextKey();
    String getContext();
    void setContext(String value);
    String getName();
    void setName(String value);

}
