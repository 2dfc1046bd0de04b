/*
 * Stand-in for com.bea.wlai.common.ApplicationViewDescriptor (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wlai.common;

public interface ApplicationViewDescriptor {
    java.util.Iterator listEvents();
    java.util.Iterator listServices();
}
