/*
 * Content interface of the <large-icon> element: the public content accessors of impl.LargeIconImpl.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface LargeIcon {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
