/*
 * Content interface of the <cache> element: the public content accessors of impl.CacheImpl.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface Cache {

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Expires getExpires();

    void setExpires(com.renvolin.j2ee.xmlbinding.portlet_1_1.Expires value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Shared getShared();

    void setShared(com.renvolin.j2ee.xmlbinding.portlet_1_1.Shared value);

}
