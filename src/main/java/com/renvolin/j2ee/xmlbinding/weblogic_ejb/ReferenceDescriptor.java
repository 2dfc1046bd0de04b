/*
 * Collects four repeated reference lists: resource environment, resource, remote EJB and local EJB
 * reference descriptions. Each is exposed only as an untyped List with no setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

import java.util.List;

public interface ReferenceDescriptor {

    /*
    "resource-env-descriptionType"
    */
    public List getResourceEnvDescription();

    /*
    "resource-descriptionType"
    */
    public List getResourceDescription();

    /*
    "ejb-reference-descriptionType"
    */
    public List getEjbReferenceDescription();

    /*
    "ejb-local-reference-descriptionType"
    */
    public List getEjbLocalReferenceDescription();
    
}
