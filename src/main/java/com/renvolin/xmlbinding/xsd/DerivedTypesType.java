/*
 * Carries only a domain string for a set of derived types.
 */
package com.renvolin.xmlbinding.xsd;

public interface DerivedTypesType {

    String getDomain();
    void setDomain(String value);

}
