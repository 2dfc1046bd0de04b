/*
 * Exposes the repeated method-param entries as one untyped List, with no setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

import java.util.List;

public interface MethodParams {

    /*
    "method-param"
    */    
    public List getMethodParam();
}
