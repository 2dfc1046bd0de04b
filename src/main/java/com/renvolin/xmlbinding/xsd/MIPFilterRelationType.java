/*
 * Describes a filter relation by abstract type, concrete type and concrete ID, all held as
 * Strings.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPFilterRelationType {

    String getAbstractType();
    void setAbstractType(String value);
    String getConcreteType();
    void setConcreteType(String value);
    String getConcreteID();
    void setConcreteID(String value);

}
