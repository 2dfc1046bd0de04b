/*
 * Holds just the transaction timeout setting of a bean, wrapped in its own type.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface TransactionDescriptor {

    /*
    "trans-timeout-secondsType"
    "trans-timeout-seconds"
    */
    public TransTimeoutSeconds getTransTimeoutSeconds();

    public void setTransTimeoutSeconds(TransTimeoutSeconds transTimeoutSeconds);
    
}
