/*
 * A domain with getter-only raw lists of relation, composite, derived and simple types.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface TypesType {

    List getRelationType();
    List getCompositeType();
    String getDomain();
    void setDomain(String value);
    List getDerivedType();
    List getSimpleType();

}
