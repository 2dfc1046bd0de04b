/*
 * Element binding for GraphOperationsType via the javax.xml.bind.Element marker.
 */
package com.renvolin.xmlbinding.xsd;

public interface GraphOperations extends GraphOperationsType, javax.xml.bind.Element {


}
