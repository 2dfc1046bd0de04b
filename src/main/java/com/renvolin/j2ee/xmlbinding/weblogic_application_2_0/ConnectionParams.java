/*
 * Exposes the parameters only as an untyped List, with no setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

import java.util.List;

public interface ConnectionParams {

    List getParameter(); 

}
