/*
 * Element binding for the config schema: ConfigSchemaType content joined with the
 * javax.xml.bind.Element marker.
 */
package com.renvolin.xmlbinding.xsd;

public interface ConfigSchema extends ConfigSchemaType, javax.xml.bind.Element {


}
