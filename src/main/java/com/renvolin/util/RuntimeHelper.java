/*
 * One shared instance reads each heap figure from Runtime.getRuntime() on every call, so nothing
 * is cached and successive calls may differ.
 */
package com.renvolin.util;

/**
 * Heap figures of this JVM, in bytes.
 */
public class RuntimeHelper {

  private static final RuntimeHelper INSTANCE = new RuntimeHelper();

  private RuntimeHelper() {}

  public static RuntimeHelper getInstance() {
    return INSTANCE;
  }

  public long freeMemory() {
    return Runtime.getRuntime().freeMemory();
  }

  public long totalMemory() {
    return Runtime.getRuntime().totalMemory();
  }

  public long maxMemory() {
    return Runtime.getRuntime().maxMemory();
  }
}
