/*
 * Content interface of the <map> element: the public content accessors of impl.MapImpl.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

public interface Map {

    java.lang.String getMerge();

    void setMerge(java.lang.String value);

    java.lang.String getKeyType();

    void setKeyType(java.lang.String value);

    java.lang.String getValueType();

    void setValueType(java.lang.String value);

    java.util.List getEntry();

}
