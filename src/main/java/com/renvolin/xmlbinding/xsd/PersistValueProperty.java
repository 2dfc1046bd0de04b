/*
 * A named persisted property with strType, intType and boolType value slots plus type, portal and
 * flowGraphModel strings; the int and boolean slots are primitive and can never be null.
 */
package com.renvolin.xmlbinding.xsd;

public interface PersistValueProperty {

    String getType();
    void setType(final String value);
    String getStrType();
    void setStrType(final String value);
    String getPortal();
    void setPortal(final String value);
    int getIntType();
    void setIntType(final int value);
    String getFlowGraphModel();
    void setFlowGraphModel(final String value);
    String getName();
    void setName(final String value);
    boolean isBoolType();
    void setBoolType(final boolean value);

}
