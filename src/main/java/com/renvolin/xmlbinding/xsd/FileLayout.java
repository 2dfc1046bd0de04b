/*
 * Holds archives, directories and files as three raw Lists under a single path.
 */
package com.renvolin.xmlbinding.xsd;

public interface FileLayout {

    String getPath();
    void setPath(String value);
    java.util.List getArchive();
    java.util.List getDirectory();
    java.util.List getFile();

}
