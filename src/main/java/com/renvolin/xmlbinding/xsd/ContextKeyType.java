/*
 * Pairs a key string with a raw List of values and an AnyType fromKey reference.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface ContextKeyType {

    String getKey();
    void setKey(String value);
    List getValue();
    AnyType getFromKey();
    void setFromKey(AnyType value);

}
