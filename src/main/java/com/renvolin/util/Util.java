package com.renvolin.util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Static helpers shared by the whole product: strings and maps to text and back, rounding of
 * times to intervals, number formatting, waits that do not throw InterruptedException, and the
 * last-resort exception report used while the logs are not available.
 */
public class Util {

  private static final char ENCODE_SEPARATOR = ';';
  private static final char ENCODE_ASSIGN = '=';
  private static final char ENCODE_ESCAPE = '%';
  private static final char RESERVED_CHAR = '\u0000';

  private Util() {}

  //
  // Exceptions
  //

  /**
   * Prints the exception and its stack to System.err, preceded by prefix (null is omitted). Used
   * where Log cannot be used, e.g. while it is being set up.
   */
  public static void recordException(Throwable ex, String prefix) {
    StringBuffer sb = new StringBuffer();
    if (prefix != null && prefix.length() > 0) {
      sb.append(prefix).append(": ");
    }
    sb.append("Exception: ").append(ex);
    synchronized (System.err) {
      System.err.println(sb);
      if (ex != null) {
        ex.printStackTrace(System.err);
      }
    }
  }

  //
  // Strings
  //

  /**
   * @return true for null or ""
   */
  public static boolean isEmpty(String s) {
    return s == null || s.length() == 0;
  }

  /**
   * @return true for null or an object whose text is ""
   */
  public static boolean isEmpty(Object o) {
    return o == null || o.toString().length() == 0;
  }

  /**
   * @return true if the last character of s is whitespace
   */
  public static boolean isTrailingWhitespace(String s) {
    return s != null && s.length() > 0 && Character.isWhitespace(s.charAt(s.length() - 1));
  }

  public static String sbToString(StringBuffer sb) {
    return sb == null ? null : sb.toString();
  }

  /**
   * Turns the '/' and '\' of a relative path into the separator of this platform.
   */
  public static String fileName(String path) {
    if (path == null) {
      return null;
    }
    return path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
  }

  /**
   * @return the length of the longest string of the array (nulls count as 0)
   */
  public static int maxStringLength(String[] strings) {
    int max = 0;
    for (int k = 0; strings != null && k < strings.length; k++) {
      if (strings[k] != null && strings[k].length() > max) {
        max = strings[k].length();
      }
    }
    return max;
  }

  /**
   * Parses a decimal int, surrounding blanks allowed.
   * @return the value, or -1 if s is null or not a number
   */
  public static int atoi(String s) {
    if (s == null) {
      return -1;
    }
    try {
      return Integer.parseInt(s.trim());
    } catch (NumberFormatException ex) {
      return -1;
    }
  }

  /**
   * Parses a decimal long, surrounding blanks allowed.
   * @return the value, or -1 if s is null or not a number
   */
  public static long atol(String s) {
    if (s == null) {
      return -1L;
    }
    try {
      return Long.parseLong(s.trim());
    } catch (NumberFormatException ex) {
      return -1L;
    }
  }

  /**
   * Right-aligns value in a field of width characters, filling on the left with pad. A value
   * wider than the field is not cut.
   */
  public static String numericField(long value, int width, char pad) {
    String s = String.valueOf(value);
    if (s.length() >= width) {
      return s;
    }
    StringBuffer sb = new StringBuffer(width);
    for (int k = s.length(); k < width; k++) {
      sb.append(pad);
    }
    return sb.append(s).toString();
  }

  /**
   * Splits s at the delimiter characters; fields are trimmed and empty fields dropped.
   * @return the fields, empty for a null s
   */
  public static List stringToList(String s, String delimiters) {
    List list = new ArrayList();
    if (s == null) {
      return list;
    }
    StringTokenizer st = new StringTokenizer(s, delimiters);
    while (st.hasMoreTokens()) {
      String field = st.nextToken().trim();
      if (field.length() > 0) {
        list.add(field);
      }
    }
    return list;
  }

  /**
   * Adds the fields of s, as stringToList finds them, to list.
   */
  public static void stringToList(String s, String delimiters, List list) {
    list.addAll(stringToList(s, delimiters));
  }

  /**
   * Splits s at every delim; fields are trimmed, empty ones kept, so "a,,b" gives a, "", b.
   * @return the fields, none for a null or empty s
   */
  public static String[] delimiterSeparatedFields(char delim, String s) {
    if (s == null || s.length() == 0) {
      return new String[0];
    }
    List list = new ArrayList();
    int start = 0;
    for (int k = 0; k <= s.length(); k++) {
      if (k == s.length() || s.charAt(k) == delim) {
        list.add(s.substring(start, k).trim());
        start = k + 1;
      }
    }
    return (String[]) list.toArray(new String[list.size()]);
  }

  /**
   * Joins the String forms of the elements with separator; the reverse of stringToList.
   * @return "" for a null or empty collection
   */
  public static String collectionToString(Collection c, String separator) {
    StringBuffer sb = new StringBuffer();
    if (c != null) {
      for (Iterator it = c.iterator(); it.hasNext(); ) {
        if (sb.length() > 0) {
          sb.append(separator);
        }
        sb.append(it.next());
      }
    }
    return sb.toString();
  }

  /**
   * Replaces each ${name} in text with the value of name in map1, else in map2 (either may be
   * null). A name found in neither map is left as it is.
   */
  public static String resolveVariables(String text, Map map1, Map map2) {
    if (text == null || text.indexOf("${") < 0) {
      return text;
    }
    StringBuffer sb = new StringBuffer(text.length());
    int offset = 0;
    while (offset < text.length()) {
      int begin = text.indexOf("${", offset);
      int end = begin < 0 ? -1 : text.indexOf('}', begin + 2);
      if (begin < 0 || end < 0) {
        sb.append(text.substring(offset));
        break;
      }
      sb.append(text.substring(offset, begin));
      String name = text.substring(begin + 2, end);
      Object value = null;
      if (map1 != null) {
        value = map1.get(name);
      }
      if (value == null && map2 != null) {
        value = map2.get(name);
      }
      if (value != null) {
        sb.append(value);
      } else {
        sb.append(text.substring(begin, end + 1));
      }
      offset = end + 1;
    }
    return sb.toString();
  }

  //
  // Maps and sets
  //

  /**
   * @return the entries in key order, "{a=1, b=2}"; "null" for null
   */
  public static String mapToString(Map map) {
    if (map == null) {
      return "null";
    }
    Map sorted;
    try {
      sorted = new TreeMap(map);
    } catch (RuntimeException ex) {
      // keys that cannot be compared (mixed types, null) are printed in the map's own order
      sorted = map;
    }
    return sorted.toString();
  }

  /**
   * Appends what mapToString(map) returns to sb.
   */
  public static StringBuffer mapToString(Map map, StringBuffer sb) {
    return sb.append(mapToString(map));
  }

  /**
   * Parses text in the form mapToString writes, "{a=1, b=2}", or bare "a=1,b=2". Keys and values
   * are trimmed; a field without '=' gets the value "".
   */
  public static Map stringToMap(String s) {
    Map map = new HashMap();
    if (s == null) {
      return map;
    }
    s = s.trim();
    if (s.startsWith("{") && s.endsWith("}")) {
      s = s.substring(1, s.length() - 1);
    }
    List fields = stringToList(s, ",");
    for (int k = 0; k < fields.size(); k++) {
      String field = (String) fields.get(k);
      int eq = field.indexOf('=');
      if (eq < 0) {
        map.put(field, "");
      } else {
        map.put(field.substring(0, eq).trim(), field.substring(eq + 1).trim());
      }
    }
    return map;
  }

  /**
   * Writes a String map as text that can travel in a header or message property and be read back
   * by encodedStringToMap: "key=value;key=value", with ';', '=' and '%' in keys and values written
   * as %XX. The character \u0000 is reserved and not accepted.
   *
   * @throws IllegalArgumentException if a key or value is null or holds \u0000
   */
  public static String mapToEncodedString(Map map) {
    StringBuffer sb = new StringBuffer();
    if (map == null) {
      return "";
    }
    for (Iterator it = new TreeMap(map).entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry) it.next();
      if (sb.length() > 0) {
        sb.append(ENCODE_SEPARATOR);
      }
      encode(sb, entry.getKey(), "key");
      sb.append(ENCODE_ASSIGN);
      encode(sb, entry.getValue(), "value");
    }
    return sb.toString();
  }

  /**
   * Reads the text written by mapToEncodedString.
   * @return the map, empty for a null or empty string
   */
  public static Map encodedStringToMap(String s) {
    Map map = new HashMap();
    if (s == null || s.length() == 0) {
      return map;
    }
    int start = 0;
    while (start <= s.length()) {
      int end = s.indexOf(ENCODE_SEPARATOR, start);
      if (end < 0) {
        end = s.length();
      }
      String field = s.substring(start, end);
      int eq = field.indexOf(ENCODE_ASSIGN);
      if (eq < 0) {
        throw new IllegalArgumentException("Badly encoded map entry: " + field);
      }
      map.put(decode(field.substring(0, eq)), decode(field.substring(eq + 1)));
      start = end + 1;
    }
    return map;
  }

  private static void encode(StringBuffer sb, Object o, String what) {
    if (o == null) {
      throw new IllegalArgumentException("Null " + what + " cannot be encoded");
    }
    String s = o.toString();
    for (int k = 0; k < s.length(); k++) {
      char ch = s.charAt(k);
      if (ch == RESERVED_CHAR) {
        throw new IllegalArgumentException("Reserved character \\u0000 in " + what + " cannot be encoded");
      }
      if (ch == ENCODE_SEPARATOR || ch == ENCODE_ASSIGN || ch == ENCODE_ESCAPE) {
        sb.append(ENCODE_ESCAPE).append(Character.forDigit(ch >> 4, 16)).append(Character.forDigit(ch & 0xF, 16));
      } else {
        sb.append(ch);
      }
    }
  }

  private static String decode(String s) {
    if (s.indexOf(ENCODE_ESCAPE) < 0) {
      return s;
    }
    StringBuffer sb = new StringBuffer(s.length());
    for (int k = 0; k < s.length(); k++) {
      char ch = s.charAt(k);
      if (ch == ENCODE_ESCAPE && k + 2 < s.length()) {
        sb.append((char) Integer.parseInt(s.substring(k + 1, k + 3), 16));
        k += 2;
      } else {
        sb.append(ch);
      }
    }
    return sb.toString();
  }

  /**
   * Writes a map in the form stored in the event attributes column and read back by OrderedMap:
   * ",key=value,key=value," in key order, with a leading and a trailing comma so that a query can
   * find an entry with LIKE '%,key=value,%'. A value that holds a comma, '=', a quote or
   * whitespace is quoted, zzz="aaa bbb", with any quote in it doubled.
   */
  public static String mapToEscapedString(Map map) {
    StringBuffer sb = new StringBuffer(",");
    if (map == null) {
      return sb.toString();
    }
    for (Iterator it = new TreeMap(map).entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry) it.next();
      appendEscaped(sb, String.valueOf(entry.getKey()));
      sb.append('=');
      appendEscaped(sb, entry.getValue() == null ? "" : entry.getValue().toString());
      sb.append(',');
    }
    return sb.toString();
  }

  private static void appendEscaped(StringBuffer sb, String s) {
    boolean quote = false;
    for (int k = 0; k < s.length() && !quote; k++) {
      char ch = s.charAt(k);
      quote = ch == ',' || ch == '=' || ch == '"' || Character.isWhitespace(ch);
    }
    if (!quote) {
      sb.append(s);
      return;
    }
    sb.append('"');
    for (int k = 0; k < s.length(); k++) {
      char ch = s.charAt(k);
      if (ch == '"') {
        sb.append('"');
      }
      sb.append(ch);
    }
    sb.append('"');
  }

  /**
   * @return a new map holding the entries of map whose key is in keys and whose value is not in
   *         ignoreValues
   */
  public static Map getSelectedProperties(Map map, Collection keys, Collection ignoreValues) {
    Map selected = new HashMap();
    if (map == null || keys == null) {
      return selected;
    }
    for (Iterator it = keys.iterator(); it.hasNext(); ) {
      Object key = it.next();
      if (map.containsKey(key)) {
        Object value = map.get(key);
        if (ignoreValues == null || !ignoreValues.contains(value)) {
          selected.put(key, value);
        }
      }
    }
    return selected;
  }

  /**
   * Removes the given keys from map.
   */
  public static void removeEntries(Map map, Collection keys) {
    if (map != null && keys != null) {
      map.keySet().removeAll(keys);
    }
  }

  public static Set asSet(Object[] array) {
    Set set = new HashSet();
    if (array != null) {
      set.addAll(Arrays.asList(array));
    }
    return set;
  }

  /**
   * A checksum of the entries of a map, the same for equal maps whatever their order: the MD5
   * of "key=value" in key order, as 32 hex digits.
   */
  public static String getChecksum(Map map) {
    MessageDigest md;
    try {
      md = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException ex) {
      throw new IllegalStateException(ex.toString());
    }
    if (map != null) {
      for (Iterator it = new TreeMap(map).entrySet().iterator(); it.hasNext(); ) {
        Map.Entry entry = (Map.Entry) it.next();
        try {
          md.update(String.valueOf(entry.getKey()).getBytes("UTF-8"));
          md.update((byte) 0);
          md.update(String.valueOf(entry.getValue()).getBytes("UTF-8"));
          md.update((byte) 0);
        } catch (UnsupportedEncodingException ex) {
          throw new IllegalStateException(ex.toString());
        }
      }
    }
    return toHex(md.digest());
  }

  /**
   * @return the MD5 hash of the UTF-8 bytes of s, as 32 hex digits
   */
  public static String getMD5Hash(String s) {
    try {
      return toHex(MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8")));
    } catch (NoSuchAlgorithmException ex) {
      throw new IllegalStateException(ex.toString());
    } catch (UnsupportedEncodingException ex) {
      throw new IllegalStateException(ex.toString());
    }
  }

  private static String toHex(byte[] bytes) {
    StringBuffer sb = new StringBuffer(bytes.length * 2);
    for (int k = 0; k < bytes.length; k++) {
      sb.append(Character.forDigit((bytes[k] >> 4) & 0xF, 16)).append(Character.forDigit(bytes[k] & 0xF, 16));
    }
    return sb.toString();
  }

  /**
   * Shows where a collection of maps differ: each key whose value is not the same in all the
   * maps (or missing from some), with the values found, e.g. "{entryPointID=[A, AEJB]}".
   */
  public static String diff(Collection maps) {
    Map values = new TreeMap();
    Set allKeys = new TreeSet();
    if (maps != null) {
      for (Iterator it = maps.iterator(); it.hasNext(); ) {
        allKeys.addAll(((Map) it.next()).keySet());
      }
      for (Iterator kt = allKeys.iterator(); kt.hasNext(); ) {
        Object key = kt.next();
        Set found = new TreeSet();
        boolean missing = false;
        for (Iterator it = maps.iterator(); it.hasNext(); ) {
          Map m = (Map) it.next();
          if (m.containsKey(key)) {
            found.add(String.valueOf(m.get(key)));
          } else {
            missing = true;
          }
        }
        if (found.size() > 1 || missing) {
          values.put(key, found);
        }
      }
    }
    return values.toString();
  }

  //
  // Numbers and times
  //

  /**
   * @return the smallest multiple of interval that is not less than value
   */
  public static long roundUp(long value, long interval) {
    long down = roundDown(value, interval);
    return down == value ? value : down + interval;
  }

  /**
   * @return the largest multiple of interval that is not greater than value
   */
  public static long roundDown(long value, long interval) {
    long rem = value % interval;
    if (rem < 0) {
      rem += interval;
    }
    return value - rem;
  }

  /**
   * @return how far time lies past the last multiple of interval, 0 when aligned
   */
  public static long alignOffset(long time, long interval) {
    return time - roundDown(time, interval);
  }

  /**
   * @return part/total as a percentage with the given number of decimals and a '%' sign,
   *         e.g. "1.01%"; "n/a" when total is 0
   */
  public static String asPercentage(long part, long total, int decimals) {
    return asPercentage(part, total, decimals, new StringBuffer()).toString();
  }

  public static StringBuffer asPercentage(long part, long total, int decimals, StringBuffer sb) {
    if (total == 0) {
      return sb.append("n/a");
    }
    return sb.append(decimalFormat(decimals).format(100.0 * part / total)).append('%');
  }

  /**
   * Appends bytes in megabytes (1024*1024) with the given number of decimals.
   */
  public static StringBuffer bytesToMB(long bytes, int decimals, StringBuffer sb) {
    return sb.append(decimalFormat(decimals).format(bytes / (1024.0 * 1024.0)));
  }

  private static DecimalFormat decimalFormat(int decimals) {
    StringBuffer pattern = new StringBuffer("0");
    if (decimals > 0) {
      pattern.append('.');
      for (int k = 0; k < decimals; k++) {
        pattern.append('0');
      }
    }
    return new DecimalFormat(pattern.toString(), new DecimalFormatSymbols(Locale.US));
  }

  /**
   * @return heap use, e.g. "Memory used 12.50MB (25.00%), free 37.50MB, total 50.00MB, max 1024.00MB"
   */
  public static String getMemoryStats() {
    Runtime rt = Runtime.getRuntime();
    long total = rt.totalMemory();
    long free = rt.freeMemory();
    long used = total - free;
    StringBuffer sb = new StringBuffer("Memory used ");
    bytesToMB(used, 2, sb).append("MB (");
    asPercentage(used, total, 2, sb).append("), free ");
    bytesToMB(free, 2, sb).append("MB, total ");
    bytesToMB(total, 2, sb).append("MB, max ");
    bytesToMB(rt.maxMemory(), 2, sb).append("MB");
    return sb.toString();
  }

  /**
   * Measures the step of System.currentTimeMillis() by watching it change a few times (at most
   * about a second in all).
   * @param log whether to report the result in the debug log
   * @return the largest step seen, at least 1
   */
  public static long estimateClockTickMillis(boolean log) {
    long tick = 1;
    long deadline = System.currentTimeMillis() + 1000;
    long last = System.currentTimeMillis();
    for (int changes = 0; changes < 5 && System.currentTimeMillis() < deadline; ) {
      long now = System.currentTimeMillis();
      if (now != last) {
        if (changes > 0 && now - last > tick) {
          tick = now - last;
        }
        changes++;
        last = now;
      }
    }
    if (log && Debug.info != null) {
      Debug.info.msg("Util", "estimated clock tick millis: ", tick);
    }
    return tick;
  }

  //
  // Threads
  //

  /**
   * Sleeps, returning early if interrupted.
   */
  public static void protectedSleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException ex) {
      // woken early
    }
  }

  /**
   * Waits on o (taking its monitor) until notified or interrupted.
   */
  public static void protectedWait(Object o) {
    protectedWait(o, 0L);
  }

  /**
   * Waits on o (taking its monitor) until notified, interrupted or millis have passed; 0 waits
   * without a limit.
   */
  public static void protectedWait(Object o, long millis) {
    synchronized (o) {
      try {
        o.wait(millis);
      } catch (InterruptedException ex) {
        // woken early
      }
    }
  }

  /**
   * Waits for the thread to end, returning early if interrupted.
   */
  public static void protectedJoin(Thread t) {
    try {
      t.join();
    } catch (InterruptedException ex) {
      // woken early
    }
  }
}
