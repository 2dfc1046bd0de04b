/*
 * Marks MIPDescriptorType content as a JAXB XML element, adding no members.
 */
package com.renvolin.xmlbinding.xsd;

public interface MipDescriptor extends MIPDescriptorType, javax.xml.bind.Element {

}
