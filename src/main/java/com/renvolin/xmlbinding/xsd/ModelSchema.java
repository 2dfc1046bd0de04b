/*
 * Binds ModelSchemaType as a JAXB element without adding members.
 */
package com.renvolin.xmlbinding.xsd;

public interface ModelSchema extends ModelSchemaType, javax.xml.bind.Element {


}
