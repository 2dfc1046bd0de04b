/*
 * A jar's name, with long values for its size, compressed size and date, all settable.
 */
package com.renvolin.xmlbinding.xsd;

public interface AppJar {

    String getName();
    void setName(String value);
    long getSize();
    void setSize(long value);
    long getCompressedSize();
    void setCompressedSize(long value);
    long getDate();
    void setDate(long value);

}
