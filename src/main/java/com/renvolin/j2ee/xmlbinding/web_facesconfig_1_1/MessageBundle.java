/*
 * Content interface of the <message-bundle> element: the public content accessors of impl.MessageBundleImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface MessageBundle {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
