/*
 * Stand-in for com.oracle.bpel.client.Server (BPEL process manager client library, not served by a public registry): the BPEL server seen
 * through an authenticated session. A plain host stand-in holding the status of its domains.
 */
package com.oracle.bpel.client;

import java.util.ArrayList;
import java.util.List;

import com.oracle.bpel.client.auth.ServerAuth;

public class Server {
    private final ServerAuth auth;
    private final List domains = new ArrayList();

    public Server(ServerAuth auth) {
        this.auth = auth;
    }

    public BPELDomainStatus[] getAllDomainStatus() throws ServerException {
        return (BPELDomainStatus[]) domains.toArray(new BPELDomainStatus[domains.size()]);
    }
}
