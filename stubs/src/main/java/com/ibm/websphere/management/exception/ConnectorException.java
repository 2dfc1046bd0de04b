/*
 * Stand-in for com.ibm.websphere.management.exception.ConnectorException (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.exception;

public class ConnectorException extends Exception {

    public ConnectorException() {
        super();
    }

    public ConnectorException(String message) {
        super(message);
    }

    public ConnectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
