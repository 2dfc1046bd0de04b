/*
 * Links a source Method to a dest Method, labelled by a type string.
 */
package com.renvolin.xmlbinding.xsd;

public interface MethodCall {

    String getType();
    void setType(String value);
    Method getDest();
    void setDest(Method value);
    Method getSource();
    void setSource(Method value);

}
