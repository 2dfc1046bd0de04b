/*
 * Names a metric and gives its concrete type, concrete ID and life cycle spec reference, all as
 * Strings.
 */
package com.renvolin.xmlbinding.xsd;

public interface MetricType {

    String getConcreteType();
    void setConcreteType(String value);
    String getLifeCycleSpecRef();
    void setLifeCycleSpecRef(String value);
    String getName();
    void setName(String value);
    String getConcreteID();
    void setConcreteID(String value);

}
