/*
 * Element binding for ExportType via the javax.xml.bind.Element marker.
 */
package com.renvolin.xmlbinding.xsd;

public interface Export extends ExportType, javax.xml.bind.Element {


}
