/*
 * Binds the ModelGraph properties as a JAXB element with nothing added.
 */
package com.renvolin.xmlbinding.xsd;

public interface PersistGraph extends ModelGraph, javax.xml.bind.Element {


}
