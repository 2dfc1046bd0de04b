/*
 * Describes a contains relation with the same abstract type, concrete type and concrete ID strings
 * as the association and filter relations, plus aggregate entity, aggregation rule and entity
 * finder strings.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPContainsRelationType {

    String getAbstractType();
    void setAbstractType(String value);
    String getConcreteType();
    void setConcreteType(String value);
    String getConcreteID();
    void setConcreteID(String value);
    String getAggregateEntity();
    void setAggregateEntity(String value);
    String getAggregationRule();
    void setAggregationRule(String value);
    String getEntityFinder();
    void setEntityFinder(String value);

}
