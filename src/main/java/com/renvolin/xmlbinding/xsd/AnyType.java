/*
 * Mixed content as a raw List; XmlUtil.getContent reads it by reflection, joins its String parts
 * and trims the result.
 */
package com.renvolin.xmlbinding.xsd;

public interface AnyType {

    java.util.List getContent();

}
