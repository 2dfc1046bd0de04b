/*
 * Holds one chunk of file bytes: a constant-size buffer plus a count of the filled leading bytes,
 * which addBytes advances.
 */
package com.renvolin.ejb.Deployer;

import java.io.Serializable;

public class FileBlock implements Serializable {
    private byte[] _buffer;
    private int _bytesRead;

    public FileBlock(int bufferSize) {
        _buffer = new byte[bufferSize];
        reset();
    }

    public void reset() {
        setBytesRead(0);
    }

    public int getBytesRead() {
        return _bytesRead;
    }

    public void setBytesRead(int bytesRead) {
        _bytesRead = bytesRead;
    }

    public byte[] getBuffer() {
        return _buffer;
    }

    public void addBytes(byte[] buffer) {
        System.arraycopy(buffer, 0, _buffer, _bytesRead, buffer.length);
        _bytesRead += buffer.length;
    }

    /**
     * Uses less-than-or-equal. With a 10-byte buffer holding 6, hasSpace(4) is true, so the block
     * can be filled to its last byte.
     */
    public boolean hasSpace(int numBytes) {
        return ((_bytesRead + numBytes) <= _buffer.length);
    }
}
