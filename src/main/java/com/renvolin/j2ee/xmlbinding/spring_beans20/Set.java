/*
 * Content interface of the <set> element: the public content accessors of impl.SetImpl.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

public interface Set {

    java.lang.String getMerge();

    void setMerge(java.lang.String value);

    java.lang.String getValueType();

    void setValueType(java.lang.String value);

    java.util.List getContent();

}
