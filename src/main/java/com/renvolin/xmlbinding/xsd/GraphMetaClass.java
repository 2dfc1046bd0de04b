/*
 * Describes a graph meta class by name plus a set of String attributes: unit and unit type, usage
 * and value semantics, aggregation method, storage type, multiplicity and derivation rule. Its one
 * boolean, reportZero, is read with isReportZero.
 */
package com.renvolin.xmlbinding.xsd;

public interface GraphMetaClass {

    String getUnitType();
    void setUnitType(String value);
    String getUsageSemantic();
    void setUsageSemantic(String value);
    String getAggregationMethod();
    void setAggregationMethod(String value);
    String getUnit();
    void setUnit(String value);
    String getValueSemantic();
    void setValueSemantic(String value);
    String getStorageType();
    void setStorageType(String value);
    boolean isReportZero();
    void setReportZero(boolean value);
    String getMultiplicity();
    void setMultiplicity(String value);
    String getName();
    void setName(String value);
    String getDerivationRule();
    void setDerivationRule(String value);

}
