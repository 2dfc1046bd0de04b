/*
 * Stand-in for com.oracle.bpel.client.auth.ServerAuth (BPEL process manager client library, not served by a public registry): an authenticated
 * session with the BPEL server; it holds the credentials and context it was made with.
 */
package com.oracle.bpel.client.auth;

import java.util.Properties;

public class ServerAuth {
    private final String password;
    private final String user;
    private final Properties context;

    ServerAuth(String password, String user, Properties context) {
        this.password = password;
        this.user = user;
        this.context = context;
    }
}
