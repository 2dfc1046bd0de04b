/*
 * Pairs a source key string with a destination key string, both settable.
 */
package com.renvolin.xmlbinding.xsd;

public interface RelationKeyType {

    String getSource();
    void setSource(String value);
    String getDestination();
    void setDestination(String value);

}
