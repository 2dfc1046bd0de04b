package com.renvolin.admin.commonclient;

import java.util.HashMap;
import java.util.Map;

/**
 * Display names of the client request names, as shown in error and status messages.
 */
public class RequestNames {

    private static final Map NAMES = new HashMap();

    static {
        NAMES.put("logon", "Logon");
        NAMES.put("LogonAsApplication", "Logon");
        NAMES.put("logout", "Logout");
        NAMES.put("serverStatus", "Server Status");
        NAMES.put("webVersion", "Web Server Version");
        NAMES.put("eventData", "Event Data");
        NAMES.put("treeEvent", "Tree Change Event");
        NAMES.put("WindowView", "Window View");
        NAMES.put("ContentView", "Content View");
        NAMES.put("TabbedContentView", "Tabbed View");
        NAMES.put("PluginView", "Plugin View");
        NAMES.put("ContentCell", "Content Cell");
        NAMES.put("subtreeRequest", "Navigation Sub Tree");
        NAMES.put("form_submit", "Form Submit");
        NAMES.put("readUserData", "Read User Preferences");
        NAMES.put("saveUserData", "Save User Preferences");
        NAMES.put("GENERIC_DATA_REQUEST", "Data Request");
    }

    /**
     * The display name of a request; names without one (e.g. "Encode View Context") are shown as
     * they are.
     */
    public static String getRequestNameString(String requestName) {
        String name = (String) NAMES.get(requestName);
        return name != null ? name : requestName;
    }
}
