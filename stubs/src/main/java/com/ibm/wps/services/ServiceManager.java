/*
 * Stand-in for com.ibm.wps.services.ServiceManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.services;

import standin.WebSpherePortal;

/**
 * The registry of the portal's services. A plain host stand-in: it gives back the service the
 * portal this server runs (standin.WebSpherePortal) holds for an interface, and says so when it
 * holds none.
 */
public class ServiceManager {

    public static Object getService(Class serviceInterface) {
        return WebSpherePortal.service(serviceInterface);
    }
}
