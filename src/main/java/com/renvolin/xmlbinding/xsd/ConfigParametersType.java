/*
 * Names a group and exposes its config parameters as a raw List, so callers cast each element
 * themselves.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface ConfigParametersType {

    List getConfigParameter();
    String getName();
    void setName(String value);

}
