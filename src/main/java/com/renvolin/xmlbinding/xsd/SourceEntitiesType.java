/*
 * Lists source managed entity entries in a raw getter-only List.
 */
package com.renvolin.xmlbinding.xsd;

public interface SourceEntitiesType {

    java.util.List getManagedEntity();

}
