/*
 * Pairs a description with a security permission spec, each its own wrapper object; the spec
 * wrapper holds only raw text.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface SecurityPermission {

    /*
    "descriptionType"
    "description"
    */
    public Description getDescription();

    public void setDescription(Description description);

    /*
    "security-permission-specType"
    "security-permission-spec"
    */
    public SecurityPermissionSpec getSecurityPermissionSpec();

    public void setSecurityPermissionSpec(SecurityPermissionSpec securityPermissionSpec);
    
}
