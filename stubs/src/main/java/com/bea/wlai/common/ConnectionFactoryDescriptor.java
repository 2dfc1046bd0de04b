/*
 * Stand-in for com.bea.wlai.common.ConnectionFactoryDescriptor (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wlai.common;

public interface ConnectionFactoryDescriptor {
    String getDescription();
    String getName();
    String getProperty(Object arg0);
    java.util.Iterator listPropertyNames();
}
