/*
 * Element binding for DBConfigType, adding the javax.xml.bind.Element marker.
 */
package com.renvolin.xmlbinding.xsd;

public interface DbConfig extends DBConfigType, javax.xml.bind.Element {


}
