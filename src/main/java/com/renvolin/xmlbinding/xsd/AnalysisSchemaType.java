/*
 * Top level of an analysis schema: the AnalysesType holder of analysis entries and a verbose flag.
 */
package com.renvolin.xmlbinding.xsd;

public interface AnalysisSchemaType {

    com.renvolin.xmlbinding.xsd.AnalysesType getAnalyses();
    void setAnalyses(com.renvolin.xmlbinding.xsd.AnalysesType value);
    boolean isVerbose();
    void setVerbose(boolean value);

}
