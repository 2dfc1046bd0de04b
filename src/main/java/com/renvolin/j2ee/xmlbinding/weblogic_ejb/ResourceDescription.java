/*
 * Pairs a resource reference name with a JNDI name; each half is a separate wrapper object with
 * its own setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ResourceDescription {

    /*
    "res-ref-nameType"
    "res-ref-name"
    */
    public ResRefName getResRefName();

    public void setResRefName(ResRefName resRefName);

    /*
    "jndi-nameType"
    "jndi-name"
    */
    public JndiName getJndiName();

    public void setJndiName(JndiName jndiName);
    
}
