/*
 * Content interface of the <application-factory> element: the public content accessors of impl.ApplicationFactoryImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface ApplicationFactory {

    java.lang.String getContent();

    void setContent(java.lang.String _Content);

    java.lang.String getId();

    void setId(java.lang.String _Id);

}
