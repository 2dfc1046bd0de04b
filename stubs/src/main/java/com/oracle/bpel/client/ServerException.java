/*
 * Stand-in for com.oracle.bpel.client.ServerException (BPEL process manager client library, not served by a public registry).
 */
package com.oracle.bpel.client;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
