/*
 * Models a security-permission element as an id plus two single child objects, a
 * SecurityPermissionSpec and a Description, each with a getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

public interface SecurityPermission {

    public abstract SecurityPermissionSpec getSecurityPermissionSpec();

    public abstract void setSecurityPermissionSpec(SecurityPermissionSpec securityPermissionSpec);

    public abstract Description getDescription();

    public abstract void setDescription(Description description);

    public abstract String getId();

    public abstract void setId(String id);
}
