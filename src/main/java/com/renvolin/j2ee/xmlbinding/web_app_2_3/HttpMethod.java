/*
 * Content interface of the <http-method> element: the public content accessors of impl.HttpMethodImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface HttpMethod {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
