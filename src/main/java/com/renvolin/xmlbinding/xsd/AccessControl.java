/*
 * Root element form of AccessControlType, marked with the JAXB javax.xml.bind.Element interface.
 */
package com.renvolin.xmlbinding.xsd;

public interface AccessControl extends AccessControlType, javax.xml.bind.Element {

}
