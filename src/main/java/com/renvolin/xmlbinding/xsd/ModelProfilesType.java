/*
 * Holds the model profile entries as a raw List reachable only by getter.
 */
package com.renvolin.xmlbinding.xsd;

public interface ModelProfilesType {

    java.util.List getModelProfile();

}
