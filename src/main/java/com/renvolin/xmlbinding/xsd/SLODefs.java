/*
 * Binds SLODefType as a JAXB element under the SLODefs name.
 */
package com.renvolin.xmlbinding.xsd;

public interface SLODefs extends SLODefType, javax.xml.bind.Element {


}
