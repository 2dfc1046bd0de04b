/*
 * A domain string plus a raw List of complex types that has no setter.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface CompositeTypesType {

    String getDomain();
    void setDomain(String _domain);
    List getComplexType();

}
