/*
 * Builds the tooltip in two passes over the context, schema keys first, escaping each name and
 * value. The single shared instance keeps no state between calls, so one object serves every
 * caller.
 */
package com.renvolin.uiprovider;

import com.renvolin.model.meta.Repository;

import java.util.Iterator;
import java.util.Map;

/**
 * Formats a context (key to value) as an HTML tooltip, one "display name: value" line per key,
 * in the order of the model schema's context keys, then any other keys.
 */
public class ContextKeysHTMLFormat {

  private static ContextKeysHTMLFormat _instance;

  private ContextKeysHTMLFormat() {
  }

  /**
   * Synchronized so that two first calls at once cannot create two instances.
   */
  public static synchronized ContextKeysHTMLFormat getInstance() {
    if (_instance == null) {
      _instance = new ContextKeysHTMLFormat();
    }
    return _instance;
  }

  public String format(Map context) {
    StringBuffer sb = new StringBuffer("<html>");
    // A null context yields just the empty "<html></html>".
    if (context != null) {
      Repository repository = Repository.getInstance();
      String[] keys = repository.getContextKeys();
      java.util.Set done = new java.util.HashSet();
      boolean first = true;
      for (int i = 0; keys != null && i < keys.length; i++) {
        // Keys whose value is null are skipped here and in the second pass.
        if (context.get(keys[i]) != null) {
          first = appendLine(sb, keys[i], context.get(keys[i]), first);
          done.add(keys[i]);
        }
      }
      // Remaining keys follow the map's own iteration order. Example: schema keys [B] and context
      // {A=1, B=2} give B's line, then "<br>", then A's line.
      for (Iterator iter = context.entrySet().iterator(); iter.hasNext();) {
        Map.Entry entry = (Map.Entry) iter.next();
        if (!done.contains(entry.getKey()) && entry.getValue() != null) {
          first = appendLine(sb, String.valueOf(entry.getKey()), entry.getValue(), first);
        }
      }
    }
    return sb.append("</html>").toString();
  }

  private static boolean appendLine(StringBuffer sb, String key, Object value, boolean first) {
    // Without a display name the raw key is shown instead.
    String displayName = Repository.getInstance().getContextKeyDisplayName(key);
    if (!first) {
      sb.append("<br>");
    }
    sb.append("<b>").append(escape(displayName == null ? key : displayName)).append(":</b> ")
      .append(escape(String.valueOf(value)));
    // Returning false, fed back in as first, puts "<br>" before every later line.
    return false;
  }

  private static String escape(String s) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
