/*
 * Carries an idempotence flag as text rather than a boolean.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface StatelessBeanMethodsAreIdempotent {

    /*
    "true-falseType"
    */
    public String getContent();

    public void setContent(String content);
    
}
