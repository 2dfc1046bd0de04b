/*
 * Content interface of the <listener> element: the public content accessors of impl.ListenerImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface Listener {

    java.lang.String getId();

    void setId(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ListenerClass getListenerClass();

    void setListenerClass(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ListenerClass value);

}
