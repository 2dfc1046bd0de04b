/*
 * Carries a single name, read and written as a String.
 */
package com.renvolin.xmlbinding.xsd;

public interface EType {

    String getName();
    void setName(String string);

}
