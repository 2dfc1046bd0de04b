/*
 * Describes one file by its name and hash strings and its long size and date values, all settable.
 */
package com.renvolin.xmlbinding.xsd;

public interface AppFile {

    String getName();
    void setName(String value);
    long getSize();
    void setSize(long value);
    long getDate();
    void setDate(long value);
    String getHash();
    void setHash(String value);

}
