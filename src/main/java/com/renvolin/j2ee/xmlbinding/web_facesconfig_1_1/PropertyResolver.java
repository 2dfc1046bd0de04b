/*
 * Holds one text value and an identifier, each with a getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface PropertyResolver {


    String getContent();


    void setContent(String value);


    String getId();


    void setId(String id);

}
