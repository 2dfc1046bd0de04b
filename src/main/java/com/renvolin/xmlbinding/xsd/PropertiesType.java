/*
 * Groups property entries in a raw List exposed only through the getter.
 */
package com.renvolin.xmlbinding.xsd;

public interface PropertiesType {

    java.util.List getProperty();

}
