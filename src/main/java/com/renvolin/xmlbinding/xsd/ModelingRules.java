/*
 * Exposes RulesType content as a JAXB element under the ModelingRules name.
 */
package com.renvolin.xmlbinding.xsd;

public interface ModelingRules extends RulesType, javax.xml.bind.Element {


}
