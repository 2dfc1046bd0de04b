package com.renvolin.admin.commonclient;

import java.io.Serializable;

/**
 * Reply of the web tier to a WebDataRequest: the serialized reply object (the executed
 * ServiceData, or the server status / version for the requests the web tier answers itself), and
 * the serialized stack trace text when the request failed.
 */
public class WebDataReply implements Serializable {

    private byte[] data;
    private byte[] error;

    public WebDataReply(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getError() {
        return error;
    }

    public void setError(byte[] error) {
        this.error = error;
    }
}
