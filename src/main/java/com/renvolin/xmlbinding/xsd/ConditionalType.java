/*
 * An if block, a raw list of else-if entries and an else branch; the else is a bare
 * EntityRuleType, so it carries no conditions.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface ConditionalType {

    List getElseIf();
    EntityRuleType getElse();
    void setElse(EntityRuleType value);
    ConditionalBlockType getIf();
    void setIf(ConditionalBlockType value);

}
