/*
 * Holds context key entries in a raw List exposed only by getter.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface VirtualKeysType {

    List getContextKey();

}
