/*
 * Finds and holds the Class object whose loader EntityFilterType uses to find its schema type
 * system.
 */
package com.renvolin.ui.v1;

class EntityFilterTypeClassLookup {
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
   * The erased cast to T lets any Throwable leave findClass without being wrapped or declared.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
      throws T {
    throw (T) t;
  }
}
