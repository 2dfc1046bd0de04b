/*
 * Carries only an identifier string, read and set through two methods.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface Redirect {


    String getId();


    void setId(String id);

}
