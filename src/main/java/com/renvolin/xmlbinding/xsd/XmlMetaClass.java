/*
 * Meta class description: name, multiplicity, unit, unit type, storage type, value and usage
 * semantics, aggregation method and derivation rule strings, plus a primitive reportZero flag. It
 * repeats most attributes of SimpleTypeType but adds multiplicity and lacks display name,
 * description and the call and event semantics.
 */
package com.renvolin.xmlbinding.xsd;

public interface XmlMetaClass {

    java.lang.String getUnitType();
    void setUnitType(java.lang.String value);
    java.lang.String getUsageSemantic();
    void setUsageSemantic(java.lang.String value);
    java.lang.String getAggregationMethod();
    void setAggregationMethod(java.lang.String value);
    java.lang.String getUnit();
    void setUnit(java.lang.String value);
    java.lang.String getValueSemantic();
    void setValueSemantic(java.lang.String value);
    java.lang.String getStorageType();
    void setStorageType(java.lang.String value);
    boolean isReportZero();
    void setReportZero(boolean value);
    java.lang.String getMultiplicity();
    void setMultiplicity(java.lang.String value);
    java.lang.String getName();
    void setName(java.lang.String value);
    java.lang.String getDerivationRule();
    void setDerivationRule(java.lang.String value);

}
