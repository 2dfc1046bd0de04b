/*
 * Content interface of the <phase-listener> element: the public content accessors of impl.PhaseListenerImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface PhaseListener {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
