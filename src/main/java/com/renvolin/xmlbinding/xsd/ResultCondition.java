/*
 * Binds ResultConditionType as a JAXB element, declaring no members.
 */
package com.renvolin.xmlbinding.xsd;

public interface ResultCondition extends ResultConditionType, javax.xml.bind.Element {


}
