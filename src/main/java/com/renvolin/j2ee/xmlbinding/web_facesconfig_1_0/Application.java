/*
 * Content interface of the <application> element: the public content accessors of impl.ApplicationImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface Application {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
