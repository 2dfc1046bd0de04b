/*
 * A predicate pairing one key with a getter-only raw List of values.
 */
package com.renvolin.xmlbinding.xsd;

public interface PredicateType {

    String getKey();
    void setKey(String value);
    java.util.List getValue();

}
