/*
 * Holds flow entity keys in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface FlowEntityKeysType {

    List getEntityKey();

}
