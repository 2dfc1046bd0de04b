/*
 * One named column of analysis data; the name is its only property.
 */
package com.renvolin.xmlbinding.xsd;

public interface AnalysisDataColumnType {

    String getName();
    void setName(String value);

}
