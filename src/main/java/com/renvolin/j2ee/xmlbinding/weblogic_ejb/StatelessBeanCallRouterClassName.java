/*
 * Wraps a call-router class name as text; nothing here loads it.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface StatelessBeanCallRouterClassName {

    /*
    Class name
    */
    public String getContent();

    public void setContent(String content);
    
}
