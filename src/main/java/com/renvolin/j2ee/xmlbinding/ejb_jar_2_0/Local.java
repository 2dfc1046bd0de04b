/*
 * Content interface of the <local> element: the public content accessors of impl.LocalImpl.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface Local {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
