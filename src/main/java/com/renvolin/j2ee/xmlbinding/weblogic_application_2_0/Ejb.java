/*
 * Content interface of the <ejb> element: the public content accessors of impl.EjbImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface Ejb {

    java.util.List getEntityCache();

    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartMdbsWithApplication getStartMdbsWithApplication();

    void setStartMdbsWithApplication(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartMdbsWithApplication value);

}
