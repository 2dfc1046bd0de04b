/*
 * Element binding for EntityMatchConfigsType via the javax.xml.bind.Element marker.
 */
package com.renvolin.xmlbinding.xsd;

public interface EntityMatchConfigs extends EntityMatchConfigsType, javax.xml.bind.Element {


}
