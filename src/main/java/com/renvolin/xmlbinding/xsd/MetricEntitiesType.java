/*
 * Holds managed entity references in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface MetricEntitiesType {

    java.util.List getManagedEntityRef();

}
