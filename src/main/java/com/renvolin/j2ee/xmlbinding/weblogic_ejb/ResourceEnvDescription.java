/*
 * Pairs a resource environment reference name with a JNDI name, each held in its own wrapper
 * object and set independently.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ResourceEnvDescription {

    /*
    "jndi-nameType"
    "jndi-name"
    */
    public JndiName getJndiName();

    public void setJndiName(JndiName jndiName);

    /*
    "res-env-ref-nameType"
    "res-env-ref-name"
    */
    public ResEnvRefName getResEnvRefName();

    public void setResEnvRefName(ResEnvRefName resEnvRefName);  
}
