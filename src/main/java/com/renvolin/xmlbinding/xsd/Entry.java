/*
 * Describes one entry by path and hash strings, with size and last-modified time held as longs.
 */
package com.renvolin.xmlbinding.xsd;

public interface Entry {

    long getLastmodified();
    void setLastmodified(long value);
    String getHash();
    void setHash(String value);
    long getSize();
    void setSize(long value);
    String getPath();
    void setPath(String value);

}
