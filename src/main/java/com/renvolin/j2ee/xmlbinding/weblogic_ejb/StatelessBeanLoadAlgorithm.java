/*
 * Carries the load algorithm choice as free text, not an enum.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface StatelessBeanLoadAlgorithm {

    /*
    "load-algorithm-typeType"
    */
    public String getContent();

    public void setContent(String content);

}
