package com.renvolin.util;

import java.io.File;
import java.io.FilenameFilter;

// accepts only names that denote subdirectories of the given directory
public class DirFileFilter implements FilenameFilter {

    public DirFileFilter() {
    }

    public boolean accept(File dir, String name) {
        // Built from the absolute path, so a relative dir is not resolved against the working
        // directory a second time.
        File file = new File(dir.getAbsolutePath() + File.separator + name);
        return file.isDirectory();
    }
}
