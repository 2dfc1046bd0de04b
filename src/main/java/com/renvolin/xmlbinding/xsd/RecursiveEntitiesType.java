/*
 * Lists references to managed entities in a getter-only raw List.
 */
package com.renvolin.xmlbinding.xsd;

public interface RecursiveEntitiesType {

    java.util.List getManagedEntityRef();

}
