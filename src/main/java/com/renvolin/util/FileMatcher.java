/*
 * Searches directory trees for files, testing each name by exact equality with a pattern and
 * through a SimpleFilenameFilter built with that pattern as its sole include and no excludes. The
 * File-based methods walk java.io listings, optionally into subdirectories, while the FileDescIF
 * variant walks a FileDescIF tree. findFile stops at the first hit and returns its absolute path,
 * findFiles gathers every hit, and both report no result as null.
 */
package com.renvolin.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileMatcher {
    private static final String LOG_TAG = "FileMatcher";

    public static boolean exists(String filePath) {
        return findFile(filePath) != null;
    }

    /**
     * Splits the path into its parent directory and last name and searches only that directory,
     * e.g. logs/app.log searches logs for app.log; the path needs a parent part.
     */
    public static String findFile(String filePath) {
        File file = new File(filePath);
        String rootPath = file.getParent();
        String fileSpec = file.getName();
        File root = new File(rootPath);
        return findFile(root, fileSpec, false);
    }

    /**
     * listFiles returns null when root is not a readable directory, which ends this branch with no
     * match. Search order follows listFiles, which gives no ordering guarantee, so with several
     * matches the one returned may vary.
     */
    public static String findFile(File root, String filePattern, boolean recursive) {
        ArrayList includePatterns = new ArrayList();
        includePatterns.add(filePattern);
        SimpleFilenameFilter filter = new SimpleFilenameFilter(Collections.EMPTY_LIST, includePatterns);

        File[] dirList = root.listFiles();
        if (dirList == null) {
            return null;
        }

        for (int i=0; i<dirList.length; i++) {
            if (dirList[i].isDirectory()) {
                // Subdirectories are searched depth-first, and the first match inside one ends the
                // whole search.
                if (recursive) {
                    String path = findFile(dirList[i], filePattern, recursive);
                    if (path != null) return path;
                }
            } else {
                if (dirList[i].getName().equals(filePattern) ||
                    !filter.accept(dirList[i])
                    ) {
                    return dirList[i].getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * Unlike the File variant this always descends into directories, and the filter sees only
     * fd.getName wrapped in a File, not the full path.
     */
    public static String findFile(FileDescIF root, String filePattern) {
        ArrayList includePatterns = new ArrayList();
        includePatterns.add(filePattern);
        SimpleFilenameFilter filter = new SimpleFilenameFilter(Collections.EMPTY_LIST, includePatterns);

        List dirList = root.getFileDescList();

        for (int i=0; i<dirList.size(); i++) {
            FileDescIF fd = (FileDescIF) dirList.get(i);
            if (fd.isDirectory()) {
                String path = findFile(fd, filePattern);
                if (path != null) return path;
            } else {
                if (fd.getName().equals(filePattern) ||
                    !filter.accept(new File(fd.getName()))
                    ) {
                    return fd.getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when nothing matches, so callers must check for null.
     */
    public static List findFiles(File root, String filePattern, boolean recursive) {
        ArrayList fileList = new ArrayList();
        findAllFiles(fileList, root, filePattern, recursive);
        if (fileList.isEmpty()) {
            return null;
        }
        return fileList;
    }

    /**
     * Appends matches to fileList in place; a new filter is built for each directory visited.
     */
    private static void findAllFiles(List fileList, File root, String filePattern, boolean recursive) {
        ArrayList includePatterns = new ArrayList();
        includePatterns.add(filePattern);
        SimpleFilenameFilter filter = new SimpleFilenameFilter(Collections.EMPTY_LIST, includePatterns);

        File[] dirList = root.listFiles();
        if (dirList == null) {
            return;
        }

        for (int i=0; i<dirList.length; i++) {
            if (dirList[i].isDirectory()) {
                if (recursive) {
                    findAllFiles(fileList, dirList[i], filePattern, recursive);
                }
            } else {
                if (dirList[i].getName().equals(filePattern) ||
                    !filter.accept(dirList[i])
                    ) {
                    fileList.add(dirList[i].getAbsolutePath());
                }
            }
        }
    }
}
