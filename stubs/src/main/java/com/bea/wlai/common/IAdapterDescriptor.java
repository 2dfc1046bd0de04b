/*
 * Stand-in for com.bea.wlai.common.IAdapterDescriptor (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wlai.common;

public interface IAdapterDescriptor {
    java.util.Iterator getConnectionFactories();
}
