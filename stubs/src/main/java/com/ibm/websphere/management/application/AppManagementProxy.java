/*
 * Stand-in for com.ibm.websphere.management.application.AppManagementProxy of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.application;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.management.ObjectName;

import com.ibm.websphere.management.AdminClient;

/**
 * Calls the server's AppManagement MBean through the admin client it is given.
 */
public class AppManagementProxy implements AppManagement {

    private final AdminClient adminClient;
    private final ObjectName mbean;

    private AppManagementProxy(AdminClient adminClient, ObjectName mbean) {
        this.adminClient = adminClient;
        this.mbean = mbean;
    }

    public static AppManagement getJMXProxyForClient(AdminClient adminClient) throws Exception {
        Set names = adminClient.queryNames(new ObjectName("WebSphere:type=AppManagement,*"), null);
        Iterator it = names.iterator();
        if (!it.hasNext()) {
            throw new IllegalStateException("no AppManagement MBean");
        }
        return new AppManagementProxy(adminClient, (ObjectName) it.next());
    }

    private static final String S = String.class.getName();
    private static final String H = Hashtable.class.getName();

    public void installApplication(String earPath, String appName, Hashtable properties, String workspaceId) throws Exception {
        adminClient.invoke(mbean, "installApplication", new Object[] {earPath, appName, properties, workspaceId}, new String[] {S, S, H, S});
    }

    public void uninstallApplication(String appName, Hashtable properties, String workspaceId) throws Exception {
        adminClient.invoke(mbean, "uninstallApplication", new Object[] {appName, properties, workspaceId}, new String[] {S, H, S});
    }

    public String startApplication(String appName, Hashtable preferences, String workspaceId) throws Exception {
        return (String) adminClient.invoke(mbean, "startApplication", new Object[] {appName, preferences, workspaceId}, new String[] {S, H, S});
    }

    public String stopApplication(String appName, Hashtable preferences, String workspaceId) throws Exception {
        return (String) adminClient.invoke(mbean, "stopApplication", new Object[] {appName, preferences, workspaceId}, new String[] {S, H, S});
    }
}
