/*
 * Discards every byte written to it, but once closed, each write or flush throws IOException.
 */
package com.renvolin.util;

import java.io.IOException;
import java.io.OutputStream;

public class NullOutputStream extends OutputStream {

    private boolean closed = false;

    /**
     * Never throws and may be called repeatedly, and the stream cannot be reopened.
     */
    public void close() {
        closed = true;
    }

    public void flush() throws IOException {
        if (closed) _throwClosed();
    }

    private void _throwClosed() throws IOException {
        throw new IOException("This OutputStream has been closed");
    }

    public void write(byte[] b) throws IOException {
        if (closed) _throwClosed();
    }

    public void write(byte[] b, int offset, int len) throws IOException {
        if (closed) _throwClosed();
    }

    public void write(int b) throws IOException {
        if (closed) _throwClosed();
    }

}
