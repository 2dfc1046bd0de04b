/*
 * Element binding for DBSchemaType via the javax.xml.bind.Element marker.
 */
package com.renvolin.xmlbinding.xsd;

public interface DbSchema extends DBSchemaType, javax.xml.bind.Element {

}
