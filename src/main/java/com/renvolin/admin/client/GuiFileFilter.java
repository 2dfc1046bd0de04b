/*
 * Lower-cases each extension as it is added and, in accept, the text after a file name's last dot,
 * so the match ignores case on both sides.
 */
package com.renvolin.admin.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File chooser filter accepting directories and the files with one of the given extensions (case
 * ignored).
 */
public class GuiFileFilter extends javax.swing.filechooser.FileFilter {

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private final List extensions = new ArrayList();

    public void addExtension(String extension) {
        extensions.add(extension.toLowerCase());
    }

    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        String name = f.getName();
        // Only the last dot counts: "data.tar.GZ" yields "gz". A name without a dot is refused.
        int dot = name.lastIndexOf('.');
        return dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase());
    }
}
