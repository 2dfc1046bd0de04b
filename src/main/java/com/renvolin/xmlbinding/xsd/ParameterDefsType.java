/*
 * A named group of parameter entries held in a getter-only raw List.
 */
package com.renvolin.xmlbinding.xsd;

public interface ParameterDefsType {

    String getName();
    void setName(String value);
    java.util.List getParameter();

}
