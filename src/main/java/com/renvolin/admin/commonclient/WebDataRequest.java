package com.renvolin.admin.commonclient;

import java.io.Serializable;

/**
 * Compact form of a client request as it travels to the web tier and on to the manager: the
 * request name, the client's request number (for the logs) and the serialized
 * com.renvolin.service.ServiceData the manager executes.
 */
public class WebDataRequest implements Serializable {

    private String requestName;
    private int clientRequestNumber;
    private byte[] serviceData;

    public WebDataRequest(String requestName, int clientRequestNumber, byte[] serviceData) {
        this.requestName = requestName;
        this.clientRequestNumber = clientRequestNumber;
        this.serviceData = serviceData;
    }

    public String getRequestName() {
        return requestName;
    }

    public int getClientRequestNumber() {
        return clientRequestNumber;
    }

    /**
     * The serialized ServiceData.
     */
    public byte[] getServiceData() {
        return serviceData;
    }

    public String toString() {
        return "WebDataRequest: {Req No: " + clientRequestNumber + ", request name: " + requestName + "}";
    }
}
