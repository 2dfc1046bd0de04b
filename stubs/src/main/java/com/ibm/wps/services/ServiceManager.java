/*
 * Stand-in for com.ibm.wps.services.ServiceManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.services;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry of the portal's services. A plain host stand-in: it gives back the service the
 * portal holds for an interface, and says so when it holds none.
 */
public class ServiceManager {
    private static final Map services = new HashMap();

    public static Object getService(Class serviceInterface) {
        synchronized (services) {
            Object service = services.get(serviceInterface);
            if (service == null) {
                throw new IllegalStateException("no " + serviceInterface.getName() + " in this portal");
            }
            return service;
        }
    }
}
