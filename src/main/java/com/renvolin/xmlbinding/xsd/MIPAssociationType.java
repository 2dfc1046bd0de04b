/*
 * Pairs a MIPAssociationMatchType match with an assign string.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPAssociationType {

    MIPAssociationMatchType getMatch();
    void setMatch(MIPAssociationMatchType value);
    String getAssign();
    void setAssign(String value);

}
