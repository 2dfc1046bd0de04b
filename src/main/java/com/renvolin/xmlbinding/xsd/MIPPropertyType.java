/*
 * Describes a property by abstract type, concrete type and concrete ID strings, plus a
 * CachePolicyType cache policy and a RegexType modifier.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPPropertyType {

    String getAbstractType();
    void setAbstractType(String value);
    String getConcreteType();
    void setConcreteType(String value);
    String getConcreteID();
    void setConcreteID(String value);
    CachePolicyType getCachePolicy();
    void setCachePolicy(CachePolicyType value);
    RegexType getModifier();
    void setModifier(RegexType value);

}
