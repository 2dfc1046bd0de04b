/*
 * Holds analysis entries in a raw List with no setter; its element type is not declared.
 */
package com.renvolin.xmlbinding.xsd;

public interface AnalysesType {

    java.util.List getAnalysis();

}
