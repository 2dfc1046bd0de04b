/*
 * Marker interface: it declares no methods, so any class can implement it.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ExternallyDefined {

}
