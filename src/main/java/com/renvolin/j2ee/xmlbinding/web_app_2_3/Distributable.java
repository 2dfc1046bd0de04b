/*
 * Content interface of the <distributable> element: the public content accessors of impl.DistributableImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface Distributable {

    java.lang.String getId();

    void setId(java.lang.String value);

}
