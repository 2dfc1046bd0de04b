/*
 * Holds MIP profiles in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPProfilesType {

    java.util.List getMipProfile();

}
