/*
 * Names an edge rule and holds both its source and its dest as EntityRuleType objects.
 */
package com.renvolin.xmlbinding.xsd;

public interface EdgeRuleType {

    EntityRuleType getDest();
    void setDest(EntityRuleType value);
    EntityRuleType getSource();
    void setSource(EntityRuleType value);
    String getName();
    void setName(String value);

}
