/*
 * Copies each environment variable of this process into these Properties once, at construction,
 * name as key.
 */
package com.renvolin.util;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * The environment variables of this process as Properties.
 */
public class GetEnvironment extends Properties {

  public GetEnvironment() {
    // System.getenv() maps String names to String values, so the casts below hold.
    for (Iterator it = System.getenv().entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry) it.next();
      setProperty((String) entry.getKey(), (String) entry.getValue());
    }
  }
}
