/*
 * Holds a first and a second entity, typed only as Object so callers check them before casting,
 * plus MIPEntityKeyValuesType key values.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPAssociationMatchType {

    Object getFirstEntity();
    void setFirstEntity(Object value);
    Object getSecondEntity();
    void setSecondEntity(Object value);
    MIPEntityKeyValuesType getEntityKeyValues();
    void setEntityKeyValues(MIPEntityKeyValuesType value);

}
