/*
 * Describes a derived type by name, unit, unit type and derivation function, plus a raw List of
 * simple type references.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface DerivedTypeType {

    String getUnitType();
    void setUnitType(String value);
    String getDerivationFunction();
    void setDerivationFunction(String value);
    String getUnit();
    void setUnit(String value);
    String getName();
    void setName(String value);
    List getSimpleTypeRef();

}
