/*
 * Stand-in for com.oracle.bpel.client.auth.ServerAuthFactory (BPEL process manager client library, not served by a public registry).
 */
package com.oracle.bpel.client.auth;

import java.util.Properties;

public class ServerAuthFactory {
    public static ServerAuth authenticate(String password, String user, Properties context) {
        return new ServerAuth(password, user, context);
    }
}
