/*
 * Finds and holds the Class object whose loader EdgeOperationMapType uses to locate its schema
 * type system.
 */
package com.renvolin.ui.v1;

class EdgeOperationMapTypeClassLookup {
  static Class cachedClass;
  
  // Loads a class by name; a missing class surfaces as NoClassDefFoundError, rethrown unchecked.
  static Class findClass(String classname) {
    try {
      try {
        return Class.forName(classname);
      } catch (ClassNotFoundException e) {
        throw (new NoClassDefFoundError()).initCause(e);
      }
    } catch (Throwable localThrowable) {
      throw sneakyThrow(localThrowable);
    }
  }
  
  /**
   * The unchecked cast erases T, so any Throwable propagates as is, without wrapping or a throws
   * clause.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
      throws T {
    throw (T) t;
  }
}
