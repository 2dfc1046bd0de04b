/*
 * Defines a composite type: name, description and display-name keys, storage, unit and semantic
 * strings, an aggregation method, a derivation rule, a report-zero flag and a list of match
 * patterns.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface CompositeTypeType {

    String getDisplayName();
    void setDisplayName(String value);
    String getDisplayNameIDKey();
    void setDisplayNameIDKey(String value);
    /**
     * Only the match patterns form a list, and it has no setter; every other property is a
     * settable String except the reportZero boolean.
     */
    List getMatchPattern();
    String getUnit();
    void setUnit(String value);
    String getValueSemantic();
    void setValueSemantic(String value);
    String getDisplayNameIDAbstractType();
    void setDisplayNameIDAbstractType(String value);
    String getStorageType();
    void setStorageType(String value);
    String getUnitType();
    void setUnitType(String value);
    String getDescription();
    void setDescription(String value);
    String getUsageSemantic();
    void setUsageSemantic(String value);
    String getAggregationMethod();
    void setAggregationMethod(String value);
    String getName();
    void setName(String value);
    boolean isReportZero();
    void setReportZero(boolean value);
    String getEventSemantic();
    void setEventSemantic(String value);
    String getDerivationRule();
    void setDerivationRule(String value);

}
