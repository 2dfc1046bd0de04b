/*
 * Names a DBMS configuration, gives its database type, and keeps a raw List of config parameters.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface DBMSConfigType {

    String getDbType();
    void setDbType(String _value);
    List getConfigParameters();
    String getName();
    void setName(String _value);

}
