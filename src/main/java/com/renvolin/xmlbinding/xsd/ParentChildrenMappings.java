/*
 * Binds ParentChildrenMappingsType as a JAXB element, adding no members.
 */
package com.renvolin.xmlbinding.xsd;

public interface ParentChildrenMappings extends ParentChildrenMappingsType, javax.xml.bind.Element {


}
