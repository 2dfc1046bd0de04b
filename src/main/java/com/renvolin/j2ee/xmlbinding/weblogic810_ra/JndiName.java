/*
 * Content interface of the <jndi-name> element: the public content accessors of impl.JndiNameImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface JndiName {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
