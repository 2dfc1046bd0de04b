/*
 * Lists managed entity entries in a raw List offered only by getter.
 */
package com.renvolin.xmlbinding.xsd;

public interface SLOManagedEntitiesType {

    java.util.List getManagedEntity();

}
