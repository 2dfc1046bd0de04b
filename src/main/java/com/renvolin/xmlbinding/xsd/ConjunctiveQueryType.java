/*
 * Carries only a name for a conjunctive query, read and set as a String.
 */
package com.renvolin.xmlbinding.xsd;

public interface ConjunctiveQueryType {

    String getName();
    void setName(String value);

}
