/*
 * Output settings: type and arguments strings and a primitive convertTimeFormat flag, each with
 * get/set.
 */
package com.renvolin.xmlbinding.xsd;

public interface OutputType {

    String getType();
    void setType(String _Type);
    boolean isConvertTimeFormat();
    void setConvertTimeFormat(boolean _ConvertTimeFormat);
    String getArguments();
    void setArguments(String _Arguments);

}
