/*
 * Element binding for ConfigurationType that adds only the javax.xml.bind.Element marker.
 */
package com.renvolin.xmlbinding.xsd;

public interface Configuration extends ConfigurationType, javax.xml.bind.Element {

}
