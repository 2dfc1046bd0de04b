/*
 * One guarded branch: an entity condition and a result condition paired with an EntityRuleType
 * action.
 */
package com.renvolin.xmlbinding.xsd;

public interface ConditionalBlockType {

    EntityRuleType getAction();
    void setAction(EntityRuleType value);
    EntityConditionType getEntityCondition();
    void setEntityCondition(EntityConditionType value);
    ResultConditionType getResultCondition();
    void setResultCondition(ResultConditionType value);

}
