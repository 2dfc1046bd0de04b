/*
 * Content interface of the <lifecycle-factory> element: the public content accessors of impl.LifecycleFactoryImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface LifecycleFactory {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
