/*
 * Holds a context key, a value and an abstract type reference, all as Strings.
 */
package com.renvolin.xmlbinding.xsd;

public interface MatchEntryType {

    String getContextKey();
    void setContextKey(final String value);
    String getValue();
    void setValue(final String value);
    String getAbstractTypeRef();
    void setAbstractTypeRef(final String value);

}
