/*
 * An empty interface: it declares no properties to read or set.
 */
package com.renvolin.xmlbinding.xsd;

public interface AnalysisParametersType {


}
