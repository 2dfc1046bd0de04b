/*
 * Content interface of the <assembly-descriptor> element: the public content accessors of impl.AssemblyDescriptorImpl.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface AssemblyDescriptor {

    java.util.List getMethodPermission();

    java.util.List getContainerTransaction();

    java.util.List getSecurityRole();

    java.lang.String getId();

    void setId(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ExcludeList getExcludeList();

    void setExcludeList(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ExcludeList value);

}
