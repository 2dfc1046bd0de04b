/*
 * Root element form of AnalysisSchemaType, marked with the JAXB Element interface.
 */
package com.renvolin.xmlbinding.xsd;

public interface AnalysisSchema extends AnalysisSchemaType, javax.xml.bind.Element {

}
