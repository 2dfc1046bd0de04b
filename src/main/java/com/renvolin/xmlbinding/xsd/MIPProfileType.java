/*
 * Names a profile, refers to a MIP and a config name by string, flags it as enabled, and lists
 * config parameters in a raw List.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface MIPProfileType {

    String getConfigName();
    void setConfigName(String value);
    String getMip();
    void setMip(String value);
    List getConfigParameters();
    boolean isEnabled();
    void setEnabled(boolean value);
    String getName();
    void setName(String value);

}
