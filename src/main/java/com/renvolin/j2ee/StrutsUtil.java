/*
 * Holds Struts path constants and a helper that turns a dotted class name into the slash-separated
 * directory path of its package.
 */
package com.renvolin.j2ee;

import java.util.StringTokenizer;

public class StrutsUtil
{
  public final static String STRUTS_CONFIG_FILE_SEPARATOR = "/";
  public final static String STRUTS_CONFIG_CLASS_SEPARATOR = ".";
  public final static String STRUTS_ACTION_EXT = ".do";

  private StrutsUtil()
  {
  }

  public static String getRelativePathFromType(String type)
  {
    StringTokenizer st = new StringTokenizer(type, ".");
    StringBuffer relativePath = new StringBuffer();
    // The last token, the class name, is never appended: "pkg.sub.Fred" gives "/pkg/sub", and a
    // name without dots gives "".
    while (st.countTokens() > 1)
    {
      relativePath.append(STRUTS_CONFIG_FILE_SEPARATOR);
      relativePath.append(st.nextToken());
    }
    return relativePath.toString();
  }
}
