/*
 * Holds flow domain keys in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface FlowDomainKeysType {

    java.util.List getDomainKey();

}
