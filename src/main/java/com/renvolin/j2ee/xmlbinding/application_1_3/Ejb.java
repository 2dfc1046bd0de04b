/*
 * Content interface of the <ejb> element: the public content accessors of impl.EjbImpl.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3;

public interface Ejb {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
