package com.renvolin.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String replacement by regular expression.
 */
public class StringHelper {

  private StringHelper() {}

  /**
   * Replaces every match of the regular expression regex in s with replacement, taken as plain
   * text (a '$' or '\' in it is not special).
   * @return the new string; null for a null s
   */
  public static String replaceAll(String s, String regex, String replacement) {
    if (s == null) {
      return null;
    }
    return Pattern.compile(regex).matcher(s).replaceAll(Matcher.quoteReplacement(replacement));
  }
}
