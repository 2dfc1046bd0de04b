/*
 * A domain string plus simple type entries in a getter-only List.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface SimpleTypesType {

    String getDomain();
    void setDomain(String value);
    List getSimpleType();

}
