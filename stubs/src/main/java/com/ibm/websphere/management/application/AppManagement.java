/*
 * Stand-in for com.ibm.websphere.management.application.AppManagement of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.application;

import java.util.Hashtable;

/**
 * Application management of a cell: install, uninstall, start and stop enterprise applications.
 * Install and uninstall run as tasks whose end is announced by an AppNotification.
 */
public interface AppManagement {
    void installApplication(String earPath, String appName, Hashtable properties, String workspaceId) throws Exception;
    void uninstallApplication(String appName, Hashtable properties, String workspaceId) throws Exception;
    String startApplication(String appName, Hashtable preferences, String workspaceId) throws Exception;
    String stopApplication(String appName, Hashtable preferences, String workspaceId) throws Exception;
}
