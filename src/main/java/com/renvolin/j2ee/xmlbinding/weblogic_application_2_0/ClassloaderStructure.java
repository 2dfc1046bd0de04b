/*
 * Exposes two untyped Lists, module references and classloader structures, without setters.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

import java.util.List;

public interface ClassloaderStructure {

    List getModuleRef(); 
    List getClassloaderStructure(); 

}
