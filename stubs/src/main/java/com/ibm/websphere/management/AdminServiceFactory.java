/*
 * Stand-in for com.ibm.websphere.management.AdminServiceFactory of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;

/**
 * Gives code running inside the server its admin service; the server's MBeans live in this JVM's
 * platform MBean server.
 */
public class AdminServiceFactory {

    public static MBeanFactory getMBeanFactory() {
        return new MBeanFactory();
    }

    public static class MBeanFactory {
        public MBeanServer getMBeanServer() {
            return ManagementFactory.getPlatformMBeanServer();
        }
    }
}
