/*
 * Exposes all child entries as one untyped List; there is no setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

import java.util.List;

public interface SecurityRoleAssignment {

    /*
    role-nameType or principal-name
    */    
    public List getContent();

}
