/*
 * Collects related-entity entries in a raw List offered only by getter.
 */
package com.renvolin.xmlbinding.xsd;

public interface RelatedEntitiesType {

    java.util.List getRelatedEntity();

}
