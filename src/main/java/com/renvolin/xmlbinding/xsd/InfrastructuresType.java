/*
 * Names a set of infrastructures, which are held in a raw List.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface InfrastructuresType {

    String getName();
    void setName(String _Name);
    List getInfrastructure();

}
