/*
 * Holds composite, derived and simple type lists, each raw and getter-only, plus a verbose flag.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface DescriptionsType {

    List getCompositeType();
    boolean isVerbose();
    void setVerbose(boolean value);
    List getDerivedType();
    List getSimpleType();

}
