/*
 * Holds MIPs in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPsType {

    java.util.List getMip();

}
