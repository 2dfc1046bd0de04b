/*
 * Describes an indexed archive: name, display name, type, container name, path and relative path,
 * a file layout and its components, each a settable property.
 */
package com.renvolin.xmlbinding.xsd;

public interface ArchiveFileIndexType {

    String getDisplayName();
    void setDisplayName(String value);
    String getType();
    void setType(String value);
    /**
     * Targets use the same ClassPaths type as getClassPaths, so both keep their ClassPath entries
     * in a raw list.
     */
    ClassPaths getTargets();
    void setTargets(ClassPaths value);
    FileLayout getFileLayout();
    void setFileLayout(FileLayout value);
    ClassPaths getClassPaths();
    void setClassPaths(ClassPaths value);
    String getPath();
    void setPath(String value);
    Components getComponents();
    void setComponents(Components value);
    String getContainerName();
    void setContainerName(String value);
    String getName();
    void setName(String value);
    String getRelativePath();
    void setRelativePath(String value);

}
