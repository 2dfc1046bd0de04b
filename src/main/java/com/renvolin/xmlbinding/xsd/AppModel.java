/*
 * An application's model: name, hash, an MD5 flag, long size and date, and getter-only raw lists
 * of jars, files and directories. It repeats AppDirectory's name, date and list accessors without
 * extending it.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface AppModel {

    String getHash();
    void setHash(String value);
    boolean isCreatedWithMD5();
    void setCreatedWithMD5(boolean value);
    List getJarList();
    long getSize();
    void setSize(long value);
    List getFileList();
    long getDate();
    void setDate(long value);
    String getName();
    void setName(String value);
    List getDirectoryList();

}
