/*
 * Content interface of the <error-page> element: the public content accessors of impl.ErrorPageImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface ErrorPage {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
