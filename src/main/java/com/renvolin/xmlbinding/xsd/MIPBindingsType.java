/*
 * Holds bindings in a raw List that has a getter only.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface MIPBindingsType {

    List getBinding();

}
