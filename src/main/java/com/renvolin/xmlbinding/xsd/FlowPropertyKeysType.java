/*
 * Holds flow property keys in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface FlowPropertyKeysType {

    java.util.List getPropertyKey();

}
