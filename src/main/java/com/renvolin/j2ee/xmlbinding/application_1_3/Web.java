/*
 * Content interface of the <web> element: the public content accessors of impl.WebImpl.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3;

public interface Web {

    com.renvolin.j2ee.xmlbinding.application_1_3.ContextRoot getContextRoot();

    void setContextRoot(com.renvolin.j2ee.xmlbinding.application_1_3.ContextRoot value);

    com.renvolin.j2ee.xmlbinding.application_1_3.WebUri getWebUri();

    void setWebUri(com.renvolin.j2ee.xmlbinding.application_1_3.WebUri value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
