/*
 * Exposes only a readable and writable id value, with no text content.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface Redirect
{


    java.lang.String getId();

    void setId(java.lang.String value);

}
