/*
 * Gathers connection-testing and timing settings: checks on create, reserve and release, a table
 * name, initial SQL, test frequency, refresh minutes, and several timeout and retry intervals,
 * each held in a separate wrapper type with its own getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ConnectionCheckParams {

    /**
     * The check-enabled settings are text rather than booleans: every shown flag wrapper stores
     * String content, so any true/false parsing is left to the caller.
     */
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReleaseEnabled getCheckOnReleaseEnabled(); 
    void setCheckOnReleaseEnabled(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReleaseEnabled checkOnReleaseEnabled); 
    /**
     * Timeout and frequency values arrive as Strings too, so the number is never checked here; the
     * unit appears only in the element name, seconds here and minutes for RefreshMinutes.
     */
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InactiveConnectionTimeoutSeconds getInactiveConnectionTimeoutSeconds(); 
    void setInactiveConnectionTimeoutSeconds(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InactiveConnectionTimeoutSeconds inactiveConnectionTimeoutSeconds); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReserveEnabled getCheckOnReserveEnabled(); 
    void setCheckOnReserveEnabled(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnReserveEnabled checkOnReserveEnabled); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TableName getTableName(); 
    void setTableName(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TableName tableName); 
    /**
     * InitSql holds the SQL as an opaque String; nothing in this interface inspects or validates
     * its contents.
     */
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InitSql getInitSql(); 
    void setInitSql(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InitSql initSql); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionCreationRetryFrequencySeconds getConnectionCreationRetryFrequencySeconds(); 
    void setConnectionCreationRetryFrequencySeconds(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionCreationRetryFrequencySeconds connectionCreationRetryFrequencySeconds); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TestFrequencySeconds getTestFrequencySeconds(); 
    void setTestFrequencySeconds(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TestFrequencySeconds testFrequencySeconds); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnCreateEnabled getCheckOnCreateEnabled(); 
    void setCheckOnCreateEnabled(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CheckOnCreateEnabled checkOnCreateEnabled); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RefreshMinutes getRefreshMinutes(); 
    void setRefreshMinutes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RefreshMinutes refreshMinutes); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionReserveTimeoutSeconds getConnectionReserveTimeoutSeconds(); 
    void setConnectionReserveTimeoutSeconds(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionReserveTimeoutSeconds connectionReserveTimeoutSeconds); 

}
