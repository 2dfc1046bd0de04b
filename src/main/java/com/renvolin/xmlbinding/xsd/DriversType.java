/*
 * Holds driver definitions in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface DriversType {

    List getDriverDef();

}
