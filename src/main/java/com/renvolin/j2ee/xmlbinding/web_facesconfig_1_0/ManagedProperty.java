/*
 * Content interface of the <managed-property> element: the public content accessors of impl.ManagedPropertyImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface ManagedProperty {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
