/*
 * Applies one isolation level to a list of methods; the methods are an untyped List with no
 * setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

import java.util.List;

public interface TransactionIsolation {

    /*
    "isolation-levelType"
    "isolation-level"
    */
    public IsolationLevel getIsolationLevel();

    public void setIsolationLevel(IsolationLevel isolationLevel);

    /*
    "methodType"
    "method"
    */
    public List getMethod();
        
}
