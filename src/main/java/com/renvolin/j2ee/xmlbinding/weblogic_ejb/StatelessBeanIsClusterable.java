/*
 * Carries a true or false flag as text, not a boolean.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface StatelessBeanIsClusterable {

    /*
    "true-falseType"
    */
    public String getContent();

    public void setContent(String content);
    
}
