/*
 * Content interface of the <weblogic-connection-factory-dd> element: the public content accessors of impl.WeblogicConnectionFactoryDdImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

/**
 * Accessors of a connection factory descriptor: single child elements are typed element objects
 * with getter and setter pairs, while logging and map-config-property entries are raw Lists with a
 * getter only.
 */
public interface WeblogicConnectionFactoryDd {

    com.renvolin.j2ee.xmlbinding.weblogic810_ra.JndiName getJndiName();

    void setJndiName(com.renvolin.j2ee.xmlbinding.weblogic810_ra.JndiName value);

    com.renvolin.j2ee.xmlbinding.weblogic810_ra.RaLinkRef getRaLinkRef();

    void setRaLinkRef(com.renvolin.j2ee.xmlbinding.weblogic810_ra.RaLinkRef value);

    com.renvolin.j2ee.xmlbinding.weblogic810_ra.NativeLibdir getNativeLibdir();

    void setNativeLibdir(com.renvolin.j2ee.xmlbinding.weblogic810_ra.NativeLibdir value);

    com.renvolin.j2ee.xmlbinding.weblogic810_ra.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.weblogic810_ra.Description value);

    com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResAuth getResAuth();

    void setResAuth(com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResAuth value);

    /**
     * Its content is a String, so a flag value arrives as text and callers parse it themselves.
     */
    com.renvolin.j2ee.xmlbinding.weblogic810_ra.UseConnectionProxies getUseConnectionProxies();

    void setUseConnectionProxies(com.renvolin.j2ee.xmlbinding.weblogic810_ra.UseConnectionProxies value);

    /**
     * No setter and no element type: entries are read, added or removed only through the returned
     * List, and each element must be cast.
     */
    java.util.List getLogging();

    com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionFactoryName getConnectionFactoryName();

    void setConnectionFactoryName(com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionFactoryName value);

    com.renvolin.j2ee.xmlbinding.weblogic810_ra.PoolParams getPoolParams();

    void setPoolParams(com.renvolin.j2ee.xmlbinding.weblogic810_ra.PoolParams value);

    /**
     * Nested structure: SecurityPrincipalMap holds a List of MapEntry, each with its own List of
     * initiating principals and one ResourcePrincipal whose username and password are separate
     * element objects.
     */
    com.renvolin.j2ee.xmlbinding.weblogic810_ra.SecurityPrincipalMap getSecurityPrincipalMap();

    void setSecurityPrincipalMap(com.renvolin.j2ee.xmlbinding.weblogic810_ra.SecurityPrincipalMap value);

    java.util.List getMapConfigProperty();

}
