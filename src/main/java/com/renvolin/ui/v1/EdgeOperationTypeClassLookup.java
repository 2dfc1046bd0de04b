/*
 * Finds and holds the Class object whose loader EdgeOperationType uses to reach its schema type
 * system.
 */
package com.renvolin.ui.v1;

class EdgeOperationTypeClassLookup {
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
   * Casting to the erased T lets a checked Throwable leave findClass unwrapped and undeclared.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
      throws T {
    throw (T) t;
  }
}
