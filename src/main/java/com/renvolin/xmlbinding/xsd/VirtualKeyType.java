/*
 * A virtual key with its target entity type and common key, all strings.
 */
package com.renvolin.xmlbinding.xsd;

public interface VirtualKeyType {

    String getKey();
    void setKey(String value);
    String getTargetEntityType();
    void setTargetEntityType(String value);
    String getCommonKey();
    void setCommonKey(String value);

}
