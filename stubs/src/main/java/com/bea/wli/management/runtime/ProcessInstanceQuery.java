/*
 * Stand-in for com.bea.wli.management.runtime.ProcessInstanceQuery of the integration server management API (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.management.runtime;

import java.io.Serializable;

/**
 * Which process instances to list: those of a service URI, optionally in one status.
 */
public class ProcessInstanceQuery implements Serializable {

    private final String serviceURI;
    private final String status;

    public ProcessInstanceQuery(String serviceURI, String status) {
        this.serviceURI = serviceURI;
        this.status = status;
    }

    public String getServiceURI() {
        return serviceURI;
    }

    public String getStatus() {
        return status;
    }
}
