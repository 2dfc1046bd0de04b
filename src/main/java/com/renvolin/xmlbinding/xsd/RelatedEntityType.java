/*
 * Refers to a managed entity by a string, with a getter-only context key list.
 */
package com.renvolin.xmlbinding.xsd;

public interface RelatedEntityType {

    String getManagedEntityRef();
    void setManagedEntityRef(String value);
    java.util.List getContextKey();

}
