package com.renvolin.service;

import java.io.Serializable;

/**
 * Serialized request or reply between the web tier and the manager (ServiceIF.executeBytePayload):
 * the data bytes, and on failure the serialized error (stack trace text).
 */
public class ByteEncodedServiceData implements Serializable
{
    private byte[] data;
    private byte[] error;

    public ByteEncodedServiceData()
    {
    }

    public ByteEncodedServiceData(byte[] data)
    {
        this.data = data;
    }

    public byte[] getData()
    {
        return data;
    }

    public void setData(byte[] data)
    {
        this.data = data;
    }

    public byte[] getError()
    {
        return error;
    }

    public void setError(byte[] error)
    {
        this.error = error;
    }
}
