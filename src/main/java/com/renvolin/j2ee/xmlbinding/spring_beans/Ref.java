/*
 * Content interface of the <ref> element: the public content accessors of impl.RefImpl.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public interface Ref {

    java.lang.Object getLocal();

    void setLocal(java.lang.Object value);

    java.lang.String getBean();

    void setBean(java.lang.String value);

    java.lang.String getParent();

    void setParent(java.lang.String value);

}
