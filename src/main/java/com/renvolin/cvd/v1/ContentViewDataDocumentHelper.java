/*
 * Caches the document interface's Class object and loads classes by name, rethrowing a missing
 * class as NoClassDefFoundError.
 */
package com.renvolin.cvd.v1;

class ContentViewDataDocumentHelper {
  static Class contentViewDataDocumentClass;

  static Class loadClass(String typeName) {
    try {
      return Class.forName(typeName);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
