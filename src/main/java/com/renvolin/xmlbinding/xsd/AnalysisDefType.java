/*
 * Definition of one analysis: a name, an analysis class name, a transformed flag, and separate
 * input and output AnalysisDataType blocks.
 */
package com.renvolin.xmlbinding.xsd;

public interface AnalysisDefType {

    boolean isTransformed();
    void setTransformed(boolean value);
    String getAnalysisClass();
    void setAnalysisClass(String value);
    AnalysisDataType getOutput();
    void setOutput(AnalysisDataType value);
    String getName();
    void setName(String value);
    AnalysisDataType getInput();
    void setInput(AnalysisDataType value);

}
