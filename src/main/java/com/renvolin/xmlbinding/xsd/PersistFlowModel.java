/*
 * Binds the XmlFlowModel properties as a JAXB element with nothing added.
 */
package com.renvolin.xmlbinding.xsd;

public interface PersistFlowModel extends XmlFlowModel, javax.xml.bind.Element {

}
