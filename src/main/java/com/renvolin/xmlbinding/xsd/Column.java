/*
 * A column definition: type, key, default value, header text and an aggregate flag, all settable.
 */
package com.renvolin.xmlbinding.xsd;

public interface Column {

    String getType();
    void setType(String value);
    String getKey();
    void setKey(String value);
    String getDefault();
    void setDefault(String value);
    String getHeader();
    void setHeader(String value);
    boolean isAggregate();
    void setAggregate(boolean value);

}
