package com.renvolin.model;

import java.io.File;

/**
 * Names of persisted model archives: a base name, "_", a time stamp and ".zip"
 * (e.g. "FlowModel_Order_7_1199999999999.zip").
 */
public class MarshalUtil
{
  /**
   * True for an archive name of the given base name.
   */
  public static boolean isThisZipFile(String fileName, String baseName)
  {
    String prefix = baseName + "_";
    if (!fileName.startsWith(prefix) || !fileName.endsWith(".zip"))
    {
      return false;
    }
    String stamp = fileName.substring(prefix.length(), fileName.length() - ".zip".length());
    if (stamp.length() == 0)
    {
      return false;
    }
    for (int i = 0; i < stamp.length(); i++)
    {
      if (!Character.isDigit(stamp.charAt(i)))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * The path of the most recently modified archive of the base name in the directory, or "" when
   * there is none.
   */
  public static String getLastModified(String directory, String baseName)
  {
    File[] files = new File(directory).listFiles();
    File latest = null;
    if (files != null)
    {
      for (int i = 0; i < files.length; i++)
      {
        if (isThisZipFile(files[i].getName(), baseName)
            && (latest == null || files[i].lastModified() > latest.lastModified()))
        {
          latest = files[i];
        }
      }
    }
    return latest == null ? "" : latest.getPath();
  }
}
