/*
 * Wraps a single ModuleUri element, read and replaced through one get/set pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ModuleRef {

    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ModuleUri getModuleUri(); 
    void setModuleUri(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ModuleUri moduleUri); 

}
