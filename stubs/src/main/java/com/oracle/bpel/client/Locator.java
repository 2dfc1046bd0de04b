/*
 * Stand-in for com.oracle.bpel.client.Locator (BPEL process manager client library, not served by a public registry): the locator of the
 * processes and instances of one BPEL domain. A plain host stand-in: it holds the process and
 * instance handles of its domain and gives them back; the where-conditions it is given are
 * evaluated by the real server's database, which the stand-in does not have.
 */
package com.oracle.bpel.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.oracle.bpel.client.util.WhereCondition;

public class Locator {
    private final String domainId;
    private final List processes = new ArrayList();
    private final List instances = new ArrayList();

    public Locator(String domainId, String password, Properties context) {
        this.domainId = domainId;
    }

    public IBPELProcessHandle[] listProcesses() throws ServerException {
        return (IBPELProcessHandle[]) processes.toArray(new IBPELProcessHandle[processes.size()]);
    }

    public IBPELProcessHandle lookupProcess(String processId, String revisionTag) throws ServerException {
        for (int i = 0; i < processes.size(); i++) {
            IBPELProcessHandle h = (IBPELProcessHandle) processes.get(i);
            if (h.getProcessId().getProcessId().equals(processId)
                    && h.getProcessId().getRevisionTag().equals(revisionTag)) {
                return h;
            }
        }
        return null;
    }

    public IInstanceHandle lookupInstance(String referenceId) throws ServerException {
        for (int i = 0; i < instances.size(); i++) {
            IInstanceHandle h = (IInstanceHandle) instances.get(i);
            if (ReferenceId.getReferenceId(domainId, h.getReferenceId().getKey()).equals(referenceId)) {
                return h;
            }
        }
        return null;
    }

    public IInstanceHandle[] listInstances(WhereCondition condition) throws ServerException {
        return (IInstanceHandle[]) instances.toArray(new IInstanceHandle[instances.size()]);
    }
}
