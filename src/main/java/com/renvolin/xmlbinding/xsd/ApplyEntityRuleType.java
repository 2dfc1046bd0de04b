/*
 * Refers to an entity rule by name, its only property.
 */
package com.renvolin.xmlbinding.xsd;

public interface ApplyEntityRuleType {

    String getName();
    void setName(String value);

}
