/*
 * Content interface of the <attribute-name> element: the public content accessors of impl.AttributeNameImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface AttributeName {

    java.lang.String getContent();

    void setContent(java.lang.String _Content);

    java.lang.String getId();

    void setId(java.lang.String _Id);

}
