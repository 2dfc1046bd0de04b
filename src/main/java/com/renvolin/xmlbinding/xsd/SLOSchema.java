/*
 * Binds SLOSchemaType as a JAXB element, declaring nothing further.
 */
package com.renvolin.xmlbinding.xsd;

public interface SLOSchema extends SLOSchemaType, javax.xml.bind.Element {


}
