/*
 * Holds properties in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPPropertiesType {

    java.util.List getProperty();

}
