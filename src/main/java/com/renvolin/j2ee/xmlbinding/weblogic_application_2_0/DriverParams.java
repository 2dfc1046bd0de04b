/*
 * Collects driver-level settings for a connection pool: prepared-statement and statement
 * sub-elements, a stream chunk size, and row prefetch as an on/off flag plus a size, each held in
 * its own wrapper type with a getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface DriverParams {

    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatement getPreparedStatement(); 
    void setPreparedStatement(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatement preparedStatement); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StreamChunkSize getStreamChunkSize(); 
    void setStreamChunkSize(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StreamChunkSize streamChunkSize); 
    /**
     * Prefetch enablement and prefetch size are separate elements; nothing here ties the size to
     * the flag, so either can be set alone.
     */
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchEnabled getRowPrefetchEnabled(); 
    void setRowPrefetchEnabled(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchEnabled rowPrefetchEnabled); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchSize getRowPrefetchSize(); 
    void setRowPrefetchSize(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchSize rowPrefetchSize); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Statement getStatement(); 
    void setStatement(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Statement statement); 

}
