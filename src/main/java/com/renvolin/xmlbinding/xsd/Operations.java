/*
 * Binds OperationsType as a JAXB element with no extra members.
 */
package com.renvolin.xmlbinding.xsd;

public interface Operations extends OperationsType, javax.xml.bind.Element {

}
