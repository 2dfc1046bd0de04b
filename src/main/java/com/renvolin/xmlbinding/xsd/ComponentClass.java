/*
 * A component class given by its name and a context string.
 */
package com.renvolin.xmlbinding.xsd;

public interface ComponentClass {

    String getContext();
    void setContext(String value);
    String getName();
    void setName(String value);

}
