/*
 * A named directory with a long date and raw lists of files and subdirectories, neither list
 * settable.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface AppDirectory {

    List getFileList();
    long getDate();
    void setDate(long value);
    String getName();
    void setName(String value);
    List getDirectoryList();

}
