/*
 * Holds a MIP key and an entity key, plus a RegexType modifier.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPEntityKeyType {

    String getMipKey();
    void setMipKey(String value);
    RegexType getModifier();
    void setModifier(RegexType value);
    String getEntityKey();
    void setEntityKey(String value);

}
