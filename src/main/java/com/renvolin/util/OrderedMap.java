package com.renvolin.util;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A property map kept in key order that can be compared with another, so that it can serve as a
 * sortable cell value. It can be read from the text Util.mapToEscapedString writes (the event
 * attributes column): ",key=value,key=\"quoted value\",".
 */
public class OrderedMap extends TreeMap implements Comparable {

  public OrderedMap() {
  }

  public OrderedMap(Map map) {
    super(map);
  }

  /**
   * @param escaped text written by Util.mapToEscapedString; null gives an empty map
   * @throws IllegalArgumentException if the text is not in that form
   */
  public OrderedMap(String escaped) {
    if (escaped == null) {
      return;
    }
    int pos = 0;
    int len = escaped.length();
    while (pos < len) {
      if (escaped.charAt(pos) == ',') {
        pos++;
        continue;
      }
      StringBuffer key = new StringBuffer();
      pos = readField(escaped, pos, key, '=');
      if (pos >= len || escaped.charAt(pos) != '=') {
        throw new IllegalArgumentException("Missing '=' after \"" + key + "\" in " + escaped);
      }
      StringBuffer value = new StringBuffer();
      pos = readField(escaped, pos + 1, value, ',');
      put(key.toString(), value.toString());
    }
  }

  /**
   * Reads a plain or quoted field from pos up to the end character (not consumed).
   * @return the position of the end character or of the end of the text
   */
  private static int readField(String s, int pos, StringBuffer field, char end) {
    int len = s.length();
    if (pos < len && s.charAt(pos) == '"') {
      pos++;
      while (pos < len) {
        char ch = s.charAt(pos);
        if (ch == '"') {
          if (pos + 1 < len && s.charAt(pos + 1) == '"') {
            field.append('"');
            pos += 2;
            continue;
          }
          return pos + 1;
        }
        field.append(ch);
        pos++;
      }
      throw new IllegalArgumentException("Unterminated quote in " + s);
    }
    while (pos < len && s.charAt(pos) != end) {
      field.append(s.charAt(pos));
      pos++;
    }
    return pos;
  }

  /**
   * Compares entry by entry in key order, keys first, then values (as Strings); a map that is a
   * prefix of the other comes first.
   */
  public int compareTo(Object o) {
    Map other = (Map) o;
    Iterator it1 = entrySet().iterator();
    Iterator it2 = new TreeMap(other).entrySet().iterator();
    while (it1.hasNext() && it2.hasNext()) {
      Map.Entry e1 = (Map.Entry) it1.next();
      Map.Entry e2 = (Map.Entry) it2.next();
      int c = String.valueOf(e1.getKey()).compareTo(String.valueOf(e2.getKey()));
      if (c == 0) {
        c = String.valueOf(e1.getValue()).compareTo(String.valueOf(e2.getValue()));
      }
      if (c != 0) {
        return c;
      }
    }
    return it1.hasNext() ? 1 : (it2.hasNext() ? -1 : 0);
  }
}
