/*
 * Stand-in for com.ibm.websphere.management.AdminClientFactory of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management;

import com.ibm.websphere.management.exception.ConnectorException;

import java.util.Properties;

/**
 * Connecting needs the server's connector runtime, which is not part of this build: the
 * properties are given back in the exception.
 */
public class AdminClientFactory {

    public static AdminClient createAdminClient(Properties connectProps) throws ConnectorException {
        throw new ConnectorException("no admin connector available for " + connectProps);
    }
}
