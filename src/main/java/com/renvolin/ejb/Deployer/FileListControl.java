/*
 * Decides whether a path may be used: when enabled, it must lie under the container home, end in
 * .jar or .zip, and have its base name match an entry of the caller's list, checked in that order
 * by isAllowedFile through isWithinContainer, onList and matchFile.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.util.SimpleFilenameFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class controls which files within the container home are allowed.
 */
public class FileListControl {
  private static final String LOG_TAG = "FileListControl";

  /**
   * Read once at class load; true only when the system property is "true", ignoring case.
   */
  private static final boolean _enabled = Boolean.getBoolean("FileListControl.Enabled");

  private static FileListControl _instance = null;

  // ---------------------------------------------------------------------

  private FileListControl() {
  }

  // ---------------------------------------------------------------------

  public synchronized static FileListControl getInstance() {
    if (_instance == null) {
      _instance = new FileListControl();
    }

    return _instance;
  }

  // ---------------------------------------------------------------------

  public boolean isAllowedFile(String name, List fileList) {
    // not enabled
    if (!_enabled) {
      return true;
    }

    // Example: with home /opt/c and list [a.jar], /opt/c/lib/a.jar passes, while /opt/c/a.txt and
    // /tmp/a.jar do not.
    if (isWithinContainer(name)) {
      if (name.endsWith(".jar") || name.endsWith(".zip")) {
        if (onList(name, fileList)) {
          return true;
        } else {
          return false;
        }
      }
    } else {
      return false;
    }

    return false;
  }

  // ---------------------------------------------------------------------

  private boolean isWithinContainer(String name) {
    try {
      String contHome = DeployerImpl.getContainerHome();

      File home = new File(contHome);

      File f = new File(name);

      // The trailing separator keeps a sibling like /opt/c2 from matching /opt/c, and canonical
      // paths resolve .. segments and links.
      String h = home.getCanonicalPath() + File.separator;
      String ff = f.getCanonicalPath();

      if (!ff.startsWith(h)) {
        return false;
      }
    } catch (Throwable t) {
      t.printStackTrace();
      return false;
    }

    return true;
  }

  // ---------------------------------------------------------------------

  private boolean onList(String name, List fileList) {
    // Compares only the base name of the path; an empty list yields false.
    for (int i = 0; i < fileList.size(); i++) {
      File f = new File(name);
      String file = (String) fileList.get(i);

      if (matchFile(f.getName(), file)) {
        return true;
      }
    }

    return false;
  }

  // ---------------------------------------------------------------------

  private boolean matchFile(String fileName, String resultSpec) {
    List includes = new ArrayList();

    includes.add(resultSpec);

    SimpleFilenameFilter ff = new SimpleFilenameFilter(Collections.EMPTY_LIST, includes);

    // An exact name match skips the filter, which has no excludes and the entry as its only
    // include.
    if (fileName.equals(resultSpec) || !ff.accept(new File(fileName))) {
      return true;
    }

    return false;
  }

}
