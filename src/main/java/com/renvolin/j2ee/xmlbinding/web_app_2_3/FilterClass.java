/*
 * Content interface of the <filter-class> element: the public content accessors of impl.FilterClassImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface FilterClass {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
