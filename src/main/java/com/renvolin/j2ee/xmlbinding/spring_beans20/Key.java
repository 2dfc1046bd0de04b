/*
 * Content interface of the <key> element: the public content accessors of impl.KeyImpl.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

public interface Key {

    java.lang.Object getContent();

    void setContent(java.lang.Object value);

}
