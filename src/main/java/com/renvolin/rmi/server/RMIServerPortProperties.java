package com.renvolin.rmi.server;

import com.renvolin.util.PropertyFile;

/**
 * Ports on which the manager's remote objects are exported. 0 (the default) lets RMI pick a free
 * port; a fixed port is needed where a firewall sits between the manager and its clients.
 */
public class RMIServerPortProperties {

    public static final String REMOTE_SERVICE_CONTROLLER_PORT = "RMI.Server.RemoteServiceController.Port";
    public static final String REMOTE_PERFORMANCE_DATA_SERVER_PORT = "RMI.Server.RemotePerformanceDataServer.Port";

    private RMIServerPortProperties() {
    }

    /**
     * Port of the "RenvolinServiceController" object.
     */
    public static int getRemoteServiceControllerServerPort() {
        return PropertyFile.getInt(REMOTE_SERVICE_CONTROLLER_PORT, 0);
    }

    /**
     * Port of the "RemotePerformanceData" object of the OS metrics server.
     */
    public static int getRemotePerformanceDataServerServerPort() {
        return PropertyFile.getInt(REMOTE_PERFORMANCE_DATA_SERVER_PORT, 0);
    }
}
