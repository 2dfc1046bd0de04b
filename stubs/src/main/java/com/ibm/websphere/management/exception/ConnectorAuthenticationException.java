/*
 * Stand-in for com.ibm.websphere.management.exception.ConnectorAuthenticationException (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.exception;

public class ConnectorAuthenticationException extends ConnectorException {

    public ConnectorAuthenticationException() {
        super();
    }

    public ConnectorAuthenticationException(String message) {
        super(message);
    }

    public ConnectorAuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }
}
