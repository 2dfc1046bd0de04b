/*
 * Names an infrastructure, flags it as enabled or not, and lists its resources in a raw List.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface InfrastructureType {

    List getResource();
    boolean isEnabled();
    void setEnabled(boolean value);
    String getName();
    void setName(String value);

}
