/*
 * Exposes a text content value and an id value, each readable and writable.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface ValidatorId
{


    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
