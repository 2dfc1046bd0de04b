/*
 * Root element form of CallGraphType, marked with the JAXB Element interface.
 */
package com.renvolin.xmlbinding.xsd;

public interface CallGraph extends CallGraphType, javax.xml.bind.Element {


}
