/*
 * Content interface of the <use-connection-proxies> element: the public content accessors of impl.UseConnectionProxiesImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface UseConnectionProxies {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
