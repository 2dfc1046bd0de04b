/*
 * Analysis data given as a data string plus an AnalysisDataColumnsType column list.
 */
package com.renvolin.xmlbinding.xsd;

public interface AnalysisDataType {

    String getData();
    void setData(String value);
    AnalysisDataColumnsType getColumns();
    void setColumns(AnalysisDataColumnsType value);

}
