package com.renvolin.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Include/exclude filter on names given as two comma-separated property values, e.g.
 * "app*,other" and "*Test". '*' stands for any text. A name passes when the include list is
 * empty or one of its entries matches it, and no exclude entry matches it.
 */
public class PropertyListFilter {

  private final Set _includeSet;
  private final Set _excludeSet;
  private final List _includePatterns;
  private final List _excludePatterns;

  public PropertyListFilter(String includeList, String excludeList) {
    _includeSet = toSet(includeList);
    _excludeSet = toSet(excludeList);
    _includePatterns = toPatterns(_includeSet);
    _excludePatterns = toPatterns(_excludeSet);
  }

  public boolean match(String name) {
    if (name == null) {
      return false;
    }
    if (!_includePatterns.isEmpty() && !matchesAny(_includePatterns, name)) {
      return false;
    }
    return !matchesAny(_excludePatterns, name);
  }

  /**
   * @return the entries of the exclude list, trimmed
   */
  public Set getExcludeSet() {
    return Collections.unmodifiableSet(_excludeSet);
  }

  private static Set toSet(String list) {
    return new LinkedHashSet(Util.stringToList(list, ","));
  }

  private static List toPatterns(Set entries) {
    List patterns = new ArrayList();
    for (Iterator it = entries.iterator(); it.hasNext(); ) {
      String entry = (String) it.next();
      StringBuffer regex = new StringBuffer();
      int start = 0;
      for (int star = entry.indexOf('*'); star >= 0; star = entry.indexOf('*', start)) {
        regex.append(Pattern.quote(entry.substring(start, star))).append(".*");
        start = star + 1;
      }
      regex.append(Pattern.quote(entry.substring(start)));
      patterns.add(Pattern.compile(regex.toString()));
    }
    return patterns;
  }

  private static boolean matchesAny(List patterns, String name) {
    for (Iterator it = patterns.iterator(); it.hasNext(); ) {
      if (((Pattern) it.next()).matcher(name).matches()) {
        return true;
      }
    }
    return false;
  }
}
