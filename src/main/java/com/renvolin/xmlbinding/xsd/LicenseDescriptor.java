/*
 * Element binding for LicenseDescriptorType via the javax.xml.bind.Element marker.
 */
package com.renvolin.xmlbinding.xsd;

public interface LicenseDescriptor extends LicenseDescriptorType, javax.xml.bind.Element {


}
