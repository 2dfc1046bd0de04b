/*
 * Content interface of the <lifecycle> element: the public content accessors of impl.LifecycleImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface Lifecycle {

    java.util.List getPhaseListener();

    java.lang.String getId();

    void setId(java.lang.String value);

}
