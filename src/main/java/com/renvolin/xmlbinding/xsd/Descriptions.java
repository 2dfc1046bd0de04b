/*
 * Element binding for DescriptionsType via the javax.xml.bind.Element marker.
 */
package com.renvolin.xmlbinding.xsd;

public interface Descriptions extends DescriptionsType, javax.xml.bind.Element {

}
