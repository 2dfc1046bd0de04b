/*
 * Holds entity key values in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPEntityKeyValuesType {

    java.util.List getEntityKeyValue();

}
