package com.renvolin.util;

import java.util.regex.Pattern;

/**
 * Quoting of SQL identifiers (table and column names).
 */
public class SQLCheckUtil {

  private static final Pattern SIMPLE_IDENTIFIER = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,127}");

  private SQLCheckUtil() {}

  /**
   * Puts name in double quotes, unless it is already quoted, or alwaysQuote is false and it is a
   * simple identifier (a letter, then letters, digits and '_', 128 at most).
   * @throws IllegalArgumentException if name holds a double quote or \u0000 inside, or is empty
   */
  public static String enquoteName(String name, boolean alwaysQuote) {
    int len = name.length();
    if (len >= 2 && name.charAt(0) == '"' && name.charAt(len - 1) == '"') {
      String inner = name.substring(1, len - 1);
      if (inner.length() == 0 || inner.indexOf('"') >= 0 || inner.indexOf('\u0000') >= 0) {
        throw new IllegalArgumentException("Invalid SQL name: " + name);
      }
      return name;
    }
    if (len == 0 || name.indexOf('"') >= 0 || name.indexOf('\u0000') >= 0) {
      throw new IllegalArgumentException("Invalid SQL name: " + name);
    }
    if (!alwaysQuote && SIMPLE_IDENTIFIER.matcher(name).matches()) {
      return name;
    }
    return "\"" + name + "\"";
  }
}
