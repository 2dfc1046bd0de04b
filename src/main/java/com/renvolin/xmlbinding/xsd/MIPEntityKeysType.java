/*
 * Holds MIP entity keys in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPEntityKeysType {

    java.util.List getMipEntityKey();

}
