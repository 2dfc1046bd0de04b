/*
 * Element binding for DependencyGraphType via the javax.xml.bind.Element marker.
 */
package com.renvolin.xmlbinding.xsd;

public interface DependencyGraph extends DependencyGraphType, javax.xml.bind.Element {

}
