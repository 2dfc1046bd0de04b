/*
 * Binds ModelDescriptorType as a JAXB element; it declares no members of its own.
 */
package com.renvolin.xmlbinding.xsd;

public interface ModelDescriptor extends ModelDescriptorType, javax.xml.bind.Element {


}
