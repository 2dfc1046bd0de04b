/*
 * Stand-in for com.oracle.bpel.client.ReferenceId (BPEL process manager client library, not served by a public registry): the reference of a
 * process instance (domain, process, revision and instance key).
 */
package com.oracle.bpel.client;

import java.io.Serializable;

public class ReferenceId implements Serializable {
    private final String domainId;
    private final String processId;
    private final String revisionTag;
    private final String key;

    public ReferenceId(String domainId, String processId, String revisionTag, String key) {
        this.domainId = domainId;
        this.processId = processId;
        this.revisionTag = revisionTag;
        this.key = key;
    }

    /** The reference string of an instance key within a domain. */
    public static String getReferenceId(String domainId, String instanceKey) {
        return domainId + "/" + instanceKey;
    }

    public String getKey() {
        return key;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getRevisionTag() {
        return revisionTag;
    }
}
