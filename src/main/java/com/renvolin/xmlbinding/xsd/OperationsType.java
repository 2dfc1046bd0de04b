/*
 * Measurement entries as a getter-only raw List, plus a boolean verbose flag.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface OperationsType {

    List getMeasurement();
    boolean isVerbose();
    void setVerbose(boolean value);

}
