/*
 * Describes a file by path and hash strings, with its size and last-modified time held as longs.
 */
package com.renvolin.xmlbinding.xsd;

public interface FileEntry {

    String getPath();
    void setPath(String value);
    long getSize();
    void setSize(long value);
    long getLastmodified();
    void setLastmodified(long value);
    String getHash();
    void setHash(String value);

}
