/*
 * Content interface of the <enterprise-beans> element: the public content accessors of impl.EnterpriseBeansImpl.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface EnterpriseBeans {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
