/*
 * Names a DBMS by string and holds its DBMSConfigsType set of configurations.
 */
package com.renvolin.xmlbinding.xsd;

public interface DBConfigType {

    String getDbms();
    void setDbms(String value);
    DBMSConfigsType getDbmsConfigs();
    void setDbmsConfigs(DBMSConfigsType value);

}
