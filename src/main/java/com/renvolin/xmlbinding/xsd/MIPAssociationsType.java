/*
 * Holds associations in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPAssociationsType {

    java.util.List getAssociation();

}
